/*
 * Search screen: a button press sends the trimmed query to SearchPresenter, and the presenter
 * returns a JSON array string through showSearchInfo. That string is parsed with fastjson into
 * SearchResultInfo objects and shown in a grid. When the answer is empty, tv_no_data is shown in
 * place of results.
 */
package com.valnenex.recycler.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.valnenex.recycler.R;
import com.valnenex.recycler.adapter.SearchAdapter;
import com.valnenex.recycler.base.BaseActivity;
import com.valnenex.recycler.http.bean.SearchResultInfo;
import com.valnenex.recycler.presenter.activityP.SearchPresenter;
import com.valnenex.recycler.presenter.constract.SearchConstract;
import com.valnenex.recycler.utils.ClickUtil;

import java.util.List;

public class SearchActivity extends BaseActivity<SearchPresenter> implements SearchConstract.Ui {
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.etSearchText)
    EditText etSearchText;
    @BindView(R.id.btnSearch)
    Button btnSearch;
    @BindView(R.id.gv_search)
    GridView gvSearch;
    @BindView(R.id.tv_no_data)
    TextView tvNoData;

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_search;
    }

    @Override
    protected void initEventAndData() {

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

    @OnClick({R.id.ll_back, R.id.btnSearch})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.btnSearch:
                // Blank or whitespace-only queries are dropped silently before the double-click
                // guard, so no request and no message follow.
                String searchText = etSearchText.getText().toString().trim();
                if(TextUtils.isEmpty(searchText)){
                    break;
                }
                // A complete query tapped again in quick succession is ignored when ClickUtil
                // reports a fast double click.
                if (ClickUtil.isFastDoubleClick()) {
                    break;
                }
                mPresenter.searchData(searchText);
                break;
        }
    }

    @Override
    public void showSearchInfo(String result) {
        // An empty result shows tv_no_data and clears the grid of the search before.
        if(TextUtils.isEmpty(result)){
            tvNoData.setVisibility(View.VISIBLE);
            gvSearch.setAdapter(null);
        }else{
            // Each non-empty result replaces the grid's adapter with a new SearchAdapter, so
            // results do not build up across searches. A string that is not a JSON array makes
            // parseArray throw here.
            tvNoData.setVisibility(View.GONE);
            List<SearchResultInfo> searchResultInfos = JSON.parseArray(result, SearchResultInfo.class);
            SearchAdapter searchAdapter = new SearchAdapter(this);
            searchAdapter.setBrandArray(searchResultInfos);
            gvSearch.setAdapter(searchAdapter);
        }
    }
}
