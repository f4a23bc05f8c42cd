/*
 * Maps EinkLieferung objects to the EinkLieferung table. initFields declares the columns and keys.
 * loadObject fills an object from a row, either by querying its id or from a ResultSet the caller
 * supplies. createUpdateString builds the UPDATE text from the object's getters. Object-valued
 * columns are stored as ids and turned back into objects through getDatabase().queryCreateObject,
 * while the positionen collection is filled by a second query on EinkLieferPosition rows whose
 * parent holds the class name and this id. convert and queryCreateIndizes adjust an existing
 * table, adding the selectionStatus column and three named indexes when they are absent.
 */
package beltavia.einkauf.database;

import java.sql.ResultSet;
import java.sql.SQLException;

import beltavia.einkauf.komponente.EinkLieferung;
import beltavia.einkauf.komponente.SelectionStatus;
import beltavia.einkauf.komponente.TwAnschrift;
import beltavia.einkauf.komponente.TwAnsprechpartner;
import beltavia.einkauf.komponente.TwKontaktArt;
import beltavia.einkauf.komponente.TwNummer;
import beltavia.system.MsObject;
import beltavia.system.MsString;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlBoolean;
import beltavia.system.database.SqlCollection;
import beltavia.system.database.SqlDate;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlString;
import beltavia.system.database.SqlTable;
import beltavia.teamwork.komponente.Mitarbeiter;

public class SqlEinkLieferung extends SqlTable
{
    public SqlEinkLieferung()
    {
    }

    public SqlEinkLieferung(MsObject msobject)
    {
        super(msobject);
        // name is the table used in every SQL string here. javaClassName is the prefix of the
        // parent value the position rows carry, giving for example 'EinkLieferung:42'.
        super.name = "EinkLieferung";
        super.javaClassName = "EinkLieferung";
    }

    /**
     * Registers twelve scalar fields and the positionen collection of EinkLieferPosition. id is
     * the primary key, and each of the other eleven scalar fields gets its own unnamed key.
     */
    public void initFields()
    {
        add(new SqlInteger(this, "id", false, false, "", ""));
        add(new SqlObjectId(this, "parent", false, false, "", ""));
        add(new SqlObjectId(this, "nummer", false, false, "", ""));
        add(new SqlDate(this, "datum", false, false, "", ""));
        add(new SqlObjectId(this, "sachbearbeiter", false, false, "", ""));
        add(new SqlObjectId(this, "ansprechPartner", false, false, "", ""));
        add(new SqlObjectId(this, "kontaktArt", false, false, "", ""));
        add(new SqlObjectId(this, "anschrift", false, false, "", ""));
        add(new SqlObjectId(this, "selectionStatus", false, false, "", ""));
        add(new SqlBoolean(this, "isGelöscht", false, false, "", ""));
        add(new SqlInteger(this, "lastPositionsNummer", false, false, "", ""));
        add(new SqlString(this, "fremdeNummer", false, false, "", ""));
        add(new SqlCollection(this, "positionen", "EinkLieferPosition"));
        addKey("Primary", "id");
        addKey("", "parent");
        addKey("", "nummer");
        addKey("", "datum");
        addKey("", "sachbearbeiter");
        addKey("", "ansprechPartner");
        addKey("", "kontaktArt");
        addKey("", "anschrift");
        addKey("", "selectionStatus");
        addKey("", "isGelöscht");
        addKey("", "lastPositionsNummer");
        addKey("", "fremdeNummer");
    }

    /**
     * Loads one delivery by its id into the given object, which must be an EinkLieferung or the
     * cast throws. The parent and every object-id column except none are resolved to objects
     * through getDatabase().queryCreateObject.
     */
    public void loadObject(MsObject msobject)
    {
        EinkLieferung einkLieferung = (EinkLieferung)msobject;
        MsResultSet msResultSet = null;
        try
        {
            // The id is quoted as a string, so id 42 gives SELECT * FROM EinkLieferung WHERE id =
            // '42'.
            String s = "SELECT * FROM " + super.name + " WHERE id = '" + msobject.getId().get() + "'";
            msResultSet = new MsResultSet(super.connection, s);
            einkLieferung.setParent(getDatabase().queryCreateObject(msResultSet.getObjectId("parent")));
            einkLieferung.setNummer((TwNummer)getDatabase().queryCreateObject(msResultSet.getObjectId("nummer")));
            einkLieferung.setDatum(msResultSet.getDate("datum"));
            einkLieferung.setSachbearbeiter((Mitarbeiter)getDatabase().queryCreateObject(msResultSet.getObjectId("sachbearbeiter")));
            einkLieferung.setAnsprechPartner((TwAnsprechpartner)getDatabase().queryCreateObject(msResultSet.getObjectId("ansprechPartner")));
            einkLieferung.setKontaktArt((TwKontaktArt)getDatabase().queryCreateObject(msResultSet.getObjectId("kontaktArt")));
            einkLieferung.setAnschrift((TwAnschrift)getDatabase().queryCreateObject(msResultSet.getObjectId("anschrift")));
            einkLieferung.setSelectionStatus((SelectionStatus)getDatabase().queryCreateObject(msResultSet.getObjectId("selectionStatus")));
            einkLieferung.setIsGelöscht(msResultSet.getBoolean("isGelöscht"));
            einkLieferung.setLastPositionsNummer(msResultSet.getInteger("lastPositionsNummer"));
            einkLieferung.setFremdeNummer(msResultSet.getString("fremdeNummer"));
            // Delivery 42 selects positions with parent 'EinkLieferung:42'. The helper's name
            // indicates that positions marked as deleted are left out.
            s = "SELECT id FROM EinkLieferPosition WHERE parent = '" + super.javaClassName + ":" + msobject.getId().get() + "'";
            einkLieferung.setPositionen(msResultSet.createObjectsWithoutGelöschte(s, "EinkLieferPosition"));
            // The result set is closed here on success and in the catch block after an exception.
            msResultSet.close();
        } catch(SQLException sqlexception)
        {
            // Errors are only logged, so the object keeps whatever fields were set before the
            // failing column and nothing is rethrown.
            MsSystem.println("EinkLieferung::loadObject::SQLException " + sqlexception);
            MsSystem.printStackTrace(sqlexception);
            if(msResultSet != null)
            {
                try
                {
                    msResultSet.close();
                } catch(Exception exception)
                {
                    MsSystem.printStackTrace(exception);
                }
            }
        }
    }

    /**
     * Builds the UPDATE for every scalar column, id included, each rendered by its field type's
     * toSqlString. positionen is not written here. The parent comes from getSqlParent rather than
     * getParent.
     */
    public String createUpdateString(MsObject msobject)
    {
        EinkLieferung einkLieferung = (EinkLieferung)msobject;
        String s = "UPDATE " + super.name + " SET ";
        s = s + SqlInteger.toSqlString(einkLieferung.getId(), "id") + ", ";
        s = s + SqlObjectId.toSqlString(einkLieferung.getSqlParent(), "parent") + ", ";
        s = s + SqlObjectId.toSqlString(einkLieferung.getNummer(), "nummer") + ", ";
        s = s + SqlDate.toSqlString(einkLieferung.getDatum(), "datum") + ", ";
        s = s + SqlObjectId.toSqlString(einkLieferung.getSachbearbeiter(), "sachbearbeiter") + ", ";
        s = s + SqlObjectId.toSqlString(einkLieferung.getAnsprechPartner(), "ansprechPartner") + ", ";
        s = s + SqlObjectId.toSqlString(einkLieferung.getKontaktArt(), "kontaktArt") + ", ";
        s = s + SqlObjectId.toSqlString(einkLieferung.getAnschrift(), "anschrift") + ", ";
        s = s + SqlObjectId.toSqlString(einkLieferung.getSelectionStatus(), "selectionStatus") + ", ";
        s = s + SqlBoolean.toSqlString(einkLieferung.getIsGelöscht(), "isGelöscht") + ", ";
        s = s + SqlInteger.toSqlString(einkLieferung.getLastPositionsNummer(), "lastPositionsNummer") + ", ";
        // The last column has no trailing comma, so a column added after it needs ', ' appended to
        // this line.
        s = s + SqlString.toSqlString(einkLieferung.getFremdeNummer(), "fremdeNummer");
        s = s + " WHERE id = '" + msobject.getId().get() + "'";
        return s;
    }

    public MsObject createObject(int id)
    {
        return new EinkLieferung(new Integer(id));
    }

    void newMethod()
    {
    }

    public boolean queryStammdaten()
    {
        return false;
    }

    // Runs the 1.75 migration when moving from a version below 1.75 to 1.75 or later
    public void convert(MsString newVersion, MsString oldVersion)
    {
        // Both bounds are checked: a database already at 1.75 skips the step, while one moving
        // from 1.70 to 1.80 still gets it.
        if(newVersion.greaterOrEquals("1.75") && oldVersion.lower("1.75"))
            convertTo175();
    }

    public void convertTo175()
    {
        // Reads the live column list first, so running the migration a second time does not try to
        // add the column again.
        if(!getFieldsFromDatabase().contains("selectionStatus"))
        {
            String s = "ALTER TABLE einklieferung ADD selectionStatus VARCHAR(32) NOT NULL AFTER fremdeNummer";
            super.connection.executeUpdate(s);
        }
    }

    /**
     * Fills the object from the current row of a ResultSet the caller supplies and positions. It
     * uses the same column mapping as the id-based loadObject, but runs no SELECT of its own and
     * does not close the result set.
     */
    public void loadObject(MsObject msobject, ResultSet resultset)
    {
        EinkLieferung einkLieferung = (EinkLieferung)msobject;
        try
        {
            MsResultSet msResultSet = new MsResultSet(super.connection, resultset);
            einkLieferung.setParent(getDatabase().queryCreateObject(msResultSet.getObjectId("parent")));
            einkLieferung.setNummer((TwNummer)getDatabase().queryCreateObject(msResultSet.getObjectId("nummer")));
            einkLieferung.setDatum(msResultSet.getDate("datum"));
            einkLieferung.setSachbearbeiter((Mitarbeiter)getDatabase().queryCreateObject(msResultSet.getObjectId("sachbearbeiter")));
            einkLieferung.setAnsprechPartner((TwAnsprechpartner)getDatabase().queryCreateObject(msResultSet.getObjectId("ansprechPartner")));
            einkLieferung.setKontaktArt((TwKontaktArt)getDatabase().queryCreateObject(msResultSet.getObjectId("kontaktArt")));
            einkLieferung.setAnschrift((TwAnschrift)getDatabase().queryCreateObject(msResultSet.getObjectId("anschrift")));
            einkLieferung.setSelectionStatus((SelectionStatus)getDatabase().queryCreateObject(msResultSet.getObjectId("selectionStatus")));
            einkLieferung.setIsGelöscht(msResultSet.getBoolean("isGelöscht"));
            einkLieferung.setLastPositionsNummer(msResultSet.getInteger("lastPositionsNummer"));
            einkLieferung.setFremdeNummer(msResultSet.getString("fremdeNummer"));
            String s = "SELECT id FROM EinkLieferPosition WHERE parent = '" + super.javaClassName + ":" + msobject.getId().get() + "'";
            // The position query goes through the static helper on this table's connection and
            // database instead of on the wrapped row.
            einkLieferung.setPositionen(MsResultSet.createObjectsWithoutGelöschte(super.connection, getDatabase(), s, "EinkLieferPosition"));
        } catch(SQLException sqlexception)
        {
            MsSystem.println("EinkLieferung::loadObject::SQLException " + sqlexception);
            MsSystem.printStackTrace(sqlexception);
        }
    }

    public boolean queryParentIndex()
    {
        return true;
    }

    /**
     * Lets the base class create its indexes first. It then adds the nummer, isGelöscht and
     * fremdeNummer indexes by name wherever getIndizes does not list them.
     */
    public void queryCreateIndizes()
    {
        super.queryCreateIndizes();
        // Each of the three indexes is checked on its own, so a partial set is completed here.
        if(!getIndizes().contains("nummer"))
            super.connection.executeUpdate("ALTER TABLE " + super.name + " ADD INDEX nummer (nummer)");
        if(!getIndizes().contains("isGelöscht"))
            super.connection.executeUpdate("ALTER TABLE " + super.name + " ADD INDEX isGelöscht (isGelöscht)");
        if(!getIndizes().contains("fremdeNummer"))
            super.connection.executeUpdate("ALTER TABLE " + super.name + " ADD INDEX fremdeNummer (fremdeNummer)");
    }
}
