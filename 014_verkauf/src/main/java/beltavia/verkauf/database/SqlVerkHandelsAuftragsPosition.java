/*
 * Maps VerkHandelsAuftragsPosition objects to the database table of the same name. initFields
 * declares the scalar columns, the object-reference columns and four child collections, together
 * with their keys. loadObject fills an existing object from its row and from the child tables, and
 * createUpdateString turns the object back into an UPDATE statement. Both statements depend on
 * name, which only the MsObject constructor sets, and loadObject also uses javaClassName to build
 * the parent references of child rows. convert applies a single column change tied to schema
 * version 1.69.
 */
package beltavia.verkauf.database;

import java.sql.SQLException;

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
import beltavia.teamwork.komponente.UmsatzsteuerArt;
import beltavia.verkauf.komponente.Artikel;
import beltavia.verkauf.komponente.TwPosStatus;
import beltavia.verkauf.komponente.TwPosition;
import beltavia.verkauf.komponente.VerkErluf6sBereich;
import beltavia.verkauf.komponente.VerkErluf6sGruppe;
import beltavia.verkauf.komponente.VerkHandelsAuftragsPosition;
import beltavia.verkauf.komponente.VerkHandelsAuftragsPositionen;
import beltavia.verkauf.komponente.VerkPositionKennzeichnung;
import beltavia.verkauf.komponente.VerkPreisliste;
import beltavia.verkauf.komponente.VerkProduktBeschreibung;
import beltavia.verkauf.komponente.VerkSerie;

public class SqlVerkHandelsAuftragsPosition extends SqlTable
{

public SqlVerkHandelsAuftragsPosition ()
{
 super();
}

/**
 * Sets name, the table used in loadObject's SELECT and in the UPDATE, and javaClassName, the
 * prefix in child parent references; the no-argument constructor leaves both as SqlTable sets
 * them.
 */
public SqlVerkHandelsAuftragsPosition (MsObject pObject)
{
 super(pObject);
 super.name = "VerkHandelsAuftragsPosition";
 super.javaClassName = "VerkHandelsAuftragsPosition";
}

public void initFields()
{
 add(new SqlInteger(this, "id"                     , false, false, "", ""));
 add(new SqlObjectId(this, "parent"                   , false, false, "", ""));
 add(new SqlObjectId(this, "ausgangsPosition"         , false, false, "", ""));
 add(new SqlInteger(this, "nummer"                 , false, false, "", ""));
 add(new SqlObjectId(this, "status"                   , false, false, "", ""));
 add(new SqlString(this, "bezeichnung"             , false, false, "", ""));
 add(new SqlObjectId(this, "beschreibung"             , false, false, "", ""));
 add(new SqlString(this, "fremdeNummer"            , false, false, "", ""));
 add(new SqlBoolean(this, "isGelöscht"               , false, false, "", ""));
 add(new SqlObjectId(this, "umsatzsteuer"             , false, false, "", ""));
 add(new SqlObjectId(this, "kennzeichnung"            , false, false, "", ""));
 add(new SqlObjectId(this, "erlösGruppe"              , false, false, "", ""));
 add(new SqlObjectId(this, "erlösBereich"             , false, false, "", ""));
 add(new SqlObjectId(this, "vorkalkulationsId"        , false, false, "", ""));
 add(new SqlObjectId(this, "serie"                    , false, false, "", ""));
 add(new SqlObjectId(this, "preisliste"               , false, false, "", ""));
 add(new SqlBoolean(this, "queryPreisliste"          , false, false, "", ""));
 add(new SqlObjectId(this, "geldAnzahlung"            , false, false, "", ""));
 add(new SqlObjectId(this, "artikel"                  , false, false, "", ""));
 // These four collections are not columns of this table: each names a child table whose rows point
 // back to this position through their own parent column, which is how loadObject queries them.
 add(new SqlCollection(this, "folgePositionen", "VerkFolgePosition"));
 add(new SqlCollection(this, "preiseMengen", "VerkPreisMenge"));
 add(new SqlCollection(this, "termine", "VerkTermin"));
 add(new SqlCollection(this, "abrufe", "VerkAbruf"));
 // id is the only Primary key; every scalar column from parent to artikel gets its own unnamed
 // key, while the collections get none.
 addKey("Primary", "id");
 addKey("", "parent");
 addKey("", "ausgangsPosition");
 addKey("", "nummer");
 addKey("", "status");
 addKey("", "bezeichnung");
 addKey("", "beschreibung");
 addKey("", "fremdeNummer");
 addKey("", "isGelöscht");
 addKey("", "umsatzsteuer");
 addKey("", "kennzeichnung");
 addKey("", "erlösGruppe");
 addKey("", "erlösBereich");
 addKey("", "vorkalkulationsId");
 addKey("", "serie");
 addKey("", "preisliste");
 addKey("", "queryPreisliste");
 addKey("", "geldAnzahlung");
 addKey("", "artikel");
}

public void loadObject(MsObject pObject)
{
 VerkHandelsAuftragsPosition lObject = (VerkHandelsAuftragsPosition)pObject;
 try
 {
  // Selects the single row whose id matches the object's id, with the id quoted as a string
  // literal; the values below are read from it by column name.
  MsResultSet lResultSet = new MsResultSet(connection, "SELECT * FROM " + name + " WHERE id = '" + pObject.getId().get() + "'");
  try
  {
  lObject.setId(lResultSet.getInteger("id"));
  // Object-id columns are turned into live objects through the database's queryCreateObject and
  // then cast to the setter's type; parent alone is stored as an uncast MsObject.
  lObject.setParent(getDatabase().queryCreateObject(lResultSet.getObjectId("parent")));
  lObject.setAusgangsPosition((TwPosition)getDatabase().queryCreateObject(lResultSet.getObjectId("ausgangsPosition")));
  lObject.setNummer(lResultSet.getInteger("nummer"));
  lObject.setStatus((TwPosStatus)getDatabase().queryCreateObject(lResultSet.getObjectId("status")));
  lObject.setBezeichnung(lResultSet.getString("bezeichnung"));
  lObject.setBeschreibung((VerkProduktBeschreibung)getDatabase().queryCreateObject(lResultSet.getObjectId("beschreibung")));
  lObject.setFremdeNummer(lResultSet.getString("fremdeNummer"));
  lObject.setIsGelöscht(lResultSet.getBoolean("isGelöscht"));
  lObject.setUmsatzsteuer((UmsatzsteuerArt)getDatabase().queryCreateObject(lResultSet.getObjectId("umsatzsteuer")));
  lObject.setKennzeichnung((VerkPositionKennzeichnung)getDatabase().queryCreateObject(lResultSet.getObjectId("kennzeichnung")));
  lObject.setErlösGruppe((VerkErluf6sGruppe)getDatabase().queryCreateObject(lResultSet.getObjectId("erlösGruppe")));
  lObject.setErlösBereich((VerkErluf6sBereich)getDatabase().queryCreateObject(lResultSet.getObjectId("erlösBereich")));
  // vorkalkulationsId, like geldAnzahlung below, is kept as a raw object id rather than resolved,
  // matching the SqlExternObjectId used when it is written back.
  lObject.setVorkalkulationsId(lResultSet.getObjectId("vorkalkulationsId"));
  lObject.setSerie((VerkSerie)getDatabase().queryCreateObject(lResultSet.getObjectId("serie")));
  lObject.setPreisliste((VerkPreisliste)getDatabase().queryCreateObject(lResultSet.getObjectId("preisliste")));
  lObject.setQueryPreisliste(lResultSet.getBoolean("queryPreisliste"));
  lObject.setGeldAnzahlung(lResultSet.getObjectId("geldAnzahlung"));
  lObject.setArtikel((Artikel)getDatabase().queryCreateObject(lResultSet.getObjectId("artikel")));
  // Child rows are found by a parent value made of javaClassName, a colon and this id; for id 42
  // the filter is parent = 'VerkHandelsAuftragsPosition:42'.
  lObject.setFolgePositionen(lResultSet.createObjects("SELECT id FROM VerkFolgePosition WHERE parent = '" + javaClassName + ":" + pObject.getId().get() +"'", "VerkFolgePosition"));
  lObject.setPreiseMengen(lResultSet.createObjects("SELECT id FROM VerkPreisMenge WHERE parent = '" + javaClassName + ":" + pObject.getId().get() +"'", "VerkPreisMenge"));
  lObject.setTermine(lResultSet.createObjects("SELECT id FROM VerkTermin WHERE parent = '" + javaClassName + ":" + pObject.getId().get() +"'", "VerkTermin"));
  // Abrufe are loaded with createObjectsWithoutGelöschte instead of the createObjects call used
  // for the other three collections.
  lObject.setAbrufe(lResultSet.createObjectsWithoutGelöschte("SELECT id FROM VerkAbruf WHERE parent = '" + javaClassName + ":" + pObject.getId().get() +"'", "VerkAbruf"));
  }
  finally
  {
  // Closing in finally releases the result set even when one of the reads above throws.
  lResultSet.close();
  }
 }
 catch(SQLException e)
 {
  // An SQLException is only printed, so setters that ran before the failure keep their values and
  // the caller receives no error.
  MsSystem.println("SQLError in loadObject: " + e);
 }
}

/**
 * Builds one SET clause per scalar column in initFields order, each rendered by the matching Sql
 * type's toSqlString; the four collections are not written here, and artikel ends the list without
 * a trailing comma before the WHERE clause.
 */
public String createUpdateString(MsObject pObject)
{
 VerkHandelsAuftragsPosition lObject = (VerkHandelsAuftragsPosition)pObject;
 String lSql = "UPDATE " + name + " SET ";
 lSql += SqlInteger.toSqlString(lObject.getId(), "id") + ", ";
 // parent is written from getSqlParent, not from the object that loadObject stores with setParent.
 lSql += SqlObjectId.toSqlString(lObject.getSqlParent(), "parent") + ", ";
 lSql += SqlObjectId.toSqlString(lObject.getAusgangsPosition(), "ausgangsPosition") + ", ";
 lSql += SqlInteger.toSqlString(lObject.getNummer(), "nummer") + ", ";
 lSql += SqlObjectId.toSqlString(lObject.getStatus(), "status") + ", ";
 lSql += SqlString.toSqlString(lObject.getBezeichnung(), "bezeichnung") + ", ";
 lSql += SqlObjectId.toSqlString(lObject.getBeschreibung(), "beschreibung") + ", ";
 lSql += SqlString.toSqlString(lObject.getFremdeNummer(), "fremdeNummer") + ", ";
 lSql += SqlBoolean.toSqlString(lObject.getIsGelöscht(), "isGelöscht") + ", ";
 lSql += SqlObjectId.toSqlString(lObject.getUmsatzsteuer(), "umsatzsteuer") + ", ";
 lSql += SqlObjectId.toSqlString(lObject.getKennzeichnung(), "kennzeichnung") + ", ";
 lSql += SqlObjectId.toSqlString(lObject.getErlösGruppe(), "erlösGruppe") + ", ";
 lSql += SqlObjectId.toSqlString(lObject.getErlösBereich(), "erlösBereich") + ", ";
 lSql += SqlExternObjectId.toSqlString(lObject.getVorkalkulationsId(), "vorkalkulationsId") + ", ";
 lSql += SqlObjectId.toSqlString(lObject.getSerie(), "serie") + ", ";
 lSql += SqlObjectId.toSqlString(lObject.getPreisliste(), "preisliste") + ", ";
 lSql += SqlBoolean.toSqlString(lObject.getQueryPreisliste(), "queryPreisliste") + ", ";
 lSql += SqlExternObjectId.toSqlString(lObject.getGeldAnzahlung(), "geldAnzahlung") + ", ";
 lSql += SqlObjectId.toSqlString(lObject.getArtikel(), "artikel");
 lSql += " WHERE id = '" + pObject.getId().get() + "'";
 return lSql;
}

public MsObject createObject(int pId)
{
 // Wraps pId in an Integer for the object's id constructor; no column values are loaded here.
 return new VerkHandelsAuftragsPosition(new Integer(pId));
}

void newMethod()
{
}

public boolean queryParentIndex()
{
 return true;
}

public boolean queryStammdaten()
{
 return false;
}

public boolean queryReleaseWhileImporting()
{
 return false;
}

public void convert(MsString pOldVersion, MsString pNewVersion)
{
 // convertTo169 runs only when pOldVersion is at least 1.69 and pNewVersion is below 1.69 by
 // MsString's comparisons; any other pair of versions does nothing.
 if(pOldVersion.greaterOrEquals("1.69") && pNewVersion.lower("1.69")) convertTo169();
}

public void convertTo169()
{
 // Redefines bezeichnung as VARCHAR(64) NOT NULL in place; the table name is written out in lower
 // case here rather than taken from name.
 connection.executeUpdate("ALTER TABLE `verkhandelsauftragsposition` CHANGE `bezeichnung` `bezeichnung` VARCHAR(64)  NOT NULL");
}

public VerkHandelsAuftragsPositionen getAllItemsFromSql(String pSql)
{
 // Collects the rows selected by pSql into a fresh, typed VerkHandelsAuftragsPositionen through
 // SqlTable's addAllItemsFromSql.
 VerkHandelsAuftragsPositionen lPositionen = new VerkHandelsAuftragsPositionen();
 addAllItemsFromSql(lPositionen, pSql);
 return lPositionen;
}
}
