/*
 * Binds a layout whose root is a LinearLayout and exposes its one required TextView, tvTextTugate,
 * as a final field. Both inflate overloads end in bind, which finds the child by id and either
 * returns a new binding or throws naming the missing id.
 */
package com.lansadex.baseproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansadex.baseproject.R;

public final class ComhmljsgqwqcomHmljsGqwqJfxgjv21ActivityEfbyva0Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextTugate;

  private ComhmljsgqwqcomHmljsGqwqJfxgjv21ActivityEfbyva0Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextTugate) {
    this.rootView = rootView;
    this.tvTextTugate = tvTextTugate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComhmljsgqwqcomHmljsGqwqJfxgjv21ActivityEfbyva0Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComhmljsgqwqcomHmljsGqwqJfxgjv21ActivityEfbyva0Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false at inflation, so the parent only supplies layout params and the
    // addView below does the attaching.
    View root = inflater.inflate(R.layout.comhmljsgqwqcom_hmljs_gqwq_jfxgjv21_activity_efbyva0, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws here, so that combination needs a
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComhmljsgqwqcomHmljsGqwqJfxgjv21ActivityEfbyva0Binding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block and ends in the throw below.
    int id;
    missingId: {
      id = R.id.tv_text_tugate;
      TextView tvTextTugate = ViewBindings.findChildViewById(rootView, id);
      if (tvTextTugate == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast; any other type throws ClassCastException.
      return new ComhmljsgqwqcomHmljsGqwqJfxgjv21ActivityEfbyva0Binding((LinearLayout) rootView,
          tvTextTugate);
    }
    // getResourceName maps the numeric id to its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
