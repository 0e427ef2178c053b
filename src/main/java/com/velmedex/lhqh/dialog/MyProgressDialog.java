/*
 * Builds a loading dialog in the MyProgressDialog style with one message line; ProgressDialogUtil
 * creates it.
 */
package com.velmedex.lhqh.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.widget.TextView;

import com.velmedex.lhqh.R;

public class MyProgressDialog extends Dialog {

    private TextView tvMessage;

    public MyProgressDialog(@NonNull Context context, String message, boolean isCancel) {
        super(context, R.style.MyProgressDialog);
        setContentView(R.layout.dialog_progress_simple);
        tvMessage = findViewById(R.id.tv_message);
        setCancelable(isCancel);
        // A null or empty message falls back to the built-in loading text.
        tvMessage.setText(TextUtils.isEmpty(message) ? "玩命加载中..." : message);
    }
}
