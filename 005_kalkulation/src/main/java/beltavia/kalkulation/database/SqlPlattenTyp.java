/*
 * Maps PlattenTyp objects to and from the PlattenTyp table, which has only id, parent and a single
 * string column. loadObject reads the row matching the object's id and resolves the parent through
 * the global database, and createUpdateString writes all three columns back with an UPDATE
 * statement.
 */
package beltavia.kalkulation.database;

import java.sql.SQLException;

import beltavia.kalkulation.komponente.PlattenTyp;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlString;
import beltavia.system.database.SqlTable;

/**<pre>
 * Datenbankabbildung eines PlattenTyp
 * <pre>
 * Die Datenbankstruktur der sqlPlattenTyp:
 *          DatabaseId id;
 *          ObjectId parent;
 *          String string;
 * </pre>
 */

public class SqlPlattenTyp extends SqlTable
{
    /** Konstruktor
     */
    public SqlPlattenTyp()
    {
        super();
    }

    /** Konstruktor
     */
    public SqlPlattenTyp(MsObject parent)
    {
        super(parent);
        this.name = "PlattenTyp";
        // The table name set here is used in every SELECT and UPDATE, so the table must be named
        // PlattenTyp.
        this.javaClassName = "PlattenTyp";
    }

    /** Felder initialisieren
     */
    public void initFields()
    {
        add(new SqlInteger(this, "id", false, false, "", ""));
        add(new SqlObjectId(this, "parent", false, false, "", ""));
        add(new SqlString(this, "string", false, false, "", ""));
        // id is the primary key, and parent and string each get an unnamed index.
        addKey("Primary", "id");
        addKey("", "parent");
        addKey("", "string");
  }

    /** Lade ein PlattenTyp Object
     */
    public void loadObject(final MsObject object)
    {
        final PlattenTyp plattenTyp = (PlattenTyp)object;
        try
        {
            // Unlike the PapierSorte mapping, this result set is created from the SQL text alone,
            // without this table's connection.
            MsResultSet resultSet = new MsResultSet("SELECT * FROM " + this.name + " WHERE id = '" + object.getId().get()+ "'");
            try
            {
            plattenTyp.setId(resultSet.getInteger("id"));
            // The parent id is resolved through the global MsSystem database rather than through
            // this table's own database.
            plattenTyp.setParent(MsSystem.getDatabase().queryCreateObject(resultSet.getObjectId("parent")));
            plattenTyp.setString(resultSet.getString("string"));
            }
            finally
            {
            resultSet.close();
            }
        }
        catch (SQLException e)
        {
            // Only the exception text is logged, with no stack trace. Fields set before the
            // failure keep their new values.
            MsSystem.println("SQLError in loadObject: " + e);
        }
    }

    /** Update String aus einem PlattenTyp Object
     */
    public String createUpdateString(MsObject object)
    {
        final PlattenTyp plattenTyp = (PlattenTyp)object;
        String result = "UPDATE " + this.name + " SET ";
        result = result + SqlInteger.toSqlString(plattenTyp.getId(), "id") + ", ";
        result = result + SqlObjectId.toSqlString(plattenTyp.getSqlParent(), "parent") + ", ";
        // The last column has no trailing separator; the WHERE clause matches the object's current
        // id.
        result = result + SqlString.toSqlString(plattenTyp.getString(), "string");
        result = result + " WHERE id = '" + object.getId().get() + "'";
        return result;
    }

    /** PlattenTyp Object erzeugen
     */
    public MsObject createObject(final int id)
    {
        return new PlattenTyp(new Integer(id));
    }

 }
