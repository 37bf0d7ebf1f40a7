/*
 * Account-security menu that opens ChangePhoneActivity or ChangePwdActivity. initEventAndData
 * reads the stored phone number from SPUtils. onViewClicked then passes it as the "phoneNum" extra
 * to whichever screen the user chooses.
 */
package com.valnenex.recycler.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valnenex.recycler.App.Constants;
import com.valnenex.recycler.R;
import com.valnenex.recycler.base.BaseActivity;
import com.valnenex.recycler.presenter.activityP.SafeControllPresenter;
import com.valnenex.recycler.presenter.constract.SafeControllConstract;
import com.valnenex.recycler.utils.SPUtils;

public class SafeControllActivity extends BaseActivity<SafeControllPresenter> implements SafeControllConstract.Ui {
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.ll_change_phone)
    LinearLayout llChangePhone;
    @BindView(R.id.ll_change_pwd)
    LinearLayout llChangePwd;
    /**
     * The stored phone number, or "" when none was saved. It is read in initEventAndData and not
     * refreshed anywhere else in this class.
     */
    private String phoneNum;

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_safe_controll;
    }

    @Override
    protected void initEventAndData() {
        // The "" default covers a USER_PHONE that was never saved, and the result is cast to
        // String.
        phoneNum = (String) SPUtils.get(this, Constants.USER_PHONE, "");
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

    @OnClick({R.id.ll_back, R.id.ll_change_phone, R.id.ll_change_pwd})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.ll_change_phone:
                //修改手机号
                Intent intent = new Intent(SafeControllActivity.this, ChangePhoneActivity.class);
                // Both targets receive the same number under the key "phoneNum". This screen is
                // not finished, so it stays open beneath them.
                intent.putExtra("phoneNum", phoneNum);
                startActivity(intent);
                break;
            case R.id.ll_change_pwd:
                //修改密码
                Intent intent2 = new Intent(SafeControllActivity.this, ChangePwdActivity.class);
                intent2.putExtra("phoneNum", phoneNum);
                startActivity(intent2);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @OnClick
    public void onViewClicked() {
    }

}
