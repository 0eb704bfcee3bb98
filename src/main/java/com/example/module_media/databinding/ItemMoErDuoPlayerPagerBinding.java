/*
 * Binds a pager page with a ConstraintLayout root, two images and two texts. The inflate overloads
 * create the page, add it to parent only when asked, and hand it to bind. bind finds iv, iv_type,
 * tv and tv_group in that order and throws naming the first missing one, so every field of a built
 * binding is set.
 */
package com.example.module_media.databinding;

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

import com.example.module_media.R;

public final class ItemMoErDuoPlayerPagerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivType;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvGroup;

  private ItemMoErDuoPlayerPagerBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iv, @NonNull ImageView ivType, @NonNull TextView tv, @NonNull TextView tvGroup) {
    this.rootView = rootView;
    this.iv = iv;
    this.ivType = ivType;
    this.tv = tv;
    this.tvGroup = tvGroup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMoErDuoPlayerPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMoErDuoPlayerPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added below only on request; attachToParent true therefore needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_mo_er_duo_player_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMoErDuoPlayerPagerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Reassigning id before every lookup is what lets the single failure path after the block
      // report the view that was actually missing.
      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.iv_type;
      ImageView ivType = ViewBindings.findChildViewById(rootView, id);
      if (ivType == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv_group;
      TextView tvGroup = ViewBindings.findChildViewById(rootView, id);
      if (tvGroup == null) {
        break missingId;
      }

      // The root is cast unchecked; a layout with another root type fails here with
      // ClassCastException.
      return new ItemMoErDuoPlayerPagerBinding((ConstraintLayout) rootView, iv, ivType, tv, tvGroup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
