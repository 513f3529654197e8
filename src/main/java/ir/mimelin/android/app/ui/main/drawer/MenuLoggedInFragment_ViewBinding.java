/*
 * Binds the drawer layout's views into a MenuLoggedInFragment with Butter Knife and wires the
 * drawer's taps back to fragment methods. The constructor looks up each required view in the
 * source view, stores it in a fragment field, and attaches debouncing click listeners to the two
 * invitee sync icons and five social and web icons, keeping those seven clickable views in its own
 * fields. unbind may run once: it nulls the fragment's view fields and detaches the listeners, so
 * neither side keeps holding the other.
 */
package ir.mimelin.android.app.ui.main.drawer;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ir.mimelin.android.R;

public class MenuLoggedInFragment_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; a null target marks the binding as already released.
     */
    private MenuLoggedInFragment target;

    /**
     * Each view that got a click listener is kept here so unbind can remove that listener; views
     * bound only to fragment fields need no such reference.
     */
    private View viewSyncInvitees;
    private View viewSyncInviteesAll;
    private View viewInsta;
    private View viewTelegram;
    private View viewTwitter;
    private View viewAparat;
    private View viewWeb;

    /**
     * Every lookup is required: a missing id or a view of the wrong class throws, with the quoted
     * field or method name in the message, so the layout must contain all of these ids.
     */
    public MenuLoggedInFragment_ViewBinding(final MenuLoggedInFragment target, View source) {
        this.target = target;

        // Reused for each view that gets a click listener, holding it between lookup, cast and
        // listener attachment.
        View view;
        target.menuItemsLoginMode = Utils.findRequiredViewAsType(source, R.id.menu_items, "field 'menuItemsLoginMode'", LinearLayout.class);
        target.llUpdate = Utils.findRequiredViewAsType(source, R.id.ll_update, "field 'llUpdate'", LinearLayout.class);
        target.llCredit = Utils.findRequiredViewAsType(source, R.id.ll_credit, "field 'llCredit'", LinearLayout.class);
        target.llInvitation = Utils.findRequiredViewAsType(source, R.id.ll_invite_friend, "field 'llInvitation'", LinearLayout.class);
        target.rlLoadInvitees = Utils.findRequiredViewAsType(source, R.id.rl_load_invitees, "field 'rlLoadInvitees'", ViewGroup.class);
        target.pbLoadInvitees = Utils.findRequiredViewAsType(source, R.id.pb_load_invitees, "field 'pbLoadInvitees'", ProgressBar.class);
        // For a view that is both a field and a click target, it is found once and then cast to
        // the field's type, so one lookup serves both.
        view = Utils.findRequiredView(source, R.id.iv_sync_invitees, "field 'ivSyncInvitees' and method 'syncInviteesClick'");
        target.ivSyncInvitees = Utils.castView(view, R.id.iv_sync_invitees, "field 'ivSyncInvitees'", ImageView.class);
        viewSyncInvitees = view;
        // DebouncingOnClickListener ignores a further click until the main thread has run the
        // re-enable post from the last one, so a rapid double tap calls syncInviteesClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.syncInviteesClick();
            }
        });
        target.rlLoadAllInvitees = Utils.findRequiredViewAsType(source, R.id.rl_load_all_invitees, "field 'rlLoadAllInvitees'", ViewGroup.class);
        target.pbLoadAllInvitees = Utils.findRequiredViewAsType(source, R.id.pb_load_all_invitees, "field 'pbLoadAllInvitees'", ProgressBar.class);
        view = Utils.findRequiredView(source, R.id.iv_sync_invitees_all, "field 'ivSyncInviteesAll' and method 'syncInviteesAllClick'");
        target.ivSyncInviteesAll = Utils.castView(view, R.id.iv_sync_invitees_all, "field 'ivSyncInviteesAll'", ImageView.class);
        viewSyncInviteesAll = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.syncInviteesAllClick();
            }
        });
        target.tvMessageCount = Utils.findRequiredViewAsType(source, R.id.tv_message_count, "field 'tvMessageCount'", TextView.class);
        target.tvReporteds = Utils.findRequiredViewAsType(source, R.id.tv_reporteds, "field 'tvReporteds'", TextView.class);
        target.tvAllReporteds = Utils.findRequiredViewAsType(source, R.id.tv_all_reporteds, "field 'tvAllReporteds'", TextView.class);
        target.svRoot = Utils.findRequiredViewAsType(source, R.id.sv_root, "field 'svRoot'", ScrollView.class);
        // The social and web icons have no fragment field; only their clicks are bound, each
        // forwarding to the matching fragment method.
        view = Utils.findRequiredView(source, R.id.iv_insta, "method 'instaClick'");
        viewInsta = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.instaClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_telegram, "method 'telegramClick'");
        viewTelegram = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.telegramClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_twitter, "method 'twitterClick'");
        viewTwitter = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.twitterClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_aparat, "method 'aparatClick'");
        viewAparat = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.aparatClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_web, "method 'webClick'");
        viewWeb = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.webClick();
            }
        });
        // menuItemsView holds the fourteen menu rows in this order; ll_invite_friend, ll_credit
        // and ll_update are also bound to their own fields above, so those view instances appear
        // in both places.
        target.menuItemsView = Utils.listOf(new LinearLayout[]{
                Utils.findRequiredViewAsType(source, R.id.ll_vitrin, "field 'menuItemsView'", LinearLayout.class),
                Utils.findRequiredViewAsType(source, R.id.ll_reporteds, "field 'menuItemsView'", LinearLayout.class),
                Utils.findRequiredViewAsType(source, R.id.ll_all_reporteds, "field 'menuItemsView'", LinearLayout.class),
                Utils.findRequiredViewAsType(source, R.id.ll_invite_friend, "field 'menuItemsView'", LinearLayout.class),
                Utils.findRequiredViewAsType(source, R.id.ll_credit, "field 'menuItemsView'", LinearLayout.class),
                Utils.findRequiredViewAsType(source, R.id.ll_messages, "field 'menuItemsView'", LinearLayout.class),
                Utils.findRequiredViewAsType(source, R.id.ll_update, "field 'menuItemsView'", LinearLayout.class),
                Utils.findRequiredViewAsType(source, R.id.ll_transactions, "field 'menuItemsView'", LinearLayout.class),
                Utils.findRequiredViewAsType(source, R.id.ll_financial_data, "field 'menuItemsView'", LinearLayout.class),
                Utils.findRequiredViewAsType(source, R.id.ll_setting, "field 'menuItemsView'", LinearLayout.class),
                Utils.findRequiredViewAsType(source, R.id.ll_common_questions, "field 'menuItemsView'", LinearLayout.class),
                Utils.findRequiredViewAsType(source, R.id.ll_terms, "field 'menuItemsView'", LinearLayout.class),
                Utils.findRequiredViewAsType(source, R.id.ll_support, "field 'menuItemsView'", LinearLayout.class),
                Utils.findRequiredViewAsType(source, R.id.ll_about, "field 'menuItemsView'", LinearLayout.class)});
    }

    @Override
    public void unbind() {
        MenuLoggedInFragment target = this.target;
        // A second unbind throws here rather than repeating the cleanup on fields that are already
        // null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing this.target before the work makes any later unbind hit the check above.
        this.target = null;

        // The fragment stops pointing at its views after unbind, so fragment code that runs
        // afterward must expect these fields to be null.
        target.menuItemsLoginMode = null;
        target.llUpdate = null;
        target.llCredit = null;
        target.llInvitation = null;
        target.rlLoadInvitees = null;
        target.pbLoadInvitees = null;
        target.ivSyncInvitees = null;
        target.rlLoadAllInvitees = null;
        target.pbLoadAllInvitees = null;
        target.ivSyncInviteesAll = null;
        target.tvMessageCount = null;
        target.tvReporteds = null;
        target.tvAllReporteds = null;
        target.svRoot = null;
        target.menuItemsView = null;

        // Removing each listener drops the view's reference to the anonymous listener, and through
        // it to the fragment, before the stored view is released.
        viewSyncInvitees.setOnClickListener(null);
        viewSyncInvitees = null;
        viewSyncInviteesAll.setOnClickListener(null);
        viewSyncInviteesAll = null;
        viewInsta.setOnClickListener(null);
        viewInsta = null;
        viewTelegram.setOnClickListener(null);
        viewTelegram = null;
        viewTwitter.setOnClickListener(null);
        viewTwitter = null;
        viewAparat.setOnClickListener(null);
        viewAparat = null;
        viewWeb.setOnClickListener(null);
        viewWeb = null;
    }
}
