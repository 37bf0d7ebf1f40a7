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
         * One model; bId is its brand id, hotPrice the promotion price, price the normal one.
         */
        public static class AiwoPhonesBean {
            private String id;
            private String name;
            private String bId;
            private String photo;
            private String price;
            private String hotPrice;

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

            public String getBId() {
                return bId;
            }

            public void setBId(String bId) {
                this.bId = bId;
            }

            public String getPhoto() {
                return photo;
            }

            public void setPhoto(String photo) {
                this.photo = photo;
            }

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
