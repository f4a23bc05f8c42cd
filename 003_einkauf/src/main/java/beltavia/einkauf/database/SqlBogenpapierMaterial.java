/*
 * Maps BogenpapierMaterial objects to their table and loads three related collections from other
 * tables. initFields declares the scalar columns, each with an index, plus three SqlCollection
 * entries. There are two load paths. loadObject(MsObject) runs its own SELECT by id.
 * loadObject(MsObject, ResultSet) reads a row the caller already holds. Both then run one extra
 * query per collection, matching on the text "BogenpapierMaterial:<id>". createUpdateString writes
 * back only the scalar columns, so none of the three collections is part of the UPDATE.
 */
package beltavia.einkauf.database;

import java.sql.ResultSet;
import java.sql.SQLException;

import beltavia.einkauf.komponente.BogenpapierMaterial;
import beltavia.einkauf.komponente.Kategorie;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlCollection;
import beltavia.system.database.SqlExternObjectId;
import beltavia.system.database.SqlFormat;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlString;
import beltavia.system.database.SqlTable;

//--------------------------------------------------------------------------------------------------
public class SqlBogenpapierMaterial extends SqlTable
	{
	public SqlBogenpapierMaterial()
		{
		super();
		}
	public SqlBogenpapierMaterial(final MsObject object)
		{
		super(object);
		// name is the table used by the SELECT and UPDATE. javaClassName is the prefix of the
		// compound key that child rows use to point back at this object.
		name = "BogenpapierMaterial";
		javaClassName = "BogenpapierMaterial";
		}
	//----------------------------------------------------------------------------------------------
	public void loadObject(MsObject object)
		{
		BogenpapierMaterial complexObject = (BogenpapierMaterial) object;
		try
			{
			MsResultSet resultSet = new MsResultSet(connection, "SELECT * FROM " + name + " WHERE id = '" + object.getId().get() + "'");
			try
			{
			// parent and kategorie are resolved into objects through the database. lagerTeil and
			// kalkMaterial stay as stored ids, which matches createUpdateString writing those two
			// with SqlExternObjectId.
			complexObject.setParent(getDatabase().queryCreateObject(resultSet.getObjectId("parent")));
			complexObject.setName(resultSet.getString("name"));
			complexObject.setLagerTeil(resultSet.getObjectId("lagerTeil"));
			// The cast needs the stored kategorie id to refer to a Kategorie. Any other class
			// would throw ClassCastException, which the SQLException handler below does not catch.
			complexObject.setKategorie((Kategorie) getDatabase().queryCreateObject(resultSet.getObjectId("kategorie")));
			complexObject.setKalkMaterial(resultSet.getObjectId("kalkMaterial"));
			complexObject.setFormat(resultSet.getFormat("format"));
			complexObject.setGrammgewicht(resultSet.getInteger("grammgewicht"));
			// Children point back through a compound value of class name and id. For id 42, the
			// query is "... WHERE parent = 'BogenpapierMaterial:42'".
			complexObject.setLieferinformationen(resultSet.createObjectsWithoutGel\u00F6schte("SELECT id FROM EinkLieferinformation WHERE parent = '"+javaClassName+":"+object.getId().get()+"'","EinkLieferinformation"));
			// Angebotspositionen are linked through their material column rather than parent, but
			// with the same compound value.
			complexObject.setAnfragen(resultSet.createObjectsWithoutGel\u00F6schte("SELECT id FROM EinkAngebotsPosition WHERE material = '"+javaClassName+":"+object.getId().get()+"'","EinkAngebotsPosition"));
			complexObject.setVerwendeteAnfragen(resultSet.createObjects("SELECT id FROM KalkulationF\u00FCrAnfragen WHERE parent = '"+javaClassName+":"+object.getId().get()+"'","KalkulationF\u00FCrAnfragen"));
			}
			finally
			{
			// Closing in finally releases the result set even when one of the collection queries
			// throws.
			resultSet.close();
			}
			}
		catch (SQLException sqlEpt)
			{
			// The failure is logged and swallowed, so the object stays partly loaded up to the
			// failing step.
			MsSystem.println("BogenpapierMaterial::loadObject::SQLException " + sqlEpt);
			MsSystem.printStackTrace(sqlEpt);
			}
		}
	public MsObject createObject(int id)
		{
		// Returns an empty object for the id; its fields come from a later loadObject.
		return new BogenpapierMaterial(new Integer(id));
		}
	public void initFields()
		{
		add(new SqlInteger(this,"id",false,false,"",""));
		add(new SqlObjectId(this,"parent",false,false,"",""));
		add(new SqlString(this,"name",false,false,"",""));
		add(new SqlObjectId(this,"lagerTeil",false,false,"",""));
		add(new SqlObjectId(this,"kategorie",false,false,"",""));
		add(new SqlObjectId(this,"kalkMaterial",false,false,"",""));
		add(new SqlFormat(this,"format",false,false,"",""));
		add(new SqlInteger(this,"grammgewicht",false,false,"",""));
		// The collection entries get no addKey and are not written by createUpdateString; they are
		// filled only while loading.
		add(new SqlCollection(this,"lieferinformationen", "EinkLieferinformation"));
		add(new SqlCollection(this,"anfragen", "EinkAngebotsPosition"));
		add(new SqlCollection(this,"verwendeteAnfragen", "KalkulationF\u00FCrAnfragen"));
		// id gets the key named "Primary"; every other scalar column gets an unnamed key.
		addKey("Primary","id");
		addKey("","parent");
		addKey("","name");
		addKey("","lagerTeil");
		addKey("","kategorie");
		addKey("","kalkMaterial");
		addKey("","format");
		addKey("","grammgewicht");
		}
	public String createUpdateString(MsObject object)
		{
		BogenpapierMaterial complexObject = (BogenpapierMaterial) object;
		String expression = "UPDATE " + name   + " SET ";
		expression = expression + SqlInteger.toSqlString(complexObject.getId(),"id") + ", ";
		expression = expression + SqlObjectId.toSqlString(complexObject.getSqlParent(),"parent") + ", ";
		expression = expression + SqlString.toSqlString(complexObject.getName(),"name") + ", ";
		// lagerTeil and kalkMaterial use SqlExternObjectId, in line with loading them as raw ids.
		// parent and kategorie use SqlObjectId.
		expression = expression + SqlExternObjectId.toSqlString(complexObject.getLagerTeil(),"lagerTeil") + ", ";
		expression = expression + SqlObjectId.toSqlString(complexObject.getKategorie(),"kategorie") + ", ";
		expression = expression + SqlExternObjectId.toSqlString(complexObject.getKalkMaterial(),"kalkMaterial") + ", ";
		expression = expression + SqlFormat.toSqlString(complexObject.getFormat(),"format") + ", ";
		expression = expression + SqlInteger.toSqlString(complexObject.getGrammgewicht(),"grammgewicht");
		// Only the row whose id matches the object's id is updated. For id 42, the statement ends
		// with "WHERE id = '42'".
		expression = expression + " WHERE id = '" + object.getId().get() + "'";
		return expression;
		}
	void newMethod()
		{
		}
		//######################################################  Auto   ##############  ANFANG  ################################### Auto
		public boolean queryParentIndex()
			{
			// Returns a fixed true for this table, matching the index that initFields declares on
			// parent.
			return true;
			}
		@Override
		public void loadObject(MsObject object,ResultSet set)
			{
			BogenpapierMaterial complexObject = (BogenpapierMaterial) object;
		try {
			// Wraps the caller's ResultSet instead of querying. Unlike the one-argument version,
			// this one does not close it, so the caller keeps the cursor and must have it on the
			// row to read.
			MsResultSet resultSet = new MsResultSet(connection, set);
			complexObject.setParent(getDatabase().queryCreateObject(resultSet.getObjectId("parent")));
			complexObject.setName(resultSet.getString("name"));
			complexObject.setLagerTeil(resultSet.getObjectId("lagerTeil"));
			complexObject.setKategorie((Kategorie) getDatabase().queryCreateObject(resultSet.getObjectId("kategorie")));
			complexObject.setKalkMaterial(resultSet.getObjectId("kalkMaterial"));
			complexObject.setFormat(resultSet.getFormat("format"));
			complexObject.setGrammgewicht(resultSet.getInteger("grammgewicht"));
			// There is no result set of its own for these queries, so the static MsResultSet
			// helpers are given the connection and database directly. The queries and compound key
			// are the same as in the other loadObject.
			complexObject.setLieferinformationen(MsResultSet.createObjectsWithoutGel\u00F6schte(connection,getDatabase(),"SELECT id FROM EinkLieferinformation WHERE parent = '"+javaClassName+":"+object.getId().get()+"'","EinkLieferinformation"));
			complexObject.setAnfragen(MsResultSet.createObjectsWithoutGel\u00F6schte(connection,getDatabase(),"SELECT id FROM EinkAngebotsPosition WHERE material = '"+javaClassName+":"+object.getId().get()+"'","EinkAngebotsPosition"));
			complexObject.setVerwendeteAnfragen(MsResultSet.createObjects(connection,getDatabase(),"SELECT id FROM KalkulationF\u00FCrAnfragen WHERE parent = '"+javaClassName+":"+object.getId().get()+"'","KalkulationF\u00FCrAnfragen"));
			}
		catch (SQLException sqlEpt)
			{
			// As in the other loadObject, errors are logged and the object keeps whatever was set
			// before the failure.
			MsSystem.println("BogenpapierMaterial::loadObject::SQLException " + sqlEpt);
			MsSystem.printStackTrace(sqlEpt);
			}
		}}
		//######################################################  Auto   ##############  ENDE  ################################### Auto
//--------------------------------------------------------------------------------------------------
