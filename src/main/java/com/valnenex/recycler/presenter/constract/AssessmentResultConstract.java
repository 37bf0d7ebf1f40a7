/*
 * Pairs a view and a presenter for an assessment result screen. The presenter fetches the result
 * and a post address and places orders through four addOrder variants. The view receives each
 * outcome through its own callback, or a login prompt.
 */
package com.valnenex.recycler.presenter.constract;

import com.valnenex.recycler.base.BasePresenter;
import com.valnenex.recycler.base.BaseView;
import com.valnenex.recycler.http.bean.AssessmentResultInfo;
import com.valnenex.recycler.http.bean.PostAddressInfo;

public interface AssessmentResultConstract {
    interface Ui extends BaseView{
        void showLoginView();
        void showResult(AssessmentResultInfo.ResultBean result);
        void showSuccess();

        void showPostAddress(PostAddressInfo.ResultBean result);
    }

    interface Presenter extends BasePresenter<Ui>{
        /**
         * Both proNo and price are passed as Strings, so price is not parsed here.
         */
        void getAssessMentResult(String proNo, String price);
        void getPostAddress();
        void addOrder(String uid, String token, String oderPrice, String tradeWay, String proNo, String skuId);
        /**
         * Same as addOrder, with couponId and couponMoney inserted between oderPrice and tradeWay.
         */
        void addOrder1(String uid, String token, String oderPrice, String couponId, String couponMoney, String tradeWay, String proNo, String skuId);
        /**
         * Adds sender name and address fields after proNo; here skuId sits before senderPhone
         * rather than last, so argument order differs from addOrder.
         */
        void addOrder2(String uid, String token, String oderPrice, String tradeWay, String proNo, String userName, String province, String city, String exparea, String userAddressDetail, String skuId, String senderPhone);
        /**
         * Combines the coupon pair of addOrder1 with the address fields of addOrder2, keeping both
         * orders; every parameter is a String, so a swap still compiles.
         */
        void addOrder3(String uid, String token, String oderPrice, String couponId, String couponMoney, String tradeWay, String proNo, String userName, String province, String city, String exparea, String userAddressDetail, String skuId, String senderPhone);
    }
}
