/*
 * Fragment that shows either the messages list or an empty-state panel, and forwards taps to its
 * presenter. onViewCreated injects the fragment, binds views, attaches it to the presenter and
 * sets up the RecyclerView; setup ends by asking the presenter to load. The presenter answers
 * through showMessages, showEmptyState or openMessage. Opening a message marks its row read
 * locally and starts ShowMessageActivity with the message identifier.
 */
package ir.mimelin.android.app.ui.messages;

import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import ir.mimelin.android.R;
import ir.mimelin.android.app.callback.OnItemClickCallback;
import ir.mimelin.android.app.di.ActivityFragmentInjector;
import ir.mimelin.android.app.listener.RecyclerItemClickListener;
import ir.mimelin.android.app.model.user.MessagesResponse;
import ir.mimelin.android.app.ui.base.BaseFragment;
import ir.mimelin.android.app.ui.messages.show.ShowMessageActivity;

import java.util.ArrayList;

/**
 * The user's messages. A tap opens the message in ShowMessageActivity.
 */
public class MessagesFragment extends BaseFragment implements MessagesView {

    @BindView(R.id.rv)
    RecyclerView mRecyclerView;

    @BindView(R.id.ll_empty_state)
    LinearLayout llEmptyState;

    /**
     * Package-private so that the members injector in this package can assign them.
     */
    MessagesPresenter<MessagesView> presenter;

    /**
     * The adapter and layout manager come from injection, not from this fragment, and setupView
     * expects both to be set.
     */
    MessagesAdapter adapter;

    LinearLayoutManager layoutManager;

    public static MessagesFragment newInstance() {
        MessagesFragment fragment = new MessagesFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // With no component, the whole setup is skipped: fields stay null, no view is bound and
        // nothing loads. That is why onDestroyView checks presenter for null.
        ActivityFragmentInjector injector = getComponent();
        if (injector != null) {
            // Injection must come before setupView, which reads layoutManager, adapter and
            // presenter.
            injector.injectMessagesFragment(this);
            setUnbinder(ButterKnife.bind(this, view));
            // Attaching must come before setupView, because setupView ends with loadMessages,
            // which calls back into this view.
            presenter.attachView(this);
            setupView(view);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_messages;
    }

    @Override
    protected void setupView(View view) {
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.addOnItemTouchListener(new RecyclerItemClickListener(getActivity(), mRecyclerView, new OnItemClickCallback() {
            @Override
            public void onItemClick(View view, int position) {
                // position is the adapter index, and the same index later reaches markRead in
                // openMessage.
                presenter.onMessageClick(position, adapter.getItem(position));
            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        }));

        presenter.loadMessages();
    }

    @Override
    public void showMessages(ArrayList<MessagesResponse.Message> messages) {
        // Each result method sets both views, so the screen can switch between list and empty
        // state in either order.
        llEmptyState.setVisibility(View.GONE);
        mRecyclerView.setVisibility(View.VISIBLE);
        adapter.setMessages(messages);
    }

    @Override
    public void showEmptyState() {
        mRecyclerView.setVisibility(View.GONE);
        llEmptyState.setVisibility(View.VISIBLE);
    }

    @Override
    public void openMessage(int position, MessagesResponse.Message message) {
        // The row is marked read locally before the detail screen starts.
        adapter.markRead(position);
        startActivity(ShowMessageActivity.newIntent(getBaseActivity(), message.getIdentifier()));
    }

    @Override
    public void onDestroyView() {
        if (presenter != null) {
            // Detaching before super.onDestroyView stops presenter callbacks from reaching views
            // this fragment is tearing down.
            presenter.detachView();
        }
        super.onDestroyView();
    }
}
