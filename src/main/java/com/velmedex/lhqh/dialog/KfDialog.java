/*
 * Shows a full-screen popup with the weixin, qq and phone values from Constant, and handles its
 * four buttons. The constructor inflates kf_dialog and fills the three text views. onClick then
 * copies the weixin or qq value to the clipboard with a toast, starts a call to the phone value,
 * or closes the popup. The caller still has to show the popup, because only building and click
 * handling happen here.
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
import com.velmedex.lhqh.base.BaseApplication;
import com.velmedex.lhqh.util.Constant;
import com.velmedex.lhqh.util.Helper;

public class KfDialog extends PopupWindow implements View.OnClickListener {
    private Context mContext;
    public KfDialog(Context context) {
        super(context);
        mContext = context;
        init();
    }

    private void init() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.kf_dialog, null);
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // Focusable plus outside-touchable, together with the non-null background set just below,
        // lets a tap outside the content or the back key close the popup.
        setFocusable(true);
        setOutsideTouchable(true);
        // 设置弹出窗体的背景
        setBackgroundDrawable(new BitmapDrawable());
        TextView kf_weixin,kf_qq,kf_phone;
        kf_phone=view.findViewById(R.id.kf_phone);
        kf_weixin=view.findViewById(R.id.kf_weixin);
        kf_qq=view.findViewById(R.id.kf_qq);
        view.findViewById(R.id.kf_copy1).setOnClickListener(this);
        view.findViewById(R.id.kf_copy2).setOnClickListener(this);
        view.findViewById(R.id.kf_call).setOnClickListener(this);
        view.findViewById(R.id.kf_close).setOnClickListener(this);
        // The copy and call buttons read these same Constant fields, so the text shown matches
        // what gets copied or dialled.
        kf_weixin.setText(Constant.weixin);
        kf_qq.setText(Constant.qq);
        kf_phone.setText(Constant.phone);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.kf_copy1:
                Helper.copyToClipboard(Constant.weixin);
                Helper.showToast("已复制客服微信！");
                break;
            case R.id.kf_copy2:
                Helper.copyToClipboard(Constant.qq);
                Helper.showToast("已复制客服QQ！");
                break;
                case R.id.kf_call:
                // The call is started from the application's base context, not from mContext.
                Helper.call(BaseApplication.getInstance().getBaseContext(),Constant.phone);
                break;
                case R.id.kf_close:
                dismiss();
                break;
        }
    }


}
