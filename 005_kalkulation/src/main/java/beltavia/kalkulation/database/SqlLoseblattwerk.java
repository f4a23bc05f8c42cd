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
 * @param value, the object of the table
 */
public SqlLoseblattwerk(MsObject value) {
	super(value);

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
 * @param value, MsObject
 */
public void loadObject(MsObject value) {
	MsResultSet results;

	Loseblattwerk trans = (Loseblattwerk) value;

	try {
		results =
			new MsResultSet("SELECT * FROM " + name + " WHERE id = '" + value.getId().get() + "'");
		try {

		trans.setId(results.getInteger("id"));
		trans.setParent(MsSystem.getDatabase().queryCreateObject(results.getObjectId("parent")));
		trans.setBubi((BuBi) MsSystem.getDatabase().queryCreateObject(results.getObjectId("bubi")));
		trans.setVersand((Versand) MsSystem.getDatabase().queryCreateObject(results.getObjectId("versand")));

		trans.setFremdkosten(results.createObjects("SELECT id FROM FremdkostenItem WHERE parent = '" + javaClassName + ":" + value.getId().get() + "'", "FremdkostenItem"));
		trans.setAggregate(results.createObjects("SELECT id FROM Aggregat WHERE parent = '" + javaClassName + ":" + value.getId().get() + "'", "Aggregat"));
		trans.addProduktteile(results.createObjects("SELECT id FROM Produktteil WHERE parent = '" + javaClassName + ":" + value.getId().get() + "'", "Produktteil"));
		
		trans.setKomponenten(results.createObjects("SELECT id FROM LoseblattwerkKomponente WHERE parent = '"
			+ javaClassName
			+ ":"
			+ value.getId().get()
			+ "'",
			"LoseblattwerkKomponente"));

		trans.addKomponenten(results.createObjects("SELECT id FROM Registerblätter WHERE parent = '"
			+ javaClassName
			+ ":"
			+ value.getId().get()
			+ "'",
			"Registerblätter"));
			
		trans.addKomponenten(results.createObjects("SELECT id FROM Mappe WHERE parent = '"
			+ javaClassName
			+ ":"
			+ value.getId().get()
			+ "'",
			"Mappe"));
			
		} finally {
		results.close();
		}
	} catch (SQLException e) {
		MsSystem.println("SQLError in loadObject: " + e);
	}
}
/**
 * Create SqlString for updating objects.
 * @param value, MsObject.
 */
public String createUpdateString(MsObject value) {
	String str;
	Loseblattwerk trans = (Loseblattwerk) value;

	str = "UPDATE " + name + " SET ";
	str = str + SqlInteger.toSqlString(trans.getId(), "id") + ", ";
	str = str + SqlObjectId.toSqlString(trans.getSqlParent(), "parent") + ", ";
	str = str + SqlObjectId.toSqlString(trans.getBubi(), "bubi") + ", ";
	str = str + SqlObjectId.toSqlString(trans.getVersand(), "versand");
	str = str + " WHERE id = '" + value.getId().get() + "'";

	return str;
}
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
