/*
 * Holds a chosen voucher's id, its price as a double and a ticket type string. All three are set
 * through the constructor and can be changed later through plain setters.
 */
package com.valnenex.recycler.utils.event;

public class SelectVoucherEvent {
    private String voucherId;
    private double voucherPrice;
    private String ticketType;

    /**
     * Arguments map in order: id to voucherId and money to voucherPrice. Nothing is checked, so a
     * null id or type is stored as given.
     */
    public SelectVoucherEvent(String id, double money, String ticketType){
        this.voucherId=id;
        this.voucherPrice=money;
        this.ticketType=ticketType;
    }

    public String getTicketType() {
        return ticketType;
    }

    public void setTicketType(String ticketType) {
        this.ticketType = ticketType;
    }

    public String getVoucherId() {
        return voucherId;
    }

    public void setVoucherId(String voucherId) {
        this.voucherId = voucherId;
    }

    public double getVoucherPrice() {
        return voucherPrice;
    }

    public void setVoucherPrice(double voucherPrice) {
        this.voucherPrice = voucherPrice;
    }
}
