/*
 * Turns one inflated layout into typed references: a ConstraintLayout root, two nested
 * ConstraintLayouts and eleven other child views, thirteen children in all. Callers inflate
 * through either inflate overload, or call bind on an already inflated view. Both paths end in
 * bind. bind checks each id in a fixed order and returns a binding only when all thirteen views
 * are present. A missing view ends the checks and throws with the first missing id's resource
 * name.
 */
package com.example.module_media.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.module_media.R;

public final class FragmentHomeYingWenErGeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is final and guaranteed non-null: only bind calls the private constructor,
   * and only after every lookup returned a view.
   */
  @NonNull
  public final FrameLayout adFlow;

  @NonNull
  public final ImageView ivDayTime;

  @NonNull
  public final ImageView ivHaiNiMan;

  @NonNull
  public final ImageView ivMeiRiYiLian;

  @NonNull
  public final ImageView ivNiuJinYueDuShu;

  @NonNull
  public final ImageView ivQuanBuGeQu;

  @NonNull
  public final ImageView ivQuanBuHuiBen;

  @NonNull
  public final ImageView ivYuHangYuan;

  @NonNull
  public final ConstraintLayout lContent0;

  @NonNull
  public final ConstraintLayout lContent1;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvTitle0;

  /**
   * Typed as plain View, so any kind of view carrying this id satisfies the lookup.
   */
  @NonNull
  public final View vAnchor;

  /**
   * Private; stores the thirteen child views and the root exactly as bind passes them.
   */
  private FragmentHomeYingWenErGeBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adFlow, @NonNull ImageView ivDayTime, @NonNull ImageView ivHaiNiMan,
      @NonNull ImageView ivMeiRiYiLian, @NonNull ImageView ivNiuJinYueDuShu,
      @NonNull ImageView ivQuanBuGeQu, @NonNull ImageView ivQuanBuHuiBen,
      @NonNull ImageView ivYuHangYuan, @NonNull ConstraintLayout lContent0,
      @NonNull ConstraintLayout lContent1, @NonNull RecyclerView rv, @NonNull TextView tvTitle0,
      @NonNull View vAnchor) {
    this.rootView = rootView;
    this.adFlow = adFlow;
    this.ivDayTime = ivDayTime;
    this.ivHaiNiMan = ivHaiNiMan;
    this.ivMeiRiYiLian = ivMeiRiYiLian;
    this.ivNiuJinYueDuShu = ivNiuJinYueDuShu;
    this.ivQuanBuGeQu = ivQuanBuGeQu;
    this.ivQuanBuHuiBen = ivQuanBuHuiBen;
    this.ivYuHangYuan = ivYuHangYuan;
    this.lContent0 = lContent0;
    this.lContent1 = lContent1;
    this.rv = rv;
    this.tvTitle0 = tvTitle0;
    this.vAnchor = vAnchor;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeYingWenErGeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeYingWenErGeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters for the root, but attachToRoot is false so the adding
    // happens below. A true attachToParent needs a non-null parent, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_home_ying_wen_er_ge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeYingWenErGeBinding bind(@NonNull View rootView) {
    // Assigned before every lookup, so on a break it names the view that was missing.
    int id;
    // Each failed lookup jumps past this block to the throw, so the return inside runs only with
    // all thirteen views found.
    missingId: {
      id = R.id.ad_flow;
      // findChildViewById searches below rootView and yields null when no view has the id. A view
      // of a different class with that id fails with ClassCastException on assignment.
      FrameLayout adFlow = ViewBindings.findChildViewById(rootView, id);
      if (adFlow == null) {
        break missingId;
      }

      id = R.id.iv_dayTime;
      ImageView ivDayTime = ViewBindings.findChildViewById(rootView, id);
      if (ivDayTime == null) {
        break missingId;
      }

      id = R.id.iv_haiNiMan;
      ImageView ivHaiNiMan = ViewBindings.findChildViewById(rootView, id);
      if (ivHaiNiMan == null) {
        break missingId;
      }

      id = R.id.iv_meiRiYiLian;
      ImageView ivMeiRiYiLian = ViewBindings.findChildViewById(rootView, id);
      if (ivMeiRiYiLian == null) {
        break missingId;
      }

      id = R.id.iv_niuJinYueDuShu;
      ImageView ivNiuJinYueDuShu = ViewBindings.findChildViewById(rootView, id);
      if (ivNiuJinYueDuShu == null) {
        break missingId;
      }

      id = R.id.iv_quanBuGeQu;
      ImageView ivQuanBuGeQu = ViewBindings.findChildViewById(rootView, id);
      if (ivQuanBuGeQu == null) {
        break missingId;
      }

      id = R.id.iv_quanBuHuiBen;
      ImageView ivQuanBuHuiBen = ViewBindings.findChildViewById(rootView, id);
      if (ivQuanBuHuiBen == null) {
        break missingId;
      }

      id = R.id.iv_yuHangYuan;
      ImageView ivYuHangYuan = ViewBindings.findChildViewById(rootView, id);
      if (ivYuHangYuan == null) {
        break missingId;
      }

      id = R.id.l_content0;
      ConstraintLayout lContent0 = ViewBindings.findChildViewById(rootView, id);
      if (lContent0 == null) {
        break missingId;
      }

      id = R.id.l_content1;
      ConstraintLayout lContent1 = ViewBindings.findChildViewById(rootView, id);
      if (lContent1 == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_title0;
      TextView tvTitle0 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle0 == null) {
        break missingId;
      }

      id = R.id.v_anchor;
      // Because the declared type is View, this lookup can only fail by absence, never by class
      // mismatch.
      View vAnchor = ViewBindings.findChildViewById(rootView, id);
      if (vAnchor == null) {
        break missingId;
      }

      // Casting the root requires a ConstraintLayout at the top of the layout; any other root
      // throws ClassCastException here.
      return new FragmentHomeYingWenErGeBinding((ConstraintLayout) rootView, adFlow, ivDayTime,
          ivHaiNiMan, ivMeiRiYiLian, ivNiuJinYueDuShu, ivQuanBuGeQu, ivQuanBuHuiBen, ivYuHangYuan,
          lContent0, lContent1, rv, tvTitle0, vAnchor);
    }
    // Example: the seven image views are found but l_content0 is not, so id is R.id.l_content0,
    // and getResourceName gives a name of the form package:id/l_content0 for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
