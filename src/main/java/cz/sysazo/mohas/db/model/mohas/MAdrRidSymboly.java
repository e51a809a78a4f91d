/*
 * Holds one row of the adr_rid_symboly table, pairing a text key with symbol data kept as raw
 * bytes, and can be passed between Android components as a Parcelable.
 */
package cz.sysazo.mohas.db.model.mohas;

import android.os.Parcel;
import android.os.Parcelable;

import com.j256.ormlite.field.DataType;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(tableName = "adr_rid_symboly")
public class MAdrRidSymboly implements Parcelable {
	
	@DatabaseField(columnName = "_id", generatedId = true)
	protected long mId; 
	
	@DatabaseField(columnName = "key")
	protected String mKey; 
	
	/**
	 * The explicit BYTE_ARRAY type tells ORMLite to store the array as raw bytes.
	 */
	@DatabaseField(columnName = "symbol", dataType = DataType.BYTE_ARRAY)
	protected byte[] mSymbol;
	
	public static final Parcelable.Creator<MAdrRidSymboly> CREATOR = new Parcelable.Creator<MAdrRidSymboly>() {
        public MAdrRidSymboly createFromParcel(Parcel in) {
            return new MAdrRidSymboly(in);
        }

        public MAdrRidSymboly[] newArray(int size) {
            return new MAdrRidSymboly[size];
        }
    };
    
	public MAdrRidSymboly(Parcel in){
		mId = in.readLong();
		mKey = in.readString();
		// createByteArray reads the length-prefixed array that writeByteArray wrote, so a null
		// mSymbol comes back as null.
		mSymbol = in.createByteArray();
	}
	
	public MAdrRidSymboly() {
		
	}
	
	public long getId() {
		return this.mId;
	}
	
	public String getKey() {
		return this.mKey;
	} 
	
	/**
	 * Returns the stored array itself, so changes to it show in this object.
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
