/*
 * Holds typed references to the views of the fragment_home_mo_er_duo layout, whose root is a
 * ConstraintLayout. inflate creates the layout and passes it to bind, which looks up the ad_flow,
 * iv_banner and rv children and fails at once if any is absent. After that, callers reach the
 * views through the public fields instead of repeated lookups.
 */
package com.example.module_moerduo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.module_moerduo.R;

public final class FragmentHomeMoErDuoBinding implements ViewBinding {
    public final FrameLayout adFlow;
    public final ImageView ivBanner;
    private final ConstraintLayout rootView;
    public final RecyclerView rv;

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    private FragmentHomeMoErDuoBinding(ConstraintLayout constraintLayout, FrameLayout frameLayout, ImageView imageView, RecyclerView recyclerView) {
        this.rootView = constraintLayout;
        this.adFlow = frameLayout;
        this.ivBanner = imageView;
        this.rv = recyclerView;
    }

    public static FragmentHomeMoErDuoBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static FragmentHomeMoErDuoBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Always inflated unattached, with the parent used only for layout params. When
        // attachToParent is true, the view is added by hand, which needs a non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.fragment_home_mo_er_duo, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * Lookups run in field order, and the id variable keeps the last id tried, so the exception
     * names the first missing view. Example: if iv_banner is absent, rv is never looked up and the
     * message names iv_banner. The root cast throws ClassCastException if the layout root is not a
     * ConstraintLayout.
     */
    public static FragmentHomeMoErDuoBinding bind(View view) {
        int id = R.id.ad_flow;
        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, id);
        if (frameLayout != null) {
            id = R.id.iv_banner;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
            if (imageView != null) {
                id = R.id.rv;
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, id);
                if (recyclerView != null) {
                    return new FragmentHomeMoErDuoBinding((ConstraintLayout) view, frameLayout, imageView, recyclerView);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
