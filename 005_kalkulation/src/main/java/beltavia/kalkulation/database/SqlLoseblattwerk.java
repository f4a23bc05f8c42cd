/*
 * Maps Loseblattwerk objects to the Loseblattwerk table: loadObject reads a row by id, and
 * createUpdateString writes it back. On load, the bubi and versand references become objects
 * through the system database. The child lists (Fremdkosten items, aggregates, product parts and
 * three kinds of components) are filled by separate queries on each child table's parent column.
 * createUpdateString writes only id, parent, bubi and versand, so child objects are not saved
 * through it.
 */
package beltavia.kalkulation.database;

import java.sql.SQLException;

import beltavia.kalkulation.komponente.BuBi;
import beltavia.kalkulation.komponente.Loseblattwerk;
import beltavia.kalkulation.komponente.Versand;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlCollection;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlTable;

public class SqlLoseblattwerk extends SqlTable {
/**
 * default Constructor
 */
public SqlLoseblattwerk() {
	super();
}
/**
 * Constructor, for init class names.
 * @param parent, the object of the table
 */
public SqlLoseblattwerk(MsObject parent) {
	super(parent);

	// loadObject builds both its own SELECT and the parent value of every child query from these
	// two names.
	this.name = "Loseblattwerk";
	this.javaClassName = "Loseblattwerk";
}
/**
 * is a parent exist.
 * @return boolean
 */
public boolean queryParentIndex() {
	return true;
}
/**
 * init all Fields
 */
public void initFields() {
	add(new SqlInteger(this, "id", false, false, "", ""));
	add(new SqlObjectId(this, "parent", false, false, "", ""));
	add(new SqlObjectId(this, "bubi", false, false, "", ""));
	add(new SqlObjectId(this, "versand", false, false, "", ""));
	add(new SqlObjectId(this, "fremdkosten", false, false, "", ""));
	// komponenten is declared as a collection of AbstractKomponente rather than as a plain id
	// column.
	add(new SqlCollection(this, "komponenten", "AbstractKomponente"));

	addKey("Primary", "id");
	addKey("", "parent");
	addKey("", "auftrag");
	addKey("", "auftragsNachkalkulation");
	addKey("", "auflage");
	addKey("", "titel");
	addKey("", "bubi");
	addKey("", "versand");
	addKey("", "fremdkosten");
}
/**
 * Loads the object and its child objects from the database.
 * @param object, MsObject
 */
public void loadObject(MsObject object) {
	MsResultSet results;

	Loseblattwerk loseblattwerk = (Loseblattwerk) object;

	try {
		// For id 7 this runs SELECT * FROM Loseblattwerk WHERE id = '7'. The result set is closed
		// in the finally block below even if a later step throws.
		results =
			new MsResultSet("SELECT * FROM " + name + " WHERE id = '" + object.getId().get() + "'");
		try {

		loseblattwerk.setId(results.getInteger("id"));
		loseblattwerk.setParent(MsSystem.getDatabase().queryCreateObject(results.getObjectId("parent")));
		loseblattwerk.setBubi((BuBi) MsSystem.getDatabase().queryCreateObject(results.getObjectId("bubi")));
		loseblattwerk.setVersand((Versand) MsSystem.getDatabase().queryCreateObject(results.getObjectId("versand")));

		// Children are matched by a parent value of the form javaClassName:id, so for id 7 each
		// query looks for parent = 'Loseblattwerk:7'. The second argument repeats the name of the
		// table being queried.
		loseblattwerk.setFremdkosten(results.createObjects("SELECT id FROM FremdkostenItem WHERE parent = '" + javaClassName + ":" + object.getId().get() + "'", "FremdkostenItem"));
		loseblattwerk.setAggregate(results.createObjects("SELECT id FROM Aggregat WHERE parent = '" + javaClassName + ":" + object.getId().get() + "'", "Aggregat"));
		loseblattwerk.addProduktteile(results.createObjects("SELECT id FROM Produktteil WHERE parent = '" + javaClassName + ":" + object.getId().get() + "'", "Produktteil"));
		
		// LoseblattwerkKomponente rows go in through setKomponenten, and the Registerblätter and
		// Mappe rows below are added through addKomponenten, so this call stays before them.
		loseblattwerk.setKomponenten(results.createObjects("SELECT id FROM LoseblattwerkKomponente WHERE parent = '"
			+ javaClassName
			+ ":"
			+ object.getId().get()
			+ "'",
			"LoseblattwerkKomponente"));

		loseblattwerk.addKomponenten(results.createObjects("SELECT id FROM Registerblätter WHERE parent = '"
			+ javaClassName
			+ ":"
			+ object.getId().get()
			+ "'",
			"Registerblätter"));
			
		loseblattwerk.addKomponenten(results.createObjects("SELECT id FROM Mappe WHERE parent = '"
			+ javaClassName
			+ ":"
			+ object.getId().get()
			+ "'",
			"Mappe"));
			
		} finally {
		results.close();
		}
	} catch (SQLException e) {
		// On an SQLException the error is only printed, and the object keeps the fields that were
		// set before the failure.
		MsSystem.println("SQLError in loadObject: " + e);
	}
}
/**
 * Create SqlString for updating objects.
 * @param object, MsObject.
 */
public String createUpdateString(MsObject object) {
	String str;
	Loseblattwerk loseblattwerk = (Loseblattwerk) object;

	str = "UPDATE " + name + " SET ";
	str = str + SqlInteger.toSqlString(loseblattwerk.getId(), "id") + ", ";
	str = str + SqlObjectId.toSqlString(loseblattwerk.getSqlParent(), "parent") + ", ";
	str = str + SqlObjectId.toSqlString(loseblattwerk.getBubi(), "bubi") + ", ";
	// versand is the last SET column and carries no trailing separator. fremdkosten and the child
	// lists are not part of this statement.
	str = str + SqlObjectId.toSqlString(loseblattwerk.getVersand(), "versand");
	str = str + " WHERE id = '" + object.getId().get() + "'";

	return str;
}
	/**
	 * Creates a Loseblattwerk from the given id, boxed into an Integer, without reading the table.
	 */
	public MsObject createObject(int i) {
		return new Loseblattwerk(new Integer(i));
	}
	/**
	 * is stammdaten exist.
	 * @return boolean
	 */
	public boolean queryStammdaten() {
		return false;
	}
}
