/*
 * Maps contact persons (VerkAnsprechpartner) to the table of the same name, following the same
 * scheme as the address table. loadObject reads one row by id, resolves the parent and email
 * references into objects, reads the birth date and text values, and collects the
 * VerkTelefonNummerUsed rows whose parent holds this class name and id. createUpdateString writes
 * the eight scalar columns back; the phone numbers live in their own table and are not part of
 * that statement.
 */
package beltavia.verkauf.database;

import java.sql.SQLException;

import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlBoolean;
import beltavia.system.database.SqlCollection;
import beltavia.system.database.SqlDate;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlString;
import beltavia.system.database.SqlTable;
import beltavia.verkauf.komponente.VerkAnsprechpartner;
import beltavia.verkauf.komponente.VerkEMail;

public class SqlVerkAnsprechpartner extends SqlTable
{
    public SqlVerkAnsprechpartner()
    {
    }

    /**
     * Sets the table name used in every query and the class name that linked phone-number rows
     * store as their parent prefix.
     */
    public SqlVerkAnsprechpartner(MsObject parentObject)
    {
        super(parentObject);
        name = "VerkAnsprechpartner";
        javaClassName = "VerkAnsprechpartner";
    }

    /**
     * Declares eight scalar columns, each with its own key, id as Primary, plus the telefonNummern
     * collection, which gets no key.
     */
    public void initFields()
    {
        this.add(new SqlInteger(this,"id", false, false,"",""));
        this.add(new SqlObjectId(this,"parent", false, false,"",""));
        this.add(new SqlString(this,"name", false, false,"",""));
        this.add(new SqlString(this,"anrede", false, false,"",""));
        // email stores a reference to a separate VerkEMail object rather than the address text.
        this.add(new SqlObjectId(this,"email", false, false,"",""));
        this.add(new SqlDate(this,"geburtsDatum", false, false,"",""));
        this.add(new SqlString(this,"bemerkungen", false, false,"",""));
        this.add(new SqlBoolean(this,"isGelöscht", false, false,"",""));
        this.add(new SqlCollection(this,"telefonNummern","VerkTelefonNummerUsed"));

        addKey("Primary", "id");
        addKey("", "parent");
        addKey("", "name");
        addKey("", "anrede");
        addKey("", "email");
        addKey("", "geburtsDatum");
        addKey("", "bemerkungen");
        addKey("", "isGelöscht");

    }

    /**
     * Fills the object from the row with its id; on an SQLException the message is printed and the
     * object stays partly filled.
     */
    public void loadObject(MsObject object)
    {
        VerkAnsprechpartner ansprechpartner = (VerkAnsprechpartner)object;
        MsResultSet result;

        try
        {
            result = new MsResultSet(connection, "SELECT * FROM " + name + " WHERE id = '" + object.getId().get() + "'");
            try
            {
            ansprechpartner.setId(result.getInteger("id"));
            ansprechpartner.setParent(MsSystem.getDatabase().queryCreateObject(result.getObjectId("parent")));
            ansprechpartner.setName(result.getString("name"));
            ansprechpartner.setAnrede(result.getString("anrede"));
            // The looked-up object is cast to VerkEMail, so a reference to another kind of object
            // fails here with ClassCastException.
            ansprechpartner.setEmail((VerkEMail)MsSystem.getDatabase().queryCreateObject(result.getObjectId("email")));
            ansprechpartner.setGeburtsDatum(result.getDate("geburtsDatum"));
            ansprechpartner.setBemerkungen(result.getString("bemerkungen"));
            ansprechpartner.setIsGelöscht(result.getBoolean("isGelöscht"));
            // Matches parent against the class name, a colon and the id, e.g.
            // VerkAnsprechpartner:7 for id 7.
            ansprechpartner.setTelefonNummern(result.createObjects("SELECT id FROM VerkTelefonNummerUsed WHERE parent = '" + javaClassName + ":" + object.getId().get() + "'","VerkTelefonNummerUsed"));
            // This also runs when a query throws, so the result set is closed then too.
            }
            finally
            {
            result.close();
            }
        }
        catch (SQLException sqle)
        {
            MsSystem.println("SQL VerkAnsprechpartner -- SQLError in loadObject: " + sqle);
        }
    }

    /**
     * Builds the UPDATE from the eight scalar getters, joined by commas, with the row picked by
     * the object's id.
     */
    public String createUpdateString(MsObject object)
    {
        VerkAnsprechpartner ansprechpartner = (VerkAnsprechpartner)object;
        String ausdruck = "UPDATE " + name + " SET ";

        ausdruck += SqlInteger.toSqlString(ansprechpartner.getId(),"id") + ", ";
        ausdruck += SqlObjectId.toSqlString(ansprechpartner.getSqlParent(),"parent") + ", ";
        ausdruck += SqlString.toSqlString(ansprechpartner.getName(),"name") + ", ";
        ausdruck += SqlString.toSqlString(ansprechpartner.getAnrede(),"anrede") + ", ";
        ausdruck += SqlObjectId.toSqlString(ansprechpartner.getEmail(),"email") + ", ";
        // The birth date is turned into SQL text by SqlDate, matching the column type declared in
        // initFields.
        ausdruck += SqlDate.toSqlString(ansprechpartner.getGeburtsDatum(),"geburtsDatum") + ", ";
        ausdruck += SqlString.toSqlString(ansprechpartner.getBemerkungen(),"bemerkungen") + ", ";
        ausdruck += SqlBoolean.toSqlString(ansprechpartner.getIsGelöscht(),"isGelöscht");

        ausdruck += " WHERE id = '" + object.getId().get() + "'";
        return ausdruck;
    }

    /**
     * Creates an object holding only the id; loadObject reads the remaining columns.
     */
    public MsObject createObject(int id)
    {
        return new VerkAnsprechpartner(new Integer(id));
    }

    public String getImportClassname()
    {
        return getImportClassnameWithoutPrefix();
    }

    void newMethod()
    {
    }

    /**
     * Returns true on every call, with no check of any state.
     */
    public boolean queryParentIndex()
    {
        return true;
    }
}
