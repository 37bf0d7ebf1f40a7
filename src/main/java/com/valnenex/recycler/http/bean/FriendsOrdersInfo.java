/*
 * Wraps the list of friends' orders from one reply. Each entry inherits every order field from
 * UserOrdersInfo.ResultBean and adds the friend's name, photo and update date. Renaming or
 * removing an order field there therefore changes these entries as well.
 */
package com.valnenex.recycler.http.bean;

import java.util.List;

/**
 * Reply of recycling/app/getFriendOrder: the orders of invited friends.
 */
public class FriendsOrdersInfo extends BaseInfo {
    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    /**
     * A friend's order: the order fields plus the friend's name and photo.
     */
    public static class ResultBean extends UserOrdersInfo.ResultBean {
        /**
         * The superclass implements Serializable, so this subclass is Serializable too, and its
         * three added fields are written along with the inherited order fields.
         */
        private String userName;
        private String userPhoto;
        private String updateDate;

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getUserPhoto() {
            return userPhoto;
        }

        public void setUserPhoto(String userPhoto) {
            this.userPhoto = userPhoto;
        }

        public String getUpdateDate() {
            return updateDate;
        }

        public void setUpdateDate(String updateDate) {
            this.updateDate = updateDate;
        }
    }
}
