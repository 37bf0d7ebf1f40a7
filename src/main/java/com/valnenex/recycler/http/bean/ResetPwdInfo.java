package com.valnenex.recycler.http.bean;

/**
 * Reply of recycling/updatePassword (set a new password): only the code and message are read.
 */
public class ResetPwdInfo extends BaseInfo {
}
