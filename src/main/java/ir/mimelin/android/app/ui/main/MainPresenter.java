/*
 * Declares the actions MainActivity forwards to its presenter: menu, back, header and drawer item
 * clicks, update download or cancel, credit loading, name saving and resume. Every method returns
 * void, so results come back through MainView calls.
 */
package ir.mimelin.android.app.ui.main;

import ir.mimelin.android.app.model.update.info.app.ClientInfoResponse;
import ir.mimelin.android.app.ui.base.MvpPresenter;

public interface MainPresenter<V extends MainView> extends MvpPresenter<V> {

    void downloadUpdate(ClientInfoResponse clientInfo);

    void saveUserName(String name);

    void onMenuClick();

    void onBack();

    void onCommonQuestionsClick();

    void onSetNameClick();

    void onTermsClick();

    void onSupportClick();

    void onAboutClick();

    void onUpdateCancelled();

    void onSyncCreditClick();

    void onViewResumed();

    void loadCredit();

    void onSignUpClick();

    void onLoginClick();

    void onInviteClick();
}
