/*
 * Registration screen: the user enters a phone number, asks for an SMS code, types the code and a
 * password with an optional invite number, and RegistPresenter makes the requests. onViewClicked
 * checks the input before each presenter call. The presenter reports back through sendSuccess,
 * which starts a timer on the send-code button, and through registSuccess or registFail. On
 * success the returned account fields are written to SPUtils and MainActivity replaces this
 * screen. The back button and the back key both return to LoginActivity3 with a left-slide
 * animation.
 */
package com.valnenex.recycler.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valnenex.recycler.App.Constants;
import com.valnenex.recycler.R;
import com.valnenex.recycler.base.BaseActivity;
import com.valnenex.recycler.http.bean.LoginInfo;
import com.valnenex.recycler.presenter.activityP.RegistPresenter;
import com.valnenex.recycler.presenter.constract.RegistConstract;
import com.valnenex.recycler.utils.ClickUtil;
import com.valnenex.recycler.utils.SPUtils;
import com.valnenex.recycler.utils.TimeUtils;
import com.valnenex.recycler.utils.ToastUtil;

public class RegistActivity extends BaseActivity<RegistPresenter> implements RegistConstract.Ui {
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.iv_visibile)
    ImageView ivVisibile;
    @BindView(R.id.et_phone_num)
    EditText etPhoneNum;
    @BindView(R.id.et_pwd)
    EditText etPwd;
    @BindView(R.id.btn_get_sms_code)
    Button btnGetSmsCode;
    @BindView(R.id.et_sms_code)
    EditText etSmsCode;
    @BindView(R.id.btn_regist)
    Button btnRegist;
    /**
     * True while the password is shown as plain text. It starts hidden and is flipped by each tap
     * on iv_visibile.
     */
    private boolean VISIBILE = false;
    @BindView(R.id.et_invite_num)
    EditText etInviteNum;

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_regist;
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

    @OnClick({R.id.ll_back, R.id.btn_get_sms_code, R.id.iv_visibile, R.id.btn_regist})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                // A new LoginActivity3 is started and this screen is finished.
                // overridePendingTransition follows startActivity so the left-slide animation
                // applies to this switch.
                startActivity(new Intent(RegistActivity.this, LoginActivity3.class));
                overridePendingTransition(R.anim.anim_activity_left_in, R.anim.anim_activity_left_out);
                finish();
                break;
            case R.id.btn_get_sms_code:
                //发送验证码
                String phoneNum = etPhoneNum.getText().toString().trim();
                // Only a trimmed number of exactly 11 characters is sent. For "12345" a toast is
                // shown and no request is made.
                if (TextUtils.isEmpty(phoneNum) || phoneNum.length() != 11) {
                    ToastUtil.shortShow("请填写正确的手机号码");
                    break;
                }
                mPresenter.getSmsCode(phoneNum);
                break;
            case R.id.iv_visibile:
                //切换明文密文
                if (VISIBILE) {
                    // PasswordTransformationMethod masks the characters, and
                    // HideReturnsTransformationMethod in the else branch shows them plainly. The
                    // icon changes to match.
                    etPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    ivVisibile.setImageResource(R.mipmap.can_not_see_icon);
                    VISIBILE = false;
                } else {
                    etPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    ivVisibile.setImageResource(R.mipmap.can_see_icon);
                    VISIBILE = true;
                }
                break;
            case R.id.btn_regist:
                //注册
                String phone = etPhoneNum.getText().toString().trim();
                // Unlike the send-code branch, the phone is only checked for being non-empty here.
                // The invite number may stay empty and is then passed as "".
                String smsCode = etSmsCode.getText().toString().trim();
                String pwd = etPwd.getText().toString().trim();
                String inviteNum = etInviteNum.getText().toString().trim();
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
                // The field checks run before the double-click guard, so empty fields always get a
                // toast. Only a complete submission can be dropped as a rapid repeat.
                if (ClickUtil.isFastDoubleClick()) {
                    break;
                }
                mPresenter.registAccount(phone, smsCode, pwd, inviteNum);
                break;
        }
    }

    @Override
    public void sendSuccess() {
        // Each successful send builds a new TimeUtils around btnGetSmsCode with the label "重新发送"
        // and starts its timer.
        TimeUtils timeUtils = new TimeUtils(RegistActivity.this, btnGetSmsCode, "重新发送");
        timeUtils.RunTimer();
    }

    @Override
    public void sendFail() {

    }

    @Override
    public void registSuccess(LoginInfo.ResultBean result) {
        //注册成功，保存用户信息并进入应用
        String id = result.getId();
        // The id, phone and token are stored every time, but the name, photo and sex only when
        // non-empty. An empty value leaves whatever was stored under that key earlier.
        String userPhone = result.getPhone();
        String photo = result.getPhoto();
        String sex = result.getSex();
        String token = result.getToken();
        String userName = result.getUserName();
        SPUtils.put(this, Constants.USER_ID, id);
        SPUtils.put(this, Constants.USER_PHONE, userPhone);
        SPUtils.put(this, Constants.USER_TOKEN, token);
        if (!TextUtils.isEmpty(userName)) {
            SPUtils.put(this, Constants.USER_NAME, userName);
        }
        if (!TextUtils.isEmpty(photo)) {
            SPUtils.put(this, Constants.USER_PHOTO, photo);
        }
        if (!TextUtils.isEmpty(sex)) {
            SPUtils.put(this, Constants.USER_SEX, sex);
        }
        // The login flag and all account fields are put before MainActivity is started.
        SPUtils.put(this, Constants.LOGIN_STAUS, true);

        startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    @Override
    public void registFail(String message) {
        // The presenter's message is shown as given, and the form keeps its contents so the user
        // can retry.
        ToastUtil.shortShow(message);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // For the back key this returns false after leaving for LoginActivity3, so the key is not
        // reported as handled. Every other key goes to the default handling.
        boolean ret = true;
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                startActivity(new Intent(RegistActivity.this, LoginActivity3.class));
                overridePendingTransition(R.anim.anim_activity_left_in, R.anim.anim_activity_left_out);
                finish();
                ret = false;
                break;
            default:
                ret = super.onKeyDown(keyCode, event);
                break;
        }
        return ret;
    }
}
