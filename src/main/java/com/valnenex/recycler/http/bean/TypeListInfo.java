/*
 * Wraps the reply for one type's catalogue page. The single result object holds the hot label, the
 * list of brands and the list of hot models. Each hot model inherits id, name, photo and bId from
 * PhoneInfo. The brands are a separate class with only an id, a name and a flag.
 */
package com.valnenex.recycler.http.bean;

import java.util.List;

/**
 * Reply of recycling/app/getBrand: the brands and hot models of a type.
 */
public class TypeListInfo extends BaseInfo {
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    /**
     * hot is the label of the hot pseudo-brand.
     */
    public static class ResultBean {
        /**
         * Only a label string; no models hang off it here. The hot models come separately in
         * aiwoPhones.
         */
        private String hot;
        /**
         * Stays null until set. The order of the entries is kept exactly as received.
         */
        private List<AiwoBrandsBean> aiwoBrands;
        /**
         * Each entry's bId is its brand id, as PhoneInfo says, so an entry can be matched to an
         * aiwoBrands item by that item's id.
         */
        private List<AiwoPhonesBean> aiwoPhones;

        public String getHot() {
            return hot;
        }

        public void setHot(String hot) {
            this.hot = hot;
        }

        public List<AiwoBrandsBean> getAiwoBrands() {
            return aiwoBrands;
        }

        public void setAiwoBrands(List<AiwoBrandsBean> aiwoBrands) {
            this.aiwoBrands = aiwoBrands;
        }

        public List<AiwoPhonesBean> getAiwoPhones() {
            return aiwoPhones;
        }

        public void setAiwoPhones(List<AiwoPhonesBean> aiwoPhones) {
            this.aiwoPhones = aiwoPhones;
        }

        /**
         * One brand; isNewRecord marks the selected row.
         */
        public static class AiwoBrandsBean {
            private String id;
            private String name;
            /**
             * A primitive boolean, so it reads false when never set. Its accessors are named
             * isIsNewRecord and setIsNewRecord.
             */
            private boolean isNewRecord;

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

            /**
             * The doubled "Is" comes from the field name isNewRecord. Renaming the field means
             * renaming this pair too.
             */
            public boolean isIsNewRecord() {
                return isNewRecord;
            }

            public void setIsNewRecord(boolean isNewRecord) {
                this.isNewRecord = isNewRecord;
            }
        }

        /**
         * One hot model.
         */
        public static class AiwoPhonesBean extends PhoneInfo {
        }
    }
}
