// Stand-in for Play Core's review service client: a connection only where the Play Store is installed.
package com.google.android.play.core.review;

import android.content.Context;
import android.content.pm.PackageManager;

import com.google.android.play.core.common.PlayLogger;

public final class ReviewServiceClient {

    public static final PlayLogger logger = new PlayLogger("ReviewService");

    public final Context context;
    public final String packageName;
    public final ReviewServiceConnection connection;

    public ReviewServiceClient(Context context) {
        this.context = context;
        this.packageName = context.getPackageName();
        ReviewServiceConnection connection;
        try {
            // Only looks the package up; Play Core binds to a Play Store service instead.
            context.getPackageManager().getPackageInfo("com.android.vending", 0);
            connection = new ReviewServiceConnection();
        } catch (PackageManager.NameNotFoundException e) {
            connection = null;
        }
        this.connection = connection;
    }
}
