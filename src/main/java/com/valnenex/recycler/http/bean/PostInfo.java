/*
 * Plain holder for one shipment event: when it happened and at which station. It does not extend
 * BaseInfo, so it has no reply code of its own.
 */
package com.valnenex.recycler.http.bean;

/**
 * One shipment event; acceptTime is "date time".
 */
public class PostInfo {
    /**
     * A single string. Splitting it into date and time means cutting at the space.
     */
    private String acceptTime;
    private String acceptStation;

    public String getAcceptTime() {
        return acceptTime;
    }

    public void setAcceptTime(String acceptTime) {
        this.acceptTime = acceptTime;
    }

    public String getAcceptStation() {
        return acceptStation;
    }

    public void setAcceptStation(String acceptStation) {
        this.acceptStation = acceptStation;
    }
}
