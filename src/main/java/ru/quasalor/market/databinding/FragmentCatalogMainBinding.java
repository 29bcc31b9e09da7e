/*
 * Holds typed references to the views of the fragment_catalog_main layout: an error block with a
 * retry button, a menu button, a title, a search field, a list, a swipe-to-refresh container, an
 * app bar and a progress bar. inflate() creates the tree and passes it to bind(). bind() finds
 * each required view in order and either returns this holder or throws an exception naming the
 * first missing ID.
 */
package ru.quasalor.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;

import ru.quasalor.market.R;

public final class FragmentCatalogMainBinding implements ViewBinding {
  /**
   * Root CoordinatorLayout, handed out only through getRoot().
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MaterialButton buttonErrorRetry;

  @NonNull
  public final AppCompatImageView buttonMenu;

  @NonNull
  public final AppCompatTextView catalogMainTitle;

  /**
   * An AppCompatEditText, so callers read and watch the typed search text through the usual
   * EditText API.
   */
  @NonNull
  public final AppCompatEditText editSearch;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Looked up separately from recyclerView; bind() requires both to be present, whatever their
   * nesting in the layout.
   */
  @NonNull
  public final SwipeRefreshLayout swipeToRefresh;

  @NonNull
  public final AppCompatTextView textError;

  @NonNull
  public final AppCompatTextView textErrorTitle;

  @NonNull
  public final AppBarLayout viewAppbar;

  @NonNull
  public final LinearLayout viewError;

  @NonNull
  public final ProgressBar viewProgress;

  private FragmentCatalogMainBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialButton buttonErrorRetry, @NonNull AppCompatImageView buttonMenu,
      @NonNull AppCompatTextView catalogMainTitle, @NonNull AppCompatEditText editSearch,
      @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout swipeToRefresh,
      @NonNull AppCompatTextView textError, @NonNull AppCompatTextView textErrorTitle,
      @NonNull AppBarLayout viewAppbar, @NonNull LinearLayout viewError,
      @NonNull ProgressBar viewProgress) {
    this.rootView = rootView;
    this.buttonErrorRetry = buttonErrorRetry;
    this.buttonMenu = buttonMenu;
    this.catalogMainTitle = catalogMainTitle;
    this.editSearch = editSearch;
    this.recyclerView = recyclerView;
    this.swipeToRefresh = swipeToRefresh;
    this.textError = textError;
    this.textErrorTitle = textErrorTitle;
    this.viewAppbar = viewAppbar;
    this.viewError = viewError;
    this.viewProgress = viewProgress;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCatalogMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root's layout attributes from the XML are not applied at inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCatalogMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeps attachToRoot false so inflate returns the layout root itself; addView then attaches
    // it, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_catalog_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCatalogMainBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its ID into id first, so a break leaves the ID of the missing view for
    // the message below.
    missingId: {
      id = R.id.buttonErrorRetry;
      MaterialButton buttonErrorRetry = rootView.findViewById(id);
      if (buttonErrorRetry == null) {
        break missingId;
      }

      id = R.id.buttonMenu;
      AppCompatImageView buttonMenu = rootView.findViewById(id);
      if (buttonMenu == null) {
        break missingId;
      }

      id = R.id.catalogMainTitle;
      AppCompatTextView catalogMainTitle = rootView.findViewById(id);
      if (catalogMainTitle == null) {
        break missingId;
      }

      id = R.id.editSearch;
      AppCompatEditText editSearch = rootView.findViewById(id);
      if (editSearch == null) {
        break missingId;
      }

      // Example: if the layout had no recyclerView, id holds R.id.recyclerView when the break
      // runs, and later IDs such as swipeToRefresh are never searched.
      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swipeToRefresh;
      SwipeRefreshLayout swipeToRefresh = rootView.findViewById(id);
      if (swipeToRefresh == null) {
        break missingId;
      }

      id = R.id.textError;
      AppCompatTextView textError = rootView.findViewById(id);
      if (textError == null) {
        break missingId;
      }

      id = R.id.textErrorTitle;
      AppCompatTextView textErrorTitle = rootView.findViewById(id);
      if (textErrorTitle == null) {
        break missingId;
      }

      id = R.id.viewAppbar;
      AppBarLayout viewAppbar = rootView.findViewById(id);
      if (viewAppbar == null) {
        break missingId;
      }

      id = R.id.viewError;
      LinearLayout viewError = rootView.findViewById(id);
      if (viewError == null) {
        break missingId;
      }

      id = R.id.viewProgress;
      ProgressBar viewProgress = rootView.findViewById(id);
      if (viewProgress == null) {
        break missingId;
      }

      // Requires the root to be a CoordinatorLayout; otherwise this cast throws
      // ClassCastException.
      return new FragmentCatalogMainBinding((CoordinatorLayout) rootView, buttonErrorRetry,
          buttonMenu, catalogMainTitle, editSearch, recyclerView, swipeToRefresh, textError,
          textErrorTitle, viewAppbar, viewError, viewProgress);
    }
    // getResourceName turns the numeric ID into package:type/entry text, so the error names the
    // view in readable form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
