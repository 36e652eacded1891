/*
 * Holds the views of one item_grade row: a LinearLayout root with a download ImageButton, a nested
 * LinearLayout chipRow, three line TextViews and two chip TextViews. inflate creates the tree and
 * hands it to bind. bind resolves the seven children by id in a fixed order and either returns a
 * filled binding or throws naming the first absent view.
 */
package com.example.dumkalcollege.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.dumkalcollege.R;

public final class ItemGradeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton btnDownload;

  /**
   * The lookup's generic return type is inferred from this field's type. If the view with id
   * chipRow is not a LinearLayout, the assignment in bind throws ClassCastException rather than
   * returning null.
   */
  @NonNull
  public final LinearLayout chipRow;

  @NonNull
  public final TextView tvLine1;

  @NonNull
  public final TextView tvLine2;

  @NonNull
  public final TextView tvLine3;

  @NonNull
  public final TextView tvResultChip;

  @NonNull
  public final TextView tvSgpaChip;

  private ItemGradeBinding(@NonNull LinearLayout rootView, @NonNull ImageButton btnDownload,
      @NonNull LinearLayout chipRow, @NonNull TextView tvLine1, @NonNull TextView tvLine2,
      @NonNull TextView tvLine3, @NonNull TextView tvResultChip, @NonNull TextView tvSgpaChip) {
    this.rootView = rootView;
    this.btnDownload = btnDownload;
    this.chipRow = chipRow;
    this.tvLine1 = tvLine1;
    this.tvLine2 = tvLine2;
    this.tvLine3 = tvLine3;
    this.tvResultChip = tvResultChip;
    this.tvSgpaChip = tvSgpaChip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGradeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater size the root for that container.
    // Attaching happens separately below, and only when asked, which fails if parent is null.
    View root = inflater.inflate(R.layout.item_grade, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGradeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Checks run in declaration order and stop at the first null. For example, if chipRow is
    // missing, tvLine1 through tvSgpaChip are never searched, and the exception names chipRow.
    missingId: {
      id = R.id.btnDownload;
      ImageButton btnDownload = ViewBindings.findChildViewById(rootView, id);
      if (btnDownload == null) {
        break missingId;
      }

      id = R.id.chipRow;
      LinearLayout chipRow = ViewBindings.findChildViewById(rootView, id);
      if (chipRow == null) {
        break missingId;
      }

      id = R.id.tvLine1;
      TextView tvLine1 = ViewBindings.findChildViewById(rootView, id);
      if (tvLine1 == null) {
        break missingId;
      }

      id = R.id.tvLine2;
      TextView tvLine2 = ViewBindings.findChildViewById(rootView, id);
      if (tvLine2 == null) {
        break missingId;
      }

      id = R.id.tvLine3;
      TextView tvLine3 = ViewBindings.findChildViewById(rootView, id);
      if (tvLine3 == null) {
        break missingId;
      }

      id = R.id.tvResultChip;
      TextView tvResultChip = ViewBindings.findChildViewById(rootView, id);
      if (tvResultChip == null) {
        break missingId;
      }

      id = R.id.tvSgpaChip;
      TextView tvSgpaChip = ViewBindings.findChildViewById(rootView, id);
      if (tvSgpaChip == null) {
        break missingId;
      }

      // The cast assumes the item_grade root element is a LinearLayout; if it is not, this line
      // throws before any binding exists.
      return new ItemGradeBinding((LinearLayout) rootView, btnDownload, chipRow, tvLine1, tvLine2,
          tvLine3, tvResultChip, tvSgpaChip);
    }
    // id is the value left from the failed check, so the resource name resolved here matches the
    // view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
