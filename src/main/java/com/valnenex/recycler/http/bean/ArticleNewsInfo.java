/*
 * Code and message come from BaseInfo; result holds the articles, each with the fields of a
 * featured article plus a createDate.
 */
package com.valnenex.recycler.http.bean;

import java.util.List;

/**
 * Reply of recycling/app/getAllNews: every article.
 */
public class ArticleNewsInfo extends BaseInfo {
    /**
     * Null until set; the getter returns the stored list itself.
     */
    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    /**
     * One article: a featured article with its date.
     */
    public static class ResultBean extends HomeArticleNewsInfo.ResultBean {
        /**
         * Kept as the text the reply carries; no date parsing happens here.
         */
        private String createDate;

        public String getCreateDate() {
            return createDate;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }
    }
}
