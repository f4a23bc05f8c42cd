/*
 * Maps FarbFue4cher objects to the table named FarbFächer, covering the names, a status, two
 * material references and the contained druckStoffe. loadObject reads one row by id, resolves
 * parent and status to objects, keeps the two material columns as bare ids, and loads the children
 * from the Farbe table. createUpdateString writes these values back, using SqlExternObjectId for
 * the material ids although initFields declares those columns as SqlObjectId.
 */
package beltavia.kalkulation.database;

import java.sql.SQLException;

import beltavia.kalkulation.komponente.FarbFue4cher;
import beltavia.kalkulation.komponente.MaterialStatus;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlCollection;
import beltavia.system.database.SqlExternObjectId;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlString;
import beltavia.system.database.SqlTable;

public class SqlFarbFue4cher extends SqlTable
{
    public SqlFarbFue4cher()
    {
    }

    /**
     * name and javaClassName both use the stored spelling FarbFächer, so child rows in Farbe must
     * carry parent values that start with 'FarbFächer:'.
     */
    public SqlFarbFue4cher(MsObject owner)
    {
        super(owner);
        name = "FarbFächer";
        javaClassName = "FarbFächer";
    }


    public void initFields()
    {
        add(new SqlInteger(this, "id", false, false, "", ""));
        add(new SqlObjectId(this, "parent", false, false, "", ""));
        add(new SqlString(this, "kurzName", false, false, "", ""));
        add(new SqlString(this, "name", false, false, "", ""));
        add(new SqlObjectId(this, "status", false, false, "", ""));
        add(new SqlObjectId(this, "einkaufsMaterial", false, false, "", ""));
        add(new SqlObjectId(this, "nachkalkulationsMaterial", false, false, "", ""));
        // druckStoffe is typed AbstractDruckStoff here, while loadObject builds Farbe objects from
        // the Farbe table.
        add(new SqlCollection(this, "druckStoffe","AbstractDruckStoff"));

        addKey("Primary", "id");
        addKey("", "parent");
        addKey("", "kurzName");
        addKey("", "name");
        addKey("", "status");
        addKey("", "einkaufsMaterial");
        addKey("", "nachkalkulationsMaterial");
       }


    public void loadObject(MsObject inputObject)
    {
        FarbFue4cher obj = (FarbFue4cher) inputObject;
        MsResultSet rs;

    	try
        {
            rs = new MsResultSet(connection, "SELECT * FROM " + name + " WHERE id = '" + inputObject.getId().get() + "'");
            try
            {
            obj.setParent(getDatabase().queryCreateObject(rs.getObjectId("parent")));
            obj.setKurzName(rs.getString("kurzName"));
            obj.setName(rs.getString("name"));
            // status is resolved through the database and cast to MaterialStatus; if the id points
            // to another type, a ClassCastException is thrown, and the SQLException handler does
            // not catch it.
            obj.setStatus((MaterialStatus) getDatabase().queryCreateObject(rs.getObjectId("status")));
            // Both material columns are passed on as ids without queryCreateObject, so no objects
            // are created for them at load time.
            obj.setEinkaufsMaterial(rs.getObjectId("einkaufsMaterial"));
            obj.setNachkalkulationsMaterial(rs.getObjectId("nachkalkulationsMaterial"));
            obj.setDruckStoffe(rs.createObjects("SELECT id FROM Farbe WHERE parent = '" + javaClassName + ":" + inputObject.getId().get() + "'", "Farbe"));
            }
            finally
            {
                rs.close();
            }
        }
        catch (SQLException e)
        {
            // Errors are only logged; the object keeps the fields that were read before the
            // failure.
            MsSystem.println("SQLError in loadObject: " + e);
        }
    }


    /**
     * Produces a statement of the form UPDATE FarbFächer SET id..., nachkalkulationsMaterial...
     * WHERE id = '5' for id 5; druckStoffe is left out because the children store their own
     * parent.
     */
    public String createUpdateString(MsObject inputObject)
    {
        FarbFue4cher obj = (FarbFue4cher) inputObject;

        String queryString = "UPDATE " + name + " SET ";
        queryString += SqlInteger.toSqlString(obj.getId(), "id") + ", ";
        queryString += SqlObjectId.toSqlString(obj.getSqlParent(), "parent") + ", ";
        queryString += SqlString.toSqlString(obj.getKurzName(), "kurzName") + ", ";
        queryString += SqlString.toSqlString(obj.getName(), "name") + ", ";
        queryString += SqlObjectId.toSqlString(obj.getStatus(), "status") + ", ";
        queryString += SqlExternObjectId.toSqlString(obj.getEinkaufsMaterial(), "einkaufsMaterial") + ", ";
        queryString += SqlExternObjectId.toSqlString(obj.getNachkalkulationsMaterial(), "nachkalkulationsMaterial");

        queryString += " WHERE id = '" + inputObject.getId().get() + "'";
        return queryString;
    }


    public MsObject createObject(int id)
    {
        return new FarbFue4cher(new Integer(id));
    }
}
