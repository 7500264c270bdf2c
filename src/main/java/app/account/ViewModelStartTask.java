package app.account;

import core.VoidValue;
import coroutines.Resumable;
import coroutines.TaskContext;
import runtime.FunctionBase;

/**
 * The task that AccountViewModel launches: it writes FALSE to signedInFlow, which releases the
 * startup sign-in check, and completes with VoidValue.INSTANCE.
 */
public final class ViewModelStartTask extends FunctionBase implements Resumable {

    public final AccountViewModel viewModel;
    public final Resumable completion;

    public ViewModelStartTask(AccountViewModel viewModel, Resumable completion) {
        super(2);
        this.viewModel = viewModel;
        this.completion = completion;
    }

    public final ViewModelStartTask create(Resumable completion) {
        return new ViewModelStartTask(viewModel, completion);
    }

    public final Object invoke(Object scope, Resumable completion) {
        return create(completion).run();
    }

    private Object run() {
        viewModel.signedInFlow.setValue(Boolean.FALSE);
        return VoidValue.INSTANCE;
    }

    @Override
    public final TaskContext getContext() {
        return completion.getContext();
    }

    @Override
    public final void resume(Object outcome) {
        completion.resume(run());
    }
}
