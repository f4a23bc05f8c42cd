/*
 * Maps EinkAbruf objects to their table. initFields declares the columns with an index on each.
 * loadObject reads the row for an id and also loads the EinkLieferPosition rows whose abruf column
 * points at it. createUpdateString writes the scalar columns back. The one-argument constructor
 * sets the table and class names that these SQL strings are built from. The remaining overrides
 * return fixed answers: queryStammdaten false, queryParentIndex true, queryReleaseWhileImporting
 * false, and "lieferposition" as the import class name.
 */
package beltavia.einkauf.database;

import java.sql.SQLException;

import beltavia.einkauf.komponente.EinkAbruf;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlBoolean;
import beltavia.system.database.SqlCollection;
import beltavia.system.database.SqlDate;
import beltavia.system.database.SqlExternObjectId;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlMenge;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlString;
import beltavia.system.database.SqlTable;

//--------------------------------------------------------------------------------------------------
public class SqlEinkAbruf extends SqlTable
	{
	public SqlEinkAbruf()
		{
		super();
		}
	public SqlEinkAbruf(final MsObject object)
		{
		super(object);
		name = "EinkAbruf";
		javaClassName = "EinkAbruf";
		}
	//----------------------------------------------------------------------------------------------
	public void loadObject(MsObject object)
		{
		EinkAbruf complexObject = (EinkAbruf) object;
		// Declared outside the try so the finally block can close it. The null check there covers
		// the case where the constructor itself throws.
		MsResultSet resultSet = null;
		try
			{
			resultSet = new MsResultSet(connection, "SELECT * FROM " + name + " WHERE id = '" + object.getId().get() + "'");
			// Only parent is resolved into an object here; lagerErwarteterVorgang below stays a
			// raw id.
			complexObject.setParent(getDatabase().queryCreateObject(resultSet.getObjectId("parent")));
			complexObject.setDatum(resultSet.getDate("datum"));
			complexObject.setNummer(resultSet.getInteger("nummer"));
			complexObject.setMenge(resultSet.getMenge("menge"));
			// Kept as a stored id and written back with SqlExternObjectId in createUpdateString.
			complexObject.setLagerErwarteterVorgang(resultSet.getObjectId("lagerErwarteterVorgang"));
			complexObject.setIsGel\u00F6scht(resultSet.getBoolean("isGel\u00F6scht"));
			complexObject.setBemerkungen(resultSet.getString("bemerkungen"));
			// Lieferpositionen are found through their abruf column. For Abruf 15, the query is
			// "... WHERE abruf = 'EinkAbruf:15'".
			complexObject.setLieferPositionen(resultSet.createObjects("SELECT id FROM EinkLieferPosition WHERE abruf = '" + javaClassName + ":" + object.getId().get() + "'", "EinkLieferPosition"));
			}
		catch (SQLException sqlEpt)
			{
			// Logged and swallowed, so the caller gets an object filled only up to the failing
			// setter.
			MsSystem.println("EinkAbruf::loadObject::SQLException " + sqlEpt);
			MsSystem.printStackTrace(sqlEpt);
			}
		finally
			{
			if (resultSet != null)
				{
				try
					{
					// A close failure is only logged, so it cannot replace an SQLException that
					// was already reported.
					resultSet.close();
					}
				catch (Exception closeEpt)
					{
					MsSystem.println("EinkAbruf::loadObject::Exception " + closeEpt);
					}
				}
			}
		}
	public MsObject createObject(int id)
		{
		// Returns an empty object for the id; loadObject fills it in later.
		return new EinkAbruf(new Integer(id));
		}
	public void initFields()
		{
		add(new SqlInteger(this,"id",false,false,"",""));
		add(new SqlObjectId(this,"parent",false,false,"",""));
		add(new SqlDate(this,"datum",false,false,"",""));
		add(new SqlInteger(this,"nummer",false,false,"",""));
		add(new SqlMenge(this,"menge",false,false,"",""));
		add(new SqlObjectId(this,"lagerErwarteterVorgang",false,false,"",""));
		add(new SqlBoolean(this,"isGel\u00F6scht",false,false,"",""));
		add(new SqlString(this,"bemerkungen",false,false,"",""));
		// The collection has no addKey and is left out of the UPDATE; it is only read in
		// loadObject.
		add(new SqlCollection(this,"lieferPositionen", "EinkLieferPosition"));
		// id gets the key named "Primary", and each scalar column gets an unnamed key.
		addKey("Primary","id");
		addKey("","parent");
		addKey("","datum");
		addKey("","nummer");
		addKey("","menge");
		addKey("","lagerErwarteterVorgang");
		addKey("","isGel\u00F6scht");
		addKey("","bemerkungen");
		}
	public String createUpdateString(MsObject object)
		{
		EinkAbruf complexObject = (EinkAbruf) object;
		String expression = "UPDATE " + name   + " SET ";
		// id is also set to its own value, and the WHERE clause matches the same id, so the row
		// keeps its key.
		expression = expression + SqlInteger.toSqlString(complexObject.getId(),"id") + ", ";
		expression = expression + SqlObjectId.toSqlString(complexObject.getSqlParent(),"parent") + ", ";
		expression = expression + SqlDate.toSqlString(complexObject.getDatum(),"datum") + ", ";
		expression = expression + SqlInteger.toSqlString(complexObject.getNummer(),"nummer") + ", ";
		expression = expression + SqlMenge.toSqlString(complexObject.getMenge(),"menge") + ", ";
		expression = expression + SqlExternObjectId.toSqlString(complexObject.getLagerErwarteterVorgang(),"lagerErwarteterVorgang") + ", ";
		expression = expression + SqlBoolean.toSqlString(complexObject.getIsGel\u00F6scht(),"isGel\u00F6scht") + ", ";
		// The last SET term has no trailing comma, so the WHERE clause follows directly.
		expression = expression + SqlString.toSqlString(complexObject.getBemerkungen(),"bemerkungen");
		expression = expression + " WHERE id = '" + object.getId().get() + "'";
		return expression;
		}
	public String getImportClassname()
		{
		// A fixed name, returned without regard to the object or table state.
		return "lieferposition";
		}
	void newMethod()
		{
		}
	//######################################################  Auto   ##############  ANFANG  ################################### Auto
	@Override
	public boolean queryStammdaten()
		{
		return false;
		}
	@Override
	public boolean queryParentIndex()
		{
		// Fixed true, matching the index that initFields declares on parent.
		return true;
		}
	@Override
	public boolean queryReleaseWhileImporting()
		{
		return false;
		}
		//######################################################  Auto   ##############  ENDE  ################################### Auto
	}
//-----------------------------------------------------------------------------------------------------------------------
