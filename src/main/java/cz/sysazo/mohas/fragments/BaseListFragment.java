/*
 * Base fragment that fills a RecyclerView with a list that subclasses build on a background
 * thread, then shows either that list or an info text. onViewCreated creates empty lists and runs
 * initList off the UI thread. From there, subclasses call addHeader, addTitle, addItem and
 * addAnchor to append entries in display order. When loading ends, the inner Adapter renders
 * headers and titles itself and hands every other item to the subclass's createViewHolder and
 * bindView. If hasAnchors is true, the anchors fill the host DetailActivity's drawer, and picking
 * one scrolls the list to the position recorded for it.
 */
package cz.sysazo.mohas.fragments;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.QueryBuilder;

import cz.sysazo.mohas.Application;
import cz.sysazo.mohas.BaseItem;
import cz.sysazo.mohas.DividerItemDecoration;
import cz.sysazo.mohas.Logger;
import cz.sysazo.mohas.R;
import cz.sysazo.mohas.activities.DetailActivity;
import cz.sysazo.mohas.db.DatabaseMohasHelper;
import cz.sysazo.mohas.db.model.mohas.MLatkyInfo;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class BaseListFragment<T extends BaseItem, V extends RecyclerView.ViewHolder> extends Fragment {

    /**
     * Runs on the AsyncTask's background thread and should only append through the add methods.
     * Any exception it throws is logged, and the screen then shows the info text.
     */
    abstract void initList() throws Exception;


    @BindView(R.id.recycler)
    RecyclerView mRecyclerView;
    @BindView(R.id.txtInfoText)
    TextView mTxtInfoText;
    @BindView(R.id.progressBar)
    ProgressBar mProgressBar;

    private LinearLayoutManager mLinearLayoutManager;
    /**
     * Items in display order, filled by the add methods during initList; the Adapter is later
     * given this same list object.
     */
    private List<BaseItem> mListItems;
    /**
     * Anchors currently offered to the drawer; it is replaced by the loaded anchors only when
     * loading succeeds with a non-empty list and hasAnchors is true.
     */
    private List<Anchor> mListAnchor;
    /**
     * Anchors collected while initList runs; the list is created in onPreExecute and set to null
     * once it is handed over to mListAnchor.
     */
    private List<Anchor> mListAnchorNoGui;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.base_recycler, container, false);
        // Fills the @BindView fields from the inflated layout; they are null before this call.
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mLinearLayoutManager = new LinearLayoutManager(getActivity());
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.addItemDecoration(new DividerItemDecoration(getActivity()));
        mRecyclerView.setLayoutManager(mLinearLayoutManager);

        // Fresh lists on every view creation, so a recreated view does not keep items from an
        // earlier load.
        mListItems = new ArrayList<>();
        mListAnchor = new ArrayList<>();

        // Runs on AsyncTask's serial executor, so every load submitted to it in the process runs
        // one at a time, never in parallel.
        new AsyncTask<Void, Void, Exception>() {

            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                // Created on the UI thread before doInBackground starts, so addAnchor calls made
                // inside initList have a list to append to.
                mListAnchorNoGui = new ArrayList<>();
            }

            @Override
            protected Exception doInBackground(Void... voids) {
                try {
                    initList();
                } catch (Exception e) {
                    // The exception is returned instead of thrown, so that onPostExecute, on the
                    // UI thread, can choose what to show.
                    return e;
                }
                return null;
            }

            @Override
            protected void onPostExecute(Exception e) {
                super.onPostExecute(e);

                // The task can finish after the user has left the screen, so views of a finishing
                // activity or a detached fragment are not touched.
                if (getActivity() == null || getActivity().isFinishing() || isDetached()) {
                    return;
                }

                mProgressBar.setVisibility(View.GONE);

                // An error and an empty result are shown the same way: the list is hidden and
                // getTextInfo is displayed. Items appended before a failure are not shown.
                if (e != null || mListItems.size() == 0) {
                    if (e != null) {
                        Logger.log(e);
                    }
                    mRecyclerView.setVisibility(View.GONE);

                    mTxtInfoText.setVisibility(View.VISIBLE);
                    mTxtInfoText.setText(getTextInfo());
                    // Makes links in the info text clickable, for subclasses whose getTextInfo
                    // returns text with link spans.
                    mTxtInfoText.setMovementMethod(LinkMovementMethod.getInstance());

                } else {
                    mTxtInfoText.setVisibility(View.GONE);
                    mRecyclerView.setVisibility(View.VISIBLE);

                    setAdapter(new Adapter(mListItems));

                    // Each anchor's position was taken as mListItems.size() when its addAnchor
                    // ran, so it points at the item added right after it.
                    if (hasAnchors()) {
                        mListAnchor = mListAnchorNoGui;
                        mListAnchorNoGui = null;
                        setListAnchor(mListAnchor);
                    }
                }
            }
        }.executeOnExecutor(AsyncTask.SERIAL_EXECUTOR);
    }

    /** Override if getListSize() needed to count """elements""" unaffected by other elements */
    protected int getListSize(){
        // Counts every entry in mListItems, headers and titles included.
        return mListItems.size();
    }

    /** Override if custom text is needed */
    protected CharSequence getTextInfo(){
        return getString(R.string.data_is_empty);
    }

    /**
     * The drawer belongs to the activity and is shared, so each fragment that becomes visible
     * refills it with its own anchors. It disables the drawer when the fragment has no anchors,
     * has not finished loading, or has not created its view yet, in which case mListAnchor is
     * still null.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        if (isVisibleToUser && getDetailActivity() != null) {
            List<Anchor> tmpList = mListAnchor;
            if (hasAnchors() && tmpList != null && tmpList.size() > 0) {
                setListAnchor(tmpList);
            } else {
                getDetailActivity().disableDrawer();
            }
        }
    }

    /**
     * Finds rows whose columnName equals any key parsed from columnValue, using an SQL IN clause.
     * For example, "3|7" gives the keys "3" and "7", so rows with 3 or 7 in that column match. On
     * SQLException the stack trace is printed and an empty list is returned, so a caller cannot
     * tell a failure from no matches.
     */
    protected <T, V> List<T> getList(QueryBuilder<T, V> queryBuilder, String columnName, String columnValue) {
        String[] keys = getKeys(columnValue);

        // Only values made up of delimiters, such as "|", produce no keys; in that case the query
        // is skipped.
        if (keys.length == 0) {
            return Collections.emptyList();
        }

        List<T> list;
        try {
            list = queryBuilder.where().in(columnName, keys).query();

        } catch (SQLException e) {
            e.printStackTrace();
            list = Collections.emptyList();
        }

        return list;
    }

    /**
     * Same lookup, starting from a new query builder taken from the DAO.
     */
    protected <T, V> List<T> getList(Dao<T, V> dao, String columnName, String columnValue) {
        return getList(dao.queryBuilder(), columnName, columnValue);
    }

    /**
     * String.split drops trailing empty strings. So "3|7|" gives "3" and "7", and "|" gives no
     * keys, while "" (which is also what null becomes) gives one empty key.
     */
    protected String[] getKeys(String columnValue) {
        String delimiterNormalized = "|";
        if (columnValue == null) {
            columnValue = "";
        }
        // The pipe is escaped because split takes a regular expression, in which a bare | means
        // alternation.
        return columnValue.split("\\" + delimiterNormalized);
    }

    /**
     * Requires the fragment to be attached to a DetailActivity, because getDetailActivity casts
     * getActivity.
     */
    public MLatkyInfo getLatka() {
        return getDetailActivity().getLatka();
    }

    public DetailActivity getDetailActivity() {
        // Throws ClassCastException when the host is any other activity, and returns null when the
        // fragment is not attached.
        return (DetailActivity) getActivity();
    }

    private void setAdapter(RecyclerView.Adapter adapter) {
        mRecyclerView.setAdapter(adapter);
    }

    /**
     * Returns null when the fragment is not attached, so callers must check before using the
     * drawer.
     */
    protected ListView getListViewDrawer() {
        DetailActivity detailActivity = (DetailActivity) getActivity();
        if (detailActivity == null) {
            return null;
        } else {
            return detailActivity.getListViewDrawer();
        }
    }

    protected void setListAnchor(List<Anchor> listAnchors) {
        // Only the visible fragment changes the shared drawer, so a page that finishes loading off
        // screen does not replace the anchors of the page on screen.
        if (getListViewDrawer() != null && getUserVisibleHint()) {
            if (listAnchors.size() > 0) {
                getListViewDrawer().setAdapter(new AnchorAdapter(getActivity(), listAnchors));
                getListViewDrawer().setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                        getDetailActivity().closeDrawer();

                        // Reads the anchor from the drawer's current adapter at click time, not
                        // from listAnchors.
                        final Anchor anchor = (Anchor) getListViewDrawer().getAdapter().getItem(i);

                        // The scroll is posted to run 100 ms after the drawer has been asked to
                        // close.
                        getDetailActivity().getDrawer().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                // Puts the anchored item at the top of the list, with zero offset.
                                mLinearLayoutManager.scrollToPositionWithOffset(anchor.mPosition, 0);
                            }
                        }, 100);

                    }
                });
                getDetailActivity().enableDrawer();
            } else {
                getDetailActivity().disableDrawer();
            }
        }
    }

    protected DatabaseMohasHelper getDB() {
        // Casts the application context to the app's Application class to reach its database
        // helper; getActivity must not be null here.
        return ((Application) getActivity().getApplicationContext()).getDbMohas();

    }

    /**
     * pokyny decides whether the header button is shown. listImages may be null, in which case the
     * image strip and the button keep whatever state the layout gives them.
     */
    public void addHeader(int titleRes, List<byte[]> listImages, boolean pokyny) {
        mListItems.add(new ItemHeader(titleRes, listImages, pokyny));
    }

    public void addItem(BaseItem item) {
        mListItems.add(item);
    }

    public void addTitle(@StringRes int titleRes) {
        addTitle(titleRes, 0);
    }

    public void addTitle(@StringRes int titleRes, @StringRes int descriptionRes) {
        String title = getString(titleRes);
        // A description resource of 0 means none, which gives a null subtitle and hides the
        // description line.
        String description = descriptionRes != 0 ? getString(descriptionRes) : null;
        addTitle(title, description);
    }

    public void addTitle(String title, String description) {
        mListItems.add(new ItemTitle(title, description));
    }

    public void addAnchor(@StringRes int titleRes) {
        addAnchor(titleRes, false);
    }

    public void addAnchor(String title, boolean sub) {
        // Uses the current item count as the position, so it must be called just before adding the
        // item the anchor should jump to. For example, after two items the anchor gets position 2,
        // which is the third item. It only works during initList, while mListAnchorNoGui exists.
        mListAnchorNoGui.add(new Anchor(title, mListItems.size(), sub));
    }

    public void addAnchor(@StringRes int titleRes, boolean sub) {
        addAnchor(getString(titleRes), sub);
    }

    protected boolean hasAnchors() {
        // Subclasses return true to have their anchors shown in the drawer; while this returns
        // false, added anchors are never shown.
        return false;
    }

    /**
     * Called for every item that is neither a header nor a title, with the type returned by
     * getItemViewType(T).
     */
    public abstract V createViewHolder(ViewGroup parent, int viewType);

    /**
     * Receives the holder made by createViewHolder and the item at that position, both cast
     * without a check.
     */
    public abstract void bindView(V holder, T item);

    /**
     * mTitle is a string resource ID that is passed straight to setText.
     */
    static class ItemHeader extends BaseItem {
        int mTitle;
        List<byte[]> mListImages;
        boolean mHasButton;

        public ItemHeader(int title, List<byte[]> listImages, boolean hasButton) {
            super(Type.HEADER);
            mTitle = title;
            mListImages = listImages;
            mHasButton = hasButton;
        }
    }

    static class ItemTitle extends BaseItem {

        String mTitle;
        String mSubtitle;

        public ItemTitle(String title, String description) {
            super(Type.TITLE);
            mTitle = title;
            mSubtitle = description;
        }
    }

    /**
     * mPosition is an index into mListItems; mSub selects the deeper indent in the drawer.
     */
    static class Anchor {
        String mTitle;
        int mPosition;
        boolean mSub = false;

        public Anchor(String title, int position) {
            mTitle = title;
            mPosition = position;
        }

        public Anchor(String title, int position, boolean sub) {
            mTitle = title;
            mPosition = position;
            mSub = sub;
        }
    }

    /** Supports Header, Title and Items */
    class Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        /**
         * Types returned by getItemViewType(T) must not equal the header or title values, or those
         * items would get header or title holders.
         */
        private static final int VIEW_TYPE_HEADER = 10000;
        private static final int VIEW_TYPE_TITLE = 10001;
        protected static final int VIEW_TYPE_ITEM = 10002;

        private List<BaseItem> mList;

        public Adapter(List<BaseItem> list) {
            mList = list;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            if (viewType == VIEW_TYPE_HEADER) {
                View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_header, parent, false);
                return new HeaderHolder(v);
            } else if (viewType == VIEW_TYPE_TITLE) {
                View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_title, parent, false);
                return new TitleHolder(v);
            } else {
                return BaseListFragment.this.createViewHolder(parent, viewType);
            }
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            BaseItem item = getItem(position);
            int viewType = getItemViewType(position);

            if (viewType == VIEW_TYPE_TITLE) {
                ItemTitle itemTitle = (ItemTitle) item;

                TitleHolder holderTitle = ((TitleHolder) holder);
                holderTitle.mTitle.setText(itemTitle.mTitle);
                if (itemTitle.mSubtitle == null) {
                    // Visibility is set only when it changes, because holders are reused between
                    // titles with and without a subtitle.
                    if (holderTitle.mDescription.getVisibility() != View.GONE) {
                        holderTitle.mDescription.setVisibility(View.GONE);
                    }
                } else {
                    if (holderTitle.mDescription.getVisibility() != View.VISIBLE) {
                        holderTitle.mDescription.setVisibility(View.VISIBLE);
                    }
                    holderTitle.mDescription.setText(itemTitle.mSubtitle);
                }
            } else if (viewType == VIEW_TYPE_HEADER) {
                ItemHeader itemHeader = (ItemHeader) item;

                HeaderHolder headerHolder = ((HeaderHolder) holder);
                headerHolder.mTitle.setText(itemHeader.mTitle);

                if (itemHeader.mListImages != null) {
                    // Images are added only while the strip is not yet visible. A reused holder
                    // whose strip is already visible keeps the images and button state it already
                    // has.
                    if (headerHolder.mPanelScroll.getVisibility() != View.VISIBLE) {
                        headerHolder.mPanelScroll.setVisibility(View.VISIBLE);


                        headerHolder.mBtnPokony.setVisibility(itemHeader.mHasButton ? View.VISIBLE : View.GONE);

                        // getDimension returns pixels as a float, and the cast truncates them.
                        int imageSize = (int) getResources().getDimension(R.dimen.image_size);
                        int imagePadding = (int) getResources().getDimension(R.dimen.image_padding);

                        for (byte[] imageByte : itemHeader.mListImages) {
                            // Each byte array is decoded as an encoded image and shown in a square
                            // ImageView of image_size, with image_padding on its right.
                            Bitmap bmp = BitmapFactory.decodeByteArray(imageByte, 0, imageByte.length);

                            ImageView image = new ImageView(getActivity());
                            image.setImageBitmap(bmp);
                            image.setPadding(0, 0, imagePadding, 0);
                            image.setLayoutParams(new LinearLayout.LayoutParams(imageSize, imageSize));

                            headerHolder.mPanelImages.addView(image);
                        }
                    }
                }
            } else {
                // Unchecked casts: items here are expected to be T, and the holder to be the V
                // that createViewHolder made.
                bindView((V) holder, (T) item);

                // A long press copies the row's text: the view's own text if it is a TextView,
                // otherwise the text of its direct TextView children joined by newlines. For
                // example, children showing "Name" and "Value" give "Name\nValue"; deeper layouts
                // are not searched.
                holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        boolean isCopySuccess = false;
                        StringBuilder text = new StringBuilder();

                        if (v instanceof TextView) {
                            text.append(((TextView) v).getText());
                        } else if (v instanceof ViewGroup) {
                            ViewGroup group = (ViewGroup) v;

                            int childCount = group.getChildCount();
                            for (int i = 0; i < childCount; i++) {
                                View view = group.getChildAt(i);
                                if (view instanceof TextView) {
                                    if (text.length() > 0) {
                                        text.append("\n");
                                    }
                                    text.append(((TextView) view).getText());
                                }
                            }
                        }

                        // When no text is found, nothing is copied and the toast reports failure;
                        // returning true consumes the long press in both cases.
                        if (text.length() > 0) {
                            ClipboardManager clipboard = (ClipboardManager)
                                    getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                            ClipData clip = ClipData.newPlainText(getString(R.string.app_name), text.toString());
                            clipboard.setPrimaryClip(clip);

                            isCopySuccess = true;
                        }

                        String copyInfo = isCopySuccess ? getString(R.string.copy_successful) : getString(R.string.copy_failed);
                        Toast.makeText(getContext(), copyInfo, Toast.LENGTH_LONG).show();

                        return true;
                    }
                });
            }
        }

        @Override
        public int getItemViewType(int position) {
            BaseItem item = getItem(position);
            BaseItem.Type type = item.getType();
            switch (type) {
                case TITLE:
                    return VIEW_TYPE_TITLE;
                case HEADER:
                    return VIEW_TYPE_HEADER;
                default:
                    // Every type other than TITLE and HEADER is resolved by the fragment, which
                    // returns VIEW_TYPE_ITEM unless a subclass overrides it.
                    return BaseListFragment.this.getItemViewType((T) item);
            }
        }

        @Override
        public int getItemCount() {
            return mList.size();
        }

        private BaseItem getItem(int position) {
            return mList.get(position);
        }

        class HeaderHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.horizontalScrollView)
            View mPanelScroll;
            @BindView(R.id.panelImages)
            ViewGroup mPanelImages;
            @BindView(R.id.btnPokyny)
            Button mBtnPokony;

            @BindView(R.id.txtTitle)
            TextView mTitle;

            HeaderHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
                itemView.setTag("noDivider");
            }

            @OnClick(R.id.btnPokyny)
            public void onClickPokyny() {
                getDetailActivity().setTab(2);
            }
        }

        class TitleHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.txtTitle)
            TextView mTitle;
            @BindView(R.id.txtDescription)
            TextView mDescription;

            TitleHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
                itemView.setTag("topDivider");
            }
        }

    }

    static class Holder extends RecyclerView.ViewHolder {

        public Holder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Uses ArrayAdapter's default row with android.R.id.text1 and only sets the title and the left
     * indent.
     */
    static class AnchorAdapter extends ArrayAdapter<Anchor> {

        public AnchorAdapter(Context context, List<Anchor> objects) {
            super(context, R.layout.item_anchor, objects);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View view = super.getView(position, convertView, parent);

            Anchor item = getItem(position);

            TextView txtTitle = view.findViewById(android.R.id.text1);
            txtTitle.setText(item.mTitle);

            // A recycled view may carry the other kind's padding, so both kinds set theirs.
            view.setPadding((int) getContext().getResources().getDimension(item.mSub ? R.dimen.list_view_padding_anchor_sub : R.dimen.list_view_padding_anchor), 0, 0, 0);

            return view;
        }
    }

    /**
     * Default for every item that is neither a header nor a title. Override it to use several item
     * layouts; createViewHolder then receives the returned type.
     */
    public int getItemViewType(T item) {
        return Adapter.VIEW_TYPE_ITEM;
    }
}
