/*
 * Maps EinkVariante objects, each an id, a parent reference and a name, to the EinkVariante table.
 * initFields declares the columns and keys. loadObject fills an existing object from the row found
 * by its id and resolves the parent through the database. createUpdateString builds the matching
 * UPDATE statement, and createObject supplies an instance for a given id.
 */
package beltavia.einkauf.database;

import java.sql.SQLException;

import beltavia.einkauf.komponente.EinkVariante;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlString;
import beltavia.system.database.SqlTable;

/**<br>
 * <strong>Stellen Sie bitte sicher, dass die Klasse mit der Tabelle übereinstimmt!!!</strong><br>
 */
public class SqlEinkVariante extends SqlTable {

	/********************************************************************
	/** Default constructor
	 */
	public SqlEinkVariante() {}
	/********************************************************************
	/** Constructor for instantiating the class
	 */
	public SqlEinkVariante(MsObject object) {
		super(object);
		name = "EinkVariante";
		javaClassName = "EinkVariante";
	}
	/********************************************************************/
	/** Initializing fields
	 */
	@Override
	public void initFields() {
		add(new SqlInteger(this, "id", false, false, "",""));
		add(new SqlObjectId(this, "parent", false, false, "",""));
		add(new SqlString(this, "name", false, false, "",""));

		addKey("Primary", "id");
		addKey("", "parent");
		addKey("", "name");
	}
	/********************************************************************
	/** Loading container class object
	 */
	@Override
	public void loadObject(MsObject objectToLoad) {
		EinkVariante object = (EinkVariante)objectToLoad;
		try {
			// The object's id must already be set, because the row it selects supplies the parent
			// reference and the name.
			MsResultSet resultSet = new MsResultSet(connection,"SELECT * FROM "+name+" WHERE id = '"+object.getId().get()+"'");
			try {

			object.setParent(getDatabase().queryCreateObject(resultSet.getObjectId("parent")));
			object.setName(resultSet.getString("name"));

			} finally {
				resultSet.close();
			}
		} catch (SQLException ex) {
			MsSystem.println("EinkVariante::loadObject::SQLException "+ex);
			MsSystem.printStackTrace(ex);
		}
	}
	/********************************************************************
	/** Creating UPDATE String for object to be stored in DB
	 */
	@Override
	public String createUpdateString(MsObject objectToStore) {
		String s;
		EinkVariante object = (EinkVariante)objectToStore;

		s = "UPDATE "+name+" SET ";
		// For id 5 the result takes the form UPDATE EinkVariante SET <id part>, <parent part>,
		// <name part> WHERE id = '5'. The parts follow the order of initFields, with no comma
		// after the last one.
		s += SqlInteger.toSqlString(object.getId(),"id")+", ";
		s += SqlObjectId.toSqlString(object.getSqlParent(), "parent")+", ";
		s += SqlString.toSqlString(object.getName(), "name");

		s += " WHERE id = '"+object.getId().get()+"'";
		return s;
	}
	/********************************************************************
	/** Creating new object like in field object
	 */
	@Override
	public MsObject createObject(int id) {
		// Only the id is given here; loadObject can then fill the remaining fields from the row
		// with that id.
		return new EinkVariante(new Integer(id));
	}
}
