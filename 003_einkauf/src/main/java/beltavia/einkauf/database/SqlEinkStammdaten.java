/*
 * Maps EinkStammdaten, a container object whose own row holds only id and parent, to and from the
 * table named in `name`. loadObject resolves the parent and then fills each collection with its
 * own query on a child table, matching the parent value "EinkStammdaten:<id>". createUpdateString
 * writes back only id and parent, because the collection contents live in their child tables.
 */
package beltavia.einkauf.database;

import java.sql.SQLException;

import beltavia.einkauf.komponente.EinkStammdaten;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlCollection;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlTable;

public class SqlEinkStammdaten extends SqlTable
{
    public SqlEinkStammdaten()
    {
    }
    public SqlEinkStammdaten(final MsObject parent)
    {
        super(parent);
        super.name = "EinkStammdaten";
        super.javaClassName = "EinkStammdaten";
    }
    public void initFields()
    {
        this.add(new SqlInteger(this, "id", false, false, "", ""));
        this.add(new SqlObjectId(this, "parent", false, false, "", ""));
        // Seven collections are declared, but loadObject fills eight properties, and
        // abweichendeTextbausteine has no entry here.
        this.add(new SqlCollection(this, "geschäftsjahre", "EinkGeschäftsjahr"));
        this.add(new SqlCollection(this, "textbausteine", "EinkTextbaustein"));
        this.add(new SqlCollection(this, "textbausteinDokumente", "EinkTextbausteinDokument"));
        this.add(new SqlCollection(this, "textbausteinVarianten", "EinkTextbausteinVariante"));
        this.add(new SqlCollection(this, "quickTexte", "EinkQuickText"));
        this.add(new SqlCollection(this, "quickTextGruppen", "EinkQuickTextGruppe"));
        this.add(new SqlCollection(this, "quickTextTasten", "EinkQuickTextTaste"));
        this.addKey("Primary", "id");
        this.addKey("", "parent");
    }
    public void loadObject(MsObject object)
    {
        final EinkStammdaten obj = (EinkStammdaten)object;
        MsResultSet resultSet;
        try
        {
            resultSet = new MsResultSet(connection, "SELECT * FROM " + name + " WHERE id = '" + object.getId().get() + "'");
            // The finally block closes the result set even if one of the collection queries
            // throws.
            try
            {
            obj.setParent(getDatabase().queryCreateObject(resultSet.getObjectId("parent")));
            obj.setGeschäftsjahre(resultSet.createObjects("SELECT id FROM EinkGeschäftsjahr WHERE parent = '" + javaClassName + ":" + object.getId().get() + "'", "EinkGeschäftsjahr"));
            obj.setTextbausteine(resultSet.createObjects("SELECT id FROM EinkTextbaustein WHERE parent = '" + javaClassName + ":" + object.getId().get() + "'", "EinkTextbaustein"));
            // Inverts the filter: for id 7 it takes every EinkTextbaustein whose parent is not
            // 'EinkStammdaten:7', including rows owned by other types. Under SQL comparison rules,
            // rows with a NULL parent match neither this query nor the one above.
            obj.setAbweichendeTextbausteine(resultSet.createObjects("SELECT id FROM EinkTextbaustein WHERE parent != '" + javaClassName + ":" + object.getId().get() + "'", "EinkTextbaustein"));
            obj.setTextbausteinDokumente(resultSet.createObjects("SELECT id FROM EinkTextbausteinDokument WHERE parent = '" + javaClassName + ":" + object.getId().get() + "'", "EinkTextbausteinDokument"));
            obj.setTextbausteinVarianten(resultSet.createObjects("SELECT id FROM EinkTextbausteinVariante WHERE parent = '" + javaClassName + ":" + object.getId().get() + "'", "EinkTextbausteinVariante"));
            obj.setQuickTexte(resultSet.createObjects("SELECT id FROM EinkQuickText WHERE parent = '" + javaClassName + ":" + object.getId().get() + "'", "EinkQuickText"));
            obj.setQuickTextGruppen(resultSet.createObjects("SELECT id FROM EinkQuickTextGruppe WHERE parent = '" + javaClassName + ":" + object.getId().get() + "'", "EinkQuickTextGruppe"));
            obj.setQuickTextTasten(resultSet.createObjects("SELECT id FROM EinkQuickTextTaste WHERE parent = '" + javaClassName + ":" + object.getId().get() + "'", "EinkQuickTextTaste"));
            }
            finally
            {
                resultSet.close();
            }
        }
        catch (SQLException exc)
        {
            MsSystem.println("EinkStammdaten::loadObject::SQLException " + exc);
            MsSystem.printStackTrace(exc);
        }
    }
    public String createUpdateString(MsObject object)
    {
        final EinkStammdaten obj = (EinkStammdaten)object;
        String query = "UPDATE " + name + " SET ";
        query += SqlInteger.toSqlString(obj.getId(), "id") + ", ";
        // Only id and parent are written; the collections are not part of this statement.
        query += SqlObjectId.toSqlString(obj.getSqlParent(), "parent");
        query += " WHERE id = '" + object.getId().get() + "'";
        return query;
    }
    /**
     * Returns an object that holds only its id; its collections stay empty until loadObject runs.
     */
    public MsObject createObject(final int objectID)
    {
        return new EinkStammdaten(new Integer(objectID));
    }
}
