/*
 * Maps one key/text row of the texty table through ORMLite and makes it Parcelable, written and
 * read in the order id, key, text.
 */
package cz.sysazo.mohas.db.model.mohas;

import android.os.Parcel;
import android.os.Parcelable;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(tableName = "texty")
public class MTexty implements Parcelable {

    @DatabaseField(columnName = "_id", generatedId = true)
    protected long mId;
    @DatabaseField(columnName = "key")
    protected String mKey;
    @DatabaseField(columnName = "text")
    protected String mText;

    /**
     * Follows writeToParcel's order exactly. Null strings written there are restored as null.
     */
    public MTexty(Parcel in) {
        this.mId = in.readLong();
        this.mKey = in.readString();
        this.mText = in.readString();
    }

    /**
     * Lets ORMLite construct an empty object and then fill the annotated fields.
     */
    public MTexty() {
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

    public static final Parcelable.Creator<MTexty> CREATOR = new Parcelable.Creator<MTexty>() {
        @Override
        public MTexty createFromParcel(Parcel source) {
            return new MTexty(source);
        }

        @Override
        public MTexty[] newArray(int size) {
            return new MTexty[size];
        }
    };
}
