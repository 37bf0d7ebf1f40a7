/*
 * Shows the user's profile screen (name, avatar and voucher count) and routes each menu tap to
 * another screen. It reads the login flag, id and token from SPUtils storage. When the flag is
 * set, it asks the presenter for the user info and for the voucher number. The contract callbacks
 * showUserInfo, showNumberInfo and showLoginView then update the views and write the results back
 * into the same storage. These refreshes run from initEventAndData, when the fragment is shown
 * again, and on a ReLoginEvent. A ChangeInfoEvent redraws the name and avatar from storage alone,
 * with no request.
 */
package com.valnenex.recycler.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.valnenex.recycler.App.Constants;
import com.valnenex.recycler.R;
import com.valnenex.recycler.base.BaseFragment;
import com.valnenex.recycler.http.bean.UserInfo;
import com.valnenex.recycler.presenter.constract.MineFragmentConstract;
import com.valnenex.recycler.presenter.fragmentP.MineFragmentPresenter;
import com.valnenex.recycler.ui.activity.CustomerServiceActivity;
import com.valnenex.recycler.ui.activity.InviteActivity;
import com.valnenex.recycler.ui.activity.LoginActivity3;
import com.valnenex.recycler.ui.activity.UserAddressActivity;
import com.valnenex.recycler.ui.activity.UserFriendOrdersActivity;
import com.valnenex.recycler.ui.activity.UserInfoActivity;
import com.valnenex.recycler.ui.activity.UserOrdersActivity;
import com.valnenex.recycler.ui.activity.UserSettingActivity;
import com.valnenex.recycler.ui.activity.UserVouchersActivity;
import com.valnenex.recycler.ui.activity.UserWalletActivity;
import com.valnenex.recycler.utils.SPUtils;
import com.valnenex.recycler.utils.event.ChangeInfoEvent;
import com.valnenex.recycler.utils.event.ReLoginEvent;

import de.hdodenhof.circleimageview.CircleImageView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * ButterKnife fills the bound views below in onCreateView and clears them on unbind in
 * onDestroyView, so they are only usable between those two calls.
 */
public class MineFragment extends BaseFragment<MineFragmentPresenter> implements MineFragmentConstract.Ui {
    @BindView(R.id.rl_address)
    RelativeLayout rlAddress;
    @BindView(R.id.iv_head_icon)
    CircleImageView ivHeadIcon;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.tv_voucher_num)
    TextView tvVoucherNum;
    @BindView(R.id.tv_wallet)
    TextView tvWallet;
    @BindView(R.id.tv_vouchers)
    TextView tvVouchers;
    @BindView(R.id.rl_user_info)
    RelativeLayout rlUserInfo;
    @BindView(R.id.rl_user_orders)
    RelativeLayout rlUserOrders;
    @BindView(R.id.rl_friends_orders)
    RelativeLayout rlFriendsOrders;
    @BindView(R.id.rl_customer_service)
    RelativeLayout rlCustomerService;
    @BindView(R.id.rl_settings)
    RelativeLayout rlSettings;
    @BindView(R.id.iv_invite_friends)
    ImageView ivInviteFriends;
    /**
     * Handle returned by ButterKnife.bind. onDestroyView calls unbind on it, which clears every
     * bound field.
     */
    Unbinder unbinder;

    @Override
    protected void initInject() {
        // Fills mPresenter through the fragment's injection component. The refresh methods call
        // mPresenter without a null check, so injection must happen before any of them.
        getFragmentComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mine;
    }

    @Override
    public void initEventAndData() {
        // The default false is passed for a missing flag, so no request is sent until a login has
        // stored true.
        boolean loginStaus = (boolean) SPUtils.get(getActivity(), Constants.LOGIN_STAUS, false);

        if (loginStaus) {
            String id = (String) SPUtils.get(getActivity(), Constants.USER_ID, "");
            String token = (String) SPUtils.get(getActivity(), Constants.USER_TOKEN, "");

            // Both requests use the same stored id and token, so they always refer to the same
            // account.
            mPresenter.getUserInfo(id, token);
            mPresenter.getNumber(id, token);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReLogin(ReLoginEvent event) {
        String id = (String) SPUtils.get(getActivity(), Constants.USER_ID, "");
        String token = (String) SPUtils.get(getActivity(), Constants.USER_TOKEN, "");

        mPresenter.getUserInfo(id, token);
        mPresenter.getNumber(id, token);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChangeInfoEvent(ChangeInfoEvent event) {
        // Reads only stored values, so it shows what showUserInfo or another screen last saved.
        // Unlike showUserInfo, no error image is set for a failed photo load.
        String userPhoto = (String) SPUtils.get(getActivity(), Constants.USER_PHOTO, "");
        String userName = (String) SPUtils.get(getActivity(), Constants.USER_NAME, "");

        Glide.with(getActivity()).load(userPhoto).into(ivHeadIcon);
        tvUserName.setText(userName);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hidLoading() {

    }

    public static MineFragment newInstance() {
        // The arguments bundle stays empty. Everything this fragment shows comes from storage and
        // the presenter.
        Bundle args = new Bundle();
        MineFragment fragment = new MineFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, rootView);
        // Registered here, once per view (initEventAndData runs again when the network comes
        // back), and unregistered in onDestroyView. Both handlers touch bound views, which are
        // null after unbind, so the two calls must stay paired.
        EventBus.getDefault().register(this);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        EventBus.getDefault().unregister(this);
    }

    /**
     * 隐藏和显示时执行的操作
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // hidden is false when the fragment becomes visible again. That case repeats the same
        // logged-in refresh as initEventAndData.
        if (!hidden) {
            boolean loginStaus = (boolean) SPUtils.get(getActivity(), Constants.LOGIN_STAUS, false);

            if (loginStaus) {
                String id = (String) SPUtils.get(getActivity(), Constants.USER_ID, "");
                String token = (String) SPUtils.get(getActivity(), Constants.USER_TOKEN, "");

                mPresenter.getUserInfo(id, token);
                mPresenter.getNumber(id, token);
            }
        }
    }

    @OnClick({R.id.rl_address, R.id.iv_head_icon, R.id.tv_wallet, R.id.tv_vouchers, R.id.rl_user_info, R.id.rl_user_orders, R.id.rl_friends_orders, R.id.rl_customer_service, R.id.rl_settings, R.id.iv_invite_friends})
    public void onViewClicked(View view) {
        // Read once per tap. Every case except invite branches on it, and the avatar case does
        // nothing when logged in.
        boolean loginStaus = (boolean) SPUtils.get(getActivity(), Constants.LOGIN_STAUS, false);

        switch (view.getId()) {
            //收货地址
            case R.id.rl_address:
                if (loginStaus) {
                    getActivity().startActivity(new Intent(getActivity(), UserAddressActivity.class));
                } else {
                    getActivity().startActivity(new Intent(getActivity(), LoginActivity3.class));
                }

                break;
            //头像
            case R.id.iv_head_icon:
                // When logged in, tapping the avatar opens nothing.
                if (!loginStaus) {
                    getActivity().startActivity(new Intent(getActivity(), LoginActivity3.class));
                }
                break;
            //钱包
            case R.id.tv_wallet:
                if (loginStaus) {
                    getActivity().startActivity(new Intent(getActivity(), UserWalletActivity.class));
                } else {
                    getActivity().startActivity(new Intent(getActivity(), LoginActivity3.class));
                }
                break;
            //抵用券
            case R.id.tv_vouchers:
                if (loginStaus) {
                    getActivity().startActivity(new Intent(getActivity(), UserVouchersActivity.class));
                } else {
                    getActivity().startActivity(new Intent(getActivity(), LoginActivity3.class));
                }
                break;
            //个人信息
            case R.id.rl_user_info:
                if (loginStaus) {
                    getActivity().startActivity(new Intent(getActivity(), UserInfoActivity.class));
                } else {
                    getActivity().startActivity(new Intent(getActivity(), LoginActivity3.class));
                }
                break;
            //我的订单
            case R.id.rl_user_orders:
                if (loginStaus) {
                    getActivity().startActivity(new Intent(getActivity(), UserOrdersActivity.class));
                } else {
                    getActivity().startActivity(new Intent(getActivity(), LoginActivity3.class));
                }
                break;
            //好友订单
            case R.id.rl_friends_orders:
                if (loginStaus) {
                    getActivity().startActivity(new Intent(getActivity(), UserFriendOrdersActivity.class));
                } else {
                    getActivity().startActivity(new Intent(getActivity(), LoginActivity3.class));
                }
                break;
            //客服中心
            case R.id.rl_customer_service:
                if (loginStaus) {
                    getActivity().startActivity(new Intent(getActivity(), CustomerServiceActivity.class));
                } else {
                    getActivity().startActivity(new Intent(getActivity(), LoginActivity3.class));
                }
                break;
            //设置中心
            case R.id.rl_settings:
                if (loginStaus) {
                    getActivity().startActivity(new Intent(getActivity(), UserSettingActivity.class));
                } else {
                    getActivity().startActivity(new Intent(getActivity(), LoginActivity3.class));
                }
                break;
            //邀请朋友
            case R.id.iv_invite_friends:
                // Invite opens whatever the login state.
                getActivity().startActivity(new Intent(getActivity(), InviteActivity.class));
                break;
        }
    }

    /**
     * 显示用户基本信息
     */
    @Override
    public void showUserInfo(String result) {
        // An empty result counts as a lost session: only the login flag is cleared and the views
        // are left as they were. Otherwise the JSON is parsed into UserInfo.ResultBean, shown, and
        // saved so that onChangeInfoEvent and later taps can use it.
        if (TextUtils.isEmpty(result)) {
            SPUtils.put(getActivity(), Constants.LOGIN_STAUS, false);
        } else {
            UserInfo.ResultBean resultBean = JSON.parseObject(result, UserInfo.ResultBean.class);

            String phone = resultBean.getPhone();
            String photo = resultBean.getPhoto();
            String sex = resultBean.getSex();
            String userCode = resultBean.getUserCode();
            String userName = resultBean.getUserName();

            if (TextUtils.isEmpty(userName)) {
                // A blank name shows a fixed placeholder, and that placeholder is not stored.
                tvUserName.setText("佚名");
            } else {
                tvUserName.setText(userName);
            }
            // If the photo fails to load, the default user icon is shown instead.
            Glide.with(this).load(photo).error(R.mipmap.user_default_icon).into(ivHeadIcon);

            // Phone and user code are stored even when empty. Name, photo and sex only overwrite
            // storage when present, so blanks from the server keep the earlier values.
            SPUtils.put(getActivity(), Constants.USER_PHONE, phone);

            if (!TextUtils.isEmpty(userName)) {
                SPUtils.put(getActivity(), Constants.USER_NAME, userName);
            }
            if (!TextUtils.isEmpty(photo)) {
                SPUtils.put(getActivity(), Constants.USER_PHOTO, photo);
            }
            if (!TextUtils.isEmpty(sex)) {
                SPUtils.put(getActivity(), Constants.USER_SEX, sex);
            }

            SPUtils.put(getActivity(), Constants.USER_CODE, userCode);
            // Setting the flag true after a successful parse lets the menu taps open their targets
            // instead of the login screen.
            SPUtils.put(getActivity(), Constants.LOGIN_STAUS, true);
        }

    }

    /**
     * 跳转到登录页面
     */
    @Override
    public void showLoginView() {
        // The flag is cleared before login is opened with extra type 1. Menu taps then route to
        // login until a later showUserInfo sets the flag again.
        SPUtils.put(getActivity(), Constants.LOGIN_STAUS, false);
        Intent intent = new Intent(getActivity(), LoginActivity3.class);
        intent.putExtra("type", 1);
        getActivity().startActivity(intent);
    }

    /**
     * 显示抵用券数量
     *
     * @param size
     */
    @Override
    public void showNumberInfo(int size) {
        // Zero hides the badge instead of showing 0. For example, size 3 makes it visible with the
        // text "3".
        if (size == 0) {
            tvVoucherNum.setVisibility(View.GONE);
        } else {
            tvVoucherNum.setVisibility(View.VISIBLE);
            tvVoucherNum.setText(size + "");
        }

    }
}
