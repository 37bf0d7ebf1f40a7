/*
 * Declares the Dagger component for activity-level injection, scoped with ActivityScope and built
 * on top of AppComponent plus ActivityModule. Because it depends on AppComponent rather than on
 * its modules, the only bindings it takes from that parent are the parent's provision methods, the
 * App context and RetrofitHelper; everything else comes from ActivityModule or from constructor
 * injection. Each inject overload fills the @Inject members of one activity type. Java picks the
 * overload from the argument's declared type, so an activity passed as a supertype would get only
 * that supertype's members. getActivity makes the Activity binding available to callers and to any
 * component that depends on this one.
 */
package com.valnenex.recycler.di.component;

import android.app.Activity;

import com.valnenex.recycler.di.ActivityScope;
import com.valnenex.recycler.di.module.ActivityModule;
import com.valnenex.recycler.ui.activity.AddAddressActivity;
import com.valnenex.recycler.ui.activity.AssessMentActivity;
import com.valnenex.recycler.ui.activity.AssessMentResultActivity;
import com.valnenex.recycler.ui.activity.BindPhoneActivity;
import com.valnenex.recycler.ui.activity.ChangePhoneActivity;
import com.valnenex.recycler.ui.activity.ChangePwdActivity;
import com.valnenex.recycler.ui.activity.CustomerServiceActivity;
import com.valnenex.recycler.ui.activity.FinalPriceActivity;
import com.valnenex.recycler.ui.activity.FriendFinalPriceActivity;
import com.valnenex.recycler.ui.activity.FriendsOrderDetailActivity;
import com.valnenex.recycler.ui.activity.GuideActivity;
import com.valnenex.recycler.ui.activity.GuideLauncherActivity;
import com.valnenex.recycler.ui.activity.InviteActivity;
import com.valnenex.recycler.ui.activity.LoginActivity;
import com.valnenex.recycler.ui.activity.LoginActivity3;
import com.valnenex.recycler.ui.activity.LuckyGuyActivity;
import com.valnenex.recycler.ui.activity.MainActivity;
import com.valnenex.recycler.ui.activity.NewsActivity;
import com.valnenex.recycler.ui.activity.NewsDetailActivity;
import com.valnenex.recycler.ui.activity.PerfectExpressActivity;
import com.valnenex.recycler.ui.activity.PersonWordsActivity;
import com.valnenex.recycler.ui.activity.PhotoActivity;
import com.valnenex.recycler.ui.activity.PostDetailActivity;
import com.valnenex.recycler.ui.activity.RegistActivity;
import com.valnenex.recycler.ui.activity.ResetPwdActivity;
import com.valnenex.recycler.ui.activity.SafeControllActivity;
import com.valnenex.recycler.ui.activity.SearchActivity;
import com.valnenex.recycler.ui.activity.SelectVoucherActivity;
import com.valnenex.recycler.ui.activity.ServiceWordsActivity;
import com.valnenex.recycler.ui.activity.UserAddressActivity;
import com.valnenex.recycler.ui.activity.UserAgreementActivity;
import com.valnenex.recycler.ui.activity.UserFriendOrdersActivity;
import com.valnenex.recycler.ui.activity.UserInfoActivity;
import com.valnenex.recycler.ui.activity.UserOrdersActivity;
import com.valnenex.recycler.ui.activity.UserPrizeActivity;
import com.valnenex.recycler.ui.activity.UserSettingActivity;
import com.valnenex.recycler.ui.activity.UserVouchersActivity;
import com.valnenex.recycler.ui.activity.UserWalletActivity;
import com.valnenex.recycler.ui.activity.VouchersInfoActivity;

import dagger.Component;

/**
 * Describ: Activity的注入Component
 */

@ActivityScope
@Component(dependencies = AppComponent.class, modules = {ActivityModule.class})
public interface ActivityComponent {
    // Each activity calls its matching overload with itself before using its injected fields; an
    // activity with no overload here cannot be injected by this component, and its @Inject fields
    // keep their default null.
    void inject(BindPhoneActivity bindPhoneActivity);

    void inject(ChangePhoneActivity changePhoneActivity);

    // Provision method for the Activity binding, which has to come from ActivityModule because
    // AppComponent exposes no Activity.
    Activity getActivity();

    void inject(ChangePwdActivity changePwdActivity);

    void inject(LoginActivity loginActivity);

    void inject(MainActivity mainActivity);

    void inject(CustomerServiceActivity customerServiceActivity);

    void inject(UserAddressActivity userAddressActivity);

    void inject(AddAddressActivity addAddressActivity);

    void inject(UserSettingActivity userSettingActivity);

    void inject(PerfectExpressActivity perfectExpressActivity);

    void inject(FinalPriceActivity finalPriceActivity);

    void inject(AssessMentActivity assessMentActivity);

    void inject(AssessMentResultActivity assessMentResultActivity);

    void inject(PersonWordsActivity personWordsActivity);

    void inject(RegistActivity registActivity);

    void inject(ResetPwdActivity resetPwdActivity);

    void inject(SafeControllActivity safeControllActivity);

    void inject(UserAgreementActivity userAgreementActivity);

    void inject(UserInfoActivity userInfoActivity);

    void inject(UserOrdersActivity userOrdersActivity);

    void inject(UserPrizeActivity userPrizeActivity);

    void inject(ServiceWordsActivity serviceWordsActivity);

    void inject(NewsActivity newsActivity);

    void inject(NewsDetailActivity newsDetailActivity);

    void inject(SearchActivity searchActivity);

    void inject(UserWalletActivity userWalletActivity);

    void inject(GuideActivity guideActivity);

    void inject(PhotoActivity photoActivity);

    void inject(GuideLauncherActivity guideLauncherActivity);

    void inject(InviteActivity inviteActivity);

    void inject(UserVouchersActivity userVouchersActivity);

    void inject(VouchersInfoActivity vouchersInfoActivity);

    void inject(PostDetailActivity postDetailActivity);

    // LoginActivity and LoginActivity3 are distinct types, so each needs its own overload even if
    // they declare the same injected fields.
    void inject(LoginActivity3 loginActivity3);

    void inject(FriendsOrderDetailActivity friendsOrderDetailActivity);

    void inject(FriendFinalPriceActivity friendFinalPriceActivity);

    void inject(LuckyGuyActivity luckyGuyActivity);

    void inject(SelectVoucherActivity selectVoucherActivity);

    // The order of these overloads has no effect; only their parameter types decide which activity
    // each one serves.
    void inject(UserFriendOrdersActivity userFriendOrdersActivity);
}
