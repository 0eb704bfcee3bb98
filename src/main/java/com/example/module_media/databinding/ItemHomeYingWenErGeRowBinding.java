/*
 * Binds a list row made of a ConstraintLayout root, an ImageView and a SuperTextView. Both inflate
 * overloads end in bind, which looks up each child by id and throws if any is absent, so a binding
 * that gets built always has every field set.
 */
package com.example.module_media.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.SuperTextView;
import com.example.module_media.R;

public final class ItemHomeYingWenErGeRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivPlayState;

  @NonNull
  public final SuperTextView tv;

  private ItemHomeYingWenErGeRowBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivPlayState, @NonNull SuperTextView tv) {
    this.rootView = rootView;
    this.ivPlayState = ivPlayState;
    this.tv = tv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeYingWenErGeRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeYingWenErGeRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching lets the root get layout params suited to parent; it is
    // added only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_home_ying_wen_er_ge_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeYingWenErGeRowBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so when a view is missing the break leaves `id`
    // naming exactly that view for the message below.
    missingId: {
      id = R.id.iv_playState;
      ImageView ivPlayState = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayState == null) {
        break missingId;
      }

      id = R.id.tv;
      SuperTextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      return new ItemHomeYingWenErGeRowBinding((ConstraintLayout) rootView, ivPlayState, tv);
    }
    // getResourceName gives the full package:type/name form, so the exception names the id the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
