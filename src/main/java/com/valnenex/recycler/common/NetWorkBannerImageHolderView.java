package com.valnenex.recycler.common;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bigkoo.convenientbanner.holder.Holder;
import com.bumptech.glide.Glide;
import com.valnenex.recycler.http.bean.HomeBannerInfo;

/**
 * Home banner page: shows the banner item's photo.
 */
public class NetWorkBannerImageHolderView implements Holder<HomeBannerInfo.ResultBean> {
    private ImageView imageView;

    @Override
    public View createView(Context context) {
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        return imageView;
    }

    @Override
    public void UpdateUI(Context context, int position, HomeBannerInfo.ResultBean data) {
        Glide.with(context).load(data.getPhoto()).into(imageView);
    }
}
