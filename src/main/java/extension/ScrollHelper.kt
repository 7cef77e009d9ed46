package extension

import androidx.recyclerview.widget.RecyclerView

/** Tells [onScrolledPast] whether the list is scrolled further than [threshold] pixels, on each scroll. */
object ScrollHelper {
    @JvmStatic
    fun attachScrollListener(recyclerView: RecyclerView, threshold: Float, onScrolledPast: (Boolean) -> Unit) {
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // This fires on every scroll, even when the result is unchanged; for example, an
                // offset of 120 with a threshold of 100 gives true.
                onScrolledPast(recyclerView.computeVerticalScrollOffset() > threshold)
            }
        })
    }
}
