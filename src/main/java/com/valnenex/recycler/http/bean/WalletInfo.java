/*
 * Wraps the reply carrying the user's wallet. The single result object holds points as an int, the
 * balance and the amount being withdrawn as doubles, and the Alipay account as a string.
 */
package com.valnenex.recycler.http.bean;

/**
 * Reply of recycling/app/getWallet and addAccount: the user's wallet.
 */
public class WalletInfo extends BaseInfo {
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    /**
     * price is the withdrawable balance, freezePrice the money being withdrawn, account the Alipay account.
     */
    public static class ResultBean {
        /**
         * Points as a primitive int, reading 0 when never set.
         */
        private int integral;
        /**
         * Money is kept as double, so sums can carry binary rounding. For example, 0.1 + 0.2
         * prints as 0.30000000000000004, so format values to two decimals before showing them.
         */
        private double freezePrice;
        private double price;
        /**
         * Null means no account is set. Show an empty field or a prompt instead of calling methods
         * on it.
         */
        private String account;

        public int getIntegral() {
            return integral;
        }

        public void setIntegral(int integral) {
            this.integral = integral;
        }

        public double getFreezePrice() {
            return freezePrice;
        }

        public void setFreezePrice(double freezePrice) {
            this.freezePrice = freezePrice;
        }

        public double getPrice() {
            return price;
        }

        public void setPrice(double price) {
            this.price = price;
        }

        public String getAccount() {
            return account;
        }

        public void setAccount(String account) {
            this.account = account;
        }
    }
}
