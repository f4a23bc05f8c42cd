/*
 * Maps Bank records onto the Bank table and finds banks by their blz. A Bank can be filled either
 * by its own SELECT by id or from a row of a result set the caller already holds. Both paths
 * resolve the parent, copy the string columns and load the bank's BankKonto accounts by querying
 * for parent = "Bank:<id>". getBank builds a lookup query for a blz and hands it to
 * getBankFromSql, which turns the rows into Bank objects and returns the first or null.
 * queryCreateIndizes adds a blz index besides the base class indexes.
 */
package beltavia.geldverkehr.database;

import java.sql.ResultSet;
import java.sql.SQLException;

import beltavia.geldverkehr.komponente.Bank;
import beltavia.geldverkehr.komponente.Banken;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlCollection;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlString;
import beltavia.system.database.SqlTable;

public class SqlBank
  extends SqlTable
{
  /**
   * This constructor leaves name and javaClassName unset; only the MsObject constructor gives them
   * values.
   */
  public SqlBank()
  {
  }

  public SqlBank(MsObject object)
  {
    super(object);
    name = "Bank";
    javaClassName = "Bank";
  }

  @Override
  public void initFields()
  {
    add(new SqlInteger(this, "id", false, false, "", ""));
    add(new SqlObjectId(this, "parent", false, false, "", ""));
    add(new SqlString(this, "blz", false, false, "", ""));
    add(new SqlString(this, "name", false, false, "", ""));
    add(new SqlString(this, "kurzName", false, false, "", ""));
    add(new SqlString(this, "plz", false, false, "", ""));
    add(new SqlString(this, "ort", false, false, "", ""));
    add(new SqlString(this, "kurzBeschreibung", false, false, "", ""));
    add(new SqlString(this, "pan", false, false, "", ""));
    add(new SqlString(this, "bic", false, false, "", ""));
    add(new SqlCollection(this, "konten", "BankKonto"));
    addKey("Primary", "id");
    addKey("", "parent");
    addKey("", "blz");
    addKey("", "name");
    addKey("", "kurzName");
    addKey("", "plz");
    addKey("", "ort");
    addKey("", "kurzBeschreibung");
    addKey("", "pan");
    addKey("", "bic");
  }

  @Override
  public void loadObject(MsObject object)
  {
    try
    {
      Bank bank = (Bank)object;
      StringBuffer buffer = new StringBuffer();

      buffer.append("SELECT * FROM ").append(name);
      buffer.append(" WHERE id = '").append(object.getId().get()).append("'");

      // Unlike the overload taking a ResultSet, this one opens the result set without passing
      // connection. It also resolves parent through MsSystem.getDatabase() rather than this
      // table's getDatabase().
      MsResultSet resultSet = new MsResultSet(buffer.toString());
      try
      {

      bank.setParent(MsSystem.getDatabase().queryCreateObject(resultSet.getObjectId("parent")));
      bank.setBlz(resultSet.getString("blz"));
      bank.setName(resultSet.getString("name"));
      bank.setKurzName(resultSet.getString("kurzName"));
      bank.setPlz(resultSet.getString("plz"));
      bank.setOrt(resultSet.getString("ort"));
      bank.setKurzBeschreibung(resultSet.getString("kurzBeschreibung"));
      bank.setPan(resultSet.getString("pan"));
      bank.setBic(resultSet.getString("bic"));

      buffer = new StringBuffer();
      buffer.append("SELECT id FROM BankKonto WHERE ");
      // Accounts are linked through their parent column, e.g. Bank:42 for the bank with id 42.
      buffer.append("parent = '").append(javaClassName).append(":").append(object.getId().get()).append("'");

      bank.setKonten(resultSet.createObjects(buffer.toString(), "BankKonto"));

      }
      finally
      {
        resultSet.close();
      }
    }
    catch(SQLException sqlException)
    {
      MsSystem.println("SQLError in loadObject: "+sqlException);
      MsSystem.printStackTrace(sqlException);
    }
  }

  @Override
  public String createUpdateString(MsObject object)
  {
    Bank bank = (Bank)object;
    StringBuffer buffer = new StringBuffer();

    // All ten scalar columns are written, id included. The konten collection is left to the
    // BankKonto rows.
    buffer.append("UPDATE ").append(name).append(" SET ");
    buffer.append(SqlInteger.toSqlString(bank.getId(), "id")).append(", ");
    buffer.append(SqlObjectId.toSqlString(bank.getSqlParent(), "parent")).append(", ");
    buffer.append(SqlString.toSqlString(bank.getBlz(), "blz")).append(", ");
    buffer.append(SqlString.toSqlString(bank.getName(), "name")).append(", ");
    buffer.append(SqlString.toSqlString(bank.getKurzName(), "kurzName")).append(", ");
    buffer.append(SqlString.toSqlString(bank.getPlz(), "plz")).append(", ");
    buffer.append(SqlString.toSqlString(bank.getOrt(), "ort")).append(", ");
    buffer.append(SqlString.toSqlString(bank.getKurzBeschreibung(), "kurzBeschreibung")).append(", ");
    buffer.append(SqlString.toSqlString(bank.getPan(), "pan")).append(", ");
    buffer.append(SqlString.toSqlString(bank.getBic(), "bic"));

    buffer.append(" WHERE id = '").append(object.getId().get()).append("'");
    return buffer.toString();
  }

  @Override
  public MsObject createObject(int id)
  {
    return new Bank(new Integer(id));
  }

  @Override
  public boolean queryParentIndex()
  {
    return true;
  }

  /**
   * Fills the bank from the current row of a result set the caller supplies. The wrapper is not
   * closed here, so the caller keeps ownership of the ResultSet.
   */
  @Override
  public void loadObject(MsObject object, ResultSet resultSet)
  {
    Bank bank = (Bank)object;

    try
    {
      MsResultSet set = new MsResultSet(connection, resultSet);

      bank.setParent(MsSystem.getDatabase().queryCreateObject(set.getObjectId("parent")));
      bank.setBlz(set.getString("blz"));
      bank.setName(set.getString("name"));
      bank.setKurzName(set.getString("kurzName"));
      bank.setPlz(set.getString("plz"));
      bank.setOrt(set.getString("ort"));
      bank.setKurzBeschreibung(set.getString("kurzBeschreibung"));
      bank.setPan(set.getString("pan"));
      bank.setBic(set.getString("bic"));

      StringBuffer buffer = new StringBuffer();

      buffer.append("SELECT id FROM BankKonto WHERE ");
      buffer.append("parent = '").append(javaClassName).append(":").append(object.getId().get()).append("'");

      // Runs the same parent = 'Bank:<id>' query as the other overload, through the static
      // createObjects with this table's connection and database.
      bank.setKonten(MsResultSet.createObjects(connection, getDatabase(), buffer.toString(), "BankKonto"));
    }
    catch(SQLException sqlException)
    {
      MsSystem.println("SQLError in loadObject: "+sqlException);
      MsSystem.printStackTrace(sqlException);
    }
  }

  public Bank getBank(String blz)
  {
    // escape quotes and backslashes so the value stays inside the string literal
    String escapedBlz = blz == null ? null : blz.replace("\\", "\\\\").replace("'", "''");

    // A null blz is concatenated as the text null, so the query then looks for blz = 'null'.
    return getBankFromSql("SELECT * FROM `bank` WHERE blz = '"+escapedBlz+"'");
  }

  /**
   * Runs any SELECT that returns full Bank rows. When several rows match, only banken.first() is
   * returned; no match and a failed query both yield null.
   */
  public Bank getBankFromSql(String sql)
  {
    Banken banken = new Banken();

    try
    {
      // If createObjects throws, addAll never runs, so banken stays empty and the method returns
      // null below.
      banken.addAll(MsResultSet.createObjects(connection, getDatabase(), sql, "Bank"));
    }
    catch(Exception e)
    {
      MsSystem.printStackTrace(e, getShortClassname()+": getBankFromSql");
    }

    if(banken.isEmpty())
      return null;
    else
      return banken.first();
  }

  @Override
  public void queryCreateIndizes()
  {
    super.queryCreateIndizes();

    // Added only when no index named blz exists yet, so repeated calls do not create it again.
    if(!getIndizes().contains("blz"))
    {
      StringBuffer buffer = new StringBuffer();

      buffer.append("ALTER TABLE ").append(name).append(" ADD INDEX blz (blz)");
      connection.executeUpdate(buffer.toString());
    }
  }
}
