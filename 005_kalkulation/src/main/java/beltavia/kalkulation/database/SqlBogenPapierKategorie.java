/*
 * Maps BogenPapierKategorie objects to the BogenPapierKategorie table. Each object loads a name, a
 * boolean flag, two material ids and a collection of PapierSorte children. Both loadObject
 * variants read the same columns in the same order. They then fetch the sorten with a second query
 * on PapierSorte rows whose parent is "BogenPapierKategorie:<id>". createUpdateString writes the
 * scalar columns in the order initFields declares them; sorten, declared as a collection, is not
 * written.
 */
package beltavia.kalkulation.database;

import java.sql.ResultSet;
import java.sql.SQLException;

import beltavia.kalkulation.komponente.BogenPapierKategorie;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlBoolean;
import beltavia.system.database.SqlCollection;
import beltavia.system.database.SqlExternObjectId;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlString;
import beltavia.system.database.SqlTable;

public class SqlBogenPapierKategorie extends SqlTable {

    public SqlBogenPapierKategorie() {
    }

    public SqlBogenPapierKategorie(MsObject db) {
        super(db);
        this.name = "BogenPapierKategorie";
        this.javaClassName = "BogenPapierKategorie";
    }

    public void initFields() {
        this.add(new SqlInteger(this, "id", false, false, "", ""));
        this.add(new SqlObjectId(this, "parent", false, false, "", ""));
        this.add(new SqlString(this, "name", false, false, "", ""));
        // The column name contains 'ä' and appears in the same form in both loads and in the
        // update, so a spelling change has to be made in all of them.
        this.add(new SqlBoolean(this, "queryOberflächenGleich", false, false, "", ""));
        this.add(new SqlObjectId(this, "einkaufsMaterial", false, false, "", ""));
        this.add(new SqlObjectId(this, "nachkalkulationsMaterial", false, false, "", ""));
        // sorten gets no key below and is filled only through the child queries in loadObject.
        this.add(new SqlCollection(this, "sorten", "PapierSorte"));

        this.addKey("Primary", "id");
        this.addKey("", "parent");
        this.addKey("", "name");
        this.addKey("", "queryOberflächenGleich");
        this.addKey("", "einkaufsMaterial");
        this.addKey("", "nachkalkulationsMaterial");
    }

    public void loadObject(MsObject o) {
        BogenPapierKategorie p = (BogenPapierKategorie) o;
        try {
            // For id 5 the row query ends in WHERE id = '5'. Only parent is resolved to an object;
            // the two material columns stay raw object ids.
            MsResultSet res = new MsResultSet(this.connection, "SELECT * FROM " + this.name + " WHERE id = '" + o.getId().get() + "'");
            try {
            p.setParent(this.getDatabase().queryCreateObject(res.getObjectId("parent")));
            p.setName(res.getString("name"));
            p.setQueryOberflächenGleich(res.getBoolean("queryOberflächenGleich"));
            p.setEinkaufsMaterial(res.getObjectId("einkaufsMaterial"));
            p.setNachkalkulationsMaterial(res.getObjectId("nachkalkulationsMaterial"));
            // Children are matched on the parent string "<javaClassName>:<id>", e.g.
            // 'BogenPapierKategorie:5', and only their ids are selected before createObjects
            // builds the PapierSorte list.
            p.setSorten(res.createObjects("SELECT id FROM PapierSorte WHERE parent = '" +
                                          this.javaClassName + ":" + o.getId().get() +
                                          "'", "PapierSorte"));
            } finally {
                res.close();
            }
        } catch (SQLException ex) {
            // Failures are only printed with no stack trace.
            MsSystem.println("SQLError in loadObject: " + ex);
        }
    }

    public String createUpdateString(MsObject o) {
        BogenPapierKategorie p = (BogenPapierKategorie) o;
        String update = "UPDATE " + this.name + " SET ";
        // The flag is written through SqlBoolean and the two material ids through
        // SqlExternObjectId. The last assignment has no trailing comma before the WHERE clause.
        update += SqlInteger.toSqlString(p.getId(), "id") + ", ";
        update += SqlObjectId.toSqlString(p.getSqlParent(), "parent") + ", ";
        update += SqlString.toSqlString(p.getName(), "name") + ", ";
        update += SqlBoolean.toSqlString(p.getQueryOberflächenGleich(), "queryOberflächenGleich") + ", ";
        update += SqlExternObjectId.toSqlString(p.getEinkaufsMaterial(), "einkaufsMaterial") + ", ";
        update += SqlExternObjectId.toSqlString(p.getNachkalkulationsMaterial(),
                                                "nachkalkulationsMaterial");
        update += " WHERE id = '" + o.getId().get() + "'";
        return update;
    }

    /**
     * The new instance holds only its id; name, flag, materials and sorten stay unset until
     * loadObject runs.
     */
    public MsObject createObject(int id) {
        return new BogenPapierKategorie(new Integer(id));
    }

    @Override
    public void loadObject(MsObject o, ResultSet rs) {
        BogenPapierKategorie p = (BogenPapierKategorie) o;
        try {
            // This variant runs no row query of its own and does not close the caller's result
            // set. For the children it calls the static createObjects with the connection and
            // database passed in.
            MsResultSet res = new MsResultSet(this.connection, rs);
            p.setParent(this.getDatabase().queryCreateObject(res.getObjectId("parent")));
            p.setName(res.getString("name"));
            p.setQueryOberflächenGleich(res.getBoolean("queryOberflächenGleich"));
            p.setEinkaufsMaterial(res.getObjectId("einkaufsMaterial"));
            p.setNachkalkulationsMaterial(res.getObjectId("nachkalkulationsMaterial"));
            p.setSorten(MsResultSet.createObjects(this.connection, this.getDatabase(),
                "SELECT id FROM PapierSorte WHERE parent = '" +
                this.javaClassName + ":" + o.getId().get() +
                "'", "PapierSorte"));
        } catch (SQLException ex) {
            // As in the id-based variant, a failure leaves the object with whatever the setters
            // that ran before it assigned.
            MsSystem.println("SQLError in loadObject: " + ex);
        }
    }
}
