/*
 * Wraps the reply listing the user's orders. Each entry is Serializable, so a whole order can be
 * put into an Intent or Bundle. FriendsOrdersInfo.ResultBean extends this entry, so friends'
 * orders share every field here. The order state is a number, while the tracking flag and prices
 * are strings.
 */
package com.valnenex.recycler.http.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of recycling/app/getUserOrder: the user's orders.
 */
public class UserOrdersInfo extends BaseInfo {
    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    /**
     * One order; orderType 1..6 is its state, watchType "1" shows tracking and "2" asks for a tracking number.
     */
    public static class ResultBean implements Serializable {
        /**
         * This id is the order's record id. orderNum is the separate order number meant to be
         * shown to the user.
         */
        private String id;
        private String orderNum;
        private String phoneName;
        private String photo;
        /**
         * Both prices are strings. They must be parsed before any sum or difference, such as
         * endPrice minus initialPrice.
         */
        private String initialPrice;
        private String endPrice;
        /**
         * Kept as text and not parsed here.
         */
        private String createDate;
        /**
         * A primitive int that reads 0 when never set. 0 lies outside the 1 to 6 state range, so
         * it can be used to detect a missing state.
         */
        private int orderType;
        /**
         * A string, unlike orderType, so compare it with "1".equals(watchType). Using == with an
         * int or a string literal would not match reliably.
         */
        private String watchType;
        /**
         * Kept as the text received. It may be null when the reply has no value for it.
         */
        private String tuihuiPostNum;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getOrderNum() {
            return orderNum;
        }

        public void setOrderNum(String orderNum) {
            this.orderNum = orderNum;
        }

        public String getPhoneName() {
            return phoneName;
        }

        public void setPhoneName(String phoneName) {
            this.phoneName = phoneName;
        }

        public String getPhoto() {
            return photo;
        }

        public void setPhoto(String photo) {
            this.photo = photo;
        }

        public String getInitialPrice() {
            return initialPrice;
        }

        public void setInitialPrice(String initialPrice) {
            this.initialPrice = initialPrice;
        }

        public String getEndPrice() {
            return endPrice;
        }

        public void setEndPrice(String endPrice) {
            this.endPrice = endPrice;
        }

        public String getCreateDate() {
            return createDate;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }

        public int getOrderType() {
            return orderType;
        }

        public void setOrderType(int orderType) {
            this.orderType = orderType;
        }

        public String getWatchType() {
            return watchType;
        }

        public void setWatchType(String watchType) {
            this.watchType = watchType;
        }

        public String getTuihuiPostNum() {
            return tuihuiPostNum;
        }

        public void setTuihuiPostNum(String tuihuiPostNum) {
            this.tuihuiPostNum = tuihuiPostNum;
        }
    }
}
