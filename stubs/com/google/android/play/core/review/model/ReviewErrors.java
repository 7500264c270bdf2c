// Stand-in for Play Core's review error codes: descriptions and documentation anchors by code.
package com.google.android.play.core.review.model;

import java.util.HashMap;

public final class ReviewErrors {

    public static final HashMap<Integer, String> descriptions = new HashMap<>();
    public static final HashMap<Integer, String> anchors = new HashMap<>();

    static {
        // Only -1 is listed; Play Core has further codes.
        descriptions.put(-1, "The Play Store app is either not installed or not the official version.");
        anchors.put(-1, "PLAY_STORE_NOT_FOUND");
    }
}
