// Stand-in for kotlinx.coroutines' main dispatcher holder.
package kotlinx.coroutines.internal;

import coroutines.Interceptors;
import dispatch.MainThreadDispatcher;

public final class i_2 {

    public static final Interceptors a = new MainThreadDispatcher(false);
}
