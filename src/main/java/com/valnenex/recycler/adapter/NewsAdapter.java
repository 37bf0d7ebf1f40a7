/*
 * Binds news articles to item_news rows of a RecyclerView. Each row shows the article's creation
 * date, its title and a photo loaded by Glide, and a tap opens NewsDetailActivity with the title
 * and content as extras. Data enters through setmList, which replaces the list, or through
 * addDatas, which appends to it; both then redraw every row. The constructor casts its context to
 * NewsActivity, so only that activity can build the adapter.
 */
package com.valnenex.recycler.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.valnenex.recycler.R;
import com.valnenex.recycler.http.bean.ArticleNewsInfo;
import com.valnenex.recycler.listener.OnItemClickListener;
import com.valnenex.recycler.ui.activity.NewsActivity;
import com.valnenex.recycler.ui.activity.NewsDetailActivity;

import java.util.ArrayList;
import java.util.List;

public class NewsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Starts empty, so getItemCount is 0 before any data arrives. After setmList it is the
     * caller's own list object, so the caller and the adapter share one list.
     */
    List<ArticleNewsInfo.ResultBean> mList = new ArrayList<>();
    private LayoutInflater inflater;
    private Context mContext;
    private OnItemClickListener onItemClickListener;
    private boolean manageStaus = false;
    private final NewsActivity mActivity;

    public NewsAdapter(Context context) {
        this.mContext = context;
        // Throws ClassCastException for any context that is not a NewsActivity.
        this.mActivity = (NewsActivity) context;
        inflater = LayoutInflater.from(mContext);
    }

    /**
     * Clears the list held until now, unless it is the caller's, then keeps the caller's list
     * itself, so later addDatas calls add to that same list.
     */
    public void setmList(List<ArticleNewsInfo.ResultBean> mList) {
        if (this.mList != mList) this.mList.clear();
        this.mList = mList;
        notifyDataSetChanged();
    }

    public void addDatas(List<ArticleNewsInfo.ResultBean> mList) {
        // Appends to the held list, which after setmList is the caller's list, so that list grows
        // too; for example, 10 rows plus a page of 10 gives 20 rows.
        this.mList.addAll(mList);
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View layout = inflater.inflate(R.layout.item_news, parent, false);
        return new MyViewHolder(layout);
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final MyViewHolder myViewHolder = (MyViewHolder) holder;

        final ArticleNewsInfo.ResultBean resultBean = mList.get(position);
        String title = resultBean.getTitle();
        String photo = resultBean.getTitlePhoto();
        String createDate = resultBean.getCreateDate();
        myViewHolder.tvTime.setText(createDate);
        myViewHolder.tvContent.setText(title);
        // Glide fetches the photo in the background and sets it into the image view once it is
        // ready.
        Glide.with(mContext).load(photo).into(myViewHolder.ivPic);

        // Set anew on each bind, so a recycled row drops the listener of the article it showed
        // before, and a tap always opens the article bound last.
        myViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, NewsDetailActivity.class);
                String content = resultBean.getContent();
                String title = resultBean.getTitle();
                intent.putExtra("title", title);
                intent.putExtra("content", content);
                mContext.startActivity(intent);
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
        ImageView ivPic;
        TextView tvTime;
        TextView tvContent;

        public MyViewHolder(View view) {
            super(view);
            ivPic = (ImageView) view.findViewById(R.id.iv_pic);
            tvTime = (TextView) view.findViewById(R.id.tv_time);
            tvContent = (TextView) view.findViewById(R.id.tv_content);
        }
    }
}
