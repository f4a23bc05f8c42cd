/*
 * Maps DigitaleVorstufeApl objects to rows of the DigitaleVorstufeApl table through the SqlTable
 * framework. initFields declares the columns and keys. loadObject selects one row by the object's
 * id and fills the object from it: it resolves parent, status and schwierigkeitsstufen into
 * objects through the database, copies arbeitsbereich and nachkalkApl as plain ids, and loads the
 * Leistung children with a second query on their parent column. createUpdateString turns the same
 * getters back into one UPDATE statement. createObject builds an instance holding just the id,
 * which is the value loadObject uses to find the row.
 */
package beltavia.kalkulation.database;

import java.sql.SQLException;

import beltavia.kalkulation.komponente.AplStatus;
import beltavia.kalkulation.komponente.DigitaleVorstufeApl;
import beltavia.kalkulation.komponente.Schwierigkeitsstufen;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlAmount;
import beltavia.system.database.SqlBoolean;
import beltavia.system.database.SqlCollection;
import beltavia.system.database.SqlExternObjectId;
import beltavia.system.database.SqlFormat;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlString;
import beltavia.system.database.SqlTable;

public class SqlDigitaleVorstufeApl extends SqlTable {

    /**
     * The no-argument constructor leaves name and javaClassName unset, yet every query and the
     * update text below concatenate them.
     */
    public SqlDigitaleVorstufeApl() {
        super();
    }

    public SqlDigitaleVorstufeApl(MsObject parent) {
        super(parent);
        // name is the SQL table used in SELECT and UPDATE, while javaClassName is the prefix of
        // the parent reference that child rows store, for example "DigitaleVorstufeApl:42".
        name = "DigitaleVorstufeApl";
        javaClassName = "DigitaleVorstufeApl";
    }

    /**
     * leistungen is declared as a collection of Leistung rather than a scalar column: loadObject
     * fills it with a separate query, and createUpdateString does not write it.
     */
    public void initFields() {
    	add(new SqlInteger(this, "id", false, false, "", ""));
    	add(new SqlObjectId(this, "parent", false, false, "", ""));
    	add(new SqlString(this, "name", false, false, "", ""));
    	add(new SqlString(this, "kurzName", false, false, "", ""));
    	add(new SqlObjectId(this, "status", false, false, "", ""));
    	add(new SqlObjectId(this, "arbeitsbereich", false, false, "", ""));
    	add(new SqlObjectId(this, "nachkalkApl", false, false, "", ""));
    	add(new SqlAmount(this, "dmStunde", false, false, "", ""));
    	add(new SqlAmount(this, "dmStunde2", false, false, "", ""));
    	add(new SqlFormat(this, "minFormat", false, false, "", ""));
    	add(new SqlFormat(this, "maxFormat", false, false, "", ""));
    	add(new SqlInteger(this, "priorität", false, false, "", ""));
    	add(new SqlBoolean(this, "queryEigen", false, false, "", ""));
    	add(new SqlObjectId(this, "schwierigkeitsstufen", false, false, "", ""));
    	add(new SqlCollection(this, "leistungen", "Leistung"));
    	// Only id gets the key name "Primary"; every other key here is added with an empty name.
    	addKey("Primary", "id");
    	addKey("", "parent");
    	addKey("", "name");
    	addKey("", "kurzName");
    	addKey("", "status");
    	addKey("", "arbeitsbereich");
    	addKey("", "nachkalkApl");
    	addKey("", "dmStunde");
    	addKey("", "dmStunde2");
    	addKey("", "klasse");
    	addKey("", "minFormat");
    	addKey("", "maxFormat");
    	addKey("", "priorität");
    	addKey("", "queryEigen");
    	addKey("", "schwierigkeitsstufen");
    }

    public void loadObject(MsObject source) {
    	DigitaleVorstufeApl object = (DigitaleVorstufeApl) source;
    	try {
    		// The id is quoted as a string literal, so id 42 yields "SELECT * FROM
    		// DigitaleVorstufeApl WHERE id = '42'".
    		MsResultSet resultSet = new MsResultSet(this, "SELECT * FROM "+name+" WHERE id = '" + object.getId().get() + "'");
    		try {
    			// Referenced rows are turned into objects by queryCreateObject, whereas
    			// arbeitsbereich and nachkalkApl below stay raw ids, matching the
    			// SqlExternObjectId writes in createUpdateString.
    			object.setParent(getDatabase().queryCreateObject(resultSet.getObjectId("parent")));
    			object.setName(resultSet.getString("name"));
    			object.setKurzName(resultSet.getString("kurzName"));
    			// The cast throws ClassCastException if the referenced object is not an AplStatus,
    			// and the SQLException handler does not catch it.
    			object.setStatus((AplStatus) getDatabase().queryCreateObject(resultSet.getObjectId("status")));
    			object.setArbeitsbereich(resultSet.getObjectId("arbeitsbereich"));
    			object.setNachkalkApl(resultSet.getObjectId("nachkalkApl"));
    			object.setDmStunde(resultSet.getAmount("dmStunde"));
    			object.setDmStunde2(resultSet.getAmount("dmStunde2"));
    			object.setMinFormat(resultSet.getFormat("minFormat"));
    			object.setMaxFormat(resultSet.getFormat("maxFormat"));
    			object.setPriorität(resultSet.getInteger("priorität"));
    			object.setQueryEigen(resultSet.getBoolean("queryEigen"));
    			object.setSchwierigkeitsstufen((Schwierigkeitsstufen) getDatabase().queryCreateObject(resultSet.getObjectId("schwierigkeitsstufen")));
    			// Children are matched by class name plus id, so for id 42 the query is "SELECT id
    			// FROM Leistung WHERE parent = 'DigitaleVorstufeApl:42'".
    			object.setLeistungen(resultSet.createObjects("SELECT id FROM Leistung WHERE parent = '"+javaClassName+":"+source.getId().get()+"'", "Leistung"));
    		} finally {
    			// Runs even when a lookup or setter throws, so the result set is released on every
    			// path.
    			resultSet.close();
    		}
    	} catch (SQLException e) {
    		// The error is only printed. The object keeps whatever fields were set before the
    		// failure, and the caller gets no exception.
    		MsSystem.println("SQLError in loadObject: "+e);
    	}
    }

    /**
     * Produces "UPDATE DigitaleVorstufeApl SET id=..., parent=..., ... WHERE id = '<id>'". id is
     * rewritten with its own value, and each column except the last is followed by ", ".
     */
    public String createUpdateString(MsObject source) {
    	DigitaleVorstufeApl object = (DigitaleVorstufeApl) source;
    	String text="UPDATE "+name+" SET ";
    	text+=SqlInteger.toSqlString(object.getId(), "id") + ", ";
    	// The parent is written from getSqlParent, not from the object that loadObject passes to
    	// setParent.
    	text+=SqlObjectId.toSqlString(object.getSqlParent(), "parent") + ", ";
    	text+=SqlString.toSqlString(object.getName(), "name") + ", ";
    	text+=SqlString.toSqlString(object.getKurzName(), "kurzName") + ", ";
    	text+=SqlObjectId.toSqlString(object.getStatus(), "status") + ", ";
    	text+=SqlExternObjectId.toSqlString(object.getArbeitsbereich(), "arbeitsbereich") + ", ";
    	text+=SqlExternObjectId.toSqlString(object.getNachkalkApl(), "nachkalkApl") + ", ";
    	text+=SqlAmount.toSqlString(object.getDmStunde(), "dmStunde") + ", ";
    	text+=SqlAmount.toSqlString(object.getDmStunde2(), "dmStunde2") + ", ";
    	text+=SqlFormat.toSqlString(object.getMinFormat(), "minFormat") + ", ";
    	text+=SqlFormat.toSqlString(object.getMaxFormat(), "maxFormat") + ", ";
    	text+=SqlInteger.toSqlString(object.getPriorität(), "priorität") + ", ";
    	text+=SqlBoolean.toSqlString(object.getQueryEigen(), "queryEigen") + ", ";
    	// This is the last assignment and has no trailing comma; a column added after it needs ",
    	// " appended here.
    	text+=SqlObjectId.toSqlString(object.getSchwierigkeitsstufen(), "schwierigkeitsstufen");
    	text+=" WHERE id = '"+source.getId().get()+"'";
    	return text;
    }

    public MsObject createObject(int objectId) {
    	return new DigitaleVorstufeApl(new Integer(objectId));
    }

	public boolean queryParentIndex() {
		return true;
	}
	
	public String getImportClassname() {
		return "Satzmaschine";
	}
}
