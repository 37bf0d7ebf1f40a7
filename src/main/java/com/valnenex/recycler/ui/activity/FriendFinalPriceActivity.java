/*
 * Shows the final price and the inspection report for one order passed in through the intent.
 * initEventAndData fills the header from that order, sets which action buttons show, and asks the
 * presenter for the report with the stored user id and token. The report arrives as a JSON string
 * in showReportData. That method fills the appearance fields and the function and screen grids,
 * loads up to three photo previews, and stores the photo list. The back and photo click handlers
 * then read that list. showLoginView opens the login screen.
 */
package com.valnenex.recycler.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.valnenex.recycler.App.Constants;
import com.valnenex.recycler.R;
import com.valnenex.recycler.adapter.ReportFunctionAdapter;
import com.valnenex.recycler.adapter.ReportScreenAdapter;
import com.valnenex.recycler.base.BaseActivity;
import com.valnenex.recycler.http.bean.UserOrdersInfo;
import com.valnenex.recycler.presenter.activityP.FriendsFinalPricePresenter;
import com.valnenex.recycler.presenter.constract.FriendsFinalPriceConstract;
import com.valnenex.recycler.utils.SPUtils;
import com.valnenex.recycler.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class FriendFinalPriceActivity extends BaseActivity<FriendsFinalPricePresenter> implements FriendsFinalPriceConstract.Ui {

  /**
   * These fields are filled by ButterKnife.bind in onCreate and stay null until then.
   */
  @BindView(R.id.ll_back)
  LinearLayout llBack;
  @BindView(R.id.iv_photo)
  ImageView ivPhoto;
  @BindView(R.id.tv_phone_name)
  TextView tvPhoneName;
  @BindView(R.id.tv_initial_price)
  TextView tvInitialPrice;
  @BindView(R.id.tv_final_price)
  TextView tvFinalPrice;
  @BindView(R.id.btn_cancle_order)
  Button btnCancleOrder;
  @BindView(R.id.btn_confirm_order)
  Button btnConfirmOrder;
  @BindView(R.id.rl_btns)
  RelativeLayout rlBtns;
  @BindView(R.id.tv_evalute_phone_name)
  TextView tvEvalutePhoneName;
  @BindView(R.id.tv_phone_info)
  TextView tvPhoneInfo;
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
  @BindView(R.id.ll_evalute_report)
  LinearLayout llEvaluteReport;
  @BindView(R.id.gv_function)
  GridView gvFunction;
  @BindView(R.id.gv_screen)
  GridView gvScreen;
  @BindView(R.id.tv_engineer_words)
  TextView tvEngineerWords;
  @BindView(R.id.tv_report_num)
  TextView tvReportNum;
  @BindView(R.id.iv_first)
  ImageView ivFirst;
  @BindView(R.id.iv_second)
  ImageView ivSecond;
  @BindView(R.id.iv_third)
  ImageView ivThird;
  @BindView(R.id.tv_total_num)
  TextView tvTotalNum;
  @BindView(R.id.ll_all_photo)
  LinearLayout llAllPhoto;
  /**
   * orderInfo is read from the intent in initEventAndData. photoList stays null until
   * showReportData parses a non-empty photos value. The photo click handlers pass whatever it
   * holds at click time.
   */
  private UserOrdersInfo.ResultBean orderInfo;
  private ArrayList<String> photoList;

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
    //接收数据
    orderInfo = (UserOrdersInfo.ResultBean) getIntent().getSerializableExtra("orderInfo");
    //初始化数据
    String photo = orderInfo.getPhoto();
    // A null or empty photo URL skips Glide, so ivPhoto keeps whatever image the layout gives it.
    if (!TextUtils.isEmpty(photo)) {
      Glide.with(this).load(photo).into(ivPhoto);
    }
    String phoneName = orderInfo.getPhoneName();
    tvPhoneName.setText(phoneName);
    String initialPrice = orderInfo.getInitialPrice();
    // The label reads "platform estimate". For example, initialPrice "100" displays as 平台估价：100元.
    tvInitialPrice.setText("平台估价：" + initialPrice+"元");
    String endPrice = orderInfo.getEndPrice();
    tvFinalPrice.setText("最终价格："+endPrice);
     int orderType = orderInfo.getOrderType();
     // The confirm button is shown only for type 3 and hidden for types 1 and 2. Types 4 to 6 hide
     // the whole button row. Any other value leaves the buttons as the layout set them.
     switch (orderType){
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
         break;
       case 5:
         rlBtns.setVisibility(View.GONE);
         break;
       case 6:
         rlBtns.setVisibility(View.GONE);
         break;
     }
      rlBtns.setVisibility(View.GONE);
    // Missing preferences come back as empty strings and are passed on unchanged.
    String uid = (String) SPUtils.get(this, Constants.USER_ID, "");
    String token = (String) SPUtils.get(this, Constants.USER_TOKEN, "");
    String orderId = orderInfo.getId();
    // Requests the assessment report for this order's id using the stored credentials.
    mPresenter.getAssessmentReprot(uid,token,orderId);
  }

  /**
   * No loading indicator is shown for the report request.
   */
  @Override
  public void showLoading() {

  }

  @Override
  public void hidLoading() {

  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Binds the annotated fields to the inflated layout; they must not be touched before this.
    ButterKnife.bind(this);
  }

  /**
   * Only these two ids are routed here. Photo thumbnails get their own listeners in
   * showReportData.
   */
  @OnClick({R.id.ll_back, R.id.ll_all_photo})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.ll_back:
        finish();
        break;
      case R.id.ll_all_photo:
        Intent intent = new Intent(this, PhotoActivity.class);
        // Opens the photo viewer at the first photo, passing the list parsed by showReportData.
        intent.putStringArrayListExtra("photos", photoList);
        intent.putExtra("position", 0);
        startActivity(intent);
        break;
    }
  }

  @Override
  public void showReportData(String result) {
    // A null or empty result only shows a toast, "inspection report not yet generated". All report
    // views keep their previous contents.
    if(TextUtils.isEmpty(result)){
      ToastUtil.shortShow("尚未生成质检报告！");
    }else {
      // fastjson's getString returns null for an absent key, and concatenation then shows the text
      // "null".
      JSONObject jsonObject = JSON.parseObject(result);
      //基础信息
      String phoneName = jsonObject.getString("phoneName");
      tvEvalutePhoneName.setText(phoneName);
      String colour = jsonObject.getString("colour");
      String memory = jsonObject.getString("memory");

      String origin = jsonObject.getString("origin");
      String network = jsonObject.getString("network");
      // For example, colour a, memory b, origin c and network d display as a|b|c|d.
      tvPhoneInfo.setText(colour+"|"+memory+"|"+origin+"|"+network);
      //外观检测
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
      //功能检测
      String function = jsonObject.getString("function");
      String display = jsonObject.getString("display");
      //工程师
      String engineer = jsonObject.getString("engineer");
      String number = jsonObject.getString("number");
      //照片
      String photos = jsonObject.getString("photos");
      //功能适配器
      if(!TextUtils.isEmpty(function)){
        List<String> functions = JSON.parseArray(function, String.class);
        ReportFunctionAdapter functionAdapter = new ReportFunctionAdapter(this);
        functionAdapter.setFunctionArray(functions);
        gvFunction.setAdapter(functionAdapter);

      }
      //显示适配器
      if(!TextUtils.isEmpty(display)){
        List<String> screens = JSON.parseArray(display, String.class);
        ReportScreenAdapter screenAdapter = new ReportScreenAdapter(this);
        screenAdapter.setScreenList(screens);
        gvScreen.setAdapter(screenAdapter);
      }

      //过程照片
      if(!TextUtils.isEmpty(photos)){
        // The parsed list is kept in a field so the thumbnail and "all photos" handlers can pass
        // it to PhotoActivity.
        photoList = (ArrayList<String>) JSON.parseArray(photos, String.class);
        int size = photoList.size();
        // With more than three photos, only the first three are previewed and the total is shown.
        // For 5 photos the label reads 共5张 and indexes 0 to 2 are loaded.
        if(size>3){
          llAllPhoto.setVisibility(View.VISIBLE);
          tvTotalNum.setText("共"+size+"张");
          Glide.with(this).load(photoList.get(0)).into(ivFirst);
          Glide.with(this).load(photoList.get(1)).into(ivSecond);
          Glide.with(this).load(photoList.get(2)).into(ivThird);

          // Each thumbnail opens the viewer at its own index in the full list.
          ivFirst.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
              Intent intent = new Intent(FriendFinalPriceActivity.this, PhotoActivity.class);
              intent.putStringArrayListExtra("photos", photoList);
              intent.putExtra("position", 0);
              startActivity(intent);
            }
          });
          ivSecond.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
              Intent intent = new Intent(FriendFinalPriceActivity.this, PhotoActivity.class);
              intent.putStringArrayListExtra("photos", photoList);
              intent.putExtra("position", 1);
              startActivity(intent);
            }
          });
          ivThird.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
              Intent intent = new Intent(FriendFinalPriceActivity.this, PhotoActivity.class);
              intent.putStringArrayListExtra("photos", photoList);
              intent.putExtra("position", 2);
              startActivity(intent);
            }
          });
        }else {
          // INVISIBLE hides the "all photos" entry but keeps its space in the layout.
          llAllPhoto.setVisibility(View.INVISIBLE);
          if(size>0){
            // Fills only as many thumbnails as there are photos. With 2 photos, ivFirst and
            // ivSecond are loaded and ivThird keeps no image and no listener.
            for (int i = 0; i < size; i++) {
              String s = photoList.get(i);
              if(i==0){
                Glide.with(this).load(s).into(ivFirst);
                ivFirst.setOnClickListener(new View.OnClickListener() {
                  @Override
                  public void onClick(View v) {
                    Intent intent = new Intent(FriendFinalPriceActivity.this, PhotoActivity.class);
                    intent.putStringArrayListExtra("photos", photoList);
                    intent.putExtra("position", 0);
                    startActivity(intent);
                  }
                });
              }
              if(i==1){
                Glide.with(this).load(s).into(ivSecond);
                ivSecond.setOnClickListener(new View.OnClickListener() {
                  @Override
                  public void onClick(View v) {
                    Intent intent = new Intent(FriendFinalPriceActivity.this, PhotoActivity.class);
                    intent.putStringArrayListExtra("photos", photoList);
                    intent.putExtra("position", 1);
                    startActivity(intent);
                  }
                });
              }
              if(i==2){
                Glide.with(this).load(s).into(ivThird);
                ivThird.setOnClickListener(new View.OnClickListener() {
                  @Override
                  public void onClick(View v) {
                    Intent intent = new Intent(FriendFinalPriceActivity.this, PhotoActivity.class);
                    intent.putStringArrayListExtra("photos", photoList);
                    intent.putExtra("position", 2);
                    startActivity(intent);
                  }
                });
              }
            }
          }

        }

      }
      // The engineer remarks and report number are set whether or not any photos came back.
      tvEngineerWords.setText(engineer);
      tvReportNum.setText(number);

    }
  }

  @Override
  public void showLoginView() {
    // Opens LoginActivity3 with the extra "type" set to 1. This screen stays on the back stack
    // underneath it.
    Intent intent = new Intent(this, LoginActivity3.class);
    intent.putExtra("type",1);
    startActivity(intent);
  }
}
