/*
 * Maps ProviNummernKreis rows to ProviNummernKreis objects, each holding vorgang, kennzeichen and
 * letzteNummer plus a collection of ProviNummer children. loadObject reads the scalar columns by
 * id, then fills the collection with a second query on the ProviNummer table by parent.
 * createUpdateString writes only the scalar columns.
 */
package beltavia.provision.database;

import java.sql.SQLException;

import beltavia.provision.komponente.ProviNummernKreis;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlCollection;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlString;
import beltavia.system.database.SqlTable;

public class SqlProviNummernKreis extends SqlTable
{

	public SqlProviNummernKreis()
	{
		super();
	}

	public SqlProviNummernKreis(MsObject parent)
	{
		super(parent);
		name = "ProviNummernKreis";
		javaClassName = "ProviNummernKreis";
	}

	public boolean queryReleaseWhileImporting()
	{
		return false;
	}

	public boolean queryStammdaten()
	{
		return false;
	}

	public void initFields()
	{
		this.add(new SqlInteger(this, "id", false, false, "", ""));
		this.add(new SqlObjectId(this, "parent", false, false, "", ""));
		this.add(new SqlString(this, "vorgang", false, false, "", ""));
		this.add(new SqlString(this, "kennzeichen", false, false, "", ""));
		this.add(new SqlInteger(this, "letzteNummer", false, false, "", ""));
		// proviNummern is a collection rather than a column, so it gets no key and
		// createUpdateString leaves it out.
		this.add(new SqlCollection(this, "proviNummern", "ProviNummer"));

		addKey("Primary", "id");
		addKey("", "parent");
		addKey("", "vorgang");
		addKey("", "kennzeichen");
		addKey("", "letzteNummer");
	}

	void newMethod()
	{

	}

	public void loadObject(MsObject object)
	{
		ProviNummernKreis current = (ProviNummernKreis) object;
		try
		{
			MsResultSet resultSet =
				new MsResultSet(connection, "SELECT * FROM " + name + " WHERE id = '" + object.getId().get() + "'");
			try
			{
			current.setId(resultSet.getInteger("id"));
			current.setParent(MsSystem.getDatabase().queryCreateObject(resultSet.getObjectId("parent")));
			current.setVorgang(resultSet.getString("vorgang"));
			current.setKennzeichen(resultSet.getString("kennzeichen"));
			current.setLetzteNummer(resultSet.getInteger("letzteNummer"));
			// Children are matched on a parent value made of the class name, a colon and the id.
			// For id 42 the query is SELECT id FROM ProviNummer WHERE parent =
			// 'ProviNummernKreis:42', and each result becomes a ProviNummer. This runs before the
			// finally block closes the outer result set.
			current.setProviNummern(resultSet.createObjects("SELECT id FROM ProviNummer WHERE parent = '" + javaClassName + ":" + object.getId().get() + "'", "ProviNummer"));
			}
			finally
			{
			resultSet.close();
			}
		}
		catch (SQLException e)
		{
			// Errors are printed, not rethrown, so a failed child query leaves proviNummern unset
			// while the earlier fields stay filled.
			MsSystem.println("SQLError in loadObject: " + e);
		}
	}

	public String createUpdateString(MsObject obAktuell)
	{
		ProviNummernKreis current = (ProviNummernKreis) obAktuell;
		String sUpdate = "UPDATE " + name + " SET ";
		sUpdate = sUpdate + SqlInteger.toSqlString(current.getId(), "id") + ", ";
		sUpdate = sUpdate + SqlObjectId.toSqlString(current.getSqlParent(), "parent") + ", ";
		sUpdate = sUpdate + SqlString.toSqlString(current.getVorgang(), "vorgang") + ", ";
		sUpdate = sUpdate + SqlString.toSqlString(current.getKennzeichen(), "kennzeichen") + ", ";
		// letzteNummer ends the SET list without a comma.
		sUpdate =
			sUpdate + SqlInteger.toSqlString(current.getLetzteNummer(), "letzteNummer");

		sUpdate = sUpdate + " WHERE id = '" + obAktuell.getId().get() + "'";
			return sUpdate;
	}

	public MsObject createObject(int id)
	{
		// Boxes the int for the ProviNummernKreis constructor; fields and children are filled only
		// by loadObject.
		return new ProviNummernKreis(new Integer(id));
	}

}
