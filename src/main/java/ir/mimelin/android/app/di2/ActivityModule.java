/*
 * Dagger module that supplies the per-activity object graph for one AppCompatActivity: the
 * activity itself (also bound as Context), new RxJava CompositeDisposable, Handler and
 * SchedulerProvider objects, presenter bindings and RecyclerView adapters. Most presenter
 * providers are pass-through bindings. Dagger first builds the concrete class named by the
 * parameter, and the method hands it back under a generic interface key such as
 * MainPresenter<MainView>, so screens inject only the interface. Adapter providers build each
 * adapter from the activity Context, several of them with a new empty ArrayList. No method carries
 * a scope annotation, so Dagger calls a provider again for every injection request, and the
 * activity is the only object shared between injection points.
 */
package ir.mimelin.android.app.di2;

import android.content.Context;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;

import dagger.Module;
import dagger.Provides;
import io.reactivex.disposables.CompositeDisposable;
import ir.mimelin.android.app.ui.credit.CreditPresenter;
import ir.mimelin.android.app.ui.credit.CreditPresenterImpl;
import ir.mimelin.android.app.ui.credit.CreditView;
import ir.mimelin.android.app.ui.credit.increase.IncreaseCreditPresenter;
import ir.mimelin.android.app.ui.credit.increase.IncreaseCreditPresenterImpl;
import ir.mimelin.android.app.ui.credit.increase.IncreaseCreditView;
import ir.mimelin.android.app.ui.financial.BankAccountAdapter;
import ir.mimelin.android.app.ui.financial.FinancialPresenter;
import ir.mimelin.android.app.ui.financial.FinancialPresenterImpl;
import ir.mimelin.android.app.ui.financial.FinancialView;
import ir.mimelin.android.app.ui.financial.card.BankCardsAdapter;
import ir.mimelin.android.app.ui.financial.card.BankCardsPresenter;
import ir.mimelin.android.app.ui.financial.card.BankCardsPresenterImpl;
import ir.mimelin.android.app.ui.financial.card.BankCardsView;
import ir.mimelin.android.app.ui.financial.card.add.AddCardPresenter;
import ir.mimelin.android.app.ui.financial.card.add.AddCardPresenterImpl;
import ir.mimelin.android.app.ui.financial.card.add.AddCardView;
import ir.mimelin.android.app.ui.financial.sheba.ShebaMvpPresenter;
import ir.mimelin.android.app.ui.financial.sheba.ShebaMvpView;
import ir.mimelin.android.app.ui.financial.sheba.ShebaPresenter;
import ir.mimelin.android.app.ui.financial.sheba.add.AddShebaPresenter;
import ir.mimelin.android.app.ui.financial.sheba.add.AddShebaPresenterImpl;
import ir.mimelin.android.app.ui.financial.sheba.add.AddShebaView;
import ir.mimelin.android.app.ui.invitees.InviteesAdapter;
import ir.mimelin.android.app.ui.invitees.InviteesPresenter;
import ir.mimelin.android.app.ui.invitees.InviteesPresenterImpl;
import ir.mimelin.android.app.ui.invitees.InviteesView;
import ir.mimelin.android.app.ui.invitees.deleted.DeletedIdsPresenter;
import ir.mimelin.android.app.ui.invitees.deleted.DeletedIdsPresenterImpl;
import ir.mimelin.android.app.ui.invitees.deleted.DeletedIdsView;
import ir.mimelin.android.app.ui.invitees.subcategories.SubcategoriesAdapter;
import ir.mimelin.android.app.ui.invitees.subcategories.SubcategoriesPresenter;
import ir.mimelin.android.app.ui.invitees.subcategories.SubcategoriesPresenterImpl;
import ir.mimelin.android.app.ui.invitees.subcategories.SubcategoriesView;
import ir.mimelin.android.app.ui.invitees.subcategories_level2.SubcategoriesLevel2Adapter;
import ir.mimelin.android.app.ui.invitees.subcategories_level2.SubcategoriesLevel2Presenter;
import ir.mimelin.android.app.ui.invitees.subcategories_level2.SubcategoriesLevel2PresenterImpl;
import ir.mimelin.android.app.ui.invitees.subcategories_level2.SubcategoriesLevel2View;
import ir.mimelin.android.app.ui.login.forgotten.ForgetPasswordPresenter;
import ir.mimelin.android.app.ui.login.forgotten.ForgetPasswordPresenterImpl;
import ir.mimelin.android.app.ui.login.forgotten.ForgetPasswordView;
import ir.mimelin.android.app.ui.main.MainPresenter;
import ir.mimelin.android.app.ui.main.MainPresenterImpl;
import ir.mimelin.android.app.ui.main.MainView;
import ir.mimelin.android.app.ui.main.drawer.MenuLoggedInPresenter;
import ir.mimelin.android.app.ui.main.drawer.MenuLoggedInPresenterImpl;
import ir.mimelin.android.app.ui.main.drawer.MenuLoggedInView;
import ir.mimelin.android.app.ui.messages.MessagesAdapter;
import ir.mimelin.android.app.ui.messages.MessagesPresenter;
import ir.mimelin.android.app.ui.messages.MessagesPresenterImpl;
import ir.mimelin.android.app.ui.messages.MessagesView;
import ir.mimelin.android.app.ui.messages.show.ShowMessagePresenter;
import ir.mimelin.android.app.ui.messages.show.ShowMessagePresenterImpl;
import ir.mimelin.android.app.ui.messages.show.ShowMessageView;
import ir.mimelin.android.app.ui.setting.SettingPresenter;
import ir.mimelin.android.app.ui.setting.SettingPresenterImpl;
import ir.mimelin.android.app.ui.setting.SettingView;
import ir.mimelin.android.app.ui.setting.access.QuickAccessActivityAdapter;
import ir.mimelin.android.app.ui.setting.access.QuickAccessMvpPresenter;
import ir.mimelin.android.app.ui.setting.access.QuickAccessPresenter;
import ir.mimelin.android.app.ui.setting.access.QuickAccessView;
import ir.mimelin.android.app.ui.setting.numbers.SavedNumbersAdapter;
import ir.mimelin.android.app.ui.setting.numbers.SavedNumbersPresenter;
import ir.mimelin.android.app.ui.setting.numbers.SavedNumbersPresenterImpl;
import ir.mimelin.android.app.ui.setting.numbers.SavedNumbersView;
import ir.mimelin.android.app.ui.setting.numbers.add.AddNumberPresenter;
import ir.mimelin.android.app.ui.setting.numbers.add.AddNumberPresenterImpl;
import ir.mimelin.android.app.ui.setting.numbers.add.AddNumberView;
import ir.mimelin.android.app.ui.setting.reagent.SetReagentPresenter;
import ir.mimelin.android.app.ui.setting.reagent.SetReagentPresenterImpl;
import ir.mimelin.android.app.ui.setting.reagent.SetReagentView;
import ir.mimelin.android.app.ui.signup.SignUpPresenter;
import ir.mimelin.android.app.ui.signup.SignUpPresenterImpl;
import ir.mimelin.android.app.ui.signup.SignUpView;
import ir.mimelin.android.app.ui.splash.SplashMvpPresenter;
import ir.mimelin.android.app.ui.splash.SplashMvpView;
import ir.mimelin.android.app.ui.splash.SplashPresenter;
import ir.mimelin.android.app.ui.transaction.TransactionAdapter;
import ir.mimelin.android.app.ui.transaction.TransactionsPresenter;
import ir.mimelin.android.app.ui.transaction.TransactionsPresenterImpl;
import ir.mimelin.android.app.ui.transaction.TransactionsView;
import ir.mimelin.android.app.ui.transaction.payments.TransactionPresenter;
import ir.mimelin.android.app.ui.transaction.payments.TransactionPresenterImpl;
import ir.mimelin.android.app.ui.transaction.payments.TransactionView;
import ir.mimelin.android.app.ui.user.UserProfileAdapter;
import ir.mimelin.android.app.ui.user.UserProfilePresenter;
import ir.mimelin.android.app.ui.user.UserProfilePresenterImpl;
import ir.mimelin.android.app.ui.user.UserProfileView;
import ir.mimelin.android.app.ui.user.add_userid.AddUserIdPresenter;
import ir.mimelin.android.app.ui.user.add_userid.AddUserIdPresenterImpl;
import ir.mimelin.android.app.ui.user.add_userid.AddUserIdView;
import ir.mimelin.android.app.ui.user.edit_name.EditFullnamePresenter;
import ir.mimelin.android.app.ui.user.edit_name.EditFullnamePresenterImpl;
import ir.mimelin.android.app.ui.user.edit_name.EditFullnameView;
import ir.mimelin.android.app.ui.vitrin.VitrinAdapter;
import ir.mimelin.android.app.ui.vitrin.VitrinPresenter;
import ir.mimelin.android.app.ui.vitrin.VitrinPresenterImpl;
import ir.mimelin.android.app.ui.vitrin.VitrinView;
import ir.mimelin.android.app.ui.vitrin.adsl_wimax.ADSLAndWIMAXChargePresenter;
import ir.mimelin.android.app.ui.vitrin.adsl_wimax.ADSLAndWIMAXChargePresenterImpl;
import ir.mimelin.android.app.ui.vitrin.adsl_wimax.ADSLAndWIMAXChargeView;
import ir.mimelin.android.app.ui.vitrin.adsl_wimax.adsl_extension.ADSLExtensionPresenter;
import ir.mimelin.android.app.ui.vitrin.adsl_wimax.adsl_extension.ADSLExtensionPresenterImpl;
import ir.mimelin.android.app.ui.vitrin.adsl_wimax.adsl_extension.ADSLExtensionView;
import ir.mimelin.android.app.ui.vitrin.adsl_wimax.adsl_volume.ADSLVolumeAdapter;
import ir.mimelin.android.app.ui.vitrin.adsl_wimax.adsl_volume.BuyADSLVolumePresenter;
import ir.mimelin.android.app.ui.vitrin.adsl_wimax.adsl_volume.BuyADSLVolumePresenterImpl;
import ir.mimelin.android.app.ui.vitrin.adsl_wimax.adsl_volume.BuyADSLVolumeView;
import ir.mimelin.android.app.ui.vitrin.adsl_wimax.wimax.WimaxPresenter;
import ir.mimelin.android.app.ui.vitrin.adsl_wimax.wimax.WimaxPresenterImpl;
import ir.mimelin.android.app.ui.vitrin.adsl_wimax.wimax.WimaxView;
import ir.mimelin.android.app.ui.vitrin.bill.BillPresenter;
import ir.mimelin.android.app.ui.vitrin.bill.BillPresenterImpl;
import ir.mimelin.android.app.ui.vitrin.bill.BillView;
import ir.mimelin.android.app.ui.vitrin.bill.bill.WithBillIdPresenter;
import ir.mimelin.android.app.ui.vitrin.bill.bill.WithBillIdPresenterImpl;
import ir.mimelin.android.app.ui.vitrin.bill.bill.WithBillIdView;
import ir.mimelin.android.app.ui.vitrin.bill.irancell.IrancellPresenter;
import ir.mimelin.android.app.ui.vitrin.bill.irancell.IrancellPresenterImpl;
import ir.mimelin.android.app.ui.vitrin.bill.irancell.IrancellView;
import ir.mimelin.android.app.ui.vitrin.bill.mci.MCIPresenter;
import ir.mimelin.android.app.ui.vitrin.bill.mci.MCIPresenterImpl;
import ir.mimelin.android.app.ui.vitrin.bill.mci.MCIView;
import ir.mimelin.android.app.ui.vitrin.bill.utilities.UtilitiesPresenter;
import ir.mimelin.android.app.ui.vitrin.bill.utilities.UtilitiesPresenterImpl;
import ir.mimelin.android.app.ui.vitrin.bill.utilities.UtilitiesView;
import ir.mimelin.android.app.ui.vitrin.phone.charge_code.ChargeCodeContract;
import ir.mimelin.android.app.ui.vitrin.phone.charge_code.ChargeCodePresenter;
import ir.mimelin.android.app.ui.vitrin.phone.charge_code.ChargeCodeView;
import ir.mimelin.android.app.ui.vitrin.phone.direct_charge.ChargeAmountAdapter;
import ir.mimelin.android.app.ui.vitrin.phone.direct_charge.DirectChargePresenter;
import ir.mimelin.android.app.ui.vitrin.phone.direct_charge.DirectChargePresenterImpl;
import ir.mimelin.android.app.ui.vitrin.phone.direct_charge.DirectChargeView;
import ir.mimelin.android.app.ui.vitrin.phone.internet_package.BuyNetPackageMvpPresenter;
import ir.mimelin.android.app.ui.vitrin.phone.internet_package.BuyNetPackageMvpView;
import ir.mimelin.android.app.ui.vitrin.phone.internet_package.BuyNetPackagePresenterImpl;
import ir.mimelin.android.app.ui.vitrin.phone.internet_package.NetPackagePeriodsAdapter;
import ir.mimelin.android.app.ui.vitrin.phone.internet_package.NetPackagesAdapter;
import ir.mimelin.android.app.scheduler.AppSchedulerProvider;
import ir.mimelin.android.app.scheduler.SchedulerProvider;

import java.util.ArrayList;

@Module
public class ActivityModule {

    /**
     * Holds the activity passed in by whoever builds the component. It backs the Context,
     * AppCompatActivity and LinearLayoutManager bindings, so this module, and any component
     * holding it, keeps the activity reachable for as long as they live.
     */
    private AppCompatActivity activity;

    public ActivityModule(AppCompatActivity activity) {
        this.activity = activity;
    }

    /**
     * Binds the unqualified Context type to the activity, so every adapter below receives this
     * activity as its context. Another unqualified Context binding in the same component would
     * clash with this one.
     */
    @Provides
    Context getContext(){
        return activity;
    }

    /**
     * Exposes the same instance under its concrete type. provideLinearLayoutManager at the end of
     * the module gets its argument from this method.
     */
    @Provides
    AppCompatActivity getActivity(){
        return activity;
    }

    /**
     * The binding is unscoped, so two classes that both inject CompositeDisposable get separate
     * containers. Disposing one of them leaves subscriptions added to the other one running.
     */
    @Provides
    CompositeDisposable provideCompositeDisposable() {
        return new CompositeDisposable();
    }

    /**
     * The no-argument Handler constructor binds to the Looper of the thread doing the injection
     * and throws a RuntimeException if that thread has none. Any injection that pulls in this
     * binding therefore has to run on a Looper thread, such as the main thread, and posted work
     * runs on that same thread.
     */
    @Provides
    Handler provideHandler(){
        return new Handler();
    }

    /**
     * Every consumer that injects the SchedulerProvider interface receives whatever this method
     * returns. Changing the scheduler implementation for the whole graph therefore means changing
     * only this line, and each request still gets its own new AppSchedulerProvider.
     */
    @Provides
    SchedulerProvider provideSchedulerProvider() {
        return new AppSchedulerProvider();
    }

    @Provides
    SplashMvpPresenter<SplashMvpView> provideSplashPresenter(SplashPresenter<SplashMvpView> presenter) {
        return presenter;
    }

    /**
     * Because nothing is scoped, two injection sites that both ask for
     * ForgetPasswordPresenter<ForgetPasswordView> each receive their own presenter, and so their
     * own state. This holds for every presenter binding in the module.
     */
    @Provides
    ForgetPasswordPresenter<ForgetPasswordView> provideForgetPasswordPresenter(ForgetPasswordPresenterImpl<ForgetPasswordView> presenter) {
        return presenter;
    }

    @Provides
    SignUpPresenter<SignUpView> provideSignUpPresenter(SignUpPresenterImpl<SignUpView> presenter) {
        return presenter;
    }

    @Provides
    MainPresenter<MainView> provideMainPresenter(MainPresenterImpl<MainView> presenter) {
        return presenter;
    }

    /**
     * TransactionPresenter<TransactionView> is a different key from
     * TransactionsPresenter<TransactionsView>, which is bound further down. The two bindings
     * coexist, and swapping one return type for the other would give a duplicate or missing
     * binding.
     */
    @Provides
    TransactionPresenter<TransactionView> provideTransactionPresenter(TransactionPresenterImpl<TransactionView> presenter) {
        return presenter;
    }

    /**
     * Follows the same pass-through pattern. A screen that needs the logged-in menu presenter must
     * inject the interface type with the MenuLoggedInView argument exactly as written here.
     */
    @Provides
    MenuLoggedInPresenter<MenuLoggedInView> provideMenuLoggedInPresenter(MenuLoggedInPresenterImpl<MenuLoggedInView> presenter) {
        return presenter;
    }

    @Provides
    VitrinPresenter<VitrinView> provideVitrinPresenter(VitrinPresenterImpl<VitrinView> presenter) {
        return presenter;
    }

    @Provides
    InviteesPresenter<InviteesView> provideInviteesPresenter(InviteesPresenterImpl<InviteesView> presenter) {
        return presenter;
    }

    @Provides
    DeletedIdsPresenter<DeletedIdsView> provideDeletedInviteesPresenter(DeletedIdsPresenterImpl<DeletedIdsView> presenter) {
        return presenter;
    }

    /**
     * Each call builds the adapter on its own new, empty ArrayList. The adapter starts with zero
     * items, and no two injected InviteesAdapter instances share a backing list.
     */
    @Provides
    InviteesAdapter provideInviteesAdapter(Context context) {
        return new InviteesAdapter(context, new ArrayList<>());
    }

    /**
     * Unlike the list-taking adapters, this one is built from the context alone. The same holds
     * for SubcategoriesAdapter, BankCardsAdapter, QuickAccessActivityAdapter and SavedNumbersAdapter.
     */
    @Provides
    VitrinAdapter provideVitrinAdapter(Context context) {
        return new VitrinAdapter(context);
    }

    @Provides
    SubcategoriesPresenter<SubcategoriesView> provideSubcategoriesPresenter(SubcategoriesPresenterImpl<SubcategoriesView> presenter) {
        return presenter;
    }

    /**
     * The implementation class here is ShebaPresenter and the key is the
     * ShebaMvpPresenter<ShebaMvpView> interface. Injecting ShebaPresenter directly would be
     * resolved through its own constructor instead of this method, still producing a separate
     * instance.
     */
    @Provides
    ShebaMvpPresenter<ShebaMvpView> provideShebaPresenter(ShebaPresenter<ShebaMvpView> presenter) {
        return presenter;
    }

    @Provides
    BankCardsPresenter<BankCardsView> provideCardPresenter(BankCardsPresenterImpl<BankCardsView> presenter) {
        return presenter;
    }

    /**
     * Binds the saved-numbers presenter. Its adapter is provided separately by
     * provideNumbersAdapter and is built from the context alone, so the presenter and the adapter
     * are unrelated objects until a screen connects them.
     */
    @Provides
    SavedNumbersPresenter<SavedNumbersView> provideNumbersPresenter(SavedNumbersPresenterImpl<SavedNumbersView> presenter) {
        return presenter;
    }

    /**
     * This adapter takes only the context, while the level-two adapter just below also receives a
     * list. The two are independent bindings with no shared data.
     */
    @Provides
    SubcategoriesAdapter provideSubcategoriesAdapter(Context context) {
        return new SubcategoriesAdapter(context);
    }

    @Provides
    SubcategoriesLevel2Presenter<SubcategoriesLevel2View> provideSubcategories2Presenter(SubcategoriesLevel2PresenterImpl<SubcategoriesLevel2View> presenter) {
        return presenter;
    }

    /**
     * Uses the same empty-list construction as provideInviteesAdapter, with a new list for each
     * injection.
     */
    @Provides
    SubcategoriesLevel2Adapter provideSubcategoriesLevel2Adapter(Context context) {
        return new SubcategoriesLevel2Adapter(context, new ArrayList<>());
    }

    /**
     * The credit screen and the increase-credit screen below each get their own presenter key, so
     * neither one can receive the other's implementation by accident.
     */
    @Provides
    CreditPresenter<CreditView> provideCreditPresenter(CreditPresenterImpl<CreditView> presenter) {
        return presenter;
    }

    @Provides
    IncreaseCreditPresenter<IncreaseCreditView> provideIncreaseCreditPresenter(IncreaseCreditPresenterImpl<IncreaseCreditView> presenter) {
        return presenter;
    }

    @Provides
    MessagesPresenter<MessagesView> provideMessagesPresenter(MessagesPresenterImpl<MessagesView> presenter) {
        return presenter;
    }

    @Provides
    AddCardPresenter<AddCardView> provideAddCardPresenter(AddCardPresenterImpl<AddCardView> presenter) {
        return presenter;
    }

    /**
     * Starts with an empty list, like the other list-taking adapters. A second injected
     * MessagesAdapter would not see rows added to the first.
     */
    @Provides
    MessagesAdapter provideMessagesAdapter(Context context) {
        return new MessagesAdapter(context, new ArrayList<>());
    }

    @Provides
    BankCardsAdapter provideCardAdapter(Context context) {
        return new BankCardsAdapter(context);
    }

    @Provides
    ShowMessagePresenter<ShowMessageView> provideShowMessagePresenter(ShowMessagePresenterImpl<ShowMessageView> presenter) {
        return presenter;
    }

    @Provides
    SetReagentPresenter<SetReagentView> provideSetReagentPresenter(SetReagentPresenterImpl<SetReagentView> presenter) {
        return presenter;
    }

    /**
     * The key is TransactionsPresenter<TransactionsView>, whatever the provider is called. Its
     * paired TransactionAdapter below is a separate, unscoped binding.
     */
    @Provides
    TransactionsPresenter<TransactionsView> provideTransactionFragmentPresenter(TransactionsPresenterImpl<TransactionsView> presenter) {
        return presenter;
    }

    @Provides
    TransactionAdapter provideTransactionAdapter(Context context) {
        return new TransactionAdapter(context, new ArrayList<>());
    }

    /**
     * The binding is keyed by UserProfilePresenter<UserProfileView>, whatever the method name
     * says; the same applies to the other providers whose names differ from their types.
     */
    @Provides
    UserProfilePresenter<UserProfileView> provideUserPresenter(UserProfilePresenterImpl<UserProfileView> presenter) {
        return presenter;
    }

    @Provides
    AddUserIdPresenter<AddUserIdView> provideAddUserIdPresenter(AddUserIdPresenterImpl<AddUserIdView> presenter) {
        return presenter;
    }

    @Provides
    EditFullnamePresenter<EditFullnameView> provideEditFullnamePresenter(EditFullnamePresenterImpl<EditFullnameView> presenter) {
        return presenter;
    }

    @Provides
    FinancialPresenter<FinancialView> provideFinancialPresenter(FinancialPresenterImpl<FinancialView> presenter) {
        return presenter;
    }

    /**
     * As with the Sheba binding, the key is the Mvp interface
     * QuickAccessMvpPresenter<QuickAccessView> and the implementation is QuickAccessPresenter, so
     * screens must inject the Mvp type to go through this method.
     */
    @Provides
    QuickAccessMvpPresenter<QuickAccessView> provideAccessPresenter(QuickAccessPresenter<QuickAccessView> presenter) {
        return presenter;
    }

    /**
     * Creates the bank-account adapter with zero rows and a list of its own for each request.
     */
    @Provides
    BankAccountAdapter provideFinancialAdapter(Context context) {
        return new BankAccountAdapter(context, new ArrayList<>());
    }

    @Provides
    QuickAccessActivityAdapter provideQuickAccessAdapter(Context context) {
        return new QuickAccessActivityAdapter(context);
    }

    @Provides
    UserProfileAdapter provideUserAdapter(Context context) {
        return new UserProfileAdapter(context, new ArrayList<>());
    }

    @Provides
    AddShebaPresenter<AddShebaView> provideAddShebaPresenter(AddShebaPresenterImpl<AddShebaView> presenter) {
        return presenter;
    }

    @Provides
    SettingPresenter<SettingView> provideSettingPresenter(SettingPresenterImpl<SettingView> presenter) {
        return presenter;
    }

    /**
     * Takes only the context. Unlike the list-taking adapters, it receives no list from this
     * module.
     */
    @Provides
    SavedNumbersAdapter provideNumbersAdapter(Context context) {
        return new SavedNumbersAdapter(context);
    }

    @Provides
    AddNumberPresenter<AddNumberView> provideAddNumberPresenter(AddNumberPresenterImpl<AddNumberView> presenter) {
        return presenter;
    }

    @Provides
    DirectChargePresenter<DirectChargeView> provideDirectChargePresenter(DirectChargePresenterImpl<DirectChargeView> presenter) {
        return presenter;
    }

    /**
     * Each injection gets a new adapter over a new empty list, so charge amounts shown by one
     * instance never appear in another.
     */
    @Provides
    ChargeAmountAdapter provideChargeAmountAdapter(Context context) {
        return new ChargeAmountAdapter(context, new ArrayList<>());
    }

    @Provides
    BuyNetPackageMvpPresenter<BuyNetPackageMvpView> provideBuyNetPackagePresenter(BuyNetPackagePresenterImpl<BuyNetPackageMvpView> presenter) {
        return presenter;
    }

    /**
     * This adapter and the periods adapter below are two separate types, each with its own empty
     * list. A screen that injects both holds two unrelated lists.
     */
    @Provides
    NetPackagesAdapter provideNetPackagesAdapter(Context context) {
        return new NetPackagesAdapter(context, new ArrayList<>());
    }

    @Provides
    NetPackagePeriodsAdapter provideNetPackagePeriodsAdapter(Context context) {
        return new NetPackagePeriodsAdapter(context, new ArrayList<>());
    }

    /**
     * The key here is ChargeCodeContract<ChargeCodeView>, so callers must inject the contract
     * type. The return type of this method is the only thing that decides which key the presenter
     * is reachable under.
     */
    @Provides
    ChargeCodeContract<ChargeCodeView> provideChargeCodePresenter(ChargeCodePresenter<ChargeCodeView> presenter) {
        return presenter;
    }

    @Provides
    ADSLAndWIMAXChargePresenter<ADSLAndWIMAXChargeView> provideAdslWimaxPresenter(ADSLAndWIMAXChargePresenterImpl<ADSLAndWIMAXChargeView> presenter) {
        return presenter;
    }

    @Provides
    BuyADSLVolumePresenter<BuyADSLVolumeView> provideAdslVolumePresenter(BuyADSLVolumePresenterImpl<BuyADSLVolumeView> presenter) {
        return presenter;
    }

    /**
     * Same construction as the other list-taking adapters: the activity context plus a new empty
     * list for each request.
     */
    @Provides
    ADSLVolumeAdapter provideAdslVolumeAdapter(Context context) {
        return new ADSLVolumeAdapter(context, new ArrayList<>());
    }

    @Provides
    ADSLExtensionPresenter<ADSLExtensionView> provideAdslExtensionPresenter(ADSLExtensionPresenterImpl<ADSLExtensionView> presenter) {
        return presenter;
    }

    @Provides
    WimaxPresenter<WimaxView> provideWimaxPresenter(WimaxPresenterImpl<WimaxView> presenter) {
        return presenter;
    }

    /**
     * Binds the Irancell bill presenter. MCI, utilities, bill and bill-id presenters follow as
     * separate keys, so each bill screen resolves its own implementation.
     */
    @Provides
    IrancellPresenter<IrancellView> provideIrancellBillPresenter(IrancellPresenterImpl<IrancellView> presenter) {
        return presenter;
    }

    @Provides
    MCIPresenter<MCIView> provideMciBillPresenter(MCIPresenterImpl<MCIView> presenter) {
        return presenter;
    }

    @Provides
    UtilitiesPresenter<UtilitiesView> provideUtilitiesPresenter(UtilitiesPresenterImpl<UtilitiesView> presenter) {
        return presenter;
    }

    @Provides
    BillPresenter<BillView> provideBillPresenter(BillPresenterImpl<BillView> presenter) {
        return presenter;
    }

    @Provides
    WithBillIdPresenter<WithBillIdView> provideBillDetailPresenter(WithBillIdPresenterImpl<WithBillIdView> presenter) {
        return presenter;
    }

    /**
     * Handing out a new LinearLayoutManager for each request matters because RecyclerView throws
     * an IllegalArgumentException when it is given a layout manager already attached to another
     * RecyclerView. Two lists on one screen therefore each need their own injected instance.
     */
    @Provides
    LinearLayoutManager provideLinearLayoutManager(AppCompatActivity activity) {
        // The parameter shadows the field but resolves to the same activity through getActivity.
        // The one-argument constructor gives vertical orientation with no reversed layout.
        return new LinearLayoutManager(activity);
    }
}
