// Stand-in for the BGARefreshLayout library (cn.bingoogolapple:bga-refreshlayout), which no registry serves.
package cn.bingoogolapple.refreshlayout;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

/**
 * A vertical LinearLayout around one content view (its first child). A downward drag that starts
 * and ends with the content at its top begins refreshing; a RecyclerView content coming to rest on
 * its last item begins loading more, when the refresh view holder allows it. Each state lasts until
 * endRefreshing / endLoadingMore. No refresh header is drawn.
 */
public class BGARefreshLayout extends LinearLayout {

    // How far (dp) a finger must pull down at the top to begin refreshing.
    private static final int PULL_DISTANCE_DP = 60;

    private BGARefreshLayoutDelegate mDelegate;
    private BGARefreshViewHolder mRefreshViewHolder;
    private boolean mIsRefreshing;
    private boolean mIsLoadingMore;

    private float mDownY;
    private boolean mDownAtTop;

    public BGARefreshLayout(Context context) {
        this(context, null);
    }

    public BGARefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        View content = getContentView();
        if (content instanceof RecyclerView) {
            ((RecyclerView) content).addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    if (newState == RecyclerView.SCROLL_STATE_IDLE && isAtLastItem(recyclerView)) {
                        beginLoadingMore();
                    }
                }
            });
        }
    }

    public void setDelegate(BGARefreshLayoutDelegate delegate) {
        mDelegate = delegate;
    }

    public void setRefreshViewHolder(BGARefreshViewHolder refreshViewHolder) {
        mRefreshViewHolder = refreshViewHolder;
    }

    public void endRefreshing() {
        mIsRefreshing = false;
    }

    public void endLoadingMore() {
        mIsLoadingMore = false;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Watched here so the pull is seen whichever child handles the touch.
        View content = getContentView();
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                mDownAtTop = content != null && !content.canScrollVertically(-1);
                break;
            case MotionEvent.ACTION_UP:
                float pullDistance = PULL_DISTANCE_DP * getResources().getDisplayMetrics().density;
                if (mDownAtTop && !content.canScrollVertically(-1) && ev.getY() - mDownY >= pullDistance) {
                    beginRefreshing();
                }
                mDownAtTop = false;
                break;
            case MotionEvent.ACTION_CANCEL:
                mDownAtTop = false;
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    private void beginRefreshing() {
        if (mIsRefreshing || mIsLoadingMore || mDelegate == null) {
            return;
        }
        mIsRefreshing = true;
        mDelegate.onBGARefreshLayoutBeginRefreshing(this);
    }

    private void beginLoadingMore() {
        if (mIsRefreshing || mIsLoadingMore || mDelegate == null
                || mRefreshViewHolder == null || !mRefreshViewHolder.isLoadingMoreEnabled()) {
            return;
        }
        // The delegate answers whether it loads; only then does the layout wait for endLoadingMore.
        if (mDelegate.onBGARefreshLayoutBeginLoadingMore(this)) {
            mIsLoadingMore = true;
        }
    }

    private View getContentView() {
        return getChildCount() > 0 ? getChildAt(0) : null;
    }

    private static boolean isAtLastItem(RecyclerView recyclerView) {
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        if (adapter == null || adapter.getItemCount() == 0 || recyclerView.getChildCount() == 0) {
            return false;
        }
        View lastChild = recyclerView.getChildAt(recyclerView.getChildCount() - 1);
        return recyclerView.getChildLayoutPosition(lastChild) >= adapter.getItemCount() - 1;
    }

    public interface BGARefreshLayoutDelegate {

        void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout);

        /**
         * @return true when more is being loaded; the layout then waits for endLoadingMore
         */
        boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout);
    }
}
