/*
 * Maps the UmschlagBroschur calculation component to a database table of the same name. initFields
 * declares the stored columns and keys. createObject makes an empty UmschlagBroschur for an id,
 * and loadObject then fills it from one row, turning each object-id column into the referenced
 * component through MsSystem's database. createUpdateString does the reverse and builds an UPDATE
 * statement from the item's current values. Both SQL paths read the table name and class name set
 * by the one-argument constructor.
 */
package beltavia.kalkulation.database;

import java.sql.SQLException;

import beltavia.kalkulation.komponente.ArtikelKalkulationsKomponente;
import beltavia.kalkulation.komponente.Druckarbeiten;
import beltavia.kalkulation.komponente.Druckverfahren;
import beltavia.kalkulation.komponente.FalzBogenGruppen;
import beltavia.kalkulation.komponente.FarbEingaben;
import beltavia.kalkulation.komponente.Formerstellung;
import beltavia.kalkulation.komponente.MaschinenBogenGruppen;
import beltavia.kalkulation.komponente.NutzenBogenGruppen;
import beltavia.kalkulation.komponente.ProduktEingaben;
import beltavia.kalkulation.komponente.RohBogenGruppen;
import beltavia.kalkulation.komponente.UmschlagBroschur;
import beltavia.kalkulation.komponente.Vorstufe;
import beltavia.kalkulation.komponente.Weiterverarbeitung;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlProzent;
import beltavia.system.database.SqlString;
import beltavia.system.database.SqlTable;

public class SqlUmschlagBroschur
    extends SqlTable {

    /**
     * Leaves name and javaClassName as SqlTable's own constructor sets them, yet loadObject and
     * createUpdateString build their SQL from these fields.
     */
    public SqlUmschlagBroschur() {
        super();
    }

    public SqlUmschlagBroschur(MsObject parent) {
        super(parent);
        // Table name used in the SELECT and UPDATE statements below.
        super.name = "UmschlagBroschur";
        // Used as the prefix of the parent value that FremdkostenItem rows carry, for example
        // "UmschlagBroschur:42".
        super.javaClassName = "UmschlagBroschur";
    }

    /**
     * The column names given here must match the literal strings that loadObject reads and
     * createUpdateString writes, because all three use the same names.
     */
    public void initFields() {
        // Store
        add(new SqlInteger(this, "id", false,  false, "", ""));
	add(new SqlObjectId(this, "parent", false,  false, "", ""));
	add(new SqlString(this, "name", false,  false, "", ""));
	add(new SqlObjectId(this, "druckverfahren", false,  false, "", ""));
	add(new SqlObjectId(this, "produktEingaben", false,  false, "", ""));
	add(new SqlObjectId(this, "farbEingaben", false,  false, "", ""));
	add(new SqlObjectId(this, "falzBogenGruppen", false,  false, "", ""));
	add(new SqlObjectId(this, "maschinenBogenGruppen", false,  false, "", ""));
	add(new SqlObjectId(this, "nutzenBogenGruppen", false,  false, "", ""));
	add(new SqlObjectId(this, "rohBogenGruppen", false,  false, "", ""));
	add(new SqlObjectId(this, "vorstufe", false,  false, "", ""));
	add(new SqlObjectId(this, "formerstellung", false,  false, "", ""));
	add(new SqlObjectId(this, "druckarbeiten", false,  false, "", ""));
	add(new SqlObjectId(this, "weiterverarbeitung", false,  false, "", ""));
	add(new SqlProzent(this, "auflageProzent", false,  false, "", ""));
	add(new SqlObjectId(this, "fremdkosten", false,  false, "", ""));
	add(new SqlObjectId(this, "artikelKalkulationsKomponente", false,  false, "", ""));

        // Keys
        addKey("Primary", "id");
	// Besides the primary key on id, every other column gets an unnamed key of its own.
	addKey("", "parent");
	addKey("", "name");
	addKey("", "druckverfahren");
	addKey("", "produktEingaben");
	addKey("", "farbEingaben");
	addKey("", "falzBogenGruppen");
	addKey("", "maschinenBogenGruppen");
	addKey("", "nutzenBogenGruppen");
	addKey("", "rohBogenGruppen");
	addKey("", "vorstufe");
	addKey("", "formerstellung");
	addKey("", "druckarbeiten");
	addKey("", "weiterverarbeitung");
	addKey("", "auflageProzent");
	addKey("", "fremdkosten");
	addKey("", "artikelKalkulationsKomponente");
    }

    public MsObject createObject(int id) {
        // Only the id is set here; the other properties stay empty until loadObject runs for the
        // new object.
        return new UmschlagBroschur(new Integer(id));
    }

    public void loadObject(MsObject obj) {
        // Throws ClassCastException if obj is not an UmschlagBroschur.
        UmschlagBroschur item = (UmschlagBroschur) obj;

        try {
            MsResultSet rs;
            // For id 42 this builds SELECT * FROM UmschlagBroschur WHERE id = '42', with the id
            // quoted as a string.
            StringBuffer str = new StringBuffer();
            str.append("SELECT * FROM ");
            str.append(super.name);
            str.append(" WHERE ");
            str.append("id = '");
            str.append(obj.getId().get());
            str.append("'");
            rs = new MsResultSet(str.toString());
            try {
	    // Each object-id column is handed to queryCreateObject, and the result is cast to the
	    // setter's type, so a stored reference of another type fails with ClassCastException.
	    item.setId(rs.getInteger("id"));
	    // Parent has no cast, so any object type is accepted as parent.
	    item.setParent(MsSystem.getDatabase().queryCreateObject(rs.getObjectId("parent")));
	    item.setName(rs.getString("name"));
	    item.setDruckverfahren((Druckverfahren) MsSystem.getDatabase().queryCreateObject(rs.getObjectId("druckverfahren")));
	    item.setProduktEingaben((ProduktEingaben) MsSystem.getDatabase().queryCreateObject(rs.getObjectId("produktEingaben")));
	    item.setFarbEingaben((FarbEingaben) MsSystem.getDatabase().queryCreateObject(rs.getObjectId("farbEingaben")));
	    item.setFalzBogenGruppen((FalzBogenGruppen) MsSystem.getDatabase().queryCreateObject(rs.getObjectId("falzBogenGruppen")));
	    item.setMaschinenBogenGruppen((MaschinenBogenGruppen) MsSystem.getDatabase().queryCreateObject(rs.getObjectId("maschinenBogenGruppen")));
	    item.setNutzenBogenGruppen((NutzenBogenGruppen) MsSystem.getDatabase().queryCreateObject(rs.getObjectId("nutzenBogenGruppen")));
	    item.setRohBogenGruppen((RohBogenGruppen) MsSystem.getDatabase().queryCreateObject(rs.getObjectId("rohBogenGruppen")));
	    item.setVorstufe((Vorstufe) MsSystem.getDatabase().queryCreateObject(rs.getObjectId("vorstufe")));
	    item.setFormerstellung((Formerstellung) MsSystem.getDatabase().queryCreateObject(rs.getObjectId("formerstellung")));
	    item.setDruckarbeiten((Druckarbeiten) MsSystem.getDatabase().queryCreateObject(rs.getObjectId("druckarbeiten")));
	    item.setWeiterverarbeitung((Weiterverarbeitung) MsSystem.getDatabase().queryCreateObject(rs.getObjectId("weiterverarbeitung")));
	    // The only plain value column besides id and name; it is read directly as a percentage.
	    item.setAuflageProzent(rs.getProzent("auflageProzent"));
	    // Fremdkosten is not taken from this row. A second query collects the FremdkostenItem rows
	    // whose parent is "UmschlagBroschur:<id>", for example 'UmschlagBroschur:42'.
	    str = new StringBuffer();
	    str.append("SELECT id FROM FremdkostenItem WHERE parent = '");
	    str.append(super.javaClassName);
	    str.append(":");
	    str.append(obj.getId().get());
	    str.append("'");
	    // createObjects runs the child query and builds the FremdkostenItem objects from the
	    // returned ids.
	    item.setFremdkosten(rs.createObjects(str.toString(), "FremdkostenItem"));
	    item.setArtikelKalkulationsKomponente((ArtikelKalkulationsKomponente) MsSystem.getDatabase().queryCreateObject(rs.getObjectId("artikelKalkulationsKomponente")));
            // The result set is closed on success and after an SQLException alike.
            } finally {
            rs.close();
            }

        } catch (SQLException e) {
            // Setters that ran before the failure keep their values, so the item may be partly
            // loaded; the exception is only printed and does not reach the caller.
            MsSystem.println("SQLError in loadObject: " + e);
        }
    }

    /**
     * Builds only the statement text; executing it is left to the caller.
     */
    public String createUpdateString(MsObject obj) {

        UmschlagBroschur item = (UmschlagBroschur) obj;
        StringBuffer str = new StringBuffer();

        str.append("UPDATE ");
        str.append(super.name);
        str.append(" SET ");

        // id is written in SET as well, with the same value that the WHERE clause matches.
        str.append(SqlInteger.toSqlString(item.getId(), "id"));
	str.append(", ");
	// Uses getSqlParent rather than the parent object that loadObject set, so SqlObjectId receives
	// the parent's stored id form.
	str.append(SqlObjectId.toSqlString(item.getSqlParent(), "parent"));
	str.append(", ");
	str.append(SqlString.toSqlString(item.getName(), "name"));
	str.append(", ");
	str.append(SqlObjectId.toSqlString(item.getDruckverfahren(), "druckverfahren"));
	str.append(", ");
	str.append(SqlObjectId.toSqlString(item.getProduktEingaben(), "produktEingaben"));
	str.append(", ");
	str.append(SqlObjectId.toSqlString(item.getFarbEingaben(), "farbEingaben"));
	str.append(", ");
	str.append(SqlObjectId.toSqlString(item.getFalzBogenGruppen(), "falzBogenGruppen"));
	str.append(", ");
	str.append(SqlObjectId.toSqlString(item.getMaschinenBogenGruppen(), "maschinenBogenGruppen"));
	str.append(", ");
	str.append(SqlObjectId.toSqlString(item.getNutzenBogenGruppen(), "nutzenBogenGruppen"));
	str.append(", ");
	str.append(SqlObjectId.toSqlString(item.getRohBogenGruppen(), "rohBogenGruppen"));
	str.append(", ");
	str.append(SqlObjectId.toSqlString(item.getVorstufe(), "vorstufe"));
	str.append(", ");
	str.append(SqlObjectId.toSqlString(item.getFormerstellung(), "formerstellung"));
	str.append(", ");
	str.append(SqlObjectId.toSqlString(item.getDruckarbeiten(), "druckarbeiten"));
	str.append(", ");
	str.append(SqlObjectId.toSqlString(item.getWeiterverarbeitung(), "weiterverarbeitung"));
	str.append(", ");
	// Columns are joined by ", " with no trailing separator; artikelKalkulationsKomponente comes
	// last before WHERE.
	str.append(SqlProzent.toSqlString(item.getAuflageProzent(), "auflageProzent"));
	str.append(", ");
	str.append(SqlObjectId.toSqlString(item.getArtikelKalkulationsKomponente(), "artikelKalkulationsKomponente"));

        // Quoted the same way as the SELECT in loadObject, so for id 42 the statement ends with
        // WHERE id = '42'.
        str.append(" WHERE id = '");
        str.append(obj.getId().get());
        str.append("'");

        return str.toString();
    }

    /**
     * Fixed flag for this table: it answers false here.
     */
    public boolean queryStammdaten() {
        return false;
    }

    /**
     * Answers true, and initFields declares a key on the parent column.
     */
    public boolean queryParentIndex() {
        return true;
    }

}
