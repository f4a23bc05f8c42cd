package beltavia.kalkulation.database;

import java.sql.SQLException;

import beltavia.kalkulation.komponente.SonstigesKalkulation;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlTable;

/**
 *	Diese Klasse beinhaltet den Datenbankzugriff für die
 * 	Struktur-Klasse: 	SonstigesKalkulation
 *
 */
public class SqlSonstigesKalkulation extends SqlTable
{
	public SqlSonstigesKalkulation()
	{
		super();
	}

	/**
	 * Only this constructor sets the table and class name used in the SQL.
	 */
	public SqlSonstigesKalkulation(MsObject object)
	{
		super(object);
		name = "SonstigesKalkulation";
		javaClassName = "SonstigesKalkulation";
	}

	public boolean queryParentIndex()
	{
		return true;
	}

	public boolean queryStammdaten()
	{
		return false;
	}


	/**
	 * Der Content des Objektes wird beschrieben
	 */
	public void initFields()
	{
		// Only id and parent are columns. The components live in their own table and point back
		// here.
		add(new SqlInteger			(this,"id",false,false,"",""));
		add(new SqlObjectId			(this,"parent",false,false,"",""));

		addKey("Primary", "id");
		addKey("","parent");
	}

	/**
	 * Das Objekt wird mit Werten belegt
	 * @param object Das Objekt, welches zu belegen ist.
	 */
	public void loadObject(MsObject object)
	{
		SonstigesKalkulation kk = (SonstigesKalkulation) object;
		try
		{
			// Unlike the other tables, this one queries through this table's own connection and
			// getDatabase() rather than MsSystem.
			MsResultSet rs = new MsResultSet(connection, "SELECT * FROM " + name + " WHERE id = '" + object.getId().get() + "'");
			try
			{
			kk.setId(rs.getInteger("id"));
			kk.setParent(getDatabase().queryCreateObject(rs.getObjectId("parent")));
			// Components are SonstigesKomponente rows whose parent is "SonstigesKalkulation:"
			// followed by the id, e.g. "SonstigesKalkulation:7".
			kk.setKomponenten(rs.createObjects("SELECT id FROM SonstigesKomponente WHERE parent = '" + javaClassName + ":" + object.getId().get() + "'", "SonstigesKomponente"));
			}
			finally
			{
			rs.close();
			}
		}catch(SQLException e)
		{
			// The message names the class and is followed by a stack trace. The object may be
			// partly loaded; rs is closed.
			MsSystem.println("SonstigesKalkulation - SQLError in loadObject: " + e);
			e.printStackTrace();
		}
	}

	/**
	 * Hier der String für das Update
	 * @param object Das Objekt, welches update'd werden soll
	 * @return Der UPDATE-String
	 */
	public String createUpdateString(MsObject object)
	{
		SonstigesKalkulation kk = (SonstigesKalkulation) object;

		// Only id and parent are written; components are not part of this UPDATE.
		String dbData = "UPDATE " + name + " SET ";
		dbData = dbData + SqlInteger.toSqlString(kk.getId(),"id") + ", ";
		dbData = dbData + SqlObjectId.toSqlString(kk.getSqlParent(),"parent");
		dbData = dbData + " WHERE id = '" + object.getId().get() + "'";
		return dbData;
	}

	/**
	 * Erschaffe eine Instanz
	 * @param id ID des neu anzulegenden Objektes
	 */
	public MsObject createObject(int id)
	{
		SonstigesKalkulation object = new SonstigesKalkulation(new Integer(id));
		return object;
	}
}
