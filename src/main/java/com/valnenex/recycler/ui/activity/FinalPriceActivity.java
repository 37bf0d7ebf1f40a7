/*
 * Shows the final-price and assessment-report screen for one recycling order, using the order
 * passed in the launching intent under "orderInfo". initEventAndData fills the phone photo, name,
 * platform estimate and final price, and picks the visible action buttons from the order type. It
 * then asks the presenter for the report. The presenter answers through showReportData, which
 * parses the JSON result into the inspection texts, the function and screen grids, the engineer
 * photos and the answer grid. Cancel, confirm and recover clicks send requests with the saved user
 * id and token, and the presenter's success callbacks change the button rows or close the screen.
 */
package com.valnenex.recycler.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.valnenex.recycler.App.Constants;
import com.valnenex.recycler.R;
import com.valnenex.recycler.adapter.AnswersStrAdapter;
import com.valnenex.recycler.adapter.ReportFunctionAdapter;
import com.valnenex.recycler.adapter.ReportScreenAdapter;
import com.valnenex.recycler.base.BaseActivity;
import com.valnenex.recycler.http.bean.UserOrdersInfo;
import com.valnenex.recycler.presenter.activityP.FinalPricePresenter;
import com.valnenex.recycler.presenter.constract.FinalPriceConstract;
import com.valnenex.recycler.utils.ClickUtil;
import com.valnenex.recycler.utils.SPUtils;
import com.valnenex.recycler.utils.ToastUtil;
import com.valnenex.recycler.view.MyGridView;

import java.util.ArrayList;
import java.util.List;

/**
 * 最终报价
 */

public class FinalPriceActivity extends BaseActivity<FinalPricePresenter>
        implements FinalPriceConstract.Ui {
    @BindView(R.id.ll_back)
    LinearLayout llBack;

    @BindView(R.id.iv_photo)
    ImageView ivPhoto;//手机图片
    @BindView(R.id.tv_phone_name)
    TextView tvPhoneName;//手机名称
    @BindView(R.id.ll_evalute_report)
    LinearLayout llEvaluteReport;//评估报告部分
    @BindView(R.id.tv_evalute_phone_name)
    TextView tvEvalutePhoneName;//型号

    @BindView(R.id.tv_phone_info)
    TextView tvPhoneInfo;//颜色 内存 网络 等信息组合
    //故障检测部分
    @BindView(R.id.tv_kepen)
    TextView tvKepen;
    @BindView(R.id.tv_huahen)
    TextView tvHuahen;
    @BindView(R.id.tv_diaoqi)
    TextView tvDiaoqi;
    @BindView(R.id.tv_wanqu)
    TextView tvWanqu;
    @BindView(R.id.tv_fengxi)
    TextView tvFengxi;
    @BindView(R.id.tv_anya)
    TextView tvAnya;
    @BindView(R.id.tv_huahen_p)
    TextView tvHuahenP;
    @BindView(R.id.tv_suilie)
    TextView tvSuilie;
    @BindView(R.id.tv_zujian)
    TextView tvZujian;
    @BindView(R.id.tv_kacao)
    TextView tvKacao;
    //功能检测
    @BindView(R.id.gv_function)
    GridView gvFunction;
    /**
     * Filled from the report's "display" array through a ReportScreenAdapter; gvFunction gets the
     * "function" array the same way.
     */
    @BindView(R.id.gv_screen)
    GridView gvScreen;
    //工程师照片
    @BindView(R.id.ll_all_photo)
    LinearLayout llAllPhoto;
    /**
     * Shows the total photo count, and only when the report holds more than three photos.
     */
    @BindView(R.id.tv_total_num)
    TextView tvTotalNum;
    @BindView(R.id.iv_first)
    ImageView ivFirst;
    @BindView(R.id.iv_second)
    ImageView ivSecond;
    @BindView(R.id.iv_third)
    ImageView ivThird;

    @BindView(R.id.tv_engineer_words)
    TextView tvEngineerWords;//工程师评估小结
    @BindView(R.id.tv_report_num)
    TextView tvReportNum;//报告编号
    @BindView(R.id.tv_initial_price)
    TextView tvInitialPrice;//初步报价
    @BindView(R.id.tv_final_price)
    TextView tvFinalPrice;//最终价格
    /**
     * Row with the confirm and cancel buttons; orderType and the confirm and recover callbacks
     * switch it on and off.
     */
    @BindView(R.id.rl_btns)
    RelativeLayout rlBtns;
    /**
     * Row with the recover button; it is made visible only for orderType 6 and hidden again by
     * recoverSuccess.
     */
    @BindView(R.id.rl_btns_recover)
    RelativeLayout rlBtnsRecover;

    @BindView(R.id.btn_confirm_order)
    Button btnConfirmOrder;
    @BindView(R.id.btn_cancle_order)
    Button btnCancleOrder;
    @BindView(R.id.btn_recover_order)
    Button btnRecoverOrder;
    //最底部的回答数据，评估条目
    @BindView(R.id.gv_answers)
    MyGridView gvAnswers;

    /**
     * Scrolled back to the top after each report is shown.
     */
    @BindView(R.id.sv_report)
    ScrollView svReport;

    /**
     * Created once in initEventAndData and then given a new array each time a report arrives.
     */
    private AnswersStrAdapter answersStrAdapter;
    /**
     * Stays null until a report with a non-empty "photos" field arrives; this list is what every
     * PhotoActivity launch receives.
     */
    private ArrayList<String> photoList;
    /**
     * Answer items from the report's "proList"; still null when the adapter is first built.
     */
    private JSONArray proListsStr = null;


    /**
     * Set from the intent extra in initEventAndData; every request reads its id.
     */
    private UserOrdersInfo.ResultBean orderInfo;

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_order_result_new;
    }

    @Override
    protected void initEventAndData() {
        // The launcher must put a UserOrdersInfo.ResultBean under "orderInfo", since every later
        // line reads from it.
        orderInfo = (UserOrdersInfo.ResultBean) getIntent().getSerializableExtra("orderInfo");
        //手机图片
        String photo = orderInfo.getPhoto();
        // With no photo URL the image view keeps whatever the layout gives it.
        if (!TextUtils.isEmpty(photo)) {
            Glide.with(this).load(photo).into(ivPhoto);
        }

        //手机名称
        String phoneName = orderInfo.getPhoneName();
        tvPhoneName.setText(phoneName);
        //初步报价
        String initialPrice = orderInfo.getInitialPrice();
        tvInitialPrice.setText("平台估价：" + initialPrice + "元");
        //最终报价
        String endPrice = orderInfo.getEndPrice();
        // Treats both an empty value and the literal text "null" as no final price; then only a
        // toast shows and tvFinalPrice keeps its layout text.
        if (!TextUtils.isEmpty(endPrice) && !endPrice.equals("null")) {
            tvFinalPrice.setText("最终价格：" + endPrice);
        } else {
            ToastUtil.shortShow("暂无最终报价");
        }

        //订单状态，显示button
        int orderType = orderInfo.getOrderType();
        // Types 1 and 2 hide the confirm button and type 3 shows it. Types 4 and 5 hide both
        // button rows, and type 6 hides the normal row but shows the recover row. Any other value
        // leaves the layout's default visibility, so type 7, for example, changes nothing.
        switch (orderType) {
            case 1:
                btnConfirmOrder.setVisibility(View.GONE);
                break;
            case 2:
                btnConfirmOrder.setVisibility(View.GONE);
                break;
            case 3:
                btnConfirmOrder.setVisibility(View.VISIBLE);
                break;
            case 4:
                rlBtns.setVisibility(View.GONE);
                rlBtnsRecover.setVisibility(View.GONE);
                break;
            case 5:
                rlBtns.setVisibility(View.GONE);
                rlBtnsRecover.setVisibility(View.GONE);
                break;
            case 6:
                rlBtns.setVisibility(View.GONE);
                rlBtnsRecover.setVisibility(View.VISIBLE);
                break;
        }
        // Credentials come from shared preferences with "" as the default, so a missing login
        // sends empty strings rather than null.
        String uid = (String) SPUtils.get(this, Constants.USER_ID, "");
        String token = (String) SPUtils.get(this, Constants.USER_TOKEN, "");
        String orderId = orderInfo.getId();


        // The grid is attached before any report exists, so it starts from the null proListsStr
        // and is refreshed in showReportData.
        answersStrAdapter = new AnswersStrAdapter(this);
        answersStrAdapter.setAnswersArray(proListsStr);
        gvAnswers.setAdapter(answersStrAdapter);

        // Asynchronous; the result comes back through showReportData, and session problems may
        // come back through showLoginView.
        mPresenter.getAssessmentReprot(uid, token, orderId);
    }

    /**
     * Loading hooks required by the Ui contract; they do nothing here.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hidLoading() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Views are bound right after the base onCreate returns.
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.ll_back, R.id.btn_cancle_order,
            R.id.btn_confirm_order, R.id.ll_all_photo, R.id.btn_recover_order})
    public void onViewClicked(View view) {
        // One handler serves all five clickable views, picked by view id.
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.btn_cancle_order:
                // isFastDoubleClick filters repeated taps so one tap sends one cancel request;
                // confirm uses the same check.
                if (!ClickUtil.isFastDoubleClick()) {
                    String uid = (String) SPUtils.get(this, Constants.USER_ID, "");
                    String token = (String) SPUtils.get(this, Constants.USER_TOKEN, "");
                    String orderId = orderInfo.getId();
                    // On success the presenter calls cancleSuccess, which closes this screen.
                    mPresenter.cancleOrder(uid, token, orderId);
                }
                break;
            case R.id.btn_confirm_order:
                if (!ClickUtil.isFastDoubleClick()) {
                    String uid = (String) SPUtils.get(this, Constants.USER_ID, "");
                    String token = (String) SPUtils.get(this, Constants.USER_TOKEN, "");
                    String orderId = orderInfo.getId();
                    mPresenter.confirmOrder(uid, token, orderId);
                }
                break;
            case R.id.ll_all_photo:
                // Opens the photo viewer at the first photo with the full list, which is null if
                // no report photos have arrived.
                Intent intent = new Intent(this, PhotoActivity.class);
                intent.putStringArrayListExtra("photos", photoList);//传图片地址数组
                intent.putExtra("position", 0);//初始位置

                this.startActivity(intent);
                break;
            // Unlike cancel and confirm, this sends without the double-click check; success
            // arrives in recoverSuccess.
            case R.id.btn_recover_order:
                String uid = (String) SPUtils.get(this, Constants.USER_ID, "");
                String token = (String) SPUtils.get(this, Constants.USER_TOKEN, "");
                String orderId = orderInfo.getId();
                mPresenter.recoverOrder(uid, token, orderId);
                break;
        }
    }

    @Override
    public void showReportData(String message, String result) {
        // An empty result means there is no report: the server message is toasted and the whole
        // report section is hidden.
        if (TextUtils.isEmpty(result)) {
            ToastUtil.shortShow(message);
            llEvaluteReport.setVisibility(View.GONE);
        } else {
            //评估报告
            JSONObject jsonObject = JSON.parseObject(result);
            //最底部的提问
            String proList = jsonObject.getString("proList");
            // The answer grid is refreshed before the phoneName check, so the answers still show
            // when the rest of the report is missing.
            proListsStr = JSON.parseArray(proList);
            answersStrAdapter.setAnswersArray(proListsStr);
            answersStrAdapter.notifyDataSetChanged();

            String phoneName = jsonObject.getString("phoneName");
            // Without a phone name the method returns here, so the report section keeps its
            // current visibility and the scroll-to-top at the end is skipped.
            if (TextUtils.isEmpty(phoneName)) return;
            llEvaluteReport.setVisibility(View.VISIBLE);
            Log.e("test", "还执行吗");
            tvEvalutePhoneName.setText(phoneName);
            String colour = jsonObject.getString("colour");
            String memory = jsonObject.getString("memory");
            String origin = jsonObject.getString("origin");
            String network = jsonObject.getString("network");
            // Joins four fields with "|", e.g. colour "A" and memory "B" give "A|B|…"; a missing
            // key comes through as null and is printed as the text "null".
            tvPhoneInfo.setText(colour + "|" + memory + "|" + origin + "|" + network);
            //故障检测部分
            String kepeng = jsonObject.getString("kepeng");
            String waikehuahen = jsonObject.getString("waikehuahen");
            String diaoqi = jsonObject.getString("diaoqi");
            String wanqubianxing = jsonObject.getString("wanqubianxing");
            String fengxi = jsonObject.getString("fengxi");
            String anyayixiang = jsonObject.getString("anyayixiang");
            String pingmuhuahen = jsonObject.getString("pingmuhuahen");
            String suilie = jsonObject.getString("suilie");
            String zujianjiagou = jsonObject.getString("zujianjiagou");
            String kacaowaiguan = jsonObject.getString("kacaowaiguan");
            tvKepen.setText(kepeng);
            tvHuahen.setText(waikehuahen);
            tvDiaoqi.setText(diaoqi);
            tvWanqu.setText(wanqubianxing);
            tvFengxi.setText(fengxi);
            tvAnya.setText(anyayixiang);
            tvHuahenP.setText(pingmuhuahen);
            tvSuilie.setText(suilie);
            tvZujian.setText(zujianjiagou);
            tvKacao.setText(kacaowaiguan);

            // function, display and photos hold JSON arrays of strings; engineer and number are
            // plain text.
            String function = jsonObject.getString("function");
            String display = jsonObject.getString("display");
            String engineer = jsonObject.getString("engineer");
            String number = jsonObject.getString("number");
            String photos = jsonObject.getString("photos");

            // Each grid gets a new adapter only when its field is non-empty; otherwise it keeps
            // its previous adapter.
            if (!TextUtils.isEmpty(function)) {
                List<String> functions = JSON.parseArray(function, String.class);
                ReportFunctionAdapter functionAdapter = new ReportFunctionAdapter(this);
                functionAdapter.setFunctionArray(functions);
                gvFunction.setAdapter(functionAdapter);
            }
            if (!TextUtils.isEmpty(display)) {
                List<String> screens = JSON.parseArray(display, String.class);
                ReportScreenAdapter screenAdapter = new ReportScreenAdapter(this);
                screenAdapter.setScreenList(screens);
                gvScreen.setAdapter(screenAdapter);
            }
            if (!TextUtils.isEmpty(photos)) {
                // The cast relies on parseArray returning an ArrayList, which
                // putStringArrayListExtra needs later.
                photoList = (ArrayList<String>) JSON.parseArray(photos, String.class);
                int size = photoList.size();

                // More than three photos: the "see all" bar shows the count and the first three
                // become thumbnails. For example, size 5 gives "共5张" with photos 0, 1 and 2, and
                // tapping one opens the viewer at that index.
                if (size > 3) {//大于3张展示，其他情况就直接展示了
                    llAllPhoto.setVisibility(View.VISIBLE);
                    tvTotalNum.setText("共" + size + "张");
                    Glide.with(this).load(photoList.get(0)).into(ivFirst);
                    Glide.with(this).load(photoList.get(1)).into(ivSecond);
                    Glide.with(this).load(photoList.get(2)).into(ivThird);

                    ivFirst.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(FinalPriceActivity.this, PhotoActivity.class);
                            intent.putStringArrayListExtra("photos", photoList);//传图片地址数组
                            intent.putExtra("position", 0);//初始位置

                            FinalPriceActivity.this.startActivity(intent);
                        }
                    });
                    ivSecond.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(FinalPriceActivity.this, PhotoActivity.class);
                            intent.putStringArrayListExtra("photos", photoList);//传图片地址数组
                            intent.putExtra("position", 1);//初始位置

                            FinalPriceActivity.this.startActivity(intent);
                        }
                    });
                    ivThird.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(FinalPriceActivity.this, PhotoActivity.class);
                            intent.putStringArrayListExtra("photos", photoList);//传图片地址数组
                            intent.putExtra("position", 2);//初始位置

                            FinalPriceActivity.this.startActivity(intent);
                        }
                    });
                } else {
                    // Three or fewer photos: INVISIBLE hides the bar but keeps its space. The loop
                    // fills only the slots that have a photo, so size 2 loads ivFirst and
                    // ivSecond, while ivThird gets no image and no listener here.
                    llAllPhoto.setVisibility(View.INVISIBLE);
                    if (size > 0) {
                        for (int i = 0; i < size; i++) {
                            String s = photoList.get(i);
                            if (i == 0) {
                                Glide.with(this).load(s).into(ivFirst);
                                ivFirst.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        Intent intent = new Intent(FinalPriceActivity.this, PhotoActivity.class);
                                        intent.putStringArrayListExtra("photos", photoList);//传图片地址数组
                                        intent.putExtra("position", 0);//初始位置

                                        FinalPriceActivity.this.startActivity(intent);
                                    }
                                });
                            }
                            if (i == 1) {
                                Glide.with(this).load(s).into(ivSecond);
                                ivSecond.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        Intent intent = new Intent(FinalPriceActivity.this, PhotoActivity.class);
                                        intent.putStringArrayListExtra("photos", photoList);//传图片地址数组
                                        intent.putExtra("position", 1);//初始位置

                                        FinalPriceActivity.this.startActivity(intent);
                                    }
                                });
                            }
                            if (i == 2) {
                                Glide.with(this).load(s).into(ivThird);
                                ivThird.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        Intent intent = new Intent(FinalPriceActivity.this, PhotoActivity.class);
                                        intent.putStringArrayListExtra("photos", photoList);//传图片地址数组
                                        intent.putExtra("position", 2);//初始位置

                                        FinalPriceActivity.this.startActivity(intent);
                                    }
                                });

                            }
                        }
                    }
                }


            }
            // Set whether or not there were photos; a missing key leaves the view empty.
            tvEngineerWords.setText(engineer);
            tvReportNum.setText(number);
        }
        // Reached both when there is no report and when a full report is shown, but not after the
        // phoneName early return.
        svReport.scrollTo(0, 0);
    }

    @Override
    public void cancleSuccess() {
        // Cancelling ends the screen, so nothing in the view is updated.
        ToastUtil.shortShow("取消成功");
        finish();
    }

    @Override
    public void confirmSuccess() {
        ToastUtil.shortShow("确认成功");
        // Hides only the confirm/cancel row and leaves the recover row as it was.
        rlBtns.setVisibility(View.GONE);
    }

    @Override
    public void showLoginView() {
        // Opens the login screen with type 1 on top of this one; this activity stays on the back
        // stack.
        Intent intent = new Intent(this, LoginActivity3.class);
        intent.putExtra("type", 1);
        startActivity(intent);
    }

    @Override
    public void recoverSuccess() {
        ToastUtil.shortShow("订单恢复成功！");
        // Reverses the layout set up for orderType 6: the normal action row comes back and the
        // recover row goes away.
        rlBtns.setVisibility(View.VISIBLE);
        rlBtnsRecover.setVisibility(View.GONE);
    }
}
