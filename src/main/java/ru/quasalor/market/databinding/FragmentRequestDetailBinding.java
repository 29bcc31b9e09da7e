/*
 * Holds typed references to the views of the fragment_request_detail layout. Its root is a
 * NestedScrollView containing several AppCompatTextView fields, a rating bar, a RecyclerView, a
 * FrameLayout, linear containers with plain View dividers, a constraint Barrier and a progress
 * bar. The inflate overloads produce the tree and call bind, which looks up each id in field order
 * and constructs the binding only if all are present. viewOrderContent is not looked up: it is the
 * root itself, so getRoot and that field return the same object.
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
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import ru.quasalor.market.R;

/**
 * Every public field except viewOrderContent comes from findViewById on the root, which searches
 * the root and its descendants.
 */
public final class FragmentRequestDetailBinding implements ViewBinding {
  /**
   * Same instance as viewOrderContent; getRoot exposes it typed as NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Barrier is a ConstraintLayout helper view; bind finds it by id like the other views.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final AppCompatTextView buttonDocs;

  @NonNull
  public final AppCompatTextView buttonQuestion;

  @NonNull
  public final AppCompatTextView buttonRate;

  @NonNull
  public final AppCompatTextView buttonRepeatRequest;

  @NonNull
  public final AppCompatTextView buttonSpecification;

  @NonNull
  public final LinearLayout productsLayout;

  @NonNull
  public final AppCompatRatingBar ratingBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView textCartCount;

  @NonNull
  public final AppCompatTextView textTotal;

  @NonNull
  public final FrameLayout totalPriceLayout;

  @NonNull
  public final AppCompatTextView totalPriceTitle;

  @NonNull
  public final LinearLayout viewDocsContainer;

  /**
   * Typed only as View, so a view of any class with this id satisfies bind.
   */
  @NonNull
  public final View viewDocsDivider;

  /**
   * Refers to the root, not to a child found by id.
   */
  @NonNull
  public final NestedScrollView viewOrderContent;

  @NonNull
  public final ProgressBar viewProgress;

  @NonNull
  public final LinearLayout viewSpecificationsContainer;

  @NonNull
  public final View viewSpecificationsDivider;

  /**
   * Only bind calls this, after confirming all looked-up arguments are non-null; viewOrderContent
   * is the same object as rootView.
   */
  private FragmentRequestDetailBinding(@NonNull NestedScrollView rootView,
      @NonNull Barrier barrier, @NonNull AppCompatTextView buttonDocs,
      @NonNull AppCompatTextView buttonQuestion, @NonNull AppCompatTextView buttonRate,
      @NonNull AppCompatTextView buttonRepeatRequest,
      @NonNull AppCompatTextView buttonSpecification, @NonNull LinearLayout productsLayout,
      @NonNull AppCompatRatingBar ratingBar, @NonNull RecyclerView recyclerView,
      @NonNull AppCompatTextView textCartCount, @NonNull AppCompatTextView textTotal,
      @NonNull FrameLayout totalPriceLayout, @NonNull AppCompatTextView totalPriceTitle,
      @NonNull LinearLayout viewDocsContainer, @NonNull View viewDocsDivider,
      @NonNull NestedScrollView viewOrderContent, @NonNull ProgressBar viewProgress,
      @NonNull LinearLayout viewSpecificationsContainer,
      @NonNull View viewSpecificationsDivider) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.buttonDocs = buttonDocs;
    this.buttonQuestion = buttonQuestion;
    this.buttonRate = buttonRate;
    this.buttonRepeatRequest = buttonRepeatRequest;
    this.buttonSpecification = buttonSpecification;
    this.productsLayout = productsLayout;
    this.ratingBar = ratingBar;
    this.recyclerView = recyclerView;
    this.textCartCount = textCartCount;
    this.textTotal = textTotal;
    this.totalPriceLayout = totalPriceLayout;
    this.totalPriceTitle = totalPriceTitle;
    this.viewDocsContainer = viewDocsContainer;
    this.viewDocsDivider = viewDocsDivider;
    this.viewOrderContent = viewOrderContent;
    this.viewProgress = viewProgress;
    this.viewSpecificationsContainer = viewSpecificationsContainer;
    this.viewSpecificationsDivider = viewSpecificationsDivider;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRequestDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without parent layout params; the caller is responsible for attaching
    // getRoot.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRequestDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root, not parent. addView then
    // attaches it when requested, and bind always sees the NestedScrollView root.
    View root = inflater.inflate(R.layout.fragment_request_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRequestDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Fields are resolved in declaration order, so when several ids are absent the exception names
    // the earliest, for example buttonDocs before ratingBar.
    missingId: {
      id = R.id.barrier;
      Barrier barrier = rootView.findViewById(id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.buttonDocs;
      AppCompatTextView buttonDocs = rootView.findViewById(id);
      if (buttonDocs == null) {
        break missingId;
      }

      id = R.id.buttonQuestion;
      AppCompatTextView buttonQuestion = rootView.findViewById(id);
      if (buttonQuestion == null) {
        break missingId;
      }

      id = R.id.buttonRate;
      AppCompatTextView buttonRate = rootView.findViewById(id);
      if (buttonRate == null) {
        break missingId;
      }

      id = R.id.buttonRepeatRequest;
      AppCompatTextView buttonRepeatRequest = rootView.findViewById(id);
      if (buttonRepeatRequest == null) {
        break missingId;
      }

      id = R.id.buttonSpecification;
      AppCompatTextView buttonSpecification = rootView.findViewById(id);
      if (buttonSpecification == null) {
        break missingId;
      }

      id = R.id.productsLayout;
      LinearLayout productsLayout = rootView.findViewById(id);
      if (productsLayout == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      AppCompatRatingBar ratingBar = rootView.findViewById(id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.textCartCount;
      AppCompatTextView textCartCount = rootView.findViewById(id);
      if (textCartCount == null) {
        break missingId;
      }

      id = R.id.textTotal;
      AppCompatTextView textTotal = rootView.findViewById(id);
      if (textTotal == null) {
        break missingId;
      }

      id = R.id.totalPriceLayout;
      FrameLayout totalPriceLayout = rootView.findViewById(id);
      if (totalPriceLayout == null) {
        break missingId;
      }

      id = R.id.totalPriceTitle;
      AppCompatTextView totalPriceTitle = rootView.findViewById(id);
      if (totalPriceTitle == null) {
        break missingId;
      }

      id = R.id.viewDocsContainer;
      LinearLayout viewDocsContainer = rootView.findViewById(id);
      if (viewDocsContainer == null) {
        break missingId;
      }

      id = R.id.viewDocsDivider;
      View viewDocsDivider = rootView.findViewById(id);
      if (viewDocsDivider == null) {
        break missingId;
      }

      // No lookup and no update of id here: the root is cast directly. If the root is not a
      // NestedScrollView this throws ClassCastException at this point, before viewProgress and the
      // two specification views are checked.
      NestedScrollView viewOrderContent = (NestedScrollView) rootView;

      // id is reset before this lookup, so a failure from here on reports viewProgress or a later
      // id rather than viewDocsDivider.
      id = R.id.viewProgress;
      ProgressBar viewProgress = rootView.findViewById(id);
      if (viewProgress == null) {
        break missingId;
      }

      id = R.id.viewSpecificationsContainer;
      LinearLayout viewSpecificationsContainer = rootView.findViewById(id);
      if (viewSpecificationsContainer == null) {
        break missingId;
      }

      id = R.id.viewSpecificationsDivider;
      View viewSpecificationsDivider = rootView.findViewById(id);
      if (viewSpecificationsDivider == null) {
        break missingId;
      }

      // The root cast repeats the one made for viewOrderContent, so both arguments are the same
      // object.
      return new FragmentRequestDetailBinding((NestedScrollView) rootView, barrier, buttonDocs,
          buttonQuestion, buttonRate, buttonRepeatRequest, buttonSpecification, productsLayout,
          ratingBar, recyclerView, textCartCount, textTotal, totalPriceLayout, totalPriceTitle,
          viewDocsContainer, viewDocsDivider, viewOrderContent, viewProgress,
          viewSpecificationsContainer, viewSpecificationsDivider);
    }
    // Only reached through a break; the resource name of the failing id makes the message point to
    // the view.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException so that bind never returns a binding with a null field, in
    // line with its NonNull annotations.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
