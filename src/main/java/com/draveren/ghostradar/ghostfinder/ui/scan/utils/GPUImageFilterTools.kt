/*
 * Turns a 0-100 percentage into the single setting of an RGB or pixelation filter, with the filter
 * type chosen once when the adjuster is built.
 */
package com.draveren.ghostradar.ghostfinder.ui.scan.utils

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImagePixelationFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageRGBFilter

object GPUImageFilterTools {

    /**
     * Maps a 0-100 percentage onto the one setting each supported filter has; other filters
     * ignore adjust().
     */
    class FilterAdjuster(filter: GPUImageFilter) {
        private val adjuster: ((Int) -> Unit)? = when (filter) {
            is GPUImageRGBFilter -> { percentage -> filter.setGreen(range(percentage, 0f, 1f)) }
            is GPUImagePixelationFilter -> { percentage -> filter.setPixel(range(percentage, 1f, 100f)) }
            else -> null
        }

        fun adjust(percentage: Int) {
            adjuster?.invoke(percentage)
        }

        private fun range(percentage: Int, start: Float, end: Float): Float {
            // Linear and unclamped: for pixelation, 50 gives (100 - 1) * 50 / 100 + 1 = 50.5, and
            // 150 would go past end.
            return (end - start) * percentage / 100f + start
        }
    }
}
