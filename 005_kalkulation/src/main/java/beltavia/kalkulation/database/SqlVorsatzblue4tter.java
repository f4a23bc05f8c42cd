/*
 * Maps Vorsatzblue4tter objects to the Vorsatzblätter table. initFields declares the columns and
 * indexes. loadObject reads one row by id and resolves each stored object reference through
 * MsSystem.getDatabase().queryCreateObject, and createUpdateString builds the matching UPDATE
 * statement. The Fremdkosten entries are not taken from their column but from FremdkostenItem rows
 * whose parent holds this class name and id. createObject supplies a fresh instance carrying only
 * its id.
 */
package beltavia.kalkulation.database;

import java.sql.SQLException;

import beltavia.kalkulation.komponente.ArtikelKalkulationsKomponente;
import beltavia.kalkulation.komponente.Druckarbeiten;
import beltavia.kalkulation.komponente.Druckverfahren;
import beltavia.kalkulation.komponente.FalzBogenGruppen;
import beltavia.kalkulation.komponente.FarbEingaben;
import beltavia.kalkulation.komponente.Formerstellung;
import beltavia.kalkulation.komponente.MaschinenBogenGruppen;
import beltavia.kalkulation.komponente.NutzenBogenGruppen;
import beltavia.kalkulation.komponente.ProduktEingaben;
import beltavia.kalkulation.komponente.RohBogenGruppen;
import beltavia.kalkulation.komponente.Vorsatzblue4tter;
import beltavia.kalkulation.komponente.Vorstufe;
import beltavia.kalkulation.komponente.Weiterverarbeitung;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlProzent;
import beltavia.system.database.SqlString;
import beltavia.system.database.SqlTable;

public class SqlVorsatzblue4tter extends SqlTable
{
    public SqlVorsatzblue4tter()
    {
    }

    /**
     * Sets both the table name used in every query here and the class prefix used in parent
     * references, so with id 42 a child row's parent reads 'Vorsatzblätter:42'. The no-argument
     * constructor sets neither.
     */
    public SqlVorsatzblue4tter(MsObject obj)
    {
        super(obj);
        name = "Vorsatzblätter";
        javaClassName = "Vorsatzblätter";
    }

    /**
     * Declares seventeen columns: id, parent and name, then eleven object references, the
     * percentage auflageProzent and two more references. Every column also gets an index.
     */
    public void initFields()
    {
        add(new SqlInteger(this, "id", false, false, "", ""));
        add(new SqlObjectId(this, "parent", false, false, "", ""));
        add(new SqlString(this, "name", false, false, "", ""));
        add(new SqlObjectId(this, "druckverfahren", false, false, "", ""));
        add(new SqlObjectId(this, "produktEingaben", false, false, "", ""));
        add(new SqlObjectId(this, "farbEingaben", false, false, "", ""));
        add(new SqlObjectId(this, "falzBogenGruppen", false, false, "", ""));
        add(new SqlObjectId(this, "maschinenBogenGruppen", false, false, "", ""));
        add(new SqlObjectId(this, "nutzenBogenGruppen", false, false, "", ""));
        add(new SqlObjectId(this, "rohBogenGruppen", false, false, "", ""));
        add(new SqlObjectId(this, "vorstufe", false, false, "", ""));
        add(new SqlObjectId(this, "formerstellung", false, false, "", ""));
        add(new SqlObjectId(this, "druckarbeiten", false, false, "", ""));
        add(new SqlObjectId(this, "weiterverarbeitung", false, false, "", ""));
        add(new SqlProzent(this, "auflageProzent", false, false, "", ""));
        add(new SqlObjectId(this, "fremdkosten", false, false, "", ""));
        add(new SqlObjectId(this, "artikelKalkulationsKomponente", false, false, "", ""));
        // Only id is named Primary; every other key passes an empty name.
        addKey("Primary", "id");
        addKey("", "parent");
        addKey("", "name");
        addKey("", "druckverfahren");
        addKey("", "produktEingaben");
        addKey("", "farbEingaben");
        addKey("", "falzBogenGruppen");
        addKey("", "maschinenBogenGruppen");
        addKey("", "nutzenBogenGruppen");
        addKey("", "rohBogenGruppen");
        addKey("", "vorstufe");
        addKey("", "formerstellung");
        addKey("", "druckarbeiten");
        addKey("", "weiterverarbeitung");
        addKey("", "auflageProzent");
        addKey("", "fremdkosten");
        addKey("", "artikelKalkulationsKomponente");
    }

    /**
     * Fills obj from its row, with the id quoted into the WHERE clause, so id 42 gives WHERE id =
     * '42'. An SQLException is only printed, which leaves obj with whatever setters ran before the
     * failure.
     */
    public void loadObject(MsObject obj)
    {
        Vorsatzblue4tter o = (Vorsatzblue4tter)obj;
        try
        {
            MsResultSet rs = new MsResultSet("SELECT * FROM " + name +" WHERE id = '" + obj.getId().get() + "'");
            try
            {
            // Scalar columns are copied directly. Each object column becomes a live object through
            // queryCreateObject and is cast to the setter's type, so a stored reference of another
            // type throws ClassCastException.
            o.setId(rs.getInteger("id"));
            o.setParent(MsSystem.getDatabase().queryCreateObject(rs.getObjectId("parent")));
            o.setName(rs.getString("name"));
            o.setDruckverfahren((Druckverfahren)MsSystem.getDatabase().queryCreateObject(rs.getObjectId("druckverfahren")));
            o.setProduktEingaben((ProduktEingaben)MsSystem.getDatabase().queryCreateObject(rs.getObjectId("produktEingaben")));
            o.setFarbEingaben((FarbEingaben)MsSystem.getDatabase().queryCreateObject(rs.getObjectId("farbEingaben")));
            o.setFalzBogenGruppen((FalzBogenGruppen)MsSystem.getDatabase().queryCreateObject(rs.getObjectId("falzBogenGruppen")));
            o.setMaschinenBogenGruppen((MaschinenBogenGruppen)MsSystem.getDatabase().queryCreateObject(rs.getObjectId("maschinenBogenGruppen")));
            o.setNutzenBogenGruppen((NutzenBogenGruppen)MsSystem.getDatabase().queryCreateObject(rs.getObjectId("nutzenBogenGruppen")));
            o.setRohBogenGruppen((RohBogenGruppen)MsSystem.getDatabase().queryCreateObject(rs.getObjectId("rohBogenGruppen")));
            o.setVorstufe((Vorstufe)MsSystem.getDatabase().queryCreateObject(rs.getObjectId("vorstufe")));
            o.setFormerstellung((Formerstellung)MsSystem.getDatabase().queryCreateObject(rs.getObjectId("formerstellung")));
            o.setDruckarbeiten((Druckarbeiten)MsSystem.getDatabase().queryCreateObject(rs.getObjectId("druckarbeiten")));
            o.setWeiterverarbeitung((Weiterverarbeitung)MsSystem.getDatabase().queryCreateObject(rs.getObjectId("weiterverarbeitung")));
            o.setAuflageProzent(rs.getProzent("auflageProzent"));
            // The fremdkosten column itself is not read. The list is rebuilt from FremdkostenItem
            // rows whose parent equals this class name, a colon and the id, e.g.
            // 'Vorsatzblätter:42'.
            o.setFremdkosten(rs.createObjects("SELECT id FROM FremdkostenItem WHERE parent = '" + javaClassName + ":" + obj.getId().get() + "'", "FremdkostenItem"));
            o.setArtikelKalkulationsKomponente((ArtikelKalkulationsKomponente)MsSystem.getDatabase().queryCreateObject(rs.getObjectId("artikelKalkulationsKomponente")));
            }
            finally
            {
            // Closing in finally releases the result set even when a lookup or cast throws.
            rs.close();
            }
        	}
        	catch(SQLException e)
        	{
        	    MsSystem.println("SQLError in loadObject: " + e);
        	}
    }

    /**
     * Builds one UPDATE with sixteen assignments joined by ', ', the last without a trailing
     * comma, and ends in WHERE id = '<id>'. The parent is written through getSqlParent.
     * Fremdkosten is absent from the SET list; its entries are read from FremdkostenItem rows.
     */
    public String createUpdateString(MsObject obj)
    {
        Vorsatzblue4tter o = (Vorsatzblue4tter)obj;
        String sql = "UPDATE " + name + " SET ";
        sql += SqlInteger.toSqlString(o.getId(), "id") + ", ";
        sql += SqlObjectId.toSqlString(o.getSqlParent(), "parent") + ", ";
        sql += SqlString.toSqlString(o.getName(), "name") + ", ";
        sql += SqlObjectId.toSqlString(o.getDruckverfahren(), "druckverfahren") + ", ";
        sql += SqlObjectId.toSqlString(o.getProduktEingaben(), "produktEingaben") + ", ";
        sql += SqlObjectId.toSqlString(o.getFarbEingaben(), "farbEingaben") + ", ";
        sql += SqlObjectId.toSqlString(o.getFalzBogenGruppen(), "falzBogenGruppen") + ", ";
        sql += SqlObjectId.toSqlString(o.getMaschinenBogenGruppen(), "maschinenBogenGruppen") + ", ";
        sql += SqlObjectId.toSqlString(o.getNutzenBogenGruppen(), "nutzenBogenGruppen") + ", ";
        sql += SqlObjectId.toSqlString(o.getRohBogenGruppen(), "rohBogenGruppen") + ", ";
        sql += SqlObjectId.toSqlString(o.getVorstufe(), "vorstufe") + ", ";
        sql += SqlObjectId.toSqlString(o.getFormerstellung(), "formerstellung") + ", ";
        sql += SqlObjectId.toSqlString(o.getDruckarbeiten(), "druckarbeiten") + ", ";
        sql += SqlObjectId.toSqlString(o.getWeiterverarbeitung(), "weiterverarbeitung") + ", ";
        sql += SqlProzent.toSqlString(o.getAuflageProzent(), "auflageProzent") + ", ";
        sql += SqlObjectId.toSqlString(o.getArtikelKalkulationsKomponente(), "artikelKalkulationsKomponente");
        sql += " WHERE id = '" + obj.getId().get() + "'";
        return(sql);
    }

    /**
     * Returns a new instance holding only the given id, boxed as an Integer, for loadObject to
     * fill.
     */
    public MsObject createObject(int id)
    {
        return(new Vorsatzblue4tter(new Integer(id)));
    }

    public boolean queryParentIndex()
    {
        return(true);
    }

    public boolean queryStammdaten()
    {
        return(false);
    }
}
