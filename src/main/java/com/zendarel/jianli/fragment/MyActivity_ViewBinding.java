/*
 * Binds MyActivity's back, title and container views to its fields and routes clicks on the back
 * view to onViewClicked(); unbind undoes both.
 */
package com.zendarel.jianli.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zendarel.jianli.R;

public class MyActivity_ViewBinding implements Unbinder {
  private MyActivity target;

  private View txtBackClick;

  /**
   * Uses the window decor view as the lookup root, so the content view must be set first.
   */
  @UiThread
  public MyActivity_ViewBinding(MyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyActivity_ViewBinding(final MyActivity target, View source) {
    this.target = target;

    View view;
    // txt_back serves as both the tvLeft field and the click source, so it is found once as a View
    // and then cast.
    view = Utils.findRequiredView(source, R.id.txt_back, "field 'tvLeft' and method 'onViewClicked'");
    target.tvLeft = Utils.castView(view, R.id.txt_back, "field 'tvLeft'", TextView.class);
    txtBackClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The handler takes no argument, so the clicked view p0 is not passed on.
        target.onViewClicked();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'tvTitle'", TextView.class);
    target.fragmentContainer = Utils.findRequiredViewAsType(source, R.id.fragment_container, "field 'fragmentContainer'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyActivity target = this.target;
    // Throws on a second unbind, since target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLeft = null;
    target.tvTitle = null;
    target.fragmentContainer = null;

    // Removes the listener so the back view no longer references the activity.
    txtBackClick.setOnClickListener(null);
    txtBackClick = null;
  }
}
