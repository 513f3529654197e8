/*
 * Screen with one text field whose non-empty value goes through the presenter to be saved on the
 * server. The presenter answers with onReagentSaved, which finishes with the value, or with
 * closeView when the user cancels.
 */
package ir.mimelin.android.app.ui.setting.reagent;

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

/**
 * Collects a reagent string. It returns the string under EXTRA_ID with RESULT_OK, or returns
 * RESULT_CANCELED on close.
 */
public class SetReagentActivity extends BaseActivity implements SetReagentView {

    /**
     * Injected in onCreate before attachView. It is null until then.
     */
    SetReagentPresenter<SetReagentView> presenter;
    @BindView(R.id.et_reagent)
    EditText etReagent;
    @BindView(R.id.btn_continue)
    Button btnContinue;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    /**
     * Key under which the caller reads the saved value from the result intent.
     */
    public static final String EXTRA_ID = "id";

    public static Intent createIntent(Context context) {
        return new Intent(context, SetReagentActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_reagent);
        getComponent().injectSetReagentActivity(this);
        setUnbinder(ButterKnife.bind(this));
        presenter.attachView(this);
        initViews();
    }

    @Override
    protected void initViews() {

    }

    @OnClick(R.id.btn_continue)
    void continueClick() {
        // An empty field only shows an error, and no request is made.
        if (isEmptyEditText(etReagent))
            setEditTextError(etReagent, getString(R.string.this_feild_required));
        else {
            presenter.saveReagent(getEditTextString(etReagent));
        }
    }

    @OnClick(R.id.iv_close)
    void closeClick() {
        presenter.cancel();
    }

    @Override
    public void closeView() {
        // No data intent is attached to the cancelled result.
        setResult(RESULT_CANCELED);
        finish();
    }

    @Override
    public void onReagentSaved(String reagent) {
        hideKeyboard();
        Intent intent = new Intent();
        intent.putExtra(EXTRA_ID, reagent);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    protected void onDestroy() {
        // Detached first, so a request still in flight finds no view when it returns.
        presenter.detachView();
        super.onDestroy();
    }
}
