/*
 * Maps AbgangWgReservierung objects to the SQL table of the same name, with the same columns as
 * the Auslieferung mapping, including produktionsId. initFields declares columns and keys.
 * loadObject reads the row for the object's id over this table's connection, resolves the parent
 * through getDatabase() and loads plätzeUndMengen from LagerPlatzUndMenge. createUpdateString
 * writes the scalar fields back by id, and createObject supplies an object for an id.
 */
package beltavia.lager.database;

import java.sql.SQLException;

import beltavia.lager.komponente.AbgangWgReservierung;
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

public class SqlAbgangWgReservierung extends SqlTable {
    /**
     * Does not assign name or javaClassName, although loadObject and createUpdateString build
     * their SQL from them.
     */
    public SqlAbgangWgReservierung() {
    }

    public SqlAbgangWgReservierung(MsObject pParent) {
        super(pParent);
        name = "AbgangWgReservierung";
        javaClassName = "AbgangWgReservierung";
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
       // Declared as SqlObjectId here, while createUpdateString writes it, like vorgang, through
       // SqlExternObjectId.
       add(new SqlObjectId(this, "produktionsId", false, false, "", ""));
       // Filled by loadObject from LagerPlatzUndMenge and not written by createUpdateString.
       add(new SqlCollection(this, "plätzeUndMengen", "LagerPlatzUndMenge"));
       // Primary Key Erzeugen nicht vergessen!
       addKey("Primary", "id");
       addKey("", "parent");
       addKey("", "vorgang");
       addKey("", "vorgangBezeichnung");
       addKey("", "ausgangsMenge");
       addKey("", "date");
       addKey("", "bemerkung");
       // Every scalar column, produktionsId included, gets a key, and the collection gets none.
       addKey("", "produktionsId");
   }

    /**
     * @param pObject
     * @see beltavia.system.database.SqlTable#loadObject(MsObject)
     */
    public void loadObject(MsObject pObject) {
        AbgangWgReservierung lObject = (AbgangWgReservierung) pObject;
        try {
            // Uses this table's connection, and for id 5 the query is SELECT * FROM
            // AbgangWgReservierung WHERE id = '5'.
            MsResultSet lResultSet = new MsResultSet(
                	connection,
                    "SELECT * FROM " + name + " WHERE "
                        + "id" + " = '" + pObject.getId().get() + "'");
            try {
                lObject.setId(lResultSet.getInteger("id"));
                // The parent column holds an object id, which the database turns back into the
                // parent object.
                lObject.setParent(getDatabase().queryCreateObject(lResultSet.getObjectId("parent")));
	            lObject.setVorgang(lResultSet.getObjectId("vorgang"));
                lObject.setVorgangBezeichnung(lResultSet.getString("vorgangBezeichnung"));
	            lObject.setAusgangsMenge(lResultSet.getMenge("ausgangsMenge"));
                lObject.setDate(lResultSet.getDate("date"));
	            lObject.setBemerkung(lResultSet.getString("bemerkung"));
	            lObject.setProduktionsId(lResultSet.getObjectId("produktionsId"));
	            // For id 5 the list holds the LagerPlatzUndMenge objects whose parent is
	            // 'AbgangWgReservierung:5'. The prefix comes from javaClassName, so it must match
	            // what those rows store.
	            lObject.setPlätzeUndMengen(lResultSet.createObjects("SELECT id FROM LagerPlatzUndMenge WHERE parent = '" + javaClassName + ":" + pObject.getId().get() + "'", "LagerPlatzUndMenge"));
            } finally {
            lResultSet.close();
            }
		} catch (SQLException e) {
			// The error is printed and not rethrown, so on failure the caller keeps a partly
			// filled object.
			MsSystem.println("SQLError in loadObject: " + e);
		}
    }

    /**
     * Erzeugt den Statement-String zum Updaten oder Erzeugen eines Records einer Tabelle der beinhalteten Klasse
     * @param pObject Objekt, das upgedated werden soll
     * @return Erzeugtes Statement
     */
    public String createUpdateString(MsObject pObject) {
        AbgangWgReservierung lObject = (AbgangWgReservierung) pObject;
        String lString = "UPDATE " + name + " SET ";
        lString += SqlInteger.toSqlString(lObject.getId(), "id") + ", ";
        lString += SqlObjectId.toSqlString(lObject.getSqlParent(), "parent") + ", ";
        lString += SqlExternObjectId.toSqlString(lObject.getVorgang(), "vorgang") + ", ";
        lString += SqlString.toSqlString(lObject.getVorgangBezeichnung(), "vorgangBezeichnung") + ", ";
        lString += SqlMenge.toSqlString(lObject.getAusgangsMenge(), "ausgangsMenge") + ", ";
        lString += SqlDate.toSqlString(lObject.getDate(), "date") + ", ";
        lString += SqlString.toSqlString(lObject.getBemerkung(), "bemerkung") + ", ";
        // produktionsId closes the SET list without a comma, so a new column must go before it or
        // get a comma here.
        lString += SqlExternObjectId.toSqlString(lObject.getProduktionsId(), "produktionsId");
      return lString + " WHERE id = '" + pObject.getId().get() + "'";
    }

    /**
     * @return new AbgangWgReservierung(Integer (pId));
     */
    public MsObject createObject(int pId) {
        // Only the id is given, and loadObject supplies the rest.
        return  new AbgangWgReservierung(new Integer(pId));
    }

    public boolean queryReleaseWhileImporting() {
        return false;
    }
    
    public boolean queryStammdaten() {return false;}


}
