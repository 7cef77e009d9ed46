/*
 * Wraps RecentlyDeletedActivity.recoverSelected as a zero-argument Kotlin function that launches a
 * RecoverNoteList job in the view model's scope and returns Unit at once, without waiting for the
 * job.
 */
package app.recentlydeleted.actions;

import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;


import com.fenvevan.notes.recentlydeleted.RecentlyDeletedActivity;
import com.fenvevan.notes.recentlydeleted.RecentlyDeletedViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class RecoverSelectedFunction extends FunctionReferenceImpl implements Function0 {

  public RecoverSelectedFunction(Object o) {
    super(0, o, RecentlyDeletedActivity.class, "recoverSelected", "recoverSelected()V", 0);
  }

  @Override
  public Object invoke() {
    RecentlyDeletedActivity recentlyDeletedActivity = (RecentlyDeletedActivity) this.receiver;

    // selectedItems is read inside the coroutine lambda, so the job uses whatever list the field
    // holds when the lambda runs, not when invoke is called.
    RecentlyDeletedViewModel vm = recentlyDeletedActivity.getViewModel();

    // Hands the activity's current selectedItems to RecoverNoteList inside the view model scope,
    // on the IO dispatcher.
    BuildersKt.launch(
        ViewModelKt.getViewModelScope(vm),
        vm.dispatcherProvider.io(),
        CoroutineStart.DEFAULT,
        (scope, continuation) -> new RecoverNoteList(vm, recentlyDeletedActivity.selectedItems).invoke(continuation)
    );
    return Unit.INSTANCE;
  }
}
