package com.valnenex.recycler.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.valnenex.recycler.R;
import com.valnenex.recycler.http.bean.PhoneInfo;
import com.valnenex.recycler.ui.activity.AssessMentActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Grid of the hot models of the chosen type (phones or tablets), shown before a brand is picked.
 * Each cell shows the model's photo and name; a tap opens the assessment of that model. The grids
 * of a brand's models and of the search results are this grid too.
 */
public class BrandGridViewAdapter extends BaseAdapter {
    private Context mContext;
    private LayoutInflater inflater;
    private List<? extends PhoneInfo> brandList = new ArrayList<>();

    public BrandGridViewAdapter(Context context) {
        this.mContext = context;
        inflater = LayoutInflater.from(context);
    }

    /**
     * Keeps the list by reference. A null list shows an empty grid.
     */
    public void setBrandArray(List<? extends PhoneInfo> list) {
        this.brandList = list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return brandList == null ? 0 : brandList.size();
    }

    @Override
    public Object getItem(int position) {
        return brandList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_grid_phone, parent, false);
            holder = new ViewHolder();
            holder.ivPhoto = (ImageView) convertView.findViewById(R.id.iv_photo);
            holder.tvPhoneName = (TextView) convertView.findViewById(R.id.tv_phone_name);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        final PhoneInfo bean = brandList.get(position);
        holder.tvPhoneName.setText(bean.getName());
        Glide.with(mContext).load(bean.getPhoto()).into(holder.ivPhoto);

        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // AssessMentActivity reads the model id, its name and the brand id.
                Intent intent = new Intent(mContext, AssessMentActivity.class);
                intent.putExtra("id", bean.getId());
                intent.putExtra("name", bean.getName());
                intent.putExtra("bid", bean.getBId());
                mContext.startActivity(intent);
            }
        });
        return convertView;
    }

    class ViewHolder {
        ImageView ivPhoto;
        TextView tvPhoneName;
    }
}
