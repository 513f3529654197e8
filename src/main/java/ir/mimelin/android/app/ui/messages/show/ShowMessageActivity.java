/*
 * Activity that displays one message. onCreate sets the layout, injects the presenter, binds
 * views, attaches itself and asks the presenter to load by the identifier from the launching
 * intent. The presenter answers with showMessage or an error. The back icon ends the activity by
 * way of the presenter's closeView call.
 */
package ir.mimelin.android.app.ui.messages.show;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import ir.mimelin.android.R;
import ir.mimelin.android.app.model.user.MessagesResponse;
import ir.mimelin.android.app.ui.base.BaseActivity;
import ir.mimelin.android.app.ui.messages.MessagesAdapter;

/**
 * Shows one message, loaded by the identifier passed under EXTRA_ID.
 */
public class ShowMessageActivity extends BaseActivity implements ShowMessageView {

    /**
     * newIntent writes the identifier under this key, and initViews reads it back.
     */
    public static final String EXTRA_ID = "id";

    ShowMessagePresenter<ShowMessageView> presenter;

    @BindView(R.id.tv_message_title)
    TextView tvMessageTitle;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_body)
    TextView tvBody;

    public static Intent newIntent(Context context, String id) {
        Intent intent = new Intent(context, ShowMessageActivity.class);
        intent.putExtra(EXTRA_ID, id);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_message);
        // The layout must be set before ButterKnife.bind, and the presenter must be injected
        // before attachView uses it.
        getComponent().injectShowMessageActivity(this);
        setUnbinder(ButterKnife.bind(this));
        presenter.attachView(this);
        initViews();
    }

    @Override
    protected void initViews() {
        // getStringExtra returns null when the intent has no identifier, and that null is passed
        // on to loadMessage.
        presenter.loadMessage(getIntent().getStringExtra(EXTRA_ID));
    }

    @OnClick(R.id.iv_back)
    void backClick() {
        presenter.onBackClick();
    }

    @Override
    public void showMessage(MessagesResponse.Message message) {
        tvMessageTitle.setText(message.getTitle());
        tvBody.setText(message.getBody());
        // Reuses the list's formatter, so a non-numeric time shows as sent and a null time shows
        // as empty.
        tvTime.setText(MessagesAdapter.formatTime(message.getTime()));
    }

    @Override
    public void closeView() {
        finish();
    }

    @Override
    protected void onDestroy() {
        presenter.detachView();
        super.onDestroy();
    }
}
