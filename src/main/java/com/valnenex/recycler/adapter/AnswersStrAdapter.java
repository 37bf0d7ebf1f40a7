package com.valnenex.recycler.adapter;

import android.content.Context;

import com.alibaba.fastjson.JSONArray;

/**
 * Grid of the answers the user chose when the order was valued ("proList" of the report), one
 * answer text per cell.
 */
public class AnswersStrAdapter extends ReportFunctionAdapter {

    public AnswersStrAdapter(Context context) {
        super(context);
    }

    /**
     * Only swaps the array; the caller notifies. A null array shows an empty grid.
     */
    public void setAnswersArray(JSONArray answersArray) {
        setTexts(answersArray);
    }
}
