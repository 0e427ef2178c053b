/*
 * Account screen that sets up its title bar in initView and sends nine clickable views through one
 * onViewClicked switch. The right title action logs out by writing login=false into the "login"
 * preferences, broadcasting MainActivity.REFRESH and popping the back stack. The left action opens
 * a KfDialog at the bottom of the screen. Recharge and withdrawal only show fixed toasts, and the
 * five rows each start their own activity. View fields are bound in onCreateView and released in
 * onDestroyView.
 */
package com.velmedex.lhqh.mvp.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.velmedex.lhqh.R;
import com.velmedex.lhqh.base.BaseApplication;
import com.velmedex.lhqh.base.BaseFragment;
import com.velmedex.lhqh.dialog.KfDialog;
import com.velmedex.lhqh.mvp.activity.CapitalDetailsActivity;
import com.velmedex.lhqh.mvp.activity.InvestorsActivity;
import com.velmedex.lhqh.mvp.activity.InvitingActivity;
import com.velmedex.lhqh.mvp.activity.MainActivity;
import com.velmedex.lhqh.mvp.activity.PersonalInfoActivity;
import com.velmedex.lhqh.mvp.activity.RedPackedActivity;
import com.velmedex.lhqh.util.Helper;

/**
 * 我的
 */

public class MyFragment extends BaseFragment {


    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.tv_tltle)
    TextView tvTltle;
    @BindView(R.id.tv_left)
    TextView tvLeft;
    @BindView(R.id.my_price)
    TextView myPrice;
    @BindView(R.id.my_recharge)
    TextView myRecharge;
    @BindView(R.id.my_withdrawals)
    TextView myWithdrawals;
    @BindView(R.id.my_personal_information_ll)
    LinearLayout myPersonalInformationLl;
    @BindView(R.id.my_capital_details_ll)
    LinearLayout myCapitalDetailsLl;
    @BindView(R.id.my_red_packed_ll)
    LinearLayout myRedPackedLl;
    @BindView(R.id.my_inviting_friend_ll)
    LinearLayout myInvitingFriendLl;
    @BindView(R.id.my_declaring_investors_ll)
    LinearLayout myDeclaringInvestorsLl;
    /**
     * Set in onCreateView and used in onDestroyView to release the bound views.
     */
    Unbinder unbinder;


    @Override
    protected int getLayoutResourceId() {
        return R.layout.fragment_my;
    }

    @Override
    protected void initView() {
        // Reads the bound title-bar fields, so it needs the views already bound: the back arrow is
        // hidden, the left text is shown, the title reads "我的" and the right text reads "退出".
        ivBack.setVisibility(View.GONE);
        tvLeft.setVisibility(View.VISIBLE);
        tvTltle.setText("我的");
        tvRight.setText("退出");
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
        // Binds the view that super.onCreateView returned; until then every @BindView field is
        // null.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * Every id in this list must have a case below; an id with no case does nothing when clicked.
     */
    @OnClick({R.id.tv_right, R.id.tv_left, R.id.my_recharge, R.id.my_withdrawals, R.id.my_personal_information_ll,
            R.id.my_capital_details_ll, R.id.my_red_packed_ll, R.id.my_inviting_friend_ll, R.id.my_declaring_investors_ll})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_right:
                // Logout stores false under "login" in the "login" preference file.
                SharedPreferences sp = BaseApplication.getInstance().getSharedPreferences("login", Context.MODE_PRIVATE);
                SharedPreferences.Editor edit = sp.edit();
                edit.putBoolean("login", false);
                // commit writes synchronously, so the false flag is already stored when the
                // broadcast below is received.
                edit.commit();
                // Sends MainActivity.REFRESH as an app-wide broadcast, so any receiver of that
                // action can react to the logout.
                Intent intent = new Intent(MainActivity.REFRESH);
                getActivity().sendBroadcast(intent);
                // popBackStack is queued rather than run at once, and does nothing when the back
                // stack is empty.
                getFragmentManager().popBackStack();

                break;
            case R.id.tv_left:
                KfDialog mKfDialog = new KfDialog(getActivity());
                // The clicked view supplies the window to attach to; Gravity.BOTTOM with zero
                // offsets puts the dialog flush at the bottom.
                mKfDialog.showAtLocation(view, Gravity.BOTTOM, 0, 0);
                break;
            case R.id.my_recharge:
                // Shows a toast and does nothing else.
                Helper.showToast("该功能暂未开放");
                break;
            case R.id.my_withdrawals:
                // Shows the same message every time and does not read myPrice or any stored
                // balance.
                Helper.showToast("您的账户没有可提现金额");
                break;
            case R.id.my_personal_information_ll:
                // Each of the five rows below opens its own activity, using the hosting activity
                // as the Intent context.
                startActivity(new Intent(getActivity(), PersonalInfoActivity.class));
                break;
            case R.id.my_capital_details_ll:
                startActivity(new Intent(getActivity(), CapitalDetailsActivity.class));
                break;
            case R.id.my_red_packed_ll:
                startActivity(new Intent(getActivity(), RedPackedActivity.class));
                break;
            case R.id.my_inviting_friend_ll:
                startActivity(new Intent(getActivity(), InvitingActivity.class));
                break;
            case R.id.my_declaring_investors_ll:
                startActivity(new Intent(getActivity(), InvestorsActivity.class));
                break;
        }
    }
}
