package ir.mimelin.android.app.ui.vitrin.adsl_wimax.adsl_volume;

import ir.mimelin.android.app.ui.base.MvpView;

import java.util.ArrayList;

/**
 * View of the ADSL volume tab.
 */
public interface BuyADSLVolumeView extends MvpView {

    void showVolumes(ArrayList<String> volumes);

}
