package app.account;

import agoc.mobile.account.MainActivity;

import androidx.lifecycle.G_2;
import androidx.lifecycle.I_2;
import androidx.lifecycle.J_2;
import androidx.lifecycle.K_2;

import kotlin.jvm.internal.ClassBasedDeclarationContainer;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;
import lazy.LazyViewModel;
import startup.StateCheck;

/**
 * Answers the startup sign-in check from the activity's AccountViewModel, creating that view model
 * on first use.
 */
public final class AccountStateCheck implements StateCheck {

    public final MainActivity activity;

    public AccountStateCheck(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean isSignedIn() {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        LazyViewModel lazyViewModel = activity.viewModelLazy;
        // The view model is built once and cached on the lazy holder. Later calls skip the
        // provider and factory work.
        G_2 viewModel = (G_2) lazyViewModel.cached;
        if (viewModel == null) {
            // The factory producer supplies the factory and the store producer supplies the store.
            // Both are ActivityViewModelProvider instances with different kinds.
            I_2 factory = (I_2) lazyViewModel.factoryProducer.invoke();
            K_2 store = (K_2) lazyViewModel.storeProducer.invoke();
            J_2 provider = new J_2(store, factory);
            KClass<?> typeToken = lazyViewModel.viewModelClass;
            Intrinsics.checkNotNullParameter(typeToken, "<this>");
            ClassBasedDeclarationContainer kClass = (ClassBasedDeclarationContainer) typeToken;
            Class<?> javaClass = kClass.getJClass();
            viewModel = provider.a(javaClass);
            lazyViewModel.cached = viewModel;
            Intrinsics.checkNotNullExpressionValue(viewModel, "ViewModelProvider(store,\u2026ed = it\n                }");
        }
        // The state starts as TRUE, so this reports signed in until the view model writes another
        // value.
        return ((AccountViewModel) viewModel).stateHolder.getValue();
    }
}
