/*
 * Binds the item_pickup_point layout, exposing its ConstraintLayout root and four children found
 * by ID. inflate creates the tree and passes it to bind, which checks imageSelect, then the
 * address, title and working-hours text views, throwing on the first absent one. viewItemClick is
 * not looked up but taken from the root, so it and getRoot always return the same object.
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

public final class ItemPickupPointBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imageSelect;

  @NonNull
  public final AppCompatTextView textPickupPointAddress;

  @NonNull
  public final AppCompatTextView textPickupPointTitle;

  @NonNull
  public final AppCompatTextView textPickupPointWorkingHours;

  /**
   * Same object as rootView; a click listener set here covers the whole item.
   */
  @NonNull
  public final ConstraintLayout viewItemClick;

  private ItemPickupPointBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imageSelect, @NonNull AppCompatTextView textPickupPointAddress,
      @NonNull AppCompatTextView textPickupPointTitle,
      @NonNull AppCompatTextView textPickupPointWorkingHours,
      @NonNull ConstraintLayout viewItemClick) {
    this.rootView = rootView;
    this.imageSelect = imageSelect;
    this.textPickupPointAddress = textPickupPointAddress;
    this.textPickupPointTitle = textPickupPointTitle;
    this.textPickupPointWorkingHours = textPickupPointWorkingHours;
    this.viewItemClick = viewItemClick;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPickupPointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPickupPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment happens only through addView below, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_pickup_point, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPickupPointBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // The break carries id out of the block unchanged, so the error path reports the failed child;
    // a missing textPickupPointTitle, for example, leaves id at that value and skips the
    // working-hours lookup.
    missingId: {
      id = R.id.imageSelect;
      AppCompatImageView imageSelect = rootView.findViewById(id);
      if (imageSelect == null) {
        break missingId;
      }

      id = R.id.textPickupPointAddress;
      AppCompatTextView textPickupPointAddress = rootView.findViewById(id);
      if (textPickupPointAddress == null) {
        break missingId;
      }

      id = R.id.textPickupPointTitle;
      AppCompatTextView textPickupPointTitle = rootView.findViewById(id);
      if (textPickupPointTitle == null) {
        break missingId;
      }

      id = R.id.textPickupPointWorkingHours;
      AppCompatTextView textPickupPointWorkingHours = rootView.findViewById(id);
      if (textPickupPointWorkingHours == null) {
        break missingId;
      }

      // Reuses the root instead of searching, so the only failure here is ClassCastException for a
      // root that is not a ConstraintLayout.
      ConstraintLayout viewItemClick = (ConstraintLayout) rootView;

      return new ItemPickupPointBinding((ConstraintLayout) rootView, imageSelect,
          textPickupPointAddress, textPickupPointTitle, textPickupPointWorkingHours,
          viewItemClick);
    }
    // Maps the numeric ID to its package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
