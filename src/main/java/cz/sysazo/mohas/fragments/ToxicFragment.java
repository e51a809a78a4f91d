/*
 * Builds the toxicity tab of a substance detail as one flat list of anchors, section titles and
 * label/value rows, read from the substance record returned by getLatka(). initList runs top to
 * bottom and appends entries in display order, so the sections appear in the order they are
 * written here. Each row becomes an Item holding a string resource for its label and the raw value
 * text. createViewHolder inflates the shared description layout, and bindView copies both parts of
 * the Item into the holder's two text views.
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

public class ToxicFragment extends BaseListFragment<ToxicFragment.Item, ToxicFragment.Holder> {
    @Override
    void initList() throws Exception {
        MLatkyInfo latka = getLatka();

        addAnchor(R.string.faktor_prepoctu);
        String fpm = latka.getFaktorPrepoctuMgm3Ppm();
        // The conversion factor section is always added. An empty or null factor shows the
        // not-defined text instead of the formatted factor string.
        addTitle(getString(R.string.faktor_prepoctu), TextUtils.isEmpty(fpm) ? getString(R.string.neni_definovany) : getString(R.string.faktor_prepoctu_mgm3_ppm, fpm));

        // Each limit group is shown only when its first value is non-null. Once shown, the group's
        // remaining rows are added even if their values are null.
        if (latka.getHpk10() != null) {
            addAnchor(R.string.hpk);
            addTitle(R.string.hpk);
            addItem(new Item(R.string.hpk_10, latka.getHpk10()));
            addItem(new Item(R.string.hpk_60, latka.getHpk60()));
        }

        if (latka.getHau20() != null) {
            addAnchor(R.string.hau);
            addTitle(R.string.hau);
            addItem(new Item(R.string.hau_20, latka.getHau20()));
            addItem(new Item(R.string.hau_120, latka.getHau120()));
        }

        if (latka.getErpg1() != null) {
            addAnchor(R.string.aiha);
            addTitle(R.string.aiha);
            addItem(new Item(R.string.erpg_1, latka.getErpg1()));
            addItem(new Item(R.string.erpg_2, latka.getErpg2()));
            addItem(new Item(R.string.erpg_3, latka.getErpg3()));
            addItem(new Item(R.string.lel, latka.getLel()));
        }

        // Each of the three AEGL levels gets its own anchor and a title carrying the substance's
        // AEGL unit. Each title is followed by the same five exposure-time labels, filled from
        // that level's own getters.
        if (latka.getAegl110() != null) {
            addAnchor(R.string.aegl);

            addAnchor(R.string.aegl_1,true);
            addTitle(getAeglTitle(R.string.aegl_1, latka), null);
            addItem(new Item(R.string.aegl_10, latka.getAegl110()));
            addItem(new Item(R.string.aegl_30, latka.getAegl130()));
            addItem(new Item(R.string.aegl_60, latka.getAegl160()));
            addItem(new Item(R.string.aegl_240, latka.getAegl1240()));
            addItem(new Item(R.string.aegl_480, latka.getAegl1480()));

            addAnchor(R.string.aegl_2,true);
            addTitle(getAeglTitle(R.string.aegl_2, latka), null);
            addItem(new Item(R.string.aegl_10, latka.getAegl210()));
            addItem(new Item(R.string.aegl_30, latka.getAegl230()));
            addItem(new Item(R.string.aegl_60, latka.getAegl260()));
            addItem(new Item(R.string.aegl_240, latka.getAegl2240()));
            addItem(new Item(R.string.aegl_480, latka.getAegl2480()));

            addAnchor(R.string.aegl_3,true);
            addTitle(getAeglTitle(R.string.aegl_3, latka), null);
            addItem(new Item(R.string.aegl_10, latka.getAegl310()));
            addItem(new Item(R.string.aegl_30, latka.getAegl330()));
            addItem(new Item(R.string.aegl_60, latka.getAegl360()));
            addItem(new Item(R.string.aegl_240, latka.getAegl3240()));
            addItem(new Item(R.string.aegl_480, latka.getAegl3480()));
        }

        if (latka.getIDLH() != null) {
            addAnchor(R.string.idlh);
            addTitle(R.string.idlh);
            addItem(new Item(R.string.idlh, latka.getIDLH()));
        }

        // The instructions section is added unconditionally, even when the instruction text is
        // empty.
        addAnchor(R.string.pokyny_toxicita);
        addTitle(getString(R.string.pokyny_toxicita), latka.getToxicitaPokyny());

        String pel = latka.getPEL();
        String npkp = latka.getNPKP();
        String expLimityPozn = latka.getExpLimityPozn();
        // The hygiene limits appear if any one of the three texts is non-empty. All three rows are
        // then added, including the empty ones.
        if (!TextUtils.isEmpty(pel) || !TextUtils.isEmpty(npkp) || !TextUtils.isEmpty(expLimityPozn)) {
            addAnchor(R.string.hygienicke_limity);
            addTitle(R.string.hygienicke_limity, R.string.hygienicke_limity_popis);
            addItem(new Item(R.string.pel, pel));
            addItem(new Item(R.string.npkp, npkp));
            addItem(new Item(R.string.notes, expLimityPozn));
        }
    }

    /**
     * Joins the label and the unit as "label (unit)": a label text "L" with unit "ppm" gives "L
     * (ppm)".
     */
    private String getAeglTitle(int resId, MLatkyInfo latka) {
        return String.format("%s (%s)", getString(resId), latka.getAeglJednotka());
    }

    @Override
    protected boolean hasAnchors() {
        return true;
    }

    @Override
    public ToxicFragment.Holder createViewHolder(ViewGroup parent, int type) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_description, parent, false);
        return new ToxicFragment.Holder(v);
    }

    @Override
    public void bindView(ToxicFragment.Holder h, final ToxicFragment.Item item) {
        h.mTxtTitle.setText(item.mResTitle);
        h.mTxtValue.setText(item.mValue);
    }

    /**
     * A single label/value row. mResTitle is a string resource id handed to TextView.setText(int),
     * so it must name an existing string resource rather than hold a plain number.
     */
    static class Item extends BaseItem {
        int mResTitle;
        String mValue;

        public Item(int resTitle, String value) {
            super(Type.ITEM);
            mResTitle = resTitle;
            mValue = value;
        }
    }

    static class Holder extends BaseListFragment.Holder {
        @BindView(R.id.txtTitle)
        TextView mTxtTitle;

        @BindView(R.id.txtValue)
        TextView mTxtValue;

        public Holder(View itemView) {
            super(itemView);
        }
    }
}
