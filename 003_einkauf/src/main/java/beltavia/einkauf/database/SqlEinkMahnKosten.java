/*
 * Maps EinkMahnKosten objects to their table. initFields declares six columns with a key on each.
 * loadObject reads one row by id, and createUpdateString writes all columns back as one UPDATE
 * keyed by id. The two reference columns are handled differently. mahnKostenGruppe is resolved
 * into an EinkMahnKostenGruppe through the database. mahnForderung stays a bare object id on load
 * and is written with SqlExternObjectId.
 */
package beltavia.einkauf.database;

import java.sql.SQLException;

import beltavia.einkauf.komponente.EinkMahnKosten;
import beltavia.einkauf.komponente.EinkMahnKostenGruppe;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlAmount;
import beltavia.system.database.SqlExternObjectId;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlTable;

public class SqlEinkMahnKosten extends SqlTable
{
    public SqlEinkMahnKosten()
    {
    }

    public SqlEinkMahnKosten(MsObject msobject)
    {
        super(msobject);
        super.name = "EinkMahnKosten";
        super.javaClassName = "EinkMahnKosten";
    }

    public void initFields()
    {
        add(new SqlInteger(this, "id", false, false, "", ""));
        add(new SqlObjectId(this, "parent", false, false, "", ""));
        add(new SqlAmount(this, "geldOffenerBetrag", false, false, "", ""));
        add(new SqlAmount(this, "betrag", false, false, "", ""));
        add(new SqlObjectId(this, "mahnKostenGruppe", false, false, "", ""));
        add(new SqlObjectId(this, "mahnForderung", false, false, "", ""));
        addKey("Primary", "id");
        addKey("", "parent");
        addKey("", "geldOffenerBetrag");
        addKey("", "betrag");
        addKey("", "mahnKostenGruppe");
        addKey("", "mahnForderung");
    }

    public void loadObject(MsObject msobject)
    {
        EinkMahnKosten einkMahnKosten = (EinkMahnKosten)msobject;
        try
        {
            String s = "SELECT * FROM " + super.name + " WHERE id = '" + msobject.getId().get() + "'";
            // The inner finally closes the result set both on success and when reading a column
            // throws. Only an SQLException reaches the outer catch, which logs it and leaves the
            // object partly filled.
            MsResultSet msResultSet = new MsResultSet(super.connection, s);
            try
            {
                einkMahnKosten.setParent(getDatabase().queryCreateObject(msResultSet.getObjectId("parent")));
                einkMahnKosten.setGeldOffenerBetrag(msResultSet.getAmount("geldOffenerBetrag"));
                einkMahnKosten.setBetrag(msResultSet.getAmount("betrag"));
                einkMahnKosten.setMahnKostenGruppe((EinkMahnKostenGruppe)getDatabase().queryCreateObject(msResultSet.getObjectId("mahnKostenGruppe")));
                // mahnForderung is kept as its id only, without queryCreateObject, so no object is
                // loaded for it here.
                einkMahnKosten.setMahnForderung(msResultSet.getObjectId("mahnForderung"));
            } finally
            {
                msResultSet.close();
            }
        } catch(SQLException sqlexception)
        {
            MsSystem.println("EinkMahnKosten::loadObject::SQLException " + sqlexception);
            MsSystem.printStackTrace(sqlexception);
        }
    }

    public String createUpdateString(MsObject msobject)
    {
        EinkMahnKosten einkMahnKosten = (EinkMahnKosten)msobject;
        String s = "UPDATE " + super.name + " SET ";
        s = s + SqlInteger.toSqlString(einkMahnKosten.getId(), "id") + ", ";
        s = s + SqlObjectId.toSqlString(einkMahnKosten.getSqlParent(), "parent") + ", ";
        s = s + SqlAmount.toSqlString(einkMahnKosten.getGeldOffenerBetrag(), "geldOffenerBetrag") + ", ";
        s = s + SqlAmount.toSqlString(einkMahnKosten.getBetrag(), "betrag") + ", ";
        s = s + SqlObjectId.toSqlString(einkMahnKosten.getMahnKostenGruppe(), "mahnKostenGruppe") + ", ";
        // The extern id type renders mahnForderung, which loadObject reads back as a raw id. It is
        // the last column, so it carries no trailing comma.
        s = s + SqlExternObjectId.toSqlString(einkMahnKosten.getMahnForderung(), "mahnForderung");
        s = s + " WHERE id = '" + msobject.getId().get() + "'";
        return s;
    }

    public MsObject createObject(int id)
    {
        return new EinkMahnKosten(new Integer(id));
    }

    void newMethod()
    {
    }

    public boolean queryStammdaten()
    {
        return false;
    }
}
