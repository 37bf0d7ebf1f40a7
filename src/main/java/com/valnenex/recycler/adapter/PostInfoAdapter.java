/*
 * Shows a shipment's tracking records as a timeline in item_post_info rows. Each PostInfo supplies
 * an accept time, which is split into a date label and a time label, and a station text. Four
 * views of each row are shown or hidden by the row's position, so the first and last rows differ
 * from the rows between them. Data enters through setmList or addDatas, and each is followed by a
 * full redraw.
 */
package com.valnenex.recycler.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.valnenex.recycler.R;
import com.valnenex.recycler.http.bean.PostInfo;
import com.valnenex.recycler.listener.OnItemClickListener;
import com.valnenex.recycler.utils.L;

import java.util.ArrayList;
import java.util.List;

public  class PostInfoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Starts empty; after setmList it is the caller's list object itself.
     */
    List<PostInfo> mList = new ArrayList<>();
    private LayoutInflater inflater;
    private Context mContext;
    private OnItemClickListener onItemClickListener;
    private boolean manageStaus = false;


    public PostInfoAdapter(Context context) {
        this.mContext = context;
        inflater = LayoutInflater.from(mContext);
    }

    /**
     * Keeps the caller's list itself after clearing the list held until now, if another one.
     */
    public void setmList(List<PostInfo> mList) {
        if (this.mList != mList) this.mList.clear();
        this.mList = mList;
        notifyDataSetChanged();
    }

    public void addDatas(List<PostInfo> mList) {
        // The appended items become the last rows, so the full refresh redraws the row that was
        // last before with middle-row visibility.
        this.mList.addAll(mList);
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View layout = inflater.inflate(R.layout.item_post_info, parent, false);
        return new MyViewHolder(layout);
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final MyViewHolder myViewHolder = (MyViewHolder) holder;

        final PostInfo resultBean = mList.get(position);
        // Every branch sets all four views because holders are reused and would otherwise keep
        // another position's settings. With three items, position 0 hides xuID1 (INVISIBLE, still
        // taking space) and removes iocID1 (GONE). Position 2 hides xuID2 and removes iocID2.
        // Position 1 shows every view but iocID1. A single item is both first and last; the first
        // branch wins, so it gets the first-row settings.
        if (position == 0) {
            myViewHolder.xuID1.setVisibility(View.INVISIBLE);
            myViewHolder.xuID2.setVisibility(View.VISIBLE);
            myViewHolder.iocID1.setVisibility(View.GONE);
            myViewHolder.iocID2.setVisibility(View.VISIBLE);
        } else if (position == mList.size() - 1) {
            myViewHolder.xuID1.setVisibility(View.VISIBLE);
            myViewHolder.xuID2.setVisibility(View.INVISIBLE);
            myViewHolder.iocID1.setVisibility(View.VISIBLE);
            myViewHolder.iocID2.setVisibility(View.GONE);
        } else {
            myViewHolder.xuID1.setVisibility(View.VISIBLE);
            myViewHolder.xuID2.setVisibility(View.VISIBLE);
            myViewHolder.iocID1.setVisibility(View.GONE);
            myViewHolder.iocID2.setVisibility(View.VISIBLE);
        }


        String acceptTime = resultBean.getAcceptTime();
        L.e("acceptTime++++++++++++++++++"+acceptTime);
        // acceptTime must hold at least one space, since split[1] is read. "A B" gives date "A"
        // and time "B", and "A B C" also shows "A" and "B" and drops the rest.
        String[] split = acceptTime.split(" ");
        myViewHolder.tvDate.setText(split[0]);
        myViewHolder.tvTime.setText(split[1]);
        String acceptStation = resultBean.getAcceptStation();
        myViewHolder.deliverInFoID.setText(acceptStation);

    }


    @Override
    public int getItemCount() {
        return mList.size();
    }


    public void manageFavorite(boolean staus) {
        this.manageStaus = staus;
        notifyDataSetChanged();
    }

    /**
     * Each field is looked up once per inflated row. xuID1 is typed as a plain View because only
     * its visibility is changed.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView xuID2;
        ImageView iocID1;
        ImageView iocID2;
        TextView deliverInFoID;
        TextView tvDate;
        TextView tvTime;
        View xuID1;

        public MyViewHolder(View view) {
            super(view);
            xuID2 = (ImageView) view.findViewById(R.id.xuID2);
            iocID1 = (ImageView) view.findViewById(R.id.iocID1);
            iocID2 = (ImageView) view.findViewById(R.id.iocID2);
            deliverInFoID = (TextView) view.findViewById(R.id.deliverInFoID);
            tvDate = (TextView) view.findViewById(R.id.tv_date);
            tvTime = (TextView) view.findViewById(R.id.tv_time);
            xuID1 = view.findViewById(R.id.xuID1);
        }
    }
}
