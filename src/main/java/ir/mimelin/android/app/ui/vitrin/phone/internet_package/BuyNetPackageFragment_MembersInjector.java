/*
 * Dagger members injector that fills the fragment's presenter, two adapters and two layout
 * managers from four providers. The constructor, reached through create, keeps the providers.
 * injectMembers then calls get on each provider and writes the results straight into the
 * fragment's fields, so those fields must be visible to this package. The layout manager provider
 * serves both the packages list and the periods list through two separate get calls.
 */
package ir.mimelin.android.app.ui.vitrin.phone.internet_package;

import android.support.v7.widget.LinearLayoutManager;

import dagger.MembersInjector;

public final class BuyNetPackageFragment_MembersInjector
        implements MembersInjector<BuyNetPackageFragment> {
    private final javax.inject.Provider<BuyNetPackageMvpPresenter<BuyNetPackageMvpView>> presenterProvider;

    private final javax.inject.Provider<NetPackagePeriodsAdapter> periodsAdapterProvider;

    private final javax.inject.Provider<NetPackagesAdapter> packagesAdapterProvider;

    private final javax.inject.Provider<LinearLayoutManager> layoutManagerProvider;

    public BuyNetPackageFragment_MembersInjector(
            javax.inject.Provider<BuyNetPackageMvpPresenter<BuyNetPackageMvpView>> presenterProvider,
            javax.inject.Provider<NetPackagePeriodsAdapter> periodsAdapterProvider,
            javax.inject.Provider<NetPackagesAdapter> packagesAdapterProvider,
            javax.inject.Provider<LinearLayoutManager> layoutManagerProvider) {
        // These asserts only run when the JVM has assertions enabled. Otherwise a null provider is
        // kept and fails later with a NullPointerException inside injectMembers.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
        assert periodsAdapterProvider != null;
        this.periodsAdapterProvider = periodsAdapterProvider;
        assert packagesAdapterProvider != null;
        this.packagesAdapterProvider = packagesAdapterProvider;
        assert layoutManagerProvider != null;
        this.layoutManagerProvider = layoutManagerProvider;
    }

    public static MembersInjector<BuyNetPackageFragment> create(
            javax.inject.Provider<BuyNetPackageMvpPresenter<BuyNetPackageMvpView>> presenterProvider,
            javax.inject.Provider<NetPackagePeriodsAdapter> periodsAdapterProvider,
            javax.inject.Provider<NetPackagesAdapter> packagesAdapterProvider,
            javax.inject.Provider<LinearLayoutManager> layoutManagerProvider) {
        return new BuyNetPackageFragment_MembersInjector(
                presenterProvider, periodsAdapterProvider, packagesAdapterProvider, layoutManagerProvider);
    }

    @Override
    public void injectMembers(BuyNetPackageFragment instance) {
        // A null fragment is rejected before any provider is asked for a value.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.presenter = presenterProvider.get();
        instance.periodsAdapter = periodsAdapterProvider.get();
        instance.packagesAdapter = packagesAdapterProvider.get();
        instance.packagesLayoutManager = layoutManagerProvider.get();
        // This is a second get call rather than a reuse of the previous field. Whether both fields
        // end up holding the same object depends on how the provider is bound.
        instance.periodsLayoutManager = layoutManagerProvider.get();
    }
}
