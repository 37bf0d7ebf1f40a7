/*
 * Declares the user agreement screen by passing its layout and text resource ids to WordsActivity.
 */
package com.valnenex.recycler.ui.activity;

import com.valnenex.recycler.R;
import com.valnenex.recycler.presenter.activityP.UserAgreementPresenter;
import com.valnenex.recycler.presenter.constract.UserAgreementConstract;

/**
 * 用户协议 page: the bundled text R.string.user_agreement.
 */
public class UserAgreementActivity extends WordsActivity<UserAgreementPresenter> implements UserAgreementConstract.Ui {

    public UserAgreementActivity() {
        // The layout id is passed first and the text id second.
        super(R.layout.activity_user_agreement, R.string.user_agreement);
    }

    @Override
    protected void initInject() {
        // Asks the activity component to inject this instance; this has to happen before the
        // screen is used.
        getActivityComponent().inject(this);
    }
}
