/*
 * Lets the user enter a shipping tracking number for a recycling order. The order's photo, name,
 * price, ids and token arrive as intent extras. The presenter supplies carriers as a JSON object
 * of name to code, and showPostList turns it into a pick list shown in a full-screen popup. The
 * check button sends the chosen carrier's code and the typed number through the presenter.
 * showPostInfo shows the tracking entries, and showLoginView opens the login screen. Two PostInfo
 * types are used: the inner class for carriers, and the http.bean one for tracking entries.
 */
package com.valnenex.recycler.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.valnenex.recycler.R;
import com.valnenex.recycler.adapter.PostInfoAdapter;
import com.valnenex.recycler.adapter.PostListPopAdapter;
import com.valnenex.recycler.base.BaseActivity;
import com.valnenex.recycler.presenter.activityP.PerfectExpressPresenter;
import com.valnenex.recycler.presenter.constract.PerfectExpressConstract;
import com.valnenex.recycler.utils.ToastUtil;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class PerfectExpressActivity extends BaseActivity<PerfectExpressPresenter> implements PerfectExpressConstract.Ui {

    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.iv_photo)
    ImageView ivPhoto;
    @BindView(R.id.tv_phone_name)
    TextView tvPhoneName;
    @BindView(R.id.tv_phone_price)
    TextView tvPhonePrice;
    @BindView(R.id.tv_select_post)
    TextView tvSelectPost;
    @BindView(R.id.et_post_num)
    EditText etPostNum;
    @BindView(R.id.btn_check)
    Button btnCheck;
    @BindView(R.id.ll_no_post)
    LinearLayout llNoPost;
    @BindView(R.id.tv_no_info)
    TextView tvNoInfo;
    @BindView(R.id.xr_post_info)
    XRecyclerView xrPostInfo;
    @BindView(R.id.ll_have_post)
    LinearLayout llHavePost;
    private String token;
    private String id;
    private String photo;
    private String phoneName;
    private String endPrice;
    private String orderId;
    private PopupWindow postListPop;
    private View popupView;
    private ListView lvPostList;

    private PostListPopAdapter adapter;
    /**
     * Carrier list filled by showPostList. The same list instance goes to the popup adapter, so
     * popup positions and CURRENT_SELECT index the same entries.
     */
    private ArrayList<PostInfo> postInfos = new ArrayList<>();
    /**
     * Index of the chosen carrier in postInfos. It is 0 until a popup row is picked, so the first
     * carrier is the default.
     */
    private int CURRENT_SELECT = 0;
    /**
     * Tracking entries bound to mAdapter.
     */
    private ArrayList<com.valnenex.recycler.http.bean.PostInfo> listData = new ArrayList<>();
    private PostInfoAdapter mAdapter;

    @Override
    protected void initInject() {
        getActivityComponent ().inject (this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_perfect_express;
    }

    @Override
    protected void initEventAndData() {
        Intent intent = getIntent ();
        id = intent.getStringExtra ("id");
        token = intent.getStringExtra ("token");
        photo = intent.getStringExtra ("photo");
        phoneName = intent.getStringExtra ("phoneName");
        endPrice = intent.getStringExtra ("endPrice");
        orderId = intent.getStringExtra ("orderId");
        tvPhoneName.setText (phoneName);
        tvPhonePrice.setText ("平台估价：" + endPrice + "元");
        Glide.with (this).load (photo).into (ivPhoto);

        LinearLayoutManager layoutManager = new LinearLayoutManager (this);
        layoutManager.setOrientation (LinearLayoutManager.VERTICAL);
        xrPostInfo.setLayoutManager (layoutManager);
        xrPostInfo.setRefreshProgressStyle (22);
        xrPostInfo.setLoadingMoreProgressStyle (7);
        xrPostInfo.setArrowImageView (R.drawable.iconfont_downgrey);
        xrPostInfo.setPullRefreshEnabled (false);
        xrPostInfo.getDefaultFootView ().setLoadingHint ("正在加载...");
        xrPostInfo.getDefaultFootView ().setNoMoreHint ("");
        xrPostInfo.setNoMore (true);
        mAdapter = new PostInfoAdapter (this);
        mAdapter.setmList (listData);
        xrPostInfo.setAdapter (mAdapter);

        // Carriers are requested last, after the list and adapter are ready. The reply arrives at
        // showPostList.
        mPresenter.getgetPostCode ();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hidLoading() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate (savedInstanceState);
        ButterKnife.bind (this);
    }

    @OnClick({R.id.ll_back, R.id.tv_select_post, R.id.btn_check})
    public void onViewClicked(View view) {
        switch (view.getId ()) {
            case R.id.ll_back:
                finish ();
                break;
            case R.id.tv_select_post:
                if (postListPop != null) {
                    // The popup exists only after showPostList has run, so a tap before that does
                    // nothing.
                    // Anchored to the tapped view, which is in this screen's window.
                    postListPop.showAtLocation (view, Gravity.CENTER, 0, 0);
                }
                break;
            case R.id.btn_check:
                String postNum = etPostNum.getText ().toString ().trim ();
                if (TextUtils.isEmpty (postNum)) {
                    ToastUtil.shortShow ("请填写快递单号");
                } else if (postInfos.isEmpty ()) {
                    // No carrier list has arrived, so there is no carrier to send.
                    ToastUtil.shortShow ("请选择快递公司");
                } else {
                    // Example: with carriers [A, B] and B tapped in the popup, CURRENT_SELECT is 1
                    // and B's code is sent with the typed number.
                    PostInfo postInfo = postInfos.get (CURRENT_SELECT);
                    mPresenter.addPostNum (id, token, orderId, postInfo.getPostCode (), postNum);
                }
                break;
        }
    }

    @Override
    public void showPostList(String result) {
        try {
            // Each key becomes a carrier name, and its value, turned into a string by + "",
            // becomes the code. Example: {"Name1": 5} gives name "Name1" and code "5". If parsing
            // fails partway, carriers added before the failure are kept. A later call appends to
            // the entries already held.
            JSONObject jsonObject = new JSONObject (result);
            Iterator<String> iterator = jsonObject.keys ();
            while (iterator.hasNext ()) {
                String key = iterator.next ();
                PostInfo postInfo = new PostInfo ();
                postInfo.setPostName (key);
                postInfo.setPostCode (jsonObject.get (key) + "");
                postInfos.add (postInfo);
            }
        } catch (JSONException e) {
            e.printStackTrace ();
        }
        // The first carrier is shown as the default choice, when there is one.
        if (!postInfos.isEmpty ()) {
            tvSelectPost.setText (postInfos.get (CURRENT_SELECT).getPostName ());
        }
        // Only the first call builds the popup. Later calls just dismiss the existing one.
        getPopupWindow (postInfos);
    }

    @Override
    public void showPostInfo(String result) {
        // Switches from the empty panel to the results panel. An empty result shows the no-info
        // text; entries replace those shown before and hide it.
        llNoPost.setVisibility (View.GONE);
        llHavePost.setVisibility (View.VISIBLE);
        if (TextUtils.isEmpty (result)) {
            tvNoInfo.setVisibility (View.VISIBLE);
        } else {
            List<com.valnenex.recycler.http.bean.PostInfo> postInfos = JSON.parseArray (result,
                    com.valnenex.recycler.http.bean.PostInfo.class);
            tvNoInfo.setVisibility (View.GONE);
            listData.clear ();
            mAdapter.addDatas (postInfos);
        }
    }

    @Override
    public void showLoginView() {
        // Opens the login screen with type 1.
        Intent intent = new Intent (this, LoginActivity3.class);
        intent.putExtra ("type", 1);
        startActivity (intent);
    }

    private void getPopupWindow(ArrayList<PostInfo> postInfos) {
        if (postListPop != null) {
            postListPop.dismiss ();
        } else {
            initPopuptWindow (postInfos);
        }
    }

    protected void initPopuptWindow(ArrayList<PostInfo> postInfos) {

        popupView = getLayoutInflater ().inflate (R.layout.pop_post_list, null);
        // Fills the screen and takes focus, so back and taps go to the popup while it is open.
        postListPop = new PopupWindow (popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        postListPop.setTouchable (true);
        postListPop.setOutsideTouchable (true);
        // A non-null background lets outside touches and back dismiss the popup on older
        // platforms.
        postListPop.setBackgroundDrawable (new BitmapDrawable (getResources (), (Bitmap) null));
        postListPop.setOnDismissListener (new PopupWindow.OnDismissListener () {
            @Override
            public void onDismiss() {
            }
        });
        // Both the backdrop and the close button just dismiss the popup, leaving the selection
        // unchanged.
        FrameLayout flBack = (FrameLayout) popupView.findViewById (R.id.flBack);
        flBack.setOnClickListener (new View.OnClickListener () {
            @Override
            public void onClick(View view) {
                postListPop.dismiss ();
            }
        });
        LinearLayout llClose = (LinearLayout) popupView.findViewById (R.id.ll_close);
        llClose.setOnClickListener (new View.OnClickListener () {
            @Override
            public void onClick(View v) {
                postListPop.dismiss ();
            }
        });
        lvPostList = (ListView) popupView.findViewById (R.id.lv_post_list);
        lvPostList.setOnItemClickListener (new AdapterView.OnItemClickListener () {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position,
                                    long id) {

                if (postListPop != null && postListPop.isShowing ()) {
                    postListPop.dismiss ();
                }
                // The tapped position is stored so btn_check reads postInfos at the same index.
                // The displayed name updates to match.
                PostInfo bean = (PostInfo) lvPostList.getItemAtPosition (position);
                if (bean != null) {
                    CURRENT_SELECT = position;
                    tvSelectPost.setText (bean.getPostName ());
                }
            }
        });
        adapter = new PostListPopAdapter(this,postInfos);
        lvPostList.setAdapter (adapter);
    }
    /**
     * Carrier name and code pair built from the carrier JSON. It is non-static, so each instance
     * holds a reference to the activity.
     */
    public class PostInfo {
        private String postName;
        private String postCode;

        public String getPostName() {
            return postName;
        }

        public void setPostName(String postName) {
            this.postName = postName;
        }

        public String getPostCode() {
            return postCode;
        }

        public void setPostCode(String postCode) {
            this.postCode = postCode;
        }
    }
}
