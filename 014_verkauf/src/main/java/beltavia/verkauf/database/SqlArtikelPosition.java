/*
 * Maps ArtikelPosition objects onto the ArtikelPosition table: initFields declares columns and
 * keys, loadObject fills an object from the row with its id, and createUpdateString writes the
 * object back as an UPDATE. parent, status and preisMenge are stored as object ids and resolved
 * into objects through queryCreateObject on load, while nachkalkulation and produktion stay raw
 * ids. createObject provides the empty instance that loadObject fills.
 */
package beltavia.verkauf.database;

import java.sql.SQLException;

import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlBoolean;
import beltavia.system.database.SqlExternObjectId;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlString;
import beltavia.system.database.SqlTable;
import beltavia.verkauf.komponente.ArtikelPosition;
import beltavia.verkauf.komponente.ArtikelStatus;
import beltavia.verkauf.komponente.VerkPreisMenge;
import beltavia.verkauf.komponente.generated.ArtikelPositionGenerated;

public class SqlArtikelPosition extends SqlTable {




	// Konstruktor
	public SqlArtikelPosition() {
	}

	// Konstruktor
	public SqlArtikelPosition(MsObject parent) {

		// Sets the table name used in every generated statement and the Java class name; the
		// no-argument constructor sets neither.
		super( parent );

		this.name = "ArtikelPosition";
		this.javaClassName = "ArtikelPosition";

	}


	public MsObject createObject(int id) {
		return new ArtikelPosition(new Integer(id));
	}


	/**
	 * Joins one piece per column, each rendered by its Sql type's toSqlString with the column
	 * name, with ", " between them and none after isGelöscht; id is rewritten with the same value
	 * the WHERE clause matches. For id 42 the statement ends in " WHERE id = '42'".
	 */
	public String createUpdateString(MsObject o) {

		ArtikelPosition artikelposition = (ArtikelPosition)o;

		String sqlString = "";

		sqlString += "UPDATE " + this.name + " SET ";

		sqlString += SqlInteger.toSqlString(((MsObject)artikelposition).getId(), "id") + ", ";
		sqlString += SqlObjectId.toSqlString(artikelposition.getSqlParent(), "parent") + ", ";
		sqlString += SqlInteger.toSqlString(((ArtikelPositionGenerated)artikelposition).getNummer(), "nummer") + ", ";
		sqlString += SqlInteger.toSqlString(((ArtikelPositionGenerated)artikelposition).getPosition(), "position") + ", ";
		sqlString += SqlObjectId.toSqlString(((ArtikelPositionGenerated)artikelposition).getStatus(), "status") + ", ";
		sqlString += SqlString.toSqlString(((ArtikelPositionGenerated)artikelposition).getBezeichnung(), "bezeichnung") + ", ";
		// These two go through SqlExternObjectId, matching loadObject, which keeps their ids as
		// read instead of resolving them into objects.
		sqlString += SqlExternObjectId.toSqlString(((ArtikelPositionGenerated)artikelposition).getNachkalkulation(), "nachkalkulation") + ", ";
		sqlString += SqlExternObjectId.toSqlString(((ArtikelPositionGenerated)artikelposition).getProduktion(), "produktion") + ", ";
		sqlString += SqlObjectId.toSqlString(((ArtikelPositionGenerated)artikelposition).getPreisMenge(), "preisMenge") + ", ";
		sqlString += SqlBoolean.toSqlString(((ArtikelPositionGenerated)artikelposition).getIsGelöscht(), "isGelöscht");


		sqlString += " WHERE id = '" + o.getId().get() + "'";

		return sqlString;

	}

	public String getImportClassname() {
		return "artikelposition";

	}	

	/**
	 * Registers ten columns in the order createUpdateString writes them; only id gets the key
	 * named "Primary", and every other column gets its own key with an empty name.
	 */
	public void initFields() {
		
		add(new SqlInteger(this, "id", false, false, "", ""));



		add(new SqlObjectId(this, "parent", false, false, "", ""));




		add(new SqlInteger(this, "nummer", false, false, "", ""));




		add(new SqlInteger(this, "position", false, false, "", ""));




		add(new SqlObjectId(this, "status", false, false, "", ""));




		add(new SqlString(this, "bezeichnung", false, false, "", ""));




		add(new SqlObjectId(this, "nachkalkulation", false, false, "", ""));




		add(new SqlObjectId(this, "produktion", false, false, "", ""));




		add(new SqlObjectId(this, "preisMenge", false, false, "", ""));


		add(new SqlBoolean(this, "isGelöscht", false, false, "", ""));

		this.addKey("Primary", "id");
		this.addKey("", "parent");
		this.addKey("", "nummer");
		this.addKey("", "position");
		this.addKey("", "status");
		this.addKey("", "bezeichnung");
		this.addKey("", "nachkalkulation");
		this.addKey("", "produktion");
		this.addKey("", "preisMenge");
		this.addKey("", "isGelöscht");

		
	}



	public void loadObject(MsObject o) {

		ArtikelPosition artikelposition = (ArtikelPosition)o;
		try {

			// Selects by the id already on the object, so the caller must set it first, as
			// createObject does.
			String sql = "SELECT * FROM " + name + " WHERE id = '" + o.getId().get() + "'";
			MsResultSet resultSet = new MsResultSet(connection, sql);
			// status and preisMenge are cast after lookup, so a stored id of another type raises a
			// ClassCastException, which the SQLException handler below does not catch.
			try {

			((MsObject)artikelposition).setId(resultSet.getInteger("id"));
			((MsObject)artikelposition).setParent( this.getDatabase().queryCreateObject( resultSet.getObjectId("parent") ) );
			((ArtikelPositionGenerated)artikelposition).setNummer(resultSet.getInteger("nummer"));
			((ArtikelPositionGenerated)artikelposition).setPosition(resultSet.getInteger("position"));
			((ArtikelPositionGenerated)artikelposition).setStatus( (ArtikelStatus)this.getDatabase().queryCreateObject( resultSet.getObjectId("status") ) );
			((ArtikelPositionGenerated)artikelposition).setBezeichnung(resultSet.getString("bezeichnung"));
			((ArtikelPositionGenerated)artikelposition).setNachkalkulation(resultSet.getObjectId("nachkalkulation"));
			((ArtikelPositionGenerated)artikelposition).setProduktion(resultSet.getObjectId("produktion"));
			((ArtikelPositionGenerated)artikelposition).setPreisMenge( (VerkPreisMenge)this.getDatabase().queryCreateObject( resultSet.getObjectId("preisMenge") ) );
			((ArtikelPositionGenerated)artikelposition).setIsGelöscht(resultSet.getBoolean("isGelöscht"));

			// Also reached when a read fails, so the result set is closed on that path too.
			} finally {
			resultSet.close();
			}

		}
		catch(SQLException e) {

			// The object keeps whatever the setters assigned before the failure; the error is
			// logged and not passed to the caller.
			MsSystem.println("ArtikelPosition::loadObject::SQLException " + e);
			MsSystem.printStackTrace(e);

		}


	}



	void newMethod() {
	}



	/**
	 * Constant answers for this table: true here, and false from queryStammdaten.
	 */
	public boolean queryParentIndex() {
		return true;
	}










	public boolean queryStammdaten() {
		return false;
	}


};
