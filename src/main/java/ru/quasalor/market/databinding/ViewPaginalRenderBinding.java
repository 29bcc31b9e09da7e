/*
 * Binds the paged list screen: a FrameLayout root holding an empty-state container, a nested
 * progress layout, a RecyclerView and a SwipeRefreshLayout. bind finds each by id in order and
 * wraps the progress view with ItemProgressBinding.bind, so its own children are handled before
 * the remaining lookups. A missing view stops the lookup with a NullPointerException naming its
 * resource, and only a complete set reaches the constructor.
 */
package ru.quasalor.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import ru.quasalor.market.R;

public final class ViewPaginalRenderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout emptyContainer;

  /**
   * A nested binding rather than a raw view, giving typed access to the children of the included
   * progress layout.
   */
  @NonNull
  public final ItemProgressBinding fullscreenProgressView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeToRefresh;

  private ViewPaginalRenderBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout emptyContainer, @NonNull ItemProgressBinding fullscreenProgressView,
      @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout swipeToRefresh) {
    this.rootView = rootView;
    this.emptyContainer = emptyContainer;
    this.fullscreenProgressView = fullscreenProgressView;
    this.recyclerView = recyclerView;
    this.swipeToRefresh = swipeToRefresh;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPaginalRenderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPaginalRenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns this layout's root, with parent only supplying layout
    // params; addView runs only when asked and then needs a non-null parent.
    View root = inflater.inflate(R.layout.view_paginal_render, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPaginalRenderBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the id of the first missing view.
    int id;
    // The lookup order is emptyContainer, fullscreenProgressView, recyclerView, swipeToRefresh,
    // and the first absent one is reported.
    missingId: {
      id = R.id.emptyContainer;
      FrameLayout emptyContainer = rootView.findViewById(id);
      if (emptyContainer == null) {
        break missingId;
      }

      id = R.id.fullscreenProgressView;
      View fullscreenProgressView = rootView.findViewById(id);
      if (fullscreenProgressView == null) {
        break missingId;
      }
      // Any exception from ItemProgressBinding.bind propagates from here, before recyclerView and
      // swipeToRefresh are checked.
      ItemProgressBinding binding_fullscreenProgressView = ItemProgressBinding.bind(fullscreenProgressView);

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

      return new ViewPaginalRenderBinding((FrameLayout) rootView, emptyContainer,
          binding_fullscreenProgressView, recyclerView, swipeToRefresh);
    }
    // id holds the lookup that failed, which is the first missing view in the order above, turned
    // into its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
