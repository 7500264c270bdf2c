// Stand-in for AndroidX's splash screen installer: holds the activity's frames while a check holds.
package startup;

import android.app.Activity;
import android.view.View;
import android.view.ViewTreeObserver;

public final class SplashHold {

    public static void install(Activity activity, StateCheck keepOnScreen) {
        View content = activity.findViewById(android.R.id.content);
        content.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                if (keepOnScreen.isSignedIn()) {
                    return false;
                }
                content.getViewTreeObserver().removeOnPreDrawListener(this);
                return true;
            }
        });
    }
}
