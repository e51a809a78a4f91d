/*
 * Maps one key/text row of the legislativa table through ORMLite and makes it Parcelable. The
 * writer and the Parcel constructor agree on the order id, key, text.
 */
package cz.sysazo.mohas.db.model.mohas;

import android.os.Parcel;
import android.os.Parcelable;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(tableName = "legislativa")
public class MLegislativa implements Parcelable {

    @DatabaseField(columnName = "_id", generatedId = true)
    protected long mId;
    @DatabaseField(columnName = "key")
    protected String mKey;
    @DatabaseField(columnName = "text")
    protected String mText;

    /**
     * Mirrors writeToParcel's order. Swapping the two readString calls would silently exchange key
     * and text.
     */
    public MLegislativa(Parcel in) {
        this.mId = in.readLong();
        this.mKey = in.readString();
        this.mText = in.readString();
    }

    /**
     * Required by ORMLite to build an empty instance for each row it loads.
     */
    public MLegislativa() {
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
     * Android looks up this static field by name to rebuild instances. newArray returns an array
     * of the given size whose slots are null.
     */
    public static final Parcelable.Creator<MLegislativa> CREATOR = new Parcelable.Creator<MLegislativa>() {
        @Override
        public MLegislativa createFromParcel(Parcel source) {
            return new MLegislativa(source);
        }

        @Override
        public MLegislativa[] newArray(int size) {
            return new MLegislativa[size];
        }
    };
}
