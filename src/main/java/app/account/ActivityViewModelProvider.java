/*
 * Supplies, on demand, one of the two things a lazy view model lookup needs from a
 * ComponentActivity, chosen by the kind fixed at construction.
 */
package app.account;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.SavedStateViewModelFactory;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Kind 0 returns the activity's default factory, which is created once and kept in
 * defaultFactory. Any other kind returns the activity's view model store.
 */
public final class ActivityViewModelProvider extends Lambda<Object> implements Function0<Object> {

    public final int kind;
    public final ComponentActivity activity;

    public ActivityViewModelProvider(ComponentActivity activity, int kind) {
        super(0);
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                // The factory needs the Application, which is null before the activity is
                // attached, so an early request fails instead of building a factory without it.
                if (activity.getApplication() == null) {
                    throw new IllegalStateException("Your activity is not yet attached to the Application instance. You can't request ViewModel before onCreate call.");
                }
                if (activity.defaultFactory == null) {
                    // The launching intent's extras become the factory's default arguments; with
                    // no intent, null is passed.
                    activity.defaultFactory = new SavedStateViewModelFactory(activity.getApplication(), activity, activity.getIntent() != null ? activity.getIntent().getExtras() : null);
                }
                return activity.defaultFactory;
            default:
                // The store is fetched from the activity on each call and is not cached here.
                ViewModelStore viewModelStore = activity.getViewModelStore();
                Intrinsics.checkNotNullExpressionValue(viewModelStore, "viewModelStore");
                return viewModelStore;
        }
    }
}
