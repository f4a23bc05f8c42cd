/*
 * Maps TageszettelEingabeMaterial objects to the table of the same name. There are eleven columns:
 * ids, three references to other components, two dates, a cancel flag, a quantity, an amount and a
 * price flag. initFields declares the columns and keys. loadObject reads one row by id and
 * rebuilds the references as typed objects through the database. createUpdateString turns the
 * object back into one UPDATE statement. The table name comes only from the one-argument
 * constructor, so both SQL builders depend on it. Each column name appears in three places that
 * must stay in step.
 */
package beltavia.nachkalkulation.database;

import java.sql.SQLException;

import beltavia.system.MsObject;

public class SqlTageszettelEingabeMaterial
extends beltavia.system.database.SqlTable
{
    /**
     * Leaves name and javaClassName unset here, so the SQL builders would not use
     * TageszettelEingabeMaterial as the table name.
     */
    public SqlTageszettelEingabeMaterial()
    {
    }

    public SqlTageszettelEingabeMaterial(MsObject owner)
    {
        super(owner);

        // name is the table name placed into the SELECT and UPDATE strings.
        name = "TageszettelEingabeMaterial";
        javaClassName = "TageszettelEingabeMaterial";
    }

    public void initFields()
    {
        add(new beltavia.system.database.SqlInteger     (this, "id"         , false, false, "", ""));
        add(new beltavia.system.database.SqlObjectId    (this, "parent"     , false, false, "", ""));
        add(new beltavia.system.database.SqlObjectId    (this, "nachkalkulation", false, false, "", ""));
        add(new beltavia.system.database.SqlObjectId    (this, "mitarbeiter", false, false, "", ""));
        add(new beltavia.system.database.SqlDate        (this, "datum"      , false, false, "", ""));
        add(new beltavia.system.database.SqlDate        (this, "eingabeDatum", false, false, "", ""));
        add(new beltavia.system.database.SqlBoolean     (this, "isStorniert", false, false, "", ""));
        add(new beltavia.system.database.SqlObjectId    (this, "nachkalkulationMaterial", false, false, "", ""));

        // menge uses the SqlMenge column type and betrag uses SqlAmount, so quantity and money go
        // through separate formatters and readers.
        add(new beltavia.system.database.SqlMenge       (this, "menge"      , false, false, "", ""));
        add(new beltavia.system.database.SqlAmount      (this, "betrag"     , false, false, "", ""));
        add(new beltavia.system.database.SqlBoolean     (this, "queryPreis" , false, false, "", ""));

        // id alone is registered under the key name Primary; every other column gets its own key
        // with an empty name, one per column.
        addKey("Primary", "id");
        addKey(""       , "parent");
        addKey(""       , "nachkalkulation");
        addKey(""       , "mitarbeiter");
        addKey(""       , "datum");
        addKey(""       , "eingabeDatum");
        addKey(""       , "isStorniert");
        addKey(""       , "nachkalkulationMaterial");
        addKey(""       , "menge");
        addKey(""       , "betrag");
        addKey(""       , "queryPreis");
    }

    public void loadObject(MsObject object)
    {
        beltavia.nachkalkulation.komponente.TageszettelEingabeMaterial obj = (beltavia.nachkalkulation.komponente.TageszettelEingabeMaterial) object;

        try
        {
             // The object's id is quoted into the WHERE clause, so id 7 selects with WHERE id =
             // '7'.
             beltavia.system.database.MsResultSet resultSet = new beltavia.system.database.MsResultSet(connection, 
                    new StringBuffer().append("SELECT * FROM ").append(name).append(" WHERE id = '").append(object.getId().get()).append("'").toString());
            try
            {

            obj.setId(resultSet.getInteger("id"));
            obj.setParent(getDatabase().queryCreateObject(resultSet.getObjectId("parent")));
            // Each stored object id is resolved through queryCreateObject and cast; if the
            // resolved object is not an AbstractNachkalkulation, Mitarbeiter or
            // Nachkalkulationmaterial, the cast throws ClassCastException, which the SQLException
            // handler does not catch.
            obj.setNachkalkulation((beltavia.nachkalkulation.komponente.AbstractNachkalkulation) getDatabase().queryCreateObject(resultSet.getObjectId("nachkalkulation")));
            obj.setMitarbeiter((beltavia.nachkalkulation.komponente.Mitarbeiter) getDatabase().queryCreateObject(resultSet.getObjectId("mitarbeiter")));
            // Both dates are read separately, so datum and eingabeDatum can differ for the same
            // row.
            obj.setDatum(resultSet.getDate("datum"));
            obj.setEingabeDatum(resultSet.getDate("eingabeDatum"));
            obj.setIsStorniert(resultSet.getBoolean("isStorniert"));
            obj.setNachkalkulationMaterial((beltavia.nachkalkulation.komponente.Nachkalkulationmaterial) getDatabase().queryCreateObject(resultSet.getObjectId("nachkalkulationMaterial")));
            obj.setMenge(resultSet.getMenge("menge"));
            obj.setBetrag(resultSet.getAmount("betrag"));
            obj.setQueryPreis(resultSet.getBoolean("queryPreis"));
            }
            finally
            {
            // Closed in finally so the result set is released even if a cast or setter above
            // fails.
            resultSet.close();
            }
        }
        catch(SQLException e)
        {
             // Only SQLException is caught and logged; a partial load leaves earlier fields set.
             beltavia.system.MsSystem.println(new StringBuffer().append("SQLTageszettelEingabeMaterial -SQLError in loadObject: ").append(e).toString());
        }
    }

    public String createUpdateString(MsObject object)
    {
        beltavia.nachkalkulation.komponente.TageszettelEingabeMaterial obj = (beltavia.nachkalkulation.komponente.TageszettelEingabeMaterial) object;

        String sql = "UPDATE ".concat(name).concat(" SET ");

        // The SET list rewrites id too; the WHERE clause below uses the same object's id, so the
        // key is written back unchanged.
        sql = sql.concat(beltavia.system.database.SqlInteger.toSqlString(obj.getId(), "id")).concat(", ");
        sql = sql.concat(beltavia.system.database.SqlObjectId.toSqlString(obj.getSqlParent(), "parent")).concat(", ");
        // The three references are written with SqlObjectId.toSqlString, which loadObject reverses
        // through queryCreateObject.
        sql = sql.concat(beltavia.system.database.SqlObjectId.toSqlString(obj.getNachkalkulation(), "nachkalkulation")).concat(", ");
        sql = sql.concat(beltavia.system.database.SqlObjectId.toSqlString(obj.getMitarbeiter(), "mitarbeiter")).concat(", ");
        sql = sql.concat(beltavia.system.database.SqlDate.toSqlString(obj.getDatum(), "datum")).concat(", ");
        sql = sql.concat(beltavia.system.database.SqlDate.toSqlString(obj.getEingabeDatum(), "eingabeDatum")).concat(", ");
        sql = sql.concat(beltavia.system.database.SqlBoolean.toSqlString(obj.getIsStorniert(), "isStorniert")).concat(", ");
        sql = sql.concat(beltavia.system.database.SqlObjectId.toSqlString(obj.getNachkalkulationMaterial(), "nachkalkulationMaterial")).concat(", ");
        sql = sql.concat(beltavia.system.database.SqlMenge.toSqlString(obj.getMenge(), "menge")).concat(", ");
        sql = sql.concat(beltavia.system.database.SqlAmount.toSqlString(obj.getBetrag(), "betrag")).concat(", ");
        // The last column is added without a trailing comma, so the WHERE clause follows the value
        // directly.
        sql = sql.concat(beltavia.system.database.SqlBoolean.toSqlString(obj.getQueryPreis(), "queryPreis"));
        // For id 7 the statement ends with WHERE id = '7'.
        sql = sql.concat(" WHERE id = '").concat(String.valueOf(object.getId().get())).concat("'");
        return sql;
    }



    public beltavia.system.MsObject createObject(int type)
    {
        // The int type is boxed into an Integer for the component constructor.
        return new beltavia.nachkalkulation.komponente.TageszettelEingabeMaterial(new Integer(type));
    }

    public boolean queryParentIndex()
    {
        return true;
    }

    public boolean queryReleaseWhileImporting()
    {
        return false;
    }

    public boolean queryStammdaten()
    {
        return false;
    }
}
