/*
 * Gives typed, null-checked access to the views of the fragment_rate layout: an image button, a
 * material button, a text input with its layout, a rating bar, two text views, an app bar, a
 * nested scroll area and a progress bar. Either inflate overload turns the layout into a view tree
 * and passes its root to bind. bind finds each view by id and hands them all to the private
 * constructor. Nothing is stored until every lookup succeeds, so a returned binding never holds a
 * null field. A missing id, or a root that is not a CoordinatorLayout, makes bind throw instead.
 */
package ru.quasalor.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ru.quasalor.market.R;

public final class FragmentRateBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot with its concrete CoordinatorLayout type, so callers need
   * no cast.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppCompatImageView buttonBack;

  @NonNull
  public final MaterialButton buttonRateSend;

  @NonNull
  public final TextInputEditText editComment;

  @NonNull
  public final AppCompatRatingBar ratingBar;

  @NonNull
  public final AppCompatTextView textTitle;

  @NonNull
  public final AppCompatTextView textTitleRate;

  @NonNull
  public final TextInputLayout tilComment;

  @NonNull
  public final AppBarLayout viewAppbar;

  @NonNull
  public final NestedScrollView viewContent;

  @NonNull
  public final ProgressBar viewProgress;

  /**
   * Reachable only through bind, which has already checked every argument against null.
   */
  private FragmentRateBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppCompatImageView buttonBack, @NonNull MaterialButton buttonRateSend,
      @NonNull TextInputEditText editComment, @NonNull AppCompatRatingBar ratingBar,
      @NonNull AppCompatTextView textTitle, @NonNull AppCompatTextView textTitleRate,
      @NonNull TextInputLayout tilComment, @NonNull AppBarLayout viewAppbar,
      @NonNull NestedScrollView viewContent, @NonNull ProgressBar viewProgress) {
    this.rootView = rootView;
    this.buttonBack = buttonBack;
    this.buttonRateSend = buttonRateSend;
    this.editComment = editComment;
    this.ratingBar = ratingBar;
    this.textTitle = textTitle;
    this.textTitleRate = textTitleRate;
    this.tilComment = tilComment;
    this.viewAppbar = viewAppbar;
    this.viewContent = viewContent;
    this.viewProgress = viewProgress;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes are not turned into layout params
   * and the caller must attach getRoot itself.
   */
  @NonNull
  public static FragmentRateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Parent is handed to the inflater only to resolve the root's layout params, with attachToRoot
   * false. Attaching is done here by addView instead, because inflating with attachToRoot true
   * would return parent rather than the layout root that bind needs.
   */
  @NonNull
  public static FragmentRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_rate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The order of checks decides the error: with both buttonBack and ratingBar absent, the
   * exception names buttonBack because it is looked up first.
   */
  @NonNull
  public static FragmentRateBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // id is assigned before each lookup so that after a break it still holds the id that failed.
    missingId: {
      id = R.id.buttonBack;
      AppCompatImageView buttonBack = rootView.findViewById(id);
      if (buttonBack == null) {
        break missingId;
      }

      id = R.id.buttonRateSend;
      MaterialButton buttonRateSend = rootView.findViewById(id);
      if (buttonRateSend == null) {
        break missingId;
      }

      id = R.id.editComment;
      TextInputEditText editComment = rootView.findViewById(id);
      if (editComment == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      AppCompatRatingBar ratingBar = rootView.findViewById(id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.textTitle;
      AppCompatTextView textTitle = rootView.findViewById(id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.textTitleRate;
      AppCompatTextView textTitleRate = rootView.findViewById(id);
      if (textTitleRate == null) {
        break missingId;
      }

      id = R.id.tilComment;
      TextInputLayout tilComment = rootView.findViewById(id);
      if (tilComment == null) {
        break missingId;
      }

      id = R.id.viewAppbar;
      AppBarLayout viewAppbar = rootView.findViewById(id);
      if (viewAppbar == null) {
        break missingId;
      }

      id = R.id.viewContent;
      NestedScrollView viewContent = rootView.findViewById(id);
      if (viewContent == null) {
        break missingId;
      }

      id = R.id.viewProgress;
      ProgressBar viewProgress = rootView.findViewById(id);
      if (viewProgress == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is another type, even when every id was
      // found.
      return new FragmentRateBinding((CoordinatorLayout) rootView, buttonBack, buttonRateSend,
          editComment, ratingBar, textTitle, textTitleRate, tilComment, viewAppbar, viewContent,
          viewProgress);
    }
    // Turns the numeric id into its resource name so the message shows which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
