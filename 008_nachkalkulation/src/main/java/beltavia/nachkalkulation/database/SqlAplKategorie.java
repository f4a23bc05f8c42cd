/*
 * Maps AplKategorie objects to rows and loads their leistungsKatalog from the Leistung table.
 * loadObject reads the row by id through this table's connection and resolves the parent through
 * getDatabase. It keeps kalkId as a raw object id and then queries the Leistung rows whose parent
 * column points back at this object. createUpdateString writes only the four plain columns back.
 */
package beltavia.nachkalkulation.database;

import java.sql.SQLException;

import beltavia.nachkalkulation.komponente.AplKategorie;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlCollection;
import beltavia.system.database.SqlExternObjectId;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlString;
import beltavia.system.database.SqlTable;

public class SqlAplKategorie extends SqlTable	{

  public SqlAplKategorie() {}

  public SqlAplKategorie(MsObject parent) {
     super(parent);
     super.name = "AplKategorie";
     super.javaClassName = "AplKategorie";
    }

  public void initFields() {
    add(new SqlInteger(this,"id",false,false,"",""));
    add(new SqlObjectId(this,"parent",false,false,"",""));
    add(new SqlString(this,"name",false,false,"",""));
    add(new SqlObjectId(this,"kalkId",false,false,"",""));
    // The collection names the Leistung class; unlike the other fields, it gets no addKey entry
    // below.
    add(new SqlCollection(this,"leistungsKatalog","Leistung"));

     addKey("Primary","id");
     addKey("","parent");
    addKey("","name");
    addKey("","kalkId");
    }


   public void loadObject(MsObject element) {
    AplKategorie aplKategorie = (AplKategorie) element;
    try	{
      MsResultSet result = new MsResultSet(connection,
		  "SELECT * FROM "+name+" WHERE id = '"+element.getId().get()+"'");
      try {
      aplKategorie.setId(result.getInteger("id"));
      aplKategorie.setParent(getDatabase().queryCreateObject(result.getObjectId("parent")));

    aplKategorie.setName(result.getString("name"));
    aplKategorie.setKalkId(result.getObjectId("kalkId"));
    // Child rows store their parent as class name, a colon and the id, so for id 12 the query
    // matches parent = 'AplKategorie:12'. Changing javaClassName therefore changes which Leistung
    // rows are found.
    aplKategorie.setLeistungsKatalog(result.createObjects("SELECT id FROM Leistung WHERE parent = '"+javaClassName+":"+element.getId().get()+"'","Leistung"));
      } finally {
      result.close();
      }
  		}
  	catch(SQLException s)	{
  		MsSystem.println("SQLAplKategorie - SQLError in loadObject: "+s);
  		}
    }


  /**
   * kalkId is read as an object id but written through SqlExternObjectId. The leistungsKatalog
   * collection is not part of this UPDATE.
   */
  public String createUpdateString(MsObject element) {
	AplKategorie aplKategorie = (AplKategorie) element;
    String sql = "UPDATE "+name+" SET ";
    sql += SqlInteger.toSqlString(aplKategorie.getId(),"id")+", ";
    sql += SqlObjectId.toSqlString(aplKategorie.getSqlParent(),"parent")+", ";
    sql += SqlString.toSqlString(aplKategorie.getName(),"name")+", ";
    sql += SqlExternObjectId.toSqlString(aplKategorie.getKalkId(),"kalkId");
    sql += " WHERE id = '"+element.getId().get()+"'";
    return sql;
    }

  public MsObject createObject(int id) {
    return new AplKategorie(new Integer(id));
    }

	}
