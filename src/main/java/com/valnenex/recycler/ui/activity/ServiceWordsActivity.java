package com.valnenex.recycler.ui.activity;

import android.view.View;
import android.widget.TextView;

import com.valnenex.recycler.R;
import com.valnenex.recycler.base.BaseActivity;
import com.valnenex.recycler.presenter.activityP.ServiceWordsPresenter;
import com.valnenex.recycler.presenter.constract.ServiceWordsConstract;

/**
 * 服务条款 page: the bundled text R.string.service_words.
 */
public class ServiceWordsActivity extends BaseActivity<ServiceWordsPresenter> implements ServiceWordsConstract.Ui {

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_service_words;
    }

    @Override
    protected void initEventAndData() {
        ((TextView) findViewById(R.id.tv_content)).setText(R.string.service_words);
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
