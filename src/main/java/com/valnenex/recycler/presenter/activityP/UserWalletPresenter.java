/*
 * Drives the wallet screen: it loads wallet info, submits a withdrawal for an amount and binds an
 * account number, passing each server outcome to the attached view. Here RetrofitHelper returns
 * typed WalletInfo or WithdrawalInfo objects, so the handlers read getCode() and getResult()
 * directly instead of parsing JSON. Each public method forwards to a private one that applies
 * RxUtil's scheduler transformer and subscribes with a success handler and a failure handler.
 */
package com.valnenex.recycler.presenter.activityP;

import com.valnenex.recycler.base.RxPresenter;
import com.valnenex.recycler.http.RetrofitHelper;
import com.valnenex.recycler.http.bean.WalletInfo;
import com.valnenex.recycler.http.bean.WithdrawalInfo;
import com.valnenex.recycler.presenter.constract.UserWalletConstract;
import com.valnenex.recycler.utils.L;
import com.valnenex.recycler.utils.RxUtil;

import javax.inject.Inject;

import rx.functions.Action1;

public class UserWalletPresenter extends RxPresenter<UserWalletConstract.Ui> implements UserWalletConstract.Presenter {
    private RetrofitHelper mRetrofitHelper;

    @Inject
    public UserWalletPresenter(RetrofitHelper retrofitHelper) {
        this.mRetrofitHelper = retrofitHelper;
    }

    public void getWalletInfo(String userId, String token) {
        getWalletInfoData(userId, token);
    }

    private void getWalletInfoData(String userId, String token) {
        mRetrofitHelper.getWalletInfoData(userId, token)
                .compose(RxUtil.<WalletInfo>rxSchedulerHelper())
                .subscribe(new Action1<WalletInfo>() {
                    @Override
                    public void call(WalletInfo walletInfo) {
                        // Code 200 passes the ResultBean to showWalletInfo and 100 opens the login
                        // view; other codes make no view call.
                        int code = walletInfo.getCode();
                        if (code == 200) {
                            WalletInfo.ResultBean result = walletInfo.getResult();
                            mView.showWalletInfo(result);
                        } else if (code == 100) {
                            mView.showLoginView();
                        }
                    }
                }, new Action1<Throwable>() {
                    // The error handler has no body, so a failed wallet request gives the view no
                    // callback.
                    @Override
                    public void call(Throwable throwable) {
                    }
                });
    }

    /**
     * The amount goes to RetrofitHelper as the same double with no range or sign check here; for
     * example, 12.5 is sent as 12.5.
     */
    public void applyWithdrawal(String userId, String token, double money) {
        applyWithdrawalMoney(userId, token, money);
    }

    private void applyWithdrawalMoney(String userId, String token, double money) {
        mRetrofitHelper.applyWithdrawalMoney(userId, token, money)
                .compose(RxUtil.<WithdrawalInfo>rxSchedulerHelper())
                .subscribe(new Action1<WithdrawalInfo>() {
                    @Override
                    public void call(WithdrawalInfo withdrawalInfo) {
                        int code = withdrawalInfo.getCode();
                        // The message is read before branching so that both accepted codes can
                        // show the server's own text.
                        String message = withdrawalInfo.getMessage();
                        if (code == 200) {
                            mView.applySuccess(message);
                        } else if (code == 102) {
                            mView.applySuccess(message);
                        } else if (code == 100) {
                            // Codes other than 200, 102 and 100 produce no view callback.
                            mView.showLoginView();
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // Withdrawal request failures are only logged; the view receives no call.
                        L.e(throwable.getMessage());
                    }
                });
    }

    public void bindAliAccount(String userId, String token, String aliNum) {
        bindAliNum(userId, token, aliNum);
    }

    private void bindAliNum(String userId, String token, String aliNum) {
        // The bind reply uses the same WalletInfo type, so a 200 reply gives bindSuccess a
        // ResultBean of the same shape that showWalletInfo receives.
        mRetrofitHelper.bindAliNum(userId, token, aliNum)
                .compose(RxUtil.<WalletInfo>rxSchedulerHelper())
                .subscribe(new Action1<WalletInfo>() {
                    @Override
                    public void call(WalletInfo walletInfo) {
                        int code = walletInfo.getCode();
                        if (code == 200) {
                            WalletInfo.ResultBean result = walletInfo.getResult();
                            mView.bindSuccess(result);
                        } else if (code == 100) {
                            mView.showLoginView();
                        }
                    }
                }, new Action1<Throwable>() {
                    // This handler is empty, so a failed bind request leaves the view unchanged.
                    @Override
                    public void call(Throwable throwable) {
                    }
                });
    }
}
