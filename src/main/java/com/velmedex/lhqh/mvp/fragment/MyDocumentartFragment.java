/*
 * Shows a saved record read from the "document" shared preferences: a count with the unit 手 and a
 * time string, or an empty-state layout when the count is zero. onStart rereads the preferences
 * every time the fragment starts, so values written while another screen was in front appear on
 * return. The stop control clears the whole preference file and switches to the empty state at
 * once, and the button opens MyDocumentActivity. View fields are bound in onCreateView and
 * released in onDestroyView.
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
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.velmedex.lhqh.R;
import com.velmedex.lhqh.base.BaseApplication;
import com.velmedex.lhqh.base.BaseFragment;
import com.velmedex.lhqh.mvp.activity.MyDocumentActivity;

public class MyDocumentartFragment extends BaseFragment {

    @BindView(R.id.stop_decument)
    TextView stopDecument;
    @BindView(R.id.decument_list)
    ListView decumentList;
    @BindView(R.id.decument_time)
    TextView decumentTime;
    @BindView(R.id.decument_num)
    TextView decumentNum;
    @BindView(R.id.decument_yes)
    LinearLayout decumentYes;
    @BindView(R.id.decument_list_null)
    LinearLayout decumentListNull;
    @BindView(R.id.decument_btn)
    TextView decumentBtn;
    /**
     * Set in onCreateView and used in onDestroyView to release the bound views.
     */
    Unbinder unbinder;
    /**
     * Assigned in onStart, so onViewClicked depends on onStart having run before the stop control
     * is clicked.
     */
    SharedPreferences sp;
    /**
     * Stored count, or 0 when the key is missing; 0 selects the empty-state layout.
     */
    int num = 0;
    String time = "";

    @Override
    protected int getLayoutResourceId() {
        return R.layout.fragment_my_document;
    }

    @Override
    protected void initView() {
    }

    @Override
    public void onStart() {
        super.onStart();
        // Reread on each start rather than once, so the screen reflects the current stored values.
        sp = BaseApplication.getInstance().getSharedPreferences("document", Context.MODE_PRIVATE);
        num = sp.getInt("document_num", 0);
        time = sp.getString("document_time","");
        // For example, a stored count of 0 shows decumentListNull and hides decumentYes, while a
        // count of 3 does the reverse.
        if (num==0){
            decumentListNull.setVisibility(View.VISIBLE);
            decumentYes.setVisibility(View.GONE);
        }else {
            decumentListNull.setVisibility(View.GONE);
            decumentYes.setVisibility(View.VISIBLE);
        }
        decumentTime.setText(time);
        // Concatenation gives text such as "3手" for a count of 3, or "0手" while the empty state is
        // shown.
        decumentNum.setText(num+"手");
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void addOnClick() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the view that super.onCreateView returned; the @BindView fields stay null until
        // this runs.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }


    @OnClick({R.id.stop_decument, R.id.decument_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.stop_decument:
                // clear removes every key in the "document" file, not only the count and time, and
                // commit writes it before returning, so the next onStart reads 0 and keeps the
                // empty state.
                sp.edit().clear().commit();
                decumentListNull.setVisibility(View.VISIBLE);
                decumentYes.setVisibility(View.GONE);
                break;
            case R.id.decument_btn:
                startActivity(new Intent(getActivity(), MyDocumentActivity.class));
                break;
        }
    }
}
