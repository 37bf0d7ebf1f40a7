package com.valnenex.recycler.http.bean;

/**
 * An item of recycling/app/selectPhone: a model whose name matches.
 */
public class SearchResultInfo extends PhoneInfo {
}
