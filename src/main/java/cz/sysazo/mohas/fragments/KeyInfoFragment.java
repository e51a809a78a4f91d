/*
 * Shows a substance's key information text as a single list row rendered from HTML. initList reads
 * the text from the substance returned by getLatka and adds one Item, or nothing when the text is
 * null. createViewHolder inflates the item_text layout, and bindView turns the stored HTML into
 * styled text for the row's TextView.
 */
package cz.sysazo.mohas.fragments;

import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import cz.sysazo.mohas.BaseItem;
import cz.sysazo.mohas.R;
import cz.sysazo.mohas.db.model.mohas.MLatkyInfo;

/**
 * Fragment, that shows key information about the substance as HTML text.
 */
public class KeyInfoFragment extends BaseListFragment<KeyInfoFragment.Item, KeyInfoFragment.Holder> {

    @Override
    void initList() throws Exception {
        MLatkyInfo latka = getLatka();
        String klicoveInfo = latka.getKlicoveInfo();
        // An empty but non-null string still produces a row.
        if (klicoveInfo != null) {
            addItem(new Item(klicoveInfo));
        }
    }

    @Override
    public Holder createViewHolder(ViewGroup parent, int viewType) {
        View item = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_text, parent, false);
        return new Holder(item);
    }

    @Override
    public void bindView(Holder holder, Item item) {
        // Html.fromHtml parses tags such as <b> into styled spans, so the text is rendered rather
        // than shown raw.
        holder.mTxtText.setText(Html.fromHtml(item.mText));
    }

    //region MODEL

    static class Item extends BaseItem {
        String mText;

        public Item(String text) {
            super(Type.ITEM);
            this.mText = text;
        }
    }

    //endregion

    //region HOLDER

    static class Holder extends BaseListFragment.Holder {
        @BindView(android.R.id.text1)
        TextView mTxtText;

        public Holder(View parent) {
            super(parent);
        }
    }


    //endregion

}
