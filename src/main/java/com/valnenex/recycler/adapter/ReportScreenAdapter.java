package com.valnenex.recycler.adapter;

import android.content.Context;

import java.util.List;

/**
 * Grid of the screen checks of the inspection report ("display"), one result text per cell.
 */
public class ReportScreenAdapter extends ReportFunctionAdapter {

    public ReportScreenAdapter(Context context) {
        super(context);
    }

    /**
     * Keeps the list by reference. A null list shows an empty grid.
     */
    public void setScreenList(List<String> list) {
        setFunctionArray(list);
    }
}
