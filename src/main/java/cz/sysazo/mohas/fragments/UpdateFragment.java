/*
 * Runs an update through the VMUpdate view model and shows its progress, with the fragment
 * registered as the IUpdate view through setModelView. A 0 to 100 progress dialog is built in
 * onCreateView and dismissed in onDestroyView, and its cancel button asks the view model to
 * cancel. The IUpdate callbacks show and hide that dialog, toast messages, refresh the database
 * helper, start an APK install and leave the screen. When the hosting SettingsActivity asks for a
 * forced update, the update starts on first creation only.
 */
package cz.sysazo.mohas.fragments;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import cz.sysazo.mohas.Application;
import cz.sysazo.mohas.Logger;
import cz.sysazo.mohas.R;
import cz.sysazo.mohas.activities.SettingsActivity;

import eu.inloop.viewmodel.base.ViewModelBaseFragment;

import java.io.File;

public class UpdateFragment extends ViewModelBaseFragment<IUpdate, VMUpdate> implements IUpdate {

    /**
     * Built anew in each onCreateView, so it belongs to the current view's activity.
     */
    ProgressDialog mProgressDialog;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);

        mProgressDialog = new ProgressDialog(getActivity());
        mProgressDialog.setTitle(R.string.update_progress);
        mProgressDialog.setIndeterminate(false);
        mProgressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        // Back and outside taps don't close it, so the user leaves it through the cancel button,
        // which also calls the view model's cancel.
        mProgressDialog.setCancelable(false);
        mProgressDialog.setMax(100);
        mProgressDialog.setButton(DialogInterface.BUTTON_NEGATIVE,
                getString(android.R.string.cancel),
                new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        getViewModel().cancel();
                        dialog.dismiss();
                    }
                });


        setModelView(this);

        // savedInstanceState is null only on first creation, so a recreated view does not start a
        // second forced update; the cast needs the host to be SettingsActivity.
        if (savedInstanceState == null && (((SettingsActivity) getActivity()).forceUpdate())) {
            update();
        }

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The dialog belongs to this view's activity; a recreated view builds its own, which the
        // next progress report shows.
        mProgressDialog.dismiss();
    }

    @Override
    public Class<VMUpdate> getViewModelClass() {
        return VMUpdate.class;
    }

    public void update() { getViewModel().update(getActivity()); }

    @Override
    public void showProgressBar(int progress) {
        // The first progress report shows the dialog, so callers need no separate show call.
        if (!mProgressDialog.isShowing()) {
            mProgressDialog.show();
        }
        mProgressDialog.setProgress(progress);
    }

    @Override
    public void hideProgressBar() {
        if (mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }

    @Override
    public void showMessage(int message) {
        Toast.makeText(getActivity(), message, Toast.LENGTH_LONG).show();
    }

    @Override
    public void finish() {
        getActivity().onBackPressed();
    }

    @Override
    public void refreshDBConnections() {
        Context context = getContext();
        // getContext is null when the fragment is detached, and the refresh is then skipped.
        if (context != null) {
            ((Application) context.getApplicationContext()).refreshDbHelper();
        }
    }

    @Override
    public boolean installAppUpdate(File file) {
        Context context = getContext();
        if (context != null) {
            try {
                // From Android N on, a file Uri can't be handed to another app, so the APK goes
                // through the FileProvider authority with read permission granted; older versions
                // pass the file Uri directly.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    Uri fileUri = FileProvider.getUriForFile(
                            context.getApplicationContext(),
                            "cz.sysazo.mohas.provider",
                            file);
                    Intent intent = new Intent(Intent.ACTION_INSTALL_PACKAGE);
                    intent.setDataAndType(fileUri, "application/vnd.android.package-archive");
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    startActivity(intent);
                }
                // Returns true once the install intent is started; a thrown exception is logged
                // and, like a missing context, gives false.
                return true;
            } catch (Exception ex) {
                Logger.log(ex);
            }
        }
        return false;
    }
}
