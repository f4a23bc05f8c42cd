/*
 * Maps DruckplattenMasseneingabe objects to a table of the same name. initFields declares the
 * columns and keys, and loadObject reads the row for an object's id into that object.
 * createUpdateString renders the object back as an UPDATE statement, and createObject makes a bare
 * instance for an id. Columns that hold ids of other objects are turned into objects through the
 * database's queryCreateObject on load and written back as ids on update. A new column therefore
 * has to be added to initFields, loadObject and createUpdateString together.
 */
package beltavia.kalkulation.database;

import java.sql.SQLException;

import beltavia.kalkulation.komponente.Bestelltyp;
import beltavia.kalkulation.komponente.DruckplattenMasseneingabe;
import beltavia.kalkulation.komponente.Lieferfrist;
import beltavia.kalkulation.komponente.MengenEinheit;
import beltavia.kalkulation.komponente.PreisEinheit;
import beltavia.kalkulation.komponente.Wue4hrung;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlAmount;
import beltavia.system.database.SqlExternObjectId;
import beltavia.system.database.SqlFormat;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlMenge;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlString;
import beltavia.system.database.SqlTable;

public class SqlDruckplattenMasseneingabe extends SqlTable
{
    /**
     * This constructor assigns neither name nor javaClassName, which both SQL strings below are
     * built from.
     */
    public SqlDruckplattenMasseneingabe()
    {
    }

    public SqlDruckplattenMasseneingabe(MsObject object)
    {
        super(object);
        // name is spliced into the SELECT in loadObject and the UPDATE in createUpdateString, so
        // it has to match the table's real name.
        name = "DruckplattenMasseneingabe";
        javaClassName = "DruckplattenMasseneingabe";
    }

    /**
     * Declares 24 columns in this order: id and references, then stock and ordering data, five
     * menge/preis pairs, and format last.
     */
    public void initFields()
    {
        add(new SqlInteger(this, "id", false, false, "", ""));
        add(new SqlObjectId(this, "parent", false, false, "", ""));
        add(new SqlObjectId(this, "lieferant", false, false, "", ""));
        add(new SqlString(this, "lieferBezeichnung", false, false, "", ""));
        add(new SqlObjectId(this, "bestellTyp", false, false, "", ""));
        add(new SqlMenge(this, "minBestand", false, false, "", ""));
        add(new SqlMenge(this, "maxBestand", false, false, "", ""));
        add(new SqlObjectId(this, "preiseinheit", false, false, "", ""));
        add(new SqlObjectId(this, "mengeneinheit", false, false, "", ""));
        add(new SqlObjectId(this, "w\u00E4hrung", false, false, "", ""));
        add(new SqlMenge(this, "mindestabnahme", false, false, "", ""));
        add(new SqlObjectId(this, "lieferfrist", false, false, "", ""));
        add(new SqlString(this, "artikelnummer", false, false, "", ""));
        add(new SqlMenge(this, "menge1", false, false, "", ""));
        // Quantities use SqlMenge and prices SqlAmount; the five pairs are read and written as
        // pairs in the other methods too.
        add(new SqlAmount(this, "preis1", false, false, "", ""));
        add(new SqlMenge(this, "menge2", false, false, "", ""));
        add(new SqlAmount(this, "preis2", false, false, "", ""));
        add(new SqlMenge(this, "menge3", false, false, "", ""));
        add(new SqlAmount(this, "preis3", false, false, "", ""));
        add(new SqlMenge(this, "menge4", false, false, "", ""));
        add(new SqlAmount(this, "preis4", false, false, "", ""));
        add(new SqlMenge(this, "menge5", false, false, "", ""));
        add(new SqlAmount(this, "preis5", false, false, "", ""));
        add(new SqlFormat(this, "format", false, false, "", ""));

        // Only id is registered under the key name Primary; every other column gets its own key
        // with an empty name, in the same order as the field list.
        addKey("Primary", "id");
        addKey("", "parent");
        addKey("", "lieferant");
        addKey("", "lieferBezeichnung");
        addKey("", "bestellTyp");
        addKey("", "minBestand");
        addKey("", "maxBestand");
        addKey("", "preiseinheit");
        addKey("", "mengeneinheit");
        addKey("", "w\u00E4hrung");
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
        addKey("", "format");
    }

    /**
     * The cast means any other MsObject type throws ClassCastException before any query runs. The
     * row whose id equals object.getId().get() is then copied column by column into the matching
     * setters.
     */
    public void loadObject(MsObject object)
    {
        DruckplattenMasseneingabe druckplattenmasseneingabe = (DruckplattenMasseneingabe)object;
        try
        {
            // This result set is opened on the inherited connection, and the id is quoted as a
            // string literal in the WHERE clause.
            MsResultSet msresultset = new MsResultSet(connection, (new StringBuffer("SELECT * FROM ")).append(name).append(" WHERE id = '").append(object.getId().get()).append("'").toString());
            try
            {
            // Reference columns are resolved with queryCreateObject and cast to the expected type.
            // An id that resolves to another type throws ClassCastException, which the
            // SQLException handler below does not catch.
            druckplattenmasseneingabe.setParent(getDatabase().queryCreateObject(msresultset.getObjectId("parent")));
            // lieferant is kept as a raw object id here rather than being resolved into an object.
            druckplattenmasseneingabe.setLieferant(msresultset.getObjectId("lieferant"));
            druckplattenmasseneingabe.setLieferBezeichnung(msresultset.getString("lieferBezeichnung"));
            druckplattenmasseneingabe.setBestellTyp((Bestelltyp)getDatabase().queryCreateObject(msresultset.getObjectId("bestellTyp")));
            druckplattenmasseneingabe.setMinBestand(msresultset.getMenge("minBestand"));
            druckplattenmasseneingabe.setMaxBestand(msresultset.getMenge("maxBestand"));
            druckplattenmasseneingabe.setPreiseinheit((PreisEinheit)getDatabase().queryCreateObject(msresultset.getObjectId("preiseinheit")));
            druckplattenmasseneingabe.setMengeneinheit((MengenEinheit)getDatabase().queryCreateObject(msresultset.getObjectId("mengeneinheit")));
            druckplattenmasseneingabe.setW\u00e4hrung((Wue4hrung)getDatabase().queryCreateObject(msresultset.getObjectId("w\u00E4hrung")));
            druckplattenmasseneingabe.setMindestabnahme(msresultset.getMenge("mindestabnahme"));
            druckplattenmasseneingabe.setLieferfrist((Lieferfrist)getDatabase().queryCreateObject(msresultset.getObjectId("lieferfrist")));
            druckplattenmasseneingabe.setArtikelnummer(msresultset.getString("artikelnummer"));
            druckplattenmasseneingabe.setMenge1(msresultset.getMenge("menge1"));
            druckplattenmasseneingabe.setPreis1(msresultset.getAmount("preis1"));
            druckplattenmasseneingabe.setMenge2(msresultset.getMenge("menge2"));
            druckplattenmasseneingabe.setPreis2(msresultset.getAmount("preis2"));
            druckplattenmasseneingabe.setMenge3(msresultset.getMenge("menge3"));
            druckplattenmasseneingabe.setPreis3(msresultset.getAmount("preis3"));
            druckplattenmasseneingabe.setMenge4(msresultset.getMenge("menge4"));
            druckplattenmasseneingabe.setPreis4(msresultset.getAmount("preis4"));
            druckplattenmasseneingabe.setMenge5(msresultset.getMenge("menge5"));
            druckplattenmasseneingabe.setPreis5(msresultset.getAmount("preis5"));
            druckplattenmasseneingabe.setFormat(msresultset.getFormat("format"));
            }
            finally
            {
                // Closing in finally releases the result set even when a setter or a cast throws
                // midway.
                msresultset.close();
            }
        }
        catch(SQLException sqlexception)
        {
            // SQL errors are only printed, not rethrown, so the caller returns normally with
            // whatever setters already ran.
            MsSystem.println((new StringBuffer("SQLError in loadObject: ")).append(sqlexception).toString());
        }
    }

    /**
     * Produces "UPDATE DruckplattenMasseneingabe SET " followed by one fragment per column from
     * each type's static toSqlString(value, columnName), joined by ", ". It closes with a WHERE
     * clause, so for id 12 the string ends in " WHERE id = '12'".
     */
    public String createUpdateString(MsObject object)
    {
        DruckplattenMasseneingabe druckplattenmasseneingabe = (DruckplattenMasseneingabe)object;
        String s = (new StringBuffer("UPDATE ")).append(name).append(" SET ").toString();
        // id also appears in the SET list, set to the same id the WHERE clause selects by.
        s = (new StringBuffer(String.valueOf(s))).append(SqlInteger.toSqlString(druckplattenmasseneingabe.getId(), "id")).append(", ").toString();
        // parent is written from getSqlParent, not from the object that loadObject passed to
        // setParent.
        s = (new StringBuffer(String.valueOf(s))).append(SqlObjectId.toSqlString(druckplattenmasseneingabe.getSqlParent(), "parent")).append(", ").toString();
        // lieferant goes through SqlExternObjectId, consistent with loadObject keeping it as an id
        // instead of resolving it.
        s = (new StringBuffer(String.valueOf(s))).append(SqlExternObjectId.toSqlString(druckplattenmasseneingabe.getLieferant(), "lieferant")).append(", ").toString();
        s = (new StringBuffer(String.valueOf(s))).append(SqlString.toSqlString(druckplattenmasseneingabe.getLieferBezeichnung(), "lieferBezeichnung")).append(", ").toString();
        s = (new StringBuffer(String.valueOf(s))).append(SqlObjectId.toSqlString(druckplattenmasseneingabe.getBestellTyp(), "bestellTyp")).append(", ").toString();
        s = (new StringBuffer(String.valueOf(s))).append(SqlMenge.toSqlString(druckplattenmasseneingabe.getMinBestand(), "minBestand")).append(", ").toString();
        s = (new StringBuffer(String.valueOf(s))).append(SqlMenge.toSqlString(druckplattenmasseneingabe.getMaxBestand(), "maxBestand")).append(", ").toString();
        s = (new StringBuffer(String.valueOf(s))).append(SqlObjectId.toSqlString(druckplattenmasseneingabe.getPreiseinheit(), "preiseinheit")).append(", ").toString();
        s = (new StringBuffer(String.valueOf(s))).append(SqlObjectId.toSqlString(druckplattenmasseneingabe.getMengeneinheit(), "mengeneinheit")).append(", ").toString();
        s = (new StringBuffer(String.valueOf(s))).append(SqlObjectId.toSqlString(druckplattenmasseneingabe.getW\u00e4hrung(), "w\u00E4hrung")).append(", ").toString();
        s = (new StringBuffer(String.valueOf(s))).append(SqlMenge.toSqlString(druckplattenmasseneingabe.getMindestabnahme(), "mindestabnahme")).append(", ").toString();
        s = (new StringBuffer(String.valueOf(s))).append(SqlObjectId.toSqlString(druckplattenmasseneingabe.getLieferfrist(), "lieferfrist")).append(", ").toString();
        s = (new StringBuffer(String.valueOf(s))).append(SqlString.toSqlString(druckplattenmasseneingabe.getArtikelnummer(), "artikelnummer")).append(", ").toString();
        s = (new StringBuffer(String.valueOf(s))).append(SqlMenge.toSqlString(druckplattenmasseneingabe.getMenge1(), "menge1")).append(", ").toString();
        s = (new StringBuffer(String.valueOf(s))).append(SqlAmount.toSqlString(druckplattenmasseneingabe.getPreis1(), "preis1")).append(", ").toString();
        s = (new StringBuffer(String.valueOf(s))).append(SqlMenge.toSqlString(druckplattenmasseneingabe.getMenge2(), "menge2")).append(", ").toString();
        s = (new StringBuffer(String.valueOf(s))).append(SqlAmount.toSqlString(druckplattenmasseneingabe.getPreis2(), "preis2")).append(", ").toString();
        s = (new StringBuffer(String.valueOf(s))).append(SqlMenge.toSqlString(druckplattenmasseneingabe.getMenge3(), "menge3")).append(", ").toString();
        s = (new StringBuffer(String.valueOf(s))).append(SqlAmount.toSqlString(druckplattenmasseneingabe.getPreis3(), "preis3")).append(", ").toString();
        s = (new StringBuffer(String.valueOf(s))).append(SqlMenge.toSqlString(druckplattenmasseneingabe.getMenge4(), "menge4")).append(", ").toString();
        s = (new StringBuffer(String.valueOf(s))).append(SqlAmount.toSqlString(druckplattenmasseneingabe.getPreis4(), "preis4")).append(", ").toString();
        s = (new StringBuffer(String.valueOf(s))).append(SqlMenge.toSqlString(druckplattenmasseneingabe.getMenge5(), "menge5")).append(", ").toString();
        s = (new StringBuffer(String.valueOf(s))).append(SqlAmount.toSqlString(druckplattenmasseneingabe.getPreis5(), "preis5")).append(", ").toString();
        // format is the last fragment and gets no trailing comma, so a column appended after it
        // must move the separator.
        s = (new StringBuffer(String.valueOf(s))).append(SqlFormat.toSqlString(druckplattenmasseneingabe.getFormat(), "format")).toString();
        s = (new StringBuffer(String.valueOf(s))).append(" WHERE id = '").append(object.getId().get()).append("'").toString();
        return s;
    }

    /**
     * The new object carries only the given id; nothing here fills its columns, which is the job
     * of loadObject.
     */
    public MsObject createObject(int i)
    {
        return new DruckplattenMasseneingabe(new Integer(i));
    }

    /**
     * Answers false on every call, independent of the object or the table contents.
     */
    public boolean queryStammdaten()
    {
        return false;
    }
}
