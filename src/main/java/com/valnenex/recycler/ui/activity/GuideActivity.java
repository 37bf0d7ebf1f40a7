/*
 * Shows a guide image fetched through GuidePresenter, with a bundled image as the fallback.
 * initEventAndData asks the presenter for process "2". showGuidePic loads the photo of the first
 * result, or uses the bundled image when the list is null or empty. showGuidePicOld always uses
 * the bundled image.
 */
package com.valnenex.recycler.ui.activity;

import android.os.Bundle;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.valnenex.recycler.R;
import com.valnenex.recycler.base.BaseActivity;
import com.valnenex.recycler.http.bean.CooperationInfo;
import com.valnenex.recycler.presenter.activityP.GuidePresenter;
import com.valnenex.recycler.presenter.constract.GuideConstract;
import com.valnenex.recycler.view.ResizableImageView;

import java.util.List;

public class GuideActivity extends BaseActivity<GuidePresenter> implements GuideConstract.Ui {

  @BindView(R.id.riv_guide)
  ResizableImageView rivGuide;
  @BindView(R.id.ll_back)
  LinearLayout llBack;

  @Override protected void initInject() {
    getActivityComponent().inject(this);
  }

  @Override protected int getLayout() {
    return R.layout.activity_guide;
  }

  @Override protected void initEventAndData() {
    // The argument is passed as text, not as a number.
    mPresenter.getProcess("2");
  }

  @Override public void showLoading() {

  }

  @Override public void hidLoading() {

  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    ButterKnife.bind(this);
  }

  @OnClick(R.id.ll_back) public void onViewClicked() {
    finish();
  }

  @Override public void showGuidePic(List<CooperationInfo.ResultBean> result) {
    // Only the first element is used, and any further results are ignored.
    if (result != null && result.size() > 0) {
      CooperationInfo.ResultBean resultBean = result.get(0);
      String photo = resultBean.getPhoto();
      Glide.with(this).load(photo).into(rivGuide);
    }else{
      // The fallback is set as the view's background, not as its image content.
      rivGuide.setBackgroundResource(R.mipmap.guide_pic);
    }
  }

  @Override public void showGuidePicOld() {
    rivGuide.setBackgroundResource(R.mipmap.guide_pic);
  }
}
