/*
 * Shows one post's photo, name and estimated price from the launching Intent, then lists its
 * detail records fetched through PostDetailPresenter. initEventAndData fills the header from the
 * extras and sets up the XRecyclerView with an adapter backed by listData. It then asks the
 * presenter for details using the id, token and orderId extras. The presenter answers through the
 * Ui callbacks: showPostInfo with a JSON array string, or showLoginView to send the user to
 * LoginActivity3.
 */
package com.valnenex.recycler.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.valnenex.recycler.R;
import com.valnenex.recycler.adapter.PostInfoAdapter;
import com.valnenex.recycler.base.BaseActivity;
import com.valnenex.recycler.common.LoadImage;
import com.valnenex.recycler.http.bean.PostInfo;
import com.valnenex.recycler.presenter.activityP.PostDetailPresenter;
import com.valnenex.recycler.presenter.constract.PostDetailConstract;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class PostDetailActivity extends BaseActivity<PostDetailPresenter> implements PostDetailConstract.Ui {
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.iv_photo)
    ImageView ivPhoto;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.xr_post_info)
    XRecyclerView xrPostInfo;
    @BindView(R.id.tv_no_info)
    TextView tvNoInfo;

    /**
     * Adapter of the detail list. It is created in initEventAndData and later fed by showPostInfo,
     * so showPostInfo needs initEventAndData to have run first.
     */
    private PostInfoAdapter mAdapter;
    /**
     * Backing list handed to the adapter through setmList before the adapter is attached to the
     * view.
     */
    private ArrayList<PostInfo> listData = new ArrayList<>();

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_post_detail;
    }

    @Override
    protected void initEventAndData() {
        //获取传过来的参数
        Intent intent = getIntent();
        // All six extras are read as strings, and an absent extra comes back null. In the price
        // label below, a null endPrice shows as the text "null" through string concatenation.
        String id = intent.getStringExtra("id");
        String token = intent.getStringExtra("token");
        String photo = intent.getStringExtra("photo");
        String phoneName = intent.getStringExtra("phoneName");
        String endPrice = intent.getStringExtra("endPrice");
        String orderId = intent.getStringExtra("orderId");

        tvName.setText(phoneName);
        // For endPrice "1200" the label reads "平台估计：1200元".
        tvPrice.setText("平台估计：" + endPrice + "元");
        LoadImage.loadRemoteImg(this,ivPhoto,photo);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        xrPostInfo.setLayoutManager(layoutManager);
        //设置刷新样式
        xrPostInfo.setRefreshProgressStyle(22);
        //设置加载更多样式
        xrPostInfo.setLoadingMoreProgressStyle(7);
        //引入自定义的箭头
        xrPostInfo.setArrowImageView(R.drawable.iconfont_downgrey);
        // 下拉刷新
        xrPostInfo.setPullRefreshEnabled(false);
        // 设置加载更多文字提示
        xrPostInfo.getDefaultFootView().setLoadingHint("正在加载...");
        xrPostInfo.getDefaultFootView().setNoMoreHint("");
        // Pull-to-refresh is off and the list is marked as having nothing more to load, so its
        // records come from the single request made below. The empty no-more hint leaves the
        // footer without text.
        xrPostInfo.setNoMore(true);
        mAdapter = new PostInfoAdapter(this);
        mAdapter.setmList(listData);
        xrPostInfo.setAdapter(mAdapter);

        //获取订单详情
        mPresenter.getPostDetail(id, token, orderId);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hidLoading() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick(R.id.ll_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void showPostInfo(String result) {
        // A null or empty result only reveals tv_no_info, and the list is left as it is.
        if(TextUtils.isEmpty(result)){
            tvNoInfo.setVisibility(View.VISIBLE);
        }else{
            // fastjson maps each element of the array to a PostInfo. A string that is not a JSON
            // array makes parseArray throw, and nothing here catches it.
            List<PostInfo> postInfos = JSON.parseArray(result, PostInfo.class);
            mAdapter.addDatas(postInfos);
        }
    }

    @Override
    public void showLoginView() {
        // Opens the login screen with the extra type set to 1. This activity is not finished, so
        // it stays beneath the login screen.
        Intent intent = new Intent(this, LoginActivity3.class);
        intent.putExtra("type",1);
        startActivity(intent);
    }
}
