/*
 * Maps VerkVorschneideAuftragsPosition objects to the table of the same name, with twenty scalar
 * columns and four child collections. initFields declares the columns and puts a key on each
 * scalar one. loadObject reads a row by id, resolves most object-id columns through
 * queryCreateObject, and fills folgePositionen, preiseMengen, termine and abrufe from child tables
 * whose parent value names this position. createUpdateString writes the twenty scalar columns
 * back, with vorkalkulationsId, geldAnzahlung, lagerTeil and nachkalkulation kept as raw ids both
 * ways. Each column name is spelled separately in all three methods, so renaming one means
 * changing all three.
 */
package beltavia.verkauf.database;

import java.sql.SQLException;

import beltavia.system.MsObject;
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
import beltavia.verkauf.komponente.TwPosStatus;
import beltavia.verkauf.komponente.TwPosition;
import beltavia.verkauf.komponente.VerkErluf6sBereich;
import beltavia.verkauf.komponente.VerkErluf6sGruppe;
import beltavia.verkauf.komponente.VerkPositionKennzeichnung;
import beltavia.verkauf.komponente.VerkPreisliste;
import beltavia.verkauf.komponente.VerkProduktBeschreibung;
import beltavia.verkauf.komponente.VerkSerie;
import beltavia.verkauf.komponente.VerkVorschneideAuftragsPosition;

public class SqlVerkVorschneideAuftragsPosition extends SqlTable {
  public SqlVerkVorschneideAuftragsPosition() {
  }

  /**
   * Only this constructor sets name, the table in SELECT and UPDATE, and javaClassName, the prefix
   * of the parent value that child rows must carry.
   */
  public SqlVerkVorschneideAuftragsPosition(MsObject parent) {
    super(parent);
    this.name = "VerkVorschneideAuftragsPosition";
    this.javaClassName = "VerkVorschneideAuftragsPosition";
  }

  public void initFields() {
    {
      SqlInteger sqlField = new SqlInteger(this, "id", false, false, "","");
      add(sqlField);
    }
    {
      SqlObjectId sqlField = new SqlObjectId(this, "parent", false, false, "","");
      add(sqlField);
    }
    {
      SqlObjectId sqlField = new SqlObjectId(this, "ausgangsPosition", false, false, "","");
      add(sqlField);
    }
    {
      // nummer is a plain integer here, unlike the order's nummer, which is an object reference.
      SqlInteger sqlField = new SqlInteger(this, "nummer", false, false, "","");
      add(sqlField);
    }
    {
      SqlObjectId sqlField = new SqlObjectId(this, "status", false, false, "","");
      add(sqlField);
    }
    {
      SqlString sqlField = new SqlString(this, "bezeichnung", false, false, "","");
      add(sqlField);
    }
    {
      SqlObjectId sqlField = new SqlObjectId(this, "beschreibung", false, false, "","");
      add(sqlField);
    }
    {
      SqlString sqlField = new SqlString(this, "fremdeNummer", false, false, "","");
      add(sqlField);
    }
    {
      // The ö in isGelöscht and in the two erlös columns is a Unicode escape, and every place that
      // names these columns builds the string the same way.
      SqlBoolean sqlField = new SqlBoolean(this, "isGel" + '\u00f6' + "scht", false, false, "","");
      add(sqlField);
    }
    {
      SqlObjectId sqlField = new SqlObjectId(this, "umsatzsteuer", false, false, "","");
      add(sqlField);
    }
    {
      SqlObjectId sqlField = new SqlObjectId(this, "kennzeichnung", false, false, "","");
      add(sqlField);
    }
    {
      SqlObjectId sqlField = new SqlObjectId(this, "erl" + '\u00f6' + "sGruppe", false, false, "","");
      add(sqlField);
    }
    {
      SqlObjectId sqlField = new SqlObjectId(this, "erl" + '\u00f6' + "sBereich", false, false, "","");
      add(sqlField);
    }
    {
      // Declared as SqlObjectId, yet loadObject stores the raw id and createUpdateString writes it
      // with SqlExternObjectId; the same holds for geldAnzahlung, lagerTeil and nachkalkulation.
      SqlObjectId sqlField = new SqlObjectId(this, "vorkalkulationsId", false, false, "","");
      add(sqlField);
    }
    {
      SqlObjectId sqlField = new SqlObjectId(this, "serie", false, false, "","");
      add(sqlField);
    }
    {
      SqlObjectId sqlField = new SqlObjectId(this, "preisliste", false, false, "","");
      add(sqlField);
    }
    {
      SqlBoolean sqlField = new SqlBoolean(this, "queryPreisliste", false, false, "","");
      add(sqlField);
    }
    {
      SqlObjectId sqlField = new SqlObjectId(this, "geldAnzahlung", false, false, "","");
      add(sqlField);
    }
    {
      SqlObjectId sqlField = new SqlObjectId(this, "lagerTeil", false, false, "","");
      add(sqlField);
    }
    {
      SqlObjectId sqlField = new SqlObjectId(this, "nachkalkulation", false, false, "","");
      add(sqlField);
    }
    {
      // The four collections get no column and no key; each is rebuilt in loadObject from a query
      // on its own child table.
      SqlCollection sqlField = new SqlCollection(this, "folgePositionen", "VerkFolgePosition" );
      add(sqlField);
    }
    {
      SqlCollection sqlField = new SqlCollection(this, "preiseMengen", "VerkPreisMenge" );
      add(sqlField);
    }
    {
      SqlCollection sqlField = new SqlCollection(this, "termine", "VerkTermin" );
      add(sqlField);
    }
    {
      SqlCollection sqlField = new SqlCollection(this, "abrufe", "VerkAbruf" );
      add(sqlField);
    }
    // Every scalar column gets a key, with only id named Primary and the others left with an empty
    // name; keys follow the declaration order of initFields.
    addKey("Primary", "id");
    addKey("", "parent");
    addKey("", "ausgangsPosition");
    addKey("", "nummer");
    addKey("", "status");
    addKey("", "bezeichnung");
    addKey("", "beschreibung");
    addKey("", "fremdeNummer");
    addKey("", "isGel" + '\u00f6' + "scht");
    addKey("", "umsatzsteuer");
    addKey("", "kennzeichnung");
    addKey("", "erl" + '\u00f6' + "sGruppe");
    addKey("", "erl" + '\u00f6' + "sBereich");
    addKey("", "vorkalkulationsId");
    addKey("", "serie");
    addKey("", "preisliste");
    addKey("", "queryPreisliste");
    addKey("", "geldAnzahlung");
    addKey("", "lagerTeil");
    addKey("", "nachkalkulation");
  }

  /**
   * Loads one row by id and resolves each object reference through queryCreateObject. On
   * SQLException the error is only logged, so the object may be left partly filled; rs is
   * closed in a finally block.
   */
  public void loadObject(MsObject object) {
    VerkVorschneideAuftragsPosition verkVorschneideAuftragsPosition = (VerkVorschneideAuftragsPosition)object;
    try {
      // The id is inserted as a quoted literal, for example WHERE id = '7'.
      MsResultSet rs = new MsResultSet(connection, new StringBuffer("SELECT * FROM ").append(name).append(" WHERE id = '").append(object.getId().get()).append("'").toString());
      try {
      verkVorschneideAuftragsPosition.setId(rs.getInteger("id"));
      // parent is stored as whatever queryCreateObject returns, while every other reference is
      // cast to its component type. A row whose reference names another type fails with
      // ClassCastException, which the SQLException handler does not catch, though the finally
      // block still closes rs.
      verkVorschneideAuftragsPosition.setParent(getDatabase().queryCreateObject(rs.getObjectId("parent")));
      verkVorschneideAuftragsPosition.setAusgangsPosition((TwPosition)getDatabase().queryCreateObject(rs.getObjectId("ausgangsPosition")));
      // nummer, bezeichnung and fremdeNummer are read directly from the row with no lookup.
      verkVorschneideAuftragsPosition.setNummer(rs.getInteger("nummer"));
      verkVorschneideAuftragsPosition.setStatus((TwPosStatus)getDatabase().queryCreateObject(rs.getObjectId("status")));
      verkVorschneideAuftragsPosition.setBezeichnung(rs.getString("bezeichnung"));
      verkVorschneideAuftragsPosition.setBeschreibung((VerkProduktBeschreibung)getDatabase().queryCreateObject(rs.getObjectId("beschreibung")));
      verkVorschneideAuftragsPosition.setFremdeNummer(rs.getString("fremdeNummer"));
      verkVorschneideAuftragsPosition.setIsGelöscht(rs.getBoolean("isGel" + '\u00f6' + "scht"));
      verkVorschneideAuftragsPosition.setUmsatzsteuer((UmsatzsteuerArt)getDatabase().queryCreateObject(rs.getObjectId("umsatzsteuer")));
      verkVorschneideAuftragsPosition.setKennzeichnung((VerkPositionKennzeichnung)getDatabase().queryCreateObject(rs.getObjectId("kennzeichnung")));
      verkVorschneideAuftragsPosition.setErlösGruppe((VerkErluf6sGruppe)getDatabase().queryCreateObject(rs.getObjectId("erl" + '\u00f6' + "sGruppe")));
      verkVorschneideAuftragsPosition.setErlösBereich((VerkErluf6sBereich)getDatabase().queryCreateObject(rs.getObjectId("erl" + '\u00f6' + "sBereich")));
      // Kept as an id without calling queryCreateObject, matching the SqlExternObjectId write in
      // createUpdateString.
      verkVorschneideAuftragsPosition.setVorkalkulationsId(rs.getObjectId("vorkalkulationsId"));
      verkVorschneideAuftragsPosition.setSerie((VerkSerie)getDatabase().queryCreateObject(rs.getObjectId("serie")));
      verkVorschneideAuftragsPosition.setPreisliste((VerkPreisliste)getDatabase().queryCreateObject(rs.getObjectId("preisliste")));
      verkVorschneideAuftragsPosition.setQueryPreisliste(rs.getBoolean("queryPreisliste"));
      verkVorschneideAuftragsPosition.setGeldAnzahlung(rs.getObjectId("geldAnzahlung"));
      verkVorschneideAuftragsPosition.setLagerTeil(rs.getObjectId("lagerTeil"));
      verkVorschneideAuftragsPosition.setNachkalkulation(rs.getObjectId("nachkalkulation"));
      // For position 7 this runs SELECT id FROM VerkFolgePosition WHERE parent =
      // 'VerkVorschneideAuftragsPosition:7'; child rows written with another prefix or separator
      // are not found.
      verkVorschneideAuftragsPosition.setFolgePositionen(rs.createObjects(new StringBuffer("SELECT id FROM VerkFolgePosition WHERE parent = '").append(javaClassName).append(":").append(object.getId().get()).append("'").toString(), "VerkFolgePosition"));
      verkVorschneideAuftragsPosition.setPreiseMengen(rs.createObjects(new StringBuffer("SELECT id FROM VerkPreisMenge WHERE parent = '").append(javaClassName).append(":").append(object.getId().get()).append("'").toString(), "VerkPreisMenge"));
      verkVorschneideAuftragsPosition.setTermine(rs.createObjects(new StringBuffer("SELECT id FROM VerkTermin WHERE parent = '").append(javaClassName).append(":").append(object.getId().get()).append("'").toString(), "VerkTermin"));
      // abrufe alone goes through createObjectsWithoutGelöschte; the other three collections use
      // createObjects.
      verkVorschneideAuftragsPosition.setAbrufe(rs.createObjectsWithoutGelöschte(new StringBuffer("SELECT id FROM VerkAbruf WHERE parent = '").append(javaClassName).append(":").append(object.getId().get()).append("'").toString(), "VerkAbruf"));
      } finally {
      rs.close();
      }
    } catch (SQLException exception) {
      MsSystem.println(new StringBuffer("VerkVorschneideAuftragsPosition::loadObject::SQLException ").append(exception).toString());
      MsSystem.printStackTrace(exception);
    }
  }

  /**
   * The statement is built by string concatenation, with each value rendered by the static
   * toSqlString of its field type together with the column name.
   */
  public String createUpdateString(MsObject data) {
    VerkVorschneideAuftragsPosition verkVorschneideAuftragsPosition = (VerkVorschneideAuftragsPosition)data;
    String sqlString = new StringBuffer("UPDATE ").append(name).append(" SET ").toString();
    // The id is also set to its current value, so the row keeps its key.
    sqlString += SqlInteger.toSqlString(verkVorschneideAuftragsPosition.getId(), "id") + ", ";
    // The parent is written from getSqlParent, whereas loadObject sets it through setParent.
    sqlString += SqlObjectId.toSqlString(verkVorschneideAuftragsPosition.getSqlParent(), "parent") + ", ";
    sqlString += SqlObjectId.toSqlString((verkVorschneideAuftragsPosition).getAusgangsPosition(), "ausgangsPosition") + ", ";
    sqlString += SqlInteger.toSqlString((verkVorschneideAuftragsPosition).getNummer(), "nummer") + ", ";
    sqlString += SqlObjectId.toSqlString((verkVorschneideAuftragsPosition).getStatus(), "status") + ", ";
    sqlString += SqlString.toSqlString((verkVorschneideAuftragsPosition).getBezeichnung(), "bezeichnung") + ", ";
    sqlString += SqlObjectId.toSqlString((verkVorschneideAuftragsPosition).getBeschreibung(), "beschreibung") + ", ";
    sqlString += SqlString.toSqlString((verkVorschneideAuftragsPosition).getFremdeNummer(), "fremdeNummer") + ", ";
    sqlString += SqlBoolean.toSqlString((verkVorschneideAuftragsPosition).getIsGelöscht(), "isGel" + '\u00f6' + "scht") + ", ";
    sqlString += SqlObjectId.toSqlString((verkVorschneideAuftragsPosition).getUmsatzsteuer(), "umsatzsteuer") + ", ";
    sqlString += SqlObjectId.toSqlString((verkVorschneideAuftragsPosition).getKennzeichnung(), "kennzeichnung") + ", ";
    sqlString += SqlObjectId.toSqlString((verkVorschneideAuftragsPosition).getErlösGruppe(), "erl" + '\u00f6' + "sGruppe") + ", ";
    sqlString += SqlObjectId.toSqlString((verkVorschneideAuftragsPosition).getErlösBereich(), "erl" + '\u00f6' + "sBereich") + ", ";
    // The four raw-id columns go through SqlExternObjectId, matching loadObject, which keeps them
    // unresolved.
    sqlString += SqlExternObjectId.toSqlString((verkVorschneideAuftragsPosition).getVorkalkulationsId(), "vorkalkulationsId") + ", ";
    sqlString += SqlObjectId.toSqlString((verkVorschneideAuftragsPosition).getSerie(), "serie") + ", ";
    sqlString += SqlObjectId.toSqlString((verkVorschneideAuftragsPosition).getPreisliste(), "preisliste") + ", ";
    sqlString += SqlBoolean.toSqlString((verkVorschneideAuftragsPosition).getQueryPreisliste(), "queryPreisliste") + ", ";
    sqlString += SqlExternObjectId.toSqlString((verkVorschneideAuftragsPosition).getGeldAnzahlung(), "geldAnzahlung") + ", ";
    sqlString += SqlExternObjectId.toSqlString((verkVorschneideAuftragsPosition).getLagerTeil(), "lagerTeil") + ", ";
    // The last column has no trailing ", "; a column added after it must move the separator, or
    // the SQL before WHERE is malformed.
    sqlString += SqlExternObjectId.toSqlString((verkVorschneideAuftragsPosition).getNachkalkulation(), "nachkalkulation");
    // The WHERE clause reads the id from data again, so SET id and WHERE id carry the same value.
    sqlString += " WHERE id = '" + data.getId().get() + "'";
    return(sqlString);
  }

  /**
   * Wraps the key in an Integer for the constructor; the row's other values are filled by
   * loadObject.
   */
  public MsObject createObject(int key) {
    return(new VerkVorschneideAuftragsPosition(new Integer(key)));
  }

  void newMethod() {
  }

  public boolean queryStammdaten() {
    return(false);
  }

  /**
   * Unlike SqlVerkVorschneideAuftrag, this table also answers queryReleaseWhileImporting, with a
   * fixed false.
   */
  public boolean queryReleaseWhileImporting() {
    return(false);
  }

}
