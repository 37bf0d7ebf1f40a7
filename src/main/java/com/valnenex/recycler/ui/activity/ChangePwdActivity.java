/*
 * Resets the password for a fixed phone number that is passed in as the "phoneNum" intent extra
 * and shown read-only. The user requests an SMS code for that number, then types the code and a
 * new password. The presenter's resetPwd call reports back through setSuccess or setFail, and
 * sendSuccess starts a resend countdown on the code button. A local flag switches the password
 * field between masked and plain text.
 */
package com.valnenex.recycler.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valnenex.recycler.R;
import com.valnenex.recycler.base.BaseActivity;
import com.valnenex.recycler.presenter.activityP.ChangePwdPresenter;
import com.valnenex.recycler.presenter.constract.ChangePwdConstract;
import com.valnenex.recycler.utils.ClickUtil;
import com.valnenex.recycler.utils.TimeUtils;
import com.valnenex.recycler.utils.ToastUtil;

/**
 * 修改密码
 */
public class ChangePwdActivity extends BaseActivity<ChangePwdPresenter> implements ChangePwdConstract.Ui {

    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_phone_num)
    TextView tvPhoneNum;
    @BindView(R.id.btn_get_sms_code)
    Button btnGetSmsCode;
    @BindView(R.id.et_sms_code)
    EditText etSmsCode;
    @BindView(R.id.et_pwd)
    EditText etPwd;
    @BindView(R.id.iv_visibile)
    ImageView ivVisibile;
    @BindView(R.id.btn_reset_pwd)
    Button btnResetPwd;
    /**
     * Used both for the code request and as the first argument of resetPwd.
     */
    private String phoneNum;
    /**
     * Tracks whether the password is currently shown as plain text. Because it starts false, the
     * first tap on the eye icon reveals the text.
     */
    private boolean VISIBILE = false;

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_change_pwd;
    }

    @Override
    protected void initEventAndData() {
        phoneNum = getIntent().getStringExtra("phoneNum");
        tvPhoneNum.setText(phoneNum);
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


    @Override
    public void sendSuccess() {
        // Starts a TimeUtils countdown on the code button with the resend label after the
        // presenter confirms that the code was sent.
        TimeUtils timeUtils = new TimeUtils(this, btnGetSmsCode, "重新发送");
        timeUtils.RunTimer();
    }

    /**
     * No countdown is started, so the code button keeps working for another request.
     */
    @Override
    public void sendFail() {

    }

    @Override
    public void setSuccess() {
        ToastUtil.shortShow("修改成功！");
        finish();
    }

    @Override
    public void setFail() {
        ToastUtil.shortShow("修改失败！");
    }


    @OnClick({R.id.ll_back, R.id.btn_get_sms_code, R.id.iv_visibile, R.id.btn_reset_pwd})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.btn_get_sms_code:
                // No format check is done here, because the number comes from the intent rather
                // than from user input.
                mPresenter.getSmsCode(phoneNum);
                break;
            case R.id.iv_visibile:
                if (VISIBILE) {
                    // Masks the text again and switches to the hidden icon. The flag is updated
                    // after the views, so the next tap takes the other branch.
                    etPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    ivVisibile.setImageResource(R.mipmap.can_not_see_icon);
                    VISIBILE = false;
                } else {
                    // HideReturnsTransformationMethod shows the characters as typed.
                    etPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    ivVisibile.setImageResource(R.mipmap.can_see_icon);
                    VISIBILE = true;
                }
                break;
            case R.id.btn_reset_pwd:
                String smsCode = etSmsCode.getText().toString().trim();
                // Trimming means leading and trailing spaces are not part of the submitted
                // password, so "  abc " is sent as "abc".
                String pwd = etPwd.getText().toString().trim();
                if (TextUtils.isEmpty(smsCode)) {
                    ToastUtil.shortShow("验证码不能为空");
                    return;
                }
                if (TextUtils.isEmpty(pwd)) {
                    ToastUtil.shortShow("密码不能为空");
                    return;
                }
                // When ClickUtil.isFastDoubleClick() reports true, the tap is ignored and no reset
                // request is sent.
                if (!ClickUtil.isFastDoubleClick()) {
                    mPresenter.resetPwd(phoneNum, smsCode, pwd);
                }
                break;
        }
    }
}
