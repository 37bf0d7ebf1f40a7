/*
 * Holds just the list of prizes the user has won. It does not extend BaseInfo, so it has no reply
 * code of its own. Each prize carries its name, creation date and a type string that gives its
 * shipping state.
 */
package com.valnenex.recycler.http.bean;

import java.util.List;

/**
 * The result object of recycling/app/getUserPrize: the user's prizes.
 */
public class UserPrizeInfo {
    /**
     * Stays null until set. Show an empty state when it is null as well as when it is empty.
     */
    private List<AiwoUserPrizesBean> aiwoUserPrizes;

    public List<AiwoUserPrizesBean> getAiwoUserPrizes() {
        return aiwoUserPrizes;
    }

    public void setAiwoUserPrizes(List<AiwoUserPrizesBean> aiwoUserPrizes) {
        this.aiwoUserPrizes = aiwoUserPrizes;
    }

    /**
     * One prize won; type "1" is not shipped yet.
     */
    public static class AiwoUserPrizesBean {
        private String prizeName;
        private String createDate;
        /**
         * A string: compare it with "1".equals(type). A null type is not "1", so it falls into the
         * other branch.
         */
        private String type;

        public String getPrizeName() {
            return prizeName;
        }

        public void setPrizeName(String prizeName) {
            this.prizeName = prizeName;
        }

        public String getCreateDate() {
            return createDate;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }
    }
}
