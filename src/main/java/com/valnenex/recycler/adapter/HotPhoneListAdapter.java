/*
 * Lists phones on a limited-time offer in a RecyclerView. Each row shows the picture loaded by
 * Glide, the name, the offer price and the normal price struck through, and tapping a row opens
 * the assessment screen for that phone. The held list may be null: getItemCount treats it as
 * empty, and addDatas creates a fresh list before appending.
 */
package com.valnenex.recycler.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.valnenex.recycler.R;
import com.valnenex.recycler.http.bean.LimitActiviceInfo;
import com.valnenex.recycler.listener.OnItemClickListener;
import com.valnenex.recycler.ui.activity.AssessMentActivity;
import com.valnenex.recycler.view.ResizableImageView;

import java.util.ArrayList;
import java.util.List;

public class HotPhoneListAdapter extends RecyclerView.Adapter<HotPhoneListAdapter.MyViewHolder> {

    List<LimitActiviceInfo.ResultBean.AiwoPhonesBean> mList = new ArrayList<>();

    private OnItemClickListener onItemClickListener;
    private LayoutInflater inflater;
    private Context mContext;

    public HotPhoneListAdapter(Context mContext) {
        this.mContext = mContext;
        inflater = LayoutInflater.from(mContext);
    }

    /**
     * Keeps the caller's list by reference, null included; later addDatas calls append into that
     * same list.
     */
    public void setmList(List<LimitActiviceInfo.ResultBean.AiwoPhonesBean> list){
        mList = list;
        notifyDataSetChanged();
    }

    public void addDatas(List<LimitActiviceInfo.ResultBean.AiwoPhonesBean> list){
        if (mList == null) mList = new ArrayList<>();
        mList.addAll(list);
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_hot_phone, parent, false);
        MyViewHolder holder = new MyViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int pos) {
        // Each bind reads its bean by position, and the click handler below keeps this bean rather
        // than the position.
        final LimitActiviceInfo.ResultBean.AiwoPhonesBean aiwoPhonesBean = mList.get(pos);

        String photo = aiwoPhonesBean.getPhoto();
        // Loading into the holder's view lets Glide cancel any earlier load for a recycled row.
        Glide.with(mContext).load(photo).into(holder.rivPic);

        String name = aiwoPhonesBean.getName();
        holder.tvPhoneName.setText(name);

        String hotPrice = aiwoPhonesBean.getHotPrice();
        // Prices are shown as received with a ￥ prefix: "1999" becomes "￥1999", and a null price
        // becomes "￥null" through string concatenation.
        holder.tvActivePrice.setText("￥" + hotPrice);

        String price = aiwoPhonesBean.getPrice();
        holder.tvNormalPrice.setText("￥" + price);
        // setFlags replaces the paint's whole flag set with the strike-through flag alone. It is
        // set on every bind, so recycled rows stay struck.
        holder.tvNormalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Id, name and brand id are read at click time from the bean bound to this row.
                // They are sent as the "id", "name" and "bid" extras.
                String phoneId = aiwoPhonesBean.getId();
                String phoneName = aiwoPhonesBean.getName();

                Intent intent = new Intent(mContext, AssessMentActivity.class);
                intent.putExtra("id", phoneId);
                intent.putExtra("name", phoneName);
                intent.putExtra("bid", aiwoPhonesBean.getBId());
                mContext.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows instead of throwing.
        return mList == null ? 0 : mList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        ResizableImageView rivPic;
        TextView tvPhoneName;
        TextView tvActivePrice;
        TextView tvNormalPrice;
        View vRight;

        public MyViewHolder(View view) {
            super(view);
            rivPic = (ResizableImageView) view.findViewById(R.id.riv_pic);
            tvPhoneName = (TextView) view.findViewById(R.id.tv_phone_name);
            tvActivePrice = (TextView) view.findViewById(R.id.tv_active_price);
            tvNormalPrice = (TextView) view.findViewById(R.id.tv_normal_price);
        }
    }

}
