/*
 * Stores Buchblock calculation components in the Buchblock table and reads them back. initFields
 * declares the columns and keys. loadObject reads one row by id and rebuilds the component,
 * turning each stored object id into a live object through the system database. createUpdateString
 * turns a component back into one UPDATE statement for its row. createObject makes a Buchblock
 * that holds only its id, and loadObject then fills it. A fremdkosten column is declared, but
 * loadObject fills fremdkosten from the FremdkostenItem table by parent reference, and the update
 * string does not include that column.
 */
package beltavia.kalkulation.database;

import java.sql.SQLException;

import beltavia.kalkulation.komponente.ArtikelKalkulationsKomponente;
import beltavia.kalkulation.komponente.Buchblock;
import beltavia.kalkulation.komponente.Druckarbeiten;
import beltavia.kalkulation.komponente.Druckverfahren;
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

public class SqlBuchblock extends SqlTable
{
	/**
	 * Leaves name and javaClassName as the base class has them. The queries below are built from
	 * both, so only the parent constructor sets up a usable instance.
	 */
	public SqlBuchblock()
	{}

	public SqlBuchblock( MsObject parent )
	{
		super( parent );
		// name goes into every SELECT and UPDATE as the table name. javaClassName is the prefix of
		// the parent reference that Fremdkosten items are looked up by, so a Buchblock with id 42
		// gives "Buchblock:42".
		name = "Buchblock";
		javaClassName = "Buchblock";
	}

	public void initFields()
	{
		// The same column names are used again by loadObject and createUpdateString, so renaming a
		// column means changing it in all three places.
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
		add( new SqlObjectId( this, "fremdkosten", false, false, "", "" ) );
		add( new SqlObjectId( this, "artikelKalkulationsKomponente", false, false, "", "" ) );

		// id is the primary key. Each of the other 16 columns gets its own key with an empty name.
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

	public void loadObject( MsObject object )
	{
		// Any other object type makes this cast fail with a ClassCastException, which the
		// SQLException handler below does not catch.
		Buchblock komp = (Buchblock)object;
		// A SQLException from the query or from any getter is printed and swallowed. The caller
		// then keeps a Buchblock filled only up to the field that failed.
		try
		{
			// The id is put between quotes in the SQL text, so id 42 gives WHERE id = '42'.
			MsResultSet result = new MsResultSet( "SELECT * FROM " + name + " WHERE id = '" + object.getId().get() + "'" );
			try
			{
			// Each object-id column goes through queryCreateObject, so loading one Buchblock also
			// creates its parent and every referenced component. Each cast must match the type
			// stored under that id. Otherwise the exception escapes the catch, and the finally
			// block still closes the result.
			komp.setParent( MsSystem.getDatabase().queryCreateObject( result.getObjectId( "parent" ) ) );
			komp.setName( result.getString( "name" ) );
			komp.setDruckverfahren( (Druckverfahren)MsSystem.getDatabase().queryCreateObject(result.getObjectId("druckverfahren")) );
			komp.setProduktEingaben( (ProduktEingaben)MsSystem.getDatabase().queryCreateObject(result.getObjectId("produktEingaben")) );
			komp.setFarbEingaben( (FarbEingaben)MsSystem.getDatabase().queryCreateObject(result.getObjectId("farbEingaben")) );
			komp.setFalzBogenGruppen( (FalzBogenGruppen)MsSystem.getDatabase().queryCreateObject(result.getObjectId("falzBogenGruppen" )) );
			komp.setMaschinenBogenGruppen( (MaschinenBogenGruppen)MsSystem.getDatabase().queryCreateObject(result.getObjectId("maschinenBogenGruppen")) );
			komp.setNutzenBogenGruppen( (NutzenBogenGruppen)MsSystem.getDatabase().queryCreateObject(result.getObjectId("nutzenBogenGruppen")) );
			komp.setRohBogenGruppen( (RohBogenGruppen)MsSystem.getDatabase().queryCreateObject(result.getObjectId("rohBogenGruppen")) );
			komp.setVorstufe( (Vorstufe)MsSystem.getDatabase().queryCreateObject(result.getObjectId("vorstufe")) );
			komp.setFormerstellung( (Formerstellung)MsSystem.getDatabase().queryCreateObject(result.getObjectId("formerstellung")) );
			komp.setDruckarbeiten( (Druckarbeiten)MsSystem.getDatabase().queryCreateObject(result.getObjectId("druckarbeiten")) );
			komp.setWeiterverarbeitung( (Weiterverarbeitung)MsSystem.getDatabase().queryCreateObject(result.getObjectId("weiterverarbeitung" )) );
			// The percent value is copied straight from the row, with no object lookup.
			komp.setAuflageProzent( result.getProzent( "auflageProzent" ) );
			// Fremdkosten items are stored in their own table and reference this object as parent
			komp.setFremdkosten( result.createObjects("SELECT id FROM FremdkostenItem WHERE parent = \'" + javaClassName + ":" + object.getId().get() + "\'", "FremdkostenItem") );
			// This is read after the Fremdkosten query, from the same row result. That result
			// stays open until the finally block.
			komp.setArtikelKalkulationsKomponente( (ArtikelKalkulationsKomponente)MsSystem.getDatabase().queryCreateObject(result.getObjectId("artikelKalkulationsKomponente")) );
			}
			finally
			{
				// Closed whether or not the load succeeded.
				result.close();
			}
		}
		catch ( SQLException e )
		{ MsSystem.println( "SQLError in loadObject: " + e ); }
	}

	/**
	 * Each column fragment comes from its type's toSqlString, and the fragments are joined by ",
	 * ", with no separator after the last one. The id column is set to its own value, and the row
	 * is picked by the WHERE clause. fremdkosten is not written here because those items live in
	 * their own table.
	 */
	public String createUpdateString( MsObject object )
	{
		Buchblock komp = (Buchblock)object;

		String string = "UPDATE " + name + " SET ";
		string += SqlInteger.toSqlString( komp.getId(), "id" ) + ", ";
		string += SqlObjectId.toSqlString( komp.getSqlParent(), "parent" ) + ", ";
		string += SqlString.toSqlString( komp.getName(), "name" ) + ", ";
		string += SqlObjectId.toSqlString( komp.getDruckverfahren(), "druckverfahren" ) + ", ";
		string += SqlObjectId.toSqlString( komp.getProduktEingaben(), "produktEingaben" ) + ", ";
		string += SqlObjectId.toSqlString( komp.getFarbEingaben(), "farbEingaben" ) + ", ";
		string += SqlObjectId.toSqlString( komp.getFalzBogenGruppen(), "falzBogenGruppen" ) + ", ";
		string += SqlObjectId.toSqlString( komp.getMaschinenBogenGruppen(), "maschinenBogenGruppen" ) + ", ";
		string += SqlObjectId.toSqlString( komp.getNutzenBogenGruppen(), "nutzenBogenGruppen" ) + ", ";
		string += SqlObjectId.toSqlString( komp.getRohBogenGruppen(), "rohBogenGruppen" ) + ", ";
		string += SqlObjectId.toSqlString( komp.getVorstufe(), "vorstufe" ) + ", ";
		string += SqlObjectId.toSqlString( komp.getFormerstellung(), "formerstellung" ) + ", ";
		string += SqlObjectId.toSqlString( komp.getDruckarbeiten(), "druckarbeiten" ) + ", ";
		string += SqlObjectId.toSqlString( komp.getWeiterverarbeitung(), "weiterverarbeitung" ) + ", ";
		string += SqlProzent.toSqlString( komp.getAuflageProzent(), "auflageProzent" ) + ", ";
		string += SqlObjectId.toSqlString( komp.getArtikelKalkulationsKomponente(), "artikelKalkulationsKomponente" );
		// The id is quoted the same way as in loadObject, so the row updated is the one whose id
		// matches the object's current id.
		string += " WHERE id = '" + object.getId().get() + "'";
		return string;
	}

	/**
	 * The new object holds only the id. All other fields stay unset until loadObject runs.
	 */
	public MsObject createObject( int id )
	{ return new Buchblock( new Integer(id) ); }

	/**
	 * Both values are constant answers read by SqlTable. Nothing in this class checks them itself.
	 */
	public boolean queryParentIndex() { return true; }
	public boolean queryStammdaten() { return false; }
}
