/*
 * Maps sales master data objects to and from one database table and reads their child records from
 * other tables. The one-argument constructor sets the table name and the class name, and every
 * query uses them. initFields declares the columns, object references and child collections.
 * loadObject reads one row by id, resolves the stored references into objects through the
 * database, then fills each collection by querying child rows whose parent column holds the class
 * name, a colon and this id. createUpdateString writes the same scalar columns back in initFields
 * order, and convert runs the 1.80 schema step when its version condition holds.
 */
package beltavia.verkauf.database;

import java.sql.SQLException;

import beltavia.system.MsObject;
import beltavia.system.MsString;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlAmount;
import beltavia.system.database.SqlCollection;
import beltavia.system.database.SqlExternObjectId;
import beltavia.system.database.SqlFixedDecimal;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlString;
import beltavia.system.database.SqlTable;
import beltavia.verkauf.komponente.Dispositionsparameter;
import beltavia.verkauf.komponente.VerkErluf6sBereich;
import beltavia.verkauf.komponente.VerkErluf6sGruppe;
import beltavia.verkauf.komponente.VerkStammdaten;
import beltavia.verkauf.komponente.VerkVersandKostenGruppe;
import beltavia.verkauf.komponente.Verkauf;
import beltavia.verkauf.komponente.generated.VerkaufGenerated;

public class SqlVerkStammdaten extends SqlTable
{
    /**
     * default Constructor like object Table
     */
    public SqlVerkStammdaten() {
        // Unlike the constructor below, this one assigns neither name nor javaClassName, so any
        // query built from them depends on what the superclass leaves there.
        super();
    }

    /**
     * Constructor using the origin object
     * wich created this table to have the parent
     * to decide where this table holds its informations
     */
    public SqlVerkStammdaten(MsObject anObject) {
        super(anObject);
        // name is the table used in loadObject's SELECT and in the UPDATE. javaClassName is the
        // prefix of the parent value that child rows store, e.g. "VerkStammdaten:7" for id 7.
        name = "VerkStammdaten";
        javaClassName = "VerkStammdaten";
    }

    /**
     *  initialise all the Field objects
     */
    public void initFields() {
        // The scalar columns are listed in the same order that createUpdateString writes them, so
        // a column added here needs a matching line in loadObject and in createUpdateString.
        add(new SqlInteger(this, "id", false, false,"",""));
        add(new SqlObjectId(this, "parent", false, false,"",""));
        add(new SqlAmount(this, "skontoToleranz", false, false,"",""));
        add(new SqlInteger(this, "zahlungsToleranz", false, false,"",""));
        add(new SqlInteger(this, "zahlungsFrist", false, false,"",""));
        add(new SqlFixedDecimal(this, "verzugsZinsen", false, false,"",""));
        add(new SqlInteger(this, "angebotGültigkeit", false, false,"",""));
        add(new SqlObjectId(this, "kontoVersandkosten", false, false,"",""));
        add(new SqlObjectId(this, "versandErlösBereich", false, false,"",""));
        add(new SqlObjectId(this, "versandErlösGruppe", false, false,"",""));
        add(new SqlObjectId(this, "rechnungBankKontoId", false, false,"",""));
        add(new SqlString(this, "rechnungKontoNummer", false, false,"",""));
        add(new SqlObjectId(this, "rechnungBankId", false, false,"",""));
        add(new SqlObjectId(this, "dispositionsparameter", false, false,"",""));
        // Each collection names a child table rather than a column of this row; loadObject fills
        // it by selecting ids from that table by their parent value.
        add(new SqlCollection(this, "geschäftsjahre","VerkGeschäftsjahr"));
        add(new SqlCollection(this, "textbausteine","VerkTextbaustein"));
        add(new SqlCollection(this, "textbausteinDokumente","VerkTextbausteinDokument"));
        add(new SqlCollection(this, "verkTextbausteinVarianten","VerkTextbausteinVariante"));
        add(new SqlCollection(this, "quickTexte","VerkQuickText"));
        add(new SqlCollection(this, "quickTextGruppen","VerkQuickTextGruppe"));
        add(new SqlCollection(this, "quickTextTasten","VerkQuickTextTaste"));
        add(new SqlCollection(this, "mahnGebühren","VerkMahngebühr"));
        add(new SqlCollection(this, "aufschlägeSollKosten","VerkAufschlagSollKosten"));
        add(new SqlCollection(this, "aufschlägeIstKosten","VerkAufschlagIstKosten"));
        add(new SqlCollection(this, "gemeinKosten","VerkAufschlagGemeinKosten"));
        add(new SqlCollection(this, "einzelkostenRechenvorschriften","VerkEinzelkostenRechenvorschrift"));
        // Only id is marked Primary; every other scalar column gets an unnamed key, and the
        // collections get none.
        addKey("Primary", "id");
        addKey("", "parent");
        addKey("", "skontoToleranz");
        addKey("", "zahlungsToleranz");
        addKey("", "zahlungsFrist");
        addKey("", "verzugsZinsen");
        addKey("", "angebotGültigkeit");
        addKey("", "kontoVersandkosten");
        addKey("", "versandErlösBereich");
        addKey("", "versandErlösGruppe");
        addKey("", "rechnungBankKontoId");
        addKey("", "rechnungKontoNummer");
        addKey("", "rechnungBankId");
        addKey("", "dispositionsparameter");
    }


    /**
     * Queries all the values out of the tabel into this object to fille it
     * @param   anObject    the object to fille its values
     */
    public void loadObject(MsObject anObject) {
        VerkStammdaten anStammdaten =  (VerkStammdaten) anObject;

        String sql;
        try {
            // The row is chosen only by id, which is put into the statement in single quotes.
            sql = "SELECT * FROM " + name + " WHERE id = '" + anObject.getId().get() + "'";
            MsResultSet rs = new MsResultSet(connection,sql);
            try {

            anStammdaten.setId(rs.getInteger("id"));
            // queryCreateObject turns a stored object id into an object. For the typed references
            // below, the cast throws ClassCastException if the stored id resolves to an object of
            // another class.
            anStammdaten.setParent(getDatabase().queryCreateObject(rs.getObjectId("parent")));
            anStammdaten.setSkontoToleranz(rs.getAmount("skontoToleranz"));
            anStammdaten.setZahlungsToleranz(rs.getInteger("zahlungsToleranz"));
            anStammdaten.setZahlungsFrist(rs.getInteger("zahlungsFrist"));
            anStammdaten.setVerzugsZinsen(rs.getFixedDecimal("verzugsZinsen"));
            anStammdaten.setAngebotGültigkeit(rs.getInteger("angebotGültigkeit"));
            anStammdaten.setKontoVersandkosten((VerkVersandKostenGruppe)getDatabase().queryCreateObject(rs.getObjectId("kontoVersandkosten")));
            anStammdaten.setVersandErlösBereich((VerkErluf6sBereich)getDatabase().queryCreateObject(rs.getObjectId("versandErlösBereich")));
            anStammdaten.setVersandErlösGruppe((VerkErluf6sGruppe)getDatabase().queryCreateObject(rs.getObjectId("versandErlösGruppe")));
            // The two bank ids are kept as raw object ids and are not resolved, which matches
            // createUpdateString writing them through SqlExternObjectId.
            anStammdaten.setRechnungBankKontoId(rs.getObjectId("rechnungBankKontoId"));
            anStammdaten.setRechnungKontoNummer(rs.getString("rechnungKontoNummer"));
            anStammdaten.setRechnungBankId(rs.getObjectId("rechnungBankId"));
            anStammdaten.setDispositionsparameter((Dispositionsparameter)getDatabase().queryCreateObject(rs.getObjectId("dispositionsparameter")));
            // For id 7 this selects the ids in VerkGeschäftsjahr where parent =
            // 'VerkStammdaten:7', and createObjects builds an object of that class for each id.
            // The lines below repeat this pattern for each child table.
            anStammdaten.setGeschäftsjahre(rs.createObjects("SELECT id FROM VerkGeschäftsjahr WHERE parent = \'" + javaClassName + ":" + anObject.getId().get() + "\'","VerkGeschäftsjahr"));
            anStammdaten.setTextbausteine(rs.createObjects("SELECT id FROM VerkTextbaustein WHERE parent = \'" + javaClassName + ":" + anObject.getId().get() + "\'","VerkTextbaustein"));
            // Unlike the other child queries, this one uses != and so collects every Textbaustein
            // whose parent is some other record, not this one.
            anStammdaten.setAbweichendeTextbausteine(rs.createObjects("SELECT id FROM VerkTextbaustein WHERE parent != \'" + javaClassName + ":" + anObject.getId().get() + "\'","VerkTextbaustein"));
            anStammdaten.setTextbausteinDokumente(rs.createObjects("SELECT id FROM VerkTextbausteinDokument WHERE parent = \'" + javaClassName + ":" + anObject.getId().get() + "\'","VerkTextbausteinDokument"));
            anStammdaten.setVerkTextbausteinVarianten(rs.createObjects("SELECT id FROM VerkTextbausteinVariante WHERE parent = \'" + javaClassName + ":" + anObject.getId().get() + "\'","VerkTextbausteinVariante"));
            anStammdaten.setQuickTexte(rs.createObjects("SELECT id FROM VerkQuickText WHERE parent = \'" + javaClassName + ":" + anObject.getId().get() + "\'","VerkQuickText"));
            anStammdaten.setQuickTextGruppen(rs.createObjects("SELECT id FROM VerkQuickTextGruppe WHERE parent = \'" + javaClassName + ":" + anObject.getId().get() + "\'","VerkQuickTextGruppe"));
            anStammdaten.setQuickTextTasten(rs.createObjects("SELECT id FROM VerkQuickTextTaste WHERE parent = \'" + javaClassName + ":" + anObject.getId().get() + "\'","VerkQuickTextTaste"));
            anStammdaten.setMahnGebühren(rs.createObjects("SELECT id FROM VerkMahngebühr WHERE parent = \'" + javaClassName + ":" + anObject.getId().get() + "\'","VerkMahngebühr"));
            anStammdaten.setAufschlägeSollKosten(rs.createObjects("SELECT id FROM VerkAufschlagSollKosten WHERE parent = \'" + javaClassName + ":" + anObject.getId().get() + "\'","VerkAufschlagSollKosten"));
            anStammdaten.setAufschlägeIstKosten(rs.createObjects("SELECT id FROM VerkAufschlagIstKosten WHERE parent = \'" + javaClassName + ":" + anObject.getId().get() + "\'","VerkAufschlagIstKosten"));
            anStammdaten.setGemeinKosten(rs.createObjects("SELECT id FROM VerkAufschlagGemeinKosten WHERE parent = \'" + javaClassName + ":" + anObject.getId().get() + "\'","VerkAufschlagGemeinKosten"));
            // The result set is closed in either case. If an SQLException occurs, the object
            // stays partly filled, and the error is only logged.
            } finally {
            rs.close();
            }
        }
        catch(SQLException e) {
            MsSystem.println("VerkStammdaten::loadObject::SQLException " + e);
            MsSystem.printStackTrace(e);
        }


    }


    /**
     *  creates the UPDATE String to update the corresponding Object
     * @param   anObject    the object to update in this database
     * @return  the string to process on the database
     */
    public String createUpdateString(final MsObject anObject) {
        final VerkStammdaten anStammdaten =  (VerkStammdaten) anObject;
        String anSqlString = "UPDATE " + name + " SET ";
        // id is also part of the SET list and is written with its current value. Each column is
        // followed by ", " except the last one.
        anSqlString += SqlInteger.toSqlString(anStammdaten.getId(), "id") + ", ";
        // The parent is taken from getSqlParent, not from the object that loadObject passed to
        // setParent, so its stored form depends on that method.
        anSqlString += SqlObjectId.toSqlString(((MsObject)anStammdaten).getSqlParent(), "parent") + ", ";
        anSqlString += SqlAmount.toSqlString(anStammdaten.getSkontoToleranz(), "skontoToleranz") + ", ";
        anSqlString += SqlInteger.toSqlString(anStammdaten.getZahlungsToleranz(), "zahlungsToleranz") + ", ";
        anSqlString += SqlInteger.toSqlString(anStammdaten.getZahlungsFrist(), "zahlungsFrist") + ", ";
        anSqlString += SqlFixedDecimal.toSqlString(anStammdaten.getVerzugsZinsen(), "verzugsZinsen") + ", ";
        anSqlString += SqlInteger.toSqlString(anStammdaten.getAngebotGültigkeit(), "angebotGültigkeit") + ", ";
        // Object references are stored through SqlObjectId, and loadObject reads them back with
        // getObjectId and resolves them with queryCreateObject.
        anSqlString += SqlObjectId.toSqlString(anStammdaten.getKontoVersandkosten(), "kontoVersandkosten") + ", ";
        anSqlString += SqlObjectId.toSqlString(anStammdaten.getVersandErlösBereich(), "versandErlösBereich") + ", ";
        anSqlString += SqlObjectId.toSqlString(anStammdaten.getVersandErlösGruppe(), "versandErlösGruppe") + ", ";
        // The bank account id and bank id use SqlExternObjectId, while the references above use
        // SqlObjectId.
        anSqlString += SqlExternObjectId.toSqlString(anStammdaten.getRechnungBankKontoId(), "rechnungBankKontoId") + ", ";
        anSqlString += SqlString.toSqlString(anStammdaten.getRechnungKontoNummer(), "rechnungKontoNummer") + ", ";
        anSqlString += SqlExternObjectId.toSqlString(anStammdaten.getRechnungBankId(), "rechnungBankId") + ", ";
        // The last column has no trailing comma because the WHERE clause follows directly, giving
        // for example "UPDATE VerkStammdaten SET id..., dispositionsparameter... WHERE id = '7'".
        anSqlString += SqlObjectId.toSqlString(anStammdaten.getDispositionsparameter(), "dispositionsparameter");
        anSqlString += (" WHERE id = \'" + anObject.getId().get()+ "\'");
        return anSqlString;
    }


   /**
     * creates an object of this class with the given id
     * @return MsObject
     * @param anId int
     */
    public MsObject createObject(final int anId) {
        // Only builds a new object that carries the id; its values are filled later, by
        // loadObject.
        return new VerkStammdaten(new Integer(anId));
    }


    /**
     * Runs the table conversions needed between the given versions
     * @param   aOldVersion first version to compare
     * @param   aNewVersion second version to compare
     */
    public void convert(MsString aOldVersion, MsString aNewVersion) {
        // convertTo180 runs only when aOldVersion is at least "1.80" and aNewVersion is below
        // "1.80", using MsString's comparison. With old "1.80" and new "1.79" it runs; with old
        // "1.79" and new "1.80" it does not.
        if ((aOldVersion.greaterOrEquals("1.80")) && (aNewVersion.lower("1.80"))) convertTo180();
    }

    /**
     * Adds the columns for the shipping revenue area and group
     * if they are missing and sets the default revenue area
     */
    public void convertTo180() {
        // The existence check makes the step run once. A second call finds the column and does
        // nothing. Only versandErlösBereich is checked, but both columns are added. After adding
        // them, the step sets the default revenue area on the sales master data held by the
        // running sales component. It does this with the same cast of Verkauf.getVerkauf() that
        // the code uses to reach getStammdaten.
        if (! getFieldsFromDatabase().contains("versandErlösBereich")) {
            // These ALTER statements use the lower-case, backticked table name and not the name
            // field. Each new column is VARCHAR(32) NOT NULL, and AFTER places it right behind
            // kontoVersandkosten, so versandErlösGruppe comes right after versandErlösBereich.
            connection.executeUpdate("ALTER TABLE `verkstammdaten` ADD `versandErlösBereich` VARCHAR(32) NOT NULL AFTER `kontoVersandkosten`");
            connection.executeUpdate("ALTER TABLE `verkstammdaten` ADD `versandErlösGruppe` VARCHAR(32) NOT NULL AFTER `versandErlösBereich`");
            ((VerkaufGenerated)Verkauf.getVerkauf()).getStammdaten().setVersandErlösBereich(((VerkaufGenerated)Verkauf.getVerkauf()).getErlösBereiche().getDefault());
        }
    }

    void newMethod() {}
}
