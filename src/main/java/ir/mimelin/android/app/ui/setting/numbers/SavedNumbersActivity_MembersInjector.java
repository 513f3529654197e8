/*
 * Completes a SavedNumbersActivity after it is created. create wraps three providers, and
 * injectMembers takes one value from each (presenter first, then adapter, then layout manager) and
 * assigns them to the activity's fields. Injection must run before the activity reads these
 * fields, since they are null until then.
 */
package ir.mimelin.android.app.ui.setting.numbers;

import android.support.v7.widget.LinearLayoutManager;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the activity's package-private presenter, adapter and layoutManager fields from their
 * providers.
 */
public final class SavedNumbersActivity_MembersInjector implements MembersInjector<SavedNumbersActivity> {
    private final Provider<SavedNumbersPresenter<SavedNumbersView>> presenterProvider;

    private final Provider<SavedNumbersAdapter> adapterProvider;

    private final Provider<LinearLayoutManager> layoutManagerProvider;

    public SavedNumbersActivity_MembersInjector(
            Provider<SavedNumbersPresenter<SavedNumbersView>> presenterProvider,
            Provider<SavedNumbersAdapter> adapterProvider,
            Provider<LinearLayoutManager> layoutManagerProvider) {
        // These asserts act only when assertions are enabled; otherwise a null provider is stored
        // and fails in injectMembers.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
        assert adapterProvider != null;
        this.adapterProvider = adapterProvider;
        assert layoutManagerProvider != null;
        this.layoutManagerProvider = layoutManagerProvider;
    }

    public static MembersInjector<SavedNumbersActivity> create(
            Provider<SavedNumbersPresenter<SavedNumbersView>> presenterProvider,
            Provider<SavedNumbersAdapter> adapterProvider,
            Provider<LinearLayoutManager> layoutManagerProvider) {
        return new SavedNumbersActivity_MembersInjector(
                presenterProvider, adapterProvider, layoutManagerProvider);
    }

    @Override
    public void injectMembers(SavedNumbersActivity instance) {
        // A null activity is rejected at once with an explicit message, before any provider is
        // asked.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.presenter = presenterProvider.get();
        instance.adapter = adapterProvider.get();
        instance.layoutManager = layoutManagerProvider.get();
    }
}
