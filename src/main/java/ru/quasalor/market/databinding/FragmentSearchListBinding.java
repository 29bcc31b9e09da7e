/*
 * Binds the views of the fragment_search_list layout to typed final fields, so callers reach them
 * without repeated lookups. Either inflate overload builds the view tree and hands its root to
 * bind. bind looks up ten views by ID, casts the root to CoordinatorLayout and passes them all to
 * the private constructor. Because bind is the only caller of that constructor, every field is
 * assigned once and holds a non-null view. If any lookup fails, binding stops with a
 * NullPointerException naming the missing resource instead of returning a partial object.
 */
package ru.quasalor.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;

import ru.quasalor.market.R;
import ru.quasalor.market.ui._global.view.custom.PaginalRenderView;

public final class FragmentSearchListBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, whose return type is narrowed to the layout's root
   * class, CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final AppCompatImageView buttonBack;

  @NonNull
  public final AppCompatTextView buttonFilterByParameters;

  @NonNull
  public final AppCompatTextView buttonSorting;

  @NonNull
  public final AppCompatTextView emptyText;

  @NonNull
  public final PaginalRenderView paginalRenderView;

  @NonNull
  public final AppCompatTextView searchEmptyTitle;

  @NonNull
  public final AppCompatTextView textSubtitle;

  @NonNull
  public final AppCompatTextView textTitle;

  @NonNull
  public final LinearLayout viewEmpty;

  /**
   * Called only from bind after every lookup has succeeded, so no argument arrives null.
   */
  private FragmentSearchListBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull AppCompatImageView buttonBack, @NonNull AppCompatTextView buttonFilterByParameters,
      @NonNull AppCompatTextView buttonSorting, @NonNull AppCompatTextView emptyText,
      @NonNull PaginalRenderView paginalRenderView, @NonNull AppCompatTextView searchEmptyTitle,
      @NonNull AppCompatTextView textSubtitle, @NonNull AppCompatTextView textTitle,
      @NonNull LinearLayout viewEmpty) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.buttonBack = buttonBack;
    this.buttonFilterByParameters = buttonFilterByParameters;
    this.buttonSorting = buttonSorting;
    this.emptyText = emptyText;
    this.paginalRenderView = paginalRenderView;
    this.searchEmptyTitle = searchEmptyTitle;
    this.textSubtitle = textSubtitle;
    this.textTitle = textTitle;
    this.viewEmpty = viewEmpty;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent the inflater cannot build layout params for the root, so its layout_ attributes
   * stay unapplied until a container adds it.
   */
  @NonNull
  public static FragmentSearchListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, because with true inflate would return the parent instead
    // of the layout's root, and bind needs that root; the parent still supplies the root's layout
    // params.
    View root = inflater.inflate(R.layout.fragment_search_list, parent, false);
    // Asking to attach with a null parent throws NullPointerException on this call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchListBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Each step sets id before its lookup, so after a break id holds the ID that failed; for
    // example, a layout without buttonSorting passes three checks and exits at the fourth with id
    // equal to R.id.buttonSorting.
    missingId: {
      id = R.id.appbar;
      // The lookup result is cast to the declared type, so a view with this ID but another class
      // throws ClassCastException rather than breaking out.
      AppBarLayout appbar = rootView.findViewById(id);
      if (appbar == null) {
        break missingId;
      }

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

      id = R.id.buttonSorting;
      AppCompatTextView buttonSorting = rootView.findViewById(id);
      if (buttonSorting == null) {
        break missingId;
      }

      id = R.id.emptyText;
      AppCompatTextView emptyText = rootView.findViewById(id);
      if (emptyText == null) {
        break missingId;
      }

      id = R.id.paginalRenderView;
      PaginalRenderView paginalRenderView = rootView.findViewById(id);
      if (paginalRenderView == null) {
        break missingId;
      }

      id = R.id.searchEmptyTitle;
      AppCompatTextView searchEmptyTitle = rootView.findViewById(id);
      if (searchEmptyTitle == null) {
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

      id = R.id.viewEmpty;
      LinearLayout viewEmpty = rootView.findViewById(id);
      if (viewEmpty == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed; the cast throws ClassCastException if rootView
      // is not a CoordinatorLayout.
      return new FragmentSearchListBinding((CoordinatorLayout) rootView, appbar, buttonBack,
          buttonFilterByParameters, buttonSorting, emptyText, paginalRenderView, searchEmptyTitle,
          textSubtitle, textTitle, viewEmpty);
    }
    // getResourceName returns the package:type/entry form, so the buttonSorting case above reads
    // Missing required view with ID: <package>:id/buttonSorting.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
