/*
 * Shows a screen with three type tabs and moves an indicator view to the chosen one. The type
 * field holds the selected tab, numbered 1 to 3. initView applies the starting value, and each tab
 * click updates it and calls setView, which makes only that tab's indicator visible.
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

public class MyDocumentActivity extends BaseSimpleActivity{


    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_left)
    TextView tvLeft;
    @BindView(R.id.tv_tltle)
    TextView tvTltle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.my_document_type_view_1)
    TextView myDocumentTypeView1;
    @BindView(R.id.my_document_type_ll_1)
    LinearLayout myDocumentTypeLl1;
    @BindView(R.id.my_document_type_view_2)
    TextView myDocumentTypeView2;
    @BindView(R.id.my_document_type_ll_2)
    LinearLayout myDocumentTypeLl2;
    @BindView(R.id.my_document_type_view_3)
    TextView myDocumentTypeView3;
    @BindView(R.id.my_document_type_ll_3)
    LinearLayout myDocumentTypeLl3;

    /**
     * Selected tab, 1 to 3; it starts at 1, so the first tab is marked when the screen opens.
     */
    private int type = 1;

    @BindView(R.id.my_decument_list_null)
    LinearLayout myDecumentListNull;

    @Override
    protected int getResouseId() {
        return R.layout.activity_mydocument;
    }

    @Override
    protected void initView() {
        tvRight.setVisibility(View.GONE);
        tvTltle.setText("我的跟单");
        setView(type);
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

    @OnClick({R.id.iv_back, R.id.my_document_type_ll_1, R.id.my_document_type_ll_2, R.id.my_document_type_ll_3})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.my_document_type_ll_1:
                // A click on the tab already selected is ignored, so setView runs only when the
                // type changes.
                if (type != 1) {
                    type = 1;
                    setView(type);
                }
                break;
            case R.id.my_document_type_ll_2:
                if (type != 2) {
                    type = 2;
                    setView(type);
                }
                break;
            case R.id.my_document_type_ll_3:
                if (type != 3) {
                    type = 3;
                    setView(type);
                }
                break;
        }
    }

    /**
     * All three indicators are hidden first, and then the one matching type is shown; a value
     * outside 1 to 3 matches no case and leaves all three hidden. INVISIBLE rather than GONE keeps
     * each indicator's space, so the tab row does not shift when the selection moves.
     */
    private void setView(int type) {
        myDocumentTypeView1.setVisibility(View.INVISIBLE);
        myDocumentTypeView2.setVisibility(View.INVISIBLE);
        myDocumentTypeView3.setVisibility(View.INVISIBLE);
        switch (type){
            case 1:
                myDocumentTypeView1.setVisibility(View.VISIBLE);
                break;
            case 2:
                myDocumentTypeView2.setVisibility(View.VISIBLE);
                break;
            case 3:
                myDocumentTypeView3.setVisibility(View.VISIBLE);
                break;
        }
    }
}
