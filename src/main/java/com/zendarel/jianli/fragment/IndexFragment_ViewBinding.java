/*
 * Attaches debounced click listeners to txt_one, txt_two and txt_three in an IndexFragment's view,
 * each passing the clicked view to onViewClicked(View), and removes them again in unbind. No
 * target fields are set, so unbind only needs to clear the listeners and its own references.
 */
package com.zendarel.jianli.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zendarel.jianli.R;

public class IndexFragment_ViewBinding implements Unbinder {
  private IndexFragment target;

  private View txtOneClick;

  private View txtTwoClick;

  private View txtThreeClick;

  /**
   * Each lookup is required, so a missing id throws and leaves in place any listeners already
   * attached.
   */
  @UiThread
  public IndexFragment_ViewBinding(IndexFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.txt_one, "method 'onViewClicked'");
    txtOneClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_two, "method 'onViewClicked'");
    txtTwoClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_three, "method 'onViewClicked'");
    txtThreeClick = view;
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
    IndexFragment target = this.target;
    // A repeated unbind throws here, since target was nulled the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each listener is cleared before its reference is dropped, so the view no longer holds a
    // listener that reaches the fragment.
    txtOneClick.setOnClickListener(null);
    txtOneClick = null;
    txtTwoClick.setOnClickListener(null);
    txtTwoClick = null;
    txtThreeClick.setOnClickListener(null);
    txtThreeClick = null;
  }
}
