package com.thl.doutuframe.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

/**
 * A fragment built in steps: the layout thisLayoutResourceId() as rootView, initializeView(),
 * initData(). The host calls onBack() when back is pressed while it shows this fragment.
 */
public abstract class BaseAppFragment extends Fragment implements View.OnClickListener {
    protected View rootView;
    private PhotoHelper photoHelper;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(thisLayoutResourceId(), container, false);
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initializeView();
        initData();
    }

    public abstract int thisLayoutResourceId();

    public abstract void initializeView();

    public abstract void initData();

    @Override
    public void onClick(View v) {
    }

    public void onBack() {
    }

    /** This fragment's photo helper, made on first use; results come to onActivityResult. */
    public PhotoHelper getPhotoHelper() {
        if (photoHelper == null) {
            photoHelper = new PhotoHelper(this);
        }
        return photoHelper;
    }
}
