/*
 * Fills a ConvenientBanner with three bundled images, a dot indicator and swiping, then listens
 * for taps; initEventAndData sets all of this up, and enterMain is the only way out of the guide,
 * reached from the click listener.
 */
package com.valnenex.recycler.ui.activity;

import android.content.Intent;

import butterknife.BindView;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.valnenex.recycler.App.Constants;
import com.valnenex.recycler.R;
import com.valnenex.recycler.adapter.LauncherHolderCreator;
import com.valnenex.recycler.base.BaseActivity;
import com.valnenex.recycler.presenter.activityP.GuideLauncherPresenter;
import com.valnenex.recycler.presenter.constract.GuideLauncherConstract;
import com.valnenex.recycler.utils.SPUtils;

import java.util.Arrays;
import java.util.List;

/**
 * First-run guide pages. A tap on the last page stores NOT_FIRST_LOGIN and opens MainActivity.
 */
public class GuideLauncherActivity extends BaseActivity<GuideLauncherPresenter> implements GuideLauncherConstract.Ui {

    @BindView(R.id.guide_banner)
    ConvenientBanner guideBanner;

    // 引导页图片
    private List<Integer> guidePages = Arrays.asList(R.mipmap.animation_img1, R.mipmap.animation_img2, R.mipmap.guide_pic);

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_guide_launcher;
    }

    @Override
    protected void initEventAndData() {
        // Pages are turned by hand only; there is no startTurning here.
        guideBanner.setPages(new LauncherHolderCreator(), guidePages);
        guideBanner.setPointViewVisible(true)
                .setPageIndicator(new int[]{R.drawable.dot_normal, R.drawable.dot_focus});
        guideBanner.setManualPageable(true);
        guideBanner.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // With three images the last index is 3 - 1 = 2, so taps on pages 0 and 1 do
                // nothing.
                if (position == guidePages.size() - 1) {
                    enterMain();
                }
            }
        });
    }

    /**
     * 进入首页，以后启动不再显示引导页
     */
    private void enterMain() {
        // The flag is saved before MainActivity starts, and finish takes the guide off the back
        // stack so Back from MainActivity does not return here.
        SPUtils.put(this, Constants.NOT_FIRST_LOGIN, true);
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hidLoading() {

    }
}
