package cz.sysazo.mohas.db.model.mohas;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/**
 * Key/value row of table "version", describing the downloaded database file.
 */
@DatabaseTable(tableName = "version")
public class MVersion {

	@DatabaseField(columnName = "_id", generatedId = true)
	protected long mId;

	@DatabaseField(columnName = "key")
	protected String mKey;

	@DatabaseField(columnName = "value")
	protected String mValue;

	public MVersion() {

	}
}
