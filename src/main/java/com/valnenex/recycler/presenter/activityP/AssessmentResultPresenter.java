/*
 * Backs the assessment result screen with several independent server requests through
 * RetrofitHelper. One request fetches the result for a product number and price, one fetches a
 * post address, and four request variants place an order. Each request is composed with
 * RxUtil.rxSchedulerHelper and subscribed with a reply action and an error action. The reply's
 * code decides which method of the view held by RxPresenter is called. No state is shared between
 * requests except mRetrofitHelper, and the code enforces no call order, so an order can be placed
 * without first fetching the result.
 */
package com.valnenex.recycler.presenter.activityP;

import com.valnenex.recycler.base.RxPresenter;
import com.valnenex.recycler.http.RetrofitHelper;
import com.valnenex.recycler.http.bean.AddOrderInfo;
import com.valnenex.recycler.http.bean.AssessmentResultInfo;
import com.valnenex.recycler.http.bean.PostAddressInfo;
import com.valnenex.recycler.presenter.constract.AssessmentResultConstract;
import com.valnenex.recycler.utils.L;
import com.valnenex.recycler.utils.RxUtil;

import javax.inject.Inject;

import rx.functions.Action1;

public class AssessmentResultPresenter extends RxPresenter<AssessmentResultConstract.Ui> implements AssessmentResultConstract.Presenter{

    /**
     * Set once by the injected constructor and used by every request below.
     */
    private RetrofitHelper mRetrofitHelper;

    @Inject
    public AssessmentResultPresenter(RetrofitHelper mRetrofitHelper) {
        this.mRetrofitHelper = mRetrofitHelper;
    }

    @Override
    public void getAssessMentResult(String proNo,String price) {
        getAssessMentResultInfo(proNo,price);
    }

    /**
     * On code 200 the ResultBean goes to showResult with no null check. Other codes and errors
     * only reach the log, so the view keeps its earlier content.
     */
    private void getAssessMentResultInfo(String proNo,String price) {
        mRetrofitHelper.getAssessMentResultInfo(proNo,price)
                .compose(RxUtil.<AssessmentResultInfo>rxSchedulerHelper())
                .subscribe(new Action1<AssessmentResultInfo>() {
                    @Override
                    public void call(AssessmentResultInfo assessmentResultInfo) {
                        if (assessmentResultInfo.getCode()==200){
                            AssessmentResultInfo.ResultBean result = assessmentResultInfo.getResult();
                            mView.showResult(result);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        L.e(throwable.getMessage());
                    }
                });
    }

    /**
     * Takes no arguments. On code 200 the PostAddressInfo ResultBean goes to showPostAddress, and
     * any other code leaves the view as it was.
     */
    @Override
    public void getPostAddress() {
        mRetrofitHelper.getPostAddressInfo()
                .compose(RxUtil.<PostAddressInfo>rxSchedulerHelper())
                .subscribe(new Action1<PostAddressInfo>() {
                    @Override
                    public void call(PostAddressInfo postAddressInfo) {
                        if (postAddressInfo.getCode()==200){
                            PostAddressInfo.ResultBean result = postAddressInfo.getResult();
                            mView.showPostAddress(result);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // As with the other requests here, an error is logged and the view gets no
                        // callback.
                        L.e(throwable.getMessage());
                    }
                });
    }

    /**
     * addOrder, addOrder2 and addOrder3 each forward to a private method with a matching name,
     * while addOrder1 builds its request inline. All four subscribe with the same code handling
     * and call showSuccess on success.
     */
    @Override
    public void addOrder(String uid, String token, String oderPrice, String tradeWay, String proNo, String skuId) {
        addNewOrder(uid, token, oderPrice, tradeWay, proNo, skuId);
    }

    /**
     * Kept private, so the view reaches it only through addOrder, the Presenter method from the
     * contract.
     */
    private void addNewOrder(String uid, String token, String oderPrice, String tradeWay, String proNo, String skuId) {
        // This is the base order with price, trade way, product number and sku.
        mRetrofitHelper.addNewOrder(uid, token, oderPrice, tradeWay, proNo, skuId)
                .compose(RxUtil.<AddOrderInfo>rxSchedulerHelper())
                .subscribe(new Action1<AddOrderInfo>() {
                    @Override
                    public void call(AddOrderInfo addOrderInfo) {
                        // 100 无登录信息，跳转登录页
                        // 200 插入数据成功，弹出提示
                        int code = addOrderInfo.getCode();
                        // All four order subscribers repeat this mapping, so a change in the
                        // server's codes must be made in each of them.
                        if (code ==200){
                            mView.showSuccess();
                        }else if (code ==100){
                            mView.showLoginView();
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // Only the message is logged. The error's type and stack trace are dropped
                        // and the view is not notified.
                        L.e(throwable.getMessage());
                    }
                });
    }

    /**
     * The coupon money is passed on as the String it arrives as. Nothing here compares it with
     * oderPrice.
     */
    @Override
    public void addOrder1(String uid, String token, String oderPrice, String couponId, String couponMoney, String tradeWay, String proNo, String skuId) {
        // Adds coupon id and coupon money to the base order. 200 shows success and 100 sends the
        // user to login, as the base order does.
        mRetrofitHelper.addNewOrder1(uid, token, oderPrice,couponId,couponMoney, tradeWay, proNo, skuId)
                .compose(RxUtil.<AddOrderInfo>rxSchedulerHelper())
                .subscribe(new Action1<AddOrderInfo>() {
                    @Override
                    public void call(AddOrderInfo addOrderInfo) {
                        int code = addOrderInfo.getCode();
                        if (code ==200){
                            mView.showSuccess();
                        }else if (code ==100){
                            mView.showLoginView();
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        L.e(throwable.getMessage());
                    }
                });
    }

    @Override
    public void addOrder2(String uid, String token, String oderPrice, String tradeWay, String proNo, String userName, String province, String city, String exparea, String userAddressDetail, String skuId, String senderPhone) {
        addNewOrder2(uid, token, oderPrice, tradeWay, proNo, userName, province, city, exparea, userAddressDetail, skuId, senderPhone);
    }

    /**
     * Sends the base order plus userName, province, city, exparea, address detail and senderPhone.
     * The argument order must match RetrofitHelper.addNewOrder2, because every parameter is a
     * String and a swapped pair would still compile.
     */
    private void addNewOrder2(String uid, String token, String oderPrice, String tradeWay, String proNo, String userName, String province, String city, String exparea, String userAddressDetail, String skuId, String senderPhone) {
        mRetrofitHelper.addNewOrder2(uid, token, oderPrice, tradeWay, proNo, userName, province, city, exparea, userAddressDetail, skuId, senderPhone)
                .compose(RxUtil.<AddOrderInfo>rxSchedulerHelper())
                .subscribe(new Action1<AddOrderInfo>() {
                    @Override
                    public void call(AddOrderInfo addOrderInfo) {
                        int code = addOrderInfo.getCode();
                        if (code ==200){
                            mView.showSuccess();
                        }else if (code ==100){
                            mView.showLoginView();
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        L.e(throwable.getMessage());
                    }
                });
    }

    @Override
    public void addOrder3(String uid, String token, String oderPrice, String couponId, String couponMoney, String tradeWay, String proNo, String userName, String province, String city, String exparea, String userAddressDetail, String skuId, String senderPhone) {
        addNewOrder3(uid, token, oderPrice,couponId,couponMoney, tradeWay, proNo, userName, province, city, exparea, userAddressDetail, skuId, senderPhone);
    }

    /**
     * Combines the coupon fields of addOrder1 with the address fields of addOrder2. couponId and
     * couponMoney come right after oderPrice, and the address fields come after proNo.
     */
    private void addNewOrder3(String uid, String token, String oderPrice,String couponId,String couponMoney, String tradeWay, String proNo, String userName, String province, String city, String exparea, String userAddressDetail, String skuId, String senderPhone) {
        // 200 calls showSuccess and 100 sends the user to login. Any other reply and any error
        // leave the view as it was.
        mRetrofitHelper.addNewOrder3(uid, token, oderPrice,couponId,couponMoney, tradeWay, proNo, userName, province, city, exparea, userAddressDetail, skuId, senderPhone)
                .compose(RxUtil.<AddOrderInfo>rxSchedulerHelper())
                .subscribe(new Action1<AddOrderInfo>() {
                    @Override
                    public void call(AddOrderInfo addOrderInfo) {
                        int code = addOrderInfo.getCode();
                        if (code ==200){
                            mView.showSuccess();
                        }else if (code ==100){
                            mView.showLoginView();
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
