/*
 * Screen for entering a name and phone number, either to add a new saved number or to edit one
 * passed in the launching intent. The activity validates the fields, reformats the phone text as
 * it is typed, and hands save requests to the presenter, which answers with onNumberSaved or
 * closeView to finish with a result. On start the presenter asks the view to check contact
 * permission. If it is granted, device contacts feed both autocomplete fields; otherwise saved
 * numbers do. A contact chosen in the system picker fills both fields at once.
 */
package ir.mimelin.android.app.ui.setting.numbers.add;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.os.Build;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import ir.mimelin.android.R;
import ir.mimelin.android.app.model.user.UserNumber;
import ir.mimelin.android.app.ui.base.BaseActivity;
import ir.mimelin.android.app.ui.vitrin.phone.direct_charge.PhoneNumberAdapter;
import ir.mimelin.android.app.utils.PhoneUtils;

import java.util.ArrayList;

public class AddNumberActivity extends BaseActivity implements AddNumberView {

    /**
     * Assigned by getComponent().injectAddNumberActivity in onCreate, so it is null until that
     * call runs.
     */
    AddNumberPresenter<AddNumberView> presenter;

    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.et_phone)
    AutoCompleteTextView etPhone;

    @BindView(R.id.et_name)
    AutoCompleteTextView etName;

    @BindView(R.id.btn_add)
    Button btnAdd;

    @BindView(R.id.iv_contact)
    ImageView ivContact;

    /**
     * Entry being edited, read from the "object" extra only when a position was supplied.
     */
    private UserNumber editingNumber;
    /**
     * -1 means add mode. Any other value means edit mode, and that value is sent back unchanged in
     * the result so the caller can find the edited entry.
     */
    private int editPosition = -1;

    public static Intent createIntent(Context context) {
        return new Intent(context, AddNumberActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_number);

        // Injection must come before attachView, because presenter is null until then. initViews
        // runs last because it uses the bound views and starts the contact loading through the
        // presenter.
        getComponent().injectAddNumberActivity(this);
        setUnbinder(ButterKnife.bind(this));
        presenter.attachView(this);
        initViews();
    }


    @OnClick(R.id.btn_add)
    void addClick() {
        // Name is checked before phone, so only the first failing field gets an error.
        if (isEmptyEditText(etName))
            setEditTextError(etName, getString(R.string.this_feild_required));
        else if (!PhoneUtils.isValidPhone(getEditTextString(etPhone)))
            setEditTextError(etPhone, getString(R.string.incorrect_phone));
        else {
            // Dashes are removed from the phone text before it is passed on, in both the add and
            // the edit branch.
            if (editPosition == -1)
                presenter.addNumber(getEditTextString(etPhone).replace("-", ""), getEditTextString(etName));
            else
                presenter.updateNumber(editingNumber, new UserNumber(getEditTextString(etName), getEditTextString(etPhone).replace("-", "")));
        }
    }

    @OnClick(R.id.iv_contact)
    void contactClick() {
        pickContact();
    }

    @OnClick(R.id.iv_close)
    void closeClick() {
        presenter.cancel();
    }

    @Override
    protected void initViews() {
        if (getIntent().getExtras() != null) {
            // Edit mode needs a "position" extra other than -1. Extras without it leave the screen
            // in add mode.
            editPosition = getIntent().getIntExtra("position", -1);
            if (editPosition != -1)
                editingNumber = (UserNumber) getIntent().getExtras().getSerializable("object");
            if (editingNumber != null) {
                // Null fields of the entry are skipped, so those inputs keep their empty text.
                if (editingNumber.getNumber() != null)
                    etPhone.setText(editingNumber.getNumber());
                if (editingNumber.getName() != null)
                    etName.setText(editingNumber.getName());
                tvTitle.setText(R.string.edit_number);
                btnAdd.setText(R.string.edit);
            }
        }
        // Moves the contact icon to the front of its parent's drawing order so it stays above
        // sibling views.
        ivContact.bringToFront();

        etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Detached while reformatting so the rewrite does not retrigger this watcher
                etPhone.removeTextChangedListener(this);
                String text = editable.toString();
                // The whole content is replaced with the formatted version of the raw text, not
                // patched in place.
                editable.clear();
                editable.append(PhoneUtils.formatPhoneNumber(text));
                etPhone.addTextChangedListener(this);
                // setBackgroundTintList exists only from API 21, so older devices get no green or
                // red validity tint.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {

                    // Validity is judged on the reformatted text. A valid number also hides the
                    // keyboard, since input is complete.
                    if (PhoneUtils.isValidPhone(editable.toString())) {
                        ColorStateList colorStateList = ColorStateList.valueOf(getResources().getColor(R.color.colorGreen));
                        etPhone.setBackgroundTintList(colorStateList);
                        hideKeyboard();
                    } else {
                        ColorStateList colorStateList = ColorStateList.valueOf(getResources().getColor(R.color.colorRed));
                        etPhone.setBackgroundTintList(colorStateList);
                    }
                }
            }
        });
        // Suggestions appear only after three characters are typed.
        etPhone.setThreshold(3);
        presenter.initContacts();
    }

    public void pickContact() {
        // Request code 105 is the one onActivityResult checks. The picker is limited to
        // phone-number rows.
        startActivityForResult(new Intent(Intent.ACTION_PICK, ContactsContract.CommonDataKinds.Phone.CONTENT_URI), 105);
    }

    @Override
    public void checkContactPermission() {
        if (!hasPermission(Manifest.permission.READ_CONTACTS)) {
            // Request code 102 is the one onRequestPermissionsResult checks. When permission is
            // already held, contacts load at once.
            requestPermission(new String[]{Manifest.permission.READ_CONTACTS}, 102);
        } else {
            presenter.loadContacts();
        }
    }

    @Override
    public void showContactSuggestions(ArrayList<UserNumber> contactList) {
        // Both fields share one list. Picking a suggestion in either field fills the other field
        // from the same UserNumber.
        PhoneNumberAdapter phoneNumberAdapter = new PhoneNumberAdapter(
                this, R.layout.row_autocompletetextview_phone, contactList);
        etPhone.setAdapter(phoneNumberAdapter);

        etPhone.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                UserNumber number = (UserNumber) adapterView.getItemAtPosition(i);
                etName.setText(number.getName());
            }
        });

        PhoneNumberAdapter nameAdapter = new PhoneNumberAdapter(
                this, R.layout.row_autocompletetextview_phone, contactList);
        nameAdapter.setMode(PhoneNumberAdapter.MODE_NAME);
        etName.setAdapter(nameAdapter);
        etName.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                UserNumber number = (UserNumber) adapterView.getItemAtPosition(i);
                etPhone.setText(number.getNumber());
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == 102) {
            // An empty grantResults array, as when the request is interrupted, is treated as a
            // denial.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                presenter.loadContacts();
            } else {
                // Without contact access, suggest the saved numbers instead
                presenter.loadSavedNumbers();
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        if (resultCode == RESULT_OK && requestCode == 105) {
            UserNumber selectedUserNumber = readContact(data);
            // A picked number that fails validation only shows an error and leaves the fields
            // unchanged. A valid one is formatted before display.
            if (!PhoneUtils.isValidPhone(selectedUserNumber.getNumber())) {
                showErrorMessage(getString(R.string.incorrect_selected_number));
            } else {
                etPhone.setText(PhoneUtils.formatPhoneNumber(selectedUserNumber.getNumber()));
                etName.setText(selectedUserNumber.getName());
            }
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        hideKeyboard();
        // The caller receives RESULT_CANCELED with no data.
        setResult(RESULT_CANCELED, null);
        finish();
    }

    @Override
    public void closeView() {
        // The presenter uses this for cancel and for an edit with no changes, and both return
        // RESULT_CANCELED with no data.
        hideKeyboard();
        setResult(RESULT_CANCELED, null);
        finish();
    }

    @Override
    protected void onPause() {
        super.onPause();
        hideKeyboard();
    }

    @Override
    public void onNumberSaved(String number, String name) {
        hideKeyboard();
        Intent intent = new Intent();
        // Add mode returns separate "number" and "name" extras. Edit mode returns a new UserNumber
        // under "object" together with the original "position".
        if (editPosition == -1) {
            intent.putExtra("number", number);
            intent.putExtra("name", name);
        } else {
            intent.putExtra("object", new UserNumber(name, number));
            intent.putExtra("position", editPosition);
        }
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    protected void onDestroy() {
        // Detached before super.onDestroy, so late presenter callbacks that check attachment find
        // no view.
        presenter.detachView();
        super.onDestroy();
    }

}
