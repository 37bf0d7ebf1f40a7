/*
 * Shows a list of news articles. initEventAndData asks the presenter for all articles, then sets
 * up an XRecyclerView with pull-to-refresh off and load-more marked finished. The presenter later
 * delivers the articles to showNewsList, which hands them to NewsAdapter.
 */
package com.valnenex.recycler.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valnenex.recycler.R;
import com.valnenex.recycler.adapter.NewsAdapter;
import com.valnenex.recycler.base.BaseActivity;
import com.valnenex.recycler.http.bean.ArticleNewsInfo;
import com.valnenex.recycler.presenter.activityP.NewsPresenter;
import com.valnenex.recycler.presenter.constract.NewsConstract;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class NewsActivity extends BaseActivity<NewsPresenter> implements NewsConstract.Ui {


    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.xr_news)
    XRecyclerView xrNews;
    /**
     * The initial empty list given to the adapter, so the list can be bound before any data
     * arrives.
     */
    private ArrayList<ArticleNewsInfo.ResultBean> listData = new ArrayList<>();
    private NewsAdapter mAdapter;

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_news;
    }

    @Override
    protected void initEventAndData() {
        mPresenter.getAllNewsData();
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        xrNews.setLayoutManager(layoutManager);
        xrNews.setRefreshProgressStyle(22);
        xrNews.setLoadingMoreProgressStyle(7);
        xrNews.setArrowImageView(R.drawable.iconfont_downgrey);
        // Pull refresh is off and setNoMore(true) puts the footer in its finished state with a
        // blank hint. The empty loading callbacks below therefore have nothing to drive.
        xrNews.setPullRefreshEnabled(false);
        xrNews.getDefaultFootView().setLoadingHint("正在加载...");
        xrNews.getDefaultFootView().setNoMoreHint(" ");
        xrNews.setNoMore(true);
        xrNews.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {

            }

            @Override
            public void onLoadMore() {

            }
        });
        mAdapter = new NewsAdapter(this);
        mAdapter.setmList(listData);
        xrNews.setAdapter(mAdapter);
        xrNews.refresh();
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
        // Binds the BindView fields and the OnClick handler to this activity's views.
        ButterKnife.bind(this);
    }

    @OnClick(R.id.ll_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void showNewsList(List<ArticleNewsInfo.ResultBean> articleNewsList) {
        // A null or empty result leaves whatever the adapter already shows.
        if (articleNewsList != null && articleNewsList.size() > 0){
            mAdapter.setmList(articleNewsList);
        }
    }
}
