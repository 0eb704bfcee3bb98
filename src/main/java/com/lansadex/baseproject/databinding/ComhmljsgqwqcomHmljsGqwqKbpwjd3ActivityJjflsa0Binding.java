/*
 * Binds a layout whose root is a LinearLayout and exposes its one required TextView, tvTextRusioh,
 * as a final field. Both inflate overloads end in bind, which finds the child by id and either
 * builds the binding or throws naming the missing id.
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

public final class ComhmljsgqwqcomHmljsGqwqKbpwjd3ActivityJjflsa0Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextRusioh;

  private ComhmljsgqwqcomHmljsGqwqKbpwjd3ActivityJjflsa0Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextRusioh) {
    this.rootView = rootView;
    this.tvTextRusioh = tvTextRusioh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComhmljsgqwqcomHmljsGqwqKbpwjd3ActivityJjflsa0Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComhmljsgqwqcomHmljsGqwqKbpwjd3ActivityJjflsa0Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here regardless of attachToParent, so the parent only supplies layout params
    // and addView below does the attaching.
    View root = inflater.inflate(R.layout.comhmljsgqwqcom_hmljs_gqwq_kbpwjd3_activity_jjflsa0, parent, false);
    if (attachToParent) {
      // With attachToParent true, a null parent makes this call throw, so that case needs a
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComhmljsgqwqcomHmljsGqwqKbpwjd3ActivityJjflsa0Binding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block and ends in the throw below.
    int id;
    missingId: {
      id = R.id.tv_text_rusioh;
      TextView tvTextRusioh = ViewBindings.findChildViewById(rootView, id);
      if (tvTextRusioh == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException.
      return new ComhmljsgqwqcomHmljsGqwqKbpwjd3ActivityJjflsa0Binding((LinearLayout) rootView,
          tvTextRusioh);
    }
    // getResourceName turns the numeric id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
