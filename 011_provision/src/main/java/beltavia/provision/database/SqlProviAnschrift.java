/*
 * Maps ProviAnschrift objects to the ProviAnschrift table. initFields declares the columns and
 * keys. loadObject fills an existing object from the row with its id, and createUpdateString turns
 * the object back into an UPDATE statement. The verwendungsArten collection is kept in
 * ProviAnschriftVerwendungsArtUsed rather than in this table. convert and convertTo158 alter the
 * definitions of existing columns.
 */
package beltavia.provision.database;


public class SqlProviAnschrift extends beltavia.system.database.SqlTable {

    /**
     * Leaves name and javaClassName as SqlTable sets them, yet both the SELECT and UPDATE strings
     * and the parent reference of child rows are built from those two fields.
     */
    public SqlProviAnschrift() {
    }

    public SqlProviAnschrift(beltavia.system.MsObject _parent) {

        super(_parent);

        this.name = "ProviAnschrift";
        this.javaClassName = "ProviAnschrift";
    }

    /**
     * Registers eleven columns plus the verwendungsArten collection; a field added here must also
     * be read in loadObject and written in createUpdateString.
     */
    public void initFields() {

        this.add(new beltavia.system.database.SqlInteger(this, "id", false, false, "", ""));
        this.add(new beltavia.system.database.SqlObjectId(this, "parent", false, false, "", ""));
        this.add(new beltavia.system.database.SqlString(this, "name1", false, false, "", ""));
        this.add(new beltavia.system.database.SqlString(this, "name2", false, false, "", ""));
        this.add(new beltavia.system.database.SqlString(this, "name3", false, false, "", ""));
        this.add(new beltavia.system.database.SqlString(this, "name4", false, false, "", ""));
        this.add(new beltavia.system.database.SqlString(this, "strasse", false, false, "", ""));
        this.add(new beltavia.system.database.SqlString(this, "plz", false, false, "", ""));
        this.add(new beltavia.system.database.SqlString(this, "ort", false, false, "", ""));
        this.add(new beltavia.system.database.SqlObjectId(this, "land", false, false, "", ""));
        this.add(new beltavia.system.database.SqlBoolean(this, "isGel\u00f6scht", false, false, "", ""));
        this.add(new beltavia.system.database.SqlCollection(this, "verwendungsArten", "ProviAnschriftVerwendungsArtUsed"));

        // Only id is passed the key name "Primary"; each other scalar column gets its own key with
        // an empty name, and the collection gets none.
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
        addKey("", "isGel\u00f6scht");
    }


    /**
     * Reads the row whose id equals the object's current id and overwrites each property from it;
     * parent and land are stored as references and turned back into objects through
     * queryCreateObject, with land cast to MsCountry.
     */
    public void loadObject(beltavia.system.MsObject _object) {

        beltavia.provision.komponente.ProviAnschrift object = (beltavia.provision.komponente.ProviAnschrift) _object;

        try {
            beltavia.system.database.MsResultSet result = new beltavia.system.database.MsResultSet(connection,
                "SELECT * FROM " + name + " WHERE id = '" + object.getId().get() + "'");
            try {

            object.setId(result.getInteger("id"));
            object.setParent(getDatabase().queryCreateObject(result.getObjectId("parent")));
            object.setName1(result.getString("name1"));
            object.setName2(result.getString("name2"));
            object.setName3(result.getString("name3"));
            object.setName4(result.getString("name4"));
            object.setStrasse(result.getString("strasse"));
            object.setPlz(result.getString("plz"));
            object.setOrt(result.getString("ort"));
            object.setLand((beltavia.system.MsCountry) getDatabase().queryCreateObject(result.getObjectId("land")));
            object.setIsGelöscht(result.getBoolean("isGel\u00f6scht"));
            // Child rows point back through their parent column as javaClassName, a colon and this
            // id, so for id 42 the query matches parent = 'ProviAnschrift:42'.
            object.setVerwendungsArten(result.createObjects("SELECT id FROM ProviAnschriftVerwendungsArtUsed WHERE parent = '" + javaClassName + ":" + object.getId().get() + "'", "ProviAnschriftVerwendungsArtUsed"));

            // Also reached when a getter throws, since close is in a finally block.
            } finally {
            result.close();
            }

        } catch (java.sql.SQLException err) {
            beltavia.system.MsSystem.println("SQLError in loadObject: " + err);
        }
    }


    /**
     * Each column is formatted by the static toSqlString of its own field type and joined with ",
     * ", with no separator after the last; for id 42 the result reads UPDATE ProviAnschrift SET
     * <id>, <parent>, …, <isGelöscht> WHERE id = '42'. The collection is not written here.
     */
    public String createUpdateString(beltavia.system.MsObject _object) {

        beltavia.provision.komponente.ProviAnschrift object = (beltavia.provision.komponente.ProviAnschrift) _object;
        String updateString = "UPDATE " + name + " SET ";

        updateString += beltavia.system.database.SqlInteger.toSqlString(object.getId(), "id") + ", ";
        updateString += beltavia.system.database.SqlObjectId.toSqlString(object.getSqlParent(), "parent") + ", ";
        updateString += beltavia.system.database.SqlString.toSqlString(object.getName1(), "name1") + ", ";
        updateString += beltavia.system.database.SqlString.toSqlString(object.getName2(), "name2") + ", ";
        updateString += beltavia.system.database.SqlString.toSqlString(object.getName3(), "name3") + ", ";
        updateString += beltavia.system.database.SqlString.toSqlString(object.getName4(), "name4") + ", ";
        updateString += beltavia.system.database.SqlString.toSqlString(object.getStrasse(), "strasse") + ", ";
        updateString += beltavia.system.database.SqlString.toSqlString(object.getPlz(), "plz") + ", ";
        updateString += beltavia.system.database.SqlString.toSqlString(object.getOrt(), "ort") + ", ";
        updateString += beltavia.system.database.SqlObjectId.toSqlString(object.getLand(), "land") + ", ";
        updateString += beltavia.system.database.SqlBoolean.toSqlString(object.getIsGel\u00f6scht(), "isGel\u00f6scht");

        updateString += " WHERE id = '" + _object.getId().get() + "'";

        return updateString;
    }

    public beltavia.system.MsObject createObject(int id) {

        // Builds the object from its id alone; loadObject is what fills in the rest from the
        // table.
        return new beltavia.provision.komponente.ProviAnschrift(new Integer(id));
    }

    public String getImportClassname() {

        return getImportClassnameWithoutPrefix();
    }

    void newMethod() {
    }

    public boolean queryParentIndex() {

        return true;
    }

    public void convert(beltavia.system.MsString oldVersion, beltavia.system.MsString newVersion) {

        // Runs convertTo158 only when oldVersion compares greater than or equal to "1.58" and
        // newVersion compares lower, by MsString's comparison; with oldVersion "1.60" and
        // newVersion "1.57" it runs, and with the two swapped it does not.
        if(oldVersion.greaterOrEquals("1.58") && newVersion.lower("1.58")) convertTo158();
    }

    /**
     * Redefines six text columns as VARCHAR(64) NOT NULL under unchanged names while plz is left
     * as it is; each statement goes separately through connection, with the table named in
     * lowercase and back-quoted.
     */
    public void convertTo158() {
        connection.executeUpdate("ALTER TABLE `provianschrift` CHANGE `name1` `name1` VARCHAR(64)  NOT NULL");
        connection.executeUpdate("ALTER TABLE `provianschrift` CHANGE `name2` `name2` VARCHAR(64)  NOT NULL");
        connection.executeUpdate("ALTER TABLE `provianschrift` CHANGE `name3` `name3` VARCHAR(64)  NOT NULL");
        connection.executeUpdate("ALTER TABLE `provianschrift` CHANGE `name4` `name4` VARCHAR(64)  NOT NULL");
        connection.executeUpdate("ALTER TABLE `provianschrift` CHANGE `strasse` `strasse` VARCHAR(64)  NOT NULL");
        connection.executeUpdate("ALTER TABLE `provianschrift` CHANGE `ort` `ort` VARCHAR(64)  NOT NULL");

    }
}
