/*
 * Wires a ViewPager and a TabLayout to a FragmentPagerAdapter whose pages come from a list of
 * TabItems. Adding, renaming or removing a tab changes that list and notifies the adapter, then
 * rebuilds every tab's custom view from the item_tab layout; adding and renaming also reapply
 * badge icons. Each TabItem creates its fragment once by reflection and keeps it, and the adapter
 * serves that same instance for its position.
 */
package ir.mimelin.android.app.widget;

import android.app.Activity;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import ir.mimelin.android.R;

import java.util.ArrayList;
import java.util.List;

public class ViewPagerTabs {

    private Activity activity;
    private TabLayout tabLayout;
    private ViewPager pager;
    private TabsAdapter adapter;

    public ViewPagerTabs(AppCompatActivity activity, int pagerId, int tabLayoutId) {
        View rootView = activity.getWindow().getDecorView();
        this.activity = activity;
        pager = rootView.findViewById(pagerId);
        tabLayout = rootView.findViewById(tabLayoutId);

        adapter = new TabsAdapter(activity.getSupportFragmentManager());
        pager.setAdapter(adapter);
        tabLayout.setupWithViewPager(pager);
        // Keeps up to two pages on each side of the current one alive.
        pager.setOffscreenPageLimit(2);
    }

    /**
     * The badge value is passed to TabLayout.Tab.setIcon(int), which takes a drawable resource id,
     * so a nonzero badge must name a drawable. A badge of zero leaves the icon untouched.
     */
    private void updateBadges() {
        for (int i = 0; i < adapter.getCount(); i++) {
            if (adapter.getTab(i).getBadgeCount() != 0) {
                tabLayout.getTabAt(i).setIcon(adapter.getTab(i).getBadgeCount());
            }
        }
    }

    public void addTabWithBadge(Class<? extends Fragment> fragmentClass, String title, int badge) {
        TabItem tabItem = new TabItem(fragmentClass, title, badge);
        adapter.addTab(tabItem);
        adapter.notifyDataSetChanged();
        // Tab views are rebuilt after notifyDataSetChanged, because that change makes the linked
        // TabLayout recreate its tabs from the adapter titles.
        refreshTabLayout(activity, pager, tabLayout);
        updateBadges();
    }

    public void addTab(Class<? extends Fragment> fragmentClass, String title) {
        addTabWithBadge(fragmentClass, title, 0);
    }

    public void removeTab(int position) {
        adapter.removeTab(position);
        refreshTabLayout(activity, pager, tabLayout);
    }

    public void renameTab(int position, String newName) {
        adapter.getTab(position).setTitle(newName);
        adapter.notifyDataSetChanged();
        refreshTabLayout(activity, pager, tabLayout);
        updateBadges();
    }

    /**
     * Positions outside 0 to count - 1 are ignored.
     */
    public void selectTab(int position) {
        if (position >= 0 && position < adapter.getCount())
            pager.setCurrentItem(position);
    }

    /**
     * Returns the fragment held by the current tab's item.
     */
    public Fragment getCurrentFragment() {
        return adapter.getItem(pager.getCurrentItem());
    }

    /**
     * For each page, inflates a TextView from item_tab, marks it selected when it is the current
     * page, sets the adapter's title on it and installs it as the tab's custom view. Each call
     * replaces the views from the previous call.
     */
    private void refreshTabLayout(Activity activity, ViewPager viewPager, TabLayout tabLayout) {
        for (int i = 0; i < viewPager.getAdapter().getCount(); i++) {
            TextView tab = (TextView) activity.getLayoutInflater().inflate(R.layout.item_tab, null);
            if (i == viewPager.getCurrentItem()) tab.setSelected(true);
            tab.setText(viewPager.getAdapter().getPageTitle(i));
            tabLayout.getTabAt(i).setCustomView(tab);
        }
    }

    public Fragment getFragment(int position) {
        return adapter.getTab(position).getFragment();
    }

    public class TabsAdapter extends FragmentPagerAdapter {
        private List<TabItem> tabs = new ArrayList<>();
        /**
         * Counter for tab ids, handed out in adding order as 0, 1, 2 and so on. It only grows, so
         * an id is never reused after its tab is removed.
         */
        private long nextId;

        public TabsAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return tabs.get(position).getFragment();
        }

        public TabItem getTab(int position) {
            return tabs.get(position);
        }

        @Override
        public int getCount() {
            return tabs.size();
        }

        public void addTab(TabItem tab) {
            tab.id = nextId++;
            tabs.add(tab);
        }

        @Override
        public long getItemId(int position) {
            // The pager caches each fragment under this id, so it follows its tab, not a position.
            return tabs.get(position).id;
        }

        @Override
        public int getItemPosition(Object object) {
            // A removed tab's fragment is in no tab any more and leaves the pager.
            for (int i = 0; i < tabs.size(); i++) {
                if (tabs.get(i).getFragment() == object) return i;
            }
            return POSITION_NONE;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return tabs.get(position).getTitle();
        }

        /**
         * Notifies the adapter itself, so ViewPagerTabs.removeTab only has to rebuild the tab
         * views.
         */
        public void removeTab(int position) {
            tabs.remove(position);
            notifyDataSetChanged();
        }

    }

    public static class TabItem {

        private Fragment fragment;
        private String title;
        /**
         * Assigned by TabsAdapter.addTab and returned as the pager's item id.
         */
        private long id;

        public int getBadgeCount() {
            return badgeCount;
        }

        private int badgeCount;

        /**
         * The fragment is built through the class's public no-argument constructor. If that fails,
         * the stack trace is printed and fragment, title and badge all stay unset, because title
         * and badge are assigned after the fragment.
         */
        public TabItem(Class<? extends android.support.v4.app.Fragment> fragmentClass, String title, int badge) {
            try {
                this.fragment = fragmentClass.newInstance();
                this.title = title;
                this.badgeCount = badge;
            } catch (InstantiationException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        }

        public Fragment getFragment() {
            return fragment;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
