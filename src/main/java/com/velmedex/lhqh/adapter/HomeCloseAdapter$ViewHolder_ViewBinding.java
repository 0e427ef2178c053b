/*
 * Connects the seven TextView fields of a HomeCloseAdapter.ViewHolder to the matching ids in a row
 * view, and later releases them. The constructor looks up the title and six text views and keeps
 * the holder. unbind drops the holder reference first and then nulls each field, so a second
 * unbind finds no target.
 */
package com.velmedex.lhqh.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velmedex.lhqh.R;

public class HomeCloseAdapter$ViewHolder_ViewBinding implements Unbinder {
    private HomeCloseAdapter.ViewHolder target;

    @UiThread
    public HomeCloseAdapter$ViewHolder_ViewBinding(HomeCloseAdapter.ViewHolder target, View source) {
        this.target = target;

        // Each lookup is required and typed, so a row layout missing any of these ids, or holding
        // a non-TextView under one, fails here with an exception naming the field.
        target.itemHomeTitle = Utils.findRequiredViewAsType(source, R.id.item_home_title, "field 'itemHomeTitle'", TextView.class);
        target.itemHomeText1 = Utils.findRequiredViewAsType(source, R.id.item_home_text1, "field 'itemHomeText1'", TextView.class);
        target.itemHomeText3 = Utils.findRequiredViewAsType(source, R.id.item_home_text3, "field 'itemHomeText3'", TextView.class);
        target.itemHomeText5 = Utils.findRequiredViewAsType(source, R.id.item_home_text5, "field 'itemHomeText5'", TextView.class);
        target.itemHomeText2 = Utils.findRequiredViewAsType(source, R.id.item_home_text2, "field 'itemHomeText2'", TextView.class);
        target.itemHomeText4 = Utils.findRequiredViewAsType(source, R.id.item_home_text4, "field 'itemHomeText4'", TextView.class);
        target.itemHomeText6 = Utils.findRequiredViewAsType(source, R.id.item_home_text6, "field 'itemHomeText6'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HomeCloseAdapter.ViewHolder target = this.target;
        // A second call throws rather than passing silently, because the first call already set
        // the target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.itemHomeTitle = null;
        target.itemHomeText1 = null;
        target.itemHomeText3 = null;
        target.itemHomeText5 = null;
        target.itemHomeText2 = null;
        target.itemHomeText4 = null;
        target.itemHomeText6 = null;
    }
}
