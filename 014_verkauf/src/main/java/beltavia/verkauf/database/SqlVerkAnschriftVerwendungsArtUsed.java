/*
 * Maps link rows (VerkAnschriftVerwendungsArtUsed) that tie one usage kind to an owning object,
 * stored in the table of the same name. Each row holds an id, a parent reference and a
 * verwendungsArt reference. SqlVerkAnschrift.loadObject finds the rows of an address by matching
 * parent against VerkAnschrift plus its id. loadObject here turns both references back into
 * objects through the system database, and createUpdateString writes them out again.
 */
package beltavia.verkauf.database;

import java.sql.SQLException;

import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlTable;
import beltavia.verkauf.komponente.VerkAnschriftVerwendungsArt;
import beltavia.verkauf.komponente.VerkAnschriftVerwendungsArtUsed;

public class SqlVerkAnschriftVerwendungsArtUsed extends SqlTable
{
    public SqlVerkAnschriftVerwendungsArtUsed()
    {
    }

    public SqlVerkAnschriftVerwendungsArtUsed(MsObject parentObject)
    {
        super(parentObject);
        name = "VerkAnschriftVerwendungsArtUsed";
        javaClassName = "VerkAnschriftVerwendungsArtUsed";
    }

    public void initFields()
    {
        this.add(new SqlInteger(this,"id", false, false,"",""));
        this.add(new SqlObjectId(this,"parent", false, false,"",""));
        // Stored as an object reference, so the usage text itself stays in the
        // VerkAnschriftVerwendungsArt table.
        this.add(new SqlObjectId(this,"verwendungsArt", false, false,"",""));

        addKey("Primary", "id");
        addKey("", "parent");
        addKey("", "verwendungsArt");
    }

    /**
     * Reads the link row by the object's id; an SQLException is printed and dropped.
     */
    public void loadObject(MsObject object)
    {
        VerkAnschriftVerwendungsArtUsed anschUsed = (VerkAnschriftVerwendungsArtUsed)object;
        MsResultSet result;

        try
        {
            result = new MsResultSet(connection, "SELECT * FROM " + name + " WHERE id = '" + object.getId().get() + "'");
            try
            {
            anschUsed.setId(result.getInteger("id"));
            anschUsed.setParent(MsSystem.getDatabase().queryCreateObject(result.getObjectId("parent")));
            // The resolved object is cast to VerkAnschriftVerwendungsArt, so a reference to
            // another kind of object throws ClassCastException, which the SQLException handler
            // does not catch.
            anschUsed.setVerwendungsArt((VerkAnschriftVerwendungsArt)MsSystem.getDatabase().queryCreateObject(result.getObjectId("verwendungsArt")));
            }
            finally
            {
            result.close();
            }
        }
        catch (SQLException sqle)
        {
            MsSystem.println("SQLError in loadObject: " + sqle);
        }
    }

    /**
     * Writes id, parent and verwendungsArt as references and addresses the row by the object's id.
     */
    public String createUpdateString(MsObject object)
    {
        VerkAnschriftVerwendungsArtUsed anschUsed = (VerkAnschriftVerwendungsArtUsed)object;
        String ausdruck = "UPDATE " + name + " SET ";

        ausdruck += SqlInteger.toSqlString(anschUsed.getId(),"id") + ", ";
        ausdruck += SqlObjectId.toSqlString(anschUsed.getSqlParent(),"parent") + ", ";
        ausdruck += SqlObjectId.toSqlString(anschUsed.getVerwendungsArt(),"verwendungsArt");

        ausdruck += " WHERE id = '" + object.getId().get() + "'";
        return ausdruck;
    }

    /**
     * Creates an object holding only the id for loadObject to fill.
     */
    public MsObject createObject(int id)
    {
        return new VerkAnschriftVerwendungsArtUsed(new Integer(id));
    }

}
