package ir.mimelin.android.app.scheduler;

import io.reactivex.Scheduler;

/**
 * Production binding of SchedulerProvider; presenters receive the interface, so a different
 * implementation can be passed in instead.
 */
public class AppSchedulerProvider implements SchedulerProvider {

    @Override
    public Scheduler mainThread() {
        return io.reactivex.android.schedulers.AndroidSchedulers.mainThread();
    }

    @Override
    public Scheduler io() {
        return io.reactivex.schedulers.Schedulers.io();
    }
}
