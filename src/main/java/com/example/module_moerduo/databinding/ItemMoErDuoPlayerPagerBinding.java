/*
 * Binding for item_mo_er_duo_player_pager, built the same way as the home item binding: a
 * ConstraintLayout root holding the image iv and the text tv. inflate creates the view tree, and
 * bind resolves both children once, throwing before construction if either is absent.
 */
package com.example.module_moerduo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.module_moerduo.R;

public final class ItemMoErDuoPlayerPagerBinding implements ViewBinding {
    /**
     * Resolved from the id iv inside this item's layout; it is distinct from any view with that id
     * in other layouts.
     */
    public final ImageView iv;
    private final ConstraintLayout rootView;
    public final TextView tv;

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    private ItemMoErDuoPlayerPagerBinding(ConstraintLayout constraintLayout, ImageView imageView, TextView textView) {
        this.rootView = constraintLayout;
        this.iv = imageView;
        this.tv = textView;
    }

    public static ItemMoErDuoPlayerPagerBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflation never attaches directly; the returned binding wraps the new root whether or not it
     * was added to viewGroup.
     */
    public static ItemMoErDuoPlayerPagerBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.item_mo_er_duo_player_pager, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * Order of checks decides the error: a missing iv is reported even if tv is missing too. The
     * final cast requires the passed view to be the ConstraintLayout root, not a child of it.
     */
    public static ItemMoErDuoPlayerPagerBinding bind(View view) {
        int id = R.id.iv;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
        if (imageView != null) {
            id = R.id.tv;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
            if (textView != null) {
                return new ItemMoErDuoPlayerPagerBinding((ConstraintLayout) view, imageView, textView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
