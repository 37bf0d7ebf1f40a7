/*
 * Dagger implementation of FragmentComponent that wires each fragment to its presenter. The
 * Builder requires a FragmentModule and an AppComponent, and initialize then creates every
 * provider and injector once, in dependency order. That order runs from a RetrofitHelper factory
 * that reads from AppComponent, to one presenter factory per presenter type fed by it, to one
 * BaseFragment injector per presenter type, and last to per-fragment injectors that delegate to
 * those. IndexFragment, IndexFragment1 and IndexFragmentBga all share the one
 * BaseFragment<IndexFragmentPresenter> injector. Only the Activity provider is wrapped in
 * ScopedProvider.
 */
package com.valnenex.recycler.di.component;

import android.app.Activity;

import com.valnenex.recycler.base.BaseFragment;
import com.valnenex.recycler.base.BaseFragment_MembersInjector;
import com.valnenex.recycler.di.module.FragmentModule;
import com.valnenex.recycler.di.module.FragmentModule_ProvideActivityFactory;
import com.valnenex.recycler.http.RetrofitHelper;
import com.valnenex.recycler.presenter.fragmentP.HomeFragmentPresenter;
import com.valnenex.recycler.presenter.fragmentP.HomeFragmentPresenter_Factory;
import com.valnenex.recycler.presenter.fragmentP.IndexFragmentPresenter;
import com.valnenex.recycler.presenter.fragmentP.IndexFragmentPresenter_Factory;
import com.valnenex.recycler.presenter.fragmentP.MineFragmentPresenter;
import com.valnenex.recycler.presenter.fragmentP.MineFragmentPresenter_Factory;
import com.valnenex.recycler.presenter.fragmentP.TypeFragmentPresenter;
import com.valnenex.recycler.presenter.fragmentP.TypeFragmentPresenter_Factory;
import com.valnenex.recycler.ui.fragment.HomeFragment;
import com.valnenex.recycler.ui.fragment.IndexFragment;
import com.valnenex.recycler.ui.fragment.IndexFragment1;
import com.valnenex.recycler.ui.fragment.IndexFragmentBga;
import com.valnenex.recycler.ui.fragment.MineFragment;
import com.valnenex.recycler.ui.fragment.TypeFragment;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.ScopedProvider;

import javax.inject.Provider;

public final class DaggerFragmentComponent implements FragmentComponent {
  /**
   * Wrapped in ScopedProvider, so getActivity keeps returning the instance created on its first
   * call for the life of this component.
   */
  private Provider<Activity> provideActivityProvider;

  /**
   * Shared by the three index fragment types, whose injectors all delegate to it.
   */
  private MembersInjector<BaseFragment<IndexFragmentPresenter>> baseFragmentMembersInjector;

  private MembersInjector<IndexFragmentBga> indexFragmentBgaMembersInjector;

  private MembersInjector<IndexFragment1> indexFragment1MembersInjector;

  private MembersInjector<IndexFragment> indexFragmentMembersInjector;

  /**
   * Not scoped here; each get calls back into AppComponent.retrofitHelper, so any single-instance
   * behaviour comes from AppComponent's own Singleton scope.
   */
  private Provider<RetrofitHelper> retrofitHelperProvider;

  private Provider<HomeFragmentPresenter> homeFragmentPresenterProvider;

  private MembersInjector<BaseFragment<HomeFragmentPresenter>> baseFragmentMembersInjector1;

  private MembersInjector<HomeFragment> homeFragmentMembersInjector;

  private Provider<TypeFragmentPresenter> typeFragmentPresenterProvider;

  private MembersInjector<BaseFragment<TypeFragmentPresenter>> baseFragmentMembersInjector2;

  private MembersInjector<TypeFragment> typeFragmentMembersInjector;

  private Provider<IndexFragmentPresenter> indexFragmentPresenterProvider;

  private Provider<MineFragmentPresenter> mineFragmentPresenterProvider;

  private MembersInjector<BaseFragment<MineFragmentPresenter>> baseFragmentMembersInjector3;

  private MembersInjector<MineFragment> mineFragmentMembersInjector;

  /**
   * Private so instances come only from Builder.build, which has already rejected missing parts;
   * the assert runs only when assertions are enabled.
   */
  private DaggerFragmentComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    this.provideActivityProvider =
        ScopedProvider.create(FragmentModule_ProvideActivityFactory.create(builder.fragmentModule));

    this.retrofitHelperProvider =
        new Factory<RetrofitHelper>() {
          // Copies the builder's reference once, when the factory is created in initialize.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public RetrofitHelper get() {
            RetrofitHelper provided = appComponent.retrofitHelper();
            // Turns a null from AppComponent into an immediate failure at the injection point,
            // because retrofitHelper is not marked @Nullable.
            if (provided == null) {
              throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            return provided;
          }
        };

    // Must come after retrofitHelperProvider is assigned: create receives the field's current
    // value, so moving this line above it would pass null.
    this.indexFragmentPresenterProvider =
        IndexFragmentPresenter_Factory.create(
            MembersInjectors.noOp(), retrofitHelperProvider);

    // noOp as the supertype injector means nothing above BaseFragment is injected; this injector
    // fills BaseFragment's injected member with a presenter taken from the index presenter
    // factory.
    this.baseFragmentMembersInjector =
        BaseFragment_MembersInjector.create(
            MembersInjectors.noOp(), indexFragmentPresenterProvider);

    // delegatingTo means IndexFragmentBga gets exactly what BaseFragment declares and nothing of
    // its own.
    this.indexFragmentBgaMembersInjector =
        MembersInjectors.delegatingTo(baseFragmentMembersInjector);

    this.indexFragment1MembersInjector =
        MembersInjectors.delegatingTo(baseFragmentMembersInjector);

    this.indexFragmentMembersInjector =
        MembersInjectors.delegatingTo(baseFragmentMembersInjector);

    // The same three-step pattern repeats for the home, type and mine presenters: a presenter
    // factory, a BaseFragment injector typed to that presenter, then the fragment's delegating
    // injector.
    this.homeFragmentPresenterProvider =
        HomeFragmentPresenter_Factory.create(
            MembersInjectors.noOp(), retrofitHelperProvider);

    this.baseFragmentMembersInjector1 =
        BaseFragment_MembersInjector.create(
            MembersInjectors.noOp(), homeFragmentPresenterProvider);

    this.homeFragmentMembersInjector =
        MembersInjectors.delegatingTo(baseFragmentMembersInjector1);

    this.typeFragmentPresenterProvider =
        TypeFragmentPresenter_Factory.create(
            MembersInjectors.noOp(), retrofitHelperProvider);

    this.baseFragmentMembersInjector2 =
        BaseFragment_MembersInjector.create(
            MembersInjectors.noOp(), typeFragmentPresenterProvider);

    this.typeFragmentMembersInjector =
        MembersInjectors.delegatingTo(baseFragmentMembersInjector2);

    this.mineFragmentPresenterProvider =
        MineFragmentPresenter_Factory.create(
            MembersInjectors.noOp(), retrofitHelperProvider);

    this.baseFragmentMembersInjector3 =
        BaseFragment_MembersInjector.create(
            MembersInjectors.noOp(), mineFragmentPresenterProvider);

    this.mineFragmentMembersInjector =
        MembersInjectors.delegatingTo(baseFragmentMembersInjector3);
  }

  @Override
  public Activity getActivity() {
    // Built from fragmentModule on the first call and cached by ScopedProvider after that.
    return provideActivityProvider.get();
  }

  @Override
  public void inject(IndexFragmentBga indexFragmentBga) {
    // Each inject forwards to an injector prepared in initialize, so no part of the graph is built
    // during the call.
    indexFragmentBgaMembersInjector.injectMembers(indexFragmentBga);
  }

  @Override
  public void inject(IndexFragment1 indexFragment1) {
    indexFragment1MembersInjector.injectMembers(indexFragment1);
  }

  @Override
  public void inject(IndexFragment indexFragment) {
    indexFragmentMembersInjector.injectMembers(indexFragment);
  }

  @Override
  public void inject(HomeFragment homeFragment) {
    homeFragmentMembersInjector.injectMembers(homeFragment);
  }

  @Override
  public void inject(TypeFragment typeFragment) {
    typeFragmentMembersInjector.injectMembers(typeFragment);
  }

  @Override
  public void inject(MineFragment mineFragment) {
    mineFragmentMembersInjector.injectMembers(mineFragment);
  }

  public static final class Builder {
    private FragmentModule fragmentModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * A module that was never set fails here with IllegalStateException, while a null passed to a
     * setter fails earlier with NullPointerException.
     */
    public FragmentComponent build() {
      if (fragmentModule == null) {
        throw new IllegalStateException("fragmentModule must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException("appComponent must be set");
      }
      return new DaggerFragmentComponent(this);
    }

    /**
     * Returns the same Builder so the setters can be chained before build.
     */
    public Builder fragmentModule(FragmentModule fragmentModule) {
      if (fragmentModule == null) {
        throw new NullPointerException("fragmentModule");
      }
      this.fragmentModule = fragmentModule;
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      if (appComponent == null) {
        throw new NullPointerException("appComponent");
      }
      this.appComponent = appComponent;
      return this;
    }
  }
}
