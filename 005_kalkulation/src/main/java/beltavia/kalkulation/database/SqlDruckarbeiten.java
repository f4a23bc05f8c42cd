/*
 * Maps Druckarbeiten objects onto the table named Druckarbeiten. initFields declares its columns
 * and indexes, loadObject fills an existing object from its row and from child rows, and
 * createUpdateString turns the object back into one UPDATE statement. The one-argument constructor
 * sets name and javaClassName; name supplies the table in every query, and javaClassName is used
 * to build the "Druckarbeiten:<id>" parent value that links child rows.
 */
package beltavia.kalkulation.database;

import java.sql.SQLException;

import beltavia.kalkulation.komponente.AbstractBereich;
import beltavia.kalkulation.komponente.Druckarbeiten;
import beltavia.kalkulation.komponente.generated.AbstractBereichGenerated;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlBoolean;
import beltavia.system.database.SqlCollection;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlString;

public class SqlDruckarbeiten
    extends SqlBereich
{

    /**
     * Assigns neither name nor javaClassName in this class, though the query methods below
     * concatenate both.
     */
    public SqlDruckarbeiten()
    {
    }

    public SqlDruckarbeiten(MsObject msobject)
    {
        super(msobject);
        name = "Druckarbeiten";
        javaClassName = "Druckarbeiten";
    }

    /**
     * Boxes the id and builds a Druckarbeiten without reading any row; loadObject is what copies
     * column values into it.
     */
    public MsObject createObject(int i)
    {
        return new Druckarbeiten(new Integer(i));
    }

    public String createUpdateString(MsObject msobject)
    {
        Druckarbeiten druckarbeiten = (Druckarbeiten)msobject;
        // Each column fragment comes from the static toSqlString of its column type and is
        // followed by ", ", except bemerkungen, which is last, so the WHERE clause follows
        // directly. For id 42 the statement ends in WHERE id = '42'.
        String s = "UPDATE " + name + " SET ";
        s += SqlInteger.toSqlString(((MsObject) (druckarbeiten)).getId(), "id") + ", ";
        s += SqlObjectId.toSqlString(((AbstractBereich) (druckarbeiten)).getSqlParent(), "parent") + ", ";
        s += SqlBoolean.toSqlString(((AbstractBereichGenerated) (druckarbeiten)).getQueryActive(), "queryActive") + ", ";
        s += SqlBoolean.toSqlString(((AbstractBereichGenerated) (druckarbeiten)).getQueryBest\u00E4tigt(), "queryBest\u00E4tigt") + ", ";
        s += SqlString.toSqlString(((AbstractBereichGenerated) (druckarbeiten)).getBemerkungen(), "bemerkungen");
        s += " WHERE id = '" + msobject.getId().get() + "'";
        return s;
    }

    public void initFields()
    {
        // items is a collection, not a column, and loadObject fills it from Druckarbeit rows. id
        // is the primary key; parent, queryActive, fremdkosten and bemerkungen are passed to
        // addKey without the Primary label, and queryBestätigt is not passed at all.
        add(new SqlInteger(this, "id", false, false, "", ""));
        add(new SqlObjectId(this, "parent", false, false, "", ""));
        add(new SqlBoolean(this, "queryActive", false, false, "", ""));
        add(new SqlBoolean(this, "queryBest\u00E4tigt", false, false, "", ""));
        add(new SqlObjectId(this, "fremdkosten", false, false, "", ""));
        add(new SqlString(this, "bemerkungen", false, false, "", ""));
        add(new SqlCollection(this, "items", "AbstractBereichObject"));
        addKey("Primary", "id");
        addKey("", "parent");
        addKey("", "queryActive");
        addKey("", "fremdkosten");
        addKey("", "bemerkungen");
    }

    public void loadObject(MsObject msobject)
    {
        Druckarbeiten druckarbeiten = (Druckarbeiten)msobject;
        try
        {
            MsResultSet msresultset = new MsResultSet("SELECT * FROM " + name + " WHERE id = '" + msobject.getId().get() + "'");
            // Child rows are found by a parent value made of javaClassName, a colon and this id.
            // For id 42, the FremdkostenItem and Druckarbeit rows with parent 'Druckarbeiten:42'
            // become the fremdkosten and items lists. The parent column itself is turned into an
            // object through queryCreateObject rather than kept as an id.
            try
            {
            ((MsObject) (druckarbeiten)).setParent(MsSystem.getDatabase().queryCreateObject(msresultset.getObjectId("parent")));
            ((AbstractBereichGenerated) (druckarbeiten)).setFremdkosten(msresultset.createObjects("SELECT id FROM FremdkostenItem WHERE parent = '" + javaClassName + ":" + msobject.getId().get() + "'", "FremdkostenItem"));
            ((AbstractBereichGenerated) (druckarbeiten)).setQueryActive(msresultset.getBoolean("queryActive"));
            ((AbstractBereichGenerated) (druckarbeiten)).setQueryBest\u00E4tigt(msresultset.getBoolean("queryBest\u00E4tigt"));
            ((AbstractBereichGenerated) (druckarbeiten)).setBemerkungen(msresultset.getString("bemerkungen"));
            ((AbstractBereich) (druckarbeiten)).setItems(msresultset.createObjects("SELECT id FROM Druckarbeit WHERE parent = '" + javaClassName + ":" + msobject.getId().get() + "'", "Druckarbeit"));
            }
            finally
            {
                msresultset.close();
            }
            return;
        }
        catch(SQLException sqlexception)
        {
            // The failure is only printed, so the object keeps whatever setters had already run
            // before the exception.
            MsSystem.println("SQLError in loadObject: " + sqlexception);
        }
    }

}
