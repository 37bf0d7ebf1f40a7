package com.valnenex.recycler.http.bean;

/**
 * Reply of recycling/updatePhone (change the bound phone number): the code, and on success the result text.
 */
public class ChangePhoneInfo extends BaseInfo {
    private String result;

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }
}
