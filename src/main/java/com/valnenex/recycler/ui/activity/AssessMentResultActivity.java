/*
 * Shows the valuation result for one phone and turns it into a recycling order. On start it reads
 * the phone id, price and answers from the intent, asks the presenter for the result and the
 * receiving address, and registers on the EventBus so that voucher choices arrive through
 * onSelectVoucherEvent and onNoUseVoucherEvent. The price set by showResult (finalPrice) plus any
 * voucher amount is shown as the total. The shipping mode, the agreement toggle and the
 * province/city/district picker feed submitOrders, which picks one of four presenter order calls.
 * On success the presenter calls showSuccess, which closes this screen and the assessment screen
 * and opens the order list.
 */
package com.valnenex.recycler.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.google.gson.Gson;
import com.valnenex.recycler.App.Constants;
import com.valnenex.recycler.R;
import com.valnenex.recycler.base.BaseActivity;
import com.valnenex.recycler.http.bean.AssessmentResultInfo;
import com.valnenex.recycler.http.bean.PostAddressInfo;
import com.valnenex.recycler.presenter.activityP.AssessmentResultPresenter;
import com.valnenex.recycler.presenter.bean.JsonBean;
import com.valnenex.recycler.presenter.constract.AssessmentResultConstract;
import com.valnenex.recycler.utils.ClickUtil;
import com.valnenex.recycler.utils.GetJsonDataUtil;
import com.valnenex.recycler.utils.SPUtils;
import com.valnenex.recycler.utils.ToastUtil;
import com.valnenex.recycler.utils.event.NoUseVoucherEvent;
import com.valnenex.recycler.utils.event.SelectVoucherEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;

public class AssessMentResultActivity extends BaseActivity<AssessmentResultPresenter> implements AssessmentResultConstract.Ui {
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_person_words)
    TextView tvPersonWords;
    @BindView(R.id.tv_service_words)
    TextView tvServiceWords;
    @BindView(R.id.ll_agree)
    LinearLayout llAgree;
    @BindView(R.id.tv_agree)
    TextView tvAgree;
    @BindView(R.id.iv_agree)
    ImageView ivAgree;
    @BindView(R.id.btn_agree)
    Button btnAgree;
    @BindView(R.id.tv_voucher_add)
    TextView tvVoucherAdd;
    @BindView(R.id.tv_total_price)
    TextView tvTotalPrice;
    @BindView(R.id.tv_phone_name)
    TextView tvPhoneName;
    @BindView(R.id.tv_end_price)
    TextView tvEndPrice;
    @BindView(R.id.btn_post_sf)
    Button btnPostSf;
    @BindView(R.id.btn_post_self)
    Button btnPostSelf;
    @BindView(R.id.ll_post_sf)
    LinearLayout llPostSf;
    @BindView(R.id.et_user_name)
    EditText etUserName;
    @BindView(R.id.tv_user_address)
    TextView tvUserAddress;
    @BindView(R.id.et_user_address_detail)
    EditText etUserAddressDetail;
    @BindView(R.id.et_sender_phone)
    EditText etSenderPhone;
    @BindView(R.id.ll_select_city)
    LinearLayout llSelectCity;
    @BindView(R.id.ll_post_self)
    LinearLayout llPostSelf;
    @BindView(R.id.tv_select_voucher)
    TextView tvSelectVoucher;
    @BindView(R.id.ll_select_voucher)
    LinearLayout llSelectVoucher;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_post_address)
    TextView tvPostAddress;
    @BindView(R.id.tv_post_address_detail)
    TextView tvPostAddressDetail;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.ll_price)
    LinearLayout llPrice;
    /**
     * Shipping mode: 1 shows the form with sender name, phone and city (llPostSf), 2 shows
     * llPostSelf instead; it starts at 1 and decides both the visible panel and which order calls
     * submitOrders makes.
     */
    private int CURRENT_POST_WAY = 1;
    /**
     * Changed only by the ll_agree click in onViewClick; btn_agree refuses to submit while this is
     * false.
     */
    private boolean agreeStatus = false;//同意条款
    @BindView(R.id.tv_retest)
    TextView tvRetest;
    private String phoneId;
    /**
     * Price taken from the intent; it is only sent with the result request, while the shown and
     * ordered amounts use finalPrice.
     */
    private double endPrice;
    private String answersStr;//答案
    private String token,uid;
    private boolean loginStatus;
    private String voucherId;//选择的代金券id
    private double voucherPrice;//选择的代金券抵扣的钱
    private String ticketType;//1 现金券 2 加价券
    /**
     * Price from showResult; it stays 0 until that callback, so a voucher event arriving earlier
     * shows only the voucher amount as the total.
     */
    private double finalPrice;
    /**
     * The three lists are parallel: options2Items.get(i) holds the city names of province i and
     * options3Items.get(i).get(c) holds the district names of city c in province i, so one set of
     * picker indices is used against all three.
     */
    private List<JsonBean> options1Items = new ArrayList<>();//省
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();//市
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();//区
    /**
     * Set only by the picker callback; in mode 1 submitOrders requires all three to be non-empty.
     */
    private String opt1tx, opt2tx,opt3tx;//省市区选项

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_assessment_result;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSelectVoucherEvent(SelectVoucherEvent event) {
        this.voucherId = event.getVoucherId();
        this.voucherPrice = event.getVoucherPrice();
        this.ticketType = event.getTicketType();
        if (ticketType.equals("1")) {
            tvSelectVoucher.setText(voucherPrice+"元现金券");
        } else if (ticketType.equals("2")){
            tvSelectVoucher.setText(voucherPrice+"元加价券");
        }
        tvVoucherAdd.setVisibility(View.VISIBLE);
        tvVoucherAdd.setText("（"+voucherPrice+(ticketType.equals("1") ? "元现金券）" : "元加价券）"));
        tvTotalPrice.setText("￥" + (finalPrice + voucherPrice));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNoUseVoucherEvent(NoUseVoucherEvent event) {
        // Clearing voucherId to "" is what makes submitOrders choose the order calls without
        // voucher fields.
        this.voucherId = "";
        this.voucherPrice = 0;
        this.ticketType = "";
        tvSelectVoucher.setText("请选择优惠券");
        tvVoucherAdd.setVisibility(View.GONE);
        tvTotalPrice.setText("￥" + finalPrice);
    }

    @Override
    protected void initEventAndData() {
        Intent intent = getIntent();
        phoneId = intent.getStringExtra("phoneId");
        // Falls back to 0.00 when the intent carries no "endPrice" extra.
        endPrice = intent.getDoubleExtra("endPrice",0.00);
        answersStr = intent.getStringExtra("answersStr");
        if (!agreeStatus) {
            ivAgree.setImageResource(R.mipmap.default_agree_icon);
        }
        // The price goes out as text, e.g. 350.0 becomes "350.0". The EventBus registration made
        // here is undone in onDestroy, so voucher events are only received while this activity
        // exists.
        mPresenter.getAssessMentResult(phoneId,""+endPrice);
        //eventBus注册
        EventBus.getDefault().register(this);
        mPresenter.getPostAddress();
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
        // Binds the @BindView fields and both @OnClick handlers to the views of this activity.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.ll_back, R.id.tv_retest,R.id.ll_select_voucher, R.id.btn_post_sf, R.id.btn_post_self, R.id.ll_select_city, R.id.btn_agree})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.tv_retest:
                finish();
                break;
            case R.id.ll_select_voucher:
                // The login flag is read from SPUtils on every tap; when logged in,
                // SelectVoucherActivity gets finalPrice as "endPrice", otherwise LoginActivity3
                // opens with type 1.
                loginStatus = (boolean) SPUtils.get(this,Constants.LOGIN_STAUS,false);
                if (loginStatus) {
                    Intent intent = new Intent(this,SelectVoucherActivity.class);
                    intent.putExtra("endPrice",finalPrice);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(this,LoginActivity3.class);
                    intent.putExtra("type",1);
                    startActivity(intent);
                }
                break;
            case R.id.btn_post_sf:
                // Acts only when the mode actually changes, swapping button backgrounds and
                // panels; INVISIBLE keeps the hidden panel's space in the layout.
                if (CURRENT_POST_WAY != 1) {
                    CURRENT_POST_WAY = 1;
                    btnPostSelf.setBackground(getResources().getDrawable(R.drawable.shape_gray_bg));
                    btnPostSf.setBackground(getResources().getDrawable(R.drawable.shape_yellow_bg));
                    llPostSelf.setVisibility(View.INVISIBLE);
                    llPostSf.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.btn_post_self:
                if (CURRENT_POST_WAY != 2) {
                    CURRENT_POST_WAY = 2;
                    btnPostSelf.setBackground(getResources().getDrawable(R.drawable.shape_yellow_bg));
                    btnPostSf.setBackground(getResources().getDrawable(R.drawable.shape_gray_bg));
                    llPostSelf.setVisibility(View.VISIBLE);
                    llPostSf.setVisibility(View.INVISIBLE);
                }
                break;
            case R.id.ll_select_city:
                // Each tap reads province.json again and opens a new picker.
                initJsonData();
                break;
            case R.id.btn_agree:
                // Submission needs the login flag first and then the agreement; uid and token are
                // read from SPUtils just before submitOrders, since this is the only place those
                // fields are set.
                loginStatus = (boolean) SPUtils.get(this,Constants.LOGIN_STAUS,false);
                if (loginStatus) {
                    if (agreeStatus) {
                        uid = (String) SPUtils.get(this, Constants.USER_ID,"");
                        token = (String) SPUtils.get(this,Constants.USER_TOKEN,"");
                        submitOrders();
                    } else {
                        Toast.makeText(this, "请确认并同意《服务条款》及《隐私条款》", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Intent intent = new Intent(this,LoginActivity3.class);
                    intent.putExtra("type",1);
                    startActivity(intent);
                }

                break;
        }
    }

    /**
     * Mode 1 validates in order: name, phone, 11-digit format, all three region names, detailed
     * address, and shows the message of the first check that fails. Without a voucher the price
     * sent is finalPrice; with one the total finalPrice + voucherPrice is sent along with
     * voucherId and voucherPrice, e.g. 500 and 20 give "520.0" and "20.0". Mode 2 sends no address
     * fields at all.
     */
    private void submitOrders() {
        if (CURRENT_POST_WAY == 1) {
            String name = etUserName.getText().toString().trim();
            String phone = etSenderPhone.getText().toString().trim();
            String addressDetail = etUserAddressDetail.getText().toString().trim();
            if (TextUtils.isEmpty(name)) {
                ToastUtil.shortShow("姓名不能为空");
            } else if (TextUtils.isEmpty(phone)) {
                ToastUtil.shortShow("电话不能为空");
            } else if (!isMobileNumber(phone)) {
                ToastUtil.shortShow("请填写正确的手机号码");
            }else if (TextUtils.isEmpty(opt1tx)||TextUtils.isEmpty(opt2tx)||TextUtils.isEmpty(opt3tx)) {
                ToastUtil.shortShow("请选择城市");
            } else if (TextUtils.isEmpty(addressDetail)) {
                ToastUtil.shortShow("请填写详细地址");
            } else {
                // Taps that ClickUtil reports as a fast repeat are dropped without a message.
                if (!ClickUtil.isFastDoubleClick()) {
                    if (TextUtils.isEmpty(voucherId)) {
                        mPresenter.addOrder2(uid, token, "" + finalPrice, "1", phoneId, name, opt1tx, opt2tx, opt3tx, addressDetail, answersStr, phone);
                    } else {
                        mPresenter.addOrder3(uid, token, "" + (finalPrice+voucherPrice), voucherId, ""+voucherPrice, "1", phoneId, name, opt1tx, opt2tx, opt3tx, addressDetail, answersStr, phone);
                    }
                }
            }
        } else {
            if (!ClickUtil.isFastDoubleClick()) {
                if (TextUtils.isEmpty(voucherId)) {
                    mPresenter.addOrder(uid, token, "" + finalPrice, "2", phoneId, answersStr);
                } else {
                    mPresenter.addOrder1(uid,token,""+(finalPrice+voucherPrice),voucherId,""+voucherPrice,"2",phoneId,answersStr);
                }
            }
        }
    }

    @Override
    public void showResult(AssessmentResultInfo.ResultBean result) {
        // The server price replaces the intent price for display and ordering; the total still
        // adds any voucher already chosen.
        finalPrice = result.getEndPrice();
        tvPhoneName.setText(result.getPhoneName());
        tvEndPrice.setText(""+finalPrice);
        tvTotalPrice.setText("￥"+(finalPrice+voucherPrice));
    }

    @Override
    public void showPostAddress(PostAddressInfo.ResultBean result) {
        tvName.setText(result.getName());
        // Province, city and area names are joined with single spaces.
        tvPostAddress.setText(result.getProvincename()+" "+result.getCityname()+" "+result.getExpareaname());
        tvPostAddressDetail.setText(result.getAddress());
        tvPhone.setText(result.getPhone());
    }

    @Override
    public void showSuccess() {
        ToastUtil.shortShow("生成订单成功！");
        // Closes the assessment screen through its static _instance reference, so it is not left
        // on the back stack beneath the order list.
        if (AssessMentActivity._instance!=null) {
            AssessMentActivity._instance.finish();
        }
        startActivity(new Intent(this,UserOrdersActivity.class));
        finish();
    }

    @Override
    public void showLoginView() {
        Intent intent = new Intent(this,LoginActivity3.class);
        intent.putExtra("type",1);
        startActivity(intent);
    }

    /**
     * Parses province.json into JsonBean entries, then builds, per province, a list of city names
     * and a list of district lists in the same order as options1Items. For example, a province
     * with two cities adds a two-name city list to options2Items and a list of two district lists
     * to options3Items.
     */
    private void initJsonData() {
        final String JsonData = new GetJsonDataUtil().getJson(this,"province.json");

        options1Items = parseData(JsonData);

        for (int i=0;i<options1Items.size();i++) {
            //遍历所有的省份
            ArrayList<String> cityList = new ArrayList<>();

            //该省的所有市的区级数据
            ArrayList<ArrayList<String>> province_AreaList = new ArrayList<>();//存放省-市-区数据

            for (int c=0;c<options1Items.get(i).getCityList().size();c++) {
                String cityName = options1Items.get(i).getCityList().get(c).getName();
                cityList.add(cityName);

                //该市的所有区的名字集合
                ArrayList<String> city_AreaList = new ArrayList<>();
                city_AreaList.addAll(options1Items.get(i).getCityList().get(c).getArea());

                province_AreaList.add(city_AreaList);//按照省-市-区的结构添加
            }

            options2Items.add(cityList);
            options3Items.add(province_AreaList);
        }

        //展示
        showPickerView();
    }

    private void showPickerView() {
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // Each level falls back to "" when its list is empty, and an empty value then
                // blocks a mode 1 submission.
                opt1tx = options1Items.size() > 0 ?
                        options1Items.get(options1).getPickerViewText() : "";

                opt2tx = options2Items.size() > 0
                        && options2Items.get(options1).size() > 0 ?
                        options2Items.get(options1).get(options2) : "";

                opt3tx = options2Items.size() > 0
                        && options3Items.get(options1).size() > 0
                        && options3Items.get(options1).get(options2).size() > 0 ?
                        options3Items.get(options1).get(options2).get(options3) : "";

                // The chosen names are shown joined with single spaces.
                tvUserAddress.setText(opt1tx + " " + opt2tx + " " + opt3tx);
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

    /**
     * Each array element is converted by Gson into a JsonBean. On any exception the stack trace is
     * printed and the entries parsed so far are returned, so malformed JSON yields a partial or
     * empty list rather than a crash.
     */
    public ArrayList<JsonBean> parseData(String result) {
        ArrayList<JsonBean> detail = new ArrayList<>();
        try {
            JSONArray data = new JSONArray(result);
            Gson gson = new Gson();

            for (int i=0;i<data.length();i++) {
                JsonBean entity = gson.fromJson(data.optJSONObject(i).toString(),JsonBean.class);
                detail.add(entity);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return detail;
    }

    @Override
    protected void onDestroy() {
        // Unregistering pairs with the register call in initEventAndData, so no events reach this
        // activity after it is destroyed.
        super.onDestroy();
        //eventBus解绑
        EventBus.getDefault().unregister(this);
    }

    @OnClick({R.id.ll_agree, R.id.tv_service_words, R.id.tv_person_words})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.ll_agree:
                // Flips the agreement flag and switches the icon to match it.
                if (agreeStatus) {
                    agreeStatus = false;
                    ivAgree.setImageResource(R.mipmap.default_agree_icon);
                } else {
                    agreeStatus = true;
                    ivAgree.setImageResource(R.mipmap.default_agree_icon_selected);
                }
                break;

            case R.id.tv_service_words:
                startActivity(new Intent(this, ServiceWordsActivity.class));
                break;

            case R.id.tv_person_words:
                startActivity(new Intent(this, PersonWordsActivity.class));
                break;
        }
    }

    /**
     * 校验手机号格式
     */
    public static boolean isMobileNumber(String mobiles) {
        // Accepts exactly eleven digits and nothing else; a ten-digit string or one containing a
        // space, dash or "+" fails.
        String telRegex = "^\\d{11}$";
        return mobiles.matches(telRegex);
    }

}
