/*
 * Maps one row of the note table through ORMLite: a generated _id, a latka_id value and the note
 * text. The id is only read, because the database assigns it when the row is inserted.
 */
package cz.sysazo.mohas.db.model.note;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(tableName = "note")
public class Note {

    @DatabaseField(columnName = "_id", generatedId = true)
    long mId;

    @DatabaseField(columnName = "latka_id")
    long mLatkaId;

    @DatabaseField(columnName = "note")
    String mNote;

    //pro ormlite
    public Note() {
    }

    public Note(long latkaId, String note) {
        mLatkaId = latkaId;
        mNote = note;
    }

    public long getId() {
        return mId;
    }

    public void setNote(String note) {
        mNote = note;
    }

    public String getNote() {
        return mNote;
    }

    public void setLatkaId(long latkaId) {
        mLatkaId = latkaId;
    }
}
