/*
 * Binds the fragment_email_change layout, which has a CoordinatorLayout root, to eight typed
 * views: back and cancel controls, a get-code button with its progress bar, an email field with
 * its TextInputLayout, and title and description texts. Inflating always ends in bind. bind looks
 * the ids up in a fixed order and constructs the binding when all are present; otherwise it
 * throws, naming the first id it did not find.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputLayout;

import ru.quasalor.market.R;

public final class FragmentEmailChangeBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppCompatImageView buttonBack;

  @NonNull
  public final AppCompatTextView buttonCancel;

  @NonNull
  public final AppCompatTextView buttonGetCode;

  @NonNull
  public final AppCompatEditText editEmail;

  @NonNull
  public final AppCompatTextView textDescription;

  @NonNull
  public final AppCompatTextView textTitle;

  @NonNull
  public final TextInputLayout tilEmail;

  @NonNull
  public final ProgressBar viewGetCodeProgress;

  /**
   * Four parameters are AppCompatTextView, so swapping any of them at the call in bind would
   * compile but wire the wrong view to a field; the argument order there must match this list.
   */
  private FragmentEmailChangeBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppCompatImageView buttonBack, @NonNull AppCompatTextView buttonCancel,
      @NonNull AppCompatTextView buttonGetCode, @NonNull AppCompatEditText editEmail,
      @NonNull AppCompatTextView textDescription, @NonNull AppCompatTextView textTitle,
      @NonNull TextInputLayout tilEmail, @NonNull ProgressBar viewGetCodeProgress) {
    this.rootView = rootView;
    this.buttonBack = buttonBack;
    this.buttonCancel = buttonCancel;
    this.buttonGetCode = buttonGetCode;
    this.editEmail = editEmail;
    this.textDescription = textDescription;
    this.textTitle = textTitle;
    this.tilEmail = tilEmail;
    this.viewGetCodeProgress = viewGetCodeProgress;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEmailChangeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, returning a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEmailChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the root that bind expects. When attachToParent is true the
    // root is added here, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_email_change, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEmailChangeBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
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

      id = R.id.editEmail;
      // editEmail and tilEmail are found separately by their own ids; nothing in bind checks how
      // the two are nested.
      AppCompatEditText editEmail = rootView.findViewById(id);
      if (editEmail == null) {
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

      id = R.id.tilEmail;
      TextInputLayout tilEmail = rootView.findViewById(id);
      if (tilEmail == null) {
        break missingId;
      }

      id = R.id.viewGetCodeProgress;
      ProgressBar viewGetCodeProgress = rootView.findViewById(id);
      if (viewGetCodeProgress == null) {
        break missingId;
      }

      // Runs only after all eight lookups succeed. The cast requires the view passed to bind to be
      // a CoordinatorLayout, as this layout's root is.
      return new FragmentEmailChangeBinding((CoordinatorLayout) rootView, buttonBack, buttonCancel,
          buttonGetCode, editEmail, textDescription, textTitle, tilEmail, viewGetCodeProgress);
    }
    // Only the first failure is reported. For example, if buttonGetCode and tilEmail are both
    // missing, the message names buttonGetCode, because it is checked third and tilEmail seventh.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
