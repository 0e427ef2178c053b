/*
 * A four-tab list screen on the MVP base. A loader supplies CapitalDetailsPresenter, and this
 * activity implements CapitalDetailsView so the presenter can read the tab labels, set the title,
 * swap the title arrow and toggle the tab bar and the empty-list placeholder. On start it shows
 * the down arrow, simulates a tap on the first tab so that tab is highlighted and
 * presenter.setTitle(1) runs, and only then calls presenter.initData. Taps on the title are passed
 * to presenter.titleClick.
 */
package com.velmedex.lhqh.mvp.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.content.Loader;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velmedex.lhqh.R;
import com.velmedex.lhqh.base.BaseMvpActivity;
import com.velmedex.lhqh.mvp.presenter.CapitalDetailsPresenter;
import com.velmedex.lhqh.mvp.view.CapitalDetailsView;
import com.velmedex.lhqh.util.PresenterFactory;
import com.velmedex.lhqh.util.PresenterLoder;

public class CapitalDetailsActivity extends BaseMvpActivity<CapitalDetailsPresenter, CapitalDetailsView> implements CapitalDetailsView {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_tltle)
    TextView tvTltle;
    @BindView(R.id.tv_left)
    TextView tvLeft;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.capital_title1)
    TextView capitalTitle1;
    @BindView(R.id.capital_title2)
    TextView capitalTitle2;
    @BindView(R.id.capital_title3)
    TextView capitalTitle3;
    @BindView(R.id.capital_title4)
    TextView capitalTitle4;
    @BindView(R.id.capital_list)
    ListView capitalList;
    @BindView(R.id.capital_list_null)
    LinearLayout capitalListNull;
    @BindView(R.id.capital_title_ll)
    LinearLayout capitalTitleLl;


    @Override
    protected int getResourcesId() {
        return R.layout.activity_capital_details;
    }

    @Override
    protected void initView() {
        tvRight.setVisibility(View.GONE);
        titleDown();
        // performClick goes through the ButterKnife-bound onViewClicked, so the views and the
        // presenter must already be set when initView runs; the tab gets selected and setTitle(1)
        // is sent before initData.
        capitalTitle1.performClick();
        presenter.initData();
    }

    @Override
    protected void addOnClickListener() {

    }

    @Override
    protected void getBroadcast(Context context, Intent intent) {

    }

    @Override
    public Loader<CapitalDetailsPresenter> onCreateLoader(int id, Bundle args) {
        // Hands PresenterLoder a factory that builds a new CapitalDetailsPresenter whenever it is
        // invoked.
        return new PresenterLoder<CapitalDetailsPresenter>(this, new PresenterFactory<CapitalDetailsPresenter>() {
            @Override
            public CapitalDetailsPresenter create() {
                return new CapitalDetailsPresenter();
            }
        });
    }

    /**
     * A presenter call to gotoActivity or initTitle has no effect on this screen.
     */
    @Override
    public void gotoActivity(Class<?> tClass, boolean isFinish) {

    }

    @Override
    public void initTitle() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.iv_back, R.id.tv_tltle, R.id.capital_title1, R.id.capital_title2, R.id.capital_title3, R.id.capital_title4})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            // The title arrow and the tab bar's visibility are changed by the presenter through
            // titleTop, titleDown, showTitleLL and hideTitleLL below.
            case R.id.tv_tltle:
                presenter.titleClick();
                break;
            // Each tab click highlights its tab and passes the tab's position, 1 to 4, to the
            // presenter.
            case R.id.capital_title1:
                select(view);
                presenter.setTitle(1);
                break;
            case R.id.capital_title2:
                select(view);
                presenter.setTitle(2);
                break;
            case R.id.capital_title3:
                select(view);
                presenter.setTitle(3);
                break;
            case R.id.capital_title4:
                select(view);
                presenter.setTitle(4);
                break;
        }
    }

    /**
     * Single-choice highlight: clears all four tabs, then selects the tapped one.
     */
    private void select(View view) {
        capitalTitle1.setSelected(false);
        capitalTitle2.setSelected(false);
        capitalTitle3.setSelected(false);
        capitalTitle4.setSelected(false);
        view.setSelected(true);
    }

    @Override
    public void setTitle(String title) {
        tvTltle.setText(title);
    }

    /**
     * These getters give the presenter the current tab labels as plain strings.
     */
    @Override
    public String getTitle1() {
        return capitalTitle1.getText().toString();
    }

    @Override
    public String getTitle2() {
        return capitalTitle2.getText().toString();
    }

    @Override
    public String getTitle3() {
        return capitalTitle3.getText().toString();
    }

    @Override
    public String getTitle4() {
        return capitalTitle4.getText().toString();
    }

    @Override
    public void titleDown() {
        // setCompoundDrawables needs explicit bounds, so setBounds places a 15 by 15 box 10 px
        // from the text. titleTop uses the same box so the arrow does not shift when it is
        // swapped.
        Drawable nav_down = getResources().getDrawable(R.mipmap.icon_down);
        nav_down.setBounds(10, 0, 25, 15);
        tvTltle.setCompoundDrawables(null, null, nav_down, null);
    }

    @Override
    public void titleTop() {
        Drawable nav_up = getResources().getDrawable(R.mipmap.icon_top);
        nav_up.setBounds(10, 0, 25, 15);
        tvTltle.setCompoundDrawables(null, null, nav_up, null);
    }

    /**
     * Only the empty placeholder is toggled; the list keeps its own visibility.
     */
    @Override
    public void showNull() {
        capitalListNull.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideNull() {
        capitalListNull.setVisibility(View.GONE);
    }

    @Override
    public void showTitleLL() {
        capitalTitleLl.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideTitleLL() {
        capitalTitleLl.setVisibility(View.GONE);
    }
}
