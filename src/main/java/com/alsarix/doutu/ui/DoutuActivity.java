/*
 * Shows one kind of emoji, picked by the type in the intent, as a paged three-column grid. The
 * RecycleHelper asks for pages through onLoadMoreData, which passes the type, page, page size and
 * last bean to HttpMethodUtils.searchEmoji with this activity as the listener. The results come
 * back to showData, which builds one holder per matching bean and fills or extends the adapter.
 * showData then updates the helper with the last bean, or with no more pages when the result is
 * empty.
 */
package com.alsarix.doutu.ui;

import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alsarix.doutu.R;
import com.alsarix.doutu.helper.EmojiHelper;
import com.alsarix.doutu.holder.EmojiDataHolder;
import com.thl.doutuframe.base.BaseAppActivity;
import com.thl.doutuframe.bean.EmojiBean;
import com.thl.doutuframe.utils.HttpMethodUtils;
import com.thl.recycleviewutils.RecycleHelper;
import com.thl.recycleviewutils.RecyclerDataHolder;
import com.thl.recycleviewutils.RefreshLoadListener;
import com.thl.recycleviewutils.adapter.RecyclerAdapter;
import com.thl.recycleviewutils.swipeRefresh.SwipeRefreshLayout;
import com.thl.recycleviewutils.swipeRefresh.SwipeRefreshLayoutDirection;

import java.util.ArrayList;
import java.util.List;

/**
 * All emojis of one kind (F_Type, e.g. 1 = templates) from the server, 30 a page in three
 * columns; the next page loads when the list reaches its end. A tap opens the emoji as the DIY grid
 * does.
 */
public class DoutuActivity extends BaseAppActivity implements RefreshLoadListener<EmojiBean> {
    private static final String KEY_TYPE = "type";
    private int type;
    private RecyclerAdapter adapter;
    private RecycleHelper<EmojiBean> helper;

    public static void openActivity(Context context, int type) {
        Intent intent = new Intent(context, DoutuActivity.class);
        intent.putExtra(KEY_TYPE, type);
        context.startActivity(intent);
    }

    @Override
    public int thisLayoutResourceId() {
        return R.layout.activity_doutu;
    }

    @Override
    protected void initParams(Intent intent) {
        // When the intent carries no type, 1 is used.
        type = intent.getIntExtra(KEY_TYPE, 1);
    }

    @Override
    public void initializeView() {
        initPubTitleBar("表情模板", true, "");
        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        adapter = new RecyclerAdapter(this);
        recyclerView.setAdapter(adapter);
        SwipeRefreshLayout swipeRefreshLayout = findViewById(R.id.swipe_refresh_layout);
        helper = new RecycleHelper<>(this, swipeRefreshLayout, SwipeRefreshLayoutDirection.BOTTOM);
        // Set before initData triggers the first load, so every request asks for pages of 30.
        helper.mPageSize = 30;
    }

    @Override
    public void initData() {
        helper.onRefreshTop();
    }

    @Override
    public void onLoadMoreData(EmojiBean lastModel, int page, int pageSize) {
        // The helper is marked as having no more pages before the request goes out.
        helper.setNoMore(true);
        HttpMethodUtils.searchEmoji(this, type, page, pageSize, lastModel, "", this);
    }

    @Override
    public void showData(List<EmojiBean> list, int page, int pageSize) {
        List<RecyclerDataHolder> dataHolders = new ArrayList<>();
        for (EmojiBean emojiBean : list) {
            // Beans of another kind are dropped. For example, a page of 30 with 5 beans of other
            // kinds adds 25 cells.
            if (emojiBean.getF_Type() != type) {
                continue;
            }
            EmojiDataHolder holder = new EmojiDataHolder(emojiBean);
            holder.setItemCallBack((position, bean, itemType) -> EmojiHelper.dealEmoji(this, bean));
            dataHolders.add(holder);
        }
        // Page 1 replaces the grid's content, and any later page is appended to it.
        if (page == 1) {
            adapter.setDataHolders(dataHolders);
        } else {
            adapter.addDataHolders(dataHolders);
        }
        helper.refreshComplete();
        // Both the empty check and the last bean use the unfiltered list, so a page that is
        // entirely filtered out still counts as data and moves the paging on.
        if (list.isEmpty()) {
            helper.setNoMore(true);
        } else {
            helper.setLastModel(list.get(list.size() - 1));
        }
    }

    @Override
    public void noMoreData() {
    }
}
