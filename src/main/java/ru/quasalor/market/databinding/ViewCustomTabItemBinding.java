/*
 * Binds a tab item layout whose root is itself an AppCompatTextView, reachable both through
 * getRoot and as textTab. bind only null-checks and casts, so there are no child ids to find and
 * no missing-view error, only a ClassCastException for a root of the wrong type.
 */
package ru.quasalor.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import ru.quasalor.market.R;

public final class ViewCustomTabItemBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  /**
   * Alias of rootView, so setting text here sets the root's own text.
   */
  @NonNull
  public final AppCompatTextView textTab;

  private ViewCustomTabItemBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView textTab) {
    this.rootView = rootView;
    this.textTab = textTab;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCustomTabItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCustomTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the text view itself because attaching is done afterwards; with attachToParent true
    // and a null parent, addView throws.
    View root = inflater.inflate(R.layout.view_custom_tab_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCustomTabItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException when the root is any other view type.
    AppCompatTextView textTab = (AppCompatTextView) rootView;

    return new ViewCustomTabItemBinding((AppCompatTextView) rootView, textTab);
  }
}
