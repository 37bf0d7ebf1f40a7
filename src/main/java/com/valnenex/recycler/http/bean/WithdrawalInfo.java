package com.valnenex.recycler.http.bean;

/**
 * Reply of recycling/app/addWithdrawal (apply for a withdrawal); message is shown to the user: only the code and message are read.
 */
public class WithdrawalInfo extends BaseInfo {
}
