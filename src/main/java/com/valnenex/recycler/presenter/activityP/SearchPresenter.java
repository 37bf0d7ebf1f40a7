/*
 * Sends a search key through RetrofitHelper and, when the JSON reply has code 200, passes its
 * result field to the view as a raw string. The public searchData only forwards to the private
 * request method.
 */
package com.valnenex.recycler.presenter.activityP;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.valnenex.recycler.base.RxPresenter;
import com.valnenex.recycler.http.RetrofitHelper;
import com.valnenex.recycler.presenter.constract.SearchConstract;
import com.valnenex.recycler.utils.RxUtil;

import javax.inject.Inject;

import rx.functions.Action1;

public class SearchPresenter extends RxPresenter<SearchConstract.Ui> implements SearchConstract.Presenter{

    private RetrofitHelper mRetrofitHelper;

    @Inject
    public SearchPresenter(RetrofitHelper retrofitHelper){
        mRetrofitHelper = retrofitHelper;
    }

    public void searchData(String key) {
        searchDataInfo(key);
    }

    private void searchDataInfo(String key) {
        mRetrofitHelper.searchDataInfo(key).compose(RxUtil.<String>rxSchedulerHelper()).subscribe(new Action1<String>() {
            @Override
            public void call(String searchInfoStr) {
                // fastjson parses the string into a JSONObject so code and result can be read
                // without a bean class.
                JSONObject jsonObject = JSON.parseObject(searchInfoStr);
                Integer code = jsonObject.getInteger("code");
                // Any other code is dropped: the view receives no call for that reply.
                if(code == 200){
                    String result = jsonObject.getString("result");
                    mView.showSearchInfo(result);
                }

            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {

            }
        });
    }
}
