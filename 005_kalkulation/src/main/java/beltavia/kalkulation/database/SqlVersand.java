/*
 * Maps Versand objects onto the Versand table, with SqlBereich as its base. createUpdateString
 * writes five columns. loadObject reads them back and fills two lists from other tables:
 * fremdkosten from FremdkostenItem and items from VersandAvg, both matched on a parent value of
 * "Versand:" plus the id.
 */
package beltavia.kalkulation.database;

import java.sql.SQLException;

import beltavia.kalkulation.komponente.Versand;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlBoolean;
import beltavia.system.database.SqlCollection;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlString;

public class SqlVersand extends SqlBereich
{
   public SqlVersand()
   {
	   super();
   }
   public SqlVersand(MsObject object)
   {
      // javaClassName "Versand" is the parent prefix that both list queries in loadObject match
      // on, e.g. 'Versand:9' for id 9.
      super(object);
      name = "Versand";
      javaClassName = "Versand";
   }
  /**
   * createObject
   * @param id
   * @return MsObject
   */
   public MsObject createObject(int id)
   {
      return new Versand(new Integer(id));
   }
   /**
    * Writes id, parent, both flags and bemerkungen. fremdkosten and items are not written, because
    * loadObject rebuilds them from their own tables.
    */
   public String createUpdateString(MsObject o)
   {
      Versand object = (Versand) o;
      String strSql = "UPDATE " + name + " SET ";
      strSql += SqlInteger.toSqlString(object.getId(), "id") + ", ";
      strSql += SqlObjectId.toSqlString(object.getSqlParent(), "parent") + ", ";
      strSql += SqlBoolean.toSqlString(object.getQueryActive(), "queryActive") + ", ";
      strSql += SqlBoolean.toSqlString(object.getQueryBestätigt(), "queryBestätigt") + ", ";
      strSql += SqlString.toSqlString(object.getBemerkungen(), "bemerkungen") + "";
      strSql += " WHERE id = '" + object.getId().get()+"'";
      return strSql;
   }
   /**
   * initFields
   */
   public void initFields()
   {
      add(new SqlInteger(this, "id", false, false, "",""));
      add(new SqlObjectId(this, "parent", false, false, "",""));
      add(new SqlBoolean(this, "queryActive", false, false, "",""));
      add(new SqlBoolean(this, "queryBestätigt", false, false, "",""));
      add(new SqlObjectId(this, "fremdkosten", false, false, "",""));
      add(new SqlString(this, "bemerkungen", false, false, "",""));
      // items is declared as a collection of AbstractBereichObject rather than a plain column
      // value, and loadObject fills it from VersandAvg rows.
      add(new SqlCollection(this, "items", "AbstractBereichObject"));  // virtuelle Liste
      // queryBestätigt and items get no key, unlike every other declared column.
      addKey("Primary", "id");
      addKey("", "parent");
      addKey("", "queryActive");
      addKey("", "fremdkosten");
      addKey("", "bemerkungen");
   }
	/**
	 * loadObject
	 * @param o MsObject
	 */
	public void loadObject(MsObject o)
	{
		Versand object = (Versand) o;
		try
		{
			String strSql = "SELECT * FROM " + name + " WHERE id = '" + object.getId().get() + "'";
			MsResultSet rs = new MsResultSet(strSql);
			try
			{
			object.setId(rs.getInteger("id"));
			object.setParent(MsSystem.getDatabase().queryCreateObject(rs.getObjectId("parent")));
			object.setQueryActive(rs.getBoolean("queryActive"));
			object.setQueryBestätigt(rs.getBoolean("queryBestätigt"));
			object.setBemerkungen(rs.getString("bemerkungen"));
			object.setFremdkosten(rs.createObjects("SELECT id FROM FremdkostenItem WHERE parent = '" + javaClassName +":"+ object.getId().get() + "'", "FremdkostenItem"));
			// createObjectsOfTyp reads whole VersandAvg rows (SELECT *) rather than bare ids,
			// taking VersandAvg as the type name and "avg" as a further argument.
			object.setItems(rs.createObjectsOfTyp("SELECT * FROM VersandAvg WHERE parent = '" + javaClassName +":"+ object.getId().get() + "'", "VersandAvg", "avg"));
			}
			finally
			{
			rs.close();
			}
		}
		catch (SQLException e)
		{
			// Prints the error and returns; the caller gets no exception, and the result set is
			// already closed.
			MsSystem.println("SqlVersandAvg - SQLError in loadObject: " + e);
		}
	}
}
