/*
 * Lets the user enter, choose from saved numbers or pick from contacts a phone number, search
 * internet packages for it by operator and SIM type, pick a period and then one package in it, and
 * pay. User actions go to the injected presenter, and the presenter answers through the view
 * methods here that fill the lists, show the payment bottom sheet and show the result dialogs.
 * There are three payment paths. A browser payment is checked in onResume through payPending and
 * pendingToken. An in-app gateway payment comes back in onActivityResult with request code 1 and
 * is verified from pendingPackage, pendingToken and pendingOrder. A credit payment keeps no state
 * here. The pending payment fields are written to the saved state so they survive recreation, and
 * the presenter is attached in onViewCreated and detached in onDestroyView.
 */
package ir.mimelin.android.app.ui.vitrin.phone.internet_package;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.ContactsContract;
import android.support.annotation.Nullable;
import android.support.design.widget.BottomSheetBehavior;
import android.support.design.widget.BottomSheetDialog;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.airbnb.lottie.LottieAnimationView;

import ir.mimelin.android.R;
import ir.mimelin.android.app.Base;
import ir.mimelin.android.app.listener.RecyclerItemClickListener;
import ir.mimelin.android.app.callback.OnItemClickCallback;
import ir.mimelin.android.app.di.ActivityFragmentInjector;
import ir.mimelin.android.app.utils.DialogUtils;
import ir.mimelin.android.app.utils.PhoneUtils;
import ir.mimelin.android.app.model.update.info.auth.AuthResponse;
import ir.mimelin.android.app.model.update.info.service.PackageListResponse.InternetPackage;
import ir.mimelin.android.app.model.update.info.service.PackageListResponse.PackageCategory;
import ir.mimelin.android.app.model.update.info.payment.NetPackage;
import ir.mimelin.android.app.model.update.info.payment.PaymentResponse;
import ir.mimelin.android.app.model.update.info.payment.TransactionResponse;
import ir.mimelin.android.app.model.update.info.payment.TransactionListResponse.TransactionRecord;
import ir.mimelin.android.app.model.user.UserNumber;
import ir.mimelin.android.app.quickaccess.QuickAccess;
import ir.mimelin.android.app.ui.base.BaseFragment;
import ir.mimelin.android.app.ui.credit.increase.IncreaseCreditActivity;
import ir.mimelin.android.app.ui.setting.numbers.add.AddNumberActivity;
import ir.mimelin.android.app.ui.vitrin.phone.direct_charge.PhoneNumberAdapter;
import ir.normebex.mpl.pecpayment.view.PaymentInitiator;

import java.util.ArrayList;
import java.util.Random;

import javax.inject.Inject;

/**
 * Passes itself as the item-selected listener for both spinners, so onItemSelected tells them
 * apart by view id.
 */
public class BuyNetPackageFragment extends BaseFragment implements BuyNetPackageMvpView {

    /**
     * Null until onViewCreated injects it, which is why onDestroyView checks it before detaching.
     */
    @Inject
    BuyNetPackageMvpPresenter<BuyNetPackageMvpView> presenter;
    /**
     * Reassigned for each sheet built in showPaymentOptions and used only to open that sheet fully
     * expanded.
     */
    BottomSheetBehavior bottomSheetBehavior;
    @Inject
    NetPackagePeriodsAdapter periodsAdapter;
    @Inject
    NetPackagesAdapter packagesAdapter;
    /**
     * A layout manager can be attached to only one RecyclerView at a time; setupPeriodsList makes
     * the periods one horizontal and reversed.
     */
    @Inject
    LinearLayoutManager periodsLayoutManager, packagesLayoutManager;
    @BindView(R.id.rv_packages)
    RecyclerView mRecyclerViewPackages;
    @BindView(R.id.rv_package_period)
    RecyclerView mRecyclerViewPeriods;
    @BindView(R.id.ll_star_add_root)
    ViewGroup llStarAddRoot;
    @BindView(R.id.btn_buy)
    Button btnBuy;
    @BindView(R.id.et_phone)
    AutoCompleteTextView etPhone;
    @BindView(R.id.sp_sim_type)
    Spinner spSimType;
    @BindView(R.id.sp_operator)
    Spinner spOperator;
    @BindView(R.id.iv_contact)
    ImageView ivContact;
    @BindView(R.id.tv_any_package)
    TextView tvAnyPackage;
    @BindView(R.id.iv_show_list)
    ImageView ivShowList;
    @BindView(R.id.iv_add_number)
    ImageView ivAddNumber;
    private BottomSheetDialog bottomSheetDialog;
    /**
     * The chosen package's ID, price and title, set together by the package list's click handler.
     * onBuyClick treats empty ID and price as no package chosen.
     */
    private String packageId = "";
    private String packagePrice = "";
    /**
     * Enum names taken from the spinner positions in onItemSelected or searchValidNumber, and sent
     * with every search and purchase.
     */
    private String operatorName = "";
    private String simType = "";
    private String packageTitle = "";
    /**
     * Adapter of saved-number suggestions. showNumberDropDown swaps in a temporary adapter and
     * puts this one back once the user taps a row.
     */
    private PhoneNumberAdapter numbersAdapter;
    /**
     * Set by a suggestion tap, a drop-down tap or a picked contact. onBuyClick creates one from
     * the field when it is null and always overwrites its number with the field's digits.
     */
    private UserNumber selectedNumber;
    /**
     * A quick-access entry handed in through setPendingItem. setupView passes it to the presenter
     * and then clears it.
     */
    private QuickAccess pendingItem;
    /**
     * True between a tap on the browser pay button and the next onResume, which then checks the
     * payment by pendingToken.
     */
    private boolean payPending;
    /**
     * The package being paid for, stored by the pay buttons and read again when a browser or
     * in-app payment is checked.
     */
    private NetPackage pendingPackage;
    private String pendingToken = "";
    /**
     * Set when the in-app pay button is tapped, alongside pendingToken and pendingPackage.
     */
    private boolean inAppPending;
    /**
     * The authorisation response stored by openPaymentGateway and passed on in onActivityResult
     * for verification.
     */
    private AuthResponse pendingOrder;

    /**
     * The payment fields are kept in the saved state, so a fragment recreated while the user pays
     * still has them.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            payPending = savedInstanceState.getBoolean("payPending");
            pendingPackage = (NetPackage) savedInstanceState.getSerializable("pendingPackage");
            // Defaults to "" when the key is missing, so the equals check in onResume never runs
            // on a null token.
            pendingToken = savedInstanceState.getString("pendingToken", "");
            pendingOrder = (AuthResponse) savedInstanceState.getSerializable("pendingOrder");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // These keys must match the ones onCreate reads back.
        outState.putBoolean("payPending", payPending);
        outState.putSerializable("pendingPackage", pendingPackage);
        outState.putString("pendingToken", pendingToken);
        outState.putSerializable("pendingOrder", pendingOrder);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Injection and binding must happen before setupView, which uses the bound views and the
        // injected adapters and layout managers; without an injector none of them runs.
        ActivityFragmentInjector injector = getComponent();
        if (injector != null) {
            injector.injectBuyNetPackageFragment(this);
            setUnbinder(ButterKnife.bind(this, view));
            // Attached only after injection has set the presenter; onDestroyView detaches it.
            presenter.attachView(this);
            // Runs last because it calls the presenter to handle any pending quick-access item.
            setupView(view);
        }

        // 101: read contacts permission request made on opening
        if (!hasPermission(Manifest.permission.READ_CONTACTS)) {
            // Request code 101 is not 102, which pickContact uses and onRequestPermissionsResult
            // acts on, so the answer opens no list and shows no denial the user did not ask for.
            // Both stay distinct from 105 and 1 used for activity results.
            requestPermission(new String[]{Manifest.permission.READ_CONTACTS}, 101);
        }
    }

    @Override
    protected void setupView(View view) {
        // Raises these views above their siblings in drawing order, so they stay visible and
        // clickable where they overlap other views.
        ivContact.bringToFront();
        llStarAddRoot.bringToFront();
        ivShowList.bringToFront();

        ivContact.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Leaves the next step to the presenter; pickContact below is the view method that
                // checks the contacts permission before a list is opened.
                presenter.onContactClick();
            }
        });

        etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The watcher is detached while the text is rewritten. Otherwise clear and append
                // would call afterTextChanged again from inside itself and loop.
                etPhone.removeTextChangedListener(this);
                String text = editable.toString();
                editable.clear();
                // Other reads of the field strip spaces before use, so the formatted text here is
                // only for display.
                editable.append(PhoneUtils.formatPhone(text));
                etPhone.addTextChangedListener(this);
                // setBackgroundTintList exists only from API 21. Below that, the number gets no
                // colour feedback; a valid number still selects the operator and shows packages.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    if (PhoneUtils.isValidPhone(editable.toString())) {
                        ColorStateList colorStateList = ColorStateList.valueOf(
                                getResources().getColor(R.color.colorGreen));
                        etPhone.setBackgroundTintList(colorStateList);

                        // -1 means the number's operator was not recognised, and the spinner then
                        // falls back to its first entry, index 0.
                        int indexOperator = PhoneUtils.getOperatorIndex(getEditTextString(etPhone));
                        spOperator.setSelection(indexOperator == -1 ? 0 : indexOperator);

                        // A search starts once per edit that leaves a valid number in the field,
                        // typed or set from a contact.
                        searchValidNumber();
                    } else {
                        ColorStateList colorStateList = ColorStateList.valueOf(
                                getResources().getColor(R.color.colorRed));
                        etPhone.setBackgroundTintList(colorStateList);
                    }
                } else if (PhoneUtils.isValidPhone(editable.toString())) {
                    int indexOperator = PhoneUtils.getOperatorIndex(getEditTextString(etPhone));
                    spOperator.setSelection(indexOperator == -1 ? 0 : indexOperator);
                    searchValidNumber();
                }
            }
        });
        // Both spinners share this fragment's onItemSelected.
        spOperator.setOnItemSelectedListener(this);
        spSimType.setOnItemSelectedListener(this);

        // The adapters are attached before the presenter is asked to handle the quick-access item,
        // so any results it shows have lists to go into.
        setupPackagesList();
        setupPeriodsList();
        // The suggestion list opens only after three characters are in the field.
        etPhone.setThreshold(3);

        // The item is handed over once and cleared, so a view created again later does not repeat
        // that order.
        presenter.orderQuickAccess(pendingItem);
        pendingItem = null;
    }

    private void setupPackagesList() {
        mRecyclerViewPackages.setLayoutManager(packagesLayoutManager);
        mRecyclerViewPackages.setAdapter(packagesAdapter);
        mRecyclerViewPackages.setItemAnimator(new DefaultItemAnimator());
        mRecyclerViewPackages.addOnItemTouchListener(
                new RecyclerItemClickListener(getActivity(), mRecyclerViewPackages,
                        new OnItemClickCallback() {
                            @Override
                            public void onItemClick(View view, int position) {
                                // Tapping the package that is already selected does nothing.
                                // Otherwise the list keeps a single selection. For example, with
                                // item 0 selected, tapping item 2 clears every flag, sets item 2
                                // and copies its ID, price and title into the fields.
                                if (!packagesAdapter.getItem(position).isSelected()) {
                                    for (InternetPackage internetPackage : packagesAdapter.getItems()) {
                                        internetPackage.setSelected(false);
                                    }
                                    packagesAdapter.getItem(position).setSelected(true);
                                    packagesAdapter.notifyDataSetChanged();
                                    packageId = packagesAdapter.getItem(position).getId();
                                    // The price including tax, in rial, kept as a string. It is
                                    // passed unchanged to presenter.buyPackage.
                                    packagePrice = packagesAdapter.getItem(position).getPriceWithTaxRial();
                                    packageTitle = packagesAdapter.getItem(position).getTitle();
                                }

                            }

                            @Override
                            public void onItemLongClick(View view, int position) {

                            }
                        }));
    }

    private void setupPeriodsList() {
        // With a horizontal, reversed layout, item 0 is placed at the opposite edge from the usual
        // start, and later periods follow from there.
        periodsLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        periodsLayoutManager.setReverseLayout(true);
        mRecyclerViewPeriods.setLayoutManager(periodsLayoutManager);
        mRecyclerViewPeriods.setAdapter(periodsAdapter);
        mRecyclerViewPeriods.setItemAnimator(new DefaultItemAnimator());
        mRecyclerViewPeriods.addOnItemTouchListener(
                new RecyclerItemClickListener(getActivity(), mRecyclerViewPeriods,
                        new OnItemClickCallback() {
                            @Override
                            public void onItemClick(View view, int position) {
                                // Keeps one period expanded. Expanding a new one replaces the
                                // package list with that period's packages; tapping the open
                                // period changes nothing.
                                if (!periodsAdapter.getItem(position).isExpanded()) {
                                    for (PackageCategory packageCategory : periodsAdapter.getItems()) {
                                        packageCategory.setExpanded(false);
                                    }
                                    periodsAdapter.getItem(position).setExpanded(true);
                                    periodsAdapter.notifyDataSetChanged();
                                    showPackages(periodsAdapter.getItems().get(position).getPackages());
                                }
                            }

                            @Override
                            public void onItemLongClick(View view, int position) {

                            }
                        }));
    }

    @Override
    public void showNumberSuggestions(ArrayList<UserNumber> planNumberList) {
        // Kept in a field so showNumberDropDown can restore this list after its temporary one
        // is used.
        numbersAdapter = new PhoneNumberAdapter(getBaseActivity(), R.layout.row_autocompletetextview_phone, planNumberList);
        // Replaces whatever adapter the field had, including a temporary drop-down one.
        etPhone.setAdapter(numbersAdapter);
        etPhone.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Keeps the whole UserNumber, with its name, so onBuyClick can send that name if
                // the number is not edited afterwards.
                selectedNumber = (UserNumber) parent.getItemAtPosition(position);
            }
        });
    }

    @Override
    public void showNumberDropDown(ArrayList<UserNumber> recentNumbers) {
        // A local adapter that shadows the field of the same name. The field is left untouched so
        // it can be restored after a tap.
        PhoneNumberAdapter numbersAdapter = new PhoneNumberAdapter(getBaseActivity(), R.layout.row_autocompletetextview_phone, recentNumbers);
        // An extra last row is added, and a tap on it means "add a number". For example, 3 recent
        // numbers give count 4, so a tap on index 3 calls presenter.addNumber and a tap on indexes
        // 0 to 2 selects that number.
        numbersAdapter.add(new UserNumber(UserNumber.DEFAULT_LIMIT));

        final int count = numbersAdapter.getCount();
        etPhone.setAdapter(numbersAdapter);
        etPhone.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Puts back the suggestions adapter last stored by showNumberSuggestions before
                // acting on the tap, so normal typing again shows saved suggestions.
                etPhone.setAdapter(BuyNetPackageFragment.this.numbersAdapter);
                if (i == (count - 1)) presenter.addNumber();
                else selectedNumber = (UserNumber) adapterView.getItemAtPosition(i);
            }
        });
        // Opens the list at once, whatever the three-character threshold.
        etPhone.showDropDown();
    }

    @Override
    public void showAddNumberIcon() {
        // The two icons share a spot: exactly one of them is visible after either call, and it is
        // raised to the front.
        ivShowList.setVisibility(View.GONE);
        ivAddNumber.setVisibility(View.VISIBLE);
        ivAddNumber.bringToFront();
    }

    @Override
    public void showNumberListIcon() {
        ivShowList.setVisibility(View.VISIBLE);
        ivShowList.bringToFront();
        ivAddNumber.setVisibility(View.GONE);
    }

    @Override
    public void openAddNumber() {
        // The add-number screen is started without a result code. New numbers are picked up by the
        // loadSavedNumbers call in onResume.
        startActivity(AddNumberActivity.createIntent(getBaseActivity()));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_buy_internet_package;
    }

    @OnClick(R.id.tv_search)
    void searchClick() {
        // The number is sent without spaces, with operatorName and simType as last set by the
        // spinners or by searchValidNumber.
        presenter.searchPackages(getEditTextString(etPhone).replace(" ", ""),
                operatorName, simType);
    }

    /**
     * Searches as soon as a valid number is in the field. The spinners are read directly, because
     * their selection listeners run only after the next layout.
     */
    private void searchValidNumber() {
        // The spinner position is used as an index into the enum's values, so the spinner entries
        // must be in the same order as Operator and SimType.
        operatorName = Operator.values()[spOperator.getSelectedItemPosition()].toString();
        simType = SimType.values()[spSimType.getSelectedItemPosition()].toString();
        searchClick();
    }

    @OnClick(R.id.iv_show_list)
    void showListClick() {
        presenter.showSavedNumbers();
    }

    @OnClick(R.id.iv_add_number)
    void addNumberClick() {
        presenter.addNumber();
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // The view id tells the two spinners apart, since both use this listener.
        switch (parent.getId()) {
            case R.id.sp_operator:
                operatorName = Operator.values()[position].toString();
                // Child 0 is the view showing the selected entry. It can be null before the
                // spinner is laid out, so colouring its text by operator is skipped then.
                if (parent.getChildAt(0) != null)
                    ((TextView) parent.getChildAt(0)).setTextColor(Operator.getOperatorColor(operatorName));
                break;
            case R.id.sp_sim_type:
                simType = SimType.values()[position].toString();
                break;
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    @OnClick(R.id.btn_buy)
    void onBuyClick() {
        // The number is checked first and then the package. With &&, only an empty ID together
        // with an empty price counts as no package; the click handler always sets both.
        if (!PhoneUtils.isValidPhone(getEditTextString(etPhone)))
            showErrorMessage(getString(R.string.incorrect_phone));
        else if (packageId.equals("") && packagePrice.equals(""))
            showErrorMessageRes(R.string.any_package_selected);
        else {
            // Without a chosen suggestion or contact, a nameless UserNumber is built from the
            // field's digits.
            if (selectedNumber == null) {
                selectedNumber = new UserNumber(getEditTextString(etPhone).replace(" ", ""), "");
            }
            // If the field was edited after a number was chosen, the old name is dropped. For
            // example, a contact chosen with a name and then overwritten with another valid number
            // is sent with name "" and the new number.
            if (!selectedNumber.getNumber().equals(getEditTextString(etPhone).replace(" ", ""))) {
                selectedNumber.setName("");
            }
            selectedNumber.setNumber(getEditTextString(etPhone).replace(" ", ""));
            presenter.buyPackage(selectedNumber, operatorName, packageId,
                    packagePrice, packageTitle, simType);
        }
    }

    @Override
    public void showNoPackages() {
        // Both lists are emptied so no package from an earlier search can still be tapped.
        tvAnyPackage.setVisibility(View.VISIBLE);
        periodsAdapter.clear();
        packagesAdapter.clear();
    }

    @Override
    public void hideNoPackageText() {
        tvAnyPackage.setVisibility(View.GONE);
    }

    @Override
    public void showPackages(ArrayList<InternetPackage> periodItems) {
        // Replaces the list rather than adding to it, so switching periods never mixes packages.
        packagesAdapter.clear();
        packagesAdapter.addAll(periodItems);
    }

    @Override
    public void openContactPicker() {
        // Picking from the phone-number content URI returns a single phone data row, which
        // readContact turns into a UserNumber.
        Intent intent = new Intent(Intent.ACTION_PICK, ContactsContract.CommonDataKinds.Phone.CONTENT_URI);
        // 105: contact pick request
        startActivityForResult(intent, 105);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request codes 105 (contact pick) and 1 (payment gateway) must stay distinct from each
        // other and from the permission requests' 101 and 102.
        if (requestCode == 105) {
            if (resultCode == Activity.RESULT_OK) {
                // A cancelled pick leaves selectedNumber as it was. A valid pick goes into the
                // field, which sets off the text watcher, so the number is formatted and searched
                // like a typed one.
                selectedNumber = readContact(data);

                if (!PhoneUtils.isValidPhone(selectedNumber.getNumber())) {
                    showErrorMessage(getString(R.string.incorrect_selected_number));
                } else {
                    etPhone.setText(PhoneUtils.formatPhone(selectedNumber.getNumber()));
                }
            }
        } else if (requestCode == 1) {
            // 1: payment gateway request
            handlePaymentResult(resultCode, data);
            // Uses the package and order ID saved by the bottom sheet buttons and the order saved
            // in openPaymentGateway. These fields stay null until those have run.
            presenter.verifyInAppPayment(pendingPackage, pendingToken, pendingOrder);
        }
    }

    @Override
    public void showPeriodItems(ArrayList<PackageCategory> periods) {
        // Replaces the period list, so the periods of an earlier search do not remain.
        periodsAdapter.clear();
        periodsAdapter.addAll(periods);
    }

    @Override
    public void showPaymentOptions(final NetPackage netPackage, final PaymentResponse paymentResponse, final boolean canPayInApp) {
        // A new sheet is built for each call. It is kept in the field so that each button can
        // dismiss it and null it out.
        bottomSheetDialog = new BottomSheetDialog(getBaseActivity());
        View bottomSheetView = LayoutInflater.from(getActivity())
                .inflate(R.layout.bottomsheet_mobile_net_package, null);

        final TextView tvPhone = bottomSheetView.findViewById(R.id.tv_phone);
        final TextView tvSimType = bottomSheetView.findViewById(R.id.tv_sim_type);
        final TextView tvOperator = bottomSheetView.findViewById(R.id.tv_operator);
        final TextView tvPackage = bottomSheetView.findViewById(R.id.tv_package);
        final TextView tvPrice = bottomSheetView.findViewById(R.id.tv_price);
        final Button btnPay = bottomSheetView.findViewById(R.id.btn_pay);
        final Button btnPayWithCredit =
                bottomSheetView.findViewById(R.id.btn_pay_with_credit);
        final Button btnInApp = bottomSheetView.findViewById(R.id.btn_in_app);
        tvPhone.setText(PhoneUtils.formatPhone(netPackage.getPhone()));
        tvPackage.setText(netPackage.getTitle());
        tvOperator.setText(Operator.getDisplayName(netPackage.getOperator()));
        tvSimType.setText(SimType.getLabel(netPackage.getSimType()));

        // The credit button is hidden when the response says the package cannot be paid from
        // credit; the other two buttons always stay.
        if (!paymentResponse.getData().isPayableViaCredit())
            btnPayWithCredit.setVisibility(View.GONE);

        // price is in rial, shown in toman
        tvPrice.setText(getString(R.string.credit_value,
                PhoneUtils.formatPrice(
                        Integer.parseInt(netPackage.getPrice()) / 10)));
        // parseInt throws on a price string that is not a plain integer. Integer division drops
        // the last digit, so "250005" rial shows as 25000.
        btnPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each button closes and forgets the sheet first, so a later showPaymentOptions
                // starts from a null field.
                if (bottomSheetDialog != null) {
                    bottomSheetDialog.dismiss();
                    bottomSheetDialog = null;
                }
                // The order ID is saved in pendingToken, and the payment URL goes to openUrl. onResume
                // uses payPending and this ID to check the payment once the user comes back.
                payPending = true;
                pendingToken = paymentResponse.getData().getIdentifier();
                pendingPackage = netPackage;
                // The browser path keeps its state in payPending, pendingToken and pendingPackage;
                // canPayInApp is passed on to openUrl with the URL.
                openUrl(paymentResponse.getData().getPaymentUrl(), canPayInApp);
            }
        });

        btnInApp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (bottomSheetDialog != null) {
                    bottomSheetDialog.dismiss();
                    bottomSheetDialog = null;
                }
                // The token and package are stored before the presenter request, because
                // onActivityResult reads them to verify the gateway result.
                inAppPending = true;
                pendingToken = paymentResponse.getData().getIdentifier();
                pendingPackage = netPackage;
                presenter.requestInAppPayment(netPackage, paymentResponse);
            }
        });

        btnPayWithCredit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (bottomSheetDialog != null) {
                    bottomSheetDialog.dismiss();
                    bottomSheetDialog = null;
                }
                // The credit path stores no pending state; its outcome arrives through the
                // presenter's calls to the result dialogs.
                presenter.payWithCredit(netPackage, paymentResponse);
            }
        });

        bottomSheetDialog.setContentView(bottomSheetView);
        // The sheet's container is the parent of the content view once setContentView has run, so
        // the behaviour can only be looked up after that call. Expanding shows every button
        // without dragging.
        bottomSheetBehavior =
                BottomSheetBehavior.from((View) bottomSheetView.getParent());
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        bottomSheetDialog.show();
    }

    @Override
    public void openPaymentGateway(NetPackage netPackage, String identifier, AuthResponse authResponse) {
        // Stored before the gateway starts so onActivityResult can pass it on; onSaveInstanceState
        // keeps it across recreation.
        pendingOrder = authResponse;

        // nextInt(80001) returns 0 to 80000, so serviceCode lies between 10000 and 90000
        // inclusive. It is sent as the gateway's OrderID and is separate from pendingToken.
        int serviceCode = 10000 + new Random().nextInt(80001);
        Intent mpIntent = new Intent(getBaseActivity(), PaymentInitiator.class);
        // These extra keys must match the names the payment activity reads.
        mpIntent.putExtra("Type", authResponse.getData().getType());
        mpIntent.putExtra("Token", authResponse.getData().getToken());
        mpIntent.putExtra("OrderID", serviceCode);
        // Request code 1 is the one onActivityResult sends to verification.
        startActivityForResult(mpIntent, 1);
    }

    @Override
    public void showFailureDialog(String error, String errorCodes, final NetPackage netPackage,
                               PaymentResponse paymentResponse) {
        final View errorView = LayoutInflater.from(getBaseActivity())
                .inflate(R.layout.dialog_pay_failed_internet, null);
        ((TextView) errorView.findViewById(R.id.tv_error)).setText(error);
        ((TextView) errorView.findViewById(R.id.tv_package)).setText(netPackage.getTitle());
        ((TextView) errorView.findViewById(R.id.tv_phone)).setText(netPackage.getPhone());
        ((TextView) errorView.findViewById(R.id.tv_price)).setText(Base.getInstance().getString(
                R.string.credit_value,
                PhoneUtils.formatPrice(
                        Integer.parseInt(netPackage.getPrice()) / 10)));

        // Returns the dialog the button handlers below close.
        final Dialog dialog = DialogUtils.createDialog(getBaseActivity(), errorView);

        errorView.findViewById(R.id.btn_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        // this error code offers increasing credit
        if (errorCodes.equals("52001"))
            errorView.findViewById(R.id.btn_add_credit).setVisibility(View.VISIBLE);
        // The listener is set even when the button stays hidden; it can only be tapped when
        // errorCodes matched.
        errorView.findViewById(R.id.btn_add_credit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                openIncreaseCredit();
            }
        });

        // The animation is set and started 300 ms later, posted on the handler of the thread that
        // built the dialog.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                LottieAnimationView animationView =
                        errorView.findViewById(R.id.animation_view);
                animationView.setAnimation(R.raw.animation_error);
                animationView.playAnimation();
            }
        }, 300);
    }

    @Override
    public void showSuccessDialog(final NetPackage netPackage,
                                TransactionResponse transactionResponse,
                                boolean foundPaymentInQuickAccess,
                                final QuickAccess quickAccess) {
        final View successView = LayoutInflater.from(getBaseActivity())
                .inflate(R.layout.dialog_pay_success_internet, null);
        ((TextView) successView.findViewById(R.id.tv_trans_title))
                .setText(transactionResponse.getData().getTransaction().getTitle());
        ((TextView) successView.findViewById(R.id.tv_package))
                .setText(netPackage.getTitle());
        ((TextView) successView.findViewById(R.id.tv_phone))
                .setText(netPackage.getPhone());
        ((TextView) successView.findViewById(R.id.tv_price))
                .setText(transactionResponse.getData().getTransaction().getCreditValueText());
        // The tracking row is hidden when the transaction has no bank tracking ID.
        if (transactionResponse.getData().getTransaction().getPaymentDetails().getBankTrackingId() != null) {
            ((TextView) successView.findViewById(R.id.tv_tracking_id)).setText(
                    transactionResponse.getData()
                            .getTransaction()
                            .getPaymentDetails()
                            .getBankTrackingId());
        } else {
            successView.findViewById(R.id.ll_tracking_id).setVisibility(View.GONE);
        }
        final Dialog dialog = DialogUtils.createDialog(getBaseActivity(), successView);
        // The add-to-quick-access button is hidden when this payment is already among the
        // quick-access items.
        if (foundPaymentInQuickAccess) {
            successView.findViewById(R.id.btn_add_to_access).setVisibility(View.GONE);
        }
        successView.findViewById(R.id.btn_add_to_access).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                presenter.addQuickAccess(quickAccess);
            }
        });
        successView.findViewById(R.id.btn_back)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                    }
                });
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                LottieAnimationView animationView =
                        successView.findViewById(R.id.animation_view);
                animationView.setAnimation(R.raw.animation_success);
                animationView.playAnimation();
            }
        }, 300);
    }

    @Override
    public void showPaySuccess(final NetPackage netPackage,
                                 boolean foundPaymentInQuickAccess,
                                 final QuickAccess quickAccess,
                                 TransactionRecord transactionRecord) {
        // Unlike showSuccessDialog, the title here comes from a string resource and the price from
        // the package (rial divided by 10), not from a transaction response.
        final View successView = LayoutInflater.from(getBaseActivity())
                .inflate(R.layout.dialog_pay_success_internet, null);
        ((TextView) successView.findViewById(R.id.tv_trans_title))
                .setText(R.string.buy_internet_package);
        ((TextView) successView.findViewById(R.id.tv_package))
                .setText(netPackage.getTitle());
        ((TextView) successView.findViewById(R.id.tv_phone))
                .setText(PhoneUtils.formatPhone(netPackage.getPhone()));
        ((TextView) successView.findViewById(R.id.tv_price)).setText(getString(
                R.string.credit_value,
                PhoneUtils.formatPrice(
                        Integer.parseInt(netPackage.getPrice()) / 10)));
        // As in showSuccessDialog, a null bank tracking ID hides the whole tracking row.
        if (transactionRecord.getPaymentDetails().getBankTrackingId() != null) {
            ((TextView) successView.findViewById(R.id.tv_tracking_id))
                    .setText(transactionRecord.getPaymentDetails().getBankTrackingId());
        } else {
            successView.findViewById(R.id.ll_tracking_id).setVisibility(View.GONE);
        }
        final Dialog dialog = DialogUtils.createDialog(getBaseActivity(), successView);
        if (foundPaymentInQuickAccess) {
            successView.findViewById(R.id.btn_add_to_access).setVisibility(View.GONE);
        }
        successView.findViewById(R.id.btn_add_to_access)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                        presenter.addQuickAccess(quickAccess);
                    }
                });
        successView.findViewById(R.id.btn_back)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                    }
                });
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                LottieAnimationView animationView =
                        successView.findViewById(R.id.animation_view);
                animationView.setAnimation(R.raw.animation_success);
                animationView.playAnimation();
            }
        }, 300);
    }

    @Override
    public void showPayFailure(final NetPackage netPackage, TransactionRecord transactionRecord) {
        final View errorView = LayoutInflater.from(getBaseActivity())
                .inflate(R.layout.dialog_pay_failed_internet, null);
        ((TextView) errorView.findViewById(R.id.tv_error)).setText(R.string.not_payed_successfully);
        ((TextView) errorView.findViewById(R.id.tv_package)).setText(netPackage.getTitle());
        ((TextView) errorView.findViewById(R.id.tv_phone)).setText(netPackage.getPhone());
        ((TextView) errorView.findViewById(R.id.tv_price)).setText(Base.getInstance().getString(
                R.string.credit_value,
                PhoneUtils.formatPrice(
                        Integer.parseInt(netPackage.getPrice()) / 10)));

        final Dialog dialog = DialogUtils.createDialog(getBaseActivity(), errorView);

        errorView.findViewById(R.id.btn_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                LottieAnimationView animationView =
                        errorView.findViewById(R.id.animation_view);
                animationView.setAnimation(R.raw.animation_error);
                animationView.playAnimation();
            }
        }, 300);
    }

    /**
     * Called from the failure dialog's add-credit button; the credit screen is started without a
     * result code.
     */
    public void openIncreaseCredit() {
        startActivity(IncreaseCreditActivity.createIntent(getBaseActivity()));
    }

    @Override
    public void onDestroyView() {
        // The presenter is null when no injector was available in onViewCreated, so detaching is
        // skipped then.
        if (presenter != null)
            presenter.detachView();
        super.onDestroyView();
    }

    @Override
    public void pickContact() {
        // Both paths reach presenter.onContactsPermissionGranted once permission is held: directly here, or
        // through onRequestPermissionsResult after the user grants it.
        if (!hasPermission(Manifest.permission.READ_CONTACTS)) {
            // Request code 102 is the only one onRequestPermissionsResult acts on.
            requestPermission(new String[]{Manifest.permission.READ_CONTACTS}, 102);
        } else {
            presenter.onContactsPermissionGranted();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        if (requestCode == 102) {
            // An empty grantResults counts as denied, as when the permission request is cancelled.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                presenter.onContactsPermissionGranted();
            } else {
                presenter.onContactsPermissionDenied();
            }
        }
    }

    /**
     * Takes effect at the next setupView, so it has to be called before the view is created for
     * the item to be handled when the view opens.
     */
    public void setPendingItem(QuickAccess pendingItem) {
        this.pendingItem = pendingItem;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The saved numbers are reloaded on every resume, including the return from the add-number
        // screen.
        presenter.loadSavedNumbers();
        // The browser payment is checked only once. Both fields are cleared straight away so later
        // resumes do not check again, and because they are in the saved state the check still runs
        // after recreation.
        if (payPending && !pendingToken.equals("")) {
            presenter.checkBrowserPayment(pendingToken, pendingPackage);
            payPending = false;
            pendingToken = "";
        }
    }
}
