/*
 * Runs the login screen. Password login goes through the presenter's login, and WeChat or QQ login
 * first fetches the user's profile through UMShareAPI, then calls otherLogin with the openid. The
 * presenter reports back through one of three calls: longinSuccess stores the user in SPUtils and
 * then opens MainActivity or posts ReLoginEvent, loginFail shows a toast, and toBindPhone opens
 * BindPhoneActivity. CLICK_POSITION records which login method was used, and the profile fields
 * filled in onComplete are read later by toBindPhone, so that path depends on the third-party
 * callback having run first. Focus on the password field decides whether the show and clear icons
 * appear and respond.
 */
package com.valnenex.recycler.ui.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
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
import com.valnenex.recycler.utils.event.ReLoginEvent;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareConfig;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class LoginActivity3 extends BaseActivity<LoginPresenter> implements LoginConstract.Ui {
    @BindView(R.id.et_phone_num)
    EditText etPhoneNum;
    @BindView(R.id.et_pwd)
    EditText etPwd;
    @BindView(R.id.iv_visibile)
    ImageView ivVisibile;
    @BindView(R.id.iv_clear)
    ImageView ivClear;
    @BindView(R.id.btn_login)
    Button btnLogin;
    @BindView(R.id.iv_wechat_login)
    ImageView ivWechatLogin;
    @BindView(R.id.iv_qq_login)
    ImageView ivQqLogin;
    @BindView(R.id.tv_to_regist)
    TextView tvToRegist;
    @BindView(R.id.tv_reset_pwd)
    TextView tvResetPwd;
    @BindView(R.id.tv_user_agreement)
    TextView tvUserAgreement;
    /**
     * Read from the "type" intent extra. The value 1 means another screen opened this one to log
     * in again, and any other value, including a missing extra (0), leads on to MainActivity.
     */
    private int type;
    /**
     * Login method in use: 0 for password, 1 for WeChat and 2 for QQ. It is passed on as
     * "thirdType" by toBindPhone.
     */
    private int CLICK_POSITION = 0;
    private ProgressDialog progressDialog;
    /**
     * The four profile fields that follow are written in onComplete and read only by toBindPhone,
     * so they hold the most recent third-party profile.
     */
    private String nickName;
    private String iconurl;
    private String gender;
    private String openid;
    private String uid;
    private SHARE_MEDIA platform;
    private static final int MSG_ACTION_CCALLBACK = 0;
    /**
     * Set in onCreate and used in onActivityResult to hand results back to the share SDK.
     */
    private UMShareAPI mShareAPI;
    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_login;
    }

    @Override
    protected void initEventAndData() {
        type = getIntent().getIntExtra("type", 0);
        etPwd.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // The show and clear cases in onViewClicked read this flag and do nothing while
                // the field lacks focus.
                focus = hasFocus;
                if (hasFocus){
                    ivVisibile.setVisibility(View.VISIBLE);
                    ivClear.setVisibility(View.VISIBLE);
                }else {
                    ivVisibile.setVisibility(View.INVISIBLE);
                    ivClear.setVisibility(View.INVISIBLE);
                }
            }
        });
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hidLoading() {

    }


    private boolean focus = false;//密码输入框是否获取焦点
    private boolean pwdVisible = false;//密码输入框图片是否显示
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        mShareAPI = UMShareAPI.get(this);
    }

    @Override
    public void longinSuccess(LoginInfo.ResultBean result) {
        //登录成功
        String id = result.getId();
        String userPhone = result.getPhone();
        String photo = result.getPhoto();
        String sex = result.getSex();
        String token = result.getToken();
        String userName = result.getUserName();
        // Id, phone and token are always written. Name, photo and sex are written only when
        // non-empty, so a value saved earlier is kept when the server sends nothing.
        SPUtils.put(this, Constants.USER_ID, id);
        SPUtils.put(this,Constants.USER_PHONE,userPhone);
        SPUtils.put(this, Constants.USER_TOKEN, token);
        if (!TextUtils.isEmpty(userName)){
            SPUtils.put(this,Constants.USER_NAME,userName);
        }
        if (!TextUtils.isEmpty(photo)){
            SPUtils.put(this,Constants.USER_PHOTO,photo);
        }
        if (!TextUtils.isEmpty(sex)){
            SPUtils.put(this,Constants.USER_SEX,sex);
        }
        // The login flag is set only after all user fields are stored.
        SPUtils.put(this, Constants.LOGIN_STAUS,true);
        // With type 1, the screen that asked for the login gets a ReLoginEvent and this screen
        // closes. Otherwise MainActivity opens and this screen also closes.
        if (type != 1) {
            startActivity(new Intent(this, MainActivity.class));
        } else {
            EventBus.getDefault().post(new ReLoginEvent());
        }
        finish();
    }
    @Override
    public void loginFail(String message) {
        // A null or empty message shows no toast.
        if (!TextUtils.isEmpty(message)){
            ToastUtil.shortShow(message);
        }
    }
    @Override
    public void toBindPhone() {
        Intent intent = new Intent(this,BindPhoneActivity.class);
        intent.putExtra("openid",openid);
        intent.putExtra("nickName", nickName);
        intent.putExtra("userIcon", iconurl);
        // For a third-party login this is 1 for WeChat or 2 for QQ, matching the codes sent to
        // otherLogin.
        intent.putExtra("thirdType", CLICK_POSITION);
        // The gender from the last onComplete is sent as "2" for 女 and "1" for any other value,
        // a profile without one included.
        if ("女".equals(gender)) {
            intent.putExtra("sex", "2");
        } else {
            intent.putExtra("sex", "1");
        }
        startActivity(intent);
        finish();
    }

    @OnClick({R.id.iv_visibile,R.id.iv_clear, R.id.btn_login, R.id.tv_to_regist,R.id.tv_reset_pwd,R.id.tv_user_agreement})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_visibile:
                if (focus) {
                    // The flag toggles on each tap while focused. From false, the password shows
                    // as plain text with the show icon. From true, it is masked again with the
                    // hide icon.
                    if (pwdVisible) {
                        ivVisibile.setImageResource(R.mipmap.icon_hide);
                        etPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    } else {
                        ivVisibile.setImageResource(R.mipmap.icon_show);
                        etPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    }
                    pwdVisible = !pwdVisible;
                }
                break;
            case R.id.iv_clear:
                if (focus) {
                    // Clearing only works while the field has focus, the same as the icons'
                    // visibility.
                    etPwd.setText("");
                }
                break;
            //账号密码登陆
            case R.id.btn_login:
                // Marks this as a password login.
                CLICK_POSITION = 0;
                String username = etPhoneNum.getText().toString();
                String password = etPwd.getText().toString();
                if (TextUtils.isEmpty(username)) {
                    ToastUtil.shortShow("请输入用户名");
                } else if (TextUtils.isEmpty(password)) {
                    ToastUtil.shortShow("请输入密码");
                } else {
                    JSONObject jsonObject = new JSONObject();
                    try {
                        jsonObject.put("username", username);
                        jsonObject.put("password", password);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // Fast repeated taps are dropped, so the presenter gets one login request for
                    // the raw username and password.
                    if (!ClickUtil.isFastDoubleClick()) {
                        mPresenter.login(username,password);
                    }
                }
                break;
            case R.id.tv_to_regist:
                //注册
                startActivity(new Intent(this, RegistActivity.class));
                // Going to registration closes this screen, while reset-password and the user
                // agreement leave it on the back stack.
                finish();
                break;
            case R.id.tv_reset_pwd:
                //重置密码
                startActivity(new Intent(this,ResetPwdActivity.class));
                break;
            case R.id.tv_user_agreement:
                //用户协议
                startActivity(new Intent(this,UserAgreementActivity.class));
                break;
            default:
                break;
        }
    }


    /**
     * Each call creates a new dialog, and hideProgressDialog dismisses only the most recent one.
     * It does nothing if no dialog was ever shown.
     */
    public void showProgressDialog(String msg) {
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(msg);
        progressDialog.setCancelable(true);
        progressDialog.show();
    }

    public void hideProgressDialog() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes the result on to the share SDK, because the third-party authorization comes back
        // through this activity.
        mShareAPI.onActivityResult(requestCode, resultCode, data);
    }
    //第三方登录
    @OnClick({R.id.iv_wechat_login, R.id.iv_qq_login})
    public void onViewClick(View view) {
        // A fast double tap returns before any SDK call. An unmatched view id leaves platform
        // null.
        SHARE_MEDIA platform = null;
        switch (view.getId()) {
            case R.id.iv_wechat_login:
                if (!ClickUtil.isFastDoubleClick()) {
                    CLICK_POSITION = 1;
                    platform = SHARE_MEDIA.WEIXIN;
                } else {
                    return;
                }
                break;
            case R.id.iv_qq_login:
                if (!ClickUtil.isFastDoubleClick()) {
                    CLICK_POSITION = 2;
                    platform = SHARE_MEDIA.QQ;
                } else {
                    return;
                }
                break;
            default:
                break;
        }
        UMShareConfig config = new UMShareConfig();
        config.isNeedAuthOnGetUserInfo(true);
        UMShareAPI.get(this).setShareConfig(config);
        UMShareAPI.get(this).getPlatformInfo(this, platform, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {
                L.e("test", "onCancel");
            }
            @Override
            public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
                // The profile is saved before otherLogin so toBindPhone can forward it if the
                // presenter asks for a phone number. The codes 1 and 2 passed to otherLogin match
                // CLICK_POSITION.
                nickName = map.get("screen_name");
                iconurl = map.get("iconurl");
                gender = map.get("gender");
                openid = map.get("openid");
                switch (share_media) {
                    case WEIXIN:
                        mPresenter.otherLogin(1,openid);
                        break;
                    case QQ:
                        mPresenter.otherLogin(2,openid);
                        break;
                }
            }
            @Override
            public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
                L.e("test", share_media.toString());
                L.e("test", i + "");
                L.e("test", throwable.getMessage());
            }
            @Override
            public void onCancel(SHARE_MEDIA share_media, int i) {
                L.e("test", "onCancel");
            }
        });

    }

}
