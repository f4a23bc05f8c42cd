/*
 * Maps SpiralenMasseneingabe objects to the table of the same name. initFields declares 26 columns
 * and an index per column, loadObject reads one row by id into a given object, and
 * createUpdateString builds the matching UPDATE statement. Both loadObject and createUpdateString
 * address the row through the object's own id, so the object must carry its id before either is
 * called. Reference columns are stored as object ids and turned back into objects on load through
 * queryCreateObject, except lieferant, which stays a bare id.
 */
package beltavia.kalkulation.database;

import java.sql.SQLException;

import beltavia.kalkulation.komponente.AbstractMaterialObject;
import beltavia.kalkulation.komponente.Bestelltyp;
import beltavia.kalkulation.komponente.Lieferfrist;
import beltavia.kalkulation.komponente.MengenEinheit;
import beltavia.kalkulation.komponente.PreisEinheit;
import beltavia.kalkulation.komponente.SpiralenMasseneingabe;
import beltavia.kalkulation.komponente.Wue4hrung;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlAmount;
import beltavia.system.database.SqlExternObjectId;
import beltavia.system.database.SqlFixedDecimal;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlMenge;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlString;
import beltavia.system.database.SqlTable;

public class SqlSpiralenMasseneingabe extends SqlTable
{
    /**
     * Leaves name and javaClassName as the superclass sets them, although loadObject and
     * createUpdateString splice name into every statement they build.
     */
    public SqlSpiralenMasseneingabe()
    {
    }

    /**
     * name is the table name placed into every SELECT and UPDATE built below.
     */
    public SqlSpiralenMasseneingabe(MsObject db)
    {
        super(db);
        name = "SpiralenMasseneingabe";
        javaClassName = "SpiralenMasseneingabe";
    }

    /**
     * The column order here matches the order in which loadObject reads and createUpdateString
     * writes, so a new column has to be added in all three places.
     */
    public void initFields()
    {
        add(new SqlInteger(this, "id", false, false, "", ""));
        add(new SqlObjectId(this, "parent", false, false, "", ""));
        add(new SqlObjectId(this, "materialItem", false, false, "", ""));
        // lieferant is declared as an object id here, but it is written through SqlExternObjectId
        // and is read back without being resolved to an object.
        add(new SqlObjectId(this, "lieferant", false, false, "", ""));
        add(new SqlString(this, "lieferBezeichnung", false, false, "", ""));
        add(new SqlObjectId(this, "bestellTyp", false, false, "", ""));
        add(new SqlMenge(this, "minBestand", false, false, "", ""));
        add(new SqlMenge(this, "maxBestand", false, false, "", ""));
        add(new SqlObjectId(this, "preiseinheit", false, false, "", ""));
        add(new SqlObjectId(this, "mengeneinheit", false, false, "", ""));
        add(new SqlObjectId(this, "währung", false, false, "", ""));
        add(new SqlMenge(this, "mindestabnahme", false, false, "", ""));
        add(new SqlObjectId(this, "lieferfrist", false, false, "", ""));
        add(new SqlString(this, "artikelnummer", false, false, "", ""));
        add(new SqlMenge(this, "menge1", false, false, "", ""));
        add(new SqlAmount(this, "preis1", false, false, "", ""));
        add(new SqlMenge(this, "menge2", false, false, "", ""));
        add(new SqlAmount(this, "preis2", false, false, "", ""));
        add(new SqlMenge(this, "menge3", false, false, "", ""));
        add(new SqlAmount(this, "preis3", false, false, "", ""));
        add(new SqlMenge(this, "menge4", false, false, "", ""));
        add(new SqlAmount(this, "preis4", false, false, "", ""));
        add(new SqlMenge(this, "menge5", false, false, "", ""));
        add(new SqlAmount(this, "preis5", false, false, "", ""));
        add(new SqlFixedDecimal(this, "laenge", false, false, "", ""));
        add(new SqlInteger(this, "durchmesser", false, false, "", ""));

        // id gets the primary key, and each of the remaining 25 columns gets a single-column key
        // of its own, in the same order as the fields.
        addKey("Primary", "id");
        addKey("", "parent");
        addKey("", "materialItem");
        addKey("", "lieferant");
        addKey("", "lieferBezeichnung");
        addKey("", "bestellTyp");
        addKey("", "minBestand");
        addKey("", "maxBestand");
        addKey("", "preiseinheit");
        addKey("", "mengeneinheit");
        addKey("", "währung");
        addKey("", "mindestabnahme");
        addKey("", "lieferfrist");
        addKey("", "artikelnummer");
        addKey("", "menge1");
        addKey("", "preis1");
        addKey("", "menge2");
        addKey("", "preis2");
        addKey("", "menge3");
        addKey("", "preis3");
        addKey("", "menge4");
        addKey("", "preis4");
        addKey("", "menge5");
        addKey("", "preis5");
        addKey("", "laenge");
        addKey("", "durchmesser");
    }

    /**
     * Copies the row whose id equals obj's id into obj through its setters; obj must be a
     * SpiralenMasseneingabe, or the cast throws ClassCastException. An SQLException is only
     * printed, so a missing row or a failed query leaves obj unchanged or partly filled.
     */
    public void loadObject(MsObject obj)
    {
        MsResultSet statement;
        SpiralenMasseneingabe data = (SpiralenMasseneingabe) obj;

        try
        {
            // The query uses this table's connection field, and the id is quoted as a literal; for
            // example, id 42 gives WHERE id = '42'.
            statement = new MsResultSet(connection, "SELECT * FROM " + name + " WHERE id = '" + obj.getId().get() + "'");
            try
            {
            data.setId(statement.getInteger("id"));
            // queryCreateObject turns each stored object id into an object, and the casts on the
            // following lines require the referenced object to have the type each setter expects.
            data.setParent(((SqlTable) this).getDatabase().queryCreateObject(statement.getObjectId("parent")));
            data.setMaterialItem((AbstractMaterialObject) ((SqlTable) this).getDatabase().queryCreateObject(statement.getObjectId("materialItem")));
            // The supplier stays a raw object id, which matches the SqlExternObjectId used when it
            // is written.
            data.setLieferant(statement.getObjectId("lieferant"));
            data.setLieferBezeichnung(statement.getString("lieferBezeichnung"));
            data.setBestellTyp((Bestelltyp) ((SqlTable) this).getDatabase().queryCreateObject(statement.getObjectId("bestellTyp")));
            data.setMinBestand(statement.getMenge("minBestand"));
            data.setMaxBestand(statement.getMenge("maxBestand"));
            data.setPreiseinheit((PreisEinheit) ((SqlTable) this).getDatabase().queryCreateObject(statement.getObjectId("preiseinheit")));
            data.setMengeneinheit((MengenEinheit) ((SqlTable) this).getDatabase().queryCreateObject(statement.getObjectId("mengeneinheit")));
            data.setWährung((Wue4hrung) ((SqlTable) this).getDatabase().queryCreateObject(statement.getObjectId("währung")));
            data.setMindestabnahme(statement.getMenge("mindestabnahme"));
            data.setLieferfrist((Lieferfrist) ((SqlTable) this).getDatabase().queryCreateObject(statement.getObjectId("lieferfrist")));
            data.setArtikelnummer(statement.getString("artikelnummer"));
            data.setMenge1(statement.getMenge("menge1"));
            data.setPreis1(statement.getAmount("preis1"));
            data.setMenge2(statement.getMenge("menge2"));
            data.setPreis2(statement.getAmount("preis2"));
            data.setMenge3(statement.getMenge("menge3"));
            data.setPreis3(statement.getAmount("preis3"));
            data.setMenge4(statement.getMenge("menge4"));
            data.setPreis4(statement.getAmount("preis4"));
            data.setMenge5(statement.getMenge("menge5"));
            data.setPreis5(statement.getAmount("preis5"));
            data.setLaenge(statement.getFixedDecimal("laenge"));
            data.setDurchmesser(statement.getInteger("durchmesser"));
            // Close runs also when a getter throws, so a failed read closes the result set too.
            }
            finally
            {
            statement.close();
            }
        }
        catch(SQLException exception)
        {
            MsSystem.println("SQLError in loadObject: " + exception);
        }
    }

    /**
     * Builds UPDATE SpiralenMasseneingabe SET followed by one fragment per column from each type's
     * toSqlString, in initFields order, and ends with the WHERE clause on the object's id. Only
     * the last fragment has no trailing ", ", so a column added after durchmesser means moving
     * that separator.
     */
    public String createUpdateString(MsObject obj)
    {
        String updateString;
        String valueString;
        SpiralenMasseneingabe data = (SpiralenMasseneingabe) obj;
        updateString = "UPDATE " + name + " SET ";
        updateString += SqlInteger.toSqlString(data.getId(), "id") + ", ";
        // parent is written from getSqlParent, not from the resolved parent object that loadObject
        // sets.
        updateString += SqlObjectId.toSqlString(data.getSqlParent(), "parent") + ", ";
        updateString += SqlObjectId.toSqlString(data.getMaterialItem(), "materialItem") + ", ";
        updateString += SqlExternObjectId.toSqlString(data.getLieferant(), "lieferant") + ", ";
        updateString += SqlString.toSqlString(data.getLieferBezeichnung(), "lieferBezeichnung") + ", ";
        updateString += SqlObjectId.toSqlString(data.getBestellTyp(), "bestellTyp") + ", ";
        updateString += SqlMenge.toSqlString(data.getMinBestand(), "minBestand") + ", ";
        updateString += SqlMenge.toSqlString(data.getMaxBestand(), "maxBestand") + ", ";
        updateString += SqlObjectId.toSqlString(data.getPreiseinheit(), "preiseinheit") + ", ";
        updateString += SqlObjectId.toSqlString(data.getMengeneinheit(), "mengeneinheit") + ", ";
        updateString += SqlObjectId.toSqlString(data.getWährung(), "währung") + ", ";
        updateString += SqlMenge.toSqlString(data.getMindestabnahme(), "mindestabnahme") + ", ";
        updateString += SqlObjectId.toSqlString(data.getLieferfrist(), "lieferfrist") + ", ";
        updateString += SqlString.toSqlString(data.getArtikelnummer(), "artikelnummer") + ", ";
        updateString += SqlMenge.toSqlString(data.getMenge1(), "menge1") + ", ";
        updateString += SqlAmount.toSqlString(data.getPreis1(), "preis1") + ", ";
        updateString += SqlMenge.toSqlString(data.getMenge2(), "menge2") + ", ";
        updateString += SqlAmount.toSqlString(data.getPreis2(), "preis2") + ", ";
        updateString += SqlMenge.toSqlString(data.getMenge3(), "menge3") + ", ";
        updateString += SqlAmount.toSqlString(data.getPreis3(), "preis3") + ", ";
        updateString += SqlMenge.toSqlString(data.getMenge4(), "menge4") + ", ";
        updateString += SqlAmount.toSqlString(data.getPreis4(), "preis4") + ", ";
        updateString += SqlMenge.toSqlString(data.getMenge5(), "menge5") + ", ";
        updateString += SqlAmount.toSqlString(data.getPreis5(), "preis5") + ", ";
        updateString += SqlFixedDecimal.toSqlString(data.getLaenge(), "laenge") + ", ";
        updateString += SqlInteger.toSqlString(data.getDurchmesser(), "durchmesser");
        // The row is matched on the same object id that loadObject queries by, again quoted as a
        // literal.
        valueString = " WHERE id = '" + obj.getId().get() + "'";
        updateString = updateString + valueString;
        return updateString;
    }

    /**
     * Creates an empty SpiralenMasseneingabe carrying only the given id, which loadObject can then
     * fill from the row with that id.
     */
    public MsObject createObject(int id)
    {
        return new SpiralenMasseneingabe(new Integer(id));
    }

    public boolean queryStammdaten()
    {
        return false;
    }
}
