/*
 * Gives typed, direct access to the ten views of the activity_second_dashboard layout: one Button,
 * three ImageViews and six TextViews, under a LinearLayout root. inflate creates the tree and can
 * add it to a parent, then hands the root to bind. bind looks up each id in order and throws at
 * the first one it cannot find. An instance is only built when all ten references are non-null.
 */
package com.welberix.treasurevishnu01.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welberix.treasurevishnu01.R;

public final class ActivitySecondDashboardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as TextView, though the name starts with btn. Any TextView subclass under id btnHelp
   * binds, and code using this field sees only TextView methods.
   */
  @NonNull
  public final TextView btnHelp;

  @NonNull
  public final Button btnViewSutra;

  @NonNull
  public final ImageView imageView2;

  /**
   * A plain ImageView reference. Whatever image the layout or callers set on it is handled outside
   * this class.
   */
  @NonNull
  public final ImageView imgGIF;

  @NonNull
  public final ImageView imgLogout;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView31;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView txtCount;

  private ActivitySecondDashboardBinding(@NonNull LinearLayout rootView, @NonNull TextView btnHelp,
      @NonNull Button btnViewSutra, @NonNull ImageView imageView2, @NonNull ImageView imgGIF,
      @NonNull ImageView imgLogout, @NonNull TextView textView2, @NonNull TextView textView3,
      @NonNull TextView textView31, @NonNull TextView textView7, @NonNull TextView txtCount) {
    this.rootView = rootView;
    this.btnHelp = btnHelp;
    this.btnViewSutra = btnViewSutra;
    this.imageView2 = imageView2;
    this.imgGIF = imgGIF;
    this.imgLogout = imgLogout;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView31 = textView31;
    this.textView7 = textView7;
    this.txtCount = txtCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySecondDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySecondDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then adds the view by hand if asked. The returned root is then
    // the inflated view and not the parent.
    View root = inflater.inflate(R.layout.activity_second_dashboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySecondDashboardBinding bind(@NonNull View rootView) {
    // Tracks the id of the current lookup so the error after a break names the right view.
    int id;
    missingId: {
      // The first lookup. Each later one runs only if every earlier one found its view.
      id = R.id.btnHelp;
      TextView btnHelp = ViewBindings.findChildViewById(rootView, id);
      if (btnHelp == null) {
        break missingId;
      }

      id = R.id.btnViewSutra;
      Button btnViewSutra = ViewBindings.findChildViewById(rootView, id);
      if (btnViewSutra == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.imgGIF;
      ImageView imgGIF = ViewBindings.findChildViewById(rootView, id);
      if (imgGIF == null) {
        break missingId;
      }

      id = R.id.imgLogout;
      ImageView imgLogout = ViewBindings.findChildViewById(rootView, id);
      if (imgLogout == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView31;
      TextView textView31 = ViewBindings.findChildViewById(rootView, id);
      if (textView31 == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.txtCount;
      TextView txtCount = ViewBindings.findChildViewById(rootView, id);
      if (txtCount == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed. The cast needs a LinearLayout at the top of the
      // layout.
      return new ActivitySecondDashboardBinding((LinearLayout) rootView, btnHelp, btnViewSutra,
          imageView2, imgGIF, imgLogout, textView2, textView3, textView31, textView7, txtCount);
    }
    // Turns the failing id into a name such as com.welberix.treasurevishnu01:id/imgLogout for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
