// Stand-in for the XRecyclerView library (com.jcodecraeer:xrecyclerview), which no registry serves.
package com.jcodecraeer.xrecyclerview;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A RecyclerView with pull-to-refresh and load-more. A downward drag that starts and ends with the
 * list at its top calls onRefresh; the list coming to rest on its last item calls onLoadMore.
 * setPullRefreshEnabled(false) switches the first off, setNoMore(true) the second. No header or
 * footer row is drawn.
 */
public class XRecyclerView extends RecyclerView {

    // How far (dp) a finger must pull down at the top to start a refresh.
    private static final int PULL_DISTANCE_DP = 60;

    private boolean pullRefreshEnabled = true;
    private boolean isNoMore = false;
    private int refreshProgressStyle;
    private int loadingMoreProgressStyle;
    private int arrowImageRes;
    private LoadingListener mLoadingListener;
    private final LoadingMoreFooter mFootView = new LoadingMoreFooter();

    private float mDownY;
    private boolean mDownAtTop;

    public XRecyclerView(Context context) {
        this(context, null);
    }

    public XRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public XRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setRefreshProgressStyle(int style) {
        refreshProgressStyle = style;
    }

    public void setLoadingMoreProgressStyle(int style) {
        loadingMoreProgressStyle = style;
    }

    public void setArrowImageView(int resId) {
        arrowImageRes = resId;
    }

    public void setPullRefreshEnabled(boolean enabled) {
        pullRefreshEnabled = enabled;
    }

    public void setNoMore(boolean noMore) {
        isNoMore = noMore;
    }

    public LoadingMoreFooter getDefaultFootView() {
        return mFootView;
    }

    public void setLoadingListener(LoadingListener listener) {
        mLoadingListener = listener;
    }

    /**
     * Starts a refresh as a pull would: calls onRefresh when pull-to-refresh is enabled.
     */
    public void refresh() {
        if (pullRefreshEnabled && mLoadingListener != null) {
            mLoadingListener.onRefresh();
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Watched here because the list takes the drag from its children before onTouchEvent.
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                mDownAtTop = !canScrollVertically(-1);
                break;
            case MotionEvent.ACTION_UP:
                float pullDistance = PULL_DISTANCE_DP * getResources().getDisplayMetrics().density;
                if (mDownAtTop && !canScrollVertically(-1) && ev.getY() - mDownY >= pullDistance) {
                    refresh();
                }
                mDownAtTop = false;
                break;
            case MotionEvent.ACTION_CANCEL:
                mDownAtTop = false;
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        // The list came to rest: load more when its last item is in view.
        if (state != SCROLL_STATE_IDLE || mLoadingListener == null || isNoMore) {
            return;
        }
        Adapter adapter = getAdapter();
        if (adapter == null || adapter.getItemCount() == 0 || getChildCount() == 0) {
            return;
        }
        View lastChild = getChildAt(getChildCount() - 1);
        if (getChildLayoutPosition(lastChild) >= adapter.getItemCount() - 1) {
            mLoadingListener.onLoadMore();
        }
    }

    public interface LoadingListener {

        void onRefresh();

        void onLoadMore();
    }
}
