/*
 * Binds an empty-orders placeholder that is inflated straight into a parent the caller supplies,
 * keeping only a root reference and no child views. Here the root is that parent, not the inflated
 * content.
 */
package ru.quasalor.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import ru.quasalor.market.R;

public final class ViewOrderEmptyBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private ViewOrderEmptyBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOrderEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate adds the layout's views to parent, so this binding has no detached
    // variant.
    inflater.inflate(R.layout.view_order_empty, parent);
    // Binds the parent itself, so getRoot returns the container that the placeholder was added to.
    return bind(parent);
  }

  @NonNull
  public static ViewOrderEmptyBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewOrderEmptyBinding(rootView);
  }
}
