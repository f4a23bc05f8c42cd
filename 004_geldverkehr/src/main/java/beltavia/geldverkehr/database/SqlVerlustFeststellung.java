/*
 * Maps VerlustFeststellung objects to the VerlustFeststellung table. loadObject selects the row by
 * the object's id, resolves parent and geschäftsVorfall to objects through the database, and
 * copies the amounts, date, remark and buhaID as read. createUpdateString writes every declared
 * column back as one UPDATE. createObject supplies the object from an id that loadObject then
 * fills. The SQL uses the name field, which only the parent constructor sets.
 */
package beltavia.geldverkehr.database;

import java.sql.SQLException;

import beltavia.geldverkehr.komponente.AbstractGeschue4ftsVorfall;
import beltavia.geldverkehr.komponente.VerlustFeststellung;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlAmount;
import beltavia.system.database.SqlBoolean;
import beltavia.system.database.SqlDate;
import beltavia.system.database.SqlExternObjectId;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlString;
import beltavia.system.database.SqlTable;

public class SqlVerlustFeststellung extends SqlTable {

    public SqlVerlustFeststellung() {
        super();
    }

    /**
     * Only this constructor sets the table and class names that the built SELECT and UPDATE
     * statements depend on.
     */
    public SqlVerlustFeststellung(MsObject parent) {
        super(parent);
        this.name = "VerlustFeststellung";
        this.javaClassName = "VerlustFeststellung";
    }

    public void initFields() {
        add(new SqlInteger(this, "id", false, false, "", ""));
        add(new SqlObjectId(this, "parent", false, false, "", ""));
        add(new SqlBoolean(this, "isGelöscht", false, false, "", ""));
        add(new SqlAmount(this, "betrag", false, false, "", ""));
        add(new SqlAmount(this, "skontoBetrag", false, false, "", ""));
        // buhaID and geschäftsVorfall are both declared as object-id columns, and each column, the
        // free-text bemerkung included, gets its own key besides the primary key on id.
        add(new SqlObjectId(this, "buhaID", false, false, "", ""));
        add(new SqlObjectId(this, "geschäftsVorfall", false, false, "", ""));
        add(new SqlDate(this, "datum", false, false, "", ""));
        add(new SqlString(this, "bemerkung", false, false, "", ""));

        addKey("Primary", "id");
        addKey("", "parent");
        addKey("", "isGelöscht");
        addKey("", "betrag");
        addKey("", "skontoBetrag");
        addKey("", "buhaID");
        addKey("", "geschäftsVorfall");
        addKey("", "datum");
        addKey("", "bemerkung");
    }

    public void loadObject(MsObject object) {
        VerlustFeststellung verlustFeststellung = (VerlustFeststellung)object;

        MsResultSet rs;
        try {
            rs = new MsResultSet(connection, 
                    "SELECT * FROM " + 
                    this.name + 
                    " WHERE id = '" + 
                    object.getId().get() + 
                    "'");
            try {
            // id is not read back from the row; the object's own id, which the query was built
            // from, stays as it is.
            verlustFeststellung.setParent(this.getDatabase().queryCreateObject(rs.getObjectId("parent")));
            verlustFeststellung.setIsGelöscht(rs.getBoolean("isGelöscht"));
            verlustFeststellung.setBetrag(rs.getAmount("betrag"));
            verlustFeststellung.setSkontoBetrag(rs.getAmount("skontoBetrag"));
            // buhaID is kept as the raw id from the row. geschäftsVorfall on the next line is
            // resolved to an object and cast, so a referenced object of another type throws
            // ClassCastException. The SQLException handler below does not catch that exception.
            verlustFeststellung.setBuhaID(rs.getObjectId("buhaID"));
            verlustFeststellung.setGeschäftsVorfall((AbstractGeschue4ftsVorfall)getDatabase().queryCreateObject(rs.getObjectId("geschäftsVorfall")));
            verlustFeststellung.setDatum(rs.getDate("datum"));
            verlustFeststellung.setBemerkung(rs.getString("bemerkung"));
            } finally {
                // Sits in finally so the result set is closed even when a setter or a cast throws.
                rs.close();
            }
        }   catch (SQLException sql) {
            // The failure is only logged, so setters that already ran keep their values and the
            // caller sees a normal return.
            MsSystem.println("VerlustFeststellung::loadObject::SQLException " + sql);
            MsSystem.printStackTrace(sql);
        }
    }

    public String createUpdateString(MsObject object) {
        VerlustFeststellung verlustFeststellung = (VerlustFeststellung)object;

        String s = "UPDATE " + this.name + " SET ";
        s += SqlInteger.toSqlString(verlustFeststellung.getId(), "id") + ", ";
        s += SqlObjectId.toSqlString(verlustFeststellung.getSqlParent(), "parent") + ", ";
        s += SqlBoolean.toSqlString(verlustFeststellung.getIsGelöscht(), "isGelöscht") + ", ";
        s += SqlAmount.toSqlString(verlustFeststellung.getBetrag(), "betrag") + ", ";
        s += SqlAmount.toSqlString(verlustFeststellung.getSkontoBetrag(), "skontoBetrag") + ", ";
        // buhaID is formatted with SqlExternObjectId. The parent and geschäftsVorfall references
        // are formatted with SqlObjectId.
        s += SqlExternObjectId.toSqlString(verlustFeststellung.getBuhaID(), "buhaID") + ", ";
        s += SqlObjectId.toSqlString(verlustFeststellung.getGeschäftsVorfall(), "geschäftsVorfall") + ", ";
        s += SqlDate.toSqlString(verlustFeststellung.getDatum(), "datum") + ", ";
        // The last assignment has no trailing comma, so the WHERE clause follows directly; a new
        // column added here needs a comma on the line before it.
        s += SqlString.toSqlString(verlustFeststellung.getBemerkung(), "bemerkung"); 

        s += " WHERE id = '" + object.getId().get() + "'";
      
        return s;
    }

    public MsObject createObject(int id) {
        VerlustFeststellung verlustFeststellung = new VerlustFeststellung(new Integer(id));
        return verlustFeststellung;
    }

    /**
     * queryParentIndex - returns true if a column parent exists 
     * in the table indicating the parent of the object.
     */
    public boolean queryParentIndex() {
        return true;
    }

    public boolean queryStammdaten() {
        return false;
    }

}
