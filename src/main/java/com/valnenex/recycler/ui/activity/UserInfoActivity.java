/*
 * Shows and edits the signed-in user's profile. Setup reads the id, token, photo, phone, name, sex
 * and promotion code from SPUtils and fills the views. Tapping the avatar row opens
 * NewUpLoadWayPopupWindow once storage permission is held. Images that come back through
 * onActivityResult (request 6 or 108) go to the system crop activity, and its bitmap (request
 * 10086) is saved to a private file and uploaded through the presenter. The name and sex editors
 * reuse one AlertDialog, mDialog, created in initEventAndData. The presenter answers through the
 * show/upLoad callbacks, which update views and SPUtils and post ChangeInfoEvent.
 */
package com.valnenex.recycler.ui.activity;

import android.Manifest;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.FileProvider;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.valnenex.recycler.App.App;
import com.valnenex.recycler.App.Constants;
import com.valnenex.recycler.R;
import com.valnenex.recycler.base.BaseActivity;
import com.valnenex.recycler.http.bean.UserInfo;
import com.valnenex.recycler.presenter.activityP.UserInfoPresenter;
import com.valnenex.recycler.presenter.constract.UserInfoConstract;
import com.valnenex.recycler.utils.ClickUtil;
import com.valnenex.recycler.utils.DensityUtil;
import com.valnenex.recycler.utils.NewUpLoadWayPopupWindow;
import com.valnenex.recycler.utils.SPUtils;
import com.valnenex.recycler.utils.ToastUtil;
import com.valnenex.recycler.utils.event.ChangeInfoEvent;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;

import org.greenrobot.eventbus.EventBus;

public class UserInfoActivity extends BaseActivity<UserInfoPresenter> implements UserInfoConstract.Ui {
    private NewUpLoadWayPopupWindow newUpLoadWayPopupWindow;
    /**
     * Both storage permissions are requested together under REQUEST_PERMISSION_CODE, and the
     * answers arrive in onRequestPermissionsResult.
     */
    private static String[] PERMISSIONS_STORAGE = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    private static final int REQUEST_PERMISSION_CODE = 1;
    /**
     * Request code for the photo-taking flow. On RESULT_OK the picture is read from the path
     * App.getImgPath returns, not from the result intent.
     */
    private static final int FLAG_CHOOSE_PHONE = 6;
    /**
     * Request code for picking an existing file. The returned data Uri goes straight to crop.
     */
    public static final int SELELCT_FILE_TO_UPLOAD_ITEM = 108;

    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.civ_head_icon)
    CircleImageView civHeadIcon;
    @BindView(R.id.rl_user_head_icon)
    RelativeLayout rlUserHeadIcon;
    @BindView(R.id.tv_nickname)
    TextView tvNickname;
    @BindView(R.id.rl_user_nickname)
    RelativeLayout rlUserNickname;
    @BindView(R.id.tv_sex)
    TextView tvSex;
    @BindView(R.id.rl_user_sex)
    RelativeLayout rlUserSex;
    @BindView(R.id.tv_user_phone)
    TextView tvUserPhone;
    @BindView(R.id.rl_user_phone)
    RelativeLayout rlUserPhone;
    @BindView(R.id.tv_promotion_code)
    TextView tvPromotionCode;
    /**
     * Copies of the SPUtils values loaded in initEventAndData. uid and token are reused for the
     * upload, sex-change and user-info calls. sex is also rewritten in showChangeSexSuccess so the
     * gender dialog highlights the current value.
     */
    private String uid;
    private String userImgPath;
    private String userPhone;
    private String nickName;
    private String sex;
    private String token;

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_user_info;
    }

    @Override
    protected void initEventAndData() {
        // Every key defaults to "", so a missing value becomes an empty string and later equals
        // and isEmpty checks never see null.
        uid = (String) SPUtils.get(this, Constants.USER_ID, "");

        userImgPath = (String) SPUtils.get(this, Constants.USER_PHOTO, "");
        userPhone = (String) SPUtils.get(this, Constants.USER_PHONE, "");
        nickName = (String) SPUtils.get(this, Constants.USER_NAME, "");
        sex = (String) SPUtils.get(this, Constants.USER_SEX, "");
        token = (String) SPUtils.get(this, Constants.USER_TOKEN, "");
        code = (String) SPUtils.get(this, Constants.USER_CODE, "");

        // Empty values keep the layout's default text. For sex, "1" shows 男, "2" shows 女, and any
        // other non-empty value shows 保密.
        if (!TextUtils.isEmpty(nickName)) {
            tvNickname.setText(nickName);
        }
        if (!TextUtils.isEmpty(sex)) {
            if (sex.equals("1")) {
                tvSex.setText("男");
            } else if (sex.equals("2")) {
                tvSex.setText("女");
            } else {
                tvSex.setText("保密");
            }
        }

        if (!TextUtils.isEmpty(userImgPath)) {
            Glide.with(this).load(userImgPath).into(civHeadIcon);
        }
        // Phone and promotion code are set even when empty, which blanks those labels.
        tvUserPhone.setText(userPhone);
        tvPromotionCode.setText(code);

        // One dialog shared by the nickname and gender editors. Each editor swaps in its own
        // content view when opened.
        mDialog = new AlertDialog.Builder(this).create();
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
        // Binds the @BindView fields and the @OnClick handler to the inflated layout.
        ButterKnife.bind(this);
    }

    private AlertDialog mDialog;

    @OnClick({R.id.ll_back, R.id.rl_user_head_icon, R.id.rl_user_nickname, R.id.rl_user_sex,
            R.id.rl_user_phone
    })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.rl_user_head_icon:
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
                    // Only WRITE_EXTERNAL_STORAGE is checked, but both storage permissions are
                    // requested. On a tap that triggers the request, the popup is not shown.
                    if (ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(this, PERMISSIONS_STORAGE, REQUEST_PERMISSION_CODE);
                    } else {
                        // The popup is built on first use and reused afterwards.
                        if (newUpLoadWayPopupWindow == null) {
                            newUpLoadWayPopupWindow = new NewUpLoadWayPopupWindow(this);
                            newUpLoadWayPopupWindow.showPopupWindow();
                        } else {
                            newUpLoadWayPopupWindow.showPopupWindow();
                        }
                    }
                }
                break;
            case R.id.rl_user_nickname:
                showChangeNickName();
                break;
            case R.id.rl_user_sex:
                showChangeSex();
                break;
            case R.id.rl_user_phone:
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        // Case 1001 requires every entry in grantResults to be granted before it closes the popup
        // and calls startTake, so it relies on newUpLoadWayPopupWindow already existing. An empty
        // grantResults array, as when the request is interrupted, gives the "拒绝" toast.
        switch (requestCode) {
            // Each denied permission shows its own toast, so denying both shows it twice.
            case REQUEST_PERMISSION_CODE:
                // Logs each permission with its result code, pairing permissions[i] with
                // grantResults[i] by index.
                for (int i = 0; i < permissions.length; i++) {
                    Log.i("MainActivity", "申请的权限为：" + permissions[i] + ",申请结果：" + grantResults[i]);

                    if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                        boolean b = false;
                        if (b) {
                            if (newUpLoadWayPopupWindow == null) {
                                newUpLoadWayPopupWindow = new NewUpLoadWayPopupWindow(this);
                                newUpLoadWayPopupWindow.showPopupWindow();
                            } else {
                                newUpLoadWayPopupWindow.showPopupWindow();
                            }
                        } else {
                            Toast.makeText(this, "你未授予存储权限", Toast.LENGTH_SHORT).show();

                        }
                    }
                }
                break;
            case 1001:
                boolean allGranted = true;
                if (grantResults.length > 0) {
                    for (int i : grantResults) {
                        if (i != PackageManager.PERMISSION_GRANTED) {
                            allGranted = false;
                        }
                    }
                    if (allGranted) {
                        newUpLoadWayPopupWindow.dismissPopupWindow();
                        newUpLoadWayPopupWindow.startTake();
                    } else {
                        Toast.makeText(this, "你未授予相机权限", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(this, "你拒绝了这个权限", Toast.LENGTH_SHORT).show();
                }
                break;
            default:
                break;
        }


    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode,
                                    Intent intent) {
        // The three request codes chain together. Requests 6 and 108 produce an image Uri that is
        // passed to crop. The crop activity then returns under 10086 with the bitmap in the "data"
        // extra, because crop sets return-data to true.
        switch (requestCode) {
            case PHOTO_REQUEST_CUT:
                if (intent != null) {
                    // resultCode is not checked here, only that an intent came back. A null bitmap
                    // or any I/O failure lands in the catch block, prints the stack trace and
                    // uploads nothing.
                    Bitmap bitmap = intent.getParcelableExtra("data");
                    try {
                        ByteArrayOutputStream baos = new ByteArrayOutputStream();
                        // Encodes at JPEG quality 100 into memory, then copies the bytes into the
                        // private file.
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
                        baos.flush();
                        baos.toByteArray();
                        // MODE_PRIVATE truncates the file, so each crop overwrites the previous
                        // "_head_icon.jpg".
                        FileOutputStream fos = this.openFileOutput("_head_icon.jpg", UserInfoActivity.this.MODE_PRIVATE);
                        baos.writeTo(fos);
                        Log.e("保存图片", "onActivityResult:");
                        baos.close();
                        fos.close();
                        // getFileStreamPath resolves the same name inside the app's private files
                        // directory, giving the File that openFileOutput just wrote.
                        File file = this.getFileStreamPath("_head_icon.jpg");
                        mPresenter.upLoadHeadIcon(uid, token, file);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                super.onActivityResult(requestCode, resultCode, intent);
                break;
            case FLAG_CHOOSE_PHONE:
                if (resultCode == RESULT_OK) {
                    String path = App.getInstance().getImgPath();
                    File imgFile = new File(path);
                    // Cropping runs only when external storage is mounted. Otherwise the user gets
                    // a toast and nothing is cropped.
                    if (Environment.getExternalStorageState().equals(
                            Environment.MEDIA_MOUNTED)) {
                        Uri imageUris;
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            imageUris = FileProvider.getUriForFile(UserInfoActivity.this,
                                    "com.valnenex.recycler.fileprovider", imgFile);
                        } else {
                            imageUris = Uri.fromFile(imgFile);
                        }
                        crop(imageUris);
                    } else {
                        Toast.makeText(this, "未找到存储卡，无法存储照片！",
                                Toast.LENGTH_SHORT).show();
                    }
                }
                break;
            case SELELCT_FILE_TO_UPLOAD_ITEM:
                // Ignored when the pick was cancelled or returned no intent.
                if (resultCode == RESULT_OK && null != intent) {
                    Uri uri = intent.getData();
                    crop(uri);
                }
                break;
        }
    }

    private static final int PHOTO_REQUEST_CUT = 10086;

    /**
     * Builds the implicit CROP intent for a square 1:1 image scaled to 250×250 JPEG, returned
     * inline rather than written to a Uri. The read/write grant flags let the cropping app open
     * content Uris such as the FileProvider one.
     */
    private void crop(Uri uri) {
        Log.e("11111", "crop: 变圆");
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        // 下面这个crop=true是设置在开启的Intent中设置显示的VIEW可裁剪
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", 1);// aspectX aspectY 是宽高的比例，这里设置的是正方形（长宽比为1:1）
        intent.putExtra("aspectY", 1);
        intent.putExtra("outputX", 250);// outputX,outputY 是剪裁图片的宽高
        intent.putExtra("outputY", 250);
        intent.putExtra("outputFormat", "JPEG");
        intent.putExtra("noFaceDetection", true); // no face detection
        intent.putExtra("return-data", true);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        // resolveActivity returns null when no installed app handles the action. In that case
        // nothing is started, which avoids ActivityNotFoundException, and the tap silently does
        // nothing.
        ComponentName componentName = intent.resolveActivity(getPackageManager());

        if (componentName != null) {
            startActivityForResult(intent, PHOTO_REQUEST_CUT);
        }
    }


    /**
     * Opens the shared dialog with the gender layout, re-inflated on every call so the buttons and
     * listeners are bound anew. The width is 278dp converted to pixels. FLAG_DIM_BEHIND with
     * dimAmount 0 leaves the background undimmed, and assigning flags replaces any flags the
     * window had.
     */
    private void showChangeSex() {
        // show() comes first so that the AlertDialog's own layout, installed when it is shown,
        // does not replace the content view set below.
        mDialog.show();
        Window window = mDialog.getWindow();
        if (window != null) {
            window.setContentView(R.layout.dialog_change_gender);
            window.setGravity(Gravity.CENTER);
            window.setWindowAnimations(R.style.CustomDialog);
            window.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_white_bg));
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.width = DensityUtil.dip2px(this, 278);
            layoutParams.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
            layoutParams.dimAmount = 0f;
            window.setAttributes(layoutParams);

            btnMan = (Button) window.findViewById(R.id.btn_man);
            btnWoman = (Button) window.findViewById(R.id.btn_woman);
            // The current value is drawn yellow and the other button gray. An unknown value grays
            // both, and an empty value keeps the layout's default backgrounds.
            if (!TextUtils.isEmpty(sex)) {
                if (sex.equals("1")) {//男
                    btnMan.setBackground(getResources().getDrawable(R.drawable.shape_yellow_bg));
                    btnWoman.setBackground(getResources().getDrawable(R.drawable.shape_gray_bg));
                } else if (sex.equals("2")) {//女
                    btnWoman.setBackground(getResources().getDrawable(R.drawable.shape_yellow_bg));
                    btnMan.setBackground(getResources().getDrawable(R.drawable.shape_gray_bg));
                } else {
                    btnMan.setBackground(getResources().getDrawable(R.drawable.shape_gray_bg));
                    btnWoman.setBackground(getResources().getDrawable(R.drawable.shape_gray_bg));
                }
            }

            btnMan.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Picking the value already held just closes the dialog. Otherwise the change
                    // request is sent, with rapid repeat taps filtered, and the dialog stays open
                    // until showChangeSexSuccess cancels it.
                    if (sex.equals("1")) {
                        mDialog.cancel();
                    } else {
                        if (!ClickUtil.isFastDoubleClick()) {
                            mPresenter.changeUserSex(uid, token, "1");
                        }
                    }
                }
            });
            btnWoman.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (sex.equals("2")) {
                        mDialog.cancel();
                    } else {
                        if (!ClickUtil.isFastDoubleClick()) {
                            mPresenter.changeUserSex(uid, token, "2");
                        }
                    }
                }
            });
        }
    }

    /**
     * Reassigned each time a dialog opens, so they always point at the views of the dialog content
     * currently shown.
     */
    private EditText etInputName;
    private Button btnMan;
    private Button btnWoman;
    /**
     * Promotion code read from SPUtils and shown in tvPromotionCode.
     */
    private String code;

    private void showChangeNickName() {
        mDialog.show();
        Window window = mDialog.getWindow();
        if (window != null) {
            window.setContentView(R.layout.dialog_change_nick_name);
            window.setGravity(Gravity.CENTER);
            window.setWindowAnimations(R.style.CustomDialog);
            window.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_white_bg));
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.width = DensityUtil.dip2px(this, 278);
            layoutParams.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
            layoutParams.dimAmount = 0f;
            window.setAttributes(layoutParams);

            etInputName = (EditText) window.findViewById(R.id.et_input_nickname);


            window.findViewById(R.id.btn_confirm_name).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The name is trimmed first, so an all-whitespace entry counts as empty and is
                    // rejected with a toast.
                    String newName = etInputName.getText().toString().trim();
                    if (TextUtils.isEmpty(newName)) {
                        ToastUtil.shortShow("名字不能为空");
                    } else {
                        // The id and token are read again from SPUtils here rather than taken from
                        // the fields cached at setup.
                        String uid = (String) SPUtils.get(UserInfoActivity.this, Constants.USER_ID, "");
                        String token = (String) SPUtils.get(UserInfoActivity.this, Constants.USER_TOKEN, "");

                        if (!ClickUtil.isFastDoubleClick()) {
                            mPresenter.changeUserName(uid, token, newName);
                        }
                    }
                }
            });
        }
    }


    @Override
    public void showChangeNameSuccess(String name) {
        tvNickname.setText(name);
        SPUtils.put(this, Constants.USER_NAME, name);
        EventBus.getDefault().post(new ChangeInfoEvent());
        mDialog.cancel();
    }

    @Override
    public void showChangeSexSuccess(String sex) {
        SPUtils.put(this, Constants.USER_SEX, sex);
        if (sex.equals("1")) {
            tvSex.setText("男");
        } else if (sex.equals("2")) {
            tvSex.setText("女");
        }
        this.sex = sex;
        mDialog.cancel();
    }

    @Override
    public void upLoadSuccess() {
        //上传成功后。调用查看用户信息的接口。
        mPresenter.getUserInfo(this.uid, this.token);
    }

    @Override
    public void showUserInfo(UserInfo.ResultBean resultBean) {
        String photo = resultBean.getPhoto();
        Glide.with(this).load(photo).into(civHeadIcon);
        if (!TextUtils.isEmpty(photo)) {
            SPUtils.put(this, Constants.USER_PHOTO, photo);
        }
        EventBus.getDefault().post(new ChangeInfoEvent());
    }

    @Override
    public void showLoginView() {
        Intent intent = new Intent(this, LoginActivity3.class);
        intent.putExtra("type", 1);
        startActivity(intent);
    }
}
