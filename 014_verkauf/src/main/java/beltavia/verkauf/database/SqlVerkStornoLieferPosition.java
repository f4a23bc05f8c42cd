package beltavia.verkauf.database;

import java.sql.SQLException;

import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlDate;
import beltavia.system.database.SqlExternObjectId;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlMenge;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlTable;
import beltavia.verkauf.komponente.VerkStornoLieferPosition;

/**
 * Persistence mapping for cancelled delivery positions, with one row per position keyed by id.
 */
public class SqlVerkStornoLieferPosition extends SqlTable
{
    /**
     * default Constructor like object Table
     */
    public SqlVerkStornoLieferPosition() {
        super();
    }

    /**
     * Constructor using the origin object
     * wich created this table to have the parent
     * to decide where this table holds its informations
     */
    public SqlVerkStornoLieferPosition(MsObject anObject) {
        super(anObject);
        // The table name and the Java class name are identical, and both are used when building
        // the SQL strings.
        name = "VerkStornoLieferPosition";
        javaClassName = "VerkStornoLieferPosition";
    }

    /**
     *  initialise all the Field objects
     */
    public void initFields() {
        // The field order here matches loadObject and createUpdateString, so a change to one must
        // be made in all three.
        add(new SqlInteger(this, "id", false, false,"",""));
        add(new SqlObjectId(this, "parent", false, false,"",""));
        add(new SqlDate(this, "datum", false, false,"",""));
        add(new SqlMenge(this, "menge", false, false,"",""));
        add(new SqlObjectId(this, "lagerRetoure", false, false,"",""));
        addKey("Primary", "id");
        addKey("", "parent");
        addKey("", "datum");
        addKey("", "menge");
        addKey("", "lagerRetoure");
    }


    /**
     * Queries all the values out of the tabel into this object to fille it
     * @param   anObject    the object to fille its values
     */
    public void loadObject(MsObject anObject) {
        VerkStornoLieferPosition aLieferPosition = (VerkStornoLieferPosition) anObject;
        try {
            // Loads a single row by id, which is quoted as a string literal.
            String sql = "SELECT * FROM " + name + " WHERE id = '" + anObject.getId().get() + "'";
            MsResultSet rs = new MsResultSet(connection,sql);
            try {
            aLieferPosition.setId(rs.getInteger("id"));
            // The parent is resolved to a live object through the global database, not through
            // this table's getDatabase.
            aLieferPosition.setParent(MsSystem.getDatabase().queryCreateObject(rs.getObjectId("parent")));
            aLieferPosition.setDatum(rs.getDate("datum"));
            aLieferPosition.setMenge(rs.getMenge("menge"));
            // lagerRetoure is kept as a raw id and is not resolved into an object.
            aLieferPosition.setLagerRetoure(rs.getObjectId("lagerRetoure"));
            // The result set is closed also when a read fails.
            } finally {
            rs.close();
            }
        }

        catch(SQLException e) {
            // Errors are only logged, without a stack trace, and the position may stay partly
            // filled.
            MsSystem.println("SQLError in loadObject: " + e);
        }

    }


    /**
     *  creates the UPDATE String to update the corresponding Object
     * @param   anObject    the object to update in this database
     * @return  the string to process on the database
     */
    public String createUpdateString(final MsObject anObject) {
        VerkStornoLieferPosition aLieferPosition = (VerkStornoLieferPosition) anObject;
        String anSqlString = "UPDATE " + name + " SET ";
        // Every column, including id, is rewritten. Each fragment except the last is followed by
        // ", ".
        anSqlString += SqlInteger.toSqlString(aLieferPosition.getId(), "id") + ", ";
        anSqlString += SqlObjectId.toSqlString(aLieferPosition.getSqlParent(), "parent") + ", ";
        anSqlString += SqlDate.toSqlString(aLieferPosition.getDatum(), "datum") + ", ";
        anSqlString += SqlMenge.toSqlString(aLieferPosition.getMenge(), "menge") + ", ";
        // lagerRetoure is written with SqlExternObjectId, although it is read with getObjectId.
        anSqlString += SqlExternObjectId.toSqlString(aLieferPosition.getLagerRetoure(), "lagerRetoure");
        anSqlString += (" WHERE id = \'" + anObject.getId().get()+ "\'");
        return anSqlString;
    }


   /**
     * creates an object of this class with the given id
     * @return MsObject
     * @param anId int
     */
    public MsObject createObject(final int anId) {
        return new VerkStornoLieferPosition(new Integer(anId));
    }

    void newMethod() {}

    /**
     * always false for this table
     */
    public boolean queryStammdaten() {return false;}
}
