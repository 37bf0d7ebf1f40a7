/*
 * Fragment for the home screen that asks the presenter for the banner, the scrolling news, three
 * featured articles, the limited-time activity and a process request ("1"), then fills each
 * section when the presenter calls the matching show method. Pull-to-refresh asks again for the
 * articles and the limited activity. The limited activity runs a one-second countdown that formats
 * the time left and hides the section when it ends. The three saved article rows back the image
 * clicks that open a detail screen, and onDestroyView cancels the countdown and releases the view
 * bindings made in onCreateView.
 */
package com.valnenex.recycler.ui.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.bumptech.glide.Glide;
import com.valnenex.recycler.R;
import com.valnenex.recycler.adapter.HotPhoneListAdapter;
import com.valnenex.recycler.base.BaseFragment;
import com.valnenex.recycler.common.NetWorkBannerImageHolderView;
import com.valnenex.recycler.http.bean.CooperationInfo;
import com.valnenex.recycler.http.bean.HomeArticleNewsInfo;
import com.valnenex.recycler.http.bean.HomeBannerInfo;
import com.valnenex.recycler.http.bean.HomeNewsInfo;
import com.valnenex.recycler.http.bean.LimitActiviceInfo;
import com.valnenex.recycler.presenter.constract.HomeFragmentConstract;
import com.valnenex.recycler.presenter.fragmentP.HomeFragmentPresenter;
import com.valnenex.recycler.ui.activity.GuideActivity;
import com.valnenex.recycler.ui.activity.MainActivity;
import com.valnenex.recycler.ui.activity.NewsActivity;
import com.valnenex.recycler.ui.activity.NewsDetailActivity;
import com.valnenex.recycler.ui.activity.SearchActivity;
import com.valnenex.recycler.utils.CountDownTimerUtil;
import com.valnenex.recycler.utils.TimeTypeUtil;
import com.valnenex.recycler.view.ResizableImageView;

import java.text.ParseException;
import java.util.List;

public class HomeFragment extends BaseFragment<HomeFragmentPresenter> implements HomeFragmentConstract.Ui {

    /**
     * At most one countdown is kept: showLimitActivice cancels the previous one before starting a
     * new one, and onDestroyView cancels it.
     */
    private CountDownTimerUtil countDownTimerUtil;
    @BindView(R.id.tv_home_search)
    TextView tvHomeSearch;
    @BindView(R.id.home_banner)
    ConvenientBanner homeBanner;
    @BindView(R.id.tv_free_assessment_phone)
    TextView tvFreeAssessmentPhone;
    @BindView(R.id.tv_free_assessment_pad)
    TextView tvFreeAssessmentPad;
    @BindView(R.id.tv_news)
    TextView tvNews;
    @BindView(R.id.iv_first)
    ImageView ivFirst;
    @BindView(R.id.iv_two)
    ImageView ivTwo;
    @BindView(R.id.iv_three)
    ImageView ivThree;
    @BindView(R.id.tv_all_news)
    TextView tvAllNews;
    @BindView(R.id.ll_limit_active)
    LinearLayout llLimitActive;
    @BindView(R.id.rv_hot_phone)
    RecyclerView rvHotPhone;
    Unbinder unbinder;
    @BindView(R.id.tv_time_left)
    TextView tvTimeLeft;
    @BindView(R.id.rl_service_all_time)
    RelativeLayout rlServiceAllTime;
    @BindView(R.id.riv_cooperation)
    ResizableImageView rivCooperation;
    @BindView(R.id.srf_refresh)
    SwipeRefreshLayout srfRefresh;
    /**
     * The banner's indicator pair, the unselected dot first and the focused dot second.
     */
    private int[] indicator = {R.drawable.dot_normal, R.drawable.dot_focus};
    private HotPhoneListAdapter hotPhoneListAdapter;
    /**
     * Null until showArticleNewsData receives at least three articles; a later list with fewer
     * than three leaves the earlier rows in place, so the image clicks still open them.
     */
    private HomeArticleNewsInfo.ResultBean resultBean0;
    private HomeArticleNewsInfo.ResultBean resultBean1;
    private HomeArticleNewsInfo.ResultBean resultBean2;
    /**
     * The cast requires the host activity to be MainActivity; the phone and pad entries call its
     * showListFragment1.
     */
    private MainActivity mActivity;

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    public void initEventAndData() {
        mActivity = (MainActivity) getActivity();
        //设置刷新图标的弹出位置
        srfRefresh.setProgressViewEndTarget(false, 300);
        // These requests are sent one after another without waiting, and each show method works on
        // its own, so the order of the responses does not matter.
        mPresenter.getBannerList();
        mPresenter.getNewsList();
        mPresenter.getArticleNewsData();
        mPresenter.getLimitActivityData();
        mPresenter.getProcess("1");
        // 顶部刷新的样式
        srfRefresh.setColorSchemeColors(Color.BLACK, Color.GREEN, Color.RED, Color.YELLOW, Color.BLUE);
        // A refresh asks only for the articles and the limited activity; the spinner is stopped
        // only in showArticleNewsData, so it keeps spinning until the article response arrives.
        srfRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mPresenter.getArticleNewsData();
                mPresenter.getLimitActivityData();
            }
        });
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hidLoading() {

    }

    /**
     * The arguments bundle is empty; the fragment reads no arguments.
     */
    public static HomeFragment newInstance() {

        Bundle args = new Bundle() ;
        HomeFragment fragment = new HomeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base class supplies the root view; binding here fills the @BindView fields and the
        // @OnClick handler, and the Unbinder is kept for onDestroyView.
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Views are recreated with each onCreateView, so the bindings are released here, and the
        // countdown that writes to them stops.
        if (countDownTimerUtil != null) {
            countDownTimerUtil.cancel();
        }
        unbinder.unbind();
    }

    @Override
    public void showBannerList(List<HomeBannerInfo.ResultBean> bannerList) {
        // Shows indicator dots, lets the user swipe pages and turns pages automatically every 2000
        // ms; setPages builds one network image holder per banner entry.
        homeBanner.setPointViewVisible(true)
                .setPageIndicator(indicator);
        homeBanner.setManualPageable(true);
        homeBanner.startTurning(2000);
        homeBanner.setPages(new CBViewHolderCreator<NetWorkBannerImageHolderView>() {
            @Override
            public NetWorkBannerImageHolderView createHolder() {
                return new NetWorkBannerImageHolderView();
            }
        }, bannerList);

        homeBanner.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
            }
        });
    }

    @Override
    public void showNewsList(List<HomeNewsInfo.ResultBean> newsList) {
        String newsContent = "";
        // Joins every news item's content with four trailing spaces, e.g. "A" and "B" give "A    B
        // ". An empty list leaves the text as it was.
        for (int i = 0; i < newsList.size(); i++) {
            newsContent += newsList.get(i).getContent() + "    ";
        }
        if (!TextUtils.isEmpty(newsContent)) {
            tvNews.setText(newsContent);
            // A TextView set to marquee scrolls only while it is selected.
            tvNews.setSelected(true);
        }
    }

    @Override
    public void showArticleNewsData(List<HomeArticleNewsInfo.ResultBean> homeArticleNewsList) {
        // The spinner stops whatever the size of the list, so a refresh that returns fewer than
        // three articles still ends.
        srfRefresh.setRefreshing(false);
        // Fewer than three articles leaves the images and the saved rows unchanged.
        if (homeArticleNewsList.size() >= 3) {
            resultBean0 = homeArticleNewsList.get(0);
            Glide.with(this).load(resultBean0.getTitlePhoto()).into(ivFirst);
            resultBean1 = homeArticleNewsList.get(1);
            Glide.with(this).load(resultBean1.getTitlePhoto()).into(ivTwo);
            resultBean2 = homeArticleNewsList.get(2);
            Glide.with(this).load(resultBean2.getTitlePhoto()).into(ivThree);
        }
    }

    @Override
    public void showCooperationPic(List<CooperationInfo.ResultBean> result) {
        // Only the first item's photo is shown; a null or empty list leaves the image as it was.
        if (result != null && result.size() > 0) {
            CooperationInfo.ResultBean resultBean = result.get(0);
            String photo = resultBean.getPhoto();
            Glide.with(this).load(photo).into(rivCooperation);
        }
    }

    @Override
    public void showLimitActivice(LimitActiviceInfo.ResultBean activiceInfoResult) {
        // If endTime cannot be parsed, the ParseException is printed, and the section and its list
        // are left as they were.
        String endTime = activiceInfoResult.getEndTime();
        List<LimitActiviceInfo.ResultBean.AiwoPhonesBean> aiwoPhones = activiceInfoResult.getAiwoPhones();
        try {
            long leftLimitTimeStamp = TimeTypeUtil.getLeftLimitTimeStamp(endTime);
            // The value is the number of milliseconds left; a value of zero or less hides the
            // section and starts no countdown.
            if (leftLimitTimeStamp > 0) {
                llLimitActive.setVisibility(View.VISIBLE);
                // 每秒刷新一次剩余时间; a reload replaces the countdown running before
                if (countDownTimerUtil != null) {
                    countDownTimerUtil.cancel();
                }
                // Counts down the time left in 1000 ms ticks; each tick gets the milliseconds
                // remaining.
                countDownTimerUtil = new CountDownTimerUtil(leftLimitTimeStamp, 1000) {
                    @Override
                    public void onTick(long data) {
                        // Stop ticking once the host activity is finishing or gone, so the timer
                        // does not keep updating a closing screen or its unbound views.
                        if (getActivity() == null || getActivity().isFinishing()) {
                            cancel();
                            return;
                        }
                        // Splits the milliseconds into days, hours, minutes and seconds by
                        // subtracting each larger unit: 90061000 gives 1 day (86400000), then
                        // 3661000 left gives 1 hour, 61000 left gives 1 minute, and 1000 left
                        // gives 1 second, shown as "1天1时1分1秒".
                        long day = data / 86400000;
                        long hour = (data - day * 86400000) / 3600000;
                        long min = (data - day * 86400000 - hour * 3600000) / 60000;
                        long second = (data - day * 86400000 - hour * 3600000 - min * 60000) / 1000;
                        Log.e("YANG", "data=====" + hour + "小时" + min + "分" + second + "秒");
                        String timers = "";
                        if (day == 0) {
                            timers = hour + "时" + min + "分" + second + "秒";
                            tvTimeLeft.setText(timers);
                        } else {
                            timers = day + "天" + hour + "时" + min + "分" + second + "秒";
                            tvTimeLeft.setText(timers);
                        }
                        // The checks run in order and each setText overwrites the one before, so
                        // leading zero units are dropped: 61000 ms shows "1分1秒" and 5000 ms shows
                        // "5秒".
                        if (day == 0 && hour == 0) {
                            timers = min + "分" + second + "秒";
                            tvTimeLeft.setText(timers);
                        }
                        if (day == 0 && hour == 0 && min == 0) {
                            timers = second + "秒";
                            tvTimeLeft.setText(timers);
                        }
                    }

                    @Override
                    public void onFinish() {//如果计时器正常结束，则执行此方法
                        // Runs when the countdown ends on its own, and hides the section once the
                        // time is up.
                        llLimitActive.setVisibility(View.GONE);
                    }
                }.start();

                // A new adapter and horizontal layout manager are attached each time a running
                // activity arrives, and the adapter is filled with that activity's phones.
                hotPhoneListAdapter = new HotPhoneListAdapter(getContext());
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
                linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                rvHotPhone.setLayoutManager(linearLayoutManager);
                rvHotPhone.setAdapter(hotPhoneListAdapter);
                hotPhoneListAdapter.setmList(aiwoPhones);
            } else {
                llLimitActive.setVisibility(View.GONE);
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    @OnClick({R.id.tv_home_search, R.id.tv_free_assessment_phone, R.id.tv_free_assessment_pad, R.id.iv_first, R.id.iv_two, R.id.iv_three, R.id.tv_all_news,R.id.rl_service_all_time})
    public void onViewClicked(View view) {
        // A single handler covers all bound views, choosing by view id; the phone and pad entries
        // pass 0 and 1 to the same MainActivity method.
        switch (view.getId()) {
            case R.id.tv_home_search:
                getActivity().startActivity(new Intent(getActivity(), SearchActivity.class));
                break;
            case R.id.tv_free_assessment_phone://手机估价
                mActivity.showListFragment1(0);
                break;
            case R.id.tv_free_assessment_pad://PAD估价
                mActivity.showListFragment1(1);
                break;
            case R.id.tv_all_news:
                getActivity().startActivity(new Intent(getActivity(), NewsActivity.class));
                break;
            case R.id.iv_first:
                // The null check ignores the click until the articles have loaded; the detail
                // screen gets the article's title and content as extras. The other two images do
                // the same with the second and third articles.
                if (resultBean0 != null) {
                    Intent intent0 = new Intent(getActivity(), NewsDetailActivity.class);
                    String content0 = resultBean0.getContent();
                    String title0 = resultBean0.getTitle();
                    intent0.putExtra("title", title0);
                    intent0.putExtra("content", content0);
                    getActivity().startActivity(intent0);
                }
                break;
            case R.id.iv_two:
                if (resultBean1 != null) {
                    Intent intent1 = new Intent(getActivity(), NewsDetailActivity.class);
                    String content1 = resultBean1.getContent();
                    String title1 = resultBean1.getTitle();
                    intent1.putExtra("title", title1);
                    intent1.putExtra("content", content1);
                    getActivity().startActivity(intent1);
                }
                break;
            case R.id.iv_three:
                if (resultBean2 != null) {
                    Intent intent2 = new Intent(getActivity(), NewsDetailActivity.class);
                    String content2 = resultBean2.getContent();
                    String title2 = resultBean2.getTitle();
                    intent2.putExtra("title", title2);
                    intent2.putExtra("content", content2);
                    getActivity().startActivity(intent2);
                }
                break;
            case R.id.rl_service_all_time:
                getActivity().startActivity(new Intent(getActivity(), GuideActivity.class));
                break;
        }
    }

}
