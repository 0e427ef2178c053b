/*
 * Lets the user pick a lot count and a multiplier for an order, shows two amounts derived from
 * them, and on confirm saves a summary record to shared preferences and closes. The intent's type
 * selects the rising variant (1) or the falling one (any other value) for the button and the
 * record, and its title labels the order. Each selector click moves the highlight, sets the
 * matching count field and refreshes the amounts through serPrice.
 */
package com.velmedex.lhqh.mvp.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velmedex.lhqh.R;
import com.velmedex.lhqh.base.BaseApplication;
import com.velmedex.lhqh.base.BaseSimpleActivity;
import com.velmedex.lhqh.bean.HomeCloseBean;
import com.velmedex.lhqh.util.XSpeciaSaveLoadTool;

public class BuyingActivity extends BaseSimpleActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_tltle)
    TextView tvTltle;
    @BindView(R.id.tv_left)
    TextView tvLeft;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.buy_title)
    TextView buyTitle;
    @BindView(R.id.buy_num1)
    TextView buyNum1;
    @BindView(R.id.buy_num2)
    TextView buyNum2;
    @BindView(R.id.buy_num4)
    TextView buyNum4;
    @BindView(R.id.buy_num5)
    TextView buyNum5;
    @BindView(R.id.buy_num8)
    TextView buyNum8;
    @BindView(R.id.buy_price_num1)
    TextView buyPriceNum1;
    @BindView(R.id.buy_price_num2)
    TextView buyPriceNum2;
    @BindView(R.id.buy_price_num3)
    TextView buyPriceNum3;
    @BindView(R.id.buy_btn)
    Button buyBtn;
    @BindView(R.id.buy_price)
    TextView buyPrice;
    @BindView(R.id.buy_price2)
    TextView buyPrice2;
    /**
     * 1 selects the rising texts, red background and colour code 1; any other value selects the
     * falling ones with code 2.
     */
    private int type = 1;
    private String title;
    /**
     * num1 is the lot count (1, 2, 4, 5 or 8) and num2 the multiplier (1, 2 or 4). Both start at 1
     * to match the options preselected in initView.
     */
    private int num1 = 1;
    private int num2 = 1;
    /**
     * These are per-unit amounts that serPrice multiplies by num1 and num2.
     */
    private int mPrice1 = 70000;
    private int mPrice2 = 2000;

    @Override
    protected int getResouseId() {
        return R.layout.activity_buying;
    }

    @Override
    protected void initView() {
        // A missing extra falls back to 1, so the rising variant is the default.
        type = getIntent().getIntExtra("type", 1);
        title = getIntent().getStringExtra("title");
        tvTltle.setText("委托买入");
        buyTitle.setText(title);
        tvRight.setVisibility(View.GONE);
        if (type == 1) {
            buyBtn.setText("确定看涨");
            buyBtn.setBackgroundResource(R.drawable.home_infor_red);
        } else {
            buyBtn.setText("确定看跌");
            buyBtn.setBackgroundResource(R.drawable.home_infor_green);
        }
        // Preselects the first option in each group so the highlight agrees with the starting num1
        // and num2 before any click.
        buyNum1.setSelected(true);
        buyPriceNum1.setSelected(true);
        serPrice();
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


    @OnClick({R.id.iv_back, R.id.buy_num1, R.id.buy_num2, R.id.buy_num4, R.id.buy_num5, R.id.buy_num8, R.id.buy_price_num1, R.id.buy_price_num2, R.id.buy_price_num3, R.id.buy_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            // Each count button clears the other highlights through setSelect1 before num1
            // changes, so only one option stays selected.
            case R.id.buy_num1:
                setSelect1(view);
                num1 = 1;
                serPrice();
                break;
            case R.id.buy_num2:
                setSelect1(view);
                num1 = 2;
                serPrice();
                break;
            case R.id.buy_num4:
                setSelect1(view);
                num1 = 4;
                serPrice();
                break;
            case R.id.buy_num5:
                setSelect1(view);
                num1 = 5;
                serPrice();
                break;
            case R.id.buy_num8:
                setSelect1(view);
                num1 = 8;
                serPrice();
                break;
            case R.id.buy_price_num1:
                setSelect2(view);
                num2 = 1;
                serPrice();
                break;

            case R.id.buy_price_num2:
                setSelect2(view);
                num2 = 2;
                serPrice();
                break;

            // The third multiplier button maps to 4, not 3.
            case R.id.buy_price_num3:
                setSelect2(view);
                num2 = 4;
                serPrice();
                break;
            case R.id.buy_btn:
                // The record takes only title, type and num1. num2 and the displayed amounts are
                // not stored, and the four price lines are fixed text.
                HomeCloseBean homeAddBean = new HomeCloseBean();
                homeAddBean.setTitle(title);
                if (type == 1) {
                    homeAddBean.setContent1("看涨" + num1 + "手");
                    homeAddBean.setColor1(1);
                    homeAddBean.setContent2("+10");
                    homeAddBean.setColor2(1);
                } else {
                    homeAddBean.setContent1("看跌" + num1 + "手");
                    homeAddBean.setColor1(2);
                    homeAddBean.setContent2("-10");
                    homeAddBean.setColor2(2);

                }
                homeAddBean.setContent3("买入  1325.7");
                homeAddBean.setContent4("止盈点  1425.7");
                homeAddBean.setContent5("卖出  1325.7");
                homeAddBean.setContent6("止损点  1323.7");
                // Stores the record through XSpeciaSaveLoadTool in the Home_list_add preferences
                // file using the base class's gson, then closes the screen.
                XSpeciaSaveLoadTool.saveSpecialtyGoods(gson, BaseApplication.getInstance().getSharedPreferences("Home_list_add", Context.MODE_APPEND), homeAddBean);
                finish();
                break;

        }
    }

    /**
     * Single-choice highlight for the count group: clears all five options, then selects the
     * tapped view.
     */
    private void setSelect1(View view) {
        buyNum1.setSelected(false);
        buyNum2.setSelected(false);
        buyNum4.setSelected(false);
        buyNum5.setSelected(false);
        buyNum8.setSelected(false);
        view.setSelected(true);
    }

    private void setSelect2(View view) {
        buyPriceNum1.setSelected(false);
        buyPriceNum2.setSelected(false);
        buyPriceNum3.setSelected(false);
        view.setSelected(true);
    }


    /**
     * Example: num1 = 4 and num2 = 2 give 70000 × 8 = 560000元 and 2000 × 8 = 16000元. The largest
     * choice, 70000 × 8 × 4 = 2240000, stays well within int range.
     */
    private void serPrice() {
        buyPrice.setText(mPrice1 * num1 * num2 + "元");
        buyPrice2.setText(mPrice2 * num1 * num2 + "元");
    }
}
