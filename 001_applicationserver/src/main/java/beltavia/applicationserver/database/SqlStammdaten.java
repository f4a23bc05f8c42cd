/*
 * Maps the single Stammdaten row, the root that owns users, profiles, rights and other master data
 * lists. The row's own columns are a parent reference, version number and date, and references to
 * the global and statistics parameters. The twelve collections declared in initFields live in
 * child tables whose rows point back through their parent column. loadObject reads the row, passes
 * the version data to the ApplicationServer singleton and loads the child lists.
 * createUpdateString and getInsertString write the row back, and convertTo200 adds the
 * statistikparameter column to tables that lack it.
 */
package beltavia.applicationserver.database;

import java.sql.SQLException;

import beltavia.applicationserver.ApplicationServer;
import beltavia.system.MsObject;
import beltavia.system.MsString;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlCollection;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlString;
import beltavia.system.database.SqlTable;
import beltavia.system.user.GlobalParameter;
import beltavia.system.user.Stammdaten;
import beltavia.system.user.StatistikParameter;

/**
 * SqlTable Implementierung fuer tabelle Stammdaten
 */

public class SqlStammdaten extends SqlTable
{
public SqlStammdaten()
{
}

public SqlStammdaten(MsObject parent)
{
	super(parent);
	name = "Stammdaten";
	javaClassName = "Stammdaten";
}

public MsObject createObject(int id)
{
	return new Stammdaten(new Integer(id));
}

public String createUpdateString(MsObject object)
{
	Stammdaten stammdaten = (Stammdaten)object;
	String query = "UPDATE ";
	query += name + " SET ";
	query += SqlInteger.toSqlString(stammdaten.getId(),"id") + ", ";
	query += SqlObjectId.toSqlString(stammdaten.getSqlParent(),"parent") + ", ";
	// Version number and date are read from the ApplicationServer rather than from the Stammdaten
	// object. The row therefore records whatever values the server currently holds, which
	// loadObject put there.
	query += SqlString.toSqlString(ApplicationServer.getTheApplicationServer().getVersionsNummerFromDatabase(),"versionsNummer") + ", ";
	query += SqlString.toSqlString(ApplicationServer.getTheApplicationServer().getVersionsDatumFromDatabase(),"versionsDatum") + ", ";
	query += SqlObjectId.toSqlString(stammdaten.getGlobalParameter(),"globalparameter");
	query += " WHERE id = '" + object.getId().get() + "'";
	return query;
}

/**
 * Builds an INSERT whose values are the given id followed by the insert value of every
 * non-collection field.
 */
public String getInsertString(int id)
{
String query = "INSERT INTO "+getName()+" VALUES("+id;
// Index 0 is the id field added first in initFields, so the loop starts at 1. With the fields
// below, the statement gets the id plus five values, for parent, versionsNummer, versionsDatum,
// globalparameter and statistikparameter; the twelve collections add nothing.
for (int i = 1; i < size(); i++)
	{
	if (!get(i).isCollection())query += ","+get(i).getInsertString();
	}
query += ");";
return query;
}

public void initFields()
{
	//IdField muss immer vorhanden sein!
	add(new SqlInteger(this,"id",false,false,"",""));
	add(new SqlObjectId(this,"parent",false,false,"",""));
	add(new SqlString(this,"versionsNummer",false,false,"",""));
	add(new SqlString(this,"versionsDatum",false,false,"",""));
	add(new SqlObjectId(this,"globalparameter",false,false,"",""));
	add(new SqlObjectId(this,"statistikparameter",false,false,"",""));
	// Each SqlCollection names a child table rather than a column here, so getInsertString skips
	// these entries.
	add(new SqlCollection(this,"users","User"));
	add(new SqlCollection(this,"profile","Profil"));
	add(new SqlCollection(this,"alleTrennzeichen","Trennzeichen"));
	add(new SqlCollection(this,"bereiche","Bereich"));
	add(new SqlCollection(this,"bereichsRechte","BereichsRecht"));
	add(new SqlCollection(this,"führendeZeichen","FührendesZeichen"));
	add(new SqlCollection(this,"geschäftsjahrStati","GeschäftsjahrStatus"));
	add(new SqlCollection(this,"mitarbeiterStati","MitarbeiterStatus"));
	add(new SqlCollection(this,"funktionen","Funktion"));
	add(new SqlCollection(this,"nummernFormate","NummernFormat"));
	add(new SqlCollection(this,"nummernStellen","NummernStellen"));
	add(new SqlCollection(this,"jahresStellen","JahresStellen"));
	addKey("Primary","id");
	addKey("","parent");
}

/**
 * Initialisiert das neu angelegte Objekt mit Objekten aus der Datenbank, die mit dem 
 * Objekt irgendwie verbunden sind.
 * @param object konkretes MsObject, dass geladen werden soll.
 *
 */
public void loadObject(MsObject object)
{
	Stammdaten theObject = (Stammdaten)object;
	try
		{
		MsResultSet set = new MsResultSet(connection,"SELECT * FROM " + name + " WHERE id = '" + object.getId().get() + "'");
		try
		{
		// The parent is always set to the ApplicationServer singleton; the parent column of the
		// row is not read.
		theObject.setParent(ApplicationServer.getTheApplicationServer());
		// The version values are stored on the server, not on the Stammdaten object. This is the
		// counterpart of the reads in createUpdateString.
		ApplicationServer.getTheApplicationServer().setVersionsNummerFromDatabase(set.getString("versionsNummer").get());
		ApplicationServer.getTheApplicationServer().setVersionsDatumFromDatabase(set.getString("versionsDatum").get());
		theObject.setGlobalParameter((GlobalParameter)getDatabase().queryCreateObject(set.getObjectId("globalparameter")));
		theObject.setStatistikParameter((StatistikParameter)getDatabase().queryCreateObject(set.getObjectId("statistikparameter")));
		// Child rows are matched by a parent string of the form class name, colon, id; for id 1
		// that is 'Stammdaten:1'. Users and profiles are loaded through
		// createObjectsWithoutGelöschte, the other lists through createObjects.
		theObject.setUsers(set.createObjectsWithoutGelöschte("SELECT id FROM User WHERE parent = '" + javaClassName + ":" + object.getIdAsInt() + "'","User"));
		theObject.setProfile(set.createObjectsWithoutGelöschte("SELECT id FROM Profil WHERE parent = '" + javaClassName + ":" + object.getIdAsInt()  + "'","Profil"));
		// This query has no WHERE clause, so every Bereich row in the table is loaded, whatever
		// its parent.
		theObject.setBereiche(set.createObjects("SELECT id FROM Bereich","Bereich"));
		theObject.setBereichsRechte(set.createObjects("SELECT id FROM BereichsRecht WHERE parent = '"+ javaClassName + ":" + object.getIdAsInt() + "'","BereichsRecht"));
		theObject.setStartPortalItems(set.createObjects("SELECT id FROM StartPortalItem WHERE parent = '" + javaClassName + ":" + object.getIdAsInt()  + "'","StartPortalItem"));
		theObject.setUserPortalTypen(set.createObjects("SELECT id FROM UserPortalTyp WHERE parent = '" + javaClassName + ":" + object.getIdAsInt()  + "'","UserPortalTyp"));
		theObject.setAlleUserParameter(set.createObjects("SELECT id FROM UserParameter WHERE parent = '" + javaClassName + ":" + object.getIdAsInt()  + "'","UserParameter"));
		}
		finally
		{
		set.close();
		}
		}
	catch (SQLException e)
		{
		// Errors are only logged, so lists after the failing query stay unset.
		MsSystem.println(new StringBuffer("Stammdaten::loadObject::SQLException ").append(e).toString());
		MsSystem.printStackTrace(e);
		}
}

/**
 * convertTo200 runs only when old compares greater than or equal to "2.00" and next compares lower
 * than "2.00".
 */
public void convert(MsString old, MsString next)
{
	if (old.greaterOrEquals("2.00") && next.lower("2.00")) this.convertTo200();
}

public void convertTo200()
{
	// Checking the existing columns first means a repeated call leaves the table unchanged.
	if (!getFieldsFromDatabase().contains("statistikparameter"))
		{
		connection.executeUpdate("ALTER TABLE `stammdaten` ADD COLUMN `statistikparameter` varchar(64) NULL DEFAULT NULL");
		// The new column gets a reference in the same class:id form used for parent keys, pointing
		// row 1 at StatistikParameter row 1.
		connection.executeUpdate("UPDATE `stammdaten` SET `statistikparameter`='statistikparameter:1' WHERE `id`=1");
		}
}

}
