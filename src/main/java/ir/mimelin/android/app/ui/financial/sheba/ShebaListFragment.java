/*
 * Shows the user's IBAN (sheba) list in a RecyclerView and lets the user open a bottom sheet for a
 * row to copy, edit, delete or share it. After injection, setupView wires the list and asks the
 * presenter to load; the presenter answers through the ShebaMvpView callbacks such as
 * showShebaList, showItemOptions and onShebaDeleted. Adding and editing start AddShebaActivity for
 * a result, and onActivityResult applies the returned data straight to the adapter, picked by
 * request code. The bottomSheetDialog field is shared by the options sheet and the delete
 * confirmation, so at most one of them is tracked at a time.
 */
package ir.mimelin.android.app.ui.financial.sheba;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.BottomSheetBehavior;
import android.support.design.widget.BottomSheetDialog;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import ir.mimelin.android.R;
import ir.mimelin.android.app.callback.OnItemClickCallback;
import ir.mimelin.android.app.model.user.Iban;
import ir.mimelin.android.app.di.ActivityFragmentInjector;
import ir.mimelin.android.app.listener.RecyclerItemClickListener;
import ir.mimelin.android.app.ui.base.BaseFragment;
import ir.mimelin.android.app.ui.financial.BankAccountAdapter;
import ir.mimelin.android.app.ui.financial.sheba.add.AddShebaActivity;
import ir.mimelin.android.app.ui.user.edit_name.EditFullnameActivity;

import java.util.ArrayList;

public class ShebaListFragment extends BaseFragment implements ShebaMvpView {

    /**
     * Never assigned in this class; it stays null until injectShebaListFragment runs, which is why
     * onDestroyView checks it.
     */
    ShebaMvpPresenter<ShebaMvpView> presenter;

    /**
     * The adapter and layoutManager are also never assigned here, so setupView depends on
     * injection having filled them.
     */
    BankAccountAdapter adapter;
    LinearLayoutManager layoutManager;

    private BottomSheetBehavior bottomSheetBehavior;
    /**
     * Holds whichever sheet is open now; each button handler dismisses it and sets it to null, so
     * a second tap cannot dismiss it twice.
     */
    private BottomSheetDialog bottomSheetDialog;

    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;

    /**
     * Add and edit both start AddShebaActivity, so these codes are the only way onActivityResult
     * can tell how to apply a result.
     */
    private static int requestCodeAddSheba = 101;
    private static int requestCodeEditSheba = 103;
    private static int requestCodeEditName = 102;

    /**
     * Returns a fragment with an empty arguments bundle; no arguments are read anywhere in this
     * class.
     */
    public static ShebaListFragment newInstance() {
        ShebaListFragment fragment = new ShebaListFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_sheba_list;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Injection, binding, attachView and setupView run only when a component exists. setupView
        // uses adapter, layoutManager, mRecyclerView and presenter, so all of them must be set here
        // first.
        ActivityFragmentInjector component = getComponent();
        if (component != null) {
            component.injectShebaListFragment(this);
            setUnbinder(ButterKnife.bind(this, view));
            presenter.attachView(this);
            setupView(view);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results with any code other than RESULT_OK, such as a cancel, are ignored, and the
        // adapter stays unchanged.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == requestCodeAddSheba) {
                // A new IBAN is built from four string extras and appended to the adapter locally;
                // the list is not reloaded from the server.
                Iban iban = new Iban();
                iban.setIban(data.getStringExtra("number"));
                iban.setBank(data.getStringExtra("bank"));
                iban.setFname(data.getStringExtra("name"));
                iban.setLname(data.getStringExtra("lastname"));
                adapter.addAccount(iban);
            } else if (requestCode == requestCodeEditSheba) {
                Iban iban = (Iban) data.getSerializableExtra("object");
                // The default of -1 marks a missing position, so a row is replaced only when both
                // the position and the object came back.
                int position = data.getIntExtra("position", -1);
                if (position != -1 && iban != null) {
                    adapter.updateAccount(iban, position);
                }
            } else if (requestCode == requestCodeEditName) {
                // The new full name goes to the presenter, which writes it onto the stored user
                // rather than into this list.
                String fullname = data.getStringExtra(EditFullnameActivity.EXTRA_FULLNAME);
                presenter.updateFullname(fullname);
            }
        }
    }

    @Override
    protected void setupView(View view) {
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // Row taps are caught with a touch listener rather than inside the adapter and are
        // forwarded to the presenter.
        mRecyclerView.addOnItemTouchListener(new RecyclerItemClickListener(getActivity(), mRecyclerView, new OnItemClickCallback() {

            // With 4 items, taps on positions 0 to 2 reach the presenter and a tap on position 3
            // is dropped.
            @Override
            public void onItemClick(View v, int position) {
                // The last row opens no options
                if (position != adapter.getItemCount() - 1) {
                    presenter.onItemClick(position);
                }
            }

            @Override
            public void onItemLongClick(View v, int position) {
            }
        }));

        // Adapter button presses come back here through onAddShebaClick and onWhatIsShebaClick and
        // are then passed to the presenter.
        adapter.setOnAccountClickListener(this);
        // The load runs last so that the adapter is already attached when showShebaList fills it.
        presenter.loadShebaList();
    }

    @Override
    public void showItemOptions(final int position) {
        bottomSheetDialog = new BottomSheetDialog(getBaseActivity());
        View bsView = LayoutInflater.from(getActivity()).inflate(R.layout.bottomsheet_action_copy_edit_share_delete, null);
        bsView.findViewById(R.id.ll_copy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (bottomSheetDialog != null) {
                    bottomSheetDialog.dismiss();
                    bottomSheetDialog = null;
                }
                presenter.copySheba(adapter.getAccount(position).getIban());
            }
        });
        bsView.findViewById(R.id.ll_edit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (bottomSheetDialog != null) {
                    bottomSheetDialog.dismiss();
                    bottomSheetDialog = null;
                }
                presenter.openEditSheba(position, adapter.getAccount(position));
            }
        });
        bsView.findViewById(R.id.ll_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (bottomSheetDialog != null) {
                    bottomSheetDialog.dismiss();
                    bottomSheetDialog = null;
                }
                // Deleting does not happen here; it opens a second sheet that asks the user to
                // confirm.
                showDeleteDialog(position, adapter.getAccount(position).getIban());
            }
        });
        bsView.findViewById(R.id.ll_share).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (bottomSheetDialog != null) {
                    bottomSheetDialog.dismiss();
                    bottomSheetDialog = null;
                }
                shareText(adapter.getAccount(position).getDisplayText());
            }
        });

        bottomSheetDialog.setContentView(bsView);
        // The behavior comes from the view's parent, which exists only after setContentView. It is
        // expanded so the whole sheet is visible at once.
        bottomSheetBehavior = BottomSheetBehavior.from((View) bsView.getParent());
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        bottomSheetDialog.show();
    }


    @Override
    public void openAddSheba() {
        Intent intent = AddShebaActivity.getStartIntent(getBaseActivity());
        startActivityForResult(intent, requestCodeAddSheba);
    }

    @Override
    public void openEditSheba(int position, Iban iban) {
        Intent intent = AddShebaActivity.getStartIntent(getBaseActivity());
        intent.putExtra("position", position);
        intent.putExtra("object", iban);
        startActivityForResult(intent, requestCodeEditSheba);
    }

    @Override
    public void showShebaList(ArrayList<Iban> data) {
        // The adapter is cleared before adding, so each load replaces the rows instead of
        // appending to them.
        adapter.clearAccounts();
        adapter.addAccounts(data);
    }

    @Override
    public void onShebaDeleted(int position) {
        adapter.removeAccount(position);
    }

    /**
     * Replaces the shared bottomSheetDialog with a confirmation that shows the IBAN. The button
     * hands both the position and the IBAN string to the presenter.
     */
    public void showDeleteDialog(final int position, final String sheba) {
        bottomSheetDialog = new BottomSheetDialog(getBaseActivity());
        View bsView = LayoutInflater.from(getActivity()).inflate(R.layout.bottomsheet_delete_sheba, null);
        Button btnDelete = bsView.findViewById(R.id.btn_delete);
        TextView txt = bsView.findViewById(R.id.tv_sheba);
        txt.setText(sheba);
        btnDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (bottomSheetDialog != null) {
                    bottomSheetDialog.dismiss();
                    bottomSheetDialog = null;
                }
                presenter.deleteSheba(position, sheba);
            }
        });
        bottomSheetDialog.setContentView(bsView);
        bottomSheetBehavior = BottomSheetBehavior.from((View) bsView.getParent());
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        bottomSheetDialog.show();
    }

    @Override
    public void onAddShebaClick() {
        presenter.onAddClick();
    }

    @Override
    public void onWhatIsShebaClick() {
        presenter.onHelpClick();
    }

    @Override
    public void onDestroyView() {
        if (presenter != null) {
            presenter.detachView();
        }
        super.onDestroyView();
    }

}
