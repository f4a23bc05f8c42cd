/*
 * Maps SätzeUndBlocksKomponente objects to the table of the same name and back. initFields
 * declares an id, a parent reference, a name, one percentage and a run of object-id columns that
 * point at the component's calculation parts. loadObject reads one row by id and turns each
 * object-id column into a live object through the database's queryCreateObject; fremdkosten is
 * filled instead from the FremdkostenItem table by parent key. createUpdateString writes the
 * scalar and reference columns back in one UPDATE. Both methods build their SQL from name and
 * javaClassName, which only the one-argument constructor sets.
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
import beltavia.kalkulation.komponente.Sue4tzeUndBlocksKomponente;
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

/**
 * Methoden zum Datenbankzugriff für die Klasse SätzeUndBlocksKomponente.
 * 
 * @see Sue4tzeUndBlocksKomponente
 */
public class SqlSue4tzeUndBlocksKomponente extends SqlTable {

    /**
     * Sets neither name nor javaClassName; an instance made here builds its queries from whatever
     * the superclass holds in those fields.
     */
    public SqlSue4tzeUndBlocksKomponente() {
    }

    /**
     * Table name and Java class name are the same string, and javaClassName later forms the prefix
     * of the parent key that FremdkostenItem rows are matched against.
     */
    public SqlSue4tzeUndBlocksKomponente(MsObject parent) {
        super(parent);
        super.name = "SätzeUndBlocksKomponente";
        super.javaClassName = "SätzeUndBlocksKomponente";
    }

    public void initFields() {
        add(new SqlInteger(this, "id", false, false, "", ""));
        add(new SqlObjectId(this, "parent", false, false, "", ""));
        add(new SqlString(this, "name", false, false, "", ""));
        add(new SqlObjectId(this, "druckverfahren", false, false, "", ""));
        add(new SqlObjectId(this, "produktEingaben", false, false, "", ""));
        add(new SqlObjectId(this, "farbEingaben", false, false, "", ""));
        add(new SqlObjectId(this, "falzBogenGruppen", false, false, "", ""));
        add(
                new SqlObjectId(
                        this,
                        "maschinenBogenGruppen",
                        false,
                        false,
                        "",
                        ""));
        add(new SqlObjectId(this, "nutzenBogenGruppen", false, false, "", ""));
        add(new SqlObjectId(this, "rohBogenGruppen", false, false, "", ""));
        add(new SqlObjectId(this, "vorstufe", false, false, "", ""));
        add(new SqlObjectId(this, "formerstellung", false, false, "", ""));
        add(new SqlObjectId(this, "druckarbeiten", false, false, "", ""));
        add(new SqlObjectId(this, "weiterverarbeitung", false, false, "", ""));
        // auflageProzent is the only percentage column. loadObject reads it with getProzent and
        // createUpdateString writes it with SqlProzent.toSqlString, so a type change here has to
        // be made in all three places.
        add(new SqlProzent(this, "auflageProzent", false, false, "", ""));
        add(new SqlObjectId(this, "fremdkosten", false, false, "", ""));
        add(
                new SqlObjectId(
                        this,
                        "artikelKalkulationsKomponente",
                        false,
                        false,
                        "",
                        ""));
        // id is the primary key, and every other declared column is registered under an unnamed
        // key, in the same order as the add calls above.
        addKey("Primary", "id");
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

    /**
     * Loads the single row whose id equals the object's id and copies it into the object field by
     * field. Each reference column yields an object id that queryCreateObject resolves. The result
     * is cast to the setter's type, so a column pointing at an object of another class raises
     * ClassCastException, which the SQLException handler below does not catch.
     */
    public void loadObject(MsObject object) {
        Sue4tzeUndBlocksKomponente coll = (Sue4tzeUndBlocksKomponente) object;
        try {
            MsResultSet result =
                    new MsResultSet(
                            "SELECT * FROM "
                                    + name
                                    + " WHERE id = '"
                                    + object.getId().get()
                                    + "'");
            try {
            coll.setId(result.getInteger("id"));
            // setParent accepts the untyped result of queryCreateObject, so no cast is needed
            // here, unlike the typed references that follow.
            coll.setParent(
                    MsSystem.getDatabase().queryCreateObject(
                            result.getObjectId("parent")));
            coll.setName(result.getString("name"));
            coll.setDruckverfahren(
                    (Druckverfahren) MsSystem
                            .getDatabase()
                            .queryCreateObject(
                                    result.getObjectId("druckverfahren")));
            coll.setProduktEingaben(
                    (ProduktEingaben) MsSystem
                            .getDatabase()
                            .queryCreateObject(
                                    result.getObjectId("produktEingaben")));
            coll.setFarbEingaben(
                    (FarbEingaben) MsSystem
                            .getDatabase()
                            .queryCreateObject(
                                    result.getObjectId("farbEingaben")));
            coll.setFalzBogenGruppen(
                    (FalzBogenGruppen) MsSystem
                            .getDatabase()
                            .queryCreateObject(
                                    result.getObjectId("falzBogenGruppen")));
            coll.setMaschinenBogenGruppen(
                    (MaschinenBogenGruppen) MsSystem
                            .getDatabase()
                            .queryCreateObject(
                                    result.getObjectId("maschinenBogenGruppen")));
            coll.setNutzenBogenGruppen(
                    (NutzenBogenGruppen) MsSystem
                            .getDatabase()
                            .queryCreateObject(
                                    result.getObjectId("nutzenBogenGruppen")));
            coll.setRohBogenGruppen(
                    (RohBogenGruppen) MsSystem
                            .getDatabase()
                            .queryCreateObject(
                                    result.getObjectId("rohBogenGruppen")));
            coll.setVorstufe(
                    (Vorstufe) MsSystem.getDatabase().queryCreateObject(
                            result.getObjectId("vorstufe")));
            coll.setFormerstellung(
                    (Formerstellung) MsSystem
                            .getDatabase()
                            .queryCreateObject(
                                    result.getObjectId("formerstellung")));
            coll.setDruckarbeiten(
                    (Druckarbeiten) MsSystem
                            .getDatabase()
                            .queryCreateObject(
                                    result.getObjectId("druckarbeiten")));
            coll.setWeiterverarbeitung(
                    (Weiterverarbeitung) MsSystem
                            .getDatabase()
                            .queryCreateObject(
                                    result.getObjectId("weiterverarbeitung")));
            coll.setAuflageProzent(result.getProzent("auflageProzent"));
            // fremdkosten is not read from this row's column. It is built from every
            // FremdkostenItem row whose parent equals this class name, a colon and the id, for
            // example SätzeUndBlocksKomponente:17 for id 17.
            coll.setFremdkosten(
                    result.createObjects(
                            "SELECT id FROM FremdkostenItem WHERE parent = '"
                                    + javaClassName
                                    + ":"
                                    + object.getId().get()
                                    + "'",
                            "FremdkostenItem"));
            coll.setArtikelKalkulationsKomponente(
                    (ArtikelKalkulationsKomponente) MsSystem
                            .getDatabase()
                            .queryCreateObject(
                                    result.getObjectId("artikelKalkulationsKomponente")));
            } finally {
            // Closing in finally releases the result set both on the normal path and when a
            // setter, cast or nested query throws.
            result.close();
            }
        } catch (SQLException exp) {
            // The error is only printed and the caller gets no signal; fields set before the
            // failure keep their loaded values, while the rest stay as they were.
            MsSystem.println("SQLError in loadObject: " + exp);
        }
    }

    /**
     * Wraps the int id in an Integer for the constructor; the other fields are set when loadObject
     * runs.
     */
    public MsObject createObject(int id) {
        return new Sue4tzeUndBlocksKomponente(new Integer(id));
    }

    /**
     * Fixed answers that depend on no object: true for the parent index query here, false for
     * Stammdaten below.
     */
    public boolean queryParentIndex() {
        return true;
    }

    public boolean queryStammdaten() {
        return false;
    }

    /**
     * Builds the UPDATE as one SET list in column order, each part produced by the matching Sql
     * type's toSqlString together with the column name. parent is taken from getSqlParent rather
     * than from the object passed to setParent in loadObject. The FremdkostenItem rows loaded by
     * parent key are not written here.
     */
    public String createUpdateString(MsObject object) {
        Sue4tzeUndBlocksKomponente coll =
                (Sue4tzeUndBlocksKomponente) object;
        String sqlStr = "UPDATE " + name + " SET ";
        sqlStr += SqlInteger.toSqlString(coll.getId(), "id") + ", ";
        sqlStr += SqlObjectId.toSqlString(coll.getSqlParent(), "parent") + ", ";
        sqlStr += SqlString.toSqlString(coll.getName(), "name") + ", ";
        sqlStr +=
                SqlObjectId.toSqlString(coll.getDruckverfahren(), "druckverfahren")
                        + ", ";
        sqlStr +=
                SqlObjectId.toSqlString(
                        coll.getProduktEingaben(),
                        "produktEingaben")
                        + ", ";
        sqlStr +=
                SqlObjectId.toSqlString(coll.getFarbEingaben(), "farbEingaben")
                        + ", ";
        sqlStr +=
                SqlObjectId.toSqlString(
                        coll.getFalzBogenGruppen(),
                        "falzBogenGruppen")
                        + ", ";
        sqlStr +=
                SqlObjectId.toSqlString(
                        coll.getMaschinenBogenGruppen(),
                        "maschinenBogenGruppen")
                        + ", ";
        sqlStr +=
                SqlObjectId.toSqlString(
                        coll.getNutzenBogenGruppen(),
                        "nutzenBogenGruppen")
                        + ", ";
        sqlStr +=
                SqlObjectId.toSqlString(
                        coll.getRohBogenGruppen(),
                        "rohBogenGruppen")
                        + ", ";
        sqlStr +=
                SqlObjectId.toSqlString(coll.getVorstufe(), "vorstufe") + ", ";
        sqlStr +=
                SqlObjectId.toSqlString(
                        coll.getFormerstellung(),
                        "formerstellung")
                        + ", ";
        sqlStr +=
                SqlObjectId.toSqlString(coll.getDruckarbeiten(), "druckarbeiten")
                        + ", ";
        sqlStr +=
                SqlObjectId.toSqlString(
                        coll.getWeiterverarbeitung(),
                        "weiterverarbeitung")
                        + ", ";
        sqlStr +=
                SqlProzent.toSqlString(coll.getAuflageProzent(), "auflageProzent")
                        + ", ";
        // The last assignment takes no trailing comma because the WHERE clause follows directly;
        // any column added after it needs a comma appended here.
        sqlStr +=
                SqlObjectId.toSqlString(
                        coll.getArtikelKalkulationsKomponente(),
                        "artikelKalkulationsKomponente");
        // Restricts the update to the row with this object's id; for id 17 the statement ends in
        // WHERE id = '17'.
        sqlStr += " WHERE id = '" + object.getId().get() + "'";
        return sqlStr;
    }
}
