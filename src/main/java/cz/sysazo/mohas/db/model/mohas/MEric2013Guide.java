/*
 * Maps each row of the eric2013_guide table, a key and one text value, to an object through
 * ORMLite and lets it be passed as a Parcelable.
 */
package cz.sysazo.mohas.db.model.mohas;

import android.os.Parcel;
import android.os.Parcelable;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(tableName = "eric2013_guide")
public class MEric2013Guide implements Parcelable {
	
	@DatabaseField(columnName = "_id", generatedId = true)
	protected long mId; 
	
	@DatabaseField(columnName = "key")
	protected String mKey; 
	
	@DatabaseField(columnName = "text")
	protected String mText; 


	public static final Parcelable.Creator<MEric2013Guide> CREATOR = new Parcelable.Creator<MEric2013Guide>() {
        public MEric2013Guide createFromParcel(Parcel in) {
            return new MEric2013Guide(in);
        }

        public MEric2013Guide[] newArray(int size) {
            return new MEric2013Guide[size];
        }
    };
    
	/**
	 * Reads the long id, then mKey, then mText, the same order writeToParcel uses.
	 */
	public MEric2013Guide(Parcel in){
		mId = in.readLong();
		mKey = in.readString();
		mText = in.readString();
	}
	
	/**
	 * Used by ORMLite when it builds objects from query rows.
	 */
	public MEric2013Guide() {
		
	}
	
	public long getId() {
		return this.mId;
	}
	
	public String getKey() {
		return this.mKey;
	} 
	
	public String getText() {
		return this.mText;
	} 
	

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeLong(mId);
		dest.writeString(mKey);
		dest.writeString(mText);
	}
}
