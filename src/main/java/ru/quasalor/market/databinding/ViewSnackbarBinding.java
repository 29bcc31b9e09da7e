/*
 * Binds a custom snackbar layout: a LinearLayout root holding an action MaterialButton and a text
 * view. bind finds buttonSnackAction and then textSnackbar and throws a NullPointerException
 * naming the first one missing, so a returned binding always carries both views.
 */
package ru.quasalor.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

import ru.quasalor.market.R;

public final class ViewSnackbarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton buttonSnackAction;

  @NonNull
  public final AppCompatTextView textSnackbar;

  private ViewSnackbarBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton buttonSnackAction, @NonNull AppCompatTextView textSnackbar) {
    this.rootView = rootView;
    this.buttonSnackAction = buttonSnackAction;
    this.textSnackbar = textSnackbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSnackbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSnackbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the returned view is the snackbar layout itself; parent only
    // supplies layout params until the optional addView.
    View root = inflater.inflate(R.layout.view_snackbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSnackbarBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the id of the first missing view.
    int id;
    // The button is checked before the text, so it is the one reported when both are absent.
    missingId: {
      id = R.id.buttonSnackAction;
      MaterialButton buttonSnackAction = rootView.findViewById(id);
      if (buttonSnackAction == null) {
        break missingId;
      }

      id = R.id.textSnackbar;
      AppCompatTextView textSnackbar = rootView.findViewById(id);
      if (textSnackbar == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException.
      return new ViewSnackbarBinding((LinearLayout) rootView, buttonSnackAction, textSnackbar);
    }
    // id still holds the lookup that failed, turned into a readable resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
