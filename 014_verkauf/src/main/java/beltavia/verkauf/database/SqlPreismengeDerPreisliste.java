/*
 * Maps PreismengeDerPreisliste objects to their table, where each row links a parent to a menge, a
 * preis and a preisProEinheit column. loadObject and createUpdateString convert these values with
 * the SqlMenge, SqlAmount and SqlPreis types, which must stay paired with the types registered in
 * initFields. The class also overrides three SqlTable hooks with fixed answers: an import class
 * name and two boolean flags.
 */
package beltavia.verkauf.database;

import java.sql.SQLException;

import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlAmount;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlMenge;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlPreis;
import beltavia.system.database.SqlTable;
import beltavia.verkauf.komponente.PreismengeDerPreisliste;

public class SqlPreismengeDerPreisliste extends SqlTable
{

public SqlPreismengeDerPreisliste()
{
}

public SqlPreismengeDerPreisliste(MsObject owner)
{
	super(owner);		
	name = "PreismengeDerPreisliste";
	javaClassName = "PreismengeDerPreisliste";
}

public void initFields()
{
	add(new SqlInteger(this, "id", false, false, "", ""));
	add(new SqlObjectId(this, "parent", false, false, "", ""));
	add(new SqlMenge(this, "menge", false, false, "", ""));
	// The two price-named columns use different column types, SqlAmount here and SqlPreis next;
	// loadObject and createUpdateString follow the same split.
	add(new SqlAmount(this, "preis", false, false, "", ""));
	add(new SqlPreis(this, "preisProEinheit", false, false, "", ""));
	addKey("Primary", "id");
	addKey("", "parent");
	addKey("", "menge");
	addKey("", "preis");
	addKey("", "preisProEinheit");
}

public void loadObject(MsObject object)
{
	PreismengeDerPreisliste x = (PreismengeDerPreisliste) object;
	try
	{	
		StringBuffer buffer = new StringBuffer();
		buffer.append("SELECT * FROM ");
		buffer.append(name);
		buffer.append(" WHERE id = '");
		buffer.append(object.getId().get());
		buffer.append("'");
			
		MsResultSet rs = new MsResultSet(connection, buffer.toString());
		try
		{
	
		x.setId(rs.getInteger("id")); 
		x.setParent((MsObject) getDatabase().queryCreateObject(rs.getObjectId("parent"))); 
		// Each result-set getter matches the type given in initFields: getMenge for SqlMenge,
		// getAmount for SqlAmount and getPreis for SqlPreis.
		x.setMenge(rs.getMenge("menge")); 
		x.setPreis(rs.getAmount("preis")); 
		x.setPreisProEinheit(rs.getPreis("preisProEinheit")); 
		}
		finally
		{
		rs.close();
		}
	} catch(SQLException e)
	{
		// On an SQLException the message is printed and the method returns normally, with no
		// signal to the caller.
		MsSystem.println("SQLError in loadObject: " + e);
	}	
}

public String createUpdateString(MsObject object)
{
	PreismengeDerPreisliste x = (PreismengeDerPreisliste) object;
	
	String updateString = "UPDATE " + name + " SET ";
	updateString = updateString + SqlInteger.toSqlString(x.getId(), "id") + ", ";
	updateString = updateString + SqlObjectId.toSqlString(x.getSqlParent(), "parent") + ", ";
	updateString = updateString + SqlMenge.toSqlString(x.getMenge(), "menge") + ", ";
	updateString = updateString + SqlAmount.toSqlString(x.getPreis(), "preis") + ", ";
	updateString = updateString + SqlPreis.toSqlString(x.getPreisProEinheit(), "preisProEinheit");
	updateString = updateString + " WHERE id = '" + object.getId().get() + "'";
	return updateString;
}

public MsObject createObject(int id)
{
	return new PreismengeDerPreisliste(new Integer(id));
}

public String getImportClassname()
{
	// A fixed string that differs from both name and javaClassName.
	return "listenpreismenge";
}

void newMethod()
{
}

public boolean queryStammdaten()
{
	return false;
}
public boolean queryParentIndex()
{
	return true;
}
}
