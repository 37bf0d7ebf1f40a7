/*
 * Shows twenty made-up title rows in a RecyclerView inside a BGARefreshLayout with a sticky
 * pull-down header, and answers pull-to-refresh and load-more with a toast and a delayed end of
 * the animation, since the data never changes. ButterKnife binds the views in onCreateView and
 * releases them in onDestroyView. The list is reached through rows(), so a subclass with other
 * view ids can reuse the setup by overriding it and getLayoutId.
 */
package com.valnenex.recycler.ui.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;
import cn.bingoogolapple.refreshlayout.BGAStickinessRefreshViewHolder;

import com.valnenex.recycler.R;
import com.valnenex.recycler.adapter.RefreshModel;
import com.valnenex.recycler.base.BaseFragment;
import com.valnenex.recycler.presenter.constract.IndexFragmentConstract;
import com.valnenex.recycler.presenter.fragmentP.IndexFragmentPresenter;
import com.valnenex.recycler.ui.activity.MainActivity;
import com.valnenex.recycler.utils.ThreadUtil;
import com.valnenex.recycler.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * A smaller variant of IndexFragment: a list of RefreshModel titles under a sticky pull-to-refresh
 * layout. The presenter sends no requests, so the rows are made here. Nothing opens this fragment.
 * IndexFragmentBga is the same page in another layout.
 */
public class IndexFragment1 extends BaseFragment<IndexFragmentPresenter> implements IndexFragmentConstract.Ui, BGARefreshLayout.BGARefreshLayoutDelegate {
    /**
     * Bound by ButterKnife in onCreateView; null before that and after onDestroyView.
     */
    @BindView(R.id.rv_data)
    RecyclerView mRv;
    @BindView(R.id.rl_refresh)
    BGARefreshLayout mRefreshLayout;
    /**
     * Set in onCreateView; onDestroyView calls unbind on it, so that order must hold.
     */
    Unbinder unbinder;

    /**
     * Row source for the inline adapter, which reads this list directly rather than a copy.
     */
    private List<RefreshModel> mDatas = new ArrayList<>();

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_index1;
    }

    /**
     * The list the rows go in; IndexFragmentBga binds its own.
     */
    RecyclerView rows() {
        return mRv;
    }

    @Override
    public void initEventAndData() {
        // Clearing first keeps a repeated call from adding a second set of twenty rows.
        mDatas.clear();
        // i runs from 1 to 20, so titles read 第1条 through 第20条 and getItemCount returns 20.
        for (int i = 1; i <= 20; i++) {
            mDatas.add(new RefreshModel("第" + i + "条"));
        }

        // Registering the delegate routes the layout's refresh and load-more events to the two
        // callbacks at the end of this class.
        mRefreshLayout.setDelegate(this);
        //黏性下拉刷新
        BGAStickinessRefreshViewHolder stickinessRefreshViewHolder = new BGAStickinessRefreshViewHolder(getActivity(), true);
        stickinessRefreshViewHolder.setStickinessColor(R.color.colorPrimary);
        stickinessRefreshViewHolder.setRotateImage(R.mipmap.bga_refresh_stickiness);
        mRefreshLayout.setRefreshViewHolder(stickinessRefreshViewHolder);

        rows().setLayoutManager(new LinearLayoutManager(getActivity()));
        rows().setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                // Rows use the platform simple_list_item_1 layout, whose root is a TextView, which
                // the cast in onBindViewHolder relies on.
                View view = LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_1, parent, false);
                // An empty anonymous subclass, because RecyclerView.ViewHolder is abstract.
                return new RecyclerView.ViewHolder(view) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                ((TextView) holder.itemView).setText(mDatas.get(position).title);
            }

            @Override
            public int getItemCount() {
                return mDatas.size();
            }
        });
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hidLoading() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        // The toast shows at once; the refresh animation ends only after
        // MainActivity.LOADING_DURATION.
        ToastUtil.show("没有最新数据了");
        ThreadUtil.runInUIThread(new Runnable() {
            @Override
            public void run() {
                refreshLayout.endRefreshing();
            }
        }, MainActivity.LOADING_DURATION);
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        ThreadUtil.runInUIThread(new Runnable() {
            @Override
            public void run() {
                ToastUtil.show("没有更多数据了");
                refreshLayout.endLoadingMore();
            }
        }, MainActivity.LOADING_DURATION);
        // Returning true keeps the layout in its loading-more state until endLoadingMore runs in
        // the delayed task.
        return true;
    }
}
