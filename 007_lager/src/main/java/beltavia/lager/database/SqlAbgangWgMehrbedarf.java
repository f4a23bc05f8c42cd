/*
 * Maps AbgangWgMehrbedarf objects to the SQL table of the same name. initFields declares columns
 * and keys, loadObject fills an existing object from the row with its id, createUpdateString
 * builds the UPDATE for the scalar fields, and createObject makes an object for an id. Unlike the
 * Auslieferung and Reservierung mappings, it has no produktionsId column. It also opens its result
 * set without this table's connection and resolves the parent through MsSystem.getDatabase()
 * rather than getDatabase().
 */
package beltavia.lager.database;

import java.sql.SQLException;

import beltavia.lager.komponente.AbgangWgMehrbedarf;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlCollection;
import beltavia.system.database.SqlDate;
import beltavia.system.database.SqlExternObjectId;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlMenge;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlString;
import beltavia.system.database.SqlTable;

public class SqlAbgangWgMehrbedarf extends SqlTable {
    public SqlAbgangWgMehrbedarf() {
    }

    /**
     * name names the table in the SQL below, and javaClassName prefixes the parent value matched
     * in LagerPlatzUndMenge.
     */
    public SqlAbgangWgMehrbedarf(MsObject pParent) {
        super(pParent);
        name = "AbgangWgMehrbedarf";
        javaClassName = "AbgangWgMehrbedarf";
    }

    /**
     * @see beltavia.system.database.SqlTable#initFields()
     */
    public void initFields() {
       add(new SqlInteger(this, "id", false, false, "", ""));
       add(new SqlObjectId(this, "parent", false, false, "", ""));
       add(new SqlObjectId(this, "vorgang", false, false, "", ""));
       add(new SqlString(this, "vorgangBezeichnung", false, false, "", ""));
       add(new SqlMenge(this, "ausgangsMenge", false, false, "", ""));
       add(new SqlDate(this, "date", false, false, "", ""));
       add(new SqlString(this, "bemerkung", false, false, "", ""));
       // Not read from this table's row: loadObject fills it by a query on LagerPlatzUndMenge, and
       // createUpdateString leaves it out.
       add(new SqlCollection(this, "plätzeUndMengen", "LagerPlatzUndMenge"));
       // Primary Key Erzeugen nicht vergessen!
       addKey("Primary", "id");
       addKey("", "parent");
       addKey("", "vorgang");
       addKey("", "vorgangBezeichnung");
       addKey("", "ausgangsMenge");
       addKey("", "date");
       addKey("", "bemerkung");
    }

    /**
     * @param pObject
     * @see beltavia.system.database.SqlTable#loadObject(MsObject)
     */
    public void loadObject(MsObject pObject) {
        AbgangWgMehrbedarf lObject = (AbgangWgMehrbedarf) pObject;
        try {
            // For id 7 the query is SELECT * FROM AbgangWgMehrbedarf WHERE id = '7'.
            MsResultSet lResultSet = new MsResultSet(
                    "SELECT * FROM " + name + " WHERE "
                        + "id" + " = '" + pObject.getId().get() + "'");
            try {
                lObject.setId(lResultSet.getInteger("id"));
                // The parent is resolved through the database held by MsSystem, not through
                // getDatabase() of this table.
                lObject.setParent(MsSystem.getDatabase().queryCreateObject(lResultSet.getObjectId("parent")));
	            lObject.setVorgang(lResultSet.getObjectId("vorgang"));
                lObject.setVorgangBezeichnung(lResultSet.getString("vorgangBezeichnung"));
	            lObject.setAusgangsMenge(lResultSet.getMenge("ausgangsMenge"));
                lObject.setDate(lResultSet.getDate("date"));
	            lObject.setBemerkung(lResultSet.getString("bemerkung"));
	            // For id 7 the list comes from the LagerPlatzUndMenge rows whose parent is
	            // 'AbgangWgMehrbedarf:7'.
	            lObject.setPlätzeUndMengen(lResultSet.createObjects("SELECT id FROM LagerPlatzUndMenge WHERE parent = '" + javaClassName + ":" + pObject.getId().get() + "'", "LagerPlatzUndMenge"));
            } finally {
            lResultSet.close();
            }
		} catch (SQLException e) {
			// The error is only printed: fields set before it stay on the object, and the caller
			// is not told.
			MsSystem.println("SQLError in loadObject: " + e);
		}
    }

    /**
     * Erzeugt den Statement-String zum Updaten oder Erzeugen eines Records einer Tabelle der beinhalteten Klasse
     * @param pObject Objekt, das upgedated werden soll
     * @return Erzeugtes Statement
     */
    public String createUpdateString(MsObject pObject) {
        AbgangWgMehrbedarf lObject = (AbgangWgMehrbedarf) pObject;
        String lString = "UPDATE " + name + " SET ";
        lString += SqlInteger.toSqlString(lObject.getId(), "id") + ", ";
        lString += SqlObjectId.toSqlString(lObject.getSqlParent(), "parent") + ", ";
        lString += SqlExternObjectId.toSqlString(lObject.getVorgang(), "vorgang") + ", ";
        lString += SqlString.toSqlString(lObject.getVorgangBezeichnung(), "vorgangBezeichnung") + ", ";
        lString += SqlMenge.toSqlString(lObject.getAusgangsMenge(), "ausgangsMenge") + ", ";
        lString += SqlDate.toSqlString(lObject.getDate(), "date") + ", ";
        // bemerkung is the last column, so no comma follows it, and adding a column means adding
        // the comma here.
        lString += SqlString.toSqlString(lObject.getBemerkung(), "bemerkung");
      // Changes only the row whose id matches, and with no such row the statement changes nothing.
      return lString + " WHERE id = '" + pObject.getId().get() + "'";
    }

    /**
     * @return new AbgangWgMehrbedarf(Integer (pId));
     */
    public MsObject createObject(int pId) {
        // The other fields are filled later by loadObject.
        return  new AbgangWgMehrbedarf(new Integer(pId));
    }
    
    public boolean queryReleaseWhileImporting() {
        return false;
    }    
    

    public boolean queryStammdaten() {return false;}
 
}
