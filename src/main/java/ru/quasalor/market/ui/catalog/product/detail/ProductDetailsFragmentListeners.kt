/*
 * Click handlers and adapter builders for the product card, each holding the
 * ProductDetailsFragment and reading its binding or presenter only when invoked. The three section
 * buttons share one fold and unfold helper, and certificate items pass a formatted URL to the
 * presenter. The two adapter builders route item callbacks either to presenter methods or to
 * dialogs and viewers owned by the fragment.
 */
package ru.quasalor.market.ui.catalog.product.detail

import android.view.View
import android.widget.TextView
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import ru.quasalor.market.R
import ru.quasalor.market.entity.catalog.ProductObjectValue
import ru.quasalor.market.ui._global.list.Adapter
import ru.quasalor.market.ui._global.list.ProductAdapterDelegate
import ru.quasalor.market.ui._global.list.SuggestionsItemAdapter
import ru.quasalor.market.ui.catalog.product.addToCart.ProductAddToCartFragment
import ru.quasalor.market.util.formatUrl
import ru.quasalor.market.util.gone
import ru.quasalor.market.util.visible

// Folds or unfolds a section of the product card and turns the arrow of its button
private fun toggleSection(button: TextView, section: View) {
    // Only VISIBLE counts as open; INVISIBLE and GONE both count as folded, so the first click on
    // a section hidden either way unfolds it and shows the up arrow.
    if (section.visibility == View.VISIBLE) {
        section.gone()
        button.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_down, 0)
    } else {
        section.visible()
        button.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_up, 0)
    }
}

internal class SpecificationButtonListener(private val fragment: ProductDetailsFragment) : View.OnClickListener {
    override fun onClick(view: View?) {
        // The binding is read at click time rather than captured when the listener is made, so the
        // click acts on whatever view the fragment holds at that moment.
        toggleSection(fragment.binding.buttonSpecification, fragment.binding.viewSpecificationsContainer)
    }
}

internal class CertificateButtonListener(private val fragment: ProductDetailsFragment) : View.OnClickListener {
    override fun onClick(view: View?) {
        toggleSection(fragment.binding.buttonCertificate, fragment.binding.viewCertificatesContainer)
    }
}

internal class DescriptionButtonListener(private val fragment: ProductDetailsFragment) : View.OnClickListener {
    override fun onClick(view: View?) {
        toggleSection(fragment.binding.buttonDescription, fragment.binding.textDescription)
    }
}

// Opens the certificate file in the browser
internal class CertificateItemClickListener(
    private val doc: ProductObjectValue,
    private val fragment: ProductDetailsFragment
) : View.OnClickListener {
    override fun onClick(view: View?) {
        fragment.presenter.onCertificateClicked(doc.url.formatUrl())
    }
}

// The dots under the image pager: one empty tab per image
internal object PagerDotsConfigurationStrategy : TabLayoutMediator.TabConfigurationStrategy {
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {}
}

/**
 * Tapping an image passes that single item, wrapped in a one-element list, to setupImageViewer.
 */
internal fun adapterImages(fragment: ProductDetailsFragment): Adapter =
    Adapter { fragment.setupImageViewer(listOf(it)) }

/**
 * The favorite, quantity and add-to-cart callbacks hand over product.copy() rather than the item
 * the list holds; the product-click callback passes its argument through unchanged.
 */
internal fun adapterSuggestions(fragment: ProductDetailsFragment): SuggestionsItemAdapter =
    SuggestionsItemAdapter(
        ProductAdapterDelegate(
            fragment.resourceManager,
            { fragment.presenter.onSuggestionsProductClicked(it) },
            { fragment.presenter.onSuggestionsFavoriteClicked(it.copy()) },
            { product, quantity -> fragment.presenter.onSuggestionsUpdateQuantityClicked(product.copy(), quantity) },
            {
                // Shown through childFragmentManager, so the dialog belongs to the product card
                // fragment and not to the activity.
                ProductAddToCartFragment.getInstance(it.copy(), null)
                    .show(fragment.childFragmentManager, "ProductAddToCartFragment")
            }
        )
    )
