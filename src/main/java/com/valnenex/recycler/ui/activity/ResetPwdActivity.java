/*
 * Password reset screen: the user enters a phone number, requests an SMS code, then submits the
 * code with a new password, and ResetPwdPresenter makes both requests. onViewClicked checks the
 * input before each call. The presenter answers with sendSuccess, which starts a timer on the
 * send-code button, and with setSuccess or setFail for the reset. Back only finishes, returning to
 * the screen that opened this one.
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

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valnenex.recycler.R;
import com.valnenex.recycler.base.BaseActivity;
import com.valnenex.recycler.presenter.activityP.ResetPwdPresenter;
import com.valnenex.recycler.presenter.constract.ResetPwdConstract;
import com.valnenex.recycler.utils.ClickUtil;
import com.valnenex.recycler.utils.TimeUtils;
import com.valnenex.recycler.utils.ToastUtil;

public class ResetPwdActivity extends BaseActivity<ResetPwdPresenter> implements ResetPwdConstract.Ui {
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.iv_visibile)
    ImageView ivVisibile;
    @BindView(R.id.et_phone_num)
    EditText etPhoneNum;
    @BindView(R.id.btn_get_sms_code)
    Button btnGetSmsCode;
    @BindView(R.id.et_sms_code)
    EditText etSmsCode;
    @BindView(R.id.btn_reset_pwd)
    Button btnResetPwd;
    @BindView(R.id.et_pwd)
    EditText etPwd;
    /**
     * True while the new password is displayed as plain text. It starts false to match the masked
     * field.
     */
    private boolean VISIBILE = false;

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_reset_pwd;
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

    @Override
    public void sendSuccess() {
        // A fresh TimeUtils is built on every successful send, taking btnGetSmsCode and the label
        // "重新发送".
        TimeUtils timeUtils = new TimeUtils(ResetPwdActivity.this, btnGetSmsCode, "重新发送");
        timeUtils.RunTimer();
    }

    @Override
    public void sendFail() {

    }

    /**
     * Success shows a toast and closes the screen. setFail below shows a toast but keeps the form
     * filled for another attempt.
     */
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
                // 发送验证码
                String phoneNum = etPhoneNum.getText().toString().trim();
                // The trimmed input must be exactly 11 characters. For "12345" a toast is shown
                // and getSmsCode is not called.
                if (TextUtils.isEmpty(phoneNum) || phoneNum.length() != 11) {
                    ToastUtil.shortShow("请填写正确的手机号码");
                    break;
                }
                mPresenter.getSmsCode(phoneNum);
                break;
            case R.id.iv_visibile:
                //切换明文密文
                if (VISIBILE) {
                    // Masked and plain text are swapped with the two transformation methods, and
                    // the eye icon follows VISIBILE.
                    etPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    ivVisibile.setImageResource(R.mipmap.can_not_see_icon);
                    VISIBILE = false;
                } else {
                    etPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    ivVisibile.setImageResource(R.mipmap.can_see_icon);
                    VISIBILE = true;
                }
                break;
            case R.id.btn_reset_pwd:
                //校验（重置密码）
                String phone = etPhoneNum.getText().toString().trim();
                // All three fields must be non-empty and are checked in the order phone, code,
                // password, so only the first missing one is reported. The phone length is not
                // checked again here.
                String smsCode = etSmsCode.getText().toString().trim();
                String pwd = etPwd.getText().toString().trim();
                if (TextUtils.isEmpty(phone)) {
                    ToastUtil.shortShow("手机号码不能为空");
                    break;
                }
                if (TextUtils.isEmpty(smsCode)) {
                    ToastUtil.shortShow("验证码不能为空");
                    break;
                }
                if (TextUtils.isEmpty(pwd)) {
                    ToastUtil.shortShow("密码不能为空");
                    break;
                }
                // The double-click guard runs after the checks, so a rapid second tap on a
                // complete form is ignored without a toast.
                if (ClickUtil.isFastDoubleClick()) {
                    break;
                }
                mPresenter.resetPwd(phone, smsCode, pwd);
                break;
        }
    }
}
