/*
 * Holds typed references to the nine child views of the fragment_product_list layout, whose root
 * is a CoordinatorLayout, so callers need no lookups of their own. Both inflate methods build the
 * view tree and end in bind, and a caller that already has an inflated tree can call bind
 * directly. bind resolves each child by id in a fixed order and builds the instance only when
 * every one is found; otherwise it throws NullPointerException naming the first id that was
 * missing. After construction the object holds only these final references and changes no state.
 */
package ru.quasalor.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;

import ru.quasalor.market.R;
import ru.quasalor.market.ui._global.view.custom.PaginalRenderView;

public final class FragmentProductListBinding implements ViewBinding {
  /**
   * Root of the bound tree, exposed only through getRoot; it is the same View object that was
   * passed to bind, cast to CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final AppCompatImageView buttonBack;

  @NonNull
  public final AppCompatImageView buttonFilter;

  @NonNull
  public final AppCompatTextView buttonFilterByParameters;

  @NonNull
  public final AppCompatImageView buttonSearch;

  @NonNull
  public final AppCompatTextView buttonSorting;

  @NonNull
  public final PaginalRenderView paginalRenderView;

  @NonNull
  public final AppCompatTextView textSubtitle;

  @NonNull
  public final AppCompatTextView textTitle;

  /**
   * Private, so bind is the only way to get an instance, and bind calls this only after all nine
   * lookups returned non-null, which is what makes the NonNull fields hold.
   */
  private FragmentProductListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull AppCompatImageView buttonBack,
      @NonNull AppCompatImageView buttonFilter,
      @NonNull AppCompatTextView buttonFilterByParameters,
      @NonNull AppCompatImageView buttonSearch, @NonNull AppCompatTextView buttonSorting,
      @NonNull PaginalRenderView paginalRenderView, @NonNull AppCompatTextView textSubtitle,
      @NonNull AppCompatTextView textTitle) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.buttonBack = buttonBack;
    this.buttonFilter = buttonFilter;
    this.buttonFilterByParameters = buttonFilterByParameters;
    this.buttonSearch = buttonSearch;
    this.buttonSorting = buttonSorting;
    this.paginalRenderView = paginalRenderView;
    this.textSubtitle = textSubtitle;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProductListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so LayoutInflater has no parent to build layout params from and the
    // root element's layout_ attributes are not applied; use the three-argument form when the
    // target container is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false but still passes the parent, so the root gets layout params
    // generated by that parent while the value returned stays the inflated root rather than the
    // parent itself.
    View root = inflater.inflate(R.layout.fragment_product_list, parent, false);
    if (attachToParent) {
      // With attachToParent true the parent must be non-null, or this call throws
      // NullPointerException before bind is reached.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProductListBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Each failed lookup breaks out of this labeled block to the error path below, with id still
    // holding the resource it was looking for.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = rootView.findViewById(id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.buttonBack;
      AppCompatImageView buttonBack = rootView.findViewById(id);
      if (buttonBack == null) {
        break missingId;
      }

      id = R.id.buttonFilter;
      AppCompatImageView buttonFilter = rootView.findViewById(id);
      if (buttonFilter == null) {
        break missingId;
      }

      id = R.id.buttonFilterByParameters;
      AppCompatTextView buttonFilterByParameters = rootView.findViewById(id);
      if (buttonFilterByParameters == null) {
        break missingId;
      }

      id = R.id.buttonSearch;
      AppCompatImageView buttonSearch = rootView.findViewById(id);
      if (buttonSearch == null) {
        break missingId;
      }

      id = R.id.buttonSorting;
      AppCompatTextView buttonSorting = rootView.findViewById(id);
      if (buttonSorting == null) {
        break missingId;
      }

      id = R.id.paginalRenderView;
      PaginalRenderView paginalRenderView = rootView.findViewById(id);
      if (paginalRenderView == null) {
        break missingId;
      }

      id = R.id.textSubtitle;
      AppCompatTextView textSubtitle = rootView.findViewById(id);
      if (textSubtitle == null) {
        break missingId;
      }

      id = R.id.textTitle;
      AppCompatTextView textTitle = rootView.findViewById(id);
      if (textTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the given view is not a CoordinatorLayout, even when every
      // child id was found.
      return new FragmentProductListBinding((CoordinatorLayout) rootView, appbar, buttonBack,
          buttonFilter, buttonFilterByParameters, buttonSearch, buttonSorting, paginalRenderView,
          textSubtitle, textTitle);
    }
    // getResourceName returns the full package:type/entry form, so the message names the exact id;
    // if the resources do not know the id it throws Resources.NotFoundException instead of the
    // NullPointerException below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
