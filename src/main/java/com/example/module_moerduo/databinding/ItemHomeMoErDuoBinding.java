/*
 * Wraps one item_home_mo_er_duo view: a ConstraintLayout with an image iv and a text tv. inflate
 * produces the view and bind checks that both children exist before building the holder, so a
 * binding object exists only when every field is non-null.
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

public final class ItemHomeMoErDuoBinding implements ViewBinding {
    public final ImageView iv;
    private final ConstraintLayout rootView;
    public final TextView tv;

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    private ItemHomeMoErDuoBinding(ConstraintLayout constraintLayout, ImageView imageView, TextView textView) {
        this.rootView = constraintLayout;
        this.iv = imageView;
        this.tv = textView;
    }

    public static ItemHomeMoErDuoBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * The parent only supplies layout params during inflation; attaching happens afterwards
     * through addView, and only when asked.
     */
    public static ItemHomeMoErDuoBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.item_home_mo_er_duo, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * iv is checked before tv, and the id variable tracks which lookup failed. So when both are
     * missing, the message names iv, and tv is never searched for.
     */
    public static ItemHomeMoErDuoBinding bind(View view) {
        int id = R.id.iv;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
        if (imageView != null) {
            id = R.id.tv;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
            if (textView != null) {
                return new ItemHomeMoErDuoBinding((ConstraintLayout) view, imageView, textView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
