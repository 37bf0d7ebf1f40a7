/*
 * Callbacks that pass a tapped or long-pressed item's list position.
 */
package com.valnenex.recycler.listener;

public interface OnItemClickListener {
    void onClick(int position);

    void onLongClick(int position);
}
