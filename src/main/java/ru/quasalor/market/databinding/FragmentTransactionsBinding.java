/*
 * Holds typed references to the back button, sorting control, a PaginalRenderView, the title and
 * the app bar of the fragment_transactions layout. inflate() builds the tree and calls bind().
 * bind() looks up each required view by ID in order and either returns this holder or throws,
 * naming the first missing ID.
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

public final class FragmentTransactionsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppCompatImageView buttonBack;

  @NonNull
  public final AppCompatTextView buttonSorting;

  /**
   * A custom view class that findViewById returns already typed, so the layout must declare this
   * class for the ID or the assignment fails with ClassCastException.
   */
  @NonNull
  public final PaginalRenderView paginalRenderView;

  @NonNull
  public final AppCompatTextView transactionsTitle;

  @NonNull
  public final AppBarLayout viewAppbar;

  private FragmentTransactionsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppCompatImageView buttonBack, @NonNull AppCompatTextView buttonSorting,
      @NonNull PaginalRenderView paginalRenderView, @NonNull AppCompatTextView transactionsTitle,
      @NonNull AppBarLayout viewAppbar) {
    this.rootView = rootView;
    this.buttonBack = buttonBack;
    this.buttonSorting = buttonSorting;
    this.paginalRenderView = paginalRenderView;
    this.transactionsTitle = transactionsTitle;
    this.viewAppbar = viewAppbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTransactionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates without a parent or attaching, so the caller adds getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTransactionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout root is returned; the addView below attaches it and
    // throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.fragment_transactions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTransactionsBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup, so breaking out leaves the missing view's ID. For example,
    // with no paginalRenderView, buttonBack and buttonSorting were found and id is
    // R.id.paginalRenderView.
    missingId: {
      id = R.id.buttonBack;
      AppCompatImageView buttonBack = rootView.findViewById(id);
      if (buttonBack == null) {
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

      id = R.id.transactionsTitle;
      AppCompatTextView transactionsTitle = rootView.findViewById(id);
      if (transactionsTitle == null) {
        break missingId;
      }

      id = R.id.viewAppbar;
      AppBarLayout viewAppbar = rootView.findViewById(id);
      if (viewAppbar == null) {
        break missingId;
      }

      // The cast requires a CoordinatorLayout root; any other type throws ClassCastException.
      return new FragmentTransactionsBinding((CoordinatorLayout) rootView, buttonBack, buttonSorting,
          paginalRenderView, transactionsTitle, viewAppbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
