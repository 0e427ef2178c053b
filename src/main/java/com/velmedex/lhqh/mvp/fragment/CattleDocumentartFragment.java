/*
 * Shows a three-tab panel of figures and two actions that need a logged-in user. Tab 1 shows fixed
 * values in red, and tabs 2 and 3 show grey zeros. setView writes any tab's values and is also
 * used for the initial state. On every onStart, the "document_num" count in the "document"
 * preferences decides whether the follow button is enabled. ButterKnife bindings are created in
 * onCreateView and released in onDestroyView.
 */
package com.velmedex.lhqh.mvp.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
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
import com.velmedex.lhqh.mvp.activity.ConfirmDecumentaryActivity;
import com.velmedex.lhqh.mvp.activity.LookCattleActivity;
import com.velmedex.lhqh.util.Helper;

public class CattleDocumentartFragment extends BaseFragment {
    @BindView(R.id.decumentary_text1)
    TextView decumentaryText1;
    @BindView(R.id.decumentary_tab1)
    LinearLayout decumentaryTab1;
    @BindView(R.id.decumentary_text2)
    TextView decumentaryText2;
    @BindView(R.id.decumentary_tab2)
    LinearLayout decumentaryTab2;
    @BindView(R.id.decumentary_text3)
    TextView decumentaryText3;
    @BindView(R.id.decumentary_tab3)
    LinearLayout decumentaryTab3;
    @BindView(R.id.look_cattle_tv)
    TextView lookCattleTv;
    @BindView(R.id.decumentary_text4)
    TextView decumentaryText4;
    @BindView(R.id.decumentary_btn)
    TextView decumentaryBtn;
    /**
     * Holds the ButterKnife binding so onDestroyView can release the view references.
     */
    Unbinder unbinder;
    SharedPreferences sp;

    @Override
    protected int getLayoutResourceId() {
        return R.layout.fragment_cattle_document;
    }

    @Override
    protected void initView() {
        // Opens in the same state that tapping the first tab produces.
        setView(R.color.c_e45051, "66.0", "984", "6.89", "1833人");
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void addOnClick() {
    }

    @Override
    public void onStart() {
        super.onStart();
        // Read in onStart rather than once, so the button state refreshes each time the fragment
        // becomes visible again, such as after returning from the confirm screen.
        sp = BaseApplication.getInstance().getSharedPreferences("document",
                Context.MODE_APPEND);
        int num = sp.getInt("document_num", 0);
        // A missing key reads as 0 and enables the button; any other value, such as 1, makes it
        // unclickable and swaps in the disabled background.
        if (num == 0) {
            decumentaryBtn.setClickable(true);
            decumentaryBtn.setBackgroundResource(R.drawable.documentary_text_bg);
        } else {
            decumentaryBtn.setClickable(false);
            decumentaryBtn.setBackgroundResource(R.drawable.documentary_text_uncleck_bg);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle
            savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        // The root view comes from the base class's inflation, and binding must happen before any
        // bound field is touched.
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The fragment can outlive its view, so bound view references are released here.
        unbinder.unbind();
    }

    @OnClick({R.id.decumentary_tab1, R.id.decumentary_tab2, R.id.decumentary_tab3, R.id.look_cattle_tv, R.id.decumentary_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.decumentary_tab1:
                setView(R.color.c_e45051, "66.0", "984", "6.89", "1833人");
                break;
            case R.id.decumentary_tab2:
                setView(R.color.c_aaaaaa, "0", "0", "0", "0人");
                break;
            case R.id.decumentary_tab3:
                setView(R.color.c_aaaaaa, "0", "0", "0", "0人");
                break;
            case R.id.look_cattle_tv:
                // A guest gets a login dialog anchored to the activity's decor view instead of the
                // new screen; the same check guards the follow button below.
                if (!BaseApplication.getInstance().getLogin()) {
                    Helper.LoginDialog(getActivity(), getActivity().getWindow().getDecorView());
                } else {
                    startActivity(new Intent(getActivity(), LookCattleActivity.class));
                }
                break;
            case R.id.decumentary_btn:
                if (!BaseApplication.getInstance().getLogin()) {
                    Helper.LoginDialog(getActivity(), getActivity().getWindow().getDecorView());
                } else {
                    startActivity(new Intent(getActivity(), ConfirmDecumentaryActivity.class));
                }
                break;
        }
    }

    /**
     * The colour applies only to the first three texts; text4 keeps its layout colour and only has
     * its text replaced.
     */
    private void setView(int color, String text1, String text2, String text3, String text4) {
        decumentaryText1.setTextColor(getResources().getColor(color));
        decumentaryText2.setTextColor(getResources().getColor(color));
        decumentaryText3.setTextColor(getResources().getColor(color));
        decumentaryText1.setText(text1);
        decumentaryText2.setText(text2);
        decumentaryText3.setText(text3);
        decumentaryText4.setText(text4);
    }
}
