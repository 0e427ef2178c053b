package com.velmedex.lhqh.control;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

/**
 * Shows the lines pageSize at a time, each with the left image, and rolls to the next page every
 * ROLL_TIME ms while resumed; after the last page it starts again from the first.
 */
public class RollingView extends LinearLayout {
    private static final int ROLL_TIME = 3000;

    private int pageSize = 1;
    private int leftDrawable;
    private List<String> rollingText;
    private int page;
    private Handler handler = new Handler();
    private Runnable rollRunnable = new Runnable() {
        @Override
        public void run() {
            if (rollingText != null && rollingText.size() > pageSize) {
                int pageCount = (rollingText.size() + pageSize - 1) / pageSize;
                page = (page + 1) % pageCount;
                showPage();
            }
            handler.postDelayed(this, ROLL_TIME);
        }
    };

    public RollingView(Context context) {
        this(context, null);
    }

    public RollingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setLeftDrawable(int drawableRes) {
        leftDrawable = drawableRes;
    }

    public void setRollingText(List<String> list) {
        rollingText = list;
        page = 0;
        showPage();
    }

    //开始滚动
    public void resume() {
        handler.removeCallbacks(rollRunnable);
        handler.postDelayed(rollRunnable, ROLL_TIME);
    }

    //停止滚动
    public void pause() {
        handler.removeCallbacks(rollRunnable);
    }

    /**
     * Fills the pageSize lines with the current page; lines past the end of the list are left
     * empty and invisible, so the view keeps its height.
     */
    private void showPage() {
        if (getChildCount() != pageSize) {
            removeAllViews();
            int padding = (int) (5 * getResources().getDisplayMetrics().density);
            for (int i = 0; i < pageSize; i++) {
                TextView textView = new TextView(getContext());
                textView.setSingleLine();
                textView.setEllipsize(TextUtils.TruncateAt.END);
                textView.setGravity(Gravity.CENTER_VERTICAL);
                textView.setTextSize(13);
                textView.setTextColor(Color.parseColor("#666666"));
                textView.setCompoundDrawablePadding(padding);
                addView(textView, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
            }
        }
        for (int i = 0; i < pageSize; i++) {
            TextView textView = (TextView) getChildAt(i);
            int index = page * pageSize + i;
            textView.setCompoundDrawablesWithIntrinsicBounds(leftDrawable, 0, 0, 0);
            if (index < rollingText.size()) {
                textView.setText(rollingText.get(index));
                textView.setVisibility(VISIBLE);
            } else {
                textView.setText("");
                textView.setVisibility(INVISIBLE);
            }
        }
    }
}
