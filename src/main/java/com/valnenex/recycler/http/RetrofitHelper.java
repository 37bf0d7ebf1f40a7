/*
 * Wraps one Retrofit-generated HttpService behind instance methods that return RxJava 1
 * Observables for the app's server calls. Construction first builds a shared static OkHttpClient
 * with request logging, a 50 MB disk cache, an interceptor that rewrites cache headers by
 * connectivity, and timeouts. It then builds Retrofit on that client and keeps the resulting proxy
 * in mHttpService. Every public method except changeHeadIcon forwards its arguments unchanged to
 * the HttpService method of the same name. changeHeadIcon first wraps a file into multipart
 * request bodies. Endpoints typed as String receive the raw response body, and the others get a
 * Gson-parsed bean.
 */
package com.valnenex.recycler.http;

import com.valnenex.recycler.App.Constants;
import com.valnenex.recycler.http.bean.AddAddressInfo;
import com.valnenex.recycler.http.bean.AddOrderInfo;
import com.valnenex.recycler.http.bean.ArticleNewsInfo;
import com.valnenex.recycler.http.bean.AssessmentInfo;
import com.valnenex.recycler.http.bean.AssessmentResultInfo;
import com.valnenex.recycler.http.bean.ChangePhoneInfo;
import com.valnenex.recycler.http.bean.ChangeUserInfoInfo;
import com.valnenex.recycler.http.bean.CooperationInfo;
import com.valnenex.recycler.http.bean.FeedBackInfo;
import com.valnenex.recycler.http.bean.HomeArticleNewsInfo;
import com.valnenex.recycler.http.bean.HomeBannerInfo;
import com.valnenex.recycler.http.bean.HomeNewsInfo;
import com.valnenex.recycler.http.bean.LimitActiviceInfo;
import com.valnenex.recycler.http.bean.LoginInfo;
import com.valnenex.recycler.http.bean.LuckPanInfo;
import com.valnenex.recycler.http.bean.PostAddressInfo;
import com.valnenex.recycler.http.bean.ResetPwdInfo;
import com.valnenex.recycler.http.bean.SmsCodeInfo;
import com.valnenex.recycler.http.bean.TypeBrandListInfo;
import com.valnenex.recycler.http.bean.TypeListInfo;
import com.valnenex.recycler.http.bean.WalletInfo;
import com.valnenex.recycler.http.bean.WithdrawalInfo;
import com.valnenex.recycler.http.service.ApiUrls;
import com.valnenex.recycler.http.service.HttpService;
import com.valnenex.recycler.utils.SystemUtil;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.CacheControl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

import rx.Observable;

/**
 * Each new instance rebuilds the static client and creates its own HttpService proxy, so the
 * static field ends up holding the client from the most recent construction.
 */
public class RetrofitHelper {

    /**
     * Assigned once in init and read by every endpoint method; it is the only per-instance state.
     */
    private HttpService mHttpService;

    public RetrofitHelper() {
        // Endpoint methods dereference mHttpService without a check, so they work only after this
        // call has run.
        init();
    }

    private void init() {
        // The order matters: getHttpService reads the static okHttpClient, so the client must be
        // built before Retrofit is created.
        initOkHttp();
        mHttpService = getHttpService();
    }

    /**
     * Shared by all instances; written by initOkHttp and read by getHttpService.
     */
    private static OkHttpClient okHttpClient = null;

    private static void initOkHttp() {

        OkHttpClient.Builder builder = new OkHttpClient.Builder();

        //增加请求打印拦截器
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
        // BASIC logs the request line plus the response status, timing and body size, but no
        // headers or bodies.
        interceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);
        builder.addInterceptor(interceptor);

        //配置缓存，缓存大小和位置
        File cacheFile = new File(Constants.PATH_CACHE);
        // 1024 * 1024 * 50 = 52,428,800 bytes in the directory named by Constants.PATH_CACHE;
        // OkHttp evicts least-recently-used entries once that size is passed.
        Cache cache = new Cache(cacheFile, 1024 * 1024 * 50); //50Mb 缓存的大小
        //增加缓存配置
        Interceptor cacheInterceptor = new Interceptor() {
            // The same instance is registered both as an application and as a network interceptor,
            // so this method can run twice for one call: once before the cache lookup and once
            // around the real network exchange.
            @Override
            public Response intercept(Chain chain) throws IOException {
                Request request = chain.request();

                // Offline, the request is rewritten to read only from the cache and accept any
                // staleness. If nothing is cached, OkHttp answers with a synthetic 504 instead of
                // touching the network.
                if (!SystemUtil.isNetworkConnected())
                request = request.newBuilder()
                        .cacheControl(CacheControl.FORCE_CACHE)
                        .build();
                // When the request was forced to the cache, this is the stored response rather
                // than a live one.
                Response response = chain.proceed(request);
                // Connectivity is checked again instead of reusing the earlier result, so a change
                // during the call picks the other header branch.
                if (SystemUtil.isNetworkConnected()) {
                    // max-age=0 still lets responses be stored, but marks them stale at once. A
                    // later online request therefore goes back to the server instead of being
                    // served from the cache.
                    int maxAge = 0;
                    // 有网络时, 不缓存, 最大保存时长为0
                    response = response.newBuilder()
                            .header("Accept", "application/json")
                            .header("Cache-Control", "public, max-age=" + maxAge)
                            .removeHeader("Pragma")
                            .build();
                } else {
                    // 无网络时，设置超时为4周
                    int maxStale = 60 * 60 * 24 * 28;
                    response = response.newBuilder()
                            .header("Accept", "application/json")
                            .header("Cache-Control", "public, only-if-cached, max-stale=" + maxStale)
                            .removeHeader("Pragma")
                            .build();
                }
                // Callers, and the cache when running as a network interceptor, see the rewritten
                // headers rather than the server's own.
                return response;
            }
        };
        // As a network interceptor it runs only for requests that actually reach the server. Its
        // rewritten Cache-Control is what the cache stores, so server headers that forbid caching
        // do not stop storage.
        builder.addNetworkInterceptor(cacheInterceptor);
        // As an application interceptor it runs once per call, before the cache is consulted. That
        // makes the offline FORCE_CACHE rewrite take effect.
        builder.addInterceptor(cacheInterceptor);
        // Without this cache the interceptor's headers would have no effect, and offline calls
        // would always get a 504.
        builder.cache(cache);
        //设置超时
        builder.connectTimeout(10, TimeUnit.SECONDS);
        // A call can wait up to 10 seconds to connect, then up to 20 seconds for each read or
        // write gap.
        builder.readTimeout(20, TimeUnit.SECONDS);
        builder.writeTimeout(20, TimeUnit.SECONDS);
        //错误重连
        builder.retryOnConnectionFailure(true);
        // Overwrites any client built by an earlier construction; proxies created earlier keep the
        // client they were given.
        okHttpClient = builder.build();
    }

    /**
     * Converter factories are tried in the order added. Scalars claims String and primitive types,
     * so String-typed endpoints get the raw body text, and every other return type falls through
     * to Gson. Swapping the two would hand String bodies to Gson instead.
     */
    private static HttpService getHttpService() {
        //创建Retrofit
        Retrofit recycleRetrofit = new Retrofit.Builder()
                .baseUrl(ApiUrls.CALL_BASE_URL)
                .client(okHttpClient)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
        // Returns a dynamic proxy whose Observables are cold. The HTTP request is sent only when
        // something subscribes, and, with the adapter built by create(), it runs on the
        // subscribing thread unless a scheduler is applied.
        return recycleRetrofit.create(HttpService.class);
    }

    /**
     * 登录
     *
     * @param phone
     * @param pwd
     * @return
     */
    public Observable<String> login(String phone, String pwd) {
        // The raw response text comes back unparsed; turning it into a login result is up to the
        // subscriber.
        return mHttpService.login(phone, pwd);
    }

    /**
     * 获取首页的广告图在片
     *
     * @return
     */
    public Observable<HomeBannerInfo> getHomeBanner() {
        // Parsed by Gson into HomeBannerInfo, so fields missing from the JSON are left at their
        // defaults.
        return mHttpService.getHomeBanner();
    }

    /**
     * 获取首页的新闻
     *
     * @return
     */
    public Observable<HomeNewsInfo> getNewsList() {
        return mHttpService.getNewsList();
    }

    /**
     * 分类的数据
     *
     * @param current_position 当前位置
     * @return
     */
    public Observable<TypeListInfo> getTypeClassData(int current_position) {
        // The int is passed through as-is; any bounds on the position are left to the server.
        return mHttpService.getTypeClassData(current_position);
    }

    /**
     * 获取品牌数据
     *
     * @param goodsClassIdStr 商品分类id
     * @return
     */
    public Observable<TypeBrandListInfo> getBrandListData(String goodsClassIdStr) {
        // The class id travels as a String, so an id taken from TypeListInfo must be converted by
        // the caller.
        return mHttpService.getBrandListData(goodsClassIdStr);
    }

    /**
     * 获取测评信息
     *
     * @param id
     * @return
     */
    public Observable<AssessmentInfo> getAssessMentInfo(String id) {
        return mHttpService.getAssessMentInfo(id);
    }

    /**
     * 获取用户的订单列表
     *
     * @param uid
     * @param token
     * @return
     */
    public Observable<String> getUserOrderList(String uid, String token) {
        // uid and token go through unchecked; a null or expired token surfaces only as whatever
        // the server returns.
        return mHttpService.getUserOrderList(uid, token);
    }

    /**
     * 获取用户的赠送订单数据
     *
     * @param uid
     * @param token
     * @return
     */
    public Observable<String> getUserFriendsOrderList(String uid, String token) {
        return mHttpService.getUserFriendsOrderList(uid, token);
    }

    /**
     * 获取用户的所有优惠券
     *
     * @param uid
     * @param token
     * @return
     */
    public Observable<String> getUserAllVouchers(String uid, String token) {
        return mHttpService.getUserAllVouchers(uid, token);
    }

    /**
     * 获取短信验证码
     *
     * @param phoneNum
     * @return
     */
    public Observable<SmsCodeInfo> getSmsCode(String phoneNum) {
        // The phone number is not validated here.
        return mHttpService.getSmsCode(phoneNum);
    }

    /**
     * 注册
     *
     * @param phone
     * @param smsCode
     * @param pwd
     * @param inviteNum
     * @return
     */
    public Observable<String> regist(String phone, String smsCode, String pwd, String inviteNum) {
        // Argument order must match the HttpService signature exactly. All four are Strings, so
        // swapping two would still compile and send the wrong values.
        return mHttpService.regist(phone, smsCode, pwd, inviteNum);
    }

    /**
     * 获取首页的文章新闻
     *
     * @return
     */
    public Observable<HomeArticleNewsInfo> getArticleNewsDataList() {
        return mHttpService.getArticleNewsDataList();
    }

    /**
     * 合作流程
     *
     * @param type
     * @return
     */
    public Observable<CooperationInfo> getProcess1(String type) {
        return mHttpService.getProcess1(type);
    }

    /**
     * 获取限时活动
     *
     * @return
     */
    public Observable<LimitActiviceInfo> getLimitActivityDataInfo() {
        return mHttpService.getLimitActivityDataInfo();
    }

    /**
     * 获取新闻列表
     *
     * @return
     */
    public Observable<ArticleNewsInfo> getAllNewsList() {
        return mHttpService.getAllNewsList();
    }

    /**
     * 重置新密码
     *
     * @param phone
     * @param smsCode
     * @param pwd
     * @return
     */
    public Observable<ResetPwdInfo> resetNewPwd(String phone, String smsCode, String pwd) {
        // Like regist, this relies on a code obtained from getSmsCode beforehand; nothing here
        // links the two calls.
        return mHttpService.resetNewPwd(phone, smsCode, pwd);
    }

    /**
     * 获取用户地址信息
     *
     * @param userId
     * @param userToken
     * @return
     */
    public Observable<String> getUserAddressData(String userId, String userToken) {
        // Returns raw text, unlike addNewAddressInfo, which gets a parsed AddAddressInfo.
        return mHttpService.getUserAddressData(userId, userToken);
    }

    /**
     * 添加新地址
     *
     * @param userId
     * @param userToken
     * @param contactName
     * @param contactPhone
     * @param contactPlace
     * @param contactAddress
     * @return
     */
    public Observable<AddAddressInfo> addNewAddressInfo(String userId, String userToken,
                                                        String contactName, String contactPhone, String contactPlace, String contactAddress) {
        // The six Strings are forwarded positionally; contactPlace and contactAddress are separate
        // values and must not be swapped.
        return mHttpService.addNewAddressInfo(userId, userToken, contactName, contactPhone, contactPlace, contactAddress);
    }

    /**
     * 获取最终的测评结果
     *
     * @param typeID
     * @param allPrice
     * @return
     */
    public Observable<AssessmentResultInfo> getAssessMentResultInfo(String typeID, String allPrice) {
        // allPrice is a String, so any number formatting is the caller's choice and is sent as
        // given.
        return mHttpService.getAssessMentResultInfo(typeID, allPrice);
    }

    /**
     * 修改用户名字
     *
     * @param userId
     * @param userToken
     * @param newName
     * @return
     */
    public Observable<ChangeUserInfoInfo> changeName(String userId, String userToken, String newName) {
        // changeName and changeSex share ChangeUserInfoInfo as their result type.
        return mHttpService.changeName(userId, userToken, newName);
    }

    /**
     * 修改用户性别
     *
     * @param uid
     * @param token
     * @param sex
     * @return
     */
    public Observable<ChangeUserInfoInfo> changeSex(String uid, String token, String sex) {
        return mHttpService.changeSex(uid, token, sex);
    }

    /**
     * 获取用户能使用的优惠卷列表
     *
     * @param uid
     * @param token
     * @param endPrice
     * @return
     */
    public Observable<String> getUseableVoucherList(String uid, String token, String endPrice) {
        // endPrice is sent as text; the caller formats the amount.
        return mHttpService.getUseableVoucherList(uid, token, endPrice);
    }

    /**
     * 获取寄件地址信息
     *
     * @return
     */
    public Observable<PostAddressInfo> getPostAddressInfo() {
        return mHttpService.getPostAddressInfo();
    }

    /**
     * 创建新订单
     *
     * @param uid
     * @param token
     * @param price
     * @param postType
     * @param phoneId
     * @param answersStr
     * @return
     */
    public Observable<AddOrderInfo> addNewOrder(String uid, String token, String price,
                                                String postType, String phoneId, String answersStr) {
        // Base order call, with no voucher and no sender address; the variants below add those
        // fields.
        return mHttpService.addNewOrder(uid, token, price, postType, phoneId, answersStr);
    }

    /**
     * Adds the voucher fields ticketId and ticketPrice between price and postType.
     */
    public Observable<AddOrderInfo> addNewOrder1(String uid, String token, String price, String ticketId,
                                                 String ticketPrice, String postType, String phoneId, String answersStr) {
        // All eight parameters are Strings, so the positional order here must track the
        // HttpService declaration exactly.
        return mHttpService.addNewOrder1(uid, token, price, ticketId, ticketPrice, postType, phoneId, answersStr);
    }

    /**
     * Adds the sender's name, address parts and senderPhone. answersStr sits before senderPhone,
     * not last.
     */
    public Observable<AddOrderInfo> addNewOrder2(String uid, String token, String price,
                                                 String postType, String phoneId, String userName, String province, String city,
                                                 String exparea, String userAddressDetail, String answersStr, String senderPhone) {
        return mHttpService.addNewOrder2(uid, token, price, postType, phoneId, userName, province, city,
                exparea, userAddressDetail, answersStr, senderPhone);
    }

    /**
     * Combines both variants: voucher fields after price, then the sender's address fields.
     */
    public Observable<AddOrderInfo> addNewOrder3(String uid, String token, String price, String ticketId,
                                                 String ticketPrice, String postType, String phoneId, String userName,
                                                 String province, String city, String exparea, String userAddressDetail, String answersStr, String senderPhone) {
        // Fourteen String arguments are passed in order; a mismatch with the service declaration
        // would compile and send shuffled values.
        return mHttpService.addNewOrder3(uid, token, price, ticketId, ticketPrice, postType, phoneId, userName,
                province, city, exparea, userAddressDetail, answersStr, senderPhone);
    }

    /**
     * 删除常用地址
     *
     * @param id
     * @param token
     * @param addressId
     * @return
     */
    public Observable<String> deleteAddressInfo(String id, String token, String addressId) {
        // Raw text result; success has to be read from the body by the caller.
        return mHttpService.deleteAddressInfo(id, token, addressId);
    }

    /**
     * 提交回馈
     *
     * @param id
     * @param token
     * @param name
     * @param phone
     * @param content
     * @param comments
     * @return
     */
    public Observable<FeedBackInfo> submitFeedBack(String id, String token, String name,
                                                   String phone, String content, String comments) {
        // Both content and comments are forwarded separately.
        return mHttpService.submitFeedBack(id, token, name, phone, content, comments);
    }

    /**
     * 获取寄件的信息
     *
     * @param uid
     * @param token
     * @param orderId
     * @return
     */
    public Observable<String> getPostDetailInfo(String uid, String token, String orderId) {
        return mHttpService.getPostDetailInfo(uid, token, orderId);
    }

    /**
     * 获取个人中心信息
     *
     * @param uid
     * @param token
     * @return
     */
    public Observable<String> getUserInfoData(String uid, String token) {
        return mHttpService.getUserInfoData(uid, token);
    }

    /**
     * 获取我的钱包信息
     *
     * @param uid
     * @param token
     * @return
     */
    public Observable<WalletInfo> getWalletInfoData(String uid, String token) {
        // bindAliNum reuses WalletInfo as its result type, so the same parser handles both
        // responses.
        return mHttpService.getWalletInfoData(uid, token);
    }

    /**
     * 申请我的提现
     *
     * @param uid
     * @param token
     * @param price
     * @return
     */
    public Observable<WithdrawalInfo> applyWithdrawalMoney(String uid, String token, double price) {
        // price is a double, so the service formats the number itself; a value like 0.1 goes
        // through Java's double-to-text rendering.
        return mHttpService.applyWithdrawalMoney(uid, token, price);
    }

    /**
     * 绑定支付宝账号
     *
     * @param uid
     * @param token
     * @param accountNum
     * @return
     */
    public Observable<WalletInfo> bindAliNum(String uid, String token, String accountNum) {
        return mHttpService.bindAliNum(uid, token, accountNum);
    }

    /**
     * 获取抽奖相关信息
     *
     * @param uid
     * @param token
     * @return
     */
    public Observable<LuckPanInfo> getLuckyData(String uid, String token) {
        // Parsed into LuckPanInfo; getLuckyPositionInfo and getUserPrizeList return raw text
        // instead.
        return mHttpService.getLuckyData(uid, token);
    }

    /**
     * 获取物流公司的数据
     *
     * @return
     */
    public Observable<String> getPostCodeList() {
        return mHttpService.getPostCodeList();
    }

    /**
     * 添加物流单号信息
     *
     * @param uid
     * @param token
     * @param orderId
     * @param postCode
     * @param postNum
     * @return
     */
    public Observable<String> addPostNumInfo(String uid, String token, String orderId, String postCode, String postNum) {
        // postCode is expected to come from the list returned by getPostCodeList; nothing here
        // enforces that.
        return mHttpService.addPostNumInfo(uid, token, orderId, postCode, postNum);
    }

    /**
     * 获取测评报告数据
     *
     * @param uid
     * @param token
     * @param orderId
     * @return
     */
    public Observable<String> getAssessmentReportData(String uid, String token, String orderId) {
        return mHttpService.getAssessmentReportData(uid, token, orderId);
    }

    /**
     * 取消订单
     *
     * @param uid
     * @param token
     * @param orderId
     * @return
     */
    public Observable<String> cancleUserOrder(String uid, String token, String orderId) {
        // cancleUserOrder, confirmUserOrder and recoverUserOrder share the same three-argument
        // shape and differ only in the endpoint called.
        return mHttpService.cancleUserOrder(uid, token, orderId);
    }

    /**
     * 确认订单
     *
     * @param uid
     * @param token
     * @param orderId
     * @return
     */
    public Observable<String> confirmUserOrder(String uid, String token, String orderId) {
        return mHttpService.confirmUserOrder(uid, token, orderId);
    }

    /**
     * 恢复订单
     *
     * @param uid
     * @param token
     * @param orderId
     * @return
     */
    public Observable<String> recoverUserOrder(String uid, String token, String orderId) {
        return mHttpService.recoverUserOrder(uid, token, orderId);
    }

    /**
     * 修改头像
     *
     * @param uid
     * @param token
     * @param file
     * @return
     */
    public Observable<ChangeUserInfoInfo> changeHeadIcon(String uid, String token, File file) {
        // The file is wrapped, not read, at this point; its bytes are streamed when the request
        // body is written, so it must still exist at subscription time.
        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Part body = MultipartBody.Part.createFormData("photo", file.getName(), requestFile);
        RequestBody userId = RequestBody.create(MediaType.parse("multipart/form-data"), uid);
        RequestBody userToken = RequestBody.create(MediaType.parse("multipart/form-data"), token);

        // For a file named avatar.jpg, Retrofit builds the part header form-data; name="photo";
        // filename="avatar.jpg" from this key.
        HashMap<String, RequestBody> map = new HashMap<>();
        // The key carries the file name too, so the photo goes as a file part.
        map.put("photo\"; filename=\"" + file.getName(), requestFile);

        // uid and token go to the service as plain Strings, and the photo travels only inside the
        // map.
        return mHttpService.changeHeadIcon(uid, token, map);
    }

    /**
     * 获取联系客服的电话号码
     *
     * @param uid
     * @param token
     * @return
     */
    public Observable<String> getServicePhoneNum(String uid, String token) {
        return mHttpService.getServicePhoneNum(uid, token);
    }

    /**
     * 选择优惠券对应的使用方式
     *
     * @param uid
     * @param token
     * @param ticketId
     * @param useWay
     * @return
     */
    public Observable<String> chooseVoucherUse(String uid, String token, String ticketId, String useWay) {
        // useWay is forwarded as a String with no check against allowed values.
        return mHttpService.chooseVoucherUse(uid, token, ticketId, useWay);
    }

    /**
     * 搜索数据
     *
     * @param searchStr
     * @return
     */
    public Observable<String> searchDataInfo(String searchStr) {
        // The search text is passed as given, with no trimming or empty-string check here.
        return mHttpService.searchDataInfo(searchStr);
    }

    /**
     * 获取抽奖位置信息
     *
     * @param uid
     * @param token
     * @return
     */
    public Observable<String> getLuckyPositionInfo(String uid, String token) {
        return mHttpService.getLuckyPositionInfo(uid, token);
    }

    /**
     * 绑定手机和短信验证码
     *
     * @param openid
     * @param nickname
     * @param imgurl
     * @param sex
     * @param origin
     * @param phone
     * @param iscode
     * @param inviCode
     * @return
     */
    public Observable<LoginInfo> bindPhoneInfo(String openid, String nickname, String imgurl, String sex,
                                               int origin, final String phone, final String iscode, String inviCode) {
        // The final modifiers on phone and iscode do not change what is sent. origin is an int,
        // while otherWayLogin names the same kind of value originType.
        return mHttpService.bindPhoneInfo(openid, nickname, imgurl, sex, origin, phone, iscode, inviCode);
    }

    /**
     * 其他方式登录
     *
     * @param originType
     * @param unionId
     * @return
     */
    public Observable<String> otherWayLogin(int originType, String unionId) {
        // Raw text result; when the union id is not yet bound, the caller is expected to follow up
        // with bindPhoneInfo.
        return mHttpService.otherWayLogin(originType, unionId);
    }

    /**
     * 获取可用代金券
     *
     * @param id
     * @param token
     * @return
     */
    public Observable<String> getChooseVouchersData(String id, String token) {
        // Like getUseableVoucherList this returns raw voucher text, but takes no price filter.
        return mHttpService.getChooseVouchersData(id, token);
    }

    /**
     * 开始砍价
     *
     * @param id
     * @param token
     * @param ticketId
     * @return
     */
    public Observable<String> useCashTicket(String id, String token, String ticketId) {
        return mHttpService.useCashTicket(id, token, ticketId);
    }

    /**
     * 获取邀请码是否还能砍价
     *
     * @param id
     * @param token
     * @return
     */
    public Observable<String> getNumberInfoData(String id, String token) {
        // Raw text result, parsed by the caller.
        return mHttpService.getNumberInfoData(id, token);
    }

    /**
     * 获取用户中奖列表
     *
     * @param id
     * @param token
     * @return
     */
    public Observable<String> getUserPrizeList(String id, String token) {
        return mHttpService.getUserPrizeList(id, token);
    }

    /**
     * 获取邀请图片
     * @return
     */
    public Observable<String> getInvitePic() {
        // Takes no user arguments, so every user gets the same request.
        return mHttpService.getInvitePic();
    }

    /**
     * 修改支付宝绑定的手机号码
     *
     * @param phoneNumber
     * @param newPhone
     * @param iscode
     * @return
     */
    public Observable<ChangePhoneInfo> changePhoneNum(String phoneNumber, String newPhone, String iscode) {
        // Both the current and new numbers are sent together with the code iscode; only the server
        // ties them together.
        return mHttpService.changePhoneNum(phoneNumber, newPhone, iscode);
    }

}
