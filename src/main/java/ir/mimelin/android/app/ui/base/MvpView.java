package ir.mimelin.android.app.ui.base;

/**
 * UI operations a presenter may call. Fragments forward them to their host activity, so they may
 * be dropped while detached.
 */
public interface MvpView {

    void hideKeyboard();

    void showLoading();

    void hideLoading();

    boolean isNetworkConnected();

    void showErrorMessage(String msg);

    void showErrorMessageRes(int resId);

    void showWarningMessage(String msg);

    void showWarningMessageRes(int resId);

    void showSuccessMessage(String msg);

    void showSuccessMessageRes(int resId);

    void showNetworkError();

    boolean copyToClipboard(String text);

    void openUrl(String url, boolean inChrome);

    void showLoginDialog();

    void shareText(String text);

    void navigateToSplash();

}
