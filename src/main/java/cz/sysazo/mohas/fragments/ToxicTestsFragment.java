/*
 * Lists the toxicity tests stored for the current substance, grouped by toxicity type. initList
 * queries the test rows sorted by type and loads a key-to-text map of type names. It then walks
 * the rows once, adding an anchor and a title whenever the type changes and one Item per test.
 * bindView fills the four text views of the item layout from that Item.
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
import cz.sysazo.mohas.db.model.mohas.MToxicita;
import cz.sysazo.mohas.db.model.mohas.MToxicitaDruhy;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ToxicTestsFragment extends BaseListFragment<ToxicTestsFragment.Item, ToxicTestsFragment.Holder> {
    @Override
    void initList() throws Exception {
        MLatkyInfo latka = getLatka();
        List<MToxicita> tests = getDB().getToxicitaDao().queryBuilder().orderBy("typ_toxicity", true).where().eq("latka_id", latka.getId()).query();
        Map<String, String> toxicityNames = null;

        // The name map is built only when there are tests. With no rows, nothing at all is added
        // to the list.
        if (tests.size() > 0) {
            addAnchor(R.string.testy);
            toxicityNames = new HashMap<>();

            for (MToxicitaDruhy t : getDB().getToxicitaDruhyDao().queryForAll()) {
                toxicityNames.put(t.getKey(), t.getText());
            }
        }

        String currentType = null;
        // Sorting by type keeps equal types together, so a new title appears only where the type
        // changes: types A, A, B give titles for A and B and three test rows. A row with a null
        // type starts no group and is listed under the current one.
        for (MToxicita t : tests) {
            if (t.getTypToxicity() != null && !t.getTypToxicity().equals(currentType)) {
                currentType = t.getTypToxicity();
                String title = toxicityNames != null ? toxicityNames.get(currentType) : null;

                // Falls back to the raw type key when the map has no text for it.
                if (title == null)
                    title = currentType;

                addAnchor(title, true);
                addTitle(getString(R.string.testy), title);
            }

            addItem(new Item(t.getTypTestu(), t.getOrganismus(), t.getZpusobPodani(), t.getDavka()));
        }
    }

    @Override
    protected boolean hasAnchors() {
        return true;
    }

    @Override
    public Holder createViewHolder(ViewGroup parent, int type) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_toxic, parent, false);
        return new Holder(v);
    }

    @Override
    public void bindView(Holder h, final Item item) {
        h.mTxtDavka.setText(item.mDavka);
        h.mTxtOrganismus.setText(item.mOrganismus);
        h.mTxtTypTestu.setText(item.mTypTestu);
        h.mTxtPodani.setText(item.mPodani);
    }

    static class Item extends BaseItem {
        String mTypTestu;
        String mOrganismus;
        String mPodani;
        String mDavka;

        public Item(String typTestu, String organismus, String podani, String davka) {
            super(Type.ITEM);
            mTypTestu = typTestu;
            mOrganismus = organismus;
            mPodani = podani;
            mDavka = davka;
        }
    }

    static class Holder extends BaseListFragment.Holder {
        @BindView(R.id.txtDavka)
        TextView mTxtDavka;

        @BindView(R.id.txtTypTestu)
        TextView mTxtTypTestu;

        @BindView(R.id.txtPodani)
        TextView mTxtPodani;

        @BindView(R.id.txtOrganismus)
        TextView mTxtOrganismus;

        public Holder(View itemView) {
            super(itemView);
        }
    }
}
