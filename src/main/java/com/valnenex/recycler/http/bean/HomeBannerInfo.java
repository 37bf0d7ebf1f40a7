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
     * One banner page: a picture as in CooperationInfo; photo is its image URL.
     */
    public static class ResultBean extends CooperationInfo.ResultBean {
    }
}
