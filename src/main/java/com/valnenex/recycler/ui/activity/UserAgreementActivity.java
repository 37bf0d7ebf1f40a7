package com.valnenex.recycler.ui.activity;

import android.view.View;
import android.widget.TextView;

import com.valnenex.recycler.R;
import com.valnenex.recycler.base.BaseActivity;
import com.valnenex.recycler.presenter.activityP.UserAgreementPresenter;
import com.valnenex.recycler.presenter.constract.UserAgreementConstract;

/**
 * 用户协议 page: the bundled text R.string.user_agreement.
 */
public class UserAgreementActivity extends BaseActivity<UserAgreementPresenter> implements UserAgreementConstract.Ui {

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_user_agreement;
    }

    @Override
    protected void initEventAndData() {
        ((TextView) findViewById(R.id.tv_content)).setText(R.string.user_agreement);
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
