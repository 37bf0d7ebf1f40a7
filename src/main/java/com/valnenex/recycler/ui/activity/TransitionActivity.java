/*
 * Startup router that picks the first screen from a stored flag and then closes itself. When
 * NOT_FIRST_LOGIN is absent or false it opens GuideLauncherActivity; otherwise it opens
 * MainActivity.
 */
package com.valnenex.recycler.ui.activity;

import android.content.Intent;

import com.valnenex.recycler.App.Constants;
import com.valnenex.recycler.R;
import com.valnenex.recycler.base.BaseActivity;
import com.valnenex.recycler.utils.SPUtils;

public class TransitionActivity extends BaseActivity {
    boolean isFirstIn =false;
    private Intent intent;

    @Override
    protected void initInject() {

    }
    @Override
    protected int getLayout() {
        return R.layout.transition_view;
    }

    @Override
    protected void initEventAndData() {
        boolean notforst = (boolean) SPUtils.get(this, Constants.NOT_FIRST_LOGIN, false);
        if (!notforst)
        {
            intent = new Intent(this, GuideLauncherActivity.class);
        }else {
            intent= new Intent(this,MainActivity.class);
        }
        startActivity(intent);
        // Finishing removes this screen from the back stack, so pressing back from the next screen
        // does not land here.
        finish();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hidLoading() {

    }
}
