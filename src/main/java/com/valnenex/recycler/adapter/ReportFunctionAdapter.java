package com.valnenex.recycler.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.valnenex.recycler.R;

import java.util.List;

/**
 * Grid of the function checks of the inspection report ("function"), one result text per cell.
 * The report's other grids of texts are this grid too.
 */
public class ReportFunctionAdapter extends BaseAdapter {
    private LayoutInflater inflater;
    private List<?> textList;

    public ReportFunctionAdapter(Context context) {
        inflater = LayoutInflater.from(context);
    }

    /**
     * Keeps the list by reference. A null list shows an empty grid.
     */
    public void setFunctionArray(List<String> list) {
        setTexts(list);
        notifyDataSetChanged();
    }

    /**
     * Only swaps the list; the caller notifies.
     */
    protected void setTexts(List<?> list) {
        this.textList = list;
    }

    @Override
    public int getCount() {
        return textList == null ? 0 : textList.size();
    }

    @Override
    public Object getItem(int position) {
        return textList.get(position);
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
        Object text = textList.get(position);
        tvContent.setText(text == null ? null : text.toString());
        return convertView;
    }
}
