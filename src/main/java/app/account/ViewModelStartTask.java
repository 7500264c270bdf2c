/*
 * A coroutine body with no suspension point, so it runs to its end the first time invokeSuspend is
 * called.
 */
package app.account;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * The task that AccountViewModel launches: it writes FALSE to signedInFlow, which releases the
 * startup sign-in check, and completes with Unit.INSTANCE.
 */
public final class ViewModelStartTask extends SuspendLambda implements Function2<Object, Object, Object> {

    public final AccountViewModel viewModel;

    public ViewModelStartTask(AccountViewModel viewModel, Continuation<Object> completion) {
        // Arity 2 matches invoke's two arguments, scope and completion.
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    @SuppressWarnings({"rawtypes", "unchecked"})
    public final Continuation create(Continuation completion) {
        return new ViewModelStartTask(viewModel, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // The scope is unused; a fresh copy bound to completion runs at once, and returning Unit
        // rather than a suspension marker tells the caller it has already finished.
        return ((ViewModelStartTask) create((Continuation<?>) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    protected final Object invokeSuspend(Object outcome) {
        viewModel.signedInFlow.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
