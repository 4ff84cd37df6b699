/*
 * Adapts a list of RecyclerDataHolders to a RecyclerView. Each position's view type comes from its
 * holder, view creation searches the list for a holder of that type to inflate its layout, and
 * binding hands the holder its own data. The adapter owns its holder list: it copies what callers
 * pass and changes it only through the set and add methods, which send the matching change notice.
 */
package com.thl.recycleviewutils.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.thl.recycleviewutils.RecycleItemCallBack;
import com.thl.recycleviewutils.RecyclerDataHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * A RecyclerView adapter over a list of {@link RecyclerDataHolder}s: each holder names its layout,
 * binds its view, and a tap on the item goes to the holder's item callback.
 */
public class RecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context mContext;
    private final List<RecyclerDataHolder> mHolders = new ArrayList<>();

    public RecyclerAdapter(Context context) {
        mContext = context;
    }

    public RecyclerAdapter(Context context, List<RecyclerDataHolder> holders) {
        mContext = context;
        if (holders != null) {
            mHolders.addAll(holders);
        }
    }

    /** Replaces the whole list. */
    public void setDataHolders(List<RecyclerDataHolder> holders) {
        mHolders.clear();
        // A null list throws here; only the constructor accepts null.
        mHolders.addAll(holders);
        notifyDataSetChanged();
    }

    /** Appends to the list. */
    public void addDataHolders(List<RecyclerDataHolder> holders) {
        int start = mHolders.size();
        mHolders.addAll(holders);
        // Only the appended range is notified, e.g. 20 items plus 10 new gives inserted positions
        // 20 to 29.
        notifyItemRangeInserted(start, holders.size());
    }

    public RecyclerDataHolder getDataHolder(int position) {
        return mHolders.get(position);
    }

    @Override
    public int getItemCount() {
        return mHolders.size();
    }

    @Override
    public int getItemViewType(int position) {
        return mHolders.get(position).getType();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Any holder of the same type serves as a template, since holders with one layout share a
        // view type; a type with no holder left in the list throws.
        for (RecyclerDataHolder holder : mHolders) {
            if (holder.getType() == viewType) {
                View view = LayoutInflater.from(mContext).inflate(holder.getItemViewLayoutId(), parent, false);
                return holder.onCreateViewHolder(mContext, view);
            }
        }
        throw new IllegalStateException("no holder of view type " + viewType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder vHolder, int position) {
        RecyclerDataHolder holder = mHolders.get(position);
        holder.onBindViewHolder(mContext, position, vHolder, holder.getData());
        // The listener is set on every bind because views are recycled, and it reads the position
        // at click time because the bound position can move after inserts.
        vHolder.itemView.setOnClickListener(v -> {
            RecycleItemCallBack callBack = holder.getItemCallBack();
            if (callBack != null) {
                callBack.onItemClick(vHolder.getAdapterPosition(), holder.getData(), holder.getType());
            }
        });
    }
}
