/*
 * Maps EinkTextbausteinVariante objects, each a parent reference plus a name, onto their table.
 * initFields lists the three columns with keys, and createUpdateString writes them back by the
 * object's id. loadObject reads the row with that id into parent and name. createObject hands out
 * an unfilled component that has to be loaded afterwards.
 */
package beltavia.einkauf.database;

import java.sql.SQLException;

import beltavia.einkauf.komponente.EinkTextbausteinVariante;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlString;
import beltavia.system.database.SqlTable;

public class SqlEinkTextbausteinVariante extends SqlTable
{
    
    public SqlEinkTextbausteinVariante()
    {
        super();
    }
    
    /**
     * Only this constructor names the table used in the UPDATE and SELECT strings.
     */
    public SqlEinkTextbausteinVariante(MsObject obj)
    {
        super(obj);
        this.name="EinkTextbausteinVariante";
        this.javaClassName="EinkTextbausteinVariante";
    }
    
    @Override
    public void initFields()
    {
        //Build Fields
        this.add(new SqlInteger(this, "id", false, false, "", ""));
        this.add(new SqlObjectId(this, "parent", false, false, "", ""));
        this.add(new SqlString(this, "name", false, false, "", ""));
        //Build Keys
        this.addKey("Primary","id");
        // Both non-id columns carry their own unnamed key beside the primary key on id.
        this.addKey("","parent");
        this.addKey("","name");
    }
    
    @Override
    public String createUpdateString(MsObject obj)
    {
        EinkTextbausteinVariante o = (EinkTextbausteinVariante) obj;
        String ret="UPDATE "+this.name+" SET ";
        // Column order follows initFields, and the trailing WHERE uses obj's id, so id 5 ends the
        // statement with WHERE id = '5'.
        ret+=SqlInteger.toSqlString(o.getId(), "id")+", ";
        ret+=SqlObjectId.toSqlString(o.getSqlParent(), "parent")+", ";
        ret+=SqlString.toSqlString(o.getName(), "name") ;
        ret+=" WHERE id = '"+obj.getId().get()+"'";
        return ret;
    }
    
    @Override
	public MsObject createObject(int connectionId)
    {
        // No row is read here; the object gets its fields from loadObject.
        return new EinkTextbausteinVariante(new Integer(connectionId));
    }

    @Override
    public void loadObject(MsObject obj)
    {
        EinkTextbausteinVariante o = (EinkTextbausteinVariante) obj;
        try
        {
            MsResultSet rs=new MsResultSet(this.connection, "SELECT * FROM "+this.name+" WHERE id = '"+obj.getId().get()+"'");
            try
            {
            // The parent is kept as an id in the table and becomes an object through the database.
            o.setParent(this.getDatabase().queryCreateObject(rs.getObjectId("parent")));
            o.setName(rs.getString("name"));
            }
            finally
            {
                // The result set is closed even if a getter or setter throws.
                rs.close();
            }
        }
        catch (SQLException e)
        {
            // Errors are reported only through the log, so the caller cannot tell a failed load
            // from a successful one.
            MsSystem.println("EinkTextbausteinVariante::loadObject::SQLException "+e);
            MsSystem.printStackTrace(e);
        }
    }
    
}
