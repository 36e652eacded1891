/*
 * Binds the fragment_settings layout: a ScrollView root, nine LinearLayout rows and two
 * SwitchMaterial toggles, exposed as final fields so callers reach them without lookups. inflate
 * inflates R.layout.fragment_settings with attachToRoot false, adds the root to the parent only on
 * request and delegates to bind. bind resolves the eleven children in declaration order and throws
 * on the first one missing; the binding is built only after every lookup succeeds, with the root
 * cast to ScrollView.
 */
package com.example.dumkalcollege.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.dumkalcollege.R;
import com.google.android.material.switchmaterial.SwitchMaterial;

public final class FragmentSettingsBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * Unlike the other fields this one starts with an upper-case letter, matching its id
   * R.id.AboutApp; code reading it must use that exact spelling.
   */
  @NonNull
  public final LinearLayout AboutApp;

  @NonNull
  public final LinearLayout llCheckUpdate;

  @NonNull
  public final LinearLayout llContact;

  @NonNull
  public final LinearLayout llFeedback;

  @NonNull
  public final LinearLayout llLogout;

  @NonNull
  public final LinearLayout llPrivacyPolicy;

  @NonNull
  public final LinearLayout llRateApp;

  @NonNull
  public final LinearLayout llShareApp;

  @NonNull
  public final LinearLayout llTermsConditions;

  /**
   * Both switches are SwitchMaterial from the Material Components library; findChildViewById
   * returns a generic type, so a view of another class under this id would fail with
   * ClassCastException at the assignment in bind, not inside the lookup.
   */
  @NonNull
  public final SwitchMaterial switchDarkMode;

  @NonNull
  public final SwitchMaterial switchNotifications;

  /**
   * Nine LinearLayout parameters in a row share one type, so their order here and at the call in
   * bind must agree; a swap would compile and silently attach one row to another row's field.
   */
  private FragmentSettingsBinding(@NonNull ScrollView rootView, @NonNull LinearLayout AboutApp,
      @NonNull LinearLayout llCheckUpdate, @NonNull LinearLayout llContact,
      @NonNull LinearLayout llFeedback, @NonNull LinearLayout llLogout,
      @NonNull LinearLayout llPrivacyPolicy, @NonNull LinearLayout llRateApp,
      @NonNull LinearLayout llShareApp, @NonNull LinearLayout llTermsConditions,
      @NonNull SwitchMaterial switchDarkMode, @NonNull SwitchMaterial switchNotifications) {
    this.rootView = rootView;
    this.AboutApp = AboutApp;
    this.llCheckUpdate = llCheckUpdate;
    this.llContact = llContact;
    this.llFeedback = llFeedback;
    this.llLogout = llLogout;
    this.llPrivacyPolicy = llPrivacyPolicy;
    this.llRateApp = llRateApp;
    this.llShareApp = llShareApp;
    this.llTermsConditions = llTermsConditions;
    this.switchDarkMode = switchDarkMode;
    this.switchNotifications = switchNotifications;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the ScrollView root that bind casts; with
    // true, the parent would be returned instead.
    View root = inflater.inflate(R.layout.fragment_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Each break leaves id naming the failed lookup: if llLogout is absent, AboutApp through
    // llFeedback have been found, the six lookups after it are not run, and the message names
    // llLogout's id.
    missingId: {
      id = R.id.AboutApp;
      LinearLayout AboutApp = ViewBindings.findChildViewById(rootView, id);
      if (AboutApp == null) {
        break missingId;
      }

      id = R.id.llCheckUpdate;
      LinearLayout llCheckUpdate = ViewBindings.findChildViewById(rootView, id);
      if (llCheckUpdate == null) {
        break missingId;
      }

      id = R.id.llContact;
      LinearLayout llContact = ViewBindings.findChildViewById(rootView, id);
      if (llContact == null) {
        break missingId;
      }

      id = R.id.llFeedback;
      LinearLayout llFeedback = ViewBindings.findChildViewById(rootView, id);
      if (llFeedback == null) {
        break missingId;
      }

      id = R.id.llLogout;
      LinearLayout llLogout = ViewBindings.findChildViewById(rootView, id);
      if (llLogout == null) {
        break missingId;
      }

      id = R.id.llPrivacyPolicy;
      LinearLayout llPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (llPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.llRateApp;
      LinearLayout llRateApp = ViewBindings.findChildViewById(rootView, id);
      if (llRateApp == null) {
        break missingId;
      }

      id = R.id.llShareApp;
      LinearLayout llShareApp = ViewBindings.findChildViewById(rootView, id);
      if (llShareApp == null) {
        break missingId;
      }

      id = R.id.llTermsConditions;
      LinearLayout llTermsConditions = ViewBindings.findChildViewById(rootView, id);
      if (llTermsConditions == null) {
        break missingId;
      }

      id = R.id.switchDarkMode;
      SwitchMaterial switchDarkMode = ViewBindings.findChildViewById(rootView, id);
      if (switchDarkMode == null) {
        break missingId;
      }

      id = R.id.switchNotifications;
      SwitchMaterial switchNotifications = ViewBindings.findChildViewById(rootView, id);
      if (switchNotifications == null) {
        break missingId;
      }

      return new FragmentSettingsBinding((ScrollView) rootView, AboutApp, llCheckUpdate, llContact,
          llFeedback, llLogout, llPrivacyPolicy, llRateApp, llShareApp, llTermsConditions,
          switchDarkMode, switchNotifications);
    }
    // Reached only through a break; getResourceName turns the numeric id into its readable
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
