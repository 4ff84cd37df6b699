package com.thl.doutuframe.utils;

import com.thl.doutuframe.bean.EmojiCollectBean;

import org.litepal.FluentQuery;
import org.litepal.LitePal;

import java.util.List;

/**
 * Look-ups of the emoji tables.
 */
public class EmojiUtil {

    /**
     * Collected emojis, newest first: at most count rows, only those whose title holds title
     * when title is not null.
     */
    public static List<EmojiCollectBean> searchCollect(String title, int count) {
        FluentQuery query = title == null ? LitePal.order("id desc")
                : LitePal.where("F_Title like ?", "%" + title + "%").order("id desc");
        return query.limit(count).find(EmojiCollectBean.class);
    }
}
