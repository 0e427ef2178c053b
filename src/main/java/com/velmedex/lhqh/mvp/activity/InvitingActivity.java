/*
 * Shows a two-tab screen whose tabs swap a promotion fragment and a user-list fragment inside one
 * container. initView recovers any fragments already attached under their tags, then calls
 * setView. setView builds one transaction that creates the selected fragment on first use, hides
 * both known fragments and shows the selected one. The isLeft flag is the only tab state: the tab
 * clicks flip it and call setView, and setView reads it to pick both the indicator and the
 * fragment.
 */
package com.velmedex.lhqh.mvp.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velmedex.lhqh.R;
import com.velmedex.lhqh.base.BaseFragment;
import com.velmedex.lhqh.base.BaseSimpleActivity;
import com.velmedex.lhqh.mvp.fragment.MyUserFragment;
import com.velmedex.lhqh.mvp.fragment.PromotionFragment;

public class InvitingActivity extends BaseSimpleActivity {


    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_left)
    TextView tvLeft;
    @BindView(R.id.tv_tltle)
    TextView tvTltle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.inbiting_type1_view)
    TextView inbitingType1View;
    @BindView(R.id.inbiting_type1_ll)
    LinearLayout inbitingType1Ll;
    @BindView(R.id.inbiting_type2_view)
    TextView inbitingType2View;
    @BindView(R.id.inbiting_type2_ll)
    LinearLayout inbitingType2Ll;
    @BindView(R.id.inbiting_fragment)
    FrameLayout inbitingFragment;

    /**
     * True selects the promotion tab and false the user tab; it is not saved, so a recreated
     * activity always starts on the promotion tab.
     */
    private boolean isLeft = true;
    PromotionFragment promotionFragment;
    MyUserFragment myUserFragment;

    @Override
    protected int getResouseId() {
        return R.layout.activity_inviting;
    }

    @Override
    protected void initView() {
        tvRight.setVisibility(View.GONE);
        tvTltle.setText("推广赚钱");
        // After a restore the fragments are already in the container: take them back by tag.
        promotionFragment = (PromotionFragment) getSupportFragmentManager().findFragmentByTag("promotion");
        myUserFragment = (MyUserFragment) getSupportFragmentManager().findFragmentByTag("myUser");
        setView();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void getBroadcast(Context context, Intent intent) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.iv_back, R.id.inbiting_type1_ll, R.id.inbiting_type2_ll})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.inbiting_type1_ll:
                // Tapping the tab that is already selected does nothing, so no extra transaction
                // is committed.
                if (!isLeft) {
                    isLeft = true;
                    setView();
                }
                break;
            case R.id.inbiting_type2_ll:
                if (isLeft) {
                    isLeft = false;
                    setView();
                }
                break;
        }
    }

    /**
     * Only the selected fragment is created, so the other stays null until its tab is first
     * chosen; the tag passed to add is what initView looks up after a restore.
     */
    public void setView() {
        inbitingType1View.setVisibility(View.INVISIBLE);
        inbitingType2View.setVisibility(View.INVISIBLE);
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        if (isLeft) {
            if (promotionFragment == null) {
                promotionFragment = new PromotionFragment();
                ft.add(R.id.inbiting_fragment, promotionFragment, "promotion");
            }
            inbitingType1View.setVisibility(View.VISIBLE);
            initFragment(ft, promotionFragment);
        } else {
            if (myUserFragment == null) {
                myUserFragment = new MyUserFragment();
                ft.add(R.id.inbiting_fragment, myUserFragment, "myUser");

            }
            inbitingType2View.setVisibility(View.VISIBLE);
            initFragment(ft, myUserFragment);
        }
    }

    /**
     * hideFragment also hides the chosen fragment, so the hide calls must come before show in the
     * same transaction for it to end up visible; each setView call commits exactly one transaction
     * here.
     */
    public void initFragment(FragmentTransaction ft, BaseFragment fragment) {
        hideFragment(ft);
        ft.show(fragment);
        ft.commit();
    }

    public void hideFragment(FragmentTransaction ft) {
        if (promotionFragment != null) {
            ft.hide(promotionFragment);
        }
        if (myUserFragment != null) {
            ft.hide(myUserFragment);
        }
    }
}
