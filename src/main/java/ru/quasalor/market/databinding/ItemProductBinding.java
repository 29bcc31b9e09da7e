/*
 * Holds typed references to the views of the item_product layout, so callers reach them through
 * fields rather than by id. A caller either inflates the layout through an inflate overload, which
 * hands the new root to bind, or passes an already inflated root straight to bind. bind looks up
 * sixteen child views by id in a fixed order. It builds the binding only if every one is found,
 * and otherwise throws naming the first missing id. All fields are final, so an instance keeps the
 * views it was bound to.
 */
package ru.quasalor.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ru.quasalor.market.R;
import ru.quasalor.market.ui._global.view.custom.ProductQuantityView;

public final class ItemProductBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView buttonAddToCart;

  @NonNull
  public final AppCompatImageView buttonFavorite;

  @NonNull
  public final AppCompatImageView imageProduct;

  @NonNull
  public final AppCompatTextView label;

  @NonNull
  public final ProductQuantityView productQuantityView;

  @NonNull
  public final AppCompatTextView textMeasure;

  @NonNull
  public final AppCompatTextView textOldMeasure;

  @NonNull
  public final AppCompatTextView textOldPrice;

  @NonNull
  public final AppCompatTextView textPrice;

  @NonNull
  public final AppCompatTextView textPromotion;

  @NonNull
  public final AppCompatTextView textPromotionDateEnd;

  @NonNull
  public final AppCompatTextView textTitle;

  @NonNull
  public final AppCompatTextView textWithoutPrice;

  @NonNull
  public final ProgressBar viewAddToCartProgress;

  @NonNull
  public final ProgressBar viewFavoriteProgress;

  @NonNull
  public final View viewItemClick;

  /**
   * Private so instances come only from bind, which has already checked that every argument was
   * found and is non-null.
   */
  private ItemProductBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final AppCompatImageView buttonAddToCart,
      @NonNull final AppCompatImageView buttonFavorite,
      @NonNull final AppCompatImageView imageProduct, @NonNull final AppCompatTextView label,
      @NonNull final ProductQuantityView productQuantityView,
      @NonNull final AppCompatTextView textMeasure, @NonNull final AppCompatTextView textOldMeasure,
      @NonNull final AppCompatTextView textOldPrice, @NonNull final AppCompatTextView textPrice,
      @NonNull final AppCompatTextView textPromotion,
      @NonNull final AppCompatTextView textPromotionDateEnd,
      @NonNull final AppCompatTextView textTitle, @NonNull final AppCompatTextView textWithoutPrice,
      @NonNull final ProgressBar viewAddToCartProgress,
      @NonNull final ProgressBar viewFavoriteProgress, @NonNull final View viewItemClick) {
    this.rootView = rootView;
    this.buttonAddToCart = buttonAddToCart;
    this.buttonFavorite = buttonFavorite;
    this.imageProduct = imageProduct;
    this.label = label;
    this.productQuantityView = productQuantityView;
    this.textMeasure = textMeasure;
    this.textOldMeasure = textOldMeasure;
    this.textOldPrice = textOldPrice;
    this.textPrice = textPrice;
    this.textPromotion = textPromotion;
    this.textPromotionDateEnd = textPromotionDateEnd;
    this.textTitle = textTitle;
    this.textWithoutPrice = textWithoutPrice;
    this.viewAddToCartProgress = viewAddToCartProgress;
    this.viewFavoriteProgress = viewFavoriteProgress;
    this.viewItemClick = viewItemClick;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params suited to
    // parent, while attachment is left to the explicit addView below. If attachToParent is true,
    // parent must be non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflated roots also go through bind, so a layout lacking any expected view fails here just
    // as a hand-supplied root would.
    return bind(root);
  }

  @NonNull
  public static ItemProductBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // Each failed lookup breaks out of this labeled block to the throw below, skipping the
    // remaining lookups and the constructor. For example, if textPrice were absent, the first
    // eight lookups succeed, id is left at R.id.textPrice, and the ninth breaks out, so only that
    // first missing view is reported.
    missingId: {
      id = R.id.buttonAddToCart;
      // findViewById searches rootView and its descendants and returns null when no view has the
      // id; a view with this id but another class fails at the assignment with ClassCastException
      // rather than the missing-view error.
      AppCompatImageView buttonAddToCart = rootView.findViewById(id);
      if (buttonAddToCart == null) {
        break missingId;
      }

      id = R.id.buttonFavorite;
      AppCompatImageView buttonFavorite = rootView.findViewById(id);
      if (buttonFavorite == null) {
        break missingId;
      }

      id = R.id.imageProduct;
      AppCompatImageView imageProduct = rootView.findViewById(id);
      if (imageProduct == null) {
        break missingId;
      }

      id = R.id.label;
      AppCompatTextView label = rootView.findViewById(id);
      if (label == null) {
        break missingId;
      }

      id = R.id.productQuantityView;
      ProductQuantityView productQuantityView = rootView.findViewById(id);
      if (productQuantityView == null) {
        break missingId;
      }

      id = R.id.textMeasure;
      AppCompatTextView textMeasure = rootView.findViewById(id);
      if (textMeasure == null) {
        break missingId;
      }

      id = R.id.textOldMeasure;
      AppCompatTextView textOldMeasure = rootView.findViewById(id);
      if (textOldMeasure == null) {
        break missingId;
      }

      id = R.id.textOldPrice;
      AppCompatTextView textOldPrice = rootView.findViewById(id);
      if (textOldPrice == null) {
        break missingId;
      }

      id = R.id.textPrice;
      AppCompatTextView textPrice = rootView.findViewById(id);
      if (textPrice == null) {
        break missingId;
      }

      id = R.id.textPromotion;
      AppCompatTextView textPromotion = rootView.findViewById(id);
      if (textPromotion == null) {
        break missingId;
      }

      id = R.id.textPromotionDateEnd;
      AppCompatTextView textPromotionDateEnd = rootView.findViewById(id);
      if (textPromotionDateEnd == null) {
        break missingId;
      }

      id = R.id.textTitle;
      AppCompatTextView textTitle = rootView.findViewById(id);
      if (textTitle == null) {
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

      id = R.id.viewFavoriteProgress;
      ProgressBar viewFavoriteProgress = rootView.findViewById(id);
      if (viewFavoriteProgress == null) {
        break missingId;
      }

      id = R.id.viewItemClick;
      View viewItemClick = rootView.findViewById(id);
      if (viewItemClick == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded; the root itself must be a
      // ConstraintLayout, or this cast throws ClassCastException.
      return new ItemProductBinding((ConstraintLayout) rootView, buttonAddToCart, buttonFavorite,
          imageProduct, label, productQuantityView, textMeasure, textOldMeasure, textOldPrice,
          textPrice, textPromotion, textPromotionDateEnd, textTitle, textWithoutPrice,
          viewAddToCartProgress, viewFavoriteProgress, viewItemClick);
    }
    // getResourceName turns the numeric id into its full resource name (package, type and entry),
    // so the message shows a readable id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
