/*
 * Maps one row of the p_vety table, a code, a general text and three numeric columns, through
 * ORMLite and makes it Parcelable. Instances come either from a query, through the no-argument
 * constructor, or from a Parcel, through CREATOR. writeToParcel and the Parcel constructor must
 * keep the same order: id, the two strings, then the three longs.
 */
package cz.sysazo.mohas.db.model.mohas;

import android.os.Parcel;
import android.os.Parcelable;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(tableName = "p_vety")
public class MPVety implements Parcelable {

    @DatabaseField(columnName = "_id", generatedId = true)
    protected long mId;
    @DatabaseField(columnName = "kod")
    protected String mKod;
    @DatabaseField(columnName = "pokyny_vseobecne")
    protected String mPokynyVseobecne;
    /**
     * This and the next two columns are primitive longs, so each holds 0 on an object that was
     * never loaded.
     */
    @DatabaseField(columnName = "trida_nebezpecnosti")
    protected long mTridaNebezpecnosti;
    @DatabaseField(columnName = "kategorie_nebezpecnosti")
    protected long mKategorieNebezpecnosti;
    @DatabaseField(columnName = "podminky_pouziti")
    protected long mPodminkyPouziti;

    /**
     * The three longs are read after both strings to match writeToParcel. Reordering any two calls
     * assigns values to the wrong fields without an error.
     */
    public MPVety(Parcel in) {
        this.mId = in.readLong();
        this.mKod = in.readString();
        this.mPokynyVseobecne = in.readString();
        this.mTridaNebezpecnosti = in.readLong();
        this.mKategorieNebezpecnosti = in.readLong();
        this.mPodminkyPouziti = in.readLong();
    }

    public MPVety() {
    }

    public long getId() {
        return mId;
    }

    public String getKod() {
        return mKod;
    }

    public String getPokynyVseobecne() {
        return mPokynyVseobecne;
    }

    /**
     * Boxes a primitive into a Long, so the result is never null. The two getters below behave the
     * same way.
     */
    public Long getTridaNebezpecnosti() {
        return mTridaNebezpecnosti;
    }

    public Long getKategorieNebezpecnosti() {
        return mKategorieNebezpecnosti;
    }


    public Long getPodminkyPouziti() {
        return mPodminkyPouziti;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.mId);
        dest.writeString(this.mKod);
        dest.writeString(this.mPokynyVseobecne);
        dest.writeLong(this.mTridaNebezpecnosti);
        dest.writeLong(this.mKategorieNebezpecnosti);
        dest.writeLong(this.mPodminkyPouziti);
    }

    public static final Parcelable.Creator<MPVety> CREATOR = new Parcelable.Creator<MPVety>() {
        @Override
        public MPVety createFromParcel(Parcel source) {
            return new MPVety(source);
        }

        @Override
        public MPVety[] newArray(int size) {
            return new MPVety[size];
        }
    };
}
