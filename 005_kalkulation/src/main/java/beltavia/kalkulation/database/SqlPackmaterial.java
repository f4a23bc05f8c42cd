/*
 * Maps Packmaterial objects to a table of the same name, reusing the SqlMaterialWithChilds base.
 * initFields declares the scalar columns plus a "formate" collection of Packformat children.
 * loadObject fills an existing Packmaterial from its row, resolving parent, status and priority to
 * objects. It then loads the child Packformat rows through a second query on their parent column.
 * createUpdateString writes only the scalar columns, so the child Packformat rows are not touched
 * by it.
 */
package beltavia.kalkulation.database;

import java.sql.SQLException;

import beltavia.kalkulation.komponente.MaterialStatus;
import beltavia.kalkulation.komponente.Packmaterial;
import beltavia.kalkulation.komponente.Prioritaet;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlCollection;
import beltavia.system.database.SqlExternObjectId;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlString;

public class SqlPackmaterial extends SqlMaterialWithChilds {

    public SqlPackmaterial() {
        super();
    }

    /**
     * Sets name and javaClassName; javaClassName also forms the prefix of the parent value that
     * loadObject searches for in Packformat.
     */
    public SqlPackmaterial (MsObject parent) {
        super(parent);

        super.name = "Packmaterial";
        super.javaClassName = "Packmaterial";
    }

    public MsObject createObject (int i) {
        return (MsObject)new Packmaterial(new Integer(i));
    }


    /**
     * Builds the same comma-joined SET list as the other mapping classes; the "formate" collection
     * has no assignment here.
     */
    public String createUpdateString (MsObject obj) {
        Packmaterial pm = (Packmaterial)obj;
        String sqlString = "UPDATE " + name + " SET ";
        sqlString = sqlString + SqlInteger.toSqlString(pm.getId(),"id") + ", ";
        sqlString = sqlString + SqlObjectId.toSqlString(pm.getSqlParent(),"parent") + ", ";
        sqlString = sqlString + SqlString.toSqlString(pm.getName(),"name") + ", ";
        sqlString = sqlString + SqlString.toSqlString(pm.getKurzName(),"kurzName") + ", ";
        sqlString = sqlString + SqlObjectId.toSqlString(pm.getStatus(),"status") + ", ";
	    sqlString = sqlString + SqlObjectId.toSqlString(pm.getPriorität(),"priorität") + ", ";
	    sqlString = sqlString + SqlExternObjectId.toSqlString(pm.getEinkaufsMaterial(),"einkaufsMaterial") + ", ";
	    sqlString = sqlString + SqlExternObjectId.toSqlString(pm.getNachkalkulationsMaterial(),"nachkalkulationsMaterial");


        sqlString = sqlString + " WHERE id = '"+pm.getId().get()+"'";
        return sqlString;
    }


    public void initFields() {
        add(new SqlInteger(this,"id",false,false,"",""));
        add(new SqlObjectId(this,"parent",false,false,"",""));
        add(new SqlString(this,"name",false,false,"",""));
        add(new SqlString(this,"kurzName",false,false,"",""));
        add(new SqlObjectId(this,"status",false,false,"",""));
        add(new SqlObjectId(this,"priorität",false,false,"",""));
        add(new SqlObjectId(this,"einkaufsMaterial",false,false,"",""));
        add(new SqlObjectId(this,"nachkalkulationsMaterial",false,false,"",""));
        // Declares the children as a collection held in the Packformat table rather than as a
        // column of this table, which is why no key is added for it.
        add(new SqlCollection(this,"formate","Packformat"));

        addKey("Primary","id");
        addKey("","parent");
        addKey("","name");
        addKey("","kurzName");
        addKey("","status");
        addKey("","priorität");
        addKey("","einkaufsMaterial");
        addKey("","nachkalkulationsMaterial");
    }

    /**
     * Needs obj's id already set; an SQLException is logged and swallowed, so a failed load can
     * leave obj partly filled.
     */
    public void loadObject (MsObject obj) {
        Packmaterial pm = (Packmaterial)obj;
        MsResultSet dbres;
        String queryString;


        try {
            dbres = new MsResultSet (connection, "SELECT * FROM " + name + " WHERE id = '"+obj.getId().get()+"'");
            try {

            pm.setParent(getDatabase().queryCreateObject(dbres.getObjectId("parent")));
            pm.setName(dbres.getString("name"));
            pm.setKurzName(dbres.getString("kurzName"));
            // The casts require the status and priorität ids to resolve to MaterialStatus and
            // Prioritaet objects; any other type throws ClassCastException.
            pm.setStatus((MaterialStatus)getDatabase().queryCreateObject(dbres.getObjectId("status")));
            pm.setPriorität((Prioritaet)getDatabase().queryCreateObject(dbres.getObjectId("priorität")));
            pm.setEinkaufsMaterial(dbres.getObjectId("einkaufsMaterial"));
            pm.setNachkalkulationsMaterial(dbres.getObjectId("nachkalkulationsMaterial"));

            // Child rows are matched by parent = javaClassName + ":" + id, so for id 12 the query
            // selects Packformat rows whose parent is 'Packmaterial:12'.
            queryString = "SELECT id FROM Packformat WHERE parent = '"+javaClassName+":"+obj.getId().get()+"'";
            pm.setFormate(dbres.createObjects (queryString, "Packformat"));

            } finally {
            dbres.close();
            }
        } catch (SQLException e) {
            MsSystem.println("Packmaterial::loadObject::SQLException "+e);
            MsSystem.printStackTrace(e);
        }
    }


}
