/*
 * Holds typed references to the thirteen views of the fragment_sign_in layout, whose root is a
 * FrameLayout. Either inflate overload builds the tree from R.layout.fragment_sign_in and forwards
 * the root to bind. bind looks each view up by ID in the order of the fields and constructs the
 * binding only when every one is found. Callers then use the public final fields, which are set
 * once and never reassigned, and getRoot for the root view. A missing view ends binding with a
 * NullPointerException naming the ID.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ru.quasalor.market.R;

public final class FragmentSignInBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the only field that is not public.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView buttonForgotPassword;

  @NonNull
  public final MaterialButton buttonSignIn;

  @NonNull
  public final LinearLayout buttonSignUp;

  @NonNull
  public final TextInputEditText editPassword;

  @NonNull
  public final TextInputEditText editPhone;

  @NonNull
  public final Guideline guidelineCenter;

  @NonNull
  public final AppCompatImageView imageLogo;

  @NonNull
  public final AppCompatTextView signUpText;

  @NonNull
  public final AppCompatTextView signUpTextLink;

  @NonNull
  public final AppCompatTextView textTitle;

  @NonNull
  public final TextInputLayout tilPassword;

  @NonNull
  public final TextInputLayout tilPhone;

  @NonNull
  public final ProgressBar viewSignInProgress;

  /**
   * Only bind calls this, and only with views it has already checked for null.
   */
  private FragmentSignInBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView buttonForgotPassword, @NonNull MaterialButton buttonSignIn,
      @NonNull LinearLayout buttonSignUp, @NonNull TextInputEditText editPassword,
      @NonNull TextInputEditText editPhone, @NonNull Guideline guidelineCenter,
      @NonNull AppCompatImageView imageLogo, @NonNull AppCompatTextView signUpText,
      @NonNull AppCompatTextView signUpTextLink, @NonNull AppCompatTextView textTitle,
      @NonNull TextInputLayout tilPassword, @NonNull TextInputLayout tilPhone,
      @NonNull ProgressBar viewSignInProgress) {
    this.rootView = rootView;
    this.buttonForgotPassword = buttonForgotPassword;
    this.buttonSignIn = buttonSignIn;
    this.buttonSignUp = buttonSignUp;
    this.editPassword = editPassword;
    this.editPhone = editPhone;
    this.guidelineCenter = guidelineCenter;
    this.imageLogo = imageLogo;
    this.signUpText = signUpText;
    this.signUpTextLink = signUpTextLink;
    this.textTitle = textTitle;
    this.tilPassword = tilPassword;
    this.tilPhone = tilPhone;
    this.viewSignInProgress = viewSignInProgress;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSignInBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so that the returned view is the layout root rather than
    // the parent; the parent, if given, only supplies layout params until the addView below.
    View root = inflater.inflate(R.layout.fragment_sign_in, parent, false);
    // A true flag with a null parent makes parent.addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSignInBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // id is updated before every lookup, so the code after the block reads the ID that caused the
    // break; a layout missing tilPhone passes eleven checks and reports R.id.tilPhone.
    missingId: {
      // The ID is button_forgot_password while the field is buttonForgotPassword, so searching the
      // layout for the field name will not find it.
      id = R.id.button_forgot_password;
      AppCompatTextView buttonForgotPassword = rootView.findViewById(id);
      if (buttonForgotPassword == null) {
        break missingId;
      }

      id = R.id.buttonSignIn;
      MaterialButton buttonSignIn = rootView.findViewById(id);
      if (buttonSignIn == null) {
        break missingId;
      }

      id = R.id.buttonSignUp;
      // The result is cast to LinearLayout, so the element with this ID must be a LinearLayout or
      // a subclass, or ClassCastException is thrown.
      LinearLayout buttonSignUp = rootView.findViewById(id);
      if (buttonSignUp == null) {
        break missingId;
      }

      id = R.id.editPassword;
      TextInputEditText editPassword = rootView.findViewById(id);
      if (editPassword == null) {
        break missingId;
      }

      id = R.id.editPhone;
      TextInputEditText editPhone = rootView.findViewById(id);
      if (editPhone == null) {
        break missingId;
      }

      id = R.id.guidelineCenter;
      // This Guideline is required like every other view: removing it from the layout makes bind
      // throw.
      Guideline guidelineCenter = rootView.findViewById(id);
      if (guidelineCenter == null) {
        break missingId;
      }

      id = R.id.imageLogo;
      AppCompatImageView imageLogo = rootView.findViewById(id);
      if (imageLogo == null) {
        break missingId;
      }

      id = R.id.signUpText;
      AppCompatTextView signUpText = rootView.findViewById(id);
      if (signUpText == null) {
        break missingId;
      }

      id = R.id.signUpTextLink;
      AppCompatTextView signUpTextLink = rootView.findViewById(id);
      if (signUpTextLink == null) {
        break missingId;
      }

      id = R.id.textTitle;
      AppCompatTextView textTitle = rootView.findViewById(id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.tilPassword;
      TextInputLayout tilPassword = rootView.findViewById(id);
      if (tilPassword == null) {
        break missingId;
      }

      id = R.id.tilPhone;
      TextInputLayout tilPhone = rootView.findViewById(id);
      if (tilPhone == null) {
        break missingId;
      }

      id = R.id.viewSignInProgress;
      ProgressBar viewSignInProgress = rootView.findViewById(id);
      if (viewSignInProgress == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeed; the cast fails with ClassCastException
      // unless rootView is a FrameLayout.
      return new FragmentSignInBinding((FrameLayout) rootView, buttonForgotPassword, buttonSignIn,
          buttonSignUp, editPassword, editPhone, guidelineCenter, imageLogo, signUpText,
          signUpTextLink, textTitle, tilPassword, tilPhone, viewSignInProgress);
    }
    // Resolves the failed ID to its package:id/name string so that the message names the view, for
    // example <package>:id/tilPhone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
