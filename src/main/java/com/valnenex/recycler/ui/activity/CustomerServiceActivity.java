/*
 * Shows the customer-service phone number and submits a feedback form. On setup, the stored user
 * id and token are read from SPUtils and passed to the presenter, which answers through
 * showPhoneNum with a JSON string. The submit button validates four fields in order and sends them
 * with the same credentials. The presenter replies through submitSussess, which closes the screen,
 * or showLoginView, which opens LoginActivity3 with a "type" extra of 1.
 */
package com.valnenex.recycler.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.valnenex.recycler.App.Constants;
import com.valnenex.recycler.R;
import com.valnenex.recycler.base.BaseActivity;
import com.valnenex.recycler.presenter.activityP.CustomerServicePresenter;
import com.valnenex.recycler.presenter.constract.CustomerServiceConstract;
import com.valnenex.recycler.utils.SPUtils;
import com.valnenex.recycler.utils.ToastUtil;

/**
 * 客服中心
 */
public class CustomerServiceActivity extends BaseActivity<CustomerServicePresenter> implements CustomerServiceConstract.Ui {

    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_service_phone)
    TextView tvServicePhone;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_question)
    EditText etQuestion;
    @BindView(R.id.et_answer)
    EditText etAnswer;
    @BindView(R.id.btn_submit)
    Button btnSubmit;

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_custome_service;
    }

    @Override
    protected void initEventAndData() {
        // Both values are read with an empty-string default and cast to String, so the stored
        // entries must be strings.
        String id = (String) SPUtils.get(CustomerServiceActivity.this, Constants.USER_ID, "");
        String token = (String) SPUtils.get(CustomerServiceActivity.this, Constants.USER_TOKEN, "");
        mPresenter.getServicePhone(id, token);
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


    @OnClick({R.id.ll_back, R.id.btn_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.btn_submit:
                String name = etName.getText().toString().trim();
                String phone = etPhone.getText().toString().trim();
                String question = etQuestion.getText().toString().trim();
                String answer = etAnswer.getText().toString().trim();
                // Checks run in a fixed order (name, phone empty, phone length, question,
                // suggestion) and stop at the first failure, each with its own toast.
                if (TextUtils.isEmpty(name)) {
                    ToastUtil.shortShow("姓名为空");
                    return;
                }
                if (TextUtils.isEmpty(phone)) {
                    ToastUtil.shortShow("电话为空");
                    return;
                }
                // The length is tested after trim, which removes only outer spaces: "138 0000
                // 0000" is 13 characters and is rejected.
                if (phone.length() != 11) {
                    ToastUtil.shortShow("请填写正确的手机号码");
                    return;
                }
                if (TextUtils.isEmpty(question)) {
                    ToastUtil.shortShow("问题为空");
                    return;
                }
                if (TextUtils.isEmpty(answer)) {
                    ToastUtil.shortShow("建议为空");
                    return;
                }
                // The id and token are read again at submit time rather than reused from setup, so
                // any value stored in between is the one sent.
                String id = (String) SPUtils.get(CustomerServiceActivity.this, Constants.USER_ID, "");
                String token = (String) SPUtils.get(CustomerServiceActivity.this, Constants.USER_TOKEN, "");
                mPresenter.submitQusetion(id, token, name, phone, question, answer);
                break;
        }
    }

    @Override
    public void submitSussess() {
        ToastUtil.shortShow("提交成功！");
        finish();
    }

    @Override
    public void showPhoneNum(String result) {
        // Both the raw result and its "phone" field must be non-empty before the label changes;
        // otherwise the label keeps its layout text. For {"phone":"12345"} the label shows 12345.
        if (!TextUtils.isEmpty(result)) {
            JSONObject jsonObject = JSON.parseObject(result);
            String phone = jsonObject.getString("phone");
            if (!TextUtils.isEmpty(phone)) {
                tvServicePhone.setText(phone);
            }
        }
    }

    @Override
    public void showLoginView() {
        // This screen is not finished, so it stays on the back stack under the login screen.
        Intent intent = new Intent(CustomerServiceActivity.this, LoginActivity3.class);
        intent.putExtra("type",1);
        startActivity(intent);
    }
}
