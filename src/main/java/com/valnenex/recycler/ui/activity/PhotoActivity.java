/*
 * Reads a URL list and a starting index from the intent and builds a ViewPager whose pages are
 * ImageViews that Glide fills. An n/total label is kept in step by the page listener, plus one
 * direct call after the start page is set.
 */
package com.valnenex.recycler.ui.activity;

import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.valnenex.recycler.R;
import com.valnenex.recycler.base.BaseActivity;
import com.valnenex.recycler.presenter.activityP.PhotoPresenter;
import com.valnenex.recycler.presenter.constract.PhotoConstract;

import java.util.ArrayList;

/**
 * 查看图片: pages through the "photos" URLs, starting at "position", with an "n/total" index.
 */
public class PhotoActivity extends BaseActivity<PhotoPresenter> implements PhotoConstract.Ui {

    /**
     * This list is never null after setup; both the adapter and showIndex read it.
     */
    private ArrayList<String> photos;
    private TextView tvIndex;

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_photo;
    }

    @Override
    protected void initEventAndData() {
        photos = getIntent().getStringArrayListExtra("photos");
        // The report screens pass their list as is, which is null before photos arrive.
        if (photos == null) {
            photos = new ArrayList<>();
        }
        // With no position extra, the viewer opens on the first page.
        int position = getIntent().getIntExtra("position", 0);

        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tvIndex = (TextView) findViewById(R.id.tv_index);
        ViewPager vpPhotos = (ViewPager) findViewById(R.id.vp_photos);
        vpPhotos.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return photos.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // instantiateItem returns the ImageView itself as the page key, so an identity
                // comparison is the right test.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // Each page gets a new ImageView; when the pager drops a page, destroyItem removes
                // its view.
                ImageView imageView = new ImageView(PhotoActivity.this);
                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                // This position is the page being built, and it shadows the starting position read
                // above.
                Glide.with(PhotoActivity.this).load(photos.get(position)).into(imageView);
                container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                return imageView;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        vpPhotos.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showIndex(position);
            }
        });
        // ViewPager clamps the index to the list, so a position of 5 with 3 photos lands on item
        // 2.
        vpPhotos.setCurrentItem(position);
        // The label reads back the item the pager settled on rather than using position, so in
        // that case it starts as 3/3, and as 0/0 when there are no photos.
        showIndex(vpPhotos.getCurrentItem());
    }

    private void showIndex(int position) {
        // Pages are zero-based, so item 0 of 4 reads 1/4.
        tvIndex.setText(photos.isEmpty() ? "0/0" : (position + 1) + "/" + photos.size());
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hidLoading() {

    }
}
