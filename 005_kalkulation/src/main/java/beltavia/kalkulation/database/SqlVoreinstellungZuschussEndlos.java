/*
 * Stores VoreinstellungZuschussEndlos objects in the table of that name, with the same columns as
 * the sheet-offset variant except for vorschneiden. createObject yields an object holding only its
 * id. loadObject fills that object from its row and resolves the three references to
 * VoreinstellungZuschuss through queryCreateObject. createUpdateString turns the object back into
 * an UPDATE keyed on the same id.
 */
package beltavia.kalkulation.database;

import java.sql.SQLException;

import beltavia.kalkulation.komponente.VoreinstellungZuschuss;
import beltavia.kalkulation.komponente.VoreinstellungZuschussEndlos;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlTable;

public class SqlVoreinstellungZuschussEndlos extends SqlTable {

    /**
     * Leaves name and javaClassName unassigned; the SQL built later reads name, which only the
     * other constructor sets.
     */
    public SqlVoreinstellungZuschussEndlos() {
        super();
    }

    public SqlVoreinstellungZuschussEndlos(final MsObject o) {
        super(o);
        name = "VoreinstellungZuschussEndlos";
        javaClassName = "VoreinstellungZuschussEndlos";

    }

    /**
     * The six columns here, in this order, match what loadObject reads and createUpdateString
     * writes. id is the primary key, and each remaining column gets its own unnamed key.
     */
    public void initFields() {
        add(new SqlInteger(this, "id", false, false, "", ""));
        add(new SqlObjectId(this, "parent", false, false, "", ""));
        add(new SqlObjectId(this, "druck", false, false, "", ""));
        add(new SqlObjectId(this, "weiterverarbeitung", false, false, "", ""));
        add(new SqlObjectId(this, "buBi", false, false, "", ""));
        add(new SqlInteger(this, "zuschussProDruckgang", false, false, "", ""));

        addKey("Primary", "id");
        addKey("", "parent");
        addKey("", "druck");
        addKey("", "weiterverarbeitung");
        addKey("", "buBi");
        addKey("", "zuschussProDruckgang");

    }

    public void loadObject(final MsObject o) {
        VoreinstellungZuschussEndlos objO = (VoreinstellungZuschussEndlos) o;

        try {
            MsResultSet resultSet =
                new MsResultSet(
                    "SELECT * FROM " + name + " WHERE id = '" + o.getId().get() + "'");
            try {

            objO.setId(resultSet.getInteger("id"));
            objO.setParent(MsSystem.getDatabase().queryCreateObject(resultSet.
                getObjectId("parent")));
            // The casts throw ClassCastException if a stored id resolves to something other than a
            // VoreinstellungZuschuss, and that exception passes the SQLException handler.
            objO.setDruck(
                (VoreinstellungZuschuss) MsSystem.getDatabase().
                queryCreateObject(resultSet.getObjectId("druck")));
            objO.setWeiterverarbeitung(
                (VoreinstellungZuschuss) MsSystem.getDatabase().
                queryCreateObject(resultSet.getObjectId("weiterverarbeitung")));
            objO.setBuBi(
                (VoreinstellungZuschuss) MsSystem.getDatabase().
                queryCreateObject(resultSet.getObjectId("buBi")));
            objO.setZuschussProDruckgang(resultSet.getInteger(
                "zuschussProDruckgang"));

            // On an SQLException the error is only printed, fields read so far stay set, and the
            // result set is closed.
            } finally {
            resultSet.close();
            }
        } catch (SQLException e) {
            MsSystem.println("SQLError in loadObject: " + e);
        }

    }

    public String createUpdateString(final MsObject o) {

        VoreinstellungZuschussEndlos objO = (VoreinstellungZuschussEndlos) o;

        String string = "UPDATE " + name + " SET ";
        // Commas follow every assignment but the last; zuschussProDruckgang ends the list, so a
        // new final column needs the separator moved.
        string += SqlInteger.toSqlString(objO.getId(), "id") + ", ";
        string += SqlObjectId.toSqlString(objO.getSqlParent(), "parent") + ", ";
        string += SqlObjectId.toSqlString(objO.getDruck(), "druck") + ", ";
        string += SqlObjectId.toSqlString(objO.getWeiterverarbeitung(),
                                          "weiterverarbeitung") + ", ";
        string += SqlObjectId.toSqlString(objO.getBuBi(), "buBi") + ", ";
        string +=
            SqlInteger.toSqlString(objO.getZuschussProDruckgang(),
                                   "zuschussProDruckgang");

        // With id 9 this appends WHERE id = '9', so only that row is changed.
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
        return new VoreinstellungZuschussEndlos(new Integer(id));
    }
}
