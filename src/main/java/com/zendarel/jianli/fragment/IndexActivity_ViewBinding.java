/*
 * Wires the views of an IndexActivity layout into the activity's fields and click handling, then
 * undoes that wiring. The constructor looks up each required view by id in a source view and
 * stores it in a field of the target. For fifteen RelativeLayout rows plus the txt_back view, it
 * also attaches a debouncing listener that passes the clicked view to target.onViewClicked(View).
 * The binding keeps those sixteen click views in its own private fields so that unbind can later
 * detach their listeners. unbind is valid only once after construction; it clears the target's
 * view fields first, then the listeners.
 */
package com.zendarel.jianli.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zendarel.jianli.R;

public class IndexActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. It is set in the constructor and nulled by unbind, which uses null
   * to detect a repeated unbind.
   */
  private IndexActivity target;

  /**
   * Each click field below holds a view that got a listener in the constructor. It is kept only so
   * unbind can call setOnClickListener(null) on it; the target's own field for the same view is
   * nulled separately.
   */
  private View rlMbOneClick;

  private View rlMbTwoClick;

  private View rlMbThreeClick;

  private View rlMbFourClick;

  private View rlMbFiveClick;

  private View rlMbSixClick;

  private View rlMbSevevClick;

  private View rlMbEightClick;

  private View rlMbNineClick;

  private View rlMbTenClick;

  private View rlMbElevenClick;

  private View rlMbTweleveClick;

  private View rlMbThirdtenClick;

  private View rlMbFourtenClick;

  private View rlMbFifthClick;

  /**
   * The back view has no field on the target, so this is the only reference the binding keeps to
   * it.
   */
  private View txtBackClick;

  /**
   * Binds against the activity's window decor view, so the activity's content must already be set
   * when this runs, or the required lookups fail.
   */
  @UiThread
  public IndexActivity_ViewBinding(IndexActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup here is required. If any id is missing from source, or the found view has another
   * type, the library call throws and construction stops partway. Fields and listeners set before
   * that point stay in place.
   */
  @UiThread
  public IndexActivity_ViewBinding(final IndexActivity target, View source) {
    this.target = target;

    // Reused for each view that needs both a field and a listener, because the raw View is what
    // gets the listener and what is stored as the click reference.
    View view;
    // txt_title becomes target.title as a TextView; the quoted string is used only in the error
    // message if the lookup fails.
    target.title = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'title'", TextView.class);
    target.imgMbOne = Utils.findRequiredViewAsType(source, R.id.img_mb_one, "field 'imgMbOne'", ImageView.class);
    // Found once as a plain View and then cast, so the same instance ends up in both
    // target.rlMbOne and rlMbOneClick. The description names both the field and the handler for
    // error reporting.
    view = Utils.findRequiredView(source, R.id.rl_mb_one, "field 'rlMbOne' and method 'onViewClicked'");
    target.rlMbOne = Utils.castView(view, R.id.rl_mb_one, "field 'rlMbOne'", RelativeLayout.class);
    rlMbOneClick = view;
    // The debouncing listener drops rapid repeat clicks before calling doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view itself is passed on, so one handler serves all sixteen click views and
        // can tell them apart by id. For example, a tap on rl_mb_three arrives here with
        // p0.getId() equal to R.id.rl_mb_three.
        target.onViewClicked(p0);
      }
    });
    target.imgMbTwo = Utils.findRequiredViewAsType(source, R.id.img_mb_two, "field 'imgMbTwo'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_mb_two, "field 'rlMbTwo' and method 'onViewClicked'");
    target.rlMbTwo = Utils.castView(view, R.id.rl_mb_two, "field 'rlMbTwo'", RelativeLayout.class);
    rlMbTwoClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imgMbThree = Utils.findRequiredViewAsType(source, R.id.img_mb_three, "field 'imgMbThree'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_mb_three, "field 'rlMbThree' and method 'onViewClicked'");
    target.rlMbThree = Utils.castView(view, R.id.rl_mb_three, "field 'rlMbThree'", RelativeLayout.class);
    rlMbThreeClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imgMbFour = Utils.findRequiredViewAsType(source, R.id.img_mb_four, "field 'imgMbFour'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_mb_four, "field 'rlMbFour' and method 'onViewClicked'");
    target.rlMbFour = Utils.castView(view, R.id.rl_mb_four, "field 'rlMbFour'", RelativeLayout.class);
    rlMbFourClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imgMbFive = Utils.findRequiredViewAsType(source, R.id.img_mb_five, "field 'imgMbFive'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_mb_five, "field 'rlMbFive' and method 'onViewClicked'");
    target.rlMbFive = Utils.castView(view, R.id.rl_mb_five, "field 'rlMbFive'", RelativeLayout.class);
    rlMbFiveClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imgMbSix = Utils.findRequiredViewAsType(source, R.id.img_mb_six, "field 'imgMbSix'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_mb_six, "field 'rlMbSix' and method 'onViewClicked'");
    target.rlMbSix = Utils.castView(view, R.id.rl_mb_six, "field 'rlMbSix'", RelativeLayout.class);
    rlMbSixClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imgMbSeven = Utils.findRequiredViewAsType(source, R.id.img_mb_seven, "field 'imgMbSeven'", ImageView.class);
    // Here the id, the target field and the click field are all spelled sevev, whereas the image
    // above uses seven. Any rename has to change the layout, the activity field and unbind
    // together.
    view = Utils.findRequiredView(source, R.id.rl_mb_sevev, "field 'rlMbSevev' and method 'onViewClicked'");
    target.rlMbSevev = Utils.castView(view, R.id.rl_mb_sevev, "field 'rlMbSevev'", RelativeLayout.class);
    rlMbSevevClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imgMbEight = Utils.findRequiredViewAsType(source, R.id.img_mb_eight, "field 'imgMbEight'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_mb_eight, "field 'rlMbEight' and method 'onViewClicked'");
    target.rlMbEight = Utils.castView(view, R.id.rl_mb_eight, "field 'rlMbEight'", RelativeLayout.class);
    rlMbEightClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imgMbNine = Utils.findRequiredViewAsType(source, R.id.img_mb_nine, "field 'imgMbNine'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_mb_nine, "field 'rlMbNine' and method 'onViewClicked'");
    target.rlMbNine = Utils.castView(view, R.id.rl_mb_nine, "field 'rlMbNine'", RelativeLayout.class);
    rlMbNineClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imgMbTen = Utils.findRequiredViewAsType(source, R.id.img_mb_ten, "field 'imgMbTen'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_mb_ten, "field 'rlMbTen' and method 'onViewClicked'");
    target.rlMbTen = Utils.castView(view, R.id.rl_mb_ten, "field 'rlMbTen'", RelativeLayout.class);
    rlMbTenClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // From here through img_eleven, the views are only stored on the target. None of them gets a
    // listener, so clicks on them do not reach onViewClicked.
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", LinearLayout.class);
    target.imgOne = Utils.findRequiredViewAsType(source, R.id.img_one, "field 'imgOne'", ImageView.class);
    target.imgTwo = Utils.findRequiredViewAsType(source, R.id.img_two, "field 'imgTwo'", ImageView.class);
    target.imgThree = Utils.findRequiredViewAsType(source, R.id.img_three, "field 'imgThree'", ImageView.class);
    // img_six is looked up before img_four and img_five; each lookup is independent, so this order
    // has no effect.
    target.imgSix = Utils.findRequiredViewAsType(source, R.id.img_six, "field 'imgSix'", ImageView.class);
    target.imgFour = Utils.findRequiredViewAsType(source, R.id.img_four, "field 'imgFour'", ImageView.class);
    target.imgFive = Utils.findRequiredViewAsType(source, R.id.img_five, "field 'imgFive'", ImageView.class);
    target.imgSeven = Utils.findRequiredViewAsType(source, R.id.img_seven, "field 'imgSeven'", ImageView.class);
    target.imgEight = Utils.findRequiredViewAsType(source, R.id.img_eight, "field 'imgEight'", ImageView.class);
    target.imgNine = Utils.findRequiredViewAsType(source, R.id.img_nine, "field 'imgNine'", ImageView.class);
    target.imgTen = Utils.findRequiredViewAsType(source, R.id.img_ten, "field 'imgTen'", ImageView.class);
    target.imgEleven = Utils.findRequiredViewAsType(source, R.id.img_eleven, "field 'imgEleven'", ImageView.class);
    // Rows eleven through fifth each pair an image with a clickable row, as rows one to ten do.
    // The extra plain images beside them (imgTweleve, imgThirdten, imgFourten, imgFifth) are
    // field-only.
    target.imgMbEleven = Utils.findRequiredViewAsType(source, R.id.img_mb_eleven, "field 'imgMbEleven'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_mb_eleven, "field 'rlMbEleven' and method 'onViewClicked'");
    target.rlMbEleven = Utils.castView(view, R.id.rl_mb_eleven, "field 'rlMbEleven'", RelativeLayout.class);
    rlMbElevenClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imgTweleve = Utils.findRequiredViewAsType(source, R.id.img_tweleve, "field 'imgTweleve'", ImageView.class);
    target.imgMbTweleve = Utils.findRequiredViewAsType(source, R.id.img_mb_tweleve, "field 'imgMbTweleve'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_mb_tweleve, "field 'rlMbTweleve' and method 'onViewClicked'");
    target.rlMbTweleve = Utils.castView(view, R.id.rl_mb_tweleve, "field 'rlMbTweleve'", RelativeLayout.class);
    rlMbTweleveClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imgThirdten = Utils.findRequiredViewAsType(source, R.id.img_thirdten, "field 'imgThirdten'", ImageView.class);
    target.imgMbThirdten = Utils.findRequiredViewAsType(source, R.id.img_mb_thirdten, "field 'imgMbThirdten'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_mb_thirdten, "field 'rlMbThirdten' and method 'onViewClicked'");
    target.rlMbThirdten = Utils.castView(view, R.id.rl_mb_thirdten, "field 'rlMbThirdten'", RelativeLayout.class);
    rlMbThirdtenClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imgFourten = Utils.findRequiredViewAsType(source, R.id.img_fourten, "field 'imgFourten'", ImageView.class);
    target.imgMbFourten = Utils.findRequiredViewAsType(source, R.id.img_mb_fourten, "field 'imgMbFourten'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_mb_fourten, "field 'rlMbFourten' and method 'onViewClicked'");
    target.rlMbFourten = Utils.castView(view, R.id.rl_mb_fourten, "field 'rlMbFourten'", RelativeLayout.class);
    rlMbFourtenClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imgFifth = Utils.findRequiredViewAsType(source, R.id.img_fifth, "field 'imgFifth'", ImageView.class);
    target.imgMbFifth = Utils.findRequiredViewAsType(source, R.id.img_mb_fifth, "field 'imgMbFifth'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_mb_fifth, "field 'rlMbFifth' and method 'onViewClicked'");
    target.rlMbFifth = Utils.castView(view, R.id.rl_mb_fifth, "field 'rlMbFifth'", RelativeLayout.class);
    rlMbFifthClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // txt_back is bound for its click only. Its description names just the method because no
    // target field receives this view.
    view = Utils.findRequiredView(source, R.id.txt_back, "method 'onViewClicked'");
    txtBackClick = view;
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
    // Read into a local before the field is cleared, so the rest of the method can still reach the
    // activity.
    IndexActivity target = this.target;
    // A second unbind throws here instead of failing on the null references further down.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every view field lets the activity drop its view references; afterwards, any read
    // of these fields in the activity sees null.
    target.title = null;
    target.imgMbOne = null;
    target.rlMbOne = null;
    target.imgMbTwo = null;
    target.rlMbTwo = null;
    target.imgMbThree = null;
    target.rlMbThree = null;
    target.imgMbFour = null;
    target.rlMbFour = null;
    target.imgMbFive = null;
    target.rlMbFive = null;
    target.imgMbSix = null;
    target.rlMbSix = null;
    target.imgMbSeven = null;
    target.rlMbSevev = null;
    target.imgMbEight = null;
    target.rlMbEight = null;
    target.imgMbNine = null;
    target.rlMbNine = null;
    target.imgMbTen = null;
    target.rlMbTen = null;
    target.content = null;
    target.imgOne = null;
    target.imgTwo = null;
    target.imgThree = null;
    target.imgSix = null;
    target.imgFour = null;
    target.imgFive = null;
    target.imgSeven = null;
    target.imgEight = null;
    target.imgNine = null;
    target.imgTen = null;
    target.imgEleven = null;
    target.imgMbEleven = null;
    target.rlMbEleven = null;
    target.imgTweleve = null;
    target.imgMbTweleve = null;
    target.rlMbTweleve = null;
    target.imgThirdten = null;
    target.imgMbThirdten = null;
    target.rlMbThirdten = null;
    target.imgFourten = null;
    target.imgMbFourten = null;
    target.rlMbFourten = null;
    target.imgFifth = null;
    target.imgMbFifth = null;
    target.rlMbFifth = null;

    // Listeners are removed before the click references are dropped, so the views stop holding
    // anonymous listeners that reference the activity.
    rlMbOneClick.setOnClickListener(null);
    rlMbOneClick = null;
    rlMbTwoClick.setOnClickListener(null);
    rlMbTwoClick = null;
    rlMbThreeClick.setOnClickListener(null);
    rlMbThreeClick = null;
    rlMbFourClick.setOnClickListener(null);
    rlMbFourClick = null;
    rlMbFiveClick.setOnClickListener(null);
    rlMbFiveClick = null;
    rlMbSixClick.setOnClickListener(null);
    rlMbSixClick = null;
    rlMbSevevClick.setOnClickListener(null);
    rlMbSevevClick = null;
    rlMbEightClick.setOnClickListener(null);
    rlMbEightClick = null;
    rlMbNineClick.setOnClickListener(null);
    rlMbNineClick = null;
    rlMbTenClick.setOnClickListener(null);
    rlMbTenClick = null;
    rlMbElevenClick.setOnClickListener(null);
    rlMbElevenClick = null;
    rlMbTweleveClick.setOnClickListener(null);
    rlMbTweleveClick = null;
    rlMbThirdtenClick.setOnClickListener(null);
    rlMbThirdtenClick = null;
    rlMbFourtenClick.setOnClickListener(null);
    rlMbFourtenClick = null;
    rlMbFifthClick.setOnClickListener(null);
    rlMbFifthClick = null;
    // The back view's listener is cleared the same way, even though no target field pointed to it.
    txtBackClick.setOnClickListener(null);
    txtBackClick = null;
  }
}
