/*
 * Binds a MyDocumentartFragment's seven view fields from the source view and sends clicks on the
 * stop control and the button to its onViewClicked. The constructor casts each view to its field's
 * type. It keeps its own references to the two clickable views so unbind can remove their
 * listeners after nulling the fields. A second unbind throws, because target is cleared on the
 * first one.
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

public class MyDocumentartFragment_ViewBinding implements Unbinder {
  private MyDocumentartFragment target;

  /**
   * Stop control, kept so unbind can detach its listener.
   */
  private View view2131689756;

  /**
   * Button view, kept for the same reason.
   */
  private View view2131689758;

  @UiThread
  public MyDocumentartFragment_ViewBinding(final MyDocumentartFragment target, View source) {
    this.target = target;

    View view;
    target.decumentList = Utils.findRequiredViewAsType(source, R.id.decument_list, "field 'decumentList'", ListView.class);
    target.decumentTime = Utils.findRequiredViewAsType(source, R.id.decument_time, "field 'decumentTime'", TextView.class);
    target.decumentNum = Utils.findRequiredViewAsType(source, R.id.decument_num, "field 'decumentNum'", TextView.class);
    // Looked up as a plain View so one reference gives the typed field, the listener and the saved
    // copy.
    view = Utils.findRequiredView(source, R.id.stop_decument, "field 'stopDecument' and method 'onViewClicked'");
    target.stopDecument = Utils.castView(view, R.id.stop_decument, "field 'stopDecument'", TextView.class);
    view2131689756 = view;
    // Both clickable views forward to the same onViewClicked, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.decumentYes = Utils.findRequiredViewAsType(source, R.id.decument_yes, "field 'decumentYes'", LinearLayout.class);
    target.decumentListNull = Utils.findRequiredViewAsType(source, R.id.decument_list_null, "field 'decumentListNull'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.decument_btn, "field 'decumentBtn' and method 'onViewClicked'");
    target.decumentBtn = Utils.castView(view, R.id.decument_btn, "field 'decumentBtn'", TextView.class);
    view2131689758 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyDocumentartFragment target = this.target;
    // Guard against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.decumentList = null;
    target.decumentTime = null;
    target.decumentNum = null;
    target.stopDecument = null;
    target.decumentYes = null;
    target.decumentListNull = null;
    target.decumentBtn = null;

    // The listeners capture target, so detaching them stops the views from keeping the fragment
    // reachable.
    view2131689756.setOnClickListener(null);
    view2131689756 = null;
    view2131689758.setOnClickListener(null);
    view2131689758 = null;
  }
}
