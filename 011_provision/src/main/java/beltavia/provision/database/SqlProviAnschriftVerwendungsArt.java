/*
 * Maps ProviAnschriftVerwendungsArt objects, each a single text value with a parent reference, to
 * a table of the same name. initFields, loadObject and createUpdateString list the same three
 * columns. Rows of ProviAnschriftVerwendungsArtUsed refer to these objects through their
 * verwendungsArt column.
 */
package beltavia.provision.database;


public class SqlProviAnschriftVerwendungsArt extends beltavia.system.database.SqlTable {

    public SqlProviAnschriftVerwendungsArt() {

	}

	/**
	 * Only this constructor sets name and javaClassName; the SELECT and UPDATE strings use name as
	 * the table name.
	 */
	public SqlProviAnschriftVerwendungsArt(beltavia.system.MsObject _parent) {

		super(_parent);

		this.name = "ProviAnschriftVerwendungsArt";
		this.javaClassName = "ProviAnschriftVerwendungsArt";
	}

	public void initFields() {

		this.add(new beltavia.system.database.SqlInteger(this, "id", false, false, "", ""));
		this.add(new beltavia.system.database.SqlObjectId(this, "parent", false, false, "", ""));
		this.add(new beltavia.system.database.SqlString(this, "string", false, false, "", ""));

		addKey("Primary", "id");
		addKey("", "parent");
		addKey("", "string");
	}


	/**
	 * Reads the row whose id equals the object's current id and resolves parent through the
	 * database obtained from MsSystem. An SQLException is only printed, leaving any properties
	 * already set.
	 */
	public void loadObject(beltavia.system.MsObject _object) {

		beltavia.provision.komponente.ProviAnschriftVerwendungsArt object = (beltavia.provision.komponente.ProviAnschriftVerwendungsArt) _object;

        try {
            beltavia.system.database.MsResultSet result = new beltavia.system.database.MsResultSet(connection,
                "SELECT * FROM " + name + " WHERE id = '" + object.getId().get() + "'");
            try {

            object.setId(result.getInteger("id"));
			object.setParent(beltavia.system.MsSystem.getDatabase().queryCreateObject(result.getObjectId("parent")));
            object.setString(result.getString("string"));

            } finally {
            result.close();
            }

        } catch (java.sql.SQLException err) {
            beltavia.system.MsSystem.println("SQLError in loadObject: " + err);
        }
	}


	/**
	 * For id 5 this produces UPDATE ProviAnschriftVerwendungsArt SET <id>, <parent>, <string>
	 * WHERE id = '5', each part formatted by its field type's toSqlString.
	 */
	public String createUpdateString(beltavia.system.MsObject _object) {

		beltavia.provision.komponente.ProviAnschriftVerwendungsArt object = (beltavia.provision.komponente.ProviAnschriftVerwendungsArt) _object;
        String updateString = "UPDATE " + name + " SET ";

        updateString += beltavia.system.database.SqlInteger.toSqlString(object.getId(), "id") + ", ";
		updateString += beltavia.system.database.SqlObjectId.toSqlString(object.getSqlParent(), "parent") + ", ";
        updateString += beltavia.system.database.SqlString.toSqlString(object.getString(), "string");

        updateString += " WHERE id = '" + _object.getId().get() + "'";

        return updateString;
	}

	public beltavia.system.MsObject createObject(int id) {

		return new beltavia.provision.komponente.ProviAnschriftVerwendungsArt(new Integer(id));
	}
}
