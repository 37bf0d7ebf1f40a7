/*
 * Screen for entering a new address. initEventAndData binds the four input fields and the back and
 * save buttons. save() checks the inputs in a fixed order, then hands them to the presenter
 * together with the stored user id and token. The presenter answers through addSussess, which
 * closes the screen, or through showLoginView, which opens the login screen.
 */
package com.valnenex.recycler.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.valnenex.recycler.App.Constants;
import com.valnenex.recycler.R;
import com.valnenex.recycler.base.BaseActivity;
import com.valnenex.recycler.presenter.activityP.AddAddressPresenter;
import com.valnenex.recycler.presenter.constract.AddAddressConstract;
import com.valnenex.recycler.utils.ClickUtil;
import com.valnenex.recycler.utils.SPUtils;
import com.valnenex.recycler.utils.ToastUtil;

/**
 * 添加收货地址: name, phone, region and detail, sent as the user's saved address.
 */
public class AddAddressActivity extends BaseActivity<AddAddressPresenter> implements AddAddressConstract.Ui, View.OnClickListener {

    /**
     * These fields are null until initEventAndData runs. save() reads them, so save must only run
     * after the layout is bound.
     */
    private EditText etName;
    private EditText etPhone;
    private EditText etRegion;
    private EditText etDetail;

    @Override
    protected void initInject() {
        // Dependency injection must happen before mPresenter is used in save().
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_add_address;
    }

    /**
     * Looks up the views and sets this activity as the click listener for the back and save
     * buttons. The onClick switch depends on these ids.
     */
    @Override
    protected void initEventAndData() {
        etName = (EditText) findViewById(R.id.et_name);
        etPhone = (EditText) findViewById(R.id.et_phone);
        etRegion = (EditText) findViewById(R.id.et_region);
        etDetail = (EditText) findViewById(R.id.et_detail);
        findViewById(R.id.iv_back).setOnClickListener(this);
        findViewById(R.id.tv_save).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_save:
                save();
                break;
        }
    }

    /**
     * Trims every input, then checks them in order: name, phone empty, phone format, region,
     * detail. Only the first failure gives a toast. For example, an empty phone and an empty
     * region together show only "电话不能为空".
     */
    private void save() {
        String name = etName.getText().toString().trim();
        String phone = etPhone.getText().toString().trim();
        String region = etRegion.getText().toString().trim();
        String detail = etDetail.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            ToastUtil.shortShow("姓名不能为空");
        } else if (TextUtils.isEmpty(phone)) {
            ToastUtil.shortShow("电话不能为空");
        } else if (!AssessMentResultActivity.isMobileNumber(phone)) {
            ToastUtil.shortShow("请填写正确的手机号码");
        } else if (TextUtils.isEmpty(region)) {
            ToastUtil.shortShow("请填写所在地区");
        } else if (TextUtils.isEmpty(detail)) {
            ToastUtil.shortShow("请填写详细地址");
        } else if (!ClickUtil.isFastDoubleClick()) {
            // SPUtils.get is given "" as the default, so when nothing is stored, an empty id and
            // token are sent as they are.
            String uid = (String) SPUtils.get(this, Constants.USER_ID, "");
            String token = (String) SPUtils.get(this, Constants.USER_TOKEN, "");
            mPresenter.addNewAddress(uid, token, name, phone, region, detail);
        }
    }

    @Override
    public void addSussess() {
        ToastUtil.shortShow("添加成功！");
        finish();
    }

    @Override
    public void showLoginView() {
        // Opens LoginActivity3 with extra type 1. This screen is not finished, so it is still
        // there after the user logs in.
        Intent intent = new Intent(this, LoginActivity3.class);
        intent.putExtra("type", 1);
        startActivity(intent);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hidLoading() {

    }
}
