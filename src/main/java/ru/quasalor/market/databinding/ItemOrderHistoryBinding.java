/*
 * Binds the item_order_history layout: a ConstraintLayout root with two required text children,
 * textChanges and textDate. inflate creates the tree and calls bind, which finds both by ID,
 * throwing on the first one absent, and returns a holder with final fields.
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

public final class ItemOrderHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView textChanges;

  @NonNull
  public final AppCompatTextView textDate;

  private ItemOrderHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView textChanges, @NonNull AppCompatTextView textDate) {
    this.rootView = rootView;
    this.textChanges = textChanges;
    this.textDate = textDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below rather than by the inflater, so a null parent with
    // attachToParent true throws.
    View root = inflater.inflate(R.layout.item_order_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderHistoryBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // On a failed lookup the break leaves id at that child's ID; if textChanges is missing,
    // textDate is never searched.
    missingId: {
      id = R.id.textChanges;
      AppCompatTextView textChanges = rootView.findViewById(id);
      if (textChanges == null) {
        break missingId;
      }

      id = R.id.textDate;
      AppCompatTextView textDate = rootView.findViewById(id);
      if (textDate == null) {
        break missingId;
      }

      // The cast to ConstraintLayout throws ClassCastException for any other root type.
      return new ItemOrderHistoryBinding((ConstraintLayout) rootView, textChanges, textDate);
    }
    // Converts the ID to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
