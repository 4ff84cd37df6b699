package com.thl.recycleviewutils;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * One item of a {@link com.thl.recycleviewutils.adapter.RecyclerAdapter}: its data, its layout and
 * how that layout is bound. Holders with the same layout share a view type.
 */
public abstract class RecyclerDataHolder<T> {
    private final T mData;
    private RecycleItemCallBack<T> mItemCallBack;

    public RecyclerDataHolder(T data) {
        mData = data;
    }

    public T getData() {
        return mData;
    }

    public RecycleItemCallBack<T> getItemCallBack() {
        return mItemCallBack;
    }

    public void setItemCallBack(RecycleItemCallBack<T> itemCallBack) {
        mItemCallBack = itemCallBack;
    }

    /** The view type of this item; by default its layout. */
    public int getType() {
        return getItemViewLayoutId();
    }

    public abstract int getItemViewLayoutId();

    /** Wraps a freshly inflated item view. */
    public abstract RecyclerView.ViewHolder onCreateViewHolder(Context context, View contentView);

    public abstract void onBindViewHolder(Context context, int position, RecyclerView.ViewHolder vHolder, T data);
}
