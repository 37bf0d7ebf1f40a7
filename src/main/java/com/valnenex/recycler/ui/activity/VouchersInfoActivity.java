/*
 * Shows the user's vouchers and lets one be chosen only after a successful share. Setup reads the
 * stored user id and token, attaches an adapter to a list that never refreshes or pages, and asks
 * the presenter for the vouchers, which arrive as a JSON string in showVouchersList. Clicking an
 * item records that row and the clicked "witch" value, then opens the share window. A successful
 * share closes the window and sends chooseVoucher with the recorded voucher, and chooseSuccess
 * reloads the list.
 */
package com.valnenex.recycler.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.valnenex.recycler.App.Constants;
import com.valnenex.recycler.R;
import com.valnenex.recycler.adapter.VouchersInfoAdapter;
import com.valnenex.recycler.base.BaseActivity;
import com.valnenex.recycler.http.bean.ChooseVoucherInfo;
import com.valnenex.recycler.listener.OnVoucherItemClickListener;
import com.valnenex.recycler.presenter.activityP.VouchersInfoPresenter;
import com.valnenex.recycler.presenter.constract.VouchersInfoConstract;
import com.valnenex.recycler.utils.SPUtils;
import com.valnenex.recycler.view.ShareWindow;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.util.ArrayList;
import java.util.List;

public class VouchersInfoActivity extends BaseActivity<VouchersInfoPresenter> implements VouchersInfoConstract.Ui {

    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.xr_vouchers_info)
    XRecyclerView xrVouchersInfo;
    private VouchersInfoAdapter mAdapter;
    /**
     * Read once in initEventAndData, defaulting to an empty string when nothing is stored, and
     * sent unchanged with every presenter request.
     */
    private String id;
    private String token;
    /**
     * Handed to the adapter in initEventAndData; the item click handler reads rows from it by the
     * position the adapter reports.
     */
    private ArrayList<ChooseVoucherInfo> listData = new ArrayList<>();
    @BindView(R.id.tv_no_info)
    TextView tvNoInfo;
    /**
     * Set by an item click and read by the share listener's onResult, so a share result arriving
     * before any click finds this still null.
     */
    private ChooseVoucherInfo chooseingVoucherInfo;
    /**
     * Sent to chooseVoucher as a decimal string, e.g. 2 becomes "2".
     */
    private int chooseingWitch = 0;
    private ShareWindow shareWindow;

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_vouchers_info;
    }

    @Override
    protected void initEventAndData() {
        id = (String) SPUtils.get(this, Constants.USER_ID, "");
        token = (String) SPUtils.get(this, Constants.USER_TOKEN, "");
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        // 设置RecyclerView布局
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        xrVouchersInfo.setLayoutManager(layoutManager);
        xrVouchersInfo.setRefreshProgressStyle(22); // 设置下拉刷新样式
        xrVouchersInfo.setLoadingMoreProgressStyle(7); // 设置上拉加载样式
        xrVouchersInfo.setArrowImageView(R.drawable.iconfont_downgrey); // 自定义下拉刷新箭头
        // The list is only reloaded in code, at startup and after a successful choose, so
        // pull-to-refresh is switched off and both loading callbacks do nothing.
        xrVouchersInfo.setPullRefreshEnabled(false);
        xrVouchersInfo.getDefaultFootView().setLoadingHint("正在加载...");
        xrVouchersInfo.getDefaultFootView().setNoMoreHint("");
        // With no more pages and an empty no-more hint, the footer never asks for another page;
        // showVouchersList fills the list from a single response.
        xrVouchersInfo.setNoMore(true);
        xrVouchersInfo.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
            }

            @Override
            public void onLoadMore() {

            }
        });
        mAdapter = new VouchersInfoAdapter(this);
        mAdapter.setmList(listData);
        xrVouchersInfo.setAdapter(mAdapter);
        // Created before the click listener is attached, so a click always finds a window to show.
        shareWindow = new ShareWindow(this);
        mAdapter.setOnItemClickListener(new OnVoucherItemClickListener() {
            @Override
            public void onClick(int position, int witch) {
                // The row and its "witch" value are kept here because the share result arrives
                // later, in shareListener.
                chooseingVoucherInfo = listData.get(position);
                chooseingWitch = witch;
                if (shareWindow != null) {
                    shareWindow.showPopupWindow();
                }
            }

            @Override
            public void onLongClick(int position) {

            }
        });
        mPresenter.getChooseVouchers(id, token);
    }

    /**
     * Shares a web link with fixed title, thumbnail and description to the given platform; the
     * outcome is reported to shareListener, whose onResult performs the actual choose.
     */
    public void shareToFriends(SHARE_MEDIA platform) {
        UMWeb web = new UMWeb(Constants.SHARE_URL);
        web.setTitle(Constants.SHARE_TITLE);//标题
        web.setThumb(new UMImage(this, R.mipmap.app_logo1));  //缩略图
        web.setDescription(Constants.SHARE_DESCRIPTION);//描述

        new ShareAction(this).setPlatform(platform)//传入平台
                .withMedia(web)
                .setCallback(shareListener)
                .share();
    }

    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            //分享成功
            Log.e("test", "分享成功");
            // Closing the window comes before the request; the voucher id sent is that of the user
            // ticket inside the row saved on the last click.
            shareWindow.closePopWindow();
            ChooseVoucherInfo.AiwoUserTicketBean aiwoUserTicket = chooseingVoucherInfo.getAiwoUserTicket();//用户优惠券信息
            String voucherId = aiwoUserTicket.getId();//优惠券Id
            mPresenter.chooseVoucher(id, token, voucherId, chooseingWitch + "");
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            Toast.makeText(VouchersInfoActivity.this, "失败" + t.getMessage(), Toast.LENGTH_LONG).show();
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            Toast.makeText(VouchersInfoActivity.this, "取消了", Toast.LENGTH_LONG).show();
        }
    };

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

    @Override
    public void showVouchersList(String result) {
        // Item clicks read listData by adapter position, so it must hold the same rows as the
        // adapter. It is cleared first, so a reload with no items leaves no rows behind.
        listData.clear();
        mAdapter.notifyDataSetChanged();
        // An empty result, or one that parses to no items, shows the no-info view.
        if (TextUtils.isEmpty(result)) {
            tvNoInfo.setVisibility(View.VISIBLE);
        } else {
            List<ChooseVoucherInfo> chooseVoucherInfos = JSON.parseArray(result, ChooseVoucherInfo.class);
            if (chooseVoucherInfos != null && chooseVoucherInfos.size() > 0) {
                tvNoInfo.setVisibility(View.GONE);
                mAdapter.addDatas(chooseVoucherInfos);
            } else {
                tvNoInfo.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void chooseSuccess() {
        // Reloads the list after a choose, so showVouchersList redraws every row from the new
        // response.
        mPresenter.getChooseVouchers(id, token);
    }

    @Override
    public void showLoginView() {
        // Opens the login screen with "type" set to 1.
        Intent intent = new Intent(this, LoginActivity3.class);
        intent.putExtra("type", 1);
        startActivity(intent);
    }

    @OnClick(R.id.ll_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes the result to the share library as well, so a share that returns through an
        // activity result can reach shareListener.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }
}
