/*
 * Maps Packformat objects to a table of the same name. initFields declares the columns and their
 * keys. loadObject reads one row by id into an existing Packformat. createUpdateString renders the
 * object's current values as an UPDATE statement, and createObject makes a bare instance for a
 * given id. The parent-taking constructor sets the table name that both SQL builders splice in.
 */
package beltavia.kalkulation.database;

import java.sql.SQLException;

import beltavia.kalkulation.komponente.Packformat;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlExternObjectId;
import beltavia.system.database.SqlFixedDecimal;
import beltavia.system.database.SqlFormat;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlTable;

public class SqlPackformat extends SqlTable {

    public SqlPackformat() {
        super();
    }

    /**
     * Sets name and javaClassName to "Packformat"; name becomes the table name in every SELECT and
     * UPDATE built below, so the no-argument constructor leaves this class unable to build queries
     * until they are set.
     */
    public SqlPackformat (MsObject parent) {
        super(parent);
        super.name = "Packformat";
        super.javaClassName = "Packformat";

    }

    /**
     * Registers column definitions in a fixed order with the same flag arguments; addKey with
     * "Primary" marks id as the primary key, while the empty first argument adds a plain key for
     * each other listed column.
     */
    public void initFields() {
	    add(new SqlInteger(this,"id",false,false,"",""));
	    add(new SqlObjectId (this,"parent",false,false,"",""));
        add(new SqlObjectId (this,"lagerTeil",false,false,"",""));
        add(new SqlObjectId (this,"produktionsMaterial",false,false,"",""));
        add(new SqlObjectId (this,"einkaufsMaterial",false,false,"",""));
        add(new SqlObjectId (this,"nachkalkulationsMaterial",false,false,"",""));
        add(new SqlFormat (this,"format",false,false,"",""));
        add(new SqlFixedDecimal (this,"füllhöhe",false,false,"",""));
        add(new SqlInteger (this,"grammGewicht",false,false,"",""));

	    addKey("Primary","id");
	    addKey("","parent");
	    addKey("","name");
	    addKey("","kurzName");
        addKey("","status");
        addKey("","lagerTeil");
        addKey("","produktionsMaterial");
        addKey("","einkaufsMaterial");
        addKey("","nachkalkulationsMaterial");
        addKey("","format");
        addKey("","füllhöhe");
        addKey("","grammGewicht");
    }

    /**
     * Fills obj in place from the row whose id equals obj's id, so obj must already carry its id;
     * an SQLException is only logged, leaving obj with whatever setters ran before the failure.
     */
    public void loadObject (MsObject obj) {
        Packformat pOf = (Packformat)obj;
        MsResultSet dbres;
        try {
            dbres = new MsResultSet (connection, "SELECT * FROM " + name + " WHERE id = '"+obj.getId().get()+"'");
            try {
            // Only the parent reference is turned into a full object via queryCreateObject; the
            // four material references stay as raw object ids.
            pOf.setParent(getDatabase().queryCreateObject(dbres.getObjectId("parent")));
            pOf.setLagerTeil(dbres.getObjectId("lagerTeil"));
            pOf.setProduktionsMaterial(dbres.getObjectId("produktionsMaterial"));
            pOf.setEinkaufsMaterial(dbres.getObjectId("einkaufsMaterial"));
            pOf.setNachkalkulationsMaterial(dbres.getObjectId("nachkalkulationsMaterial"));
            pOf.setFormat(dbres.getFormat("format"));
            pOf.setFüllhöhe(dbres.getFixedDecimal("füllhöhe"));
            pOf.setGrammGewicht(dbres.getInteger("grammGewicht"));
            } finally {
            dbres.close();
            }
        } catch (SQLException e) {
            MsSystem.println("Packformat::loadObject::SQLException "+e);
            MsSystem.printStackTrace(e);
        }
    }

    /**
     * Each column is rendered as an assignment by its type's toSqlString and joined with ", ",
     * with no separator after the last; for id 7 the statement ends with " WHERE id = '7'", and id
     * is also reassigned its own value in the SET list.
     */
    public String createUpdateString (MsObject obj) {
	    Packformat pof = (Packformat)obj;
	    String sqlString = "UPDATE " + name + " SET ";
	    sqlString = sqlString + SqlInteger.toSqlString(pof.getId(),"id") + ", ";
	    sqlString = sqlString + SqlObjectId.toSqlString(pof.getSqlParent(),"parent") + ", ";
        sqlString = sqlString + SqlExternObjectId.toSqlString(pof.getLagerTeil(),"lagerTeil") + ", ";
        sqlString = sqlString + SqlExternObjectId.toSqlString(pof.getProduktionsMaterial(),"produktionsMaterial") + ", ";
        sqlString = sqlString + SqlExternObjectId.toSqlString(pof.getEinkaufsMaterial(),"einkaufsMaterial") + ", ";
        sqlString = sqlString + SqlExternObjectId.toSqlString(pof.getNachkalkulationsMaterial(),"nachkalkulationsMaterial") + ", ";
        sqlString = sqlString + SqlFormat.toSqlString(pof.getFormat(),"format") + ", ";
        sqlString = sqlString + SqlFixedDecimal.toSqlString(pof.getFüllhöhe(),"füllhöhe") + ", ";
        sqlString = sqlString + SqlInteger.toSqlString(pof.getGrammGewicht(),"grammGewicht");
	    sqlString = sqlString + " WHERE id = '"+pof.getId().get()+"'";
	    return sqlString;
    }


    /**
     * Boxes i as an Integer for the Packformat constructor and returns it with no other fields
     * set.
     */
    public MsObject createObject (int i) {
        return (MsObject)new Packformat(new Integer(i));
    }

}
