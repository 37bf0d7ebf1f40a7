/*
 * Shows the user's single saved address and lets them delete it or add a new one. initEventAndData
 * loads the user id and token and asks UserAddressPresenter for the address. It runs again in
 * every onResume, so the screen reloads after returning from AddAddressActivity. The presenter
 * calls showAddress with a JSON object, or an empty string when there is none. showAddress stores
 * the address id that the delete button later sends to deleteAddress. deleteSuccess switches back
 * to the empty view.
 */
package com.valnenex.recycler.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valnenex.recycler.App.Constants;
import com.valnenex.recycler.R;
import com.valnenex.recycler.base.BaseActivity;
import com.valnenex.recycler.presenter.activityP.UserAddressPresenter;
import com.valnenex.recycler.presenter.constract.UserAddressConstract;
import com.valnenex.recycler.utils.ClickUtil;
import com.valnenex.recycler.utils.SPUtils;
import com.valnenex.recycler.utils.ToastUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class UserAddressActivity extends BaseActivity<UserAddressPresenter>implements UserAddressConstract.Ui {

    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.ll_add_address)
    LinearLayout llAddAddress;
    @BindView(R.id.ll_no_address)
    LinearLayout llNoAddress;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.rl_address)
    RelativeLayout rlAddress;
    @BindView(R.id.tv_address_detail)
    TextView tvAddressDetail;
    @BindView(R.id.tv_delete)
    TextView tvDelete;
    private String uid;
    private String token;
    /**
     * Address id taken from the last JSON shown; it stays null until showAddress parses one and is
     * not cleared after a delete.
     */
    private String id;

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_user_address;
    }

    @Override
    protected void initEventAndData() {
        uid = (String) SPUtils.get(this, Constants.USER_ID, "");
        token = (String) SPUtils.get(this, Constants.USER_TOKEN, "");
        mPresenter.getUserAddress(uid,token);
    }
    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on each resume picks up an address added in AddAddressActivity without a
        // result callback.
        initEventAndData();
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

    @OnClick({R.id.ll_back, R.id.tv_delete, R.id.ll_add_address})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.ll_back:
                finish();
                break;
            case R.id.tv_delete:
                // Repeated taps within ClickUtil's interval are dropped, so one tap sends a single
                // delete request.
                if (!ClickUtil.isFastDoubleClick()) {
                    // Uses the id saved by showAddress; a tap before any address loads sends a
                    // null id.
                    mPresenter.deleteAddress(uid,token,id);
                }

                break;
            case R.id.ll_add_address:
                startActivity(new Intent(this, AddAddressActivity.class));
                break;
        }
    }

    @Override
    public void showAddress(String address) {
        // Null or empty means no saved address: the no-address panel is shown and the address card
        // hidden.
        if (TextUtils.isEmpty(address)) {
            llNoAddress.setVisibility(View.VISIBLE);
            rlAddress.setVisibility(View.GONE);
        } else {
            llNoAddress.setVisibility(View.GONE);
            // The card is made visible before parsing. If a key is missing, getString throws, the
            // exception is only printed, and the card keeps whatever text it had before.
            rlAddress.setVisibility(View.VISIBLE);
            try {
                JSONObject jsonObject = new JSONObject(address);
                // Expects the keys id, name, phone, postCity and postAddress; each value is shown
                // after a Chinese label such as "姓名：" for the name.
                id = jsonObject.getString("id");
                String name = jsonObject.getString("name");
                String phone = jsonObject.getString("phone");
                String postCity = jsonObject.getString("postCity");
                String postAddress = jsonObject.getString("postAddress");
                tvUserName.setText("姓名：" + name);
                tvPhone.setText("电话：" + phone);
                tvAddress.setText("省市区县：" + postCity);
                tvAddressDetail.setText("详细地址：" + postAddress);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void deleteSuccess() {
        // Only the panels change here; the address fields keep their old text until the next
        // showAddress.
        llNoAddress.setVisibility(View.VISIBLE);
        rlAddress.setVisibility(View.GONE);
        ToastUtil.shortShow("删除成功！");
    }

    @Override
    public void showLoginView() {
        // Opens login with type 1 and leaves this screen on the back stack, so onResume reloads
        // the address after login.
        Intent intent = new Intent(UserAddressActivity.this, LoginActivity3.class);
        intent.putExtra("type", 1);
        startActivity(intent);
    }
}
