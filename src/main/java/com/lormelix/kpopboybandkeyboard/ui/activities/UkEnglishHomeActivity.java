/*
 * Runs the home screen: it starts the ad SDK, opens the wallpaper and font screens, offers share
 * and rate actions, and checks this app's keyboard each time the window regains focus. If the
 * keyboard is not enabled, a dialog leads to the system input method settings. If it is enabled
 * but not current, the system picker opens instead. The check result is kept in a static flag that
 * the dialog button reads later. Back shows a rating prompt until the 'rate_it' preference is set.
 */
package com.lormelix.kpopboybandkeyboard.ui.activities;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodInfo;
import android.view.inputmethod.InputMethodManager;

import butterknife.OnClick;

import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;
import com.lormelix.kpopboybandkeyboard.R;
import com.lormelix.kpopboybandkeyboard.base.BaseActivity;
import com.lormelix.kpopboybandkeyboard.contracts.HomeContract;
import com.lormelix.kpopboybandkeyboard.presenters.HomePresenter;
import com.lormelix.kpopboybandkeyboard.utils.AppUtil;
import com.lormelix.kpopboybandkeyboard.utils.IntentUtil;
import com.lormelix.kpopboybandkeyboard.utils.KeyboardUtil;
import com.lormelix.kpopboybandkeyboard.utils.PreferencesUtil;

import java.util.List;

public class UkEnglishHomeActivity extends BaseActivity implements HomeContract.IView {

    public static String TAG = UkEnglishHomeActivity.class.getSimpleName();

    private HomePresenter mPresenter;

    private static boolean keyboardIsChanged;
    /**
     * Result of the latest enabled-keyboard check in onWindowFocusChanged. Being static, it is
     * shared by every instance and keeps its value across recreation of the activity while the
     * process lives.
     */
    private static boolean settingKeyboardIsEnabled;

    private StartAppAd startAppAd = new StartAppAd(this);

    @Override
    protected int getLayoutId() {
        return R.layout.activity_home;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Keeps the soft keyboard hidden whenever this window gets input focus, so opening the
        // home screen never raises an input method.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

    }

    @Override
    protected int getTitleResId() {
        return 0;
    }

    @Override
    public void initToolbar() {
        setSupportActionBar(mToolbar);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {

        String startappId = getResources().getString(R.string.startapp_id);
        // Initialises the ad SDK with the id from resources before any button can reach
        // StartAppAd.showAd in OnClickBtnFonts.
        StartAppSDK.init(this, startappId, true);

        mPresenter = new HomePresenter(this, this);
    }

    @OnClick(R.id.btn_wallpaper)
    public void OnClickBtnWallaper() {
        startActivity(new Intent(this, UkEnglishBackgroundActivity.class));
    }

    @OnClick(R.id.btn_fonts)
    public void OnClickBtnFonts() {
        // Asks the SDK to show an ad, then starts the font screen without waiting for the ad.
        StartAppAd.showAd(this);
        startActivity(new Intent(this, UkEnglishFontActivity.class));
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


    @Override
    protected void onPause() {
        super.onPause();

        startAppAd.onPause();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.home, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.item_share:
                IntentUtil.shareText(this, getResources().getString(R.string.google_play_link));
                return true;
            case R.id.item_rate:
                IntentUtil.rateApp(this);
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // Back is taken over by this dialog until 'Rate Now' has been tapped once, which stores
        // 'rate_it' as true. From then on back behaves normally.
        boolean isClickedStar5 = PreferencesUtil.getBoolean(this, "rate_it", false);
        if (!isClickedStar5) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setMessage("Do you like this app? Please rate it 5 Stars. \n \nI'm an indie developer, your rating helps me to survive in the Play Store")
                    .setTitle("Rate 5 Stars")
                    .setPositiveButton("Rate Now", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            PreferencesUtil.putBoolean(UkEnglishHomeActivity.this, "rate_it", true);
                            IntentUtil.rateApp(UkEnglishHomeActivity.this);
                        }
                    }).setNegativeButton("Later", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // 'Later' closes the whole screen, while 'Rate Now' opens the rating page and
                    // leaves this screen open.
                    finish();
                }
            });
            AlertDialog dialog = builder.create();
            dialog.show();
            // Skipping super.onBackPressed means back alone never closes the screen while the
            // preference is unset.
            return;
        }

        super.onBackPressed();
    }

    @Override
    public void onResume() {
        super.onResume();
        startAppAd.onResume();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        // Focus returns after the input method settings or a dialog closes, so the check repeats
        // until the keyboard is both enabled and current.
        if (hasFocus) {
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            List<InputMethodInfo> ims = imm.getEnabledInputMethodList();

            for (int i = 0; i < ims.size(); i++) {
                // The flag is reset on each pass and set true only when an enabled input method
                // belongs to this app's package. If the list is empty the body never runs, and the
                // flag keeps its previous value.
                settingKeyboardIsEnabled = false;
                if (getApplicationContext().getPackageName().equals(ims.get(i).getPackageName())) {
                    settingKeyboardIsEnabled = true;
                    break;
                }
            }


            if (!settingKeyboardIsEnabled) {
                showDialogSettingKeyboard();
            }

            // For a package p this string is 'p/.keyboard.SoftKeyboard'. It is compared as is with
            // the system's DEFAULT_INPUT_METHOD string.
            String defaultInputMethod = AppUtil.getPackageName(this) + "/.keyboard.SoftKeyboard";
            String currentInputMethod = Settings.Secure.getString(
                    getContentResolver(), Settings.Secure.DEFAULT_INPUT_METHOD);
            // The picker opens only when the keyboard is enabled but not the default. A disabled
            // keyboard gets the settings dialog above instead.
            if (!defaultInputMethod.equals(currentInputMethod) && (settingKeyboardIsEnabled)) {
                KeyboardUtil.showInputMethodPicker(this);
            }
        }
        super.onWindowFocusChanged(hasFocus);
    }

    /**
     * The OK button reads the static flag at tap time, not when the dialog is built. If the
     * keyboard is already enabled it just closes the dialog; otherwise it opens the system input
     * method settings.
     */
    private void showDialogSettingKeyboard() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Settings");
        builder.setIcon(R.mipmap.ic_launcher);
        builder.setMessage("You need to change your input method setting to '" + AppUtil.getAppName(this) + "'. \n \nRemember to press 'Back' after you have selected '" + AppUtil.getAppName(this) + "'");
        builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (settingKeyboardIsEnabled) {
                    dialog.dismiss();
                } else {
                    startActivity(new Intent(android.provider.Settings.ACTION_INPUT_METHOD_SETTINGS));
                }
            }
        });
        AlertDialog dialog = builder.create();
        dialog.show();
    }

    @OnClick(R.id.btn_rateus)
    public void OnClickedMenu(View view) {
        // Only the rate button is bound here, so any other id falls through without action.
        switch (view.getId()) {
            case R.id.btn_rateus:
                IntentUtil.rateApp(this);
                break;

        }
    }
}
