/*
 * Supplies a package row for the recycler library. Creation wraps the row's binding in a
 * ViewHolder. Each bind sets the title and fills a nested horizontal list with a single
 * EmojiDataHolder built from the same EmojiBean, so the cover image is drawn by that holder's
 * bind.
 */
package com.alsarix.doutu.holder;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alsarix.doutu.R;
import com.alsarix.doutu.databinding.ItemEmojiPackageBinding;
import com.thl.doutuframe.bean.EmojiBean;
import com.thl.recycleviewutils.RecyclerDataHolder;
import com.thl.recycleviewutils.adapter.RecyclerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * An emoji package (F_Type 2): its title and its cover image.
 */
public class EmojiPackageDataHolder extends RecyclerDataHolder<EmojiBean> {

    public EmojiPackageDataHolder(EmojiBean data) {
        super(data);
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.item_emoji_package;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(Context context, View contentView) {
        return new ViewHolder(ItemEmojiPackageBinding.bind(contentView));
    }

    @Override
    public void onBindViewHolder(Context context, int position, RecyclerView.ViewHolder vHolder, EmojiBean data) {
        ItemEmojiPackageBinding binding = ((ViewHolder) vHolder).binding;
        binding.tvName.setText(data.getF_Title());
        // The layout manager and adapter are replaced on every bind, so a recycled row drops the
        // previous package's cover list.
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        List<RecyclerDataHolder> cover = new ArrayList<>();
        cover.add(new EmojiDataHolder(data));
        binding.recyclerView.setAdapter(new RecyclerAdapter(context, cover));
    }

    /**
     * Keeps the binding, so bind reaches the views without looking them up again.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        final ItemEmojiPackageBinding binding;

        ViewHolder(ItemEmojiPackageBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
