/*
 * Shows a full-screen popup inflated from pop_share, with two close controls and three share
 * icons. Each share icon calls back into the hosting VouchersInfoActivity, passing a different
 * SHARE_MEDIA platform. The constructor builds and configures the window and then wires the views.
 * After that, showPopupWindow centres it and closePopWindow hides it.
 */
package com.valnenex.recycler.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;

import com.valnenex.recycler.R;
import com.valnenex.recycler.ui.activity.VouchersInfoActivity;
import com.umeng.socialize.bean.SHARE_MEDIA;

public class ShareWindow {
    private PopupWindow mPopupWindow;
    private View popupView;
    private FrameLayout flBack;
    private ImageView ivClose;
    private ImageView ivShareWechat;
    private ImageView ivShareWechatCircle;
    private ImageView ivShateQQ;
    private Context context;
    private VouchersInfoActivity activity;


    public ShareWindow(Context act) {
        this.context = act;
        // This cast ties the popup to VouchersInfoActivity: any other Context throws
        // ClassCastException here.
        activity  = (VouchersInfoActivity)act;
        LayoutInflater inflater = LayoutInflater.from(act);
        popupView = inflater.inflate(R.layout.pop_share, null);
        // The final true makes the window focusable, so it receives key events such as back.
        mPopupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        //设置PopupWindow弹窗可触摸
        mPopupWindow.setTouchable(true);
        //设置PopupWindow外部区域是否可触摸
        mPopupWindow.setOutsideTouchable(true);
        //设置PopupWindow的背景
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable(act.getResources(),(Bitmap)null));

        //监听设置
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {

            }
        });
        // Must run after popupView is inflated, since init looks its child views up inside it.
        init();
    }




    /**
     * 初始化
     */
    private void init(){
        flBack = (FrameLayout) popupView.findViewById(R.id.flBack);
        ivClose = (ImageView) popupView.findViewById(R.id.iv_close);
        ivShareWechat = (ImageView) popupView.findViewById(R.id.iv_share_wechat);
        ivShareWechatCircle = (ImageView) popupView.findViewById(R.id.iv_share_weixin_circle);
        ivShateQQ = (ImageView) popupView.findViewById(R.id.iv_share_qq);

        // The back frame and the close icon both just dismiss the window.
        flBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPopupWindow.dismiss();
            }
        });

        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopupWindow.dismiss();
            }
        });

        // None of the share handlers dismiss the popup, so it stays open after a share is started.
        ivShareWechat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.shareToFriends(SHARE_MEDIA.WEIXIN);
            }
        });

        ivShareWechatCircle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.shareToFriends(SHARE_MEDIA.WEIXIN_CIRCLE);
            }
        });

        ivShateQQ.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.shareToFriends(SHARE_MEDIA.QQ);

            }
        });
    }

    public void showPopupWindow() {
        // Centres the popup with zero offset, passing its own root view as the parent argument.
        mPopupWindow.showAtLocation(popupView, Gravity.CENTER, 0, 0);
    }


    public void closePopWindow() {
        if (mPopupWindow != null) {
            mPopupWindow.dismiss();
        }
    }
}
