// Stand-in for BaseRecyclerViewAdapterHelper (com.github.CymChad), a library that no registry serves.
package com.chad.library.adapter.base.entity;

/**
 * An item of a BaseMultiItemQuickAdapter; its type picks the layout.
 */
public interface MultiItemEntity {
    int getItemType();
}
