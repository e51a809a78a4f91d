/*
 * Maps each row of the adr_rid table to an object through ORMLite and lets that object move
 * between Android components as a Parcelable. ORMLite fills the annotated fields through the
 * no-argument constructor, while CREATOR rebuilds an equal object from the Parcel that
 * writeToParcel produced. The class offers only getters, so values stay as loaded unless a
 * subclass or a class in the same package assigns the protected fields.
 */
package cz.sysazo.mohas.db.model.mohas;

import android.os.Parcel;
import android.os.Parcelable;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(tableName = "adr_rid")
public class MAdrRid implements Parcelable {
	
	/**
	 * Because generatedId is set, the database assigns this value when ORMLite creates the row; an
	 * object made with the no-argument constructor holds 0 until then.
	 */
	@DatabaseField(columnName = "_id", generatedId = true)
	protected long mId; 
	
	/**
	 * A primitive, so in memory it is never null.
	 */
	@DatabaseField(columnName = "latka_id")
	protected long mLatkaId; 
	
	@DatabaseField(columnName = "verze")
	protected String mVerze; 
	
	@DatabaseField(columnName = "nazev_CZ")
	protected String mNazevCZ; 
	
	@DatabaseField(columnName = "trida")
	protected String mTrida; 
	
	@DatabaseField(columnName = "klasifikacni_kod")
	protected String mKlasifikacniKod; 
	
	@DatabaseField(columnName = "obalova_skupina")
	protected String mObalovaSkupina; 
	
	@DatabaseField(columnName = "bezpecnostni_znacka")
	protected String mBezpecnostniZnacka; 
	
	@DatabaseField(columnName = "zvlastni_ustanoveni")
	protected String mZvlastniUstanoveni; 
	
	@DatabaseField(columnName = "id_nebezpecnosti")
	protected String mIdNebezpecnosti; 
	
	@DatabaseField(columnName = "prepravni_kategorie")
	protected String mPrepravniKategorie; 
	
	@DatabaseField(columnName = "omezeni_tunely")
	protected String mOmezeniTunely; 
	
	@DatabaseField(columnName = "omezene_mnozstvi")
	protected String mOmezeneMnozstvi; 
	
	@DatabaseField(columnName = "vynate_mnozstvi")
	protected String mVynateMnozstvi; 
	
	@DatabaseField(columnName = "pokyny_baleni")
	protected String mPokynyBaleni; 
	
	@DatabaseField(columnName = "zvlastni_ustanoveni_baleni")
	protected String mZvlastniUstanoveniBaleni; 
	
	@DatabaseField(columnName = "ustanoveni_spol_baleni")
	protected String mUstanoveniSpolBaleni; 
	
	@DatabaseField(columnName = "vystrazne_symboly")
	protected String mVystrazneSymboly; 


	/**
	 * Android finds this public static field by name when unparceling; newArray lets typed MAdrRid
	 * arrays be built from a Parcel.
	 */
	public static final Parcelable.Creator<MAdrRid> CREATOR = new Parcelable.Creator<MAdrRid>() {
        public MAdrRid createFromParcel(Parcel in) {
            return new MAdrRid(in);
        }

        public MAdrRid[] newArray(int size) {
            return new MAdrRid[size];
        }
    };
    
	/**
	 * The Parcel stores no field names, so reads must follow the exact order of writeToParcel: two
	 * longs, then sixteen strings. If writeToParcel gained a string after mVerze and this
	 * constructor did not, mNazevCZ would get the new value, mTrida the old mNazevCZ, and so on
	 * down to mVystrazneSymboly.
	 */
	public MAdrRid(Parcel in){
		mId = in.readLong();
		mLatkaId = in.readLong();
		mVerze = in.readString();
		mNazevCZ = in.readString();
		mTrida = in.readString();
		mKlasifikacniKod = in.readString();
		mObalovaSkupina = in.readString();
		mBezpecnostniZnacka = in.readString();
		mZvlastniUstanoveni = in.readString();
		mIdNebezpecnosti = in.readString();
		mPrepravniKategorie = in.readString();
		mOmezeniTunely = in.readString();
		mOmezeneMnozstvi = in.readString();
		mVynateMnozstvi = in.readString();
		mPokynyBaleni = in.readString();
		mZvlastniUstanoveniBaleni = in.readString();
		mUstanoveniSpolBaleni = in.readString();
		mVystrazneSymboly = in.readString();
	}
	
	/**
	 * ORMLite needs a no-argument constructor to build objects from query rows; every field starts
	 * as 0 or null.
	 */
	public MAdrRid() {
		
	}
	
	public long getId() {
		return this.mId;
	}
	
	/**
	 * Boxes the primitive field, so the result is never null.
	 */
	public Long getLatkaId() {
		return this.mLatkaId;
	}
	
	public String getVerze() {
		return this.mVerze;
	} 
	
	public String getNazevCZ() {
		return this.mNazevCZ;
	} 
	
	public String getTrida() {
		return this.mTrida;
	} 
	
	public String getKlasifikacniKod() {
		return this.mKlasifikacniKod;
	} 
	
	public String getObalovaSkupina() {
		return this.mObalovaSkupina;
	} 
	
	public String getBezpecnostniZnacka() {
		return this.mBezpecnostniZnacka;
	} 
	
	public String getZvlastniUstanoveni() {
		return this.mZvlastniUstanoveni;
	} 
	
	public String getIdNebezpecnosti() {
		return this.mIdNebezpecnosti;
	} 
	
	public String getPrepravniKategorie() {
		return this.mPrepravniKategorie;
	} 
	
	public String getOmezeniTunely() {
		return this.mOmezeniTunely;
	} 
	
	public String getOmezeneMnozstvi() {
		return this.mOmezeneMnozstvi;
	} 
	
	public String getVynateMnozstvi() {
		return this.mVynateMnozstvi;
	} 
	
	public String getPokynyBaleni() {
		return this.mPokynyBaleni;
	} 
	
	public String getZvlastniUstanoveniBaleni() {
		return this.mZvlastniUstanoveniBaleni;
	} 
	
	public String getUstanoveniSpolBaleni() {
		return this.mUstanoveniSpolBaleni;
	} 
	
	public String getVystrazneSymboly() {
		return this.mVystrazneSymboly;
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
		// Any change to this order must be mirrored in the Parcel constructor; writeString accepts
		// null, and a null string reads back as null.
		dest.writeLong(mId);
		dest.writeLong(mLatkaId);
		dest.writeString(mVerze);
		dest.writeString(mNazevCZ);
		dest.writeString(mTrida);
		dest.writeString(mKlasifikacniKod);
		dest.writeString(mObalovaSkupina);
		dest.writeString(mBezpecnostniZnacka);
		dest.writeString(mZvlastniUstanoveni);
		dest.writeString(mIdNebezpecnosti);
		dest.writeString(mPrepravniKategorie);
		dest.writeString(mOmezeniTunely);
		dest.writeString(mOmezeneMnozstvi);
		dest.writeString(mVynateMnozstvi);
		dest.writeString(mPokynyBaleni);
		dest.writeString(mZvlastniUstanoveniBaleni);
		dest.writeString(mUstanoveniSpolBaleni);
		dest.writeString(mVystrazneSymboly);
	}
}
