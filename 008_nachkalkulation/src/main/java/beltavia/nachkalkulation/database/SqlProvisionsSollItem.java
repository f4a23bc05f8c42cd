/*
 * Maps ProvisionsSollItem objects to the ProvisionsSollItem table. The owner constructor sets the
 * table name, and initFields registers seven typed columns and their keys. loadObject copies the
 * one row picked by the object's id into that object, and createUpdateString builds the matching
 * UPDATE from the object's getters. Both SQL builders splice in the name field, so they rely on
 * the one-argument constructor having run. The column names typed in initFields, loadObject and
 * createUpdateString must agree, so a rename has to touch all three places.
 */
package beltavia.nachkalkulation.database;

import java.sql.SQLException;

import beltavia.system.MsObject;

public class SqlProvisionsSollItem
extends beltavia.system.database.SqlTable
{
    /**
     * Sets neither name nor javaClassName, so SQL built from an instance made this way uses
     * whatever name the superclass holds.
     */
    public SqlProvisionsSollItem()
    {
    }

    public SqlProvisionsSollItem(MsObject owner)
    {
        super(owner);

        // name is the table name placed into every SELECT and UPDATE string below.
        name = "ProvisionsSollItem";
        javaClassName = "ProvisionsSollItem";
    }

    public void initFields()
    {
        add(new beltavia.system.database.SqlInteger     (this, "id"         , false, false, "", ""));
        add(new beltavia.system.database.SqlObjectId    (this, "parent"     , false, false, "", ""));
        add(new beltavia.system.database.SqlBoolean     (this, "isGel\u00f6scht", false, false, "", ""));
        add(new beltavia.system.database.SqlAmount      (this, "preis"      , false, false, "", ""));
        add(new beltavia.system.database.SqlObjectId    (this, "provisionsId", false, false, "", ""));
        add(new beltavia.system.database.SqlString      (this, "provisionsName", false, false, "", ""));
        add(new beltavia.system.database.SqlString      (this, "provisionsNummer", false, false, "", ""));

        // Only id is registered under the key name Primary; each other column gets its own key
        // with an empty name.
        addKey("Primary", "id");
        addKey(""       , "parent");
        addKey(""       , "isGel\u00f6scht");
        addKey(""       , "preis");
        addKey(""       , "provisionsId");
        addKey(""       , "provisionsName");
        addKey(""       , "provisionsNummer");
    }

    public void loadObject(MsObject object)
    {
        // The cast throws ClassCastException if the caller passes any other MsObject type.
        beltavia.nachkalkulation.komponente.ProvisionsSollItem obj = (beltavia.nachkalkulation.komponente.ProvisionsSollItem) object;

        try
        {
             // The id is put between single quotes, so an object with id 42 runs SELECT * FROM
             // ProvisionsSollItem WHERE id = '42'.
             beltavia.system.database.MsResultSet resultSet = new beltavia.system.database.MsResultSet(connection, 
                    new StringBuffer().append("SELECT * FROM ").append(name).append(" WHERE id = '").append(object.getId().get()).append("'").toString());
            try
            {

            obj.setId(resultSet.getInteger("id"));
            // parent is turned into a full object through the database, while provisionsId below
            // is stored only as a bare object id.
            obj.setParent(getDatabase().queryCreateObject(resultSet.getObjectId("parent")));
            obj.setIsGel\u00f6scht(resultSet.getBoolean("isGel\u00f6scht"));
            obj.setPreis(resultSet.getAmount("preis"));
            obj.setProvisionsId(resultSet.getObjectId("provisionsId"));
            obj.setProvisionsName(resultSet.getString("provisionsName"));
            obj.setProvisionsNummer(resultSet.getString("provisionsNummer"));
            }
            finally
            {
            // Closing in finally releases the result set even when a getter or setter above
            // throws.
            resultSet.close();
            }
        }
        catch(SQLException e)
        {
             beltavia.system.MsSystem.println(new StringBuffer().append("SQLProvisionsSollItem -SQLError in loadObject: ").append(e).toString());
        }
    }

    public String createUpdateString(MsObject object)
    {
        beltavia.nachkalkulation.komponente.ProvisionsSollItem obj = (beltavia.nachkalkulation.komponente.ProvisionsSollItem) object;

        String sql = "UPDATE ".concat(name).concat(" SET ");

        // id is also written in the SET list, and the WHERE clause reads the same object's id, so
        // the row keeps its key.
        sql = sql.concat(beltavia.system.database.SqlInteger.toSqlString(obj.getId(), "id")).concat(", ");
        sql = sql.concat(beltavia.system.database.SqlObjectId.toSqlString(obj.getSqlParent(), "parent")).concat(", ");
        sql = sql.concat(beltavia.system.database.SqlBoolean.toSqlString(obj.getIsGel\u00f6scht(), "isGel\u00f6scht")).concat(", ");
        sql = sql.concat(beltavia.system.database.SqlAmount.toSqlString(obj.getPreis(), "preis")).concat(", ");
        sql = sql.concat(beltavia.system.database.SqlExternObjectId.toSqlString(obj.getProvisionsId(), "provisionsId")).concat(", ");
        sql = sql.concat(beltavia.system.database.SqlString.toSqlString(obj.getProvisionsName(), "provisionsName")).concat(", ");
        sql = sql.concat(beltavia.system.database.SqlString.toSqlString(obj.getProvisionsNummer(), "provisionsNummer"));
        // For id 42 the statement ends with WHERE id = '42'; only the last column is written
        // without a trailing comma.
        sql = sql.concat(" WHERE id = '").concat(String.valueOf(object.getId().get())).concat("'");
        return sql;
    }



    public beltavia.system.MsObject createObject(int type)
    {
        // The int type is boxed because the component constructor takes an Integer.
        return new beltavia.nachkalkulation.komponente.ProvisionsSollItem(new Integer(type));
    }

    public boolean queryParentIndex()
    {
        return true;
    }

    public boolean queryReleaseWhileImporting()
    {
        return false;
    }

    public boolean queryStammdaten()
    {
        return false;
    }
}
