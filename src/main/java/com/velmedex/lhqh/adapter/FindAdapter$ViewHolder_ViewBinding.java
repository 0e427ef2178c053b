/*
 * Wires each view field of a FindAdapter.ViewHolder to its child view in a row, and clears those
 * fields again on unbind. The constructor fills all six fields at once and stores the holder.
 * unbind drops the holder and then nulls the same six fields, so one binding supports exactly one
 * unbind.
 */
package com.velmedex.lhqh.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velmedex.lhqh.R;

public class FindAdapter$ViewHolder_ViewBinding implements Unbinder {
    private FindAdapter.ViewHolder target;

    @UiThread
    public FindAdapter$ViewHolder_ViewBinding(FindAdapter.ViewHolder target, View source) {
        this.target = target;

        // Each lookup is required and typed. If the source view lacks the id, or holds a view of
        // another type under it, Butter Knife throws instead of leaving the field null, and the
        // quoted text names the field in that error.
        target.findTitle = Utils.findRequiredViewAsType(source, R.id.find_title, "field 'findTitle'", TextView.class);
        target.findGo = Utils.findRequiredViewAsType(source, R.id.find_go, "field 'findGo'", ImageView.class);
        target.findTitleLl = Utils.findRequiredViewAsType(source, R.id.find_title_ll, "field 'findTitleLl'", LinearLayout.class);
        target.findContent = Utils.findRequiredViewAsType(source, R.id.find_content, "field 'findContent'", TextView.class);
        target.findTime = Utils.findRequiredViewAsType(source, R.id.find_time, "field 'findTime'", TextView.class);
        target.findContentLl = Utils.findRequiredViewAsType(source, R.id.find_content_ll, "field 'findContentLl'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FindAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.findTitle = null;
        target.findGo = null;
        target.findTitleLl = null;
        target.findContent = null;
        target.findTime = null;
        target.findContentLl = null;
    }
}
