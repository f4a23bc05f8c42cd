/*
 * Maps EinkTelefonNummer objects onto their table, which has the columns id, parent and the number
 * text. initFields defines the columns and keys, createUpdateString writes all three back by id,
 * and loadObject fills parent and nummer from the row whose id matches the object's. createObject
 * returns an unfilled component, so loading has to follow it.
 */
package beltavia.einkauf.database;

import java.sql.SQLException;

import beltavia.einkauf.komponente.EinkTelefonNummer;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlString;
import beltavia.system.database.SqlTable;

public class SqlEinkTelefonNummer extends SqlTable
{
    
    public SqlEinkTelefonNummer()
    {
        super();
    }
    
    /**
     * This constructor fixes the table name that both the UPDATE and the SELECT strings are built
     * from.
     */
    public SqlEinkTelefonNummer(MsObject obj)
    {
        super(obj);
        this.name="EinkTelefonNummer";
        this.javaClassName="EinkTelefonNummer";
    }
    
    @Override
    public void initFields()
    {
        //Build Fields
        this.add(new SqlInteger(this, "id", false, false, "", ""));
        this.add(new SqlObjectId(this, "parent", false, false, "", ""));
        this.add(new SqlString(this, "nummer", false, false, "", ""));
        //Build Keys
        this.addKey("Primary","id");
        // Each non-id column also gets its own unnamed key next to the primary key on id.
        this.addKey("","parent");
        this.addKey("","nummer");
    }
    
    @Override
    public String createUpdateString(MsObject obj)
    {
        EinkTelefonNummer o = (EinkTelefonNummer) obj;
        String ret="UPDATE "+this.name+" SET ";
        // The id is both set and matched: for an object with id 7 the statement sets id to 7 and
        // ends with WHERE id = '7'.
        ret+=SqlInteger.toSqlString(o.getId(), "id")+", ";
        ret+=SqlObjectId.toSqlString(o.getSqlParent(), "parent")+", ";
        ret+=SqlString.toSqlString(o.getNummer(), "nummer") ;
        ret+=" WHERE id = '"+obj.getId().get()+"'";
        return ret;
    }
    
    @Override
	public MsObject createObject(int connectionId)
    {
        return new EinkTelefonNummer(new Integer(connectionId));
    }

    void newMethod()
    {
    }

	@Override
	public boolean queryParentIndex() {
		// Always true for this table, independent of any object state.
		return true;
	}
	
    @Override
    public void loadObject(MsObject obj)
    {
        EinkTelefonNummer o = (EinkTelefonNummer) obj;
        try
        {
            MsResultSet rs=new MsResultSet(this.connection, "SELECT * FROM "+this.name+" WHERE id = '"+obj.getId().get()+"'");
            try
            {
            // The parent is stored as an id and resolved through the database into an object.
            o.setParent(this.getDatabase().queryCreateObject(rs.getObjectId("parent")));
            o.setNummer(rs.getString("nummer"));
            }
            finally
            {
                // The result set is released in every case, including when reading a column
                // throws.
                rs.close();
            }
        }
        catch (SQLException e)
        {
            // A failed load is only printed, which can leave the object partly filled.
            MsSystem.println("EinkTelefonNummer::loadObject::SQLException "+e);
            MsSystem.printStackTrace(e);
        }
    }
    
}
