/*
 * Maps StandardFormat objects to the StandardFormat table, which has four columns: id, parent,
 * bezeichnung and format. loadObject fills a given object from the row with its id, and
 * createUpdateString writes the same four columns back under that id, so the object needs its id
 * set before either call. parent is stored as an object id and resolved to an object again on
 * load.
 */
package beltavia.kalkulation.database;

import java.sql.SQLException;

import beltavia.kalkulation.komponente.StandardFormat;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlFormat;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlString;
import beltavia.system.database.SqlTable;

public class SqlStandardFormat extends SqlTable
{
    public SqlStandardFormat()
    {
    }

    public SqlStandardFormat(MsObject db)
    {
        super(db);
        name = "StandardFormat";
        javaClassName = "StandardFormat";
    }

    /**
     * id becomes the primary key, and each of the other three columns gets a key of its own; this
     * order must stay in step with loadObject and createUpdateString.
     */
    public void initFields()
    {
        add(new SqlInteger(this, "id", false, false, "", ""));
        add(new SqlObjectId(this, "parent", false, false, "", ""));
        add(new SqlString(this, "bezeichnung", false, false, "", ""));
        add(new SqlFormat(this, "format", false, false, "", ""));

        addKey("Primary", "id");
        addKey("", "parent");
        addKey("", "bezeichnung");
        addKey("", "format");
    }

    public void loadObject(MsObject obj)
    {
        MsResultSet statement;
        StandardFormat data = (StandardFormat) obj;

        try
        {
            // MsResultSet gets no connection argument here, and the parent on the following lines
            // is resolved through MsSystem's global database rather than this table's
            // getDatabase().
            statement = new MsResultSet("SELECT * FROM " + name + " WHERE id = '" + obj.getId().get() + "'");
            try
            {
            data.setId(statement.getInteger("id"));
            data.setParent(MsSystem.getDatabase().queryCreateObject(statement.getObjectId("parent")));
            data.setBezeichnung(statement.getString("bezeichnung"));
            data.setFormat(statement.getFormat("format"));
            // Close runs also when a getter throws; errors are only printed, so a failed load
            // leaves a partly filled object.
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
     * Produces UPDATE StandardFormat SET with the id, parent, bezeichnung and format fragments in
     * that order, followed by WHERE id = '<id>'. The format value is rendered by
     * SqlFormat.toSqlString.
     */
    public String createUpdateString(MsObject obj)
    {
        String updateString;
        String valueString;
        StandardFormat data = (StandardFormat) obj;
        updateString = "UPDATE " + name + " SET ";
        updateString += SqlInteger.toSqlString(data.getId(), "id") + ", ";
        updateString += SqlObjectId.toSqlString(data.getSqlParent(), "parent") + ", ";
        updateString += SqlString.toSqlString(data.getBezeichnung(), "bezeichnung") + ", ";
        updateString += SqlFormat.toSqlString(data.getFormat(), "format");
        valueString = " WHERE id = '" + obj.getId().get() + "'";
        updateString = updateString + valueString;
        return updateString;
    }

    /**
     * Returns an empty StandardFormat holding only the id; its other fields are filled by
     * loadObject.
     */
    public MsObject createObject(int id)
    {
        return new StandardFormat(new Integer(id));
    }
}
