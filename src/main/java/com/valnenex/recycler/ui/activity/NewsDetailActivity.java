/*
 * Reads a title and an HTML body from the starting intent, shows them once during setup and closes
 * when the back icon is tapped. The presenter is injected but never called here.
 */
package com.valnenex.recycler.ui.activity;

import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.valnenex.recycler.R;
import com.valnenex.recycler.base.BaseActivity;
import com.valnenex.recycler.presenter.activityP.NewsDetailPresenter;
import com.valnenex.recycler.presenter.constract.NewsDetailConstract;

/**
 * 新闻详情: shows the "title" and "content" extras; content is the article body as HTML.
 */
public class NewsDetailActivity extends BaseActivity<NewsDetailPresenter> implements NewsDetailConstract.Ui {

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_news_detail;
    }

    @Override
    protected void initEventAndData() {
        String title = getIntent().getStringExtra("title");
        String content = getIntent().getStringExtra("content");
        ((TextView) findViewById(R.id.tv_news_title)).setText(title);
        // If the content extra is missing or empty, the body view keeps whatever text the layout
        // gave it.
        if (!TextUtils.isEmpty(content)) {
            ((TextView) findViewById(R.id.tv_content)).setText(Html.fromHtml(content));
        }
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hidLoading() {

    }
}
