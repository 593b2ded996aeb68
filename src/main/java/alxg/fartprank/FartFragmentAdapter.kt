/*
 * Backs the sound grid: it holds a mutable item list, inflates one cell per item and binds its
 * label, image and background. Taps are forwarded to an ItemClickListener. updateAdapter replaces
 * the list's contents and redraws every cell.
 */
package alxg.fartprank

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

/**
 * The list is mutated in place by updateAdapter, so the caller should not keep using it.
 */
class FartFragmentAdapter(
    private val data: MutableList<FartItem> = mutableListOf(),
    val clickListener: ItemClickListener?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Declared inner so onClick can reach the adapter's data and clickListener.
     */
    inner class FartViewHolder(val view: View) : RecyclerView.ViewHolder(view), View.OnClickListener {

        fun bind(item: FartItem?) {
            item?.let {
                itemView.findViewById<TextView>(R.id.textViewFartName).text = getText(it.stringId, it.name)
                itemView.findViewById<ImageView>(R.id.imageViewPic).apply {
                    // A locked item shows the lock icon on the colorLocked background instead of
                    // its own picture and colour.
                    if (it.locked) {
                        setImageResource(R.mipmap.ic_locker)
                        setBackgroundColor(view.context.resources.getColor(R.color.colorLocked, null))
                    } else {
                        setImageResource(it.picId)
                        setBackgroundColor(view.context.resources.getColor(it.colorId, null))
                    }
                }
                view.setOnClickListener(this)
            }
        }

        /**
         * Joins the label resource and the name with a space, so the name's newline puts the
         * duration on its own line.
         */
        private fun getText(i: Int, time: String): String =
                view.context.resources.getString(i) + " " + time

        /**
         * bindingAdapterPosition is -1 when the holder is not bound, so getOrNull returns null and
         * the tap is ignored.
         */
        override fun onClick(view: View?) {
            data.getOrNull(bindingAdapterPosition)?.let { clickListener?.onItemClick(it) }
        }
    }

    interface ItemClickListener {
        fun onItemClick(clickedItem: FartItem)
    }

    override fun getItemCount(): Int = data.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as? FartViewHolder)?.bind(data[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            FartViewHolder(
                    LayoutInflater.from(parent.context).inflate(R.layout.recyclerview_item, parent, false)
            )

    /**
     * Clears and refills the same list, then redraws every cell, since any item's lock state may
     * have changed.
     */
    fun updateAdapter(newData: ArrayList<FartItem>) {
        data.clear()
        data.addAll(newData)
        this.notifyDataSetChanged()
    }
}
