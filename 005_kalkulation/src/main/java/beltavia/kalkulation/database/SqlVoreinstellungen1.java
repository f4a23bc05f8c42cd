/*
 * Persists Voreinstellungen1 objects in the table of that name. Their row holds a parent, four
 * references (qualitätsStufe, modellPlattenmontage, standardVorprodukt, archivieren) and the
 * boolean digitalProof. loadObject reads the row matching the object's id and resolves each
 * reference to a typed object with queryCreateObject. createUpdateString writes all columns back
 * in the same order, keyed on that id. createObject provides the empty object to be loaded.
 */
package beltavia.kalkulation.database;

import java.sql.SQLException;

import beltavia.kalkulation.komponente.Archivieren;
import beltavia.kalkulation.komponente.ModellPlattenmontage;
import beltavia.kalkulation.komponente.Qualitue4tsStufe;
import beltavia.kalkulation.komponente.Voreinstellungen1;
import beltavia.kalkulation.komponente.Vorprodukt;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlBoolean;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlTable;

public class SqlVoreinstellungen1 extends SqlTable {

    /**
     * This constructor assigns neither name nor javaClassName, while every query below is built
     * from name.
     */
    public SqlVoreinstellungen1() {
        super();
    }

    public SqlVoreinstellungen1(final MsObject o) {
        super(o);
        name = "Voreinstellungen1";
        javaClassName = "Voreinstellungen1";

    }

    /**
     * The column order here is the order loadObject reads and createUpdateString writes. id is the
     * primary key; every other column, including the boolean digitalProof, gets a key of its own
     * with an empty name.
     */
    public void initFields() {
        add(new SqlInteger(this, "id", false, false, "", ""));
        add(new SqlObjectId(this, "parent", false, false, "", ""));
        add(new SqlObjectId(this, "qualitätsStufe", false, false, "", ""));
        add(new SqlObjectId(this, "modellPlattenmontage", false, false, "", ""));
        add(new SqlObjectId(this, "standardVorprodukt", false, false, "", ""));
        add(new SqlBoolean(this, "digitalProof", false, false, "", ""));
        add(new SqlObjectId(this, "archivieren", false, false, "", ""));

        addKey("Primary", "id");
        addKey("", "parent");
        addKey("", "qualitätsStufe");
        addKey("", "modellPlattenmontage");
        addKey("", "standardVorprodukt");
        addKey("", "digitalProof");
        addKey("", "archivieren");

    }

    public void loadObject(final MsObject o) {
        Voreinstellungen1 objO = (Voreinstellungen1) o;

        try {
            MsResultSet resultSet =
                new MsResultSet(
                    "SELECT * FROM " + name + " WHERE id = '" + o.getId().get() + "'");
            try {

            objO.setId(resultSet.getInteger("id"));
            objO.setParent(MsSystem.getDatabase().queryCreateObject(resultSet.
                getObjectId("parent")));
            // Each reference is cast to its own type: Qualitue4tsStufe, ModellPlattenmontage,
            // Vorprodukt and Archivieren. An id resolving to a different type throws
            // ClassCastException, which is not an SQLException and so leaves this method.
            objO.setQualitätsStufe((Qualitue4tsStufe) MsSystem.getDatabase().
                                   queryCreateObject(resultSet.getObjectId(
                "qualitätsStufe")));
            objO.setModellPlattenmontage(
                (ModellPlattenmontage) MsSystem.getDatabase().queryCreateObject(
                    resultSet.getObjectId("modellPlattenmontage")));
            objO.setStandardVorprodukt((Vorprodukt) MsSystem.getDatabase().
                                       queryCreateObject(resultSet.getObjectId(
                "standardVorprodukt")));
            // digitalProof is read directly as a boolean, with no object lookup.
            objO.setDigitalProof(resultSet.getBoolean("digitalProof"));
            objO.setArchivieren((Archivieren) MsSystem.getDatabase().
                                queryCreateObject(resultSet.getObjectId(
                "archivieren")));

            } finally {
            // The finally block closes the result set even when a getter or cast above throws.
            resultSet.close();
            }
        } catch (SQLException e) {
            // On an SQLException the error is only printed, and the object keeps whichever fields
            // were set before the failure.
            MsSystem.println("SQLError in loadObject: " + e);
        }

    }

    public String createUpdateString(final MsObject o) {

        Voreinstellungen1 objO = (Voreinstellungen1) o;

        String string = "UPDATE " + name + " SET ";
        // The id is repeated in SET. Each assignment before archivieren ends in a comma, and
        // archivieren closes the list without one.
        string += SqlInteger.toSqlString(objO.getId(), "id") + ", ";
        string += SqlObjectId.toSqlString(objO.getSqlParent(), "parent") + ", ";
        string += SqlObjectId.toSqlString(objO.getQualitätsStufe(),
                                          "qualitätsStufe") + ", ";
        string += SqlObjectId.toSqlString(objO.getModellPlattenmontage(),
                                          "modellPlattenmontage") + ", ";
        string += SqlObjectId.toSqlString(objO.getStandardVorprodukt(),
                                          "standardVorprodukt") + ", ";
        string += SqlBoolean.toSqlString(objO.getDigitalProof(), "digitalProof") +
                  ", ";
        string += SqlObjectId.toSqlString(objO.getArchivieren(), "archivieren");

        // For id 5 the statement ends in WHERE id = '5', so it changes only the row the object was
        // loaded from.
        string += " WHERE id = '" + o.getId().get() + "'";

        return string;

    }

    /**
     * Returns a new Object ready to be filled with Data from the database table.
     *
     * @param id id of the new object.
     *
     * @return the initialized java object.
     */
    public MsObject createObject(final int id) {
        // The object starts with only its id; loadObject must run before its other fields hold the
        // stored values.
        return new Voreinstellungen1(new Integer(id));
    }
}
