/*
 * Maps KuvertiermaterialMasseneingabe objects to rows of the table of the same name. initFields
 * declares the column layout and keys. loadObject reads one row, chosen by id, into an existing
 * object. createUpdateString renders the object back into an UPDATE statement covering the whole
 * row. Most reference columns are stored as object ids and turned back into typed objects through
 * the database's queryCreateObject on load, while quantities, amounts, strings, format, fixed
 * decimal and integer columns are copied directly. The table name set in the parent constructor is
 * used by both SQL builders, and createObject yields a bare object holding only an id, which is
 * the form loadObject looks rows up by.
 */
package beltavia.kalkulation.database;

import java.sql.SQLException;

import beltavia.kalkulation.komponente.AbstractMaterialObject;
import beltavia.kalkulation.komponente.Bestelltyp;
import beltavia.kalkulation.komponente.KuvertiermaterialMasseneingabe;
import beltavia.kalkulation.komponente.Lieferfrist;
import beltavia.kalkulation.komponente.MengenEinheit;
import beltavia.kalkulation.komponente.PreisEinheit;
import beltavia.kalkulation.komponente.Wue4hrung;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlAmount;
import beltavia.system.database.SqlExternObjectId;
import beltavia.system.database.SqlFixedDecimal;
import beltavia.system.database.SqlFormat;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlMenge;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlString;
import beltavia.system.database.SqlTable;

public class SqlKuvertiermaterialMasseneingabe extends
                                              SqlTable {
    /**
     * Leaves name and javaClassName as the base class has them; only the parent-taking constructor
     * below assigns the table name that loadObject and createUpdateString put into their SQL.
     */
    public SqlKuvertiermaterialMasseneingabe() {
    }

    public SqlKuvertiermaterialMasseneingabe(MsObject parent) {
        super(parent);
        // Both SQL builders concatenate this value straight into their statements, so it must
        // equal the real table name.
        super.name = "KuvertiermaterialMasseneingabe";
        super.javaClassName = "KuvertiermaterialMasseneingabe";
    }

    /**
     * Declares 27 columns in the same order that loadObject reads them and createUpdateString
     * writes them. A new column has to be added in all three places, or loads and updates will
     * skip it.
     */
    public void initFields() {
        // id is the only column later named in the WHERE clauses, so every lookup and update
        // depends on it.
        add(new SqlInteger(this,
                           "id",
                           false,
                           false,
                           "",
                           ""));
        add(new SqlObjectId(this,
                            "parent",
                            false,
                            false,
                            "",
                            ""));
        add(new SqlObjectId(this,
                            "materialItem",
                            false,
                            false,
                            "",
                            ""));
        // Declared as an object id like the other references, but loadObject stores it on the
        // object without resolving it, and createUpdateString writes it with SqlExternObjectId
        // formatting.
        add(new SqlObjectId(this,
                            "lieferant",
                            false,
                            false,
                            "",
                            ""));
        add(new SqlString(this,
                          "lieferBezeichnung",
                          false,
                          false,
                          "",
                          ""));
        add(new SqlObjectId(this,
                            "bestellTyp",
                            false,
                            false,
                            "",
                            ""));
        add(new SqlMenge(this,
                         "minBestand",
                         false,
                         false,
                         "",
                         ""));
        add(new SqlMenge(this,
                         "maxBestand",
                         false,
                         false,
                         "",
                         ""));
        add(new SqlObjectId(this,
                            "preiseinheit",
                            false,
                            false,
                            "",
                            ""));
        add(new SqlObjectId(this,
                            "mengeneinheit",
                            false,
                            false,
                            "",
                            ""));
        add(new SqlObjectId(this,
                            "währung",
                            false,
                            false,
                            "",
                            ""));
        add(new SqlMenge(this,
                         "mindestabnahme",
                         false,
                         false,
                         "",
                         ""));
        add(new SqlObjectId(this,
                            "lieferfrist",
                            false,
                            false,
                            "",
                            ""));
        add(new SqlString(this,
                          "artikelnummer",
                          false,
                          false,
                          "",
                          ""));
        // The five menge/preis pairs are kept as separate fixed columns rather than a list, so
        // each pair is handled by its own line in every method.
        add(new SqlMenge(this,
                         "menge1",
                         false,
                         false,
                         "",
                         ""));
        add(new SqlAmount(this,
                          "preis1",
                          false,
                          false,
                          "",
                          ""));
        add(new SqlMenge(this,
                         "menge2",
                         false,
                         false,
                         "",
                         ""));
        add(new SqlAmount(this,
                          "preis2",
                          false,
                          false,
                          "",
                          ""));
        add(new SqlMenge(this,
                         "menge3",
                         false,
                         false,
                         "",
                         ""));
        add(new SqlAmount(this,
                          "preis3",
                          false,
                          false,
                          "",
                          ""));
        add(new SqlMenge(this,
                         "menge4",
                         false,
                         false,
                         "",
                         ""));
        add(new SqlAmount(this,
                          "preis4",
                          false,
                          false,
                          "",
                          ""));
        add(new SqlMenge(this,
                         "menge5",
                         false,
                         false,
                         "",
                         ""));
        add(new SqlAmount(this,
                          "preis5",
                          false,
                          false,
                          "",
                          ""));
        add(new SqlFormat(this,
                          "format",
                          false,
                          false,
                          "",
                          ""));
        add(new SqlFixedDecimal(this,
                                "füllhöhe",
                                false,
                                false,
                                "",
                                ""));
        add(new SqlInteger(this,
                           "grammGewicht",
                           false,
                           false,
                           "",
                           ""));
        // id gets the key named "Primary"; every other column follows with a key of empty name,
        // one per column, in declaration order.
        addKey("Primary",
               "id");
        addKey("",
               "parent");
        addKey("",
               "materialItem");
        addKey("",
               "lieferant");
        addKey("",
               "lieferBezeichnung");
        addKey("",
               "bestellTyp");
        addKey("",
               "minBestand");
        addKey("",
               "maxBestand");
        addKey("",
               "preiseinheit");
        addKey("",
               "mengeneinheit");
        addKey("",
               "währung");
        addKey("",
               "mindestabnahme");
        addKey("",
               "lieferfrist");
        addKey("",
               "artikelnummer");
        addKey("",
               "menge1");
        addKey("",
               "preis1");
        addKey("",
               "menge2");
        addKey("",
               "preis2");
        addKey("",
               "menge3");
        addKey("",
               "preis3");
        addKey("",
               "menge4");
        addKey("",
               "preis4");
        addKey("",
               "menge5");
        addKey("",
               "preis5");
        addKey("",
               "format");
        addKey("",
               "füllhöhe");
        addKey("",
               "grammGewicht");
    }

    /**
     * Fills an existing object from the row whose id equals object's id. The id is put into the SQL
     * as a quoted string.
     */
    public void loadObject(MsObject object) {
        // A cast failure here means the caller passed an object of another type, and it surfaces
        // as a ClassCastException, not an SQLException.
        KuvertiermaterialMasseneingabe obj = (KuvertiermaterialMasseneingabe) object;
        try {
            // Only the object's id is taken before the query; all other state on obj is
            // overwritten from the row.
            MsResultSet set = new MsResultSet(super.connection,
                                              "SELECT * FROM " + super.name + " WHERE id = '" + object.getId().get() + "'");
            try {
            // id is reassigned from the row, so after a successful load it matches the stored
            // value.
            obj.setId(set.getInteger("id"));
            // Each reference column goes through queryCreateObject, which may itself hit the
            // database, so loading one row can trigger further loads.
            obj.setParent(getDatabase().queryCreateObject(set.getObjectId("parent")));
            // The typed casts on this and the following reference lines throw if queryCreateObject
            // returns an object of another class for the stored id.
            obj.setMaterialItem((AbstractMaterialObject) getDatabase().queryCreateObject(set.getObjectId("materialItem")));
            // Unlike the other references, the raw object id is handed to the setter and no object
            // is created for it.
            obj.setLieferant(set.getObjectId("lieferant"));
            obj.setLieferBezeichnung(set.getString("lieferBezeichnung"));
            obj.setBestellTyp((Bestelltyp) getDatabase().queryCreateObject(set.getObjectId("bestellTyp")));
            obj.setMinBestand(set.getMenge("minBestand"));
            obj.setMaxBestand(set.getMenge("maxBestand"));
            obj.setPreiseinheit((PreisEinheit) getDatabase().queryCreateObject(set.getObjectId("preiseinheit")));
            obj.setMengeneinheit((MengenEinheit) getDatabase().queryCreateObject(set.getObjectId("mengeneinheit")));
            // The column name keeps the umlaut as declared in initFields, while the target type is
            // spelled Wue4hrung; both must stay as written for the lookup and cast to work.
            obj.setWährung((Wue4hrung) getDatabase().queryCreateObject(set.getObjectId("währung")));
            obj.setMindestabnahme(set.getMenge("mindestabnahme"));
            obj.setLieferfrist((Lieferfrist) getDatabase().queryCreateObject(set.getObjectId("lieferfrist")));
            obj.setArtikelnummer(set.getString("artikelnummer"));
            obj.setMenge1(set.getMenge("menge1"));
            obj.setPreis1(set.getAmount("preis1"));
            obj.setMenge2(set.getMenge("menge2"));
            obj.setPreis2(set.getAmount("preis2"));
            obj.setMenge3(set.getMenge("menge3"));
            obj.setPreis3(set.getAmount("preis3"));
            obj.setMenge4(set.getMenge("menge4"));
            obj.setPreis4(set.getAmount("preis4"));
            obj.setMenge5(set.getMenge("menge5"));
            obj.setPreis5(set.getAmount("preis5"));
            // format and füllhöhe use their own result-set getters, matching the SqlFormat and
            // SqlFixedDecimal columns declared for them.
            obj.setFormat(set.getFormat("format"));
            obj.setFüllhöhe(set.getFixedDecimal("füllhöhe"));
            obj.setGrammGewicht(set.getInteger("grammGewicht"));
            } finally {
            // Closing in finally releases the result set even when a setter or cast throws partway
            // through the row.
            set.close();
            }
        } catch (SQLException exc) {
            // The error is only printed and not rethrown, so the caller gets no signal. The object
            // may be left partly filled, with fields up to the failing column from the row and the
            // rest unchanged.
            MsSystem.println("SQLError in loadObject: " + exc);
        }
    }

    /**
     * Builds a single UPDATE that rewrites every column, id included, for the row with object's id.
     * Every column is always written, so the whole row takes the object's current state.
     */
    public String createUpdateString(MsObject object) {
        // As in loadObject, a wrong object type fails at this cast before any SQL is built.
        KuvertiermaterialMasseneingabe obj = (KuvertiermaterialMasseneingabe) object;
        String stmt = "UPDATE " + super.name + " SET ";
        StringBuffer buffer = new StringBuffer(stmt);
        // Each column fragment comes from the static toSqlString of the matching column class, so
        // a value is quoted and formatted the same way its column type declares.
        buffer.append(SqlInteger.toSqlString(obj.getId(),
                                             "id") + ", ");
        // The parent is written from getSqlParent rather than a plain parent getter, while
        // loadObject restores it as a full object through queryCreateObject.
        buffer.append(SqlObjectId.toSqlString(obj.getSqlParent(),
                                              "parent") + ", ");
        buffer.append(SqlObjectId.toSqlString(obj.getMaterialItem(),
                                              "materialItem") + ", ");
        // lieferant is the one reference written with SqlExternObjectId formatting, in line with
        // it being stored as a bare id on load.
        buffer.append(SqlExternObjectId.toSqlString(obj.getLieferant(),
                                                    "lieferant") + ", ");
        buffer.append(SqlString.toSqlString(obj.getLieferBezeichnung(),
                                            "lieferBezeichnung") + ", ");
        buffer.append(SqlObjectId.toSqlString(obj.getBestellTyp(),
                                              "bestellTyp") + ", ");
        buffer.append(SqlMenge.toSqlString(obj.getMinBestand(),
                                           "minBestand") + ", ");
        buffer.append(SqlMenge.toSqlString(obj.getMaxBestand(),
                                           "maxBestand") + ", ");
        buffer.append(SqlObjectId.toSqlString(obj.getPreiseinheit(),
                                              "preiseinheit") + ", ");
        buffer.append(SqlObjectId.toSqlString(obj.getMengeneinheit(),
                                              "mengeneinheit") + ", ");
        buffer.append(SqlObjectId.toSqlString(obj.getWährung(),
                                              "währung") + ", ");
        buffer.append(SqlMenge.toSqlString(obj.getMindestabnahme(),
                                           "mindestabnahme") + ", ");
        buffer.append(SqlObjectId.toSqlString(obj.getLieferfrist(),
                                              "lieferfrist") + ", ");
        buffer.append(SqlString.toSqlString(obj.getArtikelnummer(),
                                            "artikelnummer") + ", ");
        buffer.append(SqlMenge.toSqlString(obj.getMenge1(),
                                           "menge1") + ", ");
        buffer.append(SqlAmount.toSqlString(obj.getPreis1(),
                                            "preis1") + ", ");
        buffer.append(SqlMenge.toSqlString(obj.getMenge2(),
                                           "menge2") + ", ");
        buffer.append(SqlAmount.toSqlString(obj.getPreis2(),
                                            "preis2") + ", ");
        buffer.append(SqlMenge.toSqlString(obj.getMenge3(),
                                           "menge3") + ", ");
        buffer.append(SqlAmount.toSqlString(obj.getPreis3(),
                                            "preis3") + ", ");
        buffer.append(SqlMenge.toSqlString(obj.getMenge4(),
                                           "menge4") + ", ");
        buffer.append(SqlAmount.toSqlString(obj.getPreis4(),
                                            "preis4") + ", ");
        buffer.append(SqlMenge.toSqlString(obj.getMenge5(),
                                           "menge5") + ", ");
        // Every fragment up to here ends with ", " as a separator. Only the final column goes
        // without one, so a column appended after grammGewicht needs a comma added to the line
        // before it.
        buffer.append(SqlAmount.toSqlString(obj.getPreis5(),
                                            "preis5") + ", ");
        buffer.append(SqlFormat.toSqlString(obj.getFormat(),
                                            "format") + ", ");
        buffer.append(SqlFixedDecimal.toSqlString(obj.getFüllhöhe(),
                                                  "füllhöhe") + ", ");
        // No trailing separator here, so the SET list ends cleanly before the WHERE clause.
        buffer.append(SqlInteger.toSqlString(obj.getGrammGewicht(),
                                             "grammGewicht"));
        // For an object with id 7 the statement ends with " WHERE id = '7'". The id is quoted and
        // concatenated in the same way as in loadObject. Because id is also in the SET list, the
        // row keeps the id it is matched by.
        buffer.append(" WHERE id = '" + object.getId().get() + "'");
        return buffer.toString();
    }

    /**
     * Gives a new object that carries only the id i and no other field values. loadObject can fill
     * it, since it selects the row by that id alone.
     */
    public MsObject createObject(int i) {
        return new KuvertiermaterialMasseneingabe(new Integer(i));
    }

    /**
     * Always returns false for this table; nothing else in this class reads the value.
     */
    public boolean queryStammdaten() {
        return false;
    }
}
