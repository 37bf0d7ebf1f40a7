/*
 * Wraps the reply for the user's vouchers. The single result object holds a count of vouchers
 * still waiting for a choice and the list of chosen vouchers. Each voucher carries its type, value
 * and usable range as strings.
 */
package com.valnenex.recycler.http.bean;

import java.util.List;

/**
 * Reply of recycling/app/getAllTicket: the user's chosen vouchers.
 */
public class UserVouchersInfo extends BaseInfo {
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    /**
     * size is the number of vouchers waiting for a choice.
     */
    public static class ResultBean {
        /**
         * This count is separate from aiwoUserTickets.size(). For example, size 2 with five listed
         * tickets means five chosen vouchers and two still waiting. It reads 0 when never set.
         */
        private int size;
        /**
         * Stays null until set. It holds only vouchers whose form is already chosen.
         */
        private List<AiwoUserTicketsBean> aiwoUserTickets;

        public int getSize() {
            return size;
        }

        public void setSize(int size) {
            this.size = size;
        }

        public List<AiwoUserTicketsBean> getAiwoUserTickets() {
            return aiwoUserTickets;
        }

        public void setAiwoUserTickets(List<AiwoUserTicketsBean> aiwoUserTickets) {
            this.aiwoUserTickets = aiwoUserTickets;
        }

        /**
         * One voucher; ticketType "1" is cash, "2" add-price usable from useLeft to useRight.
         */
        public static class AiwoUserTicketsBean {
            private String id;
            private String ticketType;
            /**
             * All three amounts are strings and must be parsed before any check. Compared as text,
             * "1000" is less than "500", so a range from "500" to "1000" would look empty.
             */
            private String price;
            /**
             * Only meaningful when ticketType is "2". For a cash voucher these bounds carry
             * nothing the existing comment relies on.
             */
            private String useLeft;
            private String useRight;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getTicketType() {
                return ticketType;
            }

            public void setTicketType(String ticketType) {
                this.ticketType = ticketType;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public String getUseLeft() {
                return useLeft;
            }

            public void setUseLeft(String useLeft) {
                this.useLeft = useLeft;
            }

            public String getUseRight() {
                return useRight;
            }

            public void setUseRight(String useRight) {
                this.useRight = useRight;
            }
        }
    }
}
