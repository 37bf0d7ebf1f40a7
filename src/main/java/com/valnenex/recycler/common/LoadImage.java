package com.valnenex.recycler.common;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * Image loading in one place.
 */
public class LoadImage {

    /**
     * Loads the picture at url into imageView; Glide caches it and ties the load to context.
     */
    public static void loadRemoteImg(Context context, ImageView imageView, String url) {
        Glide.with(context).load(url).into(imageView);
    }
}
