package com.valnenex.recycler.http.bean;

/**
 * Reply of recycling/app/addPostAddress (save the shipping address): only the code and message are read.
 */
public class AddAddressInfo extends BaseInfo {
}
