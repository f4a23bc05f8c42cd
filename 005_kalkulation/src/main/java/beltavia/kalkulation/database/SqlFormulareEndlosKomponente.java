/*
 * Maps FormulareEndlosKomponente objects, which hold references to many calculation parts, to the
 * table of the same name. initFields declares an id, a parent, a name, a percentage and a series
 * of object-reference columns. It registers id as the primary key and every other column as an
 * additional key. loadObject reads the row by id and turns each reference column into an object
 * through MsSystem.getDatabase().queryCreateObject, while Fremdkosten items come from child rows.
 * createUpdateString writes the row back from the object's getters.
 */
package beltavia.kalkulation.database;

import java.sql.SQLException;

import beltavia.kalkulation.komponente.ArtikelKalkulationsKomponente;
import beltavia.kalkulation.komponente.Druckarbeiten;
import beltavia.kalkulation.komponente.Druckverfahren;
import beltavia.kalkulation.komponente.FalzBogenGruppen;
import beltavia.kalkulation.komponente.FarbEingaben;
import beltavia.kalkulation.komponente.Formerstellung;
import beltavia.kalkulation.komponente.FormulareEndlosKomponente;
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

public class SqlFormulareEndlosKomponente 
    extends SqlTable
{
    public SqlFormulareEndlosKomponente()
    {
    }

    public SqlFormulareEndlosKomponente( MsObject parent )
    {
        // Sets the table name used in every query and the javaClassName prefix that loadObject
        // puts in front of the id when matching the child rows' parent column.
        super(parent);
        super.name          	= "FormulareEndlosKomponente";        
		super.javaClassName 	= "FormulareEndlosKomponente";    
    }
    public void initFields()
	{
        this.add( new SqlInteger( this, "id", false, false, "", "" ) );
		this.add( new SqlObjectId( this, "parent", false, false, "", "" ) );
		this.add( new SqlString( this, "name", false, false, "", "" ) );
		// The SqlObjectId columns from here on hold references to other stored objects. loadObject
		// resolves them one at a time.
		this.add( new SqlObjectId( this, "druckverfahren", false, false, "", "" ) );
		this.add( new SqlObjectId( this, "produktEingaben", false, false, "", "" ) );
		this.add( new SqlObjectId( this, "farbEingaben", false, false, "", "" ) );
		this.add( new SqlObjectId( this, "falzBogenGruppen", false, false, "", "" ) );
		this.add( new SqlObjectId( this, "maschinenBogenGruppen", false, false, "", "" ) );
		this.add( new SqlObjectId( this, "nutzenBogenGruppen", false, false, "", "" ) );
		this.add( new SqlObjectId( this, "rohBogenGruppen", false, false, "", "" ) );
		this.add( new SqlObjectId( this, "vorstufe", false, false, "", "" ) );
		this.add( new SqlObjectId( this, "formerstellung", false, false, "", "" ) );
		this.add( new SqlObjectId( this, "druckarbeiten", false, false, "", "" ) );
		this.add( new SqlObjectId( this, "weiterverarbeitung", false, false, "", "" ) );
		// auflageProzent is the only percentage column. It is declared with SqlProzent, read with
		// getProzent and written with SqlProzent.toSqlString.
		this.add( new SqlProzent( this, "auflageProzent", false, false, "", "" ) );
        this.add( new SqlObjectId( this, "fremdkosten", false, false, "", "" ) );
		this.add( new SqlObjectId( this, "artikelKalkulationsKomponente", false, false, "", "" ) );

        // Only id is named Primary. Every other declared column gets a key with an empty name, one
        // per column.
        this.addKey( "Primary", "id" );
        this.addKey( "", "parent" );
	    this.addKey( "", "name" );
	    this.addKey( "", "druckverfahren" );
	    this.addKey( "", "produktEingaben" );
	    this.addKey( "", "farbEingaben" );
	    this.addKey( "", "falzBogenGruppen" );
	    this.addKey( "", "maschinenBogenGruppen" );	    
	    this.addKey( "", "nutzenBogenGruppen" );
	    this.addKey( "", "rohBogenGruppen" );
	    this.addKey( "", "vorstufe" );
	    this.addKey( "", "formerstellung" );
	    this.addKey( "", "druckarbeiten" );
	    this.addKey( "", "weiterverarbeitung" );
	    this.addKey( "", "auflageProzent" );
        this.addKey( "", "fremdkosten" );
	    this.addKey( "", "artikelKalkulationsKomponente" );
	}
	public void loadObject( MsObject object )
	{
		FormulareEndlosKomponente objekt = (FormulareEndlosKomponente)object;
		
		try {
			// The whole row is fetched once by its quoted id, and each getter below reads one
			// column from this single result set.
			MsResultSet result = new MsResultSet( "SELECT * FROM " + super.name + " WHERE id = '" + object.getId().get() + "'" );
			try {
			
			// Each reference column is resolved by its own queryCreateObject call, so loading one
			// component starts one further lookup per reference. The cast then fixes the expected
			// type. A mismatching type escapes as a ClassCastException, because only SQLException
			// is caught.
			objekt.setParent( MsSystem.getDatabase().queryCreateObject( result.getObjectId( "parent" ) ) );			
			objekt.setName( result.getString( "name" ) );
			objekt.setDruckverfahren( (Druckverfahren)MsSystem.getDatabase().queryCreateObject( result.getObjectId( "druckverfahren" ) ) );
			objekt.setProduktEingaben( (ProduktEingaben)MsSystem.getDatabase().queryCreateObject( result.getObjectId( "produktEingaben" ) ) );
			objekt.setFarbEingaben( (FarbEingaben)MsSystem.getDatabase().queryCreateObject( result.getObjectId( "farbEingaben" ) ) );
			objekt.setFalzBogenGruppen( (FalzBogenGruppen)MsSystem.getDatabase().queryCreateObject( result.getObjectId( "falzBogenGruppen" ) ) );
			objekt.setMaschinenBogenGruppen( (MaschinenBogenGruppen)MsSystem.getDatabase().queryCreateObject( result.getObjectId( "maschinenBogenGruppen" ) ) );
			objekt.setNutzenBogenGruppen( (NutzenBogenGruppen)MsSystem.getDatabase().queryCreateObject( result.getObjectId( "nutzenBogenGruppen" ) ) );
			objekt.setRohBogenGruppen( (RohBogenGruppen)MsSystem.getDatabase().queryCreateObject( result.getObjectId( "rohBogenGruppen" ) ) );
			objekt.setVorstufe( (Vorstufe)MsSystem.getDatabase().queryCreateObject( result.getObjectId( "vorstufe" ) ) );
			objekt.setFormerstellung( (Formerstellung)MsSystem.getDatabase().queryCreateObject( result.getObjectId( "formerstellung" ) ) );
			objekt.setDruckarbeiten( (Druckarbeiten)MsSystem.getDatabase().queryCreateObject( result.getObjectId( "druckarbeiten" ) ) );
			objekt.setWeiterverarbeitung( (Weiterverarbeitung)MsSystem.getDatabase().queryCreateObject( result.getObjectId( "weiterverarbeitung" ) ) );
			objekt.setAuflageProzent( result.getProzent( "auflageProzent" ) );
            // Fremdkosten are taken from FremdkostenItem rows, not from the fremdkosten column.
            // For id 12 the match is parent 'FormulareEndlosKomponente:12'.
            objekt.setFremdkosten( result.createObjects( "SELECT id FROM FremdkostenItem WHERE parent = '" + super.javaClassName  + ":" + object.getId().get() + "'", "FremdkostenItem" ) );
            objekt.setArtikelKalkulationsKomponente( (ArtikelKalkulationsKomponente)MsSystem.getDatabase().queryCreateObject( result.getObjectId( "artikelKalkulationsKomponente" ) ) );
            
			} finally {
				// Closing in finally releases the result set even when a lookup or a setter
				// throws.
				result.close();
			}
		} catch (SQLException e) {
			// The error is only printed. Setters that ran before it keep their values, and later
			// fields stay unchanged.
			MsSystem.println( "SQLError in loadObject: " + e );
		}
	}
    public String createUpdateString( MsObject object )
    {
        FormulareEndlosKomponente toUpdate = (FormulareEndlosKomponente)object;
        
        // The SET list follows the order in which initFields declares the columns. fremdkosten is
        // left out; loadObject takes the Fremdkosten items from FremdkostenItem rows instead.
        String sql = "UPDATE " + super.name + " SET ";
        sql += SqlInteger.toSqlString( toUpdate.getId(), "id" ) + ", ";
        sql += SqlObjectId.toSqlString( toUpdate.getSqlParent(), "parent" ) + ", ";
        sql += SqlString.toSqlString( toUpdate.getName(), "name" ) + ", ";
        sql += SqlObjectId.toSqlString( toUpdate.getDruckverfahren(), "druckverfahren" ) + ", ";
        sql += SqlObjectId.toSqlString( toUpdate.getProduktEingaben(), "produktEingaben" ) + ", ";
        sql += SqlObjectId.toSqlString( toUpdate.getFarbEingaben(), "farbEingaben" ) + ", ";
        sql += SqlObjectId.toSqlString( toUpdate.getFalzBogenGruppen(), "falzBogenGruppen" ) + ", ";            
    	sql += SqlObjectId.toSqlString( toUpdate.getMaschinenBogenGruppen(), "maschinenBogenGruppen" ) + ", ";
    	sql += SqlObjectId.toSqlString( toUpdate.getNutzenBogenGruppen(), "nutzenBogenGruppen" ) + ", ";
    	sql += SqlObjectId.toSqlString( toUpdate.getRohBogenGruppen(), "rohBogenGruppen" ) + ", ";
    	sql += SqlObjectId.toSqlString( toUpdate.getVorstufe(), "vorstufe" ) + ", ";
    	sql += SqlObjectId.toSqlString( toUpdate.getFormerstellung(), "formerstellung" ) + ", ";
    	sql += SqlObjectId.toSqlString( toUpdate.getDruckarbeiten(), "druckarbeiten" ) + ", ";
    	sql += SqlObjectId.toSqlString( toUpdate.getWeiterverarbeitung(), "weiterverarbeitung" ) + ", ";
    	sql += SqlProzent.toSqlString( toUpdate.getAuflageProzent(), "auflageProzent" ) + ", ";
    	// The last assignment has no trailing comma, so the list closes right before the WHERE
    	// clause appended next.
    	sql += SqlObjectId.toSqlString( toUpdate.getArtikelKalkulationsKomponente(), "artikelKalkulationsKomponente" );
        
        // The id is quoted as a string literal, giving WHERE id = '12' for id 12; loadObject uses
        // the same pattern to select the row.
        sql += " WHERE id = '" + object.getId().get() + "'";
        
        return sql;
    }
    public MsObject createObject( int id )
	{
		// The object carries only the id; loadObject fills in the name, the percentage and all
		// references.
		return new FormulareEndlosKomponente( new Integer(id) );
	}
	public boolean queryParentIndex()
	{
		return true;
	}
	public boolean queryStammdaten()
	{
		return false;
	}
}
