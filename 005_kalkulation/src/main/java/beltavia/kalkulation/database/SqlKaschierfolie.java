/*
 * Maps Kaschierfolie materials to the Kaschierfolie table, in the same shape as
 * SqlKalkulationsParameter. initFields declares the columns, the formate collection and the keys.
 * loadObject fills a Kaschierfolie from its row and its MaterialFormat children, and
 * createUpdateString writes the non-collection columns back. Status and priority are resolved to
 * objects on load, while einkaufsMaterial and nachkalkulationsMaterial are kept as object ids and
 * written with SqlExternObjectId.
 */
package beltavia.kalkulation.database;

import java.sql.SQLException;

import beltavia.kalkulation.komponente.Kaschierfolie;
import beltavia.kalkulation.komponente.MaterialStatus;
import beltavia.kalkulation.komponente.Prioritaet;
import beltavia.kalkulation.komponente.generated.AbstractMaterialWithFormatGenerated;
import beltavia.kalkulation.komponente.generated.MaterialItemGenerated;
import beltavia.system.MsAbstractCollection;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlCollection;
import beltavia.system.database.SqlExternObjectId;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlString;

public class SqlKaschierfolie extends SqlMaterialWithChilds
{
	public SqlKaschierfolie()
	{
		super();
	}

	public SqlKaschierfolie( MsObject obj )
	{
		super( obj );
		this.name          = "Kaschierfolie";
		this.javaClassName = "Kaschierfolie";
	}

	public MsObject createObject( int id )
	{
		return new Kaschierfolie( new Integer( id ));
	}

	/**
	 * Column order matches initFields from id to nachkalkulationsMaterial; formate is left out
	 * because its rows live in the MaterialFormat table.
	 */
	public String createUpdateString( MsObject obj )
	{
		String 			statement;
		Kaschierfolie	mat = (Kaschierfolie) obj;

		statement = "UPDATE " + this.name + " SET ";
		statement += SqlInteger.toSqlString( mat.getId(), "id" ) + ", ";
		statement += SqlObjectId.toSqlString( mat.getSqlParent(), "parent" ) + ", ";

		statement += SqlString.toSqlString( mat.getName(), "name" ) + ", ";
		statement += SqlString.toSqlString( mat.getKurzName(), "kurzName" ) + ", ";
		// status is read through the MaterialItemGenerated type, just as loadObject calls
		// setStatus through it.
		statement += SqlObjectId.toSqlString( ((MaterialItemGenerated) mat).getStatus(), "status" ) + ", ";
		statement += SqlObjectId.toSqlString( mat.getPriorität(), "priorität" ) + ", ";
		// These two values are the ids that loadObject stored without resolving them, written back
		// through SqlExternObjectId.
		statement += SqlExternObjectId.toSqlString( mat.getEinkaufsMaterial(), "einkaufsMaterial" ) + ", ";
		statement += SqlExternObjectId.toSqlString( mat.getNachkalkulationsMaterial(), "nachkalkulationsMaterial" );

		statement += " WHERE id = '" + obj.getId().get() + "'";

		return statement;
	}

	public void initFields()
	{
		MsAbstractCollection kc = this;

		kc.add( new SqlInteger  ( this, "id", false, false, "", "" ));
		kc.add( new SqlObjectId ( this, "parent", false, false, "", "" ));

		kc.add( new SqlString( this, "name", false, false, "", "" ));
		kc.add( new SqlString( this, "kurzName", false, false, "", "" ));
		kc.add( new SqlObjectId ( this, "status", false, false, "", "" ));

		kc.add( new SqlObjectId ( this, "priorität", false, false, "", "" ));
		kc.add( new SqlObjectId ( this, "einkaufsMaterial", false, false, "", "" ));
		kc.add( new SqlObjectId ( this, "nachkalkulationsMaterial", false, false, "", "" ));

		// formate is the only collection; its rows sit in MaterialFormat and point here through
		// their parent column, for example 'Kaschierfolie:3'.
		kc.add( new SqlCollection( this, "formate", 	"MaterialFormat" ));

		// Only id is primary; every other column gets an unnamed key, and formate gets none
		// because it has no column here.
		this.addKey( "Primary", 	"id" 		);
		this.addKey( "", 			"parent" 	);

		this.addKey( "", 			"name" 		);
		this.addKey( "", 			"kurzName" 	);
		this.addKey( "", 			"status" 	);
		this.addKey( "", 			"priorität" 	);
		this.addKey( "", 			"einkaufsMaterial" 	);
		this.addKey( "", 			"nachkalkulationsMaterial" 	);
	}

	public void loadObject( MsObject loadingObj )
	{
		MsResultSet			rs = null;
		Kaschierfolie mat = (Kaschierfolie) loadingObj;

		try
		{
			// If any step after this succeeds in opening rs and then throws, the finally block
			// closes the result set.
			rs = new MsResultSet( this.connection, "SELECT * FROM " + this.name + " WHERE id = '" + loadingObj.getId().get() + "'" );

			mat.setParent( this.getDatabase().queryCreateObject( rs.getObjectId( "parent" )));
			mat.setName( rs.getString( "name" ));
			mat.setKurzName( rs.getString( "kurzName" ));

			( (MaterialItemGenerated) mat).setStatus( (MaterialStatus) this.getDatabase().queryCreateObject( rs.getObjectId( "status" )));

			mat.setPriorität( (Prioritaet) this.getDatabase().queryCreateObject( rs.getObjectId( "priorität" )));
			// Unlike status and priorität, these ids are stored as read and not passed to
			// queryCreateObject, so no object is loaded for them here.
			mat.setEinkaufsMaterial( rs.getObjectId( "einkaufsMaterial" ));
			mat.setNachkalkulationsMaterial( rs.getObjectId( "nachkalkulationsMaterial" ));

			((AbstractMaterialWithFormatGenerated) mat).setFormate(
				rs.createObjects(
					"SELECT id FROM MaterialFormat WHERE parent = '" 	+ this.javaClassName + ":" + loadingObj.getId().get() + "'", "MaterialFormat" ));

			// This is skipped when a query throws; the finally block closes the result set then.
			// The SQLException is only logged and the object may be left partly loaded.
			rs.close();
			// Clearing rs tells the finally block the set is already closed, so it is not closed a
			// second time.
			rs = null;
		}
		catch ( SQLException e )
		{
			MsSystem.println( "Kaschierfolie::loadObject::SQLException " + e );
			MsSystem.printStackTrace( e );
		}
		finally
		{
			// rs is non-null here only if the result set was opened and the normal close above was
			// not reached.
			if ( rs != null )
			{
				try
				{
					rs.close();
				}
				catch ( Exception e )
				{
					// Close failures of any kind are logged and dropped, so an exception already
					// leaving the try block is not replaced by one from close.
					MsSystem.println( "Kaschierfolie::loadObject::close " + e );
				}
			}
		}
	}
}
