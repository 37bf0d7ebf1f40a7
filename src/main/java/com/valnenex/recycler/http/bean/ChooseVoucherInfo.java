package com.valnenex.recycler.http.bean;

/**
 * An item of recycling/app/getChooseTicket: a voucher whose form is not chosen yet.
 */
public class ChooseVoucherInfo {
    private String text;
    private AiwoUserTicketBean aiwoUserTicket;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public AiwoUserTicketBean getAiwoUserTicket() {
        return aiwoUserTicket;
    }

    public void setAiwoUserTicket(AiwoUserTicketBean aiwoUserTicket) {
        this.aiwoUserTicket = aiwoUserTicket;
    }

    /**
     * The voucher: worth priceOne as cash or priceTwo as an add-price ticket (prices are text here).
     */
    public static class AiwoUserTicketBean {
        private String id;
        private String priceOne;
        private String priceTwo;
        private String endTime;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getPriceOne() {
            return priceOne;
        }

        public void setPriceOne(String priceOne) {
            this.priceOne = priceOne;
        }

        public String getPriceTwo() {
            return priceTwo;
        }

        public void setPriceTwo(String priceTwo) {
            this.priceTwo = priceTwo;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }
    }
}
