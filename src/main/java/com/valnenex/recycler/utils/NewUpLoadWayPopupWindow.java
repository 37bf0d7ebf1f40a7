package com.valnenex.recycler.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.valnenex.recycler.App.App;
import com.valnenex.recycler.R;
import com.valnenex.recycler.ui.activity.UserInfoActivity;

import java.io.File;

/**
 * Bottom popup for a new avatar: take a photo or pick one from the gallery. The results go back to
 * the activity's onActivityResult.
 */
public class NewUpLoadWayPopupWindow {
    /** 拍照的请求码，与 UserInfoActivity 的 FLAG_CHOOSE_PHONE 相同 */
    private static final int FLAG_CHOOSE_PHONE = 6;
    /** 相机权限的请求码，UserInfoActivity.onRequestPermissionsResult 里处理 */
    private static final int REQUEST_CAMERA_PERMISSION = 1001;

    private Activity activity;
    private PopupWindow mPopupWindow;
    private View popupView;

    public NewUpLoadWayPopupWindow(Activity activity) {
        this.activity = activity;
        popupView = LayoutInflater.from(activity).inflate(R.layout.pop_upload_way, null);
        mPopupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // A background lets outside touches and the back key close the popup.
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
        mPopupWindow.setOutsideTouchable(true);

        TextView tvTakePhoto = (TextView) popupView.findViewById(R.id.tv_take_photo);
        TextView tvPickPhoto = (TextView) popupView.findViewById(R.id.tv_pick_photo);
        TextView tvCancel = (TextView) popupView.findViewById(R.id.tv_cancel_upload);

        tvTakePhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without the camera grant the activity is asked first; it calls startTake on a
                // grant (request code 1001).
                if (ContextCompat.checkSelfPermission(NewUpLoadWayPopupWindow.this.activity,
                        Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(NewUpLoadWayPopupWindow.this.activity,
                            new String[]{Manifest.permission.CAMERA}, REQUEST_CAMERA_PERMISSION);
                } else {
                    dismissPopupWindow();
                    startTake();
                }
            }
        });
        tvPickPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissPopupWindow();
                startPick();
            }
        });
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissPopupWindow();
            }
        });
    }

    public void showPopupWindow() {
        mPopupWindow.showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    public void dismissPopupWindow() {
        if (mPopupWindow.isShowing()) {
            mPopupWindow.dismiss();
        }
    }

    /**
     * Opens the camera; the photo is written to App.getImgPath() and the result comes back with
     * request code 6.
     */
    public void startTake() {
        File imgFile = new File(App.getInstance().getImgPath());
        File parent = imgFile.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        Uri imageUri;
        // From Android N on a file:// Uri may not leave the app, so the FileProvider is used.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            imageUri = FileProvider.getUriForFile(activity, "com.valnenex.recycler.fileprovider", imgFile);
        } else {
            imageUri = Uri.fromFile(imgFile);
        }
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        activity.startActivityForResult(intent, FLAG_CHOOSE_PHONE);
    }

    /**
     * Opens the gallery; the chosen image's Uri comes back with SELELCT_FILE_TO_UPLOAD_ITEM.
     */
    private void startPick() {
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        activity.startActivityForResult(intent, UserInfoActivity.SELELCT_FILE_TO_UPLOAD_ITEM);
    }
}
