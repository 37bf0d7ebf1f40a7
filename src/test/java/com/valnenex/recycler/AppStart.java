package com.valnenex.recycler;

import android.app.Activity;
import android.content.Intent;

import com.valnenex.recycler.ui.activity.GuideLauncherActivity;
import com.valnenex.recycler.ui.activity.MainActivity;
import com.valnenex.recycler.ui.activity.TransitionActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The app's start under Robolectric, its host here (README: mvn test -Dtest=AppStart): the replacement
 * server, the launcher activity as Android starts it, a screenshot of each screen reached in target/screens.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() {
        AppRun.serverUp();
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        Activity transition = Robolectric.buildActivity(TransitionActivity.class, launch).setup().get();
        GuideLauncherActivity guide = AppRun.next(transition);
        System.out.println("screen: " + AppRun.screenshot(guide, "1-guide"));
        AppRun.tapBannerPage(guide.findViewById(R.id.guide_banner), 2);
        MainActivity main = AppRun.next(guide);
        Wait.forMillis(3000);
        System.out.println("screen: " + AppRun.screenshot(main, "2-home"));
    }
}
