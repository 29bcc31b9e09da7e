/*
 * Maps the fragment_request_detail_main layout onto typed fields under a CoordinatorLayout root:
 * an app bar, two image buttons, a FrameLayout, two text views, a CustomTabLayout, a ViewPager and
 * a progress bar. The inflate overloads create the tree and pass its root to bind. bind looks up
 * the nine ids one by one and builds the binding through the private constructor only when none is
 * missing. The ViewPager and CustomTabLayout are only handed back here; nothing in this class
 * connects them.
 */
package ru.quasalor.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;

import ru.quasalor.market.R;
import ru.quasalor.market.ui._global.view.custom.CustomTabLayout;

public final class FragmentRequestDetailMainBinding implements ViewBinding {
  /**
   * Private; getRoot returns it with its concrete CoordinatorLayout type.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final AppCompatImageView buttonBack;

  @NonNull
  public final AppCompatImageView buttonHistory;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final AppCompatTextView orderState;

  /**
   * If the view with this id is not a CustomTabLayout, the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final CustomTabLayout tabLayoutRequestTypes;

  @NonNull
  public final AppCompatTextView textOrderTitle;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final ProgressBar viewProgress;

  /**
   * Called only from bind once all nine lookups have succeeded.
   */
  private FragmentRequestDetailMainBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull AppCompatImageView buttonBack,
      @NonNull AppCompatImageView buttonHistory, @NonNull FrameLayout container,
      @NonNull AppCompatTextView orderState,
      @NonNull CustomTabLayout tabLayoutRequestTypes, @NonNull AppCompatTextView textOrderTitle,
      @NonNull ViewPager viewPager, @NonNull ProgressBar viewProgress) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.buttonBack = buttonBack;
    this.buttonHistory = buttonHistory;
    this.container = container;
    this.orderState = orderState;
    this.tabLayoutRequestTypes = tabLayoutRequestTypes;
    this.textOrderTitle = textOrderTitle;
    this.viewPager = viewPager;
    this.viewProgress = viewProgress;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRequestDetailMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, which leaves the root unattached and without parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRequestDetailMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout root is inflated unattached so that bind receives it rather than parent; when
    // attachToParent is true, addView then places it inside parent.
    View root = inflater.inflate(R.layout.fragment_request_detail_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRequestDetailMainBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // A break leaves id set to the failing lookup; with container and viewPager both absent,
    // container is reported because it is checked first.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = rootView.findViewById(id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.buttonBack;
      AppCompatImageView buttonBack = rootView.findViewById(id);
      if (buttonBack == null) {
        break missingId;
      }

      id = R.id.buttonHistory;
      AppCompatImageView buttonHistory = rootView.findViewById(id);
      if (buttonHistory == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.orderState;
      AppCompatTextView orderState = rootView.findViewById(id);
      if (orderState == null) {
        break missingId;
      }

      id = R.id.tabLayoutRequestTypes;
      CustomTabLayout tabLayoutRequestTypes = rootView.findViewById(id);
      if (tabLayoutRequestTypes == null) {
        break missingId;
      }

      id = R.id.textOrderTitle;
      AppCompatTextView textOrderTitle = rootView.findViewById(id);
      if (textOrderTitle == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.viewProgress;
      ProgressBar viewProgress = rootView.findViewById(id);
      if (viewProgress == null) {
        break missingId;
      }

      // rootView must be a CoordinatorLayout; otherwise this cast throws ClassCastException even
      // though every id was found.
      return new FragmentRequestDetailMainBinding((CoordinatorLayout) rootView, appbar, buttonBack,
          buttonHistory, container, orderState, tabLayoutRequestTypes, textOrderTitle, viewPager,
          viewProgress);
    }
    // Converts the failing id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
