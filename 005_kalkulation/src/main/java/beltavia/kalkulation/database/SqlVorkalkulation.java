/*
 * Persists Vorkalkulation objects in the Vorkalkulation table and loads each object's Variante
 * children from their own table. initFields declares nine scalar columns plus a collection field.
 * loadObject reads the row by id over the table's connection and then runs a second query for the
 * variants, and createUpdateString writes back only the scalar columns. auftrag and
 * auftragsNachkalkulation stay raw object ids on load, while parent and kundenKalkEigenschaften
 * are resolved into objects through the database. getMusterkalkulationen returns every row whose
 * queryMusterkalkulation flag is set.
 */
package beltavia.kalkulation.database;

import java.sql.SQLException;

import beltavia.kalkulation.komponente.KundenKalkEigenschaften;
import beltavia.kalkulation.komponente.Vorkalkulation;
import beltavia.kalkulation.komponente.Vorkalkulationen;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.MsTransaction;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlBoolean;
import beltavia.system.database.SqlCollection;
import beltavia.system.database.SqlExternObjectId;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlString;
import beltavia.system.database.SqlTable;

public class SqlVorkalkulation extends SqlTable {

public SqlVorkalkulation() {}

public SqlVorkalkulation (MsObject pParent) {
	super(pParent);
	name          = "Vorkalkulation";
	javaClassName = "Vorkalkulation";
}

public void initFields() {
	add(new SqlInteger     (this, "id"                       , false, false, "", ""));
	add(new SqlObjectId    (this, "parent"                   , false, false, "", ""));
	add(new SqlObjectId     (this, "auftrag", false, false, "", ""));
	add(new SqlObjectId     (this, "auftragsNachkalkulation", false, false, "", ""));
	add(new SqlInteger     (this, "auflage", false, false, "", ""));
	add(new SqlObjectId     (this, "kundenKalkEigenschaften", false, false, "", ""));
	add(new SqlBoolean     (this, "queryMusterkalkulation", false, false, "", ""));
	add(new SqlString(this, "nummer", false, false, "", ""));			
	add(new SqlString(this, "titel", false, false, "", ""));						
	// varianten gets no key below; loadObject fills it from the Variante table by parent, and
	// createUpdateString leaves it out.
	add(new SqlCollection        (this, "varianten"                , "Variante"));

	
	addKey("Primary"     , "id"    );
	addKey(""            , "parent");	
	addKey(""            , "auftrag");
	addKey(""            , "auftragsNachkalkulation");	
	addKey(""            , "auflage");	
	addKey(""            , "kundenKalkEigenschaften");	
	addKey(""            , "queryMusterkalkulation");
	addKey(""            , "nummer");		
	addKey(""            , "titel");				
	
}

/**
 * These three hooks answer queries from the SqlTable base: true for a parent index, false for the
 * other two.
 */
public boolean queryParentIndex () {return true;}
public boolean queryReleaseWhileImporting () { return false; }
public boolean queryStammdaten           ()  { return false; }

/*---------------------------------------------------------------
   Öffentliche Methoden ...
  ---------------------------------------------------------------*/

public void loadObject(MsObject pObject) {
		// The cast throws ClassCastException for any other MsObject subtype.
		Vorkalkulation vorkalkulation = (Vorkalkulation) pObject;
		try {
			// Unlike the other two tables here, the result set is opened on this table's own
			// connection, and references are resolved with getDatabase() instead of
			// MsSystem.getDatabase().
			MsResultSet resultSet = new MsResultSet(connection,
				"SELECT * FROM " + name + " WHERE id = '"+pObject.getId().get()+"'");
			try {
			vorkalkulation.setId                   (resultSet.getInteger       ("id"));
			vorkalkulation.setParent               (getDatabase().queryCreateObject(resultSet.getObjectId("parent")));
			// auftrag and auftragsNachkalkulation are handed over as raw object ids, not resolved
			// into objects; createUpdateString writes them back through SqlExternObjectId.
			vorkalkulation.setAuftrag(resultSet.getObjectId("auftrag"));
			vorkalkulation.setAuftragsNachkalkulation(resultSet.getObjectId("auftragsNachkalkulation"));
			vorkalkulation.setAuflage(resultSet.getInteger("auflage"));
			vorkalkulation.setKundenKalkEigenschaften(
				(KundenKalkEigenschaften) 
				getDatabase().queryCreateObject(resultSet.getObjectId("kundenKalkEigenschaften"))); 
			vorkalkulation.setQueryMusterkalkulation (resultSet.getBoolean("queryMusterkalkulation"));
			vorkalkulation.setNummer(resultSet.getString("nummer"));			
			vorkalkulation.setTitel(resultSet.getString("titel"));			
			
			// Children are matched by a parent string of class name and id, so for id 42 the query
			// selects Variante rows with parent = 'Vorkalkulation:42'; Variante rows must store
			// their parent in that form to be found.
			vorkalkulation.setVarianten      (
				resultSet.createObjects(
				"SELECT id FROM Variante WHERE parent = '"
				+ javaClassName + ":" + pObject.getId().get() + "'","Variante"));
			} finally {
			// The finally block closes the main result set even if the variant query or a cast
			// throws.
			resultSet.close();
			}
		}
	 catch (SQLException e) {
        // Only logged; the object keeps whatever was set before the error.
        MsSystem.println("SQLError in loadObject: " + e);
    }
}

public String createUpdateString(MsObject pObject) {
	Vorkalkulation vorkalkulation = (Vorkalkulation) pObject;
	String updateString = "UPDATE " + name + " SET ";
	// The SET list runs from id to titel in initFields order; varianten is not part of this
	// statement.
	updateString += SqlInteger.toSqlString   (vorkalkulation.getId()                    , "id"                  ) + ", ";
	updateString += SqlObjectId.toSqlString  (vorkalkulation.getSqlParent()             , "parent"              ) + ", ";
	updateString += SqlExternObjectId.toSqlString(vorkalkulation.getAuftrag()               , "auftrag"             ) + ", ";
	updateString += SqlExternObjectId.toSqlString (vorkalkulation.getAuftragsNachkalkulation(), "auftragsNachkalkulation") + ", ";
	updateString += SqlInteger.toSqlString   (vorkalkulation.getAuflage()                   , "auflage"             ) + ", ";
	updateString += SqlObjectId.toSqlString  (vorkalkulation.getKundenKalkEigenschaften(), "kundenKalkEigenschaften") + ", ";
	updateString += SqlBoolean.toSqlString   (vorkalkulation.getQueryMusterkalkulation(), "queryMusterkalkulation" ) + ", ";
	updateString += SqlString.toSqlString   (vorkalkulation.getNummer(), "nummer" ) + ", ";	
	updateString += SqlString.toSqlString   (vorkalkulation.getTitel(), "titel" );
	updateString += " WHERE id = '"+pObject.getId().get()+"'";
	return updateString;
}

public MsObject createObject (int pId) {
	return new Vorkalkulation (new Integer(pId));
}

/**
 * Delegates to the SqlTable commit with nothing added for this table.
 */
public void commit(MsTransaction pTransaction) {
	super.commit(pTransaction);
}

public Vorkalkulationen getMusterkalkulationen()
{
	Vorkalkulationen vorkalkulationen = new Vorkalkulationen();
			
	try
	{
		MsResultSet pResultSet = new MsResultSet(connection);
		// The table name is written literally here, lower case and in backticks, instead of being
		// taken from name.
		String selectString = "SELECT * FROM `vorkalkulation` where queryMusterkalkulation = 1";
		// createObjects builds one Vorkalkulation per matching row, and addAll collects them into
		// the fresh collection.
		vorkalkulationen.addAll(pResultSet.createObjects(selectString,"Vorkalkulation"));		
	}
	catch (Exception e)
	{
		// Any exception, not only SQLException, is caught and printed, so the caller gets the
		// collection as built so far, empty if the query itself failed, instead of an error.
		MsSystem.printStackTrace(e, getShortClassname() + ": getMusterkalkulationen");
	}	
	return vorkalkulationen;
}

}
