/*
 * Holds app-wide static values: storage paths, preference key names, share text, the phone
 * problems a user can pick when recycling, and a few mutable fields shared across screens.
 * PATH_DATA is computed when the class first loads, so App.getInstance() must already return an
 * instance with a cache directory by then; PATH_CACHE is built on top of it.
 */
package com.valnenex.recycler.App;

import android.os.Environment;
import android.widget.TextView;

import java.io.File;
import java.util.ArrayList;

public class Constants {
    public static final String PATH_DATA = App.getInstance().getCacheDir().getAbsolutePath() + File.separator + "SaoTmall_data";
    public static final String PATH_CACHE = PATH_DATA + "/SaoTmall_NetCache";
    /**
     * Built from the external storage root at class load; it is only a path string, and nothing
     * here creates the directory.
     */
    public static final String PATH_SDCARD = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "Jetsen_codeest" + File.separator + "Jetsen";

    public static ArrayList<Integer> check_close_list;
    public static ArrayList<Integer> check_close_list2;

    public static int more_state = 0; // 加载更多的状态

    public static TextView t_gridview_check = null;
    public static TextView t_gridview_check2 = null;

    /**
     * These hold key names rather than values; they are not final, so any code can reassign them.
     */
    public static String NOT_FIRST_LOGIN = "notFirst";
    public static String LOGIN_STAUS = "loginStaus";
    public static String USER_ID = "userId";
    public static String USER_NAME = "userName";
    public static String USER_PHONE = "userPhone";
    public static String USER_PHOTO = "userPhoto";
    public static String USER_SEX = "userSex";
    public static String USER_TOKEN = "userToken";
    public static String USER_CODE = "userCode";

    //分享内容
    public static String SHARE_URL = "http://www.app-download.example/download.html";
    public static String SHARE_TITLE = "卖旧手机  上交易宝APP";
    public static String SHARE_DESCRIPTION = "价格高  效率好 \n        优惠券还不少 \n      分享就能赢现金";


    //回收选择问题
    public static final String[] PROBLEMS = {"主板部位的断裂", "机身变形或断裂", "屏幕有碎裂/缺角/脱胶/失灵", "显示不正常/漏液/短线/烧屏", "修主板/换外壳/严重拆修",
            "不能正常开机", "触控屏失灵", "指纹功能异常", "Wi-Fi功能异常", "蓝牙功能异常", "拍照功能异常", "通话功能异常", "扬声器功能异常", "听筒功能异常", "机身进水/受潮", "换过非原装屏幕（原装屏幕勿选）"};


}
