/*
 * Maps price lists (VerkPreisliste) to the VerkPreisliste table. A price list is stored as id,
 * parent, the isGültig flag and the gültigkeit date range. loadObject reads the row for the
 * object's id and loads its PreismengeDerPreisliste children by the parent reference
 * 'VerkPreisliste:<id>'. createUpdateString writes the four stored columns back.
 */
package beltavia.verkauf.database;

import java.sql.SQLException;

import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlBoolean;
import beltavia.system.database.SqlCollection;
import beltavia.system.database.SqlDateRange;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlTable;
import beltavia.verkauf.komponente.VerkPreisliste;
import beltavia.verkauf.komponente.generated.VerkPreislisteGenerated;

public class SqlVerkPreisliste extends SqlTable {

    public SqlVerkPreisliste() {
        super();
    }

    /**
     * The owner constructor sets the table name and the prefix used in child parent references.
     * The no-argument constructor leaves both as the superclass sets them.
     */
    public SqlVerkPreisliste(MsObject owner) {
        super(owner);
        name = "VerkPreisliste";
        javaClassName = "VerkPreisliste";
    }

    /**
     * preiseMengenDerPreisliste is a collection filled from PreismengeDerPreisliste rows, not a
     * column of this table.
     */
    public void initFields() {
        add(new SqlInteger(this,"id",false,false,"",""));
        add(new SqlObjectId(this,"parent",false,false,"",""));
        add(new SqlBoolean(this,"isGültig",false,false,"",""));
        add(new SqlDateRange(this,"gültigkeit",false,false,"",""));
        add(new SqlCollection(this,"preiseMengenDerPreisliste","PreismengeDerPreisliste"));
        addKey("Primary","id");
        addKey("","parent");
        addKey("","isGültig");
        addKey("","gültigkeit");
    }

    public void loadObject(MsObject o) {
        VerkPreisliste obj=(VerkPreisliste)o;
        try {
            // getId() must already be set, because it selects this row and also forms the
            // children's parent reference.
            MsResultSet res=new MsResultSet(connection, 
                    "SELECT * FROM "+name+" WHERE id = '"+
                    ((MsObject)obj).getId().get()+"'");
            try {
            ((MsObject)obj).setId(res.getInteger("id"));
            ((MsObject)obj).setParent(getDatabase().queryCreateObject(res.getObjectId("parent")));
            ((VerkPreislisteGenerated)obj).setIsGültig(res.getBoolean("isGültig"));
            ((VerkPreislisteGenerated)obj).setGültigkeit(res.getDateRange("gültigkeit"));
            ((VerkPreislisteGenerated)obj).setPreiseMengenDerPreisliste(
                res.createObjects("SELECT id FROM PreismengeDerPreisliste WHERE parent = '"
                +javaClassName+":"+
                ((MsObject)obj).getId().get()+"'","PreismengeDerPreisliste"));
            // The result set is closed in the finally block, also when an SQLException is
            // thrown.
            } finally {
            res.close();
            }
        } catch (SQLException e) {
            // Only the message is logged, without a stack trace, and the caller receives the
            // partly loaded object.
            MsSystem.println("SQLError in loadObject: "+e);
        }
    }
    /**
     * Writes the four stored columns in initFields order. The last one, gültigkeit, has no
     * trailing comma, and the child collection is not included.
     */
    public String createUpdateString(MsObject o) {
        VerkPreisliste obj=(VerkPreisliste)o;
        String sql="UPDATE "+name+" SET ";
        sql=sql+SqlInteger.toSqlString(((MsObject)obj).getId(),"id")+", ";
        sql=sql+SqlObjectId.toSqlString(obj.getSqlParent(),"parent")+", ";
        sql=sql+SqlBoolean.toSqlString(((VerkPreislisteGenerated)obj).getIsGültig(),"isGültig")+", ";
        sql=sql+SqlDateRange.toSqlString(((VerkPreislisteGenerated)obj).getGültigkeit(),"gültigkeit");
        sql=sql+" WHERE id = '"+((MsObject)obj).getId().get()+"'";
        return sql;
    }
    public MsObject createObject(int id) {
        return (MsObject)new VerkPreisliste(new Integer(id));
    }

    void newMethod() {}
	
	public boolean queryStammdaten() {
        return false;
    }

	
    public boolean queryParentIndex() {
        return true;
    }
}
