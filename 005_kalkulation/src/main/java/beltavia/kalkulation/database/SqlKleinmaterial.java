/*
 * Maps Kleinmaterial objects to the Kleinmaterial table. initFields declares fifteen columns and
 * their keys, loadObject reads one row by id into an existing object, and createUpdateString
 * writes the object back as an UPDATE statement. All three methods use the same column names, so
 * renaming or adding a column means changing all three together. Parent, status, priority and type
 * are turned into objects through the database's queryCreateObject, while lagerTeil and the three
 * material references stay raw object ids.
 */
package beltavia.kalkulation.database;

import java.sql.SQLException;

import beltavia.kalkulation.komponente.Kleinmaterial;
import beltavia.kalkulation.komponente.KleinmaterialTyp;
import beltavia.kalkulation.komponente.MaterialStatus;
import beltavia.kalkulation.komponente.Prioritaet;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlAmount;
import beltavia.system.database.SqlExternObjectId;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlString;
import beltavia.system.database.SqlTable;

public class SqlKleinmaterial extends SqlTable {

    public SqlKleinmaterial() {}

    /**
     * Sets both the table name and the Java class name to Kleinmaterial; the no-argument
     * constructor does not set them.
     */
    public SqlKleinmaterial(MsObject obj) {
        super(obj);
        name = "Kleinmaterial";
        javaClassName =       "Kleinmaterial";
    }
  
    /**
     * Registers each column with its SQL type, then one key per column: id as the primary key and
     * each of the other fourteen columns with an unnamed key.
     */
    public void initFields() {
        add(new SqlInteger(this,  "id", false, false,  "", ""));
        add(new SqlObjectId(this,  "parent", false, false,  "", ""));
        add(new SqlString(this, "name", false, false, "", ""));
        add(new SqlString(this, "kurzName", false, false, "", ""));
        add(new SqlObjectId(this, "status", false, false,  "", ""));
		add(new SqlObjectId(this, "priorität", false, false,  "", ""));
		add(new SqlObjectId(this, "lagerTeil", false, false,  "", ""));

		add(new SqlObjectId(this, "produktionsMaterial", false, false,  "", ""));
		add(new SqlObjectId(this, "einkaufsMaterial", false, false,  "", ""));
		add(new SqlObjectId(this, "nachkalkulationsMaterial", false, false,  "", ""));

		add(new SqlObjectId(this, "typ", false, false,  "", ""));
		// The four consumption levels are stored as amount columns, declared in order from
		// geringer to sehrHoher.
		add(new SqlAmount(this, "geringerVerbrauch", false, false, "", ""));
		add(new SqlAmount(this, "normalerVerbrauch", false, false, "", ""));
		add(new SqlAmount(this, "hoherVerbrauch", false, false, "", ""));
		add(new SqlAmount(this, "sehrHoherVerbrauch", false, false, "", ""));
			

	addKey("Primary", "id");
        addKey("", "parent");
        addKey("", "name");
        addKey("", "kurzName");
        addKey("", "status");
        addKey("", "priorität");
        addKey("", "lagerTeil");

        addKey("", "produktionsMaterial");
        addKey("", "einkaufsMaterial");
        addKey("", "nachkalkulationsMaterial");

        addKey("", "typ");
        addKey("", "geringerVerbrauch");
        addKey("", "normalerVerbrauch");
        addKey("", "hoherVerbrauch");
        addKey("", "sehrHoherVerbrauch");


    }

    public void loadObject(MsObject obj) {
        Kleinmaterial o = (Kleinmaterial)obj;
        try {
            // Selects the row whose id equals the object's id, quoted as a string; for id 42 the
            // query reads SELECT * FROM Kleinmaterial WHERE id = '42'.
            MsResultSet result = new MsResultSet(connection, "SELECT * FROM " + name +" WHERE id = '" + obj.getId().get() + "'");
            try {
            o.setId(result.getInteger("id"));         
            // queryCreateObject turns the stored parent id into an object. Status, priority and
            // typ below go the same way and are cast to their types, so a stored id of another
            // class throws ClassCastException, which the SQLException handler does not catch.
            o.setParent(getDatabase().queryCreateObject(result.getObjectId("parent")));
            o.setName(result.getString("name"));
            o.setKurzName(result.getString("kurzName"));
            o.setStatus((MaterialStatus)getDatabase().queryCreateObject(result.getObjectId("status")));
            o.setPriorität((Prioritaet)getDatabase().queryCreateObject(result.getObjectId("priorität")));
            // lagerTeil and the three material references are stored on the object as raw ids,
            // without creating objects.
            o.setLagerTeil(result.getObjectId("lagerTeil"));

            o.setProduktionsMaterial(result.getObjectId("produktionsMaterial"));
            o.setEinkaufsMaterial(result.getObjectId("einkaufsMaterial"));           
            o.setNachkalkulationsMaterial(result.getObjectId("nachkalkulationsMaterial"));

            o.setTyp((KleinmaterialTyp)getDatabase().queryCreateObject(result.getObjectId("typ")));
            o.setGeringerVerbrauch(result.getAmount("geringerVerbrauch"));
            o.setNormalerVerbrauch(result.getAmount("normalerVerbrauch"));
            o.setHoherVerbrauch(result.getAmount("hoherVerbrauch"));
            o.setSehrHoherVerbrauch(result.getAmount("sehrHoherVerbrauch"));

            } finally {
                // Close runs even when a getter throws.
                result.close();
            }
        } catch(SQLException e) {
            // A failing query or getter is only logged. The object keeps the fields set before the
            // failure: if reading status throws, id, parent, name and kurzName are already set and
            // the rest keep their earlier values.
            MsSystem.println("SQLError in loadObject: " + e);
        }
    }
  
    public String createUpdateString(MsObject obj) {
        Kleinmaterial o = (Kleinmaterial)obj;
        // Appends one fragment per column, separated by ", ". The last column has no trailing
        // comma before the WHERE clause, so for id 7 the result starts with UPDATE Kleinmaterial
        // SET and ends with WHERE id = '7'.
        String str = "UPDATE " +name +" SET ";
        str += SqlInteger.toSqlString(o.getId(), "id") + ", ";
        str += SqlObjectId.toSqlString(o.getSqlParent(), "parent") + ", ";
        str += SqlString.toSqlString(o.getName(), "name") + ", ";
        str += SqlString.toSqlString(o.getKurzName(), "kurzName") + ", ";
        str += SqlObjectId.toSqlString(o.getStatus(), "status") + ", ";
        str += SqlObjectId.toSqlString(o.getPriorität(), "priorität") + ", ";
        // lagerTeil and the material references are formatted with SqlExternObjectId, while
        // loadObject keeps these same four columns as raw ids.
        str += SqlExternObjectId.toSqlString(o.getLagerTeil(), "lagerTeil") + ", ";

        str += SqlExternObjectId.toSqlString(o.getProduktionsMaterial(), "produktionsMaterial") + ", ";
        str += SqlExternObjectId.toSqlString(o.getEinkaufsMaterial(), "einkaufsMaterial") + ", ";
        str += SqlExternObjectId.toSqlString(o.getNachkalkulationsMaterial(), "nachkalkulationsMaterial") + ", ";

        str += SqlObjectId.toSqlString(o.getTyp(), "typ") + ", ";
        str += SqlAmount.toSqlString(o.getGeringerVerbrauch(), "geringerVerbrauch") + ", ";
        str += SqlAmount.toSqlString(o.getNormalerVerbrauch(), "normalerVerbrauch") + ", ";
        str += SqlAmount.toSqlString(o.getHoherVerbrauch(), "hoherVerbrauch") + ", ";
        str += SqlAmount.toSqlString(o.getSehrHoherVerbrauch(), "sehrHoherVerbrauch") ;
        // The same id is written into SET and used in WHERE, so the row keeps its id.
        str += " WHERE id = '" + obj.getId().get() + "'";
        return str;
    }
  
    /**
     * Creates a Kleinmaterial holding only the given id, boxed as an Integer; in this class its
     * other fields are set only by loadObject.
     */
    public MsObject createObject(int id) {
        return new Kleinmaterial(new Integer(id));
    }
  
    /**
     * Always returns true for this table. SqlKomponente does the same, while SqlKleinmaterialTyp
     * and SqlKlickPreis do not override it.
     */
    public boolean queryParentIndex() {
        return true;
    }
}
