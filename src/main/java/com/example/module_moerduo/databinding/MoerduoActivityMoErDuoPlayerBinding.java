/*
 * Gives the player activity layout moerduo_activity_mo_er_duo_player typed references to its
 * twelve required child views, ranging from a FrameLayout and a SeekBar to a TabLayout, a
 * TitleBar2 and a ViewPager2. inflate creates the tree unattached and hands it to bind, which
 * resolves every child once. After that, the activity reads its views through the public fields.
 * Any missing child stops construction with an exception naming that child, so a binding never
 * holds a null field.
 */
package com.example.module_moerduo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.allen.library.shape.ShapeConstraintLayout;
import com.lansadex.lib_base.widget.TitleBar2;
import com.example.module_moerduo.R;
import com.google.android.material.tabs.TabLayout;

public final class MoerduoActivityMoErDuoPlayerBinding implements ViewBinding {
    public final FrameLayout ad;
    public final ImageView ivNext;
    public final ImageView ivPlayPause;
    public final ImageView ivPrevious;
    /**
     * Must be a ShapeConstraintLayout or a subclass; the cast in bind fails for any other type
     * carrying the id l_player.
     */
    public final ShapeConstraintLayout lPlayer;
    /**
     * Private and exposed only through getRoot, typed as ConstraintLayout.
     */
    private final ConstraintLayout rootView;
    public final SeekBar seekBar;
    public final TabLayout tab;
    public final TitleBar2 titleBar;
    public final TextView tvName;
    public final TextView tvPass;
    public final TextView tvResidus;
    public final ViewPager2 viewPager;

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Private, so every instance comes from bind, which has already checked all twelve references
     * are non-null. The parameters follow the lookup order in bind. The three ImageViews and the
     * three TextViews are matched by position only, so swapping two would miswire fields with no
     * compile error.
     */
    private MoerduoActivityMoErDuoPlayerBinding(ConstraintLayout constraintLayout, FrameLayout frameLayout, ImageView imageView, ImageView imageView2, ImageView imageView3, ShapeConstraintLayout shapeConstraintLayout, SeekBar seekBar, TabLayout tabLayout, TitleBar2 titleBar2, TextView textView, TextView textView2, TextView textView3, ViewPager2 viewPager2) {
        this.rootView = constraintLayout;
        this.ad = frameLayout;
        this.ivNext = imageView;
        this.ivPlayPause = imageView2;
        this.ivPrevious = imageView3;
        this.lPlayer = shapeConstraintLayout;
        this.seekBar = seekBar;
        this.tab = tabLayout;
        this.titleBar = titleBar2;
        this.tvName = textView;
        this.tvPass = textView2;
        this.tvResidus = textView3;
        this.viewPager = viewPager2;
    }

    public static MoerduoActivityMoErDuoPlayerBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static MoerduoActivityMoErDuoPlayerBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Same unattached inflation as the other bindings; viewGroup must be non-null when
        // attachToParent is true.
        View inflate = layoutInflater.inflate(R.layout.moerduo_activity_mo_er_duo_player, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * Each lookup is nested under the previous success, so the search stops at the first absent
     * id, and the id variable still holds that id for the message. Example: if iv_playPause is
     * missing, ad and iv_next have already been found, nothing after it is looked up, and the
     * exception names iv_playPause.
     */
    public static MoerduoActivityMoErDuoPlayerBinding bind(View view) {
        int id = R.id.ad;
        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, id);
        if (frameLayout != null) {
            id = R.id.iv_next;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
            if (imageView != null) {
                id = R.id.iv_playPause;
                ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, id);
                if (imageView2 != null) {
                    id = R.id.iv_previous;
                    ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(view, id);
                    if (imageView3 != null) {
                        id = R.id.l_player;
                        // The cast checks the found view's class, so a view of another type with
                        // id l_player throws ClassCastException here rather than the missing-view
                        // exception.
                        ShapeConstraintLayout shapeConstraintLayout = (ShapeConstraintLayout) ViewBindings.findChildViewById(view, id);
                        if (shapeConstraintLayout != null) {
                            id = R.id.seekBar;
                            SeekBar seekBar = (SeekBar) ViewBindings.findChildViewById(view, id);
                            if (seekBar != null) {
                                id = R.id.tab;
                                TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(view, id);
                                if (tabLayout != null) {
                                    id = R.id.title_bar;
                                    TitleBar2 titleBar2 = (TitleBar2) ViewBindings.findChildViewById(view, id);
                                    if (titleBar2 != null) {
                                        id = R.id.tv_name;
                                        TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
                                        if (textView != null) {
                                            id = R.id.tv_pass;
                                            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, id);
                                            if (textView2 != null) {
                                                id = R.id.tv_residus;
                                                TextView textView3 = (TextView) ViewBindings.findChildViewById(view, id);
                                                if (textView3 != null) {
                                                    id = R.id.viewPager;
                                                    ViewPager2 viewPager2 = (ViewPager2) ViewBindings.findChildViewById(view, id);
                                                    if (viewPager2 != null) {
                                                        // Reached only after all twelve lookups succeed; the
                                                        // root cast requires the layout's outer view to be a
                                                        // ConstraintLayout.
                                                        return new MoerduoActivityMoErDuoPlayerBinding((ConstraintLayout) view, frameLayout, imageView, imageView2, imageView3, shapeConstraintLayout, seekBar, tabLayout, titleBar2, textView, textView2, textView3, viewPager2);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returns null. getResourceName turns that id into its full
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
