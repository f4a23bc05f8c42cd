/*
 * Maps VoreinstellungZuschussBogenOffset objects to the table of the same name. initFields
 * declares the columns. createObject supplies an object holding only its id. loadObject fills that
 * object from the row with that id, turning each object-id column into an object through
 * MsSystem.getDatabase().queryCreateObject. createUpdateString writes the current values back as
 * one UPDATE statement matched on the same id.
 */
package beltavia.kalkulation.database;

import java.sql.SQLException;

import beltavia.kalkulation.komponente.VoreinstellungZuschuss;
import beltavia.kalkulation.komponente.VoreinstellungZuschussBogenOffset;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlTable;

public class SqlVoreinstellungZuschussBogenOffset extends SqlTable {

    /**
     * Sets neither name nor javaClassName here; only the MsObject constructor assigns them, and
     * both loadObject and createUpdateString build their SQL from name.
     */
    public SqlVoreinstellungZuschussBogenOffset() {
        super();
    }

    public SqlVoreinstellungZuschussBogenOffset(final MsObject o) {
        super(o);
        name = "VoreinstellungZuschussBogenOffset";
        javaClassName = "VoreinstellungZuschussBogenOffset";

    }

    /**
     * The seven columns are declared in the same order that loadObject reads them and
     * createUpdateString writes them; id is the primary key, and every other column also gets a
     * key of its own with an empty name.
     */
    public void initFields() {
        add(new SqlInteger(this, "id", false, false, "", ""));
        add(new SqlObjectId(this, "parent", false, false, "", ""));
        add(new SqlObjectId(this, "druck", false, false, "", ""));
        add(new SqlObjectId(this, "weiterverarbeitung", false, false, "", ""));
        add(new SqlObjectId(this, "buBi", false, false, "", ""));
        add(new SqlInteger(this, "zuschussProDruckgang", false, false, "", ""));
        add(new SqlObjectId(this, "vorschneiden", false, false, "", ""));

        addKey("Primary", "id");
        addKey("", "parent");
        addKey("", "druck");
        addKey("", "weiterverarbeitung");
        addKey("", "buBi");
        addKey("", "zuschussProDruckgang");
        addKey("", "vorschneiden");

    }

    public void loadObject(final MsObject o) {
        VoreinstellungZuschussBogenOffset objO =
            (VoreinstellungZuschussBogenOffset) o;

        try {
            // The id is wrapped in single quotes, so for id 42 the query ends in WHERE id = '42'.
            MsResultSet resultSet =
                new MsResultSet(
                    "SELECT * FROM " + name + " WHERE id = '" + o.getId().get() + "'");
            try {

            objO.setId(resultSet.getInteger("id"));
            // parent is passed on uncast, so whatever MsObject type the stored id resolves to is
            // accepted.
            objO.setParent(MsSystem.getDatabase().queryCreateObject(resultSet.
                getObjectId("parent")));
            // Each reference is resolved and cast to VoreinstellungZuschuss; an id resolving to
            // another type throws ClassCastException here, which the SQLException handler below
            // does not catch.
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
            objO.setVorschneiden(
                (VoreinstellungZuschuss) MsSystem.getDatabase().
                queryCreateObject(resultSet.getObjectId("vorschneiden")));

            // An SQLException is only printed, so the object keeps whatever fields were set before
            // the failure; the result set is closed.
            } finally {
            resultSet.close();
            }
        } catch (SQLException e) {
            MsSystem.println("SQLError in loadObject: " + e);
        }

    }

    public String createUpdateString(final MsObject o) {

        VoreinstellungZuschussBogenOffset objO =
            (VoreinstellungZuschussBogenOffset) o;

        String string = "UPDATE " + name + " SET ";
        // The id is written into the SET list as well. Every assignment except the last ends in a
        // comma, and vorschneiden closes the list, so a column added after it must add its own
        // separator.
        string += SqlInteger.toSqlString(objO.getId(), "id") + ", ";
        string += SqlObjectId.toSqlString(objO.getSqlParent(), "parent") + ", ";
        string += SqlObjectId.toSqlString(objO.getDruck(), "druck") + ", ";
        string += SqlObjectId.toSqlString(objO.getWeiterverarbeitung(),
                                          "weiterverarbeitung") + ", ";
        string += SqlObjectId.toSqlString(objO.getBuBi(), "buBi") + ", ";
        string +=
            SqlInteger.toSqlString(objO.getZuschussProDruckgang(),
                                   "zuschussProDruckgang") + ", ";
        string += SqlObjectId.toSqlString(objO.getVorschneiden(), "vorschneiden");

        // For id 42 the finished statement reads UPDATE VoreinstellungZuschussBogenOffset SET
        // followed by seven assignments, then WHERE id = '42'.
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
        // Only the id is set here; the remaining fields are filled once loadObject runs for this
        // object.
        return new VoreinstellungZuschussBogenOffset(new Integer(id));
    }
}
