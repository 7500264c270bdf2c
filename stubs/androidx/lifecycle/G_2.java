// Stand-in for AndroidX's ViewModel: the view-model base with its tags.
package androidx.lifecycle;

import java.util.HashMap;

public abstract class G_2 {

    public final HashMap<String, Object> a = new HashMap<>();

    public final Object c(Object value, String key) {
        synchronized (a) {
            Object kept = a.get(key);
            if (kept == null) {
                a.put(key, value);
                return value;
            }
            return kept;
        }
    }
}
