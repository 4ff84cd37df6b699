package com.alsarix.doutu.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Checkable;
import android.widget.LinearLayout;

/**
 * A group of tabs that may sit at any depth inside it; one is checked at a time. A checkable tab
 * is checked, any other clickable tab is selected.
 */
public class MultiRadioGroup extends LinearLayout {

    public MultiRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Checks the tab with this id and unchecks the others. */
    public void check(int id) {
        mark(this, id);
    }

    private static void mark(ViewGroup group, int id) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof Checkable) {
                ((Checkable) child).setChecked(child.getId() == id);
            } else if (child.isClickable()) {
                child.setSelected(child.getId() == id);
            } else if (child instanceof ViewGroup) {
                mark((ViewGroup) child, id);
            }
        }
    }
}
