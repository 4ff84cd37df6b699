package com.thl.recycleviewutils;

/**
 * Click callback of one list item: its position, its data and the holder's view type.
 */
public interface RecycleItemCallBack<T> {
    void onItemClick(int position, T data, int type);
}
