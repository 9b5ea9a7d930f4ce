package com.draveren.ghostradar.ghostfinder.base

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.draveren.ghostradar.ghostfinder.widget.tap

/**
 * Adapter over a single list of items, each row inflated through a view binding; subclasses supply
 * the binding and a BaseVH that draws one item.
 */
abstract class BaseAdapter<VB : ViewBinding, T> : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * getListData hands out this same list, so edits made through it show only after a notify
     * call.
     */
    private val listData: MutableList<T> = mutableListOf()

    fun getListData(): MutableList<T> = listData

    /**
     * Replaces the whole list; the items are copied first, so passing getListData() itself is safe.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun addList(list: List<T>) {
        val items = list.toList()
        listData.clear()
        listData.addAll(items)
        // Every row is rebound, because the old and new lists are not compared.
        notifyDataSetChanged()
    }

    abstract fun createBinding(inflater: LayoutInflater, parent: ViewGroup, viewType: Int): VB

    abstract fun createVH(binding: VB): RecyclerView.ViewHolder

    abstract fun isHaveSampleFile(): Boolean

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The inflater comes from the parent's context, so rows pick up the RecyclerView's theme.
        return createVH(createBinding(LayoutInflater.from(parent.context), parent, viewType))
    }

    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Holders that are not a BaseVH are left for the subclass to draw.
        (holder as? BaseVH<T>)?.bind(listData[position])
    }

    override fun getItemCount(): Int = listData.size

    /**
     * BaseVH is an inner class so that it can use the adapter's VB. Its own type parameter T is
     * separate from the adapter's; onBindViewHolder casts to the item type.
     */
    open inner class BaseVH<T>(val binding: VB) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Subclasses call super.bind first, so the whole row forwards taps for the bound item.
         */
        open fun bind(data: T) {
            // A new listener is set on every bind, so a recycled row reports the item it now
            // shows, not an earlier one.
            binding.root.tap { onItemClickListener(data) }
        }

        open fun onItemClickListener(data: T) {}
    }
}
