/*
 * Ties the fragment_profile_recovery_confirm layout, rooted at a ConstraintLayout, to eleven typed
 * fields: navigation and cancel controls, a code input, title, description and remaining-time
 * text, a resend area and two progress bars. The two inflate methods create the tree and pass it
 * to bind, which callers may also use on a tree they inflated themselves. bind looks up each view
 * by id in a fixed order, stops at the first null and throws a NullPointerException naming that
 * id, and otherwise passes all references to the private constructor. Nothing here is mutable
 * after bind returns.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputLayout;

import ru.quasalor.market.R;

public final class FragmentProfileRecoveryConfirmBinding implements ViewBinding {
  /**
   * The root passed to bind, held as a ConstraintLayout; the same class is used for the viewResend
   * field, which is a separate view found by its own id.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView buttonBack;

  @NonNull
  public final AppCompatTextView buttonCancel;

  @NonNull
  public final AppCompatTextView buttonResendCode;

  /**
   * A plain AppCompatEditText, not a TextInputEditText, while tilCode is a TextInputLayout; both
   * are resolved independently, and bind fails if either is absent.
   */
  @NonNull
  public final AppCompatEditText editCode;

  @NonNull
  public final AppCompatTextView textDescription;

  @NonNull
  public final AppCompatTextView textTimeRemaining;

  @NonNull
  public final AppCompatTextView textTitle;

  @NonNull
  public final TextInputLayout tilCode;

  @NonNull
  public final ProgressBar viewConfirmProgress;

  @NonNull
  public final ConstraintLayout viewResend;

  @NonNull
  public final ProgressBar viewResendProgress;

  /**
   * Reachable only from bind, after all eleven lookups succeeded; argument order must match the
   * fields, since several parameters share AppCompatTextView and a swap would compile without
   * error.
   */
  private FragmentProfileRecoveryConfirmBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView buttonBack, @NonNull AppCompatTextView buttonCancel,
      @NonNull AppCompatTextView buttonResendCode, @NonNull AppCompatEditText editCode,
      @NonNull AppCompatTextView textDescription, @NonNull AppCompatTextView textTimeRemaining,
      @NonNull AppCompatTextView textTitle, @NonNull TextInputLayout tilCode,
      @NonNull ProgressBar viewConfirmProgress, @NonNull ConstraintLayout viewResend,
      @NonNull ProgressBar viewResendProgress) {
    this.rootView = rootView;
    this.buttonBack = buttonBack;
    this.buttonCancel = buttonCancel;
    this.buttonResendCode = buttonResendCode;
    this.editCode = editCode;
    this.textDescription = textDescription;
    this.textTimeRemaining = textTimeRemaining;
    this.textTitle = textTitle;
    this.tilCode = tilCode;
    this.viewConfirmProgress = viewConfirmProgress;
    this.viewResend = viewResend;
    this.viewResendProgress = viewResendProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileRecoveryConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument form with no parent, so the root's layout_ attributes go unused.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileRecoveryConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to generate layout params; attachToRoot stays false so the
    // returned root is the inflated view that bind needs.
    View root = inflater.inflate(R.layout.fragment_profile_recovery_confirm, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileRecoveryConfirmBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // A break from this labeled block skips construction and leaves id set to the lookup that came
    // back null.
    missingId: {
      id = R.id.buttonBack;
      AppCompatImageView buttonBack = rootView.findViewById(id);
      if (buttonBack == null) {
        break missingId;
      }

      id = R.id.buttonCancel;
      AppCompatTextView buttonCancel = rootView.findViewById(id);
      if (buttonCancel == null) {
        break missingId;
      }

      id = R.id.buttonResendCode;
      AppCompatTextView buttonResendCode = rootView.findViewById(id);
      if (buttonResendCode == null) {
        break missingId;
      }

      id = R.id.editCode;
      AppCompatEditText editCode = rootView.findViewById(id);
      if (editCode == null) {
        break missingId;
      }

      id = R.id.textDescription;
      AppCompatTextView textDescription = rootView.findViewById(id);
      if (textDescription == null) {
        break missingId;
      }

      id = R.id.textTimeRemaining;
      AppCompatTextView textTimeRemaining = rootView.findViewById(id);
      if (textTimeRemaining == null) {
        break missingId;
      }

      id = R.id.textTitle;
      AppCompatTextView textTitle = rootView.findViewById(id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.tilCode;
      TextInputLayout tilCode = rootView.findViewById(id);
      if (tilCode == null) {
        break missingId;
      }

      id = R.id.viewConfirmProgress;
      ProgressBar viewConfirmProgress = rootView.findViewById(id);
      if (viewConfirmProgress == null) {
        break missingId;
      }

      id = R.id.viewResend;
      ConstraintLayout viewResend = rootView.findViewById(id);
      if (viewResend == null) {
        break missingId;
      }

      id = R.id.viewResendProgress;
      ProgressBar viewResendProgress = rootView.findViewById(id);
      if (viewResendProgress == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the supplied root is not a ConstraintLayout.
      return new FragmentProfileRecoveryConfirmBinding((ConstraintLayout) rootView, buttonBack,
          buttonCancel, buttonResendCode, editCode, textDescription, textTimeRemaining, textTitle,
          tilCode, viewConfirmProgress, viewResend, viewResendProgress);
    }
    // Builds the message from the full resource name of the failed id, such as a package:id/entry
    // string; an id missing from the resources makes this line throw Resources.NotFoundException
    // instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
