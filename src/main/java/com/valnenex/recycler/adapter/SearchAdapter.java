package com.valnenex.recycler.adapter;

import android.content.Context;

/**
 * Grid of the models found by a search: the grid of BrandGridViewAdapter.
 */
public class SearchAdapter extends BrandGridViewAdapter {

    public SearchAdapter(Context context) {
        super(context);
    }
}
