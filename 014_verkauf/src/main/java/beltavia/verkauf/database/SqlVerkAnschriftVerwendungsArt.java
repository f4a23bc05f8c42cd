/*
 * Maps usage-kind rows (VerkAnschriftVerwendungsArt), each made of an id, a parent reference and
 * one text value, to the table of the same name. initFields declares the three columns with id as
 * primary key, loadObject reads one row by the object's id and resolves its parent through the
 * system database, and createUpdateString writes the three values back in an UPDATE addressed by
 * that id.
 */
package beltavia.verkauf.database;

import java.sql.SQLException;

import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlString;
import beltavia.system.database.SqlTable;
import beltavia.verkauf.komponente.VerkAnschriftVerwendungsArt;

public class SqlVerkAnschriftVerwendungsArt extends SqlTable
{
    public SqlVerkAnschriftVerwendungsArt()
    {
    }

    /**
     * name selects the table in both statements built below.
     */
    public SqlVerkAnschriftVerwendungsArt(MsObject parentObject)
    {
        super(parentObject);
        name = "VerkAnschriftVerwendungsArt";
        javaClassName = "VerkAnschriftVerwendungsArt";
    }

    public void initFields()
    {
        this.add(new SqlInteger(this,"id", false, false,"",""));
        this.add(new SqlObjectId(this,"parent", false, false,"",""));
        this.add(new SqlString(this,"string", false, false,"",""));

        addKey("Primary", "id");
        addKey("", "parent");
        addKey("", "string");
    }

    /**
     * An SQLException is printed without a table name and then dropped, so the object keeps
     * whatever values were set before the failure.
     */
    public void loadObject(MsObject object)
    {
        VerkAnschriftVerwendungsArt verwAnschrift = (VerkAnschriftVerwendungsArt)object;
        MsResultSet result;

        try
        {
            result = new MsResultSet(connection, "SELECT * FROM " + name + " WHERE id = '" + object.getId().get() + "'");
            try
            {
            verwAnschrift.setId(result.getInteger("id"));
            verwAnschrift.setParent(MsSystem.getDatabase().queryCreateObject(result.getObjectId("parent")));
            verwAnschrift.setString(result.getString("string"));
            }
            finally
            {
            // Closed in finally so that a failing getter does not leave the result set open.
            result.close();
            }
        }
        catch (SQLException sqle)
        {
            MsSystem.println("SQLError in loadObject: " + sqle);
        }
    }

    /**
     * All three columns, id included, go into SET, and the WHERE clause uses the same current id.
     */
    public String createUpdateString(MsObject object)
    {
        VerkAnschriftVerwendungsArt verwAnschrift = (VerkAnschriftVerwendungsArt)object;
        String ausdruck = "UPDATE " + name + " SET ";

        ausdruck += SqlInteger.toSqlString(verwAnschrift.getId(),"id") + ", ";
        ausdruck += SqlObjectId.toSqlString(verwAnschrift.getSqlParent(),"parent") + ", ";
        ausdruck += SqlString.toSqlString(verwAnschrift.getString(),"string");

        ausdruck += " WHERE id = '" + object.getId().get() + "'";
        return ausdruck;
    }

    /**
     * Creates an object holding only the id; loadObject reads the remaining columns.
     */
    public MsObject createObject(int id)
    {
        return new VerkAnschriftVerwendungsArt(new Integer(id));
    }

}
