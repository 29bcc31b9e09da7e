/*
 * Connects the product details layout to typed view references. inflate builds the tree from
 * R.layout.fragment_product_details and passes its root view to bind. bind finds every required
 * child by id and hands them all to the private constructor. Callers fill the public fields with
 * data and show the tree returned by getRoot. If any required id is missing under the root, bind
 * throws instead of returning a partly filled object, so a returned instance has every field set.
 */
package ru.quasalor.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;

import ru.quasalor.market.R;
import ru.quasalor.market.ui._global.view.custom.ProductQuantityView;

/**
 * Every reference is final and set once by the constructor, so an instance keeps returning the
 * same view objects for as long as it is held.
 */
public final class FragmentProductDetailsBinding implements ViewBinding {
  /**
   * Kept private and typed as CoordinatorLayout because bind casts the passed root to that type,
   * so the layout's top element has to be a CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final Barrier barrierPromotion;

  @NonNull
  public final MaterialButton buttonAddToCart;

  @NonNull
  public final AppCompatImageView buttonBack;

  @NonNull
  public final AppCompatTextView buttonCertificate;

  @NonNull
  public final AppCompatTextView buttonDescription;

  @NonNull
  public final AppCompatImageView buttonFavorite;

  @NonNull
  public final MaterialButton buttonRetryLoadFullProduct;

  @NonNull
  public final AppCompatTextView buttonSpecification;

  @NonNull
  public final AppCompatImageView imageDeliveryRestrictions;

  @NonNull
  public final AppCompatImageView imageMeasureRestrictions;

  @NonNull
  public final AppCompatImageView imageTransition;

  @NonNull
  public final AppCompatTextView label;

  @NonNull
  public final AppCompatTextView productLoadError;

  /**
   * Typed as the app's own custom view, so the layout element with this id must be a
   * ProductQuantityView or a subclass of it for bind to succeed.
   */
  @NonNull
  public final ProductQuantityView productQuantityView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TabLayout tabLayoutPagerDots;

  @NonNull
  public final AppCompatTextView textCategoryTitle;

  @NonNull
  public final AppCompatTextView textDeliveryRestrictions;

  /**
   * Filled from the snake_case id text_description, not from a camelCase id that matches the field
   * name as most neighbours are.
   */
  @NonNull
  public final AppCompatTextView textDescription;

  @NonNull
  public final AppCompatTextView textMeasureRestrictions;

  @NonNull
  public final AppCompatTextView textPrice;

  @NonNull
  public final AppCompatTextView textPriceMeasure;

  @NonNull
  public final AppCompatTextView textPriceMeasureOld;

  @NonNull
  public final AppCompatTextView textPriceOld;

  @NonNull
  public final AppCompatTextView textProductSuggestions;

  @NonNull
  public final AppCompatTextView textProductTitle;

  @NonNull
  public final AppCompatTextView textPromotion;

  @NonNull
  public final AppCompatTextView textPromotionDateEnd;

  @NonNull
  public final AppCompatTextView textPromotionPriceDateEnd;

  @NonNull
  public final AppCompatTextView textWithoutPrice;

  @NonNull
  public final LinearLayout viewCertificatesContainer;

  @NonNull
  public final View viewCertificatesDivider;

  /**
   * Filled from the snake_case id view_descriptions_divider rather than from a camelCase id
   * matching this field's name.
   */
  @NonNull
  public final View viewDescriptionsDivider;

  @NonNull
  public final ProgressBar viewFavoriteProgress;

  @NonNull
  public final LinearLayout viewLoadFullProductError;

  @NonNull
  public final ProgressBar viewLoadFullProductProgress;

  @NonNull
  public final ViewPager2 viewPagerImages;

  @NonNull
  public final NestedScrollView viewProductFullContent;

  @NonNull
  public final LinearLayout viewSpecificationsContainer;

  @NonNull
  public final View viewSpecificationsDivider;

  private FragmentProductDetailsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull Barrier barrier, @NonNull Barrier barrierPromotion,
      @NonNull MaterialButton buttonAddToCart, @NonNull AppCompatImageView buttonBack,
      @NonNull AppCompatTextView buttonCertificate, @NonNull AppCompatTextView buttonDescription,
      @NonNull AppCompatImageView buttonFavorite,
      @NonNull MaterialButton buttonRetryLoadFullProduct,
      @NonNull AppCompatTextView buttonSpecification,
      @NonNull AppCompatImageView imageDeliveryRestrictions,
      @NonNull AppCompatImageView imageMeasureRestrictions,
      @NonNull AppCompatImageView imageTransition, @NonNull AppCompatTextView label,
      @NonNull AppCompatTextView productLoadError,
      @NonNull ProductQuantityView productQuantityView, @NonNull RecyclerView recyclerView,
      @NonNull TabLayout tabLayoutPagerDots, @NonNull AppCompatTextView textCategoryTitle,
      @NonNull AppCompatTextView textDeliveryRestrictions, @NonNull AppCompatTextView textDescription,
      @NonNull AppCompatTextView textMeasureRestrictions, @NonNull AppCompatTextView textPrice,
      @NonNull AppCompatTextView textPriceMeasure, @NonNull AppCompatTextView textPriceMeasureOld,
      @NonNull AppCompatTextView textPriceOld,
      @NonNull AppCompatTextView textProductSuggestions, @NonNull AppCompatTextView textProductTitle,
      @NonNull AppCompatTextView textPromotion,
      @NonNull AppCompatTextView textPromotionDateEnd,
      @NonNull AppCompatTextView textPromotionPriceDateEnd,
      @NonNull AppCompatTextView textWithoutPrice,
      @NonNull LinearLayout viewCertificatesContainer, @NonNull View viewCertificatesDivider,
      @NonNull View viewDescriptionsDivider, @NonNull ProgressBar viewFavoriteProgress,
      @NonNull LinearLayout viewLoadFullProductError,
      @NonNull ProgressBar viewLoadFullProductProgress, @NonNull ViewPager2 viewPagerImages,
      @NonNull NestedScrollView viewProductFullContent,
      @NonNull LinearLayout viewSpecificationsContainer, @NonNull View viewSpecificationsDivider) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.barrier = barrier;
    this.barrierPromotion = barrierPromotion;
    this.buttonAddToCart = buttonAddToCart;
    this.buttonBack = buttonBack;
    this.buttonCertificate = buttonCertificate;
    this.buttonDescription = buttonDescription;
    this.buttonFavorite = buttonFavorite;
    this.buttonRetryLoadFullProduct = buttonRetryLoadFullProduct;
    this.buttonSpecification = buttonSpecification;
    this.imageDeliveryRestrictions = imageDeliveryRestrictions;
    this.imageMeasureRestrictions = imageMeasureRestrictions;
    this.imageTransition = imageTransition;
    this.label = label;
    this.productLoadError = productLoadError;
    this.productQuantityView = productQuantityView;
    this.recyclerView = recyclerView;
    this.tabLayoutPagerDots = tabLayoutPagerDots;
    this.textCategoryTitle = textCategoryTitle;
    this.textDeliveryRestrictions = textDeliveryRestrictions;
    this.textDescription = textDescription;
    this.textMeasureRestrictions = textMeasureRestrictions;
    this.textPrice = textPrice;
    this.textPriceMeasure = textPriceMeasure;
    this.textPriceMeasureOld = textPriceMeasureOld;
    this.textPriceOld = textPriceOld;
    this.textProductSuggestions = textProductSuggestions;
    this.textProductTitle = textProductTitle;
    this.textPromotion = textPromotion;
    this.textPromotionDateEnd = textPromotionDateEnd;
    this.textPromotionPriceDateEnd = textPromotionPriceDateEnd;
    this.textWithoutPrice = textWithoutPrice;
    this.viewCertificatesContainer = viewCertificatesContainer;
    this.viewCertificatesDivider = viewCertificatesDivider;
    this.viewDescriptionsDivider = viewDescriptionsDivider;
    this.viewFavoriteProgress = viewFavoriteProgress;
    this.viewLoadFullProductError = viewLoadFullProductError;
    this.viewLoadFullProductProgress = viewLoadFullProductProgress;
    this.viewPagerImages = viewPagerImages;
    this.viewProductFullContent = viewProductFullContent;
    this.viewSpecificationsContainer = viewSpecificationsContainer;
    this.viewSpecificationsDivider = viewSpecificationsDivider;
  }

  /**
   * Meets the ViewBinding contract with a covariant CoordinatorLayout return type, giving back the
   * same object bind received as its root.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the inflater has no container against which to build layout params for
   * the layout's root element.
   */
  @NonNull
  public static FragmentProductDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation always uses attachToRoot false, so the returned view is the layout's own root and
   * not parent, and that root is what bind needs to search and cast. Passing parent still lets the
   * inflater build matching layout params for the root.
   */
  @NonNull
  public static FragmentProductDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_product_details, parent, false);
    // Attachment is done by hand after inflation, so a true attachToParent only works when a
    // non-null parent is also given.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attachment, so if a lookup fails here the inflated view has already
    // been added to parent.
    return bind(root);
  }

  /**
   * Looks up each required view under rootView in a fixed order, and findViewById also matches
   * rootView itself. The binding is built only when every lookup succeeds. Each local's declared
   * type makes the generic findViewById result get cast when it is assigned, so a view of the
   * wrong class throws ClassCastException at its own lookup rather than later when a field is
   * used.
   */
  @NonNull
  public static FragmentProductDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // A labelled block stands in for deep nesting: any break skips the construction at the end and
    // falls through to the error path below it, with id still holding the last id that was tried.
    missingId: {
      // Setting id before each lookup is what lets the error path name the right view. For
      // example, if appbar is found but barrier is not, the break happens while id equals
      // R.id.barrier, and barrier is the view reported.
      id = R.id.appbar;
      AppBarLayout appbar = rootView.findViewById(id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.barrier;
      Barrier barrier = rootView.findViewById(id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.barrierPromotion;
      Barrier barrierPromotion = rootView.findViewById(id);
      if (barrierPromotion == null) {
        break missingId;
      }

      id = R.id.buttonAddToCart;
      MaterialButton buttonAddToCart = rootView.findViewById(id);
      if (buttonAddToCart == null) {
        break missingId;
      }

      id = R.id.buttonBack;
      AppCompatImageView buttonBack = rootView.findViewById(id);
      if (buttonBack == null) {
        break missingId;
      }

      id = R.id.buttonCertificate;
      AppCompatTextView buttonCertificate = rootView.findViewById(id);
      if (buttonCertificate == null) {
        break missingId;
      }

      id = R.id.buttonDescription;
      AppCompatTextView buttonDescription = rootView.findViewById(id);
      if (buttonDescription == null) {
        break missingId;
      }

      id = R.id.buttonFavorite;
      AppCompatImageView buttonFavorite = rootView.findViewById(id);
      if (buttonFavorite == null) {
        break missingId;
      }

      id = R.id.buttonRetryLoadFullProduct;
      MaterialButton buttonRetryLoadFullProduct = rootView.findViewById(id);
      if (buttonRetryLoadFullProduct == null) {
        break missingId;
      }

      id = R.id.buttonSpecification;
      AppCompatTextView buttonSpecification = rootView.findViewById(id);
      if (buttonSpecification == null) {
        break missingId;
      }

      id = R.id.imageDeliveryRestrictions;
      AppCompatImageView imageDeliveryRestrictions = rootView.findViewById(id);
      if (imageDeliveryRestrictions == null) {
        break missingId;
      }

      id = R.id.imageMeasureRestrictions;
      AppCompatImageView imageMeasureRestrictions = rootView.findViewById(id);
      if (imageMeasureRestrictions == null) {
        break missingId;
      }

      id = R.id.imageTransition;
      AppCompatImageView imageTransition = rootView.findViewById(id);
      if (imageTransition == null) {
        break missingId;
      }

      id = R.id.label;
      AppCompatTextView label = rootView.findViewById(id);
      if (label == null) {
        break missingId;
      }

      id = R.id.productLoadError;
      AppCompatTextView productLoadError = rootView.findViewById(id);
      if (productLoadError == null) {
        break missingId;
      }

      id = R.id.productQuantityView;
      ProductQuantityView productQuantityView = rootView.findViewById(id);
      if (productQuantityView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tabLayoutPagerDots;
      TabLayout tabLayoutPagerDots = rootView.findViewById(id);
      if (tabLayoutPagerDots == null) {
        break missingId;
      }

      id = R.id.textCategoryTitle;
      AppCompatTextView textCategoryTitle = rootView.findViewById(id);
      if (textCategoryTitle == null) {
        break missingId;
      }

      id = R.id.textDeliveryRestrictions;
      AppCompatTextView textDeliveryRestrictions = rootView.findViewById(id);
      if (textDeliveryRestrictions == null) {
        break missingId;
      }

      // This view's id is written in snake_case, unlike the camelCase ids around it, so a rename
      // in the layout must use this exact spelling here.
      id = R.id.text_description;
      AppCompatTextView textDescription = rootView.findViewById(id);
      if (textDescription == null) {
        break missingId;
      }

      id = R.id.textMeasureRestrictions;
      AppCompatTextView textMeasureRestrictions = rootView.findViewById(id);
      if (textMeasureRestrictions == null) {
        break missingId;
      }

      id = R.id.textPrice;
      AppCompatTextView textPrice = rootView.findViewById(id);
      if (textPrice == null) {
        break missingId;
      }

      id = R.id.textPriceMeasure;
      AppCompatTextView textPriceMeasure = rootView.findViewById(id);
      if (textPriceMeasure == null) {
        break missingId;
      }

      id = R.id.textPriceMeasureOld;
      AppCompatTextView textPriceMeasureOld = rootView.findViewById(id);
      if (textPriceMeasureOld == null) {
        break missingId;
      }

      id = R.id.textPriceOld;
      AppCompatTextView textPriceOld = rootView.findViewById(id);
      if (textPriceOld == null) {
        break missingId;
      }

      id = R.id.textProductSuggestions;
      AppCompatTextView textProductSuggestions = rootView.findViewById(id);
      if (textProductSuggestions == null) {
        break missingId;
      }

      id = R.id.textProductTitle;
      AppCompatTextView textProductTitle = rootView.findViewById(id);
      if (textProductTitle == null) {
        break missingId;
      }

      id = R.id.textPromotion;
      AppCompatTextView textPromotion = rootView.findViewById(id);
      if (textPromotion == null) {
        break missingId;
      }

      id = R.id.textPromotionDateEnd;
      AppCompatTextView textPromotionDateEnd = rootView.findViewById(id);
      if (textPromotionDateEnd == null) {
        break missingId;
      }

      id = R.id.textPromotionPriceDateEnd;
      AppCompatTextView textPromotionPriceDateEnd = rootView.findViewById(id);
      if (textPromotionPriceDateEnd == null) {
        break missingId;
      }

      id = R.id.textWithoutPrice;
      AppCompatTextView textWithoutPrice = rootView.findViewById(id);
      if (textWithoutPrice == null) {
        break missingId;
      }

      id = R.id.viewCertificatesContainer;
      LinearLayout viewCertificatesContainer = rootView.findViewById(id);
      if (viewCertificatesContainer == null) {
        break missingId;
      }

      id = R.id.viewCertificatesDivider;
      View viewCertificatesDivider = rootView.findViewById(id);
      if (viewCertificatesDivider == null) {
        break missingId;
      }

      // This id is also snake_case, while the local variable and field use the camelCase name
      // viewDescriptionsDivider.
      id = R.id.view_descriptions_divider;
      View viewDescriptionsDivider = rootView.findViewById(id);
      if (viewDescriptionsDivider == null) {
        break missingId;
      }

      id = R.id.viewFavoriteProgress;
      ProgressBar viewFavoriteProgress = rootView.findViewById(id);
      if (viewFavoriteProgress == null) {
        break missingId;
      }

      id = R.id.viewLoadFullProductError;
      LinearLayout viewLoadFullProductError = rootView.findViewById(id);
      if (viewLoadFullProductError == null) {
        break missingId;
      }

      id = R.id.viewLoadFullProductProgress;
      ProgressBar viewLoadFullProductProgress = rootView.findViewById(id);
      if (viewLoadFullProductProgress == null) {
        break missingId;
      }

      id = R.id.viewPagerImages;
      ViewPager2 viewPagerImages = rootView.findViewById(id);
      if (viewPagerImages == null) {
        break missingId;
      }

      id = R.id.viewProductFullContent;
      NestedScrollView viewProductFullContent = rootView.findViewById(id);
      if (viewProductFullContent == null) {
        break missingId;
      }

      id = R.id.viewSpecificationsContainer;
      LinearLayout viewSpecificationsContainer = rootView.findViewById(id);
      if (viewSpecificationsContainer == null) {
        break missingId;
      }

      // Last lookup in the sequence; getting past it means every required view exists under the
      // root.
      id = R.id.viewSpecificationsDivider;
      View viewSpecificationsDivider = rootView.findViewById(id);
      if (viewSpecificationsDivider == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a CoordinatorLayout. Any other root type
      // throws ClassCastException here, even when every child was found.
      return new FragmentProductDetailsBinding((CoordinatorLayout) rootView, appbar, barrier,
          barrierPromotion, buttonAddToCart, buttonBack, buttonCertificate, buttonDescription,
          buttonFavorite, buttonRetryLoadFullProduct, buttonSpecification,
          imageDeliveryRestrictions, imageMeasureRestrictions, imageTransition, label,
          productLoadError, productQuantityView, recyclerView, tabLayoutPagerDots,
          textCategoryTitle, textDeliveryRestrictions, textDescription, textMeasureRestrictions,
          textPrice, textPriceMeasure, textPriceMeasureOld, textPriceOld, textProductSuggestions,
          textProductTitle, textPromotion, textPromotionDateEnd, textPromotionPriceDateEnd,
          textWithoutPrice, viewCertificatesContainer, viewCertificatesDivider,
          viewDescriptionsDivider, viewFavoriteProgress, viewLoadFullProductError,
          viewLoadFullProductProgress, viewPagerImages, viewProductFullContent,
          viewSpecificationsContainer, viewSpecificationsDivider);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name, so the message names the view instead of showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is thrown as NullPointerException with the name of the first missing view, so a
    // layout that lacks a required view fails while binding, before any field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
