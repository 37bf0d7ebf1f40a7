/*
 * Holds the server's relative endpoint paths, grouped by app feature, which HttpService places in
 * its Retrofit @GET and @POST annotations. Every path is a plain static final literal, so it is a
 * compile-time constant that annotations can use. CALL_BASE_URL is not a compile-time constant: it
 * is read once from the system property recycler.baseUrl, with a fallback, when the class
 * initializes. The paths have no leading slash, so Retrofit resolves them relative to the base
 * URL's path instead of replacing that path. Nothing here is mutable.
 */
package com.valnenex.recycler.http.service;

/**
 * 功能: Api
 */

public class ApiUrls {
    //以下均在service提供
    //公用模块
    //服务器地址：系统属性 recycler.baseUrl 可改指（如本机的替代服务器）
    public static final String CALL_BASE_URL=System.getProperty("recycler.baseUrl", "http://203.0.113.1:8080/");
    /**
     * Editing any of these paths changes the request of each HttpService method that names it. A
     * non-literal expression would stop those annotations from compiling.
     */
    public static final String GET_REGIST_SMS_CODE = "recycling/queryYZM";   //注册发送验证码
    public static final String PHONE_REGIST = "recycling/accountApplication";   //注册
    public static final String PHONE_LOGIN = "recycling/login";  //登陆
    public static final String RESET_PWD = "recycling/updatePassword";  //重置密码
    public static final String OTHER_WAY_LOGIN = "recycling/thirdLogin";  //第三方登录
    public static final String CHANGE_PHONE = "recycling/updatePhone";  //更改手机号
    public static final String BIND_PHONE = "recycling/thirdBind";  //绑定手机号
//首页模块
    public static final String HOME_NEWS = "recycling/app/getScrollbar";  //首页消息滚动栏
    /**
     * HttpService sends this path, HOME_NEWS and HOME_ARTICLE_NEWS with GET. It sends every other
     * path in this class with POST.
     */
    public static final String HOME_BANNER = "recycling/app/getShufflingPhoto";  //首页banner
    public static final String HOME_LIMIT_ACTIVICE = "recycling/app/getActivity";  //限时活动
    public static final String HOME_COOPERATION = "recycling/app/getProcess";  //合作流程
    public static final String HOME_ARTICLE_NEWS = "recycling/app/getNews";  //文章
//最新资讯模块
    public static final String GET_ALL_NEWS = "recycling/app/getAllNews";   //文章模块
//估价报告模块
    public static final String TYPE_LIST = "recycling/app/getBrand";  //品牌类表
    public static final String TYPE_BRAND_LIST = "recycling/app/getPhone";  //手机cpu
    public static final String TYPE_ASSESSMENT_LIST = "recycling/app/getProblem";  //下一步评估
    public static final String GET_ASSESSMENT_RESULT = "recycling/app/getEvaluate";  //评估结果
    /**
     * This single path serves four HttpService methods, addNewOrder through addNewOrder3, which
     * differ only in the query parameters they attach.
     */
    public static final String ADD_NEW_ORDER = "recycling/app/addOrder";  //新建订单
//充值券模块
    public static final String GET_USEABLE_VOUCHERS_LIST = "recycling/app/getTicket";  //可使用充值证列表
    public static final String USER_TICKET = "recycling/app/useTicket";  //使用充值券
    public static final String GET_CHOOSE_VOUCHERS_LIST = "recycling/app/getChooseTicket";  //选取充值券列表
    /**
     * chooseVoucherUse calls this with both ticketId and ticketType, while USER_TICKET takes only
     * ticketId.
     */
    public static final String CHOOSE_VOUCHER = "recycling/app/chooseTicket";  //确认选取券 返回值
    public static final String GET_USER_VOUCHERS_LIST = "recycling/app/getAllTicket";  //所有充值券列表
    public static final String GET_FRIENDS_ORDER_LIST = "recycling/app/getFriendOrder";  //获取好友订单
//个人中心模块
    public static final String GET_USER_INFO = "recycling/app/getUserData"; //获取用户信息
    public static final String GET_SERVICE_PHONE = "recycling/app/getCustomerPhone";  //获取客服电话
    public static final String FEED_BACK = "recycling/app/addFeedback";   //用户反馈
    public static final String GET_USER_WALLET = "recycling/app/getWallet";  //获取用户钱包
    public static final String BIND_ALI_ACCOUNT = "recycling/app/addAccount";  //绑定提现账号
    public static final String APPLY_WITHDRAWAL = "recycling/app/addWithdrawal";  //申请提现
    public static final String CHANGE_HEAD_ICON = "recycling/app/updateUserPhoto";  //改变头像
    /**
     * This path is shared by changeName and changeSex. The server tells them apart only by whether
     * userName or sex is present in the query.
     */
    public static final String CHANGE_USER_INFO = "recycling/app/updateUserData";  //更改用户信息
    public static final String INVITE_PIC = "recycling/app/getInvitation";  //获取邀请页图片
//回收发货模块
    public static final String GET_POST_ADDRESS = "recycling/app/getCompanyAddress";  //回收发货公司地址
    public static final String ADD_NEW_ADDRESS = "recycling/app/addPostAddress";  //新增收货地址
    public static final String GET_POST_CEDE_LIST = "recycling/app/getPostCodeList";  //回收公司编号列表
    public static final String ADD_POST_CEDE = "recycling/app/addPostCode";  //录入快递单号
    public static final String GET_USER_ADDRESS = "recycling/app/getPostAddress";  //查询回收地址
    public static final String DELETE_ADDRESS = "recycling/app/deletePostAddress";  //删除地址
//幸运转盘模块
    public static final String LUCKY_PAN_INFO = "recycling/app/getPrize";
    public static final String LUCKY_POSITION = "recycling/app/luckyDraw";
    public static final String USER_PRIZE_LIST = "recycling/app/getUserPrize";
//评估确认模块
    public static final String VOUCHER_NUMBER_INFO = "recycling/app/getNumber";
//订单管理模块
    public static final String SEARCH_DATA = "recycling/app/selectPhone";  //机型查询
    public static final String GET_USER_ORDER_LIST = "recycling/app/getUserOrder";  //获取用户订单列表
    public static final String GET_POST_DETAIL = "recycling/app/queryPostDetail";  //获取邮寄详情
    public static final String GET_ASSESSMENT_REPORT = "recycling/app/getAssessment";  //获取验机报告
    public static final String CONFIRM_ORDER = "recycling/app/confirmUserOrder";  //确认订单 货已送达
    public static final String CANCLE_ORDER = "recycling/app/cancelUserOrder";  //取消订单
    public static final String RECOVER_ORDER = "recycling/app/HuifuUserOrder";  //恢复订单
}
