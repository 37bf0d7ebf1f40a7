/*
 * Shows the signed-in user's prizes in a single-page list. Each onResume reads the user id and
 * token from SPUtils and, if both are present, asks the presenter for the prize list; otherwise it
 * opens LoginActivity3 with type 1. The reply reaches showPrizeList as a JSON string, which either
 * fills the adapter or shows the no-prize text. showLoginView opens the same login screen with the
 * same extra. The adapter is set up in initEventAndData and holds listData.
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
import com.valnenex.recycler.adapter.UserPrizesAdapter;
import com.valnenex.recycler.base.BaseActivity;
import com.valnenex.recycler.http.bean.UserPrizeInfo;
import com.valnenex.recycler.presenter.activityP.UserPrizePresenter;
import com.valnenex.recycler.presenter.constract.UserPrizeConstract;
import com.valnenex.recycler.utils.SPUtils;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 用户--兑奖
 */
public class UserPrizeActivity extends BaseActivity<UserPrizePresenter> implements
        UserPrizeConstract.Ui {
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_no_prize)
    TextView tvNoPrize;
    @BindView(R.id.xr_user_prizes)
    XRecyclerView xrUserPrizes;
    /**
     * Handed to the adapter through setmList; showPrizeList empties it before addDatas receives
     * the new rows.
     */
    private ArrayList<UserPrizeInfo.AiwoUserPrizesBean> listData = new ArrayList<>();
    private UserPrizesAdapter mAdapter;

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_user_prize;
    }

    @Override
    protected void initEventAndData() {
        String id = (String) SPUtils.get(this, Constants.USER_ID, "");
        String token = (String) SPUtils.get(this, Constants.USER_TOKEN, "");

        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        xrUserPrizes.setLayoutManager(manager);
        xrUserPrizes.setRefreshProgressStyle(22);
        xrUserPrizes.setLoadingMoreProgressStyle(7);
        xrUserPrizes.setArrowImageView(R.drawable.iconfont_downgrey);

        // Pull-to-refresh is off and setNoMore(true) marks the end of the list from the start, so
        // the whole list comes from one request and the listener callbacks below do nothing.
        xrUserPrizes.setPullRefreshEnabled(false);
        xrUserPrizes.getDefaultFootView().setLoadingHint("正在加载...");
        xrUserPrizes.getDefaultFootView().setNoMoreHint("");
        xrUserPrizes.setNoMore(true);
        xrUserPrizes.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
            }

            @Override
            public void onLoadMore() {
            }
        });

        mAdapter = new UserPrizesAdapter(this);
        mAdapter.setmList(listData);
        xrUserPrizes.setAdapter(mAdapter);
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the screen, so the list is fetched again after login or after
        // coming back from another page. Both id and token must be non-empty; if either one is
        // blank, the user is sent to login instead.
        String id = (String) SPUtils.get(this, Constants.USER_ID, "");
        String token = (String) SPUtils.get(this, Constants.USER_TOKEN, "");
        if (!TextUtils.isEmpty(id) && !TextUtils.isEmpty(token)) {
            mPresenter.getuserPrize(id, token);
        } else {
            Intent intent = new Intent(this, LoginActivity3.class);
            intent.putExtra("type", 1);
            startActivity(intent);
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

    /**
     * 赋值奖品列表
     */
    @Override
    public void showPrizeList(String data) {
        // Any of these four replies counts as no prizes: an empty string, an empty object, an
        // empty array or the literal text null. fastjson is never called on them.
        if (TextUtils.isEmpty(data) || data.equals("{}") || data.equals("[]") || data
                .equals("null")) {
            tvNoPrize.setVisibility(View.VISIBLE);
        } else {
            UserPrizeInfo info = JSON.parseObject(data, UserPrizeInfo.class);
            List<UserPrizeInfo.AiwoUserPrizesBean> aiwoUserPrizes = info.getAiwoUserPrizes();
            // A parsed object whose prize list is missing or empty also gets the no-prize text.
            if (aiwoUserPrizes != null && aiwoUserPrizes.size() > 0) {
                tvNoPrize.setVisibility(View.GONE);
                listData.clear();
                mAdapter.addDatas(aiwoUserPrizes);
            } else {
                tvNoPrize.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Same login launch as the blank-credential branch of onResume, with type 1 as the extra.
     */
    @Override
    public void showLoginView() {
        Intent intent = new Intent(this, LoginActivity3.class);
        intent.putExtra("type", 1);
        startActivity(intent);
    }

    @OnClick(R.id.ll_back)
    public void onViewClicked() {
        finish();
    }

}
