/*
 * Binds the item_order layout, exposing seven children found by ID and the ConstraintLayout root.
 * inflate creates the tree and calls bind, which checks each child in turn, throws on the first
 * absent one, and otherwise builds a holder with final fields. The root is exposed twice, through
 * getRoot and through viewItemClick, which bind takes from the root itself rather than from a
 * lookup, so both always refer to the same object.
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

public final class ItemOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView forwardIcon;

  @NonNull
  public final AppCompatTextView numberOrder;

  @NonNull
  public final AppCompatTextView orderState;

  @NonNull
  public final AppCompatTextView priceOrder;

  @NonNull
  public final AppCompatTextView rating;

  @NonNull
  public final AppCompatTextView textCreatorOrder;

  @NonNull
  public final AppCompatTextView textDateCreateOrder;

  /**
   * Same object as rootView, so a listener set here acts on the whole item view.
   */
  @NonNull
  public final ConstraintLayout viewItemClick;

  private ItemOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView forwardIcon, @NonNull AppCompatTextView numberOrder,
      @NonNull AppCompatTextView orderState, @NonNull AppCompatTextView priceOrder,
      @NonNull AppCompatTextView rating, @NonNull AppCompatTextView textCreatorOrder,
      @NonNull AppCompatTextView textDateCreateOrder,
      @NonNull ConstraintLayout viewItemClick) {
    this.rootView = rootView;
    this.forwardIcon = forwardIcon;
    this.numberOrder = numberOrder;
    this.orderState = orderState;
    this.priceOrder = priceOrder;
    this.rating = rating;
    this.textCreatorOrder = textCreatorOrder;
    this.textDateCreateOrder = textDateCreateOrder;
    this.viewItemClick = viewItemClick;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView below does, and needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // A break sends control to the error path with id left at the ID of the child that was not
    // found, e.g. R.id.rating when the first four lookups succeed and the fifth fails.
    missingId: {
      id = R.id.forwardIcon;
      AppCompatImageView forwardIcon = rootView.findViewById(id);
      if (forwardIcon == null) {
        break missingId;
      }

      id = R.id.numberOrder;
      AppCompatTextView numberOrder = rootView.findViewById(id);
      if (numberOrder == null) {
        break missingId;
      }

      id = R.id.orderState;
      AppCompatTextView orderState = rootView.findViewById(id);
      if (orderState == null) {
        break missingId;
      }

      id = R.id.priceOrder;
      AppCompatTextView priceOrder = rootView.findViewById(id);
      if (priceOrder == null) {
        break missingId;
      }

      id = R.id.rating;
      AppCompatTextView rating = rootView.findViewById(id);
      if (rating == null) {
        break missingId;
      }

      id = R.id.textCreatorOrder;
      AppCompatTextView textCreatorOrder = rootView.findViewById(id);
      if (textCreatorOrder == null) {
        break missingId;
      }

      id = R.id.textDateCreateOrder;
      AppCompatTextView textDateCreateOrder = rootView.findViewById(id);
      if (textDateCreateOrder == null) {
        break missingId;
      }

      // No lookup is done for viewItemClick: the root itself is used, so this step cannot fail
      // except through the cast, which throws ClassCastException for a root that is not a
      // ConstraintLayout.
      ConstraintLayout viewItemClick = (ConstraintLayout) rootView;

      return new ItemOrderBinding((ConstraintLayout) rootView, forwardIcon, numberOrder, orderState,
          priceOrder, rating, textCreatorOrder, textDateCreateOrder, viewItemClick);
    }
    // Turns the integer ID into its package:id/entry name so the exception names the missing
    // child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
