/*
 * Holds typed references to the views of the favorites layout, R.layout.fragment_favorite_main: an
 * app bar, text and button views, a PaginalRenderView and an empty-state container. The inflate
 * overloads build the tree and pass its root to bind. bind finds each of the nine children by ID,
 * casts the root to CoordinatorLayout and calls the private constructor. A missing child makes
 * bind throw instead of returning a partly filled object.
 */
package ru.quasalor.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;

import ru.quasalor.market.R;
import ru.quasalor.market.ui._global.view.custom.PaginalRenderView;

public final class FragmentFavoriteMainBinding implements ViewBinding {
  /**
   * Returned by getRoot typed as CoordinatorLayout, the type the layout's root must have for bind
   * to succeed.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final AppCompatTextView buttonGoToCatalog;

  @NonNull
  public final AppCompatTextView buttonSorting;

  @NonNull
  public final AppCompatTextView favoriteEmptyDescription;

  @NonNull
  public final AppCompatTextView favoriteEmptyTitle;

  @NonNull
  public final AppCompatTextView favoriteTitle;

  @NonNull
  public final PaginalRenderView paginalRenderView;

  @NonNull
  public final AppCompatTextView textCount;

  @NonNull
  public final LinearLayout viewEmpty;

  /**
   * Reachable only from bind, which passes arguments in this parameter order; several share the
   * AppCompatTextView type, so a swap would still compile.
   */
  private FragmentFavoriteMainBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull AppCompatTextView buttonGoToCatalog,
      @NonNull AppCompatTextView buttonSorting, @NonNull AppCompatTextView favoriteEmptyDescription,
      @NonNull AppCompatTextView favoriteEmptyTitle, @NonNull AppCompatTextView favoriteTitle,
      @NonNull PaginalRenderView paginalRenderView, @NonNull AppCompatTextView textCount,
      @NonNull LinearLayout viewEmpty) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.buttonGoToCatalog = buttonGoToCatalog;
    this.buttonSorting = buttonSorting;
    this.favoriteEmptyDescription = favoriteEmptyDescription;
    this.favoriteEmptyTitle = favoriteEmptyTitle;
    this.favoriteTitle = favoriteTitle;
    this.paginalRenderView = paginalRenderView;
    this.textCount = textCount;
    this.viewEmpty = viewEmpty;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFavoriteMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, layout_ attributes on the layout's root are not applied until the view
    // is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFavoriteMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached so the layout's own root comes back, with the parent used only
    // for LayoutParams.
    View root = inflater.inflate(R.layout.fragment_favorite_main, parent, false);
    // Calls addView on parent directly, so attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFavoriteMainBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so on a break it still holds the ID that returned null.
    int id;
    // Each null result leaves this block early; the return below is reached only when all nine
    // views exist, and only the first missing one in this order is reported.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = rootView.findViewById(id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.buttonGoToCatalog;
      AppCompatTextView buttonGoToCatalog = rootView.findViewById(id);
      if (buttonGoToCatalog == null) {
        break missingId;
      }

      id = R.id.buttonSorting;
      AppCompatTextView buttonSorting = rootView.findViewById(id);
      if (buttonSorting == null) {
        break missingId;
      }

      id = R.id.favoriteEmptyDescription;
      AppCompatTextView favoriteEmptyDescription = rootView.findViewById(id);
      if (favoriteEmptyDescription == null) {
        break missingId;
      }

      id = R.id.favoriteEmptyTitle;
      AppCompatTextView favoriteEmptyTitle = rootView.findViewById(id);
      if (favoriteEmptyTitle == null) {
        break missingId;
      }

      id = R.id.favoriteTitle;
      AppCompatTextView favoriteTitle = rootView.findViewById(id);
      if (favoriteTitle == null) {
        break missingId;
      }

      id = R.id.paginalRenderView;
      // findViewById infers the target type, so a view with this ID that is not a
      // PaginalRenderView fails here with ClassCastException rather than returning null.
      PaginalRenderView paginalRenderView = rootView.findViewById(id);
      if (paginalRenderView == null) {
        break missingId;
      }

      id = R.id.textCount;
      AppCompatTextView textCount = rootView.findViewById(id);
      if (textCount == null) {
        break missingId;
      }

      id = R.id.viewEmpty;
      LinearLayout viewEmpty = rootView.findViewById(id);
      if (viewEmpty == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a CoordinatorLayout.
      return new FragmentFavoriteMainBinding((CoordinatorLayout) rootView, appbar, buttonGoToCatalog,
          buttonSorting, favoriteEmptyDescription, favoriteEmptyTitle, favoriteTitle,
          paginalRenderView, textCount, viewEmpty);
    }
    // If textCount were absent, id would equal R.id.textCount here, and the message would end with
    // id/textCount.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
