/*
 * Maps EinkGeschue4ftsjahr objects to rows holding a parent, two object references (vorgänge and a
 * teamwork Geschue4ftsjahr), a count of open invoices and two amounts. initFields declares these
 * columns plus a collection of number ranges stored in the separate EinkNummernKreis table.
 * loadObject reads the row for an object's id, resolves the references through the database and
 * then runs a second query for the number ranges; createUpdateString writes the scalar and
 * reference columns back. Both queryStammdaten and queryReleaseWhileImporting answer false here.
 */
package beltavia.einkauf.database;

import java.sql.SQLException;

import beltavia.einkauf.komponente.EinkGeschue4ftsjahr;
import beltavia.einkauf.komponente.TwVorgue4nge;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlAmount;
import beltavia.system.database.SqlCollection;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlTable;
import beltavia.teamwork.komponente.Geschue4ftsjahr;

/**
 * Der SqlTable für <Code>EinkGeschäftsjahr</Code>.
 */
public class SqlEinkGeschue4ftsjahr extends SqlTable {
    /**
     * Constructor.
     */
    public SqlEinkGeschue4ftsjahr() {
        super();
    }

    /**
     * Constructor mit Parametern.
     */
    public SqlEinkGeschue4ftsjahr(MsObject owner) {
        super(owner);
        // Table name and Java class name are the same string; javaClassName is also used to build
        // the parent value for the number ranges.
        name = "EinkGeschäftsjahr";
        javaClassName = "EinkGeschäftsjahr";
    }

    public void initFields() {
        add(new SqlInteger(this, "id", false, false, "", ""));
        add(new SqlObjectId(this, "parent", false, false, "", ""));
        add(new SqlObjectId(this, "vorgänge", false, false, "", ""));
        add(new SqlObjectId(this, "teamworkGeschäftsjahr", false, false, "", ""));
        add(new SqlInteger(this, "anzahlOffeneRechnungen", false, false, "", ""));
        add(new SqlAmount(this, "offenerBetrag", false, false, "", ""));
        add(new SqlAmount(this, "guthabenSumme", false, false, "", ""));
        // nummernKreise has no column in this table; loadObject fills it by selecting
        // EinkNummernKreis ids whose parent is the class name, a colon and this id, e.g.
        // 'EinkGeschäftsjahr:12' for id 12.
        add(new SqlCollection(this, "nummernKreise", "EinkNummernKreis"));

        // Keys cover each column except the nummernKreise collection.
        addKey("Primary", "id");
        addKey("", "parent");
        addKey("", "vorgänge");
        addKey("", "teamworkGeschäftsjahr");
        addKey("", "anzahlOffeneRechnungen");
        addKey("", "offenerBetrag");
        addKey("", "guthabenSumme");
    }

    public boolean queryStammdaten() {
        return false;
    }

    /**
     * Answers false for this table, as queryStammdaten does.
     */
    public boolean queryReleaseWhileImporting() {
        return false;
    }

    public void loadObject(MsObject object) {
        EinkGeschue4ftsjahr einkGeschue4ftsjahr = (EinkGeschue4ftsjahr) object;

        try {
            MsResultSet rs = new MsResultSet(connection,
                "SELECT * FROM " + name + " WHERE id = '" + object.getId().get() + "'");
            try {

            einkGeschue4ftsjahr.setParent(getDatabase()
                               .queryCreateObject(rs.getObjectId("parent")));

            // Both reference casts throw ClassCastException if the database returns another type;
            // that escapes the SQLException handler, though the finally block still closes the
            // result set.
            einkGeschue4ftsjahr.setVorgänge((TwVorgue4nge) getDatabase()
                                                              .queryCreateObject(rs.getObjectId(
                            "vorgänge")));

            einkGeschue4ftsjahr.setTeamworkGeschäftsjahr((Geschue4ftsjahr) getDatabase()
                                                                               .queryCreateObject(rs.getObjectId(
                            "teamworkGeschäftsjahr")));

            // The count and the two amounts are read with the typed getters that match their
            // SqlInteger and SqlAmount columns.
            einkGeschue4ftsjahr.setAnzahlOffeneRechnungen(rs.getInteger(
                    "anzahlOffeneRechnungen"));

            einkGeschue4ftsjahr.setOffenerBetrag(rs.getAmount("offenerBetrag"));
            einkGeschue4ftsjahr.setGuthabenSumme(rs.getAmount("guthabenSumme"));
            // Nummernkreise hängen über "Klasse:id" als parent an diesem Objekt
            einkGeschue4ftsjahr.setNummernKreise(rs.createObjects(
                    "SELECT id FROM EinkNummernKreis WHERE parent = '" +
                    javaClassName + ":" +
                    object.getId().get() + "'", "EinkNummernKreis"));

            } finally {
            // Closed only after the number-range query has run as well.
            rs.close();
            }
        } catch (SQLException e) {
            // Only logged; fields set before the failure stay on the object.
            MsSystem.println("EinkGeschäftsjahr::loadObject::SQLException " + e);
            MsSystem.printStackTrace(e);
        }
    }

    public MsObject createObject(int id) {
        return new EinkGeschue4ftsjahr(new Integer(id));
    }

    public String createUpdateString(MsObject object) {
        EinkGeschue4ftsjahr einkGeschue4ftsjahr = (EinkGeschue4ftsjahr) object;
        String updateString = "UPDATE " + name + " SET ";

        // The statement writes seven columns; nummernKreise is not part of it, so changes to that
        // collection are not saved by this UPDATE.
        updateString += SqlInteger.toSqlString(einkGeschue4ftsjahr.getId(), "id") +
                        ", ";
        updateString += SqlObjectId.toSqlString(einkGeschue4ftsjahr.getSqlParent(),
                                                "parent") + ", ";
        updateString += SqlObjectId.toSqlString(einkGeschue4ftsjahr.getVorgänge(),
                                                "vorgänge") + ", ";
        updateString += SqlObjectId.toSqlString(einkGeschue4ftsjahr.getTeamworkGeschäftsjahr(),
                                                "teamworkGeschäftsjahr") + ", ";
        updateString += SqlInteger.toSqlString(einkGeschue4ftsjahr.getAnzahlOffeneRechnungen(),
                                               "anzahlOffeneRechnungen") + ", ";
        updateString += SqlAmount.toSqlString(einkGeschue4ftsjahr.getOffenerBetrag(),
                                              "offenerBetrag") + ", ";
        updateString += SqlAmount.toSqlString(einkGeschue4ftsjahr.getGuthabenSumme(),
                                              "guthabenSumme");
        // For id 12 the statement ends with WHERE id = '12'.
        updateString += " WHERE id = '" + object.getId().get() + "'";

        return updateString;
    }

    void newMethod() {
    }
}
