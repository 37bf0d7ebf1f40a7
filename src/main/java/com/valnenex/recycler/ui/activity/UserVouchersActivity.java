/*
 * Lists the user's red-packet tickets and lets the user use one by tapping it. onResume always
 * requests the list with the stored id and token. showVouchersList then parses the reply: the size
 * field drives the count badge, and the aiwoUserTickets array fills the adapter. Tapping a ticket
 * of type "1" calls useTicket. On useSuccess the list is requested again, while useFail only shows
 * a toast. The adapter shares listData, which the click handler reads by position.
 */
package com.valnenex.recycler.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.valnenex.recycler.App.Constants;
import com.valnenex.recycler.R;
import com.valnenex.recycler.adapter.UserVouchersAdapter;
import com.valnenex.recycler.base.BaseActivity;
import com.valnenex.recycler.http.bean.UserVouchersInfo;
import com.valnenex.recycler.listener.OnItemClickListener;
import com.valnenex.recycler.presenter.activityP.UserVouchersPresenter;
import com.valnenex.recycler.presenter.constract.UserVouchersConstract;
import com.valnenex.recycler.utils.SPUtils;
import com.valnenex.recycler.utils.ToastUtil;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 用户-- 红包
 */
public class UserVouchersActivity extends BaseActivity<UserVouchersPresenter> implements UserVouchersConstract.Ui {
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.ll_msg)
    LinearLayout llMsg;
    @BindView(R.id.xr_user_vouchers)
    XRecyclerView xrUserVouchers;
    @BindView(R.id.tv_msg_num)
    TextView tvMsgNum;
    @BindView(R.id.tv_no_data)
    TextView tvNoData;
    /**
     * Shared with the adapter via setmList. Item clicks look tickets up here by adapter position,
     * so a tap maps to the right ticket only while this list holds the same rows in the same order
     * as the adapter shows.
     */
    private ArrayList<UserVouchersInfo.ResultBean.AiwoUserTicketsBean> listData = new ArrayList<>();
    private UserVouchersAdapter mAdapter;

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_user_vouchers;
    }

    @Override
    protected void initEventAndData() {

        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        xrUserVouchers.setLayoutManager(manager);
        xrUserVouchers.setRefreshProgressStyle(22);
        xrUserVouchers.setLoadingMoreProgressStyle(7);
        xrUserVouchers.setArrowImageView(R.drawable.iconfont_downgrey);

        xrUserVouchers.setPullRefreshEnabled(false);
        xrUserVouchers.getDefaultFootView().setLoadingHint("正在加载...");
        xrUserVouchers.getDefaultFootView().setNoMoreHint("");
        // Paging and pull-to-refresh are both turned off, so the full ticket list comes from one
        // request and the loading callbacks stay empty.
        xrUserVouchers.setNoMore(true);
        xrUserVouchers.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
            }

            @Override
            public void onLoadMore() {
            }
        });

        mAdapter = new UserVouchersAdapter(this);
        mAdapter.setmList(listData);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onClick(int position) {
                // Only tickets whose type is exactly "1" react to a tap; any other type does
                // nothing. The id and token are read fresh from SPUtils at tap time rather than
                // kept in fields.
                UserVouchersInfo.ResultBean.AiwoUserTicketsBean bean = listData.get(position);
                String ticketType = bean.getTicketType();
                if (ticketType.equals("1")) {
                    String id = (String) SPUtils.get(UserVouchersActivity.this, Constants.USER_ID, "");
                    String token = (String) SPUtils.get(UserVouchersActivity.this, Constants.USER_TOKEN, "");
                    String ticketId = bean.getId();
                    mPresenter.useTicket(id, token, ticketId);
                }
            }

            @Override
            public void onLongClick(int position) {

            }
        });
        xrUserVouchers.setAdapter(mAdapter);
    }


    @Override
    protected void onResume() {
        super.onResume();
        // No check for a blank id or token is made here, unlike the prize screen. The request goes
        // out with whatever SPUtils returns, and this screen opens login only through
        // showLoginView.
        String id = (String) SPUtils.get(this, Constants.USER_ID, "");
        String token = (String) SPUtils.get(this, Constants.USER_TOKEN, "");
        mPresenter.getUserVouchers(id, token);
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

    @OnClick({R.id.ll_back, R.id.ll_msg})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.ll_msg:
                // The message entry opens the ticket detail list; the count shown next to it comes
                // from showVouchersList.
                startActivity(new Intent(this, VouchersInfoActivity.class));
                break;
        }
    }

    /**
     * 赋值红包列表
     */
    @Override
    public void showVouchersList(String result) {
        JSONObject jsonObject = JSON.parseObject(result);
        // The badge count comes from the size field, not from the array length. For size 3 the
        // badge reads "3"; for 0 the badge is hidden and the no-data text is shown.
        int size = jsonObject.getInteger("size");
        if (size == 0) {
            tvNoData.setVisibility(View.VISIBLE);
            tvMsgNum.setVisibility(View.GONE);
        } else {
            tvMsgNum.setVisibility(View.VISIBLE);
            tvMsgNum.setText(size + "");
        }
        // Cleared first so a reload replaces the rows, and one with no tickets leaves none behind.
        listData.clear();
        mAdapter.notifyDataSetChanged();
        // The array is read as raw text and parsed separately into ticket beans. An empty string
        // means no tickets, and the list stays empty after the clear above.
        String aiwoUserTickets = jsonObject.getString("aiwoUserTickets");
        if (TextUtils.isEmpty(aiwoUserTickets)) {
            tvNoData.setVisibility(View.VISIBLE);
        } else {
            List<UserVouchersInfo.ResultBean.AiwoUserTicketsBean> list = JSON.parseArray(aiwoUserTickets, UserVouchersInfo.ResultBean
                    .AiwoUserTicketsBean.class);
            if (list != null && list.size() > 0) {
                // The no-data text is hidden only here, once at least one ticket has parsed. So a
                // non-zero size with an empty array still shows it.
                tvNoData.setVisibility(View.GONE);
                mAdapter.addDatas(list);
            } else {
                tvNoData.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void showLoginView() {
        Intent intent = new Intent(this, LoginActivity3.class);
        intent.putExtra("type", 1);
        startActivity(intent);
    }

    @Override
    public void useSuccess() {
        ToastUtil.shortShow("使用成功！");
        // Reloads the whole list after a successful use, so the rows and badge reflect the
        // server's state after the change.
        String id = (String) SPUtils.get(this, Constants.USER_ID, "");
        String token = (String) SPUtils.get(this, Constants.USER_TOKEN, "");
        mPresenter.getUserVouchers(id, token);
    }

    @Override
    public void useFail() {
        ToastUtil.shortShow("使用失败！");
    }
}
