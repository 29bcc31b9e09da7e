/*
 * Holds typed references to the back button, clear-filter text, list, subtitle and app bar of the
 * fragment_catalog_subcategory_filter layout. inflate() builds the tree and calls bind(). bind()
 * finds each required view by ID in order and either returns this holder or throws, naming the
 * first one that is absent.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;

import ru.quasalor.market.R;

public final class FragmentCatalogSubcategoryFilterBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppCompatImageView buttonBack;

  /**
   * Typed as AppCompatTextView, not a button class, so callers use View-level click handling on
   * it.
   */
  @NonNull
  public final AppCompatTextView clearFilter;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView textSubtitle;

  @NonNull
  public final AppBarLayout viewAppbar;

  private FragmentCatalogSubcategoryFilterBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppCompatImageView buttonBack, @NonNull AppCompatTextView clearFilter,
      @NonNull RecyclerView recyclerView, @NonNull AppCompatTextView textSubtitle,
      @NonNull AppBarLayout viewAppbar) {
    this.rootView = rootView;
    this.buttonBack = buttonBack;
    this.clearFilter = clearFilter;
    this.recyclerView = recyclerView;
    this.textSubtitle = textSubtitle;
    this.viewAppbar = viewAppbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCatalogSubcategoryFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCatalogSubcategoryFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout root is returned; addView attaches it instead and
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_catalog_subcategory_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCatalogSubcategoryFilterBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break leaves the missing view's ID. For example, a layout
    // with no recyclerView leaves id at R.id.recyclerView and skips textSubtitle and viewAppbar.
    missingId: {
      id = R.id.buttonBack;
      AppCompatImageView buttonBack = rootView.findViewById(id);
      if (buttonBack == null) {
        break missingId;
      }

      id = R.id.clearFilter;
      AppCompatTextView clearFilter = rootView.findViewById(id);
      if (clearFilter == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.textSubtitle;
      AppCompatTextView textSubtitle = rootView.findViewById(id);
      if (textSubtitle == null) {
        break missingId;
      }

      id = R.id.viewAppbar;
      AppBarLayout viewAppbar = rootView.findViewById(id);
      if (viewAppbar == null) {
        break missingId;
      }

      // The cast requires a CoordinatorLayout root and throws ClassCastException for any other
      // root type.
      return new FragmentCatalogSubcategoryFilterBinding((CoordinatorLayout) rootView, buttonBack,
          clearFilter, recyclerView, textSubtitle, viewAppbar);
    }
    // Converts the numeric ID to its package:type/entry resource name so the exception names the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
