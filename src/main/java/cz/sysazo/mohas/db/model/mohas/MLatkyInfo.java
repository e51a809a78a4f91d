/*
 * Holds one row of the latky_info table and carries it between Android components. ORMLite fills
 * the annotated fields from the columns named in each DatabaseField, and the public getters then
 * return those values unchanged. To send an instance through a Parcel, writeToParcel writes the 98
 * fields in a fixed order. The Parcel constructor, reached through CREATOR, reads them back in the
 * same order, so the two methods must always list the same fields, in the same sequence, with
 * matching read and write types. The class has no setters, so values come only from the database
 * mapping or from a Parcel.
 */
package cz.sysazo.mohas.db.model.mohas;

import android.os.Parcel;
import android.os.Parcelable;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/**
 * The persistent class for the latky_info database table.
 *
 */
@DatabaseTable(tableName = "latky_info")
public class MLatkyInfo implements Parcelable {

    /**
     * Android's Parcelable contract requires this public static field named CREATOR. The framework
     * finds it by reflection when it rebuilds an MLatkyInfo from a Parcel, for example when an
     * instance was put into an Intent or Bundle. Renaming it or making it non-static would stop
     * unparcelling from working.
     */
    public static final Creator<MLatkyInfo> CREATOR
            = new Creator<MLatkyInfo>() {
        // Hands the Parcel to the Parcel constructor, which reads the fields in the order
        // writeToParcel wrote them. The Parcel must be positioned at the first written value, the
        // mId long.
        public MLatkyInfo createFromParcel(Parcel in) {
            return new MLatkyInfo(in);
        }

        // Creates an empty array of the requested length, with every slot null. Android uses it
        // when unparcelling typed arrays of this class.
        public MLatkyInfo[] newArray(int size) {
            return new MLatkyInfo[size];
        }
    };

    /**
     * ORMLite assigns this key when a row is inserted, because generatedId is set. A new object
     * built with the no-arg constructor keeps the Java default 0 until then. It is the first value
     * in the Parcel layout and is written with writeLong, not writeString.
     */
    @DatabaseField(columnName = "_id", generatedId = true)
    protected long mId;

    /**
     * Like most columns below, this one is mapped to a plain String. Values that look numeric,
     * such as the physical constants and limits further down, are kept as stored text, and this
     * class does no parsing, unit handling or validation.
     */
    @DatabaseField(columnName = "nazev")
    protected String mNazev;

    @DatabaseField(columnName = "nazev_diakritika")
    protected String mNazevDiakritika;

    @DatabaseField(columnName = "indexove_cislo")
    protected String mIndexoveCislo;

    @DatabaseField(columnName = "ES")
    protected String mES;

    @DatabaseField(columnName = "CAS")
    protected String mCAS;

    @DatabaseField(columnName = "UN")
    protected String mUN;

    @DatabaseField(columnName = "HAZCHEM")
    protected String mHAZCHEM;

    @DatabaseField(columnName = "HAZCHEM_poznamka")
    protected String mHAZCHEMPoznamka;

    @DatabaseField(columnName = "NFPA")
    protected String mNFPA;

    @DatabaseField(columnName = "ADR_KEMLER")
    protected String mADRKEMLER;

    @DatabaseField(columnName = "sumarni_vzorec")
    protected String mSumarniVzorec;

    @DatabaseField(columnName = "funkcni_vzorec")
    protected String mFunkcniVzorec;

    @DatabaseField(columnName = "synonyma")
    protected String mSynonyma;

    @DatabaseField(columnName = "mezinarodni_identifikace")
    protected String mMezinarodniIdentifikace;

    @DatabaseField(columnName = "klas_tridy_nebezpecnosti")
    protected String mKlasTridyNebezpecnosti;

    @DatabaseField(columnName = "klas_h_vety")
    protected String mKlasHVety;

    @DatabaseField(columnName = "oznac_tridy_nebezpecnosti")
    protected String mOznacTridyNebezpecnosti;

    @DatabaseField(columnName = "oznac_h_vety")
    protected String mOznacHVety;

    @DatabaseField(columnName = "oznac_h_vety_dopln")
    protected String mOznacHVetyDopln;

    @DatabaseField(columnName = "spec_limity")
    protected String mSpecLimity;

    @DatabaseField(columnName = "pozn1")
    protected String mPozn1;

    @DatabaseField(columnName = "klasifikace")
    protected String mKlasifikace;

    @DatabaseField(columnName = "oznaceni")
    protected String mOznaceni;

    @DatabaseField(columnName = "koncentracni_limity")
    protected String mKoncentracniLimity;

    @DatabaseField(columnName = "pozn_pripr")
    protected String mPoznPripr;

    @DatabaseField(columnName = "p_vety_odstranovani")
    protected String mPVetyOdstranovani;

    @DatabaseField(columnName = "p_vety_reakce")
    protected String mPVetyReakce;

    @DatabaseField(columnName = "p_vety_skladovani")
    protected String mPVetySkladovani;

    @DatabaseField(columnName = "p_vety_prevence")
    protected String mPVetyPrevence;

    @DatabaseField(columnName = "signalni_slovo")
    protected String mSignalniSlovo;

    @DatabaseField(columnName = "reach_kategorie")
    protected String mReachKategorie;

    @DatabaseField(columnName = "bod_tani")
    protected String mBodTani;

    @DatabaseField(columnName = "bod_varu")
    protected String mBodVaru;

    @DatabaseField(columnName = "hustota")
    protected String mHustota;

    @DatabaseField(columnName = "index_lomu")
    protected String mIndexLomu;

    @DatabaseField(columnName = "molarni_hmotnost")
    protected String mMolarniHmotnost;

    @DatabaseField(columnName = "henryho_konstanta")
    protected String mHenryhoKonstanta;

    @DatabaseField(columnName = "dolni_mez_vybusnosti")
    protected String mDolniMezVybusnosti;

    @DatabaseField(columnName = "horni_mez_vybusnosti")
    protected String mHorniMezVybusnosti;

    @DatabaseField(columnName = "relativni_hustota_par")
    protected String mRelativniHustotaPar;

    @DatabaseField(columnName = "rozdelovaci_koeficient")
    protected String mRozdelovaciKoeficient;

    @DatabaseField(columnName = "rozpustnost")
    protected String mRozpustnost;

    @DatabaseField(columnName = "tenze_par")
    protected String mTenzePar;

    @DatabaseField(columnName = "teplota_vzniceni")
    protected String mTeplotaVzniceni;

    @DatabaseField(columnName = "teplota_vzplanuti")
    protected String mTeplotaVzplanuti;

    @DatabaseField(columnName = "kriticka_teplota")
    protected String mKritickaTeplota;

    @DatabaseField(columnName = "vzhled")
    protected String mVzhled;

    @DatabaseField(columnName = "ph")
    protected String mPh;

    @DatabaseField(columnName = "faktor_prepoctu_mgm3_ppm")
    protected String mFaktorPrepoctuMgm3Ppm;

    @DatabaseField(columnName = "erg2012_guide")
    protected String mErg2012Guide;

    @DatabaseField(columnName = "eric2013_guide")
    protected String mEric2013Guide;

    /**
     * One of only three primitive long fields, together with mId and mFavCounter. All the other
     * fields are Strings. Because of this, the Parcel methods must use writeLong and readLong at
     * its position (the 53rd value), not the string calls.
     */
    @DatabaseField(columnName = "trins")
    protected long mTrins;

    @DatabaseField(columnName = "trins_stupen_1")
    protected String mTrinsStupen1;

    @DatabaseField(columnName = "trins_stupen_2")
    protected String mTrinsStupen2;

    @DatabaseField(columnName = "trins_stupen_3")
    protected String mTrinsStupen3;

    @DatabaseField(columnName = "erpg_1")
    protected String mErpg1;

    @DatabaseField(columnName = "erpg_2")
    protected String mErpg2;

    @DatabaseField(columnName = "erpg_3")
    protected String mErpg3;

    @DatabaseField(columnName = "lel")
    protected String mLel;

    @DatabaseField(columnName = "hpk_10")
    protected String mHpk10;

    @DatabaseField(columnName = "hpk_60")
    protected String mHpk60;

    @DatabaseField(columnName = "hau_20")
    protected String mHau20;

    @DatabaseField(columnName = "hau_120")
    protected String mHau120;

    @DatabaseField(columnName = "limitni_mnozstvi_1")
    protected String mLimitniMnozstvi1;

    @DatabaseField(columnName = "limitni_mnozstvi_2")
    protected String mLimitniMnozstvi2;

    @DatabaseField(columnName = "PEL")
    protected String mPEL;

    @DatabaseField(columnName = "NPK_P")
    protected String mNPKP;

    @DatabaseField(columnName = "IDLH")
    protected String mIDLH;

    @DatabaseField(columnName = "exp_limity_pozn")
    protected String mExpLimityPozn;

    @DatabaseField(columnName = "toxicita_pokyny")
    protected String mToxicitaPokyny;

    @DatabaseField(columnName = "aegl1_10")
    protected String mAegl110;

    @DatabaseField(columnName = "aegl1_30")
    protected String mAegl130;

    @DatabaseField(columnName = "aegl1_60")
    protected String mAegl160;

    @DatabaseField(columnName = "aegl1_240")
    protected String mAegl1240;

    @DatabaseField(columnName = "aegl1_480")
    protected String mAegl1480;

    @DatabaseField(columnName = "aegl2_10")
    protected String mAegl210;

    @DatabaseField(columnName = "aegl2_30")
    protected String mAegl230;

    @DatabaseField(columnName = "aegl2_60")
    protected String mAegl260;

    @DatabaseField(columnName = "aegl2_240")
    protected String mAegl2240;

    @DatabaseField(columnName = "aegl2_480")
    protected String mAegl2480;

    @DatabaseField(columnName = "aegl3_10")
    protected String mAegl310;

    @DatabaseField(columnName = "aegl3_30")
    protected String mAegl330;

    @DatabaseField(columnName = "aegl3_60")
    protected String mAegl360;

    @DatabaseField(columnName = "aegl3_240")
    protected String mAegl3240;

    @DatabaseField(columnName = "aegl3_480")
    protected String mAegl3480;

    @DatabaseField(columnName = "aegl_jednotka")
    protected String mAeglJednotka;

    @DatabaseField(columnName = "eu_limit_8h_mg_m3")
    protected String mEuLimit8hMgM3;

    @DatabaseField(columnName = "eu_limit_8h_ppm")
    protected String mEuLimit8hPpm;

    @DatabaseField(columnName = "eu_limit_kratke_mg_m3")
    protected String mEuLimitKratkeMgM3;

    @DatabaseField(columnName = "eu_limit_kratke_ppm")
    protected String mEuLimitKratkePpm;

    @DatabaseField(columnName = "trida_horlaviny")
    protected String mTridaHorlaviny;

    @DatabaseField(columnName = "haseni_pokyny")
    protected String mHaseniPokyny;

    @DatabaseField(columnName = "pravni_predpisy")
    protected String mPravniPredpisy;

    @DatabaseField(columnName = "prvni_pomoc_pokyny")
    protected String mPrvniPomocPokyny;

    @DatabaseField(columnName = "data_source")
    protected String mDataSource;

    /**
     * Also a primitive long, so it cannot hold null in memory. It is the 97th value in the Parcel
     * layout, just before mKlicoveInfo.
     */
    @DatabaseField(columnName = "fav_counter")
    protected long mFavCounter;

    /**
     * The Java name does not follow the column name klicove_informace, so ORMLite relies on
     * columnName here. It is declared last and is also the last value written to and read from the
     * Parcel, which matches its position in both methods.
     */
    @DatabaseField(columnName = "klicove_informace")
    protected String mKlicoveInfo;

    /**
     * ORMLite builds entities through a no-argument constructor and then sets the annotated fields
     * itself, so this constructor must stay even though it does nothing. All fields start at Java
     * defaults: null for Strings and 0 for longs.
     */
    public MLatkyInfo() {

    }

    /**
     * Returns the generated key. It is 0 for an object that has not come from or been inserted
     * into the table, and otherwise whatever was read from the _id column or from a Parcel.
     */
    public long getId() {
        return this.mId;
    }

    /**
     * Each String getter returns its field as is, with no copying or default. A null column value,
     * or a null string in the Parcel, comes back as null, so callers must check before using the
     * result.
     */
    public String getNazev() {
        return this.mNazev;
    }

    public String getNazevDiakritika() {
        return this.mNazevDiakritika;
    }

    public String getIndexoveCislo() {
        return this.mIndexoveCislo;
    }

    public String getES() {
        return this.mES;
    }

    public String getCAS() {
        return this.mCAS;
    }

    public String getUN() {
        return this.mUN;
    }

    public String getHAZCHEM() {
        return this.mHAZCHEM;
    }

    public String getHAZCHEMPoznamka() {
        return this.mHAZCHEMPoznamka;
    }

    public String getNFPA() {
        return this.mNFPA;
    }

    public String getADRKEMLER() {
        return this.mADRKEMLER;
    }

    /**
     * This getter sits among the identification getters, but its field is declared last and is
     * parcelled last. The order of the getters has no effect on the Parcel layout.
     */
    public String getKlicoveInfo() {
        return this.mKlicoveInfo;
    }

    public String getSumarniVzorec() {
        return this.mSumarniVzorec;
    }

    public String getFunkcniVzorec() {
        return this.mFunkcniVzorec;
    }

    public String getSynonyma() {
        return this.mSynonyma;
    }

    public String getMezinarodniIdentifikace() {
        return this.mMezinarodniIdentifikace;
    }

    public String getKlasTridyNebezpecnosti() {
        return this.mKlasTridyNebezpecnosti;
    }

    public String getKlasHVety() {
        return this.mKlasHVety;
    }

    public String getOznacTridyNebezpecnosti() {
        return this.mOznacTridyNebezpecnosti;
    }

    public String getOznacHVety() {
        return this.mOznacHVety;
    }

    public String getOznacHVetyDopln() {
        return this.mOznacHVetyDopln;
    }

    public String getSpecLimity() {
        return this.mSpecLimity;
    }

    public String getPozn1() {
        return this.mPozn1;
    }

    public String getKlasifikace() {
        return this.mKlasifikace;
    }

    public String getOznaceni() {
        return this.mOznaceni;
    }

    public String getKoncentracniLimity() {
        return this.mKoncentracniLimity;
    }

    public String getPoznPripr() {
        return this.mPoznPripr;
    }

    public String getPVetyOdstranovani() {
        return this.mPVetyOdstranovani;
    }

    public String getPVetyReakce() {
        return this.mPVetyReakce;
    }

    public String getPVetySkladovani() {
        return this.mPVetySkladovani;
    }

    public String getPVetyPrevence() {
        return this.mPVetyPrevence;
    }

    public String getSignalniSlovo() {
        return this.mSignalniSlovo;
    }

    public String getReachKategorie() {
        return this.mReachKategorie;
    }

    public String getBodTani() {
        return this.mBodTani;
    }

    public String getBodVaru() {
        return this.mBodVaru;
    }

    public String getHustota() {
        return this.mHustota;
    }

    public String getIndexLomu() {
        return this.mIndexLomu;
    }

    public String getMolarniHmotnost() {
        return this.mMolarniHmotnost;
    }

    public String getHenryhoKonstanta() {
        return this.mHenryhoKonstanta;
    }

    public String getDolniMezVybusnosti() {
        return this.mDolniMezVybusnosti;
    }

    public String getHorniMezVybusnosti() {
        return this.mHorniMezVybusnosti;
    }

    public String getRelativniHustotaPar() {
        return this.mRelativniHustotaPar;
    }

    public String getRozdelovaciKoeficient() {
        return this.mRozdelovaciKoeficient;
    }

    public String getRozpustnost() {
        return this.mRozpustnost;
    }

    public String getTenzePar() {
        return this.mTenzePar;
    }

    public String getTeplotaVzniceni() {
        return this.mTeplotaVzniceni;
    }

    public String getTeplotaVzplanuti() {
        return this.mTeplotaVzplanuti;
    }

    public String getKritickaTeplota() {
        return this.mKritickaTeplota;
    }

    public String getVzhled() {
        return this.mVzhled;
    }

    public String getPh() {
        return this.mPh;
    }

    public String getFaktorPrepoctuMgm3Ppm() {
        return this.mFaktorPrepoctuMgm3Ppm;
    }

    public String getErg2012Guide() {
        return this.mErg2012Guide;
    }

    public String getEric2013Guide() {
        return this.mEric2013Guide;
    }

    /**
     * The field is a primitive long, so this method autoboxes it and the Long it returns is never
     * null. A caller that compares two results with == compares boxed objects, not values.
     */
    public Long getTrins() {
        return this.mTrins;
    }

    public String getTrinsStupen1() {
        return this.mTrinsStupen1;
    }

    public String getTrinsStupen2() {
        return this.mTrinsStupen2;
    }

    public String getTrinsStupen3() {
        return this.mTrinsStupen3;
    }

    public String getErpg1() {
        return this.mErpg1;
    }

    public String getErpg2() {
        return this.mErpg2;
    }

    public String getErpg3() {
        return this.mErpg3;
    }

    public String getLel() {
        return this.mLel;
    }

    public String getHpk10() {
        return this.mHpk10;
    }

    public String getHpk60() {
        return this.mHpk60;
    }

    public String getHau20() {
        return this.mHau20;
    }

    public String getHau120() {
        return this.mHau120;
    }

    public String getLimitniMnozstvi1() {
        return this.mLimitniMnozstvi1;
    }

    public String getLimitniMnozstvi2() {
        return this.mLimitniMnozstvi2;
    }

    public String getPEL() {
        return this.mPEL;
    }

    public String getNPKP() {
        return this.mNPKP;
    }

    public String getIDLH() {
        return this.mIDLH;
    }

    public String getExpLimityPozn() {
        return this.mExpLimityPozn;
    }

    public String getToxicitaPokyny() {
        return this.mToxicitaPokyny;
    }

    public String getAegl110() {
        return this.mAegl110;
    }

    public String getAegl130() {
        return this.mAegl130;
    }

    public String getAegl160() {
        return this.mAegl160;
    }

    public String getAegl1240() {
        return this.mAegl1240;
    }

    public String getAegl1480() {
        return this.mAegl1480;
    }

    public String getAegl210() {
        return this.mAegl210;
    }

    public String getAegl230() {
        return this.mAegl230;
    }

    public String getAegl260() {
        return this.mAegl260;
    }

    public String getAegl2240() {
        return this.mAegl2240;
    }

    public String getAegl2480() {
        return this.mAegl2480;
    }

    public String getAegl310() {
        return this.mAegl310;
    }

    public String getAegl330() {
        return this.mAegl330;
    }

    public String getAegl360() {
        return this.mAegl360;
    }

    public String getAegl3240() {
        return this.mAegl3240;
    }

    public String getAegl3480() {
        return this.mAegl3480;
    }

    public String getAeglJednotka() {
        return this.mAeglJednotka;
    }

    public String getEuLimit8hMgM3() {
        return this.mEuLimit8hMgM3;
    }

    public String getEuLimit8hPpm() {
        return this.mEuLimit8hPpm;
    }

    public String getEuLimitKratkeMgM3() {
        return this.mEuLimitKratkeMgM3;
    }

    public String getEuLimitKratkePpm() {
        return this.mEuLimitKratkePpm;
    }

    public String getTridaHorlaviny() {
        return this.mTridaHorlaviny;
    }

    public String getHaseniPokyny() {
        return this.mHaseniPokyny;
    }

    public String getPravniPredpisy() {
        return this.mPravniPredpisy;
    }

    public String getPrvniPomocPokyny() {
        return this.mPrvniPomocPokyny;
    }

    public String getDataSource() {
        return this.mDataSource;
    }

    /**
     * Autoboxes the primitive counter in the same way as getTrins, so the result is never null.
     * The class only exposes the counter and never changes it.
     */
    public Long getFavCounter() {
        return this.mFavCounter;
    }

    /**
     * Restores every field in exactly the sequence writeToParcel used. A Parcel has no field
     * names, so each read takes the next value in line. If one call is added, dropped, reordered
     * or changed from Long to String on only one side, every field after it shifts. For example,
     * swapping lines for mNazev and mNazevDiakritika in only one method would quietly exchange the
     * two values. A type mismatch would misread the bytes of every value that follows. Called from
     * CREATOR.createFromParcel.
     */
    public MLatkyInfo(Parcel in) {
        // Value 1 of 98. It is read as a long because writeToParcel writes mId with writeLong.
        this.mId = in.readLong();
        // Parcel.readString returns null when writeString was given null, so a null column
        // survives the round trip as null, not as an empty string.
        this.mNazev = in.readString();
        this.mNazevDiakritika = in.readString();
        this.mIndexoveCislo = in.readString();
        this.mES = in.readString();
        this.mCAS = in.readString();
        this.mUN = in.readString();
        this.mHAZCHEM = in.readString();
        this.mHAZCHEMPoznamka = in.readString();
        this.mNFPA = in.readString();
        this.mADRKEMLER = in.readString();
        this.mSumarniVzorec = in.readString();
        this.mFunkcniVzorec = in.readString();
        this.mSynonyma = in.readString();
        this.mMezinarodniIdentifikace = in.readString();
        this.mKlasTridyNebezpecnosti = in.readString();
        this.mKlasHVety = in.readString();
        this.mOznacTridyNebezpecnosti = in.readString();
        this.mOznacHVety = in.readString();
        this.mOznacHVetyDopln = in.readString();
        this.mSpecLimity = in.readString();
        this.mPozn1 = in.readString();
        this.mKlasifikace = in.readString();
        this.mOznaceni = in.readString();
        this.mKoncentracniLimity = in.readString();
        this.mPoznPripr = in.readString();
        this.mPVetyOdstranovani = in.readString();
        this.mPVetyReakce = in.readString();
        this.mPVetySkladovani = in.readString();
        this.mPVetyPrevence = in.readString();
        this.mSignalniSlovo = in.readString();
        this.mReachKategorie = in.readString();
        this.mBodTani = in.readString();
        this.mBodVaru = in.readString();
        this.mHustota = in.readString();
        this.mIndexLomu = in.readString();
        this.mMolarniHmotnost = in.readString();
        this.mHenryhoKonstanta = in.readString();
        this.mDolniMezVybusnosti = in.readString();
        this.mHorniMezVybusnosti = in.readString();
        this.mRelativniHustotaPar = in.readString();
        this.mRozdelovaciKoeficient = in.readString();
        this.mRozpustnost = in.readString();
        this.mTenzePar = in.readString();
        this.mTeplotaVzniceni = in.readString();
        this.mTeplotaVzplanuti = in.readString();
        this.mKritickaTeplota = in.readString();
        this.mVzhled = in.readString();
        this.mPh = in.readString();
        this.mFaktorPrepoctuMgm3Ppm = in.readString();
        this.mErg2012Guide = in.readString();
        this.mEric2013Guide = in.readString();
        // Value 53. It is the only long in the middle of the string run and matches
        // out.writeLong(this.mTrins). The 52 values before it must line up exactly for this read
        // to land on the right bytes.
        this.mTrins = in.readLong();
        this.mTrinsStupen1 = in.readString();
        this.mTrinsStupen2 = in.readString();
        this.mTrinsStupen3 = in.readString();
        this.mErpg1 = in.readString();
        this.mErpg2 = in.readString();
        this.mErpg3 = in.readString();
        this.mLel = in.readString();
        this.mHpk10 = in.readString();
        this.mHpk60 = in.readString();
        this.mHau20 = in.readString();
        this.mHau120 = in.readString();
        this.mLimitniMnozstvi1 = in.readString();
        this.mLimitniMnozstvi2 = in.readString();
        this.mPEL = in.readString();
        this.mNPKP = in.readString();
        this.mIDLH = in.readString();
        this.mExpLimityPozn = in.readString();
        this.mToxicitaPokyny = in.readString();
        this.mAegl110 = in.readString();
        this.mAegl130 = in.readString();
        this.mAegl160 = in.readString();
        this.mAegl1240 = in.readString();
        this.mAegl1480 = in.readString();
        this.mAegl210 = in.readString();
        this.mAegl230 = in.readString();
        this.mAegl260 = in.readString();
        this.mAegl2240 = in.readString();
        this.mAegl2480 = in.readString();
        this.mAegl310 = in.readString();
        this.mAegl330 = in.readString();
        this.mAegl360 = in.readString();
        this.mAegl3240 = in.readString();
        this.mAegl3480 = in.readString();
        this.mAeglJednotka = in.readString();
        this.mEuLimit8hMgM3 = in.readString();
        this.mEuLimit8hPpm = in.readString();
        this.mEuLimitKratkeMgM3 = in.readString();
        this.mEuLimitKratkePpm = in.readString();
        this.mTridaHorlaviny = in.readString();
        this.mHaseniPokyny = in.readString();
        this.mPravniPredpisy = in.readString();
        this.mPrvniPomocPokyny = in.readString();
        this.mDataSource = in.readString();
        // Value 97, read as a long to match out.writeLong(this.mFavCounter).
        this.mFavCounter = in.readLong();
        // Value 98, the last one. It must stay last here as long as writeToParcel writes it last.
        this.mKlicoveInfo = in.readString();
    }

    /**
     * Returning 0 tells Android the flattened data contains no file descriptors. Every field here
     * is a String or a long, so there is nothing special to report.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes 98 values in total: 3 longs (mId first, mTrins at position 53, mFavCounter at
     * position 97) and 95 strings, ending with mKlicoveInfo. The flags argument is ignored, so the
     * output is the same whether the object is a return value or not. A field added to the class
     * must be added here and to the Parcel constructor at the same position with the same type.
     * Otherwise it is silently left out, or everything after it is misread on the other side.
     */
    @Override
    public void writeToParcel(Parcel out, int flags) {
        // The layout starts with the key as a long. The Parcel constructor's first call is
        // readLong for this reason.
        out.writeLong(this.mId);
        // writeString accepts null, so null columns need no special handling before they are
        // written.
        out.writeString(this.mNazev);
        out.writeString(this.mNazevDiakritika);
        out.writeString(this.mIndexoveCislo);
        out.writeString(this.mES);
        out.writeString(this.mCAS);
        out.writeString(this.mUN);
        out.writeString(this.mHAZCHEM);
        out.writeString(this.mHAZCHEMPoznamka);
        out.writeString(this.mNFPA);
        out.writeString(this.mADRKEMLER);
        out.writeString(this.mSumarniVzorec);
        out.writeString(this.mFunkcniVzorec);
        out.writeString(this.mSynonyma);
        out.writeString(this.mMezinarodniIdentifikace);
        out.writeString(this.mKlasTridyNebezpecnosti);
        out.writeString(this.mKlasHVety);
        out.writeString(this.mOznacTridyNebezpecnosti);
        out.writeString(this.mOznacHVety);
        out.writeString(this.mOznacHVetyDopln);
        out.writeString(this.mSpecLimity);
        out.writeString(this.mPozn1);
        out.writeString(this.mKlasifikace);
        out.writeString(this.mOznaceni);
        out.writeString(this.mKoncentracniLimity);
        out.writeString(this.mPoznPripr);
        out.writeString(this.mPVetyOdstranovani);
        out.writeString(this.mPVetyReakce);
        out.writeString(this.mPVetySkladovani);
        out.writeString(this.mPVetyPrevence);
        out.writeString(this.mSignalniSlovo);
        out.writeString(this.mReachKategorie);
        out.writeString(this.mBodTani);
        out.writeString(this.mBodVaru);
        out.writeString(this.mHustota);
        out.writeString(this.mIndexLomu);
        out.writeString(this.mMolarniHmotnost);
        out.writeString(this.mHenryhoKonstanta);
        out.writeString(this.mDolniMezVybusnosti);
        out.writeString(this.mHorniMezVybusnosti);
        out.writeString(this.mRelativniHustotaPar);
        out.writeString(this.mRozdelovaciKoeficient);
        out.writeString(this.mRozpustnost);
        out.writeString(this.mTenzePar);
        out.writeString(this.mTeplotaVzniceni);
        out.writeString(this.mTeplotaVzplanuti);
        out.writeString(this.mKritickaTeplota);
        out.writeString(this.mVzhled);
        out.writeString(this.mPh);
        out.writeString(this.mFaktorPrepoctuMgm3Ppm);
        out.writeString(this.mErg2012Guide);
        out.writeString(this.mEric2013Guide);
        // Position 53. It is written as a long because the field is primitive and the Parcel
        // constructor reads it with readLong.
        out.writeLong(this.mTrins);
        out.writeString(this.mTrinsStupen1);
        out.writeString(this.mTrinsStupen2);
        out.writeString(this.mTrinsStupen3);
        out.writeString(this.mErpg1);
        out.writeString(this.mErpg2);
        out.writeString(this.mErpg3);
        out.writeString(this.mLel);
        out.writeString(this.mHpk10);
        out.writeString(this.mHpk60);
        out.writeString(this.mHau20);
        out.writeString(this.mHau120);
        out.writeString(this.mLimitniMnozstvi1);
        out.writeString(this.mLimitniMnozstvi2);
        out.writeString(this.mPEL);
        out.writeString(this.mNPKP);
        out.writeString(this.mIDLH);
        out.writeString(this.mExpLimityPozn);
        out.writeString(this.mToxicitaPokyny);
        out.writeString(this.mAegl110);
        out.writeString(this.mAegl130);
        out.writeString(this.mAegl160);
        out.writeString(this.mAegl1240);
        out.writeString(this.mAegl1480);
        out.writeString(this.mAegl210);
        out.writeString(this.mAegl230);
        out.writeString(this.mAegl260);
        out.writeString(this.mAegl2240);
        out.writeString(this.mAegl2480);
        out.writeString(this.mAegl310);
        out.writeString(this.mAegl330);
        out.writeString(this.mAegl360);
        out.writeString(this.mAegl3240);
        out.writeString(this.mAegl3480);
        out.writeString(this.mAeglJednotka);
        out.writeString(this.mEuLimit8hMgM3);
        out.writeString(this.mEuLimit8hPpm);
        out.writeString(this.mEuLimitKratkeMgM3);
        out.writeString(this.mEuLimitKratkePpm);
        out.writeString(this.mTridaHorlaviny);
        out.writeString(this.mHaseniPokyny);
        out.writeString(this.mPravniPredpisy);
        out.writeString(this.mPrvniPomocPokyny);
        out.writeString(this.mDataSource);
        // Position 97, written as a long to match readLong for mFavCounter.
        out.writeLong(this.mFavCounter);
        // Last value in the layout. It matches the last readString in the Parcel constructor.
        out.writeString(this.mKlicoveInfo);
    }
}
