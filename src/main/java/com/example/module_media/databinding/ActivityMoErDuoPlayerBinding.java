/*
 * Binds a layout with a ConstraintLayout root to typed fields for its twelve child views. Both
 * inflate overloads inflate the layout and then call bind. bind resolves each id in turn and
 * constructs the object only if every view exists. The first absent id stops the lookups and is
 * reported by resource name in a NullPointerException. Fields are final, so a binding keeps the
 * same views for its whole life.
 */
package com.example.module_media.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.allen.library.shape.ShapeConstraintLayout;
import com.lansadex.lib_base.widget.TitleBar2;
import com.example.module_media.R;
import com.google.android.material.tabs.TabLayout;

public final class ActivityMoErDuoPlayerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * None of the twelve public fields can be null: the private constructor is called only from
   * bind, after each view passed its null check.
   */
  @NonNull
  public final FrameLayout adFlow;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final ImageView ivPlayPause;

  @NonNull
  public final ImageView ivPrevious;

  @NonNull
  public final ShapeConstraintLayout lPlayer;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TabLayout tab;

  @NonNull
  public final TitleBar2 titleBar;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPass;

  @NonNull
  public final TextView tvResidus;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * The only constructor, reachable solely from bind; it stores the given references without
   * checking them again.
   */
  private ActivityMoErDuoPlayerBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adFlow, @NonNull ImageView ivNext, @NonNull ImageView ivPlayPause,
      @NonNull ImageView ivPrevious, @NonNull ShapeConstraintLayout lPlayer,
      @NonNull SeekBar seekBar, @NonNull TabLayout tab, @NonNull TitleBar2 titleBar,
      @NonNull TextView tvName, @NonNull TextView tvPass, @NonNull TextView tvResidus,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.adFlow = adFlow;
    this.ivNext = ivNext;
    this.ivPlayPause = ivPlayPause;
    this.ivPrevious = ivPrevious;
    this.lPlayer = lPlayer;
    this.seekBar = seekBar;
    this.tab = tab;
    this.titleBar = titleBar;
    this.tvName = tvName;
    this.tvPass = tvPass;
    this.tvResidus = tvResidus;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMoErDuoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMoErDuoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater only uses parent for the root's layout parameters;
    // the adding happens below. attachToParent true with a null parent throws NullPointerException
    // from addView.
    View root = inflater.inflate(R.layout.activity_mo_er_duo_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs in both cases, so a missing child fails the same way whether or not the root was
    // attached.
    return bind(root);
  }

  @NonNull
  public static ActivityMoErDuoPlayerBinding bind(@NonNull View rootView) {
    // Set right before each lookup, so a break leaves the failing id here for the error message.
    int id;
    // Breaking out of this label skips the return and lands on the throw; lookups after the first
    // failure never run.
    missingId: {
      id = R.id.ad_flow;
      // findChildViewById searches below rootView and returns null when no view has this id. A
      // match of another class throws ClassCastException on assignment.
      FrameLayout adFlow = ViewBindings.findChildViewById(rootView, id);
      if (adFlow == null) {
        break missingId;
      }

      id = R.id.iv_next;
      ImageView ivNext = ViewBindings.findChildViewById(rootView, id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.iv_playPause;
      ImageView ivPlayPause = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayPause == null) {
        break missingId;
      }

      id = R.id.iv_previous;
      ImageView ivPrevious = ViewBindings.findChildViewById(rootView, id);
      if (ivPrevious == null) {
        break missingId;
      }

      id = R.id.l_player;
      ShapeConstraintLayout lPlayer = ViewBindings.findChildViewById(rootView, id);
      if (lPlayer == null) {
        break missingId;
      }

      id = R.id.seekBar;
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.tab;
      TabLayout tab = ViewBindings.findChildViewById(rootView, id);
      if (tab == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar2 titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_pass;
      TextView tvPass = ViewBindings.findChildViewById(rootView, id);
      if (tvPass == null) {
        break missingId;
      }

      id = R.id.tv_residus;
      TextView tvResidus = ViewBindings.findChildViewById(rootView, id);
      if (tvResidus == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, after all twelve
      // lookups have succeeded.
      return new ActivityMoErDuoPlayerBinding((ConstraintLayout) rootView, adFlow, ivNext,
          ivPlayPause, ivPrevious, lPlayer, seekBar, tab, titleBar, tvName, tvPass, tvResidus,
          viewPager);
    }
    // Example: ad_flow through l_player are found but seekBar is not, so id is R.id.seekBar, and
    // getResourceName gives a name of the form package:id/seekBar.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers need no try block. The local string shares the
    // label's name, which Java allows because labels have their own namespace.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
