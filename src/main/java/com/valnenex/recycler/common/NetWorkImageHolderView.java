/*
 * One banner page: createView makes the ImageView that UpdateUI later loads the URL into, so
 * createView has to run first.
 */
package com.valnenex.recycler.common;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bigkoo.convenientbanner.holder.Holder;
import com.bumptech.glide.Glide;

/**
 * Banner page that shows the image at a URL.
 */
public class NetWorkImageHolderView implements Holder<String> {
    private ImageView imageView;

    @Override
    public View createView(Context context) {
        imageView = new ImageView(context);
        // FIT_XY stretches the picture to fill the page and ignores its aspect ratio.
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        return imageView;
    }

    @Override
    public void UpdateUI(Context context, int position, String data) {
        // A later load into the same view replaces the earlier Glide request.
        Glide.with(context).load(data).into(imageView);
    }
}
