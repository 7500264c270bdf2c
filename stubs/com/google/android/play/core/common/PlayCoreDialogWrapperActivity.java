// Stand-in for Play Core's dialog wrapper activity; the review dialog itself is the Play Store's.
package com.google.android.play.core.common;

import android.app.Activity;

/**
 * Empty; launches nothing.
 */
public class PlayCoreDialogWrapperActivity extends Activity {
}
