/*
 * Tests the Mine tab and the screens it opens against the server that AppRun.serverUp starts in
 * setUp. Most tests take a new account from AppRun.freshUser and keep its JSON, which holds the
 * phone and userCode. That JSON is passed back to AppRun.post to read or change server data
 * directly. mineTab starts MainActivity on the Mine tab, showsPicture tells a Glide-loaded image
 * from anything else, picture makes a JPEG for uploads, and fill writes the four feedback fields.
 * Results from the server arrive asynchronously, so the checks poll views, toasts or preferences
 * with Wait.
 */
package com.valnenex.recycler;

import static com.valnenex.recycler.AppRun.tap;
import static com.valnenex.recycler.AppRun.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.valnenex.recycler.App.App;
import com.valnenex.recycler.App.Constants;
import com.valnenex.recycler.ui.activity.AddAddressActivity;
import com.valnenex.recycler.ui.activity.CustomerServiceActivity;
import com.valnenex.recycler.ui.activity.InviteActivity;
import com.valnenex.recycler.ui.activity.LoginActivity3;
import com.valnenex.recycler.ui.activity.MainActivity;
import com.valnenex.recycler.ui.activity.UserAddressActivity;
import com.valnenex.recycler.ui.activity.UserFriendOrdersActivity;
import com.valnenex.recycler.ui.activity.UserInfoActivity;
import com.valnenex.recycler.ui.activity.UserOrdersActivity;
import com.valnenex.recycler.ui.activity.UserSettingActivity;
import com.valnenex.recycler.ui.activity.UserVouchersActivity;
import com.valnenex.recycler.ui.activity.UserWalletActivity;
import com.valnenex.recycler.utils.SPUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/** Jobs 23 to 26 and 40 to 42: the Mine tab and the screens it opens, against the replacement server. */
@RunWith(RobolectricTestRunner.class)
public class MineTest {
    /**
     * Read in setUp. Preferences, permission grants, popups and the package manager are all
     * reached through it.
     */
    private Application app;
    /**
     * Set only by tests that call AppRun.freshUser, and passed to AppRun.post to act on the server
     * as that account.
     */
    private JSONObject account;

    @Before
    public void setUp() {
        AppRun.serverUp();
        app = RuntimeEnvironment.getApplication();
    }

    @Test
    public void mineTabShowsTheServersSummaryFollowsItAndOpensEachEntry() {
        account = AppRun.freshUser();
        MainActivity main = mineTab();
        TextView name = main.findViewById(R.id.tv_user_name);
        TextView badge = main.findViewById(R.id.tv_voucher_num);
        // A new account shows the default name 佚名 and a voucher badge of 2, and the badge is
        // visible.
        Wait.until(() -> "佚名".equals(name.getText().toString()) && "2".equals(badge.getText().toString()));
        assertEquals(View.VISIBLE, badge.getVisibility());

        ImageView avatar = main.findViewById(R.id.iv_head_icon);
        // With no photo yet, the avatar holds no Glide drawable.
        assertFalse(showsPicture(avatar));

        // changed on another device: the tab shows it when it shows again
        AppRun.post(account, "recycling/app/updateUserData", "userName", "阿强");
        // The photo goes up as a multipart form part named "photo", as it would from another
        // device.
        AppRun.post(account, "recycling/app/updateUserPhoto", new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("photo", "a.jpg", RequestBody.create(null, picture())).build());
        // Leaving the tab and showing it again must refetch the summary, so both the new name and
        // a Glide-loaded avatar appear.
        tap(main.findViewById(R.id.rb_index));
        tap(main.findViewById(R.id.rb_me));
        Wait.until(() -> "阿强".equals(name.getText().toString()) && showsPicture(avatar));

        tap(main.findViewById(R.id.iv_head_icon));
        // When logged in, tapping the avatar starts no activity.
        assertNull(shadowOf(main).getNextStartedActivity());
        // Each entry's view id is paired with the activity it must start. The intent is popped
        // after each tap so the pairs stay aligned.
        Object[][] entries = {{R.id.rl_address, UserAddressActivity.class}, {R.id.tv_wallet, UserWalletActivity.class},
                {R.id.tv_vouchers, UserVouchersActivity.class}, {R.id.rl_user_info, UserInfoActivity.class},
                {R.id.rl_user_orders, UserOrdersActivity.class}, {R.id.rl_friends_orders, UserFriendOrdersActivity.class},
                {R.id.rl_customer_service, CustomerServiceActivity.class}, {R.id.rl_settings, UserSettingActivity.class},
                {R.id.iv_invite_friends, InviteActivity.class}};
        for (Object[] entry : entries) {
            tap(main.findViewById((Integer) entry[0]));
            assertEquals(((Class<?>) entry[1]).getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void anExpiredLoginOnTheMineTabIsClearedAndThenEveryEntryButInviteAsksForLogin() {
        // A stored id, the token "expired" and the logged-in flag stand for a login that the
        // server no longer accepts.
        SPUtils.put(app, Constants.USER_ID, "1");
        SPUtils.put(app, Constants.USER_TOKEN, "expired");
        SPUtils.put(app, Constants.LOGIN_STAUS, true);
        MainActivity main = mineTab();
        Wait.until(() -> shadowOf(main).peekNextStartedActivity() != null);
        Intent login = shadowOf(main).getNextStartedActivity();
        assertEquals(LoginActivity3.class.getName(), login.getComponent().getClassName());
        assertEquals(1, login.getIntExtra("type", 0));
        // The refusal starts LoginActivity3 with type 1 and clears LOGIN_STAUS. Reading the flag
        // with a default of true shows it was written as false, not merely removed.
        assertEquals(false, SPUtils.get(app, Constants.LOGIN_STAUS, true));

        // After that, every entry but invite, the avatar included, starts LoginActivity3 instead
        // of its screen.
        int[] gated = {R.id.rl_address, R.id.iv_head_icon, R.id.tv_wallet, R.id.tv_vouchers, R.id.rl_user_info,
                R.id.rl_user_orders, R.id.rl_friends_orders, R.id.rl_customer_service, R.id.rl_settings};
        for (int id : gated) {
            tap(main.findViewById(id));
            assertEquals(LoginActivity3.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }
        // Invite opens without a login.
        tap(main.findViewById(R.id.iv_invite_friends));
        assertEquals(InviteActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theProfileChangesNicknameAndSexAndTheMineTabFollows() {
        account = AppRun.freshUser();
        MainActivity main = mineTab();
        Wait.until(() -> "佚名".equals(text(main, R.id.tv_user_name)));
        tap(main.findViewById(R.id.rl_user_info));
        UserInfoActivity info = AppRun.next(main);
        // The profile shows the phone and userCode from the account JSON that freshUser returned.
        assertEquals(account.getString("phone"), text(info, R.id.tv_user_phone));
        assertEquals(account.getString("userCode"), text(info, R.id.tv_promotion_code));

        tap(info.findViewById(R.id.rl_user_nickname));
        Dialog dialog = ShadowDialog.getLatestDialog();
        EditText input = dialog.findViewById(R.id.et_input_nickname);
        // A name of only spaces is refused with 名字不能为空, so the check trims before testing for
        // empty.
        input.setText("   ");
        tap(dialog.findViewById(R.id.btn_confirm_name));
        assertEquals("名字不能为空", ShadowToast.getTextOfLatestToast());
        // The spaces around " 小新 " are trimmed, the dialog closes, and the Mine tab's name follows
        // without the tab being reopened.
        input.setText(" 小新 ");
        tap(dialog.findViewById(R.id.btn_confirm_name));
        TextView nickname = info.findViewById(R.id.tv_nickname);
        Wait.until(() -> "小新".equals(nickname.getText().toString()));
        assertFalse(dialog.isShowing());
        assertEquals("小新", text(main, R.id.tv_user_name));

        // Choosing woman shows 女 and stores the code "2" in USER_SEX. getUserData then confirms
        // that the server kept both the name and the sex code.
        tap(info.findViewById(R.id.rl_user_sex));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_woman));
        TextView sex = info.findViewById(R.id.tv_sex);
        Wait.until(() -> "女".equals(sex.getText().toString()));
        assertEquals("2", SPUtils.get(app, Constants.USER_SEX, ""));
        JSONObject stored = AppRun.post(account, "recycling/app/getUserData").getJSONObject("result");
        assertEquals("小新", stored.getString("userName"));
        assertEquals("2", stored.getString("sex"));
    }

    @Test
    public void aPhotoFromTheCameraOrTheGalleryIsCroppedUploadedAndShown() throws IOException {
        account = AppRun.freshUser();
        // Storage and camera grants plus mounted external storage let the photo flow go past its
        // checks.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // the phone's crop app
        ComponentName cropApp = new ComponentName("com.android.gallery3d", "com.android.gallery3d.CropActivity");
        // A gallery crop activity is registered with a filter for the CROP action on content image
        // URIs, giving the app a crop app it can resolve.
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(cropApp);
        IntentFilter crop = new IntentFilter("com.android.camera.action.CROP");
        crop.addCategory(Intent.CATEGORY_DEFAULT);
        crop.addDataScheme("content");
        try {
            crop.addDataType("image/*");
        } catch (IntentFilter.MalformedMimeTypeException e) {
            throw new AssertionError(e);
        }
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(cropApp, crop);

        MainActivity main = mineTab();
        tap(main.findViewById(R.id.rl_user_info));
        UserInfoActivity info = AppRun.next(main);
        ShadowActivity screen = shadowOf(info);

        // gallery: the picked picture goes to the crop app
        tap(info.findViewById(R.id.rl_user_head_icon));
        // Picking from the gallery starts ACTION_PICK for a result, and the returned URI is passed
        // unchanged as the crop intent's data.
        tap(shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.tv_pick_photo));
        ShadowActivity.IntentForResult pick = screen.getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        Uri picked = Uri.parse("content://media/external/images/media/7");
        screen.receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(picked));
        ShadowActivity.IntentForResult cropping = screen.getNextStartedActivityForResult();
        assertEquals(picked, cropping.intent.getData());
        // Cancelling this crop uploads nothing, as the check before the camera crop returns
        // confirms.
        screen.receiveResult(cropping.intent, Activity.RESULT_CANCELED, null);

        // camera: the photo it wrote goes to the crop app, the crop is uploaded
        tap(info.findViewById(R.id.rl_user_head_icon));
        tap(shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.tv_take_photo));
        ShadowActivity.IntentForResult take = screen.getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, take.intent.getAction());
        // The JPEG is written to App.getImgPath before the camera returns RESULT_OK with no data.
        try (FileOutputStream out = new FileOutputStream(App.getInstance().getImgPath())) {
            out.write(picture());
        }
        screen.receiveResult(take.intent, Activity.RESULT_OK, null);
        cropping = screen.getNextStartedActivityForResult();
        // The crop intent's data is the same URI the camera intent carried as EXTRA_OUTPUT.
        assertEquals(take.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT), cropping.intent.getData());
        ImageView profileIcon = info.findViewById(R.id.civ_head_icon);
        ImageView mineIcon = main.findViewById(R.id.iv_head_icon);
        // Neither icon shows a picture yet, so the later wait proves that the upload caused it.
        assertFalse(showsPicture(profileIcon) || showsPicture(mineIcon));
        Bitmap cropped = Bitmap.createBitmap(250, 250, Bitmap.Config.ARGB_8888);
        // The crop app returns a 250 by 250 bitmap in the "data" extra.
        screen.receiveResult(cropping.intent, Activity.RESULT_OK, new Intent().putExtra("data", cropped));

        // USER_PHOTO becomes a URL containing /upload/, the same value that getUserData returns as
        // photo. Both avatars then load it.
        Wait.until(() -> ((String) SPUtils.get(app, Constants.USER_PHOTO, "")).contains("/upload/"));
        String url = (String) SPUtils.get(app, Constants.USER_PHOTO, "");
        assertEquals(url, AppRun.post(account, "recycling/app/getUserData").getJSONObject("result").getString("photo"));
        Wait.until(() -> showsPicture(profileIcon) && showsPicture(mineIcon));
    }

    @Test
    public void anAddressIsAddedShownAndDeleted() {
        account = AppRun.freshUser();
        // The controller is kept so the list can be paused while AddAddressActivity is in front
        // and resumed afterwards, as Android would. After the resume the list must show the new
        // address.
        ActivityController<UserAddressActivity> controller = Robolectric.buildActivity(UserAddressActivity.class).setup();
        UserAddressActivity list = controller.get();
        View none = list.findViewById(R.id.ll_no_address);
        View panel = list.findViewById(R.id.rl_address);
        Wait.until(() -> none.getVisibility() == View.VISIBLE);

        tap(list.findViewById(R.id.ll_add_address));
        AddAddressActivity add = AppRun.next(list);
        controller.pause();
        ((EditText) add.findViewById(R.id.et_name)).setText("王五");
        ((EditText) add.findViewById(R.id.et_phone)).setText("13912345678");
        ((EditText) add.findViewById(R.id.et_region)).setText("浙江省 杭州市 西湖区");
        ((EditText) add.findViewById(R.id.et_detail)).setText("文三路 1 号");
        tap(add.findViewById(R.id.tv_save));
        // Saving finishes the add screen with the toast 添加成功！.
        Wait.until(add::isFinishing);
        assertEquals("添加成功！", ShadowToast.getTextOfLatestToast());

        controller.resume();
        Wait.until(() -> panel.getVisibility() == View.VISIBLE);
        assertEquals("姓名：王五", text(list, R.id.tv_user_name));
        assertEquals("电话：13912345678", text(list, R.id.tv_phone));
        assertEquals("省市区县：浙江省 杭州市 西湖区", text(list, R.id.tv_address));
        assertEquals("详细地址：文三路 1 号", text(list, R.id.tv_address_detail));

        tap(list.findViewById(R.id.tv_delete));
        // Deleting brings back the empty state and hides the panel. getPostAddress then returns an
        // empty string as its result.
        Wait.until(() -> none.getVisibility() == View.VISIBLE && panel.getVisibility() == View.GONE);
        assertEquals("删除成功！", ShadowToast.getTextOfLatestToast());
        assertEquals("", AppRun.post(account, "recycling/app/getPostAddress").getString("result"));
    }

    @Test
    public void customerServiceShowsTheNumberAndSendsFeedback() {
        AppRun.freshUser();
        CustomerServiceActivity service = Robolectric.buildActivity(CustomerServiceActivity.class).setup().get();
        TextView number = service.findViewById(R.id.tv_service_phone);
        // The service number is the one the server provides.
        Wait.until(() -> "400-800-1234".equals(number.getText().toString()));

        // With all four fields valid, the feedback is sent, 提交成功！ shows, and the screen finishes.
        fill(service, "李雷", "13912345678", "多久到账？", "希望更快");
        tap(service.findViewById(R.id.btn_submit));
        Wait.until(service::isFinishing);
        assertEquals("提交成功！", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void feedbackChecksEachFieldInOrder() {
        AppRun.freshUser();
        CustomerServiceActivity service = Robolectric.buildActivity(CustomerServiceActivity.class).setup().get();
        // Each case expects one toast, checked in this order: name empty, phone empty, phone
        // format where ten digits fail, question empty where one space counts as empty, then
        // suggestion empty.
        String[][] cases = {
                {"", "", "", "", "姓名为空"},
                {"李雷", "", "", "", "电话为空"},
                {"李雷", "1391234567", "", "", "请填写正确的手机号码"},
                {"李雷", "13912345678", " ", "", "问题为空"},
                {"李雷", "13912345678", "多久到账？", "", "建议为空"}};
        for (String[] c : cases) {
            fill(service, c[0], c[1], c[2], c[3]);
            tap(service.findViewById(R.id.btn_submit));
            assertEquals(c[4], ShadowToast.getTextOfLatestToast());
        }
        // No refused case finishes the screen.
        assertFalse(service.isFinishing());
    }

    @Test
    public void inviteShowsTheInvitationAndSharesIt() {
        InviteActivity invite = Robolectric.buildActivity(InviteActivity.class).setup().get();
        ImageView picture = invite.findViewById(R.id.iv_invite);
        // The invite picture loads through Glide. Sharing opens a list dialog whose first item is
        // clicked, and Wait.forToast waits for 分享成功.
        Wait.until(() -> showsPicture(picture));
        tap(invite.findViewById(R.id.tv_share));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0);
        Wait.forToast("分享成功");
    }

    private static void fill(Activity screen, String name, String phone, String question, String answer) {
        ((EditText) screen.findViewById(R.id.et_name)).setText(name);
        ((EditText) screen.findViewById(R.id.et_phone)).setText(phone);
        ((EditText) screen.findViewById(R.id.et_question)).setText(question);
        ((EditText) screen.findViewById(R.id.et_answer)).setText(answer);
    }

    /** Whether Glide has put a picture it loaded into the view. */
    private static boolean showsPicture(ImageView view) {
        // Glide can wrap a loaded picture in a TransitionDrawable for its crossfade. Layer 1 is
        // the new picture.
        Drawable shown = view.getDrawable();
        if (shown instanceof TransitionDrawable) {
            shown = ((TransitionDrawable) shown).getDrawable(1);
        }
        return shown instanceof GlideDrawable;
    }

    private static byte[] picture() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // A blank 400 by 300 bitmap compressed as JPEG at quality 90 gives bytes that decode as a
        // real image.
        Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        return out.toByteArray();
    }

    /** MainActivity, with the storage grant it asks for, on the Mine tab. */
    private MainActivity mineTab() {
        // The grant is made before setup, because setup creates the activity that asks for it.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        tap(main.findViewById(R.id.rb_me));
        return main;
    }
}
