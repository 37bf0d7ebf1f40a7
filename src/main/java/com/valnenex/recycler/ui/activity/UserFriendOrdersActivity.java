/*
 * Lists orders placed through the user's friends in a single-page XRecyclerView. initEventAndData
 * requests the orders from UserFriendOrdersPresenter with the stored user id and token, then
 * builds the list and adapter over listData. The presenter delivers results to
 * showFriendsOrderList, which either shows the empty label or replaces the rows. Back simply
 * finishes the screen.
 */
package com.valnenex.recycler.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valnenex.recycler.App.Constants;
import com.valnenex.recycler.R;
import com.valnenex.recycler.adapter.FriendsOrdersAdapter;
import com.valnenex.recycler.base.BaseActivity;
import com.valnenex.recycler.http.bean.FriendsOrdersInfo;
import com.valnenex.recycler.presenter.activityP.UserFriendOrdersPresenter;
import com.valnenex.recycler.presenter.constract.UserFriendOrdersConstract;
import com.valnenex.recycler.utils.SPUtils;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 友收订单
 */
public class UserFriendOrdersActivity extends BaseActivity<UserFriendOrdersPresenter> implements UserFriendOrdersConstract.Ui {

    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.xr_friends_orders)
    XRecyclerView xrFriendsOrders;
    @BindView(R.id.tv_no_order)
    TextView tvNoOrder;
    /**
     * Shared with the adapter through setmList and cleared before each new batch is added.
     */
    private ArrayList<FriendsOrdersInfo.ResultBean> listData;
    private FriendsOrdersAdapter mAdapter;



    public UserFriendOrdersActivity() {
        listData = new ArrayList<>();
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_user_friends_orders;
    }

    @Override
    protected void initEventAndData() {
        String id = (String) SPUtils.get(this, Constants.USER_ID, "");
        String token = (String) SPUtils.get(this, Constants.USER_TOKEN, "");
        // The request goes out before mAdapter is assigned below, so showFriendsOrderList must not
        // run until this method has returned.
        mPresenter.getUserFriendsOrders(id, token);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        xrFriendsOrders.setLayoutManager(layoutManager);
        xrFriendsOrders.setRefreshProgressStyle(22);
        xrFriendsOrders.setLoadingMoreProgressStyle(7);
        xrFriendsOrders.setArrowImageView(R.drawable.iconfont_downgrey);
        // Pull-to-refresh is off and setNoMore(true) marks the list as complete, so the empty
        // loading callbacks never need to fetch pages. The no-more footer text is blank.
        xrFriendsOrders.setPullRefreshEnabled(false);
        xrFriendsOrders.getDefaultFootView().setLoadingHint("正在加载...");
        xrFriendsOrders.getDefaultFootView().setNoMoreHint("");
        xrFriendsOrders.setNoMore(true);
        xrFriendsOrders.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
            }

            @Override
            public void onLoadMore() {

            }
        });
        mAdapter = new FriendsOrdersAdapter(this);
        mAdapter.setmList(listData);
        xrFriendsOrders.setAdapter(mAdapter);
        xrFriendsOrders.refresh();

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
    public void showFriendsOrderList(List<FriendsOrdersInfo.ResultBean> friendsOrdersList) {
        // Null or empty shows the no-order label and leaves any existing rows in place. The label
        // is not hidden again when a later call brings data.
        if (friendsOrdersList == null || friendsOrdersList.size() == 0) {
            tvNoOrder.setVisibility(View.VISIBLE);
        } else {
            // Clearing first makes each delivery replace the previous rows instead of appending to
            // them. For example, a second response of 3 orders leaves 3 rows, not the old rows
            // plus 3.
            listData.clear();
            mAdapter.addDatas(friendsOrdersList);
        }
    }

    @Override
    public void showLoginView() {
        // Opens the login screen with type 1 without closing this one.
        Intent intent = new Intent(UserFriendOrdersActivity.this, LoginActivity3.class);
        intent.putExtra("type", 1);
        startActivity(intent);
    }
}
