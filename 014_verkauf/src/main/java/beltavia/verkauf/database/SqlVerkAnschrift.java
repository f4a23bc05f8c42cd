/*
 * Maps address objects (VerkAnschrift) to a table of the same name: declares its columns and keys,
 * reads one row into an object, builds an UPDATE statement from an object, and changes column
 * types on a version switch. loadObject copies the scalar columns, turns the parent and land
 * references into objects through database lookups, and gathers the
 * VerkAnschriftVerwendungsArtUsed rows whose parent column holds this class name and id. Every
 * query takes the table and class name from the fields that the one-argument constructor sets.
 */
package beltavia.verkauf.database;

import java.sql.SQLException;

import beltavia.system.MsCountry;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;
import beltavia.system.MsString;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlBoolean;
import beltavia.system.database.SqlCollection;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlString;
import beltavia.system.database.SqlTable;
import beltavia.teamwork.komponente.Teamwork;
import beltavia.verkauf.komponente.VerkAnschrift;

public class SqlVerkAnschrift extends SqlTable
{
    public SqlVerkAnschrift()
    {
    }

    /**
     * The table name selects the row in each query, and javaClassName is the prefix that linked
     * rows store in their parent column.
     */
    public SqlVerkAnschrift(MsObject parentObject)
    {
        super(parentObject);
        name = "VerkAnschrift";
        javaClassName = "VerkAnschrift";
    }

    /**
     * Registers eleven scalar columns and one collection, then the keys; only the scalar columns
     * get a key, each on its own.
     */
    public void initFields()
    {
        this.add(new SqlInteger(this,"id", false, false,"",""));
        this.add(new SqlObjectId(this,"parent", false, false,"",""));
        this.add(new SqlString(this,"name1", false, false,"",""));
        this.add(new SqlString(this,"name2", false, false,"",""));
        this.add(new SqlString(this,"name3", false, false,"",""));
        this.add(new SqlString(this,"name4", false, false,"",""));
        this.add(new SqlString(this,"strasse", false, false,"",""));
        this.add(new SqlString(this,"plz", false, false,"",""));
        this.add(new SqlString(this,"ort", false, false,"",""));
        this.add(new SqlObjectId(this,"land", false, false,"",""));
        this.add(new SqlBoolean(this,"isGelöscht", false, false,"",""));
        // The collection names the table that holds its members; loadObject reads that table by
        // parent.
        this.add(new SqlCollection(this,"verwendungsArten","VerkAnschriftVerwendungsArtUsed"));

        // Only id is given the key name Primary; each other key is passed an empty name and covers
        // a single column.
        addKey("Primary", "id");
        addKey("", "parent");
        addKey("", "name1");
        addKey("", "name2");
        addKey("", "name3");
        addKey("", "name4");
        addKey("", "strasse");
        addKey("", "plz");
        addKey("", "ort");
        addKey("", "land");
        addKey("", "isGelöscht");
    }

    /**
     * Reads the row whose id equals the object's id into that object; an SQLException is only
     * printed, so the caller may get an object that is partly filled or not filled at all.
     */
    public void loadObject(MsObject object)
    {
        VerkAnschrift anschrift = (VerkAnschrift)object;
        MsResultSet result;

        try
        {
            result = new MsResultSet(connection, "SELECT * FROM " + name + " WHERE id = '" + object.getId().get() + "'");
            try
            {
            anschrift.setId(result.getInteger("id"));
            // The stored parent reference is resolved by the system database into the owning
            // object.
            anschrift.setParent(MsSystem.getDatabase().queryCreateObject(result.getObjectId("parent")));
            anschrift.setName1(result.getString("name1"));
            anschrift.setName2(result.getString("name2"));
            anschrift.setName3(result.getString("name3"));
            anschrift.setName4(result.getString("name4"));
            anschrift.setStrasse(result.getString("strasse"));
            anschrift.setPlz(result.getString("plz"));
            anschrift.setOrt(result.getString("ort"));
            // The country is looked up through the Teamwork component's database rather than
            // MsSystem's and is cast to MsCountry.
            anschrift.setLand((MsCountry)((MsKomponentenObject)Teamwork.getTeamwork()).getDatabase().queryCreateObject(result.getObjectId("land")));
            anschrift.setIsGelöscht(result.getBoolean("isGelöscht"));
            // Matches parent against the class name, a colon and the id, e.g. VerkAnschrift:42 for
            // id 42.
            anschrift.setVerwendungsArten(result.createObjects("SELECT id FROM VerkAnschriftVerwendungsArtUsed WHERE parent = '" + javaClassName + ":" + object.getId().get() + "'","VerkAnschriftVerwendungsArtUsed"));
            // This also runs when a query throws, so the result set is closed then too.
            }
            finally
            {
            result.close();
            }
        }
        catch (SQLException sqle)
        {
            MsSystem.println("SQL VerkAnschrift -- SQLError in loadObject: " + sqle);
        }
    }

    /**
     * Builds an UPDATE that sets all eleven scalar columns from the getters and selects the row by
     * the object's id; verwendungsArten is not part of the statement.
     */
    public String createUpdateString(MsObject object)
    {
        VerkAnschrift anschrift = (VerkAnschrift)object;
        String ausdruck = "UPDATE " + name + " SET ";

        ausdruck += SqlInteger.toSqlString(anschrift.getId(),"id") + ", ";
        ausdruck += SqlObjectId.toSqlString(anschrift.getSqlParent(),"parent") + ", ";
        ausdruck += SqlString.toSqlString(anschrift.getName1(),"name1") + ", ";
        ausdruck += SqlString.toSqlString(anschrift.getName2(),"name2") + ", ";
        ausdruck += SqlString.toSqlString(anschrift.getName3(),"name3") + ", ";
        ausdruck += SqlString.toSqlString(anschrift.getName4(),"name4") + ", ";
        ausdruck += SqlString.toSqlString(anschrift.getStrasse(),"strasse") + ", ";
        ausdruck += SqlString.toSqlString(anschrift.getPlz(),"plz") + ", ";
        ausdruck += SqlString.toSqlString(anschrift.getOrt(),"ort") + ", ";
        ausdruck += SqlObjectId.toSqlString(anschrift.getLand(),"land") + ", ";
        // The last column has no trailing comma, so a column appended after it must add one.
        ausdruck += SqlBoolean.toSqlString(anschrift.getIsGelöscht(),"isGelöscht");

        ausdruck += " WHERE id = '" + object.getId().get() + "'";
        return ausdruck;
    }

    /**
     * Creates an object that carries only the given id, which loadObject uses to find its row.
     */
    public MsObject createObject(int id)
    {
        return new VerkAnschrift(new Integer(id));
    }

    public String getImportClassname()
    {
        return getImportClassnameWithoutPrefix();
    }

    void newMethod()
    {
    }

    public boolean queryParentIndex()
    {
        return true;
    }

    /**
     * Runs convertTo169 only when dbVersion is at least 1.69 and applicationVersion is below it;
     * e.g. 1.70 with 1.68 converts, 1.68 with 1.70 does not.
     */
    public void convert(MsString dbVersion, MsString applicationVersion)
    {
        if(dbVersion.greaterOrEquals("1.69") && applicationVersion.lower("1.69"))
        {
            convertTo169();
        }
    }

    // widens the text columns to VARCHAR(64)
    public void convertTo169()
    {
        // Each statement keeps the column name and NOT NULL and changes only the type; plz is not
        // altered.
        connection.executeUpdate("ALTER TABLE `verkanschrift` CHANGE `name1` `name1` VARCHAR(64)  NOT NULL");
        connection.executeUpdate("ALTER TABLE `verkanschrift` CHANGE `name2` `name2` VARCHAR(64)  NOT NULL");
        connection.executeUpdate("ALTER TABLE `verkanschrift` CHANGE `name3` `name3` VARCHAR(64)  NOT NULL");
        connection.executeUpdate("ALTER TABLE `verkanschrift` CHANGE `name4` `name4` VARCHAR(64)  NOT NULL");
        connection.executeUpdate("ALTER TABLE `verkanschrift` CHANGE `strasse` `strasse` VARCHAR(64)  NOT NULL");
        connection.executeUpdate("ALTER TABLE `verkanschrift` CHANGE `ort` `ort` VARCHAR(64)  NOT NULL");

    }

}
