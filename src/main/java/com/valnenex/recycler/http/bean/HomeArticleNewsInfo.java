/*
 * Wraps one reply holding the featured articles as a list. Each entry is a title, a cover picture
 * and the article body, all stored as plain strings.
 */
package com.valnenex.recycler.http.bean;

import java.util.List;

/**
 * Reply of recycling/app/getNews: the featured articles on the home tab.
 */
public class HomeArticleNewsInfo extends BaseInfo {
    /**
     * Stays null until set. An empty list and a missing list are different cases for any code that
     * shows the articles.
     */
    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    /**
     * One featured article.
     */
    public static class ResultBean {
        /**
         * There is no id field, so the position in the list is the only thing that tells two
         * articles with the same title apart.
         */
        private String title;
        private String titlePhoto;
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

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }
}
