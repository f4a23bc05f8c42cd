/*
 * Maps ArtikelGruppe objects to and from the ArtikelGruppe table with five columns: id, parent,
 * name, bemerkungen and isGelöscht. loadObject reads the row matching the object's id and resolves
 * the stored parent reference through the system database. createUpdateString writes the same
 * columns back as one UPDATE keyed on that id. The object constructor sets the table name that
 * both queries are built from.
 */
package beltavia.verkauf.database;

import java.sql.SQLException;

import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlBoolean;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlString;
import beltavia.system.database.SqlTable;
import beltavia.verkauf.komponente.ArtikelGruppe;

public class SqlArtikelGruppe extends SqlTable {

/**
 * This constructor does not assign name or javaClassName, which the queries below depend on.
 */
public SqlArtikelGruppe() {
    super();
}

public SqlArtikelGruppe(MsObject object) {
    super(object);
    name = "ArtikelGruppe";
    javaClassName = "ArtikelGruppe";
}

public void initFields() {
    add(new SqlInteger(this, "id", false, false, "", ""));
    add(new SqlObjectId(this, "parent", false, false, "", ""));
    add(new SqlString(this, "name", false, false, "", ""));
    add(new SqlString(this, "bemerkungen", false, false, "", ""));
    add(new SqlBoolean(this, "isGelöscht", false, false, "", ""));

    // Only id is named as primary key; each of the other four columns gets an unnamed key.
    addKey("Primary", "id");
    addKey("", "parent");
    addKey("", "name");
    addKey("", "bemerkungen");
    addKey("", "isGelöscht");
}

public void loadObject(MsObject object) {
    ArtikelGruppe currentObject = (ArtikelGruppe)object;
    
	try {
		MsResultSet resultSet = new MsResultSet(connection, "SELECT * FROM " +
			name + " WHERE id = '" + object.getId().get() + "'");
	    try {

		currentObject.setId(resultSet.getInteger("id"));
		// The parent reference is resolved through MsSystem.getDatabase() and passed to setParent
		// without a cast.
		currentObject.setParent(MsSystem.getDatabase().queryCreateObject(resultSet.getObjectId("parent")));
		currentObject.setName(resultSet.getString("name"));
		currentObject.setBemerkungen(resultSet.getString("bemerkungen"));
		currentObject.setIsGelöscht(resultSet.getBoolean("isGelöscht"));
	    } finally {
	    resultSet.close();
	    }
    }
    catch (SQLException exc) {
		// The exception is only printed, with no stack trace, and the object keeps whatever fields
		// were already set.
		MsSystem.println("SQLError in loadObject: " + exc);
    }
}

public String createUpdateString(MsObject object) {
    ArtikelGruppe currentObject = (ArtikelGruppe)object;
    
    // Columns are joined with ", " and the last, isGelöscht, has none, so the WHERE clause follows
    // directly.
    String command = "UPDATE " + name + " SET " ;

	command += SqlInteger.toSqlString(currentObject.getId(), "id") + ", ";
	command += SqlObjectId.toSqlString(currentObject.getSqlParent(), "parent") + ", ";
	command += SqlString.toSqlString(currentObject.getName(), "name") + ", ";
	command += SqlString.toSqlString(currentObject.getBemerkungen(), "bemerkungen") + ", ";
	command += SqlBoolean.toSqlString(currentObject.getIsGelöscht(), "isGelöscht");
    command += " WHERE id = '" + object.getId().get() + "'";

    return command;
}

public MsObject createObject(int id) {
    return new ArtikelGruppe(new Integer(id));
}

/**
 * The import class name starts lowercase, unlike the value in javaClassName.
 */
public String getImportClassname() {
    return "artikelGruppe";
}

void newMethod() {}

} // end of SqlArtikelGruppe
