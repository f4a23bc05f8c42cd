/*
 * Maps EinkSkonto objects to and from the table named in `name`. Each row holds a fixed-decimal
 * percentage, a day count and an integer position under a parent object. loadObject fills one
 * object from its row by id and resolves only the parent into an object. createUpdateString writes
 * the same five columns back, and there are no child collections.
 */
package beltavia.einkauf.database;

import java.sql.SQLException;

import beltavia.einkauf.komponente.EinkSkonto;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlFixedDecimal;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlTable;

public class SqlEinkSkonto extends SqlTable
{
    public SqlEinkSkonto()
    {
    }
    /**
     * Sets the table name and the parent prefix that the SQL strings below concatenate.
     */
    public SqlEinkSkonto(final MsObject parent)
    {
        super(parent);
        super.name = "EinkSkonto";
        super.javaClassName = "EinkSkonto";
    }
    public void initFields()
    {
        this.add(new SqlInteger(this, "id", false, false, "", ""));
        this.add(new SqlObjectId(this, "parent", false, false, "", ""));
        // Read back with getFixedDecimal and written with SqlFixedDecimal.toSqlString, so all
        // three steps use the same decimal type.
        this.add(new SqlFixedDecimal(this, "prozent", false, false, "", ""));
        this.add(new SqlInteger(this, "tage", false, false, "", ""));
        this.add(new SqlInteger(this, "position", false, false, "", ""));
        this.addKey("Primary", "id");
        this.addKey("", "parent");
        this.addKey("", "prozent");
        this.addKey("", "tage");
        this.addKey("", "position");
    }
    public void loadObject(MsObject object)
    {
        final EinkSkonto obj = (EinkSkonto)object;
        MsResultSet resultSet;
        try
        {
            // If this query throws there is nothing to close. The inner finally closes the result
            // set even when a getter fails, and an SQLException from close also lands in the outer
            // catch.
            resultSet = new MsResultSet(connection, "SELECT * FROM " + name + " WHERE id = '" + object.getId().get() + "'");
            try
            {
                obj.setParent(getDatabase().queryCreateObject(resultSet.getObjectId("parent")));
                obj.setProzent(resultSet.getFixedDecimal("prozent"));
                obj.setTage(resultSet.getInteger("tage"));
                obj.setPosition(resultSet.getInteger("position"));
            }
            finally
            {
                resultSet.close();
            }
        }
        catch (SQLException exc)
        {
            // Errors are only logged; a partly filled object is left as is.
            MsSystem.println("EinkSkonto::loadObject::SQLException " + exc);
            MsSystem.printStackTrace(exc);
        }
    }
    public String createUpdateString(MsObject object)
    {
        final EinkSkonto obj = (EinkSkonto)object;
        String query = "UPDATE " + name + " SET ";
        // The statement is returned unexecuted, and the WHERE clause matches the same id that the
        // SET list rewrites.
        query += SqlInteger.toSqlString(obj.getId(), "id") + ", ";
        query += SqlObjectId.toSqlString(obj.getSqlParent(), "parent") + ", ";
        query += SqlFixedDecimal.toSqlString(obj.getProzent(), "prozent") + ", ";
        query += SqlInteger.toSqlString(obj.getTage(), "tage") + ", ";
        query += SqlInteger.toSqlString(obj.getPosition(), "position");
        query += " WHERE id = '" + object.getId().get() + "'";
        return query;
    }
    /**
     * Returns an object that holds only its id until loadObject fills it.
     */
    public MsObject createObject(final int objectID)
    {
        return new EinkSkonto(new Integer(objectID));
    }
	void newMethod() {
	}
	/**
	 * Returns true; initFields also gives parent an unnamed key.
	 */
	public boolean queryParentIndex()
	{
		return true;
	}
}
