/*
 * Shows a full-screen confirmation popup with a caller-supplied message and confirm-button label.
 * The confirm button runs the optional TostOnClick callback and then dismisses the popup. The
 * cancel button only dismisses it.
 */
package com.velmedex.lhqh.dialog;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.velmedex.lhqh.R;

public class PromptDialog extends PopupWindow implements View.OnClickListener {
    private Context mContext;
    private String text;
    private String btnText;

    public PromptDialog(Context context, String text, String btn, TostOnClick tostOnClick) {
        super(context);
        this.tostOnClick = tostOnClick;
        mContext = context;
        this.text = text;
        this.btnText = btn;
        init();
    }


    private void init() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_prompt, null);
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        setOutsideTouchable(true);
        // 设置弹出窗体的背景
        setBackgroundDrawable(new BitmapDrawable());
        view.findViewById(R.id.tost_ok).setOnClickListener(this);
        view.findViewById(R.id.tost_cancel).setOnClickListener(this);
        TextView prompt_text, prompt_btn;
        prompt_text = view.findViewById(R.id.tv_message);
        // The confirm button is read back as a TextView so that its label can come from btnText,
        // while the same view also carries the click listener set above.
        prompt_btn = view.findViewById(R.id.tost_ok);
        prompt_text.setText(text);
        prompt_btn.setText(btnText);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tost_ok:
                // The callback is optional; with null, the confirm button just closes the popup.
                if (tostOnClick != null)
                    tostOnClick.onclick();
                dismiss();
            case R.id.tost_cancel:
                dismiss();
                break;
        }
    }

    /**
     * The caller implements this to react to the confirm button. It takes no arguments and runs
     * before the popup is dismissed.
     */
    public interface TostOnClick {
        public void onclick();
    }

    TostOnClick tostOnClick;
}
