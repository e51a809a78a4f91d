/*
 * Maps one key/text row of the toxicita_druhy table through ORMLite and makes it Parcelable, with
 * a fixed parcel order of id, key, text shared by the writer and the Parcel constructor.
 */
package cz.sysazo.mohas.db.model.mohas;

import android.os.Parcel;
import android.os.Parcelable;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(tableName = "toxicita_druhy")
public class MToxicitaDruhy implements Parcelable {

    @DatabaseField(columnName = "_id", generatedId = true)
    protected long mId;
    @DatabaseField(columnName = "key")
    protected String mKey;
    @DatabaseField(columnName = "text")
    protected String mText;

    /**
     * Must match writeToParcel call for call. Adding a field here without writing it there would
     * read past the written data.
     */
    public MToxicitaDruhy(Parcel in) {
        this.mId = in.readLong();
        this.mKey = in.readString();
        this.mText = in.readString();
    }

    /**
     * ORMLite uses this to create the object before setting each column value.
     */
    public MToxicitaDruhy() {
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

    /**
     * Android uses this static creator to rebuild objects from a Parcel.
     */
    public static final Parcelable.Creator<MToxicitaDruhy> CREATOR = new Parcelable.Creator<MToxicitaDruhy>() {
        @Override
        public MToxicitaDruhy createFromParcel(Parcel source) {
            return new MToxicitaDruhy(source);
        }

        @Override
        public MToxicitaDruhy[] newArray(int size) {
            return new MToxicitaDruhy[size];
        }
    };
}
