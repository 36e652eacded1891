/*
 * Binds one item_slider page: a FrameLayout root holding a caption TextView and an ImageView.
 * inflate creates the tree, and bind fetches both children by id, returning a binding only when
 * both exist.
 */
package com.example.dumkalcollege.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.dumkalcollege.R;

public final class ItemSliderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView sliderCaption;

  @NonNull
  public final ImageView sliderImage;

  private ItemSliderBinding(@NonNull FrameLayout rootView, @NonNull TextView sliderCaption,
      @NonNull ImageView sliderImage) {
    this.rootView = rootView;
    this.sliderCaption = sliderCaption;
    this.sliderImage = sliderImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSliderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params, and attaching happens just below when
    // requested. With attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.item_slider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSliderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The caption is checked before the image, so if both are missing the exception names
    // sliderCaption.
    missingId: {
      id = R.id.sliderCaption;
      TextView sliderCaption = ViewBindings.findChildViewById(rootView, id);
      if (sliderCaption == null) {
        break missingId;
      }

      id = R.id.sliderImage;
      ImageView sliderImage = ViewBindings.findChildViewById(rootView, id);
      if (sliderImage == null) {
        break missingId;
      }

      // Unlike the row bindings, this root must be a FrameLayout; a LinearLayout root would fail
      // this cast.
      return new ItemSliderBinding((FrameLayout) rootView, sliderCaption, sliderImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
