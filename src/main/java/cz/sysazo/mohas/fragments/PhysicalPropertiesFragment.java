/*
 * Lists the physical properties of one substance as a titled block of label and value rows.
 * initList adds a heading and then thirteen rows in a fixed order, each pairing a string-resource
 * label with one property of the substance from getLatka. bindView writes the label and value into
 * the item_description layout.
 */
package cz.sysazo.mohas.fragments;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import cz.sysazo.mohas.BaseItem;
import cz.sysazo.mohas.R;
import cz.sysazo.mohas.db.model.mohas.MLatkyInfo;

/**
 * Fragment, that shows physical properties of the substance.
 */
public class PhysicalPropertiesFragment extends BaseListFragment<PhysicalPropertiesFragment.Item, PhysicalPropertiesFragment.Holder> {

    @Override
    void initList() {
        MLatkyInfo latka = getLatka();
        addTitle(R.string.physics_propertis);
        // Rows are added even when a property is null, so every label is shown, and a null value
        // leaves the value text empty.
        addItem(new Item(R.string.vzhled, latka.getVzhled()));
        addItem(new Item(R.string.bod_tani, latka.getBodTani()));
        addItem(new Item(R.string.bod_varu, latka.getBodVaru()));
        addItem(new Item(R.string.hustota, latka.getHustota()));
        addItem(new Item(R.string.mol_hmotnost, latka.getMolarniHmotnost()));
        addItem(new Item(R.string.dolni_mez_vybuch, latka.getDolniMezVybusnosti()));
        addItem(new Item(R.string.horni_mez_vybuc, latka.getHorniMezVybusnosti()));
        addItem(new Item(R.string.rel_hustota_par, latka.getRelativniHustotaPar()));
        addItem(new Item(R.string.tenze_par, latka.getTenzePar()));
        addItem(new Item(R.string.tep_vzniceni, latka.getTeplotaVzniceni()));
        addItem(new Item(R.string.tep_vzplanuti, latka.getTeplotaVzplanuti()));
        addItem(new Item(R.string.kriticka_teplota, latka.getKritickaTeplota()));
        addItem(new Item(R.string.rozpustnost, latka.getRozpustnost()));
    }

    @Override
    public Holder createViewHolder(ViewGroup parent, int viewType) {
        View item = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_description, parent, false);
        return new Holder(item);
    }

    @Override
    public void bindView(Holder holder, Item item) {
        // mResTitle is a string resource id, so this setText overload loads the text from
        // resources.
        holder.mTxtTitle.setText(item.mResTitle);
        holder.mTxtValue.setText(item.mValue);
    }

    //region MODEL

    static class Item extends BaseItem {
        int mResTitle;
        String mValue;

        public Item(int mResTitle, String value) {
            super(Type.ITEM);
            this.mResTitle = mResTitle;
            // Null is left as null because calling replaceAll on it would throw. Otherwise each |
            // becomes a line break, so "10|20" is stored as two lines.
            if (value != null) {
                this.mValue = value.replaceAll("\\|", "\n");
            }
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
