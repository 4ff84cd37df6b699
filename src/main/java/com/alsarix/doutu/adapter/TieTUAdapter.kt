/*
 * Sticker list in which each item is an ImageView filled by Glide from the sticker's url; a tap
 * scrolls the given RecyclerView to that sticker and reports it.
 */
package com.alsarix.doutu.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import cn.torretia.newmymvpkotlin.myinterface.ItemDataOnClick
import com.alsarix.doutu.R
import com.alsarix.doutu.data.publicdata.PublicResourceData
import com.bumptech.glide.Glide

/**
 * Stickers of one category, each shown from its url; a chosen sticker is scrolled into view and
 * handed to the click callback.
 */
class TieTUAdapter(
    private val list: List<PublicResourceData>,
    private val activity: Activity,
    private val recyclerView: RecyclerView,
    private val itemDataOnClick: ItemDataOnClick<PublicResourceData>,
) : RecyclerView.Adapter<TieTUAdapter.ViewHolder>() {

    class ViewHolder(val ivTieTu: ImageView) : RecyclerView.ViewHolder(ivTieTu)

    /**
     * The item layout's root must itself be an ImageView, or the cast fails when the holder is
     * created.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_tie_tu, parent, false) as ImageView)

    override fun getItemCount(): Int = list.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = list[position]
        // Glide is tied to the activity, so the load follows that activity's lifecycle, and a
        // reused holder gets the new url's image.
        Glide.with(activity).load(item.url).into(holder.ivTieTu)
        holder.ivTieTu.setOnClickListener {
            recyclerView.smoothScrollToPosition(position)
            itemDataOnClick.itemChoose(it, position, item)
        }
    }
}
