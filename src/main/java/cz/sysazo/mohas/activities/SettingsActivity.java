package cz.sysazo.mohas.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.MenuItem;
import android.view.View;
import android.widget.RadioGroup;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import androidx.appcompat.app.AppCompatActivity;

import cz.sysazo.mohas.Application;
import cz.sysazo.mohas.Logger;
import cz.sysazo.mohas.R;
import cz.sysazo.mohas.Settings;
import cz.sysazo.mohas.fragments.UpdateFragment;

/**
 * Downloads or updates the database through UpdateFragment, chooses where the databases live and
 * signs the user out. It does not need a database, so it is no BaseActivity.
 */
public class SettingsActivity extends AppCompatActivity {

    private static final String ARG_FORCE_UPDATE = "SettingsActivity.ARG_FORCE_UPDATE";
    private static final String TAG_UPDATE = "update";

    /**
     * Opened for want of a database: nothing lies beneath this screen.
     */
    private boolean mOpenedWithoutDb;

    /**
     * Opens the settings and starts the update straight away.
     */
    public static void startUpdate(Activity activity) {
        Intent intent = new Intent(activity, SettingsActivity.class);
        intent.putExtra(ARG_FORCE_UPDATE, true);
        activity.startActivity(intent);
    }

    public boolean forceUpdate() {
        return getIntent().getBooleanExtra(ARG_FORCE_UPDATE, false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final Settings settings = new Settings(this);
        if (!settings.isSetPassword()) {
            startActivity(new Intent(this, LoginActivity.class));
            finish();
            return;
        }
        mOpenedWithoutDb = !settings.isExistsMohasDb();
        setContentView(R.layout.activity_settings);
        setSupportActionBar(findViewById(R.id.toolbar));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(new UpdateFragment(), TAG_UPDATE).commitNow();
        }

        RadioGroup radioStorage = findViewById(R.id.radioStorage);
        radioStorage.check(settings.isSetInternalStorage() ? R.id.radioInternal : R.id.radioExternal);
        radioStorage.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // a check from code reports the same choice twice
                if ((checkedId == R.id.radioInternal) == settings.isSetInternalStorage()) {
                    return;
                }
                File mohasDb = settings.getFileMohasDB();
                File noteDb = settings.getFileNoteDB();
                PreferenceManager.getDefaultSharedPreferences(SettingsActivity.this).edit()
                        .putString(Settings.STORAGE, checkedId == R.id.radioInternal ? "0" : "1").commit();
                // both helpers open their files where the new choice says
                ((Application) getApplicationContext()).refreshDbHelper();
                // the old helpers are closed and the new ones open nothing until used, so the
                // files move now
                move(mohasDb, settings.getFileMohasDB());
                move(noteDb, settings.getFileNoteDB());
            }
        });

        findViewById(R.id.btnUpdate).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((UpdateFragment) getSupportFragmentManager().findFragmentByTag(TAG_UPDATE)).update();
            }
        });

        findViewById(R.id.btnLogout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                settings.resetPassword();
                Intent intent = new Intent(SettingsActivity.this, LoginActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                finish();
            }
        });
    }

    /**
     * Copies and deletes, since internal and external storage are different file systems.
     */
    private static void move(File from, File to) {
        if (!from.isFile()) {
            return;
        }
        try (InputStream input = new FileInputStream(from); OutputStream output = new FileOutputStream(to)) {
            byte[] data = new byte[4096];
            int count;
            while ((count = input.read(data)) != -1) {
                output.write(data, 0, count);
            }
        } catch (IOException e) {
            Logger.log(e);
            return;
        }
        from.delete();
    }

    /**
     * UpdateFragment closes the screen through a back press after the first download; the main
     * screen then opens, as none lies beneath.
     */
    @Override
    public void onBackPressed() {
        if (mOpenedWithoutDb && new Settings(this).isExistsMohasDb()) {
            startActivity(new Intent(this, MainActivity.class));
        }
        super.onBackPressed();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
