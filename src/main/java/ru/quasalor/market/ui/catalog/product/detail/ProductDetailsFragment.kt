/*
 * Shows one product's detail screen as the Moxy view of ProductDetailsPresenter, built from a
 * ProductShort and a from-cart flag stored in its arguments. installModules binds that same
 * ProductShort into the Toothpick scope, which providePresenter then uses to get the presenter.
 * onViewCreated fills texts from ResourceManager and wires the app bar, buttons, image pager and
 * suggestion grid. After that the presenter drives the screen through the view methods:
 * showProductFull lays out images, prices, restrictions and the specification, certificate and
 * description sections, while the others toggle progress, error, favorite, quantity and
 * suggestions. Taps on the screen's controls go back to the presenter.
 */
package ru.quasalor.market.ui.catalog.product.detail

import android.graphics.Paint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.GridLayoutManager
import com.bumptech.glide.Glide
import com.google.android.material.tabs.TabLayoutMediator
import com.stfalcon.imageviewer.StfalconImageViewer
import com.stfalcon.imageviewer.loader.ImageLoader
import javax.inject.Inject
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import ru.quasalor.market.R
import ru.quasalor.market.databinding.FragmentProductDetailsBinding
import ru.quasalor.market.entity.catalog.ProductFull
import ru.quasalor.market.entity.catalog.ProductShort
import ru.quasalor.market.model.system.ResourceManager
import ru.quasalor.market.presentation.catalog.product.detail.ProductDetailsPresenter
import ru.quasalor.market.presentation.catalog.product.detail.ProductDetailsView
import ru.quasalor.market.ui._global.BaseFragment
import ru.quasalor.market.ui._global.list.Adapter
import ru.quasalor.market.ui._global.list.SuggestionsItemAdapter
import ru.quasalor.market.ui._global.view.viewBinding
import ru.quasalor.market.ui.catalog.product.addToCart.ProductAddToCartFragment
import ru.quasalor.market.util.gone
import ru.quasalor.market.util.invisible
import ru.quasalor.market.util.overrideColor
import ru.quasalor.market.util.parseStringColor
import ru.quasalor.market.util.showSnackMessage
import ru.quasalor.market.util.visible
import toothpick.Scope
import toothpick.config.Module

class ProductDetailsFragment : BaseFragment(R.layout.fragment_product_details),
    ProductDetailsView {

    companion object {
        /**
         * Bundle keys written by getInstance and read back by the productShort and fromCart
         * getters; both must stay in sync.
         */
        private const val ARG_PRODUCT_SHORT = "product_short"
        private const val ARG_FROM_CART = "product_from_cart"

        /**
         * The ProductShort is stored so that getSerializable can read it back, so the getter's
         * cast only succeeds if it arrives as a Serializable ProductShort.
         */
        fun getInstance(
            productShort: ProductShort,
            fromCart: Boolean
        ): ProductDetailsFragment {
            val f = ProductDetailsFragment()
            f.arguments = bundleOf(
                ARG_PRODUCT_SHORT to productShort,
                ARG_FROM_CART to fromCart
            )
            return f
        }
    }

    @Inject
    lateinit var resourceManager: ResourceManager

    @InjectPresenter
    lateinit var presenter: ProductDetailsPresenter

    /**
     * Delegated to viewBinding with the generated bind function, and internal so helpers in this
     * module that receive the fragment can reach the views.
     */
    internal val binding by viewBinding(FragmentProductDetailsBinding::bind)
    /**
     * Built once, on first access, by adapterImages(this); the first access is in
     * initViewPagerImages or showProductFull.
     */
    private val adapterImages: Adapter by lazy { adapterImages(this) }
    private val adapter: SuggestionsItemAdapter by lazy { adapterSuggestions(this) }
    /**
     * Holds the viewer opened by setupImageViewer so the overlay's close button can dismiss it;
     * stays null until an image viewer is first shown.
     */
    private var viewer: StfalconImageViewer<String>? = null

    /**
     * Re-read from the arguments on every access rather than cached; a missing key or a value of
     * another type makes checkNotNull throw IllegalStateException with this message.
     */
    private val productShort: ProductShort
        get() {
            val data = (arguments?.getSerializable(ARG_PRODUCT_SHORT) as? ProductShort)
            return checkNotNull(data) {
                "${javaClass.name} - Product short not found"
            }
        }

    /**
     * Unlike productShort this uses a plain cast, so a missing key makes the null-to-Boolean cast
     * throw; getInstance always sets it.
     */
    private val fromCart: Boolean
        get() = arguments?.getSerializable(ARG_FROM_CART) as Boolean


    /**
     * Runs the base modules first, then adds one module so anything created from this scope can
     * receive the product this screen was opened with.
     */
    override fun installModules(scope: Scope) {
        super.installModules(scope)
        scope.installModules(object : Module() {
            init {
                // Binds the exact instance read from the arguments, not a copy.
                bind(ProductShort::class.java).toInstance(productShort)
            }
        })
    }

    @ProvidePresenter
    fun providePresenter(): ProductDetailsPresenter = scope.getInstance(ProductDetailsPresenter::class.java)


    /*
        ANDROID LIFECYCLE
     */

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Strings are filled before initAppBar, which may overwrite the category title, and
        // listeners are set before the adapters are attached.
        super.onViewCreated(view, savedInstanceState)
        fillViewStrings()
        initAppBar()
        initClickListeners()
        initViewPagerImages()
        initRecyclerView()
    }

    private fun fillViewStrings() {
        binding.textPromotion.text = resourceManager.getString("products_list_promo")
        binding.textWithoutPrice.text = resourceManager.getString("products_list_noPrice")
        binding.buttonAddToCart.text = resourceManager.getString("products_card_addToCart")
        binding.buttonSpecification.text = resourceManager.getString("products_card_properties")
        binding.buttonDescription.text = resourceManager.getString("products_card_description")
        binding.buttonCertificate.text = resourceManager.getString("products_card_certificates")
        binding.textProductSuggestions.text =
            resourceManager.getString("products_card_suggestions_title")
        binding.productLoadError.text = resourceManager.getString("launch_faliedToLoadNeccesaryData")
        binding.buttonRetryLoadFullProduct.text = resourceManager.getString("action_retry")
    }

    private fun initAppBar() {
        // With no category the title keeps whatever text the layout gives it.
        productShort.category?.let {
            binding.textCategoryTitle.text = it.title
        }

        // Runs after the category assignment, so a from-cart screen always shows the in-cart title
        // instead of the category.
        if (fromCart) binding.textCategoryTitle.text =
            resourceManager.getString("products_card_in_cart")

        binding.buttonBack.setOnClickListener { onBackPressed() }

        // canScrollVertically(-1) is true once the content has moved away from the top, so the app
        // bar gets elevation 8 while scrolled and drops to 0 back at the top.
        binding.viewProductFullContent.setOnScrollChangeListener { v, _, _, _, _ ->
            if (v.canScrollVertically(-1)) {
                binding.appbar.elevation = 8f
            } else {
                binding.appbar.elevation = 0f
            }
        }
    }

    private fun initClickListeners() {
        binding.buttonAddToCart.setOnClickListener {
            // The no-argument call; the quantity view's text field uses the overload that takes an
            // argument.
            presenter.onShowChangeQuantityDialogClicked()
        }

        binding.buttonRetryLoadFullProduct.setOnClickListener {
            presenter.onRetryLoadProductFullClicked()
        }

        binding.buttonFavorite.setOnClickListener {
            presenter.onFavoriteClicked()
        }

        // These three listeners receive the fragment itself so they can work with its views.
        binding.buttonSpecification.setOnClickListener(SpecificationButtonListener(this))
        binding.buttonCertificate.setOnClickListener(CertificateButtonListener(this))
        binding.buttonDescription.setOnClickListener(DescriptionButtonListener(this))
    }

    private fun initViewPagerImages() {
        binding.viewPagerImages.adapter = adapterImages
        // The mediator links the dot tabs to the pager pages; nothing is linked until attach()
        // runs, and PagerDotsConfigurationStrategy configures each tab.
        TabLayoutMediator(
            binding.tabLayoutPagerDots, binding.viewPagerImages,
            PagerDotsConfigurationStrategy
        ).attach()
    }

    private fun initRecyclerView() {
        binding.recyclerView.apply {
            // Two-column grid: ProductShort items take one span, so two products share a row, and
            // any other item spans both. For items [X, ProductShort, ProductShort], X fills row
            // one and the two products share row two.
            val layoutManager = GridLayoutManager(requireContext(), 2).apply {
                spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int): Int {
                        // The label is needed because inside apply a plain adapter would resolve
                        // to the RecyclerView's own property.
                        return when (this@ProductDetailsFragment.adapter.get(position)) {
                            is ProductShort -> 1
                            else -> 2
                        }
                    }
                }
            }
            this.layoutManager = layoutManager
            this.adapter = this@ProductDetailsFragment.adapter
        }
    }

    /*
        PRODUCT IMAGES
     */

    internal fun setupImageViewer(images: List<String>) {
        // The viewer hands each image string to this loader, which loads it with Glide into the
        // viewer's ImageView.
        val imageLoader = object : ImageLoader<String> {
            override fun loadImage(imageView: ImageView, image: String) {
                Glide.with(requireContext()).load(image).into(imageView)
            }
        }

        // The list is converted to an array for the builder; show() opens the viewer and returns
        // it, and that return value is kept for dismissal.
        viewer = StfalconImageViewer.Builder(requireContext(), images.toTypedArray(), imageLoader)
            .withTransitionFrom(binding.imageTransition)
            .withOverlayView(setupOverlayView())
            .show()
    }

    private fun setupOverlayView(): View {
        // Inflated with a null parent, so it is not attached here; the viewer receives it as its
        // overlay.
        val overlayView = layoutInflater.inflate(R.layout.full_image_overlay_view, null)

        // The safe call means no close listener is set if the overlay layout lacks this id.
        overlayView.findViewById<View>(R.id.full_image_close)?.setOnClickListener {
            viewer?.dismiss()
        }

        return overlayView
    }


    /*
        MVP VIEW
     */

    override fun showProductFull(productFull: ProductFull) {
        // With no images only visibility changes; the adapter keeps whatever it was last given.
        if (productFull.images.isNotEmpty()) {
            adapterImages.show(productFull.images)
            binding.viewPagerImages.visible()
            binding.tabLayoutPagerDots.visible()
        } else {
            binding.viewPagerImages.gone()
            binding.tabLayoutPagerDots.gone()
        }

        binding.label.apply {
            // A null label or empty title hides the badge; otherwise the label's color string is
            // parsed and applied to the background's current drawable.
            if (productFull.label?.title.isNullOrEmpty()) {
                gone()
            } else {
                visible()
                text = productFull.label?.title
                background.current.overrideColor(productFull.label?.color.parseStringColor())
            }
        }

        binding.textProductTitle.text = productFull.title

        // A contract product or one without a price shows only the no-price text. Example:
        // hasContract=false, hasPrice=true, hasPromotion=false leaves the price and unit visible
        // and all old-price and date views gone.
        if (productFull.hasContract || !productFull.hasPrice) {
            binding.textWithoutPrice.visible()
            binding.textPrice.gone()
            binding.textPriceMeasure.gone()
            binding.textPriceOld.gone()
            binding.textPriceMeasureOld.gone()
            binding.textPromotionPriceDateEnd.gone()
        } else {
            binding.textWithoutPrice.gone()
            // Only sets visibility; the old-price views can still be hidden below when oldPrice is
            // empty.
            if (productFull.hasPromotion) {
                binding.textPriceOld.visible()
                binding.textPriceMeasureOld.visible()
                binding.textPromotionPriceDateEnd.visible()
            } else {
                binding.textPriceOld.gone()
                binding.textPriceMeasureOld.gone()
                binding.textPromotionPriceDateEnd.gone()
            }

            binding.textPrice.visible()
            binding.textPriceMeasure.visible()

            binding.textPrice.text = productFull.price
            binding.textPriceMeasure.text = productFull.measureUnitWithCurrency

            // Paint flags are OR-ed in, so repeated calls keep the strike-through and leave the
            // other flags as they were.
            if (productFull.oldPrice.isNotEmpty()) {
                binding.textPriceOld.text = productFull.oldPrice
                binding.textPriceMeasureOld.text = productFull.measureUnitWithCurrency
                binding.textPriceOld.paintFlags = binding.textPriceOld.paintFlags or
                        Paint.STRIKE_THRU_TEXT_FLAG
                binding.textPriceMeasureOld.paintFlags = binding.textPriceMeasureOld.paintFlags or
                        Paint.STRIKE_THRU_TEXT_FLAG
            } else {
                binding.textPriceOld.gone()
                binding.textPriceMeasureOld.gone()
            }

            // The text is set even without a promotion; whether it shows was decided above.
            binding.textPromotionPriceDateEnd.apply {
                text = resourceManager.getString(
                    "products_card_priceExpireDate",
                    productFull.promotionEndDate
                )
            }
        }

        if (productFull.hasPromotion) {
            // Separate from the price-date line: set from hasPromotion alone, so it can show even
            // in the no-price branch.
            binding.textPromotionDateEnd.text = "До ${productFull.promotionEndDate}"
            binding.textPromotionDateEnd.visible()
        } else {
            binding.textPromotionDateEnd.gone()
        }

        if (productFull.isPromotional) {
            binding.textPromotion.visible()
        } else {
            binding.textPromotion.gone()
        }

        // isNotBlank treats whitespace-only text as empty, hiding both icon and text.
        if (productFull.regionRestrictions.isNotBlank()) {
            binding.imageDeliveryRestrictions.visible()
            binding.textDeliveryRestrictions.text = productFull.regionRestrictions
            binding.textDeliveryRestrictions.visible()
        } else {
            binding.imageDeliveryRestrictions.gone()
            binding.textDeliveryRestrictions.gone()
        }

        if (productFull.measureRestrictions.isNotBlank()) {
            binding.imageMeasureRestrictions.visible()
            binding.textMeasureRestrictions.text = productFull.measureRestrictions
            binding.textMeasureRestrictions.visible()
        } else {
            binding.imageMeasureRestrictions.gone()
            binding.textMeasureRestrictions.gone()
        }

        if (productFull.properties.isNotEmpty()) {
            binding.buttonSpecification.visible()
            binding.viewSpecificationsDivider.visible()
            binding.viewSpecificationsContainer.apply {
                // Есть вероятность, что контейнер уже заполнен
                removeAllViews()
                // Each row is inflated with attachToRoot false and then added by hand, one row per
                // property, in list order.
                productFull.properties.forEach {
                    LayoutInflater.from(context)
                        .inflate(R.layout.item_titled_value, this, false).also { view ->
                            view.findViewById<AppCompatTextView>(R.id.textTitle).text = it.title
                            view.findViewById<AppCompatTextView>(R.id.textValue).text = it.value
                            addView(view)
                        }
                }
            }
        } else {
            binding.buttonSpecification.gone()
            binding.viewSpecificationsContainer.gone()
            binding.viewSpecificationsDivider.gone()
        }

        // also returns the non-null document, so the run block after ?: executes only when
        // certificate is null.
        productFull.certificate?.also { doc ->
            binding.buttonCertificate.visible()
            binding.viewCertificatesDivider.visible()

            binding.viewCertificatesContainer.apply {
                // Есть вероятность, что контейнер уже заполнен
                removeAllViews()
                LayoutInflater.from(context)
                    .inflate(R.layout.item_doc, this, false)
                    .also { view ->
                        view.findViewById<AppCompatTextView>(R.id.textTitle).text =
                            doc.title

                        // Если документ с файлом, то открываем его просмотр по клику
                        if (doc.url.isNotEmpty()) {
                            // The listener receives the document and the fragment.
                            view.setOnClickListener(CertificateItemClickListener(doc, this@ProductDetailsFragment))
                        }
                        addView(view)
                    }

            }
        } ?: kotlin.run {
            binding.buttonCertificate.gone()
            binding.viewCertificatesContainer.gone()
            binding.viewCertificatesDivider.gone()
        }

        // Only the text is set here; the description text view is not switched to visible in this
        // branch.
        if (productFull.description.isNotEmpty()) {
            binding.textDescription.text = productFull.description
            binding.buttonDescription.visible()
            binding.viewDescriptionsDivider.visible()
        } else {
            binding.buttonDescription.gone()
            binding.textDescription.gone()
            binding.viewDescriptionsDivider.gone()
        }

        // The content container is shown only after every section has been filled.
        binding.viewProductFullContent.visible()
    }

    override fun showCartQuantity(productShort: ProductShort) {
        // A positive quantity swaps the add button for the quantity control; zero or less shows
        // the button again.
        if (productShort.quantity > 0) {
            binding.buttonAddToCart.gone()
        } else {
            binding.buttonAddToCart.visible()
        }

        // init is called on every update with fresh callbacks that forward changes and text-field
        // taps to the presenter.
        binding.productQuantityView.init(
            productShort = productShort,
            updateQuantityClickListener = { product, quantity ->
                presenter.onUpdateQuantityClicked(product, quantity)
            },
            textFieldClickListener = {
                presenter.onShowChangeQuantityDialogClicked(it)
            }
        )
    }

    override fun showLoadFullProductProgress(isVisible: Boolean) {
        if (isVisible) {
            binding.viewLoadFullProductProgress.visible()
        } else {
            binding.viewLoadFullProductProgress.gone()
        }
    }

    override fun showLoadFullProductError(isVisible: Boolean) {
        if (isVisible) {
            binding.viewLoadFullProductError.visible()
        } else {
            binding.viewLoadFullProductError.gone()
        }
    }

    /**
     * While the change is in progress the favorite button is made invisible rather than gone and
     * the progress view takes its place.
     */
    override fun showChangeFavoriteProgress(isVisible: Boolean) {
        if (isVisible) {
            binding.buttonFavorite.invisible()
            binding.viewFavoriteProgress.visible()
        } else {
            binding.viewFavoriteProgress.gone()
            binding.buttonFavorite.visible()
        }
    }

    override fun showChangeQuantityDialog(productShort: ProductShort, productFull: ProductFull) {
        // Shown through childFragmentManager under a fixed tag, with both short and full product
        // passed along.
        ProductAddToCartFragment.getInstance(
            productShort = productShort,
            productFull = productFull
        ).show(childFragmentManager, "ProductAddToCartFragment")
    }

    override fun showMessage(message: String) {
        showSnackMessage(message)
    }

    override fun showFavorite(isFavorite: Boolean) {
        if (isFavorite) {
            binding.buttonFavorite.setImageResource(R.drawable.ic_favorite_selected)
        } else {
            binding.buttonFavorite.setImageResource(R.drawable.ic_favorite)
        }
    }

    /**
     * Suggestions are loaded into the grid before the title and list are revealed; hideSuggestions
     * reverses only the visibility.
     */
    override fun showSuggestions(list: List<ProductShort>) {
        adapter.show(list)
        binding.textProductSuggestions.visible()
        binding.recyclerView.visible()
    }

    override fun hideSuggestions() {
        binding.textProductSuggestions.gone()
        binding.recyclerView.gone()
    }


    /**
     * Both the system back action and the app bar back button end up here and defer to the
     * presenter.
     */
    override fun onBackPressed() {
        presenter.onBackPressed()
    }
}
