/*
 * Edits and loads the signed-in user's profile: name, sex, head icon and user info. Each of these
 * is sent through RetrofitHelper as an Rx request, and a second head-icon upload is done directly
 * with OkHttp. Rx requests are composed with RxUtil's scheduler helper, and their replies are
 * checked for code 200 before any view callback; in the name and Retrofit icon paths, code 100
 * shows the login view. The OkHttp upload answers on OkHttp's own background thread, so its
 * success callback is posted to the UI thread through ThreadUtil.
 */
package com.valnenex.recycler.presenter.activityP;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.valnenex.recycler.base.RxPresenter;
import com.valnenex.recycler.http.RetrofitHelper;
import com.valnenex.recycler.http.bean.ChangeUserInfoInfo;
import com.valnenex.recycler.http.bean.UserInfo;
import com.valnenex.recycler.http.service.ApiUrls;
import com.valnenex.recycler.presenter.constract.UserInfoConstract;
import com.valnenex.recycler.utils.L;
import com.valnenex.recycler.utils.RxUtil;
import com.valnenex.recycler.utils.ThreadUtil;

import java.io.File;
import java.io.IOException;

import javax.inject.Inject;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import rx.functions.Action1;

public class UserInfoPresenter extends RxPresenter<UserInfoConstract.Ui> implements UserInfoConstract.Presenter {
    private RetrofitHelper mRetrofitHelper;

    @Inject
    public UserInfoPresenter(RetrofitHelper mRetrofitHelper) {
        this.mRetrofitHelper = mRetrofitHelper;
    }

    /**
     * Public entry points such as changeUserName, uploadImage and getUserInfo only forward to
     * private methods, which do the work.
     */
    public void changeUserName(String useId, String userToken, String newName) {
        changeName(useId, userToken, newName);
    }

    /**
     * newName is final so the success callback can pass it to showChangeNameSuccess. The view is
     * told the name it sent, not one read back from the reply.
     */
    private void changeName(final String useId, String userToken, final String newName) {
        mRetrofitHelper.changeName(useId, userToken, newName)
                .compose(RxUtil.<ChangeUserInfoInfo>rxSchedulerHelper())
                .subscribe(new Action1<ChangeUserInfoInfo>() {
                    @Override
                    public void call(ChangeUserInfoInfo changeUserInfoInfo) {
                        int code = changeUserInfoInfo.getCode();
                        if (code == 200) {
                            mView.showChangeNameSuccess(newName);
                        } else if (code == 100) {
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

    /**
     * Unlike changeName, only code 200 reaches the view here, so code 100 and all other codes
     * produce no callback. The sex shown is echoed from the argument.
     */
    public void changeUserSex(String userId, String token, final String sex) {
        mRetrofitHelper.changeSex(userId, token, sex)
                .compose(RxUtil.<ChangeUserInfoInfo>rxSchedulerHelper())
                .subscribe(new Action1<ChangeUserInfoInfo>() {
                    @Override
                    public void call(ChangeUserInfoInfo changeUserInfoInfo) {
                        int code = changeUserInfoInfo.getCode();
                        if (code == 200) {
                            mView.showChangeSexSuccess(sex);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        L.e(throwable.getMessage());
                    }
                });
    }

    public void uploadImage(String uid, String token, File photo) {
        changeHeadIcon(uid, token, photo);
    }

    /**
     * Sends the photo file through RetrofitHelper. Success and failure codes other than 100 are
     * only logged, so the view hears only about code 100, through showLoginView.
     */
    private void changeHeadIcon(String uid, String token, File photo) {
        mRetrofitHelper.changeHeadIcon(uid, token, photo)
                .compose(RxUtil.<ChangeUserInfoInfo>rxSchedulerHelper())
                .subscribe(new Action1<ChangeUserInfoInfo>() {
                    @Override
                    public void call(ChangeUserInfoInfo changeUserInfoInfo) {
                        int code = changeUserInfoInfo.getCode();
                        if (code == 200) {
                            L.e("貌似成功了");
                        } else if (code == 100) {
                            mView.showLoginView();
                        } else {
                            L.e("貌似失败了");
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // The failure is logged and its stack trace printed; the view gets no
                        // callback.
                        L.e("+++++++++++++++++++" + throwable.getMessage());
                        throwable.printStackTrace();
                        L.e("貌似报错了");
                    }
                });
    }

    /**
     * Builds its own OkHttpClient on each call and posts a multipart form with userId, token and
     * the file, to CALL_BASE_URL plus CHANGE_HEAD_ICON. It returns at once, and the outcome
     * arrives asynchronously in the callback below.
     */
    public void upLoadHeadIcon(final String uid, final String token, final File file) {
        //上传服务器
        OkHttpClient okHttpClient = new OkHttpClient();
        RequestBody requestBody = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("userId", uid)
                .addFormDataPart("token", token)
                .addFormDataPart("photo", file.getName(), RequestBody.create(MediaType.parse("application/octet-stream"), file))
                .build();
        Request request = new Request.Builder()
                .url(ApiUrls.CALL_BASE_URL + ApiUrls.CHANGE_HEAD_ICON)
                .post(requestBody)
                .build();
        okHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Transport failures are logged only; the view is not told.
                L.e("上传失败");
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Reading the body closes it. Only the server's code 200 is a success, and it is
                // told on the main thread.
                String reply = response.body().string();
                // Both the HTTP status and the JSON code must pass. For example, an HTTP 200
                // response whose body has code 100 gives no callback at all.
                if (response.isSuccessful() && JSON.parseObject(reply).getIntValue("code") == 200) {
                    ThreadUtil.runInUIThread(new Runnable() {
                        @Override
                        public void run() {
                            mView.upLoadSuccess();
                        }
                    }, 0);
                }
            }
        });
    }

    public void getUserInfo(String userId, String token) {
        getUserInfoData(userId, token);
    }

    /**
     * On code 200 the result field is parsed as a single UserInfo.ResultBean object. Other codes,
     * 100 included, give no callback.
     */
    private void getUserInfoData(String userId, String token) {
        mRetrofitHelper.getUserInfoData(userId, token)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String userInfoStr) {
                        JSONObject jsonObject = JSON.parseObject(userInfoStr);
                        int code = jsonObject.getInteger("code");
                        if (code == 200){
                            String result = jsonObject.getString("result");
                            UserInfo.ResultBean resultBean = JSON.parseObject(result, UserInfo.ResultBean.class);
                            mView.showUserInfo(resultBean);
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
