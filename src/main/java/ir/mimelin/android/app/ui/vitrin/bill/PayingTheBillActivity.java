/*
 * Hosts four bill tabs in a view pager and runs the barcode scan flow for them. A tab's
 * requestScan goes through the presenter back to openBarcodeScanner. That method either starts
 * BarcodeScanActivity or, without camera permission, shows a prompt whose accept button asks for
 * it, and a granted answer then starts the scanner. onActivityResult hands the scanned bill id and
 * payment code to the fillFromScan of whichever tab is current.
 */
package ir.mimelin.android.app.ui.vitrin.bill;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.airbnb.lottie.LottieAnimationView;

import ir.mimelin.android.R;
import ir.mimelin.android.app.utils.DialogUtils;
import ir.mimelin.android.app.ui.base.BaseActivity;
import ir.mimelin.android.app.ui.vitrin.bill.bill.BarcodeScanActivity;
import ir.mimelin.android.app.ui.vitrin.bill.bill.WithBillIdFragment;
import ir.mimelin.android.app.ui.vitrin.bill.irancell.IrancellFragment;
import ir.mimelin.android.app.ui.vitrin.bill.mci.MCIFragment;
import ir.mimelin.android.app.ui.vitrin.bill.utilities.UtilitiesFragment;
import ir.mimelin.android.app.widget.ViewPagerTabs;

public class PayingTheBillActivity extends BaseActivity implements BillView {

    /**
     * Null until injection in onCreate.
     */
    BillPresenter<BillView> presenter;
    /**
     * Built in initViews; onActivityResult reads its current tab.
     */
    private ViewPagerTabs fragmentPager;

    /**
     * Both request codes are constant variables, so they can serve as switch labels. They must
     * stay distinct so permission and scan results are told apart.
     */
    private final int cameraPermissionRequestCode = 100;
    private final int barcodeScanRequestCode = 101;

    /**
     * Sets no "position" extra, so the default tab index 3 applies.
     */
    public static Intent newIntent(Context context) {
        return new Intent(context, PayingTheBillActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_paying_the_bill);
        // Injection must come first because presenter is null until then and is used on the next
        // lines.
        getComponent().injectPayingTheBillActivity(this);
        setUnbinder(ButterKnife.bind(this));
        presenter.attachView(this);
        initViews();
    }

    @OnClick(R.id.iv_back)
    void backClick() {
        onBackPressed();
    }

    @Override
    protected void initViews() {
        // Tabs get indices in the order added: 0 Irancell, 1 MCI, 2 utilities, 3 bill id.
        fragmentPager = new ViewPagerTabs(this, R.id.viewPager, R.id.tabLayout);
        fragmentPager.addTab(IrancellFragment.class, getString(R.string.irancell));
        fragmentPager.addTab(MCIFragment.class, getString(R.string.mci));
        fragmentPager.addTab(UtilitiesFragment.class, getString(R.string.water_gas_and_electricity));
        fragmentPager.addTab(WithBillIdFragment.class, getString(R.string.with_bill_id));
        // A missing "position" extra opens index 3, the bill-id tab.
        fragmentPager.selectTab(
                getIntent()
                        .getIntExtra("position", 3)
        );
    }

    @Override
    public void requestScan() {
        // Ends back in this activity's openBarcodeScanner through the presenter.
        presenter.scanBarcode();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case cameraPermissionRequestCode: {
                // An empty result array or a denial starts nothing; the user has to ask for a scan
                // again.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    startActivityForResult(
                            new Intent(PayingTheBillActivity.this, BarcodeScanActivity.class),
                            barcodeScanRequestCode);
                }
                break;
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled scan or a result for another request code is ignored.
        if (requestCode == barcodeScanRequestCode && resultCode == Activity.RESULT_OK) {
            // Hand the scanned values to whichever tab is currently shown
            Fragment currentFragment = fragmentPager.getCurrentFragment();
            // No extras means nothing is filled. A missing key gives fillFromScan a null string.
            if (currentFragment != null && data.getExtras() != null) {
                // A tab class not listed in these checks gets no scan result.
                if (currentFragment instanceof WithBillIdFragment) {
                    ((WithBillIdFragment) currentFragment).fillFromScan(
                            data.getExtras().getString(BarcodeScanActivity.EXTRA_BILL_ID),
                            data.getExtras().getString(BarcodeScanActivity.EXTRA_PAYMENT_CODE));
                } else if (currentFragment instanceof UtilitiesFragment) {
                    ((UtilitiesFragment) currentFragment).fillFromScan(
                            data.getExtras().getString(BarcodeScanActivity.EXTRA_BILL_ID),
                            data.getExtras().getString(BarcodeScanActivity.EXTRA_PAYMENT_CODE));
                } else if (currentFragment instanceof IrancellFragment) {
                    ((IrancellFragment) currentFragment).fillFromScan(
                            data.getExtras().getString(BarcodeScanActivity.EXTRA_BILL_ID),
                            data.getExtras().getString(BarcodeScanActivity.EXTRA_PAYMENT_CODE));
                } else if (currentFragment instanceof MCIFragment) {
                    ((MCIFragment) currentFragment).fillFromScan(
                            data.getExtras().getString(BarcodeScanActivity.EXTRA_BILL_ID),
                            data.getExtras().getString(BarcodeScanActivity.EXTRA_PAYMENT_CODE));
                }
            }
        }
    }

    @Override
    public void openBarcodeScanner() {
        // Without camera permission the scanner only starts later, from
        // onRequestPermissionsResult.
        if (!hasPermission(Manifest.permission.CAMERA)) {
            showCameraPermissionDialog();
        } else {
            startActivityForResult(new Intent(PayingTheBillActivity.this, BarcodeScanActivity.class),
                    barcodeScanRequestCode);
        }
    }

    /**
     * Inflates the prompt and builds the dialog through DialogUtils. Accept requests the
     * permission under cameraPermissionRequestCode, and cancel only closes the dialog.
     */
    public void showCameraPermissionDialog() {
        View view = LayoutInflater.from(this)
                .inflate(R.layout.dialog_camera_permision_prompt, null);
        Dialog dialog = DialogUtils.createDialog(this, view);

        view.findViewById(R.id.btn_accept).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestPermission(new String[]{Manifest.permission.CAMERA}, cameraPermissionRequestCode);
                dialog.dismiss();
            }
        });

        view.findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        // Start the camera animation shortly after the dialog is shown
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Looks up the animation in the dialog's inflated view 300 ms after the dialog is
                // set up.
                LottieAnimationView animationView = view.findViewById(R.id.animation_view);
                animationView.setAnimation(R.raw.animation_camera);
                animationView.playAnimation();
            }
        }, 300);

    }

    @Override
    protected void onDestroy() {
        // Detaches before base teardown, so the presenter stops holding this activity.
        presenter.detachView();
        super.onDestroy();
    }

}
