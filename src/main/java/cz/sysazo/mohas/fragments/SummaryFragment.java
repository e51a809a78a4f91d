/*
 * Shows a substance's names and identifiers as two titled groups of label and value rows. initList
 * builds the names from the substance record and two queries on its synonyms, then adds the
 * identification codes. bindView fills each row, and a row that has a description opens that
 * description in a dialog. getItemViewType and createViewHolder together choose the horizontal or
 * vertical row layout for each item.
 */
package cz.sysazo.mohas.fragments;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import cz.sysazo.mohas.BaseItem;
import cz.sysazo.mohas.R;
import cz.sysazo.mohas.db.model.mohas.MLatkyInfo;
import cz.sysazo.mohas.db.model.mohas.MSynonyma;

import java.sql.SQLException;
import java.util.List;

public class SummaryFragment extends BaseListFragment<SummaryFragment.Item, SummaryFragment.Holder>  {

    @Override
    void initList() throws SQLException {
        MLatkyInfo latka = getLatka();
        addTitle(R.string.names);

        // Zisk názvů
        // První je vždy český název s diakritikou
        addItem(new Item(getString(R.string.name) + " (cz)", latka.getNazevDiakritika()));

        // Další jsou ze seznamu synonym - neprázdný jazyk
        List<MSynonyma> names = getDB().getSynonymaDao().queryBuilder().where().ne("jazyk", "").and().eq("latka_id", latka.getId()).query();
        // The query selects this substance's synonyms whose language is not empty, and each one
        // becomes a row labeled with its language code.
        if (names != null){
            for(MSynonyma n : names){
                addItem(new Item(getString(R.string.name) + " ("+n.getJazyk()+")", n.getNazev()));
            }
        }

        // Poslední (pokud existuje je v jednom řetězci) jsou synonyma vedena v jazyce ""
        String[] names2 = getDB().getSynonymaDao().queryBuilder().selectRaw("group_concat(nazev,'\n')").where().eq("jazyk", "").and().eq("latka_id", latka.getId()).queryRawFirst();
        // group_concat joins the names of the synonyms with no language into one value separated
        // by line breaks, so names A and B give A, a line break, then B. When no synonym matches,
        // that value is null and no row is added.
        if (names2 != null && !TextUtils.isEmpty(names2[0])) {
            addItem(new Item(getString(R.string.name) + " ("+getString(R.string.others)+")", names2[0]));
        }

        addTitle(R.string.identifikace_chem_layky);
        addItem(new Item(R.string.cas, latka.getCAS()));
        addItem(new Item(R.string.es, latka.getES()));
        addItem(new Item(R.string.un, latka.getUN()));
        addItem(new Item(R.string.index, latka.getIndexoveCislo()));
        // Only this row passes a description, so it is the only one that bindView makes clickable.
        addItem(new Item(R.string.hazchem, latka.getHAZCHEM(), latka.getHAZCHEMPoznamka()));
        addItem(new Item(R.string.kemler_adr, latka.getADRKEMLER()));
        addItem(new Item(R.string.fci_vzorec, latka.getFunkcniVzorec()));
        addItem(new Item(R.string.sum_vzorec, latka.getSumarniVzorec()));
    }

    /**
     * Shows the text in a dialog whose close button only dismisses it, using getActivity as the
     * dialog context.
     */
    private void showHazchemDescription(String description) {
        new AlertDialog.Builder(getActivity())
                .setMessage(description)
                .setPositiveButton(R.string.close, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).show();

    }

    @Override
    public Holder createViewHolder(ViewGroup parent, int viewType) {
        View item = LayoutInflater.from(parent.getContext()).inflate(viewType == 1 ? R.layout.item_description : R.layout.item_description_vertical, parent, false);
        return new Holder(item);
    }

    @Override
    public void bindView(Holder holder, final Item item) {
        holder.mTxtTitle.setText(item.mTitle);
        holder.mTxtValue.setText(item.mValue);
        // Both branches set the listener and the drawable, so a holder bound earlier to a
        // clickable row does not keep its listener or icon.
        if (item.mDescription != null && !item.mDescription.trim().isEmpty()) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showHazchemDescription(item.mDescription);
                }
            });
            // The detail icon is drawn at the start of the value text to mark the row as
            // clickable.
            holder.mTxtValue.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.ico_detail), null, null, null);
        } else {
            holder.itemView.setOnClickListener(null);
            holder.mTxtValue.setCompoundDrawables(null, null, null, null);
        }
    }

    @Override
    public int getItemViewType(Item item){
        // Type 1 selects item_description in createViewHolder, and type 0 selects
        // item_description_vertical.
        return item.mVertical ? 0 : 1;
    }

    //region MODEL

    class Item extends BaseItem {
        String mTitle;
        String mValue;
        String mDescription = null;
        boolean mVertical = false;

        public Item(int title, String value) {
            super(Type.ITEM);
            this.mTitle = SummaryFragment.this.getString(title);
            this.mValue = value;
        }

        public Item(int title, String value, boolean vertical) {
            super(Type.ITEM);
            this.mTitle = SummaryFragment.this.getString(title);
            this.mValue = value;
            this.mVertical = vertical;
        }

        public Item(String title, String value) {
            super(Type.ITEM);
            this.mTitle = title;
            this.mValue = value;
        }

        public Item(int title, String value, String description) {
            super(Type.ITEM);
            this.mTitle = SummaryFragment.this.getString(title);
            this.mValue = value;
            this.mDescription = description;
        }
    }

    //endregion

    //region HOLDER

    static class Holder extends BaseListFragment.Holder {
        @BindView(R.id.txtTitle)
        TextView mTxtTitle;
        @BindView(R.id.txtValue)
        TextView mTxtValue;

        public Holder(View parent) {
            super(parent);
        }
    }


    //endregion
}
