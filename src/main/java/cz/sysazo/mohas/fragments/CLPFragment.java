/*
 * Builds the CLP tab's list for one substance by reading codes stored on the substance record and
 * resolving them through database tables into rows. initList appends sections in a fixed order,
 * and the list shows them in that order: CLP pictogram header, DSD pictogram header, signal word,
 * hazard classes, hazard statements, then four groups of precautionary statements. Every section
 * after the signal word is added only when its lookup returns rows; it gets an anchor and a title,
 * followed by code/text rows. createViewHolder and bindView draw each row from item_veta as a code
 * and its wording.
 */
package cz.sysazo.mohas.fragments;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import cz.sysazo.mohas.BaseItem;
import cz.sysazo.mohas.Logger;
import cz.sysazo.mohas.R;
import cz.sysazo.mohas.db.model.mohas.MDsdSymboly;
import cz.sysazo.mohas.db.model.mohas.MHVety;
import cz.sysazo.mohas.db.model.mohas.MKlasTridyNebezpecnosti;
import cz.sysazo.mohas.db.model.mohas.MLatkyInfo;
import cz.sysazo.mohas.db.model.mohas.MOznacTridyNebezpecnosti;
import cz.sysazo.mohas.db.model.mohas.MPVety;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

public class CLPFragment extends BaseListFragment<CLPFragment.Item, CLPFragment.Holder> {
    @Override
    void initList() {
        try {
            MLatkyInfo latka = getLatka();

            // klasifikace CLP
            try {
                // A failure anywhere in this CLP block is caught as any Exception and logged, so
                // the DSD section and everything after it still run.
                List<MOznacTridyNebezpecnosti> oznaceniList = getList(getDB().getOznaceniTridyNebDao(), "key", latka.getOznacTridyNebezpecnosti());
                List<byte[]> symboly = null;

                // symboly stays null when nothing matched, so addHeader then receives null rather
                // than an empty list. The CLP header is added in both cases.
                if (oznaceniList.size() > 0) {
                    symboly = new ArrayList<>();
                    for (MOznacTridyNebezpecnosti oznaceniTridy : oznaceniList) {
                        symboly.add(oznaceniTridy.getSymbol());
                    }
                }

                addHeader(R.string.klasifikace_clp, symboly, false);
            } catch (Exception e) {
                Logger.log(e);
            }

            // klasifikace DSD
            try {
                // Unlike the CLP header, the DSD header is added only when at least one symbol was
                // found. This block catches only SQLException.
                List<byte[]> symboly = new ArrayList<>();

                String oznaceni = latka.getOznaceni();
                if (!TextUtils.isEmpty(oznaceni)) {
                    for (String key : getKeys(oznaceni)) {
                        // Entries beginning with "R: " or "S: " are skipped. Every other entry is
                        // treated as a "; "-separated list of symbol keys.
                        if (key.startsWith("R: ") || key.startsWith("S: ")) {
                            continue;
                        }

                        // For example "A; B" splits into ["A", "B"], and one IN query on the key
                        // column returns the symbols for both. Keys that have no row add nothing.
                        String[] aKeys = key.split("; ");

                        List<MDsdSymboly> dsdSymboly = getDB().getDsdSymbolyDao().queryBuilder().where().in("key", aKeys).query();

                        if (dsdSymboly.size() > 0) {
                            for (MDsdSymboly dsdSymbol : dsdSymboly) {
                                symboly.add(dsdSymbol.getSymbol());
                            }
                        }
                    }
                }

                if (symboly.size() > 0) {
                    addHeader(R.string.dsd, symboly, false);
                }
            } catch (SQLException e) {
                Logger.log(e);
            }

            // signální slovo
            String signalniSlovo = latka.getSignalniSlovo();
            // The signal word section is always added. A null or empty value shows the
            // neni_definovane string instead.
            addAnchor(R.string.signalni_slovo);
            addTitle(getString(R.string.signalni_slovo),  TextUtils.isEmpty(signalniSlovo) ? getString(R.string.neni_definovane) : signalniSlovo);

            // klasifikační třídy nebezpečnosti
            List<MKlasTridyNebezpecnosti> tridyNebezpecnosti = getList(getDB().getTridyNebezpecnostiDao(), "key", latka.getKlasTridyNebezpecnosti());
            // getList gets the key column and the substance's stored classification value. The
            // section appears only if the call returns rows.
            if (tridyNebezpecnosti.size() > 0) {
                addAnchor(R.string.klas_tridy_nebezpecnosti);
                addTitle(R.string.klas_tridy_nebezpecnosti);

                for (MKlasTridyNebezpecnosti tridaNebezpecnosti : tridyNebezpecnosti) {
                    addItem(new Item(tridaNebezpecnosti.getKey(), tridaNebezpecnosti.getValue()));
                }
            }

            // věty nebezpečnosti
            List<MHVety> hVety = getList(getDB().getHVetyDao(), "key", latka.getKlasHVety());
            if (hVety.size() > 0) {
                addAnchor(R.string.vety_nebezpectnost);
                addTitle(R.string.vety_nebezpectnost);

                for (MHVety hVeta : hVety) {
                    addItem(new Item(hVeta.getKey(), hVeta.getValue()));
                }
            }

            // bezpečnostní pokyny

            // prevence
            List<MPVety> prevence = getList(getDB().getPVetyDao(), "kod", latka.getPVetyPrevence());
            // The prevention group also adds the anchor for the whole precautionary section, so
            // that anchor exists only when prevention rows exist. Precautionary statements are
            // matched on the kod column, not key, and are shown with their general instruction
            // text.
            if (prevence.size() > 0) {
                addAnchor(R.string.pvety_bezpecne_zachazeni);
                addAnchor(R.string.pvety_prevence, true);
                addTitle(R.string.pvety_bezpecne_zachazeni, R.string.pvety_prevence);
                for (MPVety pVeta : prevence) {
                    addItem(new Item(pVeta.getKod(), pVeta.getPokynyVseobecne()));
                }
            }

            // reakce
            List<MPVety> reakce = getList(getDB().getPVetyDao(), "kod", latka.getPVetyReakce());
            // Each later group repeats the shared precautionary title paired with its own subtitle
            // and adds only its own anchor.
            if (reakce.size() > 0) {
                addAnchor(R.string.pvety_reakce, true);
                addTitle(R.string.pvety_bezpecne_zachazeni, R.string.pvety_reakce);
                for (MPVety pVeta : reakce) {
                    addItem(new Item(pVeta.getKod(), pVeta.getPokynyVseobecne()));
                }
            }

            // skladování
            List<MPVety> skladovani = getList(getDB().getPVetyDao(), "kod", latka.getPVetySkladovani());
            if (skladovani.size() > 0) {
                addAnchor(R.string.pvety_skladovani, true);
                addTitle(R.string.pvety_bezpecne_zachazeni, R.string.pvety_skladovani);
                for (MPVety pVeta : skladovani) {
                    addItem(new Item(pVeta.getKod(), pVeta.getPokynyVseobecne()));
                }
            }

            // odstraňování
            List<MPVety> odstranovani = getList(getDB().getPVetyDao(), "kod", latka.getPVetyOdstranovani());
            if (odstranovani.size() > 0) {
                addAnchor(R.string.pvety_odstranovani, true);
                addTitle(R.string.pvety_bezpecne_zachazeni, R.string.pvety_odstranovani);
                for (MPVety pVeta : odstranovani) {
                    addItem(new Item(pVeta.getKod(), pVeta.getPokynyVseobecne()));
                }
            }
        } catch (SQLException e) {
            // Only SQLException reaches here. It is printed rather than logged, and rows appended
            // before the failing query stay in the list.
            e.printStackTrace();
        }
    }

    @Override
    public Holder createViewHolder(ViewGroup parent, int viewType) {
        // Every row uses item_veta whatever viewType is.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_veta, parent, false);
        return new Holder(v);
    }

    @Override
    public void bindView(Holder holder, Item item) {
        holder.mTxtKey.setText(item.mKey);
        holder.mTxtValue.setText(item.mVeta);
    }

    @Override
    protected boolean hasAnchors() {
        return true;
    }

    public static class Holder extends BaseListFragment.Holder {
        @BindView(R.id.txtKey)
        TextView mTxtKey;
        @BindView(R.id.txtValue)
        TextView mTxtValue;

        public Holder(View itemView) {
            super(itemView);
        }
    }

    public static class Item extends BaseItem {
        /**
         * mKey holds the code (class key, H code or P kod) and mVeta its wording. bindView passes
         * both straight to setText.
         */
        String mKey;
        String mVeta;

        public Item(String key, String veta) {
            super(Type.ITEM);
            this.mKey = key;
            this.mVeta = veta;
        }
    }
}
