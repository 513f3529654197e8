package ir.mimelin.android.app.scheduler;

import io.reactivex.h;

/**
 * Presenters get their schedulers through this interface rather than fixing them in code.
 */
public interface SchedulerProvider {

    h mainThread();

    h io();
}
