package com.thl.recycleviewutils.swipeRefresh;

/**
 * Which end of a list refreshes: TOP reloads the first page, BOTTOM loads the next page.
 */
public enum SwipeRefreshLayoutDirection {
    TOP,
    BOTTOM
}
