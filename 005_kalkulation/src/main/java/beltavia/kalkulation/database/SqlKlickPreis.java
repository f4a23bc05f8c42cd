/*
 * Maps KlickPreis objects to the KlickPreis table, which holds a parent, a format, a queryFarbig
 * flag and a price alongside the id. Every column is keyed, with id as the primary key. loadObject
 * copies one row into an existing object, and createUpdateString turns the object back into an
 * UPDATE statement over the same five columns.
 */
package beltavia.kalkulation.database;

import java.sql.SQLException;

import beltavia.kalkulation.komponente.KlickPreis;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlAmount;
import beltavia.system.database.SqlBoolean;
import beltavia.system.database.SqlFormat;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlTable;

public class SqlKlickPreis extends SqlTable {

    public SqlKlickPreis() {}

    public SqlKlickPreis(MsObject obj) {
        super(obj);
        name = "KlickPreis";
        javaClassName = "KlickPreis";
    }
  
    public void initFields() {
        add(new SqlInteger(this,  "id", false, false,  "", ""));
        add(new SqlObjectId(this,  "parent", false, false,  "", ""));
        add(new SqlFormat(this,  "format", false, false,  "", ""));
        add(new SqlBoolean(this,  "queryFarbig", false, false,  "", ""));
        add(new SqlAmount(this,  "preis", false, false,  "", ""));

	addKey("Primary", "id");
        addKey("", "parent");
        addKey("", "format");
        addKey("", "queryFarbig");
        addKey("", "preis");
    }

    public void loadObject(MsObject obj) {
        KlickPreis o = (KlickPreis)obj;
        // result starts as null so the finally block can tell whether a result set was ever
        // opened; if the MsResultSet constructor throws, there is nothing to close.
        MsResultSet result = null;
        try {
            result = new MsResultSet(connection, "SELECT * FROM " + name +" WHERE id = '" + obj.getId().get() + "'");
            // The parent id becomes an object through queryCreateObject; format, flag and price
            // are read with their typed getters.
            o.setParent(getDatabase().queryCreateObject(result.getObjectId("parent")));
            o.setFormat(result.getFormat("format"));
            o.setQueryFarbig(result.getBoolean("queryFarbig"));
            o.setPreis(result.getAmount("preis"));
        } catch(SQLException e) {
            MsSystem.println("KlickPreis::loadObject::SQLException " + e);
            // Errors are logged with a stack trace rather than rethrown, so the caller keeps an
            // object with whatever fields were set before the failure.
            MsSystem.printStackTrace(e);
        } finally {
            if (result != null) {
                try {
                    result.close();
                } catch (Exception e) {
                    MsSystem.println("KlickPreis::loadObject::close " + e);
                }
            }
        }
    }
  
    public String createUpdateString(MsObject obj) {
        KlickPreis o = (KlickPreis)obj;
        String str = "UPDATE " + name + " SET ";
        str += SqlInteger.toSqlString(o.getId(), "id") + ", ";
        str += SqlObjectId.toSqlString(o.getSqlParent(), "parent") + ", ";
        str += SqlFormat.toSqlString(o.getFormat(), "format") + ", ";
        str += SqlBoolean.toSqlString(o.getQueryFarbig(), "queryFarbig") + ", ";
        // preis is the final column, so it carries no trailing comma before the WHERE clause.
        str += SqlAmount.toSqlString(o.getPreis(), "preis");
        str += " WHERE id = '" + obj.getId().get() + "'";
        return str;
    }
  
    public MsObject createObject(int id) {
        return new KlickPreis(new Integer(id));
    }
}
