/*
 * Single-choice list of sticker categories: selectPosition records the chosen row, binding shows
 * the mark only on that row, and a tap moves the mark and reports the category.
 */
package com.alsarix.doutu.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cn.torretia.newmymvpkotlin.myinterface.ItemDataOnClick
import com.alsarix.doutu.R
import com.alsarix.doutu.data.publicdata.ResourceType
import com.alsarix.doutu.databinding.ItemTextstyle1Binding

/**
 * Sticker categories: one item per category name; the chosen one is marked by isSelect and handed
 * to the click callback.
 */
class ResourceTypeAdapter(
    private val list: List<ResourceType>,
    private val itemDataOnClick: ItemDataOnClick<ResourceType>,
) : RecyclerView.Adapter<ResourceTypeAdapter.ViewHolder>() {

    /**
     * -1 means nothing is chosen yet, so at first no row shows the mark.
     */
    private var selectPosition = -1

    class ViewHolder(val binding: ItemTextstyle1Binding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(ItemTextstyle1Binding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount(): Int = list.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = list[position]
        holder.binding.tvTitle.text = item.name
        holder.binding.vipIcon.visibility = View.GONE
        holder.binding.isSelect.setImageResource(R.mipmap.tie_ic_type_selected)
        // INVISIBLE rather than GONE keeps the mark's space, so titles stay aligned whether a row
        // is chosen or not.
        holder.binding.isSelect.visibility = if (position == selectPosition) View.VISIBLE else View.INVISIBLE
        holder.binding.root.setOnClickListener {
            val old = selectPosition
            selectPosition = position
            // Only the old and new rows are rebound, and the old one is skipped when it is -1. For
            // example, choosing row 2 after row 5 rebinds rows 5 and 2.
            if (old >= 0) notifyItemChanged(old)
            notifyItemChanged(position)
            itemDataOnClick.itemChoose(it, position, item)
        }
    }
}
