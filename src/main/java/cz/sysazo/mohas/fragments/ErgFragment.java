/*
 * Builds a single-row list holding the substance's ERG guide text, found by the guide key stored
 * on the substance and drawn with item_text as plain text.
 */
package cz.sysazo.mohas.fragments;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import cz.sysazo.mohas.BaseItem;
import cz.sysazo.mohas.R;
import cz.sysazo.mohas.db.model.mohas.MErg2012Guide;

/**
 * Shows the substance's ERG guide text as a single row. Nothing is shown when the substance has no
 * guide key or its key has no guide.
 */
public class ErgFragment extends BaseListFragment<ErgFragment.Item, ErgFragment.Holder> {
    @Override
    void initList() throws Exception {
        // Without a key no query runs and the list stays empty.
        if (getLatka().getErg2012Guide() == null) {
            return;
        }

        // queryForFirst returns the first matching guide or null, so if several rows share a key,
        // only one of them is shown.
        MErg2012Guide guide = getDB().getErg2012GuidesDao().queryBuilder().where().eq("key", getLatka().getErg2012Guide()).queryForFirst();
        if (guide != null && guide.getText() != null) {
            // replaceFirst removes only the first double quote, wherever it occurs. A text made of
            // quote, abc, quote becomes abc followed by one quote.
            addItem(new Item(guide.getText().replaceFirst("\"", "")));
        }
    }

    @Override
    public Holder createViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_text, parent, false);
        return new Holder(v);
    }

    @Override
    public void bindView(Holder holder, Item item) {
        // The text is set as is, with no HTML parsing.
        holder.mTxtText.setText(item.mText);
    }

    static class Holder extends BaseListFragment.Holder {
        @BindView(android.R.id.text1)
        TextView mTxtText;

        public Holder(View itemView) {
            super(itemView);
        }
    }

    static class Item extends BaseItem {
        String mText;

        public Item(String text) {
            super(Type.ITEM);
            this.mText = text;
        }
    }
}
