/*
 * Maps StandardVorprodukt objects, which carry only an id, a parent and one text column named
 * string, to the StandardVorprodukt table. loadObject reads the row with the object's id, and
 * createUpdateString writes the three columns back under that id, both in the column order set in
 * initFields. parent is stored as an object id and resolved through MsSystem's global database on
 * load.
 */
package beltavia.kalkulation.database;

import java.sql.SQLException;

import beltavia.kalkulation.komponente.StandardVorprodukt;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlString;
import beltavia.system.database.SqlTable;

public class SqlStandardVorprodukt extends SqlTable
{
    public SqlStandardVorprodukt()
    {
    }

    public SqlStandardVorprodukt(MsObject db)
    {
        super(db);
        name = "StandardVorprodukt";
        javaClassName = "StandardVorprodukt";
    }

    /**
     * id is the primary key, and parent and string each get a key of their own; keep this order
     * matched with the read and update code.
     */
    public void initFields()
    {
        add(new SqlInteger(this, "id", false, false, "", ""));
        add(new SqlObjectId(this, "parent", false, false, "", ""));
        add(new SqlString(this, "string", false, false, "", ""));

        addKey("Primary", "id");
        addKey("", "parent");
        addKey("", "string");
    }

    public void loadObject(MsObject obj)
    {
        MsResultSet statement;
        StandardVorprodukt data = (StandardVorprodukt) obj;

        try
        {
            // The id is quoted as a literal; for example, id 7 gives WHERE id = '7'. This query is
            // opened without passing a connection.
            statement = new MsResultSet("SELECT * FROM " + name + " WHERE id = '" + obj.getId().get() + "'");
            try
            {
            data.setId(statement.getInteger("id"));
            data.setParent(MsSystem.getDatabase().queryCreateObject(statement.getObjectId("parent")));
            data.setString(statement.getString("string"));
            // Close runs also when a getter throws; errors are only printed, so the caller
            // cannot tell a failed load from a successful one.
            }
            finally
            {
            statement.close();
            }
        }
        catch(SQLException exception)
        {
            MsSystem.println("SQLError in loadObject: " + exception);
        }
    }

    /**
     * For an object with id 7, this yields UPDATE StandardVorprodukt SET followed by the id,
     * parent and string fragments joined by ", ", and then WHERE id = '7'.
     */
    public String createUpdateString(MsObject obj)
    {
        String updateString;
        String valueString;
        StandardVorprodukt data = (StandardVorprodukt) obj;
        updateString = "UPDATE " + name + " SET ";
        updateString += SqlInteger.toSqlString(data.getId(), "id") + ", ";
        updateString += SqlObjectId.toSqlString(data.getSqlParent(), "parent") + ", ";
        updateString += SqlString.toSqlString(data.getString(), "string");
        valueString = " WHERE id = '" + obj.getId().get() + "'";
        updateString = updateString + valueString;
        return updateString;
    }

    /**
     * Returns an empty StandardVorprodukt with only the given id, ready for loadObject to fill.
     */
    public MsObject createObject(int id)
    {
        return new StandardVorprodukt(new Integer(id));
    }
}
