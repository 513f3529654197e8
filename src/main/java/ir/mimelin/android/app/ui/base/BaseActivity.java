package ir.mimelin.android.app.ui.base;

import android.annotation.TargetApi;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.TypedArray;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.support.annotation.StringRes;
import android.support.customtabs.CustomTabsIntent;
import android.support.v7.app.AppCompatActivity;
import android.transition.Slide;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.Unbinder;

import com.afollestad.materialdialogs.MaterialDialog;

import ir.mimelin.android.R;
import ir.mimelin.android.app.Base;
import ir.mimelin.android.app.model.update.info.auth.AuthResponse;
import ir.mimelin.android.app.model.user.UserNumber;
import ir.mimelin.android.app.di.ActivityFragmentInjector;
import ir.mimelin.android.app.di.AppComponent;
import ir.mimelin.android.app.di2.ActivityModule;
import ir.mimelin.android.app.ui.login.LoginActivity;
import ir.mimelin.android.app.ui.signup.SignUpActivity;
import ir.mimelin.android.app.ui.splash.SplashActivity;
import ir.mimelin.android.app.utils.Logger;
import ir.mimelin.android.app.utils.NetworkUtils;
import ir.mimelin.android.app.utils.PhoneUtils;
import ir.mimelin.android.app.widget.CustomToast;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

/**
 * Base for all screens. Implements MvpView directly; BaseFragment forwards its MvpView calls here.
 */
abstract public class BaseActivity extends AppCompatActivity implements MvpView {

    private Dialog progressDialog;
    private Unbinder unbinder;
    private ActivityFragmentInjector component;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        //For L devices
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            // The feature must be requested before super.onCreate and before any content is set,
            // or the window throws. It is also needed for the Slide transitions set in
            // setupSlideTransitions.
            getWindow().requestFeature(Window.FEATURE_ACTIVITY_TRANSITIONS);
        }

        super.onCreate(savedInstanceState);

        // Built after super.onCreate, so getComponent returns null before that. The Application
        // must be a Base, or the cast throws ClassCastException.
        component = AppComponent.builder()
                .appModule(new ActivityModule(this))
                .baseComponent(((Base) getApplication()).getComponent())
                .build();

        setupSlideTransitions();
    }

    protected abstract void initViews();

    public ActivityFragmentInjector getComponent() {
        return component;
    }

    @TargetApi(Build.VERSION_CODES.M)
    public void requestPermission(String[] permissions, int requestCode) {
        // Below M nothing is requested and no result callback arrives; hasPermission already
        // reports true there.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            requestPermissions(permissions, requestCode);
        }
    }

    @Override
    public void navigateToSplash() {
        Intent intent = SplashActivity.getStartIntent(this);
        // CLEAR_TASK only works with NEW_TASK. Together they empty the back stack, so splash
        // becomes the only activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        finish();
    }

    /**
     * Check for given permission if has permission granted or not
     *
     * @param permission permission to check
     * @return true if permission granted, otherwise false
     */
    @TargetApi(Build.VERSION_CODES.M)
    public boolean hasPermission(String permission) {
        // Below M permissions are granted at install time, so they always count as granted.
        return android.os.Build.VERSION.SDK_INT < Build.VERSION_CODES.M || checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    @Override
    protected void attachBaseContext(Context newBase) {

        // Wrapping the base context lets Calligraphy apply its fonts to every view this activity
        // inflates.
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }

    @Override
    public void showLoading() {
        // Cancel any dialog already showing first. Otherwise a second call replaces the reference
        // and the earlier dialog can no longer be dismissed.
        hideLoading();
        progressDialog = PhoneUtils.showLoadingDialog(this);
    }

    @Override
    public void hideLoading() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.cancel();
        }
    }

    public void showToast(String message) {
        // A null message shows the generic some_error string instead.
        if (message != null) {
            Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
        } else
            Toast.makeText(this, getString(R.string.some_error), Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean isNetworkConnected() {
        return NetworkUtils.isNetworkConnected(getApplicationContext());
    }

    @Override
    public void hideKeyboard() {
        View view = this.getCurrentFocus();
        // With no focused view there is no window token to hide the keyboard from, so nothing is
        // done.
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        }
    }

    @SuppressWarnings("unused")
    public void enableView(View v) {
        if (v != null && !v.isEnabled()) {
            v.setEnabled(true);
        }
    }

    @SuppressWarnings("unused")
    public void disableView(View v) {
        if (v != null && v.isEnabled()) {
            v.setEnabled(false);
        }
    }

    /**
     * Throws on a null field instead of returning "". The text is trimmed, so whitespace-only
     * input counts as empty in isEmptyEditText.
     */
    public String getEditTextString(EditText editText) {

        if (editText == null)
            throw new RuntimeException(toString() + " edit text is null");

        return editText.getText().toString().trim();
    }

    public boolean isEmptyEditText(EditText editText) {

        if (editText == null)
            throw new RuntimeException(toString() + " edit text is null");

        return getEditTextString(editText).equals("");
    }

    public void setEditTextError(EditText editText, String message) {
        // Focus is requested so the error popup is shown on the offending field. A null field is
        // ignored.
        if (editText != null) {
            editText.setError(message);
            editText.requestFocus();
        }
    }

    @Override
    public void showErrorMessage(String msg) {
        // Error, warning and success messages differ only in the last argument: 3, 1 and 0.
        CustomToast.makeText(this, msg, CustomToast.DURATION, 3).show();
    }

    @Override
    public void showErrorMessageRes(@StringRes int stringRes) {
        showErrorMessage(getString(stringRes));
    }

    @Override
    public void showWarningMessage(String msg) {
        CustomToast.makeText(this, msg, CustomToast.DURATION, 1).show();
    }

    @Override
    public void showWarningMessageRes(@StringRes int stringRes) {
        showWarningMessage(getString(stringRes));
    }

    @Override
    public void showSuccessMessage(String msg) {
        CustomToast.makeText(this, msg, CustomToast.DURATION, 0).show();
    }

    @Override
    public void showSuccessMessageRes(@StringRes int stringRes) {
        showSuccessMessage(getString(stringRes));
    }

    @Override
    public void showNetworkError() {
        showErrorMessage(getString(R.string.network_connection_error));
    }

    public void setUnbinder(Unbinder unbinder) {
        this.unbinder = unbinder;
    }

    @Override
    public boolean copyToClipboard(String text) {
        ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        // "7030 APP" is the clip label, not part of the copied text.
        ClipData clip = ClipData.newPlainText("7030 APP", text);
        if (clipboard != null) {
            clipboard.setPrimaryClip(clip);
            return true;
        }
        // Returns false when the clipboard service is unavailable; nothing is copied.
        return false;
    }

    public int getAccentColor() {
        TypedValue typedValue = new TypedValue();
        TypedArray arr = obtainStyledAttributes(typedValue.data, new int[]{R.attr.colorAccent});
        // 0 is returned when colorAccent cannot be resolved. The array is recycled right after the
        // read and must not be used afterwards.
        int color = arr.getColor(0, 0);
        arr.recycle();
        return color;
    }

    @Override
    public void openUrl(String url, boolean inChrome) {
        // The true branch opens the URL in a custom tab using the indigo colours and slide
        // animations. The false branch hands it to whichever app handles ACTION_VIEW.
        if (inChrome) {
            CustomTabsIntent.Builder intentBuilder = new CustomTabsIntent.Builder();
            intentBuilder.setToolbarColor(getResources().getColor(R.color.colorIndigo));
            intentBuilder.setSecondaryToolbarColor(getResources().getColor(R.color.colorIndigoDark));
            intentBuilder.setStartAnimations(this, R.anim.slide_in_right, R.anim.slide_out_left);
            intentBuilder.setExitAnimations(this, android.R.anim.slide_in_left, android.R.anim.slide_out_right);
            CustomTabsIntent customTabsIntent = intentBuilder.build();
            customTabsIntent.launchUrl(this, Uri.parse(url));
        } else {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        }
    }

    @Override
    public void showLoginDialog() {

        final MaterialDialog dialog = new MaterialDialog.Builder(this)
                .backgroundColor(getResources().getColor(android.R.color.transparent))
                .customView(R.layout.dialog_you_must_login, true)
                .cancelable(false)
                .show();

        View dialogView = dialog.getCustomView();
        // The login and sign-up buttons start their screens but leave this dialog open. Only
        // iv_back cancels it.
        dialogView.findViewById(R.id.btn_login).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(LoginActivity.createIntent(BaseActivity.this));
            }
        });

        dialogView.findViewById(R.id.btn_signup).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(SignUpActivity.newIntent(BaseActivity.this));
            }
        });

        dialogView.findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.cancel();
            }
        });
    }

    /**
     * Called by BaseFragment.onAttach when a fragment attaches to this activity. Empty here, so
     * subclasses can override it.
     */
    public void onFragmentAttach() {
    }

    public void setupSlideTransitions() {
        // Set up transitions in an API-safe way
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Leaving and returning slide to the left; entering slides in from the right.
            getWindow().setExitTransition(new Slide(Gravity.LEFT));
            getWindow().setReturnTransition(new Slide(Gravity.LEFT));
            getWindow().setEnterTransition(new Slide(Gravity.RIGHT));
        }
    }

    /**
     * Request codes 1-9 come in groups of three per flow (payment, bill, top-up): success, failed,
     * internal error. Codes outside 1-9 are ignored. data must be non-null, and missing int extras
     * read as 0.
     */
    public void handlePaymentResult(int requestCode, Intent data) {
        switch (requestCode) {
            case 1: {// mpl_successfully_create_payment
                Logger.log("mpl_successfully_create_payment");
                Logger.log("enData=" + data.getStringExtra("enData"));
                Logger.log("message=" + data.getStringExtra("message"));//پیام
                Logger.log("status=" + String.valueOf(data.getIntExtra("status", 0)));//وضعیت

                // A success result can still carry a non-zero status. In that case the returned
                // message is shown as an error.
                if (data.getIntExtra("status", 0) != 0)//if its value is 0 it meas that no error has been occurred
                    showErrorMessage(data.getStringExtra("message"));
                break;
            }
            case 2: {// mpl_failed_create_payment
                Logger.log("mpl_failed_create_payment");
                Logger.log("errorType=" + String.valueOf(data.getIntExtra("errorType", 0)));//وضعیت
                Logger.log("OrderID=" + String.valueOf(data.getIntExtra("OrderID", 0)));
                // The errorType (0 when absent) is mapped to a string resource by AuthResponse.
                showErrorMessageRes(AuthResponse.getErrorMessageId(data.getIntExtra("errorType", 0)));
                break;

            }
            case 3: {// mpl_successfully_create_bill_payment
                Logger.log("mpl_successfully_create_bill_payment");
                Logger.log("enData=" + data.getStringExtra("enData"));
                Logger.log("message=" + data.getStringExtra("message"));//پیام
                Logger.log("status=" + String.valueOf(data.getIntExtra("status", 0)));//وضعیت
                if (data.getIntExtra("status", 0) != 0)//if its value is 0 it meas that no error has been occurred
                    showErrorMessage(data.getStringExtra("message"));

                break;

            }
            case 4: {// mpl_failed_create_bill_payment
                Logger.log("mpl_failed_create_bill_payment");
                Logger.log("errorType=" + String.valueOf(data.getIntExtra("errorType", 0)));//وضعیت
                showErrorMessageRes(AuthResponse.getErrorMessageId(data.getIntExtra("errorType", 0)));
                break;
            }
            case 5: {// mpl_internal_error_create_payment
                Logger.log("mpl_internal_error_create_payment");
                Logger.log("errorType=" + String.valueOf(data.getIntExtra("errorType", 0)));//وضعیت
                Logger.log("OrderID=" + String.valueOf(data.getIntExtra("OrderID", 0)));
                showErrorMessageRes(AuthResponse.getErrorMessageId(data.getIntExtra("errorType", 0)));
                break;
            }
            case 6: {// mpl_internal_error_create_bill_payment
                Logger.log("mpl_internal_error_create_bill_payment");
                showErrorMessageRes(AuthResponse.getErrorMessageId(data.getIntExtra("errorType", 0)));
                break;

            }
            case 7: {// mpl_successfully_create_topup_payment
                Logger.log("mpl_successfully_create_topup_payment");
                Logger.log("enData=" + data.getStringExtra("enData"));
                Logger.log("message=" + data.getStringExtra("message"));//پیام
                Logger.log("status=" + String.valueOf(data.getIntExtra("status", 0)));//وضعیت
                if (data.getIntExtra("status", 0) != 0)//if its value is 0 it meas that no error has been occurred
                    showErrorMessage(data.getStringExtra("message"));

                break;

            }
            case 8: {// mpl_failed_create_topup_payment
                Logger.log("mpl_failed_create_topup_payment");
                Logger.log("errorType=" + String.valueOf(data.getIntExtra("errorType", 0)));//وضعیت
                showErrorMessageRes(AuthResponse.getErrorMessageId(data.getIntExtra("errorType", 0)));
                break;
            }
            case 9: {// mpl_internal_error_create_topup_payment
                Logger.log("mpl_internal_error_create_topup_payment");
                Logger.log("errorType=" + String.valueOf(data.getIntExtra("errorType", 0)));//وضعیت
                showErrorMessageRes(AuthResponse.getErrorMessageId(data.getIntExtra("errorType", 0)));
                break;
            }
        }
    }

    /**
     * Exceptions inside the try are swallowed. Fields not read before the failure keep their ""
     * default, and the cursor is closed either way. Dashes and spaces are stripped from the
     * number, e.g. "0912-345 6789" becomes "09123456789".
     */
    protected UserNumber readContact(Intent data) {
        Cursor cursor = null;
        String phoneNumber = "";
        String name = "";
        try {
            Uri uri = data.getData();
            cursor = getContentResolver().query(uri, null, null, null, null);
            cursor.moveToFirst();
            int phoneIndex = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER);
            int nameIndex = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME);
            phoneNumber = cursor.getString(phoneIndex);
            name = cursor.getString(nameIndex);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return new UserNumber(name, phoneNumber.replace("-", "").replace(" ", ""));
    }

    @Override
    public void shareText(String text) {
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.setType("text/plain");
        // The subject and chooser title are fixed Persian strings shown to the user.
        sendIntent.putExtra(Intent.EXTRA_SUBJECT, "به اشتراک گذاری در: ");
        sendIntent.putExtra(android.content.Intent.EXTRA_TEXT, text);
        startActivity(Intent.createChooser(sendIntent, "ارسال برای: "));
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Hides the soft keyboard whenever the activity leaves the foreground.
        hideKeyboard();
    }

    @Override
    protected void onDestroy() {
        // The unbinder is optional and only set through setUnbinder. Views are unbound before the
        // activity is torn down.
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroy();
    }
}
