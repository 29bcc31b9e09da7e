/*
 * Wraps the fragment_save_user_filter_dialog layout: a ConstraintLayout holding an editable text
 * field, two AppCompatTextView views, a CustomTabLayout and a progress bar. Inflating goes through
 * bind, which finds the five ids in order and returns a binding only when all of them exist, so
 * callers can use every field without null checks.
 */
package ru.quasalor.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ru.quasalor.market.R;
import ru.quasalor.market.ui._global.view.custom.CustomTabLayout;

public final class FragmentSaveUserFilterDialogBinding implements ViewBinding {
  /**
   * Exposed by getRoot typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView buttonSaveFilter;

  @NonNull
  public final AppCompatEditText editName;

  @NonNull
  public final CustomTabLayout tabLayoutSaveFilter;

  @NonNull
  public final AppCompatTextView textTitle;

  @NonNull
  public final ProgressBar viewSaveFilterProgress;

  /**
   * Only bind constructs instances, after checking each view for null.
   */
  private FragmentSaveUserFilterDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView buttonSaveFilter, @NonNull AppCompatEditText editName,
      @NonNull CustomTabLayout tabLayoutSaveFilter, @NonNull AppCompatTextView textTitle,
      @NonNull ProgressBar viewSaveFilterProgress) {
    this.rootView = rootView;
    this.buttonSaveFilter = buttonSaveFilter;
    this.editName = editName;
    this.tabLayoutSaveFilter = tabLayoutSaveFilter;
    this.textTitle = textTitle;
    this.viewSaveFilterProgress = viewSaveFilterProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSaveUserFilterDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; the returned root is detached and has no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSaveUserFilterDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view the layout root; attaching, when
    // asked, happens afterwards through addView.
    View root = inflater.inflate(R.layout.fragment_save_user_filter_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSaveUserFilterDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Lookups run in field order; after a break, id holds the first id that was not found, for
    // example editName if both editName and textTitle are missing.
    missingId: {
      id = R.id.buttonSaveFilter;
      AppCompatTextView buttonSaveFilter = rootView.findViewById(id);
      if (buttonSaveFilter == null) {
        break missingId;
      }

      id = R.id.editName;
      AppCompatEditText editName = rootView.findViewById(id);
      if (editName == null) {
        break missingId;
      }

      id = R.id.tabLayoutSaveFilter;
      CustomTabLayout tabLayoutSaveFilter = rootView.findViewById(id);
      if (tabLayoutSaveFilter == null) {
        break missingId;
      }

      id = R.id.textTitle;
      AppCompatTextView textTitle = rootView.findViewById(id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.viewSaveFilterProgress;
      ProgressBar viewSaveFilterProgress = rootView.findViewById(id);
      if (viewSaveFilterProgress == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root and throws ClassCastException for any other
      // type.
      return new FragmentSaveUserFilterDialogBinding((ConstraintLayout) rootView, buttonSaveFilter,
          editName, tabLayoutSaveFilter, textTitle, viewSaveFilterProgress);
    }
    // The resource name of the missing id is used so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
