/*
 * Maps sales price-quantity objects (VerkPreisMenge) to the VerkPreisMenge table and back.
 * initFields declares the columns and keys. Each loadObject copies one row into the object's
 * setters, turning stored references into objects through getDatabase().queryCreateObject and
 * fetching the einzelKosten children by parent reference. createUpdateString writes the same
 * columns back. convert applies the 1.63 and 1.66 schema changes according to the import and
 * database version strings. Only the owner constructor sets name and javaClassName, which the
 * queries and child references depend on.
 */
package beltavia.verkauf.database;

import java.sql.ResultSet;
import java.sql.SQLException;

import beltavia.system.MsObject;
import beltavia.system.MsString;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlAmount;
import beltavia.system.database.SqlBoolean;
import beltavia.system.database.SqlCollection;
import beltavia.system.database.SqlExternObjectId;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlMenge;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlPreis;
import beltavia.system.database.SqlString;
import beltavia.system.database.SqlTable;
import beltavia.verkauf.komponente.TwPreisMenge;
import beltavia.verkauf.komponente.VerkAufschlue4ge;
import beltavia.verkauf.komponente.VerkKalkulationsParameter;
import beltavia.verkauf.komponente.VerkKosten;
import beltavia.verkauf.komponente.VerkNachkalkKosten;
import beltavia.verkauf.komponente.VerkPreisMenge;
import beltavia.verkauf.komponente.VerkPreiseMengen;
import beltavia.verkauf.komponente.VerkProvisionsParameter;
import beltavia.verkauf.komponente.generated.TwPreisMengeGenerated;
import beltavia.verkauf.komponente.generated.VerkPreisMengeGenerated;

public class SqlVerkPreisMenge extends SqlTable {

    public SqlVerkPreisMenge() {
        super();
    }

    /**
     * name becomes the table name in the SELECT and UPDATE strings, and javaClassName is the
     * prefix of child parent references: for id 42 the einzelKosten query matches parent
     * 'VerkPreisMenge:42'.
     */
    public SqlVerkPreisMenge(MsObject owner) {
        super(owner);
        name = "VerkPreisMenge";
        javaClassName = "VerkPreisMenge";
    }

    /**
     * Registration order here is the column order. einzelKosten is a collection, not a column, and
     * is filled from VerkEinzelkostenPosition rows. id is added as the Primary key, and every
     * other scalar column except isNachkalk is also passed to addKey with an empty key name.
     */
    public void initFields() {
        add(new SqlInteger(this,"id",false,false,"",""));
        add(new SqlObjectId(this,"parent",false,false,"",""));
        add(new SqlMenge(this,"menge",false,false,"",""));
        add(new SqlAmount(this,"preis",false,false,"",""));
        add(new SqlInteger(this,"position",false,false,"",""));
        add(new SqlBoolean(this,"queryAnzeige",false,false,"",""));
        add(new SqlBoolean(this,"queryAufschlag",false,false,"",""));
        add(new SqlAmount(this,"weiteresTausend",false,false,"",""));
        add(new SqlBoolean(this,"queryBerechnungWeiteresTausend",false,false,"",""));
        add(new SqlPreis(this,"preisProEinheit",false,false,"",""));
        add(new SqlObjectId(this,"kParms",false,false,"",""));
        add(new SqlObjectId(this,"provision",false,false,"",""));
        add(new SqlObjectId(this,"aufschläge",false,false,"",""));
        add(new SqlObjectId(this,"prodVar",false,false,"",""));
        add(new SqlString(this,"prodVarTitel",false,false,"",""));
        add(new SqlObjectId(this,"kosten",false,false,"","")); 
		add(new SqlObjectId(this,"nachkalkKosten",false,false,"","")); 
		add(new SqlBoolean(this,"isNachkalk",false,false,"","")); 
        add(new SqlCollection(this,"einzelKosten","VerkEinzelkostenPosition"));
        addKey("Primary","id");
        addKey("","parent");
        addKey("","menge");
        addKey("","preis");
        addKey("","position");
        addKey("","queryAnzeige");
        addKey("","queryAufschlag");
        addKey("","weiteresTausend");
        addKey("","queryBerechnungWeiteresTausend");
        addKey("","preisProEinheit");
        addKey("","kParms");
        addKey("","provision");
        addKey("","aufschläge");
        addKey("","prodVar");
        addKey("","prodVarTitel");
        addKey("","kosten"); 
		addKey("","nachkalkKosten"); 
    }
    public void loadObject(MsObject o) {
        VerkPreisMenge obj=(VerkPreisMenge)o;
        try {
            // Selects the single row whose id equals the object's current id, so getId() must
            // already hold a value before this call.
            MsResultSet res=new MsResultSet(connection, 
                    "SELECT * FROM "+name+" WHERE id = '"+
                    ((MsObject)obj).getId().get()+"'");
            // Fields are set in column order; each referenced object is created or fetched by
            // queryCreateObject from its stored object id. prodVar is kept as a raw object id
            // rather than resolved.
            try {
            ((MsObject)obj).setId(res.getInteger("id"));
            ((MsObject)obj).setParent(getDatabase().queryCreateObject(res.getObjectId("parent")));
            ((TwPreisMengeGenerated)obj).setMenge(res.getMenge("menge"));
            ((TwPreisMenge)obj).setPreis(res.getAmount("preis"));
            ((TwPreisMengeGenerated)obj).setPosition(res.getInteger("position"));
            ((VerkPreisMengeGenerated)obj).setQueryAnzeige(res.getBoolean("queryAnzeige"));
            ((VerkPreisMengeGenerated)obj).setQueryAufschlag(res.getBoolean("queryAufschlag"));
            ((VerkPreisMengeGenerated)obj).setWeiteresTausend(res.getAmount("weiteresTausend"));
            ((VerkPreisMengeGenerated)obj).setQueryBerechnungWeiteresTausend(res.getBoolean("queryBerechnungWeiteresTausend"));
            ((VerkPreisMengeGenerated)obj).setPreisProEinheit(res.getPreis("preisProEinheit"));
            ((VerkPreisMengeGenerated)obj).setKParms((VerkKalkulationsParameter)getDatabase().queryCreateObject(res.getObjectId("kParms")));
            ((VerkPreisMengeGenerated)obj).setProvision((VerkProvisionsParameter)getDatabase().queryCreateObject(res.getObjectId("provision")));
            ((VerkPreisMengeGenerated)obj).setAufschläge((VerkAufschlue4ge)getDatabase().queryCreateObject(res.getObjectId("aufschläge")));
            ((VerkPreisMengeGenerated)obj).setProdVar(res.getObjectId("prodVar"));
            ((VerkPreisMengeGenerated)obj).setProdVarTitel(res.getString("prodVarTitel"));
            ((VerkPreisMengeGenerated)obj).setKosten((VerkKosten)getDatabase().queryCreateObject(res.getObjectId("kosten"))); 
			((VerkPreisMengeGenerated)obj).setNachkalkKosten((VerkNachkalkKosten)getDatabase().queryCreateObject(res.getObjectId("nachkalkKosten"))); 
			// After isNachkalk, the children are loaded by selecting the ids whose parent equals
			// javaClassName + ':' + id, for example 'VerkPreisMenge:7' for id 7. createObjects
			// then builds each one as a VerkEinzelkostenPosition.
			obj.setIsNachkalk(res.getBoolean("isNachkalk")); 
            ((VerkPreisMengeGenerated)obj).setEinzelKosten(MsResultSet.createObjects(connection,getDatabase(), 
                    "SELECT id FROM VerkEinzelkostenPosition WHERE parent = '"
                    +javaClassName+":"+
                    ((MsObject)obj).getId().get()+"'","VerkEinzelkostenPosition"));
            } finally {
            // Closing in finally releases the result set even when a getter throws partway through
            // the row.
            res.close();
            }
        } catch (SQLException ex) {
            // The exception is logged with its stack trace and not rethrown, so the caller gets
            // back the object with whatever fields were set before the failure.
            MsSystem.println("VerkPreisMenge::loadObject::SQLException "+ex);
            MsSystem.printStackTrace(ex);
        }
    }
    /**
     * Builds one UPDATE statement as comma-separated column assignments, each formatted by the
     * matching Sql* helper, in the same order as initFields. einzelKosten is not part of this
     * statement.
     */
    public String createUpdateString(MsObject o) {
        VerkPreisMenge obj=(VerkPreisMenge)o;
        String sql="UPDATE "+name+" SET ";
        sql=sql+SqlInteger.toSqlString(((MsObject)obj).getId(),"id")+", ";
        sql=sql+SqlObjectId.toSqlString(obj.getSqlParent(),"parent")+", ";
        sql=sql+SqlMenge.toSqlString(((TwPreisMengeGenerated)obj).getMenge(),"menge")+", ";
        sql=sql+SqlAmount.toSqlString(((TwPreisMengeGenerated)obj).getPreis(),"preis")+", ";
        sql=sql+SqlInteger.toSqlString(((TwPreisMengeGenerated)obj).getPosition(),"position")+", ";
        sql=sql+SqlBoolean.toSqlString(((VerkPreisMengeGenerated)obj).getQueryAnzeige(),"queryAnzeige")+", ";
        sql=sql+SqlBoolean.toSqlString(((VerkPreisMengeGenerated)obj).getQueryAufschlag(),"queryAufschlag")+", ";
        sql=sql+SqlAmount.toSqlString(((VerkPreisMengeGenerated)obj).getWeiteresTausend(),"weiteresTausend")+", ";
        sql=sql+SqlBoolean.toSqlString(((VerkPreisMengeGenerated)obj).getQueryBerechnungWeiteresTausend(),"queryBerechnungWeiteresTausend")+", ";
        sql=sql+SqlPreis.toSqlString(((VerkPreisMengeGenerated)obj).getPreisProEinheit(),"preisProEinheit")+", ";
        sql=sql+SqlObjectId.toSqlString(((VerkPreisMengeGenerated)obj).getKParms(),"kParms")+", ";
        sql=sql+SqlObjectId.toSqlString(((VerkPreisMengeGenerated)obj).getProvision(),"provision")+", ";
        sql=sql+SqlObjectId.toSqlString(((VerkPreisMengeGenerated)obj).getAufschläge(),"aufschläge")+", ";
        sql=sql+SqlExternObjectId.toSqlString(((VerkPreisMengeGenerated)obj).getProdVar(),"prodVar")+", ";
        sql=sql+SqlString.toSqlString(((VerkPreisMengeGenerated)obj).getProdVarTitel(),"prodVarTitel")+", ";
        sql=sql+SqlObjectId.toSqlString(((VerkPreisMengeGenerated)obj).getKosten(),"kosten")+", ";
        sql=sql+SqlObjectId.toSqlString(((VerkPreisMengeGenerated)obj).getNachkalkKosten(),"nachkalkKosten")+", ";
        // isNachkalk is the last assignment, so no comma follows it before the WHERE clause.
        sql=sql+SqlBoolean.toSqlString(obj.getIsNachkalk(),"isNachkalk"); 
        // The WHERE clause limits the update to the row with this object's id. The id is also
        // assigned in the SET list, so it is written with its current value.
        sql=sql+" WHERE id = '"+((MsObject)obj).getId().get()+"'";
        return sql;
    }
    /**
     * Wraps the primitive id in an Integer and constructs the matching domain object for this
     * table.
     */
    public MsObject createObject(int id) {
        return (MsObject)new VerkPreisMenge(new Integer(id));
    }
    public String getImportClassname() {
        return "preismenge";
    }

    void newMethod() {}

    public int getMaxId() {
        return super.getMaxId();
    }

    public int getMaxIdFromTable() {
        return super.getMaxIdFromTable();
    }
	
	public boolean queryReleaseWhileImporting() {
		return false;
	}
	
	public boolean queryStammdaten() {
        return false;
    }

    /**
     * laedt das Objekt aus der aktuellen Zeile eines bereits geoeffneten ResultSets
     */
    public void loadObject(MsObject o, ResultSet rs) {
        // Reads from the row rs is already positioned on and neither advances nor closes rs, so
        // the caller keeps ownership of it. This variant never calls setId, so the object's id
        // must already be set: the einzelKosten query uses it.
        VerkPreisMenge obj=(VerkPreisMenge)o;
        try {
            // Wraps the open ResultSet instead of issuing a query of its own.
            MsResultSet res=new MsResultSet(connection, rs);
            ((MsObject)obj).setParent(getDatabase().queryCreateObject(res.getObjectId("parent")));
            ((TwPreisMengeGenerated)obj).setMenge(res.getMenge("menge"));
            ((TwPreisMenge)obj).setPreis(res.getAmount("preis"));
            ((TwPreisMengeGenerated)obj).setPosition(res.getInteger("position"));
            ((VerkPreisMengeGenerated)obj).setQueryAnzeige(res.getBoolean("queryAnzeige"));
            ((VerkPreisMengeGenerated)obj).setQueryAufschlag(res.getBoolean("queryAufschlag"));
            ((VerkPreisMengeGenerated)obj).setWeiteresTausend(res.getAmount("weiteresTausend"));
            ((VerkPreisMengeGenerated)obj).setQueryBerechnungWeiteresTausend(res.getBoolean("queryBerechnungWeiteresTausend"));
            ((VerkPreisMengeGenerated)obj).setPreisProEinheit(res.getPreis("preisProEinheit"));
            ((VerkPreisMengeGenerated)obj).setKParms((VerkKalkulationsParameter)getDatabase().queryCreateObject(res.getObjectId("kParms")));
            ((VerkPreisMengeGenerated)obj).setProvision((VerkProvisionsParameter)getDatabase().queryCreateObject(res.getObjectId("provision")));
            ((VerkPreisMengeGenerated)obj).setAufschläge((VerkAufschlue4ge)getDatabase().queryCreateObject(res.getObjectId("aufschläge")));
            ((VerkPreisMengeGenerated)obj).setProdVar(res.getObjectId("prodVar"));
            ((VerkPreisMengeGenerated)obj).setProdVarTitel(res.getString("prodVarTitel"));
            ((VerkPreisMengeGenerated)obj).setKosten((VerkKosten)getDatabase().queryCreateObject(res.getObjectId("kosten")));
            ((VerkPreisMengeGenerated)obj).setNachkalkKosten((VerkNachkalkKosten)getDatabase().queryCreateObject(res.getObjectId("nachkalkKosten")));
            // The same parent-reference query as the single-row loader fetches the einzelKosten
            // children, so each row read this way issues one more query.
            obj.setIsNachkalk(res.getBoolean("isNachkalk"));
            ((VerkPreisMengeGenerated)obj).setEinzelKosten(MsResultSet.createObjects(connection,getDatabase(), 
                    "SELECT id FROM VerkEinzelkostenPosition WHERE parent = '"
                    +javaClassName+":"+
                    ((MsObject)obj).getId().get()+"'","VerkEinzelkostenPosition"));
        } catch (SQLException ex) {
            // Logged and swallowed like the single-row loader, leaving the object partially
            // filled.
            MsSystem.println("VerkPreisMenge::loadObject::SQLException "+ex);
            MsSystem.printStackTrace(ex);
        }
    }
    
    public boolean queryParentIndex() {
        return true;
    }
    /**
     * Each step runs only when the import version is at least its target and the database is still
     * below it. The checks run in ascending order, so going from a 1.62 database to a 1.66 import
     * runs convertTo163 and then convertTo166.
     */
    public void convert(MsString importVersion, MsString databaseVersion) {
        if(importVersion.greaterOrEquals("1.63") &&
                databaseVersion.lower("1.63") ) {
            convertTo163();
        }
		if(importVersion.greaterOrEquals("1.66") &&
                databaseVersion.lower("1.66") ) {
            convertTo166();
        }
    }
    /**
     * Adds isNachkalk only if the table lacks it, so running the conversion again leaves the
     * schema unchanged. TINYINT(1) NOT NULL stores the boolean that loadObject reads with
     * getBoolean.
     */
    public void convertTo163() {
        if(!getFieldsFromDatabase().contains("isNachkalk")) {
            connection.executeUpdate("ALTER TABLE verkpreismenge ADD isNachkalk TINYINT(1) NOT NULL");
        }
    }
	/**
	 * Redefines kParms as VARCHAR(64) and provision as VARCHAR(32), both NOT NULL. It has no
	 * existence check, so both statements run every time this method is called.
	 */
	public void convertTo166() {
		String sql=null;
		sql="ALTER TABLE `verkpreismenge` CHANGE `kParms` `kParms` VARCHAR(64)  NOT NULL";
		connection.executeUpdate(sql);
		sql="ALTER TABLE `verkpreismenge` CHANGE `provision` `provision` VARCHAR(32)  NOT NULL";
		connection.executeUpdate(sql);
	}
	/**
	 * Creates an empty VerkPreiseMengen and lets addAllItemsFromSql add the rows selected by
	 * condition.
	 */
	public  VerkPreiseMengen getAllItemsFromSql(String condition) {
        VerkPreiseMengen result = new VerkPreiseMengen();
        addAllItemsFromSql(result, condition);
        return result;
    }
        
}
