/*
 * Hosts two tabs, bank cards and sheba numbers, in a ViewPager linked to a TabLayout. Once its
 * view exists, it injects, binds, attaches to the presenter and runs setupView, but only when a
 * component is available. setupView builds the pager adapter, links the tabs and swaps each tab
 * for a custom TextView. It then asks the presenter to load data. The presenter is detached in
 * onDestroyView whenever it was injected.
 */
package ir.mimelin.android.app.ui.financial;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import ir.mimelin.android.R;
import ir.mimelin.android.app.di.ActivityFragmentInjector;
import ir.mimelin.android.app.ui.base.BaseFragment;
import ir.mimelin.android.app.ui.financial.card.BankCardsFragment;
import ir.mimelin.android.app.ui.financial.sheba.ShebaListFragment;

import java.util.ArrayList;
import java.util.List;

public class FinancialDataFragment extends BaseFragment implements FinancialView {

  FinancialPresenter<FinancialView> presenter;

  @BindView(R.id.viewPager)
  ViewPager viewPager;

  @BindView(R.id.tabLayout)
  TabLayout tabLayout;

  public static FinancialDataFragment newInstance() {
    FinancialDataFragment fragment = new FinancialDataFragment();
    // Starts with an empty arguments bundle.
    fragment.setArguments(new Bundle());
    return fragment;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // Without a component, injection, binding, attachView and setupView are all skipped.
    ActivityFragmentInjector component = getComponent();
    if (component != null) {
      component.injectFinancialDataFragment(this);
      setUnbinder(ButterKnife.bind(this, view));
      presenter.attachView(this);
      setupView(view);
    }
  }

  @Override
  protected int getLayoutId() {
    return R.layout.fragment_financial_data;
  }

  @Override
  protected void setupView(View view) {
    setupViewPager(viewPager);
    // Must run before setupTabs, which replaces the tabs this call creates from the adapter's
    // pages.
    tabLayout.setupWithViewPager(viewPager);
    setupTabs();
    presenter.loadData();
  }

  private void setupViewPager(ViewPager viewPager) {
    TabsPagerAdapter adapter = new TabsPagerAdapter(getChildFragmentManager());
    adapter.addFragment(BankCardsFragment.newInstance(), getString(R.string.bank_cards));
    adapter.addFragment(ShebaListFragment.newInstance(), getString(
        R.string.sheba_numbers));
    viewPager.setAdapter(adapter);
    // The pager opens on index 1, the second page added (the sheba list).
    viewPager.setCurrentItem(1);
  }

  private void setupTabs(){
    for(int i=0; i < viewPager.getAdapter().getCount(); i++) {
      TextView tab = (TextView) getLayoutInflater().inflate(R.layout.item_tab, null);
      // Only the current page's tab starts selected; with current item 1, that is the second tab.
      if(i == viewPager.getCurrentItem()){
        tab.setSelected(true);
      }
      tab.setText(viewPager.getAdapter().getPageTitle(i));
      // Assumes one tab per adapter page, which setupWithViewPager creates.
      tabLayout.getTabAt(i).setCustomView(tab);
    }
  }

  @Override
  public void onDestroyView() {
    // presenter stays null when no component was available in onViewCreated.
    if (presenter != null) {
      presenter.detachView();
    }
    super.onDestroyView();
  }

  class TabsPagerAdapter extends FragmentPagerAdapter {

    /**
     * Kept parallel with titles: addFragment appends to both, so one index serves getItem and
     * getPageTitle.
     */
    private final List<Fragment> fragments = new ArrayList<>();
    private final List<String> titles = new ArrayList<>();

    public TabsPagerAdapter(FragmentManager manager) {
      super(manager);
    }

    @Override public Fragment getItem(int position) {
      return fragments.get(position);
    }

    @Override public int getCount() {
      return fragments.size();
    }

    public void addFragment(Fragment fragment, String title) {
      fragments.add(fragment);
      titles.add(title);
    }

    @Override public CharSequence getPageTitle(int position) {
      return titles.get(position);
    }
  }

}
