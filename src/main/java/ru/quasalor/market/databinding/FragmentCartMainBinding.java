/*
 * Holds typed references to the child views of the fragment_cart_main layout under its
 * CoordinatorLayout root: app bar, order buttons, empty-cart texts, cart and suggestion lists,
 * totals and the order progress bar. inflate() creates the tree from the layout resource and
 * passes it to bind(). bind() checks each required view in a fixed order and either builds this
 * holder or throws with the first missing ID. The references are final and set once in the private
 * constructor, so they never change after bind() returns.
 */
package ru.quasalor.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;

import ru.quasalor.market.R;

public final class FragmentCartMainBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot(); it is private so callers reach it only
   * through the ViewBinding interface.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final MaterialButton buttonCreateOrder;

  /**
   * Separate from buttonCreateOrder; this holder only exposes both and leaves to the caller which
   * one is shown.
   */
  @NonNull
  public final MaterialButton buttonCreateOrderUnavailable;

  /**
   * Typed as AppCompatTextView rather than a button class, so only View-level click handling
   * applies to it.
   */
  @NonNull
  public final AppCompatTextView buttonGoToCatalog;

  @NonNull
  public final AppCompatTextView cartEmptyDescription;

  @NonNull
  public final AppCompatTextView cartEmptyTitle;

  @NonNull
  public final AppCompatTextView cartTitle;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewSuggestions;

  @NonNull
  public final AppCompatTextView suggestionsTitle;

  @NonNull
  public final AppCompatTextView textCartCount;

  @NonNull
  public final AppCompatTextView textTotal;

  @NonNull
  public final AppCompatTextView totalPriceTitle;

  @NonNull
  public final NestedScrollView viewContent;

  @NonNull
  public final FrameLayout viewCreateOrder;

  @NonNull
  public final ProgressBar viewCreateOrderProgress;

  @NonNull
  public final LinearLayout viewEmpty;

  @NonNull
  public final LinearLayout viewTotal;

  /**
   * Only bind() calls this, and only after every lookup has succeeded, so no argument is null.
   */
  private FragmentCartMainBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull MaterialButton buttonCreateOrder,
      @NonNull MaterialButton buttonCreateOrderUnavailable,
      @NonNull AppCompatTextView buttonGoToCatalog, @NonNull AppCompatTextView cartEmptyDescription,
      @NonNull AppCompatTextView cartEmptyTitle, @NonNull AppCompatTextView cartTitle,
      @NonNull RecyclerView recyclerView, @NonNull RecyclerView recyclerViewSuggestions,
      @NonNull AppCompatTextView suggestionsTitle, @NonNull AppCompatTextView textCartCount,
      @NonNull AppCompatTextView textTotal, @NonNull AppCompatTextView totalPriceTitle,
      @NonNull NestedScrollView viewContent, @NonNull FrameLayout viewCreateOrder,
      @NonNull ProgressBar viewCreateOrderProgress, @NonNull LinearLayout viewEmpty,
      @NonNull LinearLayout viewTotal) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.buttonCreateOrder = buttonCreateOrder;
    this.buttonCreateOrderUnavailable = buttonCreateOrderUnavailable;
    this.buttonGoToCatalog = buttonGoToCatalog;
    this.cartEmptyDescription = cartEmptyDescription;
    this.cartEmptyTitle = cartEmptyTitle;
    this.cartTitle = cartTitle;
    this.recyclerView = recyclerView;
    this.recyclerViewSuggestions = recyclerViewSuggestions;
    this.suggestionsTitle = suggestionsTitle;
    this.textCartCount = textCartCount;
    this.textTotal = textTotal;
    this.totalPriceTitle = totalPriceTitle;
    this.viewContent = viewContent;
    this.viewCreateOrder = viewCreateOrder;
    this.viewCreateOrderProgress = viewCreateOrderProgress;
    this.viewEmpty = viewEmpty;
    this.viewTotal = viewTotal;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCartMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCartMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so that inflate returns the layout's own root rather than parent.
    // Attaching happens through the addView below, which throws NullPointerException if
    // attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.fragment_cart_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCartMainBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block used as a single exit: each lookup stores its ID in id before searching, so a
    // break leaves id naming exactly the view that was not found.
    missingId: {
      id = R.id.appbar;
      // findViewById searches rootView and all of its descendants, so a view in any nested layout
      // with this ID would match.
      AppBarLayout appbar = rootView.findViewById(id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.buttonCreateOrder;
      MaterialButton buttonCreateOrder = rootView.findViewById(id);
      if (buttonCreateOrder == null) {
        break missingId;
      }

      id = R.id.buttonCreateOrderUnavailable;
      MaterialButton buttonCreateOrderUnavailable = rootView.findViewById(id);
      if (buttonCreateOrderUnavailable == null) {
        break missingId;
      }

      id = R.id.buttonGoToCatalog;
      AppCompatTextView buttonGoToCatalog = rootView.findViewById(id);
      if (buttonGoToCatalog == null) {
        break missingId;
      }

      id = R.id.cartEmptyDescription;
      AppCompatTextView cartEmptyDescription = rootView.findViewById(id);
      if (cartEmptyDescription == null) {
        break missingId;
      }

      id = R.id.cartEmptyTitle;
      AppCompatTextView cartEmptyTitle = rootView.findViewById(id);
      if (cartEmptyTitle == null) {
        break missingId;
      }

      id = R.id.cartTitle;
      AppCompatTextView cartTitle = rootView.findViewById(id);
      if (cartTitle == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.recyclerViewSuggestions;
      RecyclerView recyclerViewSuggestions = rootView.findViewById(id);
      if (recyclerViewSuggestions == null) {
        break missingId;
      }

      id = R.id.suggestionsTitle;
      AppCompatTextView suggestionsTitle = rootView.findViewById(id);
      if (suggestionsTitle == null) {
        break missingId;
      }

      id = R.id.textCartCount;
      AppCompatTextView textCartCount = rootView.findViewById(id);
      if (textCartCount == null) {
        break missingId;
      }

      id = R.id.textTotal;
      AppCompatTextView textTotal = rootView.findViewById(id);
      if (textTotal == null) {
        break missingId;
      }

      id = R.id.totalPriceTitle;
      AppCompatTextView totalPriceTitle = rootView.findViewById(id);
      if (totalPriceTitle == null) {
        break missingId;
      }

      id = R.id.viewContent;
      NestedScrollView viewContent = rootView.findViewById(id);
      if (viewContent == null) {
        break missingId;
      }

      id = R.id.viewCreateOrder;
      FrameLayout viewCreateOrder = rootView.findViewById(id);
      if (viewCreateOrder == null) {
        break missingId;
      }

      id = R.id.viewCreateOrderProgress;
      ProgressBar viewCreateOrderProgress = rootView.findViewById(id);
      if (viewCreateOrderProgress == null) {
        break missingId;
      }

      id = R.id.viewEmpty;
      LinearLayout viewEmpty = rootView.findViewById(id);
      if (viewEmpty == null) {
        break missingId;
      }

      // viewTotal is the last lookup, so the constructor call below runs only once all of the
      // views have been found.
      id = R.id.viewTotal;
      LinearLayout viewTotal = rootView.findViewById(id);
      if (viewTotal == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a CoordinatorLayout; any other root throws
      // ClassCastException here.
      return new FragmentCartMainBinding((CoordinatorLayout) rootView, appbar, buttonCreateOrder,
          buttonCreateOrderUnavailable, buttonGoToCatalog, cartEmptyDescription, cartEmptyTitle,
          cartTitle, recyclerView, recyclerViewSuggestions, suggestionsTitle, textCartCount,
          textTotal, totalPriceTitle, viewContent, viewCreateOrder, viewCreateOrderProgress,
          viewEmpty, viewTotal);
    }
    // Example: if cartTitle is absent, the lookups from appbar through cartEmptyTitle succeed, the
    // break leaves id at R.id.cartTitle, and the message ends with that ID's resource name in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals a layout that lacks a required ID; the views found before it are discarded and
    // nothing is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
