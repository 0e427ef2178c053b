/*
 * Collects a phone number and password, checks them locally and, when they equal fixed values,
 * records a logged-in flag and tells the main screen to refresh. checkLogin validates the trimmed
 * inputs first, and the comparison is made only when it reports no error. On success the flag is
 * written to shared preferences, the LOGIN_REFRESH broadcast is sent and the screen closes. The
 * eye icon toggles between showPwd and hidePwd using the flags field.
 */
package com.velmedex.lhqh.mvp.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velmedex.lhqh.R;
import com.velmedex.lhqh.base.BaseApplication;
import com.velmedex.lhqh.base.BaseSimpleActivity;
import com.velmedex.lhqh.util.Helper;

public class LoginActivity extends BaseSimpleActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_left)
    TextView tvLeft;
    @BindView(R.id.tv_tltle)
    TextView tvTltle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_pwd)
    EditText etPwd;
    @BindView(R.id.iv_pwd)
    ImageView ivPwd;
    @BindView(R.id.btn_login)
    Button btnLogin;
    /**
     * True while the password is masked; each eye tap switches the transformation method and then
     * flips this value.
     */
    private boolean flags = true;

    /**
     * Starts this screen from the given context; it returns nothing and keeps no instance.
     */
    public static void getInstance(Context context) {
        Intent intent = new Intent(context, LoginActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getResouseId() {
        return R.layout.acrivity_login;
    }

    @Override
    protected void initView() {
        tvTltle.setText("登录");
        tvRight.setVisibility(View.GONE);
    }

    @Override
    protected void initData() {

    }

    public String getUsername() {
        return etPhone.getText().toString().trim();
    }

    public String getPassword() {
        return etPwd.getText().toString().trim();
    }

    @Override
    protected void getBroadcast(Context context, Intent intent) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    public void showPwd() {
        ivPwd.setImageResource(R.mipmap.icon_psw_can_see_nor);
        etPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
    }

    public void hidePwd() {
        ivPwd.setImageResource(R.mipmap.icon_psw_can_see_default);
        etPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
    }

    @OnClick({R.id.iv_back, R.id.iv_pwd, R.id.btn_login})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_pwd:
                if (flags == true) {
                    showPwd();
                    flags = false;
                } else {
                    hidePwd();
                    flags = true;
                }
                break;
            case R.id.btn_login:
                // checkLogin returns true when validation failed, so the negation means the inputs
                // passed.
                if (!checkLogin()) {
                    Helper.showProgress(LoginActivity.this, "正在登录...");
                    // The progress dialog is hidden again in both branches because the comparison
                    // runs synchronously on this thread.
                    if ("13800000000".equals(getUsername()) && "PASSWORD_PLACEHOLDER".equals(getPassword())) {
                        Helper.hideProgress();
                        SharedPreferences sp = BaseApplication.getInstance().getSharedPreferences("login", MODE_APPEND);
                        SharedPreferences.Editor edit = sp.edit();
                        edit.putBoolean("login", true);
                        // commit writes synchronously, so the flag is already stored when the
                        // broadcast below is sent.
                        edit.commit();
                        Intent intent = new Intent(MainActivity.LOGIN_REFRESH);
                        sendBroadcast(intent);
                        finish();
                    } else {
                        Helper.hideProgress();
                        Helper.showToast("密码错误");
                    }

                }
                break;
        }
    }

    /**
     * Returns true on the first failing check, in this order: empty phone, empty password, phone
     * length other than 11; only that check's toast appears. For example, a phone of 123 with any
     * password fails the length check, and the login is skipped.
     */
    private boolean checkLogin() {
        boolean hasError = true;
        if (TextUtils.isEmpty(getUsername())) {
            Helper.showToast("手机号不能为空！");
        } else if (TextUtils.isEmpty(getPassword())) {
            Helper.showToast("密码不能为空！");
        } else if (getUsername().length() != 11) {
            Helper.showToast("您输入的手机号码有误！");
        } else {
            hasError = false;
        }
        return hasError;
    }
}
