/*
 * Keeps one shared loading dialog in a static field, so repeated show calls reuse it rather than
 * stacking windows. show builds the dialog on first use, or when the context differs from the one
 * it was built with, and then displays it if it is hidden. cancel dismisses the dialog and clears
 * the field.
 */
package com.velmedex.lhqh.dialog;

import android.content.Context;

public class ProgressDialogUtil {

    private static MyProgressDialog dialog;

    public static void show(Context context,String showMessage,boolean isCanel) {
        if (dialog == null) {
            initProgressDialog(context,showMessage,isCanel);
        } else if (dialog.getContext() != context) {
            cancel();
            initProgressDialog(context,showMessage,isCanel);
        }
        if (!dialog.isShowing()){
            dialog.show();
        }
    }

    private static void initProgressDialog(Context context,String showMessage,boolean isCanel) {
        dialog = new MyProgressDialog(context,showMessage,isCanel);
        dialog.setCanceledOnTouchOutside(false);
    }

    public static void cancel() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
            dialog = null;
        }
    }

    public static boolean isShow(){
       return dialog != null && dialog.isShowing();
    }
}
