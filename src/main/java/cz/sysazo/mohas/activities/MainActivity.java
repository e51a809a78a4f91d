/*
 * Searches a substance table and lists the hits, opening a detail screen when one is tapped. Each
 * text change calls search(), which queries on a single-thread executor and then, on the main
 * thread, swaps in a new LatkyAdapter and closes the previous cursor. Empty text lists the
 * most-tapped substances by fav_counter; other text runs a full-text query with a prefix retry. A
 * tap starts DetailActivity and bumps that row's fav_counter on another thread, so taps feed the
 * empty-text list.
 */
package cz.sysazo.mohas.activities;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.BaseColumns;
import android.text.Html;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.cursoradapter.widget.CursorAdapter;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnTextChanged;

import cz.sysazo.mohas.Logger;
import cz.sysazo.mohas.R;
import cz.sysazo.mohas.activities.base.BaseActivity;
import cz.sysazo.mohas.db.model.mohas.MLatkyInfo;

import java.sql.SQLException;
import java.text.Normalizer;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class MainActivity extends BaseActivity
{
    @BindView(R.id.listView)
    ListView mListView;

    @BindView(R.id.editSearch)
    EditText mEditSearch;

    @BindView(R.id.txtCount)
    TextView mTxtCount;

    /**
     * Adapter currently on the list; search() closes its cursor before replacing it.
     */
    private LatkyAdapter mAdapter;
    /**
     * One worker with an unbounded queue, so searches run strictly one at a time in submission
     * order; static, so shared by all instances.
     */
    private static final ThreadPoolExecutor sSearchExecutor;

    /**
     * Cursor positions for bindView: 1 is the name, 2 the snippet, which only the full-text query
     * returns.
     */
    private static final int COL_NAME = 1;
    private static final int COL_OFFSET = 2;

    private static final String TABLE_FTS = "latky_fts";
    private static final String TABLE_SEARCH = "latky_info_V";

    private static final String ID = "rowid";
    private static final String NAME = "nazev_diakritika";
    private static final String RANK = "rank";

    private static final String UN = "un";
    private static final String INDEX_CISLO = "indexove_cislo";
    private static final String ES = "es";
    private static final String CAS = "cas";
    private static final String SUM_VZOREC = "sumarni_vzorec";
    private static final String FCNI_VZOREC = "funkcni_vzorec";
    private static final String SYNONYMA = "synonyma";

    static {
        sSearchExecutor = new ThreadPoolExecutor(1,
                1,
                0,
                TimeUnit.MILLISECONDS,
                new LinkedBlockingQueue<Runnable>());
    }


    @Override
    protected void afterCreate(Bundle savedInstanceState)
    {
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                try {
                    // id is the cursor's _id column, which both queries set to the latky_info row
                    // id (f.rowid joined on v._id in the full-text case).
                    final MLatkyInfo latka = getMohasDB().getLatkyInfoDao().queryForId(id);
                    if (latka != null) {
                        DetailActivity.start(MainActivity.this, latka);
                        // The counter write runs on its own thread so it does not hold up the
                        // click; failures are only logged.
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    // Increments fav_counter in place, so no prior read of the
                                    // counter is needed.
                                    final String query = String.format("UPDATE %1$s SET %2$s = %2$s + 1 WHERE %3$s = ?",
                                            "latky_info", "fav_counter", "_id");
                                    getMohasDB().getLatkyInfoDao().updateRaw(query, Long.toString(latka.getId()));
                                } catch (Exception e) {
                                    Logger.log(e);
                                }
                            }
                        }).start();
                    }
                } catch (SQLException e) {
                    Logger.log(e);
                }
            }
        });

        search(null);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        int id = item.getItemId();

        switch (id) {
            case R.id.menu_id_settings:
                startActivity(new Intent(this, SettingsActivity.class));
                break;
            case R.id.menu_id_documents:
                startActivity(new Intent(this, DocumentListActivity.class));
                break;
            default:
                return super.onOptionsItemSelected(item);
        }
        return true;
    }

    @Override
    protected int getLayoutId()
    {
        return R.layout.activity_main;
    }


    @OnTextChanged(R.id.editSearch)
    public void onTextChangedSearch()
    {
        // Runs for every edit, so pending searches are dropped in search().
        search(mEditSearch.getText().toString());
    }

    public void search(final String text)
    {
        // Drops searches queued but not started, so only the running one and this one complete; a
        // still-running older result can show briefly before this one replaces it.
        sSearchExecutor.getQueue().clear();
        new AsyncTask<Void, Void, Cursor>()
        {
            @Override
            protected Cursor doInBackground(Void... params)
            {
                try {
                    String query;
                    String[] args;
                    if (!TextUtils.isEmpty(text)) {
                        // The inner query takes up to 300 matches by rank with a bold-tagged
                        // snippet of up to three tokens; the outer query joins latky_info_V and
                        // keeps the best 100 by rank_ext. FTS5 rank is negative and lower for
                        // better matches, so each 2.0 factor (name equal to the text, then name
                        // starting with it) moves a row earlier. Long names are scaled down:
                        // length 50 gives 1 - 35/70 = 0.5, halving the rank so the row sorts
                        // later.
                        query = String.format(
                                "SELECT f.%2$s AS _id, v.%3$s, f.high, " +
                                " f.rank" +
                                "            * CASE WHEN v.nazev_diakritika LIKE ? THEN 2.0 ELSE 1.0 END" +
                                "            * CASE WHEN v.nazev_diakritika LIKE ? THEN 2.0 ELSE 1.0 END" +
                                "            * CASE WHEN length(v.nazev_diakritika) > 15 THEN 1.0 - (length(v.nazev_diakritika) - 15) / 70.0 ELSE 1.0 END" +
                                "   as rank_ext" +
                                "   FROM (" +
                                "       SELECT rowid, rank, snippet(%1$s, -1, '<b>', '</b>', '', 3) as high" +
                                "       FROM %1$s" +
                                "       WHERE %1$s MATCH ? COLLATE LOCALIZED ORDER BY rank" +
                                "       LIMIT 300" +
                                "    ) as f INNER JOIN %11$s v on v._id = f.%2$s ORDER BY rank_ext LIMIT 100",
                                TABLE_FTS, ID, NAME, UN, INDEX_CISLO, ES, CAS, SUM_VZOREC, FCNI_VZOREC, SYNONYMA, TABLE_SEARCH);
                        // NFD splits accented letters into base letter plus mark and the regex
                        // drops every non-ASCII character, so "Čpavek" becomes "Cpavek".
                        String txtSearchSuffix = Normalizer.normalize(text, Normalizer.Form.NFD).replaceAll("[^\\p{ASCII}]", "");
                        String like = txtSearchSuffix + "%";
                        // Quoting makes FTS treat the input as one phrase rather than query
                        // syntax; a quote inside it is doubled. Multi-word input gets a prefix
                        // star on its last word.
                        String ftsTxtSearch = "\"" + txtSearchSuffix.replace("\"", "\"\"") + "\"";
                        if (ftsTxtSearch.contains(" ") && !ftsTxtSearch.endsWith("*"))
                            ftsTxtSearch += "*";
                        args = new String[] {txtSearchSuffix, like, ftsTxtSearch};

                        // full-text
                        Cursor cursor = getMohasDB().getReadableDatabase().rawQuery(query, args);
                        // A non-empty cursor is returned open for onPostExecute to own; an empty
                        // one is closed before the retry.
                        if (cursor.getCount() > 0) {
                            return cursor;
                        }
                        cursor.close();
                        // nothing found, retry as a prefix match
                        if (!ftsTxtSearch.endsWith("*"))
                            ftsTxtSearch += "*";
                        args = new String[] {txtSearchSuffix, like, ftsTxtSearch};
                    } else {
                        // Empty or null text: up to 25 rows tapped at least once, most tapped
                        // first, with only _id and name.
                        query = String.format("SELECT %1$s as _id, %2$s FROM %3$s WHERE %4$s != 0 ORDER BY %4$s DESC LIMIT 25",
                                BaseColumns._ID, NAME, "latky_info", "fav_counter");
                        args = new String[0];
                    }

                    // Any exception is logged and yields null, so onPostExecute leaves the current
                    // list and count unchanged.
                    return getMohasDB().getReadableDatabase().rawQuery(query, args);
                } catch (Exception e) {
                    Logger.log(e);
                    return null;
                }
            }

            @Override
            protected void onPostExecute(Cursor cursor)
            {
                super.onPostExecute(cursor);
                if (cursor != null) {
                    // The previous search's cursor is closed as its adapter is replaced.
                    if (mAdapter != null) {
                        mAdapter.getCursor().close();
                    }
                    mAdapter = new LatkyAdapter(MainActivity.this, cursor);
                    mListView.setAdapter(mAdapter);
                    mTxtCount.setText(Integer.toString(cursor.getCount()));
                }
            }
        }.executeOnExecutor(sSearchExecutor);
    }

    /**
     * Binds each row to an item_search view: the name, plus the snippet as HTML when the cursor
     * has that column.
     */
    static class LatkyAdapter extends CursorAdapter
    {
        private Context mContext;

        public LatkyAdapter(Context context, Cursor c)
        {
            // autoRequery is off; search() supplies fresh cursors instead.
            super(context, c, false);
            mContext = context;
        }

        @Override
        public View newView(Context context, Cursor cursor, ViewGroup parent)
        {
            View view = LayoutInflater.from(context).inflate(R.layout.item_search, parent, false);
            ViewHolder holder = new ViewHolder(view);

            // The holder rides on the view's tag so recycled views skip the lookups.
            view.setTag(holder);
            return view;
        }

        @Override
        public void bindView(View view, Context context, Cursor cursor)
        {
            ViewHolder holder = (ViewHolder) view.getTag();

            SpannableString name = new SpannableString(cursor.getString(COL_NAME));
            // Two-column cursors from the empty-text query have no snippet, so the description is
            // hidden.
            if (cursor.getColumnCount() <= COL_OFFSET) {
                holder.mTxtName.setText(name);
                if (holder.mTxtDesciption.getVisibility() != View.GONE) {
                    holder.mTxtDesciption.setVisibility(View.GONE);
                }
            } else {
                SpannableStringBuilder builder = new SpannableStringBuilder(cursor.getString(COL_OFFSET));

                holder.mTxtName.setText(name);
                // An empty snippet hides the description; otherwise Html.fromHtml renders its <b>
                // tags as bold.
                if (builder.length() != 0) {
                    if (holder.mTxtDesciption.getVisibility() != View.VISIBLE) {
                        holder.mTxtDesciption.setVisibility(View.VISIBLE);
                    }
                    holder.mTxtDesciption.setText(Html.fromHtml(builder.toString()));
                } else {
                    if (holder.mTxtDesciption.getVisibility() != View.GONE) {
                        holder.mTxtDesciption.setVisibility(View.GONE);
                    }
                }
            }
        }

        /**
         * Appends "label : value" for one column of the current row, on a new line if the builder
         * has text, turning each | into a line break. Returns the label length including " : ",
         * e.g. 5 for "UN", or 0 when the value is empty or null and nothing was added.
         */
        private int addToBuilder(SpannableStringBuilder builder, int column, int string)
        {
            String text = getCursor().getString(column);
            if (!TextUtils.isEmpty(text)) {
                if (builder.length() != 0) {
                    builder.append("\n");
                }
                String name = mContext.getString(string) + " : ";
                int length = name.length();
                builder.append(name).append(text.replaceAll("\\|", "\n"));
                return length;
            }

            return 0;
        }

        static class ViewHolder
        {
            @BindView(R.id.txtName)
            TextView mTxtName;

            @BindView(R.id.txtDescription)
            TextView mTxtDesciption;

            ViewHolder(View view)
            {
                ButterKnife.bind(this, view);
            }
        }
    }

}
