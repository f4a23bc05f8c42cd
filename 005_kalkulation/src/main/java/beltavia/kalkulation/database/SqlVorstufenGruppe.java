/*
 * Maps VorstufenGruppe objects to the VorstufenGruppe table, which holds only id, parent and
 * nummer. loadObject reads one row by id and resolves parent through queryCreateObject.
 * createUpdateString writes the same three columns back with an UPDATE on that id, and
 * createObject(int) returns an unloaded VorstufenGruppe carrying the given id.
 */
package beltavia.kalkulation.database;

import java.sql.SQLException;

import beltavia.kalkulation.komponente.VorstufenGruppe;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlTable;

public class SqlVorstufenGruppe extends SqlTable {
	
	public SqlVorstufenGruppe() {
	}
	
	public SqlVorstufenGruppe(MsObject object) {
		super( object );
		name="VorstufenGruppe";
		javaClassName="VorstufenGruppe";
		}

	public void initFields() {
		add(new SqlInteger(this,"id",false,false,"",""));
		add(new SqlObjectId(this,"parent",false,false,"","") );
		add(new SqlInteger(this,"nummer",false,false,"",""));
		addKey( "Primary", "id" );
		addKey(  "", "parent"  );
		addKey(  "", "nummer"  );
	}

	public void loadObject ( MsObject object ) {
	  VorstufenGruppe myObject = (VorstufenGruppe)object;
	  try {
		// The result set is closed in the finally block, whether or not a setter throws.
		MsResultSet set = new MsResultSet("SELECT * FROM "+name+" WHERE id = '"+object.getId().get()+"'" );
		try {
		myObject.setId( set.getInteger("id"));
		myObject.setParent( MsSystem.getDatabase().queryCreateObject( set.getObjectId("parent") ));
		myObject.setNummer( set.getInteger("nummer"));
		} finally {
		set.close();
		}
	  }
	  catch ( SQLException e ) {
		  // Only SQLException is caught here, so any other exception thrown during the lookup
		  // leaves this method, unlike the catch-all in SqlVorstufenAvg.
		  MsSystem.println("SQLError in loadObject: "+e);
	  }
	
	}
	
	public String createUpdateString(MsObject object) {
		VorstufenGruppe myObject=(VorstufenGruppe) object;
		String returnString = "UPDATE " + name + " SET ";
		returnString += SqlInteger.toSqlString( myObject.getId(), "id" )+", ";
		returnString += SqlObjectId.toSqlString( myObject.getSqlParent(), "parent" )+", ";
		returnString += SqlInteger.toSqlString( myObject.getNummer(), "nummer" );
		returnString += " WHERE id = '"+object.getId().get()+"'";
		return returnString;
		}


	public MsObject createObject( int id ) {
	  return new VorstufenGruppe(  new Integer( id ) );
	  }


	
	public boolean queryParentIndex() {
		return true;
	}


}
