/*
 * Lets the user pick a voucher for a pending payment and sends the choice back through EventBus.
 * initEventAndData reads the "endPrice" extra and the stored user id and token, then sets up a
 * single-page XRecyclerView over listData. It then asks SelectVouchersPresenter for usable
 * vouchers, and the presenter answers through showUseableVoucherList. Tapping a row posts a
 * SelectVoucherEvent. The "no use" button posts a NoUseVoucherEvent. Either way the screen then
 * finishes, so the listening screen gets the result from the event, not from an activity result.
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
import com.valnenex.recycler.adapter.UseableVouchersAdapter;
import com.valnenex.recycler.base.BaseActivity;
import com.valnenex.recycler.http.bean.UseableVoucherInfo;
import com.valnenex.recycler.listener.OnItemClickListener;
import com.valnenex.recycler.presenter.activityP.SelectVouchersPresenter;
import com.valnenex.recycler.presenter.constract.SelectVouchersConstract;
import com.valnenex.recycler.utils.L;
import com.valnenex.recycler.utils.SPUtils;
import com.valnenex.recycler.utils.event.NoUseVoucherEvent;
import com.valnenex.recycler.utils.event.SelectVoucherEvent;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SelectVoucherActivity extends BaseActivity<SelectVouchersPresenter >implements SelectVouchersConstract.Ui {

    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.xr_useable_vouchers)
    XRecyclerView xrUseableVouchers;
    @BindView(R.id.tv_no_use)
    TextView tvNoUse;
    @BindView(R.id.tv_no_data)
    TextView tvNoData;
    /**
     * Backing list handed to the adapter with setmList; click positions are resolved against it.
     */
    private ArrayList<UseableVoucherInfo> listData;
    private UseableVouchersAdapter mAdapter;

    public SelectVoucherActivity() {
        listData= new ArrayList<>();
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_select_voucher;
    }

    @Override
    protected void initEventAndData() {
        // Defaults to 0 when the caller passes no "endPrice" extra.
        double endPrice = getIntent().getDoubleExtra("endPrice", 0);
        // Empty strings are the fallback when no user is stored; they are still sent to the
        // presenter.
        String id = (String) SPUtils.get(this, Constants.USER_ID, "");
        String token = (String) SPUtils.get(this, Constants.USER_TOKEN, "");

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        xrUseableVouchers.setLayoutManager(layoutManager);
        xrUseableVouchers.setRefreshProgressStyle(22);
        xrUseableVouchers.setLoadingMoreProgressStyle(7);
        xrUseableVouchers.setArrowImageView(R.drawable.iconfont_downgrey);
        // Pull-to-refresh is off and setNoMore(true) marks the list as complete, so the empty
        // onRefresh and onLoadMore callbacks are never needed for paging. The empty no-more hint
        // leaves the footer blank.
        xrUseableVouchers.setPullRefreshEnabled(false);
        xrUseableVouchers.getDefaultFootView().setLoadingHint("正在加载...");
        xrUseableVouchers.getDefaultFootView().setNoMoreHint("");
        xrUseableVouchers.setNoMore(true);
        xrUseableVouchers.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
            }

            @Override
            public void onLoadMore() {

            }
        });
        mAdapter= new UseableVouchersAdapter(this);
        mAdapter.setmList(listData);
        xrUseableVouchers.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onClick(int position) {
                // position indexes listData, so it relies on the adapter showing rows in the same
                // order as this list.
                UseableVoucherInfo useableVoucherInfo = listData.get(position);
                String voucherId = useableVoucherInfo.getId();
                String ticketType = useableVoucherInfo.getTicketType();
                double voucherPrice;
                // ticketType must be non-null here because equals is called on it. Type "1" takes
                // getPriceOne; any other value, such as "2", takes getPriceTwo.
                if (ticketType.equals("1"))
                {
                    voucherPrice =useableVoucherInfo.getPriceOne();
                }else {
                    voucherPrice= useableVoucherInfo.getPriceTwo();
                }
                SelectVoucherEvent selectVoucherEvent = new SelectVoucherEvent(voucherId, voucherPrice,ticketType);
                EventBus.getDefault().post(selectVoucherEvent);
                // Finishing right after posting lets the subscriber on the previous screen apply
                // the voucher when it comes back to the front.
                finish();
            }

            @Override
            public void onLongClick(int position) {

            }
        });
        L.e("id++++++++++++"+id);
        L.e("endPrice++++++++++++"+endPrice);
        // The price is sent as text through double concatenation, so 12.5 becomes "12.5" and the
        // default 0 becomes "0.0".
        mPresenter.getUseableVouchers(id,token,endPrice+"");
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
        // Binds the @BindView fields and @OnClick handlers to this activity's views.
        ButterKnife.bind(this);
    }
    @OnClick({R.id.ll_back, R.id.tv_no_use})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.tv_no_use:
                // Posts an event with no data, telling the listener to clear any voucher choice
                // before this screen closes.
                EventBus.getDefault().post(new NoUseVoucherEvent());
                finish();
                break;
        }
    }

    @Override
    public void showUseableVoucherList(String result) {
        // A null or empty result shows the no-data label and leaves the list as it is. Any other
        // result is parsed as a JSON array of UseableVoucherInfo and appended through addDatas.
        // The label is not hidden again in that branch.
        if (TextUtils.isEmpty(result))
        {
            tvNoData.setVisibility(View.VISIBLE);
        }else {
            List<UseableVoucherInfo> useableVouchersInfos = JSON.parseArray(result, UseableVoucherInfo.class);
            mAdapter.addDatas(useableVouchersInfos);
        }
    }

    @Override
    public void showLoginView() {
        // Opens the login screen with type 1 on top of this one without finishing it.
        Intent intent = new Intent(SelectVoucherActivity.this, LoginActivity3.class);
        intent.putExtra("type", 1);
        startActivity(intent);
    }

    @OnClick
    public void onViewClicked() {
    }
}
