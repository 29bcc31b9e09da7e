/*
 * Holds typed references to eight views of the fragment_sign_recovery layout under a
 * ConstraintLayout root. The inflate overloads create the tree and pass its root to bind. bind
 * finds each view by ID and builds the instance only after all are present, so every public field
 * is non-null. The first absent ID stops binding with a NullPointerException that names it.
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

public final class FragmentSignRecoveryBinding implements ViewBinding {
  /**
   * Narrowed to ConstraintLayout so that getRoot returns the root class without callers needing a
   * cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView buttonBack;

  @NonNull
  public final AppCompatTextView buttonCancel;

  @NonNull
  public final AppCompatTextView buttonGetCode;

  @NonNull
  public final AppCompatEditText editPhone;

  @NonNull
  public final AppCompatTextView textDescription;

  @NonNull
  public final AppCompatTextView textTitle;

  @NonNull
  public final TextInputLayout tilPhone;

  @NonNull
  public final ProgressBar viewGetCodeProgress;

  /**
   * Private, so bind is the only way to obtain a binding.
   */
  private FragmentSignRecoveryBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView buttonBack, @NonNull AppCompatTextView buttonCancel,
      @NonNull AppCompatTextView buttonGetCode, @NonNull AppCompatEditText editPhone,
      @NonNull AppCompatTextView textDescription, @NonNull AppCompatTextView textTitle,
      @NonNull TextInputLayout tilPhone, @NonNull ProgressBar viewGetCodeProgress) {
    this.rootView = rootView;
    this.buttonBack = buttonBack;
    this.buttonCancel = buttonCancel;
    this.buttonGetCode = buttonGetCode;
    this.editPhone = editPhone;
    this.textDescription = textDescription;
    this.textTitle = textTitle;
    this.tilPhone = tilPhone;
    this.viewGetCodeProgress = viewGetCodeProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSignRecoveryBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attach; the root then carries no layout
    // params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSignRecoveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root for bind; when
    // attachToParent is true the root is added below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_sign_recovery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSignRecoveryBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // The break carries no value, so id, assigned just before each lookup, records which view was
    // missing; if only editPhone is absent, three checks pass and id is R.id.editPhone at the
    // break.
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

      id = R.id.buttonGetCode;
      AppCompatTextView buttonGetCode = rootView.findViewById(id);
      if (buttonGetCode == null) {
        break missingId;
      }

      id = R.id.editPhone;
      AppCompatEditText editPhone = rootView.findViewById(id);
      if (editPhone == null) {
        break missingId;
      }

      id = R.id.textDescription;
      AppCompatTextView textDescription = rootView.findViewById(id);
      if (textDescription == null) {
        break missingId;
      }

      id = R.id.textTitle;
      AppCompatTextView textTitle = rootView.findViewById(id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.tilPhone;
      // A view with this ID of a class other than TextInputLayout throws ClassCastException at
      // this assignment.
      TextInputLayout tilPhone = rootView.findViewById(id);
      if (tilPhone == null) {
        break missingId;
      }

      id = R.id.viewGetCodeProgress;
      ProgressBar viewGetCodeProgress = rootView.findViewById(id);
      if (viewGetCodeProgress == null) {
        break missingId;
      }

      // Only reached after all eight lookups succeed; rootView must be a ConstraintLayout or the
      // cast throws.
      return new FragmentSignRecoveryBinding((ConstraintLayout) rootView, buttonBack, buttonCancel,
          buttonGetCode, editPhone, textDescription, textTitle, tilPhone, viewGetCodeProgress);
    }
    // Turns the numeric ID into its package:id/name form, giving Missing required view with ID:
    // <package>:id/editPhone for the editPhone case.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
