/*
 * Stores and loads VerkEinzelkostenPosition objects in a table of the same name. initFields
 * registers the six columns and their keys. loadObject reads one row by id into an existing
 * instance. createUpdateString builds the matching UPDATE statement, and createObject makes an
 * empty instance for an id. The references parent, rechenvorschrift and ausweisung are kept as
 * object ids and turned back into objects through the global database while loading. SQL errors
 * during loading are only printed, so the instance keeps whatever fields were set before the
 * failure.
 */
package beltavia.verkauf.database;

import java.sql.SQLException;

import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlAmount;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlString;
import beltavia.system.database.SqlTable;
import beltavia.verkauf.komponente.VerkEinzelkostenAusweisung;
import beltavia.verkauf.komponente.VerkEinzelkostenPosition;
import beltavia.verkauf.komponente.VerkEinzelkostenRechenvorschrift;
import beltavia.verkauf.komponente.generated.VerkEinzelkostenPositionGenerated;

public
class
SqlVerkEinzelkostenPosition
    extends SqlTable
    {
    /**
     * Leaves name and javaClassName unset; only the constructor taking a parent gives the table
     * its name.
     */
    public SqlVerkEinzelkostenPosition()
    {

    }

    public SqlVerkEinzelkostenPosition(MsObject p_parent)
    {
        super(p_parent);

        // name is spliced into the SELECT and UPDATE statements below as the table name.
        name = "VerkEinzelkostenPosition";
        javaClassName = "VerkEinzelkostenPosition";
    }

    public void initFields()
    {
        // The column order here matches the order loadObject reads and createUpdateString writes,
        // so a new column needs an entry in all three places.
        add(new SqlInteger(this, "id", false, false, "", ""));
        add(new SqlObjectId(this, "parent", false, false, "", ""));
        add(new SqlObjectId(this, "rechenvorschrift", false, false, "", ""));
        add(new SqlAmount(this, "betrag", false, false, "", ""));
        add(new SqlObjectId(this, "ausweisung", false, false, "", ""));
        add(new SqlString(this, "text", false, false, "", ""));

addKey("Primary", "id");
addKey("", "parent");
addKey("", "rechenvorschrift");
addKey("", "betrag");
addKey("", "ausweisung");
addKey("", "text");
    }

    void newMethod()
    {
    }

    public void
    loadObject(MsObject p_instance)
    {
        VerkEinzelkostenPosition object = (VerkEinzelkostenPosition) p_instance;

        try
            {
            // The id is quoted as a string literal, so for id 7 the query ends in WHERE id = '7'.
            MsResultSet results = new MsResultSet(connection, "SELECT * FROM " + name + " WHERE id = '" + p_instance.getId().get() + "'");
            try
            {

            object.setId(results.getInteger("id"));
            object.setParent(MsSystem.getDatabase().queryCreateObject(results.getObjectId("parent")));
            // The casts assume the stored ids point to a rechenvorschrift and an ausweisung; any
            // other type raises ClassCastException, which the SQLException handler below does not
            // catch.
            object.setRechenvorschrift((VerkEinzelkostenRechenvorschrift)
                                       MsSystem.getDatabase().queryCreateObject(results.getObjectId("rechenvorschrift")));
            object.setBetrag(results.getAmount("betrag"));
            object.setAusweisung((VerkEinzelkostenAusweisung)
                                 MsSystem.getDatabase().queryCreateObject(results.getObjectId("ausweisung")));
            object.setText(results.getString("text"));
            }
            finally
            {
            // Closes the result set even when a setter or cast throws.
            results.close();
            }
            }

        catch(SQLException e)
            {
            MsSystem.println("SQLError in loadObject: " + e);
            }
    }

    public String
    createUpdateString(MsObject p_instance)
    {
        String string = "UPDATE " + name + " SET ";
        VerkEinzelkostenPosition object = (VerkEinzelkostenPosition) p_instance;

        // id is set to its own value, the same one the WHERE clause matches. Every part except the
        // last ends with a comma, so no comma comes before WHERE.
        string += SqlInteger.toSqlString(p_instance.getId(), "id") + ", ";
string += SqlObjectId.toSqlString( object.getSqlParent		() , "parent"		) + ", ";
string += SqlObjectId.toSqlString( object.getRechenvorschrift	() , "rechenvorschrift"	) + ", ";
string += SqlAmount.toSqlString( object.getBetrag		() , "betrag"		) + ", ";
string += SqlObjectId.toSqlString( object.getAusweisung		() , "ausweisung"		) + ", ";
string += SqlString.toSqlString( object.getText		() , "text"		);

        string += " WHERE id = '" + p_instance.getId().get() + "'";

        return string;
    }

    public MsObject
    createObject(int p_id)
    {
        // The new instance carries only its id; loadObject fills the other fields.
        MsObject instance = new VerkEinzelkostenPosition(new Integer(p_id));

        return instance;
    }

    /**
     * This table answers false to both queryReleaseWhileImporting and queryStammdaten.
     */
    public boolean
    queryReleaseWhileImporting()
    {
        return(false);
    }

    public boolean
    queryStammdaten()
    {
        return(false);
    }
}
