/*
 * Binds the splash layout, which has a FrameLayout root with a title, a content container, a
 * progress bar and an error area with text and a refresh button. Both inflate methods pass the
 * inflated root to bind. bind finds each of the six children by ID and builds the instance only
 * when all of them are present. If one is missing, it throws a NullPointerException that names the
 * first missing ID.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

import ru.quasalor.market.R;

public final class FragmentSplashBinding implements ViewBinding {
  /**
   * getRoot returns this field. bind fills it by casting the inflated root to FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialButton buttonErrorRefresh;

  @NonNull
  public final AppCompatTextView splashTitle;

  @NonNull
  public final AppCompatTextView textError;

  @NonNull
  public final LinearLayout viewContent;

  @NonNull
  public final LinearLayout viewError;

  @NonNull
  public final ProgressBar viewProgress;

  /**
   * Private, so bind is the only way to get an instance. Its arguments arrive in this exact order.
   */
  private FragmentSplashBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialButton buttonErrorRefresh, @NonNull AppCompatTextView splashTitle,
      @NonNull AppCompatTextView textError, @NonNull LinearLayout viewContent,
      @NonNull LinearLayout viewError, @NonNull ProgressBar viewProgress) {
    this.rootView = rootView;
    this.buttonErrorRefresh = buttonErrorRefresh;
    this.splashTitle = splashTitle;
    this.textError = textError;
    this.viewContent = viewContent;
    this.viewError = viewError;
    this.viewProgress = viewProgress;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root, and attaching happens below only on
    // request.
    View root = inflater.inflate(R.layout.fragment_splash, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSplashBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still holding the missing view's ID. Later views are
    // not checked.
    missingId: {
      id = R.id.buttonErrorRefresh;
      MaterialButton buttonErrorRefresh = rootView.findViewById(id);
      if (buttonErrorRefresh == null) {
        break missingId;
      }

      id = R.id.splashTitle;
      AppCompatTextView splashTitle = rootView.findViewById(id);
      if (splashTitle == null) {
        break missingId;
      }

      id = R.id.textError;
      AppCompatTextView textError = rootView.findViewById(id);
      if (textError == null) {
        break missingId;
      }

      id = R.id.viewContent;
      LinearLayout viewContent = rootView.findViewById(id);
      if (viewContent == null) {
        break missingId;
      }

      id = R.id.viewError;
      LinearLayout viewError = rootView.findViewById(id);
      if (viewError == null) {
        break missingId;
      }

      id = R.id.viewProgress;
      ProgressBar viewProgress = rootView.findViewById(id);
      if (viewProgress == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a FrameLayout.
      return new FragmentSplashBinding((FrameLayout) rootView, buttonErrorRefresh, splashTitle,
          textError, viewContent, viewError, viewProgress);
    }
    // Turns the failed ID into a full resource name so the message says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
