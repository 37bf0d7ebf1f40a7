/*
 * Declares the Retrofit interface through which the app calls the recycling server. Each method
 * pairs one ApiUrls path with an HTTP verb and sends its arguments as URL query parameters,
 * including on POST; only changeHeadIcon also sends multipart parts. Each result is an RxJava 1
 * rx.Observable, so the Retrofit instance needs a matching call adapter, and a request is made
 * only when something subscribes. Results are typed either as bean classes or as raw String, so
 * the installed converter must produce both. The interface keeps no state: signed-in calls take
 * userId and token as arguments every time, and no call depends on another having run first.
 */
package com.valnenex.recycler.http.service;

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

import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PartMap;
import retrofit2.http.Query;

import rx.Observable;

/**
 * 功能: HttpService
 */

public interface HttpService {


    //注册发送验证码
    @Headers("Content-Type: application/json")
    @POST(ApiUrls.GET_REGIST_SMS_CODE)
    Observable<SmsCodeInfo> getSmsCode(@Query("phoneNumber") String phoneNumber);

    //注册
    @Headers("Content-Type: application/json")
    @POST(ApiUrls.PHONE_REGIST)
    Observable<String> regist(@Query("phoneNumber") String phoneNumber
            , @Query("iscode") String smsCode
            , @Query("passWord") String password
            , @Query("friendCode") String friendCode);

    //密码登录
    @Headers("Content-Type: application/json")
    @POST(ApiUrls.PHONE_LOGIN)
    Observable<String> login(@Query("phoneNumber") String phoneNumber
            , @Query("passWord") String password);

    //第三方登录
    @Headers("Content-Type: application/json")
    @POST(ApiUrls.OTHER_WAY_LOGIN)
    Observable<String> otherWayLogin(@Query("thirdType") int type
            , @Query("openId") String openId);

    //绑定第三方登录返回数据
    @Headers("Content-Type: application/json")
    @POST(ApiUrls.BIND_PHONE)
    Observable<LoginInfo> bindPhoneInfo(@Query("openid") String openId
            , @Query("nickname") String nickName
            , @Query("headimgurl") String headUrl
            , @Query("sex") String sex
            , @Query("thirdType") int thirdType
            , @Query("phoneNumber") String phone
            , @Query("iscode") String smsCode
            , @Query("friendCode") String friendCode);

    //重置密码
    @Headers("Content-Type: application/json")
    @POST(ApiUrls.RESET_PWD)
    Observable<ResetPwdInfo> resetNewPwd(@Query("phoneNumber") String phoneNumber
            , @Query("iscode") String smsCode
            , @Query("newPassWord") String newPwd);

    //首页消息滚动条
    @GET(ApiUrls.HOME_NEWS)
    @Headers("Content-Type: application/json")
    Observable<HomeNewsInfo> getNewsList();

    //首页Banner
    @GET(ApiUrls.HOME_BANNER)
    @Headers("Content-Type: application/json")
    Observable<HomeBannerInfo> getHomeBanner();

    //限时活动
    @Headers("Content-Type: application/json")
    @POST(ApiUrls.HOME_LIMIT_ACTIVICE)
    Observable<LimitActiviceInfo> getLimitActivityDataInfo();

    //合作模块
    @Headers("Content-Type: application/json")
    @POST(ApiUrls.HOME_COOPERATION)
    Observable<CooperationInfo> getProcess1(@Query("type") String type);

    //最新动态模块
    @GET(ApiUrls.HOME_ARTICLE_NEWS)
    @Headers("Content-Type: application/json")
    Observable<HomeArticleNewsInfo> getArticleNewsDataList();

    //最新资讯模块
    @Headers("Content-Type: application/json")
    @POST(ApiUrls.GET_ALL_NEWS)
    Observable<ArticleNewsInfo> getAllNewsList();

    //估价报告模块
    @Headers("Content-Type: application/json")
    @POST(ApiUrls.TYPE_LIST)
    Observable<TypeListInfo> getTypeClassData(@Query("type") Integer type);

    //品牌机型
    @Headers("Content-Type: application/json")
    @POST(ApiUrls.TYPE_BRAND_LIST)
    Observable<TypeBrandListInfo> getBrandListData(@Query("bId") String bId);

    //评估
    @Headers("Content-Type: application/json")
    @POST(ApiUrls.TYPE_ASSESSMENT_LIST)
    Observable<AssessmentInfo> getAssessMentInfo(@Query("phoneId") String phpneId);

    //评估价格
    @Headers("Content-Type: application/json")
    @POST(ApiUrls.GET_ASSESSMENT_RESULT)
    Observable<AssessmentResultInfo> getAssessMentResultInfo(@Query("phoneId") String phpneId, @Query("allPrice") String allPrice);

    //新建订单
    @Headers("Content-Type: application/json")
    @POST(ApiUrls.ADD_NEW_ORDER)
    Observable<AddOrderInfo> addNewOrder(@Query("userId") String userId, @Query("token") String token
            , @Query("endPrice") String endPrice, @Query("postType") String postType
            , @Query("phoneId") String phoneId,@Query("proids") String proids);



    @Headers("Content-Type: application/json")
    @POST(ApiUrls.ADD_NEW_ORDER)
    Observable<AddOrderInfo> addNewOrder1(@Query("userId") String userId, @Query("token") String token
            , @Query("endPrice") String endPrice, @Query("ticketId") String ticketId
            , @Query("ticketPrice") String ticketPrice, @Query("postType") String postType
            , @Query("phoneId") String phoneId,@Query("proids") String proids);

    /**
     * Posts the order together with a recipient address: name, provincename, cityname,
     * expareaname, address and phone, but no ticket fields. addNewOrder3 below combines these
     * address fields with ticketId and ticketPrice. For example, an order that uses both a voucher
     * and an address goes through addNewOrder3, while one with an address and no voucher uses this
     * method.
     */
    @Headers("Content-Type: application/json")
    @POST(ApiUrls.ADD_NEW_ORDER)
    Observable<AddOrderInfo> addNewOrder2(@Query("userId") String userId, @Query("token") String token
            , @Query("endPrice") String endPrice, @Query("postType") String postType
            , @Query("phoneId") String phoneId,@Query("name") String name, @Query("provincename") String provincename
            ,@Query("cityname") String cityname,@Query("expareaname") String expareaname
            ,@Query("address") String address,@Query("proids") String proids,@Query("phone") String phone);

    //新建订单
    @Headers("Content-Type: application/json")
    @POST(ApiUrls.ADD_NEW_ORDER)
    Observable<AddOrderInfo> addNewOrder3(@Query("userId") String userId, @Query("token") String token
            , @Query("endPrice") String endPrice, @Query("ticketId") String ticketId
            , @Query("ticketPrice") String ticketPrice, @Query("postType") String postType
            , @Query("phoneId") String phoneId, @Query("name") String name, @Query("provincename") String provincename
            ,@Query("cityname") String cityname,@Query("expareaname") String expareaname
            ,@Query("address") String address,@Query("proids") String proids,@Query("phone") String phone);

    //充值券模块
    //获取可使用充值券列表
    @Headers("Content-Type: application/json")
    @POST(ApiUrls.GET_USEABLE_VOUCHERS_LIST)
    Observable<String> getUseableVoucherList(@Query("userId") String userId, @Query("token") String token
            , @Query("endPrice") String endPrice);

    //使用充值券
    @Headers("Content-Type: application/json")
    @POST(ApiUrls.USER_TICKET)
    Observable<String> useCashTicket(@Query("userId") String userId, @Query("token") String token
            , @Query("ticketId") String ticketId);

    //获取选取充值券列表
    @Headers("Content-Type: application/json")
    @POST(ApiUrls.GET_CHOOSE_VOUCHERS_LIST)
    Observable<String> getChooseVouchersData(@Query("userId") String userId, @Query("token") String token);

    //确认选择充值券
    @Headers("Content-Type: application/json")
    @POST(ApiUrls.CHOOSE_VOUCHER)
    Observable<String> chooseVoucherUse(@Query("userId") String userId, @Query("token") String token
            , @Query("ticketId") String ticketId,@Query("ticketType") String ticketType);

    //获取所有充值券列表
    @Headers("Content-Type: application/json")
    @POST(ApiUrls.GET_USER_VOUCHERS_LIST)
    Observable<String> getUserAllVouchers(@Query("userId") String userId, @Query("token") String token);

    //获取好友订单
    @Headers("Content-Type: application/json")
    @POST(ApiUrls.GET_FRIENDS_ORDER_LIST)
    Observable<String> getUserFriendsOrderList(@Query("userId") String userId, @Query("token") String token);

    //个人中心模块
    //获取用户信息
    @Headers("Content-Type: application/json")
    @POST(ApiUrls.GET_USER_INFO)
    Observable<String> getUserInfoData(@Query("userId") String userId, @Query("token") String token);

    //获取客服电话
    @Headers("Content-Type: application/json")
    @POST(ApiUrls.GET_SERVICE_PHONE)
    Observable<String> getServicePhoneNum(@Query("userId") String userId, @Query("token") String token);

    //意见反馈
    @Headers("Content-Type: application/json")
    @POST(ApiUrls.FEED_BACK)
    Observable<FeedBackInfo> submitFeedBack(@Query("userId") String userId, @Query("token") String token
            , @Query("name") String name, @Query("phone") String phone, @Query("feedback") String feedback

                 ,@Query("feedbacktwo") String feedbacktwo);

    //用户钱包
    @Headers("Content-Type: application/json")
    @POST(ApiUrls.GET_USER_WALLET)
    Observable<WalletInfo> getWalletInfoData(@Query("userId") String userId, @Query("token") String token);

    //绑定支付宝
    @Headers("Content-Type: application/json")
    @POST(ApiUrls.BIND_ALI_ACCOUNT)
    Observable<WalletInfo> bindAliNum(@Query("userId") String userId, @Query("token") String token
            , @Query("account") String alipay);

    //申请提现
    @Headers("Content-Type: application/json")
    @POST(ApiUrls.APPLY_WITHDRAWAL)
    Observable<WithdrawalInfo> applyWithdrawalMoney(@Query("userId") String userId, @Query("token") String token
            , @Query("price") double price);

    //更换头像
    @Multipart
    @POST(ApiUrls.CHANGE_HEAD_ICON)
    Observable<ChangeUserInfoInfo> changeHeadIcon(@Query("userId") String userId, @Query("token") String token, @PartMap Map<String,RequestBody> params);

    //更改昵称
    @Headers("Content-Type: application/json")
    @POST(ApiUrls.CHANGE_USER_INFO)
    Observable<ChangeUserInfoInfo> changeName(@Query("userId") String userId, @Query("token") String token
    , @Query("userName") String name);

    //更改性别
    @Headers("Content-Type: application/json")
    @POST(ApiUrls.CHANGE_USER_INFO)
    Observable<ChangeUserInfoInfo> changeSex(@Query("userId") String userId, @Query("token") String token
            , @Query("sex") String sex);

    //绑定新手机号
    @Headers("Content-Type: application/json")
    @POST(ApiUrls.CHANGE_PHONE)
    Observable<ChangePhoneInfo> changePhoneNum(@Query("phoneNumber") String phoneNumber
            ,@Query("newPhone") String newPhone,@Query("iscode") String verCode);

    //邀请页图片
    @Headers("Content-Type: application/json")
    @POST(ApiUrls.INVITE_PIC)
    Observable<String> getInvitePic();


    //回收模块
    //回收公司地址
    @Headers("Content-Type: application/json")
    @POST(ApiUrls.GET_POST_ADDRESS)
    Observable<PostAddressInfo> getPostAddressInfo();

    //新增收货地址
    @Headers("Content-Type: application/json")
    @POST(ApiUrls.ADD_NEW_ADDRESS)
    Observable<AddAddressInfo> addNewAddressInfo(@Query("userId") String userId, @Query("token") String token
            , @Query("name") String name, @Query("phone") String phone
            , @Query("postCity") String postCity, @Query("postAddress") String postAddress);

    //回收公司编号列表
    @Headers("Content-Type: application/json")
    @POST(ApiUrls.GET_POST_CEDE_LIST)
    Observable<String> getPostCodeList();

    //录入快递单号
    @Headers("Content-Type: application/json")
    @POST(ApiUrls.ADD_POST_CEDE)
    Observable<String> addPostNumInfo(@Query("userId") String userId, @Query("token") String token
            , @Query("orderId") String orderId, @Query("postCode") String postCode
            , @Query("postNum") String postNum);

    //查询回收地址
    @Headers("Content-Type: application/json")
    @POST(ApiUrls.GET_USER_ADDRESS)
    Observable<String> getUserAddressData(@Query("userId") String userId, @Query("token") String token);

    //删除地址
    @Headers("Content-Type: application/json")
    @POST(ApiUrls.DELETE_ADDRESS)
    Observable<String> deleteAddressInfo(@Query("userId") String userId, @Query("token") String token
            , @Query("id") String id);

    //转盘模块
    //获取幸运值信息
    @Headers("Content-Type: application/json")
    @POST(ApiUrls.LUCKY_PAN_INFO)
    Observable<LuckPanInfo> getLuckyData(@Query("userId") String userId, @Query("token") String token);

    //获取幸运值
    @Headers("Content-Type: application/json")
    @POST(ApiUrls.LUCKY_POSITION)
    Observable<String> getLuckyPositionInfo(@Query("userId") String userId, @Query("token") String token);

    //用户获奖信息列表
    @Headers("Content-Type: application/json")
    @POST(ApiUrls.USER_PRIZE_LIST)
    Observable<String> getUserPrizeList(@Query("userId") String userId, @Query("token") String token);

    //获取券信息列表
    @Headers("Content-Type: application/json")
    @POST(ApiUrls.VOUCHER_NUMBER_INFO)
    Observable<String> getNumberInfoData(@Query("userId") String userId, @Query("token") String token);

    ///订单管理
    //机型查询
    @Headers("Content-Type: application/json")
    @POST(ApiUrls.SEARCH_DATA)
    Observable<String> searchDataInfo(@Query("name") String name);

    //订单列表
    @Headers("Content-Type: application/json")
    @POST(ApiUrls.GET_USER_ORDER_LIST)
    Observable<String> getUserOrderList(@Query("userId") String userId, @Query("token") String token);

    //邮寄详情
    @Headers("Content-Type: application/json")
    @POST(ApiUrls.GET_POST_DETAIL)
    Observable<String> getPostDetailInfo(@Query("userId") String userId, @Query("token") String token, @Query("orderId") String orderId);

    //验机报告
    @Headers("Content-Type: application/json")
    @POST(ApiUrls.GET_ASSESSMENT_REPORT)
    Observable<String> getAssessmentReportData(@Query("userId") String userId, @Query("token") String token, @Query("orderId") String orderId);

    //确认订单 货已送达
    @Headers("Content-Type: application/json")
    @POST(ApiUrls.CONFIRM_ORDER)
    Observable<String> confirmUserOrder(@Query("userId") String userId, @Query("token") String token, @Query("orderId") String orderId);

    //恢复订单
    @Headers("Content-Type: application/json")
    @POST(ApiUrls.RECOVER_ORDER)
    Observable<String> recoverUserOrder(@Query("userId") String userId, @Query("token") String token, @Query("orderId") String orderId);

    //取消订单
    @Headers("Content-Type: application/json")
    @POST(ApiUrls.CANCLE_ORDER)
    Observable<String> cancleUserOrder(@Query("userId") String userId, @Query("token") String token, @Query("orderId") String orderId);




}
