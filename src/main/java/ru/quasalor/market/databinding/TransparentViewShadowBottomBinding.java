/*
 * Binds a layout that consists of one plain View, exposed both as the root and as toolbarShadow.
 * bind does no lookups and no cast, so any non-null View is accepted, and the two inflate
 * overloads differ only in whether a parent supplies layout params and receives the view.
 */
package ru.quasalor.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.quasalor.market.R;

public final class TransparentViewShadowBottomBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * Same object as rootView, so changing its visibility or size changes the whole layout.
   */
  @NonNull
  public final View toolbarShadow;

  private TransparentViewShadowBottomBinding(@NonNull View rootView,
      @NonNull View toolbarShadow) {
    this.rootView = rootView;
    this.toolbarShadow = toolbarShadow;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TransparentViewShadowBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransparentViewShadowBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the returned view is this single view itself; parent only
    // supplies layout params unless attachToParent asks for addView.
    View root = inflater.inflate(R.layout.transparent_view_shadow_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransparentViewShadowBottomBinding bind(@NonNull View rootView) {
    // Guards against a null root, which no cast or lookup would otherwise catch before it was
    // stored.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    View toolbarShadow = rootView;

    return new TransparentViewShadowBottomBinding(rootView, toolbarShadow);
  }
}
