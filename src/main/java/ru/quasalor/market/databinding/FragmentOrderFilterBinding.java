/*
 * Builds a typed holder for an order-filter screen: a CoordinatorLayout root plus nineteen views
 * found in its tree, among them four checkboxes, a radio group, text inputs, an apply button and a
 * progress bar. Both inflate overloads end in bind, which can also be called directly on a view
 * tree that already exists. bind looks up each ID in turn, stops at the first one that is missing
 * and throws; only when all are present does it call the private constructor. The binding keeps no
 * state of its own beyond these final references, so checked states and input text are always read
 * from the views themselves.
 */
package ru.quasalor.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ru.quasalor.market.R;

/**
 * Implements {@link ViewBinding} for the layout file
 * {@code res/layout/fragment_order_filter.xml}.
 * <p>
 * The binding instance provides access to the root view and to the
 * views with IDs within the layout.
 */
@SuppressWarnings("unused")
public final class FragmentOrderFilterBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, typed as CoordinatorLayout because bind casts the root to that
   * type.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * All public fields are final, filled once by the constructor, and never null, because bind
   * throws before construction whenever a lookup returns null.
   */
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final LinearLayoutCompat applyLayout;

  @NonNull
  public final MaterialButton buttonApplyFilter;

  @NonNull
  public final AppCompatImageView buttonBack;

  @NonNull
  public final AppCompatTextView buttonClearFilter;

  @NonNull
  public final AppCompatEditText editAccountFilter;

  /**
   * editAccountInput and editAccountTil are looked up by separate IDs, so each must carry its own
   * ID in the layout; bind does not derive one from the other.
   */
  @NonNull
  public final TextInputEditText editAccountInput;

  @NonNull
  public final TextInputLayout editAccountTil;

  @NonNull
  public final FrameLayout filterAccountLayout;

  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * The four order-status checkboxes share one type, so their order in the constructor call is the
   * only thing that keeps each field tied to its own view.
   */
  @NonNull
  public final MaterialCheckBox orderCancelledCheckBox;

  @NonNull
  public final MaterialCheckBox orderCompletedCheckBox;

  @NonNull
  public final MaterialCheckBox orderCreatedCheckBox;

  @NonNull
  public final AppCompatTextView orderFilterTitle;

  @NonNull
  public final MaterialCheckBox orderProcessingCheckBox;

  /**
   * Only the group itself is bound; any radio buttons inside it are reached through the group,
   * since none has a field here.
   */
  @NonNull
  public final RadioGroup radioGroupAccounts;

  @NonNull
  public final AppCompatTextView requestStatusTitle;

  @NonNull
  public final AppCompatTextView textTitle;

  @NonNull
  public final ProgressBar viewProgress;

  /**
   * Private, so the only way to get an instance is through bind, which guarantees every argument
   * is non-null before this runs.
   */
  private FragmentOrderFilterBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull LinearLayoutCompat applyLayout,
      @NonNull MaterialButton buttonApplyFilter, @NonNull AppCompatImageView buttonBack,
      @NonNull AppCompatTextView buttonClearFilter, @NonNull AppCompatEditText editAccountFilter,
      @NonNull TextInputEditText editAccountInput, @NonNull TextInputLayout editAccountTil,
      @NonNull FrameLayout filterAccountLayout, @NonNull NestedScrollView nestedScrollView,
      @NonNull MaterialCheckBox orderCancelledCheckBox,
      @NonNull MaterialCheckBox orderCompletedCheckBox,
      @NonNull MaterialCheckBox orderCreatedCheckBox, @NonNull AppCompatTextView orderFilterTitle,
      @NonNull MaterialCheckBox orderProcessingCheckBox, @NonNull RadioGroup radioGroupAccounts,
      @NonNull AppCompatTextView requestStatusTitle, @NonNull AppCompatTextView textTitle,
      @NonNull ProgressBar viewProgress) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.applyLayout = applyLayout;
    this.buttonApplyFilter = buttonApplyFilter;
    this.buttonBack = buttonBack;
    this.buttonClearFilter = buttonClearFilter;
    this.editAccountFilter = editAccountFilter;
    this.editAccountInput = editAccountInput;
    this.editAccountTil = editAccountTil;
    this.filterAccountLayout = filterAccountLayout;
    this.nestedScrollView = nestedScrollView;
    this.orderCancelledCheckBox = orderCancelledCheckBox;
    this.orderCompletedCheckBox = orderCompletedCheckBox;
    this.orderCreatedCheckBox = orderCreatedCheckBox;
    this.orderFilterTitle = orderFilterTitle;
    this.orderProcessingCheckBox = orderProcessingCheckBox;
    this.radioGroupAccounts = radioGroupAccounts;
    this.requestStatusTitle = requestStatusTitle;
    this.textTitle = textTitle;
    this.viewProgress = viewProgress;
  }

  /**
   * Returns the view bind was called with; an instance from inflate with attachToParent false
   * holds a root that is not yet attached anywhere.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the root's layout_ attributes are not applied
    // against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the inflater returns the layout's root, not the parent; a
    // non-null parent still provides layout params for that root.
    View root = inflater.inflate(R.layout.fragment_order_filter, parent, false);
    // A true attachToParent needs a non-null parent, because addView is invoked on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects a CoordinatorLayout root with all nineteen IDs somewhere in its tree; findViewById
   * checks rootView and every descendant.
   */
  @NonNull
  public static FragmentOrderFilterBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID first so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this block to the throw below; the block itself can only end
    // through its return.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = rootView.findViewById(id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.applyLayout;
      LinearLayoutCompat applyLayout = rootView.findViewById(id);
      if (applyLayout == null) {
        break missingId;
      }

      id = R.id.buttonApplyFilter;
      MaterialButton buttonApplyFilter = rootView.findViewById(id);
      if (buttonApplyFilter == null) {
        break missingId;
      }

      id = R.id.buttonBack;
      AppCompatImageView buttonBack = rootView.findViewById(id);
      if (buttonBack == null) {
        break missingId;
      }

      id = R.id.buttonClearFilter;
      AppCompatTextView buttonClearFilter = rootView.findViewById(id);
      if (buttonClearFilter == null) {
        break missingId;
      }

      id = R.id.editAccountFilter;
      AppCompatEditText editAccountFilter = rootView.findViewById(id);
      if (editAccountFilter == null) {
        break missingId;
      }

      id = R.id.editAccountInput;
      TextInputEditText editAccountInput = rootView.findViewById(id);
      if (editAccountInput == null) {
        break missingId;
      }

      id = R.id.editAccountTil;
      TextInputLayout editAccountTil = rootView.findViewById(id);
      if (editAccountTil == null) {
        break missingId;
      }

      id = R.id.filterAccountLayout;
      FrameLayout filterAccountLayout = rootView.findViewById(id);
      if (filterAccountLayout == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = rootView.findViewById(id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.orderCancelledCheckBox;
      MaterialCheckBox orderCancelledCheckBox = rootView.findViewById(id);
      if (orderCancelledCheckBox == null) {
        break missingId;
      }

      id = R.id.orderCompletedCheckBox;
      MaterialCheckBox orderCompletedCheckBox = rootView.findViewById(id);
      if (orderCompletedCheckBox == null) {
        break missingId;
      }

      id = R.id.orderCreatedCheckBox;
      MaterialCheckBox orderCreatedCheckBox = rootView.findViewById(id);
      if (orderCreatedCheckBox == null) {
        break missingId;
      }

      id = R.id.orderFilterTitle;
      AppCompatTextView orderFilterTitle = rootView.findViewById(id);
      if (orderFilterTitle == null) {
        break missingId;
      }

      id = R.id.orderProcessingCheckBox;
      MaterialCheckBox orderProcessingCheckBox = rootView.findViewById(id);
      if (orderProcessingCheckBox == null) {
        break missingId;
      }

      id = R.id.radioGroupAccounts;
      RadioGroup radioGroupAccounts = rootView.findViewById(id);
      if (radioGroupAccounts == null) {
        break missingId;
      }

      id = R.id.requestStatusTitle;
      AppCompatTextView requestStatusTitle = rootView.findViewById(id);
      if (requestStatusTitle == null) {
        break missingId;
      }

      id = R.id.textTitle;
      AppCompatTextView textTitle = rootView.findViewById(id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.viewProgress;
      ProgressBar viewProgress = rootView.findViewById(id);
      if (viewProgress == null) {
        break missingId;
      }

      // Runs only after all lookups succeed; a root of another type throws ClassCastException
      // here, not the missing-view error.
      return new FragmentOrderFilterBinding((CoordinatorLayout) rootView, appbar, applyLayout,
          buttonApplyFilter, buttonBack, buttonClearFilter, editAccountFilter, editAccountInput,
          editAccountTil, filterAccountLayout, nestedScrollView, orderCancelledCheckBox,
          orderCompletedCheckBox, orderCreatedCheckBox, orderFilterTitle, orderProcessingCheckBox,
          radioGroupAccounts, requestStatusTitle, textTitle, viewProgress);
    }
    // id names the first failed lookup in the order above: with appbar and viewProgress both
    // missing, the message names appbar as a package:id/name string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
