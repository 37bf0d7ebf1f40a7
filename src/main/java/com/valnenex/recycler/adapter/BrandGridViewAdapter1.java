package com.valnenex.recycler.adapter;

import android.content.Context;

/**
 * Grid of the models of one brand, shown after a brand row is tapped: the grid of BrandGridViewAdapter.
 */
public class BrandGridViewAdapter1 extends BrandGridViewAdapter {

    public BrandGridViewAdapter1(Context context) {
        super(context);
    }
}
