/*
 * Wraps the fragment_payment layout, giving fields for its back button, toolbar, progress bar and
 * WebView under a ConstraintLayout root. The inflate overloads produce the tree, and bind resolves
 * the four children by id in a fixed order. A binding is created only when all four resolve.
 * Otherwise bind throws a NullPointerException carrying the resource name of the first view it
 * could not find.
 */
package ru.quasalor.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ru.quasalor.market.R;

public final class FragmentPaymentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView buttonBack;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ProgressBar viewProgress;

  @NonNull
  public final WebView webView;

  private FragmentPaymentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView buttonBack, @NonNull Toolbar toolbar,
      @NonNull ProgressBar viewProgress, @NonNull WebView webView) {
    this.rootView = rootView;
    this.buttonBack = buttonBack;
    this.toolbar = toolbar;
    this.viewProgress = viewProgress;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False here means the inflater returns the layout root itself, which is what bind expects.
    // The parent only supplies layout parameters, and the explicit addView does the attaching.
    View root = inflater.inflate(R.layout.fragment_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // Order of checks decides which id is reported. If toolbar and webView are both missing, the
      // message names toolbar, since the break happens before webView is looked up.
      id = R.id.buttonBack;
      AppCompatImageView buttonBack = rootView.findViewById(id);
      if (buttonBack == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.viewProgress;
      ProgressBar viewProgress = rootView.findViewById(id);
      if (viewProgress == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      // Succeeds only when rootView is a ConstraintLayout; another root type fails with
      // ClassCastException.
      return new FragmentPaymentBinding((ConstraintLayout) rootView, buttonBack, toolbar,
          viewProgress, webView);
    }
    // Only a break reaches here, so id is the resource id of the view that was null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
