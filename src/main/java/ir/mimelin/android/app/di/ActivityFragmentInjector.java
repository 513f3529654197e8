/*
 * Declares one injection method for each screen type. Each method takes a single activity or
 * fragment and returns nothing, and the methods follow the package layout of the imports: credit,
 * financial data, invitees, login, main, messages, settings, signup, splash, transactions, user
 * profile, then the vitrin purchase screens. What a call sets on its argument depends on the class
 * that implements this interface.
 */
package ir.mimelin.android.app.di;

import ir.mimelin.android.app.ui.credit.CreditFragment;
import ir.mimelin.android.app.ui.credit.increase.IncreaseCreditActivity;
import ir.mimelin.android.app.ui.credit.withdrawal.WithdrawalActivity;
import ir.mimelin.android.app.ui.financial.FinancialDataFragment;
import ir.mimelin.android.app.ui.financial.card.BankCardsFragment;
import ir.mimelin.android.app.ui.financial.card.add.AddCardActivity;
import ir.mimelin.android.app.ui.financial.sheba.ShebaListFragment;
import ir.mimelin.android.app.ui.financial.sheba.add.AddShebaActivity;
import ir.mimelin.android.app.ui.invitees.InvitedFragment;
import ir.mimelin.android.app.ui.invitees.deleted.DeletedIdsActivity;
import ir.mimelin.android.app.ui.invitees.subcategories.SubcategoriesActivity;
import ir.mimelin.android.app.ui.invitees.subcategories_level2.SubcategoriesLevel2Activity;
import ir.mimelin.android.app.ui.login.LoginActivity;
import ir.mimelin.android.app.ui.login.forgotten.ForgetPasswordActivity;
import ir.mimelin.android.app.ui.login.verify.VerifyPhoneNumberActivity;
import ir.mimelin.android.app.ui.main.MainActivity;
import ir.mimelin.android.app.ui.main.drawer.MenuLoggedInFragment;
import ir.mimelin.android.app.ui.messages.MessagesFragment;
import ir.mimelin.android.app.ui.messages.show.ShowMessageActivity;
import ir.mimelin.android.app.ui.setting.SettingActivity;
import ir.mimelin.android.app.ui.setting.access.QuickAccessActivity;
import ir.mimelin.android.app.ui.setting.numbers.SavedNumbersActivity;
import ir.mimelin.android.app.ui.setting.numbers.add.AddNumberActivity;
import ir.mimelin.android.app.ui.setting.reagent.SetReagentActivity;
import ir.mimelin.android.app.ui.signup.SignUpActivity;
import ir.mimelin.android.app.ui.splash.SplashActivity;
import ir.mimelin.android.app.ui.transaction.TransactionsActivity;
import ir.mimelin.android.app.ui.transaction.payments.TransactionFragment;
import ir.mimelin.android.app.ui.user.UserProfileActivity;
import ir.mimelin.android.app.ui.user.add_userid.AddUserIdActivity;
import ir.mimelin.android.app.ui.user.edit_name.EditFullnameActivity;
import ir.mimelin.android.app.ui.vitrin.VitrinFragment;
import ir.mimelin.android.app.ui.vitrin.adsl_wimax.ADSLAndWIMAXChargeActivity;
import ir.mimelin.android.app.ui.vitrin.adsl_wimax.adsl_extension.ADSLExtensionFragment;
import ir.mimelin.android.app.ui.vitrin.adsl_wimax.adsl_volume.BuyADSLVolumeFragment;
import ir.mimelin.android.app.ui.vitrin.adsl_wimax.wimax.WiMAXChargeFragment;
import ir.mimelin.android.app.ui.vitrin.bill.PayingTheBillActivity;
import ir.mimelin.android.app.ui.vitrin.bill.bill.WithBillIdFragment;
import ir.mimelin.android.app.ui.vitrin.bill.irancell.IrancellFragment;
import ir.mimelin.android.app.ui.vitrin.bill.mci.MCIFragment;
import ir.mimelin.android.app.ui.vitrin.bill.utilities.UtilitiesFragment;
import ir.mimelin.android.app.ui.vitrin.phone.MobileNetAndChargeActivity;
import ir.mimelin.android.app.ui.vitrin.phone.charge_code.ChargeCodeFragment;
import ir.mimelin.android.app.ui.vitrin.phone.direct_charge.DirectChargeFragment;
import ir.mimelin.android.app.ui.vitrin.phone.internet_package.BuyNetPackageFragment;

public interface ActivityFragmentInjector {
    /**
     * Each method name is inject followed by the parameter's simple class name, so a new screen
     * needs its own method with a matching name plus its import; a single overloaded name is not
     * used here.
     */
    void injectCreditFragment(CreditFragment creditFragment);

    void injectIncreaseCreditActivity(IncreaseCreditActivity increaseCreditActivity);

    void injectWithdrawalActivity(WithdrawalActivity withdrawalActivity);

    /**
     * The financial group lists the data fragment, then the card and sheba lists, each followed by
     * the activity from its add subpackage.
     */
    void injectFinancialDataFragment(FinancialDataFragment financialDataFragment);

    void injectBankCardsFragment(BankCardsFragment bankCardsFragment);

    void injectAddCardActivity(AddCardActivity addCardActivity);

    void injectShebaListFragment(ShebaListFragment shebaListFragment);

    void injectAddShebaActivity(AddShebaActivity addShebaActivity);

    /**
     * The invitee screens come in package order: the fragment, then the deleted, subcategory and
     * second-level subcategory activities.
     */
    void injectInvitedFragment(InvitedFragment invitedFragment);

    void injectDeletedIdsActivity(DeletedIdsActivity deletedIdsActivity);

    void injectSubcategoriesActivity(SubcategoriesActivity subcategoriesActivity);

    void injectSubcategoriesLevel2Activity(SubcategoriesLevel2Activity subcategoriesLevel2Activity);

    void injectLoginActivity(LoginActivity loginActivity);

    void injectForgetPasswordActivity(ForgetPasswordActivity forgetPasswordActivity);

    void injectVerifyPhoneNumberActivity(VerifyPhoneNumberActivity verifyPhoneNumberActivity);

    /**
     * MainActivity and its drawer fragment are separate entries, so injecting one does nothing for
     * the other.
     */
    void injectMainActivity(MainActivity mainActivity);

    void injectMenuLoggedInFragment(MenuLoggedInFragment menuLoggedInFragment);

    void injectMessagesFragment(MessagesFragment messagesFragment);

    void injectShowMessageActivity(ShowMessageActivity showMessageActivity);

    /**
     * The settings activity comes first, followed by the activities from its access, numbers,
     * numbers.add and reagent subpackages.
     */
    void injectSettingActivity(SettingActivity settingActivity);

    void injectQuickAccessActivity(QuickAccessActivity quickAccessActivity);

    void injectSavedNumbersActivity(SavedNumbersActivity savedNumbersActivity);

    void injectAddNumberActivity(AddNumberActivity addNumberActivity);

    void injectSetReagentActivity(SetReagentActivity setReagentActivity);

    void injectSignUpActivity(SignUpActivity signUpActivity);

    void injectSplashActivity(SplashActivity splashActivity);

    void injectTransactionsActivity(TransactionsActivity transactionsActivity);

    void injectTransactionFragment(TransactionFragment transactionFragment);

    void injectUserProfileActivity(UserProfileActivity userProfileActivity);

    void injectAddUserIdActivity(AddUserIdActivity addUserIdActivity);

    void injectEditFullnameActivity(EditFullnameActivity editFullnameActivity);

    /**
     * From here on the methods cover the vitrin package: a fragment, then for each section an
     * activity from the section package followed by fragments from its subpackages.
     */
    void injectVitrinFragment(VitrinFragment vitrinFragment);

    void injectADSLAndWIMAXChargeActivity(ADSLAndWIMAXChargeActivity adslAndWIMAXChargeActivity);

    void injectADSLExtensionFragment(ADSLExtensionFragment adslExtensionFragment);

    void injectBuyADSLVolumeFragment(BuyADSLVolumeFragment buyADSLVolumeFragment);

    void injectWiMAXChargeFragment(WiMAXChargeFragment wiMAXChargeFragment);

    /**
     * The bill section lists its activity and then the four fragments from its subpackages.
     */
    void injectPayingTheBillActivity(PayingTheBillActivity payingTheBillActivity);

    void injectWithBillIdFragment(WithBillIdFragment withBillIdFragment);

    void injectIrancellFragment(IrancellFragment irancellFragment);

    void injectMCIFragment(MCIFragment mciFragment);

    void injectUtilitiesFragment(UtilitiesFragment utilitiesFragment);

    /**
     * The phone section ends the list; its activity precedes the charge code, direct charge and
     * net package fragments.
     */
    void injectMobileNetAndChargeActivity(MobileNetAndChargeActivity mobileNetAndChargeActivity);

    void injectChargeCodeFragment(ChargeCodeFragment chargeCodeFragment);

    void injectDirectChargeFragment(DirectChargeFragment directChargeFragment);

    void injectBuyNetPackageFragment(BuyNetPackageFragment buyNetPackageFragment);
}
