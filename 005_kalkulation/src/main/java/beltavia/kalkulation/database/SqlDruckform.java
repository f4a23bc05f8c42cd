/*
 * Maps Druckform objects onto the table Druckform, extending SqlTable directly. initFields
 * declares seven columns. loadObject reads one row by id and resolves the four reference columns
 * to objects through the database, and createUpdateString writes all seven columns back in the
 * order they were declared. queryParentIndex, queryStammdaten and releaseAll report fixed settings
 * for this table.
 */
package beltavia.kalkulation.database;

import java.sql.SQLException;

import beltavia.kalkulation.komponente.Druckform;
import beltavia.kalkulation.komponente.Farbe;
import beltavia.kalkulation.komponente.MaschinenBogenGruppe;
import beltavia.kalkulation.komponente.SeitenTyp;
import beltavia.kalkulation.komponente.generated.DruckformGenerated;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlTable;

public class SqlDruckform
    extends SqlTable
{

    /**
     * Konstruktor
     */
    public SqlDruckform()
    {
    }

    /**
     * Konstruktor
     */
    public SqlDruckform(MsObject msobject)
    {
        // name is concatenated into the SELECT and UPDATE statements as the table name.
        super(msobject);
        name = "Druckform";
        javaClassName = "Druckform";
    }

    /**
     * Liest die Felder ein
     */
    public void initFields()
    {
        // id is the primary key; each of the other six columns is also passed to addKey, without
        // the Primary label.
        add(new SqlInteger(this, "id", false, false, "", ""));
        add(new SqlObjectId(this, "parent", false, false, "", ""));
        add(new SqlObjectId(this, "maschinenBogenGruppe", false, false, "", ""));
        add(new SqlInteger(this, "bogenNr", false, false, "", ""));
        add(new SqlInteger(this, "druckgang", false, false, "", ""));
        add(new SqlObjectId(this, "seite", false, false, "", ""));
        add(new SqlObjectId(this, "farbe", false, false, "", ""));
        addKey("Primary", "id");
        addKey("", "parent");
        addKey("", "maschinenBogenGruppe");
        addKey("", "bogenNr");
        addKey("", "druckgang");
        addKey("", "seite");
        addKey("", "farbe");
    }

    /**
     * Liest das Objekt
     */
    public void loadObject(MsObject msobject)
    {
        Druckform druckform = (Druckform)msobject;
        try
        {
            MsResultSet msresultset = new MsResultSet("SELECT * FROM " + name + " WHERE id = '" + msobject.getId().get() + "'");
            try
            {
            // parent, maschinenBogenGruppe, seite and farbe are stored as ids and turned into
            // objects by queryCreateObject. Because of the casts, a stored id that yields another
            // type throws ClassCastException, which the SQLException handler below does not catch.
            // bogenNr and druckgang are read as plain integers.
            druckform.setParent(MsSystem.getDatabase().queryCreateObject(msresultset.getObjectId("parent")));
            ((DruckformGenerated) (druckform)).setMaschinenBogenGruppe((MaschinenBogenGruppe)MsSystem.getDatabase().queryCreateObject(msresultset.getObjectId("maschinenBogenGruppe")));
            ((DruckformGenerated) (druckform)).setBogenNr(msresultset.getInteger("bogenNr"));
            ((DruckformGenerated) (druckform)).setDruckgang(msresultset.getInteger("druckgang"));
            ((DruckformGenerated) (druckform)).setSeite((SeitenTyp)MsSystem.getDatabase().queryCreateObject(msresultset.getObjectId("seite")));
            ((DruckformGenerated) (druckform)).setFarbe((Farbe)MsSystem.getDatabase().queryCreateObject(msresultset.getObjectId("farbe")));
            }
            finally
            {
                // Closing in finally releases the result set even when a getter or cast throws.
                msresultset.close();
            }
            return;
        }
        catch(SQLException sqlexception)
        {
            // A failed load is only printed, so the Druckform may be left partly filled and the
            // caller is not told.
            MsSystem.println("SQLError in loadObject: " + sqlexception);
        }
    }

    /**
     * Erzeugt ein Update - String
     */
    public String createUpdateString(MsObject msobject)
    {
        Druckform druckform = (Druckform)msobject;
        // Fragments are joined with ", " and the farbe fragment, being last, has no separator, so
        // the WHERE clause attaches cleanly. For id 7 the statement ends WHERE id = '7'.
        String s = "UPDATE " + name + " SET ";
        s += SqlInteger.toSqlString(druckform.getId(), "id") + ", ";
        s += SqlObjectId.toSqlString(druckform.getSqlParent(), "parent") + ", ";
        s += SqlObjectId.toSqlString(druckform.getMaschinenBogenGruppe(), "maschinenBogenGruppe") + ", ";
        s += SqlInteger.toSqlString(((DruckformGenerated) (druckform)).getBogenNr(), "bogenNr") + ", ";
        s += SqlInteger.toSqlString(((DruckformGenerated) (druckform)).getDruckgang(), "druckgang") + ", ";
        s += SqlObjectId.toSqlString(((DruckformGenerated) (druckform)).getSeite(), "seite") + ", ";
        s += SqlObjectId.toSqlString(((DruckformGenerated) (druckform)).getFarbe(), "farbe");
        s += " WHERE id = '" + msobject.getId().get() + "'";
        return s;
    }

    /**
     * Erzeugt ein Object
     */
    public MsObject createObject(int i)
    {
        // Builds a Druckform for the boxed id without reading its row; loadObject does that
        // separately.
        return new Druckform(new Integer(i));
    }

    /**
     * Gibt true zur\u00FCck wenn ein Parent Index erstellt werden soll
     */
    public boolean queryParentIndex()
    {
        return true;
    }

    /**
     * query Stammdaten
     */
    public boolean queryStammdaten()
    {
        return false;
    }

    /**
     * Released alle Objekte ausser dem Default
     */
    public void releaseAll()
    {
        objects.releaseAllButDefault();
    }

}
