/*
 * Lot picker whose three buttons act as a single choice. setSelect moves the highlight, and num
 * follows the button that was clicked. Confirm writes num and the current time, then closes the
 * screen. Back closes the screen without writing anything. initData and getBroadcast do nothing.
 */
package com.velmedex.lhqh.mvp.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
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

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Follow screen. The user picks the lots to follow; confirm stores them with the current time in
 * the "document" preferences ("document_num", "document_time"), which the copy-trade tabs read.
 */
public class ConfirmDecumentaryActivity extends BaseSimpleActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_left)
    TextView tvLeft;
    @BindView(R.id.tv_tltle)
    TextView tvTltle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.confirm_num1)
    TextView confirmNum1;
    @BindView(R.id.confirm_num2)
    TextView confirmNum2;
    @BindView(R.id.confirm_num5)
    TextView confirmNum5;
    @BindView(R.id.confirm_btn)
    Button confirmBtn;
    /**
     * Lots to follow: 1, 2 or 5, from the confirm_num buttons.
     */
    private int num = 1;

    @Override
    protected int getResouseId() {
        return R.layout.activity_confirm_decumentary;
    }

    @Override
    protected void initView() {
        tvRight.setVisibility(View.GONE);
        tvTltle.setText("确认跟单");
        // Starts with the 1-lot button selected, to match num's default of 1.
        confirmNum1.setSelected(true);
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
        // ButterKnife binds the @BindView fields and the @OnClick handler to this activity's
        // views.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.iv_back, R.id.confirm_num1, R.id.confirm_num2, R.id.confirm_num5, R.id.confirm_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                // Leaves without saving, so any choice stored earlier stays as it was.
                finish();
                break;
            case R.id.confirm_num1:
                // The highlight and num change together on each lot click, so the stored value
                // always matches the selected button.
                setSelect(view);
                num = 1;
                break;
            case R.id.confirm_num2:
                setSelect(view);
                num = 2;
                break;
            case R.id.confirm_num5:
                setSelect(view);
                num = 5;
                break;
            case R.id.confirm_btn:
                // Writes through the application context; a second confirm overwrites both keys.
                SharedPreferences.Editor edit = BaseApplication.getInstance().getSharedPreferences("document", Context.MODE_PRIVATE).edit();
                edit.putInt("document_num", num);
                // Minute precision in the device's default time zone, with no seconds, so two
                // confirms within one minute store the same time.
                edit.putString("document_time", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()));
                // commit writes synchronously before finish, so the screen below sees the new
                // values when it resumes.
                edit.commit();
                finish();
                break;
        }
    }

    /**
     * Keeps exactly one lot button selected.
     */
    private void setSelect(View view) {
        confirmNum1.setSelected(false);
        confirmNum2.setSelected(false);
        confirmNum5.setSelected(false);
        // view is always one of the three lot buttons, since only their clicks call this.
        view.setSelected(true);
    }
}
