/*
 * Shows one order passed in through the fragment arguments: its product list and total, buttons
 * that depend on the order state, a column of titled specification rows and a list of attached
 * documents. The order is read from the argument bundle and bound into the DI scope, so the
 * scope-provided RequestDetailsPresenter can receive it; the presenter then drives the screen
 * through the RequestDetailsView callbacks. showOrder builds the specification rows it can fill
 * directly and asks the presenter for the contract and region, whose titles come back through
 * showContractSpecifications and showRegionSpecifications and are appended to the same container.
 * Document rows lead to downloadFile, which checks storage permission before handing the download
 * to the presenter.
 */
package ru.quasalor.market.ui.order.detail.request

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.Toast
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import ru.quasalor.market.R
import ru.quasalor.market.databinding.FragmentRequestDetailBinding
import ru.quasalor.market.entity.account.Contract
import ru.quasalor.market.entity.common.Region
import ru.quasalor.market.entity.order.Order
import ru.quasalor.market.entity.order.OrderFile
import ru.quasalor.market.entity.order.OrderState
import ru.quasalor.market.model.system.ResourceManager
import ru.quasalor.market.presentation.order.detail.request.RequestDetailsPresenter
import ru.quasalor.market.presentation.order.detail.request.RequestDetailsView
import ru.quasalor.market.ui._global.BaseFragment
import ru.quasalor.market.ui._global.decorator.ConditionItemDecorator
import ru.quasalor.market.ui._global.list.ItemDividerDecorator
import ru.quasalor.market.ui._global.list.RequestProductItemAdapter
import ru.quasalor.market.ui._global.list.RequestProductItemAdapterDelegate
import ru.quasalor.market.ui._global.view.viewBinding
import ru.quasalor.market.util.gone
import ru.quasalor.market.util.visible
import toothpick.Scope
import toothpick.config.Module
import javax.inject.Inject

class RequestDetailFragment : BaseFragment(R.layout.fragment_request_detail), RequestDetailsView {
    companion object {

        /**
         * Request code passed to ActivityCompat.requestPermissions in
         * requestPermissionForReadWrite.
         */
        private const val PERMISSION_READ_EXTERNAL_STORAGE = 5

        private const val ARG_ORDER = "order"

        /**
         * The only way to give the fragment its Order. getOrder throws without it, so the fragment
         * must be created here.
         */
        fun getInstance(order: Order) =
            RequestDetailFragment().apply {
                arguments = bundleOf(ARG_ORDER to order)
            }

        private const val SAVE_FILE_RESULT = 532
    }

    /**
     * Re-reads the arguments on every call instead of caching. It throws IllegalStateException
     * when the bundle is missing or holds no Order.
     */
    private fun getOrder() = (arguments?.getSerializable(ARG_ORDER) as? Order)
        ?: throw IllegalStateException("${javaClass.name} - Order not found")

    /**
     * The Order binding must be in the scope before providePresenter resolves the presenter from
     * it, since the presenter is built from this scope.
     */
    override fun installModules(scope: Scope) {
        super.installModules(scope)
        scope.installModules(object : Module() {
            init {
                bind(Order::class.java).toInstance(getOrder())
            }
        })
    }

    @InjectPresenter
    lateinit var presenter: RequestDetailsPresenter

    @Inject
    lateinit var resourceManager: ResourceManager

    /**
     * Moxy calls this to create the presenter, so the presenter comes from the fragment's scope
     * and not from a plain constructor.
     */
    @ProvidePresenter
    fun providePresenter(): RequestDetailsPresenter = scope.getInstance(RequestDetailsPresenter::class.java)

    internal val binding: FragmentRequestDetailBinding by viewBinding(RequestDetailFragmentBindingClosure2)

    /**
     * Lazy so that resourceManager is already injected when the delegate is built. The first
     * access comes from initRecyclerView in onViewCreated, or from showOrder.
     */
    private val adapter by lazy {
        RequestProductItemAdapter(
            RequestProductItemAdapterDelegate(resourceManager)
        )
    }

    /**
     * Labels and listeners are set before the recycler gets its adapter. All three steps need the
     * view binding, so they cannot run earlier than this callback.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        fillViewStrings()
        initClickListeners()
        initRecyclerView()
    }

    /**
     * Button and title labels come from ResourceManager by string key, not from Android string
     * resources.
     */
    private fun fillViewStrings() {
        binding.buttonSpecification.text =
            resourceManager.getString("requestInfo_detailsRequest_title")
        binding.buttonDocs.text =
            resourceManager.getString("requestInfo_documentsRequest_title")
        binding.buttonRate.text =
            resourceManager.getString("rateRequest_buttonSend_title")
        binding.buttonRepeatRequest.text =
            resourceManager.getString("requestInfo_repeateRequest_title")
        binding.buttonQuestion.text =
            resourceManager.getString("requestInfo_buttonCreateQuestion_title")
        binding.totalPriceTitle.text =
            resourceManager.getString("cart_main_totalPrice_title")
    }

    override fun showMessage(message: String) {
        Toast.makeText(requireActivity(), message, Toast.LENGTH_SHORT).show()
    }

    override fun showProgress(isVisible: Boolean) {
        if (isVisible) binding.viewProgress.visible()
        else binding.viewProgress.gone()
    }

    /**
     * Clearing the container first lets the presenter call this again without duplicating document
     * rows. Each row's listener receives the row view, the file, the container, the fragment and
     * the whole list.
     */
    override fun showFiles(files: List<OrderFile>) {
        if (files.isNotEmpty()) {
            binding.buttonDocs.visible()
            binding.viewDocsDivider.visible()
            with(binding.viewDocsContainer) {
                removeAllViews()

                files.forEach { file ->
                    val view = LayoutInflater.from(context)
                        .inflate(R.layout.item_doc, this, false)
                    view.findViewById<AppCompatTextView>(R.id.textTitle).text = file.title
                    view.setOnClickListener(
                        RequestDetailFragmentShowFilesInlinedWithLambda1(
                            view,
                            file,
                            this,
                            this@RequestDetailFragment,
                            files
                        )
                    )
                    addView(view)
                }
            }
        } else {
            // With no files, the docs header, divider and container are all hidden.
            binding.buttonDocs.gone()
            binding.viewDocsContainer.gone()
            binding.viewDocsDivider.gone()
        }
    }

    /**
     * The view is the one the fragment passed to presenter.downloadFile, so progress is shown on
     * the tapped document row.
     */
    override fun showDownloadProgress(view: View): Unit =
        view.visible()

    override fun hideDownloadProgress(view: View): Unit =
        view.gone()

    /**
     * An empty item list hides both the products block and the total. Otherwise the plural uses
     * the item count as both quantity and format argument, so 3 items selects the "few/other" form
     * with 3 substituted.
     */
    override fun showOrder(order: Order) {
        if (order.items.isEmpty()) {
            binding.totalPriceLayout.gone()
            binding.productsLayout.gone()
        } else {
            adapter.show(order.items)
            binding.textCartCount.text =
                resources.getQuantityString(
                    R.plurals.plurals_count_items,
                    order.items.size,
                    order.items.size
                )
            binding.productsLayout.visible()
            // The total is shown only for orders without a contract. For example, contractId ""
            // and total "1500" display "1500 ₽", while any contractId hides the total block.
            if (order.contractId.isEmpty() && order.total.isNotEmpty()) {
                binding.textTotal.text = order.total + " ₽"
                binding.totalPriceLayout.visible()
            } else
                binding.totalPriceLayout.gone()
        }


        // The state string is compared with the enum name ignoring case, so "completed" and
        // "COMPLETED" both match.
        if (order.state.equals(OrderState.COMPLETED.name, ignoreCase = true)) {
            binding.buttonQuestion.gone()
            binding.buttonRepeatRequest.visible()

            // A completed order shows either its existing rating as a read-only bar or the rate
            // button, never both.
            if (order.rating != null) {
                binding.buttonRate.gone()
                binding.ratingBar.visible()
                binding.ratingBar.rating = order.rating!!.toFloat()
                binding.ratingBar.setIsIndicator(true)
            } else {
                binding.buttonRate.visible()
            }

        } else {
            // Orders that are not completed can only be asked about, so the repeat, rate and
            // rating views are hidden.
            binding.buttonQuestion.visible()
            binding.buttonRepeatRequest.gone()
            binding.buttonRate.gone()
            binding.ratingBar.gone()
        }

        binding.buttonSpecification.visible()
        binding.viewSpecificationsDivider.visible()
        with(binding.viewSpecificationsContainer) {
            // Clearing prevents duplicate rows when showOrder runs again. Rows appear in the order
            // they are added: number, date, then the contract placeholder when there is no
            // contract, then agent, delivery and comment. The contract and region rows from the
            // presenter callbacks go to the end whenever those callbacks run.
            removeAllViews()
            if (order.number.isNotEmpty())
                addSpecification(
                    this,
                    resourceManager.getString("requestDetails_numberRequest"),
                    resourceManager.getString("order_list_number", order.number)
                )
            if (order.createDate.isNotEmpty())
                addSpecification(
                    this,
                    resourceManager.getString("requestDetails_createdDate"),
                    order.createDate
                )
            if (order.contractId.isNotEmpty()) {
                // No row is added here. The contract title arrives through
                // showContractSpecifications.
                presenter.findContract(order.contractId)
            } else
                addSpecification(
                    binding.viewSpecificationsContainer,
                    resourceManager.getString("requestDetails_contract"),
                    resourceManager.getString("products_list_no_contract")
                )
            // Unlike the contract, a missing region adds no placeholder row.
            if (order.regionId.isNotEmpty())
                presenter.findRegion(order.regionId)
            if (order.orderCreator.isNotEmpty())
                addSpecification(
                    this,
                    resourceManager.getString("requestDetails_agent"),
                    order.orderCreator
                )
            if (order.deliveryAddress.isNotEmpty())
                addSpecification(
                    this,
                    resourceManager.getString("requestDetails_delivery"),
                    order.deliveryAddress
                )
            if (order.comment.isNotEmpty())
                addSpecification(
                    this,
                    resourceManager.getString("requestDetails_comment"),
                    order.comment
                )
        }
    }

    /**
     * Appends to the container that showOrder filled, after whatever rows are already there.
     */
    override fun showRegionSpecifications(region: Region) {
        addSpecification(
            binding.viewSpecificationsContainer,
            resourceManager.getString("requestDetails_region"),
            region.title
        )
    }

    override fun showContractSpecifications(contract: Contract) {
        addSpecification(
            binding.viewSpecificationsContainer,
            resourceManager.getString("requestDetails_contract"),
            contract.title
        )
    }

    /**
     * Inflating with attachToRoot false and then calling addView gives the row layout params that
     * fit the LinearLayout.
     */
    private fun addSpecification(ll: LinearLayout, title: String, value: String) {
        val view = LayoutInflater.from(context).inflate(R.layout.item_titled_value, ll, false)
        view.findViewById<AppCompatTextView>(R.id.textTitle).text = title
        view.findViewById<AppCompatTextView>(R.id.textValue).text = value
        ll.addView(view)
    }

    /**
     * Only READ_EXTERNAL_STORAGE is checked here.
     */
    private fun checkPermissionForReadWrite(context: Context): Boolean {
        val result: Int = ContextCompat.checkSelfPermission(context, android.Manifest.permission.READ_EXTERNAL_STORAGE)
        return result == PackageManager.PERMISSION_GRANTED
    }

    /**
     * The context is cast to Activity for ActivityCompat.requestPermissions, so it must be the
     * hosting activity's context.
     */
    private fun requestPermissionForReadWrite(context: Context) {
        ActivityCompat.requestPermissions(
            context as Activity,
            arrayOf(
                android.Manifest.permission.READ_EXTERNAL_STORAGE,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE
            ),
            PERMISSION_READ_EXTERNAL_STORAGE
        )
    }

    // Storage permission is only checked below Android 10
    internal fun downloadFile(value: String, view: View) =
        if (Build.VERSION.SDK_INT < 29) {
            // Without the permission, this call only raises the permission request and does not
            // start the download.
            if (checkPermissionForReadWrite(requireContext()))
                presenter.downloadFile(value, requireContext(), view)
            else
                requestPermissionForReadWrite(requireContext())
        } else
            presenter.downloadFile(value, requireContext(), view)

    private fun initRecyclerView() {
        with(binding.recyclerView) {
            // The adapter is set on the RecyclerView here and is filled later by showOrder.
            layoutManager = LinearLayoutManager(requireContext())

            adapter = this@RequestDetailFragment.adapter

            // Dividers are drawn by ItemDividerDecorator, wrapped in ConditionItemDecorator
            // together with the given condition object.
            addItemDecoration(
                ConditionItemDecorator(
                    condition = RequestDetailFragmentInitRecyclerViewClosure,
                    decor = ItemDividerDecorator(requireContext())
                )
            )
        }
    }

    /**
     * Each listener calls getOrder when clicked, so ids and numbers are read from the arguments at
     * tap time.
     */
    private fun initClickListeners() =
        with(binding) {
            buttonQuestion.setOnClickListener {
                presenter.onQuestionClick(getOrder().id, getOrder().number)
            }

            buttonRepeatRequest.setOnClickListener {
                presenter.onRepeatRequest(getOrder().id)
            }

            buttonRate.setOnClickListener {
                presenter.onRateClick(getOrder().id, getOrder().number)
            }

            buttonSpecification.setOnClickListener(
                RequestDetailFragmentInitClickListenersClosure4(this@RequestDetailFragment)
            )

            buttonDocs.setOnClickListener(
                RequestDetailFragmentInitClickListenersClosure5(this@RequestDetailFragment)
            )
        }
}
