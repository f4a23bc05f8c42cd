/*
 * Maps VerkMusterAuftrag objects to rows of the VerkMusterAuftrag table. initFields declares the
 * columns and keys. loadObject reads the row whose id matches the object's id and turns the stored
 * references into objects. createUpdateString writes the object's current values back as one
 * UPDATE statement. Positions are not stored in a column here: loadObject finds them with a second
 * query on VerkMusterAuftragsPosition, matching the parent value "VerkMusterAuftrag:<id>".
 */
package beltavia.verkauf.database;

import java.sql.SQLException;

import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlBoolean;
import beltavia.system.database.SqlCollection;
import beltavia.system.database.SqlDate;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlTable;
import beltavia.teamwork.komponente.Mitarbeiter;
import beltavia.teamwork.komponente.Teamwork;
import beltavia.verkauf.komponente.VerkMusterAuftrag;
import beltavia.verkauf.komponente.VerkNummer;

public class SqlVerkMusterAuftrag extends SqlTable {
    public SqlVerkMusterAuftrag() {
        super();
    }

    public SqlVerkMusterAuftrag(MsObject parent) {
        super(parent);
        // name is the table used in every SQL string, and javaClassName is the prefix that child
        // rows store in their parent column; only this constructor assigns both.
        name = "VerkMusterAuftrag";
        javaClassName = "VerkMusterAuftrag";
    }

    public void initFields() {
        add(new SqlInteger(this, "id", false, false, "", ""));
        add(new SqlObjectId(this, "parent", false, false, "", ""));
        add(new SqlObjectId(this, "nummer", false, false, "", ""));
        add(new SqlDate(this, "datum", false, false, "", ""));
        add(new SqlObjectId(this, "sachbearbeiter", false, false, "", ""));
        add(new SqlBoolean(this, "isGelöscht", false, false, "", ""));
        add(new SqlInteger(this, "lastPositionsNummer", false, false, "", ""));
        // positionen is a collection rather than a scalar column, so createUpdateString leaves it
        // out and loadObject fills it from the child table.
        add(new SqlCollection(this, "positionen", "VerkMusterAuftragsPosition"));
        // Only id is the primary key; each other scalar column gets an unnamed key, and positionen
        // gets none.
        addKey("Primary", "id");
        addKey("", "parent");
        addKey("", "nummer");
        addKey("", "datum");
        addKey("", "sachbearbeiter");
        addKey("", "isGelöscht");
        addKey("", "lastPositionsNummer");
    }

    public void loadObject(MsObject ob) {
        VerkMusterAuftrag object = (VerkMusterAuftrag)ob;
        try {
            MsResultSet rs = new MsResultSet(connection, "SELECT * FROM "+name+" WHERE id = '"+ob.getId().get()+"'");
            try {
            object.setId(rs.getInteger("id"));
            object.setParent(MsSystem.getDatabase().queryCreateObject(rs.getObjectId("parent")));
            object.setNummer((VerkNummer)MsSystem.getDatabase().queryCreateObject(rs.getObjectId("nummer")));
            object.setDatum(rs.getDate("datum"));
            // The clerk is resolved through the Teamwork database, while parent and nummer go
            // through MsSystem's database.
            object.setSachbearbeiter((Mitarbeiter)Teamwork.getTeamwork().getDatabase().queryCreateObject(rs.getObjectId("sachbearbeiter")));
            object.setIsGelöscht(rs.getBoolean("isGelöscht"));
            object.setLastPositionsNummer(rs.getInteger("lastPositionsNummer"));
            // For an order with id 42 the child query matches parent = 'VerkMusterAuftrag:42', and
            // createObjectsWithoutGelöschte builds the position objects from the returned ids.
            object.setPositionen(rs.createObjectsWithoutGelöschte("SELECT id FROM VerkMusterAuftragsPosition WHERE parent = '"+javaClassName+":"+ob.getId().get()+"'", "VerkMusterAuftragsPosition"));
            } finally {
            rs.close();
            }
        }
        catch(SQLException ex) {
            // A SQLException is only printed: the object keeps whatever fields were set before the
            // failure, and the caller sees no error.
            MsSystem.println("SQLError in loadObject: "+ex);
        }
    }

    //INFO: UPDATE-String fuer die alle Felder der KE. 
    public String createUpdateString(MsObject ob) {
        VerkMusterAuftrag object = (VerkMusterAuftrag)ob;
        String ret = "UPDATE "+name+" SET ";
        ret+=SqlInteger.toSqlString(object.getId(), "id")+", ";
        ret+=SqlObjectId.toSqlString(object.getSqlParent(), "parent")+", ";
        ret+=SqlObjectId.toSqlString(object.getNummer(), "nummer")+", ";
        ret+=SqlDate.toSqlString(object.getDatum(), "datum")+", ";
        ret+=SqlObjectId.toSqlString(object.getSachbearbeiter(), "sachbearbeiter")+", ";
        ret+=SqlBoolean.toSqlString(object.getIsGelöscht(), "isGelöscht")+", ";
        // The last column has no trailing comma, so a new column must be inserted before it or the
        // comma moved.
        ret+=SqlInteger.toSqlString(object.getLastPositionsNummer(), "lastPositionsNummer");
        ret+=" WHERE id = '"+ob.getId().get()+"'";
        return ret;
    }

    public MsObject createObject(int id) {
        return new VerkMusterAuftrag(new Integer(id));
    }

    void newMethod(){
        
    }

	public boolean queryParentIndex() { return true; }
	public boolean queryStammdaten() { return false; }
	public boolean queryReleaseWhileImporting() { return false; }   
}
