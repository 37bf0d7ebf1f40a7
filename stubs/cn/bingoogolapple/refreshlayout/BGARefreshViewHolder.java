// Stand-in for the BGARefreshLayout library (cn.bingoogolapple:bga-refreshlayout), which no registry serves.
package cn.bingoogolapple.refreshlayout;

import android.content.Context;

/**
 * The look of a BGARefreshLayout's refresh; here it only says whether loading more is enabled.
 */
public class BGARefreshViewHolder {

    protected final Context mContext;
    private final boolean mIsLoadingMoreEnabled;

    public BGARefreshViewHolder(Context context, boolean isLoadingMoreEnabled) {
        mContext = context;
        mIsLoadingMoreEnabled = isLoadingMoreEnabled;
    }

    public boolean isLoadingMoreEnabled() {
        return mIsLoadingMoreEnabled;
    }
}
