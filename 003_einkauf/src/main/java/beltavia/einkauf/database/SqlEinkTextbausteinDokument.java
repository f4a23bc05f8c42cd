/*
 * Maps EinkTextbausteinDokument objects, each a parent reference plus a name, onto their table.
 * initFields declares the three columns and their keys, and createUpdateString writes them back
 * keyed by the object's id. loadObject fills parent and name from the matching row. createObject
 * returns an empty component, so a load follows once its id is known.
 */
package beltavia.einkauf.database;

import java.sql.SQLException;

import beltavia.einkauf.komponente.EinkTextbausteinDokument;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlString;
import beltavia.system.database.SqlTable;

public class SqlEinkTextbausteinDokument extends SqlTable
{
    
    public SqlEinkTextbausteinDokument()
    {
        super();
    }
    
    /**
     * The table name set here is what every generated statement refers to.
     */
    public SqlEinkTextbausteinDokument(MsObject obj)
    {
        super(obj);
        this.name="EinkTextbausteinDokument";
        this.javaClassName="EinkTextbausteinDokument";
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
        // Next to the primary key on id, parent and name each receive an unnamed key.
        this.addKey("","parent");
        this.addKey("","name");
    }
    
    @Override
    public String createUpdateString(MsObject obj)
    {
        EinkTextbausteinDokument o = (EinkTextbausteinDokument) obj;
        String ret="UPDATE "+this.name+" SET ";
        // With id 3 the result ends in WHERE id = '3', and the id column is rewritten with the
        // same value.
        ret+=SqlInteger.toSqlString(o.getId(), "id")+", ";
        ret+=SqlObjectId.toSqlString(o.getSqlParent(), "parent")+", ";
        ret+=SqlString.toSqlString(o.getName(), "name") ;
        ret+=" WHERE id = '"+obj.getId().get()+"'";
        return ret;
    }
    
    @Override
	public MsObject createObject(int connectionId)
    {
        // Builds only a shell for the connection id, and no database access happens here.
        return new EinkTextbausteinDokument(new Integer(connectionId));
    }

    @Override
    public void loadObject(MsObject obj)
    {
        EinkTextbausteinDokument o = (EinkTextbausteinDokument) obj;
        try
        {
            MsResultSet rs=new MsResultSet(this.connection, "SELECT * FROM "+this.name+" WHERE id = '"+obj.getId().get()+"'");
            try
            {
            // The parent id from the row is resolved into an object through the database.
            o.setParent(this.getDatabase().queryCreateObject(rs.getObjectId("parent")));
            o.setName(rs.getString("name"));
            }
            finally
            {
                // The finally block guarantees the result set is closed.
                rs.close();
            }
        }
        catch (SQLException e)
        {
            // The failure is printed and swallowed, leaving the object possibly half loaded.
            MsSystem.println("EinkTextbausteinDokument::loadObject::SQLException "+e);
            MsSystem.printStackTrace(e);
        }
    }
    
}
