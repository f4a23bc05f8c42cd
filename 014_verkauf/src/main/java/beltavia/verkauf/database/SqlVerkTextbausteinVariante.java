/*
 * Maps VerkTextbausteinVariante objects to a table with the columns id, parent and string, keyed
 * on id and also on the other two. initFields declares that layout. loadObject fills an existing
 * object from its row. createUpdateString builds the statement that writes the object back, and
 * createObject makes a fresh instance for an id. Both query builders read the table name that the
 * parent-taking constructor sets.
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
import beltavia.verkauf.komponente.VerkTextbausteinVariante;

public class SqlVerkTextbausteinVariante extends SqlTable
{
    
    /**
     * Sets neither name nor javaClassName, and both query builders below read name.
     */
    public SqlVerkTextbausteinVariante()
    {
        
    }
    
    public SqlVerkTextbausteinVariante(MsObject parent)
    {
        super(parent);
        name="VerkTextbausteinVariante";
        javaClassName="VerkTextbausteinVariante";
    }
    
    public void initFields()
    {
        add(new SqlInteger(this, "id", false, false, "", ""));
        add(new SqlObjectId(this, "parent", false, false, "", ""));
        add(new SqlString(this, "string", false, false, "", ""));
        addKey("Primary", "id");
        addKey("", "parent");
        addKey("", "string");
    }
    
    public void loadObject(MsObject object)
    {
		VerkTextbausteinVariante contentObject = (VerkTextbausteinVariante)object;
        try
        {
            // For an object with id 7 this runs SELECT * FROM VerkTextbausteinVariante WHERE id =
            // '7'.
            MsResultSet resultSet = new MsResultSet(connection, new StringBuffer().append("SELECT * FROM ").append(name).append(" WHERE id = '").append(object.getId().get()).append("'").toString());
            try
            {
            // Overwrites the id the caller put on the object with the one stored in the row.
            contentObject.setId(resultSet.getInteger("id"));
            // The stored parent id is turned back into an object through the system database, not
            // kept as a raw id.
            contentObject.setParent(MsSystem.getDatabase().queryCreateObject(resultSet.getObjectId("parent")));

			contentObject.setString(resultSet.getString("string"));
            }
            finally
            {
            // Closing in finally releases the result set even when a setter or the parent lookup
            // throws.
            resultSet.close();
            }
        }
        catch(SQLException e)
        {
            // The error is only printed, so the caller gets no signal and the object may be left
            // partly filled.
            MsSystem.println(new StringBuffer().append("SQLError in loadObject: ").append(e).toString());
        }
    }

    public String createUpdateString(MsObject object)
    {
		VerkTextbausteinVariante contentObject = (VerkTextbausteinVariante)object;
        String query = new StringBuffer().append("UPDATE ").append(name).append(" SET ").toString();
        query = new StringBuffer().append(query).append(SqlInteger.toSqlString(contentObject.getId(), "id")).append(", ").toString();
        query = new StringBuffer().append(query).append(SqlObjectId.toSqlString(contentObject.getSqlParent(), "parent")).append(", ").toString();

		query = new StringBuffer().append(query).append(SqlString.toSqlString(contentObject.getString(), "string")).toString();
        query = new StringBuffer().append(query).append(" WHERE id = '").append(object.getId().get()).append("'").toString();
        return query;
    }

    public MsObject createObject(int id)
    {
        return new VerkTextbausteinVariante(new Integer(id));
    }

}
