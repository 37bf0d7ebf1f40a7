/*
 * Drives MainActivity and the screens it opens under Robolectric, checking tabs, back presses,
 * network changes, the home page, the news list, the guide and the other index pages. The @Before
 * method calls AppRun.serverUp, and each test then polls views with Wait until the server's data
 * has arrived. home and loaded share one readiness rule, and network swaps the shadow
 * ConnectivityManager's active network. Tests that change the network send CONNECTIVITY_ACTION
 * themselves. Timing checks either wait in real time, advance ShadowSystemClock, or idle the main
 * Looper.
 */
package com.valnenex.recycler;

import static com.valnenex.recycler.AppRun.shown;
import static com.valnenex.recycler.AppRun.tap;
import static com.valnenex.recycler.AppRun.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.valnenex.recycler.ui.activity.AssessMentActivity;
import com.valnenex.recycler.ui.activity.GuideActivity;
import com.valnenex.recycler.ui.activity.MainActivity;
import com.valnenex.recycler.ui.activity.NewsActivity;
import com.valnenex.recycler.ui.activity.NewsDetailActivity;
import com.valnenex.recycler.ui.activity.SearchActivity;
import com.valnenex.recycler.ui.fragment.IndexFragment;
import com.valnenex.recycler.ui.fragment.IndexFragment1;
import com.valnenex.recycler.ui.fragment.IndexFragmentBga;
import com.valnenex.recycler.utils.NetBroadcastReceiver;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Method;
import java.time.Duration;

/** Jobs 2 to 4 and 6 to 8: the tabs, leaving, the network coming back, the home page, the news and the guide. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    @Before
    public void server() {
        AppRun.serverUp();
    }

    // Job 2
    @Test
    public void tabsSwitchKeepTheirPagesAndTheValuationShortcutsOpenPhonesOrPads() {
        MainActivity main = home();
        // The notice view is looked up once and kept, so after each tab switch its isShown tells
        // whether the home page is still the visible page.
        View news = main.findViewById(R.id.tv_news);
        tap(main, R.id.rb_type);
        assertTrue(shown(main, R.id.tv_type_search));
        assertFalse(news.isShown());
        tap(main, R.id.rb_me);
        assertTrue(shown(main, R.id.tv_user_name));
        assertFalse(shown(main, R.id.tv_type_search));
        tap(main, R.id.rb_index);
        assertTrue(news.isShown());
        assertTrue(((TextView) news).getText().toString().contains("限时活动"));

        // The pad shortcut on the home page must switch tabs itself, checking the type radio
        // button, and filter the model grid to pads; firstModel reads the first cell's name.
        tap(main, R.id.tv_free_assessment_pad);
        assertTrue(((RadioButton) main.findViewById(R.id.rb_type)).isChecked());
        assertTrue(shown(main, R.id.tv_type_search));
        Wait.until(() -> "iPad Air 4".equals(firstModel(main)));
        // Leaving for Mine and coming back must keep the pad filter. The fixed 300 ms gives any
        // reload time to replace it before the check.
        tap(main, R.id.rb_me);
        tap(main, R.id.rb_type);
        Wait.forMillis(300);
        assertEquals("iPad Air 4", firstModel(main));
        tap(main, R.id.rb_index);
        // The phone shortcut refilters the grid to phones and paints the phone-type label in the
        // index_text_yellow colour.
        tap(main, R.id.tv_free_assessment_phone);
        Wait.until(() -> "iPhone 13".equals(firstModel(main)));
        assertEquals(main.getResources().getColor(R.color.index_text_yellow),
                ((TextView) main.findViewById(R.id.tv_phone_type)).getCurrentTextColor());
    }

    // Job 2: the intent's action picks the first tab
    @Test
    public void customActionOpensTheTypeTabAndAnyOtherActionTheHomeTab() {
        // An intent with the action "custom_action" opens on the type tab. The home page's search
        // view is then not in the view tree at all, as the null lookup shows.
        MainActivity type = Robolectric.buildActivity(MainActivity.class, new Intent("custom_action")).setup().get();
        assertTrue(((RadioButton) type.findViewById(R.id.rb_type)).isChecked());
        assertTrue(shown(type, R.id.tv_type_search));
        assertNull(type.findViewById(R.id.tv_home_search));
        Wait.until(() -> "iPhone 13".equals(firstModel(type)));

        // ACTION_MAIN and an intent with no action both fall back to the home tab, with the type
        // page not shown.
        for (Intent intent : new Intent[]{new Intent(Intent.ACTION_MAIN), new Intent()}) {
            MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
            assertTrue(((RadioButton) main.findViewById(R.id.rb_index)).isChecked());
            assertTrue(shown(main, R.id.tv_home_search));
            assertFalse(shown(main, R.id.tv_type_search));
        }
    }

    // Job 3, and its timing: a second press within 1.5 s leaves, a later one shows the hint again;
    // once Android has closed the screen, the sale's countdown stops with it
    @Test
    public void backShowsTheHintAndASecondBackWithinASecondAndAHalfLeaves() {
        // The controller is kept so the activity can be taken through pause, stop and destroy at
        // the end.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = loaded(controller.get());
        // A second activity is open so the test can check that leaving finishes it too, not only
        // MainActivity.
        Activity other = Robolectric.buildActivity(NewsDetailActivity.class).setup().get();
        long opened = System.currentTimeMillis();
        // More than 1.5 s of real time passes before the first press, so it is tested as a lone
        // press rather than as one within the window of anything earlier.
        Wait.until(() -> System.currentTimeMillis() - opened > 1500);
        back(main);
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        long hint = System.currentTimeMillis();
        // A press more than 1.5 s after the hint counts as a first press again. It shows a second
        // toast and does not finish.
        Wait.until(() -> System.currentTimeMillis() - hint > 1500);
        back(main);
        assertEquals(2, ShadowToast.shownToastCount());
        assertFalse(main.isFinishing());
        long again = System.currentTimeMillis();
        // The wait ends as soon as the clock moves past the last press, so the next press falls
        // well inside 1.5 s. It leaves without a third toast and finishes the other activity as
        // well.
        Wait.until(() -> System.currentTimeMillis() > again);
        back(main);
        assertEquals(2, ShadowToast.shownToastCount());
        assertTrue(main.isFinishing());
        assertTrue(other.isFinishing());

        controller.pause().stop().destroy();
        // Idling 2 s of looper time after destroy runs whatever is still posted to the main
        // thread, so a countdown tick that reached the destroyed views would show up here.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // and its network receiver goes with it
        for (ShadowApplication.Wrapper receiver : shadowOf(RuntimeEnvironment.getApplication()).getRegisteredReceivers()) {
            // Every receiver the shadow application still holds is checked, and a
            // NetBroadcastReceiver among them fails the test.
            assertFalse(receiver.getBroadcastReceiver() instanceof NetBroadcastReceiver);
        }
    }

    // Job 4
    @Test
    public void offlineAtStartShowsTheToastAndTheOpenTabsLoadWhenTheNetworkComesBack() {
        network(false);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // With no active network at creation, the activity answers with the
        // check_your_network_connection toast.
        assertEquals(main.getString(R.string.check_your_network_connection), ShadowToast.getTextOfLatestToast());
        // Going to Mine and then to the type tab opens the type page while offline. After 300 ms
        // its hot list still has no adapter and the brand column has no children, so nothing was
        // loaded.
        tap(main, R.id.rb_me);
        tap(main, R.id.rb_type);
        RecyclerView hot = main.findViewById(R.id.rv_hot_phone);
        LinearLayout brands = main.findViewById(R.id.ll_goodsClassRoot);
        Wait.forMillis(300);
        assertNull(hot.getAdapter());
        assertEquals(0, brands.getChildCount());

        network(true);
        // Restoring the shadow's network does not announce itself, so the test sends
        // CONNECTIVITY_ACTION to reach the activity's receiver.
        main.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        Wait.until(() -> hot.getAdapter() != null && brands.getChildCount() > 0);
        // The count matches the three hot-phone rows that loaded() also expects on the home page.
        assertEquals(3, hot.getAdapter().getItemCount());
    }

    // Job 4: online at start while the server was out, then the network drops and comes back
    @Test
    public void theOpenTabsLoadWhenTheNetworkDropsAndComesBack() {
        MainActivity main;
        // With AppRun.outage on, the activity starts while the server is out. The finally turns
        // the outage off even if setup throws, so later code in the test sees a working server.
        AppRun.outage(true);
        try {
            main = Robolectric.buildActivity(MainActivity.class).setup().get();
            Wait.forMillis(300);
        } finally {
            AppRun.outage(false);
        }
        RecyclerView hot = main.findViewById(R.id.rv_hot_phone);
        // No adapter on the hot list confirms that the first load did not fill the type page.
        assertNull(hot.getAdapter());
        // The drop is announced and handled before the network returns. The reload is then checked
        // on the change from offline to online.
        network(false);
        main.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        Wait.until(() -> true);
        network(true);
        main.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        Wait.until(() -> hot.getAdapter() != null);
    }

    // Job 6
    @Test
    public void homeShowsBannerNoticesArticlesCooperationAndTheSaleAndItsShortcutsOpenTheirScreens() {
        MainActivity main = home();
        ConvenientBanner banner = main.findViewById(R.id.home_banner);
        // The banner starts on page 0. One 2000 ms idle of the main looper turns it to page 1.
        assertEquals(0, banner.getCurrentItem());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        assertEquals(1, banner.getCurrentItem());

        TextView news = main.findViewById(R.id.tv_news);
        // The notices are joined on one line, each followed by four spaces. The view is selected,
        // which a marquee TextView needs in order to scroll.
        assertEquals("用户138****0001 回收 iPhone 12 获得 1850 元    限时活动：热门机型回收价上浮    ", news.getText().toString());
        assertTrue(news.isSelected());
        // Both the cooperation picture and the last article picture must be drawn before the
        // articles are tapped.
        Wait.until(() -> ((ImageView) main.findViewById(R.id.riv_cooperation)).getDrawable() != null
                && ((ImageView) main.findViewById(R.id.iv_three)).getDrawable() != null);
        String[] titles = {"旧手机回收前要做哪些准备", "如何让旧手机卖个好价钱", "回收流程一览"};
        int[] pictures = {R.id.iv_first, R.id.iv_two, R.id.iv_three};
        // The pictures are tapped from last to first. The third and second taps only pop their
        // intents to check the title extra, which leaves the first tap's intent for AppRun.next to
        // start as a real NewsDetailActivity.
        for (int i = 2; i >= 0; i--) {
            tap(main, pictures[i]);
            if (i > 0) {
                assertEquals(titles[i], shadowOf(main).getNextStartedActivity().getStringExtra("title"));
            }
        }
        NewsDetailActivity detail = AppRun.next(main);
        assertEquals(titles[0], text(detail, R.id.tv_news_title));
        assertEquals("备份数据，退出账号，取出 SIM 卡，再恢复出厂设置。", text(detail, R.id.tv_content));

        assertTrue(shown(main, R.id.ll_limit_active));
        // The countdown begins with 6 days, so the sale ends between 6 and 7 days away.
        assertTrue(text(main, R.id.tv_time_left).matches("6天\\d+时\\d+分\\d+秒"));
        RecyclerView hot = main.findViewById(R.id.rv_hot_phone);
        View first = hot.getChildAt(0);
        assertEquals("iPhone 13", text(first, R.id.tv_phone_name));
        // The first hot phone shows the sale price 3150 and the normal price 3000, struck through
        // with STRIKE_THRU_TEXT_FLAG.
        assertEquals("￥3150", text(first, R.id.tv_active_price));
        assertEquals("￥3000", text(first, R.id.tv_normal_price));
        assertTrue((((TextView) first.findViewById(R.id.tv_normal_price)).getPaintFlags() & Paint.STRIKE_THRU_TEXT_FLAG) != 0);
        // Tapping a hot phone starts AssessMentActivity with the phone's id as a string extra,
        // "101" for the first.
        first.performClick();
        Intent questionnaire = shadowOf(main).getNextStartedActivity();
        assertEquals(AssessMentActivity.class.getName(), questionnaire.getComponent().getClassName());
        assertEquals("101", questionnaire.getStringExtra("id"));

        SwipeRefreshLayout refresh = main.findViewById(R.id.srf_refresh);
        // pull asserts the layout is refreshing. The wait then ends only when the refresh's reload
        // turns the spinner off again.
        pull(refresh);
        Wait.until(() -> !refresh.isRefreshing());

        Class<?>[] opened = {SearchActivity.class, NewsActivity.class, GuideActivity.class};
        int[] shortcuts = {R.id.tv_home_search, R.id.tv_all_news, R.id.rl_service_all_time};
        // Each intent is popped right after its tap, so opened[i] stays paired with shortcuts[i].
        for (int i = 0; i < shortcuts.length; i++) {
            tap(main, shortcuts[i]);
            assertEquals(opened[i].getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }
    }

    // Job 6: the countdown drops the leading zero units and the sale hides when it ends
    @Test
    public void theSaleCountdownDropsLeadingZeroUnitsAndHidesTheSaleWhenItEnds() {
        MainActivity main = home();
        // The shown time is split on the four unit characters and turned into seconds. For
        // 6天2时3分4秒 that is ((6*24+2)*60+3)*60+4 = 525784.
        String[] dhms = text(main, R.id.tv_time_left).split("[天时分秒]");
        long left = ((Long.parseLong(dhms[0]) * 24 + Long.parseLong(dhms[1])) * 60 + Long.parseLong(dhms[2])) * 60
                + Long.parseLong(dhms[3]);
        // In each target the leading units are zero. 1 day and 30 s still shows 0 hours and 0
        // minutes, 3 h 5 min 30 s drops the day, 4 min 30 s drops the hour, and 30 s drops the
        // minute.
        long[] to = {1 * 86400 + 30, 3 * 3600 + 5 * 60 + 30, 4 * 60 + 30, 30};
        String[] shows = {"1天0时0分\\d+秒", "3时5分\\d+秒", "4分\\d+秒", "\\d+秒"};
        for (int i = 0; i < to.length; i++) {
            // The clock moves by the gap between the remaining time and the target, and left
            // becomes that target for the next step.
            ShadowSystemClock.advanceBy(Duration.ofSeconds(left - to[i]));
            left = to[i];
            Wait.until(() -> true);
            assertTrue(text(main, R.id.tv_time_left), text(main, R.id.tv_time_left).matches(shows[i]));
        }
        // From 30 s left, 31 s more passes the end, and the sale panel must then be hidden.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(31));
        Wait.until(() -> true);
        assertFalse(shown(main, R.id.ll_limit_active));
    }

    // Job 7
    @Test
    public void newsListsTheArticlesAndOneOpensInTheDetail() {
        MainActivity main = home();
        tap(main, R.id.tv_all_news);
        NewsActivity news = AppRun.next(main);
        RecyclerView list = news.findViewById(R.id.xr_news);
        // The list is awaited at exactly four rows, so child 3 is the fourth article.
        Wait.until(() -> list.getChildCount() == 4);
        View row = list.getChildAt(3);
        assertEquals("质检报告怎么看", text(row, R.id.tv_content));
        // The time is shown as year-month-day and hours-minutes-seconds.
        assertEquals("2024-05-01 09:00:00", text(row, R.id.tv_time));
        // Tapping the row opens the detail screen, which AppRun.next starts from the popped
        // intent.
        row.performClick();
        NewsDetailActivity detail = AppRun.next(news);
        assertEquals("质检报告怎么看", text(detail, R.id.tv_news_title));
        assertEquals("质检报告列出外观、功能和屏幕的检测结果，并附实拍照片。", text(detail, R.id.tv_content));
    }

    // Job 8, with the bundled picture when the server can't be reached
    @Test
    public void theGuideShowsTheServersPictureOrTheBundledOneOffline() {
        MainActivity main = home();
        tap(main, R.id.rl_service_all_time);
        GuideActivity guide = AppRun.next(main);
        ImageView picture = guide.findViewById(R.id.riv_guide);
        // Online, the server's picture becomes the image's drawable, and the view keeps no
        // background.
        Wait.until(() -> picture.getDrawable() != null);
        assertNull(picture.getBackground());

        network(false);
        // Offline, a new GuideActivity gets the bundled guide_pic as its background and no
        // drawable. The shadow drawable's source resource id identifies it.
        GuideActivity offline = Robolectric.buildActivity(GuideActivity.class).setup().get();
        ImageView bundled = offline.findViewById(R.id.riv_guide);
        Wait.until(() -> bundled.getBackground() != null);
        assertEquals(R.mipmap.guide_pic, shadowOf(bundled.getBackground()).getCreatedFromResId());
        assertNull(bundled.getDrawable());
    }

    // The home pages MainActivity doesn't host show their pages in any activity
    @Test
    public void theOtherIndexPagesShowTheirPagesInAnActivity() {
        // A plain FragmentActivity hosts the three pages stacked in android.R.id.content.
        // commitNow creates their views before the lookups below.
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Fragment index = IndexFragment.newInstance();
        Fragment index1 = new IndexFragment1();
        Fragment bga = new IndexFragmentBga();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, index)
                .add(android.R.id.content, index1).add(android.R.id.content, bga).commitNow();
        Wait.until(() -> true);

        RecyclerView grid = index.getView().findViewById(R.id.rv_index);
        // IndexFragment's grid holds 26 items, and tapping its vouchers entry shows the toast
        // 领券中心.
        assertEquals(26, grid.getAdapter().getItemCount());
        index.getView().findViewById(R.id.ll_model_vouchers).performClick();
        assertEquals("领券中心", ShadowToast.getTextOfLatestToast());
        // The other two pages each list 20 rows, the first reading 第1条. IndexFragmentBga keeps its
        // list under rv_recyclerview_data, and IndexFragment1 keeps its list under rv_data.
        for (Fragment page : new Fragment[]{index1, bga}) {
            RecyclerView rows = (RecyclerView) page.getView().findViewById(
                    page == bga ? R.id.rv_recyclerview_data : R.id.rv_data);
            assertEquals(20, rows.getAdapter().getItemCount());
            assertEquals("第1条", ((TextView) rows.getChildAt(0)).getText().toString());
        }
    }

    // Leaving an index page within two seconds of a pull or of loading more
    @Test
    public void anIndexPageLeftSoonAfterAPullOrLoadingMore() {
        ActivityController<FragmentActivity> host = Robolectric.buildActivity(FragmentActivity.class).setup();
        Fragment index = IndexFragment.newInstance();
        Fragment index1 = new IndexFragment1();
        host.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, index)
                .add(android.R.id.content, index1).commitNow();
        Wait.until(() -> true);
        View refresh = index.getView().findViewById(R.id.bga_rf);
        long t = SystemClock.uptimeMillis();
        // A down at y 10 and an up at y 500 on IndexFragment's refresh layout, with no moves
        // between, is the pull. It answers with the toast that there is no newer data.
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 10, 0));
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t + 300, MotionEvent.ACTION_UP, 100, 500, 0));
        assertEquals("没有最新数据了", ShadowToast.getTextOfLatestToast());
        RecyclerView rows = index1.getView().findViewById(R.id.rv_data);
        // Scrolling IndexFragment1 to its last row is how the page is made to load more. 500 ms
        // later, still inside two seconds, the host is destroyed.
        rows.smoothScrollToPosition(rows.getAdapter().getItemCount() - 1);
        Wait.forMillis(500);
        host.pause().stop().destroy();
        // Idling 3 s of looper time after destroy runs the delayed work left by the pull and the
        // load, against pages that no longer exist.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
    }

    /** MainActivity on the home tab, its content loaded. */
    private static MainActivity home() {
        return loaded(Robolectric.buildActivity(MainActivity.class).setup().get());
    }

    /**
     * Waits until the home page counts as loaded: exactly three hot-phone rows, a notice text
     * containing 限时活动, and at least one child in the banner.
     */
    private static MainActivity loaded(MainActivity main) {
        RecyclerView hot = main.findViewById(R.id.rv_hot_phone);
        TextView news = main.findViewById(R.id.tv_news);
        Wait.until(() -> hot.getChildCount() == 3 && news.getText().toString().contains("限时活动")
                && ((ConvenientBanner) main.findViewById(R.id.home_banner)).getChildCount() > 0);
        return main;
    }

    private static void network(boolean on) {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // When on, a connected Wi-Fi NetworkInfo becomes the active network. When off, the active
        // network is null, which is how ConnectivityManager reports no network.
        shadowOf(cm).setActiveNetworkInfo(on ? ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED) : null);
    }

    /** The first model the type tab's grid shows. */
    private static String firstModel(Activity activity) {
        GridView grid = activity.findViewById(R.id.gv_brand);
        // Returns null while the grid has no adapter or no items, so callers' Wait.until keeps
        // polling.
        if (grid.getAdapter() == null || grid.getAdapter().getCount() == 0) {
            return null;
        }
        // Otherwise it builds cell 0 with no view to reuse and reads its phone name.
        return text(grid.getAdapter().getView(0, null, grid), R.id.tv_phone_name);
    }

    private static void back(Activity activity) {
        // A full press is a down then an up of KEYCODE_BACK, sent through dispatchKeyEvent as a
        // real key would be.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        Wait.until(() -> true);
    }

    /**
     * A finger pulling the page down from its top. Robolectric ends the spinner's move-in animation
     * without View.onAnimationEnd, where the layout calls its refresh listener, so that call is made here.
     */
    private static void pull(SwipeRefreshLayout layout) {
        long t = SystemClock.uptimeMillis();
        float x = layout.getWidth() / 2f;
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, 10, 0));
        // The finger drags down in 50 px steps from y 50 to y 1000, 50 ms apart in event time. The
        // assertion below requires this to have started a refresh.
        for (int y = 50; y <= 1000; y += 50) {
            layout.dispatchTouchEvent(MotionEvent.obtain(t, t + y, MotionEvent.ACTION_MOVE, x, y, 0));
        }
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 1000, MotionEvent.ACTION_UP, x, 1000, 0));
        assertTrue(layout.isRefreshing());
        try {
            // View.onAnimationEnd is protected, hence the reflection and setAccessible. The
            // spinner is found among the children by its simple class name CircleImageView.
            Method animationEnd = View.class.getDeclaredMethod("onAnimationEnd");
            animationEnd.setAccessible(true);
            for (int i = 0; i < layout.getChildCount(); i++) {
                if (layout.getChildAt(i).getClass().getSimpleName().equals("CircleImageView")) {
                    animationEnd.invoke(layout.getChildAt(i));
                }
            }
        } catch (ReflectiveOperationException e) {
            // A missing method or a failed call fails the test instead of silently skipping the
            // refresh.
            throw new AssertionError(e);
        }
    }
}
