/*
 * Shows one of three tabbed lists, chosen by type. Tab 1 always shows the empty placeholder, tab 2
 * lists entries loaded from the Home_list_add shared preferences, and tab 3 lists entries parsed
 * from a raw JSON resource. A tap on a tab reloads that tab's data only when it is not the current
 * tab; setView then swaps the marker, the list's visibility and its adapter. In tab 2, a row's
 * click callback removes that entry from both the preferences and the shown list.
 */
package com.velmedex.lhqh.mvp.fragment;

import android.content.Context;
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
import com.velmedex.lhqh.adapter.HomeCloseAdapter;
import com.velmedex.lhqh.adapter.HomeOpenAdapter;
import com.velmedex.lhqh.adapter.ListClick;
import com.velmedex.lhqh.base.BaseApplication;
import com.velmedex.lhqh.base.BaseFragment;
import com.velmedex.lhqh.bean.HomeCloseBean;
import com.velmedex.lhqh.util.Helper;
import com.velmedex.lhqh.util.XSpeciaSaveLoadTool;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

public class HomeInfoRightFragment extends BaseFragment {

    @BindView(R.id.home_right_type_ll_1)
    LinearLayout homeRightTypeLl1;
    @BindView(R.id.home_right_type_ll_2)
    LinearLayout homeRightTypeLl2;
    @BindView(R.id.home_right_type_ll_3)
    LinearLayout homeRightTypeLl3;
    @BindView(R.id.home_right_type_view_1)
    TextView homeRightTypeView1;
    @BindView(R.id.home_right_type_view_2)
    TextView homeRightTypeView2;
    @BindView(R.id.home_right_type_view_3)
    TextView homeRightTypeView3;
    @BindView(R.id.home_right_list_null)
    LinearLayout homeRightListNull;
    @BindView(R.id.home_right_list)
    ListView homeRightList;
    Unbinder unbinder;

    /**
     * The current tab, from 1 to 3; it starts at 1, so initView shows tab 1.
     */
    private int type = 1;
    HomeCloseAdapter closeAdapter; // 平仓
    HomeOpenAdapter openAdapter; //开仓
    /**
     * Replaced by a fresh parse each time tab 3 is entered.
     */
    private ArrayList<HomeCloseBean> coloseList = new ArrayList<>();
    /**
     * Cleared and refilled from preferences each time tab 2 is entered; the adapter and the remove
     * callback share this same list object.
     */
    private ArrayList<HomeCloseBean> openList = new ArrayList<>();

    @Override
    protected int getLayoutResourceId() {
        return R.layout.fragment_home_right;
    }

    @Override
    protected void initView() {
        setView(type);
    }

    /**
     * Hides all three markers first, then shows the one for type; a type outside 1 to 3 leaves all
     * markers hidden and the list as it was.
     */
    private void setView(int type) {
        homeRightTypeView1.setVisibility(View.INVISIBLE);
        homeRightTypeView2.setVisibility(View.INVISIBLE);
        homeRightTypeView3.setVisibility(View.INVISIBLE);

        switch (type) {
            case 1:
                homeRightTypeView1.setVisibility(View.VISIBLE);
                // Tab 1 has no data source here, so it always shows the placeholder.
                homeRightList.setVisibility(View.GONE);
                homeRightListNull.setVisibility(View.VISIBLE);
                break;
            case 2:
                homeRightTypeView2.setVisibility(View.VISIBLE);
                // An empty list shows the placeholder in place of the list.
                if (openList.size() == 0 || openList == null) {
                    homeRightList.setVisibility(View.GONE);
                    homeRightListNull.setVisibility(View.VISIBLE);
                } else {
                    homeRightList.setVisibility(View.VISIBLE);
                    homeRightListNull.setVisibility(View.GONE);
                }
                // A new adapter is built each time tab 2 is shown, over the same openList.
                openAdapter = new HomeOpenAdapter(openList,new ListClick() {
                    @Override
                    public void listClick(int positon) {
                        // The entry is removed from preferences before it leaves openList, because
                        // the lookup uses its position in openList; after both removals the
                        // adapter redraws.
                        XSpeciaSaveLoadTool.removeSpecialtyGoods(gson,
                                BaseApplication.getInstance().getSharedPreferences("Home_list_add", Context.MODE_APPEND),openList.get(positon));
                        openList.remove(positon);
                        openAdapter.notifyDataSetChanged();
                    }
                });
                homeRightList.setAdapter(openAdapter);
                break;
            case 3:
                homeRightTypeView3.setVisibility(View.VISIBLE);
                if (coloseList.size() == 0 || coloseList == null) {
                    homeRightList.setVisibility(View.GONE);
                    homeRightListNull.setVisibility(View.VISIBLE);
                } else {
                    homeRightList.setVisibility(View.VISIBLE);
                    homeRightListNull.setVisibility(View.GONE);
                }
                // The adapter wraps the list object just parsed in onViewClicked.
                closeAdapter = new HomeCloseAdapter(coloseList);
                homeRightList.setAdapter(closeAdapter);
                break;
        }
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

    @OnClick({R.id.home_right_type_ll_1, R.id.home_right_type_ll_2, R.id.home_right_type_ll_3})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.home_right_type_ll_1: // 买入挂单
                // The tab switches only when it changes, so repeat taps do not reload data.
                if (type != 1) {
                    type = 1;
                    setView(type);
                }
                break;
            case R.id.home_right_type_ll_2:// 持有仓位
                if (type != 2) {
                    type = 2;
                    // Clearing and then adding all entries keeps the list object the tab 2
                    // callback refers to while replacing its contents.
                    openList.clear();
                    openList.addAll(XSpeciaSaveLoadTool.loadSpecialtyGoods(gson,
                            BaseApplication.getInstance().getSharedPreferences("Home_list_add", Context.MODE_APPEND)));
                    setView(type);
                }
                break;
            case R.id.home_right_type_ll_3: // 平仓盈亏
                if (type != 3) {
                    type = 3;
                    // Reads the raw resource as text and parses it as a JSON array of
                    // HomeCloseBean.
                    String json = Helper.jsonString(getActivity(), R.raw.home_close);
                    coloseList = new Gson().fromJson(json, new TypeToken<ArrayList<HomeCloseBean>>() {
                    }.getType());
                    setView(type);
                }
                break;
        }
    }
}
