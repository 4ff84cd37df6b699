package com.thl.doutuframe.bean;

import java.io.Serializable;

/**
 * One emoji: the server's record (F_* fields) plus the local file it was resolved to.
 * F_Type: 0 a finished emoji, 1 a template to write text on, 2 a folder of emojis.
 */
public class EmojiBean implements Serializable {
    private String F_Id;
    private String F_Title;
    private String F_OutUrls;
    private String F_ViewOutUrls;
    private int F_Type;
    private int F_EnabledMark;
    private String localPath;
    /** 1 when the local file is a GIF. */
    private int gif;

    /** The emoji's id, F_Id. */
    public String getId() {
        return F_Id;
    }

    public String getF_Id() {
        return F_Id;
    }

    public void setF_Id(String f_Id) {
        F_Id = f_Id;
    }

    public String getF_Title() {
        return F_Title;
    }

    public void setF_Title(String f_Title) {
        F_Title = f_Title;
    }

    public String getF_OutUrls() {
        return F_OutUrls;
    }

    public void setF_OutUrls(String f_OutUrls) {
        F_OutUrls = f_OutUrls;
    }

    public String getF_ViewOutUrls() {
        return F_ViewOutUrls;
    }

    public void setF_ViewOutUrls(String f_ViewOutUrls) {
        F_ViewOutUrls = f_ViewOutUrls;
    }

    public int getF_Type() {
        return F_Type;
    }

    public void setF_Type(int f_Type) {
        F_Type = f_Type;
    }

    public void setF_EnabledMark(int f_EnabledMark) {
        F_EnabledMark = f_EnabledMark;
    }

    public String getLocalPath() {
        return localPath;
    }

    public void setLocalPath(String localPath) {
        this.localPath = localPath;
    }

    public int isGif() {
        return gif;
    }

    public void setGif(int gif) {
        this.gif = gif;
    }
}
