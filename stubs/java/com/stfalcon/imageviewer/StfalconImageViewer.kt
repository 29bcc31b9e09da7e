// Stand-in for stfalcon-imageviewer (com.stfalcon.imageviewer): a small working replacement written from this app's calls.
package com.stfalcon.imageviewer

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.stfalcon.imageviewer.loader.ImageLoader

/** Shows images full screen, one page each, in a dialog, with an optional overlay view on top. */
class StfalconImageViewer<T> private constructor(private val dialog: Dialog) {

    fun dismiss() {
        dialog.dismiss()
    }

    class Builder<T>(
        private val context: Context,
        private val images: Array<T>,
        private val imageLoader: ImageLoader<T>
    ) {
        private var overlayView: View? = null

        /** Accepted for the real API; this stand-in opens without a transition animation. */
        fun withTransitionFrom(imageView: ImageView?): Builder<T> = this

        fun withOverlayView(view: View?): Builder<T> {
            overlayView = view
            return this
        }

        fun show(): StfalconImageViewer<T> {
            val pager = ViewPager2(context)
            pager.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
                override fun getItemCount() = images.size

                override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
                    // Each page is a plain ImageView, so images can't be pinch-zoomed here, unlike
                    // the library, whose pages zoom.
                    val imageView = ImageView(parent.context)
                    imageView.layoutParams = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
                    )
                    imageView.scaleType = ImageView.ScaleType.FIT_CENTER
                    return object : RecyclerView.ViewHolder(imageView) {}
                }

                override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                    imageLoader.loadImage(holder.itemView as ImageView, images[position])
                }
            }

            val root = FrameLayout(context)
            root.setBackgroundColor(Color.BLACK)
            root.addView(pager, FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
            ))
            overlayView?.let {
                root.addView(it, FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
                ))
            }

            // A plain full-screen dialog with no swipe-to-dismiss, unlike the library, which
            // closes on a vertical swipe.
            val dialog = Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen)
            dialog.setContentView(root)
            dialog.show()
            return StfalconImageViewer(dialog)
        }
    }
}
