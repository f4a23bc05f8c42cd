/*
 * Maps EinkQuickTextGruppeUsed link rows to the EinkQuickTextGruppeUsed table; each row ties a
 * parent to a group. SqlEinkQuickText loads these rows as its gruppen collection through their
 * parent column. loadObject resolves both the parent and the group into objects, and
 * createUpdateString writes the id, parent and group columns back to the row with the object's id.
 */
package beltavia.einkauf.database;

import java.sql.SQLException;

import beltavia.einkauf.komponente.EinkQuickTextGruppeUsed;
import beltavia.einkauf.komponente.TwQuickTextGruppe;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlTable;

public class SqlEinkQuickTextGruppeUsed extends SqlTable
{
	
    public SqlEinkQuickTextGruppeUsed()
    {
		super();
    }
    
    public SqlEinkQuickTextGruppeUsed(MsObject rowObject)
    {
		super(rowObject);
		name          = "EinkQuickTextGruppeUsed"; 
		javaClassName = "EinkQuickTextGruppeUsed"; 
    }

    
	public void initFields()
	{
		add(new SqlInteger(this, "id",               false, false, "", ""));
		add(new SqlObjectId(this, "parent",          false, false, "", ""));
		// The group is stored as an object reference, not by name, so renaming a group does not
		// touch these link rows.
		add(new SqlObjectId(this, "gruppe",          false, false, "", ""));
		
		addKey("Primary", "id");
		addKey("", "parent");
		addKey("", "gruppe");
	}

	public void loadObject(MsObject maObject)
	{
		EinkQuickTextGruppeUsed qtgu = (EinkQuickTextGruppeUsed)maObject;
		String              queryString = "";
	
		try
		{
			queryString = "SELECT * FROM "+name+" WHERE id = '"+maObject.getId().get()+"'";
			MsResultSet rs = new MsResultSet(connection, queryString);
			try
			{
	
			qtgu.setParent(getDatabase().queryCreateObject(rs.getObjectId("parent")));
			// The group reference is resolved into an object and cast to TwQuickTextGruppe before
			// it is set.
			qtgu.setGruppe((TwQuickTextGruppe)getDatabase().queryCreateObject(rs.getObjectId("gruppe")));
		
			}
			finally
			{
				rs.close();
			}
		}
		catch(SQLException e)
		{
			// A failed read is only logged, so the link may be left without a parent or a group.
			MsSystem.println("EinkQuickTextGruppeUsed::loadObject::SQLException "+e);
			MsSystem.printStackTrace(e);
		}
	}

	public String createUpdateString(MsObject maObject)
	{
	    String result = "UPDATE "+name+" SET ";
	    EinkQuickTextGruppeUsed qtgu = (EinkQuickTextGruppeUsed)maObject;

		result += SqlInteger.toSqlString(qtgu.getId(),        "id"        ) + ", ";
		result += SqlObjectId.toSqlString(qtgu.getSqlParent(),    "parent"    ) + ", ";
		// The last SET column has no trailing comma, because the WHERE clause follows it directly.
		result += SqlObjectId.toSqlString(qtgu.getGruppe(),       "gruppe"    );

		result += " WHERE id = '"+maObject.getId().get()+"'";
		
		return result;
	}
	

	public MsObject createObject(int id)    
	{
		return new EinkQuickTextGruppeUsed(new Integer(id));
	}    
}
