/*
 * Maps PreisEinheit objects to and from the PreisEinheit table: a name string, a fixed-decimal
 * divisor and a short name, besides id and parent. loadObject fills an object from the row
 * matching its id and resolves the parent through the global database. createUpdateString builds
 * the matching UPDATE statement, and createObject(int) only creates an empty object that
 * loadObject fills later.
 */
package beltavia.kalkulation.database;

import java.sql.SQLException;

import beltavia.kalkulation.komponente.PreisEinheit;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlFixedDecimal;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlString;
import beltavia.system.database.SqlTable;

/**<pre>
 * Datenbankabbildung der Preiseinheit
 * <pre>
 * Die Datenbankstruktur der sqlPreisEinheit:
 *          DatabaseId id;
 *          ObjectId parent;
 *          String string;
 *          FixedDecimal divisor;
 *          String shortName;
 * </pre>
 */
public class SqlPreisEinheit extends SqlTable
{
    /**
     * Konstruktor
     */
    public SqlPreisEinheit()
    {
        super();
    }

    /**
     * Konstruktor
     */
    public SqlPreisEinheit(MsObject parent)
    {
        super(parent);
        this.name = "PreisEinheit";
        // These values name the table in all generated SQL; only this constructor sets them.
        this.javaClassName = "PreisEinheit";
    }

    /**
     * Felder initialisieren
     */
    public void initFields()
    {
        add(new SqlInteger(this, "id", false, false, "", ""));
        add(new SqlObjectId(this, "parent", false, false, "", ""));
        add(new SqlString(this, "string", false, false, "", ""));
        // divisor is stored as a fixed-decimal column, so it is read back with getFixedDecimal and
        // written with the fixed-decimal formatter rather than as a string.
        add(new SqlFixedDecimal(this, "divisor", false, false, "", ""));
        add(new SqlString(this, "shortName", false, false, "", ""));
        // The primary key is on id, and each of the four other columns gets an unnamed index.
        addKey("Primary", "id");
        addKey("", "parent");
        addKey("", "string");
        addKey("", "divisor");
        addKey("", "shortName");
  }

    /**
     * Lade ein PreisEinheit Object
     */
    public void loadObject(final MsObject object)
    {
        // The cast fails with ClassCastException if the object is not a PreisEinheit, before any
        // query is made.
        final PreisEinheit preisEinheitTyp = (PreisEinheit)object;
        try
        {
            // The row is selected by the object's current id, and the result set is closed in the
            // finally block even if a getter throws.
            MsResultSet resultSet = new MsResultSet("SELECT * FROM " + this.name + " WHERE id = '" + object.getId().get()+ "'");
            try
            {
            preisEinheitTyp.setId(resultSet.getInteger("id"));
            // The parent id is resolved through the global MsSystem database, not through this
            // table's own database.
            preisEinheitTyp.setParent(MsSystem.getDatabase().queryCreateObject(resultSet.getObjectId("parent")));
            preisEinheitTyp.setString(resultSet.getString("string"));
            preisEinheitTyp.setDivisor(resultSet.getFixedDecimal("divisor"));
            preisEinheitTyp.setShortName(resultSet.getString("shortName"));
            }
            finally
            {
            resultSet.close();
            }
        }
        catch (SQLException e)
        {
            // A failure is only logged. The caller gets no signal, and fields already set keep
            // their values.
            MsSystem.println("SQLError in loadObject: " + e);
        }
    }

    /**
     * Update String aus einem PreisEinheit Object
     */
    public String createUpdateString(MsObject object)
    {
        final PreisEinheit preisEinheitTyp = (PreisEinheit)object;
        String result = "UPDATE " + this.name + " SET ";
        // Columns are written in the same order as initFields declares them; shortName comes last,
        // without a separator, before the WHERE clause.
        result = result + SqlInteger.toSqlString(preisEinheitTyp.getId(), "id") + ", ";
        result = result + SqlObjectId.toSqlString(preisEinheitTyp.getSqlParent(), "parent") + ", ";
        result = result + SqlString.toSqlString(preisEinheitTyp.getString(), "string") + ", ";
        result = result + SqlFixedDecimal.toSqlString(preisEinheitTyp.getDivisor(), "divisor") + ", ";
        result = result + SqlString.toSqlString(preisEinheitTyp.getShortName(), "shortName");
        result = result + " WHERE id = '" + object.getId().get() + "'";
        return result;
    }

    /**
     * PreisEinheit Object erzeugen.
     */
    public MsObject createObject(final int id)
    {
        return new PreisEinheit(new Integer(id));
    }
 }
