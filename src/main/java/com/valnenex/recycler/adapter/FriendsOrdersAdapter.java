/*
 * Shows friends' orders in a RecyclerView, one row per order with the user's name and creation
 * date. Tapping a row opens the order detail screen, and the row's bean travels there as the
 * "friendsOrderInfo" extra. setmList and addDatas feed the rows, and each change rebinds the whole
 * list.
 */
package com.valnenex.recycler.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.valnenex.recycler.R;
import com.valnenex.recycler.http.bean.FriendsOrdersInfo;
import com.valnenex.recycler.listener.OnItemClickListener;
import com.valnenex.recycler.ui.activity.FriendsOrderDetailActivity;
import com.valnenex.recycler.ui.activity.UserFriendOrdersActivity;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class FriendsOrdersAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Replaced by the caller's list in setmList, so edits made through either reference are
     * shared.
     */
    List<FriendsOrdersInfo.ResultBean> mList = new ArrayList<>();

    private OnItemClickListener onItemClickListener;
    private LayoutInflater inflater;
    private Context mContext;
    private final UserFriendOrdersActivity mActivity;
    private boolean manageStaus = false;


    public FriendsOrdersAdapter(Context mContext) {
        this.mContext = mContext;
        // The context must be a UserFriendOrdersActivity; any other context throws
        // ClassCastException on construction.
        this.mActivity = (UserFriendOrdersActivity)mContext;
        inflater = LayoutInflater.from(mContext);
    }

    /**
     * Clears the current list, unless it is the caller's, then keeps the caller's list by reference. Passing null makes
     * getItemCount throw.
     */
    public void setmList(List<FriendsOrdersInfo.ResultBean> list){
        if (mList != list) mList.clear();
        mList = list;
        notifyDataSetChanged();
    }

    /**
     * Appends into the held list, which after setmList is the caller's own list.
     */
    public void addDatas(List<FriendsOrdersInfo.ResultBean> list){
        mList.addAll(list);
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_order_friends, parent, false);
        MyViewHolder holder = new MyViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever creates MyViewHolder.
        MyViewHolder myViewHolder = (MyViewHolder) holder;
        final FriendsOrdersInfo.ResultBean resultBean = mList.get(position);
        // A null name shows as empty text, so a recycled row never keeps the previous order's
        // name.
        myViewHolder.tvName.setText(resultBean.getUserName()==null ? "" : resultBean.getUserName());

        final String createTime = resultBean.getCreateDate();

        // An empty create date shows no date.
        if(!TextUtils.isEmpty(createTime)){
            myViewHolder.tvCreateDate.setText(createTime);
        } else {
            myViewHolder.tvCreateDate.setText("");
        }

        // The listener captures this row's bean, so the detail screen receives the order as it was
        // bound rather than a later lookup by position.
        myViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                 Intent intent = new Intent(mContext, FriendsOrderDetailActivity.class);
                 // putExtra with an object resolves to the Serializable or Parcelable overload, so
                 // the bean must implement one of them.
                 intent.putExtra("friendsOrderInfo",resultBean);
                 mContext.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Stores the flag and rebinds every row.
     */
    public void manageFavorite(boolean staus){
        this.manageStaus = staus;
        notifyDataSetChanged();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder{

        CircleImageView civHeadIcon;
        TextView tvName;
        TextView tvCreateDate;

        public MyViewHolder(View view) {
            super(view);
            civHeadIcon = (CircleImageView)view.findViewById(R.id.civ_head_icon);
            tvName = (TextView)view.findViewById(R.id.tv_name);
            tvCreateDate = (TextView)view.findViewById(R.id.tv_create_date);
        }
    }

}
