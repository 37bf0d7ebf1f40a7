/*
 * Shows one friend's order, passed in through the Intent extra "friendsOrderInfo", and lets the
 * user open its final-price page or its shipping details. initEventAndData fills the views once
 * from that ResultBean and keeps it in friendsOrderInfo. onViewClicked reads the same bean to
 * decide which screen to start or which toast to show. The starting Intent must carry the bean,
 * because the fields are read from it without a null check.
 */
package com.valnenex.recycler.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.valnenex.recycler.App.Constants;
import com.valnenex.recycler.R;
import com.valnenex.recycler.base.BaseActivity;
import com.valnenex.recycler.http.bean.FriendsOrdersInfo;
import com.valnenex.recycler.presenter.activityP.FriendsOrderDetailPresenter;
import com.valnenex.recycler.presenter.constract.FriendsOrderDetailConstract;
import com.valnenex.recycler.utils.SPUtils;
import com.valnenex.recycler.utils.ToastUtil;

import de.hdodenhof.circleimageview.CircleImageView;

public class FriendsOrderDetailActivity extends BaseActivity<FriendsOrderDetailPresenter>
    implements FriendsOrderDetailConstract.Ui {

  @BindView(R.id.ll_back)
  LinearLayout llBack;
  @BindView(R.id.civ_head_icon)
  CircleImageView civHeadIcon;
  @BindView(R.id.tv_name)
  TextView tvName;
  @BindView(R.id.tv_create_date)
  TextView tvCreateDate;
  @BindView(R.id.tv_phone_name)
  TextView tvPhoneName;
  @BindView(R.id.tv_initial_price)
  TextView tvInitialPrice;
  @BindView(R.id.tv_order_num)
  TextView tvOrderNum;
  @BindView(R.id.tv_order_create_date)
  TextView tvOrderCreateDate;
  @BindView(R.id.iv_photo)
  ImageView ivPhoto;
  @BindView(R.id.tv_final_price)
  TextView tvFinalPrice;
  @BindView(R.id.tv_post_type)
  TextView tvPostType;
  @BindView(R.id.tv_post_detail)
  TextView tvPostDetail;
  @BindView(R.id.ll_post_detail)
  LinearLayout llPostDetail;
  /**
   * The order shown on this screen. It is set in initEventAndData and read again on every click.
   */
  private FriendsOrdersInfo.ResultBean friendsOrderInfo;

  @Override
  protected void initInject() {
    getActivityComponent().inject(this);
  }

  @Override
  protected int getLayout() {
    return R.layout.activity_friends_order_detail;
  }

  @Override
  protected void initEventAndData() {
    // The cast requires the extra to hold a serialized FriendsOrdersInfo.ResultBean.
    friendsOrderInfo =
        (FriendsOrdersInfo.ResultBean) getIntent().getSerializableExtra("friendsOrderInfo");
    String userName = friendsOrderInfo.getUserName();
    tvName.setText(userName);
    String userPhoto = friendsOrderInfo.getUserPhoto();
    // Glide loads the avatar asynchronously, tied to this activity, so the view updates when the
    // download completes.
    Glide.with(this).load(userPhoto).into(civHeadIcon);

    String createDate = friendsOrderInfo.getCreateDate();
    tvCreateDate.setText(createDate);
    String photo = friendsOrderInfo.getPhoto();
    Glide.with(this).load(photo).into(ivPhoto);

    String phoneName = friendsOrderInfo.getPhoneName();
    tvPhoneName.setText(phoneName);
    String initialPrice = friendsOrderInfo.getInitialPrice();
    // The estimate is shown with a fixed label in front of it.
    tvInitialPrice.setText("平台估价：" + initialPrice);

    String orderNum = friendsOrderInfo.getOrderNum();
    tvOrderNum.setText(orderNum);
    String updateDate = friendsOrderInfo.getUpdateDate();
    tvOrderCreateDate.setText(createDate);
    int orderType = friendsOrderInfo.getOrderType();
    // Maps order type codes 1 to 6 to status text. Any other value leaves tvPostType with whatever
    // text the layout gave it.
    switch (orderType) {
      case 1://1运输中
        tvPostType.setText("运输中");
        break;
      case 2://2检测中
        tvPostType.setText("检测中");
        break;
      case 3://3已确认
        tvPostType.setText("已确认");
        break;
      case 4: //4交易完成
        tvPostType.setText("交易完成");
        break;
      case 5://5商家退回
        tvPostType.setText("商家退回");
        break;
      case 6://6客户申请退回
        tvPostType.setText("客户申请退回");
        break;
    }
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
    // Binds the @BindView fields and the @OnClick handler to this activity's views.
    ButterKnife.bind(this);
  }

  /**
   * One handler serves three views and picks its action by view id.
   */
  @OnClick({R.id.ll_back, R.id.tv_final_price, R.id.ll_post_detail})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.ll_back:
        finish();
        break;
      case R.id.tv_final_price:
        String endPrice = friendsOrderInfo.getEndPrice();
        // The final-price page opens only when endPrice is non-empty and not the literal text
        // "null". For example, "null" or "" shows the toast instead. The bean is passed on under
        // the key "orderInfo".
        if (!TextUtils.isEmpty(endPrice) && !endPrice.equals("null")) {
          Intent intent = new Intent(this, FriendFinalPriceActivity.class);
          intent.putExtra("orderInfo", friendsOrderInfo);
          startActivity(intent);
        } else {
          ToastUtil.shortShow("暂时无法获取最终价格");
        }
        break;
      case R.id.ll_post_detail:
        String watchType = friendsOrderInfo.getWatchType();
        // Shipping details open only when watchType equals "1". Any other value shows a toast.
        if (watchType.equals("1")) {
          // The stored user id and token default to "" when nothing has been saved.
          String userId = (String) SPUtils.get(this, Constants.USER_ID, "");
          String userToken = (String) SPUtils.get(this, Constants.USER_TOKEN, "");
          String photo = friendsOrderInfo.getPhoto();
          String phoneName = friendsOrderInfo.getPhoneName();
          String initialPrice = friendsOrderInfo.getInitialPrice();
          String orderId = friendsOrderInfo.getId();
          Intent intent = new Intent(FriendsOrderDetailActivity.this, PostDetailActivity.class);
          intent.putExtra("id", userId);
          intent.putExtra("token", userToken);
          intent.putExtra("photo", photo);
          intent.putExtra("phoneName", phoneName);
          // PostDetailActivity receives the platform estimate under the key "endPrice".
          intent.putExtra("endPrice", initialPrice);
          intent.putExtra("orderId", orderId);
          startActivity(intent);
        } else {
          ToastUtil.shortShow("暂时无法获取物流信息！");
        }
        break;
    }
  }
}
