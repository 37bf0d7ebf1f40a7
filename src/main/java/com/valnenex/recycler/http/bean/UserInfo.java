/*
 * Wraps the reply carrying the user's profile: phone, photo, sex, own invite code and display
 * name. Unlike LoginInfo.ResultBean it carries no id or token, so it cannot stand in for a login
 * result.
 */
package com.valnenex.recycler.http.bean;

/**
 * Reply of recycling/app/getUserData: the user's profile.
 */
public class UserInfo extends BaseInfo {
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    /**
     * The profile; sex is "1" or "2", userCode the own invite code.
     */
    public static class ResultBean {
        private String phone;
        private String photo;
        /**
         * This is a string, not a number, so test it with "1".equals(sex) rather than ==. A null
         * value matches neither "1" nor "2".
         */
        private String sex;
        /**
         * The user's own code, stored as text and passed on as received.
         */
        private String userCode;
        private String userName;

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getPhoto() {
            return photo;
        }

        public void setPhoto(String photo) {
            this.photo = photo;
        }

        public String getSex() {
            return sex;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        public String getUserCode() {
            return userCode;
        }

        public void setUserCode(String userCode) {
            this.userCode = userCode;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }
    }
}
