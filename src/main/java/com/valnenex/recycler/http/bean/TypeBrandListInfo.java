package com.valnenex.recycler.http.bean;

import java.util.List;

/**
 * Reply of recycling/app/getPhone: the models of a brand.
 */
public class TypeBrandListInfo extends BaseInfo {
    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    /**
     * One model of the brand.
     */
    public static class ResultBean extends PhoneInfo {
    }
}
