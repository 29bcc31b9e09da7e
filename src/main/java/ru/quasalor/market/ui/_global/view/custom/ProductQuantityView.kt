/*
 * A horizontal quantity stepper with decrement and increment buttons, each stacked in a square
 * FrameLayout with a hidden progress spinner. The constructor reads sizes and a label prefix from
 * styled attributes and builds every child view in code. `init` binds a product, resets the
 * buttons and spinners, and wires the clicks. Each tap changes `product.newQuantity` and the label
 * at once. A Flowable debounced by 300 ms then hands only the latest value to the update callback
 * on the main thread and swaps the buttons for a spinner. Calling `init` again, or detaching the
 * view, disposes the previous subscription.
 */
package ru.quasalor.market.ui._global.view.custom

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat

import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

import java.util.concurrent.TimeUnit

import timber.log.Timber

import ru.quasalor.market.R
import ru.quasalor.market.entity.catalog.ProductShort
import ru.quasalor.market.util.formatQuantity
import ru.quasalor.market.util.gone
import ru.quasalor.market.util.invisible
import ru.quasalor.market.util.toPx
import ru.quasalor.market.util.visible

class ProductQuantityView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {

    /**
     * This is a `var` because a disposed CompositeDisposable also disposes anything added later,
     * so `init` must install a fresh one after disposing the old one.
     */
    private var disposables = CompositeDisposable()

    /**
     * This is in pixels, since it is applied with `COMPLEX_UNIT_PX` in the label setup.
     */
    private val textSize: Float
    private val buttonSize: Float
    private val boxHeight: Float
    private val imagePadding: Float
    /**
     * Only the label built in `init` uses the prefix; the label rebuilt by `invalidateProduct`
     * after a tap omits it.
     */
    private val prefix: String

    private val decrementButton: AppCompatImageView
    private val decrementProgress: ProgressBar
    private val textQuantity: AppCompatTextView
    private val incrementButton: AppCompatImageView
    private val incrementProgress: ProgressBar

    init {
        // Indices into R.styleable.ProductQuantityView
        context.theme.obtainStyledAttributes(attrs, R.styleable.ProductQuantityView, 0, 0).apply {
            try {
                // The first arguments are positions in the styleable array. Text size goes through
                // `getDimensionPixelSize`, so it is a whole pixel count, while the other sizes
                // keep fractions until `toInt` is applied.
                textSize = getDimensionPixelSize(4, 15.toPx()).toFloat()
                buttonSize = getDimension(2, 32.toPx().toFloat())
                boxHeight = getDimension(0, 36.toPx().toFloat())
                imagePadding = getDimension(1, 10.toPx().toFloat())
                prefix = getString(3) ?: ""
            } finally {
                // Runs in `finally` so the TypedArray is recycled even if a getter throws.
                recycle()
            }
        }

        orientation = HORIZONTAL

        setBackgroundResource(R.drawable.bg_blue_light_rounded_6dp)

        decrementButton = AppCompatImageView(context).apply {
            // These are FrameLayout params because the button sits inside a FrameLayout box, where
            // the gravity centres it.
            layoutParams = FrameLayout.LayoutParams(
                buttonSize.toInt(),
                buttonSize.toInt()
            ).also {
                it.gravity = Gravity.CENTER
            }
            background = ContextCompat.getDrawable(context, R.drawable.bg_white_rectangle_rounded_4dp)
            foreground = ContextCompat.getDrawable(context, R.drawable.ripple_4dp)
            setImageResource(R.drawable.ic_remove_from_cart)
            setPadding(imagePadding.toInt(), 0, imagePadding.toInt(), 0)
            elevation = 1.toPx().toFloat()
        }

        decrementProgress = ProgressBar(context).apply {
            layoutParams = FrameLayout.LayoutParams(
                24.toPx(),
                24.toPx()
            ).also {
                it.gravity = Gravity.CENTER
            }
            indeterminateTintList = ColorStateList.valueOf(ContextCompat.getColor(context, R.color.red))
            // Stays hidden until a debounced update fires after a decrement tap.
            gone()
        }

        addView(
            FrameLayout(context).apply {
                layoutParams = LayoutParams(
                    boxHeight.toInt(),
                    boxHeight.toInt()
                )
                addView(decrementButton)
                addView(decrementProgress)
            }
        )

        textQuantity = AppCompatTextView(context).apply {
            // Zero width with weight 1 lets the label take all the width left between the two
            // boxes.
            layoutParams = LayoutParams(
                0,
                boxHeight.toInt(),
                1f
            )
            setTextSize(TypedValue.COMPLEX_UNIT_PX, this@ProductQuantityView.textSize)
            gravity = Gravity.CENTER
            setTextColor(ContextCompat.getColor(context, R.color.blueDark))
            setTypeface(ResourcesCompat.getFont(context, R.font.myriad_semibold), Typeface.BOLD)
        }

        addView(textQuantity)

        incrementButton = AppCompatImageView(context).apply {
            layoutParams = FrameLayout.LayoutParams(
                buttonSize.toInt(),
                buttonSize.toInt()
            ).also {
                it.gravity = Gravity.CENTER
            }
            background = ContextCompat.getDrawable(context, R.drawable.bg_white_rectangle_rounded_4dp)
            foreground = ContextCompat.getDrawable(context, R.drawable.ripple_4dp)
            setImageResource(R.drawable.ic_add_to_cart)
            setPadding(imagePadding.toInt(), 0, imagePadding.toInt(), 0)
            elevation = 1.toPx().toFloat()
        }

        incrementProgress = ProgressBar(context).apply {
            layoutParams = FrameLayout.LayoutParams(
                24.toPx(),
                24.toPx()
            ).also {
                it.gravity = Gravity.CENTER
            }
            indeterminateTintList = ColorStateList.valueOf(ContextCompat.getColor(context, R.color.red))
            gone()
        }

        addView(
            FrameLayout(context).apply {
                layoutParams = LayoutParams(
                    boxHeight.toInt(),
                    boxHeight.toInt()
                )
                addView(incrementButton)
                addView(incrementProgress)
            }
        )
    }

    /**
     * This is read by the click handlers, which are only set in `init`, so it is assigned before
     * any tap can use it.
     */
    lateinit var product: ProductShort

    fun init(
        productShort: ProductShort,
        updateQuantityClickListener: (ProductShort, Double) -> Unit,
        textFieldClickListener: (ProductShort) -> Unit
    ) {

        // Drops the subscription from a previous binding so the old callbacks no longer receive
        // values.
        disposables.dispose()
        disposables = CompositeDisposable()

        // Buttons left invisible by a previous debounced update are restored only here.
        decrementButton.visible()
        incrementButton.visible()

        decrementProgress.gone()
        incrementProgress.gone()

        product = productShort

        // An exact `quantity` of 0.0 hides the whole view. Otherwise the label shows
        // `newQuantity`, not `quantity`.
        if (product.quantity == 0.0) {
            gone()
        } else {
            textQuantity.text = "$prefix ${product.newQuantity.formatQuantity()} ${product.measureUnit.shortTitle}".trim()
            visible()
        }

        // Shared by both click handlers and the subscriber, this records the last tap so the
        // matching spinner is shown. It stays NONE until the first tap.
        var currentAction = QuantityState.NONE

        // Taps update the shown quantity at once; the listener only gets the value once taps settle
        disposables.add(
            Flowable.create<Double>({ emitter ->

                incrementButton.setOnClickListener {
                    // There is no upper bound on increments.
                    product.newQuantity += 1
                    currentAction = QuantityState.INCREMENT
                    invalidateProduct()
                    emitter.onNext(product.newQuantity)
                }

                decrementButton.setOnClickListener {
                    // At zero the tap is ignored and nothing is emitted. The clamp maps 0.5 to 0.0
                    // rather than -0.5.
                    if (product.newQuantity <= 0.0) return@setOnClickListener
                    product.newQuantity = (product.newQuantity - 1).coerceAtLeast(0.0)
                    currentAction = QuantityState.DECREMENT
                    invalidateProduct()
                    emitter.onNext(product.newQuantity)
                }
            }, BackpressureStrategy.LATEST)
                .debounce(300, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // Debounce delivers a value only after 300 ms without taps. For example, quick
                    // taps from 2 to 5 emit 3, 4 and 5, but the listener gets only 5. Both buttons
                    // are then hidden and stay hidden until `init` runs again.
                    if (currentAction == QuantityState.INCREMENT) {
                        incrementButton.invisible()
                        decrementButton.invisible()
                        incrementProgress.visible()
                    } else if (currentAction == QuantityState.DECREMENT) {
                        decrementButton.invisible()
                        incrementButton.invisible()
                        decrementProgress.visible()
                    }
                    // The product passed here already holds the new quantity in `newQuantity`.
                    updateQuantityClickListener.invoke(product, it)
                }, {
                    // After an error is logged, the stream ends and later taps reach no callback.
                    Timber.e(it)
                })
        )

        // This passes the product without changing its quantity.
        textQuantity.setOnClickListener {
            textFieldClickListener.invoke(product)
        }
    }

    private fun invalidateProduct() {
        // Rebuilt from `newQuantity` after every tap, before debounce, so the shown number leads
        // the callback.
        textQuantity.text = "${product.newQuantity.formatQuantity()} ${product.measureUnit.shortTitle}"
    }

    override fun onDetachedFromWindow() {
        // After this, taps still change `newQuantity` and the label but emit nothing until `init`
        // binds again.
        disposables.dispose()
        super.onDetachedFromWindow()
    }

    /**
     * NONE is the value before any tap, so the subscriber shows no spinner for it.
     */
    enum class QuantityState {
        INCREMENT, DECREMENT, NONE
    }
}
