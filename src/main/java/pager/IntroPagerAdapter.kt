/*
 * Feeds a fixed list of string ids to a RecyclerView-based pager, one page per id, using the
 * inflated intro_page root directly as the page's TextView.
 */
package pager

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.di.StringRes
import com.pelremex.liberty.app.R

/**
 * The pages of the first-run intro: one text page each, with the app's sign above it.
 */
class IntroPagerAdapter : RecyclerView.Adapter<IntroPagerAdapter.PageHolder>() {
    /**
     * Array order is page order, and the item count follows its size.
     */
    private val pages = intArrayOf(StringRes.intro_page_balance, StringRes.intro_page_services, StringRes.intro_page_support)

    class PageHolder(val text: TextView) : RecyclerView.ViewHolder(text)

    /**
     * Fails with ClassCastException unless intro_page's root view is a TextView.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PageHolder =
        PageHolder(LayoutInflater.from(parent.context).inflate(R.layout.intro_page, parent, false) as TextView)

    override fun onBindViewHolder(holder: PageHolder, position: Int) {
        holder.text.setText(pages[position])
    }

    override fun getItemCount(): Int = pages.size
}
