/*
 * Maps EinkZahlungsWeise objects (an id, a parent reference, a name and a payment type reference)
 * to the EinkZahlungsWeise table. It loads a row by id and builds its UPDATE statement the same
 * way as the other table classes. Unlike them, it reports queryStoring as false and takes its
 * import class name without prefix. It also carries a data conversion: convert checks the version
 * pair and, in the matching case, runs convertTo185, which sets the payment type of the row with
 * id 2 directly through the connection.
 */
package beltavia.einkauf.database;

import java.sql.SQLException;

import beltavia.einkauf.komponente.EinkZahlungsWeise;
import beltavia.system.MsObject;
import beltavia.system.MsString;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlExternObjectId;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlString;
import beltavia.system.database.SqlTable;

/**<br>
 * <strong>Stellen Sie bitte sicher, dass die Klasse mit der Tabelle übereinstimmt!!!</strong><br>
 */
public class SqlEinkZahlungsWeise extends SqlTable {

	/********************************************************************
	/** Default constructor
	 */
	public SqlEinkZahlungsWeise() {}
	/********************************************************************
	/** Constructor for instantiating the class
	 */
	public SqlEinkZahlungsWeise(MsObject object) {
		super(object);
		name = "EinkZahlungsWeise";
		javaClassName = "EinkZahlungsWeise";
	}
	void newMethod() {
	}
	/********************************************************************
	/** Initializing fields
	 */
	@Override
	public void initFields() {
		add(new SqlInteger(this, "id", false, false, "",""));
		add(new SqlObjectId(this, "parent", false, false, "",""));
		add(new SqlString(this, "name", false, false, "",""));
		add(new SqlObjectId(this, "geldZahlungsart", false, false, "",""));

		addKey("Primary", "id");
		addKey("", "parent");
		addKey("", "name");
		addKey("", "geldZahlungsart");
	}
	/********************************************************************
	/** Loading container class object
	 */
	@Override
	public void loadObject(MsObject objectToLoad) {
		EinkZahlungsWeise object = (EinkZahlungsWeise)objectToLoad;
		try {
			// A SQLException is only logged; the object then keeps the fields set before the
			// failure.
			MsResultSet resultSet = new MsResultSet(connection,"SELECT * FROM "+name+" WHERE id = '"+object.getId().get()+"'");
			try {

			object.setParent(getDatabase().queryCreateObject(resultSet.getObjectId("parent")));
			object.setName(resultSet.getString("name"));
			// geldZahlungsart is kept as an object id, not resolved into an object as parent is.
			object.setGeldZahlungsart(resultSet.getObjectId("geldZahlungsart"));

			} finally {
				resultSet.close();
			}
		} catch (SQLException ex) {
			MsSystem.println("EinkZahlungsWeise::loadObject::SQLException "+ex);
			MsSystem.printStackTrace(ex);
		}
	}
	/********************************************************************
	/** Creating UPDATE String for object to be stored in DB
	 */
	@Override
	public String createUpdateString(MsObject objectToStore) {
		String s;
		EinkZahlungsWeise object = (EinkZahlungsWeise)objectToStore;

		s = "UPDATE "+name+" SET ";
		s += SqlInteger.toSqlString(object.getId(),"id")+", ";
		s += SqlObjectId.toSqlString(object.getSqlParent(), "parent")+", ";
		s += SqlString.toSqlString(object.getName(), "name")+", ";
		s += SqlExternObjectId.toSqlString(object.getGeldZahlungsart(), "geldZahlungsart");

		s += " WHERE id = '"+object.getId().get()+"'";
		return s;
	}
	/********************************************************************
	/** Creating new object like in field object
	 */
	@Override
	public MsObject createObject(int id) {
		return new EinkZahlungsWeise(new Integer(id));
	}
	/**
	 * Returns the import class name without its prefix, through the inherited helper.
	 */
	@Override
	public String getImportClassname() {return getImportClassnameWithoutPrefix();}
	/********************************************************************
	/** Objects of this table are not stored
	 */
	@Override
	public boolean queryStoring() {return false;}
	/**
	 * Runs convertTo185 only when fromVersion is at least "1.85" and toVersion is below it, as
	 * MsString compares them. Any other pair changes nothing.
	 */
	@Override
	public void convert(MsString fromVersion, MsString toVersion) {
		if (fromVersion.greaterOrEquals("1.85") && toVersion.lower("1.85"))
			convertTo185();
	}
	/********************************************************************
	/** Assigns payment type 'Zahlungsart:8' to the entry with id 2
	 */
	public void convertTo185() {
		// Written as raw SQL on the lower-case table name instead of through name and
		// createUpdateString, so it touches only the geldZahlungsart column of the row with id 2.
		connection.executeUpdate("UPDATE `einkzahlungsweise` SET `geldZahlungsart`='Zahlungsart:8' WHERE `id`=2");
	}
}
