/*
 * Binds the fragment_mo_er_duo_player_pager layout: a LinearLayout root holding one RecyclerView,
 * rv. inflate builds the view tree and bind resolves rv, throwing with the id's resource name when
 * the layout lacks it.
 */
package com.example.module_moerduo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.module_moerduo.R;

public final class FragmentMoErDuoPlayerPagerBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final RecyclerView rv;

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    private FragmentMoErDuoPlayerPagerBinding(LinearLayout linearLayout, RecyclerView recyclerView) {
        this.rootView = linearLayout;
        this.rv = recyclerView;
    }

    public static FragmentMoErDuoPlayerPagerBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static FragmentMoErDuoPlayerPagerBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflates without attaching, so bind always receives the layout root itself. When
        // attaching is requested, addView on viewGroup does it, so viewGroup must then be
        // non-null.
        View inflate = layoutInflater.inflate(R.layout.fragment_mo_er_duo_player_pager, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * Accepts any view whose tree contains rv, but the cast below needs that view itself to be a
     * LinearLayout.
     */
    public static FragmentMoErDuoPlayerPagerBinding bind(View view) {
        int id = R.id.rv;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, id);
        if (recyclerView != null) {
            return new FragmentMoErDuoPlayerPagerBinding((LinearLayout) view, recyclerView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
