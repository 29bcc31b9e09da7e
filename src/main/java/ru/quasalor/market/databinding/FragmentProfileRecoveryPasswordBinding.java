/*
 * Holds typed references to the views of the fragment_profile_recovery_password layout, so callers
 * reach them as fields instead of looking them up by id. Both inflate overloads end in bind. bind
 * walks the view tree once, checks that each of the twelve child views exists, and passes them
 * with the CoordinatorLayout root to the private constructor. Every field is final and set only
 * there. A layout that lacks any of these views makes bind throw instead of returning a partly
 * filled binding.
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
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ru.quasalor.market.R;

public final class FragmentProfileRecoveryPasswordBinding implements ViewBinding {
  /**
   * Root of the layout, kept private and exposed only through getRoot, which narrows the
   * ViewBinding return type to CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final AppCompatImageView buttonBack;

  @NonNull
  public final AppCompatTextView buttonCancel;

  @NonNull
  public final MaterialButton buttonSetPassword;

  @NonNull
  public final TextInputEditText editPassword;

  @NonNull
  public final TextInputEditText editPasswordConfirm;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final AppCompatTextView passInputInfo;

  @NonNull
  public final AppCompatTextView phonePassTitle;

  @NonNull
  public final TextInputLayout tilPassword;

  @NonNull
  public final TextInputLayout tilPasswordConfirm;

  @NonNull
  public final ProgressBar viewSetPasswordProgress;

  /**
   * Private, so bind is the only way to build an instance, and every argument has already been
   * checked for null before it arrives here.
   */
  private FragmentProfileRecoveryPasswordBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull AppCompatImageView buttonBack,
      @NonNull AppCompatTextView buttonCancel, @NonNull MaterialButton buttonSetPassword,
      @NonNull TextInputEditText editPassword, @NonNull TextInputEditText editPasswordConfirm,
      @NonNull NestedScrollView nestedScrollView, @NonNull AppCompatTextView passInputInfo,
      @NonNull AppCompatTextView phonePassTitle, @NonNull TextInputLayout tilPassword,
      @NonNull TextInputLayout tilPasswordConfirm, @NonNull ProgressBar viewSetPasswordProgress) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.buttonBack = buttonBack;
    this.buttonCancel = buttonCancel;
    this.buttonSetPassword = buttonSetPassword;
    this.editPassword = editPassword;
    this.editPasswordConfirm = editPasswordConfirm;
    this.nestedScrollView = nestedScrollView;
    this.passInputInfo = passInputInfo;
    this.phonePassTitle = phonePassTitle;
    this.tilPassword = tilPassword;
    this.tilPasswordConfirm = tilPasswordConfirm;
    this.viewSetPasswordProgress = viewSetPasswordProgress;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns the same instance on every call; all the public fields were found beneath this view.
    return rootView;
  }

  @NonNull
  public static FragmentProfileRecoveryPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the XML layout params of the root are not resolved
    // against any container and the caller must add the view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileRecoveryPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false; the parent is passed only so the root's layout
    // params are resolved against it. Attaching is done separately below, because LayoutInflater
    // returns the parent rather than the new root when it attaches by itself.
    View root = inflater.inflate(R.layout.fragment_profile_recovery_password, parent, false);
    // A true flag with a null parent fails at addView with a NullPointerException, so attaching
    // requires a real container.
    if (attachToParent) {
      parent.addView(root);
    }
    // Ids are resolved beneath the inflated root, not beneath the parent, so same-id views
    // elsewhere in the parent are never picked up.
    return bind(root);
  }

  @NonNull
  public static FragmentProfileRecoveryPasswordBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // The success path returns from inside this labeled block, so control only falls out of it
    // when a lookup hit null. The first missing view in this order is the one reported, even if
    // later views are also absent.
    missingId: {
      // findViewById also checks rootView itself. A view with a matching id but another class
      // makes the cast throw ClassCastException instead of the missing-view error.
      id = R.id.appbar;
      AppBarLayout appbar = (AppBarLayout) rootView.findViewById(id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.buttonBack;
      AppCompatImageView buttonBack = (AppCompatImageView) rootView.findViewById(id);
      if (buttonBack == null) {
        break missingId;
      }

      id = R.id.buttonCancel;
      AppCompatTextView buttonCancel = (AppCompatTextView) rootView.findViewById(id);
      if (buttonCancel == null) {
        break missingId;
      }

      id = R.id.buttonSetPassword;
      MaterialButton buttonSetPassword = (MaterialButton) rootView.findViewById(id);
      if (buttonSetPassword == null) {
        break missingId;
      }

      id = R.id.editPassword;
      TextInputEditText editPassword = (TextInputEditText) rootView.findViewById(id);
      if (editPassword == null) {
        break missingId;
      }

      id = R.id.editPasswordConfirm;
      TextInputEditText editPasswordConfirm = (TextInputEditText) rootView.findViewById(id);
      if (editPasswordConfirm == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = (NestedScrollView) rootView.findViewById(id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.passInputInfo;
      AppCompatTextView passInputInfo = (AppCompatTextView) rootView.findViewById(id);
      if (passInputInfo == null) {
        break missingId;
      }

      id = R.id.phonePassTitle;
      AppCompatTextView phonePassTitle = (AppCompatTextView) rootView.findViewById(id);
      if (phonePassTitle == null) {
        break missingId;
      }

      id = R.id.tilPassword;
      TextInputLayout tilPassword = (TextInputLayout) rootView.findViewById(id);
      if (tilPassword == null) {
        break missingId;
      }

      id = R.id.tilPasswordConfirm;
      TextInputLayout tilPasswordConfirm = (TextInputLayout) rootView.findViewById(id);
      if (tilPasswordConfirm == null) {
        break missingId;
      }

      id = R.id.viewSetPasswordProgress;
      ProgressBar viewSetPasswordProgress = (ProgressBar) rootView.findViewById(id);
      if (viewSetPasswordProgress == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a CoordinatorLayout; any other view type
      // throws ClassCastException here, after all child lookups succeeded.
      return new FragmentProfileRecoveryPasswordBinding((CoordinatorLayout) rootView, appbar,
          buttonBack, buttonCancel, buttonSetPassword, editPassword, editPasswordConfirm,
          nestedScrollView, passInputInfo, phonePassTitle, tilPassword, tilPasswordConfirm,
          viewSetPasswordProgress);
    }
    // Example: if every view up to editPassword exists but editPasswordConfirm does not, id still
    // holds R.id.editPasswordConfirm, and getResourceName gives a name of the form
    // package:id/editPasswordConfirm.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers get an exception rather than a null return, and the message ends with the resource
    // name built above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
