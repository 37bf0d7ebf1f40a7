/*
 * Shows a brand sidebar and a model grid for device category 1 or 2, switched by the phone and
 * tablet tabs. initEventAndData requests the current category. showTypeClassList then rebuilds the
 * sidebar with an extra hot entry first and fills the grid. Tapping a sidebar row restyles the old
 * and new selection. It then either reloads the category (hot entry, id "-1") or requests one
 * brand's models, which showTypeBrandList puts into a fresh grid adapter. currentGoodsClassView
 * carries the selected row between taps.
 */
package com.valnenex.recycler.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.valnenex.recycler.R;
import com.valnenex.recycler.adapter.BrandGridViewAdapter;
import com.valnenex.recycler.adapter.BrandGridViewAdapter1;
import com.valnenex.recycler.base.BaseFragment;
import com.valnenex.recycler.http.bean.TypeBrandListInfo;
import com.valnenex.recycler.http.bean.TypeListInfo;
import com.valnenex.recycler.presenter.constract.TypeFragmentConstract;
import com.valnenex.recycler.presenter.fragmentP.TypeFragmentPresenter;
import com.valnenex.recycler.ui.activity.SearchActivity;

import java.util.List;

public class TypeFragment extends BaseFragment<TypeFragmentPresenter> implements TypeFragmentConstract.Ui {
    @BindView(R.id.tv_type_search)
    TextView tvTypeSearch;
    @BindView(R.id.tv_phone_type)
    TextView tvPhoneType;
    @BindView(R.id.tv_tablet_type)
    TextView tvTabletType;
    @BindView(R.id.v_underline_phone)
    View vUnderlinePhone;
    @BindView(R.id.v_underline_tablet)
    View vUnderlineTablet;
    @BindView(R.id.ll_goodsClassRoot)
    LinearLayout llGoodsClassRoot;
    @BindView(R.id.sv_goodsClassRoot)
    ScrollView svGoodsClassRoot;
    @BindView(R.id.gv_brand)
    GridView gvBrand;

    /**
     * The sidebar row currently styled as selected. The first row takes this role each time the
     * list is rebuilt.
     */
    private View currentGoodsClassView;
    /**
     * Category sent to getTypeClassData: 1 at start and after showPhoneType, 2 after showPadType.
     */
    private int CURRENT_POSITION = 1;
    Unbinder unbinder;
    /**
     * Same list object as aiwoBrands, so it also holds the hot entry inserted at index 0.
     */
    private List<TypeListInfo.ResultBean.AiwoBrandsBean> brandList = null;

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_type;
    }

    @Override
    public void initEventAndData() {
        // Each call reloads both the sidebar and the grid for CURRENT_POSITION. The tab switches
        // and the hot entry reuse it.
        mPresenter.getTypeClassData(CURRENT_POSITION);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hidLoading() {

    }

    public static TypeFragment newInstance() {
        Bundle args = new Bundle();
        TypeFragment fragment = new TypeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @OnClick({R.id.tv_type_search, R.id.tv_phone_type, R.id.tv_tablet_type})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_type_search:
                getActivity().startActivity(new Intent(getActivity(), SearchActivity.class));
                break;
            case R.id.tv_phone_type:
                showPhoneType();
                break;
            case R.id.tv_tablet_type:
                showPadType();
                break;
        }
    }

    public void showPadType() {
        // The position must be set before initEventAndData so the request asks for category 2. The
        // colors mark the tablet tab active and the phone tab inactive.
        CURRENT_POSITION = 2;
        tvTabletType.setTextColor(getResources().getColor(R.color.index_text_yellow));
        vUnderlineTablet.setBackgroundColor(getResources().getColor(R.color.index_text_yellow));
        tvPhoneType.setTextColor(getResources().getColor(R.color.bottom_radio_text_gray));
        vUnderlinePhone.setBackgroundColor(getResources().getColor(R.color.index_text_white));
        initEventAndData();
    }

    public void showPhoneType() {
        CURRENT_POSITION = 1;
        tvPhoneType.setTextColor(getResources().getColor(R.color.index_text_yellow));
        vUnderlinePhone.setBackgroundColor(getResources().getColor(R.color.index_text_yellow));
        tvTabletType.setTextColor(getResources().getColor(R.color.bottom_radio_text_gray));
        vUnderlineTablet.setBackgroundColor(getResources().getColor(R.color.index_text_white));
        initEventAndData();
    }

    @Override
    public void showTypeClassList(String hot, List<TypeListInfo.ResultBean.AiwoBrandsBean> aiwoBrands,
                                  List<TypeListInfo.ResultBean.AiwoPhonesBean> aiwoPhones) {
        // Inserts into the caller's list in place, so aiwoBrands must be a modifiable list.
        brandList = aiwoBrands;
        TypeListInfo.ResultBean.AiwoBrandsBean aiwoBrandsBean = new TypeListInfo.ResultBean.AiwoBrandsBean();
        aiwoBrandsBean.setName(hot);
        // Id "-1" marks the hot entry. The row click handler checks for this string to reload the
        // category instead of fetching a brand.
        aiwoBrandsBean.setId("-1");
        aiwoBrands.add(0, aiwoBrandsBean);

        // Old rows are removed first, so repeated loads do not stack sidebars.
        llGoodsClassRoot.removeAllViews();
        for (int i = 0; i < aiwoBrands.size(); i++) {
            TypeListInfo.ResultBean.AiwoBrandsBean brandsBean = aiwoBrands.get(i);
            // Only index 0, the hot entry, gets the flag. addTypeClass reads it as "selected by
            // default".
            if (i == 0) {
                brandsBean.setIsNewRecord(true);
            }
            addTypeClass(brandsBean);
        }

        // A new adapter on each load replaces whatever grid showTypeBrandList last set.
        BrandGridViewAdapter brandGridViewAdapter = new BrandGridViewAdapter(getActivity());
        brandGridViewAdapter.setBrandArray(aiwoPhones);
        gvBrand.setAdapter(brandGridViewAdapter);
    }

    @Override
    public void showTypeBrandList(List<TypeBrandListInfo.ResultBean> result) {
        // A separate adapter class, because a single brand's result uses TypeBrandListInfo items
        // rather than the category's phone list.
        BrandGridViewAdapter1 brandGridViewAdapter1 = new BrandGridViewAdapter1(getActivity());
        brandGridViewAdapter1.setBrandArray(result);
        gvBrand.setAdapter(brandGridViewAdapter1);
    }

    /**
     * 动态添加品牌
     *
     * @param brandsBean
     */
    private void addTypeClass(TypeListInfo.ResultBean.AiwoBrandsBean brandsBean) {
        View v = ((LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                .inflate(R.layout.listivew_type_item, null);
        TextView tvGoodsClassId = (TextView) v.findViewById(R.id.tvGoodsClassId);
        TextView tvGoodsClassName = (TextView) v.findViewById(R.id.tvGoodsClassName);

        // The brand id is kept in the row's text view so the click handler can read it back from
        // the tapped view.
        tvGoodsClassId.setText(brandsBean.getId());
        tvGoodsClassName.setText(brandsBean.getName());

        boolean isNewRecord = brandsBean.isIsNewRecord();
        if (isNewRecord) {//默认选中第一个
            currentGoodsClassView = v;
            setCurrentGoodsClass(v);
        } else {//恢复未选中样式
            resetCurrentGoodsClass(v);
        }

        v.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The previous row is reset before the new one is styled and stored. Tapping the
                // row that is already selected therefore leaves it selected.
                resetCurrentGoodsClass(currentGoodsClassView);//重置上一选中控件
                setCurrentGoodsClass(view);
                currentGoodsClassView = view;
                // Scrolls so the tapped row's top edge meets the top of the sidebar.
                svGoodsClassRoot.smoothScrollTo(0, view.getTop());

                TextView tvGoodsClassId = (TextView) view.findViewById(R.id.tvGoodsClassId);
                String goodsClassId = tvGoodsClassId.getText().toString();

                if (goodsClassId.equals("-1")) {
                    initEventAndData();
                } else {
                    getOneBrandList(goodsClassId);
                }
            }
        });
        llGoodsClassRoot.addView(v);
    }

    /**
     * 获取单个品牌下的所有机型
     *
     * @param goodsClassId
     */
    private void getOneBrandList(String goodsClassId) {
        mPresenter.getBrandList(goodsClassId);
    }

    private void setCurrentGoodsClass(View view) {
        TextView tvGoodsClassName = (TextView) view.findViewById(R.id.tvGoodsClassName);
        // Selected style is black text at 15sp. resetCurrentGoodsClass puts back the 12sp size and
        // the unselected color.
        tvGoodsClassName.setTextColor(getActivity().getResources().getColor(R.color.index_text_black));
        tvGoodsClassName.setTextSize(15.0f);
    }

    private void resetCurrentGoodsClass(View view) {
        TextView tvGoodsClassName = (TextView) view.findViewById(R.id.tvGoodsClassName);
        tvGoodsClassName.setTextColor(getActivity().getResources().getColor(R.color.nc_text));
        tvGoodsClassName.setTextSize(12.0f);
    }


}
