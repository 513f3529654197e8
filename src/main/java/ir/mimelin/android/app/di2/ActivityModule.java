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
import ir.mimelin.android.app.ui.financial.FinancialAdapter;
import ir.mimelin.android.app.ui.financial.FinancialFragmentPresenter;
import ir.mimelin.android.app.ui.financial.FinancialFragmentPresenterImpl;
import ir.mimelin.android.app.ui.financial.FinancialFragmentView;
import ir.mimelin.android.app.ui.financial.card.CardPresenter;
import ir.mimelin.android.app.ui.financial.card.CardPresenterImpl;
import ir.mimelin.android.app.ui.financial.card.CardView;
import ir.mimelin.android.app.ui.financial.card.CardsAdapter;
import ir.mimelin.android.app.ui.financial.card.add.AddCardPresenter;
import ir.mimelin.android.app.ui.financial.card.add.AddCardPresenterImpl;
import ir.mimelin.android.app.ui.financial.card.add.AddCardView;
import ir.mimelin.android.app.ui.financial.sheba.ShebaPresenter;
import ir.mimelin.android.app.ui.financial.sheba.ShebaPresenterImpl;
import ir.mimelin.android.app.ui.financial.sheba.ShebaView;
import ir.mimelin.android.app.ui.financial.sheba.add.AddShebaPresenter;
import ir.mimelin.android.app.ui.financial.sheba.add.AddShebaPresenterImpl;
import ir.mimelin.android.app.ui.financial.sheba.add.AddShebaView;
import ir.mimelin.android.app.ui.invitees.InviteesAdapter;
import ir.mimelin.android.app.ui.invitees.InviteesPresenter;
import ir.mimelin.android.app.ui.invitees.InviteesPresenterImpl;
import ir.mimelin.android.app.ui.invitees.InviteesView;
import ir.mimelin.android.app.ui.invitees.deleted.DeletedInviteesPresenter;
import ir.mimelin.android.app.ui.invitees.deleted.DeletedInviteesPresenterImpl;
import ir.mimelin.android.app.ui.invitees.deleted.DeletedInviteesView;
import ir.mimelin.android.app.ui.invitees.subcategories.SubcategoriesAdapter;
import ir.mimelin.android.app.ui.invitees.subcategories.SubcategoriesPresenter;
import ir.mimelin.android.app.ui.invitees.subcategories.SubcategoriesPresenterImpl;
import ir.mimelin.android.app.ui.invitees.subcategories.SubcategoriesView;
import ir.mimelin.android.app.ui.invitees.subcategories_level2.Subcategories2Adapter;
import ir.mimelin.android.app.ui.invitees.subcategories_level2.Subcategories2Presenter;
import ir.mimelin.android.app.ui.invitees.subcategories_level2.Subcategories2PresenterImpl;
import ir.mimelin.android.app.ui.invitees.subcategories_level2.Subcategories2View;
import ir.mimelin.android.app.ui.login.forgotten.ForgotPasswordPresenter;
import ir.mimelin.android.app.ui.login.forgotten.ForgotPasswordPresenterImpl;
import ir.mimelin.android.app.ui.login.forgotten.ForgotPasswordView;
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
import ir.mimelin.android.app.ui.setting.access.AccessPresenter;
import ir.mimelin.android.app.ui.setting.access.AccessPresenterImpl;
import ir.mimelin.android.app.ui.setting.access.AccessView;
import ir.mimelin.android.app.ui.setting.access.QuickAccessActivityAdapter;
import ir.mimelin.android.app.ui.setting.numbers.NumbersAdapter;
import ir.mimelin.android.app.ui.setting.numbers.NumbersPresenter;
import ir.mimelin.android.app.ui.setting.numbers.NumbersPresenterImpl;
import ir.mimelin.android.app.ui.setting.numbers.NumbersView;
import ir.mimelin.android.app.ui.setting.numbers.add.AddNumberPresenter;
import ir.mimelin.android.app.ui.setting.numbers.add.AddNumberPresenterImpl;
import ir.mimelin.android.app.ui.setting.numbers.add.AddNumberView;
import ir.mimelin.android.app.ui.setting.reagent.SetReagentPresenter;
import ir.mimelin.android.app.ui.setting.reagent.SetReagentPresenterImpl;
import ir.mimelin.android.app.ui.setting.reagent.SetReagentView;
import ir.mimelin.android.app.ui.signup.SignUpPresenter;
import ir.mimelin.android.app.ui.signup.SignUpPresenterImpl;
import ir.mimelin.android.app.ui.signup.SignUpView;
import ir.mimelin.android.app.ui.splash.SplashPresenter;
import ir.mimelin.android.app.ui.splash.SplashPresenterImpl;
import ir.mimelin.android.app.ui.splash.SplashView;
import ir.mimelin.android.app.ui.transaction.TransactionAdapter;
import ir.mimelin.android.app.ui.transaction.TransactionFragmentPresenter;
import ir.mimelin.android.app.ui.transaction.TransactionFragmentPresenterImpl;
import ir.mimelin.android.app.ui.transaction.TransactionFragmentView;
import ir.mimelin.android.app.ui.transaction.payments.TransactionPresenter;
import ir.mimelin.android.app.ui.transaction.payments.TransactionPresenterImpl;
import ir.mimelin.android.app.ui.transaction.payments.TransactionView;
import ir.mimelin.android.app.ui.user.UserAdapter;
import ir.mimelin.android.app.ui.user.UserFragmentPresenter;
import ir.mimelin.android.app.ui.user.UserFragmentPresenterImpl;
import ir.mimelin.android.app.ui.user.UserFragmentView;
import ir.mimelin.android.app.ui.user.add_userid.UserIdDialogPresenter;
import ir.mimelin.android.app.ui.user.add_userid.UserIdDialogPresenterImpl;
import ir.mimelin.android.app.ui.user.add_userid.UserIdDialogView;
import ir.mimelin.android.app.ui.user.edit_name.EditFullnameDialogPresenter;
import ir.mimelin.android.app.ui.user.edit_name.EditFullnameDialogPresenterImpl;
import ir.mimelin.android.app.ui.user.edit_name.EditFullnameDialogView;
import ir.mimelin.android.app.ui.vitrin.VitrinAdapter;
import ir.mimelin.android.app.ui.vitrin.VitrinPresenter;
import ir.mimelin.android.app.ui.vitrin.VitrinPresenterImpl;
import ir.mimelin.android.app.ui.vitrin.VitrinView;
import ir.mimelin.android.app.ui.vitrin.adsl_wimax.AdslWimaxPresenter;
import ir.mimelin.android.app.ui.vitrin.adsl_wimax.AdslWimaxPresenterImpl;
import ir.mimelin.android.app.ui.vitrin.adsl_wimax.AdslWimaxView;
import ir.mimelin.android.app.ui.vitrin.adsl_wimax.adsl_extension.AdslExtensionPresenter;
import ir.mimelin.android.app.ui.vitrin.adsl_wimax.adsl_extension.AdslExtensionPresenterImpl;
import ir.mimelin.android.app.ui.vitrin.adsl_wimax.adsl_extension.AdslExtensionView;
import ir.mimelin.android.app.ui.vitrin.adsl_wimax.adsl_volume.ADSLVolumeAdapter;
import ir.mimelin.android.app.ui.vitrin.adsl_wimax.adsl_volume.AdslVolumePresenter;
import ir.mimelin.android.app.ui.vitrin.adsl_wimax.adsl_volume.AdslVolumePresenterImpl;
import ir.mimelin.android.app.ui.vitrin.adsl_wimax.adsl_volume.AdslVolumeView;
import ir.mimelin.android.app.ui.vitrin.adsl_wimax.wimax.WimaxPresenter;
import ir.mimelin.android.app.ui.vitrin.adsl_wimax.wimax.WimaxPresenterImpl;
import ir.mimelin.android.app.ui.vitrin.adsl_wimax.wimax.WimaxView;
import ir.mimelin.android.app.ui.vitrin.bill.BillPresenter;
import ir.mimelin.android.app.ui.vitrin.bill.BillPresenterImpl;
import ir.mimelin.android.app.ui.vitrin.bill.BillView;
import ir.mimelin.android.app.ui.vitrin.bill.bill.BillDetailPresenter;
import ir.mimelin.android.app.ui.vitrin.bill.bill.BillDetailPresenterImpl;
import ir.mimelin.android.app.ui.vitrin.bill.bill.BillDetailView;
import ir.mimelin.android.app.ui.vitrin.bill.irancell.IrancellBillPresenter;
import ir.mimelin.android.app.ui.vitrin.bill.irancell.IrancellBillPresenterImpl;
import ir.mimelin.android.app.ui.vitrin.bill.irancell.IrancellBillView;
import ir.mimelin.android.app.ui.vitrin.bill.mci.MciBillPresenter;
import ir.mimelin.android.app.ui.vitrin.bill.mci.MciBillPresenterImpl;
import ir.mimelin.android.app.ui.vitrin.bill.mci.MciBillView;
import ir.mimelin.android.app.ui.vitrin.bill.utilities.UtilitiesBillPresenter;
import ir.mimelin.android.app.ui.vitrin.bill.utilities.UtilitiesBillPresenterImpl;
import ir.mimelin.android.app.ui.vitrin.bill.utilities.UtilitiesBillView;
import ir.mimelin.android.app.ui.vitrin.phone.charge_code.ChargeCodePresenter;
import ir.mimelin.android.app.ui.vitrin.phone.charge_code.ChargeCodePresenterImpl;
import ir.mimelin.android.app.ui.vitrin.phone.charge_code.ChargeCodeView;
import ir.mimelin.android.app.ui.vitrin.phone.direct_charge.ChargeAmountAdapter;
import ir.mimelin.android.app.ui.vitrin.phone.direct_charge.DirectChargePresenter;
import ir.mimelin.android.app.ui.vitrin.phone.direct_charge.DirectChargePresenterImpl;
import ir.mimelin.android.app.ui.vitrin.phone.direct_charge.DirectChargeView;
import ir.mimelin.android.app.ui.vitrin.phone.internet_package.BuyNetPackagePresenter;
import ir.mimelin.android.app.ui.vitrin.phone.internet_package.BuyNetPackagePresenterImpl;
import ir.mimelin.android.app.ui.vitrin.phone.internet_package.BuyNetPackageView;
import ir.mimelin.android.app.ui.vitrin.phone.internet_package.NetPackagePeriodsAdapter;
import ir.mimelin.android.app.ui.vitrin.phone.internet_package.NetPackagesAdapter;
import ir.mimelin.android.app.scheduler.AppSchedulerProvider;
import ir.mimelin.android.app.scheduler.SchedulerProvider;

import java.util.ArrayList;

/**
 * Activity-level bindings. No method here carries a scope annotation, so Dagger calls the matching
 * method again for every injection request, and the module itself caches nothing it returns.
 */
@Module
public class ActivityModule {

    /**
     * Every Context and AppCompatActivity in this graph resolves to this one object, so anything
     * built here holds a reference to the activity for as long as it lives.
     */
    private AppCompatActivity activity;

    /**
     * Dagger cannot create an activity, so the caller builds the module around an existing one;
     * everything this module creates is tied to that activity instance.
     */
    public ActivityModule(AppCompatActivity activity) {
        this.activity = activity;
    }

    /**
     * This is the activity itself, not the application context, so adapters built from it use the
     * activity's theme and keep the activity reachable.
     */
    @Provides
    Context getContext(){
        return activity;
    }

    /**
     * Same instance as getContext(); this binding serves consumers that ask for AppCompatActivity
     * by type, such as provideLinearLayoutManager below.
     */
    @Provides
    AppCompatActivity getActivity(){
        return activity;
    }

    /**
     * Each request gets a new CompositeDisposable. Two classes that both inject one hold separate
     * containers, so clearing one does not dispose subscriptions added to the other.
     */
    @Provides
    CompositeDisposable provideCompositeDisposable() {
        return new CompositeDisposable();
    }

    /**
     * The no-argument Handler binds to the Looper of the thread doing the injection; injecting on
     * a thread without a prepared Looper throws a RuntimeException. Each request gets its own
     * Handler, so callbacks posted through one cannot be removed through another.
     */
    @Provides
    Handler provideHandler(){
        return new Handler();
    }

    /**
     * A new AppSchedulerProvider per request. Consumers depend only on the SchedulerProvider
     * interface, so a different implementation can be bound here without touching them.
     */
    @Provides
    SchedulerProvider provideSchedulerProvider() {
        return new AppSchedulerProvider();
    }

    @Provides
    SplashPresenter<SplashView> provideSplashPresenter(SplashPresenterImpl<SplashView> presenter) {
        return presenter;
    }

    /**
     * Dagger keys the binding by return type, not by method name, so the "Forget" in the name has
     * no effect on which type is served.
     */
    @Provides
    ForgotPasswordPresenter<ForgotPasswordView> provideForgetPasswordPresenter(ForgotPasswordPresenterImpl<ForgotPasswordView> presenter) {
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

    @Provides
    TransactionPresenter<TransactionView> provideTransactionPresenter(TransactionPresenterImpl<TransactionView> presenter) {
        return presenter;
    }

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
    DeletedInviteesPresenter<DeletedInviteesView> provideDeletedInviteesPresenter(DeletedInviteesPresenterImpl<DeletedInviteesView> presenter) {
        return presenter;
    }

    /**
     * Every adapter built here that takes a list gets its own new empty ArrayList, so no two
     * adapters from this module start with the same list instance.
     */
    @Provides
    InviteesAdapter provideInviteesAdapter(Context context) {
        return new InviteesAdapter(context, new ArrayList<>());
    }

    /**
     * Unlike the list-taking adapters, this one is built from the context alone. The same holds
     * for SubcategoriesAdapter, CardsAdapter, QuickAccessActivityAdapter and NumbersAdapter.
     */
    @Provides
    VitrinAdapter provideVitrinAdapter(Context context) {
        return new VitrinAdapter(context);
    }

    @Provides
    SubcategoriesPresenter<SubcategoriesView> provideSubcategoriesPresenter(SubcategoriesPresenterImpl<SubcategoriesView> presenter) {
        return presenter;
    }

    @Provides
    ShebaPresenter<ShebaView> provideShebaPresenter(ShebaPresenterImpl<ShebaView> presenter) {
        return presenter;
    }

    @Provides
    CardPresenter<CardView> provideCardPresenter(CardPresenterImpl<CardView> presenter) {
        return presenter;
    }

    @Provides
    NumbersPresenter<NumbersView> provideNumbersPresenter(NumbersPresenterImpl<NumbersView> presenter) {
        return presenter;
    }

    @Provides
    SubcategoriesAdapter provideSubcategoriesAdapter(Context context) {
        return new SubcategoriesAdapter(context);
    }

    @Provides
    Subcategories2Presenter<Subcategories2View> provideSubcategories2Presenter(Subcategories2PresenterImpl<Subcategories2View> presenter) {
        return presenter;
    }

    @Provides
    Subcategories2Adapter provideSubcategoriesLevel2Adapter(Context context) {
        return new Subcategories2Adapter(context, new ArrayList<>());
    }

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

    @Provides
    MessagesAdapter provideMessagesAdapter(Context context) {
        return new MessagesAdapter(context, new ArrayList<>());
    }

    @Provides
    CardsAdapter provideCardAdapter(Context context) {
        return new CardsAdapter(context);
    }

    @Provides
    ShowMessagePresenter<ShowMessageView> provideShowMessagePresenter(ShowMessagePresenterImpl<ShowMessageView> presenter) {
        return presenter;
    }

    @Provides
    SetReagentPresenter<SetReagentView> provideSetReagentPresenter(SetReagentPresenterImpl<SetReagentView> presenter) {
        return presenter;
    }

    @Provides
    TransactionFragmentPresenter<TransactionFragmentView> provideTransactionFragmentPresenter(TransactionFragmentPresenterImpl<TransactionFragmentView> presenter) {
        return presenter;
    }

    @Provides
    TransactionAdapter provideTransactionAdapter(Context context) {
        return new TransactionAdapter(context, new ArrayList<>());
    }

    /**
     * The binding is keyed by UserFragmentPresenter<UserFragmentView>, whatever the method name
     * says; the same applies to the other providers whose names differ from their types.
     */
    @Provides
    UserFragmentPresenter<UserFragmentView> provideUserPresenter(UserFragmentPresenterImpl<UserFragmentView> presenter) {
        return presenter;
    }

    @Provides
    UserIdDialogPresenter<UserIdDialogView> provideAddUserIdPresenter(UserIdDialogPresenterImpl<UserIdDialogView> presenter) {
        return presenter;
    }

    @Provides
    EditFullnameDialogPresenter<EditFullnameDialogView> provideEditFullnamePresenter(EditFullnameDialogPresenterImpl<EditFullnameDialogView> presenter) {
        return presenter;
    }

    @Provides
    FinancialFragmentPresenter<FinancialFragmentView> provideFinancialPresenter(FinancialFragmentPresenterImpl<FinancialFragmentView> presenter) {
        return presenter;
    }

    @Provides
    AccessPresenter<AccessView> provideAccessPresenter(AccessPresenterImpl<AccessView> presenter) {
        return presenter;
    }

    @Provides
    FinancialAdapter provideFinancialAdapter(Context context) {
        return new FinancialAdapter(context, new ArrayList<>());
    }

    @Provides
    QuickAccessActivityAdapter provideQuickAccessAdapter(Context context) {
        return new QuickAccessActivityAdapter(context);
    }

    @Provides
    UserAdapter provideUserAdapter(Context context) {
        return new UserAdapter(context, new ArrayList<>());
    }

    @Provides
    AddShebaPresenter<AddShebaView> provideAddShebaPresenter(AddShebaPresenterImpl<AddShebaView> presenter) {
        return presenter;
    }

    @Provides
    SettingPresenter<SettingView> provideSettingPresenter(SettingPresenterImpl<SettingView> presenter) {
        return presenter;
    }

    @Provides
    NumbersAdapter provideNumbersAdapter(Context context) {
        return new NumbersAdapter(context);
    }

    @Provides
    AddNumberPresenter<AddNumberView> provideAddNumberPresenter(AddNumberPresenterImpl<AddNumberView> presenter) {
        return presenter;
    }

    @Provides
    DirectChargePresenter<DirectChargeView> provideDirectChargePresenter(DirectChargePresenterImpl<DirectChargeView> presenter) {
        return presenter;
    }

    @Provides
    ChargeAmountAdapter provideChargeAmountAdapter(Context context) {
        return new ChargeAmountAdapter(context, new ArrayList<>());
    }

    @Provides
    BuyNetPackagePresenter<BuyNetPackageView> provideBuyNetPackagePresenter(BuyNetPackagePresenterImpl<BuyNetPackageView> presenter) {
        return presenter;
    }

    @Provides
    NetPackagesAdapter provideNetPackagesAdapter(Context context) {
        return new NetPackagesAdapter(context, new ArrayList<>());
    }

    @Provides
    NetPackagePeriodsAdapter provideNetPackagePeriodsAdapter(Context context) {
        return new NetPackagePeriodsAdapter(context, new ArrayList<>());
    }

    @Provides
    ChargeCodePresenter<ChargeCodeView> provideChargeCodePresenter(ChargeCodePresenterImpl<ChargeCodeView> presenter) {
        return presenter;
    }

    @Provides
    AdslWimaxPresenter<AdslWimaxView> provideAdslWimaxPresenter(AdslWimaxPresenterImpl<AdslWimaxView> presenter) {
        return presenter;
    }

    @Provides
    AdslVolumePresenter<AdslVolumeView> provideAdslVolumePresenter(AdslVolumePresenterImpl<AdslVolumeView> presenter) {
        return presenter;
    }

    @Provides
    ADSLVolumeAdapter provideAdslVolumeAdapter(Context context) {
        return new ADSLVolumeAdapter(context, new ArrayList<>());
    }

    @Provides
    AdslExtensionPresenter<AdslExtensionView> provideAdslExtensionPresenter(AdslExtensionPresenterImpl<AdslExtensionView> presenter) {
        return presenter;
    }

    @Provides
    WimaxPresenter<WimaxView> provideWimaxPresenter(WimaxPresenterImpl<WimaxView> presenter) {
        return presenter;
    }

    @Provides
    IrancellBillPresenter<IrancellBillView> provideIrancellBillPresenter(IrancellBillPresenterImpl<IrancellBillView> presenter) {
        return presenter;
    }

    @Provides
    MciBillPresenter<MciBillView> provideMciBillPresenter(MciBillPresenterImpl<MciBillView> presenter) {
        return presenter;
    }

    @Provides
    UtilitiesBillPresenter<UtilitiesBillView> provideUtilitiesPresenter(UtilitiesBillPresenterImpl<UtilitiesBillView> presenter) {
        return presenter;
    }

    @Provides
    BillPresenter<BillView> provideBillPresenter(BillPresenterImpl<BillView> presenter) {
        return presenter;
    }

    @Provides
    BillDetailPresenter<BillDetailView> provideBillDetailPresenter(BillDetailPresenterImpl<BillDetailView> presenter) {
        return presenter;
    }

    /**
     * Each request gets a new LinearLayoutManager with vertical orientation. A layout manager can
     * be attached to only one RecyclerView, so every list must inject its own rather than share
     * one.
     */
    @Provides
    LinearLayoutManager provideLinearLayoutManager(AppCompatActivity activity) {
        return new LinearLayoutManager(activity);
    }
}
