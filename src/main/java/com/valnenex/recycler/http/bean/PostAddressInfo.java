/*
 * Wraps the reply that gives the address to post phones to. The single result object splits the
 * address into receiver name, province, city, area, street detail and contact phone, all stored as
 * strings.
 */
package com.valnenex.recycler.http.bean;

/**
 * Reply of recycling/app/getCompanyAddress: the address to post phones to.
 */
public class PostAddressInfo extends BaseInfo {
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    /**
     * The receiving address.
     */
    public static class ResultBean {
        /**
         * Receiver's name. The contact number for the receiver is kept separately in phone.
         */
        private String name;
        /**
         * The address comes in four parts. To show it in full, join provincename, cityname,
         * expareaname and address in that order. For example, province "A", city "B", area "C" and
         * detail "D 1" give "ABCD 1".
         */
        private String provincename;
        private String cityname;
        private String expareaname;
        private String address;
        /**
         * Stored as a string, so any leading zero or separator is kept exactly as received.
         */
        private String phone;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getProvincename() {
            return provincename;
        }

        public void setProvincename(String provincename) {
            this.provincename = provincename;
        }

        public String getCityname() {
            return cityname;
        }

        public void setCityname(String cityname) {
            this.cityname = cityname;
        }

        public String getExpareaname() {
            return expareaname;
        }

        public void setExpareaname(String expareaname) {
            this.expareaname = expareaname;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }
    }
}
