/*
 * Maps PapierSorte objects to and from the PapierSorte table and its child PapierGrammatur rows.
 * initFields declares the columns and indexes that the other methods read and write by name. There
 * are two loadObject variants: one queries the row by id itself, the other reads a row the caller
 * has already positioned. Both resolve stored object ids into objects through the database and
 * then run a second query for the grammages. createUpdateString turns an object back into an
 * UPDATE statement, and convert/convertTo171 adds the queryDigital column to databases older than
 * 1.71.
 */
package beltavia.kalkulation.database;

import java.sql.ResultSet;
import java.sql.SQLException;

import beltavia.kalkulation.komponente.BestandteileTyp;
import beltavia.kalkulation.komponente.GestrichenTyp;
import beltavia.kalkulation.komponente.MaterialStatus;
import beltavia.kalkulation.komponente.Oberflue4chenwirkungTyp;
import beltavia.kalkulation.komponente.PapierSorte;
import beltavia.kalkulation.komponente.SatinierTyp;
import beltavia.system.MsObject;
import beltavia.system.MsString;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlBoolean;
import beltavia.system.database.SqlCollection;
import beltavia.system.database.SqlExternObjectId;
import beltavia.system.database.SqlFixedDecimal;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlString;
import beltavia.system.database.SqlTable;

/**
 * Datenbankabbildung einer PapierSorte
 * <pre>
 *      Datenstruktur PapierSorte:
 *                parent           MsObjectId
 *              ! status           beltavia/kalkulation/komponente/MaterialStatus
 *              ! kurzName         String
 *              ! name             String
 *              ! farbverbrauch    FixedDecimal
 *              ! queryFarbig      Boolean
 *              ! bestandteile     beltavia/kalkulation/komponente/BestandteileTyp
 *              ! gestrichenTyp    beltavia/kalkulation/komponente/GestrichenTyp
 *              ! satinierTyp      beltavia/kalkulation/komponente/SatinierTyp
 *             ?oberflächenwirkung beltavia/kalkulation/komponente/Oberflue4chenwirkungTyp
 *             ?einkaufsMaterial   ExternMsObjectId
 *             ?nachkalkulationsMaterial   ExternMsObjectId
 *              ! grammaturen      Collection PapierGrammatur
 *             ?volumen            FixedDecimal
 *             ?queryDigital       Boolean
 * </pre>
 */
public class SqlPapierSorte extends SqlTable
{
    /**
     * Konstruktor
     */
    public SqlPapierSorte()
    {
        super();
    }

    /**
     * Konstruktor
     * @param parent MsObject
     */
    public SqlPapierSorte(MsObject parent)
    {
        super(parent);
        // Only this constructor sets the table name used in every SQL statement, and the class
        // name that child rows use as a prefix in their parent column.
        this.name = "PapierSorte";
        this.javaClassName = "PapierSorte";
    }

    /**
     * Felder initialisieren
     */
    public void initFields()
    {
        // Column names here must match the strings passed to the result-set getters in loadObject
        // and to toSqlString in createUpdateString. Reference columns are stored as object ids,
        // and grammaturen is declared as a collection of PapierGrammatur, not as a column.
        add(new SqlInteger(this, "id", false, false, "", ""));
        add(new SqlObjectId(this, "parent", false, false, "", ""));
        add(new SqlObjectId(this, "status", false, false, "", ""));
        add(new SqlString(this, "kurzName", false, false, "", ""));
        add(new SqlString(this, "name", false, false, "", ""));
        add(new SqlFixedDecimal(this, "farbverbrauch", false, false, "", ""));
        add(new SqlBoolean(this, "queryFarbig", false, false, "", ""));
        add(new SqlObjectId(this, "bestandteile", false, false, "", ""));
        add(new SqlObjectId(this, "gestrichenTyp", false, false, "", ""));
        add(new SqlObjectId(this, "satinierTyp", false, false, "", ""));
        add(new SqlObjectId(this, "oberflächenwirkung", false, false, "", ""));
        add(new SqlObjectId(this, "einkaufsMaterial", false, false, "", ""));
        add(new SqlObjectId(this, "nachkalkulationsMaterial", false, false, "", ""));
        add(new SqlFixedDecimal(this, "volumen", false, false, "", ""));
        add(new SqlBoolean(this, "queryDigital", false, false, "", ""));
        add(new SqlCollection(this, "grammaturen", "PapierGrammatur"));

        // id is the primary key, and every other column gets an unnamed index of its own; the
        // grammaturen collection gets none.
        addKey("Primary", "id");
        addKey("", "parent");
        addKey("", "status");
        addKey("", "kurzName");
        addKey("", "name");
        addKey("", "farbverbrauch");
        addKey("", "queryFarbig");
        addKey("", "bestandteile");
        addKey("", "gestrichenTyp");
        addKey("", "satinierTyp");
        addKey("", "oberflächenwirkung");
        addKey("", "einkaufsMaterial");
        addKey("", "nachkalkulationsMaterial");
        addKey("", "volumen");
        addKey("", "queryDigital");
    }

    /**
     * Lade ein PapierSorte Object.
     * @param object MsObject
     */
    public void loadObject(final MsObject object)
    {
        // The caller must pass a PapierSorte, otherwise the cast throws ClassCastException before
        // any query runs.
        final PapierSorte papierSorte = (PapierSorte)object;
        try
        {
            // Reads the single row whose id equals the object's current id, using this table's own
            // connection.
            MsResultSet resultSet = new MsResultSet(this.connection,
                    "SELECT * FROM " + this.name + " WHERE " +
                    "id" + " = '" + object.getId().get() + "'");
            try
            {
            // parent, status and the four type columns hold object ids that queryCreateObject
            // turns into objects. The results are cast to the expected component types, so a
            // stored id of another class fails with ClassCastException.
            papierSorte.setParent(this.getDatabase().queryCreateObject(resultSet.getObjectId("parent")));
            papierSorte.setStatus((MaterialStatus)this.getDatabase().queryCreateObject(resultSet.getObjectId("status")));
            papierSorte.setKurzName(resultSet.getString("kurzName"));
            papierSorte.setName(resultSet.getString("name"));
            papierSorte.setFarbverbrauch(resultSet.getFixedDecimal("farbverbrauch"));
            papierSorte.setQueryFarbig(resultSet.getBoolean("queryFarbig"));
            papierSorte.setBestandteile((BestandteileTyp)this.getDatabase().queryCreateObject(resultSet.getObjectId("bestandteile")));
            papierSorte.setGestrichenTyp((GestrichenTyp)this.getDatabase().queryCreateObject(resultSet.getObjectId("gestrichenTyp")));
            papierSorte.setSatinierTyp((SatinierTyp)this.getDatabase().queryCreateObject(resultSet.getObjectId("satinierTyp")));
            papierSorte.setOberflächenwirkung((Oberflue4chenwirkungTyp)this.getDatabase().queryCreateObject(resultSet.getObjectId("oberflächenwirkung")));
            // Unlike the type columns, the two material references are kept as raw object ids and
            // not resolved into objects.
            papierSorte.setEinkaufsMaterial(resultSet.getObjectId("einkaufsMaterial"));
            papierSorte.setNachkalkulationsMaterial(resultSet.getObjectId("nachkalkulationsMaterial"));
            papierSorte.setVolumen(resultSet.getFixedDecimal("volumen"));
            papierSorte.setQueryDigital(resultSet.getBoolean("queryDigital"));
            // Children are found by a parent value built as class name, colon and id; for id 7 the
            // query matches parent = 'PapierSorte:7'.
            papierSorte.setGrammaturen(resultSet.createObjects(
                    "SELECT id FROM PapierGrammatur WHERE " +
                    "parent" + " = '" + this.javaClassName + ":" + object.getId().get() + "'",
                    "PapierGrammatur"));

            // The result set is closed whether or not every read succeeds.
            }
            finally
            {
            resultSet.close();
            }
        }
        catch (SQLException e)
        {
            // A failed read is only logged with its stack trace. The object keeps whatever values
            // the setters before the failure had already assigned.
            MsSystem.println("PapierSorte::loadObject::SQLException " + e);
            MsSystem.printStackTrace(e);
        }
    }

    /**
     * Update String aus einem PapierSorte Object.
     * @param object MsObject
     * @return String
     */
    public String createUpdateString(final MsObject object)
    {
        final PapierSorte papierSorte = (PapierSorte) object;
        // Every column, including id, is written in the same order as initFields declares it. Each
        // part but the last is followed by ", " so the SET list stays well formed.
        String result = "UPDATE " + this.name + " SET ";
        result = result + SqlInteger.toSqlString(papierSorte.getId(), "id") + ", ";
        // The parent is written from getSqlParent, the reference form of the parent, not from the
        // parent object that loadObject sets.
        result = result + SqlObjectId.toSqlString(papierSorte.getSqlParent(), "parent") + ", ";
        result = result + SqlObjectId.toSqlString(papierSorte.getStatus(), "status") + ", ";
        result = result + SqlString.toSqlString(papierSorte.getKurzName(), "kurzName") + ", ";
        result = result + SqlString.toSqlString(papierSorte.getName(), "name") + ", ";
        result = result + SqlFixedDecimal.toSqlString(papierSorte.getFarbverbrauch(), "farbverbrauch") + ", ";
        result = result + SqlBoolean.toSqlString(papierSorte.getQueryFarbig(), "queryFarbig") + ", ";
        result = result + SqlObjectId.toSqlString(papierSorte.getBestandteile(), "bestandteile") + ", ";
        result = result + SqlObjectId.toSqlString(papierSorte.getGestrichenTyp(), "gestrichenTyp") + ", ";
        result = result + SqlObjectId.toSqlString(papierSorte.getSatinierTyp(), "satinierTyp") + ", ";
        result = result + SqlObjectId.toSqlString(papierSorte.getOberflächenwirkung(), "oberflächenwirkung") + ", ";
        // The two material references are written with the extern-id formatter, matching the raw
        // ids that loadObject stores for them.
        result = result + SqlExternObjectId.toSqlString(papierSorte.getEinkaufsMaterial(), "einkaufsMaterial") + ", ";
        result = result + SqlExternObjectId.toSqlString(papierSorte.getNachkalkulationsMaterial(), "nachkalkulationsMaterial") + ", ";
        result = result + SqlFixedDecimal.toSqlString(papierSorte.getVolumen(), "volumen") + ", ";
        // grammaturen is not part of this statement; those rows live in the PapierGrammatur table
        // and are only read here.
        result = result + SqlBoolean.toSqlString(papierSorte.getQueryDigital(), "queryDigital");
        result = result + " WHERE id = '" + object.getId().get() + "'";
        return result;
    }

    /**
     * PapierSorte Object erzeugen.
     * @param id int
     * @return MsObject
     */
    public MsObject createObject(final int id)
    {
        // Creates only an empty object with the given id; nothing is read from the database until
        // loadObject is called.
        return new PapierSorte(new Integer(id));
    }

    /**
     * Konvertieren der Datenbanksettings
     * @param tempVersion MsString
     * @param dbVersion MsString
     */
    public void convert(final MsString tempVersion, final MsString dbVersion)
    {
        // Runs the 1.71 conversion only when moving from a database below 1.71 to a version at or
        // above it; for example, temp 1.72 with db 1.70 converts, while db 1.71 skips it.
        if (tempVersion.greaterOrEquals("1.71") && dbVersion.lower("1.71")) this.convertTo171();
    }

    /**
     * Erzeuge ein neues PapierSorte Objekt.
     * @return MsObject
     */
    public MsObject createObject()
    {
        // The pre-increment hands out the next free id, so with maxId 41 the new object gets 42
        // and maxId stays at 42.
        return this.createObject(++this.maxId);
    }

    /**
     * Lade ein PapierSorte Object.
     * @param object MsObject
     * @param result ResultSet
     */
    public void loadObject(final MsObject object, final ResultSet result)
    {
        // This variant reads the current row of a result set that the caller owns and has
        // positioned. It does not close that set, and unlike the by-id variant it also sets the id
        // from the row.
        final PapierSorte papierSorte = (PapierSorte)object;
        try
        {
            final MsResultSet resultSet = new MsResultSet(this.connection, result);
            papierSorte.setId(resultSet.getInteger("id"));
            papierSorte.setParent(this.getDatabase().queryCreateObject(resultSet.getObjectId("parent")));
            papierSorte.setStatus((MaterialStatus)this.getDatabase().queryCreateObject(resultSet.getObjectId("status")));
            papierSorte.setKurzName(resultSet.getString("kurzName"));
            papierSorte.setName(resultSet.getString("name"));
            papierSorte.setFarbverbrauch(resultSet.getFixedDecimal("farbverbrauch"));
            papierSorte.setQueryFarbig(resultSet.getBoolean("queryFarbig"));
            papierSorte.setBestandteile((BestandteileTyp)this.getDatabase().queryCreateObject(resultSet.getObjectId("bestandteile")));
            papierSorte.setGestrichenTyp((GestrichenTyp)this.getDatabase().queryCreateObject(resultSet.getObjectId("gestrichenTyp")));
            papierSorte.setSatinierTyp((SatinierTyp)this.getDatabase().queryCreateObject(resultSet.getObjectId("satinierTyp")));
            papierSorte.setOberflächenwirkung((Oberflue4chenwirkungTyp)this.getDatabase().queryCreateObject(resultSet.getObjectId("oberflächenwirkung")));
            papierSorte.setEinkaufsMaterial(resultSet.getObjectId("einkaufsMaterial"));
            papierSorte.setNachkalkulationsMaterial(resultSet.getObjectId("nachkalkulationsMaterial"));
            papierSorte.setVolumen(resultSet.getFixedDecimal("volumen"));
            papierSorte.setQueryDigital(resultSet.getBoolean("queryDigital"));
            // Grammages are loaded through the static createObjects, which needs the connection
            // and database passed in explicitly. The parent value has the same form as in the
            // by-id variant.
            papierSorte.setGrammaturen(MsResultSet.createObjects(this.connection, this.getDatabase(),
                   "SELECT id FROM PapierGrammatur WHERE " +
                   "parent" + " = '" + this.javaClassName + ":" + object.getId().get() + "'", "PapierGrammatur"));
        }
        catch (SQLException e)
        {
            // Errors are logged with the short class name but without a stack trace, and the
            // object may be left partly filled.
            MsSystem.println(this.getShortClassname() + " SQLError in loadObject: " + e);
        }
    }

    /**
     * Index für Parentobjekt vorhanden.
     * @return boolean
     */
    public boolean queryParentIndex()
    {
        // Reports that an index on the parent column exists, matching the addKey("", "parent")
        // call in initFields.
        return true;
    }

    /**
     * Spalte queryDigital ergänzen, falls nötig, und für alle Sätze auf 0 setzen.
     */
    public void convertTo171()
    {
        // The column check keeps the ALTER from running twice when the conversion is repeated on
        // an already upgraded table.
        if (!this.getFieldsFromDatabase().contains("queryDigital"))
        {
            // The new column is an unsigned TINYINT placed after volumen, holding the flag that
            // SqlBoolean reads and writes.
            this.connection.executeUpdate("ALTER TABLE " + this.name + " ADD `queryDigital` TINYINT UNSIGNED AFTER `volumen`");
        }
        // Resets queryDigital to 0 on every row with id 1 or above, even when the column already
        // existed, so rerunning the conversion clears flags that were set since.
        this.connection.executeUpdate("UPDATE `papiersorte` SET `queryDigital`=0 WHERE `id`>=1");
    }

}
