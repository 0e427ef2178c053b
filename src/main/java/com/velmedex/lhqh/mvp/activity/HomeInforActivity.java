/*
 * Switches one fragment container between two tabs. The left tab shows HomeInfoLeftFragment, built
 * with the intent's title. The right tab requires login and shows HomeInfoRightFragment. initView
 * reads the title and hides the right header button, and initData then calls setView to show the
 * left tab first.
 */
package com.velmedex.lhqh.mvp.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velmedex.lhqh.R;
import com.velmedex.lhqh.base.BaseApplication;
import com.velmedex.lhqh.base.BaseSimpleActivity;
import com.velmedex.lhqh.mvp.fragment.HomeInfoLeftFragment;
import com.velmedex.lhqh.mvp.fragment.HomeInfoRightFragment;
import com.velmedex.lhqh.util.Helper;

public class HomeInforActivity extends BaseSimpleActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.home_infor_left)
    TextView homeInforLeft;
    @BindView(R.id.home_infor_right)
    TextView homeInforRight;
    @BindView(R.id.home_fragment)
    FrameLayout homeFragment;
    private boolean isLeft = true;
    HomeInfoLeftFragment homeInfoLeftFragment;
    HomeInfoRightFragment homeInfoRightFragment;
    /**
     * The title is read in initView and handed to the left fragment's constructor in setView.
     * setView therefore has to run after initView, or the fragment gets null.
     */
    private String title;

    @Override
    protected int getResouseId() {
        return R.layout.activity_home_infor;
    }

    @Override
    protected void initView() {
        tvRight.setVisibility(View.GONE);
        title = getIntent().getStringExtra("title");
    }


    @Override
    protected void initData() {
        setView();
    }

    @Override
    protected void getBroadcast(Context context, Intent intent) {

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }


    @OnClick({R.id.iv_back, R.id.home_infor_left, R.id.home_infor_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.home_infor_left:
                if (!isLeft) {
                    isLeft = true;
                    setView();
                }
                break;
            case R.id.home_infor_right:
                // A logged-out tap opens the login screen and leaves the current tab shown.
                if (!BaseApplication.getInstance().getLogin()) {
                    LoginActivity.getInstance(this);
                    break;
                }
                if (isLeft) {
                    isLeft = false;
                    setView();
                }
                break;
        }
    }

    /**
     * tvRight is hidden in both branches, so the header button stays hidden on this screen.
     */
    public void setView() {
        homeInforLeft.setSelected(false);
        homeInforRight.setSelected(false);
        if (isLeft) {
            // Fragments are created on first use and reused on later switches.
            if (homeInfoLeftFragment==null){
                homeInfoLeftFragment=new HomeInfoLeftFragment(title);
            }
            homeInforLeft.setSelected(true);
            tvRight.setVisibility(View.GONE);
            Helper.changeFragment(this, R.id.home_fragment, homeInfoLeftFragment, 0);
        } else {
            if (homeInfoRightFragment==null){
                homeInfoRightFragment=new HomeInfoRightFragment();
            }
            homeInforRight.setSelected(true);
            tvRight.setVisibility(View.GONE);
            Helper.changeFragment(this, R.id.home_fragment, homeInfoRightFragment, 0);
        }

    }

}
