/*
 * Holds typed references to the three child views of the item_promotion layout. Both inflate
 * overloads hand the new root to bind. bind looks up the image, description and title by id in
 * that order, and builds the binding only when all three are found. The first missing one is named
 * in a NullPointerException.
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

public final class ItemPromotionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imagePromo;

  @NonNull
  public final AppCompatTextView textDescriptionPromo;

  @NonNull
  public final AppCompatTextView textTitlePromo;

  private ItemPromotionBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final AppCompatImageView imagePromo,
      @NonNull final AppCompatTextView textDescriptionPromo,
      @NonNull final AppCompatTextView textTitlePromo) {
    this.rootView = rootView;
    this.imagePromo = imagePromo;
    this.textDescriptionPromo = textDescriptionPromo;
    this.textTitlePromo = textTitlePromo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPromotionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params suited to parent.
    // With attachToParent true, parent must not be null, or addView throws.
    View root = inflater.inflate(R.layout.item_promotion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPromotionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // For example, if textDescriptionPromo is absent, the image lookup succeeds, id is left at
    // R.id.textDescriptionPromo, and the break skips the title lookup and the constructor.
    missingId: {
      id = R.id.imagePromo;
      AppCompatImageView imagePromo = rootView.findViewById(id);
      if (imagePromo == null) {
        break missingId;
      }

      id = R.id.textDescriptionPromo;
      AppCompatTextView textDescriptionPromo = rootView.findViewById(id);
      if (textDescriptionPromo == null) {
        break missingId;
      }

      id = R.id.textTitlePromo;
      AppCompatTextView textTitlePromo = rootView.findViewById(id);
      if (textTitlePromo == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException even after all
      // three lookups have succeeded.
      return new ItemPromotionBinding((ConstraintLayout) rootView, imagePromo,
          textDescriptionPromo, textTitlePromo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
