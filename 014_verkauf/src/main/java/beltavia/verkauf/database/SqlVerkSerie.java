/*
 * Maps VerkSerie objects to the VerkSerie table. initFields declares the columns, child
 * collections and keys. The two loadObject variants fill an object from a row, one fetching it by
 * id and one using a ResultSet the caller supplies. createUpdateString builds the UPDATE
 * statement, and convert adds a default series when upgrading across version 1.59. The name and
 * javaClassName set by the MsObject constructor feed every generated query; the no-argument
 * constructor does not set them. Termine and positionen are not stored as columns but are found
 * through the parent column of their own tables.
 */
package beltavia.verkauf.database;

import java.sql.ResultSet;
import java.sql.SQLException;

import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;
import beltavia.system.MsString;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlBoolean;
import beltavia.system.database.SqlCollection;
import beltavia.system.database.SqlDate;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlTable;
import beltavia.teamwork.komponente.Mitarbeiter;
import beltavia.teamwork.komponente.Teamwork;
import beltavia.verkauf.komponente.VerkPeriodizitue4t;
import beltavia.verkauf.komponente.VerkSerie;
import beltavia.verkauf.komponente.Verkauf;

public class  SqlVerkSerie extends SqlTable
{

  public SqlVerkSerie()
    {
	}

  public SqlVerkSerie(MsObject p)
    {
    super(p);
    // name is the table used in every SELECT and UPDATE; javaClassName is the prefix of the parent
    // value that child rows carry.
    name="VerkSerie"; 
    javaClassName = "VerkSerie";
	}


  public void initFields()
		{
    // The two SqlCollection entries name the child tables that loadObject queries through their
    // parent column; they add no value to createUpdateString.
    add(new SqlInteger(this, "id", false, false,"",""));
    add(new SqlObjectId(this, "parent", false, false,"",""));
    add(new SqlObjectId(this, "sachbearbeiter", false, false,"",""));
    add(new SqlObjectId(this, "periodizit\u00e4t", false, false,"",""));
    add(new SqlBoolean(this, "queryUnterbrechen", false, false,"",""));
    add(new SqlDate(this, "n\u00e4chsterTermin", false, false,"",""));
    add(new SqlCollection(this, "termine", "VerkTermin"));
    add(new SqlCollection(this, "positionen", "VerkPositionEinerSerie"));

    // Besides the primary key on id, each scalar column gets its own unnamed key; the collections
    // get none.
    addKey("Primary", "id");
    addKey("", "parent");
    addKey("", "sachbearbeiter");
    addKey("", "periodizit\u00e4t");
    addKey("", "queryUnterbrechen");
    addKey("", "n\u00e4chsterTermin");
		}


  void newMethod()
    {
  	}


  /**
   * Fetches the row by id, then turns each stored reference into an object through a database
   * lookup before setting it on the series.
   */
  public void loadObject(MsObject p)
    {
    VerkSerie a = (VerkSerie) p;

    try
      {
      MsResultSet rs  = new MsResultSet(connection, new StringBuffer("SELECT * FROM ").append(name).append(" WHERE id = '").append(p.getId().get()).append("'").toString());
      try
      {

      a.setId(rs.getInteger("id"));
      a.setParent(MsSystem.getDatabase().queryCreateObject(rs.getObjectId("parent")));
      // The sachbearbeiter is looked up in the Teamwork component's database, while parent and
      // periodizität come from the system database.
      a.setSachbearbeiter((Mitarbeiter)((MsKomponentenObject)Teamwork.getTeamwork()).getDatabase().queryCreateObject(rs.getObjectId("sachbearbeiter")));
      a.setPeriodizität((VerkPeriodizitue4t)MsSystem.getDatabase().queryCreateObject(rs.getObjectId("periodizit\u00e4t")));
      a.setQueryUnterbrechen(rs.getBoolean("queryUnterbrechen"));
      a.setNächsterTermin(rs.getDate("n\u00e4chsterTermin"));
      // Child rows are matched by a parent value of javaClassName, a colon and the id; series 5
      // loads the VerkTermin rows whose parent is "VerkSerie:5".
      a.setTermine(rs.createObjects(new StringBuffer("SELECT id FROM VerkTermin WHERE parent = '").append(javaClassName).append(":").append(p.getId().get()).append("'").toString(), "VerkTermin"));  
      a.setPositionen(rs.createObjects(new StringBuffer("SELECT id FROM VerkPositionEinerSerie WHERE parent = '").append(javaClassName).append(":").append(p.getId().get()).append("'").toString(), "VerkPositionEinerSerie"));  

      // The result set is closed in either case. After an SQLException the
      // error is only printed.
      }
      finally
      {
      rs.close();
      }
      }
    catch(SQLException e)
      {
      MsSystem.println(new StringBuffer("SQLError in loadObject: ").append(e).toString());
      }
    }


  public boolean queryReleaseWhileImporting()
    {
    return false;
    }


  public boolean queryStammdaten()
    {
    return false;
    }


  public MsObject createObject(int id)
    {
    return new VerkSerie(new Integer(id));
    }


  public String getImportClassname()
    {
    return this.getImportClassnameWithoutPrefix();
    }


  public boolean queryParentIndex()
    {
    return true;
    }


  public void convert(MsString newVersion, MsString oldVersion)
    {
    // Runs only when the upgrade crosses 1.59: going from 1.58 to 1.60 converts, but going from
    // 1.59 to 1.60 does not.
    if(newVersion.greaterOrEquals("1.59") && oldVersion.lower("1.59"))
      convertTo159();
    }

   
  public void convertTo159()
    {
    VerkSerie serie = null;
    // creates the default series with a default position if none exists yet
    if(!Verkauf.getVerkauf().getSerien().hasDefaultObject())
      {
      serie = new VerkSerie(Verkauf.getVerkauf());
      serie.setId(VerkSerie.DEFAULT);
      Verkauf.getVerkauf().getSerien().add(serie);
      // The position created for the default series is given the fixed id 13000.
      serie.createNewPosEinerSerie(serie).setId(13000);
      }                       
    }

 
  /**
   * Maps the same fields as the other loadObject, but from a row the caller has already
   * positioned. It neither selects the row nor closes the result set. The child collections go
   * through the static createObjects with this table's connection and database.
   */
  public void loadObject(MsObject p, ResultSet r)
    {
    VerkSerie a = (VerkSerie) p;
    try
      {
      MsResultSet rs  = new MsResultSet(connection, r);
      
      a.setId(rs.getInteger("id"));
      a.setParent(MsSystem.getDatabase().queryCreateObject(rs.getObjectId("parent")));
      a.setSachbearbeiter((Mitarbeiter)((MsKomponentenObject)Teamwork.getTeamwork()).getDatabase().queryCreateObject(rs.getObjectId("sachbearbeiter")));
      a.setPeriodizität((VerkPeriodizitue4t)MsSystem.getDatabase().queryCreateObject(rs.getObjectId("periodizit\u00e4t")));
      a.setQueryUnterbrechen(rs.getBoolean("queryUnterbrechen"));
      a.setNächsterTermin(rs.getDate("n\u00e4chsterTermin"));
      a.setTermine(MsResultSet.createObjects(connection, ((SqlTable)this).getDatabase(), new StringBuffer("SELECT id FROM VerkTermin WHERE parent = '").append(javaClassName).append(":").append(p.getId().get()).append("'").toString(), "VerkTermin"));  
      a.setPositionen(MsResultSet.createObjects(connection, ((SqlTable)this).getDatabase(), new StringBuffer("SELECT id FROM VerkPositionEinerSerie WHERE parent = '").append(javaClassName).append(":").append(p.getId().get()).append("'").toString(), "VerkPositionEinerSerie"));  
      }
    catch(SQLException e)
      {
      MsSystem.println(new StringBuffer("SQLError in loadObject: ").append(e).toString());
      }
    }


  /**
   * Joins one fragment per scalar column in the order of initFields, with commas between them and
   * none after the last, then limits the update to the object's id. Termine and positionen are not
   * written here, and parent is taken from getSqlParent rather than getParent.
   */
  public String createUpdateString(MsObject p)
    {
    VerkSerie a = (VerkSerie) p;
    
    String query = new StringBuffer("UPDATE ").append(name).append(" SET ").toString();
    
    query = new StringBuffer(query).append(SqlInteger.toSqlString(a.getId(), "id")).append(", ").toString();
    query = new StringBuffer(query).append(SqlObjectId.toSqlString(a.getSqlParent(), "parent")).append(", ").toString();
    query = new StringBuffer(query).append(SqlObjectId.toSqlString(a.getSachbearbeiter(), "sachbearbeiter")).append(", ").toString();
    query = new StringBuffer(query).append(SqlObjectId.toSqlString(a.getPeriodizität(), "periodizit\u00e4t")).append(", ").toString();
    query = new StringBuffer(query).append(SqlBoolean.toSqlString(a.getQueryUnterbrechen(), "queryUnterbrechen")).append(", ").toString();
    query = new StringBuffer(query).append(SqlDate.toSqlString(a.getNächsterTermin(), "n\u00e4chsterTermin")).toString();
    query = new StringBuffer(query).append(" WHERE id = '").append(p.getId().get()).append("'").toString();

    return query;
    }
  
}
