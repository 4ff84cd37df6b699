package com.thl.doutuframe.bean;

import org.litepal.LitePalSupport;

/**
 * An emoji the user collected; one row per collect.
 */
public class EmojiCollectBean extends LitePalSupport {
    private String F_Id;
    private String F_Title;
    private String F_OutUrls;
    private String F_ViewOutUrls;
    private int F_Type;
    private String localPath;
    private int gif;

    /** A row holding the emoji's fields as they are now. */
    public static EmojiCollectBean createFromParent(EmojiBean parent) {
        EmojiCollectBean bean = new EmojiCollectBean();
        bean.F_Id = parent.getF_Id();
        bean.F_Title = parent.getF_Title();
        bean.F_OutUrls = parent.getF_OutUrls();
        bean.F_ViewOutUrls = parent.getF_ViewOutUrls();
        bean.F_Type = parent.getF_Type();
        bean.localPath = parent.getLocalPath();
        bean.gif = parent.isGif();
        return bean;
    }
}
