/*
 * VIP plan list in which each plan's isChoose flag picks its background; a tap sets the flag on
 * the tapped plan alone, redraws the list and reports the plan.
 */
package com.alsarix.doutu.adapter

import android.graphics.Paint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cn.torretia.newmymvpkotlin.myinterface.ItemDataOnClick
import com.alsarix.doutu.R
import com.alsarix.doutu.databinding.ItemVipBinding
import com.sqm.basedemeo.data.publicdata.PublicVipData

/**
 * The VIP plans: title, price, crossed-out original price and subtitle. A tap chooses the plan
 * (only one is chosen at a time) and goes to itemDataOnClick.
 */
class VipAdapter(
    private val list: List<PublicVipData>,
    private val itemDataOnClick: ItemDataOnClick<PublicVipData>,
) : RecyclerView.Adapter<VipAdapter.ViewHolder>() {

    class ViewHolder(val binding: ItemVipBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ItemVipBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data = list[position]
        holder.binding.tvItemTitle.text = data.title
        // Prices are shown as given: for example, disPrice 18 shows ¥18, and orgPrice 30 shows ¥
        // 30 struck through.
        holder.binding.tvItemMoney.text = "¥" + data.disPrice
        holder.binding.tvItemOldMoney.text = "¥ " + data.orgPrice
        // Assigning the flags replaces the paint's other flags, so anti-aliasing is set again
        // alongside the strike-through.
        holder.binding.tvItemOldMoney.paint.flags = Paint.ANTI_ALIAS_FLAG or Paint.STRIKE_THRU_TEXT_FLAG
        holder.binding.tvItemmore.text = data.subTitle
        holder.binding.constraintLayout.setBackgroundResource(
            if (data.isChoose) R.mipmap.vip_im_selected else R.mipmap.vip_im_unselected
        )
        holder.binding.root.setOnClickListener {
            // The identity check marks only the tapped object and clears every other plan.
            for (item in list) item.setChoose(item === data)
            notifyDataSetChanged()
            // adapterPosition is read at tap time rather than taken from the bound position.
            itemDataOnClick.itemChoose(it, holder.adapterPosition, data)
        }
    }

    override fun getItemCount(): Int = list.size
}
