/*
 * Maps VerkZahlungsWeise objects to a database table with the columns id, parent, string and
 * geldZahlungsart. initFields declares these columns and their keys. loadObject reads one row by
 * id into an object, and createUpdateString turns an object back into an UPDATE statement for that
 * same row. convert applies fixed data changes to rows 2 and 4 when its version check passes.
 */
package beltavia.verkauf.database;

import java.sql.SQLException;

import beltavia.system.MsObject;
import beltavia.system.MsString;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlExternObjectId;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlString;
import beltavia.system.database.SqlTable;
import beltavia.verkauf.komponente.VerkZahlungsWeise;
import beltavia.verkauf.komponente.generated.VerkZahlungsWeiseGenerated;

public class SqlVerkZahlungsWeise extends SqlTable {

public SqlVerkZahlungsWeise() {
    super();
}

public SqlVerkZahlungsWeise(MsObject parent) {
    super(parent);
    // Every SQL string in this class uses name as the table name, so loadObject and
    // createUpdateString depend on this constructor; the no-argument constructor does not set it.
    name = "VerkZahlungsWeise";
    javaClassName = "VerkZahlungsWeise";
}

public void initFields() {
    add(new SqlInteger(this, "id", false, false, "", ""));
    add(new SqlObjectId(this, "parent", false, false, "", ""));
    add(new SqlString(this, "string", false, false, "", ""));
    add(new SqlObjectId(this, "geldZahlungsart", false, false, "", ""));
    // Only id is the primary key; the other three columns get unnamed keys.
    addKey("Primary", "id");
    addKey("", "parent");
    addKey("", "string");
    addKey("", "geldZahlungsart");
}

public void loadObject(MsObject theObject) {
    VerkZahlungsWeise verkZahlungsWeise = (VerkZahlungsWeise)theObject;
    try {
        MsResultSet result = new MsResultSet(connection,
             "SELECT * FROM " + name + " WHERE id = '" + theObject.getId().get() + "'");
        try {
        verkZahlungsWeise.setId(result.getInteger("id"));
        // parent is turned into a live object through the database, while geldZahlungsart below is
        // stored as the raw object id.
        verkZahlungsWeise.setParent(getDatabase().queryCreateObject(result.getObjectId("parent")));
        ((VerkZahlungsWeiseGenerated) verkZahlungsWeise).setString(result.getString("string"));
        ((VerkZahlungsWeiseGenerated) verkZahlungsWeise).setGeldZahlungsart(result.getObjectId("geldZahlungsart"));
        } finally {
        result.close();
        }
    }
    catch (SQLException e) {
        // The error is only printed and the method returns normally, so fields set before the
        // failure keep their new values.
        MsSystem.println("SQLError in loadObject: " + e);
    }
}

public String createUpdateString(MsObject theObject) {
    VerkZahlungsWeise verkZahlungsWeise = (VerkZahlungsWeise)theObject;
    String result = "UPDATE " + name + " SET ";
    result += SqlInteger.toSqlString(verkZahlungsWeise.getId(), "id") + ", ";
    result += SqlObjectId.toSqlString(verkZahlungsWeise.getSqlParent(), "parent") + ", ";
    result += SqlString.toSqlString(((VerkZahlungsWeiseGenerated) verkZahlungsWeise).getString(), "string") + ", ";
    // geldZahlungsart is written with SqlExternObjectId, unlike parent, to match the object id
    // kept by loadObject.
    result += SqlExternObjectId.toSqlString(((VerkZahlungsWeiseGenerated) verkZahlungsWeise).getGeldZahlungsart(), "geldZahlungsart");
    result += " WHERE id = '" + theObject.getId().get() + "'";
    return result;
}

public MsObject createObject(int id) {
    return new VerkZahlungsWeise(new Integer(id));
}

public String getImportClassname() {
    return getImportClassnameWithoutPrefix();
}

void newMethod() {
}

/*
* Änderungen für die Version 1.74
 */
public void convert(MsString currentDBVersion, MsString newVersion){
    // convertTo174 runs only when both version comparisons hold; otherwise nothing changes.
    if (currentDBVersion.greaterOrEquals("1.74") && newVersion.lower("1.74")){
        convertTo174();
    }
}

/*
* Methode um Verkzahlungsweise Änderungen für die Version 1.74 zu vollziehen
 */
public void convertTo174(){
    // The rows are addressed by fixed ids, so this affects only databases whose rows 2 and 4 exist
    // under these ids.
    connection.executeUpdate("UPDATE `verkzahlungsweise` SET `string`='Lastschrift', `geldZahlungsart`='Zahlungsart:9' WHERE `id`=2");
    connection.executeUpdate("UPDATE `verkzahlungsweise` SET `string`='Kasse' WHERE `id`=4");
}

}// End SqlVerkZahlungsWeise
