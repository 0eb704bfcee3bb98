/*
 * Wraps R.layout.item_fangge_pic, whose root is a single ImageView on which FanggeActivity2 sets
 * each page's picture. There are no child ids, so bind does no lookups and only casts.
 */
package com.norsalix.colorfull.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norsalix.colorfull.R;

public final class ItemFanggePicBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  private ItemFanggePicBinding(@NonNull ImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFanggePicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFanggePicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that the ImageView itself is returned and passed to bind.
    View root = inflater.inflate(R.layout.item_fangge_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFanggePicBinding bind(@NonNull View rootView) {
    // Throws ClassCastException when the given view is not an ImageView.
    return new ItemFanggePicBinding((ImageView) rootView);
  }
}
