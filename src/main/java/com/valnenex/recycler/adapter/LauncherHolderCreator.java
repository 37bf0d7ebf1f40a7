/*
 * Hands the banner library a new LauncherHolder each time it needs a page holder.
 */
package com.valnenex.recycler.adapter;

import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;

public class LauncherHolderCreator implements CBViewHolderCreator<LauncherHolder> {
    @Override
    public LauncherHolder createHolder() {
        return new LauncherHolder();
    }
}
