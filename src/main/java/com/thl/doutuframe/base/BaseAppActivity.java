package com.thl.doutuframe.base;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.alsarix.doutu.R;

/**
 * An activity built in steps: initParams(intent), the layout thisLayoutResourceId() below a title
 * bar that stays hidden until initPubTitleBar, initializeView(), initData().
 */
public abstract class BaseAppActivity extends AppCompatActivity implements View.OnClickListener {
    protected LoadingView loadingView;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initParams(getIntent());
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        LayoutInflater inflater = getLayoutInflater();
        inflater.inflate(R.layout.pub_title_bar, root, true);
        View content = inflater.inflate(thisLayoutResourceId(), root, false);
        root.addView(content, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        setContentView(root);
        loadingView = new LoadingView(this);
        initializeView();
        initData();
    }

    public abstract int thisLayoutResourceId();

    protected abstract void initParams(Intent intent);

    public abstract void initializeView();

    public abstract void initData();

    /**
     * Shows the title bar: the title, a back control that finishes this screen when showBack, and
     * the menu text (R.id.pub_title_menu, clicks go to onClick) unless it is empty.
     */
    public void initPubTitleBar(String title, boolean showBack, String menuText) {
        findViewById(R.id.pub_title_bar).setVisibility(View.VISIBLE);
        ((TextView) findViewById(R.id.pub_title_text)).setText(title);
        View back = findViewById(R.id.pub_title_back);
        back.setVisibility(showBack ? View.VISIBLE : View.GONE);
        back.setOnClickListener(v -> finish());
        TextView menu = findViewById(R.id.pub_title_menu);
        menu.setText(menuText);
        menu.setVisibility(TextUtils.isEmpty(menuText) ? View.GONE : View.VISIBLE);
        menu.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
    }

    public void showToast(String text, int duration) {
        Toast.makeText(this, text, duration).show();
    }
}
