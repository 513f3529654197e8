package ir.mimelin.android.app.scheduler;

import io.reactivex.h;

/**
 * Production binding of SchedulerProvider; presenters receive the interface, so a different
 * implementation can be passed in instead.
 */
public class AppSchedulerProvider implements SchedulerProvider {

    @Override
    public h mainThread() {
        return io.reactivex.a.b.a_2.a();
    }

    @Override
    public h io() {
        return io.reactivex.g.a_2.a();
    }
}
