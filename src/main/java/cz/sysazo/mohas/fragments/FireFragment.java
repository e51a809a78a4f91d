/*
 * Builds the fire tab for one substance from three optional fields: firefighting instructions, a
 * HAZCHEM code expanded into one explanation line per code character, and the flammability class.
 * Each present field gets an anchor and a title; the HAZCHEM explanation becomes one vertical row
 * titled with the raw code. If none of them added anything, initList checks whether an ERG guide
 * exists, and getTextInfo then returns a clickable message that switches the detail activity to
 * another tab. Rows pick one of two layouts through their vertical flag, via getItemViewType and
 * createViewHolder.
 */
package cz.sysazo.mohas.fragments;

import android.text.Spannable;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import cz.sysazo.mohas.BaseItem;
import cz.sysazo.mohas.R;
import cz.sysazo.mohas.db.model.mohas.MErg2012Guide;
import cz.sysazo.mohas.db.model.mohas.MLatkyInfo;

public class FireFragment extends BaseListFragment<FireFragment.Item, FireFragment.Holder> {
    /**
     * Written only by initList when the list is empty and read by getTextInfo. Otherwise it keeps
     * its current value, which starts as false.
     */
    private boolean mHasErg;

    @Override
    void initList() throws Exception {
        MLatkyInfo latka = getLatka();

        // TextUtils.isEmpty treats null and "" alike, so both skip this section.
        if (!TextUtils.isEmpty(latka.getHaseniPokyny())) {
            addAnchor(R.string.fire);
            addTitle(getString(R.string.fire), latka.getHaseniPokyny());
        }

        String hazChem = latka.getHAZCHEM();
        if (!TextUtils.isEmpty(hazChem)) {
            addAnchor(R.string.hazchem);
            addTitle(R.string.hazchem);

            StringBuilder sbValue = new StringBuilder();

            // bracketed numbers are left out of the explanation
            char[] chars = hazChem.replaceAll("\\([\\d]+\\)", "").toCharArray();
            // letters are explained only once a digit or '+' has appeared
            boolean isNext = false;
            // Worked example: "2(14)WE" becomes the characters 2, W, E. The 2 writes "2 - " plus
            // the hazchem_2 text and sets isNext, then W and E each write their own line.
            // Parentheses holding anything other than digits are not removed.
            for (int i = 0; i < chars.length; i++) {
                char ch = chars[i];

                // Every digit and '+' is printed followed by " - ". Only 1 to 4 and '+' have
                // explanation text, so '7' yields "7 - " with nothing after it.
                if (Character.isDigit(ch) || ch == '+') {

                    sbValue.append(Character.toString(ch));
                    sbValue.append(" - ");

                    switch (ch) {
                        case '1':
                            sbValue.append(getString(R.string.hazchem_1));
                            break;
                        case '2':
                            sbValue.append(getString(R.string.hazchem_2));
                            break;
                        case '3':
                            sbValue.append(getString(R.string.hazchem_3));
                            break;
                        case '4':
                            sbValue.append(getString(R.string.hazchem_4));
                            break;
                        case '+':
                            sbValue.append(getString(R.string.hazchem_plus));
                            break;
                    }
                    sbValue.append("\n");
                    // Letters are decoded only from the first digit or '+' onward. Letters before
                    // that produce no output, not even a newline.
                    isNext = true;
                } else if (isNext) {
                    switch (ch) {
                        case 'P':
                            sbValue.append(Character.toString(ch));
                            sbValue.append(" - ");
                            sbValue.append(getString(R.string.hazchem_P));
                            break;
                        case 'E':
                            sbValue.append(Character.toString(ch));
                            sbValue.append(" - ");
                            sbValue.append(getString(R.string.hazchem_E));
                            break;
                        case 'S':
                            // A doubled S, T, Y or Z is read as one code and the second letter is
                            // skipped. "SS" gives one SS line; "SSS" gives SS then S.
                            if (i + 1 < chars.length && chars[i + 1] == 'S') {
                                // The bounds check before this sends a final S to the
                                // single-letter branch instead of reading past the end of the
                                // array.
                                sbValue.append("SS - ");
                                sbValue.append(getString(R.string.hazchem_SS));
                                i++;
                            } else {
                                sbValue.append(Character.toString(ch));
                                sbValue.append(" - ");
                                sbValue.append(getString(R.string.hazchem_S));
                            }
                            break;
                        case 'T':
                            if (i + 1 < chars.length && chars[i + 1] == 'T') {
                                sbValue.append("TT - ");
                                sbValue.append(getString(R.string.hazchem_TT));
                                i++;
                            } else {
                                sbValue.append(Character.toString(ch));
                                sbValue.append(" - ");
                                sbValue.append(getString(R.string.hazchem_T));
                            }
                            break;
                        case 'W':
                            sbValue.append(Character.toString(ch));
                            sbValue.append(" - ");
                            sbValue.append(getString(R.string.hazchem_W));
                            break;
                        case 'X':
                            sbValue.append(Character.toString(ch));
                            sbValue.append(" - ");
                            sbValue.append(getString(R.string.hazchem_X));
                            break;
                        case 'Y':
                            if (i + 1 < chars.length && chars[i + 1] == 'Y') {
                                sbValue.append("YY - ");
                                sbValue.append(getString(R.string.hazchem_YY));
                                i++;
                            } else {
                                sbValue.append(Character.toString(ch));
                                sbValue.append(" - ");
                                sbValue.append(getString(R.string.hazchem_Y));
                            }
                            break;
                        case 'Z':
                            if (i + 1 < chars.length && chars[i + 1] == 'Z') {
                                sbValue.append("ZZ - ");
                                sbValue.append(getString(R.string.hazchem_ZZ));
                                i++;
                            } else {
                                sbValue.append(Character.toString(ch));
                                sbValue.append(" - ");
                                sbValue.append(getString(R.string.hazchem_Z));
                            }
                            break;
                        case 'R':
                            sbValue.append(Character.toString(ch));
                            sbValue.append(" - ");
                            sbValue.append(getString(R.string.hazchem_R));
                            break;
                    }

                    // Every character that reaches this branch ends a line. An unlisted character
                    // such as a space, a lowercase letter or a leftover parenthesis therefore
                    // leaves an empty line.
                    sbValue.append("\n");
                }
            }
            // The title keeps the original code, brackets included, while the explanation omits
            // them. vertical=true makes getItemViewType return 0, which inflates the vertical
            // layout.
            addItem(new Item(hazChem, sbValue.toString(), true));
        }

        // Only null skips this section. The class value is passed as the format argument of
        // trida_horlaviny_text.
        if (latka.getTridaHorlaviny() != null) {
            addAnchor(R.string.trida_horlaviny);
            addTitle(getString(R.string.trida_horlaviny), getString(R.string.trida_horlaviny_text, latka.getTridaHorlaviny()));
        }


        // Runs only when getListSize() reports that nothing was added above.
        if (getListSize() == 0) {
            mHasErg = false;
            if (getLatka().getErg2012Guide() != null) {
                MErg2012Guide guide = getDB().getErg2012GuidesDao().queryBuilder().where().eq("key", getLatka().getErg2012Guide()).queryForFirst();
                // Only the guide's existence is checked here. A guide with null text still sets
                // mHasErg, although ErgFragment shows no row for it.
                if (guide != null) {
                    mHasErg = true;
                }
            }
        }
    }

    @Override
    protected CharSequence getTextInfo() {
        if (!mHasErg) {
            return super.getTextInfo();
        }

        // The whole message is one clickable span from 0 to its length. SPAN_EXCLUSIVE_EXCLUSIVE
        // keeps text inserted at either edge outside the span.
        Spannable ss = Spannable.Factory.getInstance().newSpannable(getString(R.string.more_info_in_erg));

        ss.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // The click switches the hosting detail activity to tab index 6. The number is
                // written inline and not taken from any constant here.
                getDetailActivity().setTab(6);
            }
        }, 0, ss.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        return ss;
    }

    @Override
    public Holder createViewHolder(ViewGroup parent, int viewType) {
        // viewType 1 (non-vertical items) inflates item_description, and any other value inflates
        // item_description_vertical. Both layouts need txtTitle and txtValue TextViews, because
        // the holder binds both as required views.
        View v = LayoutInflater.from(parent.getContext()).inflate(viewType == 1 ? R.layout.item_description : R.layout.item_description_vertical, parent, false);
        return new Holder(v);
    }

    @Override
    public void bindView(Holder holder, Item item) {
        holder.mTxtTitle.setText(item.mTitle);
        holder.mTxtValue.setText(item.mValue);
    }

    @Override
    public int getItemViewType(Item item) {
        return item.mVertical ? 0 : 1;
    }

    @Override
    protected boolean hasAnchors() {
        return true;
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

    static class Item extends BaseItem {
        String mTitle;
        String mValue;
        /**
         * Defaults to false, so the two-argument constructor gives non-vertical rows. Only the
         * HAZCHEM row passes true.
         */
        boolean mVertical = false;

        public Item(String title, String value) {
            super(Type.ITEM);

            this.mTitle = title;
            this.mValue = value;
        }

        public Item(String title, String value, boolean vertical) {
            super(Type.ITEM);

            this.mTitle = title;
            this.mValue = value;
            this.mVertical = vertical;
        }
    }
}
