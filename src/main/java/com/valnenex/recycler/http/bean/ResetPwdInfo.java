package com.valnenex.recycler.http.bean;

/**
 * Reply of recycling/updatePassword (set a new password): only the code and message are read.
 */
public class ResetPwdInfo {
    private int code;
    private String message;
    private String result;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }
}
