/*
 * Maps the link rows that tie an address to a usage type. Each row holds a parent reference, a
 * ProviAnschriftVerwendungsArt reference and a deletion flag. SqlProviAnschrift finds these rows
 * by matching parent against its class name and id. loadObject resolves both references into
 * objects, and createUpdateString writes the columns back in the order initFields declares them.
 */
package beltavia.provision.database;


public class SqlProviAnschriftVerwendungsArtUsed extends beltavia.system.database.SqlTable {

    public SqlProviAnschriftVerwendungsArtUsed() {

	}

	public SqlProviAnschriftVerwendungsArtUsed(beltavia.system.MsObject _parent) {

		super(_parent);

		this.name = "ProviAnschriftVerwendungsArtUsed";
		this.javaClassName = "ProviAnschriftVerwendungsArtUsed";
	}

	/**
	 * No collection here; a link row names one usage type through its verwendungsArt reference
	 * column.
	 */
	public void initFields() {

		this.add(new beltavia.system.database.SqlInteger(this, "id", false, false, "", ""));
		this.add(new beltavia.system.database.SqlObjectId(this, "parent", false, false, "", ""));
		this.add(new beltavia.system.database.SqlObjectId(this, "verwendungsArt", false, false, "", ""));
		this.add(new beltavia.system.database.SqlBoolean(this, "isGel\u00f6scht", false, false, "", ""));

		addKey("Primary", "id");
		addKey("", "parent");
		addKey("", "verwendungsArt");
		addKey("", "isGel\u00f6scht");
	}


	/**
	 * Fills the object from the row whose id equals its current id; an SQLException is printed and
	 * the object keeps whatever was set before it.
	 */
	public void loadObject(beltavia.system.MsObject _object) {

		beltavia.provision.komponente.ProviAnschriftVerwendungsArtUsed object = (beltavia.provision.komponente.ProviAnschriftVerwendungsArtUsed) _object;

        try {
            beltavia.system.database.MsResultSet result = new beltavia.system.database.MsResultSet(connection,
                "SELECT * FROM " + name + " WHERE id = '" + object.getId().get() + "'");
            try {

            object.setId(result.getInteger("id"));
			object.setParent(beltavia.system.MsSystem.getDatabase().queryCreateObject(result.getObjectId("parent")));
			// The cast requires the stored reference to resolve to a ProviAnschriftVerwendungsArt;
			// any other type throws a ClassCastException, which the SQLException handler does not
			// catch.
			object.setVerwendungsArt((beltavia.provision.komponente.ProviAnschriftVerwendungsArt) beltavia.system.MsSystem.getDatabase().queryCreateObject(result.getObjectId("verwendungsArt")));
			object.setIsGel\u00f6scht(result.getBoolean("isGel\u00f6scht"));

            } finally {
            result.close();
            }

        } catch (java.sql.SQLException err) {
            beltavia.system.MsSystem.println("SQLError in loadObject: " + err);
        }
	}


	/**
	 * Writes id, parent, verwendungsArt and isGelöscht, each through its own field type's
	 * toSqlString; for id 7 the statement ends in WHERE id = '7'.
	 */
	public String createUpdateString(beltavia.system.MsObject _object) {

		beltavia.provision.komponente.ProviAnschriftVerwendungsArtUsed object = (beltavia.provision.komponente.ProviAnschriftVerwendungsArtUsed) _object;
        String updateString = "UPDATE " + name + " SET ";

        updateString += beltavia.system.database.SqlInteger.toSqlString(object.getId(), "id") + ", ";
		updateString += beltavia.system.database.SqlObjectId.toSqlString(object.getSqlParent(), "parent") + ", ";
		updateString += beltavia.system.database.SqlObjectId.toSqlString(object.getVerwendungsArt(), "verwendungsArt") + ", ";
		updateString += beltavia.system.database.SqlBoolean.toSqlString(object.getIsGel\u00f6scht(), "isGel\u00f6scht");

        updateString += " WHERE id = '" + _object.getId().get() + "'";

        return updateString;
	}

	public beltavia.system.MsObject createObject(int id) {

		return new beltavia.provision.komponente.ProviAnschriftVerwendungsArtUsed(new Integer(id));
	}

	void newMethod() {
	}

	public boolean queryParentIndex() {

		return true;
	}

}
