package com.velmedex.lhqh.util;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTransaction;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import com.velmedex.lhqh.base.BaseApplication;
import com.velmedex.lhqh.dialog.ProgressDialogUtil;
import com.velmedex.lhqh.dialog.PromptDialog;
import com.velmedex.lhqh.mvp.activity.LoginActivity;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Small shared actions: toasts, clipboard, dialler, fragment switching, dialogs and raw text.
 */
public class Helper {

    public static void showToast(String text) {
        Toast.makeText(BaseApplication.getInstance(), text, Toast.LENGTH_SHORT).show();
    }

    public static void copyToClipboard(String text) {
        ClipboardManager cm = (ClipboardManager) BaseApplication.getInstance().getSystemService(Context.CLIPBOARD_SERVICE);
        cm.setPrimaryClip(ClipData.newPlainText("text", text));
    }

    /**
     * Opens the dialler on the number. The context may be an application context, so the dialler
     * starts as a new task.
     */
    public static void call(Context context, String phone) {
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Shows the fragment in the container with the given FragmentTransaction transition (0 for
     * none). A fragment that is already added gets a new view, so it also shows in a container
     * that its host has rebuilt.
     */
    public static void changeFragment(FragmentActivity activity, int container, Fragment fragment, int transit) {
        FragmentTransaction ft = activity.getSupportFragmentManager().beginTransaction();
        ft.setTransition(transit);
        if (fragment.isAdded()) {
            ft.detach(fragment).attach(fragment);
        } else {
            ft.replace(container, fragment);
        }
        ft.commitAllowingStateLoss();
    }

    /**
     * Asks the user to log in; the button opens LoginActivity.
     */
    public static void LoginDialog(final Activity activity, View view) {
        PromptDialog dialog = new PromptDialog(activity, "您还没有登录，请先登录", "去登录", new PromptDialog.TostOnClick() {
            @Override
            public void onclick() {
                LoginActivity.getInstance(activity);
            }
        });
        dialog.showAtLocation(view, Gravity.BOTTOM, 0, 0);
    }

    public static void showProgress(Activity activity, String message) {
        ProgressDialogUtil.show(activity, message, false);
    }

    public static void hideProgress() {
        ProgressDialogUtil.cancel();
    }

    /**
     * A raw resource as UTF-8 text.
     */
    public static String jsonString(Context context, int rawId) {
        InputStream in = context.getResources().openRawResource(rawId);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        try {
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            in.close();
            return out.toString("UTF-8");
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }
}
