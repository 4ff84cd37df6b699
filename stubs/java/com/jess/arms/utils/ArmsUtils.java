// Stand-in for the MVPArms framework's com.jess.arms.utils.ArmsUtils: starts an activity from the
// application context.
package com.jess.arms.utils;

import android.content.Context;
import android.content.Intent;

public class ArmsUtils {

    public static void startActivity(Intent intent) {
        Context app;
        try {
            app = (Context) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        app.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
