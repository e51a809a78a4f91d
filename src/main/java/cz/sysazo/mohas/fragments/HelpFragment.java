/*
 * Builds the first-aid tab from two sources: the substance's own first-aid instructions, and a
 * general first-aid text read from the texts table under the key PRVNI_POMOC_OBECNA. Each source
 * with content gets an anchor, a title and one text row, with the substance-specific one first.
 * Item stores a CharSequence, so plain strings and HTML-parsed text share one holder and the
 * item_text layout.
 */
package cz.sysazo.mohas.fragments;

import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import cz.sysazo.mohas.BaseItem;
import cz.sysazo.mohas.R;
import cz.sysazo.mohas.db.model.mohas.MTexty;

public class HelpFragment extends BaseListFragment<HelpFragment.Item, HelpFragment.Holder> {
    @Override
    void initList() throws Exception {
        String pokyny = getLatka().getPrvniPomocPokyny();

        // Only null is skipped, so an empty instruction string still adds the section with an
        // empty row. The first double quote in the text is removed.
        if (pokyny != null) {
            addAnchor(R.string.prvni_pomoc_pokyny);
            addTitle(R.string.prvni_pomoc_pokyny);
            addItem(new Item(pokyny.replaceFirst("\"", "")));
        }

        // queryForFirst yields null when no row has this key, and the null check below then skips
        // the section.
        MTexty texty = getDB().getTextDao().queryBuilder().where().eq("key", "PRVNI_POMOC_OBECNA").queryForFirst();
        if (texty != null && !TextUtils.isEmpty(texty.getText())) {
            addAnchor(R.string.prvni_pomoc_obecna);
            addTitle(R.string.prvni_pomoc_obecna);
            // The HTML is parsed once here while the list is built, not on each bind.
            addItem(new Item(Html.fromHtml(texty.getText())));
        }
    }

    @Override
    public Holder createViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_text, parent, false);
        return new Holder(v);
    }

    @Override
    public void bindView(Holder holder, Item item) {
        holder.mTxtText.setText(item.mText);
    }

    @Override
    protected boolean hasAnchors() {
        return true;
    }

    static class Holder extends BaseListFragment.Holder {
        @BindView(android.R.id.text1)
        TextView mTxtText;

        public Holder(View itemView) {
            super(itemView);
        }
    }

    static class Item extends BaseItem {
        CharSequence mText;

        public Item(CharSequence mText) {
            super(Type.ITEM);
            this.mText = mText;
        }
    }
}
