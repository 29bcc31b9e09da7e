/*
 * Holds typed references to the views of the fragment_catalog_subcategory layout: back and search
 * buttons, a filter-by-parameters control, a filters row, a list, title and subtitle texts, an app
 * bar and a progress bar. inflate() builds the view tree and calls bind(). bind() checks each
 * required ID in turn and either returns this holder or throws, naming the first ID it did not
 * find.
 */
package ru.quasalor.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;

import ru.quasalor.market.R;

public final class FragmentCatalogSubcategoryBinding implements ViewBinding {
  /**
   * Private root, exposed only through getRoot().
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppCompatImageView buttonBack;

  /**
   * Typed as AppCompatTextView even though it is named as a button; any click handling on it goes
   * through View APIs.
   */
  @NonNull
  public final AppCompatTextView buttonFilterByParameters;

  @NonNull
  public final AppCompatImageView buttonSearch;

  @NonNull
  public final LinearLayout filtersLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView textSubtitle;

  @NonNull
  public final AppCompatTextView textTitle;

  @NonNull
  public final AppBarLayout viewAppbar;

  @NonNull
  public final ProgressBar viewProgress;

  private FragmentCatalogSubcategoryBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppCompatImageView buttonBack, @NonNull AppCompatTextView buttonFilterByParameters,
      @NonNull AppCompatImageView buttonSearch, @NonNull LinearLayout filtersLayout,
      @NonNull RecyclerView recyclerView, @NonNull AppCompatTextView textSubtitle,
      @NonNull AppCompatTextView textTitle, @NonNull AppBarLayout viewAppbar,
      @NonNull ProgressBar viewProgress) {
    this.rootView = rootView;
    this.buttonBack = buttonBack;
    this.buttonFilterByParameters = buttonFilterByParameters;
    this.buttonSearch = buttonSearch;
    this.filtersLayout = filtersLayout;
    this.recyclerView = recyclerView;
    this.textSubtitle = textSubtitle;
    this.textTitle = textTitle;
    this.viewAppbar = viewAppbar;
    this.viewProgress = viewProgress;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCatalogSubcategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, leaving the caller to place getRoot() in a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCatalogSubcategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root; addView attaches it when
    // asked, and that throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.fragment_catalog_subcategory, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCatalogSubcategoryBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so breaking out of this block leaves it naming the view that
    // was missing.
    missingId: {
      id = R.id.buttonBack;
      AppCompatImageView buttonBack = rootView.findViewById(id);
      if (buttonBack == null) {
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

      id = R.id.filtersLayout;
      LinearLayout filtersLayout = rootView.findViewById(id);
      if (filtersLayout == null) {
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

      id = R.id.textTitle;
      AppCompatTextView textTitle = rootView.findViewById(id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.viewAppbar;
      AppBarLayout viewAppbar = rootView.findViewById(id);
      if (viewAppbar == null) {
        break missingId;
      }

      id = R.id.viewProgress;
      ProgressBar viewProgress = rootView.findViewById(id);
      if (viewProgress == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded; the cast requires a CoordinatorLayout root
      // and throws ClassCastException otherwise.
      return new FragmentCatalogSubcategoryBinding((CoordinatorLayout) rootView, buttonBack,
          buttonFilterByParameters, buttonSearch, filtersLayout, recyclerView, textSubtitle,
          textTitle, viewAppbar, viewProgress);
    }
    // Example: a layout without textTitle passes the first six lookups and breaks with id equal to
    // R.id.textTitle, which this line resolves to a package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Any missing view aborts the whole bind, so no partly filled holder is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
