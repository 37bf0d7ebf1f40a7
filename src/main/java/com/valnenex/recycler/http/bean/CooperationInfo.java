/*
 * Wraps one reply whose result is a list of picture entries, each holding only a photo string.
 * HomeBannerInfo.ResultBean extends the nested ResultBean, so a change to its field also changes
 * banner items.
 */
package com.valnenex.recycler.http.bean;

import java.util.List;

/**
 * Reply of recycling/app/getProcess: the process pictures of a type.
 */
public class CooperationInfo extends BaseInfo {
    /**
     * Stays null until set, so code that loops over it should check for null first.
     */
    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    /**
     * One picture.
     */
    public static class ResultBean {
        private String photo;

        public String getPhoto() {
            return photo;
        }

        public void setPhoto(String photo) {
            this.photo = photo;
        }
    }
}
