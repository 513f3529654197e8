/*
 * Fills AddShebaActivity's presenter field from its provider each time injectMembers runs, and
 * onCreate needs this done before attachView.
 */
package ir.mimelin.android.app.ui.financial.sheba.add;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the activity's presenter field, which onCreate needs before attachView.
 */
public final class AddShebaActivity_MembersInjector implements MembersInjector<AddShebaActivity> {

    private final Provider<AddShebaPresenter<AddShebaView>> presenterProvider;

    public AddShebaActivity_MembersInjector(Provider<AddShebaPresenter<AddShebaView>> presenterProvider) {
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<AddShebaActivity> create(Provider<AddShebaPresenter<AddShebaView>> presenterProvider) {
        return new AddShebaActivity_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(AddShebaActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Replaces whatever presenter the field held; a null activity throws before the provider
        // is asked.
        instance.presenter = presenterProvider.get();
    }
}
