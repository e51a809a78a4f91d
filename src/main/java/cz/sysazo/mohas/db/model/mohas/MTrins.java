/*
 * Maps one key/text row of the trins table through ORMLite and makes it Parcelable. The writer and
 * the Parcel constructor share the order id, key, text.
 */
package cz.sysazo.mohas.db.model.mohas;

import android.os.Parcel;
import android.os.Parcelable;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(tableName = "trins")
public class MTrins implements Parcelable {

    @DatabaseField(columnName = "_id", generatedId = true)
    protected long mId;
    @DatabaseField(columnName = "key")
    protected String mKey;
    @DatabaseField(columnName = "text")
    protected String mText;

    /**
     * Reads values back in writeToParcel's order. A null key or text is restored as null.
     */
    public MTrins(Parcel in) {
        this.mId = in.readLong();
        this.mKey = in.readString();
        this.mText = in.readString();
    }

    /**
     * Needed by ORMLite to create instances when loading rows.
     */
    public MTrins() {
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

    public static final Parcelable.Creator<MTrins> CREATOR = new Parcelable.Creator<MTrins>() {
        @Override
        public MTrins createFromParcel(Parcel source) {
            return new MTrins(source);
        }

        @Override
        public MTrins[] newArray(int size) {
            return new MTrins[size];
        }
    };
}
