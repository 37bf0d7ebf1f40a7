package com.valnenex.recycler.http.bean;

/**
 * An item of recycling/app/getTicket: a voucher usable for the order; ticketType "1" is cash (priceOne), else add-price (priceTwo).
 */
public class UseableVoucherInfo {
    private String id;
    private String ticketType;
    private double priceOne;
    private double priceTwo;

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

    public double getPriceOne() {
        return priceOne;
    }

    public void setPriceOne(double priceOne) {
        this.priceOne = priceOne;
    }

    public double getPriceTwo() {
        return priceTwo;
    }

    public void setPriceTwo(double priceTwo) {
        this.priceTwo = priceTwo;
    }
}
