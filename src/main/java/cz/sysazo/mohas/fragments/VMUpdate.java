/*
 * Runs one background download at a time, fetching either a database file or an app package over
 * the connection HttpHelper supplies, and reports progress and the outcome to the bound IUpdate
 * view. The public update(Context) reads settings and storage directories, then the private
 * overload starts an AsyncTask on the serial executor and keeps it in mUpdater. While that field
 * is non-null, further update calls return early and a newly bound view is shown the current
 * progress. The task clears the field when it finishes or is cancelled, and the public cancel()
 * asks it to stop.
 */
package cz.sysazo.mohas.fragments;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Build;
import android.os.StatFs;

import cz.sysazo.mohas.HttpHelper;
import cz.sysazo.mohas.Logger;
import cz.sysazo.mohas.R;
import cz.sysazo.mohas.Settings;

import eu.inloop.viewmodel.AbstractViewModel;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.ConnectException;
import java.net.HttpURLConnection;

public class VMUpdate extends AbstractViewModel<IUpdate> {
    private static final String APP_FILE_NAME = "mohas.apk";
    private static final String URL = "https://updates.example/check.php";

    /**
     * Last published percentage, kept so a view bound mid-download can show it; reset to 0 when a
     * download starts and when it ends.
     */
    private int mPercent;
    /**
     * The running task, or null when idle; it is the guard against starting a second download.
     */
    private AsyncTask mUpdater;

    @Override
    public void onBindView(IUpdate view) {
        super.onBindView(view);

        // A view bound while a download runs, for example after a configuration change, gets the
        // progress bar back at the stored percentage.
        if (mUpdater != null) {
            view.showProgressBar(mPercent);
        }
    }

	public void update(Context context) {
    	if(mUpdater != null) {
    		return;
    	}

		Settings settings = new Settings(context);
		update(settings.isSetInternalStorage(), context.getCacheDir(), context.getExternalCacheDir(),
					   context.getFilesDir(), context.getExternalFilesDir(null), settings.getPassword(), settings);
	}

    /**
     * Also refuses to start without a bound view. Internal or external directories are chosen
     * later in the background, once the response shows what is being downloaded.
     */
    private void update(final boolean isSetInternalStorage, final File cacheDirInternal, final File cacheDirExternal, final File filesDirInternal, final File filesDirExternal, final String pass, final Settings settings) {
        if (getView() == null || mUpdater != null) {
            return;
        }

        mUpdater = new AsyncTask<Void, Integer, Result>() {
            private boolean mFinishAfterDownload;

            private File tempFile;
            private File targetFile;

            @Override
            protected void onPreExecute() {
                super.onPreExecute();

                mPercent = 0;
                if (getView() != null) {
                    getView().showProgressBar(mPercent);
                }
                // Read before downloading, so the decision to close the view after a database
                // update depends on whether the database existed beforehand.
                mFinishAfterDownload = !settings.isExistsMohasDb();
            }

            @Override
            protected void onProgressUpdate(Integer... values) {
                super.onProgressUpdate(values);

                mPercent = values[0];

                if (getView() != null) {
                    getView().showProgressBar(mPercent);
                }
            }

            @Override
            protected Result doInBackground(Void... voids) {
                HttpURLConnection connection = null;
                InputStream input = null;
                OutputStream output = null;
                try {
                    connection = HttpHelper.getCheckConnection();
                    // 204 means the installed version is current, 500 a generic error, 200 a
                    // download; any other code is reported as a password error.
                    switch (connection.getResponseCode()) {
                        case HttpURLConnection.HTTP_NO_CONTENT:
                            return Result.ERROR_ACTUAL_VERSION;
                        case HttpURLConnection.HTTP_INTERNAL_ERROR:
                            return Result.ERROR_GENERIC;
                        case HttpURLConnection.HTTP_OK:
                            // A 200 response without the app version header is treated as a
                            // database update.
                            boolean dbUpdate = connection.getHeaderField(HttpHelper.HEADER_APP_VERSION) == null;
                            // before API 24 the app package always goes to external storage
                            boolean useInternal = isSetInternalStorage && (dbUpdate || Build.VERSION.SDK_INT >= Build.VERSION_CODES.N);
                            File cacheDir = useInternal ? cacheDirInternal : cacheDirExternal;
                            // Downloads into the cache directory and moves the file into the files
                            // directory only after it is complete, on the same storage as the
                            // cache.
                            tempFile = new File(cacheDir, dbUpdate ? Settings.DATABASE_NAME_MOHAS : APP_FILE_NAME);
                            File filesDir = useInternal ? filesDirInternal : filesDirExternal;
                            targetFile = new File(filesDir, dbUpdate ? Settings.DATABASE_NAME_MOHAS : APP_FILE_NAME);
                            // This will be useful to display download percentage
                            // might be -1: server did not report the length
                            int fileLength = connection.getContentLength();

                            // A non-numeric header value throws, which ends in ERROR_GENERIC
                            // through the general catch.
                            if(fileLength < 0) {
                                String uncompressed = connection.getHeaderField("X-Uncompressed-Length");
                                if(uncompressed != null) {
                                    fileLength = Integer.parseInt(uncompressed);
                                }
                            }

                            long diskAvail = bytesAvailable(tempFile.getParentFile());
                            // With the length still unknown at -1, this check always passes.
                            if(diskAvail < fileLength) {
                                return Result.ERROR_FILE_SIZE;
                            }

                            // download the file
                            input = connection.getInputStream();
                            output = new FileOutputStream(tempFile);

                            byte[] data = new byte[4096];
                            long total = 0;
                            int count;
                            while ((count = input.read(data)) != -1) {
                                // After cancellation AsyncTask calls onCancelled instead of
                                // onPostExecute, and that deletes the partial temp file.
                                if (isCancelled()) {
                                    input.close();
                                    return null;
                                }
                                total += count;
                                // publishing the progress....
                                if (fileLength > 0) { // only if total length is known
                                    // total is a long so total * 100 cannot overflow; for example
                                    // 2048 of 8192 bytes publishes 25.
                                    publishProgress((int) (total * 100 / fileLength));
                                }
                                output.write(data, 0, count);
                            }

                            // A failed move is reported as a file error.
                            if(!tempFile.renameTo(targetFile)) {
                                return Result.ERROR_FILE;
                            }

                            if(dbUpdate) {
                                // A missing or non-numeric version header throws here, after the
                                // file has been moved, and the result becomes ERROR_GENERIC.
                                int version = Integer.valueOf(connection.getHeaderField(HttpHelper.HEADER_VERSION));
                                settings.setVersionMohasDb(version);
                            }

                            return dbUpdate ? Result.DB_UPDATE : Result.APP_UPDATE;
                        default:
                            return Result.ERROR_PASSWORD;
                    }
                } catch (ConnectException e) {
                    Logger.log(e);
                    return Result.ERROR_NETWORK;
                } catch (Exception e) {
                    Logger.log(e);
                } finally {
                    // Streams close before the connection is released; errors while closing are
                    // ignored so the result already chosen stands.
                    try {
                        if (output != null) {
                            output.close();
                        }
                        if (input != null) {
                            input.close();
                        }
                    } catch (IOException ignored) {
                    }

                    if (connection != null) {
                        connection.disconnect();
                    }
                }

                return Result.ERROR_GENERIC;
            }

            @Override
            protected void onPostExecute(Result result) {
                super.onPostExecute(result);

                // The inner cancel clears mUpdater before the view check, so a new update can
                // start even when no view is bound now.
                cancel();

                if(getView() == null) {
                    return;
                }

                int msgId;
                switch (result) {
                    case DB_UPDATE:
                        getView().refreshDBConnections();
                        msgId = R.string.download_successful;
                        break;
                    case APP_UPDATE:
                        // For an app package, success also depends on whether the view manages to
                        // start the install.
                        msgId = getView().installAppUpdate(targetFile) ? R.string.download_successful : R.string.error_file;
                        break;
                    case ERROR_PASSWORD:
                        msgId = R.string.error_password;
                        break;
                    case ERROR_NETWORK:
                        msgId = R.string.error_connection;
                        break;
                    case ERROR_FILE:
                        msgId = R.string.error_file;
                        break;
                    case ERROR_FILE_SIZE:
                        msgId = R.string.error_file_size;
                        break;
                    case ERROR_ACTUAL_VERSION:
                        msgId = R.string.error_actual_version;
                        break;
                    case ERROR_GENERIC:
                    default:
                        msgId = R.string.error_generic;
                        break;
                }
                getView().showMessage(msgId);
                // The view is closed only after a successful database update when no database
                // existed at start.
                if(result == Result.DB_UPDATE && mFinishAfterDownload) {
                    getView().finish();
                }
            }

            @Override
            protected void onCancelled() {
                super.onCancelled();
                // tempFile stays null if cancellation came before a 200 response was handled.
                if (tempFile != null) {
                    tempFile.delete();
                }
                cancel();
            }

            // Resets the shared state of the outer view model and hides the progress bar; separate
            // from the public cancel().
            private void cancel() {
                mUpdater = null;
                mPercent = 0;
                if (getView() != null) {
                    getView().hideProgressBar();
                }
            }

            private long bytesAvailable(File dir) {
                StatFs stats = new StatFs(dir.getPath());
                // Free bytes are block size times available blocks, for example 4096 × 1000 =
                // 4,096,000.
                return stats.getBlockSizeLong() * stats.getAvailableBlocksLong();
            }
        }.executeOnExecutor(AsyncTask.SERIAL_EXECUTOR);
    }

    /**
     * Requests cancellation with thread interruption; mUpdater and mPercent are reset later, when
     * onCancelled runs.
     */
    public void cancel() {
        if(mUpdater == null || mUpdater.isCancelled()) {
            return;
        }

        // stopping in background
        mUpdater.cancel(true);
    }

    /**
     * Outcome of one download attempt; onPostExecute maps each value to a message resource.
     */
    private enum Result {
        DB_UPDATE,
        APP_UPDATE,
        ERROR_PASSWORD,
        ERROR_NETWORK,
        ERROR_FILE,
        ERROR_FILE_SIZE,
        ERROR_ACTUAL_VERSION,
        ERROR_GENERIC
    }
}
