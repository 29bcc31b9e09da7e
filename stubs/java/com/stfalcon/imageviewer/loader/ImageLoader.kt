// Stand-in for stfalcon-imageviewer (com.stfalcon.imageviewer): a small working replacement written from this app's calls.
package com.stfalcon.imageviewer.loader

import android.widget.ImageView

/** Puts an image into the viewer's ImageView. */
interface ImageLoader<T> {
    fun loadImage(imageView: ImageView, image: T)
}
