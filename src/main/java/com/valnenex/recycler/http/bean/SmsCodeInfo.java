package com.valnenex.recycler.http.bean;

/**
 * Reply of recycling/queryYZM (send an SMS code): only the code and message are read.
 */
public class SmsCodeInfo extends BaseInfo {
    private String result;

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }
}
