/*
 * Maps Kundeneingang objects to the Kundeneingang table. initFields declares ten columns,
 * createObject makes a Kundeneingang for an id, loadObject copies the row with that id into it,
 * and createUpdateString builds the UPDATE that writes the object back. The column lists in these
 * three methods correspond one to one, so adding a field means touching all of them. Every
 * object-valued column is stored as an object id and turned back into an object through the
 * database's queryCreateObject.
 */
package beltavia.produktion.database;

import java.sql.SQLException;

import beltavia.produktion.komponente.Aussenbeziehungsstatus;
import beltavia.produktion.komponente.Kundeneingang;
import beltavia.produktion.komponente.Partnerbetrieb;
import beltavia.produktion.komponente.Produktionsprozess;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlBoolean;
import beltavia.system.database.SqlDate;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlString;
import beltavia.system.database.SqlTable;

public class SqlKundeneingang extends SqlTable {
	
	// Konstruktoren	
	public SqlKundeneingang() {
		super();
	}
	
	/**
	 * Sets the table name used in every SQL string here and the Java class name, both
	 * Kundeneingang.
	 */
	public SqlKundeneingang(MsObject parent) {
		super(parent);
		name = "Kundeneingang";
		javaClassName = "Kundeneingang"; 
	}
  
	/**
	 * The columns are added in the same order that loadObject reads them and createUpdateString
	 * writes them. id carries the key named Primary, and every other column gets a separate key
	 * with an empty name.
	 */
	public void initFields() {
	    add(new SqlInteger(this,"id",false, false,"",""));
    	add(new SqlObjectId(this,"parent",false, false,"",""));
    	add(new SqlObjectId(this,"partnerbetrieb",false, false,"",""));
    	add(new SqlObjectId(this,"status",false, false,"",""));
    	add(new SqlString(this,"bemerkung",false, false,"",""));
    	add(new SqlObjectId(this,"produktionsprozess",false, false,"",""));
    	add(new SqlBoolean(this,"queryVorher",false, false,"",""));
    	add(new SqlDate(this,"eingangsdatum",false, false,"",""));
    	add(new SqlDate(this,"vereinbarterTermin",false, false,"",""));
    	add(new SqlBoolean(this,"isGelöscht",false, false,"",""));
    	addKey("Primary","id");
    	addKey("","parent");
        addKey("","partnerbetrieb");
        addKey("","status");
        addKey("","bemerkung");
        addKey("","produktionsprozess");
        addKey("","queryVorher");
        addKey("","eingangsdatum");
        addKey("","vereinbarterTermin");
        addKey("","isGelöscht");

	}
	public MsObject createObject(int id) {
			return new Kundeneingang(new Integer(id));
	}
	
	public void loadObject(MsObject object) {
		Kundeneingang k = (Kundeneingang) object;
		try {
			String sql = "SELECT * FROM " + name+" WHERE id = \'"+object.getId().get()+"\'";
			// The query runs on this table's connection field; the id is quoted, so an id of 12
			// yields WHERE id = '12'.
			MsResultSet result = new MsResultSet (connection,sql);
			try {
			k.setId(result.getInteger("id"));
			k.setParent(getDatabase().queryCreateObject(result.getObjectId("parent")));
			// The object returned for the stored id is cast to the setter's parameter type, so the
			// id must belong to an object of that class.
			k.setPartnerbetrieb((Partnerbetrieb)getDatabase().queryCreateObject(result.getObjectId("partnerbetrieb")));
			k.setStatus((Aussenbeziehungsstatus)getDatabase().queryCreateObject(result.getObjectId("status")));
			k.setBemerkung(result.getString("bemerkung"));
			k.setProduktionsprozess((Produktionsprozess)getDatabase().queryCreateObject(result.getObjectId("produktionsprozess")));
			k.setQueryVorher(result.getBoolean("queryVorher"));
			k.setEingangsdatum(result.getDate("eingangsdatum"));
			k.setVereinbarterTermin(result.getDate("vereinbarterTermin"));
			k.setIsGelöscht(result.getBoolean("isGelöscht"));
			} finally {
			// Closed in finally so the result set is released even when a getter or setter throws.
			result.close();
			}
		} catch (SQLException e) {
			// A failed query is only printed and not rethrown; the caller gets the Kundeneingang
			// with the fields set before the error.
			MsSystem.println("SQLError in loadObject: " + e);
		}
	}
	/** Erzeugt einen Sql-Befehl zum Updaten eines Objektes in der Datenbank.
	 * @param object Das Objekt das geupdated werden soll
	 * @return der zugehörige Sql-Befehl
	 */
	public String createUpdateString(MsObject object){
		Kundeneingang kundeneingang = (Kundeneingang) object;
		// The result has the form UPDATE Kundeneingang SET followed by ten comma-joined fragments
		// and WHERE id = '12', with the object's own id also written into the id column.
		String sql =  "UPDATE "+ name + " SET ";
		sql+=SqlInteger.toSqlString(kundeneingang.getId(), "id")+", ";
        sql+=SqlObjectId.toSqlString(kundeneingang.getSqlParent(), "parent")+", ";
        sql+=SqlObjectId.toSqlString(kundeneingang.getPartnerbetrieb(), "partnerbetrieb")+", ";
        sql+=SqlObjectId.toSqlString(kundeneingang.getStatus(), "status")+", ";
        sql+=SqlString.toSqlString(kundeneingang.getBemerkung(), "bemerkung")+", ";
        sql+=SqlObjectId.toSqlString(kundeneingang.getProduktionsprozess(), "produktionsprozess")+", ";
        sql+=SqlBoolean.toSqlString(kundeneingang.getQueryVorher(), "queryVorher")+", ";
        sql+=SqlDate.toSqlString(kundeneingang.getEingangsdatum(), "eingangsdatum")+", ";
        sql+=SqlDate.toSqlString(kundeneingang.getVereinbarterTermin(), "vereinbarterTermin")+", ";
        // As the last fragment in the SET list, this one has no trailing comma.
        sql+=SqlBoolean.toSqlString(kundeneingang.getIsGelöscht(), "isGelöscht");
		sql+=" WHERE id = \'"+object.getId().get()+"\'";
		return sql;
	}
	public boolean queryStammdaten() {
		return false;
	}
}
