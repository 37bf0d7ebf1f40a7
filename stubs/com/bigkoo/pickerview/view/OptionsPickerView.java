// Stand-in for the Android-PickerView library (com.contrarywind:Android-PickerView), which no registry serves.
package com.bigkoo.pickerview.view;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.model.IPickerViewData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A dialog with up to three linked columns: the second lists options2Items of the first column's
 * choice, the third options3Items of the first two. Tapping a row chooses it (later columns go back
 * to their first row); "确定" reports the chosen indexes and closes, "取消" closes.
 */
public class OptionsPickerView<T> {

    // Text colour of the rows that are not chosen.
    private static final int TEXT_COLOR_OUT = 0xFFa8a8a8;

    private final Context context;
    private final OnOptionsSelectListener listener;
    private final String titleText;
    private final int dividerColor;
    private final int textColorCenter;
    private final int contentTextSize;

    private List<T> options1Items;
    private List<List<T>> options2Items;
    private List<List<List<T>>> options3Items;
    private final int[] selected = new int[3];

    public OptionsPickerView(Context context, OnOptionsSelectListener listener, String titleText,
                             int dividerColor, int textColorCenter, int contentTextSize) {
        this.context = context;
        this.listener = listener;
        this.titleText = titleText;
        this.dividerColor = dividerColor;
        this.textColorCenter = textColorCenter;
        this.contentTextSize = contentTextSize;
    }

    /**
     * The second and third lists may be null, which leaves their column out.
     */
    public void setPicker(List<T> options1Items, List<List<T>> options2Items, List<List<List<T>>> options3Items) {
        this.options1Items = options1Items;
        this.options2Items = options2Items;
        this.options3Items = options3Items;
        selected[0] = selected[1] = selected[2] = 0;
    }

    /**
     * In this stub the picker is a plain AlertDialog whose columns are ListViews and a row is
     * chosen by tapping it, unlike the library, which picks by scrolling wheel columns.
     */
    public void show() {
        LinearLayout columns = new LinearLayout(context);
        columns.setOrientation(LinearLayout.HORIZONTAL);
        final List<Column> column = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            column.add(new Column(i));
            ListView listView = new ListView(context);
            listView.setDivider(new ColorDrawable(dividerColor));
            listView.setDividerHeight(1);
            listView.setAdapter(column.get(i));
            final int level = i;
            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    selected[level] = position;
                    // A new choice starts the columns after it from their first row.
                    for (int next = level + 1; next < 3; next++) {
                        selected[next] = 0;
                    }
                    for (Column c : column) {
                        c.notifyDataSetChanged();
                    }
                }
            });
            boolean shown = i == 0 || (i == 1 && options2Items != null) || (i == 2 && options3Items != null);
            listView.setVisibility(shown ? View.VISIBLE : View.GONE);
            columns.addView(listView, new LinearLayout.LayoutParams(0, dp(220), 1f));
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setView(columns)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (listener != null) {
                            View button = ((AlertDialog) dialog).getButton(which);
                            listener.onOptionsSelect(selected[0], selected[1], selected[2], button);
                        }
                    }
                })
                .setNegativeButton("取消", null);
        if (titleText != null) {
            builder.setTitle(titleText);
        }
        builder.show();
    }

    /**
     * The items of a column as they follow the choices in the columns before it.
     */
    private List<?> itemsOf(int level) {
        List<?> items = null;
        if (level == 0) {
            items = options1Items;
        } else if (level == 1 && options2Items != null && selected[0] < options2Items.size()) {
            items = options2Items.get(selected[0]);
        } else if (level == 2 && options3Items != null && selected[0] < options3Items.size()) {
            List<List<T>> areas = options3Items.get(selected[0]);
            if (areas != null && selected[1] < areas.size()) {
                items = areas.get(selected[1]);
            }
        }
        return items == null ? Collections.emptyList() : items;
    }

    private int dp(int value) {
        return Math.round(value * context.getResources().getDisplayMetrics().density);
    }

    private class Column extends BaseAdapter {

        private final int level;

        Column(int level) {
            this.level = level;
        }

        @Override
        public int getCount() {
            return itemsOf(level).size();
        }

        @Override
        public Object getItem(int position) {
            return itemsOf(level).get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            TextView textView = convertView instanceof TextView ? (TextView) convertView : new TextView(context);
            textView.setGravity(Gravity.CENTER);
            textView.setPadding(0, dp(8), 0, dp(8));
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, contentTextSize);
            Object item = getItem(position);
            textView.setText(item instanceof IPickerViewData ? ((IPickerViewData) item).getPickerViewText() : String.valueOf(item));
            textView.setTextColor(position == selected[level] ? textColorCenter : TEXT_COLOR_OUT);
            return textView;
        }
    }
}
