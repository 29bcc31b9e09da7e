/*
 * Gives typed, non-null access to the ten child views of the fragment_promotion_detail layout and
 * to its CoordinatorLayout root. Both inflate overloads build the view tree and hand it to bind.
 * bind resolves each id in a fixed order, and the private constructor stores the results in final
 * fields. A missing view aborts with an exception naming its id, so a caller never holds a binding
 * with a null field.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;

import ru.quasalor.market.R;

public final class FragmentPromotionDetailBinding implements ViewBinding {
  /**
   * Private; reached only through getRoot, which returns it as a CoordinatorLayout without a cast
   * at the call site.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppCompatImageView buttonBack;

  @NonNull
  public final MaterialButton buttonShowPromotionProducts;

  @NonNull
  public final TabLayout tabLayoutPagerDots;

  @NonNull
  public final AppCompatTextView textDescriptionPromo;

  @NonNull
  public final AppCompatTextView textTitle;

  @NonNull
  public final AppCompatTextView textTitlePromo;

  @NonNull
  public final AppBarLayout viewAppbar;

  @NonNull
  public final NestedScrollView viewContent;

  @NonNull
  public final ViewPager2 viewPagerImages;

  @NonNull
  public final ProgressBar viewProgress;

  /**
   * Only bind calls this, after every argument has passed its null check.
   */
  private FragmentPromotionDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppCompatImageView buttonBack,
      @NonNull MaterialButton buttonShowPromotionProducts, @NonNull TabLayout tabLayoutPagerDots,
      @NonNull AppCompatTextView textDescriptionPromo, @NonNull AppCompatTextView textTitle,
      @NonNull AppCompatTextView textTitlePromo, @NonNull AppBarLayout viewAppbar,
      @NonNull NestedScrollView viewContent, @NonNull ViewPager2 viewPagerImages,
      @NonNull ProgressBar viewProgress) {
    this.rootView = rootView;
    this.buttonBack = buttonBack;
    this.buttonShowPromotionProducts = buttonShowPromotionProducts;
    this.tabLayoutPagerDots = tabLayoutPagerDots;
    this.textDescriptionPromo = textDescriptionPromo;
    this.textTitle = textTitle;
    this.textTitlePromo = textTitlePromo;
    this.viewAppbar = viewAppbar;
    this.viewContent = viewContent;
    this.viewPagerImages = viewPagerImages;
    this.viewProgress = viewProgress;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns the same root each time; the other fields all lie in its subtree.
    return rootView;
  }

  @NonNull
  public static FragmentPromotionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form that inflates without a container, so the root's XML layout params are not
    // applied and attaching is the caller's job.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPromotionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag given to LayoutInflater is always false. Attaching is done manually below,
    // so the value bound is always the layout root and never the parent.
    View root = inflater.inflate(R.layout.fragment_promotion_detail, parent, false);
    // Requires a non-null parent when true; otherwise addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach and searches only the new root's subtree.
    return bind(root);
  }

  @NonNull
  public static FragmentPromotionDetailBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // Reaching the statements after this block means a lookup returned null; the id variable then
    // names the first such view in the order below.
    missingId: {
      id = R.id.buttonBack;
      AppCompatImageView buttonBack = (AppCompatImageView) rootView.findViewById(id);
      if (buttonBack == null) {
        break missingId;
      }

      id = R.id.buttonShowPromotionProducts;
      MaterialButton buttonShowPromotionProducts = (MaterialButton) rootView.findViewById(id);
      if (buttonShowPromotionProducts == null) {
        break missingId;
      }

      id = R.id.tabLayoutPagerDots;
      TabLayout tabLayoutPagerDots = (TabLayout) rootView.findViewById(id);
      if (tabLayoutPagerDots == null) {
        break missingId;
      }

      id = R.id.textDescriptionPromo;
      AppCompatTextView textDescriptionPromo = (AppCompatTextView) rootView.findViewById(id);
      if (textDescriptionPromo == null) {
        break missingId;
      }

      id = R.id.textTitle;
      AppCompatTextView textTitle = (AppCompatTextView) rootView.findViewById(id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.textTitlePromo;
      AppCompatTextView textTitlePromo = (AppCompatTextView) rootView.findViewById(id);
      if (textTitlePromo == null) {
        break missingId;
      }

      id = R.id.viewAppbar;
      AppBarLayout viewAppbar = (AppBarLayout) rootView.findViewById(id);
      if (viewAppbar == null) {
        break missingId;
      }

      id = R.id.viewContent;
      NestedScrollView viewContent = (NestedScrollView) rootView.findViewById(id);
      if (viewContent == null) {
        break missingId;
      }

      // The pager and the dots TabLayout are only looked up and stored here; this class does not
      // connect them to each other.
      id = R.id.viewPagerImages;
      ViewPager2 viewPagerImages = (ViewPager2) rootView.findViewById(id);
      if (viewPagerImages == null) {
        break missingId;
      }

      id = R.id.viewProgress;
      ProgressBar viewProgress = (ProgressBar) rootView.findViewById(id);
      if (viewProgress == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout's top view is not a
      // CoordinatorLayout, even though all ten children were found.
      return new FragmentPromotionDetailBinding((CoordinatorLayout) rootView, buttonBack,
          buttonShowPromotionProducts, tabLayoutPagerDots, textDescriptionPromo, textTitle,
          textTitlePromo, viewAppbar, viewContent, viewPagerImages, viewProgress);
    }
    // Example: with viewPagerImages absent, the eight lookups before it succeed, the break leaves
    // id as R.id.viewPagerImages, and its resource name is fetched here.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is NullPointerException, and the text is the fixed prefix joined to that
    // resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
