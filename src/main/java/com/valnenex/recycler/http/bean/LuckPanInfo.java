/*
 * Wraps the reply for the prize wheel. The single result object holds the user's points as an int
 * and the list of prizes shown on the wheel. Each prize has only a name and a picture, so nothing
 * here says which prize is won.
 */
package com.valnenex.recycler.http.bean;

import java.util.List;

/**
 * Reply of recycling/app/getPrize: the points and the wheel prizes.
 */
public class LuckPanInfo extends BaseInfo {
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    /**
     * integral is the user's points.
     */
    public static class ResultBean {
        /**
         * This is a primitive int, so it reads 0 when it was never set. A missing value and a real
         * zero look the same.
         */
        private int integral;
        /**
         * Stays null until set. The number of wheel segments comes from this list's size.
         */
        private List<AiwoPrizesBean> aiwoPrizes;

        public int getIntegral() {
            return integral;
        }

        public void setIntegral(int integral) {
            this.integral = integral;
        }

        public List<AiwoPrizesBean> getAiwoPrizes() {
            return aiwoPrizes;
        }

        public void setAiwoPrizes(List<AiwoPrizesBean> aiwoPrizes) {
            this.aiwoPrizes = aiwoPrizes;
        }

        /**
         * One wheel prize.
         */
        public static class AiwoPrizesBean {
            /**
             * There is no id or chance field. Prizes can only be told apart by name and by their
             * order in the list.
             */
            private String prizeName;
            private String photo;

            public String getPrizeName() {
                return prizeName;
            }

            public void setPrizeName(String prizeName) {
                this.prizeName = prizeName;
            }

            public String getPhoto() {
                return photo;
            }

            public void setPhoto(String photo) {
                this.photo = photo;
            }
        }
    }
}
