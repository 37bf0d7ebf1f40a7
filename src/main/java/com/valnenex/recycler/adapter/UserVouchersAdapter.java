/*
 * Lists a user's vouchers and styles each row by ticket type. Type "1" gets the cash background
 * with the scope line hidden; any other type gets the add-price background with the scope line
 * shown. Each row shows the price and a usage range, and the range appears only when both bounds
 * are present. Tapping a row passes its position to the OnItemClickListener, except for type "2",
 * which only shows a toast. Data arrives through setmList and addDatas, and the constructor
 * requires a UserVouchersActivity context.
 */
package com.valnenex.recycler.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.valnenex.recycler.R;
import com.valnenex.recycler.http.bean.UserVouchersInfo;
import com.valnenex.recycler.listener.OnItemClickListener;
import com.valnenex.recycler.ui.activity.UserVouchersActivity;
import com.valnenex.recycler.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class UserVouchersAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Starts empty, so getItemCount returns 0 until data is set.
     */
    List<UserVouchersInfo.ResultBean.AiwoUserTicketsBean> mList = new ArrayList();
    private LayoutInflater inflater;
    private Context mContext;
    private OnItemClickListener onItemClickListener;
    private boolean manageStaus = false;
    private final UserVouchersActivity mActivity;

    public class MyViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout rlBg;
        TextView tvNum;
        TextView tvCreateDate;
        TextView tvUseScope;


        public MyViewHolder(View view) {
            super(view);
            rlBg = (RelativeLayout) view.findViewById(R.id.rl_bg);
            tvNum = (TextView) view.findViewById(R.id.tv_num);
            tvUseScope = (TextView) view.findViewById(R.id.tv_use_scope);
        }
    }

    public UserVouchersAdapter(Context mContext) {
        this.mContext = mContext;
        this.mActivity = (UserVouchersActivity) mContext;
        this.inflater = LayoutInflater.from(mContext);
    }

    /**
     * The caller's list becomes the backing list; the previous one, if another one, is cleared first.
     */
    public void setmList(List<UserVouchersInfo.ResultBean.AiwoUserTicketsBean> mList) {
        if (this.mList != mList) this.mList.clear();
        this.mList = mList;
        notifyDataSetChanged();
    }

    public void addDatas(List<UserVouchersInfo.ResultBean.AiwoUserTicketsBean> mList) {
        // Appends to whichever list setmList last installed, so a list passed in by the caller
        // grows as well.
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
        View layout = inflater.inflate(R.layout.item_user_vouchers, parent, false);
        MyViewHolder mViewHolder = new MyViewHolder(layout);
        return mViewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final MyViewHolder myViewHolder = (MyViewHolder) holder;

        final UserVouchersInfo.ResultBean.AiwoUserTicketsBean aiwoUserTicketsBean = mList.get(position);


        // Declared final so the click listener below can read it, and captured on each bind, so a
        // recycled row acts on its current item's type.
        final String ticketType = aiwoUserTicketsBean.getTicketType();

        if (ticketType.equals("1")) {
            //现金卷
            myViewHolder.rlBg.setBackgroundResource(R.drawable.voucher_bg_cash);
            // INVISIBLE rather than GONE keeps the scope line's space, so both voucher types lay
            // out the same.
            myViewHolder.tvUseScope.setVisibility(View.INVISIBLE);
        } else {
            //加价卷
            myViewHolder.rlBg.setBackgroundResource(R.drawable.voucher_bg_add);
            myViewHolder.tvUseScope.setVisibility(View.VISIBLE);
        }

        String price = aiwoUserTicketsBean.getPrice();
        String useLeft = aiwoUserTicketsBean.getUseLeft();
        String useRight = aiwoUserTicketsBean.getUseRight();
        // An empty price or empty bounds show no text.
        if (!TextUtils.isEmpty(price))
            myViewHolder.tvNum.setText(price);
        else
            myViewHolder.tvNum.setText("");
        // Both bounds are needed. For example, useLeft "100" and useRight "500" give "100~500可用",
        // while an empty useRight clears the text.
        if (!TextUtils.isEmpty(useLeft) && !TextUtils.isEmpty(useRight))
            myViewHolder.tvUseScope.setText(useLeft + "~" + useRight + "可用");
        else
            myViewHolder.tvUseScope.setText("");

        // Each bind installs a fresh listener, which replaces the one from the row's earlier item
        // and captures the current position.
        myViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only type "2" is blocked here. Every other type reaches the listener, including
                // types other than "1" that the branch above styled as add-price.
                if (ticketType.equals("2"))
                    ToastUtil.shortShow("加价券只允许在下单时使用!");
                else
                onItemClickListener.onClick(position);
            }
        });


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
