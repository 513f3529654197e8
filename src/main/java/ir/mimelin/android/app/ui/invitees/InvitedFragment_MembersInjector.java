/*
 * Fills InvitedFragment's presenter, adapter and layoutManager fields from three providers when
 * injectMembers runs. setupView uses all three, so this must finish first. Each call asks every
 * provider again and overwrites the fields.
 */
package ir.mimelin.android.app.ui.invitees;

import android.support.v7.widget.LinearLayoutManager;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the fragment's package-private presenter, adapter and layoutManager fields from their
 * providers.
 */
public final class InvitedFragment_MembersInjector implements MembersInjector<InvitedFragment> {
    private final Provider<InviteesPresenter<InviteesView>> presenterProvider;

    private final Provider<InviteesAdapter> adapterProvider;

    private final Provider<LinearLayoutManager> layoutManagerProvider;

    public InvitedFragment_MembersInjector(
            Provider<InviteesPresenter<InviteesView>> presenterProvider,
            Provider<InviteesAdapter> adapterProvider,
            Provider<LinearLayoutManager> layoutManagerProvider) {
        // These asserts run only with assertions enabled; otherwise a null provider fails only
        // when injectMembers calls get on it.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
        assert adapterProvider != null;
        this.adapterProvider = adapterProvider;
        assert layoutManagerProvider != null;
        this.layoutManagerProvider = layoutManagerProvider;
    }

    public static MembersInjector<InvitedFragment> create(
            Provider<InviteesPresenter<InviteesView>> presenterProvider,
            Provider<InviteesAdapter> adapterProvider,
            Provider<LinearLayoutManager> layoutManagerProvider) {
        return new InvitedFragment_MembersInjector(
                presenterProvider, adapterProvider, layoutManagerProvider);
    }

    @Override
    public void injectMembers(InvitedFragment instance) {
        // A null fragment throws before any provider is asked.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.presenter = presenterProvider.get();
        instance.adapter = adapterProvider.get();
        // Only the instance is set here; setupView sets its orientation and attaches it to the
        // RecyclerView.
        instance.layoutManager = layoutManagerProvider.get();
    }
}
