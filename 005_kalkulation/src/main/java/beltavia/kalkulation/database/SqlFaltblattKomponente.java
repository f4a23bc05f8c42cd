/*
 * Maps FaltblattKomponente objects to the FaltblattKomponente table. initFields declares the
 * columns and keys. loadObject reads one row by id and turns each object-id column back into a
 * live object through the system database. createUpdateString writes the object's values back as
 * one UPDATE statement. Both directions depend on the name and javaClassName set by the parent
 * constructor. The fremdkosten list is not read from its own column; it is gathered from
 * FremdkostenItem rows whose parent column points at this object.
 */
package beltavia.kalkulation.database;

import java.sql.SQLException;

import beltavia.kalkulation.komponente.ArtikelKalkulationsKomponente;
import beltavia.kalkulation.komponente.Druckarbeiten;
import beltavia.kalkulation.komponente.Druckverfahren;
import beltavia.kalkulation.komponente.FaltblattKomponente;
import beltavia.kalkulation.komponente.FalzBogenGruppen;
import beltavia.kalkulation.komponente.FarbEingaben;
import beltavia.kalkulation.komponente.Formerstellung;
import beltavia.kalkulation.komponente.MaschinenBogenGruppen;
import beltavia.kalkulation.komponente.NutzenBogenGruppen;
import beltavia.kalkulation.komponente.ProduktEingaben;
import beltavia.kalkulation.komponente.RohBogenGruppen;
import beltavia.kalkulation.komponente.Vorstufe;
import beltavia.kalkulation.komponente.Weiterverarbeitung;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlProzent;
import beltavia.system.database.SqlString;
import beltavia.system.database.SqlTable;

public class SqlFaltblattKomponente extends SqlTable
{
    /**
     * Leaves name and javaClassName as SqlTable sets them, while every query below builds its
     * table name and parent reference from those two fields, so loading and updating need the
     * constructor that takes a parent.
     */
    public SqlFaltblattKomponente()
    {
        super();
    }

    /**
     * name selects the table in SELECT and UPDATE, and javaClassName becomes the prefix of the
     * parent reference that child rows store.
     */
    public SqlFaltblattKomponente( MsObject parent )
    {
        super( parent );
        super.name = "FaltblattKomponente";
        super.javaClassName = "FaltblattKomponente";
    }

    /**
     * Registers one column per persisted value, then one key per column; only id gets the key name
     * Primary, all others an empty name. The column names must match the strings used in
     * loadObject and createUpdateString, since both address columns by name.
     */
    public void initFields()
    {
        add( new SqlInteger( this, "id", false, false, "", "" ) );
        add( new SqlObjectId( this, "parent", false, false, "", "" ) );
        add( new SqlString( this, "name", false, false, "", "" ) );
        add( new SqlObjectId( this, "druckverfahren", false, false, "", "" ) );
        add( new SqlObjectId( this, "produktEingaben", false, false, "", "" ) );
        add( new SqlObjectId( this, "farbEingaben", false, false, "", "" ) );
        add( new SqlObjectId( this, "falzBogenGruppen", false, false, "", "" ) );
        add( new SqlObjectId( this, "maschinenBogenGruppen", false, false, "", "" ) );
        add( new SqlObjectId( this, "nutzenBogenGruppen", false, false, "", "" ) );
        add( new SqlObjectId( this, "rohBogenGruppen", false, false, "", "" ) );
        add( new SqlObjectId( this, "vorstufe", false, false, "", "" ) );
        add( new SqlObjectId( this, "formerstellung", false, false, "", "" ) );
        add( new SqlObjectId( this, "druckarbeiten", false, false, "", "" ) );
        add( new SqlObjectId( this, "weiterverarbeitung", false, false, "", "" ) );
        add( new SqlProzent( this, "auflageProzent", false, false, "", "" ) );
        // Declared as an object-id column, yet loadObject fills the fremdkosten list from
        // FremdkostenItem child rows rather than from this column.
        add( new SqlObjectId( this, "fremdkosten", false, false, "", "" ) );
        add( new SqlObjectId( this, "artikelKalkulationsKomponente", false, false, "", "" ) );

        addKey( "Primary", "id" );
        addKey( "", "parent" );
        addKey( "", "name" );
        addKey( "", "druckverfahren" );
        addKey( "", "produktEingaben" );
        addKey( "", "farbEingaben" );
        addKey( "", "falzBogenGruppen" );
        addKey( "", "maschinenBogenGruppen" );
        addKey( "", "nutzenBogenGruppen" );
        addKey( "", "rohBogenGruppen" );
        addKey( "", "vorstufe" );
        addKey( "", "formerstellung" );
        addKey( "", "druckarbeiten" );
        addKey( "", "weiterverarbeitung" );
        addKey( "", "auflageProzent" );
        addKey( "", "fremdkosten" );
        addKey( "", "artikelKalkulationsKomponente" );
    }

    /**
     * Fills an existing object in place, so its id must already be set because it selects the row.
     * Each reference column goes through queryCreateObject and is then cast to the expected type,
     * so a stored id of another class ends in a ClassCastException, which the SQLException handler
     * does not catch.
     */
    public void loadObject( MsObject object )
    {
        FaltblattKomponente faltblattKomponente = (FaltblattKomponente)object;

        // Declared outside the try so the finally block can reach it; it stays null if building
        // the result set throws, which is why the close is guarded.
        MsResultSet resultSet = null;
        try
        {
            // For id 7 this reads SELECT * FROM FaltblattKomponente WHERE id = '7', and the
            // Fremdkosten lookup below then matches parent = 'FaltblattKomponente:7'.
            resultSet = new MsResultSet( "SELECT * FROM " + super.name + " WHERE id = '" + object.getId().get() + "'" );

            faltblattKomponente.setParent( MsSystem.getDatabase().queryCreateObject( resultSet.getObjectId( "parent" ) ) );
            faltblattKomponente.setName( resultSet.getString( "name" ) );
            faltblattKomponente.setDruckverfahren( (Druckverfahren)MsSystem.getDatabase().queryCreateObject( resultSet.getObjectId( "druckverfahren" ) ) );
            faltblattKomponente.setProduktEingaben( (ProduktEingaben)MsSystem.getDatabase().queryCreateObject( resultSet.getObjectId( "produktEingaben" ) ) );
            faltblattKomponente.setFarbEingaben( (FarbEingaben)MsSystem.getDatabase().queryCreateObject( resultSet.getObjectId( "farbEingaben" ) ) );
            faltblattKomponente.setFalzBogenGruppen( (FalzBogenGruppen)MsSystem.getDatabase().queryCreateObject( resultSet.getObjectId( "falzBogenGruppen" ) ) );
            faltblattKomponente.setMaschinenBogenGruppen( (MaschinenBogenGruppen)MsSystem.getDatabase().queryCreateObject( resultSet.getObjectId( "maschinenBogenGruppen" ) ) );
            faltblattKomponente.setNutzenBogenGruppen( (NutzenBogenGruppen)MsSystem.getDatabase().queryCreateObject( resultSet.getObjectId( "nutzenBogenGruppen" ) ) );
            faltblattKomponente.setRohBogenGruppen( (RohBogenGruppen)MsSystem.getDatabase().queryCreateObject( resultSet.getObjectId( "rohBogenGruppen" ) ) );
            faltblattKomponente.setVorstufe( (Vorstufe)MsSystem.getDatabase().queryCreateObject( resultSet.getObjectId( "vorstufe" ) ) );
            faltblattKomponente.setFormerstellung( (Formerstellung)MsSystem.getDatabase().queryCreateObject( resultSet.getObjectId( "formerstellung" ) ) );
            faltblattKomponente.setDruckarbeiten( (Druckarbeiten)MsSystem.getDatabase().queryCreateObject( resultSet.getObjectId( "druckarbeiten" ) ) );
            faltblattKomponente.setWeiterverarbeitung( (Weiterverarbeitung)MsSystem.getDatabase().queryCreateObject( resultSet.getObjectId( "weiterverarbeitung" ) ) );
            faltblattKomponente.setAuflageProzent( resultSet.getProzent( "auflageProzent" ) );
            // child items reference this object as "<javaClassName>:<id>" in their parent column
            faltblattKomponente.setFremdkosten( resultSet.createObjects( "SELECT id FROM FremdkostenItem WHERE parent = '" + super.javaClassName + ":" + object.getId().get() + "'", "FremdkostenItem" ) );
            faltblattKomponente.setArtikelKalkulationsKomponente( (ArtikelKalkulationsKomponente)MsSystem.getDatabase().queryCreateObject( resultSet.getObjectId( "artikelKalkulationsKomponente" ) ) );

        }
        catch ( SQLException exception )
        {
            // The error is only printed, so the object keeps the values from whatever setters ran
            // before the failure and the caller gets no exception.
            MsSystem.println( "SQLError in loadObject: " + exception );
        }
        finally
        {
            if ( resultSet != null )
            {
                try
                {
                    // A failing close is printed instead of thrown, so it cannot replace an
                    // exception still leaving the try block, such as a failed cast.
                    resultSet.close();
                }
                catch ( Exception closeException )
                {
                    MsSystem.println( "SQLError in loadObject: " + closeException );
                }
            }
        }
    }

    /**
     * Each toSqlString call renders one column assignment, and the entries are joined with ", ".
     * The last entry has no separator, so a new column must go before
     * artikelKalkulationsKomponente or bring its own comma. fremdkosten is not part of the SET
     * list, matching how loadObject reads it from child rows.
     */
    public String createUpdateString( MsObject object )
    {
        FaltblattKomponente faltblattKomponente = (FaltblattKomponente)object;
        String result;

        result = "UPDATE " + super.name + " SET ";
        result += SqlInteger.toSqlString( faltblattKomponente.getId(), "id" ) + ", ";
        result += SqlObjectId.toSqlString( faltblattKomponente.getSqlParent(), "parent" ) + ", ";
        result += SqlString.toSqlString( faltblattKomponente.getName(), "name" ) + ", ";
        result += SqlObjectId.toSqlString( faltblattKomponente.getDruckverfahren(), "druckverfahren" ) + ", ";
        result += SqlObjectId.toSqlString( faltblattKomponente.getProduktEingaben(), "produktEingaben" ) + ", ";
        result += SqlObjectId.toSqlString( faltblattKomponente.getFarbEingaben(), "farbEingaben" ) + ", ";
        result += SqlObjectId.toSqlString( faltblattKomponente.getFalzBogenGruppen(), "falzBogenGruppen" ) + ", ";
        result += SqlObjectId.toSqlString( faltblattKomponente.getMaschinenBogenGruppen(), "maschinenBogenGruppen" ) + ", ";
        result += SqlObjectId.toSqlString( faltblattKomponente.getNutzenBogenGruppen(), "nutzenBogenGruppen" ) + ", ";
        result += SqlObjectId.toSqlString( faltblattKomponente.getRohBogenGruppen(), "rohBogenGruppen" ) + ", ";
        result += SqlObjectId.toSqlString( faltblattKomponente.getVorstufe(), "vorstufe" ) + ", ";
        result += SqlObjectId.toSqlString( faltblattKomponente.getFormerstellung(), "formerstellung" ) + ", ";
        result += SqlObjectId.toSqlString( faltblattKomponente.getDruckarbeiten(), "druckarbeiten" ) + ", ";
        result += SqlObjectId.toSqlString( faltblattKomponente.getWeiterverarbeitung(), "weiterverarbeitung" ) + ", ";
        result += SqlProzent.toSqlString( faltblattKomponente.getAuflageProzent(), "auflageProzent" ) + ", ";
        result += SqlObjectId.toSqlString( faltblattKomponente.getArtikelKalkulationsKomponente(), "artikelKalkulationsKomponente" );
        // The id is also assigned in the SET list; this WHERE clause is what limits the statement
        // to the object's own row.
        result += " WHERE id = '" + object.getId().get() + "'";
        return result;
    }

    public MsObject createObject( int id )
    {
        // The int id is boxed into the Integer that the FaltblattKomponente constructor takes.
        return new FaltblattKomponente( new Integer( id ) );
    }

    public boolean queryParentIndex()
    {
        // Fixed answer for this table: a parent index is reported.
        return true;
    }

    public boolean queryStammdaten()
    {
        // Fixed answer for this table: it is not reported as Stammdaten.
        return false;
    }
}
