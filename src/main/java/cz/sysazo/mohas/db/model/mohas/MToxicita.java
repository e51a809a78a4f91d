/*
 * Maps one row of the toxicita table, seven text columns linked through latka_id, through ORMLite
 * and makes it Parcelable. ORMLite builds instances with the no-argument constructor and sets
 * fields by annotation. Parcelling runs writeToParcel out and the Parcel constructor back in, and
 * both must agree on the order id, latka_id, then the seven strings from typ_toxicity to zdroj.
 */
package cz.sysazo.mohas.db.model.mohas;

import android.os.Parcel;
import android.os.Parcelable;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(tableName = "toxicita")
public class MToxicita implements Parcelable {

    /**
     * Generated by the database on insert, and 0 before the row is stored.
     */
    @DatabaseField(columnName = "_id", generatedId = true)
    protected long mId;
    @DatabaseField(columnName = "latka_id")
    protected long mLatkaId;
    @DatabaseField(columnName = "typ_toxicity")
    protected String mTypToxicity;
    @DatabaseField(columnName = "typ_testu")
    protected String mTypTestu;
    @DatabaseField(columnName = "zpusob_podani")
    protected String mZpusobPodani;
    @DatabaseField(columnName = "organismus")
    protected String mOrganismus;
    @DatabaseField(columnName = "davka")
    protected String mDavka;
    @DatabaseField(columnName = "poznamky")
    protected String mPoznamky;
    @DatabaseField(columnName = "zdroj")
    protected String mZdroj;

    /**
     * Reads in the same order writeToParcel writes. Parcel stores no field names, so a mismatch
     * moves strings into the wrong fields rather than failing.
     */
    public MToxicita(Parcel in) {
        this.mId = in.readLong();
        this.mLatkaId = in.readLong();
        this.mTypToxicity = in.readString();
        this.mTypTestu = in.readString();
        this.mZpusobPodani = in.readString();
        this.mOrganismus = in.readString();
        this.mDavka = in.readString();
        this.mPoznamky = in.readString();
        this.mZdroj = in.readString();
    }

    public MToxicita() {
    }

    public long getId() {
        return mId;
    }

    /**
     * Boxed from a primitive long, so it is never null.
     */
    public Long getLatkaId() {
        return mLatkaId;
    }

    public String getTypToxicity() {
        return mTypToxicity;
    }

    public String getTypTestu() {
        return mTypTestu;
    }

    public String getZpusobPodani() {
        return mZpusobPodani;
    }

    public String getOrganismus() {
        return mOrganismus;
    }

    public String getDavka() {
        return mDavka;
    }

    public String getPoznamky() {
        return mPoznamky;
    }

    public String getZdroj() {
        return mZdroj;
    }

    @Override
    public int describeContents() {
        // 0 means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.mId);
        dest.writeLong(this.mLatkaId);
        dest.writeString(this.mTypToxicity);
        dest.writeString(this.mTypTestu);
        dest.writeString(this.mZpusobPodani);
        dest.writeString(this.mOrganismus);
        dest.writeString(this.mDavka);
        dest.writeString(this.mPoznamky);
        dest.writeString(this.mZdroj);
    }

    /**
     * Android finds this static CREATOR by name to rebuild MToxicita objects. newArray gives an
     * array whose slots all start as null.
     */
    public static final Parcelable.Creator<MToxicita> CREATOR = new Parcelable.Creator<MToxicita>() {
        @Override
        public MToxicita createFromParcel(Parcel source) {
            return new MToxicita(source);
        }

        @Override
        public MToxicita[] newArray(int size) {
            return new MToxicita[size];
        }
    };
}
