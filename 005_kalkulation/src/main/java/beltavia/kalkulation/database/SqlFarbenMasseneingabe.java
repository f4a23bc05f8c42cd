/*
 * Maps FarbenMasseneingabe objects onto the FarbenMasseneingabe table of the SqlTable framework.
 * initFields declares the column types and keys. loadObject reads one row by id and fills an
 * existing object, turning most stored object ids back into live objects through the database.
 * createUpdateString writes every column back as a single UPDATE statement, and createObject only
 * builds an instance that carries an id. The column lists in initFields, loadObject and
 * createUpdateString must be kept in step whenever a column is added or renamed.
 */
package beltavia.kalkulation.database;

import java.sql.SQLException;

import beltavia.kalkulation.komponente.AbstractMaterialObject;
import beltavia.kalkulation.komponente.Bestelltyp;
import beltavia.kalkulation.komponente.FarbFue4cher;
import beltavia.kalkulation.komponente.FarbenMasseneingabe;
import beltavia.kalkulation.komponente.FarbwechselFaktor;
import beltavia.kalkulation.komponente.Lieferfrist;
import beltavia.kalkulation.komponente.MengenEinheit;
import beltavia.kalkulation.komponente.PreisEinheit;
import beltavia.kalkulation.komponente.WaschFaktor;
import beltavia.kalkulation.komponente.Wue4hrung;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlAmount;
import beltavia.system.database.SqlExternObjectId;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlMenge;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlString;
import beltavia.system.database.SqlTable;

public class SqlFarbenMasseneingabe extends SqlTable {

    /**
     * The no-arg constructor leaves name and javaClassName as the superclass sets them; only the
     * parent constructor below assigns the table name that the SELECT and UPDATE strings embed.
     */
    public SqlFarbenMasseneingabe() {
        super();
    }

    public SqlFarbenMasseneingabe(MsObject parent) {
        super(parent);

        // name is concatenated directly into the SQL in loadObject and createUpdateString, so it
        // must match the table name in the database exactly.
        this.name = "FarbenMasseneingabe";
        this.javaClassName = "FarbenMasseneingabe";
    }

    public void initFields() {
        // Each add registers a column with a typed Sql wrapper, and the wrapper type decides how
        // the value is stored. SqlObjectId columns hold references that loadObject resolves into
        // objects, SqlMenge holds quantities and SqlAmount holds money amounts.
        add(new SqlInteger(this, "id", false, false, "", ""));
        add(new SqlObjectId(this, "parent", false, false, "", ""));
        add(new SqlObjectId(this, "materialItem", false, false, "", ""));
        add(new SqlObjectId(this, "lieferant", false, false, "", ""));
        add(new SqlString(this, "lieferBezeichnung", false, false, "", ""));
        add(new SqlObjectId(this, "bestellTyp", false, false, "", ""));
        add(new SqlMenge(this, "minBestand", false, false, "", ""));
        add(new SqlMenge(this, "maxBestand", false, false, "", ""));
        add(new SqlObjectId(this, "preiseinheit", false, false, "", ""));
        add(new SqlObjectId(this, "mengeneinheit", false, false, "", ""));
        add(new SqlObjectId(this, "währung", false, false, "", ""));
        add(new SqlMenge(this, "mindestabnahme", false, false, "", ""));
        add(new SqlObjectId(this, "lieferfrist", false, false, "", ""));
        add(new SqlString(this, "artikelnummer", false, false, "", ""));
        // The five menge/preis pairs are flat columns, not rows of a child table, so a sixth pair
        // would need a column here, a read in loadObject and a write in createUpdateString.
        add(new SqlMenge(this, "menge1", false, false, "", ""));
        add(new SqlAmount(this, "preis1", false, false, "", ""));
        add(new SqlMenge(this, "menge2", false, false, "", ""));
        add(new SqlAmount(this, "preis2", false, false, "", ""));
        add(new SqlMenge(this, "menge3", false, false, "", ""));
        add(new SqlAmount(this, "preis3", false, false, "", ""));
        add(new SqlMenge(this, "menge4", false, false, "", ""));
        add(new SqlAmount(this, "preis4", false, false, "", ""));
        add(new SqlMenge(this, "menge5", false, false, "", ""));
        add(new SqlAmount(this, "preis5", false, false, "", ""));
        add(new SqlObjectId(this, "farbFächer", false, false, "", ""));
        add(new SqlString(this, "farbnummer", false, false, "", ""));
        add(new SqlInteger(this, "verbrauch", false, false, "", ""));
        add(new SqlObjectId(this, "waschAufwand", false, false, "", ""));
        add(new SqlObjectId(this, "farbwechselAufwand", false, false, "", ""));

        // id is the primary key; every other column gets an unnamed key of its own.
        addKey("Primary", "id");
        addKey("", "parent");
        addKey("", "materialItem");
        addKey("", "lieferant");
        addKey("", "lieferBezeichnung");
        addKey("", "bestellTyp");
        addKey("", "minBestand");
        addKey("", "maxBestand");
        addKey("", "preiseinheit");
        addKey("", "mengeneinheit");
        addKey("", "währung");
        addKey("", "mindestabnahme");
        addKey("", "lieferfrist");
        addKey("", "artikelnummer");
        addKey("", "menge1");
        addKey("", "preis1");
        addKey("", "menge2");
        addKey("", "preis2");
        addKey("", "menge3");
        addKey("", "preis3");
        addKey("", "menge4");
        addKey("", "preis4");
        addKey("", "menge5");
        addKey("", "preis5");
        addKey("", "farbFächer");
        addKey("", "farbnummer");
        addKey("", "status");
        addKey("", "verbrauch");
        addKey("", "waschAufwand");
        addKey("", "farbwechselAufwand");
    }

    /**
     * Returning false answers the framework's queryStammdaten check negatively for this table.
     */
    public boolean queryStammdaten() {
        return false;
    }

    /**
     * Fills the given object in place; the cast requires obj to be a FarbenMasseneingabe and
     * throws ClassCastException otherwise.
     */
    public void loadObject(MsObject obj) {
        FarbenMasseneingabe bo
                = (FarbenMasseneingabe) obj;

        try {
            // The id goes into the WHERE clause as a quoted literal built from obj.getId().get().
            // For example, id 42 gives "SELECT * FROM FarbenMasseneingabe WHERE id = '42'".
            MsResultSet rs =
                    new MsResultSet(connection, "SELECT * FROM " + name
                    + " WHERE id = '" + obj.getId().get() + "'");
            try {
            // queryCreateObject turns a stored id into the referenced object. Each resolved
            // reference is cast to the component type its setter expects, so a row pointing at an
            // object of another type fails with ClassCastException.
            bo.setParent(getDatabase().queryCreateObject(
                    rs.getObjectId("parent")));
            bo.setMaterialItem(
                    (AbstractMaterialObject) getDatabase().queryCreateObject(
                    rs.getObjectId("materialItem")));
            // lieferant stays a raw object id and is not resolved into an object;
            // createUpdateString writes it back through SqlExternObjectId.
            bo.setLieferant(
                    rs.getObjectId("lieferant"));
            bo.setLieferBezeichnung(
                    rs.getString("lieferBezeichnung"));
            bo.setBestellTyp(
                    (Bestelltyp) getDatabase().queryCreateObject(
                    rs.getObjectId("bestellTyp")));
            bo.setMinBestand(
                    rs.getMenge("minBestand"));
            bo.setMaxBestand(
                    rs.getMenge("maxBestand"));
            bo.setPreiseinheit(
                    (PreisEinheit) getDatabase().queryCreateObject(
                    rs.getObjectId("preiseinheit")));
            bo.setMengeneinheit(
                    (MengenEinheit) getDatabase().queryCreateObject(
                    rs.getObjectId("mengeneinheit")));
            bo.setWährung(
                    (Wue4hrung) getDatabase().queryCreateObject(
                    rs.getObjectId("währung")));
            bo.setMindestabnahme(
                    rs.getMenge("mindestabnahme"));
            bo.setLieferfrist(
                    (Lieferfrist) getDatabase().queryCreateObject(
                    rs.getObjectId("lieferfrist")));
            bo.setArtikelnummer(
                    rs.getString("artikelnummer"));
            bo.setMenge1(
                    rs.getMenge("menge1"));
            bo.setPreis1(
                    rs.getAmount("preis1"));
            bo.setMenge2(
                    rs.getMenge("menge2"));
            bo.setPreis2(
                    rs.getAmount("preis2"));
            bo.setMenge3(
                    rs.getMenge("menge3"));
            bo.setPreis3(
                    rs.getAmount("preis3"));
            bo.setMenge4(
                    rs.getMenge("menge4"));
            bo.setPreis4(
                    rs.getAmount("preis4"));
            bo.setMenge5(
                    rs.getMenge("menge5"));
            bo.setPreis5(
                    rs.getAmount("preis5"));
            bo.setFarbFächer(
                    (FarbFue4cher) getDatabase().queryCreateObject(
                    rs.getObjectId("farbFächer")));
            bo.setFarbnummer(
                    rs.getString("farbnummer"));
            bo.setVerbrauch(
                    rs.getInteger("verbrauch"));
            bo.setWaschAufwand(
                    (WaschFaktor) getDatabase().queryCreateObject(
                    rs.getObjectId("waschAufwand")));
            bo.setFarbwechselAufwand(
                    (FarbwechselFaktor) getDatabase().queryCreateObject(
                    rs.getObjectId("farbwechselAufwand")));

            } finally {
                // The finally closes the result set whether the reads succeed or throw.
                rs.close();
            }

        } catch (SQLException e) {
            // An SQLException is only logged. The method returns normally, and the object keeps
            // whatever values the setters that ran before the failure gave it.
            MsSystem.println("SQLError in loadObject: " + e);
        }
    }

    /**
     * Builds the UPDATE text only; running it is left to the caller.
     */
    public String createUpdateString(MsObject obj) {
        FarbenMasseneingabe bo
                = (FarbenMasseneingabe) obj;

        String sql = "UPDATE " + name + " SET ";
        // The id is also written into the SET list, with the same value the WHERE clause uses, so
        // the row key stays unchanged.
        sql += SqlInteger.toSqlString(bo.getId(), "id") + ", ";
        // parent is taken from getSqlParent rather than from the parent object that loadObject
        // set.
        sql += SqlObjectId.toSqlString(bo.getSqlParent(), "parent") + ", ";
        sql += SqlObjectId.toSqlString(bo.getMaterialItem(), "materialItem") + ", ";
        sql += SqlExternObjectId.toSqlString(bo.getLieferant(), "lieferant") + ", ";
        sql += SqlString.toSqlString(bo.getLieferBezeichnung(), "lieferBezeichnung") + ", ";
        sql += SqlObjectId.toSqlString(bo.getBestellTyp(), "bestellTyp") + ", ";
        sql += SqlMenge.toSqlString(bo.getMinBestand(), "minBestand") + ", ";
        sql += SqlMenge.toSqlString(bo.getMaxBestand(), "maxBestand") + ", ";
        sql += SqlObjectId.toSqlString(bo.getPreiseinheit(), "preiseinheit") + ", ";
        sql += SqlObjectId.toSqlString(bo.getMengeneinheit(), "mengeneinheit") + ", ";
        sql += SqlObjectId.toSqlString(bo.getWährung(), "währung") + ", ";
        sql += SqlMenge.toSqlString(bo.getMindestabnahme(), "mindestabnahme") + ", ";
        sql += SqlObjectId.toSqlString(bo.getLieferfrist(), "lieferfrist") + ", ";
        sql += SqlString.toSqlString(bo.getArtikelnummer(), "artikelnummer") + ", ";
        sql += SqlMenge.toSqlString(bo.getMenge1(), "menge1") + ", ";
        sql += SqlAmount.toSqlString(bo.getPreis1(), "preis1") + ", ";
        sql += SqlMenge.toSqlString(bo.getMenge2(), "menge2") + ", ";
        sql += SqlAmount.toSqlString(bo.getPreis2(), "preis2") + ", ";
        sql += SqlMenge.toSqlString(bo.getMenge3(), "menge3") + ", ";
        sql += SqlAmount.toSqlString(bo.getPreis3(), "preis3") + ", ";
        sql += SqlMenge.toSqlString(bo.getMenge4(), "menge4") + ", ";
        sql += SqlAmount.toSqlString(bo.getPreis4(), "preis4") + ", ";
        sql += SqlMenge.toSqlString(bo.getMenge5(), "menge5") + ", ";
        sql += SqlAmount.toSqlString(bo.getPreis5(), "preis5") + ", ";
        sql += SqlObjectId.toSqlString(bo.getFarbFächer(), "farbFächer") + ", ";
        sql += SqlString.toSqlString(bo.getFarbnummer(), "farbnummer") + ", ";
        sql += SqlInteger.toSqlString(bo.getVerbrauch(), "verbrauch") + ", ";
        sql += SqlObjectId.toSqlString(bo.getWaschAufwand(), "waschAufwand") + ", ";
        // The last column has no trailing ", " so the SET list ends cleanly before the WHERE
        // clause; a column appended after it must add that separator here.
        sql += SqlObjectId.toSqlString(bo.getFarbwechselAufwand(), "farbwechselAufwand");
        sql += " WHERE id = '" + obj.getId().get() + "'";

        return sql;
    }

    public MsObject createObject(int id) {
        // The int is boxed into an Integer for the constructor; this method itself runs no query.
        return new FarbenMasseneingabe(
                new Integer(id));
    }
}
