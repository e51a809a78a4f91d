/*
 * Maps each row of the iata table to an object through ORMLite and lets it move between Android
 * components as a Parcelable. ORMLite fills the fields through the no-argument constructor, and
 * CREATOR rebuilds an equal object from the Parcel that writeToParcel produced. Only getters are
 * offered, so values stay as loaded unless a subclass or a class in the same package assigns the
 * protected fields.
 */
package cz.sysazo.mohas.db.model.mohas;

import android.os.Parcel;
import android.os.Parcelable;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(tableName = "iata")
public class MIata implements Parcelable {
	
	/**
	 * Assigned by the database on insert because generatedId is set; 0 until then.
	 */
	@DatabaseField(columnName = "_id", generatedId = true)
	protected long mId; 
	
	/**
	 * A primitive, so it is never null in memory.
	 */
	@DatabaseField(columnName = "latka_id")
	protected long mLatkaId; 
	
	@DatabaseField(columnName = "verze")
	protected String mVerze; 
	
	@DatabaseField(columnName = "nazev")
	protected String mNazev; 
	
	@DatabaseField(columnName = "trida_iata")
	protected String mTridaIata; 
	
	@DatabaseField(columnName = "stitky")
	protected String mStitky; 
	
	@DatabaseField(columnName = "obalova_skupina")
	protected String mObalovaSkupina; 
	
	@DatabaseField(columnName = "nouzova_opatreni")
	protected String mNouzovaOpatreni; 
	
	@DatabaseField(columnName = "zvlastni_ustanoveni")
	protected String mZvlastniUstanoveni; 
	
	@DatabaseField(columnName = "os_nakl_vynate_mnozstvi")
	protected String mOsNaklVynateMnozstvi; 
	
	@DatabaseField(columnName = "os_nakl_omez_mnozstvi_pokyny")
	protected String mOsNaklOmezMnozstviPokyny; 
	
	@DatabaseField(columnName = "os_nakl_omez_mnozstvi")
	protected String mOsNaklOmezMnozstvi; 
	
	@DatabaseField(columnName = "os_nakl_pokyny")
	protected String mOsNaklPokyny; 
	
	@DatabaseField(columnName = "os_nakl_mnozstvi")
	protected String mOsNaklMnozstvi; 
	
	@DatabaseField(columnName = "nakl_pokyny")
	protected String mNaklPokyny; 
	
	@DatabaseField(columnName = "nakl_mnozstvi")
	protected String mNaklMnozstvi; 


	/**
	 * Android looks up this public static field by name to unparcel MIata objects.
	 */
	public static final Parcelable.Creator<MIata> CREATOR = new Parcelable.Creator<MIata>() {
        public MIata createFromParcel(Parcel in) {
            return new MIata(in);
        }

        public MIata[] newArray(int size) {
            return new MIata[size];
        }
    };
    
	/**
	 * Reads two longs, then fourteen strings, in exactly writeToParcel's order, because the Parcel
	 * carries no field names. If mOsNaklPokyny and mOsNaklMnozstvi were read in swapped order,
	 * each would silently take the other's value.
	 */
	public MIata(Parcel in){
		mId = in.readLong();
		mLatkaId = in.readLong();
		mVerze = in.readString();
		mNazev = in.readString();
		mTridaIata = in.readString();
		mStitky = in.readString();
		mObalovaSkupina = in.readString();
		mNouzovaOpatreni = in.readString();
		mZvlastniUstanoveni = in.readString();
		mOsNaklVynateMnozstvi = in.readString();
		mOsNaklOmezMnozstviPokyny = in.readString();
		mOsNaklOmezMnozstvi = in.readString();
		mOsNaklPokyny = in.readString();
		mOsNaklMnozstvi = in.readString();
		mNaklPokyny = in.readString();
		mNaklMnozstvi = in.readString();
	}
	
	/**
	 * ORMLite needs this constructor to create objects from query rows.
	 */
	public MIata() {
		
	}
	
	public long getId() {
		return this.mId;
	}
	
	/**
	 * Boxes the primitive field, so callers never get null.
	 */
	public Long getLatkaId() {
		return this.mLatkaId;
	}
	
	public String getVerze() {
		return this.mVerze;
	} 
	
	public String getNazev() {
		return this.mNazev;
	} 
	
	public String getTridaIata() {
		return this.mTridaIata;
	} 
	
	public String getStitky() {
		return this.mStitky;
	} 
	
	public String getObalovaSkupina() {
		return this.mObalovaSkupina;
	} 
	
	public String getNouzovaOpatreni() {
		return this.mNouzovaOpatreni;
	} 
	
	public String getZvlastniUstanoveni() {
		return this.mZvlastniUstanoveni;
	} 
	
	public String getOsNaklVynateMnozstvi() {
		return this.mOsNaklVynateMnozstvi;
	} 
	
	public String getOsNaklOmezMnozstviPokyny() {
		return this.mOsNaklOmezMnozstviPokyny;
	} 
	
	public String getOsNaklOmezMnozstvi() {
		return this.mOsNaklOmezMnozstvi;
	} 
	
	public String getOsNaklPokyny() {
		return this.mOsNaklPokyny;
	} 
	
	public String getOsNaklMnozstvi() {
		return this.mOsNaklMnozstvi;
	} 
	
	public String getNaklPokyny() {
		return this.mNaklPokyny;
	} 
	
	public String getNaklMnozstvi() {
		return this.mNaklMnozstvi;
	} 
	

	/**
	 * Returns 0 because no written value is a file descriptor.
	 */
	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Any change to this order must be copied to the Parcel constructor; null strings are
		// written so that they read back as null.
		dest.writeLong(mId);
		dest.writeLong(mLatkaId);
		dest.writeString(mVerze);
		dest.writeString(mNazev);
		dest.writeString(mTridaIata);
		dest.writeString(mStitky);
		dest.writeString(mObalovaSkupina);
		dest.writeString(mNouzovaOpatreni);
		dest.writeString(mZvlastniUstanoveni);
		dest.writeString(mOsNaklVynateMnozstvi);
		dest.writeString(mOsNaklOmezMnozstviPokyny);
		dest.writeString(mOsNaklOmezMnozstvi);
		dest.writeString(mOsNaklPokyny);
		dest.writeString(mOsNaklMnozstvi);
		dest.writeString(mNaklPokyny);
		dest.writeString(mNaklMnozstvi);
	}
}
