/*
 * Maps Gutschrift objects to rows of the "Gutschrift" table and back. The constructor sets the
 * table name and Java class name, and initFields declares the columns and keys. createUpdateString
 * turns an object's getters into one UPDATE statement. loadObject does the reverse: it reads the
 * row by id, resolves the stored object references through the database, and loads the child
 * Zahlung and GuthabenVerrechnung rows by their parent column. getAllItemsFromSql and
 * searchGutschrift run free SELECT statements and collect the matching Gutschriften.
 */
package beltavia.geldverkehr.database;

import java.sql.SQLException;

import beltavia.geldverkehr.komponente.Gutschrift;
import beltavia.geldverkehr.komponente.Gutschriften;
import beltavia.geldverkehr.komponente.OffenerPosten;
import beltavia.geldverkehr.komponente.generated.AbstractGeschue4ftsVorfallGenerated;
import beltavia.geldverkehr.komponente.generated.AbstractGeschue4ftsVorfallMitGuthabenVerrechnungGenerated;
import beltavia.geldverkehr.komponente.generated.GutschriftGenerated;
import beltavia.geldverkehr.komponente.generated.VorfallOderZahlungGenerated;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.ObjectId;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlAmount;
import beltavia.system.database.SqlBoolean;
import beltavia.system.database.SqlCollection;
import beltavia.system.database.SqlDate;
import beltavia.system.database.SqlExternObjectId;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlString;
import beltavia.system.database.SqlTable;

public class SqlGutschrift extends SqlTable {

    public SqlGutschrift() {}

    /**
     * Sets name and javaClassName to "Gutschrift"; loadObject uses name as the table in its SELECT
     * and javaClassName as the prefix of the parent key of child rows.
     */
    public SqlGutschrift(final MsObject object) {
        super(object);

        super.name = "Gutschrift";
        super.javaClassName = "Gutschrift";
        return;
    }

    // SQL Objekt
    @Override
    public MsObject createObject(final int id) {
        // Builds a Gutschrift carrying only the given id, boxed as an Integer.
        return new Gutschrift(new Integer(id));
    }

    public boolean queryParentIndex() {
        return true;
    }

    public boolean queryStammdaten() {
        return false;
    }

    // not released while importing
    public boolean queryReleaseWhileImporting() {
        return false;
    }

    public String createUpdateString(final MsObject object) {
        Gutschrift sqlgutschrift = (Gutschrift)object;
        // The statement is built piece by piece, with the columns in the same order as initFields.
        // Each piece comes from the matching Sql type's toSqlString with its column name, followed
        // by ", " except the last. For id 7 the text ends with " WHERE id = '7'". The id is also
        // written in SET with the same value. Child collections are not part of the statement;
        // child rows link back through their own parent column.
        String querry = new StringBuffer("UPDATE ").append(super.name).append(" SET ").toString();
        querry = new StringBuffer(String.valueOf(querry)).append(SqlInteger.toSqlString(((MsObject)sqlgutschrift).getId(),"id")).append(", ").toString();
        querry = new StringBuffer(String.valueOf(querry)).append(SqlObjectId.toSqlString(sqlgutschrift.getSqlParent(),"parent")).append(", ").toString();
        querry = new StringBuffer(String.valueOf(querry)).append(SqlBoolean.toSqlString(((VorfallOderZahlungGenerated)sqlgutschrift).getIsGelöscht(),"isGelöscht")).append(", ").toString();
        querry = new StringBuffer(String.valueOf(querry)).append(SqlAmount.toSqlString(((AbstractGeschue4ftsVorfallGenerated)sqlgutschrift).getBetrag(),"betrag")).append(", ").toString();
        querry = new StringBuffer(String.valueOf(querry)).append(SqlDate.toSqlString(((AbstractGeschue4ftsVorfallGenerated)sqlgutschrift).getDatum(),"datum")).append(", ").toString();
        querry = new StringBuffer(String.valueOf(querry)).append(SqlExternObjectId.toSqlString(((GutschriftGenerated)sqlgutschrift).getKontoID(),"kontoID")).append(", ").toString();
        querry = new StringBuffer(String.valueOf(querry)).append(SqlString.toSqlString(((GutschriftGenerated)sqlgutschrift).getGutschriftNr(),"gutschriftNr")).append(", ").toString();
        querry = new StringBuffer(String.valueOf(querry)).append(SqlObjectId.toSqlString(((GutschriftGenerated)sqlgutschrift).getOffenerPosten(),"offenerPosten")).toString();
        querry = new StringBuffer(String.valueOf(querry)).append(" WHERE id = '").append(object.getId().get()).append("'").toString();
        return querry;
    }

    // load object 
    @Override
    public void loadObject(final MsObject object) {
        Gutschrift sqlgutschrift = (Gutschrift)object;
        try {
            // Selects the single row with this id; the inner finally closes rs even when a setter
            // throws.
            MsResultSet rs = new MsResultSet(super.connection, new StringBuffer(
                    "SELECT * FROM ").append(super.name).append(" WHERE id = '").append(object.getId().get()).append("'").toString());
            try {

            //load parent
            ((MsObject)sqlgutschrift).setParent(super.getDatabase().queryCreateObject(rs.getObjectId("parent")));

            ((VorfallOderZahlungGenerated)sqlgutschrift).setIsGelöscht(rs.getBoolean("isGelöscht"));
            ((AbstractGeschue4ftsVorfallGenerated)sqlgutschrift).setBetrag(rs.getAmount("betrag"));
            ((AbstractGeschue4ftsVorfallGenerated)sqlgutschrift).setDatum(rs.getDate("datum"));
            ((GutschriftGenerated)sqlgutschrift).setKontoID(rs.getObjectId("kontoID"));
            ((GutschriftGenerated)sqlgutschrift).setGutschriftNr(rs.getString("gutschriftNr"));
            ((GutschriftGenerated)sqlgutschrift).setOffenerPosten((OffenerPosten)super.getDatabase().queryCreateObject(rs.getObjectId("offenerPosten")));

            ((AbstractGeschue4ftsVorfallGenerated)sqlgutschrift).setZahlungen(rs.createObjects(new StringBuffer(
                    "SELECT id FROM Zahlung WHERE parent = '").append(super.javaClassName).append(":").append(object.getId().get()).append("'").toString(), "Zahlung"));
            ((AbstractGeschue4ftsVorfallMitGuthabenVerrechnungGenerated)sqlgutschrift).setGuthabenVerrechnungen(rs.createObjects(new StringBuffer(
                    "SELECT id FROM GuthabenVerrechnung WHERE parent = '").append(super.javaClassName).append(":").append(object.getId().get()).append("'").toString(), "GuthabenVerrechnung"));

            } finally {
                rs.close();
            }
        } catch(SQLException ex2) {
            // An SQLException is only logged and not rethrown, so the object keeps whatever fields
            // were set before the failure.
            MsSystem.println(new StringBuffer("SQLError in loadObject: ").append(ex2).toString());
            MsSystem.printStackTrace(ex2);
        }
        return;
    }

    // init fields
    @Override
    public void initFields() {
        // All plain columns use the same flags. Their order matches createUpdateString; zahlungen
        // is a collection and gets no column in the UPDATE.
        add(new SqlInteger(this, "id", false, false, "", ""));
        add(new SqlObjectId(this, "parent", false, false, "", ""));
        add(new SqlBoolean(this, "isGelöscht", false, false, "", ""));
        add(new SqlAmount(this, "betrag", false, false, "", ""));
        add(new SqlDate(this, "datum", false, false, "", ""));
        add(new SqlObjectId(this, "kontoID", false, false, "", ""));
        add(new SqlString(this, "gutschriftNr", false, false, "", ""));
        add(new SqlObjectId(this, "offenerPosten", false, false, "", ""));
        add(new SqlCollection(this, "zahlungen", "Zahlung"));

        // id is the primary key; every other plain column gets an unnamed key, and the zahlungen
        // collection gets none.
        this.addKey("Primary", "id");
        this.addKey("", "parent");
        this.addKey("", "isGelöscht");
        this.addKey("", "betrag");
        this.addKey("", "datum");
        this.addKey("", "kontoID");
        this.addKey("", "gutschriftNr");
        this.addKey("", "offenerPosten");
        return;
    }

    // get all Gutschriften
    public Gutschriften getAllItemsFromSql(final String statement) {
        Gutschriften liste = new Gutschriften();
        // The base class runs the statement and adds each resulting Gutschrift to the new list;
        // with no rows the list comes back empty.
        super.addAllItemsFromSql(liste, statement);
        return liste;
    }

    // search for a Gutschrift according to its Konto
    public Gutschrift searchGutschrift(final ObjectId kontoID)
    {
      // kontoID is put into the statement through its string form, inside quotes.
      Gutschriften alleGutschriften = getAllItemsFromSql("SELECT * FROM `gutschrift` WHERE kontoID = '" + kontoID + "'");
      // Returns null when no Gutschrift has this Konto. With several matches, the one at index 0
      // is returned; the statement has no ORDER BY, so the database decides which one that is.
      if ( alleGutschriften.isEmpty() )
          return null;
      return alleGutschriften.getGutschrift(0);
    }
}
