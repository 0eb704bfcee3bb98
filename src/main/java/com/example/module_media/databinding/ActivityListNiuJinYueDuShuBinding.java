/*
 * Binds one inflated layout to typed references for its ConstraintLayout root and eleven child
 * views, so callers reach each view through a field instead of repeated lookups. Both inflate
 * overloads end in bind. bind looks up every child by id in a fixed order and builds the object
 * only when all eleven lookups succeed. Otherwise it throws, naming the first id it could not
 * find. Once built, an instance never changes its references.
 */
package com.example.module_media.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansadex.lib_base.widget.TitleBar2;
import com.example.module_media.R;
import com.google.android.material.appbar.AppBarLayout;

public final class ActivityListNiuJinYueDuShuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public field is final and non-null: the only constructor is private, and bind passes it
   * views that each passed a null check.
   */
  @NonNull
  public final FrameLayout adFlow;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final ImageView ivTitle1;

  @NonNull
  public final LinearLayout lSpinner;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final RecyclerView rvSpinner;

  @NonNull
  public final TitleBar2 titleBar;

  @NonNull
  public final TextView tvSpinner;

  @NonNull
  public final TextView tvVideoTitle;

  /**
   * Private, so bind is the only way to build an instance; it just stores the references it is
   * given.
   */
  private ActivityListNiuJinYueDuShuBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adFlow, @NonNull AppBarLayout appBar,
      @NonNull CoordinatorLayout coordinator, @NonNull ImageView ivBackground,
      @NonNull ImageView ivTitle1, @NonNull LinearLayout lSpinner, @NonNull RecyclerView rv,
      @NonNull RecyclerView rvSpinner, @NonNull TitleBar2 titleBar, @NonNull TextView tvSpinner,
      @NonNull TextView tvVideoTitle) {
    this.rootView = rootView;
    this.adFlow = adFlow;
    this.appBar = appBar;
    this.coordinator = coordinator;
    this.ivBackground = ivBackground;
    this.ivTitle1 = ivTitle1;
    this.lSpinner = lSpinner;
    this.rv = rv;
    this.rvSpinner = rvSpinner;
    this.titleBar = titleBar;
    this.tvSpinner = tvSpinner;
    this.tvVideoTitle = tvVideoTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): with no parent, the root's layout parameters are not
   * resolved against any container and the view is left unattached.
   */
  @NonNull
  public static ActivityListNiuJinYueDuShuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityListNiuJinYueDuShuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the inflater can size the root's layout
    // parameters from it, while attaching is left to the step below. When attachToParent is true,
    // parent must be non-null, or addView on null throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_list_niu_jin_yue_du_shu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityListNiuJinYueDuShuBinding bind(@NonNull View rootView) {
    // Assigned before each lookup, so after a break it still holds the id that was not found.
    int id;
    // Labeled block: a failed lookup breaks out to the error path after it, and only a full set of
    // views reaches the return inside.
    missingId: {
      id = R.id.ad_flow;
      // findChildViewById searches the views below rootView and returns null when nothing has this
      // id. The result is assigned to the declared type unchecked, so a view of another type with
      // this id throws ClassCastException.
      FrameLayout adFlow = ViewBindings.findChildViewById(rootView, id);
      if (adFlow == null) {
        break missingId;
      }

      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.coordinator;
      CoordinatorLayout coordinator = ViewBindings.findChildViewById(rootView, id);
      if (coordinator == null) {
        break missingId;
      }

      id = R.id.iv_background;
      ImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.iv_title1;
      ImageView ivTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle1 == null) {
        break missingId;
      }

      id = R.id.l_spinner;
      LinearLayout lSpinner = ViewBindings.findChildViewById(rootView, id);
      if (lSpinner == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.rv_spinner;
      RecyclerView rvSpinner = ViewBindings.findChildViewById(rootView, id);
      if (rvSpinner == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar2 titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_spinner;
      TextView tvSpinner = ViewBindings.findChildViewById(rootView, id);
      if (tvSpinner == null) {
        break missingId;
      }

      id = R.id.tv_videoTitle;
      TextView tvVideoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoTitle == null) {
        break missingId;
      }

      // Needs the root to be a ConstraintLayout; any other root type throws ClassCastException
      // here even when every child was found.
      return new ActivityListNiuJinYueDuShuBinding((ConstraintLayout) rootView, adFlow, appBar,
          coordinator, ivBackground, ivTitle1, lSpinner, rv, rvSpinner, titleBar, tvSpinner,
          tvVideoTitle);
    }
    // Example: if ad_flow and appBar are found but coordinator is not, id is R.id.coordinator
    // here, and getResourceName gives a name of the form package:id/coordinator for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
