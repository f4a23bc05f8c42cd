/*
 * Maps Farbe objects to and from the table "Farbe". initFields declares the columns and keys, and
 * loadObject fills a Farbe from a row, fetched either by id or from a ResultSet the caller
 * supplies. Columns that hold object ids are turned into objects through the database's
 * queryCreateObject, and the Farbmischung and BasisFarbe children are loaded by separate queries
 * on parent = "Farbe:<id>". createUpdateString writes every scalar column back in one UPDATE, and
 * open runs the queryLack schema upgrade on every open.
 */
package beltavia.kalkulation.database;

import java.sql.ResultSet;
import java.sql.SQLException;

import beltavia.kalkulation.komponente.Farbe;
import beltavia.kalkulation.komponente.FarbwechselFaktor;
import beltavia.kalkulation.komponente.MaterialStatus;
import beltavia.kalkulation.komponente.Prioritaet;
import beltavia.kalkulation.komponente.WaschFaktor;
import beltavia.system.MsObject;
import beltavia.system.MsString;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlBoolean;
import beltavia.system.database.SqlCollection;
import beltavia.system.database.SqlExternObjectId;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlString;
import beltavia.system.database.SqlTable;

public class SqlFarbe extends SqlTable {
  public SqlFarbe() {
  }

  /**
   * Sets the table name and javaClassName. javaClassName is also the prefix of the parent
   * reference that child rows carry, which loadObject uses to find them.
   */
  public SqlFarbe(MsObject parent) {
    super(parent);
	  name = "Farbe";
	  javaClassName = "Farbe";
	}

	/**
	 * Declares the columns in this order, then the keys. Only id gets the "Primary" key, and each
	 * other scalar column gets an unnamed one. The two SqlCollection entries get no key: they are
	 * not row columns and are filled by separate child queries in loadObject.
	 */
	public void initFields() {
    add(new SqlInteger(this,"id",false,false,"",""));
    add(new SqlObjectId(this,"parent",false,false,"",""));
    add(new SqlInteger(this,"verbrauch",false,false,"",""));
    add(new SqlObjectId(this,"farbwechsel",false,false,"",""));
    add(new SqlObjectId(this,"waschen",false,false,"",""));
    add(new SqlString(this,"nummer",false,false,"",""));
    add(new SqlInteger(this,"rgb",false,false,"",""));
    add(new SqlObjectId(this,"lagerTeil",false,false,"",""));
    add(new SqlObjectId(this,"produktionsMaterial",false,false,"",""));
    add(new SqlObjectId(this,"einkaufsMaterial",false,false,"",""));
    add(new SqlObjectId(this,"nachkalkulationsMaterial",false,false,"",""));
    add(new SqlString(this,"name",false,false,"",""));
    add(new SqlString(this,"kurzName",false,false,"",""));
    add(new SqlObjectId(this,"status",false,false,"",""));
    // The column name contains a non-ASCII letter written as a Unicode escape. loadObject, the
    // second loadObject and createUpdateString spell it the same way, so all four places must
    // change together.
    add(new SqlObjectId(this,"priorit\u00e4t",false,false,"",""));
    add(new SqlBoolean(this,"queryMischen",false,false,"",""));
    add(new SqlBoolean(this,"queryLack",false,false,"",""));
    add(new SqlCollection(this,"farbmischungen","Farbmischung"));
    add(new SqlCollection(this,"basisFarben","BasisFarbe"));
    addKey("Primary",
           "id");
    addKey("",
           "parent");
    addKey("",
           "verbrauch");
    addKey("",
           "farbwechsel");
    addKey("",
           "waschen");
    addKey("",
           "nummer");
    addKey("",
           "rgb");
    addKey("",
           "lagerTeil");
    addKey("",
           "produktionsMaterial");
    addKey("",
           "einkaufsMaterial");
    addKey("",
           "nachkalkulationsMaterial");
    addKey("",
           "name");
    addKey("",
           "kurzName");
    addKey("",
           "status");
    addKey("",
           "priorit\u00e4t");
    addKey("",
           "queryMischen");
    addKey("",
           "queryLack");
	}

	/**
	 * Loads by id by running SELECT * on this table with the id quoted as a string. A SQLException
	 * is printed with its stack trace and then swallowed, so the Farbe keeps whatever setters ran
	 * before the failure.
	 */
	public void loadObject(MsObject object) {
    Farbe farbe = (Farbe)object;
    try {
		  MsResultSet rs = new MsResultSet(connection,
                                       new StringBuffer().append("SELECT * FROM ").append(name).
                                       append(" WHERE id = \'").append(object.
                getId().get()).append("\'").toString());
      try {
      // Object-id columns are resolved to objects through queryCreateObject and cast to the type
      // the setter expects. A row holding a different kind of object there would fail with a
      // ClassCastException, which the catch below does not handle.
      farbe.setParent(getDatabase().queryCreateObject(rs.getObjectId(
          "parent")));
      farbe.setVerbrauch(rs.getInteger("verbrauch"));
      farbe.setFarbwechsel( (FarbwechselFaktor)getDatabase().queryCreateObject(rs.getObjectId( "farbwechsel")));
      farbe.setWaschen( (WaschFaktor)getDatabase().queryCreateObject(rs.getObjectId( "waschen")));
      farbe.setNummer(rs.getString("nummer"));
      farbe.setRgb(rs.getInteger("rgb"));
      // These four material references stay raw ids and are not resolved. createUpdateString
      // writes them back with SqlExternObjectId, not SqlObjectId.
      farbe.setLagerTeil(rs.getObjectId("lagerTeil"));
      farbe.setProduktionsMaterial(rs.getObjectId("produktionsMaterial"));
      farbe.setEinkaufsMaterial(rs.getObjectId("einkaufsMaterial"));
      farbe.setNachkalkulationsMaterial(rs.getObjectId("nachkalkulationsMaterial"));
      farbe.setName(rs.getString("name"));
      farbe.setKurzName(rs.getString("kurzName"));
      farbe.setStatus( (MaterialStatus)getDatabase().queryCreateObject(rs.getObjectId( "status")));
      farbe.setPriorität( (Prioritaet)getDatabase().queryCreateObject(rs.getObjectId( "priorit\u00e4t")));
      farbe.setQueryMischen(rs.getBoolean("queryMischen"));
      farbe.setQueryLack(rs.getBoolean("queryLack"));
      // Child rows point to their parent as "<javaClassName>:<id>", so a Farbe with id 17 finds
      // its Farbmischung rows with parent = 'Farbe:17'. The same string built with another class
      // name would match no rows.
      farbe.setFarbmischungen(rs.createObjects(new StringBuffer().append("SELECT id FROM Farbmischung WHERE parent = \'").append(javaClassName).append(":").append(object.getId().get()).append("\'").toString(),"Farbmischung"));
      farbe.setBasisFarben(rs.createObjects(new StringBuffer().append("SELECT id FROM BasisFarbe WHERE parent = \'").append(javaClassName).append(":").append(object.getId().get()).append("\'").toString(),"BasisFarbe"));
      } finally {
        // Closes the result set even when a setter or a child query throws, before the outer catch
        // logs the error.
        rs.close();
      }
    }
    catch(SQLException e) {
      MsSystem.println(new StringBuffer("Farbe::loadObject::SQLException ").append(e).toString());
      MsSystem.printStackTrace(e);
    }
	}

	/**
	 * Builds "UPDATE Farbe SET <field>, <field>, … WHERE id='<id>'" by appending each column's
	 * toSqlString fragment followed by ", ". The two collections are not written here. A new
	 * column must be added both here and in initFields.
	 */
	public String createUpdateString(MsObject object) {
    Farbe farbe = (Farbe)object;
    String sqlString = new StringBuffer().append("UPDATE ").append(name).
	    append(" SET ").toString();
    sqlString = new StringBuffer(sqlString).
	    append(SqlInteger.toSqlString(farbe.getId(),"id")).
	    append(", ").toString();
    sqlString = new StringBuffer(sqlString).
	    append(SqlObjectId.toSqlString(farbe.getSqlParent(),"parent")).
	    append(", ").toString();
    sqlString = new StringBuffer(sqlString).
	    append(SqlInteger.toSqlString(farbe.getVerbrauch(),"verbrauch")).
	    append(", ").toString();
    sqlString = new StringBuffer(sqlString).
	    append(SqlObjectId.toSqlString(farbe.getFarbwechsel(),"farbwechsel")).
	    append(", ").toString();
    sqlString = new StringBuffer(sqlString).
	    append(SqlObjectId.toSqlString(farbe.getWaschen(),"waschen")).
	    append(", ").toString();
    sqlString = new StringBuffer(sqlString).
	    append(SqlString.toSqlString(farbe.getNummer(),"nummer")).
	    append(", ").toString();
    sqlString = new StringBuffer(sqlString).
	    append(SqlInteger.toSqlString(farbe.getRgb(),"rgb")).
	    append(", ").toString();
    sqlString = new StringBuffer(sqlString).
	    append(SqlExternObjectId.toSqlString(farbe.getLagerTeil(),"lagerTeil")).
	    append(", ").toString();
    sqlString = new StringBuffer(sqlString).
	    append(SqlExternObjectId.toSqlString(farbe.getProduktionsMaterial(),"produktionsMaterial")).
	    append(", ").toString();
    sqlString = new StringBuffer(sqlString).
	    append(SqlExternObjectId.toSqlString(farbe.getEinkaufsMaterial(),"einkaufsMaterial")).
	    append(", ").toString();
    sqlString = new StringBuffer(sqlString).
	    append(SqlExternObjectId.toSqlString(farbe.getNachkalkulationsMaterial(),"nachkalkulationsMaterial")).
	    append(", ").toString();
    sqlString = new StringBuffer(sqlString).
	    append(SqlString.toSqlString(farbe.getName(),"name")).
	    append(", ").toString();
    sqlString = new StringBuffer(sqlString).
	    append(SqlString.toSqlString(farbe.getKurzName(),"kurzName")).
	    append(", ").toString();
    sqlString = new StringBuffer(sqlString).
	    append(SqlObjectId.toSqlString(farbe.getStatus(),"status")).
	    append(", ").toString();
    sqlString = new StringBuffer(sqlString).
	    append(SqlObjectId.toSqlString(farbe.getPriorität(),"priorit\u00e4t")).
	    append(", ").toString();
    sqlString = new StringBuffer(sqlString).
	    append(SqlBoolean.toSqlString(farbe.getQueryMischen(),"queryMischen")).
	    append(", ").toString();
    // The last fragment has no trailing ", ". A column appended after it must bring back the
    // separator, or the SET list runs into the WHERE clause.
    sqlString = new StringBuffer(sqlString).
	    append(SqlBoolean.toSqlString(farbe.getQueryLack(),"queryLack")).
	    toString();
		return new StringBuffer(sqlString).
        append(" WHERE id = \'").append(object.getId().get()).
        append("\'").toString();
	}

    /**
     * Creates an empty Farbe carrying only the given id. Its fields are filled later by one of the
     * loadObject methods.
     */
    public MsObject createObject (int id) {
        return new Farbe(new Integer(id));
    }

    /**
     * Calls convertTo200 only when previousVersion is at least "2.00" and version is below "2.00",
     * using MsString comparisons. open also calls convertTo200 on its own, with no version check.
     */
    public void convert (MsString previousVersion, MsString version) {
        if (previousVersion.greaterOrEquals("2.00") &&
            version.lower("2.00"))
            convertTo200();
    }
    /** Ergänzt in älteren Datenbanken das Feld queryLack, falls es noch fehlt. */
    public void convertTo200() {
        // Checks the field list the database reports, so calling this again on a table that
        // already has queryLack changes nothing. The new column goes after queryMischen with
        // default 0, which gives existing rows a value.
        if (!getFieldsFromDatabase().contains("queryLack")) {
            StringBuffer s = new StringBuffer();
            s.append("ALTER TABLE ").append(name).append(" ADD `queryLack` TINYINT UNSIGNED DEFAULT 0 AFTER `queryMischen`");
            connection.executeUpdate(s.toString());
        }
    }

    /**
     * Fills a Farbe from a ResultSet the caller has already positioned. It does not close that
     * ResultSet. It resolves ids through MsSystem.getDatabase() and loads the children with the
     * static createObjects on this table's connection. Errors are printed and swallowed, as in the
     * id-based variant.
     */
    public void loadObject (MsObject object, ResultSet result) {
        Farbe farbe = (Farbe)object;
        try {
            MsResultSet rs = new MsResultSet(connection, result);
            farbe.setParent(MsSystem.getDatabase().queryCreateObject(rs.getObjectId("parent")));
            farbe.setVerbrauch(rs.getInteger("verbrauch"));
            farbe.setFarbwechsel((FarbwechselFaktor) MsSystem.getDatabase().queryCreateObject(rs.getObjectId("farbwechsel")));
            farbe.setWaschen((WaschFaktor) MsSystem.getDatabase().queryCreateObject(rs.getObjectId("waschen")));
            farbe.setNummer(rs.getString("nummer"));
            farbe.setRgb(rs.getInteger("rgb"));
            farbe.setLagerTeil(rs.getObjectId("lagerTeil"));
            farbe.setProduktionsMaterial(rs.getObjectId("produktionsMaterial"));
            farbe.setEinkaufsMaterial(rs.getObjectId("einkaufsMaterial"));
            farbe.setNachkalkulationsMaterial(rs.getObjectId("nachkalkulationsMaterial"));
            farbe.setName(rs.getString("name"));
            farbe.setKurzName(rs.getString("kurzName"));
            farbe.setStatus((MaterialStatus) MsSystem.getDatabase().queryCreateObject(rs.getObjectId("status")));
            farbe.setPriorität((Prioritaet ) MsSystem.getDatabase().queryCreateObject(rs.getObjectId("priorit\u00e4t")));
            farbe.setQueryMischen(rs.getBoolean("queryMischen"));
            farbe.setQueryLack(rs.getBoolean("queryLack"));
            farbe.setFarbmischungen(MsResultSet.createObjects(connection, getDatabase(),new StringBuffer().append("SELECT id FROM Farbmischung WHERE parent = \'").append(javaClassName).append(":").append(object.getId().get()).append("\'").toString(),"Farbmischung"));
            farbe.setBasisFarben(MsResultSet.createObjects(connection, getDatabase(),new StringBuffer().append("SELECT id FROM BasisFarbe WHERE parent = \'").append(javaClassName).append(":").append(object.getId().get()).append("\'").toString(),"BasisFarbe"));
        } catch (SQLException e) {
            MsSystem.println(new StringBuffer("BogenPapier::loadObject::SQLException ").append(e).toString());
            MsSystem.printStackTrace(e);
        }
    }

    /**
     * Runs the queryLack check after the base class has opened the table, on every open. This
     * means loadObject can read queryLack even from databases created before that column existed.
     */
    public void open() {
        super.open();
        convertTo200();
    }

    /**
     * Always answers true. The parent column is also declared as a key in initFields.
     */
    public boolean queryParentIndex()
    {
      return true;
    }

}
