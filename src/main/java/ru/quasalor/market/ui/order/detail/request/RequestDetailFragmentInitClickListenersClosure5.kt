/*
 * Does the same toggle for the documents section and its button. Hiding the section points the
 * arrow down. Showing it points the arrow up and, after 150 ms on the main thread, smoothly
 * scrolls the content to the documents button.
 */
package ru.quasalor.market.ui.order.detail.request

import android.os.Handler
import android.os.Looper
import android.view.View
import ru.quasalor.market.R
import ru.quasalor.market.util.gone
import ru.quasalor.market.util.visible

internal class RequestDetailFragmentInitClickListenersClosure5(private val fragment: RequestDetailFragment) : View.OnClickListener {
  override fun onClick(view: View?) {
    
    if (fragment.binding.viewDocsContainer.visibility == View.VISIBLE) {
      fragment.binding.viewDocsContainer.gone()
      fragment.binding.buttonDocs.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_down, 0)
    } else {
      fragment.binding.viewDocsContainer.visible()
      fragment.binding.buttonDocs.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_up, 0)
      // scroll to the expanded section once it has been laid out
      Handler(Looper.getMainLooper()).postDelayed({
        // The scroll target is buttonDocs.y, the button's offset within its parent view.
        fragment.binding.viewOrderContent.smoothScrollTo(0, fragment.binding.buttonDocs.y.toInt())
      }, 150L)
    }
  }
}
