/*
 * Maps Variante objects onto the Variante table, which has six columns. loadObject reads one row
 * by id and resolves parent, kalkulation and produktgruppe through queryCreateObject.
 * createUpdateString writes all six columns back, and createObject builds an object from an id.
 * convert and convertTo143 bring an existing table up to the layout initFields declares by adding
 * the produktgruppe column when the database lacks it.
 */
package beltavia.kalkulation.database;

import java.sql.SQLException;

import beltavia.kalkulation.komponente.AbstractKalkulation;
import beltavia.kalkulation.komponente.Produktgruppe;
import beltavia.kalkulation.komponente.Variante;
import beltavia.system.MsObject;
import beltavia.system.MsString;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlString;
import beltavia.system.database.SqlTable;

public class SqlVariante extends SqlTable
{
   /**
    * Leaves name and javaClassName unassigned, unlike the MsObject constructor below.
    */
   public SqlVariante(){}

   public SqlVariante(MsObject object)
   {
      super(object);
      name = "Variante";
      javaClassName = "Variante";
   }

  /**
   * initFields
   */
   public void initFields()
   {
      add(new SqlInteger(this, "id", false, false, "", ""));
      add(new SqlObjectId(this, "parent", false, false, "", ""));
      add(new SqlObjectId(this, "kalkulation", false, false, "", ""));
      add(new SqlInteger(this, "auflage", false, false, "", ""));
      add(new SqlString(this, "titel", false, false, "", ""));
      // produktgruppe is stored as text (VARCHAR(64) in convertTo143). That text is an object id:
      // loadObject reads it with getObjectId and resolves it to a Produktgruppe.
      add(new SqlString(this, "produktgruppe", false, false, "", ""));
      addKey("Primary", "id");
      addKey("", "parent");
      addKey("", "kalkulation");
      addKey("", "auflage");
      addKey("", "titel");
      addKey("", "produktgruppe");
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
    * Fixed false, like queryStammdaten; neither flag depends on any row.
    */
   public boolean queryReleaseWhileImporting()
   {
   		return false;
   }  
  /**
   * loadObject
   * @param o MsObject
   */
   public void loadObject(MsObject o)
   {
      Variante object = (Variante) o;
      try
      {
         String strSql = "SELECT * FROM " + name + " WHERE id = '" + object.getId().get() + "'";
         MsResultSet rs = new MsResultSet(strSql);
         try
         {
         object.setId(rs.getInteger("id"));
         object.setParent(MsSystem.getDatabase().queryCreateObject(rs.getObjectId("parent")));
         // Any subclass of AbstractKalkulation resolved from the id passes this cast. Another type
         // throws ClassCastException, which the SQLException handler does not catch.
         object.setKalkulation((AbstractKalkulation) MsSystem.getDatabase().queryCreateObject(rs.getObjectId("kalkulation")));
         object.setAuflage(rs.getInteger("auflage"));
         object.setTitel(rs.getString("titel"));
         object.setProduktgruppe((Produktgruppe)MsSystem.getDatabase().queryCreateObject(rs.getObjectId("produktgruppe")));
         }
         finally
         {
         rs.close();
         }
      }
      catch (SQLException e)
      {
         MsSystem.println("SQLError in loadObject: " + e);
      }
   }
  /**
   * createUpdateString
   * @param o MsObject
   * @return String
   */
   public String createUpdateString(MsObject o)
   {
      Variante object = (Variante) o;
      String strSql = "UPDATE " + name + " SET ";
      // An exception while adding fragments is printed and swallowed. The SET list then holds only
      // the fragments added before the failure, and the WHERE clause below is still appended.
      try
      {
         strSql += SqlInteger.toSqlString(object.getId(), "id") + ", ";
         strSql += SqlObjectId.toSqlString(object.getSqlParent(), "parent") + ", ";
         strSql += SqlObjectId.toSqlString(object.getKalkulation(), "kalkulation") + ", ";
         strSql += SqlInteger.toSqlString(object.getAuflage(), "auflage") + ", ";
         strSql += SqlString.toSqlString(object.getTitel(), "titel") + ", ";
         strSql += SqlObjectId.toSqlString(object.getProduktgruppe(),"produktgruppe");

       } catch (Exception e)
       {
          	MsSystem.printStackTrace(e, "SqlVariante createUpdateString");
       }
      strSql += " WHERE id = '" + object.getId().get()+"'";
      return strSql;
   }
  /**
   * createObject
   * @param id
   * @return MsObject
   */
   public MsObject createObject(int id)
   {
      return new Variante(new Integer(id));
   }
   
   public void convert(MsString fromVersion, MsString toVersion)
	{
		// convertTo143 runs only when fromVersion.greaterOrEquals("1.43") and
		// toVersion.lower("1.43") both hold; any other pair leaves the table unchanged.
		if(fromVersion.greaterOrEquals("1.43") && toVersion.lower("1.43"))
			convertTo143();
	}
   /** Adds the produktgruppe column if the table does not have it yet.
    */
   public void convertTo143()
	{
	   // Checking the live column list first means a repeat call does nothing instead of issuing a
	   // second ALTER for an existing column. AFTER kalkulation puts the column where initFields
	   // lists it.
	   if( ! getFieldsFromDatabase().contains("produktgruppe") )
		   this.connection.executeUpdate("ALTER TABLE `variante` ADD `produktgruppe` VARCHAR(64)  AFTER `kalkulation`");
	}
}
