/*
 * Checks the start flow under Robolectric: on a first run the start screen finishes into the
 * guide, and paging the guide to its last page opens the next screen and records that the first
 * run is over. A later start then opens the tabbed main screen on its home tab.
 */
package com.valnenex.recycler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.RadioButton;

import com.valnenex.recycler.App.Constants;
import com.valnenex.recycler.ui.activity.GuideLauncherActivity;
import com.valnenex.recycler.ui.activity.MainActivity;
import com.valnenex.recycler.ui.activity.TransitionActivity;
import com.valnenex.recycler.utils.SPUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 1: the start shows the guide on a first run, then MainActivity; later runs open MainActivity. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Before
    public void server() {
        AppRun.serverUp();
    }

    @Test
    public void firstRunShowsTheGuideAndLaterRunsOpenTheTabs() {
        // On a first run the start screen hands over to the guide and finishes.
        TransitionActivity first = Robolectric.buildActivity(TransitionActivity.class).setup().get();
        GuideLauncherActivity guide = AppRun.next(first);
        assertTrue(first.isFinishing());

        // Tapping the guide's page at index 2 opens the next screen and sets the not-first-run
        // flag in preferences.
        AppRun.tapBannerPage(guide.findViewById(R.id.guide_banner), 2);
        AppRun.next(guide);
        assertTrue(guide.isFinishing());
        assertEquals(true, SPUtils.get(RuntimeEnvironment.getApplication(), Constants.NOT_FIRST_LOGIN, false));

        // With the flag set, a second start skips the guide and opens MainActivity on the home
        // tab.
        TransitionActivity later = Robolectric.buildActivity(TransitionActivity.class).setup().get();
        MainActivity main = AppRun.next(later);
        RadioButton home = main.findViewById(R.id.rb_index);
        assertTrue(home.isChecked());
        assertEquals("分类", ((RadioButton) main.findViewById(R.id.rb_type)).getText().toString());
        assertEquals("我的", ((RadioButton) main.findViewById(R.id.rb_me)).getText().toString());
    }
}
