/*
 * Shows icon sets as a list whose items each hold a nested four-column grid: the outer adapter
 * binds the title and the grid, and the inner IconAdapter binds each app's name and loads its
 * image through GlideLoadingTool.
 */
package com.alsarix.doutu.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.torretia.newmymvpkotlin.myinterface.ItemDataOnClick
import com.alsarix.doutu.R
import com.alsarix.doutu.data.publicdata.IconData
import com.alsarix.doutu.databinding.ItemIconContentBinding
import com.alsarix.doutu.util.GlideLoadingTool

/**
 * One item per icon set: its title and a grid of its app icons; a click on the item goes to
 * itemDataOnClick.
 */
class IconContentAdapter(
    private val list: List<IconData>,
    private val itemDataOnClick: ItemDataOnClick<IconData>,
) : RecyclerView.Adapter<IconContentAdapter.ViewHolder>() {

    class ViewHolder(val binding: ItemIconContentBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ItemIconContentBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data = list[position]
        holder.binding.tvItemTitle.text = data.title
        // A new GridLayoutManager and IconAdapter are set on each bind, so a reused holder shows
        // the current set's icons, not the previous set's.
        holder.binding.appList.layoutManager = GridLayoutManager(holder.binding.appList.context, 4)
        holder.binding.appList.adapter = IconAdapter(data.list)
        // IconAdapter sets no listeners, so only the item root reports a click.
        holder.binding.root.setOnClickListener { itemDataOnClick.itemChoose(it, position, data) }
    }

    override fun getItemCount(): Int = list.size

    /**
     * The app icons of one set: image and app name.
     */
    private class IconAdapter(private val items: List<IconData.IconItem>) :
        RecyclerView.Adapter<IconAdapter.IconHolder>() {

        class IconHolder(view: View) : RecyclerView.ViewHolder(view) {
            /**
             * Views are looked up by id once per holder, because this item layout is used without
             * a binding.
             */
            val image: ImageView = view.findViewById(R.id.iv_icon_app)
            val name: TextView = view.findViewById(R.id.tv_icon_app)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): IconHolder {
            return IconHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_icon_app, parent, false))
        }

        override fun onBindViewHolder(holder: IconHolder, position: Int) {
            holder.name.text = items[position].name
            // The image comes from the item's url and replaces whatever a reused holder showed
            // before.
            GlideLoadingTool.glideLoad(holder.image, items[position].url)
        }

        override fun getItemCount(): Int = items.size
    }
}
