/*
 * Maps LoseblattwerkKomponente objects to the table of the same name. initFields declares the
 * columns and their keys, createObject makes an instance for an id, loadObject fills it from one
 * row, and createUpdateString builds the UPDATE that writes it back. Each component reference is
 * stored as an object id and is turned back into an object through MsSystem.getDatabase() when
 * loading. The fremdkosten list is not read from its own column: it is collected by a second query
 * over FremdkostenItem rows whose parent names this object, and the update string does not write
 * it.
 */
package beltavia.kalkulation.database;

import java.sql.SQLException;

import beltavia.kalkulation.komponente.ArtikelKalkulationsKomponente;
import beltavia.kalkulation.komponente.Druckarbeiten;
import beltavia.kalkulation.komponente.Druckverfahren;
import beltavia.kalkulation.komponente.FalzBogenGruppen;
import beltavia.kalkulation.komponente.FarbEingaben;
import beltavia.kalkulation.komponente.Formerstellung;
import beltavia.kalkulation.komponente.LoseblattwerkKomponente;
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

public class SqlLoseblattwerkKomponente extends SqlTable
{
	/*--------------------------------------------------------------------------*/
	/*! 
	* Konstruktor
	*/
	public SqlLoseblattwerkKomponente() {
	}
	
	/*--------------------------------------------------------------------------*/
	/*! 
	* Konstruktor
	*/
	public SqlLoseblattwerkKomponente(
		MsObject object)
	{
		super(object);
		
		// Every SQL string below uses name as the table, and the fremdkosten parent key uses
		// javaClassName as its prefix. The no-argument constructor does not set these two fields,
		// so it leaves them at whatever SqlTable gives them.
		name = "LoseblattwerkKomponente";
		javaClassName = "LoseblattwerkKomponente";
	}
	
	/*--------------------------------------------------------------------------*/
	/*! 
	* @see beltavia.system.database.SqlTable#initFields()
	*/
	public void initFields()
	{
		// Every column is declared with the same flags and empty strings, and only the Sql type
		// differs: SqlInteger for id, SqlString for name, SqlProzent for auflageProzent, and
		// SqlObjectId for parent and every component reference, fremdkosten included.
		add( new SqlInteger(this,"id", false, false, "", "") );
		add( new SqlObjectId(this,"parent", false, false, "", "") );
		add( new SqlString(this,"name", false, false, "", "") );
		add( new SqlObjectId(this,"druckverfahren", false, false, "", "") );
		add( new SqlObjectId(this,"produktEingaben", false, false, "", "") );
		add( new SqlObjectId(this,"farbEingaben", false, false, "", "") );
		add( new SqlObjectId(this,"falzBogenGruppen", false, false, "", "") );
		add( new SqlObjectId(this,"maschinenBogenGruppen", false, false, "", "") );
		add( new SqlObjectId(this,"nutzenBogenGruppen", false, false, "", "") );
		add( new SqlObjectId(this,"rohBogenGruppen", false, false, "", "") );
		add( new SqlObjectId(this,"vorstufe", false, false, "", "") );
		add( new SqlObjectId(this,"formerstellung", false, false, "", "") );
		add( new SqlObjectId(this,"druckarbeiten", false, false, "", "") );
		add( new SqlObjectId(this,"weiterverarbeitung", false, false, "", "") );
		add( new SqlProzent(this,"auflageProzent", false, false, "", "") );
		add( new SqlObjectId(this,"fremdkosten", false, false, "", "") );
		add( new SqlObjectId(this,"artikelKalkulationsKomponente", false, false, "", "") );

		// id gets the key named Primary, and each of the other sixteen columns gets its own key
		// with an empty name.
		addKey("Primary","id");
		addKey("","parent");
		addKey("","name");
		addKey("","druckverfahren");
		addKey("","produktEingaben");
		addKey("","farbEingaben");
		addKey("","falzBogenGruppen");
		addKey("","maschinenBogenGruppen");
		addKey("","nutzenBogenGruppen");
		addKey("","rohBogenGruppen");
		addKey("","vorstufe");
		addKey("","formerstellung");
		addKey("","druckarbeiten");
		addKey("","weiterverarbeitung");
		addKey("","auflageProzent");
		addKey("","fremdkosten");
		addKey("","artikelKalkulationsKomponente");
	}
	
	/*--------------------------------------------------------------------------*/
	/*! 
	* @see beltavia.system.database.SqlTable#createObject(int)
	*/
	public MsObject createObject(int id)
	{
		// The row is not read here; the fields are filled only when loadObject runs for this
		// object.
		return new LoseblattwerkKomponente(new Integer(id));
	}
	
	/*--------------------------------------------------------------------------*/
	/*! 
	* @see beltavia.system.database.SqlTable#loadObject(MsObject)
	*/
	public void loadObject(
		MsObject object)
	{
		// The cast assumes a LoseblattwerkKomponente is passed. Any other MsObject throws
		// ClassCastException, which the SQLException catch below does not handle.
		LoseblattwerkKomponente loseblattwerkKomponente = (LoseblattwerkKomponente) object;
		
		try
		{
			// The id is written into the statement in quotes, so the object with id 42 reads the
			// row matched by WHERE id = '42'.
			MsResultSet set = new MsResultSet("SELECT * FROM " + name +" WHERE id = '"+object.getId().get()+"'");
			try
			{
			
		 	loseblattwerkKomponente.setId(set.getInteger("id"));
		 	// Each reference column holds an object id that queryCreateObject turns into an
		 	// object. The casts on the following lines throw ClassCastException if a stored id
		 	// names an object of another class.
		 	loseblattwerkKomponente.setParent(MsSystem.getDatabase().queryCreateObject(set.getObjectId("parent")));
		 	loseblattwerkKomponente.setName(set.getString("name"));
		 	loseblattwerkKomponente.setDruckverfahren((Druckverfahren)MsSystem.getDatabase().queryCreateObject(set.getObjectId("druckverfahren")));
		 	loseblattwerkKomponente.setProduktEingaben((ProduktEingaben)MsSystem.getDatabase().queryCreateObject(set.getObjectId("produktEingaben")));
		 	loseblattwerkKomponente.setFarbEingaben((FarbEingaben)MsSystem.getDatabase().queryCreateObject(set.getObjectId("farbEingaben")));
		 	loseblattwerkKomponente.setFalzBogenGruppen((FalzBogenGruppen)MsSystem.getDatabase().queryCreateObject(set.getObjectId("falzBogenGruppen")));
		 	loseblattwerkKomponente.setMaschinenBogenGruppen((MaschinenBogenGruppen)MsSystem.getDatabase().queryCreateObject(set.getObjectId("maschinenBogenGruppen")));
		 	loseblattwerkKomponente.setNutzenBogenGruppen((NutzenBogenGruppen)MsSystem.getDatabase().queryCreateObject(set.getObjectId("nutzenBogenGruppen")));
		 	loseblattwerkKomponente.setRohBogenGruppen((RohBogenGruppen)MsSystem.getDatabase().queryCreateObject(set.getObjectId("rohBogenGruppen")));
		 	loseblattwerkKomponente.setVorstufe((Vorstufe)MsSystem.getDatabase().queryCreateObject(set.getObjectId("vorstufe")));
		 	loseblattwerkKomponente.setFormerstellung((Formerstellung)MsSystem.getDatabase().queryCreateObject(set.getObjectId("formerstellung")));
		 	loseblattwerkKomponente.setDruckarbeiten((Druckarbeiten)MsSystem.getDatabase().queryCreateObject(set.getObjectId("druckarbeiten")));
		 	loseblattwerkKomponente.setWeiterverarbeitung((Weiterverarbeitung)MsSystem.getDatabase().queryCreateObject(set.getObjectId("weiterverarbeitung")));
		 	loseblattwerkKomponente.setAuflageProzent(set.getProzent("auflageProzent"));
		 	// The fremdkosten column is not used here; a second query fills the list instead.
		 	// FremdkostenItem rows whose parent equals javaClassName, a colon and this id (for
		 	// example 'LoseblattwerkKomponente:42') are created as FremdkostenItem objects.
		 	loseblattwerkKomponente.setFremdkosten(set.createObjects("SELECT id FROM FremdkostenItem WHERE parent = '" + javaClassName +":"+object.getId().get()+"'", "FremdkostenItem"));
		 	loseblattwerkKomponente.setArtikelKalkulationsKomponente((ArtikelKalkulationsKomponente)MsSystem.getDatabase().queryCreateObject(set.getObjectId("artikelKalkulationsKomponente")));
		 	
		 	// Reached also when an SQLException is thrown; on an error the set is closed and the
		 	// object is left partly filled.
		 	}
		 	finally
		 	{
		 	set.close();
		 	}
		}catch(SQLException e)
		{
			// SQL errors are only printed, so the caller gets no exception and cannot tell a
			// failed load from a successful one.
			MsSystem.println("SQLError in loadObject: "+e);
		}
	}
	
	/*--------------------------------------------------------------------------*/
	/*! 
	* @see beltavia.system.database.SqlTable#createUpdateString(MsObject)
	*/
	public String createUpdateString(
		MsObject object)
	{
		LoseblattwerkKomponente loseblattwerkKomponente = (LoseblattwerkKomponente) object;
		
		// The SET list is a chain of column assignments, each produced by the toSqlString of the
		// matching Sql type and separated by commas. The last assignment has no trailing comma, so
		// the WHERE clause can follow directly.
		String sql = "UPDATE " + name + " SET ";
		sql += SqlInteger.toSqlString(loseblattwerkKomponente.getId(), "id")+", ";
		// The parent column is written from getSqlParent, while loadObject fills it through
		// setParent with the object that queryCreateObject returns.
		sql += SqlObjectId.toSqlString(loseblattwerkKomponente.getSqlParent(), "parent")+", ";
		sql += SqlString.toSqlString(loseblattwerkKomponente.getName(), "name")+", ";
		sql += SqlObjectId.toSqlString(loseblattwerkKomponente.getDruckverfahren(), "druckverfahren")+", ";
		sql += SqlObjectId.toSqlString(loseblattwerkKomponente.getProduktEingaben(), "produktEingaben")+", ";
		sql += SqlObjectId.toSqlString(loseblattwerkKomponente.getFarbEingaben(), "farbEingaben")+", ";
		sql += SqlObjectId.toSqlString(loseblattwerkKomponente.getFalzBogenGruppen(), "falzBogenGruppen")+", ";
		sql += SqlObjectId.toSqlString(loseblattwerkKomponente.getMaschinenBogenGruppen(), "maschinenBogenGruppen")+", ";
		sql += SqlObjectId.toSqlString(loseblattwerkKomponente.getNutzenBogenGruppen(), "nutzenBogenGruppen")+", ";
		sql += SqlObjectId.toSqlString(loseblattwerkKomponente.getRohBogenGruppen(), "rohBogenGruppen")+", ";
		sql += SqlObjectId.toSqlString(loseblattwerkKomponente.getVorstufe(), "vorstufe")+", ";
		sql += SqlObjectId.toSqlString(loseblattwerkKomponente.getFormerstellung(), "formerstellung")+", ";
		sql += SqlObjectId.toSqlString(loseblattwerkKomponente.getDruckarbeiten(), "druckarbeiten")+", ";
		sql += SqlObjectId.toSqlString(loseblattwerkKomponente.getWeiterverarbeitung(), "weiterverarbeitung")+", ";
		sql += SqlProzent.toSqlString(loseblattwerkKomponente.getAuflageProzent(), "auflageProzent")+", ";
		// fremdkosten is not in the SET list, so an UPDATE leaves that column unchanged. The items
		// stay linked to this object through their own parent column.
		sql += SqlObjectId.toSqlString(loseblattwerkKomponente.getArtikelKalkulationsKomponente(), "artikelKalkulationsKomponente");
		// The row is chosen by object.getId(), and the SET list also writes the same id back into
		// the id column.
		sql +=" WHERE id = '"+object.getId().get()+"'";
		
		return sql;
	}
	
	/*--------------------------------------------------------------------------*/
	/*! 
	* @see beltavia.system.database.SqlTable#queryParentIndex()
	*/
	public boolean queryParentIndex()
	{
		// Returns true for this table, which matches the key declared on parent in initFields.
		return true;
	}
	
	/*--------------------------------------------------------------------------*/
	/*! 
	* @see beltavia.system.database.SqlTable#queryStammdaten()
	*/
	public boolean queryStammdaten()
	{
		// Returns false for this table. SqlMBogenInstance gives the same two answers.
		return false;
	}
}
