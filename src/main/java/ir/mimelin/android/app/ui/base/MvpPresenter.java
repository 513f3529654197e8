package ir.mimelin.android.app.ui.base;

/**
 * Presenters may use their view only between attachView and detachView.
 */
public interface MvpPresenter<V extends MvpView> {

    void attachView(V mvpView);

    void detachView();

}
