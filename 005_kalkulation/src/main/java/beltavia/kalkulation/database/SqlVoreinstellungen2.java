/*
 * Maps Voreinstellungen2 objects onto the table of the same name, one row per object. initFields
 * declares the eleven columns and their keys. loadObject reads the row whose id matches the object
 * and copies every column into it, and createUpdateString turns the object back into a single
 * UPDATE over the same columns. The three object-id columns (parent, buBiWeiterverarbeitung,
 * vorbelegungVersandart) are resolved into objects through the global database, while booleans and
 * integers are copied as they are. createObject builds a bare instance for an id, which loadObject
 * can then fill.
 */
package beltavia.kalkulation.database;

import java.sql.SQLException;

import beltavia.kalkulation.komponente.BuBiWeiterverarbeitung;
import beltavia.kalkulation.komponente.Versandart;
import beltavia.kalkulation.komponente.Voreinstellungen2;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlBoolean;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlTable;

public class SqlVoreinstellungen2 extends SqlTable {

public SqlVoreinstellungen2() {}

/**
 * Only this constructor sets the table and class names that the query strings below concatenate;
 * the no-argument constructor leaves them untouched.
 */
public SqlVoreinstellungen2 (MsObject pParent) {
	super(pParent);
	name          = "Voreinstellungen2";
	javaClassName = "Voreinstellungen2";
}

/**
 * The column list here is mirrored by loadObject and createUpdateString, so a column added here
 * needs a matching setter call and SET entry in both.
 */
public void initFields() {
	add(new SqlInteger    (this, "id"                       , false, false, "", ""));
	add(new SqlObjectId   (this, "parent"                   , false, false, "", ""));
	add(new SqlBoolean    (this, "queryGrundeinrichtenVorbelegen",        false, false, "", ""));
	add(new SqlBoolean    (this, "queryPerfectorRüsten",        false, false, "", ""));
	add(new SqlBoolean    (this, "queryFlattermarkenDarstellen",        false, false, "", ""));
	add(new SqlInteger    (this, "greiffalzBreite"                       , false, false, "", ""));
	add(new SqlBoolean    (this, "queryVorfalz",        false, false, "", ""));
	add(new SqlInteger    (this, "druckfarbenDichte"                       , false, false, "", ""));
	add(new SqlObjectId    (this, "buBiWeiterverarbeitung"                       , false, false, "", ""));
	add(new SqlBoolean    (this, "queryVersandBearbeitenVorbelegen",        false, false, "", ""));
	add(new SqlObjectId    (this, "vorbelegungVersandart"                     , false, false, "", ""));



	// The primary key sits on id, which both loadObject and createUpdateString use in their WHERE
	// clause; every other column gets its own key with an empty name.
	addKey("Primary"     , "id"    );
	addKey(""            , "parent");
	addKey(""            , "queryGrundeinrichtenVorbelegen");
	addKey(""            , "queryPerfectorRüsten");
	addKey(""            , "queryFlattermarkenDarstellen");
	addKey(""            , "greiffalzBreite");
	addKey(""            , "queryVorfalz");
	addKey(""            , "druckfarbenDichte");
	addKey(""            , "buBiWeiterverarbeitung");
	addKey(""            , "queryVersandBearbeitenVorbelegen");
	addKey(""            , "vorbelegungVersandart");


	
}

/*---------------------------------------------------------------
   Öffentliche Methoden ...
  ---------------------------------------------------------------*/

public void loadObject(MsObject pObject) {
		// The cast throws ClassCastException if the caller passes any other MsObject subtype.
		Voreinstellungen2 voreinstellungen2 = (Voreinstellungen2) pObject;
		try {
			// The id is quoted and concatenated into the statement, so for id 7 the query reads
			// SELECT * FROM Voreinstellungen2 WHERE id = '7'.
			MsResultSet resultSet = new MsResultSet(
				"SELECT * FROM " + name + " WHERE id = '"+pObject.getId().get()+"'");
			try {
			voreinstellungen2.setId                   (resultSet.getInteger       ("id"));
			// The stored parent id is resolved into the owning object, which is passed on without
			// a cast.
			voreinstellungen2.setParent               (MsSystem.getDatabase().queryCreateObject(resultSet.getObjectId("parent")));
			voreinstellungen2.setQueryGrundeinrichtenVorbelegen(resultSet.getBoolean("queryGrundeinrichtenVorbelegen"));
			voreinstellungen2.setQueryPerfectorRüsten(resultSet.getBoolean("queryPerfectorRüsten"));
			voreinstellungen2.setQueryFlattermarkenDarstellen(resultSet.getBoolean("queryFlattermarkenDarstellen"));
			voreinstellungen2.setGreiffalzBreite      (resultSet.getInteger    ("greiffalzBreite"));
			voreinstellungen2.setQueryVorfalz(resultSet.getBoolean("queryVorfalz"));
			voreinstellungen2.setDruckfarbenDichte      (resultSet.getInteger    ("druckfarbenDichte"));
			// The referenced object is resolved by id and cast to BuBiWeiterverarbeitung, so a row
			// pointing at an object of another class makes the cast fail.
			voreinstellungen2.setBuBiWeiterverarbeitung(
			(BuBiWeiterverarbeitung) 
			MsSystem.getDatabase().queryCreateObject(resultSet.getObjectId("buBiWeiterverarbeitung")));
			voreinstellungen2.setQueryVersandBearbeitenVorbelegen(resultSet.getBoolean("queryVersandBearbeitenVorbelegen"));
			voreinstellungen2.setVorbelegungVersandart(
				(Versandart) 
				MsSystem.getDatabase().queryCreateObject(resultSet.getObjectId("vorbelegungVersandart")));

			} finally {
			// Closing in finally releases the result set even when a getter or cast throws partway
			// through.
			resultSet.close();
			}
		}
     catch (SQLException e) {
     	// An SQLException is only logged, so the object keeps whatever fields were set before the
     	// failure and the caller gets no signal.
     	MsSystem.println("SQLError in loadObject: " + e);
    }
}

public String createUpdateString(MsObject pObject) {
	Voreinstellungen2 voreinstellungen2 = (Voreinstellungen2) pObject;
	// Each toSqlString call renders one column from its value and name; every part but the last is
	// followed by a comma so the SET list ends cleanly before WHERE.
	String updateString = "UPDATE " + name + " SET ";
	updateString += SqlInteger.toSqlString   (voreinstellungen2.getId()                    , "id"                  ) + ", ";
	updateString += SqlObjectId.toSqlString  (voreinstellungen2.getSqlParent()             , "parent"              ) + ", ";
	updateString += SqlBoolean.toSqlString  (voreinstellungen2.getQueryGrundeinrichtenVorbelegen(), "queryGrundeinrichtenVorbelegen" ) + ", ";
	updateString += SqlBoolean.toSqlString  (voreinstellungen2.getQueryPerfectorRüsten(), "queryPerfectorRüsten" ) + ", ";
	updateString += SqlBoolean.toSqlString  (voreinstellungen2.getQueryFlattermarkenDarstellen(), "queryFlattermarkenDarstellen" ) + ", ";
	updateString += SqlInteger.toSqlString   (voreinstellungen2.getGreiffalzBreite()                     , "greiffalzBreite"                    ) + ", ";
	updateString += SqlBoolean.toSqlString  (voreinstellungen2.getQueryVorfalz(), "queryVorfalz" ) + ", ";
	updateString += SqlInteger.toSqlString   (voreinstellungen2.getDruckfarbenDichte()                     , "druckfarbenDichte"                    ) + ", ";
	updateString += SqlObjectId.toSqlString   (voreinstellungen2.getBuBiWeiterverarbeitung()                     , "buBiWeiterverarbeitung"                    ) + ", ";
	updateString += SqlBoolean.toSqlString  (voreinstellungen2.getQueryVersandBearbeitenVorbelegen(), "queryVersandBearbeitenVorbelegen" ) + ", ";
	updateString += SqlObjectId.toSqlString   (voreinstellungen2.getVorbelegungVersandart()                     , "vorbelegungVersandart"                    );
	// The WHERE clause uses the id currently on pObject, and id is also in the SET list, so the
	// row is rewritten with its own id.
	updateString += " WHERE id = '"+pObject.getId().get()+"'";
	return updateString;
}

public MsObject createObject (int pId) {
	// Only the id is supplied here; the column values come in later through loadObject.
	return new Voreinstellungen2 (new Integer(pId));
}

}
