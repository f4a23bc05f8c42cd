/*
 * Maps FalzBogenGruppen objects to the FalzBogenGruppen table. The constructor with a parent names
 * the table and the Java class, and initFields declares the columns and keys. createObject makes
 * an empty object for an id, loadObject fills it from its row and its child rows, and
 * createUpdateString builds the UPDATE that writes it back. Child rows are found by a parent
 * column that holds javaClassName, a colon and the id, such as "FalzBogenGruppen:7".
 */
package beltavia.kalkulation.database;

import beltavia.kalkulation.komponente.FalzBogenGruppen;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlBoolean;
import beltavia.system.database.SqlCollection;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlString;

public class SqlFalzBogenGruppen extends SqlBereich
{
  /**
   * Creates a new instance of SqlFalzBogenGruppen
   */
  public SqlFalzBogenGruppen()
  {
    // Leaves name and javaClassName as the superclass sets them, and every SQL string in this
    // class uses both.
    super();
  }
  public SqlFalzBogenGruppen(MsObject parent)
  {
    super(parent);
    name= "FalzBogenGruppen";
    javaClassName= "FalzBogenGruppen";
  }

  public MsObject createObject(int id)
  {
    return(new FalzBogenGruppen(new Integer(id)));
  }

  public String createUpdateString(MsObject obj)
  {
    String       result= "";
    FalzBogenGruppen o= (FalzBogenGruppen)obj;

    result= "UPDATE "+name+" SET ";

    // The SET list writes id, parent, queryActive, queryBestätigt and bemerkungen; the fremdkosten
    // column declared in initFields is not written, loadObject reads the FremdkostenItem rows instead.
    result+= SqlInteger.toSqlString(o.getId(),"id")+", ";
    result+= SqlObjectId.toSqlString(o.getSqlParent(),"parent")+", ";
    result+= SqlBoolean.toSqlString(o.getQueryActive(),"queryActive")+", ";
        
    result+= SqlBoolean.toSqlString(o.getQueryBestätigt(),"queryBestätigt")+", ";
    result+= SqlString.toSqlString(o.getBemerkungen(),"bemerkungen");
        
    // The SET list also writes id back with its own value, while this clause picks the row, e.g.
    // WHERE id = '7'.
    result+=" WHERE id = '"+obj.getId().get()+"'";

    return(result);
  }

  public void initFields()
  {
    add(new SqlInteger(this,"id",false,false,"",""));
    add(new SqlObjectId(this,"parent",false,false,"",""));
    add(new SqlBoolean(this,"queryActive",false,false,"",""));
    add(new SqlBoolean(this,"queryBestätigt",false,false,"",""));
        
    add(new SqlObjectId(this,"fremdkosten",false,false,"",""));
    add(new SqlString(this,"bemerkungen",false,false,"",""));


    // The items are not a column of this row; loadObject fills them from FalzBogenGruppe rows
    // whose parent points here.
    add(new SqlCollection(this,"items","AbstractBereichObject"));        
    addKey("Primary","id");
    addKey("","parent");
    addKey("","queryActive");
    addKey("","fremdkosten");
    addKey("","bemerkungen");
  }

  public void loadObject(MsObject obj)
  {
    FalzBogenGruppen o= (FalzBogenGruppen)obj;
    // original pointer to the resultset
    MsResultSet  rs;

    try
    {
      rs= new MsResultSet(connection,"SELECT * FROM " + name +
                                                " WHERE id = '"+obj.getId().get()+"'");
      try
      {

      o.setParent(getDatabase().queryCreateObject(rs.getObjectId("parent")));               
      o.setQueryActive(rs.getBoolean("queryActive"));    
      o.setQueryBestätigt(rs.getBoolean("queryBestätigt"));
      o.setBemerkungen(rs.getString("bemerkungen"));
      // This query passes the parent reference as a separate argument for the placeholder, while
      // the items query below puts the same reference into the SQL text; both select rows whose
      // parent is, e.g., "FalzBogenGruppen:7".
      o.setFremdkosten(rs.createObjects("SELECT id FROM FremdkostenItem WHERE parent = ?", "FremdkostenItem", javaClassName+":"+obj.getId().get()));

      o.setItems(rs.createObjects("SELECT id FROM FalzBogenGruppe WHERE parent = '" +javaClassName +":"+ obj.getId().get() +"'","FalzBogenGruppe"));
      }
      finally
      {
        rs.close();
      }
    }
    catch(java.sql.SQLException e)
    {
      // A failure is only printed, so setters that ran before it keep their new values and the
      // rest keep the old ones.
      MsSystem.println("SQLError in loadObject: "+e);
    }
  }
}
