/*
 * Feeds a list-style view with item_pop_post_list rows, one per PerfectExpressActivity.PostInfo,
 * each showing its post name. The list is held by reference. setVoucherLists swaps it without
 * notifying, so callers need to call notifyDataSetChanged for the view to redraw.
 */
package com.valnenex.recycler.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.valnenex.recycler.App.App;
import com.valnenex.recycler.R;
import com.valnenex.recycler.ui.activity.PerfectExpressActivity;

import java.util.ArrayList;

public class PostListPopAdapter extends BaseAdapter {
    private Context context;
    private LayoutInflater inflater;
    private App myApplication;
    private ArrayList<PerfectExpressActivity.PostInfo> postInfoArrayList;

    public PostListPopAdapter(Context context, ArrayList<PerfectExpressActivity.PostInfo> postInfos) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        // The cast succeeds only if the application class is App.
        myApplication = (App) context.getApplicationContext();
        this.postInfoArrayList = postInfos;

    }

    @Override
    public int getCount() {
        // A null list counts as zero rows, so the view requests no rows.
        return postInfoArrayList == null ? 0 : postInfoArrayList.size();
    }

    @Override
    public Object getItem(int position) {
        return postInfoArrayList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id, so ids shift whenever the list changes.
        return position;
    }

    public ArrayList<PerfectExpressActivity.PostInfo> getVoucherLists() {
        return postInfoArrayList;
    }

    public void setVoucherLists(ArrayList<PerfectExpressActivity.PostInfo> postInfos) {
        this.postInfoArrayList = postInfos;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // A new row is inflated and its holder stored as the tag. A reused row gets its holder
        // back from the tag, which skips the view lookup.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_pop_post_list, parent, false);
            holder = new ViewHolder();
            holder.tvPostName = (TextView) convertView.findViewById(R.id.tv_post_name);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        PerfectExpressActivity.PostInfo postInfo = postInfoArrayList.get(position);

        String postName = postInfo.getPostName();
        holder.tvPostName.setText(postName);
        return convertView;
    }

    class ViewHolder {
        TextView tvPostName;
    }


}
