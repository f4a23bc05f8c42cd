/*
 * Maps VerkKunde objects to and from the VerkKunde table. initFields declares the columns, keys
 * and three child collections. loadObject fills an object either by running its own SELECT by id
 * or from a result set the caller already holds, and createUpdateString writes the same scalar
 * columns back as one UPDATE. References to other objects are stored as object ids and turned back
 * into objects through queryCreateObject on load, while the child collections are fetched by
 * separate queries on their parent reference. convert upgrades the table schema and data step by
 * step between system versions.
 */
package beltavia.verkauf.database;

import java.sql.ResultSet;
import java.sql.SQLException;

import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;
import beltavia.system.MsString;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlAmount;
import beltavia.system.database.SqlBoolean;
import beltavia.system.database.SqlCollection;
import beltavia.system.database.SqlExternObjectId;
import beltavia.system.database.SqlFixedDecimal;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlString;
import beltavia.system.database.SqlTable;
import beltavia.teamwork.komponente.Teamwork;
import beltavia.teamwork.komponente.UmsatzsteuerArt;
import beltavia.teamwork.komponente.Wue4hrung;
import beltavia.verkauf.komponente.VerkBankKonto;
import beltavia.verkauf.komponente.VerkEmpfue4nger;
import beltavia.verkauf.komponente.VerkKunde;
import beltavia.verkauf.komponente.VerkKundenStatus;
import beltavia.verkauf.komponente.VerkTextbausteinVariante;
import beltavia.verkauf.komponente.VerkZahlungsWeise;
import beltavia.verkauf.komponente.VerkaufVorgue4nge;
import beltavia.verkauf.komponente.generated.VerkKundeGenerated;

/**
 * Table mapping for customers in the sales component; every method reads or writes through the
 * inherited connection, name and javaClassName.
 */
public class SqlVerkKunde extends SqlTable
{
  /**
   * Leaves name and javaClassName as SqlTable sets them, while the query and update strings below
   * concatenate both fields.
   */
  public SqlVerkKunde()
  {
  }

  public SqlVerkKunde(MsObject own)
  {
    super (own);
    // name is the table used in the SELECT and UPDATE statements.
    this.name = "VerkKunde" ;
    // javaClassName prefixes the parent reference that child rows store, e.g. id 42 gives
    // 'VerkKunde:42' in the collection queries.
    this.javaClassName = "VerkKunde" ;
  }

  /**
   * The order of the scalar fields here is the order loadObject reads and createUpdateString
   * writes them, so adding a column means touching all three places and usually adding a convert
   * step.
   */
  public void initFields()
  {
    add(new SqlInteger(this, "id", false, false, "", "")) ;
    add(new SqlObjectId(this, "parent", false, false, "", "")) ;
    add(new SqlString(this, "name", false, false, "", "")) ;
    add(new SqlObjectId(this, "status", false, false, "", "")) ;
    add(new SqlString(this, "bemerkungen", false, false, "", "")) ;
    add(new SqlObjectId(this, "variante", false, false, "", "")) ;
    add(new SqlInteger(this, "ziel", false, false, "", "")) ;
    add(new SqlObjectId(this, "zahlungsWeise", false, false, "", "")) ;
    add(new SqlObjectId(this, "bankKonto", false, false, "", "")) ;
    add(new SqlString(this, "umsatzsteuerIdNummer", false, false, "", "")) ;
    add(new SqlObjectId(this, "w\u00e4hrung", false, false, "", "")) ;
    add(new SqlAmount(this, "kreditLimit", false, false, "", "")) ;
    add(new SqlObjectId(this, "vorg\u00e4nge", false, false, "", "")) ;
    add(new SqlObjectId(this, "fibuDebitor", false, false, "", "")) ;
    add(new SqlObjectId(this, "geldDebitor", false, false, "", "")) ;
    add(new SqlObjectId(this, "geldMahnVerbindlichkeit", false, false, "", "")) ;
    add(new SqlObjectId(this, "kalkEigenschaften", false, false, "", "")) ;
    add(new SqlObjectId(this, "produktionEigenschaften", false, false, "", "")) ;
    add(new SqlString(this, "nummer", false, false, "", "")) ;
    add(new SqlObjectId(this, "umsatzsteuer", false, false, "", "")) ;
    add(new SqlObjectId(this, "empf\u00e4nger", false, false, "", "")) ;
    add(new SqlFixedDecimal(this, "ersterAufschlag", false, false, "", "")) ;
    add(new SqlFixedDecimal(this, "zweiterAufschlag", false, false, "", "")) ;
    add(new SqlBoolean(this, "queryMahnen", false, false, "", "")) ;
    add(new SqlBoolean(this, "queryBetriebsteil", false, false, "", "")) ;
    add(new SqlString(this, "homepage", false, false, "", "")) ;
    add(new SqlBoolean(this, "isGel\u00f6scht", false, false, "", "")) ;
    // These three entries name child tables, not columns of this table; they get no key and are
    // not part of the UPDATE.
    add(new SqlCollection(this, "ansprechpartner", "VerkAnsprechpartner")) ;
    add(new SqlCollection(this, "skonti", "VerkKundenSkonto")) ;
    add(new SqlCollection(this, "anschriften", "VerkAnschrift")) ;
    // Only id is named as the primary key.
    addKey("Primary", "id");
    // Each remaining scalar column gets its own key with an empty name.
    addKey("", "parent");
    addKey("", "name");
    addKey("", "status");
    addKey("", "bemerkungen");
    addKey("", "variante");
    addKey("", "ziel");
    addKey("", "zahlungsWeise");
    addKey("", "bankKonto");
    addKey("", "umsatzsteuerIdNummer");
    addKey("", "w\u00e4hrung");
    addKey("", "kreditLimit");
    addKey("", "vorg\u00e4nge");
    addKey("", "fibuDebitor");
    addKey("", "geldDebitor");
    addKey("", "geldMahnVerbindlichkeit");
    addKey("", "kalkEigenschaften");
    addKey("", "produktionEigenschaften");
    addKey("", "nummer");
    addKey("", "umsatzsteuer");
    addKey("", "empf\u00e4nger");
    addKey("", "ersterAufschlag");
    addKey("", "zweiterAufschlag");
    addKey("", "queryMahnen");
    addKey("", "queryBetriebsteil");
    addKey("", "homepage");
    addKey("", "isGel\u00f6scht");
  }

  /**
   * Loads one row by the object's id and closes its own result set afterwards.
   */
  public void loadObject(MsObject own)
  {
    VerkKunde object = (VerkKunde) own;

    try
    {
      // The id is written in quotes, e.g. id 42 gives SELECT * FROM VerkKunde WHERE id = '42'.
      MsResultSet rset = new MsResultSet(connection, "SELECT * FROM " + name + " WHERE id = '" + own.getId().get() + "'");
      // The finally block closes rset even when a setter or a nested query throws.
      try
      {
      object.setId(rset.getInteger("id"));
      // parent is resolved without a cast because it can be any MsObject; the other references are
      // cast to their expected component types.
      object.setParent(MsSystem.getDatabase().queryCreateObject(rset.getObjectId("parent")));
      object.setName(rset.getString("name"));
      object.setStatus((VerkKundenStatus) (MsSystem.getDatabase().queryCreateObject(rset.getObjectId("status"))));
      object.setBemerkungen(rset.getString("bemerkungen"));
      object.setVariante((VerkTextbausteinVariante) (MsSystem.getDatabase().queryCreateObject(rset.getObjectId("variante"))));
      object.setZiel(rset.getInteger("ziel"));
      object.setZahlungsWeise((VerkZahlungsWeise) (MsSystem.getDatabase().queryCreateObject(rset.getObjectId("zahlungsWeise"))));
      object.setBankKonto((VerkBankKonto) (MsSystem.getDatabase().queryCreateObject(rset.getObjectId("bankKonto"))));
      object.setUmsatzsteuerIdNummer(rset.getString("umsatzsteuerIdNummer"));
      // The currency is looked up through the Teamwork component's database instead of MsSystem's,
      // so it is resolved from that component's store.
      object.setW\u00e4hrung((Wue4hrung) (((MsKomponentenObject) (Teamwork.getTeamwork())).getDatabase().queryCreateObject(rset.getObjectId("w\u00e4hrung"))));
      object.setKreditLimit(rset.getAmount("kreditLimit"));
      object.setVorg\u00e4nge((VerkaufVorgue4nge) (MsSystem.getDatabase().queryCreateObject(rset.getObjectId("vorg\u00e4nge"))));
      // These five ids are kept as raw ids and not resolved into objects; createUpdateString
      // writes them back with SqlExternObjectId.
      object.setFibuDebitor(rset.getObjectId("fibuDebitor"));
      object.setGeldDebitor(rset.getObjectId("geldDebitor"));
      object.setGeldMahnVerbindlichkeit(rset.getObjectId("geldMahnVerbindlichkeit"));
      object.setKalkEigenschaften(rset.getObjectId("kalkEigenschaften"));
      object.setProduktionEigenschaften(rset.getObjectId("produktionEigenschaften"));
      object.setNummer(rset.getString("nummer"));
      object.setUmsatzsteuer((UmsatzsteuerArt) (MsSystem.getDatabase().queryCreateObject(rset.getObjectId("umsatzsteuer"))));
      object.setEmpf\u00e4nger((VerkEmpfue4nger) (MsSystem.getDatabase().queryCreateObject(rset.getObjectId("empf\u00e4nger"))));
      object.setErsterAufschlag(rset.getFixedDecimal("ersterAufschlag"));
      object.setZweiterAufschlag(rset.getFixedDecimal("zweiterAufschlag"));
      object.setQueryMahnen(rset.getBoolean("queryMahnen"));
      object.setQueryBetriebsteil(rset.getBoolean("queryBetriebsteil"));
      object.setHomepage(rset.getString("homepage"));
      object.setIsGel\u00f6scht(rset.getBoolean("isGel\u00f6scht"));
      // Contact persons and addresses load through createObjectsWithoutGelöschte while skonti load
      // through createObjects, so swapping the call changes which child rows the customer
      // receives.
      object.setAnsprechpartner(rset.createObjectsWithoutGelöschte("SELECT id FROM VerkAnsprechpartner WHERE parent = '" + javaClassName + ":" + own.getId().get() + "'", "VerkAnsprechpartner"));
      object.setSkonti(rset.createObjects("SELECT id FROM VerkKundenSkonto WHERE parent = '" + javaClassName + ":" + own.getId().get() + "'", "VerkKundenSkonto"));
      object.setAnschriften(rset.createObjectsWithoutGelöschte("SELECT id FROM VerkAnschrift WHERE parent = '" + javaClassName + ":" + own.getId().get() + "'", "VerkAnschrift"));

      }
      finally
      {
      rset.close();
      }
    }
    catch (SQLException e)
    {
      // An SQLException is only printed; the object keeps whatever fields were set before the
      // failure and the caller gets no exception.
      MsSystem.println("SQlKunde - SQLError in loadObject: " + e);
    }
  }

  /**
   * Builds one UPDATE that rewrites every scalar column, id included, and restricts it to the
   * object's own id.
   */
  public String createUpdateString(MsObject own)
  {
    VerkKunde object = (VerkKunde) own;

    String update = "UPDATE " + name + " SET ";

    update += SqlInteger.toSqlString(object.getId(), "id") + ", ";
    // parent is written from getSqlParent, the counterpart of the id that loadObject reads and
    // resolves.
    update += SqlObjectId.toSqlString(object.getSqlParent(), "parent") + ", ";
    update += SqlString.toSqlString(object.getName(), "name") + ", ";
    update += SqlObjectId.toSqlString(object.getStatus(), "status") + ", ";
    update += SqlString.toSqlString(object.getBemerkungen(), "bemerkungen") + ", ";
    update += SqlObjectId.toSqlString(object.getVariante(), "variante") + ", ";
    update += SqlInteger.toSqlString(object.getZiel(), "ziel") + ", ";
    update += SqlObjectId.toSqlString(object.getZahlungsWeise(), "zahlungsWeise") + ", ";
    update += SqlObjectId.toSqlString(object.getBankKonto(), "bankKonto") + ", ";
    update += SqlString.toSqlString(object.getUmsatzsteuerIdNummer(), "umsatzsteuerIdNummer") + ", ";
    update += SqlObjectId.toSqlString(object.getW\u00e4hrung(), "w\u00e4hrung") + ", ";
    update += SqlAmount.toSqlString(object.getKreditLimit(), "kreditLimit") + ", ";
    update += SqlObjectId.toSqlString(object.getVorg\u00e4nge(), "vorg\u00e4nge") + ", ";
    // The five external ids are written with SqlExternObjectId, matching how loadObject keeps them
    // unresolved.
    update += SqlExternObjectId.toSqlString(object.getFibuDebitor(), "fibuDebitor") + ", ";
    update += SqlExternObjectId.toSqlString(object.getGeldDebitor(), "geldDebitor") + ", ";
    update += SqlExternObjectId.toSqlString(object.getGeldMahnVerbindlichkeit(), "geldMahnVerbindlichkeit") + ", ";
    update += SqlExternObjectId.toSqlString(object.getKalkEigenschaften(), "kalkEigenschaften") + ", ";
    update += SqlExternObjectId.toSqlString(object.getProduktionEigenschaften(), "produktionEigenschaften") + ", ";
    update += SqlString.toSqlString(object.getNummer(), "nummer") + ", ";
    update += SqlObjectId.toSqlString(object.getUmsatzsteuer(), "umsatzsteuer") + ", ";
    update += SqlObjectId.toSqlString(object.getEmpf\u00e4nger(), "empf\u00e4nger") + ", ";
    update += SqlFixedDecimal.toSqlString(object.getErsterAufschlag(), "ersterAufschlag") + ", ";
    update += SqlFixedDecimal.toSqlString(object.getZweiterAufschlag(), "zweiterAufschlag") + ", ";
    update += SqlBoolean.toSqlString(object.getQueryMahnen(), "queryMahnen") + ", ";
    update += SqlBoolean.toSqlString(object.getQueryBetriebsteil(), "queryBetriebsteil") + ", ";
    update += SqlString.toSqlString(object.getHomepage(), "homepage") + ", ";
    // The last column has no trailing separator; a column appended after it needs a ", " added
    // here first.
    update += SqlBoolean.toSqlString(object.getIsGel\u00f6scht(), "isGel\u00f6scht");
    // The WHERE clause uses the same quoted id form as the SELECT in loadObject.
    update += " WHERE id = '" + own.getId().get() + "'";
    return update;
  }

  /**
   * Produces an empty VerkKunde carrying only the given id; its fields are filled later by
   * loadObject.
   */
  public MsObject createObject(int id)
  {
    return new VerkKunde(new Integer(id));
  }

  public String getImportClassname()
  {
    return getImportClassnameWithoutPrefix();
  }

  void newMethod()
  {
  }

  public boolean queryParentIndex()
  {
    return true;
  }

  /**
   * Fills the object from a result set the caller has already positioned on a row; nothing here
   * closes it, so closing stays with whoever supplied resultSet2.
   */
  public void loadObject(MsObject own, ResultSet resultSet2)
  {
    VerkKunde object = (VerkKunde) own;

    try
    {
      // The wrapper lets the same typed getters be used as in the id-based loadObject.
      MsResultSet rset = new MsResultSet(connection, resultSet2);
      object.setId(rset.getInteger("id"));
      object.setParent(MsSystem.getDatabase().queryCreateObject(rset.getObjectId("parent")));
      object.setName(rset.getString("name"));
      object.setStatus((VerkKundenStatus) (MsSystem.getDatabase().queryCreateObject(rset.getObjectId("status"))));
      object.setBemerkungen(rset.getString("bemerkungen"));
      object.setVariante((VerkTextbausteinVariante) (MsSystem.getDatabase().queryCreateObject(rset.getObjectId("variante"))));
      object.setZiel(rset.getInteger("ziel"));
      object.setZahlungsWeise((VerkZahlungsWeise) (MsSystem.getDatabase().queryCreateObject(rset.getObjectId("zahlungsWeise"))));
      object.setBankKonto((VerkBankKonto) (MsSystem.getDatabase().queryCreateObject(rset.getObjectId("bankKonto"))));
      object.setUmsatzsteuerIdNummer(rset.getString("umsatzsteuerIdNummer"));
      object.setW\u00e4hrung((Wue4hrung) (((MsKomponentenObject) (Teamwork.getTeamwork())).getDatabase().queryCreateObject(rset.getObjectId("w\u00e4hrung"))));
      object.setKreditLimit(rset.getAmount("kreditLimit"));
      object.setVorg\u00e4nge((VerkaufVorgue4nge) (MsSystem.getDatabase().queryCreateObject(rset.getObjectId("vorg\u00e4nge"))));
      object.setFibuDebitor(rset.getObjectId("fibuDebitor"));
      object.setGeldDebitor(rset.getObjectId("geldDebitor"));
      object.setGeldMahnVerbindlichkeit(rset.getObjectId("geldMahnVerbindlichkeit"));
      object.setKalkEigenschaften(rset.getObjectId("kalkEigenschaften"));
      object.setProduktionEigenschaften(rset.getObjectId("produktionEigenschaften"));
      object.setNummer(rset.getString("nummer"));
      object.setUmsatzsteuer((UmsatzsteuerArt) (MsSystem.getDatabase().queryCreateObject(rset.getObjectId("umsatzsteuer"))));
      object.setEmpf\u00e4nger((VerkEmpfue4nger) (MsSystem.getDatabase().queryCreateObject(rset.getObjectId("empf\u00e4nger"))));
      object.setErsterAufschlag(rset.getFixedDecimal("ersterAufschlag"));
      object.setZweiterAufschlag(rset.getFixedDecimal("zweiterAufschlag"));
      object.setQueryMahnen(rset.getBoolean("queryMahnen"));
      object.setQueryBetriebsteil(rset.getBoolean("queryBetriebsteil"));
      object.setHomepage(rset.getString("homepage"));
      object.setIsGel\u00f6scht(rset.getBoolean("isGel\u00f6scht"));
      // With no query result set of its own, the children are loaded through the static
      // MsResultSet helpers using this table's connection and database.
      object.setAnsprechpartner(MsResultSet.createObjectsWithoutGelöschte(connection, getDatabase(), "SELECT id FROM VerkAnsprechpartner WHERE parent = '" + javaClassName + ":" + own.getId().get() + "'", "VerkAnsprechpartner"));
      object.setSkonti(MsResultSet.createObjects(connection, getDatabase(), "SELECT id FROM VerkKundenSkonto WHERE parent = '" + javaClassName + ":" + own.getId().get() + "'", "VerkKundenSkonto"));
      object.setAnschriften(MsResultSet.createObjectsWithoutGelöschte(connection, getDatabase(), "SELECT id FROM VerkAnschrift WHERE parent = '" + javaClassName + ":" + own.getId().get() + "'", "VerkAnschrift"));
    }
    catch (SQLException e)
    {
      // Same handling as above: the error is printed and the object may be left partly filled.
      MsSystem.println("SQlKunde - SQLError in loadObject: " + e);
    }
  }

  // Applies every conversion whose version lies above the stored system version and up to the new one
  public void convert(MsString neu, MsString systemVersion)
  {
    // Steps run in ascending order; taking the comparisons as version order, a stored 1.70
    // upgraded to 1.75 runs only convertTo172, because 1.69 and 1.70 are not above the stored
    // version and 1.78 is above the new one.
    if (neu.greaterOrEquals("1.69") && systemVersion.lower("1.69"))
      convertTo169() ;
    if (neu.greaterOrEquals("1.70") && systemVersion.lower("1.70"))
      convertTo170() ;
    if (neu.greaterOrEquals("1.72") && systemVersion.lower("1.72"))
      convertTo172();
    if (neu.greaterOrEquals("1.78") && systemVersion.lower("1.78"))
      convertTo178();
  }

  public void convertTo169()
  {
    // Has no guard, so it reissues the column change each time convert selects it.
    connection.executeUpdate("ALTER TABLE `verkkunde` CHANGE `bemerkungen` `bemerkungen` VARCHAR(255)  NOT NULL");
  }

  public void convertTo170()
  {
    // The check on the live columns lets the step run again without repeating the change;
    // kundenTyp is dropped only in the same pass that adds umsatzsteuer.
    if ( !getFieldsFromDatabase().contains("umsatzsteuer"))
    {
      connection.executeUpdate("ALTER TABLE `verkkunde` DROP `kundenTyp`") ;
      // The new column holds the object id that loadObject resolves into an UmsatzsteuerArt,
      // placed after queryBetriebsteil.
      connection.executeUpdate("ALTER TABLE `verkkunde` ADD `umsatzsteuer` VARCHAR(32)  NOT NULL AFTER `queryBetriebsteil`") ;
    }
  }
  public void convertTo172()
  {
    // Overwrites the names of the rows with ids 2 and 3 regardless of their current value.
    connection.executeUpdate("UPDATE verkkunde SET name= 'neuer Kunde' WHERE id=2") ;
    connection.executeUpdate("UPDATE verkkunde SET name= 'Artikelverwaltung' WHERE id=3") ;
  }

	public void convertTo178() {
		// The same column check as in convertTo170 skips the ALTER when homepage is already
		// present.
		if (!this.getFieldsFromDatabase().contains("homepage")) {
			this.connection.executeUpdate("ALTER TABLE `verkkunde` ADD `homepage` VARCHAR(255)  NOT NULL AFTER `produktionEigenschaften`") ;
		}
	}
}
