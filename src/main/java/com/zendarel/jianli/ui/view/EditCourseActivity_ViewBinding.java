/*
 * Fills EditCourseActivity's txtTitle field from the layout and routes clicks on txt_back to the
 * activity's no-argument onViewClicked(); unbind() reverses both steps and throws if run a second
 * time.
 */
package com.zendarel.jianli.ui.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zendarel.jianli.R;

public class EditCourseActivity_ViewBinding implements Unbinder {
  private EditCourseActivity target;

  private View txtBackView;

  @UiThread
  public EditCourseActivity_ViewBinding(EditCourseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditCourseActivity_ViewBinding(final EditCourseActivity target, View source) {
    this.target = target;

    View view;
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.txt_back, "method 'onViewClicked'");
    txtBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view p0 is dropped because the target method takes no parameters; only one
        // view is wired, so no id check is needed.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EditCourseActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTitle = null;

    // Detaching the listener removes the reference to the activity that txt_back holds through the
    // captured target.
    txtBackView.setOnClickListener(null);
    txtBackView = null;
  }
}
