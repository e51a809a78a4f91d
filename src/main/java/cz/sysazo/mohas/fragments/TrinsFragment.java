/*
 * Lists the entries linked to the current MLatkyInfo in three groups, one per stupen value, and
 * puts an anchor and a title before each group that has entries. initList builds the rows,
 * createViewHolder inflates an item_veta row, and bindView writes an Item's key and text into it.
 * hasAnchors returning true tells the base list that anchors are present.
 */
package cz.sysazo.mohas.fragments;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.j256.ormlite.stmt.QueryBuilder;

import cz.sysazo.mohas.BaseItem;
import cz.sysazo.mohas.R;
import cz.sysazo.mohas.db.model.mohas.MLatkyInfo;
import cz.sysazo.mohas.db.model.mohas.MTrins;

import java.util.List;

public class TrinsFragment extends BaseListFragment<TrinsFragment.Item, TrinsFragment.Holder> {

    @Override
    void initList() throws Exception {
        MLatkyInfo latka = getLatka();
        // One builder, ordered by _id ascending, is passed to all three getList calls, each time
        // with a different stupen value.
        QueryBuilder<MTrins, Long> query = getDB().getTrinsDao().queryBuilder().orderBy("_id", true);

        List<MTrins> trins1 = getList(query, "_id", latka.getTrinsStupen1());
        // An empty group adds no anchor, title or rows.
        if (trins1.size() > 0) {
            addAnchor(R.string.trins_stupen_1);
            addTitle(R.string.trins_stupen_1);
            for (MTrins item : trins1) {
                addItem(new Item(item.getKey(), item.getText()));
            }
        }

        List<MTrins> trins2 = getList(query, "_id", latka.getTrinsStupen2());
        if (trins2.size() > 0) {
            addAnchor(R.string.trins_stupen_2);
            addTitle(R.string.trins_stupen_2);
            for (MTrins item : trins2) {
                addItem(new Item(item.getKey(), item.getText()));
            }
        }

        List<MTrins> trins3 = getList(query, "_id", latka.getTrinsStupen3());
        if (trins3.size() > 0) {
            addAnchor(R.string.trins_stupen_3);
            addTitle(R.string.trins_stupen_3);
            for (MTrins item : trins3) {
                addItem(new Item(item.getKey(), item.getText()));
            }
        }
    }

    @Override
    public Holder createViewHolder (ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_veta, parent, false);
        return new Holder(view);
    }

    @Override
    public void bindView (Holder holder, TrinsFragment.Item item) {
        // mKey and mVeta are set from MTrins getKey and getText in initList.
        holder.mTxtKey.setText(item.mKey);
        holder.mTxtValue.setText(item.mVeta);
    }

    @Override
    protected boolean hasAnchors() {
        return true;
    }

    /**
     * Row holding one entry's key and text; the supertype is given Type.ITEM.
     */
    public static class Item extends BaseItem {
        String mKey;
        String mVeta;

        public Item (String key, String veta) {
            super(Type.ITEM);
            mKey = key;
            mVeta = veta;
        }
    }

    /**
     * TrinsFragment$Holder_ViewBinding fills both views from txtKey and txtValue.
     */
    public static class Holder extends BaseListFragment.Holder {
        @BindView(R.id.txtKey)
        TextView mTxtKey;
        @BindView(R.id.txtValue)
        TextView mTxtValue;

        public Holder(View itemView) {
            super(itemView);
        }
    }
}
