/*
 * Maps EinzelblattKomponente objects to rows of one table and back. initFields declares the
 * columns and indexes, and initPreparedStatements prepares two queries on the connection.
 * loadObject then reads one row by id and turns each reference column into its object through the
 * system database. It also collects the FremdkostenItem rows that point at this object as their
 * parent. updateRow writes the scalar and reference columns back with one call. loadObject uses
 * both prepared statements, so initPreparedStatements must have run on this table before any
 * object is loaded.
 */
package beltavia.kalkulation.database;

import java.sql.PreparedStatement;
import java.sql.SQLException;

import beltavia.kalkulation.komponente.ArtikelKalkulationsKomponente;
import beltavia.kalkulation.komponente.Druckarbeiten;
import beltavia.kalkulation.komponente.Druckverfahren;
import beltavia.kalkulation.komponente.EinzelblattKomponente;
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

/**
 * Maps EinzelblattKomponente objects to the table of the same name; the name set here is used both
 * as table name and as the prefix child rows use to point back at their parent.
 */
public class SqlEinzelblattKomponente extends SqlTable
{
    /**
     * Set in initPreparedStatements. It takes the parent reference string as its one parameter and
     * yields only the ids of matching FremdkostenItem rows.
     */
    private PreparedStatement psmtFremdkosten;

    /**
     * Leaves name and javaClassName as SqlTable sets them. Only the parent constructor below sets
     * both to EinzelblattKomponente, and the SELECT and the child lookup are built from those two
     * fields.
     */
    public SqlEinzelblattKomponente()
    {
        super();
    }

    public SqlEinzelblattKomponente( MsObject parent )
    {
        super( parent );
        // name goes straight into the SQL text, giving SELECT * FROM EinzelblattKomponente WHERE
        // id = ?. javaClassName forms the reference that child rows store.
        super.name = "EinzelblattKomponente";
        super.javaClassName = "EinzelblattKomponente";
    }

    /**
     * Column order here has to match the getters and setters used in loadObject and
     * updateRow; a field added here needs an entry in both, or it is neither loaded nor
     * saved.
     */
    public void initFields()
    {
        // Each column here is read back by name in loadObject. A renamed column must be renamed in
        // the getObjectId or getString call there and in the updateRow column list.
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
        // The fremdkosten column is declared but never written by updateRow; loadObject
        // fills the collection from FremdkostenItem rows that point back here instead of reading
        // this column.
        add( new SqlObjectId( this, "fremdkosten", false, false, "", "" ) );
        add( new SqlObjectId( this, "artikelKalkulationsKomponente", false, false, "", "" ) );

        // id is the primary key. Every other column, parent included, gets its own unnamed key.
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

    /** The row by its id and the FremdkostenItem rows by their parent, both as parameters. */
    public void initPreparedStatements()
    {
        // The statement text is fixed once here. Each loadObject call binds only the object's int
        // id.
        psmtLoadObject = getConnection().prepareStatement( "SELECT * FROM " + super.name + " WHERE id = ?" );
        psmtFremdkosten = getConnection().prepareStatement( "SELECT id FROM FremdkostenItem WHERE parent = ?" );
    }

    public void loadObject( MsObject object )
    {
        EinzelblattKomponente einzelblattKomponente = (EinzelblattKomponente)object;

        try
        {
            // Runs psmtLoadObject with the object's int id. The finally block below closes the
            // result set even when a setter or cast throws.
            MsResultSet resultSet = new MsResultSet( getConnection(), psmtLoadObject, object.getIdAsInt() );
            try
            {

            // Each reference column is turned into an object with queryCreateObject, and most are
            // then cast to the setter's type. A stored id of another class would throw
            // ClassCastException. That is not an SQLException, so the catch below does not handle
            // it.
            einzelblattKomponente.setParent( MsSystem.getDatabase().queryCreateObject( resultSet.getObjectId( "parent" ) ) );
            einzelblattKomponente.setName( resultSet.getString( "name" ) );
            einzelblattKomponente.setDruckverfahren( (Druckverfahren)MsSystem.getDatabase().queryCreateObject( resultSet.getObjectId( "druckverfahren" ) ) );
            einzelblattKomponente.setProduktEingaben( (ProduktEingaben)MsSystem.getDatabase().queryCreateObject( resultSet.getObjectId( "produktEingaben" ) ) );
            einzelblattKomponente.setFarbEingaben( (FarbEingaben)MsSystem.getDatabase().queryCreateObject( resultSet.getObjectId( "farbEingaben" ) ) );
            einzelblattKomponente.setFalzBogenGruppen( (FalzBogenGruppen)MsSystem.getDatabase().queryCreateObject( resultSet.getObjectId( "falzBogenGruppen" ) ) );
            einzelblattKomponente.setMaschinenBogenGruppen( (MaschinenBogenGruppen)MsSystem.getDatabase().queryCreateObject( resultSet.getObjectId( "maschinenBogenGruppen" ) ) );
            einzelblattKomponente.setNutzenBogenGruppen( (NutzenBogenGruppen)MsSystem.getDatabase().queryCreateObject( resultSet.getObjectId( "nutzenBogenGruppen" ) ) );
            einzelblattKomponente.setRohBogenGruppen( (RohBogenGruppen)MsSystem.getDatabase().queryCreateObject( resultSet.getObjectId( "rohBogenGruppen" ) ) );
            einzelblattKomponente.setVorstufe( (Vorstufe)MsSystem.getDatabase().queryCreateObject( resultSet.getObjectId( "vorstufe" ) ) );
            einzelblattKomponente.setFormerstellung( (Formerstellung)MsSystem.getDatabase().queryCreateObject( resultSet.getObjectId( "formerstellung" ) ) );
            einzelblattKomponente.setDruckarbeiten( (Druckarbeiten)MsSystem.getDatabase().queryCreateObject( resultSet.getObjectId( "druckarbeiten" ) ) );
            einzelblattKomponente.setWeiterverarbeitung( (Weiterverarbeitung)MsSystem.getDatabase().queryCreateObject( resultSet.getObjectId( "weiterverarbeitung" ) ) );
            // auflageProzent is the only percentage column; it is read with getProzent to match
            // the SqlProzent field declared for it.
            einzelblattKomponente.setAuflageProzent( resultSet.getProzent( "auflageProzent" ) );
            // child items reference this object as "<javaClassName>:<id>" in their parent column
            einzelblattKomponente.setFremdkosten( MsResultSet.createObjects( getConnection(), MsSystem.getDatabase(), psmtFremdkosten, super.javaClassName + ":" + object.getId().get(), "FremdkostenItem" ) );
            einzelblattKomponente.setArtikelKalkulationsKomponente( (ArtikelKalkulationsKomponente)MsSystem.getDatabase().queryCreateObject( resultSet.getObjectId( "artikelKalkulationsKomponente" ) ) );

            }
            finally
            {
                // Closes the result set on every path out of the setter block, so the connection
                // is not left with an open cursor when loading fails halfway.
                resultSet.close();
            }
        }
        catch ( SQLException exception )
        {
            // The SQLException is only printed, and the caller is not told. The object keeps every
            // value set before the failure; fields after the failing step keep their earlier
            // values.
            MsSystem.println( "SQLError in loadObject: " + exception );
        }
    }

    /**
     * Writes the row with one UPDATE whose values are parameters; every column except fremdkosten
     * is written.
     */
    public void updateRow( MsObject object )
    {
        EinzelblattKomponente einzelblattKomponente = (EinzelblattKomponente)object;

        // The column list and the parameters must line up one to one: 15 names, 15 parameter
        // calls. parent is written from getSqlParent, not from the parent object. id is not in the
        // list, and neither is fremdkosten.
        updateRow( object, "parent, name, druckverfahren, produktEingaben, farbEingaben, falzBogenGruppen, maschinenBogenGruppen, nutzenBogenGruppen, "
            + "rohBogenGruppen, vorstufe, formerstellung, druckarbeiten, weiterverarbeitung, auflageProzent, artikelKalkulationsKomponente",
            parameter( einzelblattKomponente.getSqlParent() ), parameter( einzelblattKomponente.getName() ),
            parameter( einzelblattKomponente.getDruckverfahren() ), parameter( einzelblattKomponente.getProduktEingaben() ),
            parameter( einzelblattKomponente.getFarbEingaben() ), parameter( einzelblattKomponente.getFalzBogenGruppen() ),
            parameter( einzelblattKomponente.getMaschinenBogenGruppen() ), parameter( einzelblattKomponente.getNutzenBogenGruppen() ),
            parameter( einzelblattKomponente.getRohBogenGruppen() ), parameter( einzelblattKomponente.getVorstufe() ),
            parameter( einzelblattKomponente.getFormerstellung() ), parameter( einzelblattKomponente.getDruckarbeiten() ),
            parameter( einzelblattKomponente.getWeiterverarbeitung() ), parameter( einzelblattKomponente.getAuflageProzent() ),
            parameter( einzelblattKomponente.getArtikelKalkulationsKomponente() ) );
    }

    public MsObject createObject( int id )
    {
        // Builds an EinzelblattKomponente for the given row id, boxed as an Integer for the
        // constructor. It sets no other field; loadObject is where the row's values are applied.
        return new EinzelblattKomponente( new Integer( id ) );
    }

    /**
     * Returns a constant true for every instance of this table, whatever its rows hold.
     */
    public boolean queryParentIndex()
    {
        return true;
    }

    /**
     * Returns a constant false for every instance of this table.
     */
    public boolean queryStammdaten()
    {
        return false;
    }
}
