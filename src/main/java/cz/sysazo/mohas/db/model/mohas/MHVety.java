/*
 * Maps each key-value row of the h_vety table to an object through ORMLite and makes it a
 * Parcelable, so lookups can be handed between Android components.
 */
package cz.sysazo.mohas.db.model.mohas;

import android.os.Parcel;
import android.os.Parcelable;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(tableName = "h_vety")
public class MHVety implements Parcelable {
	
	@DatabaseField(columnName = "_id", generatedId = true)
	protected long mId; 
	
	@DatabaseField(columnName = "key")
	protected String mKey; 
	
	@DatabaseField(columnName = "value")
	protected String mValue; 


	public static final Parcelable.Creator<MHVety> CREATOR = new Parcelable.Creator<MHVety>() {
        public MHVety createFromParcel(Parcel in) {
            return new MHVety(in);
        }

        public MHVety[] newArray(int size) {
            return new MHVety[size];
        }
    };
    
	/**
	 * Reads the id, key and value in the order writeToParcel writes them.
	 */
	public MHVety(Parcel in){
		mId = in.readLong();
		mKey = in.readString();
		mValue = in.readString();
	}
	
	/**
	 * ORMLite builds query results through this constructor.
	 */
	public MHVety() {
		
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
