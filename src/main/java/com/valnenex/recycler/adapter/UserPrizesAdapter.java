/*
 * Shows a user's prize records in a RecyclerView, one row per item with prize name, creation date
 * and a shipping-state label. setmList installs the list and addDatas extends it, and each of them
 * refreshes the whole view. onBindViewHolder reads the item at the given position from that shared
 * list. The constructor casts its Context to UserPrizeActivity, so the adapter must be created
 * from that activity.
 */
package com.valnenex.recycler.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.valnenex.recycler.R;
import com.valnenex.recycler.http.bean.UserPrizeInfo;
import com.valnenex.recycler.listener.OnItemClickListener;
import com.valnenex.recycler.ui.activity.UserPrizeActivity;

import java.util.ArrayList;
import java.util.List;

public class UserPrizesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Starts empty, so getItemCount returns 0 until data is set.
     */
    List<UserPrizeInfo.AiwoUserPrizesBean> mList = new ArrayList();
    private LayoutInflater inflater;
    private Context mContext;
    private OnItemClickListener onItemClickListener;
    private boolean manageStaus = false;
    private final UserPrizeActivity mActivity;

    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tvPrizeName;
        TextView tvTime;
        TextView tvState;

        public MyViewHolder(View view) {
            super(view);
            tvPrizeName = (TextView)view.findViewById(R.id.tv_prize_name);
            tvTime = (TextView)view.findViewById(R.id.tv_time);
            tvState = (TextView)view.findViewById(R.id.tv_state);
        }
    }

    public UserPrizesAdapter(Context mContext) {
        this.mContext = mContext;
        this.mActivity = (UserPrizeActivity)mContext;
        this.inflater = LayoutInflater.from(mContext);
    }

    /**
     * The caller's list becomes the backing list, so later addDatas calls append into that same
     * list. The previous list, if another one, is cleared first.
     */
    public void setmList(List<UserPrizeInfo.AiwoUserPrizesBean> mList) {
        if (this.mList != mList) this.mList.clear();
        this.mList = mList;
        notifyDataSetChanged();
    }

    /**
     * Appends to whichever list setmList last installed, so a list passed in by the caller grows
     * as well.
     */
    public void addDatas( List<UserPrizeInfo.AiwoUserPrizesBean> mList){
        this.mList.addAll(mList);
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing false for attachToRoot lets RecyclerView add the row itself while the parent's
        // layout params still apply.
        View layout = inflater.inflate(R.layout.item_prize_user, parent, false);
        MyViewHolder mViewHolder = new MyViewHolder(layout);
        return mViewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        MyViewHolder myViewHolder = (MyViewHolder) holder;

        UserPrizeInfo.AiwoUserPrizesBean aiwoUserPrizesBean = mList.get(position);

        // A null name or date becomes empty text, so a recycled row never keeps the previous
        // item's value.
        myViewHolder.tvPrizeName.setText(aiwoUserPrizesBean.getPrizeName() == null ? "" : aiwoUserPrizesBean.getPrizeName()  );
        myViewHolder.tvTime.setText(aiwoUserPrizesBean.getCreateDate() == null ? "" : aiwoUserPrizesBean.getCreateDate()  );
        // Only type "1" gets the not-shipped label; any other type value gets the shipped label.
        if(aiwoUserPrizesBean.getType().equals("1")){
            myViewHolder.tvState.setText("未发货");
        }else {
            myViewHolder.tvState.setText("已发货");
        }

    }

    @Override
    public int getItemCount() {
        return mList.size();
    }


    /**
     * Stores the flag, then calls notifyDataSetChanged so every visible row is bound again.
     */
    public void manageFavorite(boolean staus) {
        this.manageStaus = staus;
        notifyDataSetChanged();
    }

}
