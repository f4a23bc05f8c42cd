/*
 * Maps EinkVersandKostenGruppe objects to their table: an id, a parent reference, a name, an
 * accounting reference and a deleted flag. loadObject reads the row for the object's id and copies
 * each column into the object. It resolves only the parent into an object, while buchhaltungId
 * stays a plain object id. createUpdateString writes the same five columns back in the same order,
 * and the table name comes from the object constructor.
 */
package beltavia.einkauf.database;

import java.sql.SQLException;

import beltavia.einkauf.komponente.EinkVersandKostenGruppe;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlBoolean;
import beltavia.system.database.SqlExternObjectId;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlString;
import beltavia.system.database.SqlTable;

/**<br>
 * <strong>Stellen Sie bitte sicher, dass die Klasse mit der Tabelle übereinstimmt!!!</strong><br>
 */
public class SqlEinkVersandKostenGruppe extends SqlTable {

	/********************************************************************
	/** Default constructor
	 */
	public SqlEinkVersandKostenGruppe() {}
	/********************************************************************
	/** Constructor for instantiating the class
	 */
	public SqlEinkVersandKostenGruppe(MsObject object) {
		super(object);
		name = "EinkVersandKostenGruppe";
		javaClassName = "EinkVersandKostenGruppe";
	}
	/********************************************************************
	/** Initializing fields
	 */
	@Override
	public void initFields() {
		add(new SqlInteger(this, "id", false, false, "",""));
		add(new SqlObjectId(this, "parent", false, false, "",""));
		add(new SqlString(this, "name", false, false, "",""));
		add(new SqlObjectId(this, "buchhaltungId", false, false, "",""));
		add(new SqlBoolean(this, "isGel\u00f6scht", false, false, "",""));

		addKey("Primary", "id");
		addKey("", "parent");
		addKey("", "name");
		addKey("", "buchhaltungId");
		addKey("", "isGel\u00f6scht");
	}
	/********************************************************************
	/** Loading container class object
	 */
	@Override
	public void loadObject(MsObject objectToLoad) {
		EinkVersandKostenGruppe object = (EinkVersandKostenGruppe)objectToLoad;
		try {
			// If the query fails, the error is only logged and the object keeps whichever fields
			// were set before the failure.
			MsResultSet resultSet = new MsResultSet(connection,"SELECT * FROM "+name+" WHERE id = '"+object.getId().get()+"'");
			try {

			object.setParent(getDatabase().queryCreateObject(resultSet.getObjectId("parent")));
			object.setName(resultSet.getString("name"));
			// Unlike parent, the accounting reference is kept as an id and is not resolved into an
			// object.
			object.setBuchhaltungId(resultSet.getObjectId("buchhaltungId"));
			object.setIsGelöscht(resultSet.getBoolean("isGel\u00f6scht"));

			} finally {
				resultSet.close();
			}
		} catch (SQLException ex) {
			MsSystem.println("EinkVersandKostenGruppe::loadObject::SQLException "+ex);
			MsSystem.printStackTrace(ex);
		}
	}
	/********************************************************************
	/** Creating UPDATE String for object to be stored in DB
	 */
	@Override
	public String createUpdateString(MsObject objectToStore) {
		String s;
		EinkVersandKostenGruppe object = (EinkVersandKostenGruppe)objectToStore;

		s = "UPDATE "+name+" SET ";
		s += SqlInteger.toSqlString(object.getId(),"id")+", ";
		s += SqlObjectId.toSqlString(object.getSqlParent(), "parent")+", ";
		s += SqlString.toSqlString(object.getName(), "name")+", ";
		// The accounting reference is formatted by SqlExternObjectId, as the geldZahlungsart
		// reference is in SqlEinkZahlungsWeise.
		s += SqlExternObjectId.toSqlString(object.getBuchhaltungId(), "buchhaltungId")+", ";
		s += SqlBoolean.toSqlString(object.getIsGelöscht(), "isGel\u00f6scht");

		// The WHERE clause uses the current id, so the statement changes only the row already
		// stored under that id.
		s += " WHERE id = '"+object.getId().get()+"'";
		return s;
	}
	/********************************************************************
	/** Creating new object like in field object
	 */
	@Override
	public MsObject createObject(int id) {
		return new EinkVersandKostenGruppe(new Integer(id));
	}
}
