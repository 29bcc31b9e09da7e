/*
 * Wraps one inflated cart-suggestion row and holds typed references to its barrier, five text
 * views, progress bar and clickable root, so callers need no repeated lookups. Both inflate
 * overloads end in bind, which finds every child by id before the private constructor stores them,
 * so a binding exists only when all seven children were found. The root must be a
 * ConstraintLayout, and viewItemClick is that same root object rather than a separate child.
 */
package ru.quasalor.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ru.quasalor.market.R;

public final class ItemSuggestionCartBinding implements ViewBinding {
  /**
   * Returned by getRoot; the same instance is also exposed as viewItemClick.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final AppCompatTextView textAddToCart;

  @NonNull
  public final AppCompatTextView textMeasure;

  @NonNull
  public final AppCompatTextView textPrice;

  @NonNull
  public final AppCompatTextView textProductTitle;

  @NonNull
  public final AppCompatTextView textWithoutPrice;

  @NonNull
  public final ProgressBar viewAddToCartProgress;

  /**
   * Alias of the root view, so a listener set here and one set on getRoot() land on the same
   * object.
   */
  @NonNull
  public final ConstraintLayout viewItemClick;

  private ItemSuggestionCartBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier,
      @NonNull AppCompatTextView textAddToCart, @NonNull AppCompatTextView textMeasure,
      @NonNull AppCompatTextView textPrice, @NonNull AppCompatTextView textProductTitle,
      @NonNull AppCompatTextView textWithoutPrice, @NonNull ProgressBar viewAddToCartProgress,
      @NonNull ConstraintLayout viewItemClick) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.textAddToCart = textAddToCart;
    this.textMeasure = textMeasure;
    this.textPrice = textPrice;
    this.textProductTitle = textProductTitle;
    this.textWithoutPrice = textWithoutPrice;
    this.viewAddToCartProgress = viewAddToCartProgress;
    this.viewItemClick = viewItemClick;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSuggestionCartBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent: the row gets no parent layout params and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSuggestionCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so that it returns the row itself rather than the parent;
    // the parent still supplies layout params, and attaching happens by hand below. With
    // attachToParent true and a null parent, parent.addView throws.
    View root = inflater.inflate(R.layout.item_suggestion_cart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSuggestionCartBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the id of the first missing view.
    int id;
    // Views are looked up in declaration order, so when several are missing the error names the
    // barrier first, then textAddToCart, and so on.
    missingId: {
      id = R.id.barrier;
      Barrier barrier = rootView.findViewById(id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.textAddToCart;
      AppCompatTextView textAddToCart = rootView.findViewById(id);
      if (textAddToCart == null) {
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

      id = R.id.textWithoutPrice;
      AppCompatTextView textWithoutPrice = rootView.findViewById(id);
      if (textWithoutPrice == null) {
        break missingId;
      }

      id = R.id.viewAddToCartProgress;
      ProgressBar viewAddToCartProgress = rootView.findViewById(id);
      if (viewAddToCartProgress == null) {
        break missingId;
      }

      // No lookup is needed because the clickable container is the root itself; a root that is not
      // a ConstraintLayout throws ClassCastException here.
      ConstraintLayout viewItemClick = (ConstraintLayout) rootView;

      return new ItemSuggestionCartBinding((ConstraintLayout) rootView, barrier, textAddToCart,
          textMeasure, textPrice, textProductTitle, textWithoutPrice, viewAddToCartProgress,
          viewItemClick);
    }
    // Reached only after a break, when id still holds the last id tried, so the message names the
    // first child that findViewById could not find.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
