/*
 * Handles sign-in by phone and password, saves the returned account data in SPUtils, and then
 * leaves the screen. onViewClicked checks the two fields and asks LoginPresenter to log in, and
 * the outcome arrives in longinSuccess or loginFail. The Intent extra "type" decides whether a
 * successful login opens MainActivity (any value but 1) or only closes this screen. CLICK_POSITION
 * records the last sign-in button pressed and is sent to BindPhoneActivity as "thirdType" when
 * toBindPhone runs.
 */
package com.valnenex.recycler.ui.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valnenex.recycler.App.Constants;
import com.valnenex.recycler.R;
import com.valnenex.recycler.base.BaseActivity;
import com.valnenex.recycler.http.bean.LoginInfo;
import com.valnenex.recycler.presenter.activityP.LoginPresenter;
import com.valnenex.recycler.presenter.constract.LoginConstract;
import com.valnenex.recycler.utils.ClickUtil;
import com.valnenex.recycler.utils.L;
import com.valnenex.recycler.utils.SPUtils;
import com.valnenex.recycler.utils.ToastUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginActivity extends BaseActivity<LoginPresenter> implements LoginConstract.Ui {

  @BindView(R.id.et_phone_num)
  EditText etPhoneNum;
  @BindView(R.id.et_pwd)
  EditText etPwd;
  @BindView(R.id.btn_login)
  Button btnLogin;
  @BindView(R.id.tv_to_regist)
  TextView tvToRegist;
  @BindView(R.id.tv_reset_pwd)
  TextView tvResetPwd;
  @BindView(R.id.iv_wechat_login)
  ImageView ivWechatLogin;
  @BindView(R.id.iv_qq_login)
  ImageView ivQqLogin;
  /**
   * Set to 0 by the login button, 1 by the WeChat icon and 2 by the QQ icon.
   */
  private int CLICK_POSITION = 0;
  /**
   * A new dialog replaces this one on each show, so hideProgressDialog dismisses only the latest.
   */
  private ProgressDialog progressDialog;
  private int type;
  private static final int MSG_ACTION_CCALLBACK = 0;
  private String userName;
  private String userIcon;
  private String unionid;

  @Override protected void initInject() {
    getActivityComponent().inject(this);
  }

  @Override protected int getLayout() {
    return R.layout.activity_login;
  }

  @Override protected void initEventAndData() {
     // Defaults to 0 when the caller set no "type" extra, which means MainActivity opens after
     // login.
     type = getIntent().getIntExtra("type", 0);
  }


  /**
   * Id, phone and token are always overwritten. Name, photo and sex are saved only when non-empty,
   * so an empty value keeps whatever was stored before. The login flag is set to true last.
   */
  @Override public void longinSuccess(LoginInfo.ResultBean result) {
    String id = result.getId();
    String userPhone = result.getPhone();
    L.e("电话+++++++++++"+userPhone);
    String photo = result.getPhoto();
    String sex = result.getSex();
    String token = result.getToken();
    String userName = result.getUserName();
    SPUtils.put(this, Constants.USER_ID, id);
    SPUtils.put(this, Constants.USER_PHONE, userPhone);
    SPUtils.put(this, Constants.USER_TOKEN, token);
    if(!TextUtils.isEmpty(userName))SPUtils.put(this, Constants.USER_NAME, userName);
    if(!TextUtils.isEmpty(photo))SPUtils.put(this, Constants.USER_PHOTO, photo);
    if(!TextUtils.isEmpty(sex))SPUtils.put(this, Constants.USER_SEX, sex);
    SPUtils.put(this, Constants.LOGIN_STAUS, true);
    // With type 1 the screen only closes and returns to its caller. Any other value starts
    // MainActivity first.
    if (type!=1){
      startActivity(new Intent(this, MainActivity.class));
    }
    finish();
  }

  @Override public void loginFail(String message) {
    // An empty message shows no toast at all.
    if (!TextUtils.isEmpty(message)){
      ToastUtil.shortShow(message);
    }
  }

  @Override public void showLoading() {
  }

  @Override public void hidLoading() {
  }

  @Override public void toBindPhone() {
    Intent bindIntent = new Intent(this, BindPhoneActivity.class);
    bindIntent.putExtra("openid",unionid);
    bindIntent.putExtra("nickName", userName);
    bindIntent.putExtra("userIcon", userIcon);
    bindIntent.putExtra("thirdType", CLICK_POSITION);
    startActivity(bindIntent);
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    ButterKnife.bind(this);
  }

  @OnClick({ R.id.btn_login, R.id.tv_to_regist, R.id.tv_reset_pwd, R.id.iv_wechat_login, R.id.iv_qq_login })
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.btn_login:
        // Resets CLICK_POSITION so an earlier icon tap does not carry over into the password
        // login.
        CLICK_POSITION = 0;
        String phoneNum = etPhoneNum.getText().toString();
        String pwd = etPwd.getText().toString();
        // The phone field is checked before the password, so only the first empty field is
        // reported.
        if (TextUtils.isEmpty(phoneNum)) {
          ToastUtil.shortShow("请输入用户名");
          return;
        }
        if (TextUtils.isEmpty(pwd)) {
          ToastUtil.shortShow("请输入密码");
          return;
        }
        JSONObject jsonRegist = new JSONObject();
        try {
          jsonRegist.put("username", phoneNum);
          jsonRegist.put("password", pwd);
        } catch (JSONException e) {
          e.printStackTrace();
        }
        // Rapid repeated taps are ignored by ClickUtil, so one tap sends one login request.
        if (!ClickUtil.isFastDoubleClick()) {
          mPresenter.login(phoneNum, pwd);
        }
        break;
      case R.id.tv_to_regist:
        startActivity(new Intent(this, RegistActivity.class));
        // This screen is finished, so going back from registration does not return here.
        finish();
        break;
      case R.id.tv_reset_pwd:
        Intent intent = new Intent(this, ResetPwdActivity.class);
        // This screen is not finished, so going back from the reset screen returns to login.
        startActivity(intent);
        break;
      case R.id.iv_wechat_login:
        // The icon only records its position and starts no login.
        CLICK_POSITION = 1;
        break;

      case R.id.iv_qq_login:
        CLICK_POSITION = 2;
        break;
    }
  }

  /**
   * The dialog is cancelable, so the back key dismisses it.
   */
  public void showProgressDialog(String msg){
    progressDialog = new ProgressDialog(LoginActivity.this);
    progressDialog.setMessage(msg);
    progressDialog.setCancelable(true);
    progressDialog.show();
  }

  public void hideProgressDialog(){
    // Guards against hiding before any dialog has been shown.
    if (progressDialog != null){
      progressDialog.dismiss();
    }
  }
}
