/*
 * Base class for the app's screens, which decides in onCreate whether a screen may open at all. A
 * screen opens only when a password is set and the main database file exists; otherwise it
 * redirects to the login or settings screen and finishes. On success it inflates the subclass
 * layout, binds the toolbar and hands off to afterCreate. While resumed, it listens on the default
 * EventBus and triggers a version check on every resume, showing at most one update dialog at a
 * time. It also offers helpers to open a PDF through a content URI and to reach the two database
 * helpers kept by Application.
 */
package cz.sysazo.mohas.activities.base;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import cz.sysazo.mohas.Application;
import cz.sysazo.mohas.HttpHelper;
import cz.sysazo.mohas.Logger;
import cz.sysazo.mohas.R;
import cz.sysazo.mohas.Settings;
import cz.sysazo.mohas.activities.LoginActivity;
import cz.sysazo.mohas.activities.SettingsActivity;
import cz.sysazo.mohas.db.DatabaseMohasHelper;
import cz.sysazo.mohas.db.DatabaseNoteHelper;
import cz.sysazo.mohas.events.NewAppVersionEvent;
import cz.sysazo.mohas.events.NewDbVersionEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseActivity extends AppCompatActivity {

    /**
     * Created first in onCreate because both gate checks read it.
     */
    private Settings mSettings;

    /**
     * Filled by ButterKnife.bind, so it stays null on the redirect paths and until the layout is
     * bound.
     */
    @BindView(R.id.toolbar)
    protected Toolbar mToolbar;

    /**
     * Holds whichever update dialog was shown last; both handlers replace it and onDestroy
     * dismisses it.
     */
    private AlertDialog mUpdateDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mSettings = new Settings(this);
        // The login check runs first, so a missing password leads to LoginActivity even when the
        // database is also missing.
        if (!checkLogin()) {
            startActivity(new Intent(this, LoginActivity.class));
            // Finishing and returning skips setContentView, binding and afterCreate, so subclasses
            // never run with a missing login or database.
            finish();
            return;
        }
        if (!mSettings.isExistsMohasDb()) {
            Toast.makeText(this, R.string.error_db_not_exists, Toast.LENGTH_LONG).show();
            startActivity(new Intent(this, SettingsActivity.class));
            finish();
            return;
        }
        // The order matters: the layout must exist before bind can find R.id.toolbar, the toolbar
        // must be bound before it becomes the action bar, and afterCreate runs last so subclasses
        // see bound views.
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        setSupportActionBar(mToolbar);
        afterCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registering here and unregistering in onPause keeps the EventBus registration paired, so
        // version events only reach a screen in the foreground.
        EventBus.getDefault().register(this);
        // Runs on every resume, so returning to any screen repeats the check.
        HttpHelper.checkNewVersions();
    }

    @Override
    protected void onPause() {
        super.onPause();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A dialog still open would leak this screen's window.
        if (mUpdateDialog != null) {
            mUpdateDialog.dismiss();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        // The toolbar's home or up arrow closes this screen instead of navigating to a declared
        // parent.
        if (itemId == android.R.id.home) {
            finish();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    /**
     * MAIN delivery builds and shows the dialog on the UI thread whichever thread posted the
     * event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void showNewDbVersionDialog(NewDbVersionEvent event) {
        // Both update dialogs share mUpdateDialog, so while either is showing, a new event is
        // dropped instead of stacking a second dialog.
        if (mUpdateDialog != null && mUpdateDialog.isShowing()) {
            Logger.logDebug("dialog is shown");
            return;
        }
        mUpdateDialog = new AlertDialog.Builder(this)
                .setTitle(R.string.update_database)
                .setMessage(R.string.update_db_is_available)
                .setCancelable(false)
                .setNegativeButton(R.string.later, null)
                .setPositiveButton(R.string.update, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        SettingsActivity.startUpdate(BaseActivity.this);
                    }
                })
                .create();
        mUpdateDialog.show();
    }

    /**
     * Same flow as the database dialog but with the app-update texts, and it shares the same
     * one-dialog guard.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void showNewAppVersionDialog(NewAppVersionEvent event) {
        if (mUpdateDialog != null && mUpdateDialog.isShowing()) {
            Logger.logDebug("dialog is shown");
            return;
        }
        mUpdateDialog = new AlertDialog.Builder(this)
                .setTitle(R.string.update_app)
                .setMessage(R.string.update_app_is_available)
                .setCancelable(false)
                .setNegativeButton(R.string.later, null)
                .setPositiveButton(R.string.update, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        SettingsActivity.startUpdate(BaseActivity.this);
                    }
                })
                .create();
        mUpdateDialog.show();
    }

    protected void openPdf(String documentName) {
        Intent intent;
        Uri uri;
        try {
            intent = new Intent(Intent.ACTION_VIEW);
            uri = Uri.parse("content://cz.sysazo.mohas/" + documentName);
            intent.setDataAndType(uri, "application/pdf");
            // The read grant lets the chosen viewer open the content URI, and NO_HISTORY keeps the
            // viewer out of the back stack.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
            startActivity(Intent.createChooser(intent, getString(R.string.choose_pdf_app)));
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, R.string.document_open_no_activity, Toast.LENGTH_LONG).show();
        }
    }

    /**
     * The layout must contain a view with id toolbar, because the binding treats it as required
     * and fails without it.
     */
    protected abstract int getLayoutId();

    /**
     * Called only after both gate checks pass and the views are bound.
     */
    protected abstract void afterCreate(Bundle savedInstanceState);

    /**
     * Only sets the up-arrow icon from the theme; tapping it arrives as android.R.id.home, which
     * finishes the screen. It must be called after binding, because it reads mToolbar.
     */
    protected void homeUp() {
        mToolbar.setNavigationIcon(getDelegate().getDrawerToggleDelegate().getThemeUpIndicator());
    }

    /**
     * Being logged in here only means that Settings reports a password is set; no password is
     * compared.
     */
    private boolean checkLogin() {
        return mSettings.isSetPassword();
    }

    /**
     * Cast to Application, so the context must be that class; the helper is fetched again on each
     * call.
     */
    protected DatabaseMohasHelper getMohasDB() {
        return ((Application) getApplicationContext()).getDbMohas();
    }

    protected DatabaseNoteHelper getNoteDB() {
        return ((Application) getApplicationContext()).getDbNote();
    }

}
