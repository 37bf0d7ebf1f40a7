/*
 * Builds a home screen list: a four-column grid RecyclerView inside a BGARefreshLayout, filled
 * with a fixed list of multi-type items and topped by four inflated header views (top bar, image
 * banner, module shortcuts with a news flipper, and an active-product card). initEventAndData
 * prepares the data, the refresh layout and grid manager, and then the adapter with its headers
 * and listeners. Every click on a header view goes to onClick, which tells views apart by id. The
 * refresh and load-more gestures each show a toast and end themselves after
 * MainActivity.LOADING_DURATION. ButterKnife binds the annotated fields in onCreateView and clears
 * them in onDestroyView.
 */
package com.valnenex.recycler.ui.fragment;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ViewFlipper;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;
import cn.bingoogolapple.refreshlayout.BGAStickinessRefreshViewHolder;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valnenex.recycler.R;
import com.valnenex.recycler.adapter.MultipleItem;
import com.valnenex.recycler.adapter.MultipleItemQuickAdapter;
import com.valnenex.recycler.base.BaseFragment;
import com.valnenex.recycler.common.NetWorkImageHolderView;
import com.valnenex.recycler.presenter.constract.IndexFragmentConstract;
import com.valnenex.recycler.presenter.fragmentP.IndexFragmentPresenter;
import com.valnenex.recycler.ui.activity.MainActivity;
import com.valnenex.recycler.utils.L;
import com.valnenex.recycler.utils.ThreadUtil;
import com.valnenex.recycler.utils.ToastUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class IndexFragment extends BaseFragment<IndexFragmentPresenter> implements IndexFragmentConstract.Ui, BGARefreshLayout.BGARefreshLayoutDelegate, View.OnClickListener {
    /**
     * Text given to every TEXT item built in initData.
     */
    private static final String CYM_CHAD = "CymChad";
    /**
     * Filled by IndexFragment_ViewBinding when onCreateView calls ButterKnife.bind and set back to
     * null on unbind, so it is only usable between onCreateView and onDestroyView.
     */
    @BindView(R.id.rv_index)
    RecyclerView mRvIndex;
    /**
     * Handle returned by ButterKnife.bind; onDestroyView calls unbind on it, and a second unbind
     * on the same handle throws.
     */
    Unbinder unbinder;
    @BindView(R.id.bga_rf)
    BGARefreshLayout mRefreshLayout;
    @BindView(R.id.iv_message_float)
    ImageView ivMessageFloat;
    @BindView(R.id.rl_index_top_float)
    RelativeLayout rlIndexTopFloat;
    /**
     * Grid items in display order; the span lookup reads each item's span size from here by
     * position.
     */
    private List<MultipleItem> list;
    /**
     * Kept as a field so the scroll listener can ask it for the first visible position.
     */
    private GridLayoutManager gridLayoutManager;
    private List<String> networkImages;

    /**
     * Whether the active product is marked collected; it starts false and each click on its
     * collection button flips it.
     */
    public boolean collected = false;
    private ImageView ivActiveProductCollection;

    List<String> mDatas = new ArrayList<>();



    private ArrayList<Object> mDataList;
    /**
     * Two drawables for the banner's page dots, passed to setPageIndicator.
     */
    private int[] indicator = {
            R.drawable.dot_normal,
            R.drawable.dot_focus
            ,};


    /**
     * Banner image addresses, wrapped by Arrays.asList into networkImages in initAdapter.
     */
    private String[] images = {
            "http://img2.imgtn.bdimg.com/it/u=3093785514,1341050958&fm=21&gp=0.jpg",
            "http://img2.3lian.com/2014/f2/37/d/40.jpg",
            "http://img2.3lian.com/2014/f2/37/d/39.jpg",
            "http://www.8kmm.com/UploadFiles/2012/8/201208140920132659.jpg",
            "http://f.hiphotos.baidu.com/image/h%3D200/sign=1478eb74d5a20cf45990f9df460b4b0c/d058ccbf6c81800a5422e5fdb43533fa838b4779.jpg",
            "http://f.hiphotos.baidu.com/image/pic/item/09fa513d269759ee50f1971ab6fb43166c22dfba.jpg"};


    @Override
    protected void initInject() {
        // Asks the fragment component supplied by BaseFragment to inject this fragment's members.
        getFragmentComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        // This layout must contain every view the ViewBinding requires (rv_index, bga_rf,
        // iv_message_float, rl_index_top_float), or bind throws.
        return R.layout.fragment_index;
    }

    @Override
    public void initEventAndData() {
        // Order matters: initAdapter's span lookup reads list and its scroll listener reads
        // gridLayoutManager, so both must be set before it runs.
        initData();
        initBGA();
        initAdapter();
    }

    private void initData() {
        list = new ArrayList<>();
        // Five passes of five items give 25 items; spans 1+3, then 4, then 2+2 fill exactly three
        // rows of four columns per pass, so each pass ends on a row boundary.
        for (int i = 0; i <= 4; i++) {
            list.add(new MultipleItem(MultipleItem.IMG, 1));
            list.add(new MultipleItem(MultipleItem.TEXT, 3, CYM_CHAD));
            list.add(new MultipleItem(MultipleItem.IMG_TEXT, 4));
            list.add(new MultipleItem(MultipleItem.IMG_TEXT, 2));
            list.add(new MultipleItem(MultipleItem.IMG_TEXT, 2));

        }
    }

    private void initBGA() {


        // Routes the refresh and load-more gestures to the onBGARefreshLayoutBegin callbacks
        // below.
        mRefreshLayout.setDelegate(this);

        //黏性下拉刷新
        BGAStickinessRefreshViewHolder stickinessRefreshViewHolder = new BGAStickinessRefreshViewHolder(getActivity(),true);
        stickinessRefreshViewHolder.setStickinessColor(R.color.colorPrimary);
        stickinessRefreshViewHolder.setRotateImage(R.mipmap.bga_refresh_stickiness);
        mRefreshLayout.setRefreshViewHolder(stickinessRefreshViewHolder);

        // Four columns, matching the span sizes in initData, where the widest item takes all four.
        gridLayoutManager = new GridLayoutManager(getActivity(), 4);
        mRvIndex.setLayoutManager(gridLayoutManager);
    }

    /**
     * 配置设置
     */
    private void initAdapter() {
        final MultipleItemQuickAdapter multipleItemAdapter = new MultipleItemQuickAdapter(getActivity(), list);

        //设置SpanSizeLookup：每个条目占的列数
        multipleItemAdapter.setSpanSizeLookup(new BaseQuickAdapter.SpanSizeLookup() {
            @Override
            public int getSpanSize(GridLayoutManager gridLayoutManager, int position) {
                // list must hold an entry for every position the grid asks about, since the span
                // comes straight from it.
                return list.get(position).getSpanSize();
            }
        });

        // Each header is inflated against the RecyclerView's parent with attachToRoot false, so it
        // gets that parent's layout params but is attached only when the adapter adds it.
        RelativeLayout indextop = (RelativeLayout) getLayoutInflater().inflate(R.layout.layout_index_top, (ViewGroup) mRvIndex.getParent(), false);

        LinearLayout ll_banner = (LinearLayout) getLayoutInflater().inflate(R.layout.layout_index_banner, (ViewGroup) mRvIndex.getParent(), false);
        final LinearLayout newmodel = (LinearLayout) getLayoutInflater().inflate(R.layout.layout_index_model, (ViewGroup) mRvIndex.getParent(), false);
        RelativeLayout indexproductactive = (RelativeLayout) getLayoutInflater().inflate(R.layout.layout_index_product_active, (ViewGroup) mRvIndex.getParent(), false);


        //设置头布局
        multipleItemAdapter.addHeaderView(indextop);
        // Headers appear above the items in the order they are added.
        multipleItemAdapter.addHeaderView(ll_banner);

        multipleItemAdapter.addHeaderView(newmodel);
        multipleItemAdapter.addHeaderView(indexproductactive);


        ImageView ivmessage = (ImageView) indextop.findViewById(R.id.iv_message);
        ivmessage.setOnClickListener(this);

        //初始化轮播图
        final ConvenientBanner banner = (ConvenientBanner) ll_banner.findViewById(R.id.convenientBanner);
        // Arrays.asList gives a fixed-size list backed by images.
        networkImages = Arrays.asList(images);

        banner.setPointViewVisible(true)
                .setPageIndicator(indicator);

        // Manual swiping stays enabled while the banner also turns pages by itself every 2000 ms.
        banner.setManualPageable(true);
        banner.startTurning(2000);


        // The creator makes one NetWorkImageHolderView for the banner's pages over networkImages.
        banner.setPages(new CBViewHolderCreator<NetWorkImageHolderView>() {
            @Override
            public NetWorkImageHolderView createHolder() {
                return new NetWorkImageHolderView();
            }
        }, networkImages);
        banner.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                Toast.makeText(getActivity(), "点击了" + banner.getCurrentItem(), Toast.LENGTH_SHORT).show();
            }
        });


        LinearLayout ll_model_vouchers = (LinearLayout) newmodel.findViewById(R.id.ll_model_vouchers);
        LinearLayout ll_model_active = (LinearLayout) newmodel.findViewById(R.id.ll_model_active);
        LinearLayout ll_model_health = (LinearLayout) newmodel.findViewById(R.id.ll_model_health);
        LinearLayout ll_model_product = (LinearLayout) newmodel.findViewById(R.id.ll_model_product);


        TextView tv_news_type = (TextView) newmodel.findViewById(R.id.tv_news_type);
        TextView tv_news_more = (TextView) newmodel.findViewById(R.id.tv_news_more);
        ViewFlipper vf_news_filpper = (ViewFlipper) newmodel.findViewById(R.id.vf_news_filpper);


        // All these clicks go to this fragment's onClick, which tells them apart by view id.
        ll_model_vouchers.setOnClickListener(this);
        ll_model_active.setOnClickListener(this);
        ll_model_health.setOnClickListener(this);
        ll_model_product.setOnClickListener(this);

        tv_news_type.setOnClickListener(this);
        tv_news_more.setOnClickListener(this);


        // Five news item views are added to the flipper; they are inflated with a null parent, so
        // they get no layout params from the flipper.
        for (int i = 0; i < 5; i++) {
            View view = LayoutInflater.from(getActivity()).inflate(R.layout.layout_news_item, null);
            vf_news_filpper.addView(view);

        }


        LinearLayout ll_collection_index_active_product = (LinearLayout) indexproductactive.findViewById(R.id.ll_collection_index_active_product);
        LinearLayout ll_share_index_active_product = (LinearLayout) indexproductactive.findViewById(R.id.ll_share_index_active_product);

        // Kept in a field so onClick can swap its icon when the collected flag flips.
        ivActiveProductCollection = (ImageView) indexproductactive.findViewById(R.id.iv_active_product_collection);

        ll_collection_index_active_product.setOnClickListener(this);
        ll_share_index_active_product.setOnClickListener(this);




        //将adapter设置到mRvIndex中
        mRvIndex.setAdapter(multipleItemAdapter);

        //设置点击事件
        multipleItemAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                showToast("点击列表" + position);
            }
        });



        // Logs the scroll deltas and the first visible position on every scroll; it changes no
        // state.
        mRvIndex.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                L.e("CCCCCC" + dx + "DDDDDD" + dy);
                int firstVisibleItemPosition = gridLayoutManager.findFirstVisibleItemPosition();
                L.e("firstVisibleItemPosition" + firstVisibleItemPosition);
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {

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
     * Builds the fragment with an empty argument bundle.
     */
    public static IndexFragment newInstance() {
        Bundle args = new Bundle();
        IndexFragment fragment = new IndexFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View onCreateView = super.onCreateView(inflater, container, savedInstanceState);
        // Binding fills the @BindView fields from the root view returned by super and wires
        // iv_message_float to onViewClicked.
        unbinder = ButterKnife.bind(this, onCreateView);

        return onCreateView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbind nulls the bound views and removes the float icon's click listener.
        unbinder.unbind();

    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        // The toast shows at once, while the refresh indicator stays until the delayed runnable
        // ends it.
        showToast("没有最新数据了");
        ThreadUtil.runInUIThread(new Runnable() {
            @Override
            public void run() {
                // Ends the refresh 2000 ms later on the UI thread, on the layout that began it (the
                // bound field is cleared once the view is gone).
                refreshLayout.endRefreshing();
            }
        }, MainActivity.LOADING_DURATION);
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // Returning true tells the layout a load is under way, so the delayed runnable must call
        // endLoadingMore to hide the footer.
        ThreadUtil.runInUIThread(new Runnable() {
            @Override
            public void run() {
                showToast("加载更多");
                refreshLayout.endLoadingMore();
            }
        }, MainActivity.LOADING_DURATION);
        return true;
    }

    protected void showToast(String text) {
        ToastUtil.show(text);
    }

    @Override
    public void onClick(View v) {
        // One handler for all header clicks; an id with no case falls to default and does nothing.
        switch (v.getId()) {
            case R.id.ll_model_vouchers:
                showToast("领券中心");

                break;
            case R.id.ll_model_active:
                showToast("活动中心");

                break;
            case R.id.ll_model_health:
                showToast("健康中心");

                break;
            case R.id.ll_model_product:
                showToast("六芝康");

                break;

            case R.id.tv_news_more:
                showToast("更多新闻");

                break;

            case R.id.ll_share_index_active_product:
                showToast("分享活动产品");

                break;

            case R.id.ll_collection_index_active_product:
                // Toggle: the first click sets collected to true and shows collected_icon, the
                // next click reverts to collection_icon, and so on alternately.
                if (collected) {
                    collected = false;
                    ivActiveProductCollection.setImageResource(R.mipmap.collection_icon);
                } else {
                    collected = true;
                    ivActiveProductCollection.setImageResource(R.mipmap.collected_icon);

                }
                break;

            case R.id.iv_message:
                showToast("点击消息");

                break;

            default:
                break;
        }

    }

    /**
     * Called by IndexFragment_ViewBinding's debounced listener when iv_message_float is clicked;
     * the body does nothing.
     */
    @OnClick(R.id.iv_message_float)
    public void onViewClicked() {
    }

}
