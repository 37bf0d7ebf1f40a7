/*
 * Wraps one reply whose result is a list of notices, each holding only its text.
 */
package com.valnenex.recycler.http.bean;

import java.util.List;

/**
 * Reply of recycling/app/getScrollbar: the scrolling notices.
 */
public class HomeNewsInfo extends BaseInfo {
    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    /**
     * One notice.
     */
    public static class ResultBean {
        /**
         * Holds the whole notice as one string; nothing here splits or shortens it.
         */
        private String content;

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }
}
