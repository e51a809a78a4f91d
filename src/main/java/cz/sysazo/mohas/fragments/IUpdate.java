package cz.sysazo.mohas.fragments;

import eu.inloop.viewmodel.IView;

import java.io.File;

/**
 * View side of the update screen, driven by its view model; extends IView so the view-model
 * library can attach it.
 */
interface IUpdate extends IView {
    void refreshDBConnections();

    /**
     * Method ask user to install new version of app.
     *
     * @param updateFile File, where is updated app downloaded
     * @return True if update can be installed or false otherwise (maybe user disable this).
     */
    boolean installAppUpdate(File updateFile);

    void showMessage(int stringId);

    void finish();

    void showProgressBar(int progress);

    void hideProgressBar();
}
