/*
 * Fills EditEduCourseActivity's title, name-input and tag-layout fields from the layout and sends
 * clicks on txt_back, img_add and btn_ok to the activity's onViewClicked(View), which tells them
 * apart by id. Binding must follow inflation of the content, since every lookup is required and
 * throws if an id is missing or the view has another class. unbind() nulls the fields, removes all
 * three listeners and rejects a second call.
 */
package com.zendarel.jianli.ui.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cretin.www.clearedittext.view.ClearEditText;
import com.zendarel.jianli.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class EditEduCourseActivity_ViewBinding implements Unbinder {
  private EditEduCourseActivity target;

  /**
   * These three views have no field on the activity and are kept here only so unbind() can detach
   * their listeners.
   */
  private View txtBackView;

  private View imgAddView;

  private View btnOkView;

  @UiThread
  public EditEduCourseActivity_ViewBinding(EditEduCourseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditEduCourseActivity_ViewBinding(final EditEduCourseActivity target, View source) {
    this.target = target;

    View view;
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    target.etHobbyName = Utils.findRequiredViewAsType(source, R.id.et_hobby_name, "field 'etHobbyName'", ClearEditText.class);
    target.flHobby = Utils.findRequiredViewAsType(source, R.id.fl_hobby, "field 'flHobby'", TagFlowLayout.class);
    view = Utils.findRequiredView(source, R.id.txt_back, "method 'onViewClicked'");
    txtBackView = view;
    // Debouncing collapses a rapid double tap into one call, and the clicked view is forwarded so
    // the shared handler can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_add, "method 'onViewClicked'");
    imgAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_ok, "method 'onViewClicked'");
    btnOkView = view;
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
    EditEduCourseActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTitle = null;
    target.etHobbyName = null;
    target.flHobby = null;

    txtBackView.setOnClickListener(null);
    txtBackView = null;
    imgAddView.setOnClickListener(null);
    imgAddView = null;
    btnOkView.setOnClickListener(null);
    btnOkView = null;
  }
}
