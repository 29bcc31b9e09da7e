/*
 * Holds typed references to the views of the item_cart layout so a cart row can be filled without
 * repeated lookups. Both inflate overloads end in bind, and bind can also take a root inflated
 * elsewhere. bind resolves every child by id before calling the private constructor, so a built
 * instance has all nine view fields set. The root ConstraintLayout is exposed a second time as
 * viewItemClick, so a listener set there covers the whole row.
 */
package ru.quasalor.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ru.quasalor.market.R;

public final class ItemCartBinding implements ViewBinding {
  /**
   * Returned by getRoot, and the same object as viewItemClick.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView buttonRemoveFromCart;

  @NonNull
  public final AppCompatTextView textCount;

  @NonNull
  public final AppCompatTextView textMeasure;

  @NonNull
  public final AppCompatTextView textPrice;

  @NonNull
  public final AppCompatTextView textProductTitle;

  @NonNull
  public final AppCompatTextView textUnavailable;

  @NonNull
  public final AppCompatTextView textUnavailableInRegion;

  @NonNull
  public final AppCompatTextView textWithoutPrice;

  /**
   * Not a child view: bind stores the root itself here.
   */
  @NonNull
  public final ConstraintLayout viewItemClick;

  /**
   * Only bind calls this, after every lookup has succeeded.
   */
  private ItemCartBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView buttonRemoveFromCart, @NonNull AppCompatTextView textCount,
      @NonNull AppCompatTextView textMeasure, @NonNull AppCompatTextView textPrice,
      @NonNull AppCompatTextView textProductTitle, @NonNull AppCompatTextView textUnavailable,
      @NonNull AppCompatTextView textUnavailableInRegion,
      @NonNull AppCompatTextView textWithoutPrice, @NonNull ConstraintLayout viewItemClick) {
    this.rootView = rootView;
    this.buttonRemoveFromCart = buttonRemoveFromCart;
    this.textCount = textCount;
    this.textMeasure = textMeasure;
    this.textPrice = textPrice;
    this.textProductTitle = textProductTitle;
    this.textUnavailable = textUnavailable;
    this.textUnavailableInRegion = textUnavailableInRegion;
    this.textWithoutPrice = textWithoutPrice;
    this.viewItemClick = viewItemClick;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the root's layout_ attributes are not applied to any container and nothing
   * is attached.
   */
  @NonNull
  public static ItemCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The layout is inflated detached even when attaching, so the parent only supplies layout
    // params and the view is added below. With attachToParent true the parent must be non-null, or
    // addView throws.
    View root = inflater.inflate(R.layout.item_cart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCartBinding bind(@NonNull View rootView) {
    // id holds the id being looked up, so after a break it names the first view that was missing.
    int id;
    // Any failed lookup breaks out of this block to the throw below; reaching the return means
    // every child was found.
    missingId: {
      id = R.id.buttonRemoveFromCart;
      AppCompatImageView buttonRemoveFromCart = rootView.findViewById(id);
      if (buttonRemoveFromCart == null) {
        break missingId;
      }

      id = R.id.textCount;
      AppCompatTextView textCount = rootView.findViewById(id);
      if (textCount == null) {
        break missingId;
      }

      id = R.id.textMeasure;
      AppCompatTextView textMeasure = rootView.findViewById(id);
      if (textMeasure == null) {
        break missingId;
      }

      id = R.id.textPrice;
      AppCompatTextView textPrice = rootView.findViewById(id);
      if (textPrice == null) {
        break missingId;
      }

      id = R.id.textProductTitle;
      AppCompatTextView textProductTitle = rootView.findViewById(id);
      if (textProductTitle == null) {
        break missingId;
      }

      id = R.id.textUnavailable;
      AppCompatTextView textUnavailable = rootView.findViewById(id);
      if (textUnavailable == null) {
        break missingId;
      }

      id = R.id.textUnavailableInRegion;
      AppCompatTextView textUnavailableInRegion = rootView.findViewById(id);
      if (textUnavailableInRegion == null) {
        break missingId;
      }

      id = R.id.textWithoutPrice;
      AppCompatTextView textWithoutPrice = rootView.findViewById(id);
      if (textWithoutPrice == null) {
        break missingId;
      }

      // Needs no lookup because it is the root, cast the same way as the constructor's first
      // argument. A root that is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout viewItemClick = (ConstraintLayout) rootView;

      return new ItemCartBinding((ConstraintLayout) rootView, buttonRemoveFromCart, textCount,
          textMeasure, textPrice, textProductTitle, textUnavailable, textUnavailableInRegion,
          textWithoutPrice, viewItemClick);
    }
    // getResourceName turns the numeric id into its package:type/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
