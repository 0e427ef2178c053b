/*
 * Binds a HomeInfoRightFragment's views into its fields and sends clicks on three layout rows to
 * its onViewClicked, then undoes all of it in unbind. The constructor looks up each view by id in
 * the source view and casts it to the field's type. It keeps its own reference to each clickable
 * row so unbind can still remove the listeners after the target's fields are nulled. unbind may
 * run only once, because it clears target first and a second call finds it null and throws.
 */
package com.velmedex.lhqh.mvp.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velmedex.lhqh.R;

public class HomeInfoRightFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null value means the bindings have already been cleared.
   */
  private HomeInfoRightFragment target;

  /**
   * Clickable row kept here, not only in the target, so unbind can detach its listener.
   */
  private View view2131689736;

  private View view2131689738;

  private View view2131689740;

  @UiThread
  public HomeInfoRightFragment_ViewBinding(final HomeInfoRightFragment target, View source) {
    this.target = target;

    View view;
    target.homeRightTypeView1 = Utils.findRequiredViewAsType(source, R.id.home_right_type_view_1, "field 'homeRightTypeView1'", TextView.class);
    // Fetched as a plain View first so one reference serves the cast field, the listener
    // registration and the saved copy below; the description string names the field and method
    // that need this id.
    view = Utils.findRequiredView(source, R.id.home_right_type_ll_1, "field 'homeRightTypeLl1' and method 'onViewClicked'");
    target.homeRightTypeLl1 = Utils.castView(view, R.id.home_right_type_ll_1, "field 'homeRightTypeLl1'", LinearLayout.class);
    view2131689736 = view;
    // Every row forwards to the same onViewClicked with the row view itself, so the fragment tells
    // the three rows apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.homeRightTypeView2 = Utils.findRequiredViewAsType(source, R.id.home_right_type_view_2, "field 'homeRightTypeView2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.home_right_type_ll_2, "field 'homeRightTypeLl2' and method 'onViewClicked'");
    target.homeRightTypeLl2 = Utils.castView(view, R.id.home_right_type_ll_2, "field 'homeRightTypeLl2'", LinearLayout.class);
    view2131689738 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.homeRightTypeView3 = Utils.findRequiredViewAsType(source, R.id.home_right_type_view_3, "field 'homeRightTypeView3'", TextView.class);
    view = Utils.findRequiredView(source, R.id.home_right_type_ll_3, "field 'homeRightTypeLl3' and method 'onViewClicked'");
    target.homeRightTypeLl3 = Utils.castView(view, R.id.home_right_type_ll_3, "field 'homeRightTypeLl3'", LinearLayout.class);
    view2131689740 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Empty-state layout and list take no listener, so unbind only has to null them.
    target.homeRightListNull = Utils.findRequiredViewAsType(source, R.id.home_right_list_null, "field 'homeRightListNull'", LinearLayout.class);
    target.homeRightList = Utils.findRequiredViewAsType(source, R.id.home_right_list, "field 'homeRightList'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeInfoRightFragment target = this.target;
    // Guard against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.homeRightTypeView1 = null;
    target.homeRightTypeLl1 = null;
    target.homeRightTypeView2 = null;
    target.homeRightTypeLl2 = null;
    target.homeRightTypeView3 = null;
    target.homeRightTypeLl3 = null;
    target.homeRightListNull = null;
    target.homeRightList = null;

    // Each anonymous listener captures target, so removing it stops the row views from keeping the
    // fragment reachable after unbind.
    view2131689736.setOnClickListener(null);
    view2131689736 = null;
    view2131689738.setOnClickListener(null);
    view2131689738 = null;
    view2131689740.setOnClickListener(null);
    view2131689740 = null;
  }
}
