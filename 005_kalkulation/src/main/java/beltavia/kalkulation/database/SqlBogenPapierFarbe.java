/*
 * Maps BogenPapierFarbe objects to the BogenPapierFarbe table, with the same load and update split
 * as the other tables in this package plus a child collection. After reading the scalar columns,
 * both loadObject variants fill papierFormate. They do this by querying PapierFormat rows whose
 * parent column names this object as "BogenPapierFarbe:<id>". createUpdateString writes only the
 * five scalar columns, so papierFormate is not part of the UPDATE.
 */
package beltavia.kalkulation.database;

import java.sql.ResultSet;
import java.sql.SQLException;

import beltavia.kalkulation.komponente.BogenPapierFarbe;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlCollection;
import beltavia.system.database.SqlExternObjectId;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlString;
import beltavia.system.database.SqlTable;

public class SqlBogenPapierFarbe extends SqlTable {

    public SqlBogenPapierFarbe() {
    }

    public SqlBogenPapierFarbe(MsObject db) {
        super(db);
        this.name = "BogenPapierFarbe";
        this.javaClassName = "BogenPapierFarbe";
    }

    public MsObject createObject(int id) {
        return new BogenPapierFarbe(new Integer(id));
    }

    public String createUpdateString(MsObject o) {
        BogenPapierFarbe s = (BogenPapierFarbe) o;

        String update = "UPDATE " + this.name + " SET ";
        // Assignments are joined with ", " and the last one, bezeichnung, has no trailing comma;
        // for id 3 the statement ends " WHERE id = '3'".
        update += SqlInteger.toSqlString(s.getId(), "id") + ", ";
        update += SqlObjectId.toSqlString(s.getSqlParent(), "parent") + ", ";
        update += SqlExternObjectId.toSqlString(s.getEinkaufsMaterial(), "einkaufsMaterial")+", ";
        update += SqlExternObjectId.toSqlString(s.getNachkalkulationsMaterial(), "nachkalkulationsMaterial")+", ";
        update += SqlString.toSqlString(s.getBezeichnung(), "bezeichnung");

        update += " WHERE id = '"+o.getId().get()+"'";
        return update;
    }

    public void initFields() {
        this.add(new SqlInteger(this,"id", false, false,"",""));
        this.add(new SqlObjectId(this,"parent", false, false,"",""));
        this.add(new SqlObjectId(this,"einkaufsMaterial", false, false,"",""));
        this.add(new SqlObjectId(this,"nachkalkulationsMaterial", false, false,"",""));
        this.add(new SqlString(this, "bezeichnung", false, false,"",""));
        // papierFormate is declared as a collection of PapierFormat, not a plain column; it gets
        // no key below and is filled only by the child queries in loadObject.
        this.add(new SqlCollection(this, "papierFormate", "PapierFormat"));

        this.addKey("Primary", "id");
        this.addKey("", "parent");
        this.addKey("", "einkaufsMaterial");
        this.addKey("", "nachkalkulationsMaterial");
        this.addKey("", "bezeichnung");
    }

    public void loadObject(MsObject o) {
        BogenPapierFarbe p = (BogenPapierFarbe) o;
        try {
            // This query is built without this.connection, unlike the other tables' id-based
            // loads. The parent lookup in both variants goes through MsSystem.getDatabase() rather
            // than this table's getDatabase().
            MsResultSet res = new MsResultSet("SELECT * FROM " + this.name + " WHERE id = '" + o.getId().get() + "'");
            try {
            p.setParent(MsSystem.getDatabase().queryCreateObject(res.getObjectId("parent")));
            p.setEinkaufsMaterial(res.getObjectId("einkaufsMaterial"));
            p.setNachkalkulationsMaterial(res.getObjectId("nachkalkulationsMaterial"));
            p.setBezeichnung(res.getString("bezeichnung"));
            // Only child ids are selected, matched on the parent string "<javaClassName>:<id>";
            // for id 3 that is parent = 'BogenPapierFarbe:3'.
            p.setPapierFormate(res.createObjects("SELECT id FROM PapierFormat WHERE parent = '"+
                this.javaClassName+":"+o.getId().get()+"'", "PapierFormat"));
            } finally {
                res.close();
            }
          }
          catch (SQLException ex) {MsSystem.println("SQLError in loadObject: "+ex);}
    }

    public boolean queryParentIndex() {
        return true;
    }

    @Override
    public void loadObject(MsObject o, ResultSet rs) {
        BogenPapierFarbe p = (BogenPapierFarbe) o;
        try {
            MsResultSet res = new MsResultSet(this.connection, rs);
            p.setParent(MsSystem.getDatabase().queryCreateObject(res.getObjectId("parent")));
            p.setEinkaufsMaterial(res.getObjectId("einkaufsMaterial"));
            p.setNachkalkulationsMaterial(res.getObjectId("nachkalkulationsMaterial"));
            p.setBezeichnung(res.getString("bezeichnung"));
            // res keeps reading the caller's row, while the children come from the static
            // createObjects, given the connection and database explicitly.
            p.setPapierFormate(MsResultSet.createObjects(this.connection,
                this.getDatabase(),
                "SELECT id FROM PapierFormat WHERE parent = '"+
                this.javaClassName+":"+o.getId().get()+"'", "PapierFormat"));
          }
          catch (SQLException ex) {MsSystem.println("SQLError in loadObject: "+ex);}
    }

}
