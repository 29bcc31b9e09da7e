/*
 * Binds the pickup delivery layout, whose LinearLayout root holds a select-point FrameLayout, its
 * label and an included pickup-point block. bind finds the three children by id. It hands the
 * included block's view to ViewPickupPointBinding.bind, so its inner views come wrapped in their
 * own nested binding.
 */
package ru.quasalor.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import ru.quasalor.market.R;

public final class FragmentCartDeliveryPickupBinding implements ViewBinding {
    public final FrameLayout buttonSelectPoint;
    private final LinearLayout rootView;
    public final AppCompatTextView textButtonSelectPoint;
    /**
     * A nested binding built from the included view rather than a plain View, giving direct access
     * to that block's own fields.
     */
    public final ViewPickupPointBinding viewPickupPointLayout;

    private FragmentCartDeliveryPickupBinding(LinearLayout linearLayout, FrameLayout frameLayout, AppCompatTextView appCompatTextView, ViewPickupPointBinding viewPickupPointBinding) {
        this.rootView = linearLayout;
        this.buttonSelectPoint = frameLayout;
        this.textButtonSelectPoint = appCompatTextView;
        this.viewPickupPointLayout = viewPickupPointBinding;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static FragmentCartDeliveryPickupBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static FragmentCartDeliveryPickupBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The parent only supplies layout params during inflation. Attaching is left to the
        // addView call, which requires a non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.fragment_cart_delivery_pickup, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static FragmentCartDeliveryPickupBinding bind(View view) {
        View findViewById;
        int i = R.id.buttonSelectPoint;
        FrameLayout frameLayout = (FrameLayout) view.findViewById(i);
        if (frameLayout != null) {
            i = R.id.textButtonSelectPoint;
            AppCompatTextView appCompatTextView = (AppCompatTextView) view.findViewById(i);
            // The id is assigned inside the condition so that i stays current for the error
            // message. If textButtonSelectPoint is null, the && short-circuits, the assignment is
            // skipped, and i still names textButtonSelectPoint.
            if (appCompatTextView != null && (findViewById = view.findViewById((i = R.id.viewPickupPointLayout))) != null) {
                // Any checks on the included block's own children happen inside
                // ViewPickupPointBinding.bind, after the three outer views have been found.
                return new FragmentCartDeliveryPickupBinding((LinearLayout) view, frameLayout, appCompatTextView, ViewPickupPointBinding.bind(findViewById));
            }
        }
        // Names the first id in lookup order whose view was not found.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
