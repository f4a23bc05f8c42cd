package beltavia.kalkulation.database;

import java.sql.SQLException;

import beltavia.kalkulation.komponente.Schwierigkeitsstufen;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlTable;

/**
 *	Diese Klasse beinhaltet den Datenbankzugriff für die
 * 	Struktur-Klasse: 	Schwierigkeitsstufen
 *
 */
public class SqlSchwierigkeitsstufen extends SqlTable
{
	public SqlSchwierigkeitsstufen()
	{
		super();
	}

	/**
	 * Only this constructor sets the table and class name used in the SQL below.
	 */
	public SqlSchwierigkeitsstufen(MsObject object)
	{
		super(object);
		name = "Schwierigkeitsstufen";
		javaClassName = "Schwierigkeitsstufen";
	}

	public boolean queryParentIndex()
	{
		return true;
	}

	/**
	 * Der Content des Objektes wird beschrieben
	 */
	public void initFields()
	{
		// Four integer columns follow id and parent. Each column gets its own key, and id is the
		// primary key.
		add(new SqlInteger			(this,"id",false,false,"",""));
		add(new SqlObjectId			(this,"parent",false,false,"",""));
		add(new SqlInteger			(this,"einfach",false,false,"",""));
		add(new SqlInteger			(this,"normal",false,false,"",""));
		add(new SqlInteger			(this,"hoch",false,false,"",""));
		add(new SqlInteger			(this,"sehrHoch",false,false,"",""));

		addKey("Primary", "id");
		addKey("","parent");
		addKey("","einfach");
		addKey("","normal");
		addKey("","hoch");
		addKey("","sehrHoch");
	}

	/**
	 * Das Objekt wird mit Werten belegt
	 * @param object Das Objekt, welches zu belegen ist.
	 */
	public void loadObject(MsObject object)
	{
		Schwierigkeitsstufen kk = (Schwierigkeitsstufen) object;
		try
		{
			// The quoted id selects the single row that all getters below read.
			MsResultSet rs = new MsResultSet("SELECT * FROM " + name + " WHERE id = '" + object.getId().get() + "'");
			try
			{
			kk.setId(rs.getInteger("id"));
			// parent is stored as an object id and rebuilt through queryCreateObject.
			kk.setParent(MsSystem.getDatabase().queryCreateObject(rs.getObjectId("parent")));
			kk.setEinfach(rs.getInteger("einfach"));
			kk.setNormal(rs.getInteger("normal"));
			kk.setHoch(rs.getInteger("hoch"));
			kk.setSehrHoch(rs.getInteger("sehrHoch"));

			// Also run when a read throws, so rs is closed then too.
			}
			finally
			{
			rs.close();
			}
		}catch(SQLException e)
		{
			// The error is only printed; fields not yet read keep their previous values.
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
		Schwierigkeitsstufen kk = (Schwierigkeitsstufen) object;

		// The columns are written in the same order as in initFields, and only the last one has no
		// trailing comma.
		String dbData = "UPDATE " + name + " SET ";
		dbData = dbData + SqlInteger.toSqlString(kk.getId(),"id") + ", ";
		dbData = dbData + SqlObjectId.toSqlString(kk.getSqlParent(),"parent") + ", ";
		dbData = dbData + SqlInteger.toSqlString(kk.getEinfach(),"einfach") + ", ";
		dbData = dbData + SqlInteger.toSqlString(kk.getNormal(),"normal") + ", ";
		dbData = dbData + SqlInteger.toSqlString(kk.getHoch(),"hoch") + ", ";
		dbData = dbData + SqlInteger.toSqlString(kk.getSehrHoch(),"sehrHoch");
		dbData = dbData + " WHERE id = '" + object.getId().get() + "'";
		return dbData;
	}

	/**
	 * Erschaffe eine Instanz
	 * @param id Die -id des neu anzulegenden Objektes
	 */
	public MsObject createObject(int id)
	{
		// The new instance holds just the id until loadObject runs.
		Schwierigkeitsstufen object = new Schwierigkeitsstufen(new Integer(id));
		return object;
	}
}
