/*
 * Binds the fragment_edit_user_filter layout, which has a CoordinatorLayout root, to twelve typed
 * views, among them a chip group, a title edit field, save and remove controls and a progress bar.
 * Either inflate overload builds the tree and hands its root to bind. bind checks the ids in
 * alphabetical order and builds the binding only when every child is found. If one is missing, it
 * stops at that id and throws a NullPointerException carrying the id's resource name, so later ids
 * are never looked up.
 */
package ru.quasalor.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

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
import com.google.android.material.chip.ChipGroup;

import ru.quasalor.market.R;

public final class FragmentEditUserFilterBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final LinearLayoutCompat applyLayout;

  @NonNull
  public final AppCompatImageView buttonBack;

  @NonNull
  public final AppCompatTextView buttonRemoveFilter;

  @NonNull
  public final MaterialButton buttonSaveFilter;

  @NonNull
  public final ChipGroup chipGroup;

  @NonNull
  public final AppCompatTextView clearFilter;

  @NonNull
  public final LinearLayoutCompat filterLayout;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final AppCompatTextView textTitle;

  @NonNull
  public final AppCompatEditText textUserFilterTitle;

  @NonNull
  public final ProgressBar viewProgress;

  /**
   * Several parameters share a type (three AppCompatTextView, two LinearLayoutCompat), so
   * reordering arguments at the call in bind would still compile yet store views in the wrong
   * fields; the order here must match that call.
   */
  private FragmentEditUserFilterBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull LinearLayoutCompat applyLayout,
      @NonNull AppCompatImageView buttonBack, @NonNull AppCompatTextView buttonRemoveFilter,
      @NonNull MaterialButton buttonSaveFilter, @NonNull ChipGroup chipGroup,
      @NonNull AppCompatTextView clearFilter, @NonNull LinearLayoutCompat filterLayout,
      @NonNull NestedScrollView nestedScrollView, @NonNull AppCompatTextView textTitle,
      @NonNull AppCompatEditText textUserFilterTitle, @NonNull ProgressBar viewProgress) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.applyLayout = applyLayout;
    this.buttonBack = buttonBack;
    this.buttonRemoveFilter = buttonRemoveFilter;
    this.buttonSaveFilter = buttonSaveFilter;
    this.chipGroup = chipGroup;
    this.clearFilter = clearFilter;
    this.filterLayout = filterLayout;
    this.nestedScrollView = nestedScrollView;
    this.textTitle = textTitle;
    this.textUserFilterTitle = textUserFilterTitle;
    this.viewProgress = viewProgress;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditUserFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, leaving the root detached and without parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditUserFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is asked not to attach so that it returns the root rather than parent; attaching is
    // done below, where parent is dereferenced and must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_edit_user_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditUserFilterBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.appbar;
      // The generic findViewById result is cast at each assignment like this one, so a view of the
      // wrong class under a listed id throws ClassCastException instead of breaking out.
      AppBarLayout appbar = rootView.findViewById(id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.applyLayout;
      LinearLayoutCompat applyLayout = rootView.findViewById(id);
      if (applyLayout == null) {
        break missingId;
      }

      id = R.id.buttonBack;
      AppCompatImageView buttonBack = rootView.findViewById(id);
      if (buttonBack == null) {
        break missingId;
      }

      id = R.id.buttonRemoveFilter;
      // buttonRemoveFilter and clearFilter are looked up as AppCompatTextView, so the layout must
      // declare them as that class or a subclass for these casts to succeed.
      AppCompatTextView buttonRemoveFilter = rootView.findViewById(id);
      if (buttonRemoveFilter == null) {
        break missingId;
      }

      id = R.id.buttonSaveFilter;
      MaterialButton buttonSaveFilter = rootView.findViewById(id);
      if (buttonSaveFilter == null) {
        break missingId;
      }

      id = R.id.chipGroup;
      ChipGroup chipGroup = rootView.findViewById(id);
      if (chipGroup == null) {
        break missingId;
      }

      id = R.id.clearFilter;
      AppCompatTextView clearFilter = rootView.findViewById(id);
      if (clearFilter == null) {
        break missingId;
      }

      id = R.id.filterLayout;
      LinearLayoutCompat filterLayout = rootView.findViewById(id);
      if (filterLayout == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = rootView.findViewById(id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.textTitle;
      AppCompatTextView textTitle = rootView.findViewById(id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.textUserFilterTitle;
      AppCompatEditText textUserFilterTitle = rootView.findViewById(id);
      if (textUserFilterTitle == null) {
        break missingId;
      }

      id = R.id.viewProgress;
      ProgressBar viewProgress = rootView.findViewById(id);
      if (viewProgress == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed; the cast requires rootView to be a
      // CoordinatorLayout, which holds for this layout's root.
      return new FragmentEditUserFilterBinding((CoordinatorLayout) rootView, appbar, applyLayout,
          buttonBack, buttonRemoveFilter, buttonSaveFilter, chipGroup, clearFilter, filterLayout,
          nestedScrollView, textTitle, textUserFilterTitle, viewProgress);
    }
    // id names the first failed lookup only. For example, if chipGroup and viewProgress are both
    // absent, the message names chipGroup, because it is checked sixth and viewProgress twelfth.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
