/*
 * Holds one row of the imdg table, with each annotated field mapped to a column by ORMLite, and
 * lets that row be passed between Android components as a Parcelable. A query fills an instance
 * created through the no-argument constructor. A Parcel round trip writes through writeToParcel
 * and reads back through CREATOR, which calls the Parcel constructor, so both must keep one field
 * order. Only getters are offered, so callers read a row through this type but do not edit it.
 */
package cz.sysazo.mohas.db.model.mohas;

import android.os.Parcel;
import android.os.Parcelable;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(tableName = "imdg")
public class MImdg implements Parcelable {

    /**
     * The database assigns this on insert because of generatedId; an object that was never stored
     * keeps Java's default of 0.
     */
    @DatabaseField(columnName = "_id", generatedId = true)
    protected long mId;
    @DatabaseField(columnName = "latka_id")
    protected long mLatkaId;
    @DatabaseField(columnName = "verze")
    protected String mVerze;
    @DatabaseField(columnName = "trida_imdg")
    protected String mTridaImdg;
    @DatabaseField(columnName = "obalova_skupina")
    protected String mObalovaSkupina;
    @DatabaseField(columnName = "vedlejsi_nebezpeci")
    protected String mVedlejsiNebezpeci;
    @DatabaseField(columnName = "zvlastni_ustanoveni")
    protected String mZvlastniUstanoveni;
    @DatabaseField(columnName = "omezene_mnozstvi")
    protected String mOmezeneMnozstvi;
    @DatabaseField(columnName = "pokyny_baleni")
    protected String mPokynyBaleni;
    @DatabaseField(columnName = "pokyny_pozar")
    protected String mPokynyPozar;
    @DatabaseField(columnName = "pokyny_unik")
    protected String mPokynyUnik;

    /**
     * Must read in exactly the order writeToParcel writes: id, latka_id, then the nine strings
     * from verze to pokyny_unik. Parcel carries no field names, so adding or moving a field in one
     * method and not the other shifts every later value into the wrong field.
     */
    public MImdg(Parcel in) {
        this.mId = in.readLong();
        this.mLatkaId = in.readLong();
        this.mVerze = in.readString();
        this.mTridaImdg = in.readString();
        this.mObalovaSkupina = in.readString();
        this.mVedlejsiNebezpeci = in.readString();
        this.mZvlastniUstanoveni = in.readString();
        this.mOmezeneMnozstvi = in.readString();
        this.mPokynyBaleni = in.readString();
        this.mPokynyPozar = in.readString();
        this.mPokynyUnik = in.readString();
    }

    /**
     * ORMLite creates rows through this empty constructor and then sets each annotated field from
     * the query result.
     */
    public MImdg() {
    }

    public long getId() {
        return mId;
    }

    /**
     * Boxes the primitive field, so the result is never null and comes back as 0 when the field
     * was never set.
     */
    public Long getLatkaId() {
        return mLatkaId;
    }

    public String getVerze() {
        return mVerze;
    }

    public String getTridaImdg() {
        return mTridaImdg;
    }

    public String getObalovaSkupina() {
        return mObalovaSkupina;
    }

    public String getVedlejsiNebezpeci() {
        return mVedlejsiNebezpeci;
    }

    public String getZvlastniUstanoveni() {
        return mZvlastniUstanoveni;
    }

    public String getOmezeneMnozstvi() {
        return mOmezeneMnozstvi;
    }

    public String getPokynyBaleni() {
        return mPokynyBaleni;
    }

    public String getPokynyPozar() {
        return mPokynyPozar;
    }

    public String getPokynyUnik() {
        return mPokynyUnik;
    }

    @Override
    public int describeContents() {
        // 0 says the parcel holds no file descriptors, which matches the longs and strings written
        // below.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.mId);
        dest.writeLong(this.mLatkaId);
        dest.writeString(this.mVerze);
        dest.writeString(this.mTridaImdg);
        dest.writeString(this.mObalovaSkupina);
        dest.writeString(this.mVedlejsiNebezpeci);
        dest.writeString(this.mZvlastniUstanoveni);
        dest.writeString(this.mOmezeneMnozstvi);
        dest.writeString(this.mPokynyBaleni);
        dest.writeString(this.mPokynyPozar);
        dest.writeString(this.mPokynyUnik);
    }

    public static final Parcelable.Creator<MImdg> CREATOR = new Parcelable.Creator<MImdg>() {
        @Override
        public MImdg createFromParcel(Parcel source) {
            return new MImdg(source);
        }

        @Override
        public MImdg[] newArray(int size) {
            return new MImdg[size];
        }
    };
}
