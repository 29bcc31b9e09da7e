/*
 * Holds typed references to the views of the item_product_in_fact_order layout. The inflate
 * overloads create the layout and pass its root to bind, and bind can also be called on a root
 * inflated elsewhere. bind finds seven children by id in a fixed order and throws naming the first
 * one that is absent. The remaining field, viewItemClick, is the root itself, so it and getRoot
 * return the same object.
 */
package ru.quasalor.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ru.quasalor.market.R;

public final class ItemProductInFactOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final AppCompatTextView itemStatusText;

  @NonNull
  public final AppCompatTextView textCount;

  @NonNull
  public final AppCompatTextView textMeasure;

  @NonNull
  public final AppCompatTextView textPrice;

  @NonNull
  public final AppCompatTextView textProductTitle;

  @NonNull
  public final AppCompatTextView textWithoutPrice;

  /**
   * Same object as the root; bind does not look it up.
   */
  @NonNull
  public final ConstraintLayout viewItemClick;

  private ItemProductInFactOrderBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final Barrier barrier, @NonNull final AppCompatTextView itemStatusText,
      @NonNull final AppCompatTextView textCount, @NonNull final AppCompatTextView textMeasure,
      @NonNull final AppCompatTextView textPrice, @NonNull final AppCompatTextView textProductTitle,
      @NonNull final AppCompatTextView textWithoutPrice,
      @NonNull final ConstraintLayout viewItemClick) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.itemStatusText = itemStatusText;
    this.textCount = textCount;
    this.textMeasure = textMeasure;
    this.textPrice = textPrice;
    this.textProductTitle = textProductTitle;
    this.textWithoutPrice = textWithoutPrice;
    this.viewItemClick = viewItemClick;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductInFactOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductInFactOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater make layout params for parent, while
    // attachment is left to addView below. attachToParent true with a null parent throws a
    // NullPointerException there.
    View root = inflater.inflate(R.layout.item_product_in_fact_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductInFactOrderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // On the first null lookup the break jumps past the constructor to the throw, with id still
    // holding the id that failed. For example, a missing textPrice leaves id at R.id.textPrice,
    // and textProductTitle and textWithoutPrice are never looked up.
    missingId: {
      id = R.id.barrier;
      // findViewById searches the root and its descendants; a view with this id but another class
      // fails at the assignment with ClassCastException, not with the missing-view message.
      Barrier barrier = rootView.findViewById(id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.itemStatusText;
      AppCompatTextView itemStatusText = rootView.findViewById(id);
      if (itemStatusText == null) {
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

      id = R.id.textWithoutPrice;
      AppCompatTextView textWithoutPrice = rootView.findViewById(id);
      if (textWithoutPrice == null) {
        break missingId;
      }

      // No lookup is needed because the clickable area is the root; this cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout viewItemClick = (ConstraintLayout) rootView;

      return new ItemProductInFactOrderBinding((ConstraintLayout) rootView, barrier, itemStatusText,
          textCount, textMeasure, textPrice, textProductTitle, textWithoutPrice, viewItemClick);
    }
    // getResourceName gives the id's full name (package, type and entry) for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
