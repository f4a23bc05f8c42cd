/*
 * Maps Nachkalkulationmaterial objects to their table. The rows form a tree: a row's children are
 * the rows whose parent column holds "Nachkalkulationmaterial:<id>". The first loadObject runs its
 * own SELECT by id and closes its result set. The second reads from a result set the caller
 * already has, borrowing this table's connection, and leaves closing to the caller.
 * createUpdateString writes the scalar and reference columns back.
 */
package beltavia.nachkalkulation.database;

import beltavia.nachkalkulation.komponente.Kostenstelle;
import beltavia.nachkalkulation.komponente.MaterialKategorie;
import beltavia.nachkalkulation.komponente.Nachkalkulationmaterial;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlCollection;
import beltavia.system.database.SqlExternObjectId;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlString;

public class SqlNachkalkulationmaterial extends beltavia.system.database.SqlTable
{
  public SqlNachkalkulationmaterial()
  {
  }

   /**
    * name and javaClassName are set here only, and the SQL strings and the children's parent value
    * are built from them.
    */
   public SqlNachkalkulationmaterial(beltavia.system.MsObject obj)
   {
     super(obj);
     name = "Nachkalkulationmaterial";
     javaClassName = "Nachkalkulationmaterial";
   }

   @Override
public void initFields()
   {
     add(new SqlInteger(this,"id",false,false,"",""));
     add(new SqlObjectId(this,"parent",false,false,"",""));
     add(new SqlObjectId(this,"kalkulationsMaterialId",false,false,"",""));
     add(new SqlString(this,"name",false,false,"",""));
     add(new SqlObjectId(this,"lagerteilId",false,false,"",""));
     add(new SqlObjectId(this,"eigeneKostenstelle",false,false,"",""));
     add(new SqlObjectId(this,"materialKategorie",false,false,"",""));
      // The children collection points back at this same table, which gives the material tree. The
      // primary key is id, added at the end of this line.
      add(new SqlCollection(this,"children","Nachkalkulationmaterial"));     addKey("Primary","id");
     // Every column other than id also gets a key, the name column included.
     addKey("","parent");
     addKey("","kalkulationsMaterialId");
     addKey("","name");
     addKey("","lagerteilId");
     addKey("","eigeneKostenstelle");
     addKey("","materialKategorie");
   }

   /**
     *    load data from database to Nachkalkulationmaterial
    */
   @Override
public void loadObject(MsObject obj)
   {
     Nachkalkulationmaterial nachkalkulationmaterial = (Nachkalkulationmaterial)obj;
     try
     {
       String sql = "SELECT * FROM "+name+" WHERE id = '"+obj.getId().get()+"'";
       MsResultSet rs= new MsResultSet(sql);
       try
       {
       nachkalkulationmaterial.setId(rs.getInteger("id"));
       nachkalkulationmaterial.setParent(MsSystem.getDatabase().queryCreateObject(rs.getObjectId("parent")));
       // kalkulationsMaterialId and lagerteilId are kept as raw object ids, and createUpdateString
       // writes them with SqlExternObjectId. eigeneKostenstelle and materialKategorie are resolved
       // to objects.
       nachkalkulationmaterial.setKalkulationsMaterialId(rs.getObjectId("kalkulationsMaterialId"));
       nachkalkulationmaterial.setName(rs.getString("name"));
       nachkalkulationmaterial.setLagerteilId(rs.getObjectId("lagerteilId"));
       nachkalkulationmaterial.setEigeneKostenstelle((Kostenstelle)getDatabase().queryCreateObject(rs.getObjectId("eigeneKostenstelle")));
       nachkalkulationmaterial.setMaterialKategorie((MaterialKategorie)MsSystem.getDatabase().queryCreateObject(rs.getObjectId("materialKategorie")));
        // For id 12 this selects rows whose parent is 'Nachkalkulationmaterial:12', which are the
        // direct children only.
        String query = "SELECT id FROM Nachkalkulationmaterial WHERE parent = '"+javaClassName+":"+obj.getId().get()+"'";
        nachkalkulationmaterial.setChildren(rs.createObjects(query,"Nachkalkulationmaterial"));
       }
       finally
       {
       rs.close();
       }
     }
     catch(java.sql.SQLException e)
     {
       // The error is printed and swallowed, and the object keeps any fields set before the
       // failure.
       MsSystem.println("SQLError in loadObject: "+e);
     }
   }

   @Override
public String createUpdateString(beltavia.system.MsObject obj)
   {
      Nachkalkulationmaterial nachkalkulationmaterial = (Nachkalkulationmaterial)obj;
     String sql1 = "UPDATE "+name+" SET " ;
    String sql2 = sql1+SqlInteger.toSqlString(nachkalkulationmaterial.getId(),"id")+", ";
    String sql3 = sql2+SqlObjectId.toSqlString(nachkalkulationmaterial.getSqlParent(),"parent")+", ";
    // The two raw ids go through SqlExternObjectId, while the resolved objects use SqlObjectId.
    String sql4 = sql3+SqlExternObjectId.toSqlString(nachkalkulationmaterial.getKalkulationsMaterialId(),"kalkulationsMaterialId")+", ";
    String sql5 = sql4+SqlString.toSqlString(nachkalkulationmaterial.getName(),"name")+", ";
    String sql6 = sql5+SqlExternObjectId.toSqlString(nachkalkulationmaterial.getLagerteilId(),"lagerteilId")+", ";
    String sql7 = sql6+SqlObjectId.toSqlString(nachkalkulationmaterial.getEigeneKostenstelle(),"eigeneKostenstelle")+", ";
    String sql8 = sql7+SqlObjectId.toSqlString(nachkalkulationmaterial.getMaterialKategorie(),"materialKategorie");
     // Seven assignments are followed by WHERE id = '<id>', for example WHERE id = '12'.
     String sql9 = sql8+" WHERE id = '"+obj.getId().get()+"'";
      return sql9;

   }

   @Override
public MsObject createObject(int index)
   {
     return new Nachkalkulationmaterial(new Integer(index));
   }

   /**
     * load data from a given result set to Nachkalkulationmaterial
   */
@Override
public void loadObject(MsObject obj,java.sql.ResultSet sqlrs)
   {
     Nachkalkulationmaterial nachkalkulationmaterial = (Nachkalkulationmaterial)obj;
     try
     {
       // Wraps the caller's result set with this table's connection. The set is neither advanced
       // nor closed here, so the caller must position it on a row and close it afterwards.
       MsResultSet rs= new MsResultSet(connection,sqlrs);
       nachkalkulationmaterial.setId(rs.getInteger("id"));
       nachkalkulationmaterial.setParent(MsSystem.getDatabase().queryCreateObject(rs.getObjectId("parent")));
       nachkalkulationmaterial.setKalkulationsMaterialId(rs.getObjectId("kalkulationsMaterialId"));
       nachkalkulationmaterial.setName(rs.getString("name"));
       nachkalkulationmaterial.setLagerteilId(rs.getObjectId("lagerteilId"));
       nachkalkulationmaterial.setEigeneKostenstelle((Kostenstelle)getDatabase().queryCreateObject(rs.getObjectId("eigeneKostenstelle")));
       nachkalkulationmaterial.setMaterialKategorie((MaterialKategorie)MsSystem.getDatabase().queryCreateObject(rs.getObjectId("materialKategorie")));
        String query = "SELECT id FROM Nachkalkulationmaterial WHERE parent = '"+javaClassName+":"+obj.getId().get()+"'";
        // With no MsResultSet query of its own, this uses the static createObjects and passes this
        // table's connection and database.
        nachkalkulationmaterial.setChildren(MsResultSet.createObjects(connection,getDatabase(),query,"Nachkalkulationmaterial"));     }
     catch(java.sql.SQLException e)
     {
       // As in the other loadObject, a failure is only printed and the method returns normally.
       MsSystem.println("SQLError in loadObject: "+e);
     }
   }

    @Override
	public boolean queryParentIndex() { return true; }

}
