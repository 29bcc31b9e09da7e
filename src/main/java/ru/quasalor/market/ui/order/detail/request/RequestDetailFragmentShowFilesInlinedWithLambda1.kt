/*
 * Starts the download of one order file when its row is clicked. It passes the file's value and
 * that row's viewDocProgress view to the fragment.
 */
package ru.quasalor.market.ui.order.detail.request

import android.view.View
import android.widget.LinearLayout
import ru.quasalor.market.R
import ru.quasalor.market.entity.order.OrderFile

internal class RequestDetailFragmentShowFilesInlinedWithLambda1(private val itemView: View, private val file: OrderFile, private
                        val layout: LinearLayout, private val fragment: RequestDetailFragment, private
                        val files: List<OrderFile?>) : View.OnClickListener {
  override fun onClick(view: View?) {
    fragment.downloadFile(file.value, itemView.findViewById(R.id.viewDocProgress))
  }
}
