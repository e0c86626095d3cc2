/*
 * Pages through zoomable photos in a ViewPager: pages for the URL images come first, followed by
 * pages for the local drawable resources. Each page view is inflated when it is needed, added to
 * the container, and returned as that page's key, then removed again when the pager destroys it.
 */
package app.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import com.bumptech.glide.Glide
import com.github.chrisbanes.photoview.PhotoView
import com.zenreria.zdzq.R

class PhotoPagerAdapter(
    private val context: Context,
    private val imageUrls: List<String>,
    private val imageResIds: List<Int>
) : PagerAdapter() {

    /**
     * With 2 URLs and 3 resource ids there are 5 pages, and page 3 shows resource index 1.
     */
    override fun getCount(): Int = imageUrls.size + imageResIds.size

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        // instantiateItem returns the page view itself as its key, so a check by identity is
        // enough.
        return view === `object`
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val view = LayoutInflater.from(context).inflate(R.layout.item_photo, container, false)
        val imageView = view.findViewById<PhotoView>(R.id.image_view)

        if (position < imageUrls.size) {
            // URL images
            Glide.with(context)
                .load(imageUrls[position])
                .into(imageView)
        } else {
            // Local images
            val resIndex = position - imageUrls.size
            // A position past both lists leaves the image empty rather than throwing.
            if (resIndex < imageResIds.size) {
                imageView.setImageResource(imageResIds[resIndex])
            }
        }

        // The view has to be in the container before it is returned, or the pager has nothing to
        // show.
        container.addView(view)
        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        // The key is the page view, so it can be removed directly.
        container.removeView(`object` as View)
    }
}
