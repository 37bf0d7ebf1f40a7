package com.valnenex.recycler.ui.fragment;

import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.valnenex.recycler.R;

/**
 * IndexFragment1's page in the layout fragment_index_bga, whose views have other ids. Nothing opens
 * this fragment.
 */
public class IndexFragmentBga extends IndexFragment1 {
    @BindView(R.id.rv_recyclerview_data)
    RecyclerView mDataRv;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_index_bga;
    }

    @Override
    RecyclerView rows() {
        return mDataRv;
    }
}
