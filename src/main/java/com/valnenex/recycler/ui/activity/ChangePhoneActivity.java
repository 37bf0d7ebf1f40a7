/*
 * Lets the user replace the account's phone number. The old number arrives as the "phoneNum"
 * intent extra and the new one is typed in. An SMS code is requested for the new number, then the
 * presenter is asked to change old to new using that code. The presenter answers through
 * sendSuccess, showChangeSuccess and showChangeFail. The new number is held in newPhone from the
 * bind tap until showChangeSuccess stores it in SPUtils and broadcasts a ChangePhoneEvent, so a
 * success callback relies on a bind tap having set it first.
 */
package com.valnenex.recycler.ui.activity;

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
import com.valnenex.recycler.presenter.activityP.ChangePhonePresenter;
import com.valnenex.recycler.presenter.constract.ChangePhoneConstract;
import com.valnenex.recycler.utils.ClickUtil;
import com.valnenex.recycler.utils.SPUtils;
import com.valnenex.recycler.utils.TimeUtils;
import com.valnenex.recycler.utils.ToastUtil;
import com.valnenex.recycler.utils.event.ChangePhoneEvent;

import org.greenrobot.eventbus.EventBus;

public class ChangePhoneActivity extends BaseActivity<ChangePhonePresenter> implements ChangePhoneConstract.Ui {

    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.et_phone_num)
    EditText etPhoneNum;
    @BindView(R.id.btn_get_sms_code)
    Button btnGetSmsCode;
    @BindView(R.id.et_sms_code)
    EditText etSmsCode;
    @BindView(R.id.btn_bind)
    Button btnBind;
    /**
     * Old number from the intent, passed unchanged as the first argument of changePhone.
     */
    private String phoneNum;
    /**
     * Captured at bind time rather than reread on success, so the number saved and broadcast is
     * the one that was submitted, even if the field was edited while the request ran.
     */
    private String newPhone;

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_change_phone;
    }

    @Override
    protected void initEventAndData() {
        phoneNum = getIntent().getStringExtra("phoneNum");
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
                // Focus moves to the code field before validation, so it moves even when the
                // number is then rejected.
                etSmsCode.requestFocus();
                String newPhoneNum = etPhoneNum.getText().toString().trim();
                // Only the length is checked after trimming: " 13800000000 " passes as 11
                // characters, while "1380000" gets a toast and no request.
                if (TextUtils.isEmpty(newPhoneNum)|| newPhoneNum.length()!=11){
                    ToastUtil.shortShow("请填写正确的手机号码");
                    return;
                }else {
                    mPresenter.getSmsCode(newPhoneNum);
                }
                break;
            case R.id.btn_bind:
                newPhone = etPhoneNum.getText().toString().trim();
                String smsCode = etSmsCode.getText().toString().trim();
                // The bind path checks only that the fields are non-empty, not the 11-character
                // rule used when requesting a code.
                if (TextUtils.isEmpty(newPhone)) {
                    ToastUtil.shortShow("手机号码不能为空");
                    return;
                }
                if (TextUtils.isEmpty(smsCode)) {
                    ToastUtil.shortShow("验证码不能为空");
                    return;
                }
                // When ClickUtil.isFastDoubleClick() reports true, the tap is dropped silently
                // with no toast.
                if (!ClickUtil.isFastDoubleClick()) {
                    mPresenter.changePhone(phoneNum, newPhone, smsCode);
                }
                break;
        }
    }

    @Override
    public void sendSuccess() {
        // Starts a TimeUtils countdown on the send button with the resend label once the presenter
        // confirms the code went out.
        TimeUtils timeUtils = new TimeUtils(this, btnGetSmsCode, "重新发送");
        timeUtils.RunTimer();
    }

    /**
     * Nothing is started here, so the send button stays as it was and the user can request again.
     */
    @Override
    public void sendFail() {

    }


    @Override
    public void showChangeSuccess(String result) {
        SPUtils.put(this, Constants.USER_PHONE, newPhone);
        ToastUtil.shortShow("修改成功！");
        EventBus.getDefault().post(new ChangePhoneEvent(newPhone));
        finish();
    }

    @Override
    public void showChangeFail() {
        ToastUtil.shortShow("验证码错误或已过期！");
    }
}
