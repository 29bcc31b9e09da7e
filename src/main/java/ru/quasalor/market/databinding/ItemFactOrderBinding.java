/*
 * Binds the item_fact_order layout: a LinearLayout root holding an order's number, payment date,
 * status icon and text, a total price block, a pay button, a question control and a RecyclerView
 * for the order's lines. Creation runs from inflate to bind to the private constructor, and bind
 * is the only place that looks views up, so a built binding never holds a missing view. Nothing
 * here sets the RecyclerView's adapter or layout manager.
 */
package ru.quasalor.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

import ru.quasalor.market.R;

public final class ItemFactOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton buttonOrderPay;

  @NonNull
  public final AppCompatTextView buttonQuestion;

  /**
   * Only found and stored here; its adapter and layout manager are left to the code using the
   * binding.
   */
  @NonNull
  public final RecyclerView orderItemsRecyclerView;

  @NonNull
  public final AppCompatTextView orderNumber;

  @NonNull
  public final AppCompatTextView orderPaymentDate;

  @NonNull
  public final AppCompatTextView orderStatusIcon;

  @NonNull
  public final AppCompatTextView orderStatusText;

  @NonNull
  public final AppCompatTextView textTotal;

  /**
   * A container, so showing or hiding it affects the whole total block at once.
   */
  @NonNull
  public final FrameLayout totalPriceLayout;

  @NonNull
  public final AppCompatTextView totalPriceTitle;

  /**
   * Private: instances come only from bind.
   */
  private ItemFactOrderBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton buttonOrderPay, @NonNull AppCompatTextView buttonQuestion,
      @NonNull RecyclerView orderItemsRecyclerView, @NonNull AppCompatTextView orderNumber,
      @NonNull AppCompatTextView orderPaymentDate, @NonNull AppCompatTextView orderStatusIcon,
      @NonNull AppCompatTextView orderStatusText, @NonNull AppCompatTextView textTotal,
      @NonNull FrameLayout totalPriceLayout, @NonNull AppCompatTextView totalPriceTitle) {
    this.rootView = rootView;
    this.buttonOrderPay = buttonOrderPay;
    this.buttonQuestion = buttonQuestion;
    this.orderItemsRecyclerView = orderItemsRecyclerView;
    this.orderNumber = orderNumber;
    this.orderPaymentDate = orderPaymentDate;
    this.orderStatusIcon = orderStatusIcon;
    this.orderStatusText = orderStatusText;
    this.textTotal = textTotal;
    this.totalPriceLayout = totalPriceLayout;
    this.totalPriceTitle = totalPriceTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFactOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFactOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the parent only supplies layout params; the view is added below only
    // when attachToParent is true, and then a null parent makes addView throw.
    View root = inflater.inflate(R.layout.item_fact_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFactOrderBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so the throw below can name the view that was not found.
    int id;
    // The ten lookups run in the order of the fields; the first null jumps past the return
    // straight to the exception.
    missingId: {
      id = R.id.buttonOrderPay;
      MaterialButton buttonOrderPay = rootView.findViewById(id);
      if (buttonOrderPay == null) {
        break missingId;
      }

      id = R.id.buttonQuestion;
      AppCompatTextView buttonQuestion = rootView.findViewById(id);
      if (buttonQuestion == null) {
        break missingId;
      }

      id = R.id.orderItemsRecyclerView;
      RecyclerView orderItemsRecyclerView = rootView.findViewById(id);
      if (orderItemsRecyclerView == null) {
        break missingId;
      }

      id = R.id.orderNumber;
      AppCompatTextView orderNumber = rootView.findViewById(id);
      if (orderNumber == null) {
        break missingId;
      }

      id = R.id.orderPaymentDate;
      AppCompatTextView orderPaymentDate = rootView.findViewById(id);
      if (orderPaymentDate == null) {
        break missingId;
      }

      id = R.id.orderStatusIcon;
      AppCompatTextView orderStatusIcon = rootView.findViewById(id);
      if (orderStatusIcon == null) {
        break missingId;
      }

      id = R.id.orderStatusText;
      AppCompatTextView orderStatusText = rootView.findViewById(id);
      if (orderStatusText == null) {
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

      // The root cast throws ClassCastException if bind was given a view that is not a
      // LinearLayout.
      return new ItemFactOrderBinding((LinearLayout) rootView, buttonOrderPay, buttonQuestion,
          orderItemsRecyclerView, orderNumber, orderPaymentDate, orderStatusIcon, orderStatusText,
          textTotal, totalPriceLayout, totalPriceTitle);
    }
    // getResourceName turns the id into a readable package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
