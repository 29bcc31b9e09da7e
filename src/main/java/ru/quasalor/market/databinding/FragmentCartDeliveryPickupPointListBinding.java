/*
 * Binds the pickup-point list layout: a FrameLayout root with a RecyclerView, a load ProgressBar
 * and an empty-state LinearLayout alongside two texts, a title and a description. inflate creates
 * the tree and passes it to bind, which resolves all five children and then calls the private
 * constructor. Fields are final and set once, so one binding stays tied to the single view tree it
 * was built from.
 */
package ru.quasalor.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import ru.quasalor.market.R;

public final class FragmentCartDeliveryPickupPointListBinding implements ViewBinding {
    public final AppCompatTextView emptyDescription;
    public final AppCompatTextView emptyTitle;
    public final RecyclerView recyclerView;
    /**
     * Private and returned by getRoot with its FrameLayout type.
     */
    private final FrameLayout rootView;
    public final LinearLayout viewEmpty;
    public final ProgressBar viewLoadProgress;

    /**
     * The parameter order follows the lookup order in bind: emptyDescription comes before
     * emptyTitle. Swapping these two arguments in a call would put each text view in the other's
     * field, with no error.
     */
    private FragmentCartDeliveryPickupPointListBinding(FrameLayout frameLayout, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, RecyclerView recyclerView, LinearLayout linearLayout, ProgressBar progressBar) {
        this.rootView = frameLayout;
        this.emptyDescription = appCompatTextView;
        this.emptyTitle = appCompatTextView2;
        this.recyclerView = recyclerView;
        this.viewEmpty = linearLayout;
        this.viewLoadProgress = progressBar;
    }

    @Override // androidx.viewbinding.ViewBinding
    public FrameLayout getRoot() {
        return this.rootView;
    }

    public static FragmentCartDeliveryPickupPointListBinding inflate(LayoutInflater layoutInflater) {
        // Delegates with no parent and no attaching.
        return inflate(layoutInflater, null, false);
    }

    public static FragmentCartDeliveryPickupPointListBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The parent, when given, is used only for layout params here. Attaching is done
        // explicitly below and needs a non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.fragment_cart_delivery_pickup_point_list, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * Tries emptyDescription, emptyTitle, recyclerView, viewEmpty and viewLoadProgress in that
     * order, stopping at the first null. Every type cast, including the root's, throws
     * ClassCastException on a mismatch.
     */
    public static FragmentCartDeliveryPickupPointListBinding bind(View view) {
        int i = R.id.emptyDescription;
        AppCompatTextView appCompatTextView = (AppCompatTextView) view.findViewById(i);
        if (appCompatTextView != null) {
            i = R.id.emptyTitle;
            AppCompatTextView appCompatTextView2 = (AppCompatTextView) view.findViewById(i);
            if (appCompatTextView2 != null) {
                i = R.id.recyclerView;
                RecyclerView recyclerView = (RecyclerView) view.findViewById(i);
                if (recyclerView != null) {
                    i = R.id.viewEmpty;
                    LinearLayout linearLayout = (LinearLayout) view.findViewById(i);
                    if (linearLayout != null) {
                        i = R.id.viewLoadProgress;
                        ProgressBar progressBar = (ProgressBar) view.findViewById(i);
                        if (progressBar != null) {
                            // Built only once all five lookups return views, so none of the public
                            // fields is ever null.
                            return new FragmentCartDeliveryPickupPointListBinding((FrameLayout) view, appCompatTextView, appCompatTextView2, recyclerView, linearLayout, progressBar);
                        }
                    }
                }
            }
        }
        // i holds the id of the lookup that returned null. If only recyclerView is absent, the
        // message names recyclerView via getResourceName.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
