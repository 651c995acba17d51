/*
 * Gives typed, direct access to the views of the activity_help layout, so callers don't repeat id
 * lookups. A caller gets an instance from inflate, which inflates the layout, can add it to a
 * parent, and passes the root to bind. bind can also wrap a view tree that was inflated elsewhere.
 * bind finds each required child by id in a fixed order. It either builds the object with every
 * reference filled or throws, so every public field is non-null once an instance exists. The root
 * is a ScrollView, returned by getRoot.
 */
package com.welberix.treasurevishnu01.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welberix.treasurevishnu01.R;

public final class ActivityHelpBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnSaveLanguage;

  @NonNull
  public final Button btnWhatsapp;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final LinearLayout layoutLanguage;

  @NonNull
  public final LinearLayout layoutSuccess;

  @NonNull
  public final Spinner spinLanguage;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textViewLanguage;

  /**
   * Private, so instances come only from bind, which has already found every argument in the tree.
   */
  private ActivityHelpBinding(@NonNull ScrollView rootView, @NonNull Button btnSaveLanguage,
      @NonNull Button btnWhatsapp, @NonNull ImageView imageView2,
      @NonNull LinearLayout layoutLanguage, @NonNull LinearLayout layoutSuccess,
      @NonNull Spinner spinLanguage, @NonNull TextView textView5,
      @NonNull TextView textViewLanguage) {
    this.rootView = rootView;
    this.btnSaveLanguage = btnSaveLanguage;
    this.btnWhatsapp = btnWhatsapp;
    this.imageView2 = imageView2;
    this.layoutLanguage = layoutLanguage;
    this.layoutSuccess = layoutSuccess;
    this.spinLanguage = spinLanguage;
    this.textView5 = textView5;
    this.textViewLanguage = textViewLanguage;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attach, so the root gets no layout params from a
    // parent during inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false. If attaching is wanted, the view is added just
    // below. This keeps root as the inflated view itself, since inflating with attach set to true
    // would return the parent instead.
    View root = inflater.inflate(R.layout.activity_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHelpBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup. When a lookup fails and control breaks out of the
    // labelled block, id still holds the id that was not found.
    int id;
    missingId: {
      id = R.id.btnSaveLanguage;
      Button btnSaveLanguage = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveLanguage == null) {
        break missingId;
      }

      id = R.id.btnWhatsapp;
      Button btnWhatsapp = ViewBindings.findChildViewById(rootView, id);
      if (btnWhatsapp == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.layoutLanguage;
      LinearLayout layoutLanguage = ViewBindings.findChildViewById(rootView, id);
      if (layoutLanguage == null) {
        break missingId;
      }

      id = R.id.layoutSuccess;
      LinearLayout layoutSuccess = ViewBindings.findChildViewById(rootView, id);
      if (layoutSuccess == null) {
        break missingId;
      }

      id = R.id.spinLanguage;
      Spinner spinLanguage = ViewBindings.findChildViewById(rootView, id);
      if (spinLanguage == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.textViewLanguage;
      TextView textViewLanguage = ViewBindings.findChildViewById(rootView, id);
      if (textViewLanguage == null) {
        break missingId;
      }

      // The cast assumes the top element of the layout is a ScrollView; any other root type fails
      // here with ClassCastException.
      return new ActivityHelpBinding((ScrollView) rootView, btnSaveLanguage, btnWhatsapp, imageView2,
          layoutLanguage, layoutSuccess, spinLanguage, textView5, textViewLanguage);
    }
    // Reached only through a break. getResourceName turns the failing int into a full name such as
    // com.welberix.treasurevishnu01:id/btnWhatsapp, which the exception message then carries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
