package com.valnenex.recycler.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.valnenex.recycler.App.Constants;
import com.valnenex.recycler.R;
import com.valnenex.recycler.base.BaseActivity;
import com.valnenex.recycler.presenter.activityP.AddAddressPresenter;
import com.valnenex.recycler.presenter.bean.JsonBean;
import com.valnenex.recycler.presenter.constract.AddAddressConstract;
import com.valnenex.recycler.utils.ClickUtil;
import com.valnenex.recycler.utils.GetJsonDataUtil;
import com.valnenex.recycler.utils.SPUtils;
import com.valnenex.recycler.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 添加收货地址: name, phone, region (province/city/area picker from assets/province.json) and
 * detail, sent as the user's saved address.
 */
public class AddAddressActivity extends BaseActivity<AddAddressPresenter> implements AddAddressConstract.Ui, View.OnClickListener {

    private EditText etName;
    private EditText etPhone;
    private TextView tvRegion;
    private EditText etDetail;

    private List<JsonBean> options1Items = new ArrayList<>();//省
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();//市
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();//区
    private String region = "";

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_add_address;
    }

    @Override
    protected void initEventAndData() {
        etName = (EditText) findViewById(R.id.et_name);
        etPhone = (EditText) findViewById(R.id.et_phone);
        tvRegion = (TextView) findViewById(R.id.tv_region);
        etDetail = (EditText) findViewById(R.id.et_detail);
        findViewById(R.id.iv_back).setOnClickListener(this);
        tvRegion.setOnClickListener(this);
        findViewById(R.id.tv_save).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_region:
                showPickerView();
                break;
            case R.id.tv_save:
                save();
                break;
        }
    }

    private void save() {
        String name = etName.getText().toString().trim();
        String phone = etPhone.getText().toString().trim();
        String detail = etDetail.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            ToastUtil.shortShow("姓名不能为空");
        } else if (TextUtils.isEmpty(phone)) {
            ToastUtil.shortShow("电话不能为空");
        } else if (!AssessMentResultActivity.isMobileNumber(phone)) {
            ToastUtil.shortShow("请填写正确的手机号码");
        } else if (TextUtils.isEmpty(region)) {
            ToastUtil.shortShow("请选择城市");
        } else if (TextUtils.isEmpty(detail)) {
            ToastUtil.shortShow("请填写详细地址");
        } else if (!ClickUtil.isFastDoubleClick()) {
            String uid = (String) SPUtils.get(this, Constants.USER_ID, "");
            String token = (String) SPUtils.get(this, Constants.USER_TOKEN, "");
            mPresenter.addNewAddress(uid, token, name, phone, region, detail);
        }
    }

    /**
     * Reads the province/city/area lists once, into the parallel lists the picker wants.
     */
    private void initJsonData() {
        String jsonData = new GetJsonDataUtil().getJson(this, "province.json");
        try {
            List<JsonBean> provinces = new Gson().fromJson(jsonData, new TypeToken<List<JsonBean>>() {
            }.getType());
            if (provinces != null) {
                options1Items = provinces;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        for (JsonBean province : options1Items) {
            ArrayList<String> cityList = new ArrayList<>();
            ArrayList<ArrayList<String>> areaLists = new ArrayList<>();
            for (int c = 0; c < province.getCityList().size(); c++) {
                cityList.add(province.getCityList().get(c).getName());
                areaLists.add(new ArrayList<>(province.getCityList().get(c).getArea()));
            }
            options2Items.add(cityList);
            options3Items.add(areaLists);
        }
    }

    private void showPickerView() {
        if (options1Items.isEmpty()) {
            initJsonData();
        }
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                String opt1tx = options1Items.size() > 0 ?
                        options1Items.get(options1).getPickerViewText() : "";
                String opt2tx = options2Items.size() > 0
                        && options2Items.get(options1).size() > 0 ?
                        options2Items.get(options1).get(options2) : "";
                String opt3tx = options3Items.size() > 0
                        && options3Items.get(options1).size() > 0
                        && options3Items.get(options1).get(options2).size() > 0 ?
                        options3Items.get(options1).get(options2).get(options3) : "";
                // All three parts are needed, as on the order form.
                if (TextUtils.isEmpty(opt1tx) || TextUtils.isEmpty(opt2tx) || TextUtils.isEmpty(opt3tx)) {
                    region = "";
                } else {
                    region = opt1tx + " " + opt2tx + " " + opt3tx;
                }
                tvRegion.setText(region);
            }
        })
                .setTitleText("城市选择")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK)
                .setContentTextSize(20)
                .build();

        pvOptions.setPicker(options1Items, options2Items, options3Items);
        pvOptions.show();
    }

    @Override
    public void addSussess() {
        ToastUtil.shortShow("添加成功！");
        finish();
    }

    @Override
    public void showLoginView() {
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
