/*
 * Maps AbgangWgAuslieferung objects to the SQL table of the same name. initFields declares the
 * columns and keys, and loadObject reads one row by id into an existing object. createUpdateString
 * builds the UPDATE that writes the scalar fields back, and createObject makes an object for a
 * given id. The plätzeUndMengen list is not held in this row: loadObject fetches it from
 * LagerPlatzUndMenge by a parent value of the form class name, colon, id.
 */
package beltavia.lager.database;

import java.sql.SQLException;

import beltavia.lager.komponente.AbgangWgAuslieferung;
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

public class SqlAbgangWgAuslieferung extends SqlTable {
    /**
     * Sets neither name nor javaClassName, although the SQL strings below are built from them.
     */
    public SqlAbgangWgAuslieferung() {
    }

    /**
     * name is the table used in every SELECT and UPDATE here, and javaClassName is the prefix of
     * the parent reference matched in LagerPlatzUndMenge.
     */
    public SqlAbgangWgAuslieferung(MsObject pParent) {
        super(pParent);
        name = "AbgangWgAuslieferung";
        javaClassName = "AbgangWgAuslieferung";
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
       add(new SqlObjectId(this, "produktionsId", false, false, "", ""));
       // Declared with the other fields, but loadObject fills it through a separate query and
       // createUpdateString leaves it out.
       add(new SqlCollection(this, "plätzeUndMengen", "LagerPlatzUndMenge"));
       // Primary Key Erzeugen nicht vergessen!
       addKey("Primary", "id");
       // Besides the primary key on id, each scalar column gets a key of its own, and the
       // collection gets none.
       addKey("", "parent");
       addKey("", "vorgang");
       addKey("", "vorgangBezeichnung");
       addKey("", "ausgangsMenge");
       addKey("", "date");
       addKey("", "bemerkung");
       addKey("", "produktionsId");
   }

    /**
     * @param pObject
     * @see beltavia.system.database.SqlTable#loadObject(MsObject)
     */
    public void loadObject(MsObject pObject) {
        AbgangWgAuslieferung lObject = (AbgangWgAuslieferung) pObject;
        try {
            // The id is inserted as a quoted literal, so for id 42 the query reads SELECT * FROM
            // AbgangWgAuslieferung WHERE id = '42'.
            MsResultSet lResultSet = new MsResultSet(
                	connection,
                    "SELECT * FROM " + name + " WHERE "
                        + "id" + " = '" + pObject.getId().get() + "'");
            try {
                lObject.setId(lResultSet.getInteger("id"));
                // The stored parent is an object id, which the database turns back into an object
                // through queryCreateObject.
                lObject.setParent(getDatabase().queryCreateObject(lResultSet.getObjectId("parent")));
	            lObject.setVorgang(lResultSet.getObjectId("vorgang"));
                lObject.setVorgangBezeichnung(lResultSet.getString("vorgangBezeichnung"));
	            lObject.setAusgangsMenge(lResultSet.getMenge("ausgangsMenge"));
                lObject.setDate(lResultSet.getDate("date"));
	            lObject.setBemerkung(lResultSet.getString("bemerkung"));
	            lObject.setProduktionsId(lResultSet.getObjectId("produktionsId"));
	            // For id 42 this selects ids from LagerPlatzUndMenge where parent =
	            // 'AbgangWgAuslieferung:42' and builds those objects as the list.
	            lObject.setPlätzeUndMengen(lResultSet.createObjects("SELECT id FROM LagerPlatzUndMenge WHERE parent = '" + javaClassName + ":" + pObject.getId().get() + "'", "LagerPlatzUndMenge"));
            } finally {
            // Runs even when a getter or setter throws, so the result set is closed on every path.
            lResultSet.close();
            }
		} catch (SQLException e) {
			// An SQLException is printed and not rethrown, so the caller keeps the object with
			// whatever fields were set before the failure.
			MsSystem.println("SQLError in loadObject: " + e);
		}
    }

    /**
     * Erzeugt den Statement-String zum Updaten oder Erzeugen eines Records einer Tabelle der beinhalteten Klasse
     * @param pObject Objekt, das upgedated werden soll
     * @return Erzeugtes Statement
     */
    public String createUpdateString(MsObject pObject) {
        AbgangWgAuslieferung lObject = (AbgangWgAuslieferung) pObject;
        String lString = "UPDATE " + name + " SET ";
        lString += SqlInteger.toSqlString(lObject.getId(), "id") + ", ";
        lString += SqlObjectId.toSqlString(lObject.getSqlParent(), "parent") + ", ";
        lString += SqlExternObjectId.toSqlString(lObject.getVorgang(), "vorgang") + ", ";
        lString += SqlString.toSqlString(lObject.getVorgangBezeichnung(), "vorgangBezeichnung") + ", ";
        lString += SqlMenge.toSqlString(lObject.getAusgangsMenge(), "ausgangsMenge") + ", ";
        lString += SqlDate.toSqlString(lObject.getDate(), "date") + ", ";
        lString += SqlString.toSqlString(lObject.getBemerkung(), "bemerkung") + ", ";
        lString += SqlExternObjectId.toSqlString(lObject.getProduktionsId(), "produktionsId");
      // Only a row with a matching id is changed: for id 42 the statement ends with WHERE id =
      // '42', and with no such row this statement changes nothing.
      return lString + " WHERE id = '" + pObject.getId().get() + "'";
    }

    /**
     * @return new AbgangWgAuslieferung(Integer (pId));
     */
    public MsObject createObject(int pId) {
        // The object is built from its id alone, and loadObject supplies the other fields.
        return  new AbgangWgAuslieferung(new Integer(pId));
    }

    public boolean queryReleaseWhileImporting() {
        return false;
    }


    public boolean queryStammdaten() {return false;}

}
