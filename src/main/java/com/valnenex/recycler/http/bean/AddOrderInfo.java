package com.valnenex.recycler.http.bean;

/**
 * Reply of recycling/app/addOrder (place a recycling order): only the code and message are read.
 */
public class AddOrderInfo extends BaseInfo {
}
