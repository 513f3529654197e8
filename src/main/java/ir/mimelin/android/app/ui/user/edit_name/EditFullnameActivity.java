/*
 * Lets the user edit their full name, starting from the value in the launching intent, and passes
 * the edited text to the injected presenter for a profile update. It finishes with RESULT_OK and
 * the submitted name under EXTRA_FULLNAME after a successful update, or with RESULT_CANCELED when
 * closed.
 */
package ir.mimelin.android.app.ui.user.edit_name;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import ir.mimelin.android.R;
import ir.mimelin.android.app.ui.base.BaseActivity;

public class EditFullnameActivity extends BaseActivity implements EditFullnameView {

    /**
     * Key used both to read the starting name from the launching intent and to return the updated
     * name.
     */
    public static String EXTRA_FULLNAME = "fullname";

    @BindView(R.id.et_name)
    EditText etName;

    @BindView(R.id.btn_continue)
    Button btnContinue;

    @BindView(R.id.iv_close)
    ImageView ivClose;

    private String fullName;

    EditFullnamePresenter<EditFullnameView> presenter;

    public static Intent newIntent(Context context) {
        return new Intent(context, EditFullnameActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_fulname);
        // The component must fill the presenter before attachView, and the views must be bound
        // before initViews writes into etName.
        getComponent().injectEditFullnameActivity(this);
        setUnbinder(ButterKnife.bind(this));
        presenter.attachView(this);
        initViews();
    }

    @Override
    protected void initViews() {
        // Requires the launching intent to carry extras; getExtras() returns null when it has
        // none.
        fullName = getIntent().getExtras().getString(EXTRA_FULLNAME);
        etName.setText(fullName);
    }

    @OnClick(R.id.btn_continue)
    void continueClick() {
        // An empty field is flagged locally and no request is sent.
        if (isEmptyEditText(etName)) {
            setEditTextError(etName, getString(R.string.this_feild_required));
        } else {
            presenter.submitFullname(getEditTextString(etName));
        }
    }

    @OnClick(R.id.iv_close)
    void closeClick() {
        presenter.onCloseClicked();
    }

    @Override
    public void cancel() {
        setResult(RESULT_CANCELED);
        finish();
    }

    @Override
    public void onFullnameUpdated(String fullname) {
        hideKeyboard();
        Intent returnIntent = new Intent();
        returnIntent.putExtra(EXTRA_FULLNAME, fullname);
        setResult(RESULT_OK, returnIntent);
        finish();
    }

    @Override
    protected void onDestroy() {
        presenter.detachView();
        super.onDestroy();
    }
}
