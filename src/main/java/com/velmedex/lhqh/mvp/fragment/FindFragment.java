/*
 * Discovery list built from the raw JSON resource find, which Gson parses into FindBean items. The
 * adapter reports row taps back through ListClick. Any row except row 0 behaves as an accordion:
 * at most one row is open, and tapping the open row closes it. The bar hides its side items, and
 * ButterKnife bindings follow the view's lifecycle.
 */
package com.velmedex.lhqh.mvp.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.velmedex.lhqh.R;
import com.velmedex.lhqh.adapter.FindAdapter;
import com.velmedex.lhqh.base.BaseFragment;
import com.velmedex.lhqh.bean.FindBean;
import com.velmedex.lhqh.util.Helper;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

public class FindFragment extends BaseFragment {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_left)
    TextView tvLeft;
    @BindView(R.id.tv_tltle)
    TextView tvTltle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.find_list)
    ListView findList;
    Unbinder unbinder;
    /**
     * Replaced in initData by the parsed list, which is the same object handed to the adapter, so
     * changes made here show up on refresh.
     */
    private ArrayList<FindBean> list = new ArrayList<>();
    private FindAdapter findAdapter;
    /**
     * Together with mPosition, this remembers the last tapped row and whether that tap left it
     * open; -1 means no row has been tapped yet.
     */
    private boolean click = false;
    private int mPosition = -1;

    @Override
    protected int getLayoutResourceId() {
        return R.layout.fragment_find;
    }

    @Override
    protected void initView() {
        ivBack.setVisibility(View.GONE);
        tvLeft.setVisibility(View.GONE);
        tvRight.setVisibility(View.GONE);
        tvTltle.setText("发现");
    }

    @Override
    protected void initData() {
        String json = Helper.jsonString(getActivity(), R.raw.find);
        list = new Gson().fromJson(json, new TypeToken<ArrayList<FindBean>>() {
        }.getType());
        findAdapter = new FindAdapter(list, new FindAdapter.ListClick() {
            @Override
            public void listClick(int positon) {
                // Row 0 never opens or closes.
                if (positon != 0) {
                    // Closing every row first keeps at most one row open.
                    for (int i = 0; i < list.size(); i++) {
                        list.get(i).setOpen(false);
                    }
                    // Example: tapping row 2 from the start opens it and sets click to true.
                    // Tapping row 2 again closes it and sets click to false, and a third tap
                    // reopens it. Tapping row 3 while row 2 is open closes row 2 and opens row 3.
                    if (mPosition == positon) {
                        if (click) {
                            list.get(positon).setOpen(false);
                            click = false;
                        } else {
                            list.get(positon).setOpen(true);
                            click = true;
                        }
                    } else {
                        list.get(positon).setOpen(true);
                        click = true;
                    }
                    mPosition = positon;
                    // Redraws the rows so the changed open flags take effect.
                    findAdapter.notifyDataSetChanged();
                }
            }
        });
        findList.setAdapter(findAdapter);

    }

    @Override
    protected void addOnClick() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle
            savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

}
