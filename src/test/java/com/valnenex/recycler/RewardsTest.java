/*
 * Drives the voucher, wallet, withdrawal, lucky-wheel and prize screens under Robolectric and
 * checks what each screen shows against what the server's own API reports. Most tests begin with
 * freshUser, which stores a new user's id and token in the two fields. Every helper request
 * through the RetrofitHelper then acts as that same user, and the screens show that user's data.
 * Server state, such as a chosen or spent voucher, is set up through those calls before or while a
 * screen is open. Taps go through tap, which first asserts the view is shown, and spin advances
 * the main looper until the wheel's closing toast appears.
 */
package com.valnenex.recycler;

import static com.valnenex.recycler.AppRun.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.valnenex.recycler.App.App;
import com.valnenex.recycler.App.Constants;
import com.valnenex.recycler.http.RetrofitHelper;
import com.valnenex.recycler.http.bean.LuckPanInfo;
import com.valnenex.recycler.http.bean.WalletInfo;
import com.valnenex.recycler.ui.activity.LoginActivity3;
import com.valnenex.recycler.ui.activity.LuckyGuyActivity;
import com.valnenex.recycler.ui.activity.MainActivity;
import com.valnenex.recycler.ui.activity.UserPrizeActivity;
import com.valnenex.recycler.ui.activity.UserVouchersActivity;
import com.valnenex.recycler.ui.activity.UserWalletActivity;
import com.valnenex.recycler.ui.activity.VouchersInfoActivity;
import com.valnenex.recycler.utils.SPUtils;
import com.valnenex.recycler.view.Wheel.WheelSurfView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Jobs 33 to 39: vouchers, the share window, the wallet, withdrawals, the lucky wheel and the prizes won. */
@RunWith(RobolectricTestRunner.class)
public class RewardsTest {
    /**
     * Taken from the app's component; the tests use it to set up and read server state outside the
     * screens.
     */
    private final RetrofitHelper http = App.getInstance().getAppComponent().retrofitHelper();
    /**
     * Set only by use(), and sent by every helper request together with the token, so each test
     * calls freshUser or use before any of them.
     */
    private String id;
    private String token;

    @Before
    public void server() {
        // Runs before every test, so each one starts with the server reachable; the tests that cut
        // it restore it with outage(false) in a finally block.
        AppRun.serverUp();
    }

    // ---- 33, 34: vouchers

    @Test
    public void aVoucherIsClaimedBySharingAndClosingTheWindowClaimsNothing() {
        // A new user has two vouchers waiting to be chosen and none owned, so the badge reads 2
        // and the owned list shows its empty notice.
        freshUser();
        ActivityController<UserVouchersActivity> screen = Robolectric.buildActivity(UserVouchersActivity.class).setup();
        UserVouchersActivity vouchers = screen.get();
        TextView badge = vouchers.findViewById(R.id.tv_msg_num);
        Wait.until(() -> badge.getVisibility() == View.VISIBLE);
        assertEquals("2", badge.getText().toString());
        assertEquals(View.VISIBLE, vouchers.findViewById(R.id.tv_no_data).getVisibility());

        // Each waiting row offers the same voucher as either type: 5 cash on the first button or
        // 30 add-price on the second.
        tap(vouchers.findViewById(R.id.ll_msg));
        VouchersInfoActivity info = AppRun.next(vouchers);
        Wait.until(() -> rows(info, R.id.xr_vouchers_info).size() == 2);
        View row = rows(info, R.id.xr_vouchers_info).get(0);
        assertEquals("新用户专享券", text(row, R.id.tv_content));
        assertTrue(text(row, R.id.tv_end_time).startsWith("截止日期："));
        assertEquals("5现金券", text(row, R.id.btn_one));
        assertEquals("30加价券", text(row, R.id.btn_two));

        // Closing the share window with its close icon must leave both vouchers waiting, and the
        // server still lists two.
        tap(row.findViewById(R.id.btn_one));
        PopupWindow window = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(window.isShowing());
        tap(window.getContentView().findViewById(R.id.iv_close));
        assertFalse(window.isShowing());
        assertEquals(2, waiting().size());

        // Sharing to either target claims the voucher as the tapped type, closes the window and
        // removes the row; the window object is reused for the next claim.
        tap(row.findViewById(R.id.btn_one));
        tap(window.getContentView().findViewById(R.id.iv_share_wechat));
        Wait.until(() -> rows(info, R.id.xr_vouchers_info).size() == 1);
        assertFalse(window.isShowing());
        tap(rows(info, R.id.xr_vouchers_info).get(0).findViewById(R.id.btn_two));
        tap(window.getContentView().findViewById(R.id.iv_share_qq));
        Wait.until(() -> info.findViewById(R.id.tv_no_info).getVisibility() == View.VISIBLE);
        assertEquals(0, rows(info, R.id.xr_vouchers_info).size());

        // The voucher screen is paused and resumed so it reloads from the server; both claimed
        // vouchers then show, and the cash one has no usage range.
        info.finish();
        screen.pause().resume();
        Wait.until(() -> rows(vouchers, R.id.xr_user_vouchers).size() == 2);
        assertEquals(View.GONE, badge.getVisibility());
        assertEquals(View.GONE, vouchers.findViewById(R.id.tv_no_data).getVisibility());
        List<View> rows = rows(vouchers, R.id.xr_user_vouchers);
        assertEquals("5", text(rows.get(0), R.id.tv_num));
        assertEquals(View.INVISIBLE, rows.get(0).findViewById(R.id.tv_use_scope).getVisibility());
        assertEquals("30", text(rows.get(1), R.id.tv_num));
        assertEquals("500~5000可用", text(rows.get(1), R.id.tv_use_scope));
    }

    @Test
    public void aCashVoucherGoesIntoTheWalletFromTheMineTab() {
        // The first waiting voucher becomes type 2 and the second type 1, so in the owned list row
        // 1 is the 5 cash voucher and row 0 the 30 add-price one.
        freshUser();
        JSONArray waiting = waiting();
        choose(waiting.getJSONObject(0), "2");
        choose(waiting.getJSONObject(1), "1");
        UserVouchersActivity vouchers = fromMineTab(R.id.tv_vouchers);
        Wait.until(() -> rows(vouchers, R.id.xr_user_vouchers).size() == 2);

        // Using the cash voucher adds its 5 to the wallet balance and removes it from the list,
        // leaving only the 30.
        tap(rows(vouchers, R.id.xr_user_vouchers).get(1));
        Wait.forToast("使用成功！");
        Wait.until(() -> rows(vouchers, R.id.xr_user_vouchers).size() == 1);
        assertEquals("30", text(rows(vouchers, R.id.xr_user_vouchers).get(0), R.id.tv_num));
        assertEquals(5.0, wallet().getPrice(), 0.001);
    }

    /** Add-price: a toast and no request; cash: refused by the server or used, and the last used one leaves the list. */
    @Test
    public void theVoucherTypesBranches() {
        freshUser();
        JSONArray waiting = waiting();
        // Type 1 makes the first one cash and type 2 the second one add-price; on screen the
        // add-price voucher is row 1.
        choose(waiting.getJSONObject(0), "1");
        choose(waiting.getJSONObject(1), "2");
        UserVouchersActivity vouchers = Robolectric.buildActivity(UserVouchersActivity.class).setup().get();
        Wait.until(() -> rows(vouchers, R.id.xr_user_vouchers).size() == 2);

        // The add-price voucher only gives a toast; the server still holds both tickets, so no use
        // request was sent.
        tap(rows(vouchers, R.id.xr_user_vouchers).get(1));
        assertEquals("加价券只允许在下单时使用!", ShadowToast.getTextOfLatestToast());
        assertEquals(2, vouchers().getJSONArray("aiwoUserTickets").size());

        // The screen still lists the cash voucher, but the server has already used it, so the
        // screen's own use request is refused and the failure toast shows.
        String cash = waiting.getJSONObject(0).getJSONObject("aiwoUserTicket").getString("id");
        assertEquals(200, code(http.useCashTicket(id, token, cash)));     // used on another device meanwhile
        tap(rows(vouchers, R.id.xr_user_vouchers).get(0));
        Wait.forToast("使用失败！");

        // A second new user with one cash voucher: using it empties the owned list, while the
        // other voucher, never chosen, keeps the badge at 1.
        freshUser();
        choose(waiting().getJSONObject(0), "1");
        UserVouchersActivity single = Robolectric.buildActivity(UserVouchersActivity.class).setup().get();
        Wait.until(() -> rows(single, R.id.xr_user_vouchers).size() == 1);
        tap(rows(single, R.id.xr_user_vouchers).get(0));
        Wait.until(() -> single.findViewById(R.id.tv_no_data).getVisibility() == View.VISIBLE);
        assertEquals(0, rows(single, R.id.xr_user_vouchers).size());
        assertEquals("1", text(single, R.id.tv_msg_num));
    }

    @Test
    public void aCashVoucherUsedWhileTheServerIsDownSaysItFailed() {
        freshUser();
        choose(waiting().getJSONObject(0), "1");
        UserVouchersActivity vouchers = Robolectric.buildActivity(UserVouchersActivity.class).setup().get();
        Wait.until(() -> rows(vouchers, R.id.xr_user_vouchers).size() == 1);
        // With the server unreachable the use request fails and gives the same toast as a refusal;
        // the finally block brings the server back for later tests.
        AppRun.outage(true);
        try {
            tap(rows(vouchers, R.id.xr_user_vouchers).get(0));
            Wait.forToast("使用失败！");
        } finally {
            AppRun.outage(false);
        }
    }

    // ---- 35, 36, 37: wallet

    @Test
    public void theWalletShowsItsAmountsPointsAndAccount() {
        freshUser();
        // Worked sums: the 5 cash voucher goes in and 2.0 is requested for withdrawal, leaving 3.0
        // usable and 2.0 frozen; the new user's 20 points are untouched.
        choose(waiting().getJSONObject(0), "1");
        code(http.useCashTicket(id, token, vouchers().getJSONArray("aiwoUserTickets").getJSONObject(0).getString("id")));
        http.bindAliNum(id, token, "pay@example.com").toBlocking().first();
        assertEquals(200, http.applyWithdrawalMoney(id, token, 2.0).toBlocking().first().getCode());

        UserWalletActivity wallet = fromMineTab(R.id.tv_wallet);
        // The points showing marks the wallet as loaded, so the other fields are read without
        // further waiting.
        Wait.until(() -> "20".equals(text(wallet, R.id.tv_integral)));
        assertEquals("3.0", text(wallet, R.id.tv_useable_money));
        assertEquals("3.0", text(wallet, R.id.tv_total_money));
        assertEquals("2.0", text(wallet, R.id.tv_forzen_money));
        assertEquals("支付宝：pay@example.com", text(wallet, R.id.tv_ali_num));
        assertEquals(View.VISIBLE, wallet.findViewById(R.id.ll_have_ali_num).getVisibility());
        assertEquals(View.GONE, wallet.findViewById(R.id.ll_no_ali_num).getVisibility());
    }

    @Test
    public void anAlipayAccountIsBoundAndReplaced() {
        freshUser();
        UserWalletActivity wallet = Robolectric.buildActivity(UserWalletActivity.class).setup().get();
        Wait.until(() -> "20".equals(text(wallet, R.id.tv_integral)));
        assertEquals(View.VISIBLE, wallet.findViewById(R.id.ll_no_ali_num).getVisibility());
        assertEquals(View.GONE, wallet.findViewById(R.id.ll_have_ali_num).getVisibility());
        // Binding with the account field empty gives a toast and the bound panel stays hidden.
        tap(wallet.findViewById(R.id.tv_bind_ali));
        assertEquals("请填写支付宝账号", ShadowToast.getTextOfLatestToast());

        bind(wallet, "first@example.com");
        // Unbinding only switches back to the input panel; the server keeps the first account
        // until another one is bound over it.
        tap(wallet.findViewById(R.id.tv_unbind_ali));
        assertEquals(View.VISIBLE, wallet.findViewById(R.id.ll_no_ali_num).getVisibility());
        assertEquals("first@example.com", wallet().getAccount());
        bind(wallet, "second@example.com");
        assertEquals("second@example.com", wallet().getAccount());
    }

    /** The checks in their order: account, funds, empty amount, amount over the balance; then what is sent. */
    @Test
    public void aWithdrawalIsCheckedThenSentAndTheServersMessageShows() {
        // Each check is reached by meeting the one before it: no account, then no funds, then the
        // amount checks in the dialog.
        freshUser();
        ActivityController<UserWalletActivity> screen = Robolectric.buildActivity(UserWalletActivity.class).setup();
        UserWalletActivity wallet = screen.get();
        Wait.until(() -> "20".equals(text(wallet, R.id.tv_integral)));
        tap(wallet.findViewById(R.id.tv_my_wallet));
        assertEquals("请绑定支付宝账户", ShadowToast.getTextOfLatestToast());
        bind(wallet, "pay@example.com");
        tap(wallet.findViewById(R.id.tv_my_wallet));
        assertEquals("无可提现资金", ShadowToast.getTextOfLatestToast());

        // A 5 cash voucher is spent through the server, and pause/resume makes the wallet reload
        // so the screen shows 5.0.
        choose(waiting().getJSONObject(0), "1");
        code(http.useCashTicket(id, token, vouchers().getJSONArray("aiwoUserTickets").getJSONObject(0).getString("id")));
        screen.pause().resume();
        Wait.until(() -> "5.0".equals(text(wallet, R.id.tv_useable_money)));
        Dialog dialog = withdrawDialog(wallet);
        tap(dialog.findViewById(R.id.btn_confirm_apply));
        assertEquals("请输入提现金额", ShadowToast.getTextOfLatestToast());
        EditText amount = dialog.findViewById(R.id.et_input_nuumber);
        // A lone dot counts as no amount; the toast record is reset so the assertion cannot pass
        // on the earlier identical toast.
        amount.setText(".");
        ShadowToast.reset();
        tap(dialog.findViewById(R.id.btn_confirm_apply));
        assertEquals("请输入提现金额", ShadowToast.getTextOfLatestToast());
        // 5.01 is over the 5.0 the screen shows, so the local check refuses it before any request.
        amount.setText("5.01");
        tap(dialog.findViewById(R.id.btn_confirm_apply));
        assertEquals("可提现金额不足！", ShadowToast.getTextOfLatestToast());

        // The field keeps at most two decimals: appending 2345 to "1." leaves 1.23. Sending it
        // moves 1.23 from usable to frozen, so 5.0 − 1.23 = 3.77 is left.
        amount.setText("1.");
        amount.append("2345");
        assertEquals("1.23", amount.getText().toString());
        tap(dialog.findViewById(R.id.btn_confirm_apply));
        assertFalse(dialog.isShowing());
        Wait.forToast("提现申请已提交，等待审核");
        assertEquals(3.77, wallet().getPrice(), 0.001);
        assertEquals(1.23, wallet().getFreezePrice(), 0.001);

        // the screen still holds 5.0: the server refuses with 102 and its message shows
        dialog = withdrawDialog(wallet);
        ((EditText) dialog.findViewById(R.id.et_input_nuumber)).setText("5");
        tap(dialog.findViewById(R.id.btn_confirm_apply));
        Wait.forToast("可提现金额不足");
        // The refused request leaves the usable balance at 3.77.
        assertEquals(3.77, wallet().getPrice(), 0.001);
    }

    // ---- 38, 39: the wheel and the prizes

    @Test
    public void aSpinCostsTenPointsAndStopsOnThePrizeTheServerDrew() {
        freshUser();
        UserWalletActivity wallet = fromMineTab(R.id.tv_wallet);
        Wait.until(() -> "20".equals(text(wallet, R.id.tv_integral)));
        // The wheel opens from the wallet and shows the new user's 20 points.
        tap(wallet.findViewById(R.id.tv_get_some));
        LuckyGuyActivity lucky = AppRun.next(wallet);
        WheelSurfView wheel = wheelOf(lucky);
        assertEquals("我的积分:20", text(lucky, R.id.tv_total_integral));
        List<String> prizes = prizeNames();
        // The wheel's labels, read from its private mDeses array, are the server's prize names in
        // the server's order.
        assertEquals(prizes, Arrays.asList((String[]) field(wheel, "mDeses")));

        // The first confirm dialog is closed with its negative button, so no points are spent;
        // only the second, accepted one starts a spin.
        tap(lucky.findViewById(R.id.btn_start));
        tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE));
        tap(lucky.findViewById(R.id.btn_start));
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(confirm.isShowing());
        assertEquals("确定要花费10积分抽奖？", ((TextView) confirm.findViewById(android.R.id.message)).getText().toString());
        // The server draws the prize, and the test then asks the server what was won rather than
        // trusting the screen.
        String toast = spin(() -> tap(confirm.getButton(DialogInterface.BUTTON_POSITIVE)));

        // A draw that won nothing leaves result null, and the no-prize label stands for it; a new
        // user's only prize is the one just drawn, at index 0.
        JSONObject won = JSON.parseObject(call(http.getUserPrizeList(id, token))).getJSONObject("result");
        String drawn = won == null ? "谢谢惠顾" : won.getJSONArray("aiwoUserPrizes").getJSONObject(0).getString("prizeName");
        assertEquals(drawn.equals("谢谢惠顾") ? drawn : "恭喜您获得：" + drawn, toast);
        assertEquals(drawn, underPointer(wheel, prizes));
        // Expected points are 20 − 10 spent, plus any points prize: a prize named 5积分 gives 10 + 5
        // = 15.
        int points = 10 + (drawn.endsWith("积分") ? Integer.parseInt(drawn.replace("积分", "")) : 0);
        assertEquals(points, wallet().getIntegral());
        // The label is awaited only after a real prize, as the test expects no change after a
        // no-prize draw.
        if (!drawn.equals("谢谢惠顾")) {
            Wait.until(() -> ("我的积分:" + points).equals(text(lucky, R.id.tv_total_integral)));
        }

        // Draws through the server until it answers with a code other than 200, which leaves too
        // few points for the screen's next spin.
        while (code(http.getLuckyPositionInfo(id, token)) == 200) {
            // spend the rest of the points elsewhere
        }
        // Accepting the spin now gets the not-enough-points toast, and start still opens a new
        // confirm dialog afterwards.
        tap(lucky.findViewById(R.id.btn_start));
        tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        Wait.forToast("积分不足！");
        tap(lucky.findViewById(R.id.btn_start));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void startDoesNothingBeforeTheWheelIsBuilt() {
        freshUser();
        // With the server down the prize data never arrives, the wheel is never built, and start
        // must show no dialog at all.
        AppRun.outage(true);
        try {
            LuckyGuyActivity lucky = Robolectric.buildActivity(LuckyGuyActivity.class).setup().get();
            tap(lucky.findViewById(R.id.btn_start));
            assertNull(ShadowDialog.getLatestDialog());
        } finally {
            AppRun.outage(false);
        }
    }

    @Test
    public void anExpiredLoginOnTheWheelLogsInAgainAndTheWheelLoads() {
        JSONObject user = AppRun.freshUser();
        // The stored token is replaced after the user is made, so the wheel's first request is
        // treated as an expired login and the login screen opens.
        SPUtils.put(RuntimeEnvironment.getApplication(), Constants.USER_TOKEN, "expired");
        LuckyGuyActivity lucky = Robolectric.buildActivity(LuckyGuyActivity.class).setup().get();
        Wait.until(() -> shadowOf(lucky).peekNextStartedActivity() != null);
        LoginActivity3 login = AppRun.next(lucky);
        ((EditText) login.findViewById(R.id.et_phone_num)).setText(user.getString("phone"));
        ((EditText) login.findViewById(R.id.et_pwd)).setText("123456");
        // Logging in again closes the login screen; the wheel then reloads with the user's 20
        // points and builds.
        tap(login.findViewById(R.id.btn_login));
        Wait.until(login::isFinishing);
        Wait.until(() -> "我的积分:20".equals(text(lucky, R.id.tv_total_integral)));
        wheelOf(lucky);
    }

    /** showLuckyPosition(n) maps the server's 1-based position to a slot; the wheel must stop on and name prize n. */
    @Test
    public void eachDrawnPositionStopsOnAndNamesThatPrize() {
        // The same wheel is spun six times in a row, so each spin starts where the previous one
        // stopped; position n must name prize n − 1 of the list.
        freshUser();
        LuckyGuyActivity lucky = Robolectric.buildActivity(LuckyGuyActivity.class).setup().get();
        WheelSurfView wheel = wheelOf(lucky);
        List<String> prizes = prizeNames();
        for (int n = 1; n <= 6; n++) {
            int position = n;
            String name = prizes.get(n - 1);
            assertEquals(name.equals("谢谢惠顾") ? name : "恭喜您获得：" + name, spin(() -> lucky.showLuckyPosition(position)));
            assertEquals(name, underPointer(wheel, prizes));
        }
    }

    @Test
    public void myPrizesShowTheirShippingStateAndNeedCredentials() {
        // An existing account with at least two prizes; each row is joined as name, time and state
        // so a failure message lists every row shown.
        use(AppRun.logIn("13800000000"));
        LuckyGuyActivity lucky = Robolectric.buildActivity(LuckyGuyActivity.class).setup().get();
        tap(lucky.findViewById(R.id.tv_user_get));
        UserPrizeActivity prizes = AppRun.next(lucky);
        Wait.until(() -> rows(prizes, R.id.xr_user_prizes).size() >= 2);
        List<String> shown = new ArrayList<>();
        for (View row : rows(prizes, R.id.xr_user_prizes)) {
            shown.add(text(row, R.id.tv_prize_name) + " " + text(row, R.id.tv_time) + " " + text(row, R.id.tv_state));
        }
        assertTrue(shown.toString(), shown.contains("蓝牙耳机 2024-04-25 12:00:00 未发货"));
        assertTrue(shown.toString(), shown.contains("5积分 2024-04-24 12:00:00 已发货"));
        assertEquals(View.GONE, prizes.findViewById(R.id.tv_no_prize).getVisibility());

        // A new user has no prizes, so the empty notice shows.
        freshUser();
        UserPrizeActivity none = Robolectric.buildActivity(UserPrizeActivity.class).setup().get();
        Wait.until(() -> none.findViewById(R.id.tv_no_prize).getVisibility() == View.VISIBLE);

        // With an empty stored token the prize screen starts the login screen as soon as it is set
        // up.
        SPUtils.put(RuntimeEnvironment.getApplication(), Constants.USER_TOKEN, "");
        UserPrizeActivity noToken = Robolectric.buildActivity(UserPrizeActivity.class).setup().get();
        assertEquals(LoginActivity3.class.getName(),
                shadowOf(noToken).getNextStartedActivity().getComponent().getClassName());
    }

    // ---- helpers

    private void freshUser() {
        // Makes a new user through AppRun and sends its id and token from then on.
        use(AppRun.freshUser());
    }

    /** The user whose id and token the calls below send. */
    private void use(JSONObject user) {
        id = user.getString("id");
        token = user.getString("token");
    }

    private <T extends Activity> T fromMineTab(int entry) {
        // Builds the main screen, switches to the Mine tab, taps the given entry and returns the
        // started activity as the type the caller expects.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        tap(main.findViewById(R.id.rb_me));
        tap(main.findViewById(entry));
        return AppRun.next(main);
    }

    private static String call(rx.Observable<String> request) {
        // Blocks on the first emission, so the server's raw JSON comes back synchronously.
        return request.toBlocking().first();
    }

    private static int code(rx.Observable<String> request) {
        // getIntValue gives 0 when the response has no code, so a missing code fails any check for
        // 200.
        return JSON.parseObject(call(request)).getIntValue("code");
    }

    private JSONArray waiting() {
        // The server sends the waiting list as a JSON string under result; an empty string means
        // none are waiting.
        String result = JSON.parseObject(call(http.getChooseVouchersData(id, token))).getString("result");
        return result.isEmpty() ? new JSONArray() : JSON.parseArray(result);
    }

    private void choose(JSONObject voucher, String type) {
        // type is the kind the voucher becomes, 1 for cash and 2 for add-price as these tests use
        // it; any code but 200 fails the test.
        assertEquals(200, code(http.chooseVoucherUse(id, token, voucher.getJSONObject("aiwoUserTicket").getString("id"), type)));
    }

    private JSONObject vouchers() {
        return JSON.parseObject(call(http.getUserAllVouchers(id, token))).getJSONObject("result");
    }

    private WalletInfo.ResultBean wallet() {
        // Reads the wallet straight from the server, independent of what the screen shows.
        return http.getWalletInfoData(id, token).toBlocking().first().getResult();
    }

    private List<String> prizeNames() {
        List<String> names = new ArrayList<>();
        // Prize names in the order the server lists them, the same order the wheel and positions
        // use.
        for (LuckPanInfo.ResultBean.AiwoPrizesBean prize : http.getLuckyData(id, token).toBlocking().first().getResult().getAiwoPrizes()) {
            names.add(prize.getPrizeName());
        }
        return names;
    }

    private void bind(UserWalletActivity wallet, String account) {
        ((EditText) wallet.findViewById(R.id.et_ali_num)).setText(account);
        tap(wallet.findViewById(R.id.tv_bind_ali));
        // Waits until the label shows the new account and the bound panel is visible, so the
        // caller can act on the bound state at once.
        Wait.until(() -> ("支付宝：" + account).equals(text(wallet, R.id.tv_ali_num))
                && wallet.findViewById(R.id.ll_have_ali_num).getVisibility() == View.VISIBLE);
    }

    private Dialog withdrawDialog(UserWalletActivity wallet) {
        // Opens the withdrawal dialog and asserts it shows, so the amount checks run inside it.
        tap(wallet.findViewById(R.id.tv_my_wallet));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    /** The wheel, once its six prize pictures have arrived and it is built. */
    private static WheelSurfView wheelOf(LuckyGuyActivity lucky) {
        WheelSurfView wheel = lucky.findViewById(R.id.wheelSurfView);
        // mDeses stays null until the wheel is built, so its presence shows the prize data has
        // arrived.
        Wait.until(() -> field(wheel, "mDeses") != null);
        return wheel;
    }

    /** Lets the spin that `start` sets off (once the server answers) run to its end; returns the toast it ends with. */
    private static String spin(Runnable start) {
        // The toast count is taken first, so only a toast shown after start counts as the spin's
        // end.
        int toasts = ShadowToast.shownToastCount();
        start.run();
        Wait.until(() -> {
            // Each poll advances the main looper's clock by 500 ms so the spin animation can run
            // to its end.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            return ShadowToast.shownToastCount() > toasts;
        });
        // Exactly one new toast must appear; a second would mean the spin ended twice or another
        // message was shown.
        assertEquals(toasts + 1, ShadowToast.shownToastCount());
        return ShadowToast.getTextOfLatestToast();
    }

    /** The prize whose slot the wheel stopped under the pointer at the top (slot i is drawn at i * 60 degrees). */
    private static String underPointer(WheelSurfView wheel, List<String> prizes) {
        float angle = (Float) field(wheel, "mAngle");
        // Worked numbers: an angle of 1980 gives 1980 % 360 = 180, (360 − 180) / 60 = 3, slot 3;
        // an angle of 0 gives 360 / 60 = 6, and % 6 wraps it to slot 0.
        int slot = Math.round((360 - angle % 360) / 60) % 6;
        return prizes.get(slot);
    }

    /** A user's tap on a view they see. */
    private static void tap(View view) {
        // Fails if the view is hidden or off screen, so tests cannot tap what a user could not
        // see.
        assertTrue(view.isShown());
        AppRun.tap(view);
    }

    private static List<View> rows(Activity activity, int listId) {
        // Lays out the whole window at 1080 × 1920 first, so the list has created its row views;
        // only rows that fit that height are returned.
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        RecyclerView list = activity.findViewById(listId);
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.add(list.getChildAt(i));
        }
        return rows;
    }

    private static Object field(Object target, String name) {
        try {
            // Looks only at fields declared on the object's own class; a missing or unreadable
            // field fails the test as an AssertionError.
            Field field = target.getClass().getDeclaredField(name);
            field.setAccessible(true);
            return field.get(target);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
