/*
 * Asks the presenter for the invite picture while the screen is set up, then waits for a callback.
 * loadSuccess keeps the returned URL and draws it into the image view, which also unlocks sharing;
 * loadFail only shows the message. The share button checks that URL, offers a platform dialog, and
 * passes the share SDK a web card built from the URL, the title and description constants and the
 * app logo. The SDK reports the outcome through shareListener.
 */
package com.valnenex.recycler.ui.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.valnenex.recycler.App.Constants;
import com.valnenex.recycler.R;
import com.valnenex.recycler.base.BaseActivity;
import com.valnenex.recycler.presenter.activityP.InvitePresenter;
import com.valnenex.recycler.presenter.constract.InviteConstract;
import com.valnenex.recycler.utils.ToastUtil;

/**
 * 邀请好友: shows the invite picture from the server and shares its link to WeChat, Moments or QQ.
 */
public class InviteActivity extends BaseActivity<InvitePresenter> implements InviteConstract.Ui, View.OnClickListener {

    /**
     * The order must match the dialog labels because the tapped item index is used directly: 0 is
     * WeChat, 1 Moments and 2 QQ.
     */
    private static final SHARE_MEDIA[] PLATFORMS = {SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.QQ};

    private ImageView ivInvite;
    /**
     * Stays null until loadSuccess; sharing is refused until then.
     */
    private String shareLink;

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_invite;
    }

    @Override
    protected void initEventAndData() {
        // This view is looked up before the request below is sent because loadSuccess draws into
        // it.
        ivInvite = (ImageView) findViewById(R.id.iv_invite);
        findViewById(R.id.iv_back).setOnClickListener(this);
        findViewById(R.id.tv_share).setOnClickListener(this);
        mPresenter.getInvitePic();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_share:
                // isEmpty catches both null, which stays in place before a load and after a failed
                // one, and an empty string returned by the server.
                if (TextUtils.isEmpty(shareLink)) {
                    ToastUtil.shortShow("邀请图片还没有加载出来");
                } else {
                    new AlertDialog.Builder(this)
                            .setTitle("分享到")
                            .setItems(new String[]{"微信", "朋友圈", "QQ"}, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    shareToFriends(PLATFORMS[which]);
                                }
                            })
                            .show();
                }
                break;
        }
    }

    private void shareToFriends(SHARE_MEDIA platform) {
        // The URL that loadSuccess shows as the picture is also the link the shared card points
        // to.
        UMWeb web = new UMWeb(shareLink);
        web.setTitle(Constants.SHARE_TITLE);//标题
        web.setThumb(new UMImage(this, R.mipmap.app_logo1));  //缩略图
        web.setDescription(Constants.SHARE_DESCRIPTION);//描述

        new ShareAction(this).setPlatform(platform)//传入平台
                .withMedia(web)
                .setCallback(shareListener)
                .share();
    }

    /**
     * Each result is only reported as a toast; onStart does nothing.
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            ToastUtil.shortShow("分享成功");
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            ToastUtil.shortShow("失败" + t.getMessage());
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            ToastUtil.shortShow("取消了");
        }
    };

    @Override
    public void loadSuccess(String shareLink) {
        // The link is stored before the image loads, so sharing works even if Glide cannot draw
        // the picture.
        this.shareLink = shareLink;
        Glide.with(this).load(shareLink).into(ivInvite);
    }

    @Override
    public void loadFail(String msg) {
        // shareLink is left unchanged, so the share button keeps refusing unless an earlier load
        // succeeded.
        ToastUtil.shortShow(msg);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The share SDK delivers its callbacks through the activity result.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hidLoading() {

    }
}
