/*
 * Binds the sign-up layout by keeping references to its root CoordinatorLayout and twenty-four
 * child views. These cover text fields with their TextInputLayout wrappers, a rules checkbox,
 * titles and a progress bar. The inflate overloads inflate the layout and then hand off to bind.
 * bind checks each child in the same order as the fields are declared and builds an instance only
 * when all of them are present. Callers therefore get either a complete binding or a
 * NullPointerException that names the first absent ID.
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

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ru.quasalor.market.R;

public final class FragmentSignUpBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind stores it only after casting the inflated root to CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final AppCompatImageView buttonBack;

  @NonNull
  public final MaterialButton buttonSignUp;

  @NonNull
  public final MaterialCheckBox checkSignUpAcceptRules;

  @NonNull
  public final TextInputEditText editFirstName;

  @NonNull
  public final TextInputEditText editLastName;

  @NonNull
  public final TextInputEditText editPassword;

  @NonNull
  public final TextInputEditText editPasswordConfirm;

  @NonNull
  public final TextInputEditText editPatronymic;

  @NonNull
  public final TextInputEditText editPhone;

  @NonNull
  public final TextInputEditText editRegion;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final AppCompatTextView signUpPasswordSubtitle;

  @NonNull
  public final AppCompatTextView signUpPasswordTitle;

  @NonNull
  public final AppCompatTextView signUpTitle;

  @NonNull
  public final AppCompatTextView textSignUpAcceptRules;

  @NonNull
  public final TextInputLayout tilFirstName;

  @NonNull
  public final TextInputLayout tilLastName;

  @NonNull
  public final TextInputLayout tilPassword;

  @NonNull
  public final TextInputLayout tilPasswordConfirm;

  @NonNull
  public final TextInputLayout tilPatronymic;

  @NonNull
  public final TextInputLayout tilPhone;

  @NonNull
  public final TextInputLayout tilRegion;

  @NonNull
  public final ProgressBar viewSignUpProgress;

  /**
   * Takes twenty-five views in positional order. Eleven of the parameters are TextInputEditText or
   * TextInputLayout, so a reordered argument in bind compiles but binds the wrong widget. Both
   * this list and the call at the end of bind must change together.
   */
  private FragmentSignUpBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull AppCompatImageView buttonBack, @NonNull MaterialButton buttonSignUp,
      @NonNull MaterialCheckBox checkSignUpAcceptRules, @NonNull TextInputEditText editFirstName,
      @NonNull TextInputEditText editLastName, @NonNull TextInputEditText editPassword,
      @NonNull TextInputEditText editPasswordConfirm, @NonNull TextInputEditText editPatronymic,
      @NonNull TextInputEditText editPhone, @NonNull TextInputEditText editRegion,
      @NonNull NestedScrollView nestedScrollView,
      @NonNull AppCompatTextView signUpPasswordSubtitle,
      @NonNull AppCompatTextView signUpPasswordTitle, @NonNull AppCompatTextView signUpTitle,
      @NonNull AppCompatTextView textSignUpAcceptRules, @NonNull TextInputLayout tilFirstName,
      @NonNull TextInputLayout tilLastName, @NonNull TextInputLayout tilPassword,
      @NonNull TextInputLayout tilPasswordConfirm, @NonNull TextInputLayout tilPatronymic,
      @NonNull TextInputLayout tilPhone, @NonNull TextInputLayout tilRegion,
      @NonNull ProgressBar viewSignUpProgress) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.buttonBack = buttonBack;
    this.buttonSignUp = buttonSignUp;
    this.checkSignUpAcceptRules = checkSignUpAcceptRules;
    this.editFirstName = editFirstName;
    this.editLastName = editLastName;
    this.editPassword = editPassword;
    this.editPasswordConfirm = editPasswordConfirm;
    this.editPatronymic = editPatronymic;
    this.editPhone = editPhone;
    this.editRegion = editRegion;
    this.nestedScrollView = nestedScrollView;
    this.signUpPasswordSubtitle = signUpPasswordSubtitle;
    this.signUpPasswordTitle = signUpPasswordTitle;
    this.signUpTitle = signUpTitle;
    this.textSignUpAcceptRules = textSignUpAcceptRules;
    this.tilFirstName = tilFirstName;
    this.tilLastName = tilLastName;
    this.tilPassword = tilPassword;
    this.tilPasswordConfirm = tilPasswordConfirm;
    this.tilPatronymic = tilPatronymic;
    this.tilPhone = tilPhone;
    this.tilRegion = tilRegion;
    this.viewSignUpProgress = viewSignUpProgress;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSignUpBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value as the inflated root instead of the parent. Attaching is then
    // done by hand below, only when asked.
    View root = inflater.inflate(R.layout.fragment_sign_up, parent, false);
    // With attachToParent true, parent must not be null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSignUpBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so after a break it still names the view that was not found.
    int id;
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

      id = R.id.buttonSignUp;
      MaterialButton buttonSignUp = rootView.findViewById(id);
      if (buttonSignUp == null) {
        break missingId;
      }

      // findViewById returns the type of the variable it is assigned to, so a view with this ID
      // that is not a MaterialCheckBox fails with ClassCastException, not with the missing-view
      // error.
      id = R.id.checkSignUpAcceptRules;
      MaterialCheckBox checkSignUpAcceptRules = rootView.findViewById(id);
      if (checkSignUpAcceptRules == null) {
        break missingId;
      }

      id = R.id.editFirstName;
      TextInputEditText editFirstName = rootView.findViewById(id);
      if (editFirstName == null) {
        break missingId;
      }

      // This field is bound from the ID edit_last_name, not an editLastName ID, so renaming that
      // ID in the layout means changing this line.
      id = R.id.edit_last_name;
      TextInputEditText editLastName = rootView.findViewById(id);
      if (editLastName == null) {
        break missingId;
      }

      id = R.id.editPassword;
      TextInputEditText editPassword = rootView.findViewById(id);
      if (editPassword == null) {
        break missingId;
      }

      id = R.id.editPasswordConfirm;
      TextInputEditText editPasswordConfirm = rootView.findViewById(id);
      if (editPasswordConfirm == null) {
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

      id = R.id.editRegion;
      TextInputEditText editRegion = rootView.findViewById(id);
      if (editRegion == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = rootView.findViewById(id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.signUpPasswordSubtitle;
      AppCompatTextView signUpPasswordSubtitle = rootView.findViewById(id);
      if (signUpPasswordSubtitle == null) {
        break missingId;
      }

      id = R.id.signUpPasswordTitle;
      AppCompatTextView signUpPasswordTitle = rootView.findViewById(id);
      if (signUpPasswordTitle == null) {
        break missingId;
      }

      id = R.id.signUpTitle;
      AppCompatTextView signUpTitle = rootView.findViewById(id);
      if (signUpTitle == null) {
        break missingId;
      }

      id = R.id.textSignUpAcceptRules;
      AppCompatTextView textSignUpAcceptRules = rootView.findViewById(id);
      if (textSignUpAcceptRules == null) {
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

      id = R.id.tilPassword;
      TextInputLayout tilPassword = rootView.findViewById(id);
      if (tilPassword == null) {
        break missingId;
      }

      id = R.id.tilPasswordConfirm;
      TextInputLayout tilPasswordConfirm = rootView.findViewById(id);
      if (tilPasswordConfirm == null) {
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

      id = R.id.tilRegion;
      TextInputLayout tilRegion = rootView.findViewById(id);
      if (tilRegion == null) {
        break missingId;
      }

      // This is the last check. Reaching the return below means all twenty-four lookups found a
      // view.
      id = R.id.viewSignUpProgress;
      ProgressBar viewSignUpProgress = rootView.findViewById(id);
      if (viewSignUpProgress == null) {
        break missingId;
      }

      // The cast requires the layout root to be a CoordinatorLayout. The arguments follow the
      // constructor's parameter order one for one.
      return new FragmentSignUpBinding((CoordinatorLayout) rootView, appbar, buttonBack,
          buttonSignUp, checkSignUpAcceptRules, editFirstName, editLastName, editPassword,
          editPasswordConfirm, editPatronymic, editPhone, editRegion, nestedScrollView,
          signUpPasswordSubtitle, signUpPasswordTitle, signUpTitle, textSignUpAcceptRules,
          tilFirstName, tilLastName, tilPassword, tilPasswordConfirm, tilPatronymic, tilPhone,
          tilRegion, viewSignUpProgress);
    }
    // Example: if both tilPhone and tilRegion are absent, tilPhone is checked first, so only its
    // resource name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
