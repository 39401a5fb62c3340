/*
 * Looks up the preview screen's views in a given root, stores seven of them into the activity's
 * fields and wires seven clickable views to the activity's single onViewClicked(View) handler
 * through debouncing listeners. A binding is made once per activity, with the window's decor view
 * or another root. unbind() may then run once: it nulls the activity's fields, detaches every
 * listener and drops the held views, so the binding no longer reaches any of them.
 */
package com.zendarel.jianli.ui.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zendarel.jianli.R;

/**
 * Binds ResumePreviewActivity's views and sends its seven clicks to onViewClicked(View).
 */
public class ResumePreviewActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind(); a null here is what marks the binding as already released.
   */
  private ResumePreviewActivity target;

  /**
   * The click views are kept only so unbind() can remove their listeners; five of the seven have
   * no field on the activity.
   */
  private View txtBackClick;

  private View llCoverClick;

  private View llRenameClick;

  private View llColorClick;

  private View txtRightClick;

  private View llDownloadClick;

  private View colorGuideClick;

  @UiThread
  public ResumePreviewActivity_ViewBinding(ResumePreviewActivity target) {
    // Uses the window's decor view as the root, so every id is searched across the whole activity
    // layout; the content view has to be set first, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ResumePreviewActivity_ViewBinding(final ResumePreviewActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has another type; the quoted
    // text only names the field or method in that error.
    target.wvResume = Utils.findRequiredViewAsType(source, R.id.wv_resume, "field 'wvResume'", WebView.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    target.rvTemplates = Utils.findRequiredViewAsType(source, R.id.rv_templates, "field 'rvTemplates'", RecyclerView.class);
    target.txtCover = Utils.findRequiredViewAsType(source, R.id.txt_cover, "field 'txtCover'", TextView.class);
    target.llWebViewContainer = Utils.findRequiredViewAsType(source, R.id.ll_webview_container, "field 'llWebViewContainer'", LinearLayout.class);
    // Every click listener leads to the same handler, which has to tell the views apart by id;
    // DebouncingOnClickListener drops a click that arrives before the previous one has been
    // handled on the main thread.
    view = Utils.findRequiredView(source, R.id.txt_back, "method 'onViewClicked'");
    txtBackClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_cover, "method 'onViewClicked'");
    llCoverClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_rename, "method 'onViewClicked'");
    llRenameClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_color, "method 'onViewClicked'");
    llColorClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // txt_right is both a field and a click target, so the view found once is cast for the field
    // and also given the listener.
    view = Utils.findRequiredView(source, R.id.txt_right, "field 'txtRight' and method 'onViewClicked'");
    target.txtRight = Utils.castView(view, R.id.txt_right, "field 'txtRight'", TextView.class);
    txtRightClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_download, "method 'onViewClicked'");
    llDownloadClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // color_guide is stored as rlColorGuide, a RelativeLayout; a view of another type fails the
    // cast with an error naming that field.
    view = Utils.findRequiredView(source, R.id.color_guide, "field 'rlColorGuide' and method 'onViewClicked'");
    target.rlColorGuide = Utils.castView(view, R.id.color_guide, "field 'rlColorGuide'", RelativeLayout.class);
    colorGuideClick = view;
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
    ResumePreviewActivity target = this.target;
    // A second unbind() throws instead of quietly doing nothing, because the first call has
    // already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Uses the local copy, since this.target is already null at this point.
    target.wvResume = null;
    target.txtRight = null;
    target.txtTitle = null;
    target.rvTemplates = null;
    target.txtCover = null;
    target.rlColorGuide = null;
    target.llWebViewContainer = null;

    // Removing each listener stops a click after unbind from calling into the released activity.
    txtBackClick.setOnClickListener(null);
    txtBackClick = null;
    llCoverClick.setOnClickListener(null);
    llCoverClick = null;
    llRenameClick.setOnClickListener(null);
    llRenameClick = null;
    llColorClick.setOnClickListener(null);
    llColorClick = null;
    txtRightClick.setOnClickListener(null);
    txtRightClick = null;
    llDownloadClick.setOnClickListener(null);
    llDownloadClick = null;
    colorGuideClick.setOnClickListener(null);
    colorGuideClick = null;
  }
}
