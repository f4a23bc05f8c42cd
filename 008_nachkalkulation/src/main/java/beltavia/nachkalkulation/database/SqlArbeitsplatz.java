/*
 * Maps Arbeitsplatz objects to rows whose columns refer to another Arbeitsplatz, a Kostenstelle
 * and an AplKategorie. loadObject turns the kostenstelle and aplkategorie ids into objects through
 * the global database, while the arbeitsplatz reference stays a raw object id. createUpdateString
 * writes all six columns back in the order of initFields, matched by id. queryParentIndex answers
 * true.
 */
package beltavia.nachkalkulation.database;

import java.sql.SQLException;

import beltavia.nachkalkulation.komponente.AplKategorie;
import beltavia.nachkalkulation.komponente.Arbeitsplatz;
import beltavia.nachkalkulation.komponente.Kostenstelle;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlExternObjectId;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlString;
import beltavia.system.database.SqlTable;

public class SqlArbeitsplatz extends SqlTable	{

  public SqlArbeitsplatz() {}

  public SqlArbeitsplatz(MsObject parent) {
     super(parent);
     super.name = "Arbeitsplatz";
     super.javaClassName = "Arbeitsplatz";
    }

  public void initFields() {
    add(new SqlInteger(this,"id",false,false,"",""));
    add(new SqlObjectId(this,"parent",false,false,"",""));
    add(new SqlObjectId(this,"arbeitsplatz",false,false,"",""));
    add(new SqlString(this,"name",false,false,"",""));
    add(new SqlObjectId(this,"kostenstelle",false,false,"",""));
    add(new SqlObjectId(this,"aplkategorie",false,false,"",""));

     // id is the primary key; each of the other five columns is registered under an empty key
     // name.
     addKey("Primary","id");
     addKey("","parent");
    addKey("","arbeitsplatz");
    addKey("","name");
    addKey("","kostenstelle");
    addKey("","aplkategorie");
    }


   /**
    * The casts to Kostenstelle and AplKategorie throw ClassCastException if a stored id resolves
    * to some other class. Only SQLException is caught and printed, so a ClassCastException leaves
    * this method. The finally block still closes the result set in both cases.
    */
   public void loadObject(MsObject element) {
    Arbeitsplatz arbeitsplatz = (Arbeitsplatz) element;
    try	{
      MsResultSet result = new MsResultSet(
		  "SELECT * FROM "+name+" WHERE id = '"+element.getId().get()+"'");
      try {
      arbeitsplatz.setId(result.getInteger("id"));
      arbeitsplatz.setParent(MsSystem.getDatabase().queryCreateObject(result.getObjectId("parent")));

    // The reference is stored as an id rather than a loaded object, so reading one Arbeitsplatz
    // does not load the Arbeitsplatz it points to.
    arbeitsplatz.setArbeitsplatz(result.getObjectId("arbeitsplatz"));
    arbeitsplatz.setName(result.getString("name"));
    arbeitsplatz.setKostenstelle((Kostenstelle)MsSystem.getDatabase().queryCreateObject(result.getObjectId("kostenstelle")));
    arbeitsplatz.setAplkategorie((AplKategorie)MsSystem.getDatabase().queryCreateObject(result.getObjectId("aplkategorie")));

      } finally {
      result.close();
      }
  		}
  	catch(SQLException s)	{
  		MsSystem.println("SQLArbeitsplatz - SQLError in loadObject: "+s);
  		}
    }


  /**
   * The arbeitsplatz reference is written with SqlExternObjectId, while kostenstelle and
   * aplkategorie pass their resolved objects to SqlObjectId. For id 3 the statement ends with
   * WHERE id = '3'.
   */
  public String createUpdateString(MsObject element) {
	Arbeitsplatz arbeitsplatz = (Arbeitsplatz) element;
    String sql = "UPDATE "+name+" SET ";
    sql += SqlInteger.toSqlString(arbeitsplatz.getId(),"id")+", ";
    sql += SqlObjectId.toSqlString(arbeitsplatz.getSqlParent(),"parent")+", ";

    sql += SqlExternObjectId.toSqlString(arbeitsplatz.getArbeitsplatz(),"arbeitsplatz")+", ";
    sql += SqlString.toSqlString(arbeitsplatz.getName(),"name")+", ";
    sql += SqlObjectId.toSqlString(arbeitsplatz.getKostenstelle(),"kostenstelle")+", ";
    sql += SqlObjectId.toSqlString(arbeitsplatz.getAplkategorie(),"aplkategorie");

    sql += 	" WHERE id = '"+element.getId().get()+"'";
    return sql;
    }

  /**
   * Only the id is set; loadObject fills the references and the name later.
   */
  public MsObject createObject(int id) {
    return new Arbeitsplatz(new Integer(id));
    }

    public boolean queryParentIndex() {
    return true;
    }

	}
