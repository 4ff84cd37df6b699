package com.alsarix.doutu.util

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners

object GlideLoadingTool {
    /**
     * Loads a resource id or a url into the view, with rounded corners of this radius when it is
     * above 0.
     */
    @JvmOverloads
    fun glideLoad(imageView: ImageView, source: Any, radius: Int = 0) {
        val request = Glide.with(imageView).load(source)
        if (radius > 0) {
            request.transform(RoundedCorners(radius)).into(imageView)
        } else {
            request.into(imageView)
        }
    }
}
