/*
 * Builds, from an ActivityModule and an AppComponent, the objects that the app's screens need, and
 * gives each screen its presenter through a matching inject method. Construction runs three setup
 * methods in a fixed order. Together they build one RetrofitHelper source that asks the
 * AppComponent on every request. Then, for each presenter type, they build a presenter provider
 * fed by that source, a BaseActivity members injector fed by the presenter provider, and an
 * activity injector that forwards to the BaseActivity one. Each inject method passes its activity
 * to the matching stored injector, and getActivity returns the module's activity through a caching
 * provider. Instances come only from the nested Builder, which requires both the module and the
 * AppComponent before it will build.
 */
package com.valnenex.recycler.di.component;

import android.app.Activity;

import com.valnenex.recycler.base.BaseActivity;
import com.valnenex.recycler.base.BaseActivity_MembersInjector;
import com.valnenex.recycler.di.module.ActivityModule;
import com.valnenex.recycler.di.module.ActivityModule_ProvideActivityFactory;
import com.valnenex.recycler.http.RetrofitHelper;
import com.valnenex.recycler.presenter.activityP.AddAddressPresenter;
import com.valnenex.recycler.presenter.activityP.AddAddressPresenter_Factory;
import com.valnenex.recycler.presenter.activityP.AssessMentPresenter;
import com.valnenex.recycler.presenter.activityP.AssessMentPresenter_Factory;
import com.valnenex.recycler.presenter.activityP.AssessmentResultPresenter;
import com.valnenex.recycler.presenter.activityP.AssessmentResultPresenter_Factory;
import com.valnenex.recycler.presenter.activityP.BindPhonePresenter;
import com.valnenex.recycler.presenter.activityP.BindPhonePresenter_Factory;
import com.valnenex.recycler.presenter.activityP.ChangePhonePresenter;
import com.valnenex.recycler.presenter.activityP.ChangePhonePresenter_Factory;
import com.valnenex.recycler.presenter.activityP.ChangePwdPresenter;
import com.valnenex.recycler.presenter.activityP.ChangePwdPresenter_Factory;
import com.valnenex.recycler.presenter.activityP.CustomerServicePresenter;
import com.valnenex.recycler.presenter.activityP.CustomerServicePresenter_Factory;
import com.valnenex.recycler.presenter.activityP.FinalPricePresenter;
import com.valnenex.recycler.presenter.activityP.FinalPricePresenter_Factory;
import com.valnenex.recycler.presenter.activityP.FriendsFinalPricePresenter;
import com.valnenex.recycler.presenter.activityP.FriendsFinalPricePresenter_Factory;
import com.valnenex.recycler.presenter.activityP.FriendsOrderDetailPresenter;
import com.valnenex.recycler.presenter.activityP.FriendsOrderDetailPresenter_Factory;
import com.valnenex.recycler.presenter.activityP.GuideLauncherPresenter;
import com.valnenex.recycler.presenter.activityP.GuideLauncherPresenter_Factory;
import com.valnenex.recycler.presenter.activityP.GuidePresenter;
import com.valnenex.recycler.presenter.activityP.GuidePresenter_Factory;
import com.valnenex.recycler.presenter.activityP.InvitePresenter;
import com.valnenex.recycler.presenter.activityP.InvitePresenter_Factory;
import com.valnenex.recycler.presenter.activityP.LoginPresenter;
import com.valnenex.recycler.presenter.activityP.LoginPresenter_Factory;
import com.valnenex.recycler.presenter.activityP.LuckGuyPresenter;
import com.valnenex.recycler.presenter.activityP.LuckGuyPresenter_Factory;
import com.valnenex.recycler.presenter.activityP.MainActivityPresenter;
import com.valnenex.recycler.presenter.activityP.MainActivityPresenter_Factory;
import com.valnenex.recycler.presenter.activityP.NewsDetailPresenter;
import com.valnenex.recycler.presenter.activityP.NewsDetailPresenter_Factory;
import com.valnenex.recycler.presenter.activityP.NewsPresenter;
import com.valnenex.recycler.presenter.activityP.NewsPresenter_Factory;
import com.valnenex.recycler.presenter.activityP.PerfectExpressPresenter;
import com.valnenex.recycler.presenter.activityP.PerfectExpressPresenter_Factory;
import com.valnenex.recycler.presenter.activityP.PersonWordsPresenter;
import com.valnenex.recycler.presenter.activityP.PersonWordsPresenter_Factory;
import com.valnenex.recycler.presenter.activityP.PhotoPresenter;
import com.valnenex.recycler.presenter.activityP.PhotoPresenter_Factory;
import com.valnenex.recycler.presenter.activityP.PostDetailPresenter;
import com.valnenex.recycler.presenter.activityP.PostDetailPresenter_Factory;
import com.valnenex.recycler.presenter.activityP.RegistPresenter;
import com.valnenex.recycler.presenter.activityP.RegistPresenter_Factory;
import com.valnenex.recycler.presenter.activityP.ResetPwdPresenter;
import com.valnenex.recycler.presenter.activityP.ResetPwdPresenter_Factory;
import com.valnenex.recycler.presenter.activityP.SafeControllPresenter;
import com.valnenex.recycler.presenter.activityP.SafeControllPresenter_Factory;
import com.valnenex.recycler.presenter.activityP.SearchPresenter;
import com.valnenex.recycler.presenter.activityP.SearchPresenter_Factory;
import com.valnenex.recycler.presenter.activityP.SelectVouchersPresenter;
import com.valnenex.recycler.presenter.activityP.SelectVouchersPresenter_Factory;
import com.valnenex.recycler.presenter.activityP.ServiceWordsPresenter;
import com.valnenex.recycler.presenter.activityP.ServiceWordsPresenter_Factory;
import com.valnenex.recycler.presenter.activityP.UserAddressPresenter;
import com.valnenex.recycler.presenter.activityP.UserAddressPresenter_Factory;
import com.valnenex.recycler.presenter.activityP.UserAgreementPresenter;
import com.valnenex.recycler.presenter.activityP.UserAgreementPresenter_Factory;
import com.valnenex.recycler.presenter.activityP.UserFriendOrdersPresenter;
import com.valnenex.recycler.presenter.activityP.UserFriendOrdersPresenter_Factory;
import com.valnenex.recycler.presenter.activityP.UserInfoPresenter;
import com.valnenex.recycler.presenter.activityP.UserInfoPresenter_Factory;
import com.valnenex.recycler.presenter.activityP.UserOrdersPresenter;
import com.valnenex.recycler.presenter.activityP.UserOrdersPresenter_Factory;
import com.valnenex.recycler.presenter.activityP.UserPrizePresenter;
import com.valnenex.recycler.presenter.activityP.UserPrizePresenter_Factory;
import com.valnenex.recycler.presenter.activityP.UserSettingPresenter;
import com.valnenex.recycler.presenter.activityP.UserSettingPresenter_Factory;
import com.valnenex.recycler.presenter.activityP.UserVouchersPresenter;
import com.valnenex.recycler.presenter.activityP.UserVouchersPresenter_Factory;
import com.valnenex.recycler.presenter.activityP.UserWalletPresenter;
import com.valnenex.recycler.presenter.activityP.UserWalletPresenter_Factory;
import com.valnenex.recycler.presenter.activityP.VouchersInfoPresenter;
import com.valnenex.recycler.presenter.activityP.VouchersInfoPresenter_Factory;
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

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.ScopedProvider;

import javax.inject.Provider;

/**
 * Implements ActivityComponent by keeping providers and injectors in fields that are written once
 * during construction and only read afterwards. The constructor is private, so builder() followed
 * by build() is the only way to obtain an instance.
 */
public final class DaggerActivityComponent implements ActivityComponent {
  /**
   * Caching wrapper around the module's activity factory. Within this class it is read only by
   * getActivity, and no presenter chain depends on it.
   */
  private Provider<Activity> provideActivityProvider;
  /**
   * Single RetrofitHelper source handed to every presenter factory below. It does no caching of
   * its own, so each request goes back to the AppComponent.
   */
  private Provider<RetrofitHelper> retrofitHelperProvider;
  /**
   * Fields come in triples: presenter provider, BaseActivity injector typed on that presenter, and
   * activity injector. The unsuffixed BaseActivity injector belongs to GuideLauncherPresenter.
   * Suffixes 1 to 37 follow the order of the remaining presenters, from LoginPresenter down to
   * MainActivityPresenter.
   */
  private Provider<GuideLauncherPresenter> guideLauncherPresenterProvider;
  private MembersInjector<BaseActivity<GuideLauncherPresenter>> baseActivityMembersInjector;
  private MembersInjector<GuideLauncherActivity> guideLauncherActivityMembersInjector;
  /**
   * Login triple; its BaseActivity injector, baseActivityMembersInjector1, is also the one that
   * serves LoginActivity3 further down.
   */
  private Provider<LoginPresenter> loginPresenterProvider;
  private MembersInjector<BaseActivity<LoginPresenter>> baseActivityMembersInjector1;
  private MembersInjector<LoginActivity> loginActivityMembersInjector;
  private Provider<BindPhonePresenter> bindPhonePresenterProvider;
  private MembersInjector<BaseActivity<BindPhonePresenter>> baseActivityMembersInjector2;
  private MembersInjector<BindPhoneActivity> bindPhoneActivityMembersInjector;
  /**
   * LoginActivity3 has no presenter provider or BaseActivity injector of its own; it reuses the
   * LoginPresenter chain. For that assignment to compile, LoginActivity3 must be a subtype of
   * BaseActivity of LoginPresenter.
   */
  private MembersInjector<LoginActivity3> loginActivity3MembersInjector;
  private Provider<RegistPresenter> registPresenterProvider;
  private MembersInjector<BaseActivity<RegistPresenter>> baseActivityMembersInjector3;
  private MembersInjector<RegistActivity> registActivityMembersInjector;
  private Provider<ResetPwdPresenter> resetPwdPresenterProvider;
  private MembersInjector<BaseActivity<ResetPwdPresenter>> baseActivityMembersInjector4;
  private MembersInjector<ResetPwdActivity> resetPwdActivityMembersInjector;
  private Provider<SearchPresenter> searchPresenterProvider;
  private MembersInjector<BaseActivity<SearchPresenter>> baseActivityMembersInjector5;
  private MembersInjector<SearchActivity> searchActivityMembersInjector;
  private Provider<UserWalletPresenter> userWalletPresenterProvider;
  private MembersInjector<BaseActivity<UserWalletPresenter>> baseActivityMembersInjector6;
  private MembersInjector<UserWalletActivity> userWalletActivityMembersInjector;
  /**
   * LuckGuyPresenter is paired with LuckyGuyActivity; the two names differ, so search by either
   * type when tracing this chain.
   */
  private Provider<LuckGuyPresenter> luckGuyPresenterProvider;
  private MembersInjector<BaseActivity<LuckGuyPresenter>> baseActivityMembersInjector7;
  private MembersInjector<LuckyGuyActivity> luckyGuyActivityMembersInjector;
  private Provider<UserPrizePresenter> userPrizePresenterProvider;
  private MembersInjector<BaseActivity<UserPrizePresenter>> baseActivityMembersInjector8;
  private MembersInjector<UserPrizeActivity> userPrizeActivityMembersInjector;
  private Provider<UserVouchersPresenter> userVouchersPresenterProvider;
  private MembersInjector<BaseActivity<UserVouchersPresenter>> baseActivityMembersInjector9;
  private MembersInjector<UserVouchersActivity> userVouchersActivityMembersInjector;
  private Provider<VouchersInfoPresenter> vouchersInfoPresenterProvider;
  private MembersInjector<BaseActivity<VouchersInfoPresenter>> baseActivityMembersInjector10;
  private MembersInjector<VouchersInfoActivity> vouchersInfoActivityMembersInjector;
  private Provider<UserInfoPresenter> userInfoPresenterProvider;
  private MembersInjector<BaseActivity<UserInfoPresenter>> baseActivityMembersInjector11;
  private MembersInjector<UserInfoActivity> userInfoActivityMembersInjector;
  private Provider<UserAddressPresenter> userAddressPresenterProvider;
  private MembersInjector<BaseActivity<UserAddressPresenter>> baseActivityMembersInjector12;
  private MembersInjector<UserAddressActivity> userAddressActivityMembersInjector;
  private Provider<AddAddressPresenter> addAddressPresenterProvider;
  private MembersInjector<BaseActivity<AddAddressPresenter>> baseActivityMembersInjector13;
  private MembersInjector<AddAddressActivity> addAddressActivityMembersInjector;
  private Provider<UserOrdersPresenter> userOrdersPresenterProvider;
  private MembersInjector<BaseActivity<UserOrdersPresenter>> baseActivityMembersInjector14;
  private MembersInjector<UserOrdersActivity> userOrdersActivityMembersInjector;
  private Provider<PerfectExpressPresenter> perfectExpressPresenterProvider;
  private MembersInjector<BaseActivity<PerfectExpressPresenter>> baseActivityMembersInjector15;
  private MembersInjector<PerfectExpressActivity> perfectExpressActivityMembersInjector;
  private Provider<UserFriendOrdersPresenter> userFriendOrdersPresenterProvider;
  private MembersInjector<BaseActivity<UserFriendOrdersPresenter>> baseActivityMembersInjector16;
  private MembersInjector<UserFriendOrdersActivity> userFriendOrdersActivityMembersInjector;
  private Provider<FriendsOrderDetailPresenter> friendsOrderDetailPresenterProvider;
  private MembersInjector<BaseActivity<FriendsOrderDetailPresenter>> baseActivityMembersInjector17;
  private MembersInjector<FriendsOrderDetailActivity> friendsOrderDetailActivityMembersInjector;
  private Provider<PostDetailPresenter> postDetailPresenterProvider;
  private MembersInjector<BaseActivity<PostDetailPresenter>> baseActivityMembersInjector18;
  private MembersInjector<PostDetailActivity> postDetailActivityMembersInjector;
  private Provider<FinalPricePresenter> finalPricePresenterProvider;
  private MembersInjector<BaseActivity<FinalPricePresenter>> baseActivityMembersInjector19;
  private MembersInjector<FinalPriceActivity> finalPriceActivityMembersInjector;
  /**
   * FriendsFinalPricePresenter is paired with FriendFinalPriceActivity, which is separate from the
   * FinalPricePresenter chain just above even though the names are close.
   */
  private Provider<FriendsFinalPricePresenter> friendsFinalPricePresenterProvider;
  private MembersInjector<BaseActivity<FriendsFinalPricePresenter>> baseActivityMembersInjector20;
  private MembersInjector<FriendFinalPriceActivity> friendFinalPriceActivityMembersInjector;
  /**
   * The triples from here through the GuidePresenter one are assigned in initialize1; everything
   * above is assigned in initialize.
   */
  private Provider<PhotoPresenter> photoPresenterProvider;
  private MembersInjector<BaseActivity<PhotoPresenter>> baseActivityMembersInjector21;
  private MembersInjector<PhotoActivity> photoActivityMembersInjector;
  private Provider<CustomerServicePresenter> customerServicePresenterProvider;
  private MembersInjector<BaseActivity<CustomerServicePresenter>> baseActivityMembersInjector22;
  private MembersInjector<CustomerServiceActivity> customerServiceActivityMembersInjector;
  private Provider<UserSettingPresenter> userSettingPresenterProvider;
  private MembersInjector<BaseActivity<UserSettingPresenter>> baseActivityMembersInjector23;
  private MembersInjector<UserSettingActivity> userSettingActivityMembersInjector;
  private Provider<SafeControllPresenter> safeControllPresenterProvider;
  private MembersInjector<BaseActivity<SafeControllPresenter>> baseActivityMembersInjector24;
  private MembersInjector<SafeControllActivity> safeControllActivityMembersInjector;
  private Provider<ChangePhonePresenter> changePhonePresenterProvider;
  private MembersInjector<BaseActivity<ChangePhonePresenter>> baseActivityMembersInjector25;
  private MembersInjector<ChangePhoneActivity> changePhoneActivityMembersInjector;
  private Provider<ChangePwdPresenter> changePwdPresenterProvider;
  private MembersInjector<BaseActivity<ChangePwdPresenter>> baseActivityMembersInjector26;
  private MembersInjector<ChangePwdActivity> changePwdActivityMembersInjector;
  private Provider<InvitePresenter> invitePresenterProvider;
  private MembersInjector<BaseActivity<InvitePresenter>> baseActivityMembersInjector27;
  private MembersInjector<InviteActivity> inviteActivityMembersInjector;
  private Provider<NewsPresenter> newsPresenterProvider;
  private MembersInjector<BaseActivity<NewsPresenter>> baseActivityMembersInjector28;
  private MembersInjector<NewsActivity> newsActivityMembersInjector;
  private Provider<NewsDetailPresenter> newsDetailPresenterProvider;
  private MembersInjector<BaseActivity<NewsDetailPresenter>> baseActivityMembersInjector29;
  private MembersInjector<NewsDetailActivity> newsDetailActivityMembersInjector;
  private Provider<AssessMentPresenter> assessMentPresenterProvider;
  private MembersInjector<BaseActivity<AssessMentPresenter>> baseActivityMembersInjector30;
  private MembersInjector<AssessMentActivity> assessMentActivityMembersInjector;
  /**
   * AssessmentResultPresenter is paired with AssessMentResultActivity; the capitalisation differs
   * between the two type names.
   */
  private Provider<AssessmentResultPresenter> assessmentResultPresenterProvider;
  private MembersInjector<BaseActivity<AssessmentResultPresenter>> baseActivityMembersInjector31;
  private MembersInjector<AssessMentResultActivity> assessMentResultActivityMembersInjector;
  /**
   * SelectVouchersPresenter is paired with SelectVoucherActivity, whose name lacks the plural.
   */
  private Provider<SelectVouchersPresenter> selectVouchersPresenterProvider;
  private MembersInjector<BaseActivity<SelectVouchersPresenter>> baseActivityMembersInjector32;
  private MembersInjector<SelectVoucherActivity> selectVoucherActivityMembersInjector;
  private Provider<ServiceWordsPresenter> serviceWordsPresenterProvider;
  private MembersInjector<BaseActivity<ServiceWordsPresenter>> baseActivityMembersInjector33;
  private MembersInjector<ServiceWordsActivity> serviceWordsActivityMembersInjector;
  private Provider<PersonWordsPresenter> personWordsPresenterProvider;
  private MembersInjector<BaseActivity<PersonWordsPresenter>> baseActivityMembersInjector34;
  private MembersInjector<PersonWordsActivity> personWordsActivityMembersInjector;
  private Provider<UserAgreementPresenter> userAgreementPresenterProvider;
  private MembersInjector<BaseActivity<UserAgreementPresenter>> baseActivityMembersInjector35;
  private MembersInjector<UserAgreementActivity> userAgreementActivityMembersInjector;
  private Provider<GuidePresenter> guidePresenterProvider;
  private MembersInjector<BaseActivity<GuidePresenter>> baseActivityMembersInjector36;
  private MembersInjector<GuideActivity> guideActivityMembersInjector;
  /**
   * Last triple, and the only one assigned in initialize2.
   */
  private Provider<MainActivityPresenter> mainActivityPresenterProvider;
  private MembersInjector<BaseActivity<MainActivityPresenter>> baseActivityMembersInjector37;
  private MembersInjector<MainActivity> mainActivityMembersInjector;

  /**
   * Reachable only from Builder.build, which passes itself, so the builder already holds a
   * non-null module and AppComponent by the time this runs.
   */
  private DaggerActivityComponent(Builder builder) {  
    // Only checked when assertions are enabled; otherwise a null builder would fail inside
    // initialize on its first field read.
    assert builder != null;
    // Must run first, because it alone assigns retrofitHelperProvider, and every presenter factory
    // built in the next two steps reads that field.
    initialize(builder);
    // Runs after initialize so that retrofitHelperProvider is already set; swapping these calls
    // would hand the PhotoPresenter through GuidePresenter factories an unassigned provider.
    initialize1(builder);
    // Same dependency on retrofitHelperProvider as initialize1; it only adds the
    // MainActivityPresenter chain.
    initialize2(builder);
  }

  /**
   * Returns a new, empty Builder. Builders share no state, and each build call creates a separate
   * component with its own cached activity.
   */
  public static Builder builder() {  
    return new Builder();
  }  

  /**
   * Assigns the activity provider, the RetrofitHelper provider, and the presenter chains from
   * GuideLauncherPresenter through FriendsFinalPricePresenter. Within each chain the presenter
   * provider comes first, then the BaseActivity injector, then the activity injector, because each
   * step takes the one before it as an argument.
   */
  private void initialize(final Builder builder) {  
    // ScopedProvider keeps the first activity the module factory returns, so repeated getActivity
    // calls on this component give the same object instead of asking the module each time.
    this.provideActivityProvider = ScopedProvider.create(ActivityModule_ProvideActivityFactory.create(builder.activityModule));
    // Anonymous Factory over the AppComponent captured at construction. Each get calls
    // appComponent.retrofitHelper() afresh, so whether presenters share one helper depends
    // entirely on how AppComponent supplies it.
    this.retrofitHelperProvider = new Factory<RetrofitHelper>(){
      // Copies the reference out of the builder when the factory is created. Setting a different
      // AppComponent on the same builder later does not reach this component.
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public RetrofitHelper get() {  
        RetrofitHelper provided = appComponent.retrofitHelper();
        // Turns a null from AppComponent into a NullPointerException at the moment of the request.
        // build never calls get, so a null here is not detected at build time.
        if (provided == null) {  
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
      }
      };
    // Each presenter factory receives a no-op members injector, so this component adds nothing to
    // the presenter beyond its construction inputs, plus the shared RetrofitHelper provider. The
    // factory is not wrapped in ScopedProvider, so this component keeps no presenter instance of
    // its own.
    this.guideLauncherPresenterProvider = GuideLauncherPresenter_Factory.create(MembersInjectors.<GuideLauncherPresenter>noOp(), retrofitHelperProvider);
    // The BaseActivity injector is given a no-op injector for its own supertype and the presenter
    // provider. That provider is the only dependency this component supplies to an activity.
    this.baseActivityMembersInjector = BaseActivity_MembersInjector.create(MembersInjectors.<BaseActivity<GuideLauncherPresenter>>noOp(), guideLauncherPresenterProvider);
    // delegatingTo reuses the BaseActivity injector for the concrete activity type.
    // GuideLauncherActivity therefore receives only what BaseActivity of GuideLauncherPresenter
    // receives, and no members declared on the subclass itself.
    this.guideLauncherActivityMembersInjector = MembersInjectors.delegatingTo(baseActivityMembersInjector);
    // Same three-step pattern for LoginPresenter; the result, baseActivityMembersInjector1, is
    // read again a few lines down.
    this.loginPresenterProvider = LoginPresenter_Factory.create(MembersInjectors.<LoginPresenter>noOp(), retrofitHelperProvider);
    this.baseActivityMembersInjector1 = BaseActivity_MembersInjector.create(MembersInjectors.<BaseActivity<LoginPresenter>>noOp(), loginPresenterProvider);
    this.loginActivityMembersInjector = MembersInjectors.delegatingTo(baseActivityMembersInjector1);
    // BindPhone chain, following the same order of presenter provider, BaseActivity injector,
    // activity injector.
    this.bindPhonePresenterProvider = BindPhonePresenter_Factory.create(MembersInjectors.<BindPhonePresenter>noOp(), retrofitHelperProvider);
    this.baseActivityMembersInjector2 = BaseActivity_MembersInjector.create(MembersInjectors.<BaseActivity<BindPhonePresenter>>noOp(), bindPhonePresenterProvider);
    this.bindPhoneActivityMembersInjector = MembersInjectors.delegatingTo(baseActivityMembersInjector2);
    // Reads baseActivityMembersInjector1, which is assigned earlier in this method. This line must
    // stay after that assignment, or it would pass the field before it holds an injector.
    this.loginActivity3MembersInjector = MembersInjectors.delegatingTo(baseActivityMembersInjector1);
    // Regist chain; note the spelling of the type names when searching.
    this.registPresenterProvider = RegistPresenter_Factory.create(MembersInjectors.<RegistPresenter>noOp(), retrofitHelperProvider);
    this.baseActivityMembersInjector3 = BaseActivity_MembersInjector.create(MembersInjectors.<BaseActivity<RegistPresenter>>noOp(), registPresenterProvider);
    this.registActivityMembersInjector = MembersInjectors.delegatingTo(baseActivityMembersInjector3);
    this.resetPwdPresenterProvider = ResetPwdPresenter_Factory.create(MembersInjectors.<ResetPwdPresenter>noOp(), retrofitHelperProvider);
    this.baseActivityMembersInjector4 = BaseActivity_MembersInjector.create(MembersInjectors.<BaseActivity<ResetPwdPresenter>>noOp(), resetPwdPresenterProvider);
    this.resetPwdActivityMembersInjector = MembersInjectors.delegatingTo(baseActivityMembersInjector4);
    this.searchPresenterProvider = SearchPresenter_Factory.create(MembersInjectors.<SearchPresenter>noOp(), retrofitHelperProvider);
    this.baseActivityMembersInjector5 = BaseActivity_MembersInjector.create(MembersInjectors.<BaseActivity<SearchPresenter>>noOp(), searchPresenterProvider);
    this.searchActivityMembersInjector = MembersInjectors.delegatingTo(baseActivityMembersInjector5);
    this.userWalletPresenterProvider = UserWalletPresenter_Factory.create(MembersInjectors.<UserWalletPresenter>noOp(), retrofitHelperProvider);
    this.baseActivityMembersInjector6 = BaseActivity_MembersInjector.create(MembersInjectors.<BaseActivity<UserWalletPresenter>>noOp(), userWalletPresenterProvider);
    this.userWalletActivityMembersInjector = MembersInjectors.delegatingTo(baseActivityMembersInjector6);
    // LuckGuyPresenter chain, which ends in luckyGuyActivityMembersInjector three lines down.
    this.luckGuyPresenterProvider = LuckGuyPresenter_Factory.create(MembersInjectors.<LuckGuyPresenter>noOp(), retrofitHelperProvider);
    this.baseActivityMembersInjector7 = BaseActivity_MembersInjector.create(MembersInjectors.<BaseActivity<LuckGuyPresenter>>noOp(), luckGuyPresenterProvider);
    this.luckyGuyActivityMembersInjector = MembersInjectors.delegatingTo(baseActivityMembersInjector7);
    this.userPrizePresenterProvider = UserPrizePresenter_Factory.create(MembersInjectors.<UserPrizePresenter>noOp(), retrofitHelperProvider);
    this.baseActivityMembersInjector8 = BaseActivity_MembersInjector.create(MembersInjectors.<BaseActivity<UserPrizePresenter>>noOp(), userPrizePresenterProvider);
    this.userPrizeActivityMembersInjector = MembersInjectors.delegatingTo(baseActivityMembersInjector8);
    this.userVouchersPresenterProvider = UserVouchersPresenter_Factory.create(MembersInjectors.<UserVouchersPresenter>noOp(), retrofitHelperProvider);
    this.baseActivityMembersInjector9 = BaseActivity_MembersInjector.create(MembersInjectors.<BaseActivity<UserVouchersPresenter>>noOp(), userVouchersPresenterProvider);
    this.userVouchersActivityMembersInjector = MembersInjectors.delegatingTo(baseActivityMembersInjector9);
    this.vouchersInfoPresenterProvider = VouchersInfoPresenter_Factory.create(MembersInjectors.<VouchersInfoPresenter>noOp(), retrofitHelperProvider);
    this.baseActivityMembersInjector10 = BaseActivity_MembersInjector.create(MembersInjectors.<BaseActivity<VouchersInfoPresenter>>noOp(), vouchersInfoPresenterProvider);
    this.vouchersInfoActivityMembersInjector = MembersInjectors.delegatingTo(baseActivityMembersInjector10);
    this.userInfoPresenterProvider = UserInfoPresenter_Factory.create(MembersInjectors.<UserInfoPresenter>noOp(), retrofitHelperProvider);
    this.baseActivityMembersInjector11 = BaseActivity_MembersInjector.create(MembersInjectors.<BaseActivity<UserInfoPresenter>>noOp(), userInfoPresenterProvider);
    this.userInfoActivityMembersInjector = MembersInjectors.delegatingTo(baseActivityMembersInjector11);
    this.userAddressPresenterProvider = UserAddressPresenter_Factory.create(MembersInjectors.<UserAddressPresenter>noOp(), retrofitHelperProvider);
    this.baseActivityMembersInjector12 = BaseActivity_MembersInjector.create(MembersInjectors.<BaseActivity<UserAddressPresenter>>noOp(), userAddressPresenterProvider);
    this.userAddressActivityMembersInjector = MembersInjectors.delegatingTo(baseActivityMembersInjector12);
    this.addAddressPresenterProvider = AddAddressPresenter_Factory.create(MembersInjectors.<AddAddressPresenter>noOp(), retrofitHelperProvider);
    this.baseActivityMembersInjector13 = BaseActivity_MembersInjector.create(MembersInjectors.<BaseActivity<AddAddressPresenter>>noOp(), addAddressPresenterProvider);
    this.addAddressActivityMembersInjector = MembersInjectors.delegatingTo(baseActivityMembersInjector13);
    this.userOrdersPresenterProvider = UserOrdersPresenter_Factory.create(MembersInjectors.<UserOrdersPresenter>noOp(), retrofitHelperProvider);
    this.baseActivityMembersInjector14 = BaseActivity_MembersInjector.create(MembersInjectors.<BaseActivity<UserOrdersPresenter>>noOp(), userOrdersPresenterProvider);
    this.userOrdersActivityMembersInjector = MembersInjectors.delegatingTo(baseActivityMembersInjector14);
    this.perfectExpressPresenterProvider = PerfectExpressPresenter_Factory.create(MembersInjectors.<PerfectExpressPresenter>noOp(), retrofitHelperProvider);
    this.baseActivityMembersInjector15 = BaseActivity_MembersInjector.create(MembersInjectors.<BaseActivity<PerfectExpressPresenter>>noOp(), perfectExpressPresenterProvider);
    this.perfectExpressActivityMembersInjector = MembersInjectors.delegatingTo(baseActivityMembersInjector15);
    this.userFriendOrdersPresenterProvider = UserFriendOrdersPresenter_Factory.create(MembersInjectors.<UserFriendOrdersPresenter>noOp(), retrofitHelperProvider);
    this.baseActivityMembersInjector16 = BaseActivity_MembersInjector.create(MembersInjectors.<BaseActivity<UserFriendOrdersPresenter>>noOp(), userFriendOrdersPresenterProvider);
    this.userFriendOrdersActivityMembersInjector = MembersInjectors.delegatingTo(baseActivityMembersInjector16);
    this.friendsOrderDetailPresenterProvider = FriendsOrderDetailPresenter_Factory.create(MembersInjectors.<FriendsOrderDetailPresenter>noOp(), retrofitHelperProvider);
    this.baseActivityMembersInjector17 = BaseActivity_MembersInjector.create(MembersInjectors.<BaseActivity<FriendsOrderDetailPresenter>>noOp(), friendsOrderDetailPresenterProvider);
    this.friendsOrderDetailActivityMembersInjector = MembersInjectors.delegatingTo(baseActivityMembersInjector17);
    this.postDetailPresenterProvider = PostDetailPresenter_Factory.create(MembersInjectors.<PostDetailPresenter>noOp(), retrofitHelperProvider);
    this.baseActivityMembersInjector18 = BaseActivity_MembersInjector.create(MembersInjectors.<BaseActivity<PostDetailPresenter>>noOp(), postDetailPresenterProvider);
    this.postDetailActivityMembersInjector = MembersInjectors.delegatingTo(baseActivityMembersInjector18);
    // FinalPricePresenter chain for FinalPriceActivity; it is separate from the friends variant
    // that follows.
    this.finalPricePresenterProvider = FinalPricePresenter_Factory.create(MembersInjectors.<FinalPricePresenter>noOp(), retrofitHelperProvider);
    this.baseActivityMembersInjector19 = BaseActivity_MembersInjector.create(MembersInjectors.<BaseActivity<FinalPricePresenter>>noOp(), finalPricePresenterProvider);
    this.finalPriceActivityMembersInjector = MembersInjectors.delegatingTo(baseActivityMembersInjector19);
    // FriendsFinalPricePresenter chain; its activity injector is typed on
    // FriendFinalPriceActivity.
    this.friendsFinalPricePresenterProvider = FriendsFinalPricePresenter_Factory.create(MembersInjectors.<FriendsFinalPricePresenter>noOp(), retrofitHelperProvider);
    this.baseActivityMembersInjector20 = BaseActivity_MembersInjector.create(MembersInjectors.<BaseActivity<FriendsFinalPricePresenter>>noOp(), friendsFinalPricePresenterProvider);
    // Last assignment of the first setup step; the chains continue in initialize1.
    this.friendFinalPriceActivityMembersInjector = MembersInjectors.delegatingTo(baseActivityMembersInjector20);
  }  

  /**
   * Continues with the PhotoPresenter through GuidePresenter chains. It relies on
   * retrofitHelperProvider having been assigned by initialize.
   */
  private void initialize1(final Builder builder) {  
    // Photo chain, the first of this step, built in the same three-step order as the others.
    this.photoPresenterProvider = PhotoPresenter_Factory.create(MembersInjectors.<PhotoPresenter>noOp(), retrofitHelperProvider);
    this.baseActivityMembersInjector21 = BaseActivity_MembersInjector.create(MembersInjectors.<BaseActivity<PhotoPresenter>>noOp(), photoPresenterProvider);
    this.photoActivityMembersInjector = MembersInjectors.delegatingTo(baseActivityMembersInjector21);
    this.customerServicePresenterProvider = CustomerServicePresenter_Factory.create(MembersInjectors.<CustomerServicePresenter>noOp(), retrofitHelperProvider);
    this.baseActivityMembersInjector22 = BaseActivity_MembersInjector.create(MembersInjectors.<BaseActivity<CustomerServicePresenter>>noOp(), customerServicePresenterProvider);
    this.customerServiceActivityMembersInjector = MembersInjectors.delegatingTo(baseActivityMembersInjector22);
    this.userSettingPresenterProvider = UserSettingPresenter_Factory.create(MembersInjectors.<UserSettingPresenter>noOp(), retrofitHelperProvider);
    this.baseActivityMembersInjector23 = BaseActivity_MembersInjector.create(MembersInjectors.<BaseActivity<UserSettingPresenter>>noOp(), userSettingPresenterProvider);
    this.userSettingActivityMembersInjector = MembersInjectors.delegatingTo(baseActivityMembersInjector23);
    this.safeControllPresenterProvider = SafeControllPresenter_Factory.create(MembersInjectors.<SafeControllPresenter>noOp(), retrofitHelperProvider);
    this.baseActivityMembersInjector24 = BaseActivity_MembersInjector.create(MembersInjectors.<BaseActivity<SafeControllPresenter>>noOp(), safeControllPresenterProvider);
    this.safeControllActivityMembersInjector = MembersInjectors.delegatingTo(baseActivityMembersInjector24);
    this.changePhonePresenterProvider = ChangePhonePresenter_Factory.create(MembersInjectors.<ChangePhonePresenter>noOp(), retrofitHelperProvider);
    this.baseActivityMembersInjector25 = BaseActivity_MembersInjector.create(MembersInjectors.<BaseActivity<ChangePhonePresenter>>noOp(), changePhonePresenterProvider);
    this.changePhoneActivityMembersInjector = MembersInjectors.delegatingTo(baseActivityMembersInjector25);
    this.changePwdPresenterProvider = ChangePwdPresenter_Factory.create(MembersInjectors.<ChangePwdPresenter>noOp(), retrofitHelperProvider);
    this.baseActivityMembersInjector26 = BaseActivity_MembersInjector.create(MembersInjectors.<BaseActivity<ChangePwdPresenter>>noOp(), changePwdPresenterProvider);
    this.changePwdActivityMembersInjector = MembersInjectors.delegatingTo(baseActivityMembersInjector26);
    // InvitePresenter chain for InviteActivity.
    this.invitePresenterProvider = InvitePresenter_Factory.create(MembersInjectors.<InvitePresenter>noOp(), retrofitHelperProvider);
    this.baseActivityMembersInjector27 = BaseActivity_MembersInjector.create(MembersInjectors.<BaseActivity<InvitePresenter>>noOp(), invitePresenterProvider);
    this.inviteActivityMembersInjector = MembersInjectors.delegatingTo(baseActivityMembersInjector27);
    this.newsPresenterProvider = NewsPresenter_Factory.create(MembersInjectors.<NewsPresenter>noOp(), retrofitHelperProvider);
    this.baseActivityMembersInjector28 = BaseActivity_MembersInjector.create(MembersInjectors.<BaseActivity<NewsPresenter>>noOp(), newsPresenterProvider);
    this.newsActivityMembersInjector = MembersInjectors.delegatingTo(baseActivityMembersInjector28);
    this.newsDetailPresenterProvider = NewsDetailPresenter_Factory.create(MembersInjectors.<NewsDetailPresenter>noOp(), retrofitHelperProvider);
    this.baseActivityMembersInjector29 = BaseActivity_MembersInjector.create(MembersInjectors.<BaseActivity<NewsDetailPresenter>>noOp(), newsDetailPresenterProvider);
    this.newsDetailActivityMembersInjector = MembersInjectors.delegatingTo(baseActivityMembersInjector29);
    // AssessMentPresenter chain for AssessMentActivity, kept separate from the result chain below.
    this.assessMentPresenterProvider = AssessMentPresenter_Factory.create(MembersInjectors.<AssessMentPresenter>noOp(), retrofitHelperProvider);
    this.baseActivityMembersInjector30 = BaseActivity_MembersInjector.create(MembersInjectors.<BaseActivity<AssessMentPresenter>>noOp(), assessMentPresenterProvider);
    this.assessMentActivityMembersInjector = MembersInjectors.delegatingTo(baseActivityMembersInjector30);
    // AssessmentResultPresenter feeds AssessMentResultActivity; the two names are capitalised
    // differently.
    this.assessmentResultPresenterProvider = AssessmentResultPresenter_Factory.create(MembersInjectors.<AssessmentResultPresenter>noOp(), retrofitHelperProvider);
    this.baseActivityMembersInjector31 = BaseActivity_MembersInjector.create(MembersInjectors.<BaseActivity<AssessmentResultPresenter>>noOp(), assessmentResultPresenterProvider);
    this.assessMentResultActivityMembersInjector = MembersInjectors.delegatingTo(baseActivityMembersInjector31);
    // SelectVouchersPresenter feeds SelectVoucherActivity.
    this.selectVouchersPresenterProvider = SelectVouchersPresenter_Factory.create(MembersInjectors.<SelectVouchersPresenter>noOp(), retrofitHelperProvider);
    this.baseActivityMembersInjector32 = BaseActivity_MembersInjector.create(MembersInjectors.<BaseActivity<SelectVouchersPresenter>>noOp(), selectVouchersPresenterProvider);
    this.selectVoucherActivityMembersInjector = MembersInjectors.delegatingTo(baseActivityMembersInjector32);
    this.serviceWordsPresenterProvider = ServiceWordsPresenter_Factory.create(MembersInjectors.<ServiceWordsPresenter>noOp(), retrofitHelperProvider);
    this.baseActivityMembersInjector33 = BaseActivity_MembersInjector.create(MembersInjectors.<BaseActivity<ServiceWordsPresenter>>noOp(), serviceWordsPresenterProvider);
    this.serviceWordsActivityMembersInjector = MembersInjectors.delegatingTo(baseActivityMembersInjector33);
    this.personWordsPresenterProvider = PersonWordsPresenter_Factory.create(MembersInjectors.<PersonWordsPresenter>noOp(), retrofitHelperProvider);
    this.baseActivityMembersInjector34 = BaseActivity_MembersInjector.create(MembersInjectors.<BaseActivity<PersonWordsPresenter>>noOp(), personWordsPresenterProvider);
    this.personWordsActivityMembersInjector = MembersInjectors.delegatingTo(baseActivityMembersInjector34);
    this.userAgreementPresenterProvider = UserAgreementPresenter_Factory.create(MembersInjectors.<UserAgreementPresenter>noOp(), retrofitHelperProvider);
    this.baseActivityMembersInjector35 = BaseActivity_MembersInjector.create(MembersInjectors.<BaseActivity<UserAgreementPresenter>>noOp(), userAgreementPresenterProvider);
    this.userAgreementActivityMembersInjector = MembersInjectors.delegatingTo(baseActivityMembersInjector35);
    // GuidePresenter chain, which is distinct from the GuideLauncherPresenter chain built first in
    // initialize.
    this.guidePresenterProvider = GuidePresenter_Factory.create(MembersInjectors.<GuidePresenter>noOp(), retrofitHelperProvider);
    this.baseActivityMembersInjector36 = BaseActivity_MembersInjector.create(MembersInjectors.<BaseActivity<GuidePresenter>>noOp(), guidePresenterProvider);
    this.guideActivityMembersInjector = MembersInjectors.delegatingTo(baseActivityMembersInjector36);
  }  

  /**
   * Holds only the MainActivityPresenter chain, which again reads retrofitHelperProvider as
   * assigned by initialize.
   */
  private void initialize2(final Builder builder) {  
    this.mainActivityPresenterProvider = MainActivityPresenter_Factory.create(MembersInjectors.<MainActivityPresenter>noOp(), retrofitHelperProvider);
    this.baseActivityMembersInjector37 = BaseActivity_MembersInjector.create(MembersInjectors.<BaseActivity<MainActivityPresenter>>noOp(), mainActivityPresenterProvider);
    this.mainActivityMembersInjector = MembersInjectors.delegatingTo(baseActivityMembersInjector37);
  }  

  /**
   * Returns the module's activity through the ScopedProvider, so the first result is reused on
   * every later call to this component.
   */
  @Override
  public Activity getActivity() {  
    return provideActivityProvider.get();
  }

  /**
   * Fills the activity from the GuideLauncherPresenter chain. Each inject overload is chosen by
   * the static type at the call site, so the caller must hold the concrete activity type.
   */
  @Override
  public void inject(GuideLauncherActivity guideLauncherActivity) {  
    guideLauncherActivityMembersInjector.injectMembers(guideLauncherActivity);
  }

  /**
   * Fills the activity from the LoginPresenter chain built in initialize.
   */
  @Override
  public void inject(LoginActivity loginActivity) {  
    loginActivityMembersInjector.injectMembers(loginActivity);
  }

  /**
   * Uses the BindPhonePresenter chain.
   */
  @Override
  public void inject(BindPhoneActivity bindPhoneActivity) {  
    bindPhoneActivityMembersInjector.injectMembers(bindPhoneActivity);
  }

  /**
   * Goes through the same LoginPresenter chain as LoginActivity, so both screens get their
   * presenter from one provider.
   */
  @Override
  public void inject(LoginActivity3 loginActivity3) {  
    loginActivity3MembersInjector.injectMembers(loginActivity3);
  }

  /**
   * Uses the RegistPresenter chain.
   */
  @Override
  public void inject(RegistActivity registActivity) {  
    registActivityMembersInjector.injectMembers(registActivity);
  }

  /**
   * Uses the ResetPwdPresenter chain.
   */
  @Override
  public void inject(ResetPwdActivity resetPwdActivity) {  
    resetPwdActivityMembersInjector.injectMembers(resetPwdActivity);
  }

  /**
   * Uses the SearchPresenter chain.
   */
  @Override
  public void inject(SearchActivity searchActivity) {  
    searchActivityMembersInjector.injectMembers(searchActivity);
  }

  /**
   * Uses the UserWalletPresenter chain.
   */
  @Override
  public void inject(UserWalletActivity userWalletActivity) {  
    userWalletActivityMembersInjector.injectMembers(userWalletActivity);
  }

  /**
   * Receives a LuckGuyPresenter, not a presenter named after the activity.
   */
  @Override
  public void inject(LuckyGuyActivity luckyGuyActivity) {  
    luckyGuyActivityMembersInjector.injectMembers(luckyGuyActivity);
  }

  /**
   * Uses the UserPrizePresenter chain.
   */
  @Override
  public void inject(UserPrizeActivity userPrizeActivity) {  
    userPrizeActivityMembersInjector.injectMembers(userPrizeActivity);
  }

  /**
   * Uses the UserVouchersPresenter chain, which is separate from the SelectVouchersPresenter one.
   */
  @Override
  public void inject(UserVouchersActivity userVouchersActivity) {  
    userVouchersActivityMembersInjector.injectMembers(userVouchersActivity);
  }

  /**
   * Uses the VouchersInfoPresenter chain.
   */
  @Override
  public void inject(VouchersInfoActivity vouchersInfoActivity) {  
    vouchersInfoActivityMembersInjector.injectMembers(vouchersInfoActivity);
  }

  /**
   * Uses the UserInfoPresenter chain.
   */
  @Override
  public void inject(UserInfoActivity userInfoActivity) {  
    userInfoActivityMembersInjector.injectMembers(userInfoActivity);
  }

  /**
   * Uses the UserAddressPresenter chain, which is separate from the AddAddressPresenter one below.
   */
  @Override
  public void inject(UserAddressActivity userAddressActivity) {  
    userAddressActivityMembersInjector.injectMembers(userAddressActivity);
  }

  /**
   * Uses the AddAddressPresenter chain.
   */
  @Override
  public void inject(AddAddressActivity addAddressActivity) {  
    addAddressActivityMembersInjector.injectMembers(addAddressActivity);
  }

  /**
   * Uses the UserOrdersPresenter chain.
   */
  @Override
  public void inject(UserOrdersActivity userOrdersActivity) {  
    userOrdersActivityMembersInjector.injectMembers(userOrdersActivity);
  }

  /**
   * Uses the PerfectExpressPresenter chain.
   */
  @Override
  public void inject(PerfectExpressActivity perfectExpressActivity) {  
    perfectExpressActivityMembersInjector.injectMembers(perfectExpressActivity);
  }

  /**
   * Uses the UserFriendOrdersPresenter chain.
   */
  @Override
  public void inject(UserFriendOrdersActivity userFriendOrdersActivity) {  
    userFriendOrdersActivityMembersInjector.injectMembers(userFriendOrdersActivity);
  }

  /**
   * Uses the FriendsOrderDetailPresenter chain, the last of the order-related chains.
   */
  @Override
  public void inject(FriendsOrderDetailActivity friendsOrderDetailActivity) {  
    friendsOrderDetailActivityMembersInjector.injectMembers(friendsOrderDetailActivity);
  }

  /**
   * Uses the PostDetailPresenter chain.
   */
  @Override
  public void inject(PostDetailActivity postDetailActivity) {  
    postDetailActivityMembersInjector.injectMembers(postDetailActivity);
  }

  /**
   * Receives a FinalPricePresenter.
   */
  @Override
  public void inject(FinalPriceActivity finalPriceActivity) {  
    finalPriceActivityMembersInjector.injectMembers(finalPriceActivity);
  }

  /**
   * The parameter is named finalPriceActivity but is a FriendFinalPriceActivity. It receives a
   * FriendsFinalPricePresenter, not the FinalPricePresenter used by the overload above.
   */
  @Override
  public void inject(FriendFinalPriceActivity finalPriceActivity) {  
    friendFinalPriceActivityMembersInjector.injectMembers(finalPriceActivity);
  }

  /**
   * First overload served by a chain from initialize1, here the PhotoPresenter one.
   */
  @Override
  public void inject(PhotoActivity photoActivity) {  
    photoActivityMembersInjector.injectMembers(photoActivity);
  }

  /**
   * Uses the CustomerServicePresenter chain.
   */
  @Override
  public void inject(CustomerServiceActivity customerServiceActivity) {  
    customerServiceActivityMembersInjector.injectMembers(customerServiceActivity);
  }

  /**
   * Uses the UserSettingPresenter chain.
   */
  @Override
  public void inject(UserSettingActivity userSettingActivity) {  
    userSettingActivityMembersInjector.injectMembers(userSettingActivity);
  }

  /**
   * Uses the SafeControllPresenter chain.
   */
  @Override
  public void inject(SafeControllActivity safeControllActivity) {  
    safeControllActivityMembersInjector.injectMembers(safeControllActivity);
  }

  /**
   * Uses the ChangePhonePresenter chain, which is separate from BindPhonePresenter.
   */
  @Override
  public void inject(ChangePhoneActivity changePhoneActivity) {  
    changePhoneActivityMembersInjector.injectMembers(changePhoneActivity);
  }

  /**
   * Uses the ChangePwdPresenter chain, which is separate from ResetPwdPresenter.
   */
  @Override
  public void inject(ChangePwdActivity changePwdActivity) {  
    changePwdActivityMembersInjector.injectMembers(changePwdActivity);
  }

  /**
   * Uses the InvitePresenter chain.
   */
  @Override
  public void inject(InviteActivity inviteActivity) {  
    inviteActivityMembersInjector.injectMembers(inviteActivity);
  }

  /**
   * Uses the NewsPresenter chain.
   */
  @Override
  public void inject(NewsActivity newsActivity) {  
    newsActivityMembersInjector.injectMembers(newsActivity);
  }

  /**
   * Uses the NewsDetailPresenter chain.
   */
  @Override
  public void inject(NewsDetailActivity newsDetailActivity) {  
    newsDetailActivityMembersInjector.injectMembers(newsDetailActivity);
  }

  /**
   * Uses the AssessMentPresenter chain.
   */
  @Override
  public void inject(AssessMentActivity assessMentActivity) {  
    assessMentActivityMembersInjector.injectMembers(assessMentActivity);
  }

  /**
   * Receives an AssessmentResultPresenter.
   */
  @Override
  public void inject(AssessMentResultActivity assessMentResultActivity) {  
    assessMentResultActivityMembersInjector.injectMembers(assessMentResultActivity);
  }

  /**
   * Receives a SelectVouchersPresenter.
   */
  @Override
  public void inject(SelectVoucherActivity selectVoucherActivity) {  
    selectVoucherActivityMembersInjector.injectMembers(selectVoucherActivity);
  }

  /**
   * Uses the ServiceWordsPresenter chain.
   */
  @Override
  public void inject(ServiceWordsActivity serviceWordsActivity) {  
    serviceWordsActivityMembersInjector.injectMembers(serviceWordsActivity);
  }

  /**
   * Uses the PersonWordsPresenter chain.
   */
  @Override
  public void inject(PersonWordsActivity personWordsActivity) {  
    personWordsActivityMembersInjector.injectMembers(personWordsActivity);
  }

  /**
   * Uses the UserAgreementPresenter chain.
   */
  @Override
  public void inject(UserAgreementActivity userAgreementActivity) {  
    userAgreementActivityMembersInjector.injectMembers(userAgreementActivity);
  }

  /**
   * Uses the GuidePresenter chain, not the GuideLauncherPresenter one.
   */
  @Override
  public void inject(GuideActivity guideActivity) {  
    guideActivityMembersInjector.injectMembers(guideActivity);
  }

  /**
   * Uses the only chain assigned in initialize2, the last setup step of the constructor.
   */
  @Override
  public void inject(MainActivity mainActivity) {  
    mainActivityMembersInjector.injectMembers(mainActivity);
  }

  /**
   * Collects the two required inputs. Setters reject null straight away and build rejects any
   * input still unset, so no component is created without both.
   */
  public static final class Builder {
    /**
     * Read by the RetrofitHelper factory, which copies this reference once during construction.
     */
    private AppComponent appComponent;
    /**
     * Passed to the activity factory behind getActivity.
     */
    private ActivityModule activityModule;
    
    /**
     * Private, so builder() is the only way to create a Builder.
     */
    private Builder() {  
    }
    
    /**
     * Checks activityModule before appComponent. With neither set, the exception names
     * activityModule; with only activityModule set, it names appComponent. Each call creates a new
     * component from the builder's current values.
     */
    public ActivityComponent build() {  
      if (activityModule == null) {  
        throw new IllegalStateException("activityModule must be set");
      }
      if (appComponent == null) {  
        throw new IllegalStateException("appComponent must be set");
      }
      return new DaggerActivityComponent(this);
    }
    
    /**
     * Rejects null immediately, with the parameter name as the message. A later call replaces the
     * earlier module, so the value set last before build is the one used.
     */
    public Builder activityModule(ActivityModule activityModule) {  
      if (activityModule == null) {  
        throw new NullPointerException("activityModule");
      }
      this.activityModule = activityModule;
      return this;
    }
    
    /**
     * Same rules as activityModule: null is rejected at once, and the last value set before build
     * is the one the RetrofitHelper factory captures.
     */
    public Builder appComponent(AppComponent appComponent) {  
      if (appComponent == null) {  
        throw new NullPointerException("appComponent");
      }
      this.appComponent = appComponent;
      return this;
    }
    
  }
}
