package ir.mimelin.android.app.ui.transaction;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import ir.mimelin.android.R;
import ir.mimelin.android.app.ui.base.BaseActivity;
import ir.mimelin.android.app.ui.transaction.payments.TransactionFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Hosts the transaction list in three tabs, one TransactionFragment per filter type: all (3),
 * payments and credit (2), internet packages and top-ups (1). It opens on the first tab.
 */
public class TransactionsActivity extends BaseActivity implements TransactionsView {

    TransactionsPresenter<TransactionsView> presenter;

    @BindView(R.id.viewPager)
    ViewPager viewPager;

    @BindView(R.id.tabLayout)
    TabLayout tabLayout;

    public static Intent newIntent(Context context) {
        return new Intent(context, TransactionsActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transactions);
        // Injection must come before attachView, because the injector is what sets presenter.
        getComponent().injectTransactionsActivity(this);
        setUnbinder(ButterKnife.bind(this));
        presenter.attachView(this);
        initViews();
    }

    @OnClick(R.id.iv_close)
    void closeClick() {
        presenter.onCloseClicked();
    }

    @Override
    protected void initViews() {
        TabsPagerAdapter adapter = new TabsPagerAdapter(getSupportFragmentManager());
        adapter.addFragment(TransactionFragment.newInstance(3), getString(R.string.all_transactions));
        adapter.addFragment(TransactionFragment.newInstance(2), getString(R.string.payments_and_credit));
        adapter.addFragment(TransactionFragment.newInstance(1), getString(R.string.net_and_charge));
        viewPager.setAdapter(adapter);
        // Every tab stays alive, so switching back does not reload its pages.
        viewPager.setOffscreenPageLimit(2);
        tabLayout.setupWithViewPager(viewPager);
        for (int i = 0; i < adapter.getCount(); i++) {
            TextView tab = (TextView) getLayoutInflater().inflate(R.layout.item_tab, null);
            if (i == viewPager.getCurrentItem()) {
                tab.setSelected(true);
            }
            tab.setText(adapter.getPageTitle(i));
            tabLayout.getTabAt(i).setCustomView(tab);
        }
    }

    @Override
    public void goBack() {
        onBackPressed();
    }

    @Override
    protected void onDestroy() {
        // Detach before super so that no later callback reaches a destroyed view.
        presenter.detachView();
        super.onDestroy();
    }

    class TabsPagerAdapter extends FragmentPagerAdapter {

        /**
         * Kept parallel: addFragment appends to both lists.
         */
        private final List<Fragment> fragments = new ArrayList<>();
        private final List<String> titles = new ArrayList<>();

        TabsPagerAdapter(FragmentManager manager) {
            super(manager);
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        void addFragment(Fragment fragment, String title) {
            fragments.add(fragment);
            titles.add(title);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles.get(position);
        }
    }
}
