/*
 * Supplies a Transformer that, applied with compose, subscribes the upstream work on the io
 * scheduler and delivers its results on the Android main thread.
 */
package com.valnenex.recycler.utils;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 功能：Rx线程切换：io线程请求，主线程回调
 */
public class RxUtil {

    public static <T> Observable.Transformer<T, T> rxSchedulerHelper() {
        return new Observable.Transformer<T, T>() {
            @Override
            public Observable<T> call(Observable<T> observable) {
                return observable.subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread());
            }
        };
    }
}
