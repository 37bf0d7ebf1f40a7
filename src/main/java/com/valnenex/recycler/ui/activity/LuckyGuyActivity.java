/*
 * Runs the prize-wheel screen. The presenter loads wheel data using the stored id and token,
 * showLuckyPan downloads each prize image in the background, and the WheelSurfView is built once
 * six bitmaps have arrived. A spin follows this order: btn_start opens a confirm dialog in
 * rotateBefore, confirming calls getLuckyPosition, showLuckyPosition starts the rotation, and
 * rotateEnd announces the prize and refreshes the points. The can_rotate flag keeps a second spin
 * from starting until one of those outcomes resets it. If the presenter asks for a login,
 * LoginActivity3 opens with type 1, and its ReLoginEvent reloads the wheel here.
 */
package com.valnenex.recycler.ui.activity;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.Button;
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
import com.valnenex.recycler.http.bean.LuckPanInfo;
import com.valnenex.recycler.presenter.activityP.LuckGuyPresenter;
import com.valnenex.recycler.presenter.constract.LuckyGuyConstract;
import com.valnenex.recycler.utils.ClickUtil;
import com.valnenex.recycler.utils.L;
import com.valnenex.recycler.utils.SPUtils;
import com.valnenex.recycler.utils.ToastUtil;
import com.valnenex.recycler.utils.event.ReLoginEvent;
import com.valnenex.recycler.view.Wheel.RotateListener;
import com.valnenex.recycler.view.Wheel.WheelSurfView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LuckyGuyActivity extends BaseActivity<LuckGuyPresenter> implements LuckyGuyConstract.Ui {

    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_user_get)
    TextView tvUserGet;
    @BindView(R.id.wheelSurfView)
    WheelSurfView wheelSurfView;
    @BindView(R.id.btn_start)
    Button btnStart;
    @BindView(R.id.iv_1)
    ImageView iv1;
    @BindView(R.id.iv_2)
    ImageView iv2;
    @BindView(R.id.iv_3)
    ImageView iv3;
    @BindView(R.id.iv_4)
    ImageView iv4;
    @BindView(R.id.iv_5)
    ImageView iv5;
    @BindView(R.id.iv_6)
    ImageView iv6;
    @BindView(R.id.tv_total_integral)
    TextView tvTotalIntegral;
    private RotateListener rotateListener;
    private int photoToBitmap = 0;//图片是否转bitmap
    /**
     * Six transparent sector colours, one for each of the six sectors set in initWheelView.
     */
    Integer[] colors = new Integer[]{Color.parseColor("#00000000"),Color.parseColor("#00000000"),
            Color.parseColor("#00000000"),Color.parseColor("#00000000"),
            Color.parseColor("#00000000"),Color.parseColor("#00000000")};
    /**
     * Filled from the download callbacks at each prize's index. The wheel is built when the list
     * holds six entries.
     */
    private List<Bitmap> bitmaps = new ArrayList<Bitmap>();
    private String id;
    private String token;
    /**
     * Points from showLuckyPan or showIntegral. The start-button listener compares them with the
     * 10-point cost.
     */
    private int integral;
    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }
    @Override
    protected int getLayout() {
        return R.layout.activity_lucky_guy;
    }

    @Override
    protected void initEventAndData() {
        btnStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only a warning is shown here, and the spin request itself still goes through the
                // presenter, which can answer with showNoIntegral.
                if (integral<10){
                    ToastUtil.shortShow("积分不足！");
                }
            }
        });
        // An empty string is used when no user is stored.
        id = (String) SPUtils.get(this, Constants.USER_ID,"");
        token = (String) SPUtils.get(this, Constants.USER_TOKEN,"");
        mPresenter.getLuckyInfoData(id,token);
        // Paired with the unregister in onDestroy.
        EventBus.getDefault().register(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReLogin(ReLoginEvent event) {
        // The login screen opened by showLoginView stored a new id and token; the wheel loads
        // again with them.
        id = (String) SPUtils.get(this, Constants.USER_ID,"");
        token = (String) SPUtils.get(this, Constants.USER_TOKEN,"");
        mPresenter.getLuckyInfoData(id,token);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Six prize names from showLuckyPan, handed to the wheel builder as the sector texts.
     */
    String[] des = null;//初始化界面的文字
    private ArrayList<String> photoList = null;


    private void initWheelView() {
        L.e("进来了++++++++0");
        bitmaps = WheelSurfView.rotateBitmaps(bitmaps);

        WheelSurfView.Builder wheelBuilder = new WheelSurfView.Builder();
        WheelSurfView.Builder mBuilderConfig = wheelBuilder.setmColors(colors)
                .setmDeses(des)
                .setmIcons(bitmaps)
                .setmType(1)
                .setmGoImgRes(R.drawable.lucky_go1)
                .setmHuanImgRes(R.drawable.lucky_bg)
                .setmTypeNum(6)
                .setmMinTimes(6)
                .build();
        // 初始化控件
        wheelSurfView.setConfig(mBuilderConfig);
        // 为控件设置监听器
        rotateListener = new RotateListener() {
            @Override
            public void rotating(ValueAnimator valueAnimator) {
            }

            @Override
            public void rotateEnd(int position, String des) {
                // Spinning is allowed again once the wheel stops. "谢谢惠顾" means no prize, so the
                // points are refreshed only when something was won.
                can_rotate = true;
                if (des.equals("谢谢惠顾")) {
                    ToastUtil.shortShow(des);
                } else {
                    ToastUtil.shortShow("恭喜您获得："+des);
                    mPresenter.getWalletInfo(id,token);
                }
            }

            @Override
            public void rotateBefore() {
                AlertDialog.Builder dialog = new AlertDialog.Builder(LuckyGuyActivity.this);
                dialog.setTitle("温馨提示");
                dialog.setMessage("确定要花费10积分抽奖？");
                dialog.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Confirming only asks the presenter for a result position, and the wheel
                        // starts turning later in showLuckyPosition.
                        if (!ClickUtil.isFastDoubleClick()) {
                            mPresenter.getLuckyPosition(id,token);
                        }
                    }
                });
                dialog.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Cancelling allows the start button to work again.
                        can_rotate = true;
                    }
                });
                dialog.show();
            }
        };
        wheelSurfView.setRotateListener(rotateListener);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hidLoading() {

    }
    private boolean can_rotate = true;//是否可以旋转
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.ll_back, R.id.tv_user_get, R.id.btn_start})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.tv_user_get:
                startActivity(new Intent(this, UserPrizeActivity.class));
                break;
            case R.id.btn_start:
                // The flag is cleared when the confirm dialog opens, so repeated taps don't open
                // more dialogs. rotateEnd, cancel, too few points or a login asked for set it back.
                // Before the wheel is built there is nothing to start.
                if (can_rotate && rotateListener != null) {
                    rotateListener.rotateBefore();
                    can_rotate = false;
                }
                break;
            default:
                break;
        }
    }


    @Override
    public void showLuckyPan(LuckPanInfo.ResultBean result) {
        // Each prize with index i fills des[i] and starts one image download for slot i.
        photoToBitmap = 0;
        if (result!=null){
            integral = result.getIntegral();
            tvTotalIntegral.setText("我的积分:"+integral);
            // The wheel assumes six prizes: des has six slots, and the wheel is built only after
            // six bitmaps.
            des = new String[6];
            photoList = new ArrayList<>();
            List<LuckPanInfo.ResultBean.AiwoPrizesBean> aiwoPrizes = result.getAiwoPrizes();
            for (int i = 0; i < aiwoPrizes.size(); i++) {
                LuckPanInfo.ResultBean.AiwoPrizesBean aiwoPrizesBean = aiwoPrizes.get(i);
                String prizeName = aiwoPrizesBean.getPrizeName();
                String photo = aiwoPrizesBean.getPhoto();
                des[i] = prizeName;
                initNetWorkImage(photo,i,this);
            }

        }
    }

    @Override
    public void showLoginView() {
        // Spinning is allowed again so the user can retry after logging in.
        can_rotate = true;
        Intent intent = new Intent(this, LoginActivity3.class);
        // Type 1 makes LoginActivity3 post ReLoginEvent, which onReLogin takes, and close instead of
        // opening MainActivity.
        intent.putExtra("type",1);
        startActivity(intent);
    }

    @Override
    public void showLuckyPosition(int number) {
        // Maps the server's prize number to a wheel position. 1 and 4 stay the same and the others
        // become 8 minus the number, so 2 becomes 6, 3 becomes 5, 5 becomes 3 and 6 becomes 2.
        int num = 0;
        if (number == 1||number == 4){
            num = number;
        }else {
            num = 8-number;
        }
        wheelSurfView.startRotate(num);
    }

    @Override
    public void showNoIntegral() {
        // The spin was refused, so the start button works again.
        can_rotate = true;
        ToastUtil.shortShow("积分不足！");
    }

    @Override
    public void showIntegral(int result) {
        // Called after a winning spin to show the new total.
        integral = result;
        tvTotalIntegral.setText("我的积分:"+result);
    }


    /**
     * The Glide get() call waits for the image, so it runs in doInBackground. A failed load
     * returns null, and that null is still added and counts toward the six. onPostExecute runs on
     * the main thread, so bitmaps is only changed there.
     */
    public void initNetWorkImage(final String imgUrl, final int i, final Activity context){
                new AsyncTask<Void, Void, Bitmap>() {
                    @Override
                    protected Bitmap doInBackground(Void... params) {
                        Bitmap bitmap = null;
                        try {
                            bitmap = Glide.with(context).load(imgUrl).asBitmap().into(300, 300).get();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        return bitmap;
                    }
                    @Override
                    protected void onPostExecute(Bitmap bitmap) {
                        bitmaps.add(i, bitmap);
                        if (bitmaps.size()==6){
                            //所有图片都已经下载下来了
                            initWheelView();
                        }
                    }
                }.execute();
    }

}
