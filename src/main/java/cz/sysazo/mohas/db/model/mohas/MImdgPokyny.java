/*
 * Maps one key/text row of the imdg_pokyny table through ORMLite and lets it travel between
 * Android components as a Parcelable. writeToParcel and the Parcel constructor share one order:
 * id, key, then text.
 */
package cz.sysazo.mohas.db.model.mohas;

import android.os.Parcel;
import android.os.Parcelable;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(tableName = "imdg_pokyny")
public class MImdgPokyny implements Parcelable {

    /**
     * Generated by the database on insert, and 0 on an object that has not been stored yet.
     */
    @DatabaseField(columnName = "_id", generatedId = true)
    protected long mId;
    @DatabaseField(columnName = "key")
    protected String mKey;
    @DatabaseField(columnName = "text")
    protected String mText;

    /**
     * Reads the values back in the order writeToParcel writes them, so both methods must change
     * together. A key or text written as null comes back as null.
     */
    public MImdgPokyny(Parcel in) {
        this.mId = in.readLong();
        this.mKey = in.readString();
        this.mText = in.readString();
    }

    /**
     * ORMLite instantiates the object through this constructor before it sets the columns.
     */
    public MImdgPokyny() {
    }

    public long getId() {
        return mId;
    }

    public String getKey() {
        return mKey;
    }

    public String getText() {
        return mText;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.mId);
        dest.writeString(this.mKey);
        dest.writeString(this.mText);
    }

    public static final Parcelable.Creator<MImdgPokyny> CREATOR = new Parcelable.Creator<MImdgPokyny>() {
        @Override
        public MImdgPokyny createFromParcel(Parcel source) {
            return new MImdgPokyny(source);
        }

        @Override
        public MImdgPokyny[] newArray(int size) {
            return new MImdgPokyny[size];
        }
    };
}
