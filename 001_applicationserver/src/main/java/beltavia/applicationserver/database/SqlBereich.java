/*
 * Maps Bereich objects to and from the Bereich table. initFields declares the columns, the indexes
 * and the child collection "bereiche". createUpdateString writes an object back. loadObject reads
 * one row by id and then fetches the child Bereiche whose parent column holds "Bereich:<id>".
 * convert and the convertTo methods change stored rows. queryAddBereich adds an entry to the
 * in-memory Bereiche held by Stammdaten, which gets its base object from the application server.
 */
package beltavia.applicationserver.database;

import java.sql.SQLException;

import beltavia.system.MsObject;
import beltavia.system.MsString;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlBoolean;
import beltavia.system.database.SqlCollection;
import beltavia.system.database.SqlExternObjectId;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlString;
import beltavia.system.database.SqlTable;
import beltavia.system.user.Bereich;
import beltavia.system.user.Bereiche;
import beltavia.system.user.Stammdaten;

public class SqlBereich extends SqlTable {

// Konstruktoren
public SqlBereich() {}

public SqlBereich(MsObject parent) {
	super(parent);
	name = "Bereich";
	javaClassName = "Bereich";
	}

/**
* Konvertiert die Datenbank Struktur
* @param oldVersion MsString , aus der gewandelt wird
* @param newVersion MsString , in die gewandelt wird
*/
public void convert(MsString oldVersion, MsString newVersion) {
	// Runs convertTo148 only when oldVersion is at least "1.48" and newVersion is below "1.48".
	// With old "2.00" and new "1.00", both this step and convertTo200 run, in that order.
	if (oldVersion.greaterOrEquals("1.48") && newVersion.lower("1.48")) {
		convertTo148();
		}
	if (oldVersion.greaterOrEquals("2.00") && newVersion.lower("2.00")) {
		convertTo200();
		}
	}

public void convertTo141() {
	connection.executeUpdate("UPDATE bereich SET string= 'Parameter' WHERE id=90");
	}

public void convertTo142() {
	// The first argument names the application server object to copy, the second sets the display
	// string and the third is the dialog used to look up an existing entry.
	queryAddBereich("Bereich:7", "Farben Makros", "farbenmakros");
	queryAddBereich("Bereich:12", "Dokumente", "dokumenteVerwalten");
	queryAddBereich("Bereich:9", "Datev Stammdaten","fibuschnittstellen");
	}

public void convertTo144() {
	queryAddBereich("Bereich:11", "Umsatzsteuer","umsatzsteuer");
	}

public void convertTo146() {
	connection.executeUpdate("UPDATE bereich SET string= 'Gruppen zuordnen' WHERE id=116");
	}

public void convertTo147() {
	queryAddBereich("Bereich:1", "Kurzkalkulation","kurzkalkulation");
	}

public MsObject createObject(int id) {
	// The int id is boxed into an Integer for the Bereich constructor. The fields stay unset until
	// loadObject fills them.
	return new Bereich(new Integer(id));
	}

public String createUpdateString(MsObject object) {
	Bereich bereich = (Bereich)object;
	// The columns are written in the same order as in initFields, each joined by ", ". For id 5
	// the statement ends in " WHERE id = '5'", with the id quoted as text.
	String query = "UPDATE "+ name + " SET ";
	query += SqlInteger.toSqlString(bereich.getId(), "id")+", ";
	// The parent is written from getSqlParent, which pairs with loadObject turning the stored
	// parent id back into an object through queryCreateObject.
	query += SqlObjectId.toSqlString(bereich.getSqlParent(), "parent")+", ";
	query += SqlString.toSqlString(bereich.getString(), "string")+", ";
	query += SqlString.toSqlString(bereich.getDialog(), "dialog")+", ";
	query += SqlString.toSqlString(bereich.getPackageName(), "packageName")+", ";
	query += SqlString.toSqlString(bereich.getFrameName(), "frameName")+", ";
	query += SqlExternObjectId.toSqlString(bereich.getBezugsObjekt(), "bezugsObjekt")+", ";
	query += SqlBoolean.toSqlString(bereich.getIsGelöscht(), "isGelöscht");
	return query + " WHERE id = '"+object.getId().get()+"'";
	}

public String getImportClassname() {
	return "TeamworkBereich";
	}

public void initFields() {
	// Alle Felder hinzufuegen
	add(new SqlInteger(this, "id", false, false, "", ""));
	add(new SqlObjectId(this, "parent", false, false, "", ""));
	add(new SqlString(this, "string", false, false, "", ""));
	add(new SqlString(this, "dialog", false, false, "", ""));
	add(new SqlString(this, "packageName", false, false, "", ""));
	add(new SqlString(this, "frameName", false, false, "", ""));
	add(new SqlObjectId(this, "bezugsObjekt", false, false, "", ""));
	add(new SqlBoolean(this, "isGelöscht", false, false, "", ""));
	// Listen hinzufuegen
	add(new SqlCollection(this, "bereiche", "Bereich"));

	// Key´s hinzufuegen
	addKey("Primary", "id");
	// Each column except id gets an index with an empty name, while id alone is the primary key.
	addKey("", "parent");
	addKey("", "string");
	addKey("", "dialog");
	addKey("", "packageName");
	addKey("", "frameName");
	addKey("", "bezugsObjekt");
	addKey("", "isGelöscht");
	}

public void loadObject(MsObject object) {
	Bereich bereich = (Bereich)object;
	try {
		// If the read fails with an SQLException, the catch below only logs it, so the object
		// keeps whatever setters had already run.
		MsResultSet result = new MsResultSet(connection, "SELECT * FROM "+ name + " WHERE id = '"+object.getId().get()+"'");
		try {
		bereich.setParent(getDatabase().queryCreateObject(result.getObjectId("parent")));
		bereich.setString(result.getString("string"));
		bereich.setDialog(result.getString("dialog"));
		bereich.setPackageName(result.getString("packageName"));
		bereich.setFrameName(result.getString("frameName"));
		bereich.setBezugsObjekt(result.getObjectId("bezugsObjekt"));
		bereich.setIsGelöscht(result.getBoolean("isGelöscht"));
		// Children are found by their parent column. For id 5 the query is SELECT id FROM Bereich
		// WHERE parent = 'Bereich:5', and the returned ids become Bereich objects.
		bereich.setBereiche(result.createObjects("SELECT id FROM "
				+"Bereich"
				+" WHERE parent = '"+javaClassName+":"+object.getId().get()+"'",
				"Bereich"));
			}
		finally {
			// Closing in finally releases the result set even when a setter or the child query
			// throws.
			result.close();
			}
		}
	catch (SQLException e) {
		MsSystem.println("Bereich::loadObject::SQLException "+e);
		MsSystem.printStackTrace(e);
		}
	}

public void queryAddBereich(String obj, String s, String d) {
	Bereiche bereiche = Stammdaten.getStammdaten().getBereiche();
	// The search matches the dialog name d against the Bereiche held by Stammdaten.
	MsObject b1 = (MsObject)bereiche.search(new MsString(d));
	// A new Bereich is built only when the search result equals the collection's first element.
	// Any other result leaves the collection unchanged.
	if (b1.equals(bereiche.first())) {
		// Objekt vom ApplicationServer holen und als neuen Bereich anlegen
		Bereich bereich2 = new Bereich(Stammdaten.getStammdaten().getApplicationServer().getTheObject(obj));
		bereich2.setString(s);
		bereich2.setDialog(d);
		// hinzufuegen
		Stammdaten.getStammdaten().getBereiche().add(bereich2);
		}
	}

public void convertTo148() {
	// The row is inserted with the fixed id 201, which is the primary key, and it names
	// 'Bereich:186' as its parent. Running this statement a second time would collide on that key.
	connection.executeUpdate("INSERT INTO `applicationserver`.`bereich` SET `id`=201, `parent`='Bereich:186', `string`='Gutschriften', `dialog`='gutschriften', `frameName`='GeldverkehrGutschriftenBearbeiten';");
	}

public void convertTo200() {
	connection.executeUpdate("UPDATE `applicationserver`.`bereich` SET `frameName`='DokumenteVerwaltenAlle' WHERE `id`=130");
	}
}
