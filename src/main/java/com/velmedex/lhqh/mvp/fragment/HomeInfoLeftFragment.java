/*
 * Shows a detail page for one title. The title travels in the arguments, is shown in the header,
 * and is forwarded to BuyingActivity. initView builds a tab strip over a pager holding three chart
 * fragments. The two buttons send a user who is not logged in to the login screen; a logged-in
 * user opens BuyingActivity with type 1 from the top button or type 2 from the bottom one.
 */
package com.velmedex.lhqh.mvp.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.velmedex.lhqh.R;
import com.velmedex.lhqh.base.BaseApplication;
import com.velmedex.lhqh.base.BaseFragment;
import com.velmedex.lhqh.k.CandleStickChartFragment;
import com.velmedex.lhqh.k.KLineChartFragment;
import com.velmedex.lhqh.k.NoTouchScrollViewpager;
import com.velmedex.lhqh.k.SimpleFragmentPagerAdapter;
import com.velmedex.lhqh.k.TickChartFragment;
import com.velmedex.lhqh.mvp.activity.BuyingActivity;
import com.velmedex.lhqh.mvp.activity.LoginActivity;

public class HomeInfoLeftFragment extends BaseFragment {
    @BindView(R.id.view_pager)
    NoTouchScrollViewpager viewPager;
    @BindView(R.id.tab)
    TabLayout tab;
    @BindView(R.id.home_top_btn)
    TextView homeTopBtn;
    @BindView(R.id.home_bottom_btn)
    TextView homeBottomBtn;
    Unbinder unbinder;
    @BindView(R.id.home_infor_title)
    TextView homeInforTitle;
    @BindView(R.id.home_infor_title_ll)
    LinearLayout homeInforTitleLl;

    /**
     * Read from the arguments in initView; starBuy forwards it, so it stays null until initView
     * has run.
     */
    private String title;

    /**
     * The title is saved in arguments, which the system keeps when it recreates the fragment;
     * initView reads it from there.
     */
    @SuppressLint("ValidFragment")
    public HomeInfoLeftFragment(String s) {
        Bundle bundle = new Bundle();
        bundle.putString("title", s);
        setArguments(bundle);
    }

    /**
     * The system recreates fragments through this constructor; initView reads title back from the
     * arguments.
     */
    public HomeInfoLeftFragment() { // 必须有这个
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.fragment_home_left;
    }

    @Override
    protected void initView() {
        // Requires arguments that hold title, as set by the one-argument constructor.
        title = getArguments().getString("title");
        homeInforTitle.setText(title);
        // The three fragments pair by index with the three tab labels; an offscreen limit equal to
        // the page count keeps all three pages alive once created.
        Fragment[] fg = {KLineChartFragment.newInstance(1), CandleStickChartFragment.newInstance(), TickChartFragment.newInstance()};
        String[] title = {"分时", "日分", "闪电 "};
        viewPager.setOffscreenPageLimit(fg.length);
        viewPager.setAdapter(new SimpleFragmentPagerAdapter(getChildFragmentManager(), fg, title));
        tab.setupWithViewPager(viewPager);
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void addOnClick() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * Both buttons check the login flag first, and only a logged-in user reaches starBuy.
     */
    @OnClick({R.id.home_top_btn, R.id.home_bottom_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.home_top_btn:
                if (!BaseApplication.getInstance().getLogin()) {
                    LoginActivity.getInstance(getActivity());
                } else {
                    starBuy(1);
                }
                break;
            case R.id.home_bottom_btn:
                if (!BaseApplication.getInstance().getLogin()) {
                    LoginActivity.getInstance(getActivity());
                } else {
                    starBuy(2);
                }
                break;
        }
    }

    /**
     * Passes the title and the type, 1 for the top button and 2 for the bottom one, to
     * BuyingActivity.
     */
    private void starBuy(int type) {
        Intent intent = new Intent(getActivity(), BuyingActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("type", type);
        startActivity(intent);
    }
}
