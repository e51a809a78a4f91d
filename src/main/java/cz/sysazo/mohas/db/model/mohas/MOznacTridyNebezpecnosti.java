/*
 * Maps a row of the oznac_tridy_nebezpecnosti table, a key plus a symbol stored in a BYTE_ARRAY
 * column, through ORMLite and makes it Parcelable so the row can move between Android components.
 */
package cz.sysazo.mohas.db.model.mohas;

import android.os.Parcel;
import android.os.Parcelable;

import com.j256.ormlite.field.DataType;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(tableName = "oznac_tridy_nebezpecnosti")
public class MOznacTridyNebezpecnosti implements Parcelable {

    /**
     * Declared before mId, but the parcel order is id, key, symbol. Declaration order plays no
     * part in parcelling.
     */
    @DatabaseField(columnName = "symbol", dataType = DataType.BYTE_ARRAY)
    protected byte[] mSymbol;
    @DatabaseField(columnName = "_id", generatedId = true)
    protected long mId;
    @DatabaseField(columnName = "key")
    protected String mKey;

    public MOznacTridyNebezpecnosti(Parcel in) {
        this.mId = in.readLong();
        this.mKey = in.readString();
        // Reads the symbol last to match writeToParcel. A null array written there comes back as
        // null, so a row without a symbol survives the round trip unchanged.
        this.mSymbol = in.createByteArray();
    }

    public MOznacTridyNebezpecnosti() {
    }

    public long getId() {
        return mId;
    }

    public String getKey() {
        return mKey;
    }

    /**
     * Returns the stored array itself, so a caller that changes its bytes changes this object's
     * symbol.
     */
    public byte[] getSymbol() {
        return mSymbol;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.mId);
        dest.writeString(this.mKey);
        dest.writeByteArray(this.mSymbol);
    }

    public static final Parcelable.Creator<MOznacTridyNebezpecnosti> CREATOR = new Parcelable.Creator<MOznacTridyNebezpecnosti>() {
        @Override
        public MOznacTridyNebezpecnosti createFromParcel(Parcel source) {
            return new MOznacTridyNebezpecnosti(source);
        }

        @Override
        public MOznacTridyNebezpecnosti[] newArray(int size) {
            return new MOznacTridyNebezpecnosti[size];
        }
    };
}
