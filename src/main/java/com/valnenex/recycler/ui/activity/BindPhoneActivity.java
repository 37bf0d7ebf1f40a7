/*
 * Completes a third-party sign-in by binding a phone number to it. The third-party identity
 * (openid, nickname, icon, sex, thirdType) arrives through the intent and is kept in fields until
 * the bind click sends it to the presenter with the phone, SMS code and optional invite number.
 * The presenter answers through sendSuccess, which starts a countdown on the code button,
 * showBindSuccess, which stores the session in SPUtils and opens MainActivity, or showBindFail,
 * which returns to LoginActivity3.
 */
package com.valnenex.recycler.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valnenex.recycler.App.Constants;
import com.valnenex.recycler.R;
import com.valnenex.recycler.base.BaseActivity;
import com.valnenex.recycler.http.bean.LoginInfo;
import com.valnenex.recycler.presenter.activityP.BindPhonePresenter;
import com.valnenex.recycler.presenter.constract.BindPhoneConstract;
import com.valnenex.recycler.utils.ClickUtil;
import com.valnenex.recycler.utils.L;
import com.valnenex.recycler.utils.SPUtils;
import com.valnenex.recycler.utils.TimeUtils;
import com.valnenex.recycler.utils.ToastUtil;

public class BindPhoneActivity extends BaseActivity<BindPhonePresenter> implements BindPhoneConstract.Ui {
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.et_phone_num)
    EditText etPhoneNum;
    @BindView(R.id.et_sms_code)
    EditText etSmsCode;
    @BindView(R.id.btn_get_sms_code)
    Button btnGetSmsCode;
    @BindView(R.id.et_invite_num)
    EditText etInviteNum;
    @BindView(R.id.btn_bind)
    Button btnBind;
    /**
     * Filled once in initEventAndData and read again only by the bind call.
     */
    private String openid;
    private String nickName;
    private String userIcon;
    private String sex;
    private int thirdType;

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_bind_phone;
    }

    @Override
    protected void initEventAndData() {
        Intent intent = getIntent();
        openid = intent.getStringExtra("openid");
        nickName = intent.getStringExtra("nickName");
        userIcon = intent.getStringExtra("userIcon");
        sex = intent.getStringExtra("sex");
        // thirdType is 0 when the intent has no such extra.
        thirdType = intent.getIntExtra("thirdType",0);
        L.e("openid++++++++++++++"+openid);
        L.e("nickName++++++++++++++"+nickName);
        L.e("userIcon++++++++++++++"+userIcon);
        L.e("sex++++++++++++++"+sex);
        L.e("thirdType++++++++++++++"+thirdType);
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

    @OnClick({R.id.ll_back, R.id.btn_get_sms_code, R.id.btn_bind})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.btn_get_sms_code:
                // Focus moves to the code field before validation; only the length of the trimmed
                // phone text is checked here, so it must be exactly 11 characters.
                etSmsCode.requestFocus();
                String phoneNum = etPhoneNum.getText().toString().trim();
                if (TextUtils.isEmpty(phoneNum)||phoneNum.length()!=11) {
                    ToastUtil.shortShow("请填写正确的手机号码");
                } else {
                    mPresenter.getSmsCode(phoneNum);
                }
                break;
            case R.id.btn_bind:
                String phone = etPhoneNum.getText().toString().trim();
                String smsCode = etSmsCode.getText().toString().trim();
                String inviteNum = etInviteNum.getText().toString().trim();
                // Only phone and code must be non-empty; the invite number may be empty and is
                // passed as is.
                if (TextUtils.isEmpty(phone)) {
                    ToastUtil.shortShow("手机号码不能为空");
                } else if (TextUtils.isEmpty(smsCode)) {
                    ToastUtil.shortShow("验证码不能为空");
                } else {
                    if (!ClickUtil.isFastDoubleClick()) {
                        mPresenter.bindPhone(openid,nickName,userIcon,sex,thirdType,phone,smsCode,inviteNum);
                    }
                }
                break;
        }
    }

    @Override
    public void sendSuccess() {
        // Hands the code button to TimeUtils with the label "重新发送" and starts its timer.
        TimeUtils timeUtils = new TimeUtils(this,btnGetSmsCode,"重新发送");
        timeUtils.RunTimer();
    }

    @Override
    public void sendFail() {

    }

    @Override
    public void showBindSuccess(LoginInfo.ResultBean result) {
        // id, phone and token are always stored, while name, photo and sex are written only when
        // non-empty, so values already in SPUtils are kept otherwise. LOGIN_STAUS is set to true
        // last, the flag that other screens read before ordering, and then MainActivity opens.
        String id = result.getId();
        String userPhone = result.getPhone();
        L.e("电话+++++++++++"+userPhone);
        String photo = result.getPhoto();
        String sex = result.getSex();
        String token = result.getToken();
        String userName = result.getUserName();
        SPUtils.put(this, Constants.USER_ID,id);
        SPUtils.put(this, Constants.USER_PHONE,userPhone);
        SPUtils.put(this,Constants.USER_TOKEN,token);
        if (!TextUtils.isEmpty(userName)) {
            SPUtils.put(this, Constants.USER_NAME,userName);
        }
        if (!TextUtils.isEmpty(photo)) {
            SPUtils.put(this, Constants.USER_PHOTO,photo);
        }
        if (!TextUtils.isEmpty(sex)) {
            SPUtils.put(this, Constants.USER_SEX,sex);
        }
        SPUtils.put(this,Constants.LOGIN_STAUS,true);
        startActivity(new Intent(this,MainActivity.class));
        finish();
    }

    @Override
    public void showBindFail() {
        // After a failed bind the user is sent back to LoginActivity3 and this screen closes.
        ToastUtil.shortShow("绑定失败！");
        startActivity(new Intent(this,LoginActivity3.class));
        finish();
    }
}
