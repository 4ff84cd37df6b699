package com.thl.utils;

import android.content.Context;
import android.media.MediaScannerConnection;

/**
 * Picture helpers.
 */
public class BitmapUtil {

    /** Asks the media scanner to add the file, so it shows in the gallery. */
    public static void scanFile(Context context, String path) {
        MediaScannerConnection.scanFile(context, new String[]{path}, null, null);
    }
}
