/*
 * Loads the category screen's data: the class data for a selected position and the brand list for
 * a goods class, each through RetrofitHelper and RxUtil's scheduler transformer. The two requests
 * are independent, so the brand list can be requested without first loading the class data. On
 * code 200 the class response is split into a hot string and two lists, all delivered in one view
 * call, while the brand list is passed whole. Failures are logged through L and never reach the
 * view.
 */
package com.valnenex.recycler.presenter.fragmentP;

import com.valnenex.recycler.base.RxPresenter;
import com.valnenex.recycler.http.RetrofitHelper;
import com.valnenex.recycler.http.bean.TypeBrandListInfo;
import com.valnenex.recycler.http.bean.TypeListInfo;
import com.valnenex.recycler.presenter.constract.TypeFragmentConstract;
import com.valnenex.recycler.utils.L;
import com.valnenex.recycler.utils.RxUtil;

import java.util.List;

import javax.inject.Inject;

import rx.functions.Action1;

public class TypeFragmentPresenter extends RxPresenter<TypeFragmentConstract.Ui> implements TypeFragmentConstract.Presenter {

    private RetrofitHelper mRetrofitHelper;

    @Inject
    public TypeFragmentPresenter(RetrofitHelper mRetrofitHelper){
        this.mRetrofitHelper = mRetrofitHelper;
    }

    @Override
    public void getTypeClassData(int current_position) {
        // current_position is passed straight through as the request parameter, with no range
        // check here.
        getTypeData(current_position);
    }

    @Override
    public void getBrandList(String goodsClassId) {
        getBrandListData(goodsClassId);
    }

    //获取品牌列表数据
    private void getBrandListData(String goodsClassId) {
        // Each call starts its own subscription, so switching goods classes quickly can deliver
        // responses in any order.
        mRetrofitHelper.getBrandListData(goodsClassId)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new Action1<TypeBrandListInfo>() {
                    @Override
                    public void call(TypeBrandListInfo typeBrandListInfo) {
                        if (typeBrandListInfo.getCode() == 200){
                            // The brand list goes to the view without a null or size check, so an
                            // empty list still reaches showTypeBrandList.
                            List<TypeBrandListInfo.ResultBean> result = typeBrandListInfo.getResult();
                            mView.showTypeBrandList(result);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        L.e(throwable.getMessage());
                    }
                });
    }

    //获取分类数据
    private void getTypeData(int current_position) {
        mRetrofitHelper.getTypeClassData(current_position)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new Action1<TypeListInfo>() {
                    @Override
                    public void call(TypeListInfo typeListInfo) {
                        if (typeListInfo.getCode() == 200){
                            // result is used directly, so a 200 response without a result throws
                            // here; the exception ends in the error action's log.
                            TypeListInfo.ResultBean result = typeListInfo.getResult();
                            String hot = result.getHot();
                            List<TypeListInfo.ResultBean.AiwoBrandsBean> aiwoBrands = result.getAiwoBrands();
                            List<TypeListInfo.ResultBean.AiwoPhonesBean> aiwoPhones = result.getAiwoPhones();
                            // All three parts arrive in a single call, so the view receives them
                            // together.
                            mView.showTypeClassList(hot,aiwoBrands, aiwoPhones);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        L.e(throwable.getMessage());
                    }
                });
    }
}
