/*
 * Wires the presenters, list adapters and layout managers that each screen receives, using
 * providers that are built once per component and members injectors that are applied only when a
 * screen asks for injection. The Builder gathers an ActivityModule and a BaseComponent. build()
 * refuses a missing one and then runs the private constructor, which fills the provider and
 * injector fields in two passes, initialize and then initialize2. Presenters draw their
 * DataManager from the BaseComponent through a hand-written Factory, and their scheduler and
 * CompositeDisposable from the module. Each inject method only forwards the screen instance to its
 * prebuilt injector, so presenters and adapters are created at injection time, not at build time.
 */
package ir.mimelin.android.app.di;

import android.content.Context;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;
import io.reactivex.disposables.CompositeDisposable;
import ir.mimelin.android.app.data.DataManager;
import ir.mimelin.android.app.di2.ActivityModule;
import ir.mimelin.android.app.di2.ActivityModule_ProvideADSLAndWIMAXChargePresenterFactory;
import ir.mimelin.android.app.di2.ActivityModule_ProvideADSLExtensionPresenterFactory;
import ir.mimelin.android.app.di2.ActivityModule_ProvideADSLVolumeAdapterFactory;
import ir.mimelin.android.app.di2.ActivityModule_ProvideActivityFactory;
import ir.mimelin.android.app.di2.ActivityModule_ProvideAddCardPresenterFactory;
import ir.mimelin.android.app.di2.ActivityModule_ProvideAddNumberPresenterFactory;
import ir.mimelin.android.app.di2.ActivityModule_ProvideAddShebaPresenterFactory;
import ir.mimelin.android.app.di2.ActivityModule_ProvideAddUserIdPresenterFactory;
import ir.mimelin.android.app.di2.ActivityModule_ProvideBankAccountAdapterFactory;
import ir.mimelin.android.app.di2.ActivityModule_ProvideBankCardsAdapterFactory;
import ir.mimelin.android.app.di2.ActivityModule_ProvideBankCardsPresenterFactory;
import ir.mimelin.android.app.di2.ActivityModule_ProvideBuyADSLVolumePresenterFactory;
import ir.mimelin.android.app.di2.ActivityModule_ProvideBuyNetPackagePresenterFactory;
import ir.mimelin.android.app.di2.ActivityModule_ProvideChargeAmountAdapterFactory;
import ir.mimelin.android.app.di2.ActivityModule_ProvideChargeCodePresenterFactory;
import ir.mimelin.android.app.di2.ActivityModule_ProvideCompositeDisposableFactory;
import ir.mimelin.android.app.di2.ActivityModule_ProvideContextFactory;
import ir.mimelin.android.app.di2.ActivityModule_ProvideCreditPresenterFactory;
import ir.mimelin.android.app.di2.ActivityModule_ProvideDeletedIdsPresenterFactory;
import ir.mimelin.android.app.di2.ActivityModule_ProvideDirectChargePresenterFactory;
import ir.mimelin.android.app.di2.ActivityModule_ProvideEditFullnamePresenterFactory;
import ir.mimelin.android.app.di2.ActivityModule_ProvideFinancialDataPresenterFactory;
import ir.mimelin.android.app.di2.ActivityModule_ProvideForgetPasswordPresenterFactory;
import ir.mimelin.android.app.di2.ActivityModule_ProvideHandlerFactory;
import ir.mimelin.android.app.di2.ActivityModule_ProvideIncreaseCreditPresenterFactory;
import ir.mimelin.android.app.di2.ActivityModule_ProvideInviteesAdapterFactory;
import ir.mimelin.android.app.di2.ActivityModule_ProvideInviteesPresenterFactory;
import ir.mimelin.android.app.di2.ActivityModule_ProvideIrancellPresenterFactory;
import ir.mimelin.android.app.di2.ActivityModule_ProvideLinearLayoutManagerFactory;
import ir.mimelin.android.app.di2.ActivityModule_ProvideMCIPresenterFactory;
import ir.mimelin.android.app.di2.ActivityModule_ProvideMainPresenterFactory;
import ir.mimelin.android.app.di2.ActivityModule_ProvideMenuLoggedInPresenterFactory;
import ir.mimelin.android.app.di2.ActivityModule_ProvideMessagesAdapterFactory;
import ir.mimelin.android.app.di2.ActivityModule_ProvideMessagesPresenterFactory;
import ir.mimelin.android.app.di2.ActivityModule_ProvideNetPackagePeriodsAdapterFactory;
import ir.mimelin.android.app.di2.ActivityModule_ProvideNetPackagesAdapterFactory;
import ir.mimelin.android.app.di2.ActivityModule_ProvidePayingTheBillPresenterFactory;
import ir.mimelin.android.app.di2.ActivityModule_ProvideQuickAccessAdapterFactory;
import ir.mimelin.android.app.di2.ActivityModule_ProvideQuickAccessPresenterFactory;
import ir.mimelin.android.app.di2.ActivityModule_ProvideSavedNumbersAdapterFactory;
import ir.mimelin.android.app.di2.ActivityModule_ProvideSavedNumbersPresenterFactory;
import ir.mimelin.android.app.di2.ActivityModule_ProvideSchedulerProviderFactory;
import ir.mimelin.android.app.di2.ActivityModule_ProvideSetReagentPresenterFactory;
import ir.mimelin.android.app.di2.ActivityModule_ProvideSettingPresenterFactory;
import ir.mimelin.android.app.di2.ActivityModule_ProvideShebaListPresenterFactory;
import ir.mimelin.android.app.di2.ActivityModule_ProvideShowMessagePresenterFactory;
import ir.mimelin.android.app.di2.ActivityModule_ProvideSignUpPresenterFactory;
import ir.mimelin.android.app.di2.ActivityModule_ProvideSplashPresenterFactory;
import ir.mimelin.android.app.di2.ActivityModule_ProvideSubcategoriesAdapterFactory;
import ir.mimelin.android.app.di2.ActivityModule_ProvideSubcategoriesLevel2AdapterFactory;
import ir.mimelin.android.app.di2.ActivityModule_ProvideSubcategoriesLevel2PresenterFactory;
import ir.mimelin.android.app.di2.ActivityModule_ProvideSubcategoriesPresenterFactory;
import ir.mimelin.android.app.di2.ActivityModule_ProvideTransactionAdapterFactory;
import ir.mimelin.android.app.di2.ActivityModule_ProvideTransactionPresenterFactory;
import ir.mimelin.android.app.di2.ActivityModule_ProvideTransactionsPresenterFactory;
import ir.mimelin.android.app.di2.ActivityModule_ProvideUserProfileAdapterFactory;
import ir.mimelin.android.app.di2.ActivityModule_ProvideUserProfilePresenterFactory;
import ir.mimelin.android.app.di2.ActivityModule_ProvideUtilitiesPresenterFactory;
import ir.mimelin.android.app.di2.ActivityModule_ProvideVitrinAdapterFactory;
import ir.mimelin.android.app.di2.ActivityModule_ProvideVitrinPresenterFactory;
import ir.mimelin.android.app.di2.ActivityModule_ProvideWiMAXChargePresenterFactory;
import ir.mimelin.android.app.di2.ActivityModule_ProvideWithBillIdPresenterFactory;
import ir.mimelin.android.app.ui.credit.CreditFragment;
import ir.mimelin.android.app.ui.credit.CreditFragment_MembersInjector;
import ir.mimelin.android.app.ui.credit.CreditPresenter;
import ir.mimelin.android.app.ui.credit.CreditPresenterImpl;
import ir.mimelin.android.app.ui.credit.CreditPresenterImpl_Factory;
import ir.mimelin.android.app.ui.credit.CreditView;
import ir.mimelin.android.app.ui.credit.increase.IncreaseCreditActivity;
import ir.mimelin.android.app.ui.credit.increase.IncreaseCreditActivity_MembersInjector;
import ir.mimelin.android.app.ui.credit.increase.IncreaseCreditPresenter;
import ir.mimelin.android.app.ui.credit.increase.IncreaseCreditPresenterImpl;
import ir.mimelin.android.app.ui.credit.increase.IncreaseCreditPresenterImpl_Factory;
import ir.mimelin.android.app.ui.credit.increase.IncreaseCreditView;
import ir.mimelin.android.app.ui.credit.withdrawal.WithdrawalActivity;
import ir.mimelin.android.app.ui.credit.withdrawal.WithdrawalActivity_MembersInjector;
import ir.mimelin.android.app.ui.credit.withdrawal.WithdrawalPresenterImpl;
import ir.mimelin.android.app.ui.credit.withdrawal.WithdrawalPresenterImpl_Factory;
import ir.mimelin.android.app.ui.credit.withdrawal.WithdrawalView;
import ir.mimelin.android.app.ui.financial.BankAccountAdapter;
import ir.mimelin.android.app.ui.financial.FinancialDataFragment;
import ir.mimelin.android.app.ui.financial.FinancialDataFragment_MembersInjector;
import ir.mimelin.android.app.ui.financial.FinancialPresenter;
import ir.mimelin.android.app.ui.financial.FinancialPresenterImpl;
import ir.mimelin.android.app.ui.financial.FinancialPresenterImpl_Factory;
import ir.mimelin.android.app.ui.financial.FinancialView;
import ir.mimelin.android.app.ui.financial.card.BankCardsAdapter;
import ir.mimelin.android.app.ui.financial.card.BankCardsFragment;
import ir.mimelin.android.app.ui.financial.card.BankCardsFragment_MembersInjector;
import ir.mimelin.android.app.ui.financial.card.BankCardsPresenter;
import ir.mimelin.android.app.ui.financial.card.BankCardsPresenterImpl;
import ir.mimelin.android.app.ui.financial.card.BankCardsPresenterImpl_Factory;
import ir.mimelin.android.app.ui.financial.card.BankCardsView;
import ir.mimelin.android.app.ui.financial.card.add.AddCardActivity;
import ir.mimelin.android.app.ui.financial.card.add.AddCardActivity_MembersInjector;
import ir.mimelin.android.app.ui.financial.card.add.AddCardPresenter;
import ir.mimelin.android.app.ui.financial.card.add.AddCardPresenterImpl;
import ir.mimelin.android.app.ui.financial.card.add.AddCardPresenterImpl_Factory;
import ir.mimelin.android.app.ui.financial.card.add.AddCardView;
import ir.mimelin.android.app.ui.financial.sheba.ShebaListFragment;
import ir.mimelin.android.app.ui.financial.sheba.ShebaListFragment_MembersInjector;
import ir.mimelin.android.app.ui.financial.sheba.ShebaMvpPresenter;
import ir.mimelin.android.app.ui.financial.sheba.ShebaMvpView;
import ir.mimelin.android.app.ui.financial.sheba.ShebaPresenter;
import ir.mimelin.android.app.ui.financial.sheba.ShebaPresenter_Factory;
import ir.mimelin.android.app.ui.financial.sheba.add.AddShebaActivity;
import ir.mimelin.android.app.ui.financial.sheba.add.AddShebaActivity_MembersInjector;
import ir.mimelin.android.app.ui.financial.sheba.add.AddShebaPresenter;
import ir.mimelin.android.app.ui.financial.sheba.add.AddShebaPresenterImpl;
import ir.mimelin.android.app.ui.financial.sheba.add.AddShebaPresenterImpl_Factory;
import ir.mimelin.android.app.ui.financial.sheba.add.AddShebaView;
import ir.mimelin.android.app.ui.invitees.InvitedFragment;
import ir.mimelin.android.app.ui.invitees.InvitedFragment_MembersInjector;
import ir.mimelin.android.app.ui.invitees.InviteesAdapter;
import ir.mimelin.android.app.ui.invitees.InviteesPresenter;
import ir.mimelin.android.app.ui.invitees.InviteesPresenterImpl;
import ir.mimelin.android.app.ui.invitees.InviteesPresenterImpl_Factory;
import ir.mimelin.android.app.ui.invitees.InviteesView;
import ir.mimelin.android.app.ui.invitees.deleted.DeletedIdsActivity;
import ir.mimelin.android.app.ui.invitees.deleted.DeletedIdsActivity_MembersInjector;
import ir.mimelin.android.app.ui.invitees.deleted.DeletedIdsPresenter;
import ir.mimelin.android.app.ui.invitees.deleted.DeletedIdsPresenterImpl;
import ir.mimelin.android.app.ui.invitees.deleted.DeletedIdsPresenterImpl_Factory;
import ir.mimelin.android.app.ui.invitees.deleted.DeletedIdsView;
import ir.mimelin.android.app.ui.invitees.subcategories.SubcategoriesActivity;
import ir.mimelin.android.app.ui.invitees.subcategories.SubcategoriesActivity_MembersInjector;
import ir.mimelin.android.app.ui.invitees.subcategories.SubcategoriesAdapter;
import ir.mimelin.android.app.ui.invitees.subcategories.SubcategoriesPresenter;
import ir.mimelin.android.app.ui.invitees.subcategories.SubcategoriesPresenterImpl;
import ir.mimelin.android.app.ui.invitees.subcategories.SubcategoriesPresenterImpl_Factory;
import ir.mimelin.android.app.ui.invitees.subcategories.SubcategoriesView;
import ir.mimelin.android.app.ui.invitees.subcategories_level2.SubcategoriesLevel2Activity;
import ir.mimelin.android.app.ui.invitees.subcategories_level2.SubcategoriesLevel2Activity_MembersInjector;
import ir.mimelin.android.app.ui.invitees.subcategories_level2.SubcategoriesLevel2Adapter;
import ir.mimelin.android.app.ui.invitees.subcategories_level2.SubcategoriesLevel2Presenter;
import ir.mimelin.android.app.ui.invitees.subcategories_level2.SubcategoriesLevel2PresenterImpl;
import ir.mimelin.android.app.ui.invitees.subcategories_level2.SubcategoriesLevel2PresenterImpl_Factory;
import ir.mimelin.android.app.ui.invitees.subcategories_level2.SubcategoriesLevel2View;
import ir.mimelin.android.app.ui.login.LoginActivity;
import ir.mimelin.android.app.ui.login.LoginActivity_MembersInjector;
import ir.mimelin.android.app.ui.login.LoginPresenterImpl;
import ir.mimelin.android.app.ui.login.LoginPresenterImpl_Factory;
import ir.mimelin.android.app.ui.login.LoginView;
import ir.mimelin.android.app.ui.login.forgotten.ForgetPasswordActivity;
import ir.mimelin.android.app.ui.login.forgotten.ForgetPasswordActivity_MembersInjector;
import ir.mimelin.android.app.ui.login.forgotten.ForgetPasswordPresenter;
import ir.mimelin.android.app.ui.login.forgotten.ForgetPasswordPresenterImpl;
import ir.mimelin.android.app.ui.login.forgotten.ForgetPasswordPresenterImpl_Factory;
import ir.mimelin.android.app.ui.login.forgotten.ForgetPasswordView;
import ir.mimelin.android.app.ui.login.verify.VerifyPhoneNumberActivity;
import ir.mimelin.android.app.ui.login.verify.VerifyPhoneNumberActivity_MembersInjector;
import ir.mimelin.android.app.ui.login.verify.VerifyPhonePresenter;
import ir.mimelin.android.app.ui.login.verify.VerifyPhonePresenter_Factory;
import ir.mimelin.android.app.ui.login.verify.VerifyView;
import ir.mimelin.android.app.ui.main.MainActivity;
import ir.mimelin.android.app.ui.main.MainActivity_MembersInjector;
import ir.mimelin.android.app.ui.main.MainPresenter;
import ir.mimelin.android.app.ui.main.MainPresenterImpl;
import ir.mimelin.android.app.ui.main.MainPresenterImpl_Factory;
import ir.mimelin.android.app.ui.main.MainView;
import ir.mimelin.android.app.ui.main.drawer.MenuLoggedInFragment;
import ir.mimelin.android.app.ui.main.drawer.MenuLoggedInFragment_MembersInjector;
import ir.mimelin.android.app.ui.main.drawer.MenuLoggedInPresenter;
import ir.mimelin.android.app.ui.main.drawer.MenuLoggedInPresenterImpl;
import ir.mimelin.android.app.ui.main.drawer.MenuLoggedInPresenterImpl_Factory;
import ir.mimelin.android.app.ui.main.drawer.MenuLoggedInView;
import ir.mimelin.android.app.ui.messages.MessagesAdapter;
import ir.mimelin.android.app.ui.messages.MessagesFragment;
import ir.mimelin.android.app.ui.messages.MessagesFragment_MembersInjector;
import ir.mimelin.android.app.ui.messages.MessagesPresenter;
import ir.mimelin.android.app.ui.messages.MessagesPresenterImpl;
import ir.mimelin.android.app.ui.messages.MessagesPresenterImpl_Factory;
import ir.mimelin.android.app.ui.messages.MessagesView;
import ir.mimelin.android.app.ui.messages.show.ShowMessageActivity;
import ir.mimelin.android.app.ui.messages.show.ShowMessageActivity_MembersInjector;
import ir.mimelin.android.app.ui.messages.show.ShowMessagePresenter;
import ir.mimelin.android.app.ui.messages.show.ShowMessagePresenterImpl;
import ir.mimelin.android.app.ui.messages.show.ShowMessagePresenterImpl_Factory;
import ir.mimelin.android.app.ui.messages.show.ShowMessageView;
import ir.mimelin.android.app.ui.setting.SettingActivity;
import ir.mimelin.android.app.ui.setting.SettingActivity_MembersInjector;
import ir.mimelin.android.app.ui.setting.SettingPresenter;
import ir.mimelin.android.app.ui.setting.SettingPresenterImpl;
import ir.mimelin.android.app.ui.setting.SettingPresenterImpl_Factory;
import ir.mimelin.android.app.ui.setting.SettingView;
import ir.mimelin.android.app.ui.setting.access.QuickAccessActivity;
import ir.mimelin.android.app.ui.setting.access.QuickAccessActivityAdapter;
import ir.mimelin.android.app.ui.setting.access.QuickAccessActivity_MembersInjector;
import ir.mimelin.android.app.ui.setting.access.QuickAccessMvpPresenter;
import ir.mimelin.android.app.ui.setting.access.QuickAccessPresenter;
import ir.mimelin.android.app.ui.setting.access.QuickAccessPresenterImpl_Factory;
import ir.mimelin.android.app.ui.setting.access.QuickAccessView;
import ir.mimelin.android.app.ui.setting.numbers.SavedNumbersActivity;
import ir.mimelin.android.app.ui.setting.numbers.SavedNumbersActivity_MembersInjector;
import ir.mimelin.android.app.ui.setting.numbers.SavedNumbersAdapter;
import ir.mimelin.android.app.ui.setting.numbers.SavedNumbersPresenter;
import ir.mimelin.android.app.ui.setting.numbers.SavedNumbersPresenterImpl;
import ir.mimelin.android.app.ui.setting.numbers.SavedNumbersPresenterImpl_Factory;
import ir.mimelin.android.app.ui.setting.numbers.SavedNumbersView;
import ir.mimelin.android.app.ui.setting.numbers.add.AddNumberActivity;
import ir.mimelin.android.app.ui.setting.numbers.add.AddNumberActivity_MembersInjector;
import ir.mimelin.android.app.ui.setting.numbers.add.AddNumberPresenter;
import ir.mimelin.android.app.ui.setting.numbers.add.AddNumberPresenterImpl;
import ir.mimelin.android.app.ui.setting.numbers.add.AddNumberPresenterImpl_Factory;
import ir.mimelin.android.app.ui.setting.numbers.add.AddNumberView;
import ir.mimelin.android.app.ui.setting.reagent.SetReagentActivity;
import ir.mimelin.android.app.ui.setting.reagent.SetReagentActivity_MembersInjector;
import ir.mimelin.android.app.ui.setting.reagent.SetReagentPresenter;
import ir.mimelin.android.app.ui.setting.reagent.SetReagentPresenterImpl;
import ir.mimelin.android.app.ui.setting.reagent.SetReagentPresenterImpl_Factory;
import ir.mimelin.android.app.ui.setting.reagent.SetReagentView;
import ir.mimelin.android.app.ui.signup.SignUpActivity;
import ir.mimelin.android.app.ui.signup.SignUpActivity_MembersInjector;
import ir.mimelin.android.app.ui.signup.SignUpPresenter;
import ir.mimelin.android.app.ui.signup.SignUpPresenterImpl;
import ir.mimelin.android.app.ui.signup.SignUpPresenterImpl_Factory;
import ir.mimelin.android.app.ui.signup.SignUpView;
import ir.mimelin.android.app.ui.splash.SplashActivity;
import ir.mimelin.android.app.ui.splash.SplashActivity_MembersInjector;
import ir.mimelin.android.app.ui.splash.SplashMvpPresenter;
import ir.mimelin.android.app.ui.splash.SplashMvpView;
import ir.mimelin.android.app.ui.splash.SplashPresenter;
import ir.mimelin.android.app.ui.splash.SplashPresenter_Factory;
import ir.mimelin.android.app.ui.transaction.TransactionAdapter;
import ir.mimelin.android.app.ui.transaction.TransactionsActivity;
import ir.mimelin.android.app.ui.transaction.TransactionsActivity_MembersInjector;
import ir.mimelin.android.app.ui.transaction.TransactionsPresenter;
import ir.mimelin.android.app.ui.transaction.TransactionsPresenterImpl;
import ir.mimelin.android.app.ui.transaction.TransactionsPresenterImpl_Factory;
import ir.mimelin.android.app.ui.transaction.TransactionsView;
import ir.mimelin.android.app.ui.transaction.payments.TransactionFragment;
import ir.mimelin.android.app.ui.transaction.payments.TransactionFragment_MembersInjector;
import ir.mimelin.android.app.ui.transaction.payments.TransactionPresenter;
import ir.mimelin.android.app.ui.transaction.payments.TransactionPresenterImpl;
import ir.mimelin.android.app.ui.transaction.payments.TransactionPresenterImpl_Factory;
import ir.mimelin.android.app.ui.transaction.payments.TransactionView;
import ir.mimelin.android.app.ui.user.UserProfileActivity;
import ir.mimelin.android.app.ui.user.UserProfileActivity_MembersInjector;
import ir.mimelin.android.app.ui.user.UserProfileAdapter;
import ir.mimelin.android.app.ui.user.UserProfilePresenter;
import ir.mimelin.android.app.ui.user.UserProfilePresenterImpl;
import ir.mimelin.android.app.ui.user.UserProfilePresenterImpl_Factory;
import ir.mimelin.android.app.ui.user.UserProfileView;
import ir.mimelin.android.app.ui.user.add_userid.AddUserIdActivity;
import ir.mimelin.android.app.ui.user.add_userid.AddUserIdActivity_MembersInjector;
import ir.mimelin.android.app.ui.user.add_userid.AddUserIdPresenter;
import ir.mimelin.android.app.ui.user.add_userid.AddUserIdPresenterImpl;
import ir.mimelin.android.app.ui.user.add_userid.AddUserIdPresenterImpl_Factory;
import ir.mimelin.android.app.ui.user.add_userid.AddUserIdView;
import ir.mimelin.android.app.ui.user.edit_name.EditFullnameActivity;
import ir.mimelin.android.app.ui.user.edit_name.EditFullnameActivity_MembersInjector;
import ir.mimelin.android.app.ui.user.edit_name.EditFullnamePresenter;
import ir.mimelin.android.app.ui.user.edit_name.EditFullnamePresenterImpl;
import ir.mimelin.android.app.ui.user.edit_name.EditFullnamePresenterImpl_Factory;
import ir.mimelin.android.app.ui.user.edit_name.EditFullnameView;
import ir.mimelin.android.app.ui.vitrin.VitrinAdapter;
import ir.mimelin.android.app.ui.vitrin.VitrinFragment;
import ir.mimelin.android.app.ui.vitrin.VitrinFragment_MembersInjector;
import ir.mimelin.android.app.ui.vitrin.VitrinPresenter;
import ir.mimelin.android.app.ui.vitrin.VitrinPresenterImpl;
import ir.mimelin.android.app.ui.vitrin.VitrinPresenterImpl_Factory;
import ir.mimelin.android.app.ui.vitrin.VitrinView;
import ir.mimelin.android.app.ui.vitrin.adsl_wimax.ADSLAndWIMAXChargeActivity;
import ir.mimelin.android.app.ui.vitrin.adsl_wimax.ADSLAndWIMAXChargeActivity_MembersInjector;
import ir.mimelin.android.app.ui.vitrin.adsl_wimax.ADSLAndWIMAXChargePresenter;
import ir.mimelin.android.app.ui.vitrin.adsl_wimax.ADSLAndWIMAXChargePresenterImpl;
import ir.mimelin.android.app.ui.vitrin.adsl_wimax.ADSLAndWIMAXChargePresenterImpl_Factory;
import ir.mimelin.android.app.ui.vitrin.adsl_wimax.ADSLAndWIMAXChargeView;
import ir.mimelin.android.app.ui.vitrin.adsl_wimax.adsl_extension.ADSLExtensionFragment;
import ir.mimelin.android.app.ui.vitrin.adsl_wimax.adsl_extension.ADSLExtensionFragment_MembersInjector;
import ir.mimelin.android.app.ui.vitrin.adsl_wimax.adsl_extension.ADSLExtensionPresenter;
import ir.mimelin.android.app.ui.vitrin.adsl_wimax.adsl_extension.ADSLExtensionPresenterImpl;
import ir.mimelin.android.app.ui.vitrin.adsl_wimax.adsl_extension.ADSLExtensionPresenterImpl_Factory;
import ir.mimelin.android.app.ui.vitrin.adsl_wimax.adsl_extension.ADSLExtensionView;
import ir.mimelin.android.app.ui.vitrin.adsl_wimax.adsl_volume.ADSLVolumeAdapter;
import ir.mimelin.android.app.ui.vitrin.adsl_wimax.adsl_volume.BuyADSLVolumeFragment;
import ir.mimelin.android.app.ui.vitrin.adsl_wimax.adsl_volume.BuyADSLVolumeFragment_MembersInjector;
import ir.mimelin.android.app.ui.vitrin.adsl_wimax.adsl_volume.BuyADSLVolumePresenter;
import ir.mimelin.android.app.ui.vitrin.adsl_wimax.adsl_volume.BuyADSLVolumePresenterImpl;
import ir.mimelin.android.app.ui.vitrin.adsl_wimax.adsl_volume.BuyADSLVolumePresenterImpl_Factory;
import ir.mimelin.android.app.ui.vitrin.adsl_wimax.adsl_volume.BuyADSLVolumeView;
import ir.mimelin.android.app.ui.vitrin.adsl_wimax.wimax.WiMAXChargeFragment;
import ir.mimelin.android.app.ui.vitrin.adsl_wimax.wimax.WiMAXChargeFragment_MembersInjector;
import ir.mimelin.android.app.ui.vitrin.adsl_wimax.wimax.WimaxPresenter;
import ir.mimelin.android.app.ui.vitrin.adsl_wimax.wimax.WimaxPresenterImpl;
import ir.mimelin.android.app.ui.vitrin.adsl_wimax.wimax.WiMAXChargePresenterImpl_Factory;
import ir.mimelin.android.app.ui.vitrin.adsl_wimax.wimax.WimaxView;
import ir.mimelin.android.app.ui.vitrin.bill.PayingTheBillActivity;
import ir.mimelin.android.app.ui.vitrin.bill.PayingTheBillActivity_MembersInjector;
import ir.mimelin.android.app.ui.vitrin.bill.BillPresenter;
import ir.mimelin.android.app.ui.vitrin.bill.BillPresenterImpl;
import ir.mimelin.android.app.ui.vitrin.bill.PayingTheBillPresenterImpl_Factory;
import ir.mimelin.android.app.ui.vitrin.bill.BillView;
import ir.mimelin.android.app.ui.vitrin.bill.bill.WithBillIdFragment;
import ir.mimelin.android.app.ui.vitrin.bill.bill.WithBillIdFragment_MembersInjector;
import ir.mimelin.android.app.ui.vitrin.bill.bill.WithBillIdPresenter;
import ir.mimelin.android.app.ui.vitrin.bill.bill.WithBillIdPresenterImpl;
import ir.mimelin.android.app.ui.vitrin.bill.bill.WithBillIdPresenterImpl_Factory;
import ir.mimelin.android.app.ui.vitrin.bill.bill.WithBillIdView;
import ir.mimelin.android.app.ui.vitrin.bill.irancell.IrancellFragment;
import ir.mimelin.android.app.ui.vitrin.bill.irancell.IrancellFragment_MembersInjector;
import ir.mimelin.android.app.ui.vitrin.bill.irancell.IrancellPresenter;
import ir.mimelin.android.app.ui.vitrin.bill.irancell.IrancellPresenterImpl;
import ir.mimelin.android.app.ui.vitrin.bill.irancell.IrancellPresenterImpl_Factory;
import ir.mimelin.android.app.ui.vitrin.bill.irancell.IrancellView;
import ir.mimelin.android.app.ui.vitrin.bill.mci.MCIFragment;
import ir.mimelin.android.app.ui.vitrin.bill.mci.MCIFragment_MembersInjector;
import ir.mimelin.android.app.ui.vitrin.bill.mci.MCIPresenter;
import ir.mimelin.android.app.ui.vitrin.bill.mci.MCIPresenterImpl;
import ir.mimelin.android.app.ui.vitrin.bill.mci.MCIPresenterImpl_Factory;
import ir.mimelin.android.app.ui.vitrin.bill.mci.MCIView;
import ir.mimelin.android.app.ui.vitrin.bill.utilities.UtilitiesFragment;
import ir.mimelin.android.app.ui.vitrin.bill.utilities.UtilitiesFragment_MembersInjector;
import ir.mimelin.android.app.ui.vitrin.bill.utilities.UtilitiesPresenter;
import ir.mimelin.android.app.ui.vitrin.bill.utilities.UtilitiesPresenterImpl;
import ir.mimelin.android.app.ui.vitrin.bill.utilities.UtilitiesPresenterImpl_Factory;
import ir.mimelin.android.app.ui.vitrin.bill.utilities.UtilitiesView;
import ir.mimelin.android.app.ui.vitrin.phone.MobileNetAndChargeActivity;
import ir.mimelin.android.app.ui.vitrin.phone.MobileNetAndChargeActivity_MembersInjector;
import ir.mimelin.android.app.ui.vitrin.phone.MobileNetAndChargePresenterImpl;
import ir.mimelin.android.app.ui.vitrin.phone.MobileNetAndChargePresenterImpl_Factory;
import ir.mimelin.android.app.ui.vitrin.phone.MobileNetAndChargeView;
import ir.mimelin.android.app.ui.vitrin.phone.charge_code.ChargeCodeFragment;
import ir.mimelin.android.app.ui.vitrin.phone.charge_code.ChargeCodeFragment_MembersInjector;
import ir.mimelin.android.app.ui.vitrin.phone.charge_code.ChargeCodeContract;
import ir.mimelin.android.app.ui.vitrin.phone.charge_code.ChargeCodePresenter;
import ir.mimelin.android.app.ui.vitrin.phone.charge_code.ChargeCodePresenterImpl_Factory;
import ir.mimelin.android.app.ui.vitrin.phone.charge_code.ChargeCodeView;
import ir.mimelin.android.app.ui.vitrin.phone.direct_charge.ChargeAmountAdapter;
import ir.mimelin.android.app.ui.vitrin.phone.direct_charge.DirectChargeFragment;
import ir.mimelin.android.app.ui.vitrin.phone.direct_charge.DirectChargeFragment_MembersInjector;
import ir.mimelin.android.app.ui.vitrin.phone.direct_charge.DirectChargePresenter;
import ir.mimelin.android.app.ui.vitrin.phone.direct_charge.DirectChargePresenterImpl;
import ir.mimelin.android.app.ui.vitrin.phone.direct_charge.DirectChargePresenterImpl_Factory;
import ir.mimelin.android.app.ui.vitrin.phone.direct_charge.DirectChargeView;
import ir.mimelin.android.app.ui.vitrin.phone.internet_package.BuyNetPackageFragment;
import ir.mimelin.android.app.ui.vitrin.phone.internet_package.BuyNetPackageFragment_MembersInjector;
import ir.mimelin.android.app.ui.vitrin.phone.internet_package.BuyNetPackageMvpPresenter;
import ir.mimelin.android.app.ui.vitrin.phone.internet_package.BuyNetPackagePresenterImpl;
import ir.mimelin.android.app.ui.vitrin.phone.internet_package.BuyNetPackagePresenterImpl_Factory;
import ir.mimelin.android.app.ui.vitrin.phone.internet_package.BuyNetPackageMvpView;
import ir.mimelin.android.app.ui.vitrin.phone.internet_package.NetPackagePeriodsAdapter;
import ir.mimelin.android.app.ui.vitrin.phone.internet_package.NetPackagesAdapter;
import ir.mimelin.android.app.scheduler.SchedulerProvider;
import javax.inject.Provider;

/**
 * Presenter component intended to create Presenter objects used in activities.
 */
public final class AppComponent implements ActivityFragmentInjector {

    /**
     * The single DataManager source handed to the presenter factories. It is the only field here
     * whose value depends on the BaseComponent; every other provider is built from the module or
     * from other fields.
     */
    private Provider<DataManager> dataManagerProvider;
    private Provider<SchedulerProvider> schedulerProvider;
    private Provider<CompositeDisposable> compositeDisposableProvider;
    /**
     * Most screens use a pair of providers like this one. The first comes from the presenter's own
     * _Factory and is typed with the concrete class. The second comes from an ActivityModule
     * method that takes the first and is typed with the interface the screen depends on. No
     * provider in this class is wrapped in a caching provider, so any sharing of a presenter
     * between injections comes only from those factories and module methods.
     */
    private Provider<SplashPresenter<SplashMvpView>> splashPresenterProvider;
    private Provider<SplashMvpPresenter<SplashMvpView>> splashMvpPresenterProvider;
    /**
     * The injector fields are built once per component. The matching inject method reuses the same
     * injector for every screen instance passed to it, and each call reads its providers again.
     */
    private MembersInjector<SplashActivity> splashActivityInjector;
    /**
     * The login screen has no interface-typed provider. Its injector is given this concrete-class
     * provider directly, so no ActivityModule method sits between the factory and the activity.
     */
    private Provider<LoginPresenterImpl<LoginView>> loginPresenterImplProvider;
    private MembersInjector<LoginActivity> loginActivityInjector;
    private Provider<ForgetPasswordPresenterImpl<ForgetPasswordView>> forgetPasswordPresenterImplProvider;
    private Provider<ForgetPasswordPresenter<ForgetPasswordView>> forgetPasswordPresenterProvider;
    private MembersInjector<ForgetPasswordActivity> forgetPasswordActivityInjector;
    /**
     * Like login, phone verification has no module step. VerifyPhonePresenter_Factory's provider
     * goes straight to the injector.
     */
    private Provider<VerifyPhonePresenter<VerifyView>> verifyPhonePresenterProvider;
    private MembersInjector<VerifyPhoneNumberActivity> verifyPhoneNumberActivityInjector;
    private Provider<SignUpPresenterImpl<SignUpView>> signUpPresenterImplProvider;
    private Provider<SignUpPresenter<SignUpView>> signUpPresenterProvider;
    private MembersInjector<SignUpActivity> signUpActivityInjector;
    private Provider<MainPresenterImpl<MainView>> mainPresenterImplProvider;
    private Provider<MainPresenter<MainView>> mainPresenterProvider;
    /**
     * Used only to build linearLayoutManagerProvider. No injector in this class receives the
     * activity itself.
     */
    private Provider<AppCompatActivity> activityProvider;
    /**
     * Shared by many injectors, from the main activity to the bank-cards fragment. Nothing here
     * caches its result, so whether two screens share one LinearLayoutManager depends only on the
     * module method. A LinearLayoutManager can serve only one RecyclerView at a time.
     */
    private Provider<LinearLayoutManager> linearLayoutManagerProvider;
    private MembersInjector<MainActivity> mainActivityInjector;
    private Provider<MenuLoggedInPresenterImpl<MenuLoggedInView>> menuLoggedInPresenterImplProvider;
    private Provider<MenuLoggedInPresenter<MenuLoggedInView>> menuLoggedInPresenterProvider;
    private MembersInjector<MenuLoggedInFragment> menuLoggedInFragmentInjector;
    /**
     * Every adapter provider in this class is built on top of this context provider. Nothing else
     * here depends on it.
     */
    private Provider<Context> contextProvider;
    private Provider<VitrinAdapter> vitrinAdapterProvider;
    private Provider<VitrinPresenterImpl<VitrinView>> vitrinPresenterImplProvider;
    private Provider<VitrinPresenter<VitrinView>> vitrinPresenterProvider;
    private MembersInjector<VitrinFragment> vitrinFragmentInjector;
    private Provider<InviteesPresenterImpl<InviteesView>> inviteesPresenterImplProvider;
    private Provider<InviteesPresenter<InviteesView>> inviteesPresenterProvider;
    private Provider<InviteesAdapter> inviteesAdapterProvider;
    private MembersInjector<InvitedFragment> invitedFragmentInjector;
    /**
     * Also given to the deleted-ids activity's injector. Two screens therefore get their adapter
     * from this one provider.
     */
    private Provider<SubcategoriesAdapter> subcategoriesAdapterProvider;
    private Provider<SubcategoriesPresenterImpl<SubcategoriesView>> subcategoriesPresenterImplProvider;
    private Provider<SubcategoriesPresenter<SubcategoriesView>> subcategoriesPresenterProvider;
    private MembersInjector<SubcategoriesActivity> subcategoriesActivityInjector;
    private Provider<SubcategoriesLevel2PresenterImpl<SubcategoriesLevel2View>> subcategoriesLevel2PresenterImplProvider;
    private Provider<SubcategoriesLevel2Presenter<SubcategoriesLevel2View>> subcategoriesLevel2PresenterProvider;
    private Provider<SubcategoriesLevel2Adapter> subcategoriesLevel2AdapterProvider;
    private MembersInjector<SubcategoriesLevel2Activity> subcategoriesLevel2ActivityInjector;
    private Provider<CreditPresenterImpl<CreditView>> creditPresenterImplProvider;
    private Provider<CreditPresenter<CreditView>> creditPresenterProvider;
    /**
     * Used only by the credit fragment's injector. No other screen receives a Handler from this
     * component.
     */
    private Provider<Handler> handlerProvider;
    private MembersInjector<CreditFragment> creditFragmentInjector;
    private Provider<IncreaseCreditPresenterImpl<IncreaseCreditView>> increaseCreditPresenterImplProvider;
    private Provider<IncreaseCreditPresenter<IncreaseCreditView>> increaseCreditPresenterProvider;
    /**
     * Created next to the increase-credit screen, but also handed to the direct-charge and
     * charge-code fragments. A change to this provider affects all three screens.
     */
    private Provider<ChargeAmountAdapter> chargeAmountAdapterProvider;
    private MembersInjector<IncreaseCreditActivity> increaseCreditActivityInjector;
    /**
     * The withdrawal screen also skips the module step: its injector reads this concrete-class
     * provider directly.
     */
    private Provider<WithdrawalPresenterImpl<WithdrawalView>> withdrawalPresenterImplProvider;
    private MembersInjector<WithdrawalActivity> withdrawalActivityInjector;
    private Provider<MessagesPresenterImpl<MessagesView>> messagesPresenterImplProvider;
    private Provider<MessagesPresenter<MessagesView>> messagesPresenterProvider;
    private Provider<MessagesAdapter> messagesAdapterProvider;
    private MembersInjector<MessagesFragment> messagesFragmentInjector;
    private Provider<ShowMessagePresenterImpl<ShowMessageView>> showMessagePresenterImplProvider;
    private Provider<ShowMessagePresenter<ShowMessageView>> showMessagePresenterProvider;
    private MembersInjector<ShowMessageActivity> showMessageActivityInjector;
    private Provider<TransactionsPresenterImpl<TransactionsView>> transactionsPresenterImplProvider;
    private Provider<TransactionsPresenter<TransactionsView>> transactionsPresenterProvider;
    private MembersInjector<TransactionsActivity> transactionsActivityInjector;
    private Provider<UserProfilePresenterImpl<UserProfileView>> userProfilePresenterImplProvider;
    private Provider<UserProfilePresenter<UserProfileView>> userProfilePresenterProvider;
    private Provider<UserProfileAdapter> userProfileAdapterProvider;
    private MembersInjector<UserProfileActivity> userProfileActivityInjector;
    private Provider<AddUserIdPresenterImpl<AddUserIdView>> addUserIdPresenterImplProvider;
    private Provider<AddUserIdPresenter<AddUserIdView>> addUserIdPresenterProvider;
    private MembersInjector<AddUserIdActivity> addUserIdActivityInjector;
    private Provider<EditFullnamePresenterImpl<EditFullnameView>> editFullnamePresenterImplProvider;
    private Provider<EditFullnamePresenter<EditFullnameView>> editFullnamePresenterProvider;
    private MembersInjector<EditFullnameActivity> editFullnameActivityInjector;
    private Provider<FinancialPresenterImpl<FinancialView>> financialDataPresenterImplProvider;
    private Provider<FinancialPresenter<FinancialView>> financialDataPresenterProvider;
    private MembersInjector<FinancialDataFragment> financialDataFragmentInjector;
    private Provider<AddShebaPresenterImpl<AddShebaView>> addShebaPresenterImplProvider;
    private Provider<AddShebaPresenter<AddShebaView>> addShebaPresenterProvider;
    private MembersInjector<AddShebaActivity> addShebaActivityInjector;
    private Provider<SettingPresenterImpl<SettingView>> settingPresenterImplProvider;
    private Provider<SettingPresenter<SettingView>> settingPresenterProvider;
    private MembersInjector<SettingActivity> settingActivityInjector;
    /**
     * The mobile net-and-charge activity is injected straight from this concrete-class provider,
     * without an interface-typed provider in between.
     */
    private Provider<MobileNetAndChargePresenterImpl<MobileNetAndChargeView>> mobileNetAndChargePresenterImplProvider;
    private MembersInjector<MobileNetAndChargeActivity> mobileNetAndChargeActivityInjector;
    private Provider<ADSLAndWIMAXChargePresenterImpl<ADSLAndWIMAXChargeView>> adslAndWimaxChargePresenterImplProvider;
    private Provider<ADSLAndWIMAXChargePresenter<ADSLAndWIMAXChargeView>> adslAndWimaxChargePresenterProvider;
    private MembersInjector<ADSLAndWIMAXChargeActivity> adslAndWimaxChargeActivityInjector;
    /**
     * Despite the payingTheBill names, these two providers are typed with BillPresenterImpl and
     * BillPresenter, over BillView.
     */
    private Provider<BillPresenterImpl<BillView>> payingTheBillPresenterImplProvider;
    private Provider<BillPresenter<BillView>> payingTheBillPresenterProvider;
    private MembersInjector<PayingTheBillActivity> payingTheBillActivityInjector;
    private Provider<DirectChargePresenterImpl<DirectChargeView>> directChargePresenterImplProvider;
    private Provider<DirectChargePresenter<DirectChargeView>> directChargePresenterProvider;
    private MembersInjector<DirectChargeFragment> directChargeFragmentInjector;
    private Provider<BuyNetPackagePresenterImpl<BuyNetPackageMvpView>> buyNetPackagePresenterImplProvider;
    private Provider<BuyNetPackageMvpPresenter<BuyNetPackageMvpView>> buyNetPackagePresenterProvider;
    private Provider<NetPackagePeriodsAdapter> netPackagePeriodsAdapterProvider;
    private Provider<NetPackagesAdapter> netPackagesAdapterProvider;
    private MembersInjector<BuyNetPackageFragment> buyNetPackageFragmentInjector;
    /**
     * The field named as the implementation provider is typed with ChargeCodePresenter. The
     * interface-typed one uses ChargeCodeContract, and the injector takes only that one.
     */
    private Provider<ChargeCodePresenter<ChargeCodeView>> chargeCodePresenterImplProvider;
    private Provider<ChargeCodeContract<ChargeCodeView>> chargeCodePresenterProvider;
    private MembersInjector<ChargeCodeFragment> chargeCodeFragmentInjector;
    private Provider<ADSLExtensionPresenterImpl<ADSLExtensionView>> adslExtensionPresenterImplProvider;
    private Provider<ADSLExtensionPresenter<ADSLExtensionView>> adslExtensionPresenterProvider;
    private MembersInjector<ADSLExtensionFragment> adslExtensionFragmentInjector;
    /**
     * The wiMax-named providers are typed with WimaxPresenterImpl and WimaxPresenter. They are
     * built by WiMAXChargePresenterImpl_Factory.
     */
    private Provider<WimaxPresenterImpl<WimaxView>> wiMaxChargePresenterImplProvider;
    private Provider<WimaxPresenter<WimaxView>> wiMaxChargePresenterProvider;
    private MembersInjector<WiMAXChargeFragment> wiMaxChargeFragmentInjector;
    private Provider<BuyADSLVolumePresenterImpl<BuyADSLVolumeView>> buyAdslVolumePresenterImplProvider;
    private Provider<BuyADSLVolumePresenter<BuyADSLVolumeView>> buyAdslVolumePresenterProvider;
    private Provider<ADSLVolumeAdapter> adslVolumeAdapterProvider;
    private MembersInjector<BuyADSLVolumeFragment> buyAdslVolumeFragmentInjector;
    private Provider<IrancellPresenterImpl<IrancellView>> irancellPresenterImplProvider;
    private Provider<IrancellPresenter<IrancellView>> irancellPresenterProvider;
    private MembersInjector<IrancellFragment> irancellFragmentInjector;
    private Provider<MCIPresenterImpl<MCIView>> mciPresenterImplProvider;
    private Provider<MCIPresenter<MCIView>> mciPresenterProvider;
    private MembersInjector<MCIFragment> mciFragmentInjector;
    private Provider<UtilitiesPresenterImpl<UtilitiesView>> utilitiesPresenterImplProvider;
    private Provider<UtilitiesPresenter<UtilitiesView>> utilitiesPresenterProvider;
    private MembersInjector<UtilitiesFragment> utilitiesFragmentInjector;
    private Provider<WithBillIdPresenterImpl<WithBillIdView>> withBillIdPresenterImplProvider;
    private Provider<WithBillIdPresenter<WithBillIdView>> withBillIdPresenterProvider;
    private MembersInjector<WithBillIdFragment> withBillIdFragmentInjector;
    private Provider<DeletedIdsPresenterImpl<DeletedIdsView>> deletedIdsPresenterImplProvider;
    private Provider<DeletedIdsPresenter<DeletedIdsView>> deletedIdsPresenterProvider;
    private MembersInjector<DeletedIdsActivity> deletedIdsActivityInjector;
    private Provider<SavedNumbersPresenterImpl<SavedNumbersView>> savedNumbersPresenterImplProvider;
    private Provider<SavedNumbersPresenter<SavedNumbersView>> savedNumbersPresenterProvider;
    private Provider<SavedNumbersAdapter> savedNumbersAdapterProvider;
    private MembersInjector<SavedNumbersActivity> savedNumbersActivityInjector;
    private Provider<AddNumberPresenterImpl<AddNumberView>> addNumberPresenterImplProvider;
    private Provider<AddNumberPresenter<AddNumberView>> addNumberPresenterProvider;
    private MembersInjector<AddNumberActivity> addNumberActivityInjector;
    /**
     * Here the implementation-named provider holds QuickAccessPresenter, and the module turns it
     * into QuickAccessMvpPresenter for the activity.
     */
    private Provider<QuickAccessPresenter<QuickAccessView>> quickAccessPresenterImplProvider;
    private Provider<QuickAccessMvpPresenter<QuickAccessView>> quickAccessPresenterProvider;
    private Provider<QuickAccessActivityAdapter> quickAccessAdapterProvider;
    private MembersInjector<QuickAccessActivity> quickAccessActivityInjector;
    private Provider<SetReagentPresenterImpl<SetReagentView>> setReagentPresenterImplProvider;
    private Provider<SetReagentPresenter<SetReagentView>> setReagentPresenterProvider;
    private MembersInjector<SetReagentActivity> setReagentActivityInjector;
    private Provider<TransactionPresenterImpl<TransactionView>> transactionPresenterImplProvider;
    private Provider<TransactionPresenter<TransactionView>> transactionPresenterProvider;
    private Provider<TransactionAdapter> transactionAdapterProvider;
    private MembersInjector<TransactionFragment> transactionFragmentInjector;
    /**
     * The sheba list follows the same shape. ShebaPresenter is the concrete type, and
     * ShebaMvpPresenter is what the fragment receives, alongside a BankAccountAdapter.
     */
    private Provider<ShebaPresenter<ShebaMvpView>> shebaListPresenterImplProvider;
    private Provider<ShebaMvpPresenter<ShebaMvpView>> shebaListPresenterProvider;
    private Provider<BankAccountAdapter> bankAccountAdapterProvider;
    private MembersInjector<ShebaListFragment> shebaListFragmentInjector;
    private Provider<BankCardsPresenterImpl<BankCardsView>> bankCardsPresenterImplProvider;
    private Provider<BankCardsPresenter<BankCardsView>> bankCardsPresenterProvider;
    private Provider<BankCardsAdapter> bankCardsAdapterProvider;
    private MembersInjector<BankCardsFragment> bankCardsFragmentInjector;
    private Provider<AddCardPresenterImpl<AddCardView>> addCardPresenterImplProvider;
    private Provider<AddCardPresenter<AddCardView>> addCardPresenterProvider;
    private MembersInjector<AddCardActivity> addCardActivityInjector;

    /**
     * Reached only from Builder.build(), after both inputs are known to be set. Every field is
     * assigned here, so by the time the object escapes to its caller, all inject methods have a
     * non-null injector to call.
     */
    private AppComponent(final Builder builder) {
        // Java skips this check unless assertions are enabled. build() always passes its own
        // builder, so a null cannot arrive through the public path.
        assert builder != null;
        // initialize must run first. initialize2 passes fields set there, such as the shared data,
        // scheduler, context and layout-manager providers, into its factories. Reversing the calls
        // would hand those factories null references.
        initialize(builder);
        initialize2(builder);
    }

    /**
     * The constructor is private, so this is the only way to obtain a component. Both appModule
     * and baseComponent must be set on the returned builder before build() succeeds.
     */
    public static Builder builder() {
        // Each call returns a new, independent Builder with neither input set.
        return new Builder();
    }

    /**
     * Fills the first half of the fields in dependency order. A create(...) call receives the
     * current value of each field it is given, so a provider has to be assigned before any later
     * line passes it along. Both module-backed factories and presenter factories read
     * builder.appModule once, here, so the module is fixed for this component.
     */
    private void initialize(final Builder builder) {

        // Assigned before any presenter factory, because each of them keeps the reference it is
        // handed. If this line moved below one of them, that factory would hold null.
        this.dataManagerProvider =
                new Factory<DataManager>() {
                    // This field is copied from builder.baseComponent when initialize creates the
                    // anonymous Factory. Calling baseComponent(...) on the same builder afterwards
                    // does not change what this component uses. A later build() with that builder
                    // produces a separate component that picks up the new value.
                    private final BaseComponent baseComponent = builder.baseComponent;

                    @Override
                    public DataManager get() {
                        // Nothing is cached here. Every get() calls
                        // baseComponent.getDataManager() again and rejects a null result with a
                        // NullPointerException carrying this message. A null therefore surfaces
                        // only when some presenter is being created during injection, never when
                        // build() runs.
                        return Preconditions.checkNotNull(baseComponent.getDataManager(), "Cannot return null from a non-@Nullable component method");
                    }
                };
        // The scheduler and composite-disposable providers come from appModule, not from
        // baseComponent. Every presenter factory in the class receives these same two provider
        // objects. Whether presenters end up sharing one CompositeDisposable depends on the
        // module's provide method.
        this.schedulerProvider = ActivityModule_ProvideSchedulerProviderFactory.create(builder.appModule);
        this.compositeDisposableProvider =
                ActivityModule_ProvideCompositeDisposableFactory.create(builder.appModule);

        // Every presenter factory in this class takes the same four arguments: a no-op members
        // injector, then the data, scheduler and disposable providers. The no-op injector means
        // nothing is field-injected into a presenter after its constructor runs, which fits only
        // presenter classes with no field or method injection.
        this.splashPresenterProvider =
                SplashPresenter_Factory.create(
                        MembersInjectors.noOp(),
                        dataManagerProvider,
                        schedulerProvider,
                        compositeDisposableProvider);

        // When the splash activity is injected, the chain runs like this. The injector asks this
        // provider, the module factory resolves splashPresenterProvider, and
        // SplashPresenter_Factory then calls dataManagerProvider.get(), which calls
        // baseComponent.getDataManager().
        this.splashMvpPresenterProvider =
                ActivityModule_ProvideSplashPresenterFactory.create(
                        builder.appModule, splashPresenterProvider);

        // The activity is given only the interface-typed provider. This keeps the concrete
        // SplashPresenter out of its dependency list.
        this.splashActivityInjector =
                SplashActivity_MembersInjector.create(splashMvpPresenterProvider);

        // Built with the same four arguments as the other presenters. This provider is the only
        // one the login screen uses.
        this.loginPresenterImplProvider =
                LoginPresenterImpl_Factory.create(
                        MembersInjectors.noOp(),
                        dataManagerProvider,
                        schedulerProvider,
                        compositeDisposableProvider);

        // The login injector receives the concrete-class provider directly, so no ActivityModule
        // method can substitute another login presenter.
        this.loginActivityInjector =
                LoginActivity_MembersInjector.create(loginPresenterImplProvider);

        // The forgotten-password flow follows the usual three steps: concrete provider,
        // module-mapped interface provider, then injector.
        this.forgetPasswordPresenterImplProvider =
                ForgetPasswordPresenterImpl_Factory.create(
                        MembersInjectors.noOp(),
                        dataManagerProvider,
                        schedulerProvider,
                        compositeDisposableProvider);

        this.forgetPasswordPresenterProvider =
                ActivityModule_ProvideForgetPasswordPresenterFactory.create(
                        builder.appModule, forgetPasswordPresenterImplProvider);

        // Only the interface-typed provider reaches this activity.
        // forgetPasswordPresenterImplProvider is used solely as the module factory's input.
        this.forgetPasswordActivityInjector =
                ForgetPasswordActivity_MembersInjector.create(forgetPasswordPresenterProvider);

        // VerifyPhonePresenter_Factory yields the concrete type, and nothing maps it to an
        // interface. The next injector consumes it as is.
        this.verifyPhonePresenterProvider =
                VerifyPhonePresenter_Factory.create(
                        MembersInjectors.noOp(),
                        dataManagerProvider,
                        schedulerProvider,
                        compositeDisposableProvider);

        this.verifyPhoneNumberActivityInjector =
                VerifyPhoneNumberActivity_MembersInjector.create(verifyPhonePresenterProvider);

        // The sign-up presenter follows the same pattern as forgotten password. Its concrete
        // provider is an input to the module mapping only.
        this.signUpPresenterImplProvider =
                SignUpPresenterImpl_Factory.create(
                        MembersInjectors.noOp(),
                        dataManagerProvider,
                        schedulerProvider,
                        compositeDisposableProvider);

        this.signUpPresenterProvider =
                ActivityModule_ProvideSignUpPresenterFactory.create(
                        builder.appModule, signUpPresenterImplProvider);

        this.signUpActivityInjector =
                SignUpActivity_MembersInjector.create(signUpPresenterProvider);

        // The main screen's presenter is built from the same shared data, scheduler and disposable
        // providers as every other presenter here.
        this.mainPresenterImplProvider =
                MainPresenterImpl_Factory.create(
                        MembersInjectors.noOp(),
                        dataManagerProvider,
                        schedulerProvider,
                        compositeDisposableProvider);

        this.mainPresenterProvider =
                ActivityModule_ProvideMainPresenterFactory.create(
                        builder.appModule, mainPresenterImplProvider);

        // Takes only the module, so it can be built at any point before its one consumer on the
        // next statement.
        this.activityProvider =
                ActivityModule_ProvideActivityFactory.create(builder.appModule);

        // Must follow activityProvider, because it is created over that provider. Every later
        // injector that takes a layout manager receives this same provider object.
        this.linearLayoutManagerProvider =
                ActivityModule_ProvideLinearLayoutManagerFactory.create(
                        builder.appModule, activityProvider);

        // The main activity is the first screen here that receives two things: its presenter and a
        // layout manager.
        this.mainActivityInjector =
                MainActivity_MembersInjector.create(mainPresenterProvider, linearLayoutManagerProvider);

        // The logged-in drawer menu gets a presenter pair like the activities. The fragment
        // injector sees only the interface-typed provider.
        this.menuLoggedInPresenterImplProvider =
                MenuLoggedInPresenterImpl_Factory.create(
                        MembersInjectors.noOp(),
                        dataManagerProvider,
                        schedulerProvider,
                        compositeDisposableProvider);

        this.menuLoggedInPresenterProvider =
                ActivityModule_ProvideMenuLoggedInPresenterFactory.create(
                        builder.appModule, menuLoggedInPresenterImplProvider);

        this.menuLoggedInFragmentInjector =
                MenuLoggedInFragment_MembersInjector.create(menuLoggedInPresenterProvider);

        // Assigned before the first adapter provider below, since each adapter provider is created
        // over this field.
        this.contextProvider = ActivityModule_ProvideContextFactory.create(builder.appModule);

        // Created over contextProvider alone. The adapter does not depend on the presenter or the
        // DataManager.
        this.vitrinAdapterProvider =
                ActivityModule_ProvideVitrinAdapterFactory.create(
                        builder.appModule, contextProvider);

        // The vitrin presenter is built like the others. Its interface-typed provider is the one
        // handed to the fragment.
        this.vitrinPresenterImplProvider =
                VitrinPresenterImpl_Factory.create(
                        MembersInjectors.noOp(),
                        dataManagerProvider,
                        schedulerProvider,
                        compositeDisposableProvider);

        this.vitrinPresenterProvider =
                ActivityModule_ProvideVitrinPresenterFactory.create(
                        builder.appModule, vitrinPresenterImplProvider);

        // The arguments follow VitrinFragment_MembersInjector.create's parameter order: adapter,
        // layout manager, presenter. The Provider types differ, so a swapped pair fails to compile
        // rather than injecting the wrong object.
        this.vitrinFragmentInjector =
                VitrinFragment_MembersInjector.create(
                        vitrinAdapterProvider,
                        linearLayoutManagerProvider,
                        vitrinPresenterProvider);

        // The invitees presenter pair comes first, then the adapter, and the injector below takes
        // all three plus the shared layout manager.
        this.inviteesPresenterImplProvider =
                InviteesPresenterImpl_Factory.create(
                        MembersInjectors.noOp(),
                        dataManagerProvider,
                        schedulerProvider,
                        compositeDisposableProvider);

        this.inviteesPresenterProvider =
                ActivityModule_ProvideInviteesPresenterFactory.create(
                        builder.appModule, inviteesPresenterImplProvider);

        this.inviteesAdapterProvider =
                ActivityModule_ProvideInviteesAdapterFactory.create(
                        builder.appModule, contextProvider);

        // This injector's order is presenter, adapter, layout manager, which differs from the
        // vitrin fragment. Each call site follows its own injector's signature.
        this.invitedFragmentInjector =
                InvitedFragment_MembersInjector.create(
                        inviteesPresenterProvider,
                        inviteesAdapterProvider,
                        linearLayoutManagerProvider);

        // Built before its presenter, unlike most screens. Later reused unchanged for the
        // deleted-ids activity in initialize2.
        this.subcategoriesAdapterProvider =
                ActivityModule_ProvideSubcategoriesAdapterFactory.create(
                        builder.appModule, contextProvider);

        this.subcategoriesPresenterImplProvider =
                SubcategoriesPresenterImpl_Factory.create(
                        MembersInjectors.noOp(),
                        dataManagerProvider,
                        schedulerProvider,
                        compositeDisposableProvider);

        this.subcategoriesPresenterProvider =
                ActivityModule_ProvideSubcategoriesPresenterFactory.create(
                        builder.appModule, subcategoriesPresenterImplProvider);

        // SubcategoriesActivity's injector expects adapter first, then presenter, then layout
        // manager. The deleted-ids injector uses the same order.
        this.subcategoriesActivityInjector =
                SubcategoriesActivity_MembersInjector.create(
                        subcategoriesAdapterProvider,
                        subcategoriesPresenterProvider,
                        linearLayoutManagerProvider);

        // The second-level subcategories get their own presenter pair and their own adapter type,
        // separate from the first level.
        this.subcategoriesLevel2PresenterImplProvider =
                SubcategoriesLevel2PresenterImpl_Factory.create(
                        MembersInjectors.noOp(),
                        dataManagerProvider,
                        schedulerProvider,
                        compositeDisposableProvider);

        this.subcategoriesLevel2PresenterProvider =
                ActivityModule_ProvideSubcategoriesLevel2PresenterFactory.create(
                        builder.appModule, subcategoriesLevel2PresenterImplProvider);

        this.subcategoriesLevel2AdapterProvider =
                ActivityModule_ProvideSubcategoriesLevel2AdapterFactory.create(
                        builder.appModule, contextProvider);

        // Order here is presenter, adapter, layout manager, matching
        // SubcategoriesLevel2Activity_MembersInjector.create.
        this.subcategoriesLevel2ActivityInjector =
                SubcategoriesLevel2Activity_MembersInjector.create(
                        subcategoriesLevel2PresenterProvider,
                        subcategoriesLevel2AdapterProvider,
                        linearLayoutManagerProvider);

        // The credit presenter pair is built like the others. The fragment's injector additionally
        // takes the Handler created just below.
        this.creditPresenterImplProvider =
                CreditPresenterImpl_Factory.create(
                        MembersInjectors.noOp(),
                        dataManagerProvider,
                        schedulerProvider,
                        compositeDisposableProvider);

        this.creditPresenterProvider =
                ActivityModule_ProvideCreditPresenterFactory.create(
                        builder.appModule, creditPresenterImplProvider);

        // Takes only the module. Its sole consumer is the credit fragment injector on the next
        // statement.
        this.handlerProvider = ActivityModule_ProvideHandlerFactory.create(builder.appModule);

        this.creditFragmentInjector =
                CreditFragment_MembersInjector.create(
                        creditPresenterProvider, handlerProvider);

        // The increase-credit presenter is mapped to its interface by the module, as with the
        // other activities.
        this.increaseCreditPresenterImplProvider =
                IncreaseCreditPresenterImpl_Factory.create(
                        MembersInjectors.noOp(),
                        dataManagerProvider,
                        schedulerProvider,
                        compositeDisposableProvider);

        this.increaseCreditPresenterProvider =
                ActivityModule_ProvideIncreaseCreditPresenterFactory.create(
                        builder.appModule, increaseCreditPresenterImplProvider);

        // Created here because increase-credit is its first consumer. The direct-charge and
        // charge-code fragments further down in this method reuse this same provider.
        this.chargeAmountAdapterProvider =
                ActivityModule_ProvideChargeAmountAdapterFactory.create(
                        builder.appModule, contextProvider);

        // Receives presenter, charge-amount adapter and layout manager. The later direct-charge
        // and charge-code injectors take the same three kinds in the same order.
        this.increaseCreditActivityInjector =
                IncreaseCreditActivity_MembersInjector.create(
                        increaseCreditPresenterProvider, chargeAmountAdapterProvider, linearLayoutManagerProvider);

        // The withdrawal presenter has no module mapping. The injector below receives this
        // concrete-class provider.
        this.withdrawalPresenterImplProvider =
                WithdrawalPresenterImpl_Factory.create(
                        MembersInjectors.noOp(),
                        dataManagerProvider,
                        schedulerProvider,
                        compositeDisposableProvider);

        this.withdrawalActivityInjector =
                WithdrawalActivity_MembersInjector.create(
                        withdrawalPresenterImplProvider);

        // The messages list follows the full pattern: presenter pair, context-based adapter, then
        // an injector with the shared layout manager.
        this.messagesPresenterImplProvider =
                MessagesPresenterImpl_Factory.create(
                        MembersInjectors.noOp(),
                        dataManagerProvider,
                        schedulerProvider,
                        compositeDisposableProvider);

        this.messagesPresenterProvider =
                ActivityModule_ProvideMessagesPresenterFactory.create(
                        builder.appModule, messagesPresenterImplProvider);

        this.messagesAdapterProvider =
                ActivityModule_ProvideMessagesAdapterFactory.create(
                        builder.appModule, contextProvider);

        this.messagesFragmentInjector =
                MessagesFragment_MembersInjector.create(
                        messagesPresenterProvider,
                        messagesAdapterProvider,
                        linearLayoutManagerProvider);

        // A single message's screen needs only its presenter. Its injector takes one provider.
        this.showMessagePresenterImplProvider =
                ShowMessagePresenterImpl_Factory.create(
                        MembersInjectors.noOp(),
                        dataManagerProvider,
                        schedulerProvider,
                        compositeDisposableProvider);

        this.showMessagePresenterProvider =
                ActivityModule_ProvideShowMessagePresenterFactory.create(
                        builder.appModule, showMessagePresenterImplProvider);

        this.showMessageActivityInjector =
                ShowMessageActivity_MembersInjector.create(
                        showMessagePresenterProvider);

        // The transactions activity takes only a presenter. The TransactionAdapter built in
        // initialize2 goes to the transaction fragment instead.
        this.transactionsPresenterImplProvider =
                TransactionsPresenterImpl_Factory.create(
                        MembersInjectors.noOp(),
                        dataManagerProvider,
                        schedulerProvider,
                        compositeDisposableProvider);

        this.transactionsPresenterProvider =
                ActivityModule_ProvideTransactionsPresenterFactory.create(
                        builder.appModule, transactionsPresenterImplProvider);

        this.transactionsActivityInjector =
                TransactionsActivity_MembersInjector.create(
                        transactionsPresenterProvider);

        // The user profile gets a presenter pair, a context-based adapter and the shared layout
        // manager, in that order.
        this.userProfilePresenterImplProvider =
                UserProfilePresenterImpl_Factory.create(
                        MembersInjectors.noOp(),
                        dataManagerProvider,
                        schedulerProvider,
                        compositeDisposableProvider);

        this.userProfilePresenterProvider =
                ActivityModule_ProvideUserProfilePresenterFactory.create(
                        builder.appModule, userProfilePresenterImplProvider);

        this.userProfileAdapterProvider =
                ActivityModule_ProvideUserProfileAdapterFactory.create(
                        builder.appModule, contextProvider);

        this.userProfileActivityInjector =
                UserProfileActivity_MembersInjector.create(
                        userProfilePresenterProvider,
                        userProfileAdapterProvider,
                        linearLayoutManagerProvider);

        // Adding a user id needs only a presenter. The injector takes the module-mapped interface
        // provider.
        this.addUserIdPresenterImplProvider =
                AddUserIdPresenterImpl_Factory.create(
                        MembersInjectors.noOp(),
                        dataManagerProvider,
                        schedulerProvider,
                        compositeDisposableProvider);

        this.addUserIdPresenterProvider =
                ActivityModule_ProvideAddUserIdPresenterFactory.create(
                        builder.appModule, addUserIdPresenterImplProvider);

        this.addUserIdActivityInjector =
                AddUserIdActivity_MembersInjector.create(
                        addUserIdPresenterProvider);

        // Editing the full name follows the single-presenter pattern of the add-user-id screen.
        this.editFullnamePresenterImplProvider =
                EditFullnamePresenterImpl_Factory.create(
                        MembersInjectors.noOp(),
                        dataManagerProvider,
                        schedulerProvider,
                        compositeDisposableProvider);

        this.editFullnamePresenterProvider =
                ActivityModule_ProvideEditFullnamePresenterFactory.create(
                        builder.appModule, editFullnamePresenterImplProvider);

        this.editFullnameActivityInjector =
                EditFullnameActivity_MembersInjector.create(
                        editFullnamePresenterProvider);

        // The field names say financialData while the types use FinancialPresenterImpl and
        // FinancialPresenter. The fragment receives only the interface-typed one.
        this.financialDataPresenterImplProvider =
                FinancialPresenterImpl_Factory.create(
                        MembersInjectors.noOp(),
                        dataManagerProvider,
                        schedulerProvider,
                        compositeDisposableProvider);

        this.financialDataPresenterProvider =
                ActivityModule_ProvideFinancialDataPresenterFactory.create(
                        builder.appModule, financialDataPresenterImplProvider);

        this.financialDataFragmentInjector =
                FinancialDataFragment_MembersInjector.create(
                        financialDataPresenterProvider);

        // Adding a sheba uses its own presenter pair. The sheba list in initialize2 is a separate
        // pair built from ShebaPresenter_Factory.
        this.addShebaPresenterImplProvider =
                AddShebaPresenterImpl_Factory.create(
                        MembersInjectors.noOp(),
                        dataManagerProvider,
                        schedulerProvider,
                        compositeDisposableProvider);

        this.addShebaPresenterProvider =
                ActivityModule_ProvideAddShebaPresenterFactory.create(
                        builder.appModule, addShebaPresenterImplProvider);

        this.addShebaActivityInjector =
                AddShebaActivity_MembersInjector.create(
                        addShebaPresenterProvider);

        // The settings screen takes a single module-mapped presenter.
        this.settingPresenterImplProvider =
                SettingPresenterImpl_Factory.create(
                        MembersInjectors.noOp(),
                        dataManagerProvider,
                        schedulerProvider,
                        compositeDisposableProvider);

        this.settingPresenterProvider =
                ActivityModule_ProvideSettingPresenterFactory.create(
                        builder.appModule, settingPresenterImplProvider);

        this.settingActivityInjector =
                SettingActivity_MembersInjector.create(
                        settingPresenterProvider);

        // Like login and withdrawal, this presenter reaches its activity without a module mapping.
        this.mobileNetAndChargePresenterImplProvider =
                MobileNetAndChargePresenterImpl_Factory.create(
                        MembersInjectors.noOp(),
                        dataManagerProvider,
                        schedulerProvider,
                        compositeDisposableProvider);

        this.mobileNetAndChargeActivityInjector =
                MobileNetAndChargeActivity_MembersInjector.create(
                        mobileNetAndChargePresenterImplProvider);

        // The combined ADSL and WiMAX activity has its own presenter pair. The ADSL-extension,
        // WiMAX and ADSL-volume fragments each get separate pairs in this method and in
        // initialize2.
        this.adslAndWimaxChargePresenterImplProvider =
                ADSLAndWIMAXChargePresenterImpl_Factory.create(
                        MembersInjectors.noOp(),
                        dataManagerProvider,
                        schedulerProvider,
                        compositeDisposableProvider);

        this.adslAndWimaxChargePresenterProvider =
                ActivityModule_ProvideADSLAndWIMAXChargePresenterFactory.create(
                        builder.appModule, adslAndWimaxChargePresenterImplProvider);

        this.adslAndWimaxChargeActivityInjector =
                ADSLAndWIMAXChargeActivity_MembersInjector.create(
                        adslAndWimaxChargePresenterProvider);

        // PayingTheBillPresenterImpl_Factory produces a BillPresenterImpl, stored under the
        // payingTheBill name. The module then maps it to BillPresenter.
        this.payingTheBillPresenterImplProvider =
                PayingTheBillPresenterImpl_Factory.create(
                        MembersInjectors.noOp(),
                        dataManagerProvider,
                        schedulerProvider,
                        compositeDisposableProvider);

        this.payingTheBillPresenterProvider =
                ActivityModule_ProvidePayingTheBillPresenterFactory.create(
                        builder.appModule, payingTheBillPresenterImplProvider);

        this.payingTheBillActivityInjector =
                PayingTheBillActivity_MembersInjector.create(
                        payingTheBillPresenterProvider);

        // The direct-charge presenter pair is paired below with the charge-amount adapter built
        // earlier for increase-credit.
        this.directChargePresenterImplProvider =
                DirectChargePresenterImpl_Factory.create(
                        MembersInjectors.noOp(),
                        dataManagerProvider,
                        schedulerProvider,
                        compositeDisposableProvider);

        this.directChargePresenterProvider =
                ActivityModule_ProvideDirectChargePresenterFactory.create(
                        builder.appModule, directChargePresenterImplProvider);

        // Reads chargeAmountAdapterProvider, which was set further up in this method. That earlier
        // assignment must stay above this line.
        this.directChargeFragmentInjector =
                DirectChargeFragment_MembersInjector.create(
                        directChargePresenterProvider, chargeAmountAdapterProvider, linearLayoutManagerProvider);

        // The net-package purchase uses two adapters, both built from contextProvider, plus its
        // presenter pair.
        this.buyNetPackagePresenterImplProvider =
                BuyNetPackagePresenterImpl_Factory.create(
                        MembersInjectors.noOp(),
                        dataManagerProvider,
                        schedulerProvider,
                        compositeDisposableProvider);

        this.buyNetPackagePresenterProvider =
                ActivityModule_ProvideBuyNetPackagePresenterFactory.create(
                        builder.appModule, buyNetPackagePresenterImplProvider);

        this.netPackagePeriodsAdapterProvider =
                ActivityModule_ProvideNetPackagePeriodsAdapterFactory.create(
                        builder.appModule, contextProvider);

        this.netPackagesAdapterProvider =
                ActivityModule_ProvideNetPackagesAdapterFactory.create(
                        builder.appModule, contextProvider);

        // Order is presenter, periods adapter, packages adapter, layout manager. The two adapter
        // providers have different types, so exchanging them does not compile.
        this.buyNetPackageFragmentInjector =
                BuyNetPackageFragment_MembersInjector.create(
                        buyNetPackagePresenterProvider,
                        netPackagePeriodsAdapterProvider,
                        netPackagesAdapterProvider,
                        linearLayoutManagerProvider);

        // ChargeCodePresenterImpl_Factory yields a ChargeCodePresenter, which the module maps to
        // ChargeCodeContract for the fragment.
        this.chargeCodePresenterImplProvider =
                ChargeCodePresenterImpl_Factory.create(
                        MembersInjectors.noOp(),
                        dataManagerProvider,
                        schedulerProvider,
                        compositeDisposableProvider);

        this.chargeCodePresenterProvider =
                ActivityModule_ProvideChargeCodePresenterFactory.create(
                        builder.appModule, chargeCodePresenterImplProvider);

        // The third user of chargeAmountAdapterProvider, with the same argument order as the
        // direct-charge injector.
        this.chargeCodeFragmentInjector =
                ChargeCodeFragment_MembersInjector.create(
                        chargeCodePresenterProvider, chargeAmountAdapterProvider, linearLayoutManagerProvider);

        // The last statement of initialize creates only the concrete half of the ADSL-extension
        // pair. initialize2 builds the interface provider and injector from this field, which is
        // one reason the two methods must run in this order.
        this.adslExtensionPresenterImplProvider =
                ADSLExtensionPresenterImpl_Factory.create(
                        MembersInjectors.noOp(),
                        dataManagerProvider,
                        schedulerProvider,
                        compositeDisposableProvider);
    }

    /**
     * Continues the wiring begun in initialize. It reads from the builder only appModule; the
     * data, scheduler, disposable, context, layout-manager, subcategories-adapter and
     * ADSL-extension providers come from fields that initialize already set.
     */
    private void initialize2(final Builder builder) {
        // Completes the pair whose concrete half ended initialize. If this ran before initialize,
        // the module factory would receive null.
        this.adslExtensionPresenterProvider =
                ActivityModule_ProvideADSLExtensionPresenterFactory.create(
                        builder.appModule, adslExtensionPresenterImplProvider);

        // The ADSL-extension fragment takes only its presenter, with no adapter or layout manager.
        this.adslExtensionFragmentInjector =
                ADSLExtensionFragment_MembersInjector.create(
                        adslExtensionPresenterProvider);

        // The provider comes from WiMAXChargePresenterImpl_Factory, and its value type is
        // WimaxPresenterImpl over WimaxView.
        this.wiMaxChargePresenterImplProvider =
                WiMAXChargePresenterImpl_Factory.create(
                        MembersInjectors.noOp(),
                        dataManagerProvider,
                        schedulerProvider,
                        compositeDisposableProvider);

        this.wiMaxChargePresenterProvider =
                ActivityModule_ProvideWiMAXChargePresenterFactory.create(
                        builder.appModule, wiMaxChargePresenterImplProvider);

        // The WiMAX charge fragment receives just the interface-typed WimaxPresenter provider.
        this.wiMaxChargeFragmentInjector =
                WiMAXChargeFragment_MembersInjector.create(
                        wiMaxChargePresenterProvider);

        // Buying ADSL volume uses a presenter pair plus an ADSLVolumeAdapter, with the fragment
        // injector taking all of them and the layout manager.
        this.buyAdslVolumePresenterImplProvider =
                BuyADSLVolumePresenterImpl_Factory.create(
                        MembersInjectors.noOp(),
                        dataManagerProvider,
                        schedulerProvider,
                        compositeDisposableProvider);

        this.buyAdslVolumePresenterProvider =
                ActivityModule_ProvideBuyADSLVolumePresenterFactory.create(
                        builder.appModule, buyAdslVolumePresenterImplProvider);

        // Like every adapter provider here, this one reads contextProvider, which initialize
        // assigned.
        this.adslVolumeAdapterProvider =
                ActivityModule_ProvideADSLVolumeAdapterFactory.create(
                        builder.appModule, contextProvider);

        // Order is presenter, adapter, layout manager, matching
        // BuyADSLVolumeFragment_MembersInjector.create.
        this.buyAdslVolumeFragmentInjector =
                BuyADSLVolumeFragment_MembersInjector.create(
                        buyAdslVolumePresenterProvider,
                        adslVolumeAdapterProvider,
                        linearLayoutManagerProvider);

        // The Irancell, MCI, utilities and with-bill-id fragments each get their own presenter
        // pair and a single-argument injector, built in that sequence below.
        this.irancellPresenterImplProvider =
                IrancellPresenterImpl_Factory.create(
                        MembersInjectors.noOp(),
                        dataManagerProvider,
                        schedulerProvider,
                        compositeDisposableProvider);

        this.irancellPresenterProvider =
                ActivityModule_ProvideIrancellPresenterFactory.create(
                        builder.appModule, irancellPresenterImplProvider);

        this.irancellFragmentInjector =
                IrancellFragment_MembersInjector.create(
                        irancellPresenterProvider);

        // The MCI presenter pair follows the same shape as Irancell's, with its own factory and
        // module method.
        this.mciPresenterImplProvider =
                MCIPresenterImpl_Factory.create(
                        MembersInjectors.noOp(),
                        dataManagerProvider,
                        schedulerProvider,
                        compositeDisposableProvider);

        this.mciPresenterProvider =
                ActivityModule_ProvideMCIPresenterFactory.create(
                        builder.appModule, mciPresenterImplProvider);

        this.mciFragmentInjector =
                MCIFragment_MembersInjector.create(
                        mciPresenterProvider);

        // The utilities bill fragment uses its own presenter pair, independent of the other bill
        // screens.
        this.utilitiesPresenterImplProvider =
                UtilitiesPresenterImpl_Factory.create(
                        MembersInjectors.noOp(),
                        dataManagerProvider,
                        schedulerProvider,
                        compositeDisposableProvider);

        this.utilitiesPresenterProvider =
                ActivityModule_ProvideUtilitiesPresenterFactory.create(
                        builder.appModule, utilitiesPresenterImplProvider);

        this.utilitiesFragmentInjector =
                UtilitiesFragment_MembersInjector.create(
                        utilitiesPresenterProvider);

        // The with-bill-id fragment's presenter is built like the other bill presenters, from the
        // same shared providers.
        this.withBillIdPresenterImplProvider =
                WithBillIdPresenterImpl_Factory.create(
                        MembersInjectors.noOp(),
                        dataManagerProvider,
                        schedulerProvider,
                        compositeDisposableProvider);

        this.withBillIdPresenterProvider =
                ActivityModule_ProvideWithBillIdPresenterFactory.create(
                        builder.appModule, withBillIdPresenterImplProvider);

        this.withBillIdFragmentInjector =
                WithBillIdFragment_MembersInjector.create(
                        withBillIdPresenterProvider);

        // The deleted-ids screen has its own presenter pair but no adapter of its own.
        this.deletedIdsPresenterImplProvider =
                DeletedIdsPresenterImpl_Factory.create(
                        MembersInjectors.noOp(),
                        dataManagerProvider,
                        schedulerProvider,
                        compositeDisposableProvider);

        this.deletedIdsPresenterProvider =
                ActivityModule_ProvideDeletedIdsPresenterFactory.create(
                        builder.appModule, deletedIdsPresenterImplProvider);

        // Given subcategoriesAdapterProvider from initialize, so this activity receives a
        // SubcategoriesAdapter. The argument order matches the subcategories activity injector:
        // adapter, presenter, layout manager.
        this.deletedIdsActivityInjector =
                DeletedIdsActivity_MembersInjector.create(
                        subcategoriesAdapterProvider,
                        deletedIdsPresenterProvider,
                        linearLayoutManagerProvider);

        // Saved numbers get a presenter pair and a context-based adapter, injected with the shared
        // layout manager.
        this.savedNumbersPresenterImplProvider =
                SavedNumbersPresenterImpl_Factory.create(
                        MembersInjectors.noOp(),
                        dataManagerProvider,
                        schedulerProvider,
                        compositeDisposableProvider);

        this.savedNumbersPresenterProvider =
                ActivityModule_ProvideSavedNumbersPresenterFactory.create(
                        builder.appModule, savedNumbersPresenterImplProvider);

        this.savedNumbersAdapterProvider =
                ActivityModule_ProvideSavedNumbersAdapterFactory.create(
                        builder.appModule, contextProvider);

        this.savedNumbersActivityInjector =
                SavedNumbersActivity_MembersInjector.create(
                        savedNumbersPresenterProvider,
                        savedNumbersAdapterProvider,
                        linearLayoutManagerProvider);

        // Adding a number needs only a module-mapped presenter.
        this.addNumberPresenterImplProvider =
                AddNumberPresenterImpl_Factory.create(
                        MembersInjectors.noOp(),
                        dataManagerProvider,
                        schedulerProvider,
                        compositeDisposableProvider);

        this.addNumberPresenterProvider =
                ActivityModule_ProvideAddNumberPresenterFactory.create(
                        builder.appModule, addNumberPresenterImplProvider);

        this.addNumberActivityInjector =
                AddNumberActivity_MembersInjector.create(
                        addNumberPresenterProvider);

        // QuickAccessPresenterImpl_Factory yields a QuickAccessPresenter; the module call below
        // maps it to QuickAccessMvpPresenter.
        this.quickAccessPresenterImplProvider =
                QuickAccessPresenterImpl_Factory.create(
                        MembersInjectors.noOp(),
                        dataManagerProvider,
                        schedulerProvider,
                        compositeDisposableProvider);

        this.quickAccessPresenterProvider =
                ActivityModule_ProvideQuickAccessPresenterFactory.create(
                        builder.appModule, quickAccessPresenterImplProvider);

        // The provider holds a QuickAccessActivityAdapter, built from contextProvider like the
        // other adapters.
        this.quickAccessAdapterProvider =
                ActivityModule_ProvideQuickAccessAdapterFactory.create(
                        builder.appModule, contextProvider);

        this.quickAccessActivityInjector =
                QuickAccessActivity_MembersInjector.create(
                        quickAccessPresenterProvider,
                        quickAccessAdapterProvider,
                        linearLayoutManagerProvider);

        // The set-reagent screen takes a single module-mapped presenter, like the settings
        // activity.
        this.setReagentPresenterImplProvider =
                SetReagentPresenterImpl_Factory.create(
                        MembersInjectors.noOp(),
                        dataManagerProvider,
                        schedulerProvider,
                        compositeDisposableProvider);

        this.setReagentPresenterProvider =
                ActivityModule_ProvideSetReagentPresenterFactory.create(
                        builder.appModule, setReagentPresenterImplProvider);

        this.setReagentActivityInjector =
                SetReagentActivity_MembersInjector.create(
                        setReagentPresenterProvider);

        // The transaction fragment's presenter pair. The adapter on the next statements is this
        // screen's, not the transactions activity's.
        this.transactionPresenterImplProvider =
                TransactionPresenterImpl_Factory.create(
                        MembersInjectors.noOp(),
                        dataManagerProvider,
                        schedulerProvider,
                        compositeDisposableProvider);

        this.transactionPresenterProvider =
                ActivityModule_ProvideTransactionPresenterFactory.create(
                        builder.appModule, transactionPresenterImplProvider);

        this.transactionAdapterProvider =
                ActivityModule_ProvideTransactionAdapterFactory.create(
                        builder.appModule, contextProvider);

        // Order is presenter, TransactionAdapter, layout manager.
        this.transactionFragmentInjector =
                TransactionFragment_MembersInjector.create(
                        transactionPresenterProvider,
                        transactionAdapterProvider, linearLayoutManagerProvider);

        // ShebaPresenter_Factory builds the concrete ShebaPresenter that the module maps to
        // ShebaMvpPresenter.
        this.shebaListPresenterImplProvider =
                ShebaPresenter_Factory.create(
                        MembersInjectors.noOp(),
                        dataManagerProvider,
                        schedulerProvider,
                        compositeDisposableProvider);

        this.shebaListPresenterProvider =
                ActivityModule_ProvideShebaListPresenterFactory.create(
                        builder.appModule, shebaListPresenterImplProvider);

        // The sheba list shows its entries through a BankAccountAdapter built from
        // contextProvider.
        this.bankAccountAdapterProvider =
                ActivityModule_ProvideBankAccountAdapterFactory.create(
                        builder.appModule, contextProvider);

        // Order is presenter, bank-account adapter, layout manager, as in the bank-cards fragment
        // below.
        this.shebaListFragmentInjector =
                ShebaListFragment_MembersInjector.create(
                        shebaListPresenterProvider,
                        bankAccountAdapterProvider, linearLayoutManagerProvider);

        // The bank cards list uses its own presenter pair and adapter; adding a card, just after,
        // uses a separate presenter.
        this.bankCardsPresenterImplProvider =
                BankCardsPresenterImpl_Factory.create(
                        MembersInjectors.noOp(),
                        dataManagerProvider,
                        schedulerProvider,
                        compositeDisposableProvider);

        this.bankCardsPresenterProvider =
                ActivityModule_ProvideBankCardsPresenterFactory.create(
                        builder.appModule, bankCardsPresenterImplProvider);

        this.bankCardsAdapterProvider =
                ActivityModule_ProvideBankCardsAdapterFactory.create(
                        builder.appModule, contextProvider);

        this.bankCardsFragmentInjector =
                BankCardsFragment_MembersInjector.create(
                        bankCardsPresenterProvider,
                        bankCardsAdapterProvider, linearLayoutManagerProvider);

        // The card-adding activity's presenter pair is built like the others.
        this.addCardPresenterImplProvider =
                AddCardPresenterImpl_Factory.create(
                        MembersInjectors.noOp(),
                        dataManagerProvider,
                        schedulerProvider,
                        compositeDisposableProvider);

        this.addCardPresenterProvider =
                ActivityModule_ProvideAddCardPresenterFactory.create(
                        builder.appModule, addCardPresenterImplProvider);

        // The last field assignment. After this, every injector field the inject methods read has
        // been set.
        this.addCardActivityInjector =
                AddCardActivity_MembersInjector.create(
                        addCardPresenterProvider);
    }

    @Override
    public void injectSplashActivity(SplashActivity splashActivity) {
        // Each inject method is a one-line hand-off to its injector field. Injection therefore
        // draws new values from the providers on every call, not at build() time.
        splashActivityInjector.injectMembers(splashActivity);
    }

    @Override
    public void injectLoginActivity(LoginActivity loginActivity) {
        // Because the login injector reads the concrete-class provider, this path never passes
        // through an ActivityModule method.
        loginActivityInjector.injectMembers(loginActivity);
    }

    @Override
    public void injectForgetPasswordActivity(ForgetPasswordActivity forgetActivity) {
        forgetPasswordActivityInjector.injectMembers(forgetActivity);
    }

    @Override
    public void injectVerifyPhoneNumberActivity(VerifyPhoneNumberActivity verifyPhoneNumberActivity) {
        verifyPhoneNumberActivityInjector.injectMembers(verifyPhoneNumberActivity);
    }

    @Override
    public void injectSignUpActivity(SignUpActivity signUpActivity) {
        signUpActivityInjector.injectMembers(signUpActivity);
    }

    @Override
    public void injectMainActivity(MainActivity mainActivity) {
        // The main activity is injected with its interface-typed presenter and the layout manager
        // that the module builds from the activity.
        mainActivityInjector.injectMembers(mainActivity);
    }

    @Override
    public void injectMenuLoggedInFragment(MenuLoggedInFragment menuLoggedInFragment) {
        menuLoggedInFragmentInjector.injectMembers(menuLoggedInFragment);
    }

    @Override
    public void injectVitrinFragment(VitrinFragment vitrinFragment) {
        vitrinFragmentInjector.injectMembers(vitrinFragment);
    }

    @Override
    public void injectInvitedFragment(InvitedFragment invitedFragment) {
        invitedFragmentInjector.injectMembers(invitedFragment);
    }

    @Override
    public void injectSubcategoriesActivity(SubcategoriesActivity subcategoriesActivity) {
        subcategoriesActivityInjector.injectMembers(subcategoriesActivity);
    }

    @Override
    public void injectSubcategoriesLevel2Activity(SubcategoriesLevel2Activity subcategoriesLevel2Activity) {
        subcategoriesLevel2ActivityInjector.injectMembers(subcategoriesLevel2Activity);
    }

    @Override
    public void injectCreditFragment(CreditFragment creditFragment) {
        // Apart from its presenter, the credit fragment receives the component's only Handler.
        creditFragmentInjector.injectMembers(creditFragment);
    }

    @Override
    public void injectIncreaseCreditActivity(IncreaseCreditActivity increaseCreditActivity) {
        increaseCreditActivityInjector.injectMembers(increaseCreditActivity);
    }

    @Override
    public void injectWithdrawalActivity(WithdrawalActivity withdrawalActivity) {
        // Like login, the withdrawal activity is injected from its concrete-class provider, with
        // no module step.
        withdrawalActivityInjector.injectMembers(withdrawalActivity);
    }

    @Override
    public void injectMessagesFragment(MessagesFragment messagesFragment) {
        messagesFragmentInjector.injectMembers(messagesFragment);
    }

    @Override
    public void injectShowMessageActivity(ShowMessageActivity showMessageActivity) {
        showMessageActivityInjector.injectMembers(showMessageActivity);
    }

    @Override
    public void injectTransactionsActivity(TransactionsActivity transactionsActivity) {
        transactionsActivityInjector.injectMembers(transactionsActivity);
    }

    @Override
    public void injectUserProfileActivity(UserProfileActivity userProfileActivity) {
        userProfileActivityInjector.injectMembers(userProfileActivity);
    }

    @Override
    public void injectAddUserIdActivity(AddUserIdActivity addUserIdActivity) {
        addUserIdActivityInjector.injectMembers(addUserIdActivity);
    }

    @Override
    public void injectEditFullnameActivity(EditFullnameActivity editFullnameActivity) {
        editFullnameActivityInjector.injectMembers(editFullnameActivity);
    }

    @Override
    public void injectFinancialDataFragment(FinancialDataFragment financialDataFragment) {
        financialDataFragmentInjector.injectMembers(financialDataFragment);
    }

    @Override
    public void injectAddShebaActivity(AddShebaActivity addShebaActivity) {
        addShebaActivityInjector.injectMembers(addShebaActivity);
    }

    @Override
    public void injectSettingActivity(SettingActivity settingActivity) {
        settingActivityInjector.injectMembers(settingActivity);
    }

    @Override
    public void injectMobileNetAndChargeActivity(MobileNetAndChargeActivity mobileNetAndChargeActivity) {
        // The mobile net-and-charge activity is injected from its concrete-class provider
        // directly.
        mobileNetAndChargeActivityInjector.injectMembers(mobileNetAndChargeActivity);
    }

    @Override
    public void injectADSLAndWIMAXChargeActivity(ADSLAndWIMAXChargeActivity adslAndWIMAXChargeActivity) {
        adslAndWimaxChargeActivityInjector.injectMembers(adslAndWIMAXChargeActivity);
    }

    @Override
    public void injectPayingTheBillActivity(PayingTheBillActivity payingTheBillActivity) {
        payingTheBillActivityInjector.injectMembers(payingTheBillActivity);
    }

    @Override
    public void injectDirectChargeFragment(DirectChargeFragment directChargeFragment) {
        // This fragment gets its adapter from the same provider as the increase-credit and
        // charge-code screens.
        directChargeFragmentInjector.injectMembers(directChargeFragment);
    }

    @Override
    public void injectBuyNetPackageFragment(BuyNetPackageFragment buyNetPackageFragment) {
        buyNetPackageFragmentInjector.injectMembers(buyNetPackageFragment);
    }

    @Override
    public void injectChargeCodeFragment(ChargeCodeFragment chargeCodeFragment) {
        chargeCodeFragmentInjector.injectMembers(chargeCodeFragment);
    }

    @Override
    public void injectADSLExtensionFragment(ADSLExtensionFragment adslExtensionFragment) {
        adslExtensionFragmentInjector.injectMembers(adslExtensionFragment);
    }

    @Override
    public void injectWiMAXChargeFragment(WiMAXChargeFragment wiMAXChargeFragment) {
        wiMaxChargeFragmentInjector.injectMembers(wiMAXChargeFragment);
    }

    @Override
    public void injectBuyADSLVolumeFragment(BuyADSLVolumeFragment buyADSLVolumeFragment) {
        buyAdslVolumeFragmentInjector.injectMembers(buyADSLVolumeFragment);
    }

    @Override
    public void injectIrancellFragment(IrancellFragment irancellFragment) {
        irancellFragmentInjector.injectMembers(irancellFragment);
    }

    @Override
    public void injectMCIFragment(MCIFragment mciFragment) {
        mciFragmentInjector.injectMembers(mciFragment);
    }

    @Override
    public void injectUtilitiesFragment(UtilitiesFragment utilitiesFragment) {
        utilitiesFragmentInjector.injectMembers(utilitiesFragment);
    }

    @Override
    public void injectWithBillIdFragment(WithBillIdFragment withBillIdFragment) {
        withBillIdFragmentInjector.injectMembers(withBillIdFragment);
    }

    @Override
    public void injectDeletedIdsActivity(DeletedIdsActivity deletedIdsActivity) {
        // The deleted-ids activity is injected with a SubcategoriesAdapter taken from
        // subcategoriesAdapterProvider.
        deletedIdsActivityInjector.injectMembers(deletedIdsActivity);
    }

    @Override
    public void injectSavedNumbersActivity(SavedNumbersActivity savedNumbersActivity) {
        savedNumbersActivityInjector.injectMembers(savedNumbersActivity);
    }

    @Override
    public void injectAddNumberActivity(AddNumberActivity addNumberActivity) {
        addNumberActivityInjector.injectMembers(addNumberActivity);
    }

    @Override
    public void injectQuickAccessActivity(QuickAccessActivity quickAccessActivity) {
        quickAccessActivityInjector.injectMembers(quickAccessActivity);
    }

    @Override
    public void injectSetReagentActivity(SetReagentActivity setReagentActivity) {
        setReagentActivityInjector.injectMembers(setReagentActivity);
    }

    @Override
    public void injectTransactionFragment(TransactionFragment transactionFragment) {
        transactionFragmentInjector.injectMembers(transactionFragment);
    }

    @Override
    public void injectShebaListFragment(ShebaListFragment shebaListFragment) {
        shebaListFragmentInjector.injectMembers(shebaListFragment);
    }

    @Override
    public void injectBankCardsFragment(BankCardsFragment bankCardsFragment) {
        bankCardsFragmentInjector.injectMembers(bankCardsFragment);
    }

    @Override
    public void injectAddCardActivity(AddCardActivity addCardActivity) {
        // The last inject method. Adding a screen means a field, its providers in initialize or
        // initialize2, and a method like this one.
        addCardActivityInjector.injectMembers(addCardActivity);
    }

    /**
     * Holds the two inputs until build(). The constructor reads them once, so calling a setter
     * after build() changes only components built later from this builder.
     */
    public static final class Builder {
        /**
         * The ActivityModule that every module-backed factory in the component is created with.
         * Like the base component, it is fixed for a component once build() returns.
         */
        private ActivityModule appModule;
        /**
         * Read only by the DataManager factory, which copies it when the component is constructed.
         */
        private BaseComponent baseComponent;

        private Builder() {
        }

        /**
         * build() checks appModule first, so when both are missing only the ActivityModule
         * message is thrown. Each successful call creates a new AppComponent with its own
         * providers over the same module and base component, and the builder stays usable afterwards.
         */
        public ActivityFragmentInjector build() {
            // A setter rejects null as soon as it is called, so this check catches only a setter
            // that was never called.
            if (appModule == null) {
                throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
            }
            if (baseComponent == null) {
                throw new IllegalStateException(BaseComponent.class.getCanonicalName() + " must be set");
            }
            // Passes this builder itself. The constructor copies what it needs during initialize,
            // so the component keeps no link back to the builder's fields.
            return new AppComponent(this);
        }

        /**
         * Replaces any module set earlier. A null argument throws a NullPointerException at once
         * instead of failing later inside build().
         */
        public Builder appModule(ActivityModule appModule) {
            this.appModule = Preconditions.checkNotNull(appModule);
            return this;
        }

        /**
         * Replaces any base component set earlier. A null argument throws a NullPointerException
         * at once, so the base component's methods are never reached with a null receiver.
         */
        public Builder baseComponent(BaseComponent baseComponent) {
            this.baseComponent = Preconditions.checkNotNull(baseComponent);
            return this;
        }
    }
}
