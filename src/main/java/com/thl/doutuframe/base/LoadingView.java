/*
 * The dialog and its views are built once, in the constructor. showLoading sets the text and shows
 * the dialog, and hideLoading dismisses it. The same instance can be shown again later.
 */
package com.thl.doutuframe.base;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * A loading dialog: a spinner and a line of text; it cannot be cancelled by the user.
 */
public class LoadingView {
    private final Dialog dialog;
    private final TextView textView;

    public LoadingView(Context context) {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        // These values are raw pixels, not dp.
        layout.setPadding(40, 40, 40, 40);
        layout.addView(new ProgressBar(context));
        textView = new TextView(context);
        layout.addView(textView);
        dialog = new Dialog(context);
        dialog.setCancelable(false);
        dialog.setContentView(layout);
    }

    public void showLoading(String text) {
        textView.setText(text);
        // Calling this while the dialog is already showing only replaces the text.
        dialog.show();
    }

    public void hideLoading() {
        dialog.dismiss();
    }
}
