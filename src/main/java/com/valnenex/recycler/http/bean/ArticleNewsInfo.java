package com.valnenex.recycler.http.bean;

import java.util.List;

/**
 * Reply of recycling/app/getAllNews: every article.
 */
public class ArticleNewsInfo extends BaseInfo {
    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    /**
     * One article.
     */
    public static class ResultBean {
        private String title;
        private String titlePhoto;
        private String createDate;
        private String content;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getTitlePhoto() {
            return titlePhoto;
        }

        public void setTitlePhoto(String titlePhoto) {
            this.titlePhoto = titlePhoto;
        }

        public String getCreateDate() {
            return createDate;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }
}
