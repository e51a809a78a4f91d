/*
 * Builds the list of legal data for one substance from its record and the legislation table.
 * initList adds sections in a fixed order: limit quantities, REACH category, legal regulations and
 * guideline limit values. Each section is added only when it has some non-empty data, so a
 * substance with none gives an empty list. Every section except REACH starts with an anchor and a
 * title. Plain rows are Item objects that pair a string-resource title with a text value and are
 * bound into the item_description layout.
 */
package cz.sysazo.mohas.fragments;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import cz.sysazo.mohas.BaseItem;
import cz.sysazo.mohas.R;
import cz.sysazo.mohas.db.model.mohas.MLatkyInfo;
import cz.sysazo.mohas.db.model.mohas.MLegislativa;

import java.util.List;

/**
 * Fragment, that shows legislative information about the substance.
 */
public class LegislationFragment extends BaseListFragment<LegislationFragment.Item, LegislationFragment.Holder> {

    @Override
    void initList() throws Exception {
        MLatkyInfo latka = getLatka();
        // Mezní množství
        String mnozstvi1 = latka.getLimitniMnozstvi1();
        String mnozstvi2 = latka.getLimitniMnozstvi2();
        // TextUtils.isEmpty is true for both null and "", so the section appears when at least one
        // of the two quantities has text, and each row below is added only for a quantity that has
        // text.
        if (!TextUtils.isEmpty(mnozstvi1) || !TextUtils.isEmpty(mnozstvi2)) {
            addAnchor(R.string.limitni_mnozstvi);
            addTitle(R.string.limitni_mnozstvi, R.string.limitni_mnozstvi_popis);

            if (!TextUtils.isEmpty(mnozstvi1)) {
                addItem(new Item(R.string.limitni_mnozstvi_t_rok, mnozstvi1));
            }
            if (!TextUtils.isEmpty(mnozstvi2)) {
                addItem(new Item(R.string.limitni_mnozstvi_2_t_rok, mnozstvi2));
            }
        }
        // REACH kategorie
        String reach = latka.getReachKategorie();
        if (!TextUtils.isEmpty(reach)) {
            // Each | separator in the value becomes a line break, so "cat1|cat2" is shown as two
            // lines.
            addItem(new Item(R.string.reach_kategorie, reach.replaceAll("\\|", "\n")));
        }

        // Legislativa
        List<MLegislativa> legislativa = getList(getDB().getLegislativaDao(), "key", latka.getPravniPredpisy());
        if (legislativa.size() > 0) {
            addAnchor(R.string.pravni_predpisy);
            addTitle(R.string.pravni_predpisy);
            for (MLegislativa predpis : legislativa) {
                addTitle(predpis.getKey(), predpis.getText());
            }
        }

        // Směrné limitní hodnoty
        String limit8Mg = latka.getEuLimit8hMgM3();
        String limit8Ppm = latka.getEuLimit8hPpm();
        String limitKratkMg = latka.getEuLimitKratkeMgM3();
        String limitKratkPpm = latka.getEuLimitKratkePpm();
        // The section is shown when any of the four limits has text, and the 8-hour and short-term
        // rows are each added only if one of their own two values has text.
        if (!TextUtils.isEmpty(limit8Mg) || !TextUtils.isEmpty(limit8Ppm) || !TextUtils.isEmpty(limitKratkMg) || !TextUtils.isEmpty(limitKratkPpm)) {
            addAnchor(R.string.smerne_limitni_hodnoty);
            addTitle(R.string.smerne_limitni_hodnoty);

            // 8h
            if (!TextUtils.isEmpty(limit8Mg) || !TextUtils.isEmpty(limit8Ppm)) {
                StringBuilder builder = new StringBuilder();
                if (!TextUtils.isEmpty(limit8Mg)) {
                    builder.append(limit8Mg);
                    builder.append(" ");
                    builder.append(getString(R.string.mg_m3));
                }
                if (!TextUtils.isEmpty(limit8Ppm)) {
                    // The break is added only when a mg/m3 part came first, so a lone ppm value
                    // has no leading empty line. For example, '5' and '2' give the 5 and mg/m3
                    // text, a line break, then the 2 and ppm text.
                    if (builder.length() != 0) {
                        builder.append("\n");
                    }
                    builder.append(limit8Ppm);
                    builder.append(" ");
                    builder.append(getString(R.string.ppm));
                }
                addTitle(getString(R.string.smerne_limitni_hodnoty_8hod), builder.toString());
            }

            // Krátkodobé
            if (!TextUtils.isEmpty(limitKratkMg) || !TextUtils.isEmpty(limitKratkPpm)) {
                StringBuilder builder = new StringBuilder();
                if (!TextUtils.isEmpty(limitKratkMg)) {
                    builder.append(limitKratkMg);
                    builder.append(" ");
                    builder.append(getString(R.string.mg_m3));
                }
                if (!TextUtils.isEmpty(limitKratkPpm)) {
                    // Same rule as for the 8-hour limits: the break separates the two units only
                    // when both are present.
                    if (builder.length() != 0) {
                        builder.append("\n");
                    }
                    builder.append(limitKratkPpm);
                    builder.append(" ");
                    builder.append(getString(R.string.ppm));
                }
                addTitle(getString(R.string.smerne_limitni_hodnoty_kratke), builder.toString());
            }
        }
    }

    /**
     * Returns true because initList adds anchors for its sections.
     */
    @Override
    protected boolean hasAnchors() {
        return true;
    }

    @Override
    public Holder createViewHolder(ViewGroup parent, int viewType) {
        View item = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_description, parent, false);
        return new Holder(item);
    }

    @Override
    public void bindView(Holder holder, Item item) {
        holder.mTxtTitle.setText(item.mResTitle);
        holder.mTxtValue.setText(item.mValue);
    }

    //region MODEL

    static class Item extends BaseItem {
        int mResTitle;
        String mValue;

        public Item(int mResTitle, String mValue) {
            super(Type.ITEM);
            this.mResTitle = mResTitle;
            this.mValue = mValue;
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
