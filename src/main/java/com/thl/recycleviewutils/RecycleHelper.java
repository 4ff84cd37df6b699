package com.thl.recycleviewutils;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewParent;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.thl.recycleviewutils.swipeRefresh.SwipeRefreshLayout;
import com.thl.recycleviewutils.swipeRefresh.SwipeRefreshLayoutDirection;

/**
 * Pages a list held in a SwipeRefreshLayout. onRefreshTop asks for page 1; when the direction
 * includes BOTTOM and the list (or a NestedScrollView around the layout) is scrolled to the list's
 * end, the next page after the last model is asked for. setNoMore(true) stops that until a new
 * anchor arrives through setLastModel.
 */
public class RecycleHelper<T> {
    public int mPageSize = 20;
    private final RefreshLoadListener<T> listener;
    private final SwipeRefreshLayout swipeRefreshLayout;
    private final SwipeRefreshLayoutDirection direction;
    private int page;
    private T lastModel;
    private boolean noMore = true;
    private final Rect visible = new Rect();

    public RecycleHelper(RefreshLoadListener<T> listener, SwipeRefreshLayout swipeRefreshLayout,
                         SwipeRefreshLayoutDirection direction) {
        this.listener = listener;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.direction = direction;
        swipeRefreshLayout.setDirection(direction);
        View list = swipeRefreshLayout.getChildAt(0);
        if (list instanceof RecyclerView) {
            ((RecyclerView) list).addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    RecycleHelper.this.onScrolled();
                }
            });
        }
        for (ViewParent parent = swipeRefreshLayout.getParent(); parent != null; parent = parent.getParent()) {
            if (parent instanceof NestedScrollView) {
                ((NestedScrollView) parent).setOnScrollChangeListener(
                        (NestedScrollView.OnScrollChangeListener) (v, x, y, oldX, oldY) -> onScrolled());
            }
        }
    }

    public void onRefreshTop() {
        page = 1;
        lastModel = null;
        noMore = false;
        swipeRefreshLayout.setRefreshing(true);
        listener.onLoadMoreData(null, page, mPageSize);
    }

    public void refreshComplete() {
        swipeRefreshLayout.setRefreshing(false);
    }

    public void setNoMore(boolean noMore) {
        this.noMore = noMore;
    }

    public void setLastModel(T lastModel) {
        this.lastModel = lastModel;
        this.noMore = false;
    }

    private void onScrolled() {
        if (direction == SwipeRefreshLayoutDirection.TOP || !atEnd()) {
            return;
        }
        if (noMore || lastModel == null) {
            listener.noMoreData();
            return;
        }
        swipeRefreshLayout.setRefreshing(true);
        listener.onLoadMoreData(lastModel, ++page, mPageSize);
    }

    /**
     * The list can scroll no further down and the layout's bottom edge is on screen (the list
     * may sit inside a scrolling parent).
     */
    private boolean atEnd() {
        View list = swipeRefreshLayout.getChildAt(0);
        if (list == null || list.canScrollVertically(1) || !swipeRefreshLayout.isShown()) {
            return false;
        }
        return swipeRefreshLayout.getLocalVisibleRect(visible)
                && visible.bottom >= swipeRefreshLayout.getHeight();
    }
}
