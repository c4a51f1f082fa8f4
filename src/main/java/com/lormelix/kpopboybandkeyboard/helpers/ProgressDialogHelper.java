/*
 * Shows and hides a modal "Loading..." ProgressDialog bound to one activity.
 */
package com.lormelix.kpopboybandkeyboard.helpers;

import android.app.Activity;
import android.app.ProgressDialog;

public class ProgressDialogHelper {
    private Activity mActivity;
    private ProgressDialog mProgressDialog;

    public ProgressDialogHelper(Activity activity) {
        this.mActivity = activity;
    }

    /**
     * Each call builds a new dialog and replaces the held one, so dismiss reaches only the latest;
     * setCancelable(false) keeps the back key from closing it, so callers must call dismiss.
     */
    public void showLoading(int style) {
        mProgressDialog = new ProgressDialog(mActivity);
        mProgressDialog.setProgressStyle(style);
        mProgressDialog.setIndeterminate(false);
        mProgressDialog.setMessage("Loading...");
        mProgressDialog.setCancelable(false);
        mProgressDialog.show();
    }

    public void dismiss() {
        // Before any showLoading call there is no dialog, so dismiss does nothing.
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
        }
    }
}
