/*
 * Maps a VerkaufVorgänge object to a table that stores only id and parent, and loads seven child
 * collections from other tables. A child row belongs to the object when its parent column holds
 * javaClassName, a colon and the object's id. For id 5 that is "VerkaufVorgänge:5". There are two
 * loadObject variants. One queries its own row by id and closes the result set afterwards. The
 * other wraps a ResultSet passed in by the caller and builds the child queries through the static
 * MsResultSet helper. createUpdateString writes back only id and parent, so changes to the
 * collections are not saved through this class.
 */
package beltavia.verkauf.database;

import java.sql.ResultSet;
import java.sql.SQLException;

import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlCollection;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlTable;
import beltavia.verkauf.komponente.VerkaufVorgue4nge;
import beltavia.verkauf.komponente.generated.VerkaufVorgue4ngeGenerated;

public class SqlVerkaufVorgue4nge extends SqlTable {

public SqlVerkaufVorgue4nge() {
    super();
}

public SqlVerkaufVorgue4nge(MsObject parent) {
    super(parent);
    // The child queries build parent references from javaClassName, so child rows must store their
    // parent with exactly this spelling, umlaut included, or they will not be found.
    name = "VerkaufVorgänge";
    javaClassName = "VerkaufVorgänge";
}

public void initFields() {
    add(new SqlInteger(this, "id", false, false, "", ""));
    add(new SqlObjectId(this, "parent", false, false, "", ""));
    // Each SqlCollection names the child table that holds its items; these are the same seven
    // tables that both loadObject variants query.
    add(new SqlCollection(this, "anfragen", "VerkAnfrage"));
    add(new SqlCollection(this, "angebote", "VerkAngebot"));
    add(new SqlCollection(this, "aufträge", "VerkAuftrag"));
    add(new SqlCollection(this, "lieferungen", "VerkLieferung"));
    add(new SqlCollection(this, "rechnungen", "VerkRechnung"));
    add(new SqlCollection(this, "gutschriften", "VerkGutschrift"));
    add(new SqlCollection(this, "mahnungen", "VerkMahnung"));
    addKey("Primary", "id");
    addKey("", "parent");
}

public void loadObject(MsObject theObject) {
    VerkaufVorgue4nge verkaufVorgue4nge = (VerkaufVorgue4nge)theObject;
    try {
        MsResultSet result = new MsResultSet(connection,
             "SELECT * FROM " + name + " WHERE id = '" + theObject.getId().get() + "'");
        try {
        verkaufVorgue4nge.setId(result.getInteger("id"));
        // The parent is looked up through MsSystem.getDatabase(), while the collection queries
        // below use the result set's own helper.
        verkaufVorgue4nge.setParent(MsSystem.getDatabase().queryCreateObject(result.getObjectId("parent")));
        ((VerkaufVorgue4ngeGenerated) verkaufVorgue4nge).setAnfragen(
             result.createObjectsWithoutGelöschte("SELECT id FROM VerkAnfrage" +
             " WHERE parent = '" + javaClassName + ":" + theObject.getId().get() + "'", "VerkAnfrage"));
        ((VerkaufVorgue4ngeGenerated) verkaufVorgue4nge).setAngebote(
             result.createObjectsWithoutGelöschte("SELECT id FROM VerkAngebot" +
             " WHERE parent = '" + javaClassName + ":" + theObject.getId().get() + "'", "VerkAngebot"));
        ((VerkaufVorgue4ngeGenerated) verkaufVorgue4nge).setAufträge(
             result.createObjectsWithoutGelöschte("SELECT id FROM VerkAuftrag" +
             " WHERE parent = '" + javaClassName + ":" + theObject.getId().get() + "'", "VerkAuftrag"));
        ((VerkaufVorgue4ngeGenerated) verkaufVorgue4nge).setLieferungen(
             result.createObjectsWithoutGelöschte("SELECT id FROM VerkLieferung" +
             " WHERE parent = '" + javaClassName + ":" + theObject.getId().get() + "'", "VerkLieferung"));
        ((VerkaufVorgue4ngeGenerated) verkaufVorgue4nge).setRechnungen(
             result.createObjectsWithoutGelöschte("SELECT id FROM VerkRechnung" +
             " WHERE parent = '" + javaClassName + ":" + theObject.getId().get() + "'", "VerkRechnung"));
        ((VerkaufVorgue4ngeGenerated) verkaufVorgue4nge).setGutschriften(
             result.createObjectsWithoutGelöschte("SELECT id FROM VerkGutschrift" +
             " WHERE parent = '" + javaClassName + ":" + theObject.getId().get() + "'", "VerkGutschrift"));
        ((VerkaufVorgue4ngeGenerated) verkaufVorgue4nge).setMahnungen(
             result.createObjectsWithoutGelöschte("SELECT id FROM VerkMahnung" +
             " WHERE parent = '" + javaClassName + ":" + theObject.getId().get() + "'", "VerkMahnung"));
        } finally {
        // Closing in finally releases the row query even if a setter or child query throws.
        result.close();
        }
    }
    catch (SQLException e) {
        // On an SQLException the object keeps the collections that were already set before the
        // failure, and the caller is not told.
        MsSystem.println("SQLError in loadObject: " + e);
    }
}

public String createUpdateString(MsObject theObject) {
    VerkaufVorgue4nge verkaufVorgue4nge = (VerkaufVorgue4nge)theObject;
    String result = "UPDATE " + name + " SET ";
    result += SqlInteger.toSqlString(verkaufVorgue4nge.getId(), "id") + ", ";
    // Only id and parent are written; the collection fields are not part of the table row.
    result += SqlObjectId.toSqlString(verkaufVorgue4nge.getSqlParent(), "parent");
    result += " WHERE id = '" + theObject.getId().get() + "'";
    return result;
}

public MsObject createObject(int id) {
    // The object is created holding only its id; loadObject fills in parent and the collections.
    return new VerkaufVorgue4nge(new Integer(id));
}

void newMethod() {
}

/**
 * The row comes from the caller's ResultSet rather than a query by id. The ResultSet is not closed
 * here, but the child collections are still looked up using theObject's id.
 */
public void loadObject(MsObject theObject, ResultSet resultSet) {
    VerkaufVorgue4nge verkaufVorgue4nge = (VerkaufVorgue4nge)theObject;
    try {
        // The wrapper reuses the given ResultSet, so id and parent come from its current row.
        MsResultSet result = new MsResultSet(connection, resultSet);
        verkaufVorgue4nge.setId(result.getInteger("id"));
        verkaufVorgue4nge.setParent(MsSystem.getDatabase().queryCreateObject(result.getObjectId("parent")));
        ((VerkaufVorgue4ngeGenerated) verkaufVorgue4nge).setAnfragen(
             MsResultSet.createObjectsWithoutGelöschte(connection, getDatabase(), "SELECT id FROM " +
             "VerkAnfrage WHERE parent = '" + javaClassName + ":" +
             theObject.getId().get() + "'", "VerkAnfrage"));
        ((VerkaufVorgue4ngeGenerated) verkaufVorgue4nge).setAngebote(
             MsResultSet.createObjectsWithoutGelöschte(connection, getDatabase(), "SELECT id FROM " +
             "VerkAngebot WHERE parent = '" + javaClassName + ":" +
             theObject.getId().get() + "'", "VerkAngebot"));
        ((VerkaufVorgue4ngeGenerated) verkaufVorgue4nge).setAufträge(
             MsResultSet.createObjectsWithoutGelöschte(connection, getDatabase(), "SELECT id FROM " +
             "VerkAuftrag WHERE parent = '" + javaClassName + ":" +
             theObject.getId().get() + "'", "VerkAuftrag"));
        ((VerkaufVorgue4ngeGenerated) verkaufVorgue4nge).setLieferungen(
             MsResultSet.createObjectsWithoutGelöschte(connection, getDatabase(), "SELECT id FROM " +
             "VerkLieferung WHERE parent = '" + javaClassName + ":" +
             theObject.getId().get() + "'", "VerkLieferung"));
        ((VerkaufVorgue4ngeGenerated) verkaufVorgue4nge).setRechnungen(
             MsResultSet.createObjectsWithoutGelöschte(connection, getDatabase(), "SELECT id FROM " +
             "VerkRechnung WHERE parent = '" + javaClassName + ":" +
             theObject.getId().get() + "'", "VerkRechnung"));
        ((VerkaufVorgue4ngeGenerated) verkaufVorgue4nge).setGutschriften(
             MsResultSet.createObjectsWithoutGelöschte(connection, getDatabase(), "SELECT id FROM " +
             "VerkGutschrift WHERE parent = '" + javaClassName + ":" +
             theObject.getId().get() + "'", "VerkGutschrift"));
        ((VerkaufVorgue4ngeGenerated) verkaufVorgue4nge).setMahnungen(
             MsResultSet.createObjectsWithoutGelöschte(connection, getDatabase(), "SELECT id FROM " +
             "VerkMahnung WHERE parent = '" + javaClassName + ":" +
             theObject.getId().get() + "'", "VerkMahnung"));
    }
    catch (SQLException e) {
        // As in the other variant, the error is only printed, and fields assigned before the
        // failure keep their values.
        MsSystem.println("SQLError in loadObject: " + e);
    }
}

public boolean queryParentIndex() {
    // Returns true for every object; it does not depend on the loaded data.
    return true;
}

}// End SqlVerkaufVorgue4nge
