/*
 * Shows the user's orders as item_orders_user rows: phone name, estimated price, photo, order
 * number, creation date and a status label, plus a return post number row for returned orders. The
 * final-price row opens FinalPriceActivity with the whole order bean as the "orderInfo" extra. The
 * post-detail row opens PostDetailActivity or PerfectExpressActivity, chosen by the order's
 * watchType, and passes the stored user id and token with the order's photo, name, estimate and
 * id. The constructor casts its context to UserOrdersActivity, so only that activity can build the
 * adapter. Data enters through setmList or addDatas, followed by a full redraw.
 */
package com.valnenex.recycler.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.valnenex.recycler.App.Constants;
import com.valnenex.recycler.R;
import com.valnenex.recycler.http.bean.UserOrdersInfo;
import com.valnenex.recycler.listener.OnItemClickListener;
import com.valnenex.recycler.ui.activity.FinalPriceActivity;
import com.valnenex.recycler.ui.activity.PerfectExpressActivity;
import com.valnenex.recycler.ui.activity.PostDetailActivity;
import com.valnenex.recycler.ui.activity.UserOrdersActivity;
import com.valnenex.recycler.utils.SPUtils;

import java.util.ArrayList;
import java.util.List;

public class UserOrdersAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Starts empty. After setmList it is the caller's list object, which addDatas then grows in
     * place.
     */
    List<UserOrdersInfo.ResultBean> mList = new ArrayList<>();
    private LayoutInflater inflater;
    private Context mContext;
    private OnItemClickListener onItemClickListener;
    private boolean manageStaus = false;
    private final UserOrdersActivity mActivity;

    public UserOrdersAdapter(Context context) {
        this.mContext = context;
        this.mActivity = (UserOrdersActivity) context;
        inflater = LayoutInflater.from(mContext);
    }

    /**
     * Keeps the caller's list itself after clearing the list held until now, if another one.
     */
    public void setmList(List<UserOrdersInfo.ResultBean> mList) {
        if (this.mList != mList) this.mList.clear();
        this.mList = mList;
        notifyDataSetChanged();
    }

    public void addDatas(List<UserOrdersInfo.ResultBean> mList) {
        this.mList.addAll(mList);
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View layout = inflater.inflate(R.layout.item_orders_user, parent, false);
        return new MyViewHolder(layout);
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final MyViewHolder myViewHolder = (MyViewHolder) holder;
        // Each listener below captures this bean, so a tap reads the order bound to that row at
        // that moment.
        final UserOrdersInfo.ResultBean resultBean = mList.get(position);

        String phoneName = resultBean.getPhoneName();
        // A null name is shown as empty text.
        if (phoneName == null) {
            phoneName = "";
        }
        myViewHolder.tvName.setText(phoneName);


        String initialPrice = resultBean.getInitialPrice();
        // Set only for a non-empty price; for example, "300" is shown between the label prefix and
        // the 元 suffix. Otherwise the view keeps its earlier text, which on a recycled row belongs
        // to the previous order.
        if (!TextUtils.isEmpty(initialPrice)) {
            myViewHolder.tvInitialPrice.setText("平台估价：" + initialPrice + "元");
        }

        // putExtra accepts the bean only because ResultBean is Serializable or Parcelable. The
        // whole bean is sent, not single fields.
        myViewHolder.llFinalPrice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, FinalPriceActivity.class);
                intent.putExtra("orderInfo", resultBean);
                mContext.startActivity(intent);
            }
        });
        String photo = resultBean.getPhoto();
        // Glide loads the photo in the background and replaces the image of a recycled row once
        // the load is done.
        Glide.with(mContext).load(photo).into(myViewHolder.ivPhoto);

        String orderNum = resultBean.getOrderNum();
        // Like the price, the order number is set only when non-empty. The creation date below
        // instead falls back to empty text, so no old date remains on a recycled row.
        if (!TextUtils.isEmpty(orderNum)) {
            myViewHolder.tvOrderNum.setText(orderNum);
        }
        String createTime = resultBean.getCreateDate();
        if (!TextUtils.isEmpty(createTime)) {
            myViewHolder.tvCreateDate.setText(createTime);
        } else {
            myViewHolder.tvCreateDate.setText("");
        }

        // Status codes: 1 in transit, 2 under inspection, 3 confirmed, 4 completed, 5 returned by
        // merchant, 6 customer asked for return. llReturnBack shows only for 5. Any other code
        // leaves the label as it was.
        int orderType = resultBean.getOrderType();
        // Hidden first on every bind, so a recycled row from a returned order does not keep its
        // return row.
        myViewHolder.llReturnBack.setVisibility(View.GONE);
        switch (orderType) {
            case 1:
                myViewHolder.tvPostType.setText("运输中");
                break;
            case 2:
                myViewHolder.tvPostType.setText("检测中");
                break;
            case 3:
                myViewHolder.tvPostType.setText("已确认");
                break;
            case 4:
                myViewHolder.tvPostType.setText("交易完成");
                break;
            case 5:
                myViewHolder.tvPostType.setText("商家退回");
                // The return row is shown only when a return post number exists.
                String postNum = resultBean.getTuihuiPostNum();
                if (!TextUtils.isEmpty(postNum)) {
                    myViewHolder.llReturnBack.setVisibility(View.VISIBLE);
                    myViewHolder.tvBackPostNum.setText(postNum);
                }
                break;
            case 6:
                myViewHolder.tvPostType.setText("客户申请退回");
                break;
        }


        // watchType: "1" opens the post detail, "2" opens the express completion page
        myViewHolder.llPostDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // watchType is read at tap time, not at bind time, and must not be null, because
                // equals is called on it. Any value other than "1" and "2" makes the tap do
                // nothing.
                String watchType = resultBean.getWatchType();
                if (watchType.equals("1")) {
                    // The user id and token come from SPUtils under USER_ID and USER_TOKEN, with
                    // "" passed as the third argument, and are cast to String.
                    String id = (String) SPUtils.get(mContext, Constants.USER_ID, "");
                    String token = (String) SPUtils.get(mContext, Constants.USER_TOKEN, "");
                    String photo = resultBean.getPhoto();
                    String phoneName = resultBean.getPhoneName();
                    String initialPrice = resultBean.getInitialPrice();
                    String orderNum = resultBean.getOrderNum();
                    String orderId = resultBean.getId();

                    // Started from the adapter's activity context, so no new-task flag is needed.
                    Intent intent = new Intent(mContext, PostDetailActivity.class);
                    intent.putExtra("id", id);
                    intent.putExtra("token", token);
                    intent.putExtra("photo", photo);
                    intent.putExtra("phoneName", phoneName);
                    // The initial estimate is sent under the key "endPrice".
                    intent.putExtra("endPrice", initialPrice);
                    // orderId is the bean's id, not its order number.
                    intent.putExtra("orderId", orderId);
                    mContext.startActivity(intent);
                } else if (watchType.equals("2")) {

                    String id = (String) SPUtils.get(mContext, Constants.USER_ID, "");
                    String token = (String) SPUtils.get(mContext, Constants.USER_TOKEN, "");
                    String photo = resultBean.getPhoto();
                    String phoneName = resultBean.getPhoneName();
                    String initialPrice = resultBean.getInitialPrice();
                    String orderNum = resultBean.getOrderNum();
                    String orderId = resultBean.getId();

                    // Carries the same extras as the first branch; only the target activity
                    // differs.
                    Intent intent = new Intent(mContext, PerfectExpressActivity.class);
                    intent.putExtra("id", id);
                    intent.putExtra("token", token);
                    intent.putExtra("photo", photo);
                    intent.putExtra("phoneName", phoneName);
                    intent.putExtra("endPrice", initialPrice);
                    intent.putExtra("orderId", orderId);
                    mContext.startActivity(intent);
                }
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

    /**
     * Views are looked up once per inflated row and reused on every bind.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView ivPhoto;
        TextView tvName;
        TextView tvInitialPrice;
        TextView tvFinalPrice;
        TextView tvOrderNum;
        TextView tvCreateDate;
        TextView tvPostType;
        TextView tvPostDetail;
        LinearLayout llPostDetail;
        LinearLayout llReturnBack;
        TextView tvBackPostNum;
        LinearLayout llFinalPrice;


        public MyViewHolder(View view) {
            super(view);
            ivPhoto = (ImageView) view.findViewById(R.id.iv_photo);
            tvName = (TextView) view.findViewById(R.id.tv_name);
            tvInitialPrice = (TextView) view.findViewById(R.id.tv_initial_price);
            tvFinalPrice = (TextView) view.findViewById(R.id.tv_final_price);
            tvOrderNum = (TextView) view.findViewById(R.id.tv_order_num);
            tvCreateDate = (TextView) view.findViewById(R.id.tv_create_date);
            tvPostType = (TextView) view.findViewById(R.id.tv_post_type);
            tvPostDetail = (TextView) view.findViewById(R.id.tv_post_detail);
            llPostDetail = (LinearLayout) view.findViewById(R.id.ll_post_detail);
            llReturnBack = (LinearLayout) view.findViewById(R.id.ll_return_back);

            tvBackPostNum = (TextView) view.findViewById(R.id.tv_back_postnum);
            llFinalPrice = (LinearLayout) view.findViewById(R.id.ll_final_price);

        }
    }
}
