/*
 * Shows the user's wallet (frozen amount, withdrawable amount, points and the bound Alipay
 * account) and handles binding an account and asking for a withdrawal. onResume stores the id and
 * token and requests wallet info. showWalletInfo and bindSuccess fill the views and cache price
 * and account, which the withdraw button checks before opening the amount dialog. The dialog is
 * created once in initEventAndData and set up again on each inputNumber call. It keeps the amount
 * to two decimals and sends applyWithdrawal only for an amount no greater than the cached price.
 */
package com.valnenex.recycler.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valnenex.recycler.App.Constants;
import com.valnenex.recycler.R;
import com.valnenex.recycler.base.BaseActivity;
import com.valnenex.recycler.http.bean.WalletInfo;
import com.valnenex.recycler.presenter.activityP.UserWalletPresenter;
import com.valnenex.recycler.presenter.constract.UserWalletConstract;
import com.valnenex.recycler.utils.ClickUtil;
import com.valnenex.recycler.utils.DensityUtil;
import com.valnenex.recycler.utils.SPUtils;
import com.valnenex.recycler.utils.ToastUtil;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 用户--钱包
 */
public class UserWalletActivity extends BaseActivity<UserWalletPresenter> implements UserWalletConstract.Ui {
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_get_some)
    TextView tvGetSome;
    @BindView(R.id.tv_forzen_money)
    TextView tvForzenMoney;
    @BindView(R.id.tv_useable_money)
    TextView tvUseableMoney;
    @BindView(R.id.tv_total_money)
    TextView tvTotalMoney;
    @BindView(R.id.tv_my_wallet)
    TextView tvMyWallet;
    @BindView(R.id.tv_integral)
    TextView tvIntegral;
    @BindView(R.id.tv_ali_num)
    TextView tvAliNum;
    @BindView(R.id.ll_have_ali_num)
    LinearLayout llHaveAliNum;
    @BindView(R.id.et_ali_num)
    EditText etAliNum;
    @BindView(R.id.tv_bind_ali)
    TextView tvBindAli;
    @BindView(R.id.ll_no_ali_num)
    LinearLayout llNoAliNum;
    @BindView(R.id.tv_unbind_ali)
    TextView tvUnbindAli;
    /**
     * Filled in onResume and used by the bind request. The withdrawal dialog reads its own copies
     * from SPUtils instead.
     */
    private String id;
    private String token;
    /**
     * Cached from the last wallet or bind reply. An empty account, or a price of zero or less,
     * keeps the withdrawal dialog from opening.
     */
    private String account;
    private double price;
    /**
     * Points from showWalletInfo, passed to LuckyGuyActivity under the extra "integral".
     */
    private int integral;
    private EditText etInputNumber;
    private Button btnConfirmApply;
    private AlertDialog mDialog;

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_user_wallet;
    }

    @Override
    protected void initEventAndData() {
        // One dialog instance is kept for the life of the activity; inputNumber only shows it and
        // sets it up again.
        mDialog = new AlertDialog.Builder(this).create();

    }

    @Override
    protected void onResume() {
        super.onResume();
        id = (String) SPUtils.get(this, Constants.USER_ID, "");
        token = (String) SPUtils.get(this, Constants.USER_TOKEN, "");
        mPresenter.getWalletInfo(id, token);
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

    @OnClick({R.id.ll_back, R.id.tv_my_wallet, R.id.tv_get_some, R.id.tv_bind_ali, R.id.tv_unbind_ali})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.tv_my_wallet:
                // Checks run in this order: a bound account first, then a positive balance. For
                // example, price 0 with an account bound gives the no-funds toast.
                if (TextUtils.isEmpty(account)) {
                    ToastUtil.shortShow("请绑定支付宝账户");
                } else if (price <= 0) {
                    ToastUtil.shortShow("无可提现资金");
                } else {
                    inputNumber();
                }
                break;
            case R.id.tv_get_some:      //积分抽奖
                Intent intent = new Intent(this, LuckyGuyActivity.class);
                intent.putExtra("integral", integral);
                startActivity(intent);
                break;
            case R.id.tv_bind_ali: {  //绑定支付宝
                String acc = etAliNum.getText().toString().trim();
                if (TextUtils.isEmpty(acc)) {
                    ToastUtil.shortShow("请填写支付宝账号");
                } else {
                    // isFastDoubleClick keeps rapid taps from sending the bind request twice.
                    if (!ClickUtil.isFastDoubleClick()) {
                        mPresenter.bindAliAccount(id, token, acc);
                    }
                }
            }
            break;
            case R.id.tv_unbind_ali:  //解绑支付宝
                // Only swaps the two layouts so the account can be typed again. Nothing is sent,
                // and the cached account stays as it is until a later bind or reload.
                llHaveAliNum.setVisibility(View.GONE);
                llNoAliNum.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * 钱包详情
     */
    @Override
    public void showWalletInfo(WalletInfo.ResultBean resultBean) {
        double freezePrice = resultBean.getFreezePrice();
        // Both the usable and total texts show price; the frozen amount is shown on its own and is
        // not added to the total.
        tvForzenMoney.setText(freezePrice + ""); //冻结金额
        price = resultBean.getPrice();
        tvUseableMoney.setText(price + "");  // 可提现金额
        tvTotalMoney.setText(price + "");
        integral = resultBean.getIntegral();
        tvIntegral.setText(integral + "");
        account = resultBean.getAccount();
        if (TextUtils.isEmpty(account)) {//支付宝账号
            llNoAliNum.setVisibility(View.VISIBLE);
            llHaveAliNum.setVisibility(View.GONE);
        } else {
            llNoAliNum.setVisibility(View.GONE);
            llHaveAliNum.setVisibility(View.VISIBLE);
            tvAliNum.setText("支付宝：" + account);
            // Fills the input with the current account, so unbinding shows it ready to edit.
            etAliNum.setText(account);
        }
    }

    /**
     * 申请成功
     */
    @Override
    public void applySuccess(String msg) {
        ToastUtil.shortShow(msg);
    }

    /**
     * 绑定支付宝成功
     */
    @Override
    public void bindSuccess(WalletInfo.ResultBean resultBean) {
        double freezePrice = resultBean.getFreezePrice();
        tvForzenMoney.setText(freezePrice + ""); //冻结金额
        price = resultBean.getPrice();
        tvUseableMoney.setText(price + "");  // 可提现金额
        tvTotalMoney.setText(price + "");
        // This local shadows the integral field. The value passed to the lottery page therefore
        // stays the one from the last showWalletInfo until the next onResume.
        int integral = resultBean.getIntegral();
        tvIntegral.setText(integral + "");
        account = resultBean.getAccount();

        if (TextUtils.isEmpty(account)) {//支付宝账号
            llNoAliNum.setVisibility(View.VISIBLE);
            llHaveAliNum.setVisibility(View.GONE);
        } else {
            llNoAliNum.setVisibility(View.GONE);
            llHaveAliNum.setVisibility(View.VISIBLE);
            tvAliNum.setText("支付宝：" + account);
        }
    }

    @Override
    public void showLoginView() {
        Intent intent = new Intent(this, LoginActivity3.class);
        intent.putExtra("type", 1);
        startActivity(intent);
    }

    /**
     * 输入提现金额弹窗
     */
    private void inputNumber() {
        // The content view is set after show() because AlertDialog installs its own layout when it
        // is first shown, which would replace one set earlier. Each call inflates the layout anew,
        // so the input and button are looked up and their listeners attached again.
        mDialog.show();
        Window window = mDialog.getWindow();
        if (window != null) {
            //设置窗口内容
            window.setContentView(R.layout.dialog_input_number);
            window.setGravity(Gravity.CENTER);      //设置布局居中
            window.setWindowAnimations(R.style.CustomDialog); //设置dialog动画
            window.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_white_bg));
            WindowManager.LayoutParams wl = window.getAttributes();
            wl.width = DensityUtil.dip2px(this, 278);   //设置宽度
            // Assigning flags replaces the window's flags with FLAG_DIM_BEHIND alone, and
            // dimAmount 0 makes that dim fully transparent.
            wl.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
            wl.dimAmount = 0f;
            window.setAttributes(wl);

            etInputNumber = (EditText) window.findViewById(R.id.et_input_nuumber);  //输入框
            btnConfirmApply = (Button) window.findViewById(R.id.btn_confirm_apply);  //确认

            etInputNumber.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // 输入小数点后最多保留两位小数
                    String str = "^\\d+\\.$";
                    // When the text is digits followed by a trailing point, the length cap is set
                    // to two more characters. For example, "12." has length 3, so the cap becomes
                    // 5 and "12.34" is the longest input allowed. The filter stays until the next
                    // such match, so it also limits later edits in the same dialog.
                    Pattern p = Pattern.compile(str);
                    Matcher m = p.matcher(s);
                    if (m.matches()) {
                        etInputNumber.setFilters(new InputFilter[]{new InputFilter.LengthFilter(s.length() + 2)});
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {
                }
            });

            btnConfirmApply.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!ClickUtil.isFastDoubleClick()) {
                        String strnumber = etInputNumber.getText().toString().trim();
                        // A lone decimal point is no amount either.
                        if (TextUtils.isEmpty(strnumber) || strnumber.equals(".")) {
                            ToastUtil.shortShow("请输入提现金额");
                        } else {
                            // Double.valueOf parses the trimmed text. For a price of 50.5, an
                            // input of 60 gets the insufficient-funds toast and nothing is sent.
                            double amount = Double.valueOf(strnumber);
                            if (amount > price) {
                                ToastUtil.shortShow("可提现金额不足！");
                            } else {
                                String uid = (String) SPUtils.get(UserWalletActivity.this, Constants.USER_ID, "");
                                String mToken = (String) SPUtils.get(UserWalletActivity.this, Constants.USER_TOKEN, "");
                                mDialog.dismiss();
                                // applySuccess only shows the returned message and does not reload
                                // the wallet, so the shown balance updates on the next onResume.
                                mPresenter.applyWithdrawal(uid, mToken, amount);
                            }
                        }
                    }
                }
            });
        }
    }
}
