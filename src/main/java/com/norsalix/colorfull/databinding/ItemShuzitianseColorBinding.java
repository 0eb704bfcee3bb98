/*
 * Gives the ConstraintLayout row of R.layout.item_shuzitianse_color three typed children: the
 * plain View itemColor, the TextView itemIndex and the ImageView itemSelect. bind resolves them by
 * id, one after another. It either returns a binding holding all three or throws
 * NullPointerException naming the first one not found. inflate always inflates without attaching,
 * then adds the root to parent only on request.
 */
package com.norsalix.colorfull.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norsalix.colorfull.R;

public final class ItemShuzitianseColorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View itemColor;

  @NonNull
  public final TextView itemIndex;

  @NonNull
  public final ImageView itemSelect;

  private ItemShuzitianseColorBinding(@NonNull ConstraintLayout rootView, @NonNull View itemColor, @NonNull TextView itemIndex, @NonNull ImageView itemSelect) {
    this.rootView = rootView;
    this.itemColor = itemColor;
    this.itemIndex = itemIndex;
    this.itemSelect = itemSelect;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShuzitianseColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShuzitianseColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_shuzitianse_color, parent, false);
    // When attachToParent is true, parent must not be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShuzitianseColorBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order color, index, select, and a break jumps out with id set to the one
    // that failed.
    missingId: {
      id = R.id.item_color;
      View itemColor = ViewBindings.findChildViewById(rootView, id);
      if (itemColor == null) {
        break missingId;
      }

      id = R.id.item_index;
      TextView itemIndex = ViewBindings.findChildViewById(rootView, id);
      if (itemIndex == null) {
        break missingId;
      }

      id = R.id.item_select;
      ImageView itemSelect = ViewBindings.findChildViewById(rootView, id);
      if (itemSelect == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout throws if the layout's root is another type.
      return new ItemShuzitianseColorBinding((ConstraintLayout) rootView, itemColor, itemIndex, itemSelect);
    }
    // The resource name, such as one ending in id/item_select, makes the error message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
