/*
 * Maps Kundenkorrektur objects to the Kundenkorrektur table, with the same ten-column layout as a
 * customer entry except that korrekturdatum replaces the entry date. initFields registers the
 * columns, createObject makes an object for an id, loadObject fills it from the matching row, and
 * createUpdateString produces the UPDATE for it. Each column appears once in every one of these
 * methods and in the same order. Referenced objects are held as object ids and rebuilt through the
 * database's queryCreateObject when loading.
 */
package beltavia.produktion.database;

import java.sql.SQLException;

import beltavia.produktion.komponente.Aussenbeziehungsstatus;
import beltavia.produktion.komponente.Kundenkorrektur;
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

public class SqlKundenkorrektur extends SqlTable {
	
	// Konstruktoren	
	public SqlKundenkorrektur() {
		super();
	}
	
	/**
	 * The parent-taking constructor sets the table name for the SQL and the Java class name to
	 * Kundenkorrektur.
	 */
	public SqlKundenkorrektur(MsObject parent) {
		super(parent);
		name = "Kundenkorrektur";
		javaClassName = "Kundenkorrektur"; 
	}
  
	/**
	 * Ten columns: the ones that hold object ids point to the parent, partner, status and process
	 * objects. id is the Primary key, and every other column gets a key of its own with an empty
	 * name.
	 */
	public void initFields() {
	    add(new SqlInteger(this,"id",false, false,"",""));
    	add(new SqlObjectId(this,"parent",false, false,"",""));
    	add(new SqlObjectId(this,"partnerbetrieb",false, false,"",""));
    	add(new SqlObjectId(this,"status",false, false,"",""));
    	add(new SqlString(this,"bemerkung",false, false,"",""));
    	add(new SqlObjectId(this,"produktionsprozess",false, false,"",""));
    	add(new SqlBoolean(this,"queryVorher",false, false,"",""));
    	add(new SqlDate(this,"korrekturdatum",false, false,"",""));
    	add(new SqlDate(this,"vereinbarterTermin",false, false,"",""));
    	add(new SqlBoolean(this,"isGelöscht",false, false,"",""));
    	addKey("Primary","id");
    	addKey("","parent");
        addKey("","partnerbetrieb");
        addKey("","status");
        addKey("","bemerkung");
        addKey("","produktionsprozess");
        addKey("","queryVorher");
        addKey("","korrekturdatum");
        addKey("","vereinbarterTermin");
        addKey("","isGelöscht");

	}
	public MsObject createObject(int id) {
			return new Kundenkorrektur(new Integer(id));
	}
	
	public void loadObject(MsObject object) {
		Kundenkorrektur k = (Kundenkorrektur) object;
		try {
			String sql = "SELECT * FROM " + name+" WHERE id = \'"+object.getId().get()+"\'";
			// The SELECT runs on this table's connection; for an id of 3 it reads SELECT * FROM
			// Kundenkorrektur WHERE id = '3'.
			MsResultSet result = new MsResultSet (connection,sql);
			try {
			k.setId(result.getInteger("id"));
			k.setParent(getDatabase().queryCreateObject(result.getObjectId("parent")));
			// queryCreateObject's result is cast to Partnerbetrieb, so this column must hold the
			// id of such an object; the next two casts work the same way.
			k.setPartnerbetrieb((Partnerbetrieb)getDatabase().queryCreateObject(result.getObjectId("partnerbetrieb")));
			k.setStatus((Aussenbeziehungsstatus)getDatabase().queryCreateObject(result.getObjectId("status")));
			k.setBemerkung(result.getString("bemerkung"));
			k.setProduktionsprozess((Produktionsprozess)getDatabase().queryCreateObject(result.getObjectId("produktionsprozess")));
			k.setQueryVorher(result.getBoolean("queryVorher"));
			k.setKorrekturdatum(result.getDate("korrekturdatum"));
			k.setVereinbarterTermin(result.getDate("vereinbarterTermin"));
			k.setIsGelöscht(result.getBoolean("isGelöscht"));
			} finally {
			// The finally block closes the result set whether or not reading the row succeeds.
			result.close();
			}
		} catch (SQLException e) {
			// An SQLException is printed and swallowed, so the object may be only partly loaded
			// when this returns.
			MsSystem.println("SQLError in loadObject: " + e);
		}
	}
	/** Erzeugt einen Sql-Befehl zum Updaten eines Objektes in der Datenbank.
	 * @param object Das Objekt das geupdated werden soll
	 * @return der zugehörige Sql-Befehl
	 */
	public String createUpdateString(MsObject object){
		Kundenkorrektur kundenkorrektur = (Kundenkorrektur) object;
		// The fragments are joined with ", " between SET and the WHERE clause on the object's id,
		// and the id column is rewritten with its current value.
		String sql =  "UPDATE "+ name + " SET ";
		sql+=SqlInteger.toSqlString(kundenkorrektur.getId(), "id")+", ";
        sql+=SqlObjectId.toSqlString(kundenkorrektur.getSqlParent(), "parent")+", ";
        sql+=SqlObjectId.toSqlString(kundenkorrektur.getPartnerbetrieb(), "partnerbetrieb")+", ";
        sql+=SqlObjectId.toSqlString(kundenkorrektur.getStatus(), "status")+", ";
        sql+=SqlString.toSqlString(kundenkorrektur.getBemerkung(), "bemerkung")+", ";
        sql+=SqlObjectId.toSqlString(kundenkorrektur.getProduktionsprozess(), "produktionsprozess")+", ";
        sql+=SqlBoolean.toSqlString(kundenkorrektur.getQueryVorher(), "queryVorher")+", ";
        sql+=SqlDate.toSqlString(kundenkorrektur.getKorrekturdatum(), "korrekturdatum")+", ";
        sql+=SqlDate.toSqlString(kundenkorrektur.getVereinbarterTermin(), "vereinbarterTermin")+", ";
        // This closes the SET list without a comma, so any column appended later needs one added
        // here.
        sql+=SqlBoolean.toSqlString(kundenkorrektur.getIsGelöscht(), "isGelöscht");
		sql+=" WHERE id = \'"+object.getId().get()+"\'";
		return sql;
	}
	public boolean queryStammdaten() {
		return false;
	}
}
