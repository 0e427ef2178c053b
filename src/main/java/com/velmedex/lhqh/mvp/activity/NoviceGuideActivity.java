/*
 * Shows a list of six guide entries and opens NoviceGuideInfoActivity for the one tapped. Each
 * row's click passes that row's displayed label and its position, 1 to 6, to start, which puts
 * them in the intent as the title and type extras.
 */
package com.velmedex.lhqh.mvp.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velmedex.lhqh.R;
import com.velmedex.lhqh.base.BaseSimpleActivity;

public class NoviceGuideActivity extends BaseSimpleActivity{



    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_left)
    TextView tvLeft;
    @BindView(R.id.tv_tltle)
    TextView tvTltle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.novice_text1)
    TextView noviceText1;
    @BindView(R.id.novice_ll1)
    LinearLayout noviceLl1;
    @BindView(R.id.novice_text2)
    TextView noviceText2;
    @BindView(R.id.novice_ll2)
    LinearLayout noviceLl2;
    @BindView(R.id.novice_text3)
    TextView noviceText3;
    @BindView(R.id.novice_ll3)
    LinearLayout noviceLl3;
    @BindView(R.id.novice_text4)
    TextView noviceText4;
    @BindView(R.id.novice_ll4)
    LinearLayout noviceLl4;
    @BindView(R.id.novice_text5)
    TextView noviceText5;
    @BindView(R.id.novice_ll5)
    LinearLayout noviceLl5;
    @BindView(R.id.novice_text6)
    TextView noviceText6;
    @BindView(R.id.novice_ll6)
    LinearLayout noviceLl6;

    @Override
    protected int getResouseId() {
        return R.layout.activity_noviceguide;
    }

    @Override
    protected void initView() {
        // Only the title bar is set up here; the row labels are not set in this class.
        tvRight.setVisibility(View.GONE);
        tvTltle.setText("新手引导");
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

    @OnClick({R.id.iv_back, R.id.novice_ll1, R.id.novice_ll2, R.id.novice_ll3, R.id.novice_ll4, R.id.novice_ll5, R.id.novice_ll6})
    public void onViewClicked(View view) {
        // The title sent is whatever text the row shows at tap time, so changing a label also
        // changes the detail screen's title. The number is fixed per row, so reordering the rows
        // needs matching changes here.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.novice_ll1:
                start(noviceText1.getText().toString(),1);
                break;
            case R.id.novice_ll2:
                start(noviceText2.getText().toString(),2);
                break;
            case R.id.novice_ll3:
                start(noviceText3.getText().toString(),3);
                break;
            case R.id.novice_ll4:
                start(noviceText4.getText().toString(),4);
                break;
            case R.id.novice_ll5:
                start(noviceText5.getText().toString(),5);
                break;
            case R.id.novice_ll6:
                start(noviceText6.getText().toString(),6);
                break;
        }
    }

    /**
     * The detail screen receives the label as a String under the key title and the row number as
     * an int under type. This screen is not finished, so backing out of the detail returns here.
     */
    private void start(String title,int type){
        Intent intent = new Intent(NoviceGuideActivity.this, NoviceGuideInfoActivity.class);
        intent.putExtra("title",title);
        intent.putExtra("type",type);
        startActivity(intent);
    }
}
