/*
 * Wraps the activity_splash_acitivity layout: a LinearLayout root with one required ImageView,
 * imageViewSplash. inflate creates the tree and hands it to bind. bind either returns an instance
 * holding both references or throws when imageViewSplash is not found. Keep the spelling Acitivity
 * in the class and layout names as it stands.
 */
package com.welberix.treasurevishnu01.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welberix.treasurevishnu01.R;

public final class ActivitySplashAcitivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageViewSplash;

  private ActivitySplashAcitivityBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageViewSplash) {
    this.rootView = rootView;
    this.imageViewSplash = imageViewSplash;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashAcitivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashAcitivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below, not by the inflater, so bind receives the inflated root
    // rather than the parent.
    View root = inflater.inflate(R.layout.activity_splash_acitivity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashAcitivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imageViewSplash;
      ImageView imageViewSplash = ViewBindings.findChildViewById(rootView, id);
      if (imageViewSplash == null) {
        break missingId;
      }

      // The cast needs a LinearLayout at the top of the layout; any other root type throws
      // ClassCastException.
      return new ActivitySplashAcitivityBinding((LinearLayout) rootView, imageViewSplash);
    }
    // Reached only when imageViewSplash is absent. The exception message carries the full resource
    // name of that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
