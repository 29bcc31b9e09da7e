/*
 * Binds the fragment_profile_main layout, rooted at a CoordinatorLayout, to 26 typed view fields
 * covering the toolbar, profile text inputs, contract and region entries, save controls and two
 * progress bars. Inflation goes through one of two inflate methods, which both hand the tree to
 * bind, or a caller passes an existing tree to bind directly. bind checks the views one at a time
 * in a fixed order; the first missing one ends the search and raises a NullPointerException
 * carrying its resource name, and only a full set reaches the private constructor. The resulting
 * object has no behaviour beyond returning its root and exposing the final fields.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ru.quasalor.market.R;

public final class FragmentProfileMainBinding implements ViewBinding {
  /**
   * The tree's root view, cast in bind from whatever View the caller supplied; getRoot returns it
   * unchanged.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  /**
   * Field types here vary for views with similar names (FrameLayout, AppCompatTextView,
   * MaterialButton, AppCompatImageView); each must match the class declared in the layout, since
   * the generic findViewById result is cast on assignment and a mismatch throws ClassCastException
   * in bind.
   */
  @NonNull
  public final FrameLayout buttonContract;

  @NonNull
  public final AppCompatTextView buttonDeleteAccount;

  @NonNull
  public final AppCompatTextView buttonForgotPassword;

  @NonNull
  public final AppCompatTextView buttonRegion;

  @NonNull
  public final MaterialButton buttonSave;

  @NonNull
  public final AppCompatImageView buttonSignOut;

  /**
   * The five edit fields are TextInputEditText views, and the matching til fields further down are
   * TextInputLayout views found by their own ids; bind fails if any one of the ten is absent.
   */
  @NonNull
  public final TextInputEditText editEmail;

  @NonNull
  public final TextInputEditText editFirstName;

  @NonNull
  public final TextInputEditText editLastName;

  @NonNull
  public final TextInputEditText editPatronymic;

  @NonNull
  public final TextInputEditText editPhone;

  @NonNull
  public final AppCompatTextView profileContactsTitle;

  @NonNull
  public final AppCompatTextView profileTitle;

  @NonNull
  public final AppCompatTextView textContractNumber;

  @NonNull
  public final AppCompatTextView textContractOrganization;

  @NonNull
  public final TextInputLayout tilEmail;

  @NonNull
  public final TextInputLayout tilFirstName;

  @NonNull
  public final TextInputLayout tilLastName;

  @NonNull
  public final TextInputLayout tilPatronymic;

  @NonNull
  public final TextInputLayout tilPhone;

  @NonNull
  public final NestedScrollView viewContent;

  @NonNull
  public final LinearLayout viewFields;

  /**
   * Two separate ProgressBar references are kept, this one and viewSaveProgress, each resolved by
   * its own id.
   */
  @NonNull
  public final ProgressBar viewLoadProfileProgress;

  @NonNull
  public final FrameLayout viewSave;

  @NonNull
  public final ProgressBar viewSaveProgress;

  /**
   * Parameters come in the same order as the fields and as the arguments in bind; many share a
   * type, so swapping two AppCompatTextView or TextInputEditText arguments would still compile and
   * silently bind the wrong views.
   */
  private FragmentProfileMainBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull FrameLayout buttonContract,
      @NonNull AppCompatTextView buttonDeleteAccount,
      @NonNull AppCompatTextView buttonForgotPassword, @NonNull AppCompatTextView buttonRegion,
      @NonNull MaterialButton buttonSave, @NonNull AppCompatImageView buttonSignOut,
      @NonNull TextInputEditText editEmail, @NonNull TextInputEditText editFirstName,
      @NonNull TextInputEditText editLastName, @NonNull TextInputEditText editPatronymic,
      @NonNull TextInputEditText editPhone, @NonNull AppCompatTextView profileContactsTitle,
      @NonNull AppCompatTextView profileTitle, @NonNull AppCompatTextView textContractNumber,
      @NonNull AppCompatTextView textContractOrganization, @NonNull TextInputLayout tilEmail,
      @NonNull TextInputLayout tilFirstName, @NonNull TextInputLayout tilLastName,
      @NonNull TextInputLayout tilPatronymic, @NonNull TextInputLayout tilPhone,
      @NonNull NestedScrollView viewContent, @NonNull LinearLayout viewFields,
      @NonNull ProgressBar viewLoadProfileProgress, @NonNull FrameLayout viewSave,
      @NonNull ProgressBar viewSaveProgress) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.buttonContract = buttonContract;
    this.buttonDeleteAccount = buttonDeleteAccount;
    this.buttonForgotPassword = buttonForgotPassword;
    this.buttonRegion = buttonRegion;
    this.buttonSave = buttonSave;
    this.buttonSignOut = buttonSignOut;
    this.editEmail = editEmail;
    this.editFirstName = editFirstName;
    this.editLastName = editLastName;
    this.editPatronymic = editPatronymic;
    this.editPhone = editPhone;
    this.profileContactsTitle = profileContactsTitle;
    this.profileTitle = profileTitle;
    this.textContractNumber = textContractNumber;
    this.textContractOrganization = textContractOrganization;
    this.tilEmail = tilEmail;
    this.tilFirstName = tilFirstName;
    this.tilLastName = tilLastName;
    this.tilPatronymic = tilPatronymic;
    this.tilPhone = tilPhone;
    this.viewContent = viewContent;
    this.viewFields = viewFields;
    this.viewLoadProfileProgress = viewLoadProfileProgress;
    this.viewSave = viewSave;
    this.viewSaveProgress = viewSaveProgress;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileMainBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes are dropped; prefer the three-argument
    // form when the destination container is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the parent only supplies layout params; attaching is
    // done separately below so the inflated root, not the parent, goes to bind.
    View root = inflater.inflate(R.layout.fragment_profile_main, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; a null one throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileMainBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Labeled block: any null lookup breaks out to the error path below while id keeps the
    // resource that failed.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = rootView.findViewById(id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.buttonContract;
      FrameLayout buttonContract = rootView.findViewById(id);
      if (buttonContract == null) {
        break missingId;
      }

      id = R.id.buttonDeleteAccount;
      AppCompatTextView buttonDeleteAccount = rootView.findViewById(id);
      if (buttonDeleteAccount == null) {
        break missingId;
      }

      id = R.id.buttonForgotPassword;
      AppCompatTextView buttonForgotPassword = rootView.findViewById(id);
      if (buttonForgotPassword == null) {
        break missingId;
      }

      id = R.id.buttonRegion;
      AppCompatTextView buttonRegion = rootView.findViewById(id);
      if (buttonRegion == null) {
        break missingId;
      }

      id = R.id.buttonSave;
      MaterialButton buttonSave = rootView.findViewById(id);
      if (buttonSave == null) {
        break missingId;
      }

      id = R.id.buttonSignOut;
      AppCompatImageView buttonSignOut = rootView.findViewById(id);
      if (buttonSignOut == null) {
        break missingId;
      }

      id = R.id.editEmail;
      TextInputEditText editEmail = rootView.findViewById(id);
      if (editEmail == null) {
        break missingId;
      }

      id = R.id.editFirstName;
      TextInputEditText editFirstName = rootView.findViewById(id);
      if (editFirstName == null) {
        break missingId;
      }

      // The editLastName field is looked up by the id edit_last_name, unlike its neighbours, so
      // the layout must keep that exact id or bind throws.
      id = R.id.edit_last_name;
      TextInputEditText editLastName = rootView.findViewById(id);
      if (editLastName == null) {
        break missingId;
      }

      id = R.id.editPatronymic;
      TextInputEditText editPatronymic = rootView.findViewById(id);
      if (editPatronymic == null) {
        break missingId;
      }

      id = R.id.editPhone;
      TextInputEditText editPhone = rootView.findViewById(id);
      if (editPhone == null) {
        break missingId;
      }

      id = R.id.profileContactsTitle;
      AppCompatTextView profileContactsTitle = rootView.findViewById(id);
      if (profileContactsTitle == null) {
        break missingId;
      }

      id = R.id.profileTitle;
      AppCompatTextView profileTitle = rootView.findViewById(id);
      if (profileTitle == null) {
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

      id = R.id.tilEmail;
      TextInputLayout tilEmail = rootView.findViewById(id);
      if (tilEmail == null) {
        break missingId;
      }

      id = R.id.tilFirstName;
      TextInputLayout tilFirstName = rootView.findViewById(id);
      if (tilFirstName == null) {
        break missingId;
      }

      id = R.id.tilLastName;
      TextInputLayout tilLastName = rootView.findViewById(id);
      if (tilLastName == null) {
        break missingId;
      }

      id = R.id.tilPatronymic;
      TextInputLayout tilPatronymic = rootView.findViewById(id);
      if (tilPatronymic == null) {
        break missingId;
      }

      id = R.id.tilPhone;
      TextInputLayout tilPhone = rootView.findViewById(id);
      if (tilPhone == null) {
        break missingId;
      }

      id = R.id.viewContent;
      NestedScrollView viewContent = rootView.findViewById(id);
      if (viewContent == null) {
        break missingId;
      }

      id = R.id.viewFields;
      LinearLayout viewFields = rootView.findViewById(id);
      if (viewFields == null) {
        break missingId;
      }

      id = R.id.viewLoadProfileProgress;
      ProgressBar viewLoadProfileProgress = rootView.findViewById(id);
      if (viewLoadProfileProgress == null) {
        break missingId;
      }

      id = R.id.viewSave;
      FrameLayout viewSave = rootView.findViewById(id);
      if (viewSave == null) {
        break missingId;
      }

      id = R.id.viewSaveProgress;
      ProgressBar viewSaveProgress = rootView.findViewById(id);
      if (viewSaveProgress == null) {
        break missingId;
      }

      // Every earlier lookup returned non-null, so only this cast can still fail, with
      // ClassCastException when the root is not a CoordinatorLayout.
      return new FragmentProfileMainBinding((CoordinatorLayout) rootView, appbar, buttonContract,
          buttonDeleteAccount, buttonForgotPassword, buttonRegion, buttonSave, buttonSignOut,
          editEmail, editFirstName, editLastName, editPatronymic, editPhone, profileContactsTitle,
          profileTitle, textContractNumber, textContractOrganization, tilEmail, tilFirstName,
          tilLastName, tilPatronymic, tilPhone, viewContent, viewFields, viewLoadProfileProgress,
          viewSave, viewSaveProgress);
    }
    // Resolves the failed id to its full resource name for the message; an id unknown to the
    // resources makes getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
