package com.valnenex.recycler.http.bean;

import java.util.List;

/**
 * Reply of recycling/app/getShufflingPhoto: the home banner pictures.
 */
public class HomeBannerInfo extends BaseInfo {
    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    /**
     * One banner page; photo is its image URL.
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
