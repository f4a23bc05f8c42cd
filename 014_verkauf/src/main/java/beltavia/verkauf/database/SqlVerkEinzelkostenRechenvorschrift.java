/*
 * Maps VerkEinzelkostenRechenvorschrift objects to their table and upgrades that table's schema.
 * Loading, update-string building and instance creation follow the same pattern as the other Sql
 * tables: read one row by id, then write all columns back under the same id. kalkBereich is
 * handled differently from the other references. It is read as a raw object id and written with
 * SqlExternObjectId, so it is never resolved into an object here. convert decides from two version
 * strings whether convertTo152 runs. convertTo152 adds the kalkBereich column and fills it for the
 * existing rows.
 */
package beltavia.verkauf.database;

import java.sql.SQLException;

import beltavia.system.MsObject;
import beltavia.system.MsString;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlExternObjectId;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlString;
import beltavia.system.database.SqlTable;
import beltavia.verkauf.komponente.VerkEinzelkostenRechenvorschrift;
import beltavia.verkauf.komponente.generated.VerkEinzelkostenRechenvorschriftGenerated;

public
class
SqlVerkEinzelkostenRechenvorschrift
    extends SqlTable
    {
    public SqlVerkEinzelkostenRechenvorschrift()
    {

    }

    public SqlVerkEinzelkostenRechenvorschrift(MsObject p_parent)
    {
        super(p_parent);

        name = "VerkEinzelkostenRechenvorschrift";
        javaClassName = "VerkEinzelkostenRechenvorschrift";
    }

    public void initFields()
    {
        add(new SqlInteger(this, "id", false, false, "", ""));
        add(new SqlObjectId(this, "parent", false, false, "", ""));
        // string, text1 and text2 are plain text columns; text1 and text2 are the ones
        // convertTo152 clears.
        add(new SqlString(this, "string", false, false, "", ""));
        add(new SqlString(this, "text1", false, false, "", ""));
        add(new SqlString(this, "text2", false, false, "", ""));
        add(new SqlObjectId(this, "kalkBereich", false, false, "", ""));

addKey("Primary", "id");
addKey("", "parent");
addKey("", "string");
addKey("", "text1");
addKey("", "text2");
addKey("", "kalkBereich");
    }

    void newMethod()
    {
    }

    public void
    loadObject(MsObject p_instance)
    {
        VerkEinzelkostenRechenvorschrift object = (VerkEinzelkostenRechenvorschrift) p_instance;

        try
            {
            MsResultSet results = new MsResultSet(connection, "SELECT * FROM " + name + " WHERE id = '" + p_instance.getId().get() + "'");
            try
            {

            object.setId(results.getInteger("id"));
            // Only parent is resolved through queryCreateObject; the following text fields are
            // copied as they are.
            object.setParent(MsSystem.getDatabase().queryCreateObject(results.getObjectId("parent")));
            object.setString(results.getString("string"));
            object.setText1(results.getString("text1"));
            object.setText2(results.getString("text2"));
            // kalkBereich stays a bare object id; no object is created for it while loading.
            object.setKalkBereich(results.getObjectId("kalkBereich"));
            }
            finally
            {
            results.close();
            }
            }

        catch(SQLException e)
            {
            MsSystem.println("SQLError in loadObject: " + e);
            }
    }

    public String
    createUpdateString(MsObject p_instance)
    {
        String string = "UPDATE " + name + " SET ";
        VerkEinzelkostenRechenvorschrift object = (VerkEinzelkostenRechenvorschrift) p_instance;

        string += SqlInteger.toSqlString(p_instance.getId(), "id") + ", ";
string += SqlObjectId.toSqlString( object.getSqlParent		() , "parent"		) + ", ";
string += SqlString.toSqlString( object.getString		() , "string"		) + ", ";
string += SqlString.toSqlString( object.getText1		() , "text1"		) + ", ";
string += SqlString.toSqlString( object.getText2		() , "text2"		) + ", ";
// Written with SqlExternObjectId rather than SqlObjectId, matching the raw id that loadObject
// stores.
string += SqlExternObjectId.toSqlString( object.getKalkBereich	() , "kalkBereich"	);

        string += " WHERE id = '" + p_instance.getId().get() + "'";

        return string;
    }

    public MsObject
    createObject(int p_id)
    {
        MsObject instance = new VerkEinzelkostenRechenvorschrift(new Integer(p_id));

        return instance;
    }

   	/**
   	 * Runs convertTo152 only when p_versionFrom is at least "1.52" and p_versionTo is below it.
   	 * For example, from "1.60" to "1.50" it runs, but from "1.50" to "1.60" it does nothing.
   	 */
   	public void convert(MsString p_versionFrom, MsString p_versionTo)
	{
		if(p_versionFrom.greaterOrEquals("1.52")
		&& p_versionTo.lower("1.52"))
		{
			convertTo152();
		}
	}
	
	public void convertTo152()
	{
		// The check against the columns that actually exist makes the upgrade run at most once; a
		// second call finds kalkBereich and skips everything, including the row updates.
		if(!getFieldsFromDatabase().contains("kalkBereich"))
		{
			// The column is added without a default, so rows not touched below keep NULL in
			// kalkBereich.
			connection.executeUpdate("ALTER TABLE `verkeinzelkostenrechenvorschrift` ADD `kalkBereich` VARCHAR(32)");
			// Each of ids 1 to 9 gets a fixed kalkBereich reference in the form type:id, and text1
			// and text2 are emptied.
			connection.executeUpdate("UPDATE verkeinzelkostenrechenvorschrift SET text1= '', text2= '', kalkBereich= 'KalkulationsBereich:6' WHERE id=1");
			connection.executeUpdate("UPDATE verkeinzelkostenrechenvorschrift SET text1= '', text2= '', kalkBereich= 'KalkulationsBereich:7' WHERE id=2");
			// Row 3 also has its string column replaced with a fixed text.
			connection.executeUpdate("UPDATE verkeinzelkostenrechenvorschrift SET text1= '', text2= '', string= 'Vorschneiden', kalkBereich= 'KalkulationsBereich:5' WHERE id=3");
			connection.executeUpdate("UPDATE verkeinzelkostenrechenvorschrift SET text1= '', text2= '', kalkBereich= 'KalkulationsBereich:8' WHERE id=4");
			connection.executeUpdate("UPDATE verkeinzelkostenrechenvorschrift SET text1= '', text2= '', kalkBereich= 'KalkulationsBereich:9' WHERE id=5");
			connection.executeUpdate("UPDATE verkeinzelkostenrechenvorschrift SET text1= '', text2= '', kalkBereich= 'KalkulationsBereich:10' WHERE id=6");
			connection.executeUpdate("UPDATE verkeinzelkostenrechenvorschrift SET text1= '', text2= '', kalkBereich= 'KalkulationsBereich:11' WHERE id=7");
			connection.executeUpdate("UPDATE verkeinzelkostenrechenvorschrift SET text1= '', text2= '', kalkBereich= 'KalkulationsBereich:13' WHERE id=8");
			connection.executeUpdate("UPDATE verkeinzelkostenrechenvorschrift SET text1= '', text2= '', kalkBereich= 'KalkulationsBereich:14' WHERE id=9");
			// Row 10 only has its texts cleared, so its kalkBereich stays NULL.
			connection.executeUpdate("UPDATE verkeinzelkostenrechenvorschrift SET text1= '', text2= '' WHERE id=10");	
		}
	}
    }
