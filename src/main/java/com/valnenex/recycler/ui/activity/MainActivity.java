/*
 * Runs the app's main tabbed screen. A NestRadioGroup switches three pages (home, type, mine)
 * inside one FrameLayout. Each page is created on first use, added once, and afterwards only
 * hidden or shown, so a page keeps its state between tab switches. The screen also tracks network
 * state in netType, both from an initial check and from connectivity callbacks, and reloads any
 * pages already created when the network comes back. It also needs two back presses to exit and
 * shows a shared loading dialog for the presenter.
 */
package com.valnenex.recycler.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.os.Build;
import android.support.annotation.IdRes;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.Toast;

import butterknife.BindView;

import com.valnenex.recycler.App.App;
import com.valnenex.recycler.R;
import com.valnenex.recycler.base.BaseActivity;
import com.valnenex.recycler.common.CustomProgressDialog;
import com.valnenex.recycler.presenter.activityP.MainActivityPresenter;
import com.valnenex.recycler.presenter.constract.MainConstract;
import com.valnenex.recycler.ui.fragment.HomeFragment;
import com.valnenex.recycler.ui.fragment.MineFragment;
import com.valnenex.recycler.ui.fragment.TypeFragment;
import com.valnenex.recycler.utils.NetBroadcastReceiver;
import com.valnenex.recycler.utils.NetUtil;
import com.valnenex.recycler.utils.ToastUtil;
import com.valnenex.recycler.view.NestRadioGroup;

public class MainActivity extends BaseActivity<MainActivityPresenter> implements MainConstract.Ui, NestRadioGroup.OnCheckedChangeListener, NetBroadcastReceiver.NetChangeListener {

    /**
     * Time of the last back press that showed the exit hint. It starts at 0, so the first press
     * always shows the hint.
     */
    long exitTimeMillis = 0;
    private static final String CUSTOM_ACTION = "custom_action";
    private static String[] PERMISSIONS_STORAGE = {Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};
    public static final int LOADING_DURATION = 2000;
    /**
     * Static so code outside this instance can reach the current screen. It is set in
     * initEventAndData and cleared in onDestroy, but only while it still points at this instance.
     */
    public static NetBroadcastReceiver.NetChangeListener listener;
    private static int REQUEST_PERMISSION_CODE = 1;

    @BindView(R.id.main_FrameLayout)
    FrameLayout mainFrameLayout;
    @BindView(R.id.main_NestRadioGroup)
    NestRadioGroup nestRadioGroup;
    @BindView(R.id.rb_index)
    RadioButton rbIndex;
    @BindView(R.id.rb_type)
    RadioButton rbType;
    @BindView(R.id.rb_me)
    RadioButton rbMe;

    private FragmentManager mFragmentManager;

    private HomeFragment homeFragment = null;
    private TypeFragment typeFragment = null;
    private MineFragment mineFragment = null;

    private CustomProgressDialog dialogWait = null;

    /**
     * Last known network state. checkNet sets it at start-up, and onChangeListener updates it,
     * comparing the old value before overwriting it.
     */
    private int netType;

    private NetBroadcastReceiver netBroadcastReceiver;

    @Override
    protected int getLayout() {
        return R.layout.activity_main;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    private String action;

    @Override
    protected void initEventAndData() {
        Intent intent=getIntent();
        // A null or empty action opens the home tab, and CUSTOM_ACTION opens the type tab (see
        // initUI).
        action= intent.getAction();
        rbIndex.setTextColor(getResources().getColorStateList(R.color.selector_main_text_color));
        mFragmentManager = this.getSupportFragmentManager();
        listener = this;
        // Registered at runtime only from Android N, where CONNECTIVITY_ACTION reaches apps
        // targeting N only through receivers registered in code. onDestroy unregisters it when
        // non-null.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
            netBroadcastReceiver = new NetBroadcastReceiver();
            registerReceiver(netBroadcastReceiver, intentFilter);
        }
        // From API 23 up, both storage permissions are requested whenever write access is missing.
        // The result is only logged in onRequestPermissionsResult.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, PERMISSIONS_STORAGE, REQUEST_PERMISSION_CODE);
            }
        }
        // netType must be read here before any connectivity callback arrives, because
        // onChangeListener decides on a reload by comparing against it.
        checkNet();
        initUI();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_PERMISSION_CODE) {
            for (int i = 0; i < permissions.length; i++) {
                Log.i("MainActivity", "申请的权限为：" + permissions[i] + ",申请结果：" + grantResults[i]);
            }
        }
    }

    private void initUI() {
        // Attached before the initial check below, so that check can reach onCheckedChanged.
        nestRadioGroup.setOnCheckedChangeListener(this);
        if (TextUtils.isEmpty(action)){
            rbIndex.setChecked(true);
        }else {
            switch (action){
                case CUSTOM_ACTION:
                    rbType.setChecked(true);
                    break;
                default:
                    rbIndex.setChecked(true);
                    break;
            }
        }
        // When nothing earlier created the type page, it is added hidden up front. Later calls
        // such as showListFragment1 then find it already attached.
        FragmentTransaction ft = mFragmentManager.beginTransaction();
        if (typeFragment == null) {
            typeFragment = TypeFragment.newInstance();
            ft.add(R.id.main_FrameLayout, typeFragment);
            ft.hide(typeFragment);
            ft.commit();
        }
    }

    /**
     * 显示首页
     */
    public void showIndexFragment(FragmentTransaction ft) {
        // 隐藏其他所有的Fragment
        hideAllFragment(ft);
        if (homeFragment == null) {
            homeFragment = HomeFragment.newInstance();
            ft.add(R.id.main_FrameLayout, homeFragment);
        }
        // This commits ft, so a transaction passed to any show method must be fresh and must not
        // be reused after the call.
        commitShowFragment(ft, homeFragment);
    }

    /**
     * 显示分类页面
     */
    public void showListFragment(FragmentTransaction ft) {
        // 隐藏其他所有的Fragment
        hideAllFragment(ft);
        if (typeFragment == null) {
            typeFragment = TypeFragment.newInstance();
            ft.add(R.id.main_FrameLayout, typeFragment);
        }
        commitShowFragment(ft, typeFragment);
    }

    /**
     * Switches to the type tab and chooses its sub-list. Type 0 shows the phone list, and any
     * other value shows the pad list. The call runs after commit, on the instance that was shown.
     */
    public void showListFragment1( int type) {
        rbType.setChecked(true);
        FragmentTransaction ft = mFragmentManager.beginTransaction();
        // 隐藏其他所有的Fragment
        hideAllFragment(ft);
        if (typeFragment == null) {
            typeFragment = TypeFragment.newInstance();
            ft.add(R.id.main_FrameLayout, typeFragment);
        }
        commitShowFragment(ft, typeFragment);
        if (type == 0) {
            typeFragment.showPhoneType();
        } else {
            typeFragment.showPadType();
        }
    }

    /**
     * 显示我的页面
     */
    public void showMineFragment(FragmentTransaction ft) {
        // 隐藏其他所有的Fragment
        hideAllFragment(ft);
        if (mineFragment == null) {
            mineFragment = MineFragment.newInstance();
            ft.add(R.id.main_FrameLayout, mineFragment);
        }
        commitShowFragment(ft, mineFragment);
    }


    /***
     * 隐藏所有的Fragment
     */
    public void hideAllFragment(FragmentTransaction fragmentTransaction) {
        // Null pages (not created yet) are skipped by hideFragment, so this is safe before all
        // three exist.
        hideFragment(fragmentTransaction, homeFragment);
        hideFragment(fragmentTransaction, typeFragment);
        hideFragment(fragmentTransaction, mineFragment);
    }

    /**
     * 隐藏Fragment
     */
    private void hideFragment(FragmentTransaction fragmentTransaction,
                              Fragment fragment) {
        if (fragment != null) {
            fragmentTransaction.hide(fragment);
        }
    }

    /***
     * 显示当前选择的Fragment
     *
     * @param f                   当前点击的Fragment
     */
    public void commitShowFragment(FragmentTransaction fragmentTransaction, Fragment f) {
        fragmentTransaction.show(f);
        fragmentTransaction.commit();
    }

    /**
     * 切换界面
     */
    public void replaceFragment(@IdRes int id, Fragment fragment) {
        // Unlike the show methods, replace removes every fragment in container id instead of
        // hiding it.
        getSupportFragmentManager().beginTransaction().replace(id, fragment).commit();
    }

    @Override
    public void onCheckedChanged(NestRadioGroup group, int checkedId) {
        // Each tap opens its own transaction, which the chosen show method commits. An unknown id
        // leaves it uncommitted.
        FragmentTransaction ft = mFragmentManager.beginTransaction();
        switch (checkedId) {
            case R.id.rb_index:
                showIndexFragment(ft);
                break;
            case R.id.rb_type:
                showListFragment(ft);
                break;
            case R.id.rb_me:
                showMineFragment(ft);
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            long currentTime = System.currentTimeMillis();
            // The second press exits only if it comes within 1500 ms and not in the same
            // millisecond. Example: a press at 10000 records the time and shows the hint. A press
            // at 11000 (gap 1000) exits, while one at 12000 (gap 2000) shows the hint again and
            // restarts the window.
            if ((currentTime - exitTimeMillis == 0) || (currentTime - exitTimeMillis) > 1500) {
                exitTimeMillis = System.currentTimeMillis();
                Toast.makeText(this, "再按一次退出程序", Toast.LENGTH_SHORT).show();
                // Returning false here keeps the default back handling from closing the screen on
                // the first press.
                return false;
            } else {
                App.getInstance().exitApp();
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void showLoading() {
        // A dialog that is already showing is left as it is, so repeated calls don't stack
        // dialogs. A new one is built only when none is visible.
        if (dialogWait == null || !dialogWait.isShowing()) {
            dialogWait = CustomProgressDialog.createDialog(this);
            dialogWait.setMessage("正在加载");
            dialogWait.setCanceledOnTouchOutside(false);
            // The user can cancel it with back but not by touching outside.
            dialogWait.setCancelable(true);
            // Skipped while the activity is finishing, when showing a window would not be valid.
            if (!isFinishing()) {
                dialogWait.show();
            }
        }
    }

    @Override
    public void hidLoading() {
        if (dialogWait != null && dialogWait.isShowing()) {
            dialogWait.dismiss();
        }
    }

    @Override
    public void onChangeListener(int status) {
        // Reloads every page created so far only when the last recorded state was -1 and the new
        // status is anything else. The new status is then recorded.
        if (netType == NetUtil.NETWORK_NONE && status != NetUtil.NETWORK_NONE) {
            if (homeFragment != null)
                homeFragment.initEventAndData();
            if (typeFragment != null)
                typeFragment.initEventAndData();
            if (mineFragment != null)
                mineFragment.initEventAndData();
        }
        netType = status;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The receiver registered in initEventAndData, and the static listener if it is still this
        // screen, go with it.
        if (netBroadcastReceiver != null) {
            unregisterReceiver(netBroadcastReceiver);
        }
        if (listener == this) {
            listener = null;
        }
    }

    /**
     * 检测网络状态
     */
    public boolean checkNet() {
        // Fills netType, which isNetConnect then reads, so the order of the two calls matters.
        netType = NetUtil.getNetWorkState(this);
        Log.e("test", "netType++++++" + netType);
        if (!isNetConnect()) {
            ToastUtil.show(getString(R.string.check_your_network_connection));
        }
        return isNetConnect();
    }

    /**
     * 判断网络是否已连接
     */
    public boolean isNetConnect() {
        // Only wifi and mobile count as connected. NETWORK_NONE and any other value return false.
        if (netType == NetUtil.NETWORK_WIFI || netType == NetUtil.NETWORK_MOBILE) {
            return true;
        } else if (netType == NetUtil.NETWORK_NONE) {

            return false;
        }

        return false;
    }


}
