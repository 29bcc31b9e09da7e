/*
 * Binds the fragment_product_add_to_cart layout, exposing the add-to-cart button, quantity field,
 * measure-unit tabs, title and progress bar as final fields. inflate builds the view tree without
 * letting the inflater attach it, optionally adds it to a parent, then calls bind. bind resolves
 * the five children by id one after another and returns a binding only when none is null.
 * Otherwise it throws a NullPointerException naming the first absent view. Callers can rely on
 * every public field being non-null once they hold an instance.
 */
package ru.quasalor.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ru.quasalor.market.R;
import ru.quasalor.market.ui._global.view.custom.CustomTabLayout;

public final class FragmentProductAddToCartBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView buttonAddToCart;

  @NonNull
  public final AppCompatEditText editQuantity;

  @NonNull
  public final CustomTabLayout tabLayoutMeasureUnits;

  @NonNull
  public final AppCompatTextView textTitle;

  @NonNull
  public final ProgressBar viewAddToCartProgress;

  /**
   * Private so that instances exist only after bind has verified all five views.
   */
  private FragmentProductAddToCartBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView buttonAddToCart, @NonNull AppCompatEditText editQuantity,
      @NonNull CustomTabLayout tabLayoutMeasureUnits, @NonNull AppCompatTextView textTitle,
      @NonNull ProgressBar viewAddToCartProgress) {
    this.rootView = rootView;
    this.buttonAddToCart = buttonAddToCart;
    this.editQuantity = editQuantity;
    this.tabLayoutMeasureUnits = tabLayoutMeasureUnits;
    this.textTitle = textTitle;
    this.viewAddToCartProgress = viewAddToCartProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProductAddToCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductAddToCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value the layout root. With true, the
    // inflater would return the parent and bind would search the wrong view.
    View root = inflater.inflate(R.layout.fragment_product_add_to_cart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProductAddToCartBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // The five lookups share one id variable, overwritten before each findViewById, so after a
      // break it holds exactly the failing id. For example, if editQuantity is missing, id equals
      // R.id.editQuantity when control leaves the block.
      id = R.id.buttonAddToCart;
      AppCompatTextView buttonAddToCart = rootView.findViewById(id);
      if (buttonAddToCart == null) {
        break missingId;
      }

      id = R.id.editQuantity;
      AppCompatEditText editQuantity = rootView.findViewById(id);
      if (editQuantity == null) {
        break missingId;
      }

      id = R.id.tabLayoutMeasureUnits;
      CustomTabLayout tabLayoutMeasureUnits = rootView.findViewById(id);
      if (tabLayoutMeasureUnits == null) {
        break missingId;
      }

      id = R.id.textTitle;
      AppCompatTextView textTitle = rootView.findViewById(id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.viewAddToCartProgress;
      ProgressBar viewAddToCartProgress = rootView.findViewById(id);
      if (viewAddToCartProgress == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so bind must be given the root of this layout; a
      // different view type throws ClassCastException.
      return new FragmentProductAddToCartBinding((ConstraintLayout) rootView, buttonAddToCart,
          editQuantity, tabLayoutMeasureUnits, textTitle, viewAddToCartProgress);
    }
    // The resource id is turned into its full resource name so the exception message points to the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
