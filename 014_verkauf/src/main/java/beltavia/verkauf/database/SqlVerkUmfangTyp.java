/*
 * Stores VerkUmfangTyp objects in a table with the columns id, parent and string, with keys on all
 * three and id as the primary one. A row is read by id into an object that already exists. Its
 * parent id is handed to the system database to get the parent object back. createUpdateString
 * turns the same three fields into an UPDATE aimed at that id, and createObject builds an empty
 * instance for a given id.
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
import beltavia.verkauf.komponente.VerkUmfangTyp;

public class SqlVerkUmfangTyp extends SqlTable
{
    
    /**
     * Leaves name and javaClassName unset, and both are needed to address the table.
     */
    public SqlVerkUmfangTyp()
    {
        
    }
    
    /**
     * name becomes the table used in every SELECT and UPDATE built below.
     */
    public SqlVerkUmfangTyp(MsObject parent)
    {
        super(parent);
        name="VerkUmfangTyp";
        javaClassName="VerkUmfangTyp";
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
		VerkUmfangTyp contentObject = (VerkUmfangTyp)object;
        try
        {
            // For id 3 this reads SELECT * FROM VerkUmfangTyp WHERE id = '3'.
            MsResultSet resultSet = new MsResultSet(connection, new StringBuffer().append("SELECT * FROM ").append(name).append(" WHERE id = '").append(object.getId().get()).append("'").toString());
            try
            {
            contentObject.setId(resultSet.getInteger("id"));
            contentObject.setParent(MsSystem.getDatabase().queryCreateObject(resultSet.getObjectId("parent")));

			contentObject.setString(resultSet.getString("string"));
            }
            finally
            {
            // The finally block closes the result set whether or not copying the columns
            // succeeded.
            resultSet.close();
            }
        }
        catch(SQLException e)
        {
            // SQL errors are printed, not rethrown, so a partly loaded object can reach the
            // caller.
            MsSystem.println(new StringBuffer().append("SQLError in loadObject: ").append(e).toString());
        }
    }

    public String createUpdateString(MsObject object)
    {
		VerkUmfangTyp contentObject = (VerkUmfangTyp)object;
        String query = new StringBuffer().append("UPDATE ").append(name).append(" SET ").toString();
        // The id column is rewritten with the object's own id, which is also the value the WHERE
        // clause matches.
        query = new StringBuffer().append(query).append(SqlInteger.toSqlString(contentObject.getId(), "id")).append(", ").toString();
        query = new StringBuffer().append(query).append(SqlObjectId.toSqlString(contentObject.getSqlParent(), "parent")).append(", ").toString();

		query = new StringBuffer().append(query).append(SqlString.toSqlString(contentObject.getString(), "string")).toString();
        // Appends the row filter after the last column fragment, which has no trailing comma.
        query = new StringBuffer().append(query).append(" WHERE id = '").append(object.getId().get()).append("'").toString();
        return query;
    }

    public MsObject createObject(int id)
    {
        return new VerkUmfangTyp(new Integer(id));
    }
}
