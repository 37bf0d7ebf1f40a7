// Stand-in for the BGARefreshLayout library (cn.bingoogolapple:bga-refreshlayout), which no registry serves.
package cn.bingoogolapple.refreshlayout;

import android.content.Context;

/**
 * The sticky refresh look: keeps its colour and rotating image; this stand-in draws no header.
 */
public class BGAStickinessRefreshViewHolder extends BGARefreshViewHolder {

    private int mStickinessColorResId;
    private int mRotateImageResId;

    public BGAStickinessRefreshViewHolder(Context context, boolean isLoadingMoreEnabled) {
        super(context, isLoadingMoreEnabled);
    }

    public void setStickinessColor(int colorResId) {
        mStickinessColorResId = colorResId;
    }

    public void setRotateImage(int resId) {
        mRotateImageResId = resId;
    }
}
