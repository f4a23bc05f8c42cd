/*
 * Maps the EinzelblattKalkulation table onto calculation objects that own several child
 * collections. loadObject reads the row's own references (parent, bubi, versand). It then runs one
 * query per child table, selecting the children whose parent column names this calculation, and
 * has the result set build objects for them. createUpdateString writes back only the row's own
 * columns; the children are found again through their parent reference.
 */
package beltavia.kalkulation.database;

import java.sql.SQLException;

import beltavia.kalkulation.komponente.BuBi;
import beltavia.kalkulation.komponente.EinzelblattKalkulation;
import beltavia.kalkulation.komponente.Versand;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlCollection;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlTable;

public class SqlEinzelblattKalkulation extends SqlTable
{
	public SqlEinzelblattKalkulation()
	{
	}

	public SqlEinzelblattKalkulation(MsObject parent)
	{
		super(parent);
		name = "EinzelblattKalkulation";
		javaClassName = "EinzelblattKalkulation";
	}

	public void initFields()
	{
		add(new SqlInteger(this, "id", false, false, "", ""));
		add(new SqlObjectId(this, "parent", false, false, "", ""));
		add(new SqlObjectId(this, "bubi", false, false, "", ""));
		add(new SqlObjectId(this, "versand", false, false, "", ""));
		add(new SqlObjectId(this, "fremdkosten", false, false, "", ""));
		// Unlike the other columns, komponenten is registered as a collection of
		// AbstractKomponente, not as a scalar column.
		add(new SqlCollection(this, "komponenten", "AbstractKomponente"));
		// Several keys here name columns that initFields never adds as fields; each key is
		// registered only by its name.
		addKey("Primary", "id");
		addKey("", "parent");
		addKey("", "auftrag");
		addKey("", "auftragsNachkalkulation");
		addKey("", "auflage");
		addKey("", "titel");
		addKey("", "bubi");
		addKey("", "versand");
		addKey("", "fremdkosten");
	}

	public MsObject createObject(int id)
	{
		return new EinzelblattKalkulation(new Integer(id));
	}

	public void loadObject(MsObject object)
	{
		EinzelblattKalkulation po = (EinzelblattKalkulation) object;
		try
		{
			MsResultSet rs = new MsResultSet("SELECT * FROM " + name + " WHERE id = '" + object.getId().get() + "'");
			try
			{
			po.setParent(MsSystem.getDatabase().queryCreateObject(rs.getObjectId("parent")));
			po.setBubi((BuBi) MsSystem.getDatabase().queryCreateObject(rs.getObjectId("bubi")));
			po.setVersand((Versand) MsSystem.getDatabase().queryCreateObject(rs.getObjectId("versand")));
			// A child's parent column stores the class name and id joined by a colon. For id 42
			// this query selects FremdkostenItem rows whose parent is 'EinzelblattKalkulation:42'.
			String select0 = "SELECT id FROM FremdkostenItem WHERE parent = '";
	        select0 += javaClassName + ":" + object.getId().get() + "'";
			// The same open result set builds every child collection, so all four queries run
			// before the finally block closes it.
			po.setFremdkosten(rs.createObjects(select0, "FremdkostenItem"));
			
			String select1 = "SELECT id FROM Aggregat WHERE parent = '";
			select1 += javaClassName + ":" + object.getId().get() + "'";
			po.setAggregate(rs.createObjects(select1, "Aggregat"));
			
			String select7 = "SELECT id FROM Produktteil WHERE parent = '";
			select7 += javaClassName + ":" + object.getId().get() + "'";
			// Produktteile are passed to an add method rather than a setter, while the other three
			// collections are set directly.
			po.addProduktteile(rs.createObjects(select7, "Produktteil"));
			
			String select6 = "SELECT id FROM EinzelblattKomponente WHERE parent = '";
			select6 += javaClassName + ":" + object.getId().get() + "'";
			// Components are loaded from the EinzelblattKomponente table, not from the komponenten
			// column declared in initFields.
			po.setKomponenten(rs.createObjects(select6, "EinzelblattKomponente"));
			}
			finally
			{
				rs.close();
			}
		}
		catch (SQLException e)
		{
			// Unlike the other tables, this message names the class, which tells this load failure
			// apart from the others in the log.
			MsSystem.println("SQLError in loadObject EinzelblattKalkulation: " + e);
		}
	}

	public String createUpdateString(MsObject object)
	{
		EinzelblattKalkulation po = (EinzelblattKalkulation) object;
		String update = "UPDATE " + name + " SET ";

		update += SqlInteger.toSqlString(po.getId(), "id") + ", ";
		update += SqlObjectId.toSqlString(po.getSqlParent(), "parent") + ", ";
		update += SqlObjectId.toSqlString(po.getBubi(), "bubi") + ", ";
		// Only id, parent, bubi and versand are written. Fremdkosten, aggregates, product parts
		// and components are not part of this statement.
		update += SqlObjectId.toSqlString(po.getVersand(), "versand");
		
		update += " WHERE id = '" + object.getId().get() + "'";
		return update;
	}
	public boolean queryParentIndex() { return true; }
	public boolean queryStammdaten()  { return false; }
}
