/*
 * Binds the fragment_question layout, exposing sixteen child views and the CoordinatorLayout root
 * as final fields. Both inflate overloads create the tree and pass it to bind, the only caller of
 * the private constructor. bind looks up every id in a fixed order and stops at the first one that
 * is absent, reporting it by resource name. A returned binding therefore has all fields set; a
 * layout missing any view yields an exception.
 */
package ru.quasalor.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ru.quasalor.market.R;

public final class FragmentQuestionBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, typed as CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppCompatImageView buttonBack;

  @NonNull
  public final MaterialButton buttonQuestionSend;

  @NonNull
  public final TextInputEditText editComment;

  /**
   * Both the edit text and its TextInputLayout are held, so text and the surrounding hint or error
   * display can be reached separately.
   */
  @NonNull
  public final TextInputEditText editEmail;

  /**
   * The two radio buttons are stored alongside radioGroup, but bind does not check that they are
   * children of that group; each is found anywhere under the root.
   */
  @NonNull
  public final RadioButton radioEmail;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton radioPhone;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView textRadioTitleQuestion;

  @NonNull
  public final AppCompatTextView textTitle;

  @NonNull
  public final AppCompatTextView textTitleQuestion;

  @NonNull
  public final TextInputLayout tilComment;

  @NonNull
  public final TextInputLayout tilEmail;

  @NonNull
  public final AppBarLayout viewAppbar;

  @NonNull
  public final NestedScrollView viewContent;

  @NonNull
  public final ProgressBar viewProgress;

  /**
   * Only bind calls this constructor, after every argument was found non-null.
   */
  private FragmentQuestionBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppCompatImageView buttonBack, @NonNull MaterialButton buttonQuestionSend,
      @NonNull TextInputEditText editComment, @NonNull TextInputEditText editEmail,
      @NonNull RadioButton radioEmail, @NonNull RadioGroup radioGroup,
      @NonNull RadioButton radioPhone, @NonNull RecyclerView recyclerView,
      @NonNull AppCompatTextView textRadioTitleQuestion, @NonNull AppCompatTextView textTitle,
      @NonNull AppCompatTextView textTitleQuestion, @NonNull TextInputLayout tilComment,
      @NonNull TextInputLayout tilEmail, @NonNull AppBarLayout viewAppbar,
      @NonNull NestedScrollView viewContent, @NonNull ProgressBar viewProgress) {
    this.rootView = rootView;
    this.buttonBack = buttonBack;
    this.buttonQuestionSend = buttonQuestionSend;
    this.editComment = editComment;
    this.editEmail = editEmail;
    this.radioEmail = radioEmail;
    this.radioGroup = radioGroup;
    this.radioPhone = radioPhone;
    this.recyclerView = recyclerView;
    this.textRadioTitleQuestion = textRadioTitleQuestion;
    this.textTitle = textTitle;
    this.textTitleQuestion = textTitleQuestion;
    this.tilComment = tilComment;
    this.tilEmail = tilEmail;
    this.viewAppbar = viewAppbar;
    this.viewContent = viewContent;
    this.viewProgress = viewProgress;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Same instance every time; every field was found in its subtree.
    return rootView;
  }

  @NonNull
  public static FragmentQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the root's layout params from XML are not applied, and the
    // caller must attach the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // LayoutInflater always gets false here. Attaching happens below by hand, so the bound view is
    // the layout root and not the parent.
    View root = inflater.inflate(R.layout.fragment_question, parent, false);
    // Needs a non-null parent when true; a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Looks ids up under the inflated root only, so matching ids elsewhere in the parent are
    // ignored.
    return bind(root);
  }

  @NonNull
  public static FragmentQuestionBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // Success returns from inside this labeled block; falling out of it means id holds the first
    // missing view in this order, even if later ones are missing too.
    missingId: {
      id = R.id.buttonBack;
      AppCompatImageView buttonBack = (AppCompatImageView) rootView.findViewById(id);
      if (buttonBack == null) {
        break missingId;
      }

      id = R.id.buttonQuestionSend;
      MaterialButton buttonQuestionSend = (MaterialButton) rootView.findViewById(id);
      if (buttonQuestionSend == null) {
        break missingId;
      }

      id = R.id.editComment;
      TextInputEditText editComment = (TextInputEditText) rootView.findViewById(id);
      if (editComment == null) {
        break missingId;
      }

      id = R.id.editEmail;
      TextInputEditText editEmail = (TextInputEditText) rootView.findViewById(id);
      if (editEmail == null) {
        break missingId;
      }

      // Each radio view is found by its own id rather than through radioGroup, so its position in
      // the tree does not matter to binding.
      id = R.id.radioEmail;
      RadioButton radioEmail = (RadioButton) rootView.findViewById(id);
      if (radioEmail == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = (RadioGroup) rootView.findViewById(id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.radioPhone;
      RadioButton radioPhone = (RadioButton) rootView.findViewById(id);
      if (radioPhone == null) {
        break missingId;
      }

      // The RecyclerView is found and stored without an adapter or layout manager being set here.
      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.textRadioTitleQuestion;
      AppCompatTextView textRadioTitleQuestion = (AppCompatTextView) rootView.findViewById(id);
      if (textRadioTitleQuestion == null) {
        break missingId;
      }

      id = R.id.textTitle;
      AppCompatTextView textTitle = (AppCompatTextView) rootView.findViewById(id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.textTitleQuestion;
      AppCompatTextView textTitleQuestion = (AppCompatTextView) rootView.findViewById(id);
      if (textTitleQuestion == null) {
        break missingId;
      }

      id = R.id.tilComment;
      TextInputLayout tilComment = (TextInputLayout) rootView.findViewById(id);
      if (tilComment == null) {
        break missingId;
      }

      id = R.id.tilEmail;
      TextInputLayout tilEmail = (TextInputLayout) rootView.findViewById(id);
      if (tilEmail == null) {
        break missingId;
      }

      id = R.id.viewAppbar;
      AppBarLayout viewAppbar = (AppBarLayout) rootView.findViewById(id);
      if (viewAppbar == null) {
        break missingId;
      }

      id = R.id.viewContent;
      NestedScrollView viewContent = (NestedScrollView) rootView.findViewById(id);
      if (viewContent == null) {
        break missingId;
      }

      id = R.id.viewProgress;
      ProgressBar viewProgress = (ProgressBar) rootView.findViewById(id);
      if (viewProgress == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top view is not a
      // CoordinatorLayout, after all sixteen children were found.
      return new FragmentQuestionBinding((CoordinatorLayout) rootView, buttonBack,
          buttonQuestionSend, editComment, editEmail, radioEmail, radioGroup, radioPhone,
          recyclerView, textRadioTitleQuestion, textTitle, textTitleQuestion, tilComment, tilEmail,
          viewAppbar, viewContent, viewProgress);
    }
    // Example: if tilEmail is missing, the thirteen lookups before it succeed, id stays
    // R.id.tilEmail, and getResourceName gives a name of the form package:id/tilEmail.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals the failure with a NullPointerException whose message is the fixed prefix followed
    // by that resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
