/*
 * Robolectric tests drive the order screens against a test server that AppRun.serverUp starts
 * before each test. Each test builds activities, finds list rows with the row helper, taps views
 * and then checks the started intent, the screen that opens, toasts, or which views are shown.
 * Tests that change an order's state use freshUserWithOrder, which creates a new logged-in user
 * with one order through the real presenter; the other tests read the seeded account's six orders.
 * The helpers row and items wait for or build views that the lists would otherwise bind only on a
 * later frame.
 */
package com.valnenex.recycler;

import static com.valnenex.recycler.AppRun.shown;
import static com.valnenex.recycler.AppRun.tap;
import static com.valnenex.recycler.AppRun.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.alibaba.fastjson.JSONObject;
import com.valnenex.recycler.App.App;
import com.valnenex.recycler.App.Constants;
import com.valnenex.recycler.http.bean.UserOrdersInfo;
import com.valnenex.recycler.presenter.activityP.AssessmentResultPresenter;
import com.valnenex.recycler.presenter.constract.AssessmentResultConstract;
import com.valnenex.recycler.ui.activity.FinalPriceActivity;
import com.valnenex.recycler.ui.activity.FriendFinalPriceActivity;
import com.valnenex.recycler.ui.activity.FriendsOrderDetailActivity;
import com.valnenex.recycler.ui.activity.LoginActivity3;
import com.valnenex.recycler.ui.activity.PerfectExpressActivity;
import com.valnenex.recycler.ui.activity.PhotoActivity;
import com.valnenex.recycler.ui.activity.PostDetailActivity;
import com.valnenex.recycler.ui.activity.UserFriendOrdersActivity;
import com.valnenex.recycler.ui.activity.UserOrdersActivity;
import com.valnenex.recycler.utils.SPUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Jobs 27 to 32: my orders, the tracking number, the shipment, the final price and report, its photos, friends' orders. */
@RunWith(RobolectricTestRunner.class)
public class OrdersTest {

    @Before
    public void server() {
        AppRun.serverUp();
    }

    /**
     * Checks the order list first without a login and then with one. It reads each seeded order's
     * state, checks which screen each action opens, and finally checks that an expired token sends
     * the user back to login.
     */
    @Test
    public void myOrdersShowEachStateAndOpenTheirScreens() {
        ActivityController<UserOrdersActivity> controller = Robolectric.buildActivity(UserOrdersActivity.class).setup();
        // setup already ran onCreate with no user stored, so the login screen is the first queued
        // start; getNextStartedActivity also removes it from the queue.
        Intent login = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals(LoginActivity3.class.getName(), login.getComponent().getClassName());
        // The default is 0, so reading 1 proves the extra was actually set.
        assertEquals(1, login.getIntExtra("type", 0));

        AppRun.logIn("13800000000");
        // Logging in alone does not refill the list; the pause and resume before any row lookup
        // are what load it.
        UserOrdersActivity orders = controller.pause().resume().get();
        RecyclerView list = orders.findViewById(R.id.xr_user_orders);
        String[][] seed = {{"HS202405010001", "运输中"}, {"HS202404280002", "检测中"}, {"HS202404200003", "已确认"},
                {"HS202404100004", "交易完成"}, {"HS202404050005", "商家退回"}, {"HS202404010006", "客户申请退回"}};
        for (String[] order : seed) {
            View row = row(list, R.id.tv_order_num, order[0]);
            assertEquals(order[1], text(row, R.id.tv_post_type));
            // Only the "商家退回" row may show the return block; for "运输中", for example, equals yields
            // false and the block must be hidden.
            assertEquals(order[1].equals("商家退回"), shown(row, R.id.ll_return_back));
        }
        View third = row(list, R.id.tv_order_num, "HS202404200003");
        assertEquals("iPhone 13", text(third, R.id.tv_name));
        assertEquals("平台估价：2400元", text(third, R.id.tv_initial_price));
        assertEquals("2024-04-20 10:00:00", text(third, R.id.tv_create_date));
        // The phone photo arrives later than the texts, so the test polls rather than asserting at
        // once.
        Wait.until(() -> ((ImageView) third.findViewById(R.id.iv_photo)).getDrawable() != null);
        assertEquals("SF2000000005", text(row(list, R.id.tv_order_num, "HS202404050005"), R.id.tv_back_postnum));

        // row scrolls the list, so a row view found earlier may have been rebound since; each tap
        // looks its row up again by order number.
        tap(row(list, R.id.tv_order_num, "HS202404200003").findViewById(R.id.ll_final_price));
        Intent finalPrice = shadowOf(orders).getNextStartedActivity();
        assertEquals(FinalPriceActivity.class.getName(), finalPrice.getComponent().getClassName());
        // The final price screen gets the whole order bean; id "3" belongs to HS202404200003.
        assertEquals("3", ((UserOrdersInfo.ResultBean) finalPrice.getSerializableExtra("orderInfo")).getId());
        // The same ll_post_detail opens different screens by state: order 1 ("运输中", with no
        // tracking number yet) opens tracking entry, while order 2 ("检测中") opens the shipment
        // along with its end price.
        tap(row(list, R.id.tv_order_num, "HS202405010001").findViewById(R.id.ll_post_detail));
        Intent express = shadowOf(orders).getNextStartedActivity();
        assertEquals(PerfectExpressActivity.class.getName(), express.getComponent().getClassName());
        assertEquals("1", express.getStringExtra("orderId"));
        tap(row(list, R.id.tv_order_num, "HS202404280002").findViewById(R.id.ll_post_detail));
        Intent post = shadowOf(orders).getNextStartedActivity();
        assertEquals(PostDetailActivity.class.getName(), post.getComponent().getClassName());
        assertEquals("2", post.getStringExtra("orderId"));
        assertEquals("1400", post.getStringExtra("endPrice"));

        // a login the server no longer knows (code 100) asks for login again
        SPUtils.put(RuntimeEnvironment.getApplication(), Constants.USER_TOKEN, "expired");
        controller.pause().resume();
        // getNextStartedActivity consumes each intent it returns, so the poll skips any other
        // starts until the login screen appears.
        Wait.until(() -> {
            Intent next = shadowOf(orders).getNextStartedActivity();
            return next != null && next.getComponent().getClassName().equals(LoginActivity3.class.getName());
        });
    }

    /**
     * A new user's order starts in "运输中". The test picks a carrier from the popup, rejects an
     * empty number, saves a padded number, and then checks that the same list action opens the
     * shipment instead.
     */
    @Test
    public void aSelfPostedPhoneGetsItsTrackingNumberAndThenItsShipment() {
        freshUserWithOrder();
        ActivityController<UserOrdersActivity> controller = Robolectric.buildActivity(UserOrdersActivity.class).setup();
        RecyclerView list = controller.get().findViewById(R.id.xr_user_orders);
        tap(row(list, R.id.tv_post_type, "运输中").findViewById(R.id.ll_post_detail));
        PerfectExpressActivity express = AppRun.next(controller.get());
        // The price string is passed to addOrder as "1900.0" and shown unchanged, unlike the whole
        // numbers of the seeded orders.
        assertEquals("平台估价：1900.0元", text(express, R.id.tv_phone_price));
        // The carrier field fills in only once the carrier list has loaded, so tapping it earlier
        // would show no list.
        Wait.until(() -> !text(express, R.id.tv_select_post).isEmpty());

        tap(express, R.id.tv_select_post);
        PopupWindow carriers = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(carriers.isShowing());
        ListView lv = carriers.getContentView().findViewById(R.id.lv_post_list);
        // The popup must list exactly three carriers.
        assertEquals(3, lv.getCount());
        // The test searches by name rather than using a fixed position, so the order of the
        // server's list does not matter; a missing name would run past the end and throw.
        int zto = 0;
        while (!((PerfectExpressActivity.PostInfo) lv.getItemAtPosition(zto)).getPostName().equals("中通快递")) zto++;
        // No item view is passed; the position doubles as the item id.
        lv.performItemClick(null, zto, zto);
        Wait.until(() -> !carriers.isShowing());
        assertEquals("中通快递", text(express, R.id.tv_select_post));

        // Without a number the check stays on the no-post layout and only shows a toast.
        tap(express, R.id.btn_check);
        assertEquals("请填写快递单号", ShadowToast.getTextOfLatestToast());
        assertTrue(shown(express, R.id.ll_no_post));
        ((EditText) express.findViewById(R.id.et_post_num)).setText(" ZTO123456 ");
        tap(express, R.id.btn_check);
        Wait.until(() -> shown(express, R.id.ll_have_post));
        View entry = row(express.findViewById(R.id.xr_post_info), R.id.deliverInFoID, "中通快递 ZTO123456：已录入快递单号，等待快递揽收");
        // The save time is split into a yyyy-MM-dd date and an HH:mm:ss time, so only the format
        // is checked and not the clock.
        assertTrue(text(entry, R.id.tv_date).matches("\\d{4}-\\d{2}-\\d{2}") && text(entry, R.id.tv_time).matches("\\d{2}:\\d{2}:\\d{2}"));
        assertFalse(shown(express, R.id.ll_no_post));

        // from now on the order's shipping opens the shipment
        UserOrdersActivity again = Robolectric.buildActivity(UserOrdersActivity.class).setup().get();
        // A fresh list from the server now sends the same "运输中" order to the shipment screen,
        // because it has a tracking number.
        tap(row(again.findViewById(R.id.xr_user_orders), R.id.tv_post_type, "运输中").findViewById(R.id.ll_post_detail));
        PostDetailActivity post = AppRun.next(again);
        // The result is unused; the call serves to wait for the new entry in the shipment.
        row(post.findViewById(R.id.xr_post_info), R.id.deliverInFoID, "中通快递 ZTO123456：已录入快递单号，等待快递揽收");
    }

    /**
     * If the carrier list fails to load, a number alone is not enough and the check asks for a
     * carrier.
     */
    @Test
    public void withoutTheCarrierListTheCheckAsksForACarrier() {
        freshUserWithOrder();
        // The intent is built by hand from the stored id and token; a missing value falls back to
        // "".
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PerfectExpressActivity.class)
                .putExtra("id", (String) SPUtils.get(RuntimeEnvironment.getApplication(), Constants.USER_ID, ""))
                .putExtra("token", (String) SPUtils.get(RuntimeEnvironment.getApplication(), Constants.USER_TOKEN, ""));
        PerfectExpressActivity express;
        AppRun.outage(true);
        // The finally block restores the server even if setup throws, so later steps and tests can
        // reach it.
        try {
            express = Robolectric.buildActivity(PerfectExpressActivity.class, intent).setup().get();
            // Gives the failed carrier request time to come back while the outage is still on.
            Wait.forMillis(300);
        } finally {
            AppRun.outage(false);
        }
        ((EditText) express.findViewById(R.id.et_post_num)).setText("ZTO123456");
        tap(express, R.id.btn_check);
        assertEquals("请选择快递公司", ShadowToast.getTextOfLatestToast());
        assertTrue(shown(express, R.id.ll_no_post));
    }

    /**
     * Checks order 2's shipment header and its tracking entries, then checks that order 1, which
     * has no entries, shows the no-info view.
     */
    @Test
    public void theShipmentShowsItsEntriesOrNoInfo() {
        AppRun.logIn("13800000000");
        UserOrdersActivity orders = Robolectric.buildActivity(UserOrdersActivity.class).setup().get();
        tap(row(orders.findViewById(R.id.xr_user_orders), R.id.tv_order_num, "HS202404280002").findViewById(R.id.ll_post_detail));
        PostDetailActivity post = AppRun.next(orders);
        assertEquals("小米 12", text(post, R.id.tv_name));
        assertEquals("平台估计：1400元", text(post, R.id.tv_price));
        Wait.until(() -> ((ImageView) post.findViewById(R.id.iv_photo)).getDrawable() != null);
        RecyclerView entries = post.findViewById(R.id.xr_post_info);
        View first = row(entries, R.id.deliverInFoID, "快件已签收，回收中心检测中");
        // Each entry's timestamp is split across a date view and a time view, for example
        // 2024-04-29 and 15:20:00.
        assertEquals("2024-04-29", text(first, R.id.tv_date));
        assertEquals("15:20:00", text(first, R.id.tv_time));
        assertEquals("16:00:00", text(row(entries, R.id.deliverInFoID, "顺丰速运已上门揽收"), R.id.tv_time));
        assertFalse(shown(post, R.id.tv_no_info));

        // an order without tracking entries (order 1 waits for its number)
        Intent none = new Intent(RuntimeEnvironment.getApplication(), PostDetailActivity.class)
                .putExtra("id", (String) SPUtils.get(orders, Constants.USER_ID, ""))
                .putExtra("token", (String) SPUtils.get(orders, Constants.USER_TOKEN, ""))
                .putExtra("orderId", "1");
        // Opened directly with orderId "1" and no price extras; only the empty state is waited
        // for.
        PostDetailActivity empty = Robolectric.buildActivity(PostDetailActivity.class, none).setup().get();
        Wait.until(() -> shown(empty, R.id.tv_no_info));
    }

    /**
     * Opens the final price of order 3. It checks the report fields, the four grids and the photo
     * count, then checks that the photo viewer opens at the tapped index.
     */
    @Test
    public void theFinalPriceShowsTheReportAndItsPhotos() {
        AppRun.logIn("13800000000");
        UserOrdersActivity orders = Robolectric.buildActivity(UserOrdersActivity.class).setup().get();
        FinalPriceActivity price = open(orders, row(orders.findViewById(R.id.xr_user_orders), R.id.tv_order_num, "HS202404200003"));
        assertEquals("平台估价：2400元", text(price, R.id.tv_initial_price));
        assertEquals("最终价格：2350", text(price, R.id.tv_final_price));
        // The report loads after the screen's own price fields, so the test waits for its phone
        // name first.
        Wait.until(() -> text(price, R.id.tv_evalute_phone_name).equals("iPhone 13"));
        assertEquals("午夜色|128G|国行|全网通", text(price, R.id.tv_phone_info));
        assertEquals("轻微划痕", text(price, R.id.tv_huahen));
        assertEquals("正常", text(price, R.id.tv_kacao));
        assertEquals(Arrays.asList("通话正常", "Wi-Fi异常", "蓝牙正常", "拍照正常"), items(price, R.id.gv_function));
        assertEquals(Arrays.asList("显示正常", "触控正常"), items(price, R.id.gv_screen));
        assertEquals(Arrays.asList("128G", "国行", "轻微划痕", "显示正常", "Wi-Fi功能异常"), items(price, R.id.gv_answers));
        assertEquals("整机外观轻微使用痕迹，Wi-Fi 信号弱，其余功能正常。", text(price, R.id.tv_engineer_words));
        assertEquals("ZJ202404220003", text(price, R.id.tv_report_num));
        // "共4张" is the photo count; the all-photos view is shown along with it.
        assertEquals("共4张", text(price, R.id.tv_total_num));
        assertTrue(shown(price, R.id.ll_all_photo));

        // The third thumbnail opens the viewer at 3/4; all-photos opens it at the first photo,
        // 1/4.
        tap(price, R.id.iv_third);
        PhotoActivity photo = AppRun.next(price);
        assertEquals("3/4", text(photo, R.id.tv_index));
        tap(price, R.id.ll_all_photo);
        assertEquals("1/4", text(AppRun.next(price), R.id.tv_index));
    }

    /**
     * Walks all six seeded orders and compares three button groups against the table, then checks
     * the two toasts shown for an order that has no report and no final price.
     */
    @Test
    public void theButtonsFollowTheOrderStateAndAMissingReportShowsTheServersMessage() {
        // order number, confirm/cancel row, confirm button, recover row
        String[][] states = {{"HS202405010001", "true", "false", "false"}, {"HS202404280002", "true", "false", "false"},
                {"HS202404200003", "true", "true", "false"}, {"HS202404100004", "false", "false", "false"},
                {"HS202404050005", "false", "false", "false"}, {"HS202404010006", "false", "false", "true"}};
        AppRun.logIn("13800000000");
        UserOrdersActivity orders = Robolectric.buildActivity(UserOrdersActivity.class).setup().get();
        for (String[] state : states) {
            // For example, HS202404200003 ("已确认") must show both the confirm/cancel row and the
            // confirm button, while HS202404010006 shows only the recover row.
            FinalPriceActivity price = open(orders, row(orders.findViewById(R.id.xr_user_orders), R.id.tv_order_num, state[0]));
            // The order number is the failure message, and booleans are compared as strings to
            // match the table.
            assertEquals(state[0], state[1], String.valueOf(shown(price, R.id.rl_btns)));
            assertEquals(state[0], state[2], String.valueOf(shown(price, R.id.btn_confirm_order)));
            assertEquals(state[0], state[3], String.valueOf(shown(price, R.id.rl_btns_recover)));
        }

        // Clears toasts from the loop so that showedToast sees only this screen's toasts.
        ShadowToast.reset();
        FinalPriceActivity none = open(orders, row(orders.findViewById(R.id.xr_user_orders), R.id.tv_order_num, "HS202405010001"));
        Wait.until(() -> ShadowToast.showedToast("检测报告尚未生成"));
        assertTrue(ShadowToast.showedToast("暂无最终报价"));
        assertFalse(shown(none, R.id.ll_evalute_report));
    }

    /**
     * Moves a fresh order through the server: an inspection sets its price, confirming completes
     * it, and a second order is cancelled and then recovered. After each step the list reload must
     * show the new state.
     */
    @Test
    public void confirmCancelAndRecoverAreAnsweredByTheServer() {
        freshUserWithOrder();
        ActivityController<UserOrdersActivity> orders = Robolectric.buildActivity(UserOrdersActivity.class).setup();
        RecyclerView list = orders.get().findViewById(R.id.xr_user_orders);
        // The order number is read from the "运输中" row and given a price of 1850; after the resume
        // it must appear as "已确认".
        AppRun.inspect(text(row(list, R.id.tv_post_type, "运输中"), R.id.tv_order_num), "1850");
        orders.pause().resume();
        FinalPriceActivity price = open(orders.get(), row(list, R.id.tv_post_type, "已确认"));
        Wait.forToast("检测报告尚未生成"); // its report's answer, before a tap's
        assertEquals("最终价格：1850", text(price, R.id.tv_final_price));
        tap(price, R.id.btn_confirm_order);
        Wait.forToast("确认成功");
        // After a confirm the confirm/cancel row hides, and the list then shows "交易完成".
        assertFalse(shown(price, R.id.rl_btns));
        orders.pause().resume();
        row(list, R.id.tv_post_type, "交易完成");

        // A second fresh user replaces the login, so the same list, once resumed, shows only that
        // user's new "运输中" order.
        freshUserWithOrder();
        orders.pause().resume();
        price = open(orders.get(), row(list, R.id.tv_post_type, "运输中"));
        Wait.forToast("检测报告尚未生成"); // its report's answer, before a tap's
        tap(price, R.id.btn_cancle_order);
        Wait.forToast("取消成功");
        // A successful cancel closes the price screen, so the cancelled order is reopened from the
        // list.
        assertTrue(price.isFinishing());
        orders.pause().resume();
        FinalPriceActivity cancelled = open(orders.get(), row(list, R.id.tv_post_type, "客户申请退回"));
        Wait.forToast("检测报告尚未生成"); // its report's answer, before a tap's
        assertFalse(shown(cancelled, R.id.rl_btns));
        tap(cancelled, R.id.btn_recover_order);
        Wait.forToast("订单恢复成功！");
        // A recover swaps the recover row back for the confirm/cancel row, and the list returns to
        // "运输中".
        assertTrue(shown(cancelled, R.id.rl_btns));
        assertFalse(shown(cancelled, R.id.rl_btns_recover));
        orders.pause().resume();
        row(list, R.id.tv_post_type, "运输中");
    }

    /**
     * Friends' orders are found by date. The test opens the done order's detail, its report with a
     * photo and its shipment, then checks the toast for an order with no price yet.
     */
    @Test
    public void friendsOrdersShowTheirDetailReportAndShipment() {
        AppRun.logIn("13800000000");
        UserFriendOrdersActivity friends = Robolectric.buildActivity(UserFriendOrdersActivity.class).setup().get();
        RecyclerView list = friends.findViewById(R.id.xr_friends_orders);
        View done = row(list, R.id.tv_create_date, "2024-04-15 10:00:00");
        assertEquals("小红", text(done, R.id.tv_name));
        done.performClick();
        FriendsOrderDetailActivity detail = AppRun.next(friends);
        assertEquals("小红", text(detail, R.id.tv_name));
        assertEquals("华为 P40", text(detail, R.id.tv_phone_name));
        assertEquals("平台估价：1400", text(detail, R.id.tv_initial_price));
        assertEquals("HS202404150007", text(detail, R.id.tv_order_num));
        assertEquals("交易完成", text(detail, R.id.tv_post_type));

        tap(detail, R.id.tv_final_price);
        FriendFinalPriceActivity report = AppRun.next(detail);
        assertEquals("最终价格：1380", text(report, R.id.tv_final_price));
        // A friend's report shows no confirm/cancel buttons.
        assertFalse(shown(report, R.id.rl_btns));
        Wait.until(() -> text(report, R.id.tv_phone_info).equals("亮黑色|128G|国行|全网通"));
        assertEquals("成色良好，功能正常。", text(report, R.id.tv_engineer_words));
        assertEquals(Arrays.asList("通话正常", "Wi-Fi正常"), items(report, R.id.gv_function));
        tap(report, R.id.iv_second);
        assertEquals("2/2", text(AppRun.next(report), R.id.tv_index));

        tap(detail, R.id.ll_post_detail);
        PostDetailActivity post = AppRun.next(detail);
        row(post.findViewById(R.id.xr_post_info), R.id.deliverInFoID, "顺丰速运已上门揽收");

        // The 2024-05-02 order has no final price, so the tap shows a toast instead of opening the
        // report.
        row(list, R.id.tv_create_date, "2024-05-02 10:00:00").performClick();
        FriendsOrderDetailActivity waiting = AppRun.next(friends);
        tap(waiting, R.id.tv_final_price);
        assertEquals("暂时无法获取最终价格", ShadowToast.getTextOfLatestToast());
    }

    // ---------------------------------------------------------------- helpers

    /** A new user, logged in, who valued an iPhone 12 (64G, 国行, 外观完好, 显示正常) at 1900.0 and will post it. */
    private static void freshUserWithOrder() {
        // freshUser returns the new user's id and token, which the order is placed with.
        JSONObject user = AppRun.freshUser();
        // The callback may arrive on another thread while Wait polls the map, so a concurrent map
        // is used.
        Map<String, Object[]> calls = new ConcurrentHashMap<>();
        // The presenter uses the app's own retrofit helper, so the order goes to the same test
        // server the screens use.
        AssessmentResultPresenter order = new AssessmentResultPresenter(App.getInstance().getAppComponent().retrofitHelper());
        order.attachView(view(AssessmentResultConstract.Ui.class, calls));
        order.addOrder(user.getString("id"), user.getString("token"), "1900.0", "2", "102", "1021,1,3,7");
        // The order exists once the view's showSuccess callback has fired.
        Wait.until(() -> calls.containsKey("showSuccess"));
    }

    /** A presenter's view that keeps the arguments of each callback under its name. */
    private static <T> T view(Class<T> type, Map<String, Object[]> calls) {
        // Every interface method is recorded by name and returns null; a later call with the same
        // name overwrites the earlier one.
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            // A method with no arguments gets args as null, which is stored as an empty array.
            calls.put(method.getName(), args == null ? new Object[0] : args);
            return null;
        }));
    }

    /** The final price screen of the order in this row of the order list. */
    private static FinalPriceActivity open(Activity orders, View row) {
        // Each row has its own ll_final_price, so the screen that opens belongs to this row's
        // order.
        tap(row.findViewById(R.id.ll_final_price));
        return AppRun.next(orders);
    }

    /** Scrolls the list to the row whose view `id` shows `text`, as soon as the list has it. */
    private static View row(RecyclerView list, int id, String text) {
        // A one-slot array lets the lambda hand the view back, since a captured local cannot be
        // reassigned.
        View[] found = new View[1];
        Wait.until(() -> {
            // Every poll scans all adapter positions, because rows may still be arriving from the
            // server.
            for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
                // scrollToPosition only requests a scroll; the measure and layout that follow, at
                // the list's current size, bind the holder now.
                list.scrollToPosition(i);
                // the layout the next frame would do
                list.measure(View.MeasureSpec.makeMeasureSpec(list.getWidth(), View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(list.getHeight(), View.MeasureSpec.EXACTLY));
                list.layout(list.getLeft(), list.getTop(), list.getRight(), list.getBottom());
                // The holder is null when the position was not laid out; the scan then moves on to
                // the next position.
                RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i);
                if (holder != null && text(holder.itemView, id).equals(text)) {
                    found[0] = holder.itemView;
                    return true;
                }
            }
            return false;
        });
        // After a match this is the row's item view.
        return found[0];
    }

    /** The texts a grid of the report shows. */
    private static List<String> items(Activity activity, int id) {
        // Used for the report's grids, whose adapter items each show their text in tv_content.
        AdapterView<?> grid = activity.findViewById(id);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            // getView with no recycled view builds each item anew, so every item is read whether
            // it is on screen or not.
            texts.add(text(grid.getAdapter().getView(i, null, grid), R.id.tv_content));
        }
        return texts;
    }
}
