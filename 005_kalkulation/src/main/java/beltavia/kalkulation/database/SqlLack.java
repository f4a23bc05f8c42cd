/*
 * Maps Lack objects to rows of the Lack table and back. initFields declares the columns and their
 * indexes, and createObject makes a Lack that holds only an id. loadObject fills that Lack from
 * its row, resolving most references through the global database. createUpdateString turns the
 * object's fields back into one UPDATE statement. Child Farbmischung rows are found through a
 * parent value built from javaClassName and the id.
 */
package beltavia.kalkulation.database;

import java.sql.SQLException;

import beltavia.kalkulation.komponente.FarbwechselFaktor;
import beltavia.kalkulation.komponente.Lack;
import beltavia.kalkulation.komponente.MaterialStatus;
import beltavia.kalkulation.komponente.Prioritaet;
import beltavia.kalkulation.komponente.WaschFaktor;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlCollection;
import beltavia.system.database.SqlExternObjectId;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlString;
import beltavia.system.database.SqlTable;

public class SqlLack extends SqlTable {

	/**
	 * Sets neither name nor javaClassName, so an instance built this way puts whatever SqlTable
	 * holds by default into the SQL below.
	 */
	public SqlLack() {
	}

	public SqlLack(MsObject objectParent_) {
		super(objectParent_);

		// name is the table that is queried and updated; javaClassName is the prefix that children
		// store in their parent column, as used in the Farbmischung query of loadObject.
		super.name = "Lack";
		super.javaClassName = "Lack";

	}

	public void initFields() {

		this.add(new SqlInteger(this, "id", false, false, "", ""));
		this.add(new SqlObjectId(this, "parent", false, false, "", ""));
		this.add(new SqlInteger(this, "verbrauch", false, false, "", ""));
		this.add(new SqlObjectId(this, "farbwechsel", false, false, "", ""));
		this.add(new SqlObjectId(this, "waschen", false, false, "", ""));
		this.add(new SqlString(this, "nummer", false, false, "", ""));
		this.add(new SqlInteger(this, "rgb", false, false, "", ""));
		this.add(new SqlObjectId(this, "lagerTeil", false, false, "", ""));
		this.add(new SqlObjectId(this, "produktionsMaterial", false, false, "", ""));
		this.add(new SqlObjectId(this, "einkaufsMaterial", false, false, "", ""));
		this.add(new SqlObjectId(this, "nachkalkulationsMaterial", false, false, "", ""));
		this.add(new SqlString(this, "name", false, false, "", ""));
		this.add(new SqlString(this, "kurzName", false, false, "", ""));
		this.add(new SqlObjectId(this, "status", false, false, "", ""));
		this.add(new SqlObjectId(this, "priorität", false, false, "", ""));
		// farbmischungen gets no column and no key; loadObject rebuilds it from Farbmischung rows
		// that point back at this Lack, and createUpdateString leaves it out.
		this.add(new SqlCollection(this, "farbmischungen", "Farbmischung"));
	
	// id is the primary key, and each of the other scalar columns gets its own unnamed key.
	addKey("Primary", "id");
		
	addKey("", "parent");
	addKey("", "verbrauch");
	addKey("", "farbwechsel");
	addKey("", "waschen");
	addKey("", "nummer");
	addKey("", "rgb");
	addKey("", "lagerTeil");
	addKey("", "produktionsMaterial");
	addKey("", "einkaufsMaterial");
	addKey("", "nachkalkulationsMaterial");
	addKey("", "name");
	addKey("", "kurzName");
	addKey("", "status");
	addKey("", "priorität");
	

	}

	public MsObject createObject(int id_) {

		// The Lack holds only its id here; loadObject fills in the rest from the row.
		return new Lack(new Integer(id_));

	}

	public boolean queryParentIndex(){
		return true;
	}
	
	public void loadObject(MsObject item_) {

		Lack object = (Lack)item_;

		try {

			// Reads the row whose id matches the object's own id, with the id quoted as a string
			// literal.
			MsResultSet res = new MsResultSet("SELECT * FROM " + super.name + " WHERE id = '" + item_.getId().get() + "'");
			try {

			object.setId(res.getInteger("id"));
			// queryCreateObject turns each stored reference into an object. If a reference names
			// an object of another type, the casts below throw ClassCastException, which the
			// SQLException handler does not catch.
			object.setParent(MsSystem.getDatabase().queryCreateObject(res.getObjectId("parent")));
			object.setVerbrauch(res.getInteger("verbrauch"));
			object.setFarbwechsel((FarbwechselFaktor) MsSystem.getDatabase().queryCreateObject(res.getObjectId("farbwechsel")));
			object.setWaschen((WaschFaktor) MsSystem.getDatabase().queryCreateObject(res.getObjectId("waschen")));
			object.setNummer(res.getString("nummer"));
			object.setRgb(res.getInteger("rgb"));
			// The four material references stay as ids and are not resolved into objects.
			object.setLagerTeil(res.getObjectId("lagerTeil"));
			object.setProduktionsMaterial(res.getObjectId("produktionsMaterial"));
			object.setEinkaufsMaterial(res.getObjectId("einkaufsMaterial"));
			object.setNachkalkulationsMaterial(res.getObjectId("nachkalkulationsMaterial"));
			object.setName(res.getString("name"));
			object.setKurzName(res.getString("kurzName"));
			object.setStatus((MaterialStatus)MsSystem.getDatabase().queryCreateObject(res.getObjectId("status")));
			object.setPriorität((Prioritaet)MsSystem.getDatabase().queryCreateObject(res.getObjectId("priorität")));
			// For a Lack with id 7, this selects Farbmischung rows whose parent is 'Lack:7' and
			// creates a Farbmischung for each id found.
			object.setFarbmischungen(res.createObjects("SELECT id FROM Farbmischung WHERE parent = '" + super.javaClassName + ":" + item_.getId().get() + "'", "Farbmischung"));
			} finally {
			// Closing in finally releases the result set even when a setter or cast throws.
			res.close();
			}

		} catch (SQLException e) {
			// A failure is only printed. The object keeps whatever fields were set before it, and
			// the caller gets no signal.
			MsSystem.println("SQLError in loadObject: " + e);
		}

	}

	/**
	* Erzeugt einen Update-String um die Daten der Datenbanktabelle
	* zu akutalisieren
	*/
	public String createUpdateString(MsObject item_) {

		Lack object = (Lack)item_;

		// Columns follow the order of initFields. The material references are written through
		// SqlExternObjectId, and parent comes from getSqlParent rather than getParent.
		String result = "UPDATE " + super.name + " SET ";

		result += SqlInteger.toSqlString(object.getId(),"id") + ", ";
		result += SqlObjectId.toSqlString(object.getSqlParent(),"parent") + ", ";
		result += SqlInteger.toSqlString(object.getVerbrauch(),"verbrauch") + ", ";
		result += SqlObjectId.toSqlString(object.getFarbwechsel(),"farbwechsel") + ", ";
		result += SqlObjectId.toSqlString(object.getWaschen(),"waschen") + ", ";
		result += SqlString.toSqlString(object.getNummer(),"nummer") + ", ";
		result += SqlInteger.toSqlString(object.getRgb(),"rgb") + ", ";
		result += SqlExternObjectId.toSqlString(object.getLagerTeil(),"lagerTeil") + ", ";
		result += SqlExternObjectId.toSqlString(object.getProduktionsMaterial(),"produktionsMaterial") + ", ";
		result += SqlExternObjectId.toSqlString(object.getEinkaufsMaterial(),"einkaufsMaterial") + ", ";
		result += SqlExternObjectId.toSqlString(object.getNachkalkulationsMaterial(),"nachkalkulationsMaterial") + ", ";
		result += SqlString.toSqlString(object.getName(),"name") + ", ";
		result += SqlString.toSqlString(object.getKurzName(),"kurzName") + ", ";
		result += SqlObjectId.toSqlString(object.getStatus(),"status") + ", ";
		result += SqlObjectId.toSqlString(object.getPriorität(),"priorität");

		// id is also written in SET, with the same value the WHERE clause matches, so the row
		// keeps its key.
		return result + " WHERE id = '" + item_.getId().get() + "'";

	}

}
