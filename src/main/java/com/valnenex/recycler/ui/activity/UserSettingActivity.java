/*
 * Handles the settings page's three taps in one onClick by view id: back finishes the page, the
 * security row opens SafeControllActivity, and logout wipes the login values kept through SPUtils
 * before calling App.exitApp and starting MainActivity. The loading callbacks of the Ui contract
 * do nothing.
 */
package com.valnenex.recycler.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.valnenex.recycler.App.App;
import com.valnenex.recycler.App.Constants;
import com.valnenex.recycler.R;
import com.valnenex.recycler.base.BaseActivity;
import com.valnenex.recycler.presenter.activityP.UserSettingPresenter;
import com.valnenex.recycler.presenter.constract.UserSettingConstract;
import com.valnenex.recycler.utils.SPUtils;

/**
 * 设置中心: opens the account security page and logs out. There is no logout endpoint, so logging
 * out clears the stored login, closes every open screen and opens MainActivity afresh, as a login
 * does.
 */
public class UserSettingActivity extends BaseActivity<UserSettingPresenter> implements UserSettingConstract.Ui, View.OnClickListener {

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_user_setting;
    }

    @Override
    protected void initEventAndData() {
        // Listeners are set with findViewById rather than through a binding, so these three ids
        // must exist in activity_user_setting or this throws a NullPointerException.
        findViewById(R.id.iv_back).setOnClickListener(this);
        findViewById(R.id.rl_safe_controll).setOnClickListener(this);
        findViewById(R.id.tv_logout).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            //账号安全
            case R.id.rl_safe_controll:
                startActivity(new Intent(this, SafeControllActivity.class));
                break;
            //退出登录
            case R.id.tv_logout:
                logout();
                break;
        }
    }

    private void logout() {
        // The login flag becomes false and each stored user field an empty string, all written
        // before exitApp so they are already cleared when MainActivity is started.
        SPUtils.put(this, Constants.LOGIN_STAUS, false);
        SPUtils.put(this, Constants.USER_ID, "");
        SPUtils.put(this, Constants.USER_TOKEN, "");
        SPUtils.put(this, Constants.USER_PHONE, "");
        SPUtils.put(this, Constants.USER_NAME, "");
        SPUtils.put(this, Constants.USER_PHOTO, "");
        SPUtils.put(this, Constants.USER_SEX, "");
        SPUtils.put(this, Constants.USER_CODE, "");
        App.getInstance().exitApp();
        // Started from this activity's context after exitApp, with no intent flags.
        startActivity(new Intent(this, MainActivity.class));
    }

    /**
     * Left empty: this page shows no loading state.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hidLoading() {

    }
}
