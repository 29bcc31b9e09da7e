/*
 * Binds one transaction row: four text views for the order number, request number, order price and
 * date, plus the ConstraintLayout root, which is also exposed as viewItemClick. Callers inflate,
 * optionally attaching to a parent, and bind then finds each child by id in a fixed order before
 * building the holder. A missing child stops the lookup with a NullPointerException that carries
 * the child's resource name, so a partly filled binding is never returned.
 */
package ru.quasalor.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ru.quasalor.market.R;

public final class ItemTransactionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView numberOrder;

  @NonNull
  public final AppCompatTextView numberRequest;

  @NonNull
  public final AppCompatTextView priceOrder;

  @NonNull
  public final AppCompatTextView textDate;

  /**
   * Same object as rootView; this row has no separate clickable child.
   */
  @NonNull
  public final ConstraintLayout viewItemClick;

  private ItemTransactionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView numberOrder, @NonNull AppCompatTextView numberRequest,
      @NonNull AppCompatTextView priceOrder, @NonNull AppCompatTextView textDate,
      @NonNull ConstraintLayout viewItemClick) {
    this.rootView = rootView;
    this.numberOrder = numberOrder;
    this.numberRequest = numberRequest;
    this.priceOrder = priceOrder;
    this.textDate = textDate;
    this.viewItemClick = viewItemClick;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the row and not parent; with
    // attachToParent true, a null parent makes addView throw.
    View root = inflater.inflate(R.layout.item_transaction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTransactionBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the id of the first missing view.
    int id;
    // The lookups run numberOrder, numberRequest, priceOrder, then textDate, and the first absent
    // one ends the block and is the one reported.
    missingId: {
      id = R.id.numberOrder;
      AppCompatTextView numberOrder = rootView.findViewById(id);
      if (numberOrder == null) {
        break missingId;
      }

      id = R.id.numberRequest;
      AppCompatTextView numberRequest = rootView.findViewById(id);
      if (numberRequest == null) {
        break missingId;
      }

      id = R.id.priceOrder;
      AppCompatTextView priceOrder = rootView.findViewById(id);
      if (priceOrder == null) {
        break missingId;
      }

      id = R.id.textDate;
      AppCompatTextView textDate = rootView.findViewById(id);
      if (textDate == null) {
        break missingId;
      }

      // The root doubles as the click target; this cast throws ClassCastException if the layout
      // root is not a ConstraintLayout.
      ConstraintLayout viewItemClick = (ConstraintLayout) rootView;

      return new ItemTransactionBinding((ConstraintLayout) rootView, numberOrder, numberRequest,
          priceOrder, textDate, viewItemClick);
    }
    // getResourceName turns the numeric id into its package:type/name string, so a missing date
    // view, for example, is reported by its textDate resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
