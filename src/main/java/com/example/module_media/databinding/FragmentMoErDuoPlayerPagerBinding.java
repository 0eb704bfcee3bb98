/*
 * Binds a layout with a LinearLayout root to typed fields for its two children, a RecyclerView and
 * a TextView. Both inflate overloads call bind, which finds rv first and then tv_quanBu. It
 * returns a binding only if both are present, and otherwise throws with the missing id's resource
 * name.
 */
package com.example.module_media.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.module_media.R;

public final class FragmentMoErDuoPlayerPagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvQuanBu;

  /**
   * Private; only bind builds instances, and only with both views non-null.
   */
  private FragmentMoErDuoPlayerPagerBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rv,
      @NonNull TextView tvQuanBu) {
    this.rootView = rootView;
    this.rv = rv;
    this.tvQuanBu = tvQuanBu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMoErDuoPlayerPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMoErDuoPlayerPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_mo_er_duo_player_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMoErDuoPlayerPagerBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so the throw below reports whichever one was missing.
    int id;
    missingId: {
      id = R.id.rv;
      // Looks below rootView only; when rv is absent the break happens before tv_quanBu is
      // checked.
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_quanBu;
      TextView tvQuanBu = ViewBindings.findChildViewById(rootView, id);
      if (tvQuanBu == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new FragmentMoErDuoPlayerPagerBinding((LinearLayout) rootView, rv, tvQuanBu);
    }
    // Example: rv is found but tv_quanBu is not, so id is R.id.tv_quanBu and the message ends with
    // a name of the form package:id/tv_quanBu.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
