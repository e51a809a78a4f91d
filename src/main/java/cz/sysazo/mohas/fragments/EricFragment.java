/*
 * Shows the substance's ERIC guide as one HTML-formatted row. initList finds the guide by the key
 * stored on the substance and adds its raw text, and bindView parses that text as HTML when the
 * row is bound. No row is added when the key is null, no guide matches, or the guide's text is
 * null.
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
import cz.sysazo.mohas.db.model.mohas.MEric2013Guide;

public class EricFragment extends BaseListFragment<EricFragment.Item, EricFragment.Holder> {
    @Override
    void initList() throws Exception {
        if (getLatka().getEric2013Guide() == null) {
            return;
        }

        // Only the first match is used. Unlike the ERG text, no quote character is stripped.
        MEric2013Guide guide = getDB().getEric2013GuideDao().queryBuilder().where().eq("key", getLatka().getEric2013Guide()).queryForFirst();
        if (guide != null && guide.getText() != null) {
            addItem(new Item(guide.getText()));
        }
    }

    @Override
    public Holder createViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_text, parent, false);
        return new Holder(v);
    }

    @Override
    public void bindView(Holder holder, Item item) {

        // The item keeps the raw string, so Html.fromHtml parses it again on every bind.
        holder.mTxtText.setText(
                Html.fromHtml(item.mText));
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
