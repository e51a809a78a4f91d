/*
 * Maps each row of the erg2012_guide table, a key plus seven text columns, to an object through
 * ORMLite and makes it a Parcelable for passing between Android components. ORMLite fills it
 * through the no-argument constructor, and CREATOR rebuilds it from the Parcel that writeToParcel
 * produced.
 */
package cz.sysazo.mohas.db.model.mohas;

import android.os.Parcel;
import android.os.Parcelable;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(tableName = "erg2012_guide")
public class MErg2012Guide implements Parcelable {
	
	/**
	 * Set by the database when ORMLite inserts the row; 0 before that.
	 */
	@DatabaseField(columnName = "_id", generatedId = true)
	protected long mId; 
	
	@DatabaseField(columnName = "key")
	protected String mKey; 
	
	@DatabaseField(columnName = "text")
	protected String mText; 
	
	@DatabaseField(columnName = "ohrozeni")
	protected String mOhrozeni; 
	
	@DatabaseField(columnName = "ochrana")
	protected String mOchrana; 
	
	@DatabaseField(columnName = "pozar")
	protected String mPozar; 
	
	@DatabaseField(columnName = "znecisteni")
	protected String mZnecisteni; 
	
	@DatabaseField(columnName = "prvni_pomoc")
	protected String mPrvniPomoc; 


	public static final Parcelable.Creator<MErg2012Guide> CREATOR = new Parcelable.Creator<MErg2012Guide>() {
        public MErg2012Guide createFromParcel(Parcel in) {
            return new MErg2012Guide(in);
        }

        public MErg2012Guide[] newArray(int size) {
            return new MErg2012Guide[size];
        }
    };
    
	/**
	 * Order must match writeToParcel: one long, then seven strings from mKey to mPrvniPomoc.
	 * Reading mOchrana before mOhrozeni, for example, would swap their values without any error.
	 */
	public MErg2012Guide(Parcel in){
		mId = in.readLong();
		mKey = in.readString();
		mText = in.readString();
		mOhrozeni = in.readString();
		mOchrana = in.readString();
		mPozar = in.readString();
		mZnecisteni = in.readString();
		mPrvniPomoc = in.readString();
	}
	
	/**
	 * Needed by ORMLite to create instances from query rows.
	 */
	public MErg2012Guide() {
		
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
	
	public String getOhrozeni() {
		return this.mOhrozeni;
	} 
	
	public String getOchrana() {
		return this.mOchrana;
	} 
	
	public String getPozar() {
		return this.mPozar;
	} 
	
	public String getZnecisteni() {
		return this.mZnecisteni;
	} 
	
	public String getPrvniPomoc() {
		return this.mPrvniPomoc;
	} 
	

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// writeString keeps null strings as null on the reading side.
		dest.writeLong(mId);
		dest.writeString(mKey);
		dest.writeString(mText);
		dest.writeString(mOhrozeni);
		dest.writeString(mOchrana);
		dest.writeString(mPozar);
		dest.writeString(mZnecisteni);
		dest.writeString(mPrvniPomoc);
	}
}
