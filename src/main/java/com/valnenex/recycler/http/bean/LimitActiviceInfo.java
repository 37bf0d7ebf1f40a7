/*
 * Wraps the reply for a single limited-time activity. It holds one result object, not a list, and
 * that object has the activity's end time and its list of models. Each model inherits id, name,
 * photo and bId from PhoneInfo and adds a normal and a promotion price.
 */
package com.valnenex.recycler.http.bean;

import java.util.List;

/**
 * Reply of recycling/app/getActivity: the limited-time activity.
 */
public class LimitActiviceInfo extends BaseInfo {
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    /**
     * The activity: its end time and its models.
     */
    public static class ResultBean {
        /**
         * Kept as text and never parsed here. Any countdown has to parse it into a time first.
         */
        private String endTime;
        private List<AiwoPhonesBean> aiwoPhones;

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public List<AiwoPhonesBean> getAiwoPhones() {
            return aiwoPhones;
        }

        public void setAiwoPhones(List<AiwoPhonesBean> aiwoPhones) {
            this.aiwoPhones = aiwoPhones;
        }

        /**
         * One model; hotPrice is the promotion price, price the normal one.
         */
        public static class AiwoPhonesBean extends PhoneInfo {
            /**
             * Both prices are strings, so they must be parsed before they are compared or used in
             * sums. As strings, "1000" sorts before "900".
             */
            private String price;
            private String hotPrice;

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public String getHotPrice() {
                return hotPrice;
            }

            public void setHotPrice(String hotPrice) {
                this.hotPrice = hotPrice;
            }
        }
    }
}
