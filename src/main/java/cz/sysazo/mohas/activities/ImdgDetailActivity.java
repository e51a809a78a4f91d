/*
 * Looks up one IMDG instruction record by a text key passed in the launching intent and shows its
 * text as scrollable HTML. start() stores the key, afterCreate reads it back, sets the title, then
 * queries the database off the main thread and either fills the text view or closes the screen.
 */
package cz.sysazo.mohas.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Html;
import android.text.method.ScrollingMovementMethod;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;

import cz.sysazo.mohas.Logger;
import cz.sysazo.mohas.R;
import cz.sysazo.mohas.activities.base.BaseActivity;
import cz.sysazo.mohas.db.model.mohas.MImdgPokyny;

import java.sql.SQLException;

public class ImdgDetailActivity extends BaseActivity
{
    @BindView(R.id.txtDescription)
    AppCompatTextView mTxtDescription;

    @BindView(R.id.progressBar)
    View mProgressBar;

    private static final String ARG_KEY = "ImdgDetailActivity.ARG_KEY";

    /**
     * Callers launch the screen through this so the key is stored under ARG_KEY, the extra that
     * afterCreate reads back.
     */
    public static void start(Activity activity, String key)
    {
        Intent intent = new Intent(activity, ImdgDetailActivity.class);
        intent.putExtra(ARG_KEY, key);
        activity.startActivity(intent);
    }

    @Override
    protected void afterCreate(Bundle savedInstanceState)
    {
        // Final so the anonymous task below can capture it.
        final String key = getIntent().getStringExtra(ARG_KEY);
        setTitle(getString(R.string.title_activity_imdg, key));
        homeUp();

        new AsyncTask<Void, Void, MImdgPokyny>()
        {
            @Override
            protected MImdgPokyny doInBackground(Void... params)
            {
                try {
                    // Only the first row whose key column equals the key is used; a query error is
                    // logged and handled like a missing row.
                    return getMohasDB().getImdgPokynyDao().queryBuilder().where().eq("key", key).queryForFirst();
                } catch (SQLException e) {
                    Logger.log(e);
                    return null;
                }
            }

            @Override
            protected void onPostExecute(MImdgPokyny result)
            {
                super.onPostExecute(result);
                // A missing row or a row with null text closes the activity instead of leaving the
                // progress bar spinning.
                if (result == null) {
                    finish();
                } else {
                    String description = result.getText();
                    if (description == null) {
                        finish();
                    } else {
                        // The progress bar stays up until here, and the text view is shown only
                        // once it has content.
                        mProgressBar.setVisibility(View.GONE);
                        mTxtDescription.setVisibility(View.VISIBLE);
                        mTxtDescription.setText(Html.fromHtml(description));
                        // Lets the text view scroll its own content when the HTML is longer than
                        // the view.
                        mTxtDescription.setMovementMethod(new ScrollingMovementMethod());
                    }
                }
            }
        }.execute();
    }

    @Override
    protected int getLayoutId()
    {
        return R.layout.activity_imdg_detail;
    }
}
