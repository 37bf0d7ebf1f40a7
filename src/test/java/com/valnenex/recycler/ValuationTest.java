/*
 * Walks the catalogue, search, questionnaire, quote form, region picker and voucher choice under
 * Robolectric, with AppRun.serverUp before each test. Screens are built with the extras the app
 * passes between them (id, name and bid into the questionnaire; phoneId, endPrice and answersStr
 * into the quote), so a test can start mid-flow. Views are found by their shown text: texts lays
 * out the root and collects visible, non-empty TextViews depth-first, and row picks the first
 * child that contains a text. Orders are then read back through AppRun.post to check what the
 * server stored.
 */
package com.valnenex.recycler;

import static com.valnenex.recycler.AppRun.tap;
import static com.valnenex.recycler.AppRun.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.valnenex.recycler.ui.activity.AssessMentActivity;
import com.valnenex.recycler.ui.activity.AssessMentResultActivity;
import com.valnenex.recycler.ui.activity.LoginActivity3;
import com.valnenex.recycler.ui.activity.MainActivity;
import com.valnenex.recycler.ui.activity.SearchActivity;
import com.valnenex.recycler.ui.activity.SelectVoucherActivity;
import com.valnenex.recycler.ui.activity.UserOrdersActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** Jobs 9 to 15: catalogue, search, questionnaire, quote and order, region picker, voucher, terms. */
@RunWith(RobolectricTestRunner.class)
public class ValuationTest {

    @Before
    public void server() {
        AppRun.serverUp();
    }

    // ---------------------------------------------------------------- one test per job

    @Test
    public void typeTabShowsTheHotModelsThenABrandsModelsAndAModelOpensTheQuestionnaire() {
        // The hot entry is the first brand, and its models load without any tap.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        tap(main.findViewById(R.id.rb_type));
        LinearLayout brands = main.findViewById(R.id.ll_goodsClassRoot);
        ViewGroup grid = main.findViewById(R.id.gv_brand);
        Wait.until(() -> texts(grid).contains("iPhone 13"));
        assertEquals("[热门, 苹果, 华为, 小米]", texts(brands).toString());
        assertEquals("[iPhone 13, 华为 Mate 40 Pro, 小米 12]", texts(grid).toString());

        // Choosing a brand replaces the grid; tapping a model is checked only through the started
        // intent's extras, without opening the questionnaire.
        tap(row(brands, "华为"));
        Wait.until(() -> texts(grid).contains("华为 P40"));
        assertEquals("[华为 Mate 40 Pro, 华为 P40, 华为 MatePad 11]", texts(grid).toString());
        tap(row(grid, "华为 P40"));
        assertExtras(main, "202", "华为 P40", "2");
        tap(row(brands, "热门"));
        Wait.until(() -> texts(grid).contains("iPhone 13"));

        // The tablet type shows a shorter brand list and one tablet; this time the started
        // questionnaire is opened and loaded.
        tap(main.findViewById(R.id.tv_tablet_type));
        Wait.until(() -> texts(grid).equals(List.of("iPad Air 4")));
        assertEquals("[热门, 苹果, 华为]", texts(brands).toString());
        tap(row(grid, "iPad Air 4"));
        AssessMentActivity questionnaire = loaded(AppRun.next(main));
        assertEquals("1", questionnaire.getIntent().getStringExtra("bid"));
        assertEquals("iPad Air 4", text(questionnaire, R.id.tv_phone_name));
    }

    @Test
    public void searchListsTheMatchingModelsOrNoDataAndBlankTextSendsNothing() {
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        ViewGroup grid = search.findViewById(R.id.gv_search);
        View noData = search.findViewById(R.id.tv_no_data);
        EditText text = search.findViewById(R.id.etSearchText);
        // Whitespace-only text sends nothing: after 300 ms the grid still has no adapter and the
        // empty notice stays hidden.
        text.setText("   ");
        tap(search.findViewById(R.id.btnSearch));
        Wait.forMillis(300);
        assertNull(((AbsListView) grid).getAdapter());
        assertEquals(View.GONE, noData.getVisibility());

        text.setText("诺基亚");
        tap(search.findViewById(R.id.btnSearch));
        Wait.until(() -> noData.getVisibility() == View.VISIBLE);

        // Surrounding spaces and letter case do not matter: " MATE " finds both models whose names
        // contain Mate.
        text.setText(" MATE ");
        tap(search.findViewById(R.id.btnSearch));
        Wait.until(() -> !texts(grid).isEmpty());
        assertEquals("[华为 Mate 40 Pro, 华为 MatePad 11]", texts(grid).toString());
        assertEquals(View.GONE, noData.getVisibility());
        tap(row(grid, "华为 MatePad 11"));
        assertExtras(search, "203", "华为 MatePad 11", "2");
    }

    @Test
    public void questionnaireGivesTheQuoteScreenTheSumOfTheChosenPricesAndTheAnswers() {
        AssessMentActivity a = questionnaire("101", "1");
        answer(a, "256G", "国行", "轻微划痕", "显示正常", "指纹功能异常");
        // the questions in turn; a closed single-choice question shows its answer
        assertEquals("[1、存储容量, 256G, 2、购买渠道, 国行, 3、机身外观, 轻微划痕, 4、屏幕显示, 显示正常, 5、功能问题（可多选）]",
                texts(a.findViewById(R.id.expandable_list)).toString());
        // answersStr starts with the phone id written straight before the first answer id, so
        // "101" and "2" give "1012", followed by the other ids.
        tap(a.findViewById(R.id.btn_get_result));
        Intent quote = shadowOf(a).getNextStartedActivity();
        assertEquals(AssessMentResultActivity.class.getName(), quote.getComponent().getClassName());
        assertEquals("101", quote.getStringExtra("phoneId"));
        assertEquals(2750.0, quote.getDoubleExtra("endPrice", -1), 0.001);
        assertEquals("1012,1,4,7,10", quote.getStringExtra("answersStr"));
    }

    @Test
    public void aPickUpOrderWithRegionAndVoucherIsPlacedAndTheOrdersOpen() {
        // A new user with one 30 add-price voucher claimed directly at the server.
        JSONObject user = AppRun.freshUser();
        claimAddPriceVoucher(user);
        AssessMentActivity a = questionnaire("201", "2");
        answer(a, "256G", "国行", "外观完好", "显示正常");
        tap(a.findViewById(R.id.btn_get_result));
        AssessMentResultActivity form = AppRun.next(a);
        // The server's price must show before the totals are read.
        Wait.until(() -> "2520.0".equals(text(form, R.id.tv_end_price)));
        assertEquals("华为 Mate 40 Pro", text(form, R.id.tv_phone_name));
        assertEquals("￥2520.0", text(form, R.id.tv_total_price));

        pickRegion(form, "广东省", "深圳市", "南山区");
        assertEquals("广东省 深圳市 南山区", text(form, R.id.tv_user_address));

        // Choosing a voucher closes the voucher screen and adds 30 to the total: 2520 + 30 = 2550.
        assertTrue(chooseVoucher(form).isFinishing());
        assertEquals("30.0元加价券", text(form, R.id.tv_select_voucher));
        assertEquals("（30.0元加价券）", text(form, R.id.tv_voucher_add));
        assertEquals("￥2550.0", text(form, R.id.tv_total_price));

        fill(form, "张三", "13912345678", "科技园 2 号");
        // Ticking the terms and confirming places the order; the form and the questionnaire both
        // finish and the orders screen is started.
        tap(form.findViewById(R.id.ll_agree));
        tap(form.findViewById(R.id.btn_agree));
        Wait.until(() -> form.isFinishing());
        assertEquals("生成订单成功！", ShadowToast.getTextOfLatestToast());
        assertTrue(a.isFinishing());
        assertEquals(UserOrdersActivity.class.getName(),
                shadowOf(form).getNextStartedActivity().getComponent().getClassName());
        // The server stored price 2550.0, voucher 30 and way 1, and its post detail joins the
        // region without spaces before the detailed address.
        JSONObject order = assertLastOrder(user, "2550.0", "30", "1");
        assertTrue(postDetail(user, order).contains("广东省深圳市南山区科技园 2 号，联系人：张三 13912345678"));
    }

    @Test
    public void theTermsAndTheUserAgreementShowTheirTexts() {
        // Each text screen shows its string resource and closes with its back icon.
        AssessMentResultActivity form = quote("201", 2400);
        tap(form.findViewById(R.id.tv_service_words));
        assertWords(AppRun.next(form), R.string.service_words);
        tap(form.findViewById(R.id.tv_person_words));
        assertWords(AppRun.next(form), R.string.person_words);
        LoginActivity3 login = Robolectric.buildActivity(LoginActivity3.class).setup().get();
        tap(login.findViewById(R.id.tv_user_agreement));
        assertWords(AppRun.next(login), R.string.user_agreement);
    }

    // ---------------------------------------------------------------- the rules the jobs rest on

    @Test
    public void twoOrMoreChosenProblemsCutTheSumBy40Percent() {
        // Each quote comes from a fresh questionnaire for model 101 under brand 1.
        assertEquals(2800.0, quoteOf("101", "256G", "国行", "外观完好", "显示正常", "拍照功能异常"), 0.001);
        assertEquals(900.0, quoteOf("101", "128G", "国行", "机身变形或断裂", "屏幕有碎裂/缺角/脱胶/失灵"), 0.001);
        assertEquals(1500.0, quoteOf("101", "256G", "国行", "外观完好", "显示不正常/漏液/短线/烧屏", "Wi-Fi功能异常"), 0.001);
    }

    @Test
    public void anUnansweredSingleChoiceIsNamedAndAPriceThatIsNoNumberIsToasted() {
        AssessMentActivity a = questionnaire("201", "2");
        // Single-choice questions are checked in order, and the first unanswered one is named in
        // the toast.
        tap(a.findViewById(R.id.btn_get_result));
        assertEquals("请选择存储容量!", ShadowToast.getTextOfLatestToast());
        answer(a, "256G", "国行", "外观完好", "显示正常");
        // Tapping the chosen channel again clears it, so the channel question is unanswered once
        // more.
        answer(a, "国行");
        tap(a.findViewById(R.id.btn_get_result));
        assertEquals("请选择购买渠道!", ShadowToast.getTextOfLatestToast());
        // A refused answer gives the refusal toast instead of a quote.
        answer(a, "国行", "有账号锁/ID锁无法退出");
        tap(a.findViewById(R.id.btn_get_result));
        assertEquals("不回收", ShadowToast.getTextOfLatestToast());
        answer(a, "有账号锁/ID锁无法退出", "监管机");
        // Reset so the second refusal must come from this tap and not the earlier toast.
        ShadowToast.reset();
        tap(a.findViewById(R.id.btn_get_result));
        assertEquals("不回收", ShadowToast.getTextOfLatestToast());
        // No quote screen was started by any of these taps.
        assertNull(shadowOf(a).getNextStartedActivity());

        // for other brands a single-choice price that is no number counts as 0
        assertEquals(3000.0, quoteOf("101", "256G", "监管机", "外观完好", "显示正常"), 0.001);
    }

    @Test
    public void aHotPhoneOnTheHomePageGivesTheQuestionnaireItsBrand() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView hot = main.findViewById(R.id.rv_hot_phone);
        // The hot model on the home page passes brand 2, and for that brand the same channel
        // answer refuses the quote.
        Wait.until(() -> texts(hot).contains("华为 Mate 40 Pro"));
        tap(row(hot, "华为 Mate 40 Pro"));
        AssessMentActivity a = loaded(AppRun.next(main));
        assertEquals("2", a.getIntent().getStringExtra("bid"));
        answer(a, "256G", "监管机", "外观完好", "显示正常");
        tap(a.findViewById(R.id.btn_get_result));
        assertEquals("不回收", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theOrderFormChecksEachFieldAndSendsThoseNotLoggedInToLogIn() {
        // Not logged in: both the voucher row and the confirm button start the login screen with
        // type 1.
        AssessMentResultActivity form = quote("301", 1500);
        tap(form.findViewById(R.id.ll_select_voucher));
        assertLogin(form);
        tap(form.findViewById(R.id.btn_agree));
        assertLogin(form);

        // The same form sees the new user on the next tap, as the terms toast shows.
        AppRun.freshUser();
        tap(form.findViewById(R.id.btn_agree));
        assertEquals("请确认并同意《服务条款》及《隐私条款》", ShadowToast.getTextOfLatestToast());
        tap(form.findViewById(R.id.ll_agree));
        // Entries come in pairs, the form inputs and then the toast they must give, so i steps by
        // 2 and steps[i + 1][0] is the expected text; a 10-digit phone fails the number check.
        String[][] steps = {{"", "", ""}, {"姓名不能为空"}, {"李四", "", ""}, {"电话不能为空"},
                {"李四", "1391234567", ""}, {"请填写正确的手机号码"},
                {"李四", "13912345678", ""}, {"请选择城市"}};
        for (int i = 0; i < steps.length; i += 2) {
            fill(form, steps[i][0], steps[i][1], steps[i][2]);
            tap(form.findViewById(R.id.btn_agree));
            assertEquals(steps[i + 1][0], ShadowToast.getTextOfLatestToast());
        }
        // With a region picked, the missing detailed address is the last check; no order screen
        // starts and the form stays open.
        pickRegion(form, "北京市", "北京市", "海淀区");
        tap(form.findViewById(R.id.btn_agree));
        assertEquals("请填写详细地址", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(form).getNextStartedActivity());
        assertFalse(form.isFinishing());
    }

    @Test
    public void eachWayAndVoucherChoiceUsesItsOrderVariantAndTheTotalFollowsTheVoucher() {
        JSONObject user = AppRun.freshUser();
        // Two vouchers are claimed, one for each order below that uses a voucher.
        claimAddPriceVoucher(user);
        claimAddPriceVoucher(user);

        // pick-up without a voucher (addOrder2), from answers with a single-choice price that is no number
        // (it counts 0 outside brands 2 and 6); a second fast tap is dropped
        AssessMentActivity a = questionnaire("301", "3");
        answer(a, "256G", "监管机", "外观完好", "显示正常");
        tap(a.findViewById(R.id.btn_get_result));
        AssessMentResultActivity form = priced(AppRun.next(a));
        pickRegion(form, "浙江省", "杭州市", "西湖区");
        fill(form, "王五", "13700000000", "文三路 1 号");
        tap(form.findViewById(R.id.ll_agree));
        tap(form.findViewById(R.id.btn_agree));
        form.findViewById(R.id.btn_agree).performClick();
        Wait.until(form::isFinishing);
        assertEquals("生成订单成功！", ShadowToast.getTextOfLatestToast());
        assertTrue(a.isFinishing());
        // The server's quote 1580.0, no voucher and way 1 for pick-up.
        JSONObject order = assertLastOrder(user, "1580.0", "", "1");
        assertTrue(postDetail(user, order).contains("浙江省杭州市西湖区文三路 1 号"));
        assertEquals(1, orders(user).size());

        // pick-up with a voucher (addOrder3)
        form = quote("301", 1500);
        chooseVoucher(form);
        assertEquals("￥1610.0", text(form, R.id.tv_total_price));
        pickRegion(form, "浙江省", "杭州市", "西湖区");
        fill(form, "王五", "13700000000", "文三路 1 号");
        place(form);
        assertLastOrder(user, "1610.0", "30", "1");

        // self-post, a voucher chosen then none (addOrder): the company's address shows
        form = quote("301", 1500);
        tap(form.findViewById(R.id.btn_post_self));
        assertEquals(View.VISIBLE, form.findViewById(R.id.ll_post_self).getVisibility());
        assertEquals("回收中心", text(form, R.id.tv_name));
        assertEquals("广东省 深圳市 南山区", text(form, R.id.tv_post_address));
        assertEquals("科技园路 1 号 3 楼", text(form, R.id.tv_post_address_detail));
        chooseVoucher(form);
        tap(form.findViewById(R.id.ll_select_voucher));
        SelectVoucherActivity vouchers = AppRun.next(form);
        tap(vouchers.findViewById(R.id.tv_no_use));
        assertEquals("请选择优惠券", text(form, R.id.tv_select_voucher));
        assertEquals(View.GONE, form.findViewById(R.id.tv_voucher_add).getVisibility());
        assertEquals("￥1580.0", text(form, R.id.tv_total_price));
        place(form);
        assertLastOrder(user, "1580.0", "", "2");

        // self-post with a voucher (addOrder1)
        form = quote("301", 1500);
        tap(form.findViewById(R.id.btn_post_self));
        chooseVoucher(form);
        place(form);
        assertLastOrder(user, "1610.0", "30", "2");

        // both vouchers are used now
        vouchers = Robolectric.buildActivity(SelectVoucherActivity.class,
                new Intent().putExtra("endPrice", 1580.0)).setup().get();
        View none = vouchers.findViewById(R.id.tv_no_data);
        Wait.until(() -> none.getVisibility() == View.VISIBLE);
    }

    // ---------------------------------------------------------------- helpers

    private static AssessMentActivity questionnaire(String id, String bid) {
        // Runs whatever the main looper has scheduled within the next second before the screen is
        // built.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Intent intent = new Intent().putExtra("id", id).putExtra("name", "model " + id).putExtra("bid", bid);
        return loaded(Robolectric.buildActivity(AssessMentActivity.class, intent).setup().get());
    }

    private static AssessMentActivity loaded(AssessMentActivity a) {
        ExpandableListView list = a.findViewById(R.id.expandable_list);
        // The questionnaire has loaded once its list has at least one question.
        Wait.until(() -> list.getExpandableListAdapter().getGroupCount() > 0);
        return a;
    }

    /** The price the questionnaire of an Apple model passes on for these answers. */
    private static double quoteOf(String id, String... answers) {
        // Brand 1; endPrice is read from the started intent without opening the quote screen.
        AssessMentActivity a = questionnaire(id, "1");
        answer(a, answers);
        tap(a.findViewById(R.id.btn_get_result));
        return shadowOf(a).getNextStartedActivity().getDoubleExtra("endPrice", -1);
    }

    /** Opens each question in turn and taps the answers named that it shows. */
    private static void answer(AssessMentActivity a, String... answers) {
        ExpandableListView list = a.findViewById(R.id.expandable_list);
        // Every answer is looked for in every question, so their order does not matter and names a
        // question lacks are skipped; each question is collapsed again before the next opens.
        for (int g = 0; g < list.getExpandableListAdapter().getGroupCount(); g++) {
            list.expandGroup(g);
            for (String answer : answers) {
                for (View row : rows(list)) {
                    if (row.getId() == R.id.ll_answer_content && answer.equals(texts(row).get(0))) {
                        tap(row);
                        break;
                    }
                }
            }
            list.collapseGroup(g);
        }
    }

    /** The quote screen as the questionnaire opens it, once the server's price is shown. */
    private static AssessMentResultActivity quote(String phoneId, double sum) {
        // answersStr follows the phone id + answer ids form, so "301" gives "3012,1,3,7".
        Intent intent = new Intent().putExtra("phoneId", phoneId).putExtra("endPrice", sum)
                .putExtra("answersStr", phoneId + "2,1,3,7");
        return priced(Robolectric.buildActivity(AssessMentResultActivity.class, intent).setup().get());
    }

    /** The quote screen once the server's price and the company's address are shown. */
    private static AssessMentResultActivity priced(AssessMentResultActivity form) {
        // The company's name fills in with the address, so waiting for both means every server
        // answer has arrived.
        Wait.until(() -> !text(form, R.id.tv_end_price).isEmpty() && !text(form, R.id.tv_name).isEmpty());
        return form;
    }

    /**
     * Fills the name, phone and detailed address fields; an empty string clears a field.
     */
    private static void fill(Activity form, String name, String phone, String address) {
        ((EditText) form.findViewById(R.id.et_user_name)).setText(name);
        ((EditText) form.findViewById(R.id.et_sender_phone)).setText(phone);
        ((EditText) form.findViewById(R.id.et_user_address_detail)).setText(address);
    }

    /** Province, city and district in the picker's three columns, then "确定". */
    private static void pickRegion(Activity form, String... region) {
        // The picker's three lists are found depth-first in its window, province first; each click
        // must happen in order, as each column follows the one before.
        tap(form.findViewById(R.id.ll_select_city));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        List<ListView> columns = new ArrayList<>();
        collect(dialog.getWindow().getDecorView(), ListView.class, columns);
        for (int level = 0; level < 3; level++) {
            int position = texts(columns.get(level)).indexOf(region[level]);
            columns.get(level).performItemClick(null, position, position);
        }
        // The confirm button is clicked and the looper idled, so the chosen region is on the form
        // when this returns.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Takes the first usable voucher (30 yuan) on SelectVoucherActivity. */
    private static Activity chooseVoucher(AssessMentResultActivity form) {
        // Waits for the 30 voucher to load, taps its row, and returns the voucher screen so
        // callers can check it finished.
        tap(form.findViewById(R.id.ll_select_voucher));
        SelectVoucherActivity vouchers = AppRun.next(form);
        RecyclerView list = vouchers.findViewById(R.id.xr_useable_vouchers);
        Wait.until(() -> texts(list).contains("30.0"));
        tap(row(list, "30.0"));
        return vouchers;
    }

    /** Ticks the terms and places the order. */
    private static void place(AssessMentResultActivity form) {
        // Waits until the form finishes, which follows a successful order.
        tap(form.findViewById(R.id.ll_agree));
        tap(form.findViewById(R.id.btn_agree));
        Wait.until(form::isFinishing);
    }

    private static void assertExtras(Activity from, String id, String name, String bid) {
        // getNextStartedActivity removes the intent it returns, so each check reads a new start.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(AssessMentActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(id, intent.getStringExtra("id"));
        assertEquals(name, intent.getStringExtra("name"));
        assertEquals(bid, intent.getStringExtra("bid"));
    }

    private static void assertLogin(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(LoginActivity3.class.getName(), intent.getComponent().getClassName());
        // Default 0 makes a missing type extra fail.
        assertEquals(1, intent.getIntExtra("type", 0));
    }

    private static void assertWords(Activity words, int text) {
        // Compares the shown text with the string resource, then checks that back closes the
        // screen.
        assertEquals(words.getString(text), text(words, R.id.tv_content));
        tap(words.findViewById(R.id.iv_back));
        assertTrue(words.isFinishing());
    }

    // ---------------------------------------------------------------- the user and the server

    /** Claims one of the new user's vouchers as a 30 yuan add-price voucher (job 34). */
    private static void claimAddPriceVoucher(JSONObject user) {
        // Takes the first waiting ticket and chooses it as type 2, the 30 add-price voucher.
        String id = AppRun.post(user, "recycling/app/getChooseTicket").getJSONArray("result").getJSONObject(0)
                .getJSONObject("aiwoUserTicket").getString("id");
        assertEquals(200, (int) AppRun.post(user, "recycling/app/chooseTicket", "ticketType", "2", "ticketId", id).getInteger("code"));
    }

    private static List<JSONObject> orders(JSONObject user) {
        return AppRun.post(user, "recycling/app/getUserOrder").getJSONArray("result").toJavaList(JSONObject.class);
    }

    /** The user's newest order as the server took it: its price, voucher and way of shipping. */
    private static JSONObject assertLastOrder(JSONObject user, String price, String ticketPrice, String watchType) {
        // Index 0 is taken as the newest order; the three fields are joined so a failure shows all
        // of them at once.
        JSONObject order = orders(user).get(0);
        assertEquals(price + " " + ticketPrice + " " + watchType, order.getString("initialPrice") + " "
                + order.getString("ticketPrice") + " " + order.getString("watchType"));
        return order;
    }

    private static String postDetail(JSONObject user, JSONObject order) {
        return AppRun.post(user, "recycling/app/queryPostDetail", "orderId", order.getString("id")).getString("result");
    }

    // ---------------------------------------------------------------- views

    /** The first child of a list or row whose texts include this one. */
    private static View row(ViewGroup list, String text) {
        // Fails with the missing text named, instead of returning null.
        for (View row : rows(list)) {
            if (texts(row).contains(text)) {
                return row;
            }
        }
        throw new AssertionError(text + " not shown");
    }

    private static List<View> rows(ViewGroup list) {
        // Lays the window out first, so the list holds its row views.
        layOut(list);
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.add(list.getChildAt(i));
        }
        return rows;
    }

    /** The texts shown in a view, in order; for a list, in the rows it shows. */
    private static List<String> texts(View view) {
        // Only a group needs layout before its children are read; a single TextView is read as it
        // is.
        if (view instanceof ViewGroup) {
            layOut(view);
        }
        List<TextView> views = new ArrayList<>();
        collect(view, TextView.class, views);
        List<String> texts = new ArrayList<>();
        for (TextView t : views) {
            // Hidden and empty texts are skipped, so collapsed answers and blank fields do not
            // show up.
            if (t.getVisibility() == View.VISIBLE && t.getText().length() > 0) {
                texts.add(t.getText().toString());
            }
        }
        return texts;
    }

    private static <T extends View> void collect(View view, Class<T> type, List<T> found) {
        // Pre-order: a parent comes before its children, so results follow the on-screen order of
        // the tree.
        if (type.isInstance(view)) {
            found.add(type.cast(view));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), type, found);
            }
        }
    }

    private static void layOut(View view) {
        // The 4000-pixel height gives long lists room to lay out all their rows.
        View root = view.getRootView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 4000);
    }
}
