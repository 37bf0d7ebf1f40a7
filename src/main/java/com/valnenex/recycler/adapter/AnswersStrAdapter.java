package com.valnenex.recycler.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.valnenex.recycler.R;

/**
 * Grid of the answers the user chose when the order was valued ("proList" of the report), one
 * answer text per cell.
 */
public class AnswersStrAdapter extends BaseAdapter {
    private LayoutInflater inflater;
    private JSONArray answersArray;

    public AnswersStrAdapter(Context context) {
        inflater = LayoutInflater.from(context);
    }

    /**
     * Only swaps the array; the caller notifies. A null array shows an empty grid.
     */
    public void setAnswersArray(JSONArray answersArray) {
        this.answersArray = answersArray;
    }

    @Override
    public int getCount() {
        return answersArray == null ? 0 : answersArray.size();
    }

    @Override
    public Object getItem(int position) {
        return answersArray.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView tvContent;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_grid_text, parent, false);
            tvContent = (TextView) convertView.findViewById(R.id.tv_content);
            convertView.setTag(tvContent);
        } else {
            tvContent = (TextView) convertView.getTag();
        }
        tvContent.setText(answersArray.getString(position));
        return convertView;
    }
}
