/*
 * Maps EinkStornoLieferPosition objects onto the table of the same name. initFields declares the
 * five columns and their keys, and createUpdateString renders an object's current values as one
 * UPDATE statement. loadObject reads the row for the object's id back into it. createObject only
 * builds an empty component for a connection, so its fields are filled afterwards, and loadObject
 * needs the id to be set before it runs.
 */
package beltavia.einkauf.database;

import java.sql.SQLException;

import beltavia.einkauf.komponente.EinkStornoLieferPosition;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlDate;
import beltavia.system.database.SqlExternObjectId;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlMenge;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlTable;

public class SqlEinkStornoLieferPosition extends SqlTable
{
    
    public SqlEinkStornoLieferPosition()
    {
        super();
    }
    
    /**
     * Only this constructor sets the table and class names, and the SQL built below concatenates
     * this.name.
     */
    public SqlEinkStornoLieferPosition(MsObject obj)
    {
        super(obj);
        this.name="EinkStornoLieferPosition";
        this.javaClassName="EinkStornoLieferPosition";
    }
    
    @Override
    public void initFields()
    {
        //Build Fields
        this.add(new SqlInteger(this, "id", false, false, "", ""));
        this.add(new SqlObjectId(this, "parent", false, false, "", ""));
        this.add(new SqlDate(this, "datum", false, false, "", ""));
        this.add(new SqlMenge(this, "menge", false, false, "", ""));
        this.add(new SqlObjectId(this, "lagerRetoure", false, false, "", ""));
        //Build Keys
        this.addKey("Primary","id");
        // Besides the primary key on id, every other column gets its own key with an empty key
        // name.
        this.addKey("","parent");
        this.addKey("","datum");
        this.addKey("","menge");
        this.addKey("","lagerRetoure");
    }
    
    @Override
    public String createUpdateString(MsObject obj)
    {
        EinkStornoLieferPosition o = (EinkStornoLieferPosition) obj;
        String ret="UPDATE "+this.name+" SET ";
        // Columns are written in the same order as initFields declares them, id included. The
        // WHERE clause uses obj's id, so for id 42 the statement ends with WHERE id = '42'.
        ret+=SqlInteger.toSqlString(o.getId(), "id")+", ";
        ret+=SqlObjectId.toSqlString(o.getSqlParent(), "parent")+", ";
        ret+=SqlDate.toSqlString(o.getDatum(), "datum")+", ";
        ret+=SqlMenge.toSqlString(o.getMenge(), "menge")+", ";
        ret+=SqlExternObjectId.toSqlString(o.getLagerRetoure(), "lagerRetoure") ;
        ret+=" WHERE id = '"+obj.getId().get()+"'";
        return ret;
    }
    
    @Override
	public MsObject createObject(int connectionId)
    {
        // The component is tied only to the connection id, and no row is read here.
        return new EinkStornoLieferPosition(new Integer(connectionId));
    }

    void newMethod()
    {
    }

	@Override
	public boolean queryStammdaten() {
		// Fixed false for this table, whatever the object holds.
		return false;
	}
	
    @Override
    public void loadObject(MsObject obj)
    {
        EinkStornoLieferPosition o = (EinkStornoLieferPosition) obj;
        try
        {
            MsResultSet rs=new MsResultSet(this.connection, "SELECT * FROM "+this.name+" WHERE id = '"+obj.getId().get()+"'");
            try
            {
                // The stored parent id is turned into an object through the database before it is
                // set.
                o.setParent(this.getDatabase().queryCreateObject(rs.getObjectId("parent")));
                o.setDatum(rs.getDate("datum"));
                o.setMenge(rs.getMenge("menge"));
                o.setLagerRetoure(rs.getObjectId("lagerRetoure"));
            }
            finally
            {
                // The finally block closes the result set even when one of the getters throws.
                rs.close();
            }
        }
        catch (SQLException e)
        {
            // Errors are only logged, so the object keeps whatever fields were set before the
            // failure, and the caller gets no signal.
            MsSystem.println("EinkStornoLieferPosition::loadObject::SQLException "+e);
            MsSystem.printStackTrace(e);
        }
    }
    
}
