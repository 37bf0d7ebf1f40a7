/*
 * Lists the vouchers offered in SelectVoucherActivity as item_user_vouchers rows. The constructor
 * casts its context to that activity, so no other context works. Each row's background and shown
 * amount follow the voucher's ticket type. A tap reports the row's position to the listener given
 * through setOnItemClickListener, which has to be set before any row is tapped. Data enters
 * through setmList or addDatas, followed by a full redraw.
 */
package com.valnenex.recycler.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.valnenex.recycler.R;
import com.valnenex.recycler.http.bean.UseableVoucherInfo;
import com.valnenex.recycler.listener.OnItemClickListener;
import com.valnenex.recycler.ui.activity.SelectVoucherActivity;

import java.util.ArrayList;
import java.util.List;

public class UseableVouchersAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Starts empty. After setmList it is the caller's list object, so a position passed to the
     * listener also indexes the caller's list.
     */
    List<UseableVoucherInfo> mList = new ArrayList<>();
    private LayoutInflater inflater;
    private Context mContext;
    private OnItemClickListener onItemClickListener;
    private boolean manageStaus = false;
    private final SelectVoucherActivity mActivity;

    public UseableVouchersAdapter(Context context) {
        this.mContext = context;
        this.mActivity = (SelectVoucherActivity) context;
        inflater = LayoutInflater.from(mContext);
    }

    /**
     * Keeps the caller's list itself after clearing the list held until now, if another one.
     */
    public void setmList(List<UseableVoucherInfo> mList) {
        if (this.mList != mList) this.mList.clear();
        this.mList = mList;
        notifyDataSetChanged();
    }

    public void addDatas(List<UseableVoucherInfo> mList) {
        this.mList.addAll(mList);
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View layout = inflater.inflate(R.layout.item_user_vouchers, parent, false);
        return new MyViewHolder(layout);
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final MyViewHolder myViewHolder = (MyViewHolder) holder;

        final UseableVoucherInfo userableVoucherInfo = mList.get(position);
        double price;
        // Ticket type "1" gets the cash background and priceOne; every other value gets the other
        // background and priceTwo. getTicketType must not return null, because equals is called on
        // it.
        if (userableVoucherInfo.getTicketType().equals("1")) {
            myViewHolder.rlBg.setBackgroundResource(R.drawable.voucher_bg_cash);
            price = userableVoucherInfo.getPriceOne();
        } else {
            myViewHolder.rlBg.setBackgroundResource(R.drawable.voucher_bg_add);
            price = userableVoucherInfo.getPriceTwo();

        }
        // String concatenation uses Double.toString, so 10 is shown as "10.0" and 12.5 as "12.5".
        myViewHolder.tvNum.setText(""+price);

        // Set again on each bind, so a recycled row reports the position it was last bound to.
        myViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.onClick(position);
            }
        });


    }

    @Override
    public int getItemCount() {
        return mList.size();
    }


    public void manageFavorite(boolean staus) {
        this.manageStaus = staus;
        notifyDataSetChanged();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout rlBg;
        TextView tvNum;

        public MyViewHolder(View view) {
            super(view);
            rlBg = (RelativeLayout) view.findViewById(R.id.rl_bg);
            tvNum = (TextView) view.findViewById(R.id.tv_num);
        }
    }
}
