/*
 * Maps one row of the synonyma table, a nazev and a jazyk tied to a latka_id, through ORMLite and
 * lets it be parcelled. The two longs are written first, then the two strings.
 */
package cz.sysazo.mohas.db.model.mohas;

import android.os.Parcel;
import android.os.Parcelable;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(tableName = "synonyma")
public class MSynonyma implements Parcelable {

    @DatabaseField(columnName = "_id", generatedId = true)
    protected long mId;
    @DatabaseField(columnName = "latka_id")
    protected long mLatkaId;
    @DatabaseField(columnName = "nazev")
    protected String mNazev;
    @DatabaseField(columnName = "jazyk")
    protected String mJazyk;

    /**
     * Reads two longs and then two strings, mirroring writeToParcel, so any change to one method
     * must be made in the other.
     */
    public MSynonyma(Parcel in) {
        this.mId = in.readLong();
        this.mLatkaId = in.readLong();
        this.mNazev = in.readString();
        this.mJazyk = in.readString();
    }

    /**
     * ORMLite needs this constructor to create rows before it sets their fields.
     */
    public MSynonyma() {
    }

    public long getId() {
        return mId;
    }

    /**
     * Boxes the primitive field, so callers get 0 rather than null when it was never set.
     */
    public Long getLatkaId() {
        return mLatkaId;
    }

    public String getNazev() {
        return mNazev;
    }

    public String getJazyk() {
        return mJazyk;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.mId);
        dest.writeLong(this.mLatkaId);
        dest.writeString(this.mNazev);
        dest.writeString(this.mJazyk);
    }

    public static final Parcelable.Creator<MSynonyma> CREATOR = new Parcelable.Creator<MSynonyma>() {
        @Override
        public MSynonyma createFromParcel(Parcel source) {
            return new MSynonyma(source);
        }

        @Override
        public MSynonyma[] newArray(int size) {
            return new MSynonyma[size];
        }
    };
}
