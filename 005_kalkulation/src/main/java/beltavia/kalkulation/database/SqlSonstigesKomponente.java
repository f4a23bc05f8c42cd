/*
 * Maps SonstigesKomponente objects to the SonstigesKomponente table, which holds a parent
 * reference, a Druckverfahren reference, a base run size and six fixed-decimal cost amounts. The
 * parent constructor sets the table and class names. initFields declares the columns and keys.
 * loadObject reads one row by id into an existing object and turns its stored references back into
 * objects through the database. createUpdateString builds the matching UPDATE statement.
 * createObject makes a bare instance for an id, which loadObject can then fill.
 */
package beltavia.kalkulation.database;

import java.sql.SQLException;

import beltavia.kalkulation.komponente.Druckverfahren;
import beltavia.kalkulation.komponente.SonstigesKomponente;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlFixedDecimal;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlTable;

public class SqlSonstigesKomponente extends SqlTable
{
/**
 * Unlike the parent constructor, this sets neither name nor javaClassName.
 */
public 	SqlSonstigesKomponente()
{
}

public 	SqlSonstigesKomponente(MsObject parent)
{
	super(parent);
	
	// name is the table name used in every SELECT and UPDATE built in this class.
	name          		= "SonstigesKomponente";
	javaClassName 		= "SonstigesKomponente";
}

/**
 * Each column declared here is also read in loadObject and written in createUpdateString, so a new
 * column has to be added in all three places.
 */
public void	initFields()
{
	add( new SqlInteger	      (this, "id"		   		, false, false, "", "") );
	add( new SqlObjectId		  (this, "parent" 			, false, false, "", "") );
	add( new SqlObjectId         (this, "druckverfahren"    , false, false, "", "") );
	add( new SqlInteger	      (this, "basisAuflage"	   , false, false, "", "") );
	add( new SqlFixedDecimal     (this, "eigenFix"       	, false, false, "", "") );
	add( new SqlFixedDecimal     (this, "eigenVar"       	, false, false, "", "") );
	add( new SqlFixedDecimal     (this, "materialFix"    	, false, false, "", "") );
	add( new SqlFixedDecimal     (this, "materialVar"   	, false, false, "", "") );
	add( new SqlFixedDecimal     (this, "fremdFix"       	, false, false, "", "") );
	add( new SqlFixedDecimal     (this, "fremdVar"       	, false, false, "", "") );
	// Only "id" gets a named key; every other addKey call passes an empty key name with a single
	// column.
	addKey("Primary"	, "id");
	addKey(""			, "parent");
	addKey(""			, "name");
	addKey(""			, "druckverfahren");
	addKey(""			, "auflageProzent");
	addKey(""			, "artikelKalkulationsKomponente");
	addKey(""			, "basisAuflage");
	addKey(""			, "eigenFix");
	addKey(""			, "eigenVar");
	addKey(""			, "materialFix");
	addKey(""			, "materialVar");
	addKey(""			, "fremdFix");
	addKey(""			, "fremdVar");
}

public void	loadObject(MsObject in)
{
	SonstigesKomponente	element = (SonstigesKomponente) in;

	try
	{
		// Selects by the object's own id, written as a quoted string literal.
		StringBuffer s = new StringBuffer("SELECT * FROM ").append( name ).append(" WHERE id = '").append( in.getId().get() ).append("'");

		MsResultSet result = new MsResultSet(this.connection, s.toString());
		try
		{

		element.setId(result.getInteger("id"));
		// Stored ids are turned back into objects by queryCreateObject; the cast on the next line
		// throws ClassCastException if druckverfahren refers to an object that is not a
		// Druckverfahren.
		element.setParent( this.getDatabase().queryCreateObject(result.getObjectId("parent")) );
		element.setDruckverfahren( (Druckverfahren) this.getDatabase().queryCreateObject(result.getObjectId("druckverfahren")) );
		element.setBasisAuflage(result.getInteger("basisAuflage"));
		element.setEigenFix(result.getFixedDecimal("eigenFix"));
		element.setEigenVar(result.getFixedDecimal("eigenVar"));
		element.setMaterialFix(result.getFixedDecimal("materialFix"));
		element.setMaterialVar(result.getFixedDecimal("materialVar"));
		element.setFremdFix(result.getFixedDecimal("fremdFix"));
		element.setFremdVar(result.getFixedDecimal("fremdVar"));
		}
		finally
		{
		// Closing in finally releases the result even when a getter or setter above throws.
		result.close();
		}
	}
	catch( SQLException e )
	{
		// The SQLException is printed and swallowed, so the caller gets the element with only the
		// fields set before the failure.
		MsSystem.println(new StringBuffer("SonstigesKomponente - SQLError in loadObject: ").append(e).toString() );
		e.printStackTrace();
	}
}

public String createUpdateString( MsObject in )
{
	SonstigesKomponente	element = (SonstigesKomponente) in;

	StringBuffer s = new StringBuffer("UPDATE ").append(name).append(" SET ");
	s.append( SqlInteger.toSqlString(element.getId(), "id") ).append(", ");
	// The parent is written from getSqlParent, not from the parent object that loadObject sets.
	s.append( SqlObjectId.toSqlString(element.getSqlParent(), "parent") ).append(", ");
	s.append( SqlObjectId.toSqlString(element.getDruckverfahren(), "druckverfahren") ).append(", ");
	s.append( SqlInteger.toSqlString(element.getBasisAuflage(), "basisAuflage") ).append(", ");
	s.append( SqlFixedDecimal.toSqlString(element.getEigenFix(), "eigenFix") ).append(", ");
	s.append( SqlFixedDecimal.toSqlString(element.getEigenVar(), "eigenVar") ).append(", ");
	s.append( SqlFixedDecimal.toSqlString(element.getMaterialFix(), "materialFix") ).append(", ");
	s.append( SqlFixedDecimal.toSqlString(element.getMaterialVar(), "materialVar") ).append(", ");
	s.append( SqlFixedDecimal.toSqlString(element.getFremdFix(), "fremdFix") ).append(", ");
	// The last assignment has no trailing comma because the WHERE clause follows directly.
	s.append( SqlFixedDecimal.toSqlString(element.getFremdVar(), "fremdVar") );

	// The row is chosen by in.getId(); since element is the same object, this matches the id
	// written in the SET part.
	s.append(" WHERE id = '").append( in.getId().get() ).append("'");
	return s.toString();
}

public MsObject createObject( int id )
{
	return new SonstigesKomponente( new Integer(id) );
}

public boolean queryParentIndex()	{ return true; }
public boolean queryStammdaten()	{ return false; }
}
