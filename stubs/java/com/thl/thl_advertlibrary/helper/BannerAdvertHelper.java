// Stand-in for the ad library's com.thl.thl_advertlibrary.helper.BannerAdvertHelper: a banner ad.
// Plain stand-in: puts no ad into the container.
package com.thl.thl_advertlibrary.helper;

import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

import com.thl.thl_advertlibrary.network.bean.AdvertModel;

public class BannerAdvertHelper {

    public void showAdvertModelItem(AppCompatActivity activity, ViewGroup container, AdvertModel model) {
    }
}
