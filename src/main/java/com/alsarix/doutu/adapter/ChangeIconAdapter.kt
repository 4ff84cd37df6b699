/*
 * Binds each icon group to a text row showing its name and its icon type names, with the row's VIP
 * badge and selection mark hidden; tapping the row reports that group.
 */
package com.alsarix.doutu.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cn.torretia.newmymvpkotlin.myinterface.ItemDataOnClick
import com.alsarix.doutu.data.publicdata.ChangeIconData
import com.alsarix.doutu.databinding.ItemTextstyle1Binding

/**
 * The recommended icon groups: one item per group, its name and its icon types; a click goes to
 * itemDataOnClick.
 */
class ChangeIconAdapter(
    private val list: List<ChangeIconData>,
    private val itemDataOnClick: ItemDataOnClick<ChangeIconData>,
) : RecyclerView.Adapter<ChangeIconAdapter.ViewHolder>() {

    class ViewHolder(val binding: ItemTextstyle1Binding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(ItemTextstyle1Binding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount(): Int = list.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = list[position]
        // For example, a group named Cute with types A and B shows "Cute：A、B"; an empty type list
        // leaves just the name and the colon.
        holder.binding.tvTitle.text = item.relatePicTypeName + "：" + item.list.joinToString("、") { it.picTypeName }
        // This list uses neither mark of the shared row layout, so both are hidden on every bind.
        holder.binding.vipIcon.visibility = View.GONE
        holder.binding.isSelect.visibility = View.GONE
        holder.binding.root.setOnClickListener { itemDataOnClick.itemChoose(it, position, item) }
    }
}
