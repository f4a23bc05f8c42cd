/*
 * Maps EinkTelefonNummerUsed objects onto their table. Unlike EinkTelefonNummer, the nummer column
 * here holds an object id that refers to a phone number object rather than the text itself.
 * initFields lists id, parent and nummer with their keys, and createUpdateString writes them back
 * by id. loadObject resolves both stored ids into objects through the database. createObject
 * yields an empty component that loadObject later fills using its id.
 */
package beltavia.einkauf.database;

import java.sql.SQLException;

import beltavia.einkauf.komponente.EinkTelefonNummerUsed;
import beltavia.system.MsAbstractTelefonNummer;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlTable;

public class SqlEinkTelefonNummerUsed extends SqlTable
{
    
    public SqlEinkTelefonNummerUsed()
    {
        super();
    }
    
    /**
     * The names set here are what the generated SQL strings refer to.
     */
    public SqlEinkTelefonNummerUsed(MsObject obj)
    {
        super(obj);
        this.name="EinkTelefonNummerUsed";
        this.javaClassName="EinkTelefonNummerUsed";
    }
    
    @Override
    public void initFields()
    {
        //Build Fields
        this.add(new SqlInteger(this, "id", false, false, "", ""));
        this.add(new SqlObjectId(this, "parent", false, false, "", ""));
        this.add(new SqlObjectId(this, "nummer", false, false, "", ""));
        //Build Keys
        this.addKey("Primary","id");
        // Apart from the primary key on id, parent and nummer each get an unnamed key.
        this.addKey("","parent");
        this.addKey("","nummer");
    }
    
    @Override
    public String createUpdateString(MsObject obj)
    {
        EinkTelefonNummerUsed o = (EinkTelefonNummerUsed) obj;
        String ret="UPDATE "+this.name+" SET ";
        ret+=SqlInteger.toSqlString(o.getId(), "id")+", ";
        ret+=SqlObjectId.toSqlString(o.getSqlParent(), "parent")+", ";
        // nummer is written as an object id, matching its SqlObjectId column declared in
        // initFields.
        ret+=SqlObjectId.toSqlString(o.getNummer(), "nummer") ;
        ret+=" WHERE id = '"+obj.getId().get()+"'";
        return ret;
    }
    
    @Override
	public MsObject createObject(int connectionId)
    {
        // The component is built from the connection id alone, and its fields stay unset until it
        // is loaded.
        return new EinkTelefonNummerUsed(new Integer(connectionId));
    }

    void newMethod()
    {
    }

	@Override
	public boolean queryParentIndex() {
		// Constant true, with no dependence on the object.
		return true;
	}
	
    @Override
    public void loadObject(MsObject obj)
    {
        EinkTelefonNummerUsed o = (EinkTelefonNummerUsed) obj;
        try
        {
            MsResultSet rs=new MsResultSet(this.connection, "SELECT * FROM "+this.name+" WHERE id = '"+obj.getId().get()+"'");
            try
            {
            o.setParent(this.getDatabase().queryCreateObject(rs.getObjectId("parent")));
            // The resolved object is cast to MsAbstractTelefonNummer; if the id points at another
            // type, the ClassCastException is not caught by the SQLException handler below.
            o.setNummer((MsAbstractTelefonNummer)this.getDatabase().queryCreateObject(rs.getObjectId("nummer")));
            }
            finally
            {
                // Closing in finally frees the result set on both success and failure.
                rs.close();
            }
        }
        catch (SQLException e)
        {
            // Only SQLException is handled, and only by logging.
            MsSystem.println("EinkTelefonNummerUsed::loadObject::SQLException "+e);
            MsSystem.printStackTrace(e);
        }
    }
    
}
