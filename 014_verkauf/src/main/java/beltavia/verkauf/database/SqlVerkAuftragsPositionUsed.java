/*
 * Maps VerkAuftragsPositionUsed objects to the VerkAuftragsPositionUsed table and back, and
 * upgrades that table's layout. initFields declares four columns with a key on each. loadObject
 * reads the row with the object's id and fills the object. createUpdateString turns an object into
 * the matching UPDATE statement, and createObject builds the object for a given row id. convert is
 * the version hook that adds the isGelöscht column to older tables.
 */
package beltavia.verkauf.database;

import java.sql.SQLException;

import beltavia.system.MsObject;
import beltavia.system.MsString;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlBoolean;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlTable;
import beltavia.verkauf.komponente.VerkAbstractAuftragsPosition;
import beltavia.verkauf.komponente.VerkAuftragsPositionUsed;

public class SqlVerkAuftragsPositionUsed extends SqlTable {

  /**
   * Leaves name and javaClassName unset; only the parent constructor fills them, and every
   * statement below is built from name.
   */
  public SqlVerkAuftragsPositionUsed() {
    super();
  }

  public SqlVerkAuftragsPositionUsed(MsObject parent) {
    super(parent);
    
    name = "VerkAuftragsPositionUsed";
    javaClassName = "VerkAuftragsPositionUsed";
  }
  public boolean queryParentIndex() { return true; }

  /**
   * The column order here matches the ALTER in convertTo161, which places isGelöscht after
   * position. Every column gets its own key, and only id is marked Primary.
   */
  public void initFields() {
    add(new SqlInteger(this,"id",false,false,"",""));
    add(new SqlObjectId(this,"parent",false,false,"",""));
    add(new SqlObjectId(this,"position",false,false,"",""));
    add(new SqlBoolean(this,"isGelöscht",false,false,"",""));

    addKey("Primary","id");
    addKey("","parent");
    addKey("","position");
    addKey("","isGelöscht");
  }

  public void loadObject(MsObject obj) {
    VerkAuftragsPositionUsed object = (VerkAuftragsPositionUsed)obj;

    try {
      // An SQLException here or in the getters below is only printed, not rethrown, so the object
      // can end up half filled.
      MsResultSet resultset = new MsResultSet(connection,"SELECT * FROM "+name+" WHERE id = '"+obj.getId().get()+"'");
      try {

      object.setId(resultset.getInteger("id"));
      object.setParent(MsSystem.getDatabase().queryCreateObject(resultset.getObjectId("parent")));
      // position is resolved through the same database as parent and then cast. A row that points
      // at some other kind of object throws ClassCastException, which the SQLException catch does
      // not take.
      object.setPosition((VerkAbstractAuftragsPosition)MsSystem.getDatabase().queryCreateObject(resultset.getObjectId("position")));
      object.setIsGelöscht(resultset.getBoolean("isGelöscht"));

      } finally {
      resultset.close();
      }
    }
    catch (SQLException e) { MsSystem.println("SQLError in loadObject: "+e); }
  }

  public String createUpdateString(MsObject obj) {
    VerkAuftragsPositionUsed object = (VerkAuftragsPositionUsed)obj;
    String string = "UPDATE "+name+" SET ";

    // Assignments are joined with ", " and the last one has none, so a new column needs a
    // separator on the line before it. id is written back with its own value, and the WHERE clause
    // matches that same id.
    string += SqlInteger.toSqlString(object.getId(),"id")+", ";
    string += SqlObjectId.toSqlString(object.getSqlParent(),"parent")+", ";
    string += SqlObjectId.toSqlString(object.getPosition(),"position")+", ";
      string += SqlBoolean.toSqlString(object.getIsGelöscht(),"isGelöscht");

    string += " WHERE id = '"+obj.getId().get()+"'";

    return string;
  }

  public MsObject createObject(int id) {
    return new VerkAuftragsPositionUsed(new Integer(id));
  }

  void newMethod() { 
  };
  public boolean queryStammdaten() { return false; }
  public boolean queryReleaseWhileImporting() { return false; }

  //
  // Convertieren der Klassenstruktur
  //
	public void convert(MsString oldVersion,MsString newVersion) {
	
		// The migration runs only when both tests against "1.61" hold; for any other pair of
		// versions the table stays as it is.
		if (oldVersion.greaterOrEquals("1.61") && newVersion.lower("1.61"))
			convertTo161();
	}
	//
	// Für 1.61
	//
 public void convertTo161() {

 	// Because the live column list is checked first, a repeated run does not try to add isGelöscht
 	// a second time.
 	if (!getFieldsFromDatabase().contains("isGelöscht")) {
	 	connection.executeUpdate("ALTER TABLE VerkAuftragsPositionUsed ADD isGelöscht TINYINT(1) NOT NULL AFTER position");
 	}
 }

}
