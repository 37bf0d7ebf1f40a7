/*
 * Adapts home banner items to the URL holder. createView builds the page through a wrapped
 * NetWorkImageHolderView, and UpdateUI hands it the item's photo, so each page shows its photo
 * stretched like any URL page.
 */
package com.valnenex.recycler.common;

import android.content.Context;
import android.view.View;

import com.bigkoo.convenientbanner.holder.Holder;
import com.valnenex.recycler.http.bean.HomeBannerInfo;

/**
 * Home banner page: shows the banner item's photo, as NetWorkImageHolderView shows a URL.
 */
public class NetWorkBannerImageHolderView implements Holder<HomeBannerInfo.ResultBean> {
    /**
     * One inner holder per banner page; it owns the ImageView made in createView, so UpdateUI has
     * to come after createView.
     */
    private NetWorkImageHolderView holder = new NetWorkImageHolderView();

    @Override
    public View createView(Context context) {
        return holder.createView(context);
    }

    @Override
    public void UpdateUI(Context context, int position, HomeBannerInfo.ResultBean data) {
        holder.UpdateUI(context, position, data.getPhoto());
    }
}
