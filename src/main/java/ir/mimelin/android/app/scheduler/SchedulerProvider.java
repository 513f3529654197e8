package ir.mimelin.android.app.scheduler;

import io.reactivex.Scheduler;

/**
 * Presenters get their schedulers through this interface rather than fixing them in code.
 */
public interface SchedulerProvider {

    Scheduler mainThread();

    Scheduler io();
}
