// Stand-in for AndroidX's ViewModel: the view-model base with its tags.
package androidx.lifecycle;

import java.util.HashMap;

public abstract class ViewModel {

    public final HashMap<String, Object> bagOfTags = new HashMap<>();

    public final Object setTagIfAbsent(Object value, String key) {
        synchronized (bagOfTags) {
            Object kept = bagOfTags.get(key);
            if (kept == null) {
                bagOfTags.put(key, value);
                return value;
            }
            return kept;
        }
    }
}
