/*
 * Maps Spirale objects to the Spirale table: name, short name, status, priority and two material
 * references, plus a collection of MaterialDurchmesser children. initFields declares these
 * columns. loadObject fills an existing Spirale from its row, then loads the child diameters with
 * a second query. createUpdateString writes only the scalar columns back, so the diameter
 * collection is not part of the UPDATE. createObject supplies a bare instance for a given id.
 */
package beltavia.kalkulation.database;

import java.sql.SQLException;

import beltavia.kalkulation.komponente.MaterialStatus;
import beltavia.kalkulation.komponente.Prioritaet;
import beltavia.kalkulation.komponente.Spirale;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlCollection;
import beltavia.system.database.SqlExternObjectId;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlString;

public class SqlSpirale extends SqlMaterialWithChilds
{
/**
 * The no-argument constructor sets neither name nor javaClassName; the one taking a parent does.
 */
public 	SqlSpirale()
{
	super();
}

public 	SqlSpirale(MsObject parent)
{
	super(parent);
	
	name          		= "Spirale";
	javaClassName 		= "Spirale";
}

public MsObject createObject( int id )
{
	return new Spirale( new Integer( id ) );
}

public String createUpdateString( MsObject in )
{
	Spirale	element = (Spirale) in;

	StringBuffer s = new StringBuffer("UPDATE ").append(name).append(" SET ");
	s.append( SqlInteger.toSqlString(element.getId(), "id") ).append(", ");
	s.append( SqlObjectId.toSqlString(element.getSqlParent(), "parent") ).append(", ");
	s.append( SqlString.toSqlString(element.getName(), "name") ).append(", ");
	s.append( SqlString.toSqlString(element.getKurzName(), "kurzName") ).append(", ");
	// Status and priority are written as object ids, while the two material references on the next
	// lines go through SqlExternObjectId.
	s.append( SqlObjectId.toSqlString(element.getStatus(), "status") ).append(", ");
	s.append( SqlObjectId.toSqlString(element.getPriorität(), "priorität") ).append(", ");
	s.append( SqlExternObjectId.toSqlString(element.getEinkaufsMaterial(), "einkaufsMaterial") ).append(", ");
	s.append( SqlExternObjectId.toSqlString(element.getNachkalkulationsMaterial(), "nachkalkulationsMaterial") );

	s.append(" WHERE id = '").append( in.getId().get() ).append("'");
	return s.toString();
}

/**
 * The scalar columns here must stay in step with loadObject and createUpdateString; the
 * durchmesser collection is loaded separately and never updated here.
 */
public void	initFields()
{
	add( new SqlInteger	  		(this, "id",            false, false,"","") );
	add( new SqlObjectId	    	(this, "parent",        false, false,"","") );
	add( new SqlString   		(this, "name",          false, false,"","") );
	add( new SqlString   		(this, "kurzName",      false, false,"","") );
	add( new SqlObjectId	    	(this, "status",        false, false,"","") );
	add( new SqlObjectId	    	(this, "priorität",     false, false,"","") );
	add( new SqlObjectId        (this, "einkaufsMaterial", false, false, "", "") );
	add( new SqlObjectId        (this, "nachkalkulationsMaterial", false, false, "", "") );
	// A collection field names the child table, MaterialDurchmesser, instead of taking the flag
	// and default arguments used by the scalar columns.
	add( new SqlCollection		(this, "durchmesser", "MaterialDurchmesser") );

	// "id" is the only named key; every other column gets an unnamed single-column key.
	addKey("Primary",   "id");
	addKey("",			"parent");
	addKey("",			"name");
	addKey("",			"kurzName");
	addKey("",			"status");
	addKey("",			"priorität");
	addKey("",			"einkaufsMaterial");
	addKey("", 			"nachkalkulationsMaterial");
}

public void	loadObject( MsObject in )
{
	Spirale	element = (Spirale) in;

	try
	{
		StringBuffer s = new StringBuffer("SELECT * FROM ").append( name ).append(" WHERE id = '").append( in.getId().get() ).append("'");

		MsResultSet result = new MsResultSet(this.connection, s.toString());
		try
		{
		// The id is not read back; the object passed in already carries it and uses it in the
		// WHERE clause.
		element.setParent( this.getDatabase().queryCreateObject(result.getObjectId("parent")) );
		element.setName(result.getString("name"));
		element.setKurzName(result.getString("kurzName"));
		// Both casts throw ClassCastException if the stored id resolves to an object of another
		// type.
		element.setStatus( (MaterialStatus) this.getDatabase().queryCreateObject(result.getObjectId("status")) );
		element.setPriorität( (Prioritaet) this.getDatabase().queryCreateObject(result.getObjectId("priorität")) );
		// The two material references are stored as raw object ids, not resolved into objects like
		// parent, status and priority.
		element.setEinkaufsMaterial(result.getObjectId("einkaufsMaterial"));
		element.setNachkalkulationsMaterial(result.getObjectId("nachkalkulationsMaterial"));

		// child diameters reference this object as "<javaClassName>:<id>"
		element.setDurchmesser( result.createObjects(new StringBuffer("SELECT id FROM MaterialDurchmesser WHERE parent = '").append(javaClassName).append(":").append(in.getId().get()).append("'").toString(), "MaterialDurchmesser") );

		}
		finally
		{
		// Closing in finally releases the result even if the child query or a setter throws.
		result.close();
		}
	}
	catch( SQLException e )
	{
		// The exception is printed and swallowed; if it happens before setDurchmesser, the
		// diameters stay as they were.
		MsSystem.println(new StringBuffer("Spirale::loadObject::SQLException ").append(e).toString());
		MsSystem.printStackTrace(e);
	}
}

}
