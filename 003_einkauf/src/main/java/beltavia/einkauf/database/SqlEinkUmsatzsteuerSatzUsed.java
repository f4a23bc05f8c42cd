/*
 * Maps EinkUmsatzsteuerSatzUsed objects to the table of the same name, which holds an id, a parent
 * reference and a reference to an UmsatzsteuerSatz. initFields declares the three columns and
 * their keys. loadObject reads one row by id and turns both references into objects through the
 * database, and createUpdateString writes the object back as an UPDATE statement. Both queries use
 * the table name set by the object constructor, so that constructor, not the default one, has to
 * be used before loading or storing.
 */
package beltavia.einkauf.database;

import java.sql.SQLException;

import beltavia.einkauf.komponente.EinkUmsatzsteuerSatzUsed;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlTable;
import beltavia.teamwork.komponente.UmsatzsteuerSatz;

/**<br>
 * <strong>Stellen Sie bitte sicher, dass die Klasse mit der Tabelle übereinstimmt!!!</strong><br>
 */
public class SqlEinkUmsatzsteuerSatzUsed extends SqlTable {

	/********************************************************************
	/** Default constructor
	 */
	public SqlEinkUmsatzsteuerSatzUsed() {}
	/********************************************************************
	/** Constructor for instantiating the class
	 */
	public SqlEinkUmsatzsteuerSatzUsed(MsObject object) {
		// name is the table used in every SELECT and UPDATE below, and javaClassName is set to the
		// matching container class.
		super(object);
		name = "EinkUmsatzsteuerSatzUsed";
		javaClassName = "EinkUmsatzsteuerSatzUsed";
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
		add(new SqlObjectId(this, "teamworkUmsatzsteuerSatz", false, false, "",""));

		addKey("Primary", "id");
		addKey("", "parent");
		addKey("", "teamworkUmsatzsteuerSatz");
	}
	/********************************************************************
	/** Loading container class object
	 */
	@Override
	public void loadObject(MsObject objectToLoad) {
		EinkUmsatzsteuerSatzUsed object = (EinkUmsatzsteuerSatzUsed)objectToLoad;
		try {
			// Selects the row whose id equals the object's id. A SQLException is only logged, so
			// the object keeps whatever fields were set before the failure.
			MsResultSet resultSet = new MsResultSet(connection,"SELECT * FROM "+name+" WHERE id = '"+object.getId().get()+"'");
			try {
			object.setParent(getDatabase().queryCreateObject(resultSet.getObjectId("parent")));
			// The resolved reference is cast to UmsatzsteuerSatz. If the row points at an object
			// of another type, this throws a ClassCastException, which the SQLException catch
			// below does not take.
			object.setTeamworkUmsatzsteuerSatz((UmsatzsteuerSatz) getDatabase().queryCreateObject(resultSet.getObjectId("teamworkUmsatzsteuerSatz")));

			} finally {
				resultSet.close();
			}
		} catch (SQLException ex) {
			MsSystem.println("EinkUmsatzsteuerSatzUsed::loadObject::SQLException "+ex);
			MsSystem.printStackTrace(ex);
		}
	}
	/********************************************************************
	/** Creating UPDATE String for object to be stored in DB
	 */
	@Override
	public String createUpdateString(MsObject objectToStore) {
		String s;
		EinkUmsatzsteuerSatzUsed object = (EinkUmsatzsteuerSatzUsed)objectToStore;

		s = "UPDATE "+name+" SET ";
		// The columns follow the order of initFields. The id is written back to itself, and the
		// WHERE clause selects that same row.
		s += SqlInteger.toSqlString(object.getId(),"id")+", ";
		s += SqlObjectId.toSqlString(object.getSqlParent(), "parent")+", ";
		s += SqlObjectId.toSqlString(object.getTeamworkUmsatzsteuerSatz(), "teamworkUmsatzsteuerSatz");

		s += " WHERE id = '"+object.getId().get()+"'";
		return s;
	}
	/********************************************************************
	/** Creating new object like in field object
	 */
	@Override
	public MsObject createObject(int id) {
		return new EinkUmsatzsteuerSatzUsed(new Integer(id));
	}
	@Override
	public boolean queryParentIndex() {return true;}
}
