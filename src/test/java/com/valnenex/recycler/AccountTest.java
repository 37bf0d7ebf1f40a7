/*
 * Robolectric tests that drive the account screens (register, password and WeChat/QQ login, reset,
 * change password and phone, settings, logout, re-login after an expired token) against the shared
 * replacement server that AppRun starts. Each test builds an activity, types into its fields, taps
 * through AppRun and follows each started activity with AppRun.next, so a screen must have started
 * something before next is called. Login state lives in SharedPreferences through SPUtils and
 * persists across steps of a test. The umeng.openid system property is changed by some tests and
 * put back after each one. Toasts are cleared before every tap, so toast checks see only that
 * tap's result.
 */
package com.valnenex.recycler;

import static com.valnenex.recycler.AppRun.newPhone;
import static com.valnenex.recycler.AppRun.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.valnenex.recycler.App.Constants;
import com.valnenex.recycler.http.RetrofitHelper;
import com.valnenex.recycler.presenter.activityP.LoginPresenter;
import com.valnenex.recycler.ui.activity.BindPhoneActivity;
import com.valnenex.recycler.ui.activity.ChangePhoneActivity;
import com.valnenex.recycler.ui.activity.ChangePwdActivity;
import com.valnenex.recycler.ui.activity.LoginActivity;
import com.valnenex.recycler.ui.activity.LoginActivity3;
import com.valnenex.recycler.ui.activity.MainActivity;
import com.valnenex.recycler.ui.activity.RegistActivity;
import com.valnenex.recycler.ui.activity.ResetPwdActivity;
import com.valnenex.recycler.ui.activity.SafeControllActivity;
import com.valnenex.recycler.ui.activity.UserSettingActivity;
import com.valnenex.recycler.utils.SPUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.Random;

import rx.Observable;

/** Jobs 5 and 16 to 22: register, log in (password, WeChat, QQ), reset, change password and phone, settings, re-login. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {
    /**
     * Gives each third-party login test a fresh openid, so the shared server has not bound it yet
     * and the first login goes to binding.
     */
    private static final Random RANDOM = new Random();
    /**
     * Read when JUnit creates the instance for a test, before any test changes it, so
     * restoreOpenid can put back the value the JVM had.
     */
    private final String openid = System.getProperty("umeng.openid");

    @Before
    public void setUp() {
        // Starts the server if needed and forgets ClickUtil's last tap time, because Robolectric's
        // clock restarts with each test and a stale time would drop the first tap.
        AppRun.serverUp();
    }

    @After
    public void restoreOpenid() {
        // System.setProperty throws on a null value, so an absent property is restored by clearing
        // it.
        if (openid == null) {
            System.clearProperty("umeng.openid");
        } else {
            System.setProperty("umeng.openid", openid);
        }
    }

    @Test
    public void job16RegisterWithAnSmsCodeLogsInOnTheTabs() {
        LoginActivity3 login = build(LoginActivity3.class, null);
        tap(login, R.id.tv_to_regist);
        assertTrue(login.isFinishing());
        // The link finishes the login screen and starts registration; next builds that started
        // activity as Android would.
        RegistActivity regist = AppRun.next(login);
        String phone = newPhone();
        type(regist, R.id.et_phone_num, phone);
        // Taps send and waits for the button to be disabled before reading the code, so the server
        // has already sent it.
        String code = smsCode(regist, phone);
        Button send = regist.findViewById(R.id.btn_get_sms_code);
        assertEquals("60秒", send.getText().toString());
        // Idling the main looper 61 seconds lets the 60-second countdown run out, so the button
        // shows the resend text and is enabled again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertEquals("重新发送", send.getText().toString());
        assertTrue(send.isEnabled());

        type(regist, R.id.et_sms_code, code);
        type(regist, R.id.et_pwd, "secret1");
        tap(regist, R.id.btn_regist);
        // The registration answer arrives after the tap returns, so the test waits for the screen
        // to finish before following it to MainActivity.
        Wait.until(regist::isFinishing);
        AppRun.<MainActivity>next(regist);
        assertEquals(phone, sp(Constants.USER_PHONE));
        assertEquals(true, SPUtils.get(RuntimeEnvironment.getApplication(), Constants.LOGIN_STAUS, false));
        // A successful registration leaves the user logged in, with a token stored.
        assertFalse(sp(Constants.USER_TOKEN).isEmpty());

        // the same phone again: the server's refusal shows
        RegistActivity again = build(RegistActivity.class, null);
        type(again, R.id.et_phone_num, phone);
        type(again, R.id.et_sms_code, smsCode(again, phone));
        type(again, R.id.et_pwd, "secret1");
        tap(again, R.id.btn_regist);
        Wait.forToast("该手机号已注册");
    }

    @Test
    public void registeringWhileTheServerIsDownSaysSo() {
        RegistActivity regist = build(RegistActivity.class, null);
        type(regist, R.id.et_phone_num, newPhone());
        type(regist, R.id.et_sms_code, "123456");
        type(regist, R.id.et_pwd, "secret1");
        // While on, every request gets 503; the finally block turns it off so later tests on the
        // shared server are not affected.
        AppRun.outage(true);
        try {
            tap(regist, R.id.btn_regist);
            Wait.forToast("网络出问题了！");
        } finally {
            AppRun.outage(false);
        }
    }

    @Test
    public void job17PasswordLoginStoresTheUserOrShowsTheRefusal() {
        String phone = register("secret1");
        LoginActivity3 login = build(LoginActivity3.class, null);
        EditText pwd = login.findViewById(R.id.et_pwd);
        // The visibility toggle shows only while the password field has focus.
        pwd.requestFocus();
        assertEquals(View.VISIBLE, login.findViewById(R.id.iv_visibile).getVisibility());
        type(login, R.id.et_pwd, "typo");
        tap(login, R.id.iv_clear);
        assertEquals("", pwd.getText().toString());
        tap(login, R.id.iv_visibile);
        // One tap shows the password in plain text, and a second tap masks it again.
        assertTrue(pwd.getTransformationMethod() instanceof HideReturnsTransformationMethod);
        tap(login, R.id.iv_visibile);
        assertTrue(pwd.getTransformationMethod() instanceof PasswordTransformationMethod);

        logIn(login, phone, "wrong");
        Wait.forToast("手机号或密码错误");
        // A refused login keeps the screen open, so the same activity can be reused for the
        // correct password.
        assertFalse(login.isFinishing());
        logIn(login, phone, "secret1");
        Wait.until(login::isFinishing);
        AppRun.<MainActivity>next(login);
        assertEquals(phone, sp(Constants.USER_PHONE));

        // the older login screen shares the layout and the presenter
        LoginActivity older = build(LoginActivity.class, null);
        logIn(older, phone, "secret1");
        Wait.until(older::isFinishing);
        AppRun.<MainActivity>next(older);
    }

    @Test
    public void job18WechatAndQqLoginBindAPhoneTheFirstTimeThenLogIn() {
        System.setProperty("umeng.openid", "openid-" + RANDOM.nextInt(Integer.MAX_VALUE));
        LoginActivity3 login = build(LoginActivity3.class, null);
        tap(login, R.id.iv_wechat_login);
        Wait.until(login::isFinishing);
        BindPhoneActivity bind = AppRun.next(login);
        // thirdType tells the binding screen which login led there: 1 for WeChat here, 2 for QQ
        // below.
        assertEquals(1, bind.getIntent().getIntExtra("thirdType", 0));
        String phone = newPhone();
        type(bind, R.id.et_phone_num, phone);
        type(bind, R.id.et_sms_code, smsCode(bind, phone));
        tap(bind, R.id.btn_bind);
        Wait.until(bind::isFinishing);
        AppRun.<MainActivity>next(bind);
        String id = sp(Constants.USER_ID);
        assertEquals(phone, sp(Constants.USER_PHONE));
        assertEquals("测试用户", sp(Constants.USER_NAME));

        // Clearing the stored id makes the next assertion prove that the second WeChat login
        // stored the id again, rather than leaving it behind.
        SPUtils.put(RuntimeEnvironment.getApplication(), Constants.USER_ID, "");
        LoginActivity3 known = build(LoginActivity3.class, null);
        tap(known, R.id.iv_wechat_login);
        Wait.until(known::isFinishing);
        AppRun.<MainActivity>next(known);
        assertEquals(id, sp(Constants.USER_ID));

        // QQ with the same openid is another binding: bound to the same phone, it is the same user
        LoginActivity3 qq = build(LoginActivity3.class, null);
        tap(qq, R.id.iv_qq_login);
        Wait.until(qq::isFinishing);
        BindPhoneActivity bindQq = AppRun.next(qq);
        assertEquals(2, bindQq.getIntent().getIntExtra("thirdType", 0));
        type(bindQq, R.id.et_phone_num, phone);
        type(bindQq, R.id.et_sms_code, smsCode(bindQq, phone));
        tap(bindQq, R.id.btn_bind);
        Wait.until(bindQq::isFinishing);
        AppRun.<MainActivity>next(bindQq);
        assertEquals(id, sp(Constants.USER_ID));
    }

    @Test
    public void thirdLoginAnswers500GoesToBindingOtherCodesShowTheMessageAndAFailedBindReturns() {
        // the server answers an unbound openid with message 0 (above); a 500 leads to binding too
        LoginActivity3 login = build(LoginActivity3.class, null);
        // An array, because the anonymous class can only capture an effectively final variable yet
        // must report the origin type it was asked for.
        final int[] asked = new int[1];
        LoginPresenter presenter = new LoginPresenter(new RetrofitHelper() {
            @Override
            public Observable<String> otherWayLogin(int originType, String unionId) {
                asked[0] = originType;
                return Observable.just("{\"code\":500,\"message\":\"未绑定\",\"result\":null}");
            }
        });
        presenter.attachView(login);
        // Replaces the presenter the activity built for itself; attachView comes first so the
        // presenter can call back into this screen.
        ReflectionHelpers.setField(login, "mPresenter", presenter);
        tap(login, R.id.iv_qq_login);
        Wait.until(login::isFinishing);
        BindPhoneActivity bind = AppRun.next(login);
        assertEquals(2, asked[0]);
        assertEquals(2, bind.getIntent().getIntExtra("thirdType", 0));
        // The binding screen also receives a sex extra, here "1".
        assertEquals("1", bind.getIntent().getStringExtra("sex"));

        String phone = newPhone();
        type(bind, R.id.et_phone_num, phone);
        String code = smsCode(bind, phone);
        // A wrong code makes the bind fail with a toast, after which the binding screen finishes
        // and starts the login screen again.
        type(bind, R.id.et_sms_code, wrong(code));
        tap(bind, R.id.btn_bind);
        Wait.forToast("绑定失败！");
        Wait.until(bind::isFinishing);
        AppRun.<LoginActivity3>next(bind);

        // An empty openid is refused before any binding, with a toast about incomplete
        // authorization, and the screen stays open.
        System.setProperty("umeng.openid", "");
        LoginActivity3 refused = build(LoginActivity3.class, null);
        tap(refused, R.id.iv_wechat_login);
        Wait.forToast("授权信息不完整");
        assertFalse(refused.isFinishing());
    }

    @Test
    public void aWechatLoginWhileTheServerIsDownSaysSo() {
        LoginActivity3 login = build(LoginActivity3.class, null);
        AppRun.outage(true);
        try {
            tap(login, R.id.iv_wechat_login);
            Wait.forToast("网络出问题了！");
        } finally {
            AppRun.outage(false);
        }
        // Checked after the outage ends, so a failed login leaves the screen open whatever the
        // server does next.
        assertFalse(login.isFinishing());
    }

    @Test
    public void job19ResetAForgottenPasswordWithAnSmsCode() {
        String phone = register("secret1");
        LoginActivity3 login = build(LoginActivity3.class, null);
        tap(login, R.id.tv_reset_pwd);
        ResetPwdActivity reset = AppRun.next(login);
        type(reset, R.id.et_phone_num, phone);
        String code = smsCode(reset, phone);
        type(reset, R.id.et_pwd, "secret2");
        // The wrong code goes first so the same screen can then succeed; a failed reset does not
        // finish it.
        type(reset, R.id.et_sms_code, wrong(code));
        tap(reset, R.id.btn_reset_pwd);
        Wait.forToast("修改失败！");
        type(reset, R.id.et_sms_code, code);
        tap(reset, R.id.btn_reset_pwd);
        Wait.forToast("修改成功！");
        assertTrue(reset.isFinishing());

        // Tapping the reset link did not finish the login screen, so it can be reused: the old
        // password is refused and the new one accepted.
        logIn(login, phone, "secret1");
        Wait.forToast("手机号或密码错误");
        logIn(login, phone, "secret2");
        Wait.until(login::isFinishing);
    }

    @Test
    public void aResetWhileTheServerIsDownSaysItFailed() {
        ResetPwdActivity reset = build(ResetPwdActivity.class, null);
        type(reset, R.id.et_phone_num, newPhone());
        type(reset, R.id.et_sms_code, "123456");
        type(reset, R.id.et_pwd, "secret2");
        AppRun.outage(true);
        try {
            tap(reset, R.id.btn_reset_pwd);
            Wait.forToast("修改失败！");
        } finally {
            AppRun.outage(false);
        }
        assertFalse(reset.isFinishing());
    }

    @Test
    public void job20And22SettingsChangeThePasswordAndLogOut() {
        String phone = register("secret1");
        MainActivity main = build(MainActivity.class, null);
        tap(main, R.id.rb_me);
        tap(main, R.id.rl_settings);
        UserSettingActivity settings = AppRun.next(main);
        tap(settings, R.id.rl_safe_controll);
        SafeControllActivity safe = AppRun.next(settings);
        tap(safe, R.id.ll_change_pwd);
        ChangePwdActivity change = AppRun.next(safe);
        // The change-password screen shows the stored phone instead of a field, so the code is
        // requested by tapping and read straight from the server.
        assertEquals(phone, text(change, R.id.tv_phone_num));
        tap(change, R.id.btn_get_sms_code);
        Wait.until(() -> !change.findViewById(R.id.btn_get_sms_code).isEnabled());
        type(change, R.id.et_sms_code, AppRun.smsCode(phone));
        type(change, R.id.et_pwd, "secret3");
        tap(change, R.id.btn_reset_pwd);
        Wait.forToast("修改成功！");
        assertTrue(change.isFinishing());
        LoginActivity3 login = build(LoginActivity3.class, null);
        logIn(login, phone, "secret3");
        Wait.until(login::isFinishing);

        tap(settings, R.id.tv_logout);
        // Logout finishes both the settings screen and the main screen below it, clears the login
        // flag and token, and starts a fresh MainActivity.
        assertTrue(settings.isFinishing() && main.isFinishing());
        assertEquals(false, SPUtils.get(RuntimeEnvironment.getApplication(), Constants.LOGIN_STAUS, false));
        assertEquals("", sp(Constants.USER_TOKEN));
        MainActivity fresh = AppRun.next(settings);
        tap(fresh, R.id.rb_me);
        assertEquals("点击登录", text(fresh, R.id.tv_user_name));
        // Logged out, the Mine tab shows the login prompt, hides the voucher count, and sends an
        // orders tap to the login screen.
        assertFalse(AppRun.shown(fresh, R.id.tv_voucher_num));
        tap(fresh, R.id.rl_user_orders);
        AppRun.<LoginActivity3>next(fresh);
    }

    @Test
    public void job21ChangeTheBoundPhone() {
        String phone = register("secret1");
        SafeControllActivity safe = build(SafeControllActivity.class, null);
        tap(safe, R.id.ll_change_phone);
        ChangePhoneActivity change = AppRun.next(safe);
        // The current phone is handed to the change-phone screen as an extra.
        assertEquals(phone, change.getIntent().getStringExtra("phoneNum"));
        String newPhone = newPhone();
        type(change, R.id.et_phone_num, newPhone);
        String code = smsCode(change, newPhone);
        type(change, R.id.et_sms_code, wrong(code));
        tap(change, R.id.btn_bind);
        Wait.forToast("验证码错误或已过期！");
        type(change, R.id.et_sms_code, code);
        tap(change, R.id.btn_bind);
        Wait.forToast("修改成功！");
        assertTrue(change.isFinishing());
        // A successful change stores the new phone, and the login below shows the old password
        // still works with it.
        assertEquals(newPhone, sp(Constants.USER_PHONE));

        LoginActivity3 login = build(LoginActivity3.class, null);
        logIn(login, newPhone, "secret1");
        Wait.until(login::isFinishing);
    }

    @Test
    public void job5AnExpiredTokenLogsInAgainAndTheMineTabReloads() {
        String phone = register("secret1");
        // An unknown token, so opening the Mine tab makes the app send the user to login.
        SPUtils.put(RuntimeEnvironment.getApplication(), Constants.USER_TOKEN, "expired");
        MainActivity main = build(MainActivity.class, null);
        tap(main, R.id.rb_me);
        Wait.until(() -> {
            // Only peeks, leaving the intent queued for AppRun.next on the following line.
            Intent started = shadowOf(main).peekNextStartedActivity();
            return started != null && started.getComponent() != null
                    && LoginActivity3.class.getName().equals(started.getComponent().getClassName());
        });
        LoginActivity3 login = AppRun.next(main);
        // A login of type 1 is a re-login, which finishes back to the existing MainActivity
        // instead of starting a new one.
        assertEquals(1, login.getIntent().getIntExtra("type", 0));
        assertEquals(false, SPUtils.get(RuntimeEnvironment.getApplication(), Constants.LOGIN_STAUS, true));

        // Drains intents started earlier, such as MainActivity's permission request, so the null
        // check below sees only what the login itself starts.
        while (shadowOf(login).getNextStartedActivity() != null) {
            // what was started before (MainActivity asks for permissions)
        }
        logIn(login, phone, "secret1");
        Wait.until(login::isFinishing);
        assertNull(shadowOf(login).getNextStartedActivity());
        TextView name = main.findViewById(R.id.tv_user_name);
        // The existing main screen reloads the Mine tab after the re-login and shows the user's
        // name.
        Wait.until(() -> name.getText().toString().equals("佚名"));
    }

    @Test
    public void eachFormRefusesEmptyFieldsAndPhonesNotElevenLong() {
        LoginActivity3 login = build(LoginActivity3.class, null);
        refuses(login, R.id.btn_login, "请输入用户名", R.id.et_phone_num, "13800000000", "请输入密码");
        RegistActivity regist = build(RegistActivity.class, null);
        refusesPhone(regist);
        refuses(regist, R.id.btn_regist, "手机号码不能为空", R.id.et_phone_num, "13800000000", "验证码不能为空",
                R.id.et_sms_code, "123456", "密码不能为空");
        ResetPwdActivity reset = build(ResetPwdActivity.class, null);
        refusesPhone(reset);
        refuses(reset, R.id.btn_reset_pwd, "手机号码不能为空", R.id.et_phone_num, "13800000000", "验证码不能为空",
                R.id.et_sms_code, "123456", "密码不能为空");
        BindPhoneActivity bind = build(BindPhoneActivity.class, null);
        refusesPhone(bind);
        refuses(bind, R.id.btn_bind, "手机号码不能为空", R.id.et_phone_num, "13800000000", "验证码不能为空");
        ChangePhoneActivity phone = build(ChangePhoneActivity.class, null);
        refusesPhone(phone);
        refuses(phone, R.id.btn_bind, "手机号码不能为空", R.id.et_phone_num, "13800000000", "验证码不能为空");
        // This screen takes its phone from the extra and has no phone field, so only the code and
        // password checks apply.
        ChangePwdActivity pwd = build(ChangePwdActivity.class, new Intent().putExtra("phoneNum", "13800000000"));
        refuses(pwd, R.id.btn_reset_pwd, "验证码不能为空", R.id.et_sms_code, "123456", "密码不能为空");
    }

    // ---------------------------------------------------------------- helpers

    private static <T extends Activity> T build(Class<T> type, Intent intent) {
        // setup runs the activity through create, start, resume and visible, so its views are laid
        // out and clickable.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static String sp(String key) {
        // Missing keys read as an empty string, so callers can compare or test isEmpty without a
        // null check.
        return (String) SPUtils.get(RuntimeEnvironment.getApplication(), key, "");
    }

    /** Another code of six digits than the one sent. */
    private static String wrong(String code) {
        // Never equals the code it is given: "000000" yields "111111", and any other code yields
        // "000000".
        return code.equals("000000") ? "111111" : "000000";
    }

    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /** A user's tap, with no toast shown before it. */
    private static void tap(Activity a, int id) {
        // Without the reset, getTextOfLatestToast could return a toast from an earlier tap when
        // this tap shows none.
        ShadowToast.reset();
        AppRun.tap(a, id);
    }

    /** Asks for a code for the phone typed in, and gives the code the server sent. */
    private static String smsCode(Activity a, String phone) {
        tap(a, R.id.btn_get_sms_code);
        Wait.until(() -> !a.findViewById(R.id.btn_get_sms_code).isEnabled());
        return AppRun.smsCode(phone);
    }

    private static void logIn(Activity login, String phone, String pwd) {
        type(login, R.id.et_phone_num, phone);
        type(login, R.id.et_pwd, pwd);
        tap(login, R.id.btn_login);
    }

    /** Registers a new phone with this password through RegistActivity, which leaves it logged in. */
    private static String register(String pwd) {
        RegistActivity regist = build(RegistActivity.class, null);
        String phone = newPhone();
        type(regist, R.id.et_phone_num, phone);
        type(regist, R.id.et_sms_code, smsCode(regist, phone));
        type(regist, R.id.et_pwd, pwd);
        tap(regist, R.id.btn_regist);
        Wait.until(regist::isFinishing);
        return phone;
    }

    /** Taps the button: the toast, then the field filled in, the next toast, and so on. */
    private static void refuses(Activity a, int button, Object... steps) {
        // Steps come in threes (expected toast, field id, value) and the last has only a toast;
        // with four steps for login, i=0 checks the first toast and fills the phone, then i=3
        // checks the second toast and types nothing because 5 is not less than 4.
        for (int i = 0; i < steps.length; i += 3) {
            tap(a, button);
            assertEquals(steps[i], ShadowToast.getTextOfLatestToast());
            if (i + 2 < steps.length) {
                type(a, (Integer) steps[i + 1], (String) steps[i + 2]);
            }
        }
    }

    /** A code is asked for only for a phone of 11 characters. */
    private static void refusesPhone(Activity a) {
        // Both an empty phone and a 10-digit one are refused with the same toast, and the send
        // button stays enabled because no countdown starts.
        for (String phone : new String[]{"", "1380000000"}) {
            type(a, R.id.et_phone_num, phone);
            tap(a, R.id.btn_get_sms_code);
            assertEquals("请填写正确的手机号码", ShadowToast.getTextOfLatestToast());
            assertTrue(a.findViewById(R.id.btn_get_sms_code).isEnabled());
        }
        // Empties the field again, because refuses expects the empty-phone toast first.
        type(a, R.id.et_phone_num, "");
    }
}
