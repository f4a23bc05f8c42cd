package beltavia.kalkulation.database;

import java.sql.SQLException;

import beltavia.kalkulation.komponente.SeitenTyp;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlString;
import beltavia.system.database.SqlTable;

/**
 *	Diese Klasse beinhaltet den Datenbankzugriff für die
 * 	Struktur-Klasse: 	SeitenTyp
 *
 */
public class SqlSeitenTyp extends SqlTable
{
	public SqlSeitenTyp()
	{
		super();
	}

	/**
	 * Only this constructor sets name and javaClassName; the SQL below depends on both.
	 */
	public SqlSeitenTyp(MsObject object)
	{
		super(object);
		name = "SeitenTyp";
		javaClassName = "SeitenTyp";
	}



	/**
	 * Der Content des Objektes wird beschrieben
	 */
	public void initFields()
	{
		// This class does not override queryParentIndex, so it keeps SqlTable's answer, unlike the
		// neighbouring tables.
		add(new SqlInteger			(this,"id",false,false,"",""));
		add(new SqlObjectId			(this,"parent",false,false,"",""));
		add(new SqlString			(this,"string",false,false,"",""));

		addKey("Primary", "id");
		addKey("","parent");
		addKey("","string");
	}

	/**
	 * Das Objekt wird mit Werten belegt
	 * @param object Das Objekt, welches zu belegen ist.
	 */
	public void loadObject(MsObject object)
	{
		SeitenTyp kk = (SeitenTyp) object;
		try
		{
			// The quoted id selects the row that the getters read.
			MsResultSet rs = new MsResultSet("SELECT * FROM " + name + " WHERE id = '" + object.getId().get() + "'");
			try
			{
			kk.setId(rs.getInteger("id"));
			kk.setParent(MsSystem.getDatabase().queryCreateObject(rs.getObjectId("parent")));
			kk.setString(rs.getString("string"));

			// rs is closed also when a read throws.
			}
			finally
			{
			rs.close();
			}
		}catch(SQLException e)
		{
			// The error is only printed, and the object may be left half loaded.
			MsSystem.println("SQLError in loadObject: " + e);
		}
	}

	/**
	 * Hier der String für das Update
	 * @param object Das Objekt, welches update'd werden soll
	 * @return Der UPDATE-String
	 */
	public String createUpdateString(MsObject object)
	{
		SeitenTyp kk = (SeitenTyp) object;

		// All three columns are written, including id; the WHERE uses the same id.
		String dbData = "UPDATE " + name + " SET ";
		dbData = dbData + SqlInteger.toSqlString(kk.getId(),"id") + ", ";
		dbData = dbData + SqlObjectId.toSqlString(kk.getSqlParent(),"parent") + ", ";
		dbData = dbData + SqlString.toSqlString(kk.getString(),"string");
		dbData = dbData + " WHERE id = '" + object.getId().get() + "'";
		return dbData;
	}

	/**
	 * Erschaffe eine Instanz
	 * @param id Die -id des neu anzulegenden Objektes
	 */
	public MsObject createObject(int id)
	{
		// The new instance has only its id until loadObject fills it.
		SeitenTyp object = new SeitenTyp(new Integer(id));
		return object;
	}
}
