/*
 * Gives typed access to an order-history screen: a CoordinatorLayout root with a back button, two
 * text views, a RecyclerView and an app bar. Both inflate overloads end in bind, which finds each
 * of the five views by ID and throws on the first one missing before any instance is built.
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

/**
 * Implements {@link ViewBinding} for the layout file
 * {@code res/layout/fragment_order_history.xml}.
 * <p>
 * The binding instance provides access to the root view and to the
 * views with IDs within the layout.
 */
@SuppressWarnings("unused")
public final class FragmentOrderHistoryBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the very view passed to bind, cast to CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppCompatImageView buttonBack;

  @NonNull
  public final AppCompatTextView historyOrderTitle;

  /**
   * The binding holds the RecyclerView as found; no adapter or layout manager is set on it here.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView textTitle;

  @NonNull
  public final AppBarLayout viewAppbar;

  /**
   * Private, so every instance comes from bind with all five references already checked non-null.
   */
  private FragmentOrderHistoryBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppCompatImageView buttonBack, @NonNull AppCompatTextView historyOrderTitle,
      @NonNull RecyclerView recyclerView, @NonNull AppCompatTextView textTitle,
      @NonNull AppBarLayout viewAppbar) {
    this.rootView = rootView;
    this.buttonBack = buttonBack;
    this.historyOrderTitle = historyOrderTitle;
    this.recyclerView = recyclerView;
    this.textTitle = textTitle;
    this.viewAppbar = viewAppbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout's root comes back for bind; a non-null parent still
    // supplies its layout params, and attaching happens in the next step, which needs that parent
    // to be non-null.
    View root = inflater.inflate(R.layout.fragment_order_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches rootView and its descendants; a root that is not a CoordinatorLayout fails the cast
   * with ClassCastException once all five lookups pass.
   */
  @NonNull
  public static FragmentOrderHistoryBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.buttonBack;
      AppCompatImageView buttonBack = rootView.findViewById(id);
      if (buttonBack == null) {
        break missingId;
      }

      id = R.id.historyOrderTitle;
      AppCompatTextView historyOrderTitle = rootView.findViewById(id);
      if (historyOrderTitle == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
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

      return new FragmentOrderHistoryBinding((CoordinatorLayout) rootView, buttonBack,
          historyOrderTitle, recyclerView, textTitle, viewAppbar);
    }
    // id holds the first failed lookup in order, so with recyclerView and viewAppbar both missing
    // the message names recyclerView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
