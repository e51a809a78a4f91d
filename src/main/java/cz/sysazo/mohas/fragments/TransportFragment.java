/*
 * Builds the transport tab of a substance in display order. It starts with a header of warning
 * symbol images and an optional identification table rendered to an image, followed by sections
 * for the ADR/RID, IATA and IMDG rows loaded by the substance id. The private addHeader(List),
 * together with mHasHeader, makes sure the common transport header is added at most once per load,
 * by whichever step reaches it first. Rows are Items with a label resource and a value. bindView
 * fills the description layout and, for clickable IMDG instruction rows, opens ImdgDetailActivity
 * with the row's text.
 */
package cz.sysazo.mohas.fragments;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.j256.ormlite.dao.GenericRawResults;

import cz.sysazo.mohas.BaseItem;
import cz.sysazo.mohas.R;
import cz.sysazo.mohas.activities.ImdgDetailActivity;
import cz.sysazo.mohas.db.model.mohas.MAdrRid;
import cz.sysazo.mohas.db.model.mohas.MAdrRidSymboly;
import cz.sysazo.mohas.db.model.mohas.MIata;
import cz.sysazo.mohas.db.model.mohas.MImdg;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class TransportFragment extends BaseListFragment<TransportFragment.Item, TransportFragment.Holder> {
    /**
     * True once addHeader(List) has added the common transport header in the current load; later
     * calls then do nothing.
     */
    private boolean mHasHeader = false;

    @Override
    void initList() throws Exception {
        // a reload of the tab's view adds its header again
        mHasHeader = false;
        List<MAdrRid> adrList = getDB().getAdrDao().queryBuilder().where().eq("latka_id", getLatka().getId()).query();
        String symbolId = null;

        // warning symbol keys of all ADR/RID rows of the substance, joined by "|"
        GenericRawResults<String[]> raw = getDB().getAdrDao().queryRaw("SELECT GROUP_CONCAT(vystrazne_symboly, \"|\") FROM adr_rid WHERE latka_id = ? GROUP BY latka_id", String.valueOf(getLatka().getId()));

        // With GROUP BY latka_id, a substance without ADR rows yields no group and no first
        // result, so the symbol header is skipped.
        String[] result = raw.getFirstResult();
        if (result != null && result.length > 0) {
            symbolId = result[0];
            List<MAdrRidSymboly> aList = getList(getDB().getAdrSymbolyDao(), "key", symbolId);
            // Symbols without image data are dropped, and the header is still added with whatever
            // images remain, possibly an empty list.
            if (aList.size() > 0) {
                List<byte[]> symbols = new ArrayList<>();

                for (MAdrRidSymboly s : aList) {
                    if (s.getSymbol() != null)
                        symbols.add(s.getSymbol());
                }

                // As the first addHeader(List) call of the load, this one sets the common header
                // with its images. The later addHeader(null) calls then do nothing.
                addHeader(symbols);
            }
        }

        String adrKemler = getLatka().getADRKEMLER();
        String adrUn = getLatka().getUN();

        // The identification table is built when either the Kemler value or the UN value is
        // present. A missing value is shown as "-".
        if (!TextUtils.isEmpty(adrKemler) || !TextUtils.isEmpty(adrUn)) {
            View view = View.inflate(getActivity(), R.layout.item_transport_identification, null);
            ((TextView) view.findViewById(R.id.txtKemler)).setText(TextUtils.isEmpty(adrKemler) ? "-" : adrKemler);
            ((TextView) view.findViewById(R.id.txtUN)).setText(TextUtils.isEmpty(adrUn) ? "-" : adrUn);

            // The view is never attached to a window, so it is measured with UNSPECIFIED specs to
            // take its content size and then laid out before drawing. Without these steps it would
            // have zero size and no drawing cache to read.
            view.setDrawingCacheEnabled(true);
            view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
            view.buildDrawingCache(true);

            Bitmap b = view.getDrawingCache();
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            // PNG is lossless, so the quality argument of 100 has no effect. The resulting bytes
            // become the single image of a separate header.
            b.compress(Bitmap.CompressFormat.PNG, 100, bos);

            // This header has its own title. If no symbols were found, it comes before the common
            // transport header, which is then added by the first section below.
            addHeader(R.string.preprava_identifikacni_tabulka, Collections.singletonList(bos.toByteArray()), false);
        }

        if (adrList.size() > 0) {
            // Adds the common header without images when no symbol header was added earlier.
            addHeader(null);

            addAnchor(R.string.preprava_sil_zel);

            for (MAdrRid d : adrList) {
                addAnchor(d.getVerze(), true);
                // The title follows the version prefix: a version starting with "RID" picks
                // preprava_zel, one starting with "ADR" picks preprava_sil, and any other text
                // picks preprava_sil_zel.
                addTitle(getString(d.getVerze().startsWith("ADR") ? R.string.preprava_sil : d.getVerze().startsWith("RID") ? R.string.preprava_zel : R.string.preprava_sil_zel), d.getVerze());

                // Every row of a version is added, even if its value is empty.
                addItem(new Item(R.string.name, d.getNazevCZ()));
                addItem(new Item(R.string.trida, d.getTrida()));
                addItem(new Item(R.string.klasifikacni_kod, d.getKlasifikacniKod()));
                addItem(new Item(R.string.obalova_skupina, d.getObalovaSkupina()));
                addItem(new Item(R.string.bezpecnostni_znacka, d.getBezpecnostniZnacka()));
                addItem(new Item(R.string.zvlastni_ustanoveni, d.getZvlastniUstanoveni()));
                addItem(new Item(R.string.id_nebezpecnosti, d.getIdNebezpecnosti()));
                addItem(new Item(R.string.prepravni_kategorie, d.getPrepravniKategorie()));
                addItem(new Item(R.string.omezeni_tunely, d.getOmezeniTunely()));
                addItem(new Item(R.string.omezene_mnozstvi, d.getOmezeneMnozstvi()));
                addItem(new Item(R.string.vynate_mnozstvi, d.getVynateMnozstvi()));
                addItem(new Item(R.string.pokyny_baleni, d.getPokynyBaleni()));
                addItem(new Item(R.string.zvlastni_ustanoveni_baleni, d.getZvlastniUstanoveniBaleni()));
                addItem(new Item(R.string.ustanoveni_spol_baleni, d.getUstanoveniSpolBaleni()));
            }
        }

        // IATA and IMDG rows are loaded by substance id independently of the ADR rows. Each
        // section is shown only when its own list is non-empty.
        List<MIata> iataList = getDB().getIataDao().queryBuilder().where().eq("latka_id", getLatka().getId()).query();
        if (iataList.size() > 0) {
            addHeader(null);

            addAnchor(R.string.preprava_letecka);

            for (MIata d : iataList) {
                addAnchor(d.getVerze(), true);
                addTitle(getString(R.string.preprava_letecka), d.getVerze());

                addItem(new Item(R.string.verze_IATA, d.getVerze()));
                addItem(new Item(R.string.nazev, d.getNazev()));
                addItem(new Item(R.string.trida_iata, d.getTridaIata()));
                addItem(new Item(R.string.stitky, d.getStitky()));
                addItem(new Item(R.string.obalova_skupina, d.getObalovaSkupina()));
                addItem(new Item(R.string.nouzova_opatreni, d.getNouzovaOpatreni()));
                addItem(new Item(R.string.zvlastni_ustanoveni, d.getZvlastniUstanoveni()));

                addItem(new Item(R.string.os_nakl_vynate_mnozstvi, d.getOsNaklVynateMnozstvi()));
                addItem(new Item(R.string.os_nakl_omez_mnozstvi_pokyny, d.getOsNaklOmezMnozstviPokyny()));
                addItem(new Item(R.string.os_nakl_omez_mnozstvi, d.getOsNaklOmezMnozstvi()));
                addItem(new Item(R.string.os_nakl_pokyny, d.getOsNaklPokyny()));
                addItem(new Item(R.string.os_nakl_mnozstvi, d.getOsNaklMnozstvi()));

                addItem(new Item(R.string.nakl_pokyny, d.getNaklPokyny()));
                addItem(new Item(R.string.nakl_mnozstvi, d.getNaklMnozstvi()));
            }
        }

        List<MImdg> imdgList = getDB().getImdgDao().queryBuilder().where().eq("latka_id", getLatka().getId()).query();
        if (imdgList.size() > 0) {
            addHeader(null);

            addAnchor(R.string.preprava_namorni);

            for (MImdg d : imdgList) {
                addAnchor(d.getVerze(), true);
                addTitle(getString(R.string.preprava_namorni), d.getVerze());

                addItem(new Item(R.string.verze_IMDG, d.getVerze()));
                addItem(new Item(R.string.trida_imdg, d.getTridaImdg()));
                addItem(new Item(R.string.obalova_skupina, d.getObalovaSkupina()));
                addItem(new Item(R.string.vedlejsi_nebezpeci, d.getVedlejsiNebezpeci()));
                addItem(new Item(R.string.zvlastni_ustanoveni, d.getZvlastniUstanoveni()));
                addItem(new Item(R.string.omezene_mnozstvi, d.getOmezeneMnozstvi()));
                // The fire and leak instructions are added only when non-empty, and they are
                // clickable so their text can be opened in ImdgDetailActivity. Packing
                // instructions are also added only when non-empty, but they stay plain.
                if (!TextUtils.isEmpty(d.getPokynyPozar()))
                    addItem(new Item(R.string.pokyny_pozar, d.getPokynyPozar(), true));
                if (!TextUtils.isEmpty(d.getPokynyUnik()))
                    addItem(new Item(R.string.pokyny_unik, d.getPokynyUnik(), true));
                if (!TextUtils.isEmpty(d.getPokynyBaleni()))
                    addItem(new Item(R.string.pokyny_baleni, d.getPokynyBaleni(), false));
            }
        }
    }

    // adds the common transport header only once
    private void addHeader(List<byte[]> listImages) {
        if (!mHasHeader) {
            addHeader(R.string.preprava, listImages, false);
            mHasHeader = true;
        }
    }

    @Override
    protected boolean hasAnchors() {
        return true;
    }

    @Override
    public Holder createViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_description, parent, false);
        return new Holder(v);
    }

    @Override
    public void bindView(Holder h, final Item item) {
        h.mTxtTitle.setText(item.mResTitle);
        h.mTxtValue.setText(item.mValue);

        // Holders are reused, so both branches set the listener and the drawable. The else branch
        // clears any listener and icon that a recycled row may still carry from a clickable item.
        if (item.mClickable) {
            h.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The row's value text, not an id, is what gets passed to the detail activity.
                    ImdgDetailActivity.start(getActivity(), item.mValue);
                }
            });
            h.mTxtValue.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.ico_detail), null, null, null);
        } else {
            h.itemView.setOnClickListener(null);
            h.mTxtValue.setCompoundDrawables(null, null, null, null);
        }
    }

    /**
     * A label/value row. mResTitle is a string resource id, and mClickable marks rows that open
     * the detail screen; the two-argument constructor always sets it to false.
     */
    static class Item extends BaseItem {
        int mResTitle;
        String mValue;
        boolean mClickable;

        public Item(int resTitle, String value) {
            super(Type.ITEM);
            mResTitle = resTitle;
            mValue = value;
            mClickable = false;
        }

        public Item(int resTitle, String value, boolean clickable) {
            super(Type.ITEM);
            mResTitle = resTitle;
            mValue = value;
            mClickable = clickable;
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
