package com.thl.recycleviewutils;

import java.util.List;

/**
 * Paging callbacks of RecycleHelper: asked for a page after the anchor model, handed the page
 * that came back, told when the end is reached with nothing more to load.
 */
public interface RefreshLoadListener<T> {
    void onLoadMoreData(T lastModel, int page, int pageSize);

    void showData(List<T> list, int page, int pageSize);

    void noMoreData();
}
