/*
 * Maps each key-value row of the h_vety_dopln table to an object through ORMLite, with the same
 * fields and Parcel layout as MHVety but its own table.
 */
package cz.sysazo.mohas.db.model.mohas;

import android.os.Parcel;
import android.os.Parcelable;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(tableName = "h_vety_dopln")
public class MHVetyDopln implements Parcelable {
	
	@DatabaseField(columnName = "_id", generatedId = true)
	protected long mId; 
	
	@DatabaseField(columnName = "key")
	protected String mKey; 
	
	@DatabaseField(columnName = "value")
	protected String mValue; 


	public static final Parcelable.Creator<MHVetyDopln> CREATOR = new Parcelable.Creator<MHVetyDopln>() {
        public MHVetyDopln createFromParcel(Parcel in) {
            return new MHVetyDopln(in);
        }

        public MHVetyDopln[] newArray(int size) {
            return new MHVetyDopln[size];
        }
    };
    
	/**
	 * Must read in writeToParcel's order: id, key, value.
	 */
	public MHVetyDopln(Parcel in){
		mId = in.readLong();
		mKey = in.readString();
		mValue = in.readString();
	}
	
	/**
	 * ORMLite builds query results through this constructor.
	 */
	public MHVetyDopln() {
		
	}
	
	public long getId() {
		return this.mId;
	}
	
	public String getKey() {
		return this.mKey;
	} 
	
	public String getValue() {
		return this.mValue;
	} 
	

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeLong(mId);
		dest.writeString(mKey);
		dest.writeString(mValue);
	}
}
