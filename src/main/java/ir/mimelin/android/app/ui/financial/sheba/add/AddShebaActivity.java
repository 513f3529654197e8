/*
 * Shows a form for one IBAN and hands a validated entry to the presenter, which answers through
 * the AddShebaView callbacks. onCreate injects the presenter, binds the views, attaches the view
 * and then runs initViews, which fills the bank spinner and, for an edit, pre-fills the form.
 * submitClick normalizes and checks the input, then calls addSheba or updateSheba depending on
 * whether editedIban was set from the intent. The presenter ends the screen through onShebaAdded,
 * onShebaUpdated or cancel, each of which sets the result and finishes.
 */
package ir.mimelin.android.app.ui.financial.sheba.add;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import ir.mimelin.android.R;
import ir.mimelin.android.app.model.user.Iban;
import ir.mimelin.android.app.ui.base.BaseActivity;
import ir.mimelin.android.app.utils.PhoneUtils;

import java.util.Arrays;

/**
 * Adds an IBAN (sheba) or, when started with an "object" Iban and its list "position", edits the
 * owner names and bank of that IBAN. The bank is chosen from bank_list_fa and sent as the
 * bank_list_en key at the same index.
 *
 * Results: add returns "number", "bank", "name" and "lastname"; edit returns "object" (the edited
 * Iban) and "position".
 */
public class AddShebaActivity extends BaseActivity implements AddShebaView {

    /**
     * Filled during injectAddShebaActivity in onCreate, and it must be set before attachView and
     * before any click reaches it.
     */
    AddShebaPresenter<AddShebaView> presenter;

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.et_sheba)
    EditText etSheba;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_lastname)
    EditText etLastname;
    @BindView(R.id.sp_bank)
    Spinner spBank;
    @BindView(R.id.btn_submit)
    Button btnSubmit;

    /**
     * The IBAN being edited, or null when adding.
     */
    private Iban editedIban;
    /**
     * Handed back unchanged in the edit result; stays -1 when adding or when the intent has no
     * "position" extra.
     */
    private int position = -1;

    public static Intent getStartIntent(Context context) {
        return new Intent(context, AddShebaActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view must exist before ButterKnife.bind, which looks the form views up in
        // it.
        setContentView(R.layout.activity_add_sheba);
        getComponent().injectAddShebaActivity(this);
        setUnbinder(ButterKnife.bind(this));
        presenter.attachView(this);
        initViews();
    }

    @Override
    protected void initViews() {
        // The spinner shows bank_list_fa, but submitClick and the edit pre-selection translate by
        // index into bank_list_en, so both arrays must keep the same order and length.
        ArrayAdapter<String> bankAdapter = new ArrayAdapter<>(this,
                android.R.layout.simple_spinner_item, getResources().getStringArray(R.array.bank_list_fa));
        bankAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spBank.setAdapter(bankAdapter);

        if (getIntent().getSerializableExtra("object") != null) {
            editedIban = (Iban) getIntent().getSerializableExtra("object");
            position = getIntent().getIntExtra("position", -1);
            tvTitle.setText(R.string.edit_sheba);
            btnSubmit.setText(R.string.save);
            // The IBAN names the record on the server, so only names and bank can change.
            etSheba.setText(editedIban.getIban().startsWith("IR") ? editedIban.getIban().substring(2) : editedIban.getIban());
            etSheba.setEnabled(false);
            etName.setText(editedIban.getFname());
            etLastname.setText(editedIban.getLname());
            // indexOf gives -1 when the stored bank key is not in bank_list_en, and then the
            // spinner keeps its first entry.
            int bankIndex = Arrays.asList(getResources().getStringArray(R.array.bank_list_en)).indexOf(editedIban.getBank());
            if (bankIndex >= 0) {
                spBank.setSelection(bankIndex);
            }
        }
    }

    @OnClick(R.id.btn_submit)
    void submitClick() {
        // Persian digits, spaces and an "IR" typed by the user are accepted: "IR12 3456..." and
        // "123456..." give the same 24 digits.
        String digits = PhoneUtils.normalize(getEditTextString(etSheba)).replace(" ", "").toUpperCase();
        if (digits.startsWith("IR")) {
            digits = digits.substring(2);
        }
        // Exactly 24 ASCII digits must remain: 23 or 25 digits, or any letter left after removing
        // "IR", show the error and stop.
        if (!digits.matches("[0-9]{24}")) {
            setEditTextError(etSheba, getString(R.string.sheba_must_24_digit));
            return;
        }
        if (isEmptyEditText(etName)) {
            setEditTextError(etName, getString(R.string.this_feild_required));
            return;
        }
        if (isEmptyEditText(etLastname)) {
            setEditTextError(etLastname, getString(R.string.this_feild_required));
            return;
        }
        // The selected row's index picks the key at the same index in bank_list_en.
        String bank = getResources().getStringArray(R.array.bank_list_en)[spBank.getSelectedItemPosition()];
        if (editedIban == null) {
            // The presenter always gets "IR" followed by 24 digits, a 26-character string.
            presenter.addSheba("IR" + digits, getEditTextString(etName), getEditTextString(etLastname), bank);
        } else {
            // In an edit the IBAN comes from the disabled field, so only the names and bank differ
            // from the stored record.
            presenter.updateSheba(position, "IR" + digits, getEditTextString(etName), getEditTextString(etLastname), bank);
        }
    }

    @OnClick(R.id.iv_close)
    void closeClick() {
        presenter.onCloseClicked();
    }

    @Override
    public void onShebaAdded(String iban, String bank, String fname, String lname) {
        // The extras carry the values the presenter passed in, which are the values that were
        // submitted.
        hideKeyboard();
        Intent result = new Intent();
        result.putExtra("number", iban);
        result.putExtra("bank", bank);
        result.putExtra("name", fname);
        result.putExtra("lastname", lname);
        setResult(RESULT_OK, result);
        finish();
    }

    @Override
    public void onShebaUpdated(Iban iban, int position) {
        hideKeyboard();
        Intent result = new Intent();
        result.putExtra("object", iban);
        result.putExtra("position", position);
        setResult(RESULT_OK, result);
        finish();
    }

    @Override
    public void cancel() {
        // No result data is set, so the caller sees RESULT_CANCELED with a null intent.
        setResult(RESULT_CANCELED);
        finish();
    }

    @Override
    protected void onDestroy() {
        // Detach before super so in-flight responses no longer reach this view.
        presenter.detachView();
        super.onDestroy();
    }
}
