/*
 * Binds the fragment_promotion_list layout: the inflate overloads create the tree, and bind finds
 * five child views by id under the CoordinatorLayout root. If all five exist, bind stores them in
 * final fields through the private constructor. Otherwise it throws with the name of the first
 * missing id.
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

public final class FragmentPromotionListBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppCompatImageView buttonBack;

  /**
   * A project view class, found and cast like the framework views; the cast throws if the layout
   * puts a different class under this id.
   */
  @NonNull
  public final PaginalRenderView paginalRenderView;

  @NonNull
  public final AppCompatTextView textSubtitle;

  @NonNull
  public final AppCompatTextView textTitle;

  @NonNull
  public final AppBarLayout viewAppbar;

  private FragmentPromotionListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppCompatImageView buttonBack, @NonNull PaginalRenderView paginalRenderView,
      @NonNull AppCompatTextView textSubtitle, @NonNull AppCompatTextView textTitle,
      @NonNull AppBarLayout viewAppbar) {
    this.rootView = rootView;
    this.buttonBack = buttonBack;
    this.paginalRenderView = paginalRenderView;
    this.textSubtitle = textSubtitle;
    this.textTitle = textTitle;
    this.viewAppbar = viewAppbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPromotionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPromotionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is deliberately not forwarded, so the returned view is the layout root; the
    // parent only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_promotion_list, parent, false);
    // True with a null parent ends in a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPromotionListBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // Lookups run in the order below and stop at the first null; the returns inside the block are
    // the only successful exit.
    missingId: {
      id = R.id.buttonBack;
      AppCompatImageView buttonBack = (AppCompatImageView) rootView.findViewById(id);
      if (buttonBack == null) {
        break missingId;
      }

      // Because the cast follows findViewById, a view of the wrong type fails with
      // ClassCastException rather than the missing-id message.
      id = R.id.paginalRenderView;
      PaginalRenderView paginalRenderView = (PaginalRenderView) rootView.findViewById(id);
      if (paginalRenderView == null) {
        break missingId;
      }

      id = R.id.textSubtitle;
      AppCompatTextView textSubtitle = (AppCompatTextView) rootView.findViewById(id);
      if (textSubtitle == null) {
        break missingId;
      }

      id = R.id.textTitle;
      AppCompatTextView textTitle = (AppCompatTextView) rootView.findViewById(id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.viewAppbar;
      AppBarLayout viewAppbar = (AppBarLayout) rootView.findViewById(id);
      if (viewAppbar == null) {
        break missingId;
      }

      // Requires the layout's top view to be a CoordinatorLayout; otherwise the cast throws after
      // all five children were found.
      return new FragmentPromotionListBinding((CoordinatorLayout) rootView, buttonBack,
          paginalRenderView, textSubtitle, textTitle, viewAppbar);
    }
    // Example: if textSubtitle is missing, buttonBack and paginalRenderView are found, id is left
    // as R.id.textSubtitle, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
