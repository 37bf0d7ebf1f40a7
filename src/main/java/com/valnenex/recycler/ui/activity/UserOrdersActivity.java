/*
 * Lists the user's orders in an XRecyclerView. initEventAndData configures the list as a single
 * non-paged page and connects the adapter to listData. Each onResume re-reads the id and token
 * from SPUtils and either sends the user to LoginActivity3 or asks the presenter for orders. The
 * presenter answers with showOrderList, giving a JSON array string that fastjson turns into
 * ResultBean rows for the adapter, or with showLoginView.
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
import com.valnenex.recycler.App.Constants;
import com.valnenex.recycler.R;
import com.valnenex.recycler.adapter.UserOrdersAdapter;
import com.valnenex.recycler.base.BaseActivity;
import com.valnenex.recycler.http.bean.UserOrdersInfo;
import com.valnenex.recycler.presenter.activityP.UserOrdersPresenter;
import com.valnenex.recycler.presenter.constract.UserOrdersConstract;
import com.valnenex.recycler.utils.SPUtils;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class UserOrdersActivity extends BaseActivity<UserOrdersPresenter> implements UserOrdersConstract.Ui {

    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.xr_user_orders)
    XRecyclerView xrUserOrders;
    @BindView(R.id.tv_no_order)
    TextView tvNoOrder;
    /**
     * The same list instance is handed to the adapter through setmList.
     */
    private ArrayList<UserOrdersInfo.ResultBean> listData = new ArrayList<>();
    private UserOrdersAdapter mAdapter;

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_user_orders;
    }

    @Override
    protected void initEventAndData() {
        String userId = (String) SPUtils.get(this, Constants.USER_ID, "");
        String userToken = (String) SPUtils.get(this, Constants.USER_TOKEN, "");

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        xrUserOrders.setLayoutManager(linearLayoutManager);
        xrUserOrders.setRefreshProgressStyle(22);
        xrUserOrders.setLoadingMoreProgressStyle(7);
        xrUserOrders.setArrowImageView(R.drawable.iconfont_downgrey);
        // Pull-to-refresh is off, and setNoMore(true) with an empty hint hides the footer prompt.
        // The listener's callbacks do nothing, so the whole list comes from the single request
        // made in onResume.
        xrUserOrders.setPullRefreshEnabled(false);
        xrUserOrders.getDefaultFootView().setLoadingHint("正在加载...");
        xrUserOrders.getDefaultFootView().setNoMoreHint("");
        xrUserOrders.setNoMore(true);
        xrUserOrders.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {

            }

            @Override
            public void onLoadMore() {
            }
        });

        mAdapter = new UserOrdersAdapter(this);
        mAdapter.setmList(listData);
        xrUserOrders.setAdapter(mAdapter);


    }

    @Override
    protected void onResume() {
        super.onResume();

        String id = (String) SPUtils.get(this, Constants.USER_ID, "");
        String token = (String) SPUtils.get(this, Constants.USER_TOKEN, "");

        // This runs on every resume, so coming back from a successful login triggers the fetch.
        // Coming back without logging in opens the login screen again.
        if (TextUtils.isEmpty(id) || TextUtils.isEmpty(token)) {
            Intent intent = new Intent(this, LoginActivity3.class);
            intent.putExtra("type", 1);
            startActivity(intent);
        } else {
            mPresenter.getUserOrders(id, token);
        }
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
    public void showOrderList(String result) {
        // An empty string, or a JSON array with no elements, shows the no-order message. Otherwise
        // the message is hidden and the rows are added.
        if (TextUtils.isEmpty(result)) {
            tvNoOrder.setVisibility(View.VISIBLE);
        } else {
            List<UserOrdersInfo.ResultBean> resultList = JSON.parseArray(result, UserOrdersInfo.ResultBean.class);
            if (resultList != null && resultList.size() > 0) {
                tvNoOrder.setVisibility(View.GONE);
                // listData, the list given to the adapter, is cleared before addDatas so that a
                // later onResume fetch does not append to the earlier rows.
                listData.clear();
                mAdapter.addDatas(resultList);
            } else {
                tvNoOrder.setVisibility(View.VISIBLE);
            }
        }
    }
    @Override
    public void showLoginView() {
        Intent intent = new Intent(this, LoginActivity3.class);
        intent.putExtra("type", 1);
        startActivity(intent);
    }
}
