/*
 * Holds one row of the dsd_symboly table, a text key with symbol data as raw bytes, with the same
 * fields and Parcel layout as MAdrRidSymboly but its own table.
 */
package cz.sysazo.mohas.db.model.mohas;

import android.os.Parcel;
import android.os.Parcelable;

import com.j256.ormlite.field.DataType;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(tableName = "dsd_symboly")
public class MDsdSymboly implements Parcelable {
	
	@DatabaseField(columnName = "_id", generatedId = true)
	protected long mId; 
	
	@DatabaseField(columnName = "key")
	protected String mKey; 
	
	@DatabaseField(columnName = "symbol", dataType = DataType.BYTE_ARRAY)
	protected byte[] mSymbol;
	
	public static final Parcelable.Creator<MDsdSymboly> CREATOR = new Parcelable.Creator<MDsdSymboly>() {
        public MDsdSymboly createFromParcel(Parcel in) {
            return new MDsdSymboly(in);
        }

        public MDsdSymboly[] newArray(int size) {
            return new MDsdSymboly[size];
        }
    };
    
	/**
	 * Reads the id, key and byte array in the same order writeToParcel writes them; a null array
	 * round-trips as null.
	 */
	public MDsdSymboly(Parcel in){
		mId = in.readLong();
		mKey = in.readString();
		mSymbol = in.createByteArray();
	}
	
	public MDsdSymboly() {
		
	}
	
	public long getId() {
		return this.mId;
	}
	
	public String getKey() {
		return this.mKey;
	} 
	
	/**
	 * Returns the stored array itself, not a copy.
	 */
	public byte[] getSymbol() {
		return this.mSymbol;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeLong(mId);
		dest.writeString(mKey);
		dest.writeByteArray(mSymbol);
	}
}
