/*
 * Maps Vorstufe objects to the Vorstufe table on top of SqlBereich. loadObject reads one row plus
 * two lists of child rows, and createUpdateString writes back only the scalar columns. Children
 * point back through a parent value of the form 'Vorstufe:<id>'.
 */
package beltavia.kalkulation.database;

import java.sql.SQLException;

import beltavia.kalkulation.komponente.Vorstufe;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlBoolean;
import beltavia.system.database.SqlCollection;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlString;

public class SqlVorstufe extends SqlBereich
{
    public SqlVorstufe()
    {
    }

    public SqlVorstufe(MsObject obj)
    {
        super(obj);
        name = "Vorstufe";
        javaClassName = "Vorstufe";
    }

    public MsObject createObject(int id)
    {
        return(new Vorstufe(new Integer(id)));
    }

    /**
     * Writes five columns: id, parent via getSqlParent, the two flags and bemerkungen. Fremdkosten
     * and items are loaded from child tables and are not part of this statement.
     */
    public String createUpdateString(MsObject obj)
    {
        Vorstufe o = (Vorstufe)obj;
        String sql = "UPDATE " + name + " SET ";
        sql += SqlInteger.toSqlString(o.getId(), "id") + ", ";
        sql += SqlObjectId.toSqlString(o.getSqlParent(), "parent") + ", ";
        sql += SqlBoolean.toSqlString(o.getQueryActive(), "queryActive") + ", ";
        sql += SqlBoolean.toSqlString(o.getQueryBestätigt(), "queryBestätigt") + ", ";
        sql += SqlString.toSqlString(o.getBemerkungen(), "bemerkungen");
        sql += " WHERE id = '" + obj.getId().get() + "'";
        return(sql);
    }

    /**
     * Of the six plain columns, only queryBestätigt gets no index. items is a SqlCollection of
     * AbstractBereichObject entries, not a column.
     */
    public void initFields()
    {
        add(new SqlInteger(this, "id", false, false, "", ""));
        add(new SqlObjectId(this, "parent", false, false, "", ""));
        add(new SqlBoolean(this, "queryActive", false, false, "", ""));
        add(new SqlBoolean(this, "queryBestätigt", false, false, "", ""));
        add(new SqlObjectId(this, "fremdkosten", false, false, "", ""));
        add(new SqlString(this, "bemerkungen", false, false, "", ""));
        add(new SqlCollection(this, "items", "AbstractBereichObject"));
        addKey("Primary", "id");
        addKey("", "parent");
        addKey("", "queryActive");
        addKey("", "fremdkosten");
        addKey("", "bemerkungen");
    }

    /**
     * Reads the row for obj's id and copies the flags and text. An SQLException is only printed,
     * so obj may be left partly filled.
     */
    public void loadObject(MsObject obj)
    {
        Vorstufe o = (Vorstufe)obj;
        try
        {
            MsResultSet rs = new MsResultSet("SELECT * FROM " + name +" WHERE id = '" + obj.getId().get() + "'");
            try
            {
            o.setId(rs.getInteger("id"));
            o.setParent(MsSystem.getDatabase().queryCreateObject(rs.getObjectId("parent")));
            o.setQueryActive(rs.getBoolean("queryActive"));
            o.setQueryBestätigt(rs.getBoolean("queryBestätigt"));
            o.setBemerkungen(rs.getString("bemerkungen"));
            // Both child lists are selected by parent 'Vorstufe:<id>', e.g. 'Vorstufe:7'. The
            // items come from VorstufenAvg rows, with the type tag avg passed to
            // createObjectsOfTyp.
            o.setFremdkosten(rs.createObjects("SELECT id FROM FremdkostenItem WHERE parent = '" + javaClassName + ":" + obj.getId().get() + "'", "FremdkostenItem"));
            o.setItems(rs.createObjectsOfTyp("SELECT * FROM VorstufenAvg WHERE parent = '" + javaClassName + ":" + obj.getId().get() + "'", "VorstufenAvg", "avg"));
            }
            finally
            {
            rs.close();
            }
        }
        catch(SQLException e)
        {
            MsSystem.println("SQLError in loadObject: " + e);
        }
    }
}
