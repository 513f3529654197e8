/*
 * Collects a user id from a single text field and passes it to the injected presenter, which
 * submits it and calls back into this screen. The screen ends with either RESULT_OK, carrying the
 * accepted id in EXTRA_USERNAME, or RESULT_CANCELED with no data, so callers should start it for a
 * result.
 */
package ir.mimelin.android.app.ui.user.add_userid;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import ir.mimelin.android.R;
import ir.mimelin.android.app.ui.base.BaseActivity;

public class AddUserIdActivity extends BaseActivity implements AddUserIdView {

    /**
     * Key under which onUserIdAdded returns the id; the value is the id as normalized by the
     * presenter, not the raw text typed.
     */
    public static String EXTRA_USERNAME = "username";

    @BindView(R.id.et_id)
    EditText etId;

    @BindView(R.id.btn_add)
    Button btnAdd;

    AddUserIdPresenter<AddUserIdView> presenter;

    public static Intent newIntent(Context context) {
        return new Intent(context, AddUserIdActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection must come before attachView because the component fills the presenter field,
        // and binding follows setContentView because it looks up views in the inflated layout.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_user_id);
        getComponent().injectAddUserIdActivity(this);
        setUnbinder(ButterKnife.bind(this));
        presenter.attachView(this);
        initViews();
    }

    @Override
    protected void initViews() {

    }

    @OnClick(R.id.btn_add)
    void addClick() {
        // Blank input is rejected here with a field error and never reaches the presenter.
        if (isEmptyEditText(etId)) {
            setEditTextError(etId, getString(R.string.this_feild_required));
        } else {
            presenter.submitUserId(getEditTextString(etId));
        }
    }

    @OnClick(R.id.iv_close)
    void closeClick() {
        presenter.onCloseClicked();
    }

    @OnClick(R.id.tv_explain)
    void explainClick() {
        presenter.onExplainClicked();
    }

    @Override
    public void cancel() {
        setResult(RESULT_CANCELED, null);
        finish();
    }

    @Override
    public void onUserIdAdded(String userid) {
        hideKeyboard();
        Intent returnIntent = new Intent();
        returnIntent.putExtra(EXTRA_USERNAME, userid);
        setResult(RESULT_OK, returnIntent);
        finish();
    }

    @Override
    protected void onDestroy() {
        presenter.detachView();
        super.onDestroy();
    }
}
