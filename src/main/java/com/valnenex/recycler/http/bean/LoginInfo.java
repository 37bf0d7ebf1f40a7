/*
 * Wraps the reply of the login-type requests. The result is a single user object carrying the
 * account id, phone, photo, sex, display name and token. Every field is a string, so no value here
 * is numeric or checked.
 */
package com.valnenex.recycler.http.bean;

/**
 * Reply of login, registration and phone binding: the user and a token.
 */
public class LoginInfo extends BaseInfo {
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    /**
     * The logged-in user.
     */
    public static class ResultBean {
        /**
         * Both the id and the token are strings, and an unset field is null. A reply that carries
         * no result leaves getResult() returning null, so reading it needs a null check first.
         */
        private String id;
        private String phone;
        private String photo;
        private String sex;
        /**
         * The token is kept only as a string. Nothing in this class checks its form or how long it
         * lasts.
         */
        private String token;
        private String userName;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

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

        public String getToken() {
            return token;
        }

        public void setToken(String token) {
            this.token = token;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }
    }
}
