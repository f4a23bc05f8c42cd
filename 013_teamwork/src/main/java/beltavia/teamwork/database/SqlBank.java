/*
 * Maps Bank objects to the Bank table with five columns. loadObject reads one row by id, and
 * createUpdateString writes the same columns back as an UPDATE. getBank looks a bank up by its
 * blz: it escapes the value, builds a SELECT and hands it to getBankFromSql, which turns the rows
 * into Bank objects and returns the first. queryCreateIndizes adds a blz index on top of the
 * inherited indexes.
 */
package beltavia.teamwork.database;

import java.sql.SQLException;

import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlBoolean;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlString;
import beltavia.system.database.SqlTable;
import beltavia.teamwork.komponente.Bank;
import beltavia.teamwork.komponente.Banken;

public class SqlBank extends SqlTable
{
  public SqlBank()
  {
  }
  
  public SqlBank(MsObject pReferenz)
  {
    super(pReferenz);
    
    name = "Bank";
    javaClassName = "Bank";
  }
  
  public void initFields()
  {
    add(new SqlInteger(this, "id", false, false, "", ""));
    add(new SqlObjectId(this, "parent", false, false, "", ""));
    add(new SqlString(this, "name", false, false, "", ""));
    add(new SqlString(this, "blz", false, false, "", ""));
    add(new SqlBoolean(this, "isGelöscht", false, false, "", ""));
    
    addKey("Primary", "id");
    addKey("", "parent");
    addKey("", "name");
    addKey("", "blz");
    addKey("", "isGelöscht");
  }
  
  public void loadObject(MsObject pBank)
  {
    Bank bank = (Bank)pBank;
    
    try
    {
      MsResultSet rset = new MsResultSet(connection, "SELECT * FROM " + name + " WHERE id = '" + pBank.getId().get() + "'");
      try
      {
      pBank.setParent(getDatabase().queryCreateObject(rset.getObjectId("parent")));
      bank.setName(rset.getString("name"));
      bank.setBlz(rset.getString("blz"));
      bank.setIsGelöscht(rset.getBoolean("isGelöscht"));
      
      }
      finally
      {
      rset.close();
      }
    }
    catch (SQLException sqle)
    {
      MsSystem.println("Bank::loadObject::SQLException " + sqle);
      MsSystem.printStackTrace(sqle);
    }
  }
  
  public String createUpdateString(MsObject pBank)
  {
    Bank bank = (Bank)pBank;
    
    String result = "UPDATE " + name + " SET ";
    
    result += SqlInteger.toSqlString(pBank.getId(), "id") + ", ";
    result += SqlObjectId.toSqlString(pBank.getSqlParent(), "parent") + ", ";
    result += SqlString.toSqlString(bank.getName(), "name") + ", ";
    result += SqlString.toSqlString(bank.getBlz(), "blz") + ", ";
    // The last fragment has no trailing comma because the WHERE clause follows directly.
    result += SqlBoolean.toSqlString(bank.getIsGelöscht(), "isGelöscht");
    
    result += " WHERE id = '" + pBank.getId().get() + "'";
    
    return result;
  }
  
  public MsObject createObject(int pNr)
  {
    return new Bank(new Integer(pNr));
  }
  
  public Bank getBank(String pBlz)
  {
    // Backslashes und Hochkommas maskieren, damit die BLZ das SQL nicht verändern kann
    String blz = String.valueOf(pBlz).replace("\\", "\\\\").replace("'", "\\'");
    // A null pBlz becomes the text "null" through String.valueOf. A value such as O'B is sent as
    // O\'B.
    return getBankFromSql("SELECT * FROM `bank` WHERE blz = '" + blz + "'");
  }
  
  public Bank getBankFromSql(String pSql)
  {
    Banken liste = new Banken();
    
    try
    {
      MsResultSet rset = new MsResultSet(connection, pSql);
      try
      {
      // createObjects builds Bank objects from the query. Any exception here is caught below, and
      // the list may then be empty.
      liste.addAll(rset.createObjects(pSql,"Bank"));
      }
      finally
      {
      rset.close();
      }
    }
    catch (Exception anyException)
    {
      MsSystem.printStackTrace(anyException, getShortClassname() + ": getBankFromSql");
    }
    
    // With no match or after an error the result is null. When several rows match, only
    // liste.first() is returned.
    if (liste.isEmpty())
      return null;
    else
      return liste.first();
  }
  
  void newMethod()
  {
  }
  
  public void queryCreateIndizes()
  {
    super.queryCreateIndizes();
    
    // Checking getIndizes first means a repeated call does not try to add a second index named
    // blz.
    if (!getIndizes().contains("blz"))
    {
      connection.executeUpdate("ALTER TABLE " + name + "" + " ADD INDEX blz (blz" + ")");
    }
  }

  public boolean queryParentIndex()
  {
  	return true;
  }
}
