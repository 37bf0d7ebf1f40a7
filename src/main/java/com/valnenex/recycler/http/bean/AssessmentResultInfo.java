/*
 * Reply carrying the quote: result holds the model name and its final price, next to the code and
 * message of BaseInfo.
 */
package com.valnenex.recycler.http.bean;

/**
 * Reply of recycling/app/getEvaluate: the quoted price.
 */
public class AssessmentResultInfo extends BaseInfo {
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    /**
     * The quote of a model.
     */
    public static class ResultBean {
        /**
         * A double, so an unset value reads as 0.0 and an amount such as 0.1 is not held exactly.
         */
        private double endPrice;
        private String phoneName;

        public double getEndPrice() {
            return endPrice;
        }

        public void setEndPrice(double endPrice) {
            this.endPrice = endPrice;
        }

        public String getPhoneName() {
            return phoneName;
        }

        public void setPhoneName(String phoneName) {
            this.phoneName = phoneName;
        }
    }
}
