/*
 * Maps EinkListenPreisMenge objects to the table of the same name. initFields declares seven
 * columns, with id as primary key and a key on each other column. loadObject reads one row by id
 * and resolves the parent and aufschlag ids into objects. createUpdateString writes every column
 * back as a single UPDATE keyed by id. Quantity, price and date columns use the SqlMenge, SqlPreis
 * and SqlDate types both when declared and when rendered into SQL.
 */
package beltavia.einkauf.database;

import java.sql.SQLException;

import beltavia.einkauf.komponente.EinkBetragProzent;
import beltavia.einkauf.komponente.EinkListenPreisMenge;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlDate;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlMenge;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlPreis;
import beltavia.system.database.SqlTable;

public class SqlEinkListenPreisMenge extends SqlTable
{
    public SqlEinkListenPreisMenge()
    {
    }

    public SqlEinkListenPreisMenge(MsObject msobject)
    {
        super(msobject);
        super.name = "EinkListenPreisMenge";
        super.javaClassName = "EinkListenPreisMenge";
    }

    public void initFields()
    {
        // Each column gets its own key besides the primary key on id, so a column added here needs
        // a matching addKey call to be keyed the same way.
        add(new SqlInteger(this, "id", false, false, "", ""));
        add(new SqlObjectId(this, "parent", false, false, "", ""));
        add(new SqlMenge(this, "menge", false, false, "", ""));
        add(new SqlInteger(this, "position", false, false, "", ""));
        add(new SqlPreis(this, "preisProEinheit", false, false, "", ""));
        add(new SqlObjectId(this, "aufschlag", false, false, "", ""));
        add(new SqlDate(this, "datum", false, false, "", ""));
        addKey("Primary", "id");
        addKey("", "parent");
        addKey("", "menge");
        addKey("", "position");
        addKey("", "preisProEinheit");
        addKey("", "aufschlag");
        addKey("", "datum");
    }

    /**
     * Loads one row by id. aufschlag is resolved into an EinkBetragProzent object. On SQLException
     * it only logs, and the result set is still closed.
     */
    public void loadObject(MsObject msobject)
    {
        EinkListenPreisMenge einkListenPreisMenge = (EinkListenPreisMenge)msobject;
        try
        {
            String s = "SELECT * FROM " + super.name + " WHERE id = '" + msobject.getId().get() + "'";
            // The try/finally begins only once the result set exists, so a failing constructor has
            // nothing to close and goes straight to the outer catch.
            MsResultSet msResultSet = new MsResultSet(super.connection, s);
            try
            {
                einkListenPreisMenge.setParent(getDatabase().queryCreateObject(msResultSet.getObjectId("parent")));
                einkListenPreisMenge.setMenge(msResultSet.getMenge("menge"));
                einkListenPreisMenge.setPosition(msResultSet.getInteger("position"));
                einkListenPreisMenge.setPreisProEinheit(msResultSet.getPreis("preisProEinheit"));
                einkListenPreisMenge.setAufschlag((EinkBetragProzent)getDatabase().queryCreateObject(msResultSet.getObjectId("aufschlag")));
                einkListenPreisMenge.setDatum(msResultSet.getDate("datum"));
            } finally
            {
                msResultSet.close();
            }
        } catch(SQLException sqlexception)
        {
            MsSystem.println("EinkListenPreisMenge::loadObject::SQLException " + sqlexception);
            MsSystem.printStackTrace(sqlexception);
        }
    }

    /**
     * The SET list follows the order of initFields. With id 7 the statement ends in WHERE id =
     * '7'. The datum part has no trailing comma, so a column appended after it needs a comma added
     * before it.
     */
    public String createUpdateString(MsObject msobject)
    {
        EinkListenPreisMenge einkListenPreisMenge = (EinkListenPreisMenge)msobject;
        String s = "UPDATE " + super.name + " SET ";
        s = s + SqlInteger.toSqlString(einkListenPreisMenge.getId(), "id") + ", ";
        s = s + SqlObjectId.toSqlString(einkListenPreisMenge.getSqlParent(), "parent") + ", ";
        s = s + SqlMenge.toSqlString(einkListenPreisMenge.getMenge(), "menge") + ", ";
        s = s + SqlInteger.toSqlString(einkListenPreisMenge.getPosition(), "position") + ", ";
        s = s + SqlPreis.toSqlString(einkListenPreisMenge.getPreisProEinheit(), "preisProEinheit") + ", ";
        s = s + SqlObjectId.toSqlString(einkListenPreisMenge.getAufschlag(), "aufschlag") + ", ";
        s = s + SqlDate.toSqlString(einkListenPreisMenge.getDatum(), "datum");
        s = s + " WHERE id = '" + msobject.getId().get() + "'";
        return s;
    }

    public MsObject createObject(int id)
    {
        return new EinkListenPreisMenge(new Integer(id));
    }

    void newMethod()
    {
    }

    public boolean queryParentIndex()
    {
        return true;
    }
}
