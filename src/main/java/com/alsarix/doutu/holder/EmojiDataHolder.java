/*
 * Supplies one grid cell for the recycler library: the item_emoji layout, a plain view holder, and
 * a bind step that loads the emoji's image URL into iv_emoji through GlideLoadingTool.
 */
package com.alsarix.doutu.holder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.alsarix.doutu.R;
import com.alsarix.doutu.util.GlideLoadingTool;
import com.thl.doutuframe.bean.EmojiBean;
import com.thl.recycleviewutils.RecyclerDataHolder;

/**
 * One emoji of a grid: its preview image (F_ViewOutUrls).
 */
public class EmojiDataHolder extends RecyclerDataHolder<EmojiBean> {

    public EmojiDataHolder(EmojiBean data) {
        super(data);
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.item_emoji;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(Context context, View contentView) {
        // An empty anonymous subclass is needed because ViewHolder is abstract; the cell keeps no
        // view references, so iv_emoji is looked up again on each bind.
        return new RecyclerView.ViewHolder(contentView) {
        };
    }

    @Override
    public void onBindViewHolder(Context context, int position, RecyclerView.ViewHolder vHolder, EmojiBean data) {
        ImageView image = vHolder.itemView.findViewById(R.id.iv_emoji);
        GlideLoadingTool.INSTANCE.glideLoad(image, data.getF_ViewOutUrls());
    }
}
