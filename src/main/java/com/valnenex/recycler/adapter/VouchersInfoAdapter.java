/*
 * Shows voucher choices, each row with a description text, an end date and two buttons. The
 * buttons are labelled with the ticket's two prices, as a cash voucher and an add-price voucher. A
 * button click reports the row position and a choice code, 1 for the first button and 2 for the
 * second, to the OnVoucherItemClickListener. Data comes in through setmList and addDatas, and
 * unlike the other two adapters, any Context is accepted.
 */
package com.valnenex.recycler.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.valnenex.recycler.R;
import com.valnenex.recycler.http.bean.ChooseVoucherInfo;
import com.valnenex.recycler.listener.OnVoucherItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class VouchersInfoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Starts empty, so getItemCount returns 0 until data is set.
     */
    List<ChooseVoucherInfo> mList = new ArrayList();
    private LayoutInflater inflater;
    private Context mContext;
    private OnVoucherItemClickListener onItemClickListener;
    private boolean manageStaus = false;


    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tvEndTime;
        TextView tvContent;
        Button btnOne;
        Button btnTwo;

        public MyViewHolder(View view) {
            super(view);
            tvEndTime = (TextView)view.findViewById(R.id.tv_end_time);
            tvContent = (TextView)view.findViewById(R.id.tv_content);
            btnOne = (Button)view.findViewById(R.id.btn_one);
            btnTwo = (Button)view.findViewById(R.id.btn_two);
        }
    }

    public VouchersInfoAdapter(Context mContext) {
        this.mContext = mContext;
        this.inflater = LayoutInflater.from(mContext);
    }

    /**
     * The caller's list becomes the backing list; the previous one, if another one, is cleared first.
     */
    public void setmList(List<ChooseVoucherInfo> mList) {
        if (this.mList != mList) this.mList.clear();
        this.mList = mList;
        notifyDataSetChanged();
    }

    public void addDatas( List<ChooseVoucherInfo> mList){
        // Appends to whichever list setmList last installed, so a list passed in by the caller
        // grows as well.
        this.mList.addAll(mList);
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnVoucherItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing false for attachToRoot lets RecyclerView add the row itself while the parent's
        // layout params still apply.
        View layout = inflater.inflate(R.layout.item_vouchers_info, parent, false);
        MyViewHolder mViewHolder = new MyViewHolder(layout);
        return mViewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        MyViewHolder myViewHolder = (MyViewHolder) holder;

        ChooseVoucherInfo chooseVoucherInfo = mList.get(position);
        String text = chooseVoucherInfo.getText();
        myViewHolder.tvContent.setText(text);


        // The ticket object supplies both button prices and the end date, so each item is read
        // through it.
        ChooseVoucherInfo.AiwoUserTicketBean aiwoUserTicket = chooseVoucherInfo.getAiwoUserTicket();
        String priceOne = aiwoUserTicket.getPriceOne();
        String priceTwo = aiwoUserTicket.getPriceTwo();
        // String concatenation builds the labels; for example, priceOne "50" gives "50现金券", and a
        // null price shows as "null".
        myViewHolder.btnOne.setText(priceOne+"现金券");
        myViewHolder.btnTwo.setText(priceTwo+"加价券");

        String endTime = aiwoUserTicket.getEndTime();
        // The end time is appended as-is after the fixed prefix, with no date formatting.
        myViewHolder.tvEndTime.setText("截止日期："+endTime);


        // Each bind replaces both button listeners, so a recycled row reports its current
        // position.
        myViewHolder.btnOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Code 1 marks the cash-voucher choice for the listener.
                onItemClickListener.onClick(position,1);
            }
        });

        myViewHolder.btnTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Code 2 marks the add-price choice for the listener.
                onItemClickListener.onClick(position,2);
            }
        });

    }

    @Override
    public int getItemCount() {
        // Counts the installed list, which setmList may have replaced.
        return mList.size();
    }


}
