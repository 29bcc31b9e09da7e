/*
 * Binds the delivery-address form layout to typed fields. inflate builds the view tree from
 * R.layout.fragment_cart_delivery_address and passes its root to bind, which looks up five
 * required children by id and builds the instance through the private constructor. Callers read
 * editAddress, editComment and the other public fields directly, and use getRoot to place the tree
 * on screen.
 */
package ru.quasalor.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ru.quasalor.market.R;

public final class FragmentCartDeliveryAddressBinding implements ViewBinding {
    /**
     * Kept private and handed out only through getRoot, whose return type is narrowed from View to
     * LinearLayout.
     */
    private final LinearLayout rootView;
    public final TextInputEditText editAddress;
    public final TextInputEditText editComment;
    public final AppCompatTextView textAddressDeliveryInfo;
    public final TextInputLayout tilAddress;
    public final TextInputLayout tilComment;

    /**
     * Private, so every instance comes from bind, which passes only non-null views.
     */
    private FragmentCartDeliveryAddressBinding(LinearLayout linearLayout, TextInputEditText textInputEditText, TextInputEditText textInputEditText2, AppCompatTextView appCompatTextView, TextInputLayout textInputLayout, TextInputLayout textInputLayout2) {
        this.rootView = linearLayout;
        this.editAddress = textInputEditText;
        this.editComment = textInputEditText2;
        this.textAddressDeliveryInfo = appCompatTextView;
        this.tilAddress = textInputLayout;
        this.tilComment = textInputLayout2;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * With a null parent the root gets no layout params from a container and is never attached.
     */
    public static FragmentCartDeliveryAddressBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static FragmentCartDeliveryAddressBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The parent is passed with attach set to false so the inflater can build layout params
        // for that parent. Attaching happens separately with addView below, so attachToParent true
        // needs a non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.fragment_cart_delivery_address, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * The given view must be a LinearLayout and each child must match its cast type, or a
     * ClassCastException is thrown instead of the NullPointerException below.
     */
    public static FragmentCartDeliveryAddressBinding bind(View view) {
        // i is reassigned before each lookup, so it always holds the id of the last child tried.
        int i = R.id.editAddress;
        TextInputEditText textInputEditText = (TextInputEditText) view.findViewById(i);
        if (textInputEditText != null) {
            i = R.id.editComment;
            TextInputEditText textInputEditText2 = (TextInputEditText) view.findViewById(i);
            if (textInputEditText2 != null) {
                i = R.id.textAddressDeliveryInfo;
                AppCompatTextView appCompatTextView = (AppCompatTextView) view.findViewById(i);
                if (appCompatTextView != null) {
                    i = R.id.tilAddress;
                    TextInputLayout textInputLayout = (TextInputLayout) view.findViewById(i);
                    if (textInputLayout != null) {
                        i = R.id.tilComment;
                        TextInputLayout textInputLayout2 = (TextInputLayout) view.findViewById(i);
                        if (textInputLayout2 != null) {
                            return new FragmentCartDeliveryAddressBinding((LinearLayout) view, textInputEditText, textInputEditText2, appCompatTextView, textInputLayout, textInputLayout2);
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returns null, and it names just the first gap. For example,
        // if editAddress and editComment are found but textAddressDeliveryInfo is not, i still
        // holds R.id.textAddressDeliveryInfo. The message then ends with that id's resource name
        // in package:id/name form.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
