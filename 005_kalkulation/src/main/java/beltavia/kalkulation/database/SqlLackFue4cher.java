/*
 * Maps LackFue4cher objects to the LackFächer table in the same way as the Lack mapping: columns
 * and keys are declared once, a row is read into an object by id, and the object is written back
 * as one UPDATE statement. Unlike that mapping, the query runs on this table's own connection, and
 * references are resolved through its own getDatabase. Its druckStoffe are the Lack rows whose
 * parent names this object.
 */
package beltavia.kalkulation.database;

import java.sql.SQLException;

import beltavia.kalkulation.komponente.LackFue4cher;
import beltavia.kalkulation.komponente.MaterialStatus;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlCollection;
import beltavia.system.database.SqlExternObjectId;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlString;
import beltavia.system.database.SqlTable;

public class SqlLackFue4cher extends SqlTable {

	public SqlLackFue4cher() {
	}

	public SqlLackFue4cher(MsObject objectParent_) {
		super(objectParent_);

		// Table name and parent prefix are both LackFächer, so Lack children refer to this object
		// as 'LackFächer:<id>'.
		super.name = "LackFächer";
		super.javaClassName = "LackFächer";

	}

	public void initFields() {

		this.add(new SqlInteger(this, "id", false, false, "", ""));
		this.add(new SqlObjectId(this, "parent", false, false, "", ""));
		this.add(new SqlString(this, "kurzName", false, false, "", ""));
		this.add(new SqlString(this, "name", false, false, "", ""));
		this.add(new SqlObjectId(this, "status", false, false, "", ""));
		this.add(new SqlObjectId(this, "einkaufsMaterial", false, false, "", ""));
		this.add(new SqlObjectId(this, "nachkalkulationsMaterial", false, false, "", ""));
		// Declared with AbstractDruckStoff but filled in loadObject from the Lack table; it has no
		// column, and createUpdateString does not write it.
		this.add(new SqlCollection(this, "druckStoffe", "AbstractDruckStoff"));

		addKey("Primary", "id");
			
		addKey("", "parent");
		addKey("", "kurzName");
		addKey("", "name");
		addKey("", "status");
		addKey("", "einkaufsMaterial");
		addKey("", "nachkalkulationsMaterial");

	}

	public MsObject createObject(int id_) {

		return new LackFue4cher(new Integer(id_));

	}

	public boolean queryParentIndex(){
		return true;
	}
	
	public void loadObject(MsObject item_) {

		LackFue4cher object = (LackFue4cher)item_;

		try {

			// Passes super.connection, so the query runs on the connection held by this table.
			MsResultSet res = new MsResultSet(super.connection, "SELECT * FROM " + super.name + " WHERE id = '" + item_.getId().get() + "'");
			try {

			object.setId(res.getInteger("id"));
			object.setParent(this.getDatabase().queryCreateObject(res.getObjectId("parent")));
			object.setKurzName(res.getString("kurzName"));
			object.setName(res.getString("name"));
			// A status reference that names another type makes this cast throw ClassCastException,
			// which the SQLException handler does not catch.
			object.setStatus((MaterialStatus)this.getDatabase().queryCreateObject(res.getObjectId("status")));
			object.setEinkaufsMaterial(res.getObjectId("einkaufsMaterial"));
			object.setNachkalkulationsMaterial(res.getObjectId("nachkalkulationsMaterial"));
			// For id 3, this creates a Lack for each row of the Lack table whose parent is
			// 'LackFächer:3'.
			object.setDruckStoffe(res.createObjects("SELECT id FROM Lack WHERE parent = '" + super.javaClassName + ":" + item_.getId().get() + "'", "Lack"));
			} finally {
			res.close();
			}

		} catch (SQLException e) {
			// Fields set before a failure stay on the object; the error is only printed.
			MsSystem.println("SQLError in loadObject: " + e);
		}

	}

	/**
	* Erzeugt einen Update-String um die Daten der Datenbanktabelle
	* zu akutalisieren
	*/
	public String createUpdateString(MsObject item_) {

		LackFue4cher object = (LackFue4cher)item_;

		String result = "UPDATE " + super.name + " SET ";

		result += SqlInteger.toSqlString(object.getId(),"id") + ", ";
		result += SqlObjectId.toSqlString(object.getSqlParent(),"parent") + ", ";
		result += SqlString.toSqlString(object.getKurzName(),"kurzName") + ", ";
		result += SqlString.toSqlString(object.getName(),"name") + ", ";
		result += SqlObjectId.toSqlString(object.getStatus(),"status") + ", ";
		result += SqlExternObjectId.toSqlString(object.getEinkaufsMaterial(),"einkaufsMaterial") + ", ";
		result += SqlExternObjectId.toSqlString(object.getNachkalkulationsMaterial(),"nachkalkulationsMaterial");

		// The row is matched by its id, which SET also rewrites with the same value.
		return result + " WHERE id = '" + item_.getId().get() + "'";

	}

}
