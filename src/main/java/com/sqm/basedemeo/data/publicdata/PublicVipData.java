/*
 * Holds one plan parsed from the server, read through getters only. choose is the single field the
 * app sets.
 */
package com.sqm.basedemeo.data.publicdata;

/**
 * 会员套餐：disPrice 为优惠价，orgPrice 为原价；choose 只在本地标记当前选中的套餐
 */
public class PublicVipData {
    private int id;
    private String title;
    private String subTitle;
    private String disPrice;
    private String orgPrice;
    /**
     * transient makes Gson and Java serialization skip the field, so a freshly parsed plan is
     * never chosen.
     */
    private transient boolean choose;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getDisPrice() {
        return disPrice;
    }

    public String getOrgPrice() {
        return orgPrice;
    }

    public boolean isChoose() {
        return choose;
    }

    public void setChoose(boolean choose) {
        this.choose = choose;
    }
}
