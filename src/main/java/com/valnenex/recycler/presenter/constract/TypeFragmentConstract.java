/*
 * Pairs a presenter that fetches class data by position and brands by class id with a view that
 * shows a brand list or a category's brands and phones.
 */
package com.valnenex.recycler.presenter.constract;

import com.valnenex.recycler.base.BasePresenter;
import com.valnenex.recycler.base.BaseView;
import com.valnenex.recycler.http.bean.TypeBrandListInfo;
import com.valnenex.recycler.http.bean.TypeListInfo;

import java.util.List;

public interface TypeFragmentConstract {
    interface Ui extends BaseView{
        void showTypeBrandList(List<TypeBrandListInfo.ResultBean> classList);
        /**
         * Takes a category name plus separate brand and phone lists, both nested in
         * TypeListInfo.ResultBean.
         */
        void showTypeClassList(String category_name,List<TypeListInfo.ResultBean.AiwoBrandsBean> brands,List<TypeListInfo.ResultBean.AiwoPhonesBean> phones);
    }

    interface Presenter extends BasePresenter<Ui>{
        /**
         * current_position is an int, while getBrandList takes goodsClassId as a String.
         */
        void getTypeClassData(int current_position);
        void getBrandList(String goodsClassId);
    }
}
