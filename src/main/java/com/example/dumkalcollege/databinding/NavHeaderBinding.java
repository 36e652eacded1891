/*
 * Binds the navigation header: a LinearLayout with name and email TextViews and a profile
 * ImageView. inflate builds the tree, and bind looks up the three children, returning a binding
 * only if all are present and otherwise throwing with the missing view's resource name.
 */
package com.example.dumkalcollege.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.dumkalcollege.R;

public final class NavHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The three header fields take camel-case names from the underscore layout ids header_email,
   * header_name and header_profile_image.
   */
  @NonNull
  public final TextView headerEmail;

  @NonNull
  public final TextView headerName;

  @NonNull
  public final ImageView headerProfileImage;

  private NavHeaderBinding(@NonNull LinearLayout rootView, @NonNull TextView headerEmail,
      @NonNull TextView headerName, @NonNull ImageView headerProfileImage) {
    this.rootView = rootView;
    this.headerEmail = headerEmail;
    this.headerName = headerName;
    this.headerProfileImage = headerProfileImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params to the inflater. The explicit addView below attaches
    // the header only when attachToParent is true.
    View root = inflater.inflate(R.layout.nav_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavHeaderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The order is email, name, then profile image. A null at any step jumps past the return, and
    // id keeps the failed id for the message below.
    missingId: {
      id = R.id.header_email;
      TextView headerEmail = ViewBindings.findChildViewById(rootView, id);
      if (headerEmail == null) {
        break missingId;
      }

      id = R.id.header_name;
      TextView headerName = ViewBindings.findChildViewById(rootView, id);
      if (headerName == null) {
        break missingId;
      }

      id = R.id.header_profile_image;
      ImageView headerProfileImage = ViewBindings.findChildViewById(rootView, id);
      if (headerProfileImage == null) {
        break missingId;
      }

      // The cast requires nav_header's root to be a LinearLayout; another root type throws
      // ClassCastException here.
      return new NavHeaderBinding((LinearLayout) rootView, headerEmail, headerName,
          headerProfileImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
