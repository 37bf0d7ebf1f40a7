/*
 * Shows the assessment questions for one device in an expandable list and turns the chosen answers
 * into a recycling price. initEventAndData reads id, name and bid from the launching intent, wires
 * the adapter to the datas list and asks the presenter for the questions; the presenter hands them
 * back through showAssessMentList. Pressing the result button runs onViewClicked, which walks
 * datas. It sums the numeric answer prices and counts answers whose text appears in
 * Constants.PROBLEMS. It then either opens AssessMentResultActivity with the price and the chosen
 * answer ids, or shows a toast.
 */
package com.valnenex.recycler.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valnenex.recycler.App.Constants;
import com.valnenex.recycler.R;
import com.valnenex.recycler.adapter.ExPandableListViewAdapter;
import com.valnenex.recycler.base.BaseActivity;
import com.valnenex.recycler.http.bean.AssessmentInfo;
import com.valnenex.recycler.presenter.activityP.AssessMentPresenter;
import com.valnenex.recycler.presenter.constract.AssessMentConstract;
import com.valnenex.recycler.utils.ClickUtil;
import com.valnenex.recycler.utils.L;
import com.valnenex.recycler.utils.ToastUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class AssessMentActivity extends BaseActivity<AssessMentPresenter> implements AssessMentConstract.Ui {


    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_phone_name)
    TextView tvPhoneName;
    @BindView(R.id.expandable_list)
    ExpandableListView expandableList;
    @BindView(R.id.btn_get_result)
    Button btnGetResult;


    /**
     * Given to the adapter through setmList; the result button reads each question's answers and
     * their selection flags from this list.
     */
    private List<AssessmentInfo.ResultBean> datas = new ArrayList<>();
    private ExPandableListViewAdapter mAdapter;

    public static AssessMentActivity _instance = null;
    private String id;
    private String name;
    /**
     * Compared with "2" and "6" only when a selected single-choice answer has a non-numeric price,
     * so it must be non-null whenever that case can occur.
     */
    private String bid;
    /**
     * A mutable copy of Constants.PROBLEMS; any selected answer whose text is in it counts as a
     * major problem.
     */
    private List<String> problemList;


    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_assessment;
    }

    @Override
    protected void initEventAndData() {


        // Stores this instance in a static field, so it always refers to the most recently
        // initialised screen; onDestroy clears it again.
        _instance = this;
        Intent intent = getIntent();

        id = intent.getStringExtra("id");
        name = intent.getStringExtra("name");
        bid = intent.getStringExtra("bid");

        Log.e("test", "id++++++++++++" + id);
        Log.e("test", "name++++++++++++" + name);
        Log.e("test", "bid++++++++++++" + bid);


        tvPhoneName.setText(name);

        problemList = new ArrayList<>(Arrays.asList(Constants.PROBLEMS));

        expandableList.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                //这个返回值手动设置，true是处理了，不需要系统默认去处理了，如果是false就是要系统再去处理。

                return false;
            }

        });

        expandableList.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v,
                                        int groupPosition, int childPosition, long id) {
                //这个返回值手动设置，true是处理了，不需要系统默认去处理了，如果是false就是要系统再去处理。
                return false;
            }
        });

        mAdapter = new ExPandableListViewAdapter(this);
        // The list is set before the adapter is attached, so the view never binds to an adapter
        // without data.
        mAdapter.setmList(datas);

        expandableList.setAdapter(mAdapter);


        // The question request is sent only when isFastDoubleClick returns false; otherwise
        // nothing is loaded and the list stays empty.
        if (!ClickUtil.isFastDoubleClick()) {
            mPresenter.getAssessMentInfo(id);
        }

    }


    @Override
    public void showLoading() {

    }

    @Override
    public void hidLoading() {

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the field only if it still points to this screen, so destroying an older instance
        // does not wipe a newer one that already replaced it.
        if (_instance == this) {
            _instance = null;
        }
    }

    /**
     * Back closes the screen; the result button validates and prices the selections in one pass
     * over datas.
     */
    @OnClick({R.id.ll_back, R.id.btn_get_result})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.btn_get_result:

                //判断是否都选择了


                double endPrice = 0;
                // Counts selected answers listed in problemList across every question scanned.
                int problem = 0;
                // Starts true so that an empty datas list, where the loop never runs, leads to no
                // navigation and no toast.
                boolean noSelectAnswer = true;
                // Becomes false once any selected answer has a price that is not a number;
                // recyclerPriceStr then keeps the last such price text.
                boolean canRecycler = true;
                String recyclerPriceStr = "";
                String answersStr = "";
                AssessmentInfo.ResultBean.AiwoCopyAnswersBean answersInfo;
                String answerStr = "";


                // Stops at the first question without an answer and names it in a toast;
                // noSelectAnswer stays true, so no result screen opens.
                for (int i = 0; i < datas.size(); i++) {

                    AssessmentInfo.ResultBean data = datas.get(i);
                    //获得问题类型
                    String protype = data.getProtype();

                    List<AssessmentInfo.ResultBean.AiwoCopyAnswersBean> aiwoCopyAnswers = data.getAiwoCopyAnswers();

                    // Reset for each question, so only the question that broke the loop decides
                    // whether the user is sent on.
                    noSelectAnswer = true;

                    // If a question has an empty answer list, this loop does nothing and
                    // noSelectAnswer stays true, which stops the scan at that question.
                    for (int k = 0; k < aiwoCopyAnswers.size(); k++) {
                        answersInfo = aiwoCopyAnswers.get(k);

                        //判断是单选还是多选
                        if (protype.equals("1")) {//单选
                            // A single-choice question counts as answered only when one of its
                            // answers is selected.
                            if (answersInfo.isSelectStaus()) {
                                answerStr = answersInfo.getAnswer();

                                answersStr += (answersInfo.getId() + ",");
                                //判断是否为重大问题
                                if (problemList.contains(answerStr)) {
                                    problem++;
                                }

                                String priceStr = answersInfo.getPrice();
                                boolean isNumber = isNumeric(priceStr);  //判断字符串是否为数字
                                double price;
                                if (isNumber) {
                                    price = Double.valueOf(priceStr);

                                } else {
                                    price = 0;

                                    //bid 为 “2” 或 “6” 时，报价不是数字则不能回收
                                    if (bid.equals("2") || bid.equals("6")) {
                                        canRecycler = false;
                                        recyclerPriceStr = priceStr;

                                    }


                                }

                                L.e("test", "priceNum              " + price + "");
                                L.e("test", "endPrice           " + endPrice + "");
                                //计算回收手机的总价格
                                endPrice += price;
                                L.e("test", "endPrice           " + endPrice + "");


                                if (noSelectAnswer) {
                                    noSelectAnswer = false;

                                }
                            }

                        } else {  //多选
                            // A multi-choice question counts as answered even when nothing is
                            // selected, so it can never stop the scan.
                            noSelectAnswer = false;

                            if (answersInfo.isSelectStaus()) {

                                answerStr = answersInfo.getAnswer();
                                answersStr += (answersInfo.getId() + ",");

                                if (problemList.contains(answerStr)) {
                                    problem++;
                                }

                                //计算总价
                                String priceStr = answersInfo.getPrice();
                                boolean isNumber = isNumeric(priceStr);  //判断字符串是否为数字
                                double price;

                                if (isNumber) {
                                    price = Double.valueOf(priceStr);
                                } else {
                                    // Unlike single choice, a non-numeric price here blocks
                                    // recycling whatever the bid is.
                                    price = 0;
                                    recyclerPriceStr = priceStr;
                                    canRecycler = false;
                                }
                                endPrice += price;
                            }
                        }
                    }

                    if (noSelectAnswer) {
                        String chooseEndStr = data.getProblem();
                        ToastUtil.show("请选择" + chooseEndStr + "!");
                        break;
                    }
                }

                Log.e("test", "endPrice2+++++++++++++" + endPrice);

                // The two checks are independent: if the scan broke on an unanswered question
                // after a non-numeric price, both that toast and this price toast are shown.
                if (canRecycler) {
                    if (!noSelectAnswer) {

                        //大于等于2 折旧40%
                        if (problem >= 2) {
                            endPrice *= 0.6;
                        }

                        //去除最后一个逗号; there is none when every question is multi-choice and none was chosen
                        if (answersStr.length() > 0) {
                            answersStr = answersStr.substring(0, answersStr.length() - 1);
                        }
                        Log.e("test", "answerStr+++++++++++" + answersStr);


                        Intent intent = new Intent(this, AssessMentResultActivity.class);
                        intent.putExtra("phoneId", id);   //机型id
                        // Passed as a double extra, so the receiver must read it with
                        // getDoubleExtra.
                        intent.putExtra("endPrice", endPrice);
                        intent.putExtra("answersStr", answersStr);   //问题的id集合
                        startActivity(intent);


                        Log.e("test", "id+++++++++++" + id);
                        Log.e("test", "endPrice+++++++++++" + endPrice);
                    }
                } else {
                    ToastUtil.show(recyclerPriceStr);
                }


                break;
        }
    }

    @Override
    public void showAssessMentList(List<AssessmentInfo.ResultBean> result) {
        // The presenter's callback; it hands the loaded questions to the adapter, and button
        // presses made before it runs find no questions to price.
        mAdapter.addDatas(result);
    }


    /*利用正则表达式判断字符串是否是数字*/

    public boolean isNumeric(String str) {
        // Accepts an optional minus sign, digits and an optional fraction: "12" and "-3.5" match,
        // while ".5", "1.", "1e3" and "" do not. A null string makes matcher throw a
        // NullPointerException.
        Pattern pattern = Pattern.compile("-?[0-9]+(\\.[0-9]+)?");
        Matcher isNum = pattern.matcher(str);
        if (isNum.matches()) {
            return true;
        } else {
            return false;
        }
    }
}
