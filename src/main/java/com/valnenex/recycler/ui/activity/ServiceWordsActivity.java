/*
 * Declares the terms-of-service screen by passing its layout and text resource ids to
 * WordsActivity.
 */
package com.valnenex.recycler.ui.activity;

import com.valnenex.recycler.R;
import com.valnenex.recycler.presenter.activityP.ServiceWordsPresenter;
import com.valnenex.recycler.presenter.constract.ServiceWordsConstract;

/**
 * 服务条款 page: the bundled text R.string.service_words.
 */
public class ServiceWordsActivity extends WordsActivity<ServiceWordsPresenter> implements ServiceWordsConstract.Ui {

    public ServiceWordsActivity() {
        // The layout id comes first and the text id second.
        super(R.layout.activity_service_words, R.string.service_words);
    }

    @Override
    protected void initInject() {
        // Needed before the screen is used; it asks the activity component to inject this
        // instance.
        getActivityComponent().inject(this);
    }
}
