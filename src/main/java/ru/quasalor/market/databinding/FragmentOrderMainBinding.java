/*
 * Holds typed references to the views of the fragment_order_main layout so callers reach them
 * without repeated lookups. Either inflate overload builds the view tree from that layout and
 * passes it to bind. bind finds each required child by id, checks all seven for presence in a
 * fixed order, and only then constructs the binding through the private constructor. The root must
 * be a CoordinatorLayout, and getRoot returns it. A missing child ends construction with a
 * NullPointerException that names that child's resource.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;

import ru.quasalor.market.R;
import ru.quasalor.market.ui._global.view.custom.PaginalRenderView;

public final class FragmentOrderMainBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed only through getRoot with its
   * CoordinatorLayout type.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppCompatImageView buttonFilter;

  @NonNull
  public final AppCompatTextView buttonSorting;

  @NonNull
  public final AppCompatImageView buttonTransactions;

  @NonNull
  public final PaginalRenderView paginalRenderView;

  @NonNull
  public final AppCompatTextView requestsTitle;

  @NonNull
  public final AppBarLayout viewAppbar;

  @NonNull
  public final ProgressBar viewProgress;

  /**
   * Private so that every instance comes from bind, after all seven views were found non-null.
   */
  private FragmentOrderMainBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppCompatImageView buttonFilter, @NonNull AppCompatTextView buttonSorting,
      @NonNull AppCompatImageView buttonTransactions,
      @NonNull PaginalRenderView paginalRenderView, @NonNull AppCompatTextView requestsTitle,
      @NonNull AppBarLayout viewAppbar, @NonNull ProgressBar viewProgress) {
    this.rootView = rootView;
    this.buttonFilter = buttonFilter;
    this.buttonSorting = buttonSorting;
    this.buttonTransactions = buttonTransactions;
    this.paginalRenderView = paginalRenderView;
    this.requestsTitle = requestsTitle;
    this.viewAppbar = viewAppbar;
    this.viewProgress = viewProgress;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the caller must place getRoot into a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout parameters. Passing
    // false stops the inflater from attaching, which keeps bind receiving the layout root rather
    // than the parent; attaching is done by the addView below instead.
    View root = inflater.inflate(R.layout.fragment_order_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderMainBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // Lookups run in declaration order, so when several views are absent the error names the
      // earliest. For example, with both buttonSorting and viewProgress missing it reports
      // buttonSorting.
      id = R.id.buttonFilter;
      AppCompatImageView buttonFilter = rootView.findViewById(id);
      if (buttonFilter == null) {
        break missingId;
      }

      id = R.id.buttonSorting;
      AppCompatTextView buttonSorting = rootView.findViewById(id);
      if (buttonSorting == null) {
        break missingId;
      }

      id = R.id.buttonTransactions;
      AppCompatImageView buttonTransactions = rootView.findViewById(id);
      if (buttonTransactions == null) {
        break missingId;
      }

      id = R.id.paginalRenderView;
      PaginalRenderView paginalRenderView = rootView.findViewById(id);
      if (paginalRenderView == null) {
        break missingId;
      }

      id = R.id.requestsTitle;
      AppCompatTextView requestsTitle = rootView.findViewById(id);
      if (requestsTitle == null) {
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

      // The cast needs rootView to be a CoordinatorLayout; any other view type throws
      // ClassCastException here even after every child was found.
      return new FragmentOrderMainBinding((CoordinatorLayout) rootView, buttonFilter, buttonSorting,
          buttonTransactions, paginalRenderView, requestsTitle, viewAppbar, viewProgress);
    }
    // Reached only through a break, with id holding the resource id of the absent view;
    // getResourceName turns it into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
