package ir.mimelin.android.app.ui.base;

import android.annotation.TargetApi;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import butterknife.Unbinder;

import ir.mimelin.android.app.model.user.UserNumber;
import ir.mimelin.android.app.di.ActivityFragmentInjector;
import ir.mimelin.android.app.utils.PhoneUtils;

/**
 * Holds its host only while attached to a BaseActivity. Most MvpView calls forward to that host
 * and are silently dropped while detached.
 */
abstract public class BaseFragment extends Fragment implements MvpView {

    private BaseActivity activity;
    private Dialog progressDialog;
    private Unbinder unbinder;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(false);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(getLayoutId(), container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after each view creation, including when the view is recreated from the back stack.
        initViews();
    }

    protected abstract void setupView(View view);

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Only a BaseActivity host is recorded. Under any other host activity stays null and the
        // forwarding methods do nothing.
        if (context instanceof BaseActivity) {
            this.activity = (BaseActivity) context;
            this.activity.onFragmentAttach();
        }
    }

    @Override
    public void showLoading() {
        hideLoading();
        progressDialog = PhoneUtils.showLoadingDialog(getBaseActivity());
    }

    @Override
    public void hideLoading() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.cancel();
        }
    }

    public void showToast(String message) {
        if (activity != null) {
            activity.showToast(message);
        }
    }

    @Override
    public void showNetworkError() {
        if (activity != null) {
            activity.showNetworkError();
        }
    }

    @Override
    public boolean isNetworkConnected() {
        if (activity != null) {
            return activity.isNetworkConnected();
        }
        // A detached fragment reports no network.
        return false;
    }

    @Override
    public void onDetach() {
        // Cleared before super.onDetach, so no later call reaches the old activity.
        activity = null;
        super.onDetach();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void hideKeyboard() {
        if (activity != null) {
            activity.hideKeyboard();
        }
    }

    public String getEditTextString(EditText editText) {
        // Unlike most forwarding methods, this throws when detached instead of doing nothing.
        if (activity == null) {
            throw new RuntimeException(toString() + " calling activity.getEditTextString(editText) on a null object reference" +
                    ", parent activity is null");
        }
        return activity.getEditTextString(editText);
    }

    public boolean isEmptyEditText(EditText editText) {
        if (activity == null) {
            throw new RuntimeException(toString() + " calling activity.isEmptyEditText(editText) on a null object reference" +
                    ", parent activity is null");
        }
        return activity.isEmptyEditText(editText);
    }

    public void setEditTextError(EditText editText, String message) {
        if (activity != null) {
            activity.setEditTextError(editText, message);
        }
    }

    @Override
    public void showErrorMessage(String msg) {
        if (activity != null) {
            activity.showErrorMessage(msg);
        }
    }

    @Override
    public void showErrorMessageRes(@StringRes int stringRes) {
        if (activity != null) {
            activity.showErrorMessageRes(stringRes);
        }
    }

    @Override
    public void showSuccessMessage(String msg) {
        if (activity != null) {
            activity.showSuccessMessage(msg);
        }
    }

    @Override
    public void showSuccessMessageRes(@StringRes int stringRes) {
        if (activity != null) {
            activity.showSuccessMessageRes(stringRes);
        }
    }

    @Override
    public void showWarningMessage(String msg) {
        if (activity != null) {
            activity.showWarningMessage(msg);
        }
    }

    @Override
    public void showWarningMessageRes(@StringRes int msg) {
        if (activity != null) {
            activity.showWarningMessageRes(msg);
        }
    }

    @TargetApi(Build.VERSION_CODES.M)
    public boolean hasPermission(String permission) {
        // Below M permissions count as granted without consulting the activity.
        return android.os.Build.VERSION.SDK_INT < Build.VERSION_CODES.M || activity.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    @Override
    public boolean copyToClipboard(String text) {
        return activity != null && activity.copyToClipboard(text);

    }

    @Override
    public void openUrl(String url, boolean inChrome) {
        if (activity != null) {
            activity.openUrl(url, inChrome);
        }
    }

    @Override
    public void showLoginDialog() {
        if (activity != null) {
            activity.showLoginDialog();
        }
    }

    @Override
    public void shareText(String text) {
        if (activity != null) {
            activity.shareText(text);
        }
    }

    @TargetApi(Build.VERSION_CODES.M)
    public void requestPermission(String[] permissions, int requestCode) {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            // The fragment's own requestPermissions routes the result to this fragment's
            // onRequestPermissionsResult.
            requestPermissions(permissions, requestCode);
        }
    }

    public void initViews() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
        }

    }

    public void handlePaymentResult(int requestCode, Intent data) {
        if (activity != null) {
            activity.handlePaymentResult(requestCode, data);
        }
    }

    public BaseActivity getBaseActivity() {
        return activity;
    }

    public void setUnbinder(Unbinder unbinder) {
        this.unbinder = unbinder;
    }

    @Override
    public void navigateToSplash() {
        if (activity != null) {
            activity.navigateToSplash();
        }
    }

    public ActivityFragmentInjector getComponent() {
        // Returns null when detached; callers must check before injecting.
        return activity != null ? activity.getComponent() : null;
    }

    @Override
    public void onDestroy() {
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroy();
    }

    protected abstract int getLayoutId();

    protected UserNumber readContact(Intent data) {
        // Returns null when detached, although the activity version never returns null itself.
        return activity != null ? activity.readContact(data) : null;
    }

}
