package com.valnenex.recycler.http.bean;

/**
 * The code and message every reply carries; each reply adds its own result.
 */
public class BaseInfo {
    private int code;
    private String message;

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
}
