package app.account;

import agoc.mobile.account.MainActivity;

import androidx.core.splashscreen.SplashScreen;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.internal.ClassBasedDeclarationContainer;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;

/**
 * Answers the startup sign-in check from the activity's AccountViewModel, creating that view model
 * on first use.
 */
public final class AccountStateCheck implements SplashScreen.KeepOnScreenCondition {

    public final MainActivity activity;

    public AccountStateCheck(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean shouldKeepOnScreen() {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        ViewModelLazy lazyViewModel = activity.viewModelLazy;
        // The view model is built once and cached on the lazy holder. Later calls skip the
        // provider and factory work.
        ViewModel viewModel = (ViewModel) lazyViewModel.cached;
        if (viewModel == null) {
            // The factory producer supplies the factory and the store producer supplies the store.
            // Both are ActivityViewModelProvider instances with different kinds.
            ViewModelProvider.Factory factory = (ViewModelProvider.Factory) lazyViewModel.factoryProducer.invoke();
            ViewModelStore store = (ViewModelStore) lazyViewModel.storeProducer.invoke();
            ViewModelProvider provider = new ViewModelProvider(store, factory);
            KClass<?> viewModelClass = lazyViewModel.viewModelClass;
            Intrinsics.checkNotNullParameter(viewModelClass, "<this>");
            ClassBasedDeclarationContainer kClass = (ClassBasedDeclarationContainer) viewModelClass;
            Class<?> javaClass = kClass.getJClass();
            viewModel = provider.get(javaClass);
            lazyViewModel.cached = viewModel;
            Intrinsics.checkNotNullExpressionValue(viewModel, "ViewModelProvider(store,\u2026ed = it\n                }");
        }
        // The state starts as TRUE, so this keeps the splash on screen until the view model writes
        // another value.
        return ((AccountViewModel) viewModel).stateHolder.getValue();
    }
}
