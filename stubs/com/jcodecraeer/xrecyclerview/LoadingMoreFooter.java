// Stand-in for the XRecyclerView library (com.jcodecraeer:xrecyclerview), which no registry serves.
package com.jcodecraeer.xrecyclerview;

/**
 * The texts of the load-more footer. This stand-in draws no footer row, so it only keeps them.
 */
public class LoadingMoreFooter {

    private String loadingHint;
    private String noMoreHint;

    public void setLoadingHint(String hint) {
        loadingHint = hint;
    }

    public void setNoMoreHint(String hint) {
        noMoreHint = hint;
    }
}
