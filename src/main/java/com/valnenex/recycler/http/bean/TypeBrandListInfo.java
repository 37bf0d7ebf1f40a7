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
     * One model; bId is its brand id.
     */
    public static class ResultBean {
        private String id;
        private String name;
        private String photo;
        private String bId;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPhoto() {
            return photo;
        }

        public void setPhoto(String photo) {
            this.photo = photo;
        }

        public String getBId() {
            return bId;
        }

        public void setBId(String bId) {
            this.bId = bId;
        }
    }
}
