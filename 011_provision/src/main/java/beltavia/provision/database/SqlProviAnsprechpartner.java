/*
 * Maps ProviAnsprechpartner objects to the ProviAnsprechpartner table, using the same pattern as
 * the address mapping. initFields declares columns and keys, loadObject fills an object from the
 * row with its id, and createUpdateString writes the scalar columns back. The email column holds a
 * reference that loadObject resolves into a ProviEMail object. The telefonNummern collection comes
 * from a second query against ProviTelefonNummerUsed rather than from this table. Only the
 * constructor taking a parent sets the table name and javaClassName those queries use.
 */
package beltavia.provision.database;

public class SqlProviAnsprechpartner extends beltavia.system.database.SqlTable {

	public SqlProviAnsprechpartner() {
	}

	public SqlProviAnsprechpartner(beltavia.system.MsObject _parent) {

		super(_parent);

		this.name = "ProviAnsprechpartner";
		this.javaClassName = "ProviAnsprechpartner";
	}

	/**
	 * Declares eight columns plus the telefonNummern collection; the collection gets no key, is
	 * not selected from this table and is not written by createUpdateString.
	 */
	public void initFields() {

		this.add(new beltavia.system.database.SqlInteger(this, "id", false, false, "", ""));
		this.add(new beltavia.system.database.SqlObjectId(this, "parent", false, false, "", ""));
		this.add(new beltavia.system.database.SqlString(this, "name", false, false, "", ""));
		this.add(new beltavia.system.database.SqlString(this, "anrede", false, false, "", ""));
		this.add(new beltavia.system.database.SqlObjectId(this, "email", false, false, "", ""));
		this.add(new beltavia.system.database.SqlDate(this, "geburtsDatum", false, false, "", ""));
		this.add(new beltavia.system.database.SqlString(this, "bemerkungen", false, false, "", ""));
	
		this.add(new beltavia.system.database.SqlBoolean(this, "isGel\u00f6scht", false, false, "", ""));
		this.add(new beltavia.system.database.SqlCollection(this, "telefonNummern", "ProviTelefonNummerUsed"));

		addKey("Primary", "id");
		addKey("", "parent");
		addKey("", "name");
		addKey("", "anrede");
		addKey("", "email");
		addKey("", "geburtsDatum");
		addKey("", "bemerkungen");
		addKey("", "isGel\u00f6scht");
	}


	public void loadObject(beltavia.system.MsObject _object) {

		beltavia.provision.komponente.ProviAnsprechpartner object =
			(beltavia.provision.komponente.ProviAnsprechpartner) _object;

		try {
			beltavia.system.database.MsResultSet result =
				new beltavia.system.database.MsResultSet(
					connection,
					"SELECT * FROM " + name + " WHERE id = '" + object.getId().get() + "'");
			try {

			object.setId(result.getInteger("id"));
			object.setParent(beltavia.system.MsSystem.getDatabase().queryCreateObject(result.getObjectId("parent")));
			object.setName(result.getString("name"));
			object.setAnrede(result.getString("anrede"));
			// The cast requires the email reference to resolve to a ProviEMail; another type
			// throws a ClassCastException, which the SQLException handler below does not catch.
			object.setEmail(
				(beltavia.provision.komponente.ProviEMail) beltavia.system.MsSystem.getDatabase().queryCreateObject(
					result.getObjectId("email")));
			// geburtsDatum is read with getDate and written with SqlDate.toSqlString, so both
			// directions go through the date field type.
			object.setGeburtsDatum(result.getDate("geburtsDatum"));
			object.setBemerkungen(result.getString("bemerkungen"));
			object.setIsGel\u00f6scht(result.getBoolean("isGel\u00f6scht"));
			// Finds ProviTelefonNummerUsed rows whose parent equals javaClassName, a colon and
			// this id, such as 'ProviAnsprechpartner:15' for id 15, and creates objects of that
			// class from the returned ids.
			object.setTelefonNummern(
				result.createObjects(
					"SELECT id FROM ProviTelefonNummerUsed WHERE parent = '"
						+ javaClassName
						+ ":"
						+ object.getId().get()
						+ "'",
					"ProviTelefonNummerUsed"));

			} finally {
			result.close();
			}

		} catch (java.sql.SQLException err) {
			beltavia.system.MsSystem.println("SQLError in loadObject: " + err);
		}
	}


	/**
	 * Each scalar column is formatted by its own field type's toSqlString and joined with ", ";
	 * the WHERE clause takes the id from _object, the same instance as object.
	 */
	public String createUpdateString(beltavia.system.MsObject _object) {

		beltavia.provision.komponente.ProviAnsprechpartner object =
			(beltavia.provision.komponente.ProviAnsprechpartner) _object;
		String updateString = "UPDATE " + name + " SET ";

		updateString += beltavia.system.database.SqlInteger.toSqlString(object.getId(), "id") + ", ";
		updateString += beltavia.system.database.SqlObjectId.toSqlString(object.getSqlParent(), "parent") + ", ";
		updateString += beltavia.system.database.SqlString.toSqlString(object.getName(), "name") + ", ";
		updateString += beltavia.system.database.SqlString.toSqlString(object.getAnrede(), "anrede") + ", ";
		updateString += beltavia.system.database.SqlObjectId.toSqlString(object.getEmail(), "email") + ", ";
		updateString += beltavia.system.database.SqlDate.toSqlString(object.getGeburtsDatum(), "geburtsDatum") + ", ";
		updateString += beltavia.system.database.SqlString.toSqlString(object.getBemerkungen(), "bemerkungen") + ", ";
		
		updateString += beltavia.system.database.SqlBoolean.toSqlString(object.getIsGel\u00f6scht(), "isGel\u00f6scht");

		updateString += " WHERE id = '" + _object.getId().get() + "'";

		return updateString;
	}

	public beltavia.system.MsObject createObject(int id) {

		// Only the id is given here; loadObject supplies the remaining properties from the table.
		return new beltavia.provision.komponente.ProviAnsprechpartner(new Integer(id));
	}

	public String getImportClassname() {

		return getImportClassnameWithoutPrefix();
	}

	void newMethod() {
	}

	public boolean queryParentIndex() {

		return true;
	}

}
