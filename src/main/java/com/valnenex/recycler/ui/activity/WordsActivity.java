/*
 * Base for static text pages: a subclass passes a layout id and a string resource id to the
 * constructor, getLayout hands back the layout, and initEventAndData puts the string into
 * tv_content and makes iv_back finish the page.
 */
package com.valnenex.recycler.ui.activity;

import android.view.View;
import android.widget.TextView;

import com.valnenex.recycler.R;
import com.valnenex.recycler.base.BaseActivity;
import com.valnenex.recycler.base.BasePresenter;

/**
 * A page of bundled text (terms, privacy, agreement) with a back button: each page gives its
 * layout and its text.
 */
public abstract class WordsActivity<T extends BasePresenter> extends BaseActivity<T> {
    private final int layoutId;
    private final int textId;

    /**
     * Both ids are fixed at construction; the layout must hold tv_content and iv_back, or
     * initEventAndData fails on a null view.
     */
    protected WordsActivity(int layoutId, int textId) {
        this.layoutId = layoutId;
        this.textId = textId;
    }

    @Override
    protected int getLayout() {
        return layoutId;
    }

    @Override
    protected void initEventAndData() {
        ((TextView) findViewById(R.id.tv_content)).setText(textId);
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hidLoading() {

    }
}
