/*
 * Holds static references to the views of a theme popup and switches that popup between its
 * loading spinner and its content. showContent is the one method here, and it toggles visibility
 * on the shared container and spinner fields.
 */
package com.lormelix.kpopboybandkeyboard.utils;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.andexert.library.RippleView;
import com.github.ybq.android.spinkit.SpinKitView;
import com.tomer.fadingtextview.FadingTextView;

public class PopupUtil {


    public static final String TAG = "PopupUtil";
    private static ImageView mBannerThemePopup;
    private static TextView mTitleThemePopup, mNumberDownloadPopup;
    private static ImageView mIconThemepopup;
    private static RippleView mRippleviewAd, mRippleviewGoogleplay;
    private static SpinKitView mSpinKitView;
    private static RelativeLayout mContainer;
    private static FadingTextView mFadingTextView;


    /**
     * Shows exactly one of the two views: true reveals the content container and hides the
     * spinner, false does the opposite. It reads mContainer and mSpinKitView, so both need to hold
     * views before the call.
     */
    private static void showContent(boolean contentShow) {
        if (contentShow) {
            mContainer.setVisibility(View.VISIBLE);
            mSpinKitView.setVisibility(View.GONE);
        } else {
            mContainer.setVisibility(View.GONE);
            mSpinKitView.setVisibility(View.VISIBLE);

        }
    }


}
