/*
 * Wraps an inflated main-screen view tree in an object holding typed references to its root
 * FrameLayout and twenty-three views below it, so callers reach them without repeated lookups.
 * Control runs from either inflate overload into bind, or straight into bind for a tree that
 * already exists. bind resolves every ID in a fixed order and calls the private constructor only
 * when all are found; the constructor copies the references into final fields. Nothing is changed
 * after construction, so a binding points at the same view objects for its whole life.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

import ru.quasalor.market.R;

/**
 * Implements {@link ViewBinding} for the layout file
 * {@code res/layout/fragment_main.xml}.
 * <p>
 * The binding instance provides access to the root view and to the
 * views with IDs within the layout.
 */
@SuppressWarnings("unused")
public final class FragmentMainBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot; it is the same view object that was handed to
   * bind, cast to FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Each public field is final and set once by the constructor; because bind refuses any lookup
   * that returns null, every field is non-null in every instance.
   */
  @NonNull
  public final LinearLayout bottomMenu;

  @NonNull
  public final AppCompatImageView buttonCloseDrawer;

  @NonNull
  public final AppCompatTextView buttonContacts;

  @NonNull
  public final LinearLayout buttonContract;

  @NonNull
  public final AppCompatTextView buttonFeedback;

  @NonNull
  public final MaterialButton buttonLoadCartRefresh;

  @NonNull
  public final AppCompatTextView buttonPrivacyPolicy;

  @NonNull
  public final AppCompatTextView buttonServiceRules;

  @NonNull
  public final FrameLayout container;

  /**
   * bind casts the root to FrameLayout, and DrawerLayout extends ViewGroup rather than
   * FrameLayout, so a successful bind always finds this view below the root, never as the root
   * itself.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final AppCompatImageView imageNoContract;

  @NonNull
  public final AppCompatTextView loadMainErrorTitle;

  @NonNull
  public final AppCompatTextView tabCart;

  @NonNull
  public final AppCompatTextView tabCatalog;

  @NonNull
  public final AppCompatTextView tabFavorite;

  @NonNull
  public final AppCompatTextView tabOrder;

  @NonNull
  public final AppCompatTextView tabProfile;

  @NonNull
  public final AppCompatTextView textCartCount;

  @NonNull
  public final AppCompatTextView textContractNumber;

  @NonNull
  public final AppCompatTextView textContractOrganization;

  @NonNull
  public final AppCompatTextView textFavoriteCount;

  @NonNull
  public final LinearLayout viewLoadCartError;

  @NonNull
  public final ProgressBar viewLoadCartProgress;

  /**
   * Private, so bind is the only caller, and it calls this only after every lookup succeeded; many
   * parameters share the type AppCompatTextView, so swapping two of them here or at the call site
   * would compile and silently bind the wrong views.
   */
  private FragmentMainBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout bottomMenu,
      @NonNull AppCompatImageView buttonCloseDrawer, @NonNull AppCompatTextView buttonContacts,
      @NonNull LinearLayout buttonContract, @NonNull AppCompatTextView buttonFeedback,
      @NonNull MaterialButton buttonLoadCartRefresh, @NonNull AppCompatTextView buttonPrivacyPolicy,
      @NonNull AppCompatTextView buttonServiceRules, @NonNull FrameLayout container,
      @NonNull DrawerLayout drawerLayout, @NonNull AppCompatImageView imageNoContract,
      @NonNull AppCompatTextView loadMainErrorTitle, @NonNull AppCompatTextView tabCart,
      @NonNull AppCompatTextView tabCatalog, @NonNull AppCompatTextView tabFavorite,
      @NonNull AppCompatTextView tabOrder, @NonNull AppCompatTextView tabProfile,
      @NonNull AppCompatTextView textCartCount, @NonNull AppCompatTextView textContractNumber,
      @NonNull AppCompatTextView textContractOrganization,
      @NonNull AppCompatTextView textFavoriteCount, @NonNull LinearLayout viewLoadCartError,
      @NonNull ProgressBar viewLoadCartProgress) {
    this.rootView = rootView;
    this.bottomMenu = bottomMenu;
    this.buttonCloseDrawer = buttonCloseDrawer;
    this.buttonContacts = buttonContacts;
    this.buttonContract = buttonContract;
    this.buttonFeedback = buttonFeedback;
    this.buttonLoadCartRefresh = buttonLoadCartRefresh;
    this.buttonPrivacyPolicy = buttonPrivacyPolicy;
    this.buttonServiceRules = buttonServiceRules;
    this.container = container;
    this.drawerLayout = drawerLayout;
    this.imageNoContract = imageNoContract;
    this.loadMainErrorTitle = loadMainErrorTitle;
    this.tabCart = tabCart;
    this.tabCatalog = tabCatalog;
    this.tabFavorite = tabFavorite;
    this.tabOrder = tabOrder;
    this.tabProfile = tabProfile;
    this.textCartCount = textCartCount;
    this.textContractNumber = textContractNumber;
    this.textContractOrganization = textContractOrganization;
    this.textFavoriteCount = textFavoriteCount;
    this.viewLoadCartError = viewLoadCartError;
    this.viewLoadCartProgress = viewLoadCartProgress;
  }

  /**
   * Narrows the ViewBinding return type to FrameLayout; after an inflate call with attachToParent
   * false, this view is not yet in any hierarchy and the caller must attach it.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater cannot resolve the root's layout_ attributes against a parent,
   * and the result is left unattached.
   */
  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the layout's own root rather than the
    // parent, which is what bind needs; a non-null parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.fragment_main, parent, false);
    // Attaching is done here as a separate step; it requires a non-null parent because addView is
    // called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any existing view whose tree holds all twenty-three IDs and whose root is a
   * FrameLayout; findViewById searches rootView itself and all of its descendants.
   */
  @NonNull
  public static FragmentMainBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID first so a missing view can be reported by name.
    int id;
    // The labeled block lets each failed lookup break straight to the throw below, skipping the
    // return; leaving the block without breaking is impossible because it ends in a return.
    missingId: {
      id = R.id.bottomMenu;
      LinearLayout bottomMenu = rootView.findViewById(id);
      if (bottomMenu == null) {
        break missingId;
      }

      id = R.id.buttonCloseDrawer;
      AppCompatImageView buttonCloseDrawer = rootView.findViewById(id);
      if (buttonCloseDrawer == null) {
        break missingId;
      }

      id = R.id.buttonContacts;
      AppCompatTextView buttonContacts = rootView.findViewById(id);
      if (buttonContacts == null) {
        break missingId;
      }

      id = R.id.buttonContract;
      LinearLayout buttonContract = rootView.findViewById(id);
      if (buttonContract == null) {
        break missingId;
      }

      id = R.id.buttonFeedback;
      AppCompatTextView buttonFeedback = rootView.findViewById(id);
      if (buttonFeedback == null) {
        break missingId;
      }

      id = R.id.buttonLoadCartRefresh;
      MaterialButton buttonLoadCartRefresh = rootView.findViewById(id);
      if (buttonLoadCartRefresh == null) {
        break missingId;
      }

      id = R.id.buttonPrivacyPolicy;
      AppCompatTextView buttonPrivacyPolicy = rootView.findViewById(id);
      if (buttonPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.buttonServiceRules;
      AppCompatTextView buttonServiceRules = rootView.findViewById(id);
      if (buttonServiceRules == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.drawerLayout;
      DrawerLayout drawerLayout = rootView.findViewById(id);
      if (drawerLayout == null) {
        break missingId;
      }

      id = R.id.imageNoContract;
      AppCompatImageView imageNoContract = rootView.findViewById(id);
      if (imageNoContract == null) {
        break missingId;
      }

      id = R.id.loadMainErrorTitle;
      AppCompatTextView loadMainErrorTitle = rootView.findViewById(id);
      if (loadMainErrorTitle == null) {
        break missingId;
      }

      id = R.id.tabCart;
      AppCompatTextView tabCart = rootView.findViewById(id);
      if (tabCart == null) {
        break missingId;
      }

      id = R.id.tabCatalog;
      AppCompatTextView tabCatalog = rootView.findViewById(id);
      if (tabCatalog == null) {
        break missingId;
      }

      id = R.id.tabFavorite;
      AppCompatTextView tabFavorite = rootView.findViewById(id);
      if (tabFavorite == null) {
        break missingId;
      }

      id = R.id.tabOrder;
      AppCompatTextView tabOrder = rootView.findViewById(id);
      if (tabOrder == null) {
        break missingId;
      }

      id = R.id.tabProfile;
      AppCompatTextView tabProfile = rootView.findViewById(id);
      if (tabProfile == null) {
        break missingId;
      }

      id = R.id.textCartCount;
      AppCompatTextView textCartCount = rootView.findViewById(id);
      if (textCartCount == null) {
        break missingId;
      }

      id = R.id.textContractNumber;
      AppCompatTextView textContractNumber = rootView.findViewById(id);
      if (textContractNumber == null) {
        break missingId;
      }

      id = R.id.textContractOrganization;
      AppCompatTextView textContractOrganization = rootView.findViewById(id);
      if (textContractOrganization == null) {
        break missingId;
      }

      id = R.id.textFavoriteCount;
      AppCompatTextView textFavoriteCount = rootView.findViewById(id);
      if (textFavoriteCount == null) {
        break missingId;
      }

      id = R.id.viewLoadCartError;
      LinearLayout viewLoadCartError = rootView.findViewById(id);
      if (viewLoadCartError == null) {
        break missingId;
      }

      id = R.id.viewLoadCartProgress;
      ProgressBar viewLoadCartProgress = rootView.findViewById(id);
      if (viewLoadCartProgress == null) {
        break missingId;
      }

      // The cast runs only after every lookup passed, so a root that is not a FrameLayout fails
      // here with ClassCastException even though all IDs were found.
      return new FragmentMainBinding((FrameLayout) rootView, bottomMenu, buttonCloseDrawer,
          buttonContacts, buttonContract, buttonFeedback, buttonLoadCartRefresh, buttonPrivacyPolicy,
          buttonServiceRules, container, drawerLayout, imageNoContract, loadMainErrorTitle, tabCart,
          tabCatalog, tabFavorite, tabOrder, tabProfile, textCartCount, textContractNumber,
          textContractOrganization, textFavoriteCount, viewLoadCartError, viewLoadCartProgress);
    }
    // id still holds the ID of the first failed lookup in the order above; if both tabCart and
    // viewLoadCartProgress are absent, only tabCart is named, as a package:id/name string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
