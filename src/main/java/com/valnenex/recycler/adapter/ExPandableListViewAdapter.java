/*
 * Adapts a list of assessment questions to an ExpandableListView: each group is a question and its
 * children are its candidate answers. The selected flag lives on the answer beans themselves.
 * Tapping a child edits those flags, single-choice for protype "1" and toggling otherwise, then
 * calls notifyDataSetChanged so child rows and group headers rebind from the same beans. A
 * collapsed single-choice header shows the chosen answer, and an expanded one hides that line
 * because the child rows already show it.
 */
package com.valnenex.recycler.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valnenex.recycler.R;
import com.valnenex.recycler.http.bean.AssessmentInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ExPandableListViewAdapter extends BaseExpandableListAdapter {
    /**
     * Starts empty; after setmList or flashData it is the caller's list itself, so later edits
     * made through either reference are shared.
     */
    private List<AssessmentInfo.ResultBean> data_list = new ArrayList<>();

    private Context context;
    private LayoutInflater mInflater;

    public ExPandableListViewAdapter(Context context) {
        this.context = context;
        mInflater = LayoutInflater.from(context);
    }

    /**
     * Clears the current list before taking the caller's list by reference. Passing the list
     * already held therefore leaves it empty, and any outside holder of the old list sees it
     * emptied. A null argument makes getGroupCount throw.
     */
    public void setmList(List<AssessmentInfo.ResultBean> datas){
        data_list.clear();
        data_list = datas;
        notifyDataSetChanged();
    }

    /**
     * Appends into whatever list is held now, which after setmList or flashData is the caller's
     * own list.
     */
    public void addDatas(List<AssessmentInfo.ResultBean> datas) {
        data_list.addAll(datas);
        notifyDataSetChanged();
    }

    /**
     * Swaps the reference without clearing, so the previous list keeps its contents.
     */
    public void flashData(List<AssessmentInfo.ResultBean> datas) {
        this.data_list = datas;
        notifyDataSetChanged();
    }

    @Override
    public int getGroupCount() {
        return data_list.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Each question's answers are its children; a question whose answer list is null throws
        // here.
        return data_list.get(groupPosition).getAiwoCopyAnswers().size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return data_list.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return data_list.get(groupPosition).getAiwoCopyAnswers().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public View getGroupView(final int groupPosition, final boolean isExpanded, View convertView, ViewGroup parent) {
        HodlerViewFather hodlerViewFather = null;
        // A recycled row already carries its holder in the tag, so view lookups happen only when a
        // row is first inflated.
        if (convertView == null) {
            hodlerViewFather =  new HodlerViewFather();

            convertView = mInflater.inflate(R.layout.item_assessment_list, parent, false);
            hodlerViewFather.ll_item_header = (LinearLayout) convertView.findViewById(R.id.ll_item_header);
            hodlerViewFather.ll_select_answer = (LinearLayout) convertView.findViewById(R.id.ll_select_answer);
            hodlerViewFather.tv_problem = (TextView) convertView.findViewById(R.id.tv_problem);
            hodlerViewFather.tv_ansewer = (TextView) convertView.findViewById(R.id.tv_ansewer);
            hodlerViewFather.v_divider = convertView.findViewById(R.id.v_divider);

            convertView.setTag(hodlerViewFather);
        } else {
            hodlerViewFather = (HodlerViewFather) convertView.getTag();
        }



        // Questions are numbered from one: group 0 with problem "X" shows "1、X".
        hodlerViewFather.tv_problem.setText((groupPosition + 1) + "、" + data_list.get(groupPosition).getProblem());

        // getProtype() must not be null here. "1" marks a single-choice question, and any other
        // value hides the answer line.
        if (data_list.get(groupPosition).getProtype().equals("1")) {
            if (isExpanded) {
                hodlerViewFather.ll_select_answer.setVisibility(View.GONE);
            } else {
                hodlerViewFather.ll_select_answer.setVisibility(View.VISIBLE);
                List<AssessmentInfo.ResultBean.AiwoCopyAnswersBean> aiwoCopyAnswers = data_list.get(groupPosition).getAiwoCopyAnswers();
                // If several answers were flagged, the last one wins; with none flagged the header
                // shows no answer. The single-choice click path leaves at most one flagged.
                hodlerViewFather.tv_ansewer.setText("");
                for (int i = 0; i < aiwoCopyAnswers.size(); i++) {
                    AssessmentInfo.ResultBean.AiwoCopyAnswersBean aiwoCopyAnswersBean = aiwoCopyAnswers.get(i);
                    if (aiwoCopyAnswersBean.isSelectStaus()) {
                        hodlerViewFather.tv_ansewer.setText(aiwoCopyAnswersBean.getAnswer());
                    }
                }
            }
        } else {
            hodlerViewFather.ll_select_answer.setVisibility(View.GONE);
        }

        return convertView;
    }

    private class HodlerViewFather{
        LinearLayout ll_item_header;
        LinearLayout ll_select_answer;
        TextView tv_problem;
        TextView tv_ansewer;
        View v_divider;
    }

    private class HolderView {
        LinearLayout ll_answer_content;
        TextView tv_ansewer_content;
        ImageView iv_select;
    }

    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
       HolderView childrenView  = null;
        if (convertView == null) {
            childrenView = new HolderView();

            convertView = mInflater.inflate(R.layout.item_assessment_answer, parent, false);
            childrenView.ll_answer_content = (LinearLayout) convertView.findViewById(R.id.ll_answer_content);
            childrenView.tv_ansewer_content = (TextView) convertView.findViewById(R.id.tv_ansewer_content);
            childrenView.iv_select = (ImageView) convertView.findViewById(R.id.iv_select);

            convertView.setTag(childrenView);
        } else {
            childrenView = (HolderView) convertView.getTag();
        }

        // Text and icon are set from the bean's flag on every bind, so a recycled row is always
        // redrawn for its current answer.
        childrenView.tv_ansewer_content.setText(data_list.get(groupPosition).getAiwoCopyAnswers().get(childPosition).getAnswer());
        // This value is captured at bind time and the click handler flips it. It stays current
        // because every click ends in notifyDataSetChanged and a rebind.
        final boolean selectStaus =  data_list.get(groupPosition).getAiwoCopyAnswers().get(childPosition).isSelectStaus();

        if(selectStaus){
            childrenView.iv_select.setImageResource(R.drawable.select_icon);
        }else{
            childrenView.iv_select.setImageResource(R.drawable.unselect_icon);
        }

        final String protype =  data_list.get(groupPosition).getProtype();

        // A new listener is set on every bind, so a recycled row acts on the positions it was last
        // bound to.
        childrenView.ll_answer_content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(protype.equals("1")){ // 单选框

                    List<AssessmentInfo.ResultBean.AiwoCopyAnswersBean> aiwoCopyAnswers = data_list.get(groupPosition).getAiwoCopyAnswers();
                    // Single choice clears every answer in the group first, then sets the tapped
                    // one to the opposite of its old state. Tapping the chosen answer again
                    // therefore leaves none chosen.
                    for (int i = 0; i < aiwoCopyAnswers.size(); i++) {
                        AssessmentInfo.ResultBean.AiwoCopyAnswersBean aiwoCopyAnswersBean = aiwoCopyAnswers.get(i);
                        aiwoCopyAnswersBean.setSelectStaus(false);
                    }
                    data_list.get(groupPosition).getAiwoCopyAnswers().get(childPosition).setSelectStaus(selectStaus ? false : true);
                    notifyDataSetChanged();

                }else{// 多选框

                    // Multiple choice toggles only the tapped answer; the others keep their flags.
                    data_list.get(groupPosition).getAiwoCopyAnswers().get(childPosition).setSelectStaus(selectStaus ? false : true);
                    notifyDataSetChanged();

                }
            }
        });



        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    public boolean isNumeric(String str){
        // Accepts an optional minus, digits, and an optional fraction that has digits after the
        // point. "-3.5" and "42" match, while "3." and ".5" do not. A null argument throws from
        // matcher().
        Pattern pattern = Pattern.compile("-?[0-9]+(\\.[0-9]+)?");
        Matcher isNum = pattern.matcher(str);
        return isNum.matches();
    }
}
