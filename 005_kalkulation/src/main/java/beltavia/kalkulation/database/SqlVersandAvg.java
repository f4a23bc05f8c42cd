/*
 * Maps rows of the VersandAvg table to VersandAvg objects and back, following the SqlTable
 * pattern. initFields declares the columns and keys, loadObject fills an object from the row with
 * its id, and createUpdateString writes every column back. Each reference column is resolved
 * through queryCreateObject, and all of them except parent are cast to a specific komponente type,
 * so the referenced rows must produce objects of those types. The two-argument createObject reads
 * the Bezeichnung of a LeistungDescription to choose the class to build, so rows of this table
 * come back as Konfektionieren, Kuvertieren and the other classes named there rather than as one
 * class.
 */
package beltavia.kalkulation.database;

import java.sql.SQLException;

import beltavia.kalkulation.komponente.AbstractApl;
import beltavia.kalkulation.komponente.AbstractMaterialObject;
import beltavia.kalkulation.komponente.AbstractProduktteil;
import beltavia.kalkulation.komponente.Adressieren;
import beltavia.kalkulation.komponente.Ausliefern;
import beltavia.kalkulation.komponente.Konfektionieren;
import beltavia.kalkulation.komponente.Kuvertieren;
import beltavia.kalkulation.komponente.LeistungDescription;
import beltavia.kalkulation.komponente.PlzSortieren;
import beltavia.kalkulation.komponente.Qualitue4tsStufe;
import beltavia.kalkulation.komponente.Verpacken;
import beltavia.kalkulation.komponente.VersandAvg;
import beltavia.kalkulation.komponente.Versandart;
import beltavia.kalkulation.komponente.Versenden;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlFormat;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlTable;
import beltavia.system.database.SqlZuschuss;

/**
 * Klasse für den Zugriff auf die Datenbank
 *
 * @klasse SqlVersandAvg
 */
public class SqlVersandAvg extends SqlTable
{
  /**
   * Leaves name and javaClassName unset, so both keep whatever the base class holds, although the
   * SQL built below reads name.
   */
  public SqlVersandAvg()
  {}

  public SqlVersandAvg(MsObject obj)
  {
    super(obj);
    // name is the table queried and updated below.
    name          = "VersandAvg";
    javaClassName = "VersandAvg";
  }

  public void initFields()
  {
    // id and parent come first, as in the other tables of this package; the remaining columns
    // describe the entry itself.
    add(new SqlInteger(this,      "id",       false, false,"",""));
    add(new SqlObjectId(this,     "parent",   false, false,"",""));

    add(new SqlInteger(this,      "nummer",   false, false, "", ""));

    add(new SqlObjectId(this,     "avg",      false, false, "", ""));
    add(new SqlInteger(this,      "anzahl",   false, false, "", ""));
    add(new SqlObjectId(this,     "apl",      false, false, "", ""));
    add(new SqlFormat (this,      "format",   false, false, "", ""));
    add(new SqlObjectId(this,     "material", false, false, "", ""));
    add(new SqlObjectId(this,     "schwierigkeit", false, false, "", ""));
    add(new SqlInteger(this,      "parameter", false, false, "", ""));
    add(new SqlInteger(this,      "prozent", false, false, "", ""));
    // zuschuss has its own Sql type, read back with getZuschuss in loadObject and written with
    // SqlZuschuss.toSqlString.
    add(new SqlZuschuss(this,     "zuschuss", false, false, "", ""));
    add(new SqlObjectId(this,     "produktteilOderAggregat", false, false, "", ""));

    add(new SqlObjectId(this,     "versandArt",   false, false, "", ""));



    // Every declared column also gets a key: id as Primary and each of the others under an empty
    // key name.
    addKey("Primary", "id");
    addKey("",        "parent");
    addKey("",        "nummer");

    addKey("",        "avg");
    addKey("",        "anzahl");
    addKey("",        "apl");
    addKey("",        "format");
    addKey("",        "material");
    addKey("",        "schwierigkeit");
    addKey("",        "parameter");
    addKey("",        "prozent");
    addKey("",        "zuschuss");
    addKey("",        "produktteilOderAggregat");

    addKey("",        "versandArt");
  }

  public void loadObject(MsObject obj)
  {
    VersandAvg  thisObject = (VersandAvg)obj;
    try
    {
      // The row is selected by the id already set on obj, placed between quotes, so obj must carry
      // its id before loading.
      MsResultSet result = new MsResultSet("SELECT * FROM " + name + " WHERE id = '" + obj.getId().get() + "'");
      try
      {

      thisObject.setId(result.getInteger("id"));
      thisObject.setParent(MsSystem.getDatabase().queryCreateObject(result.getObjectId ("parent")));

      thisObject.setNummer(result.getInteger("nummer"));

      // Each cast in this block throws a ClassCastException if the referenced row resolves to
      // another type. Only SQLException is caught below, so such an error propagates, though the
      // finally still closes the result.
      thisObject.setAvg((LeistungDescription)MsSystem.getDatabase()
                      .queryCreateObject(result.getObjectId ("avg")));
      thisObject.setAnzahl(result.getInteger("anzahl"));
      thisObject.setApl((AbstractApl)MsSystem.getDatabase()
                      .queryCreateObject(result.getObjectId ("apl")));
      // format is a value column read with getFormat, not a reference, so it needs no cast.
      thisObject.setFormat(result.getFormat("format"));
      thisObject.setMaterial((AbstractMaterialObject)MsSystem.getDatabase()
                            .queryCreateObject(result.getObjectId("material")));
      thisObject.setSchwierigkeit((Qualitue4tsStufe)MsSystem.getDatabase()
                      .queryCreateObject(result.getObjectId ("schwierigkeit")));
      thisObject.setParameter(result.getInteger("parameter"));
      thisObject.setProzent(result.getInteger("prozent"));
      thisObject.setZuschuss(result.getZuschuss("zuschuss"));
      // The column produktteilOderAggregat is read into setProduktteileOderAggregat and written
      // from getProduktteileOderAggregat, so the column name and the accessor names differ by one
      // letter.
      thisObject.setProduktteileOderAggregat((AbstractProduktteil)MsSystem.getDatabase()
                      .queryCreateObject(result.getObjectId ("produktteilOderAggregat")));
      thisObject.setVersandArt((Versandart) MsSystem
                      .getDatabase().queryCreateObject(result.getObjectId("versandArt")));

      // Close is reached in either case. After an SQLException the object keeps only the fields
      // set before the failure.
      }
      finally
      {
      result.close();
      }
    }
    catch (SQLException e)
    {
      MsSystem.println("SqlVersandAvg - SQLError in loadObject: " + e);
    }
  }

  /**
   * Builds one UPDATE that rewrites all declared columns of the row, id included. Terms are joined
   * with commas and the statement is limited to the row with the object's own id, so for id 7 it
   * ends with WHERE id = '7'.
   */
  public String createUpdateString(MsObject obj)
  {
    VersandAvg facVersandAvg = (VersandAvg)obj;

    String  string =  "UPDATE " + name + " SET ";

    string += SqlInteger.toSqlString(facVersandAvg.getId(),           "id") + ", ";
    string += SqlObjectId.toSqlString(facVersandAvg.getSqlParent(),   "parent") + ", ";

    string += SqlInteger.toSqlString(facVersandAvg.getNummer(),       "nummer") + ", ";

    string += SqlObjectId.toSqlString(facVersandAvg.getAvg(),         "avg") + ", ";
    string += SqlInteger.toSqlString(facVersandAvg.getAnzahl(),       "anzahl") + ", ";
    string += SqlObjectId.toSqlString(facVersandAvg.getApl(),         "apl" ) + ", ";
    string += SqlFormat.toSqlString(facVersandAvg.getFormat(),        "format") + ", ";
    string += SqlObjectId.toSqlString(facVersandAvg.getMaterial(),    "material") + ", ";
    string += SqlObjectId.toSqlString(facVersandAvg.getSchwierigkeit(), "schwierigkeit") + ", ";
    string += SqlInteger.toSqlString(facVersandAvg.getParameter(),    "parameter") + ", ";
    string += SqlInteger.toSqlString(facVersandAvg.getProzent(),      "prozent") + ", ";
    string += SqlZuschuss.toSqlString(facVersandAvg.getZuschuss(),    "zuschuss") + ", ";
    string += SqlObjectId.toSqlString(facVersandAvg.getProduktteileOderAggregat(),
                                                                      "produktteilOderAggregat") + ", ";

    // The last SET term has no trailing comma, so a column added after it needs a comma appended
    // here first.
    string += SqlObjectId.toSqlString((facVersandAvg
                                                .getVersandArt()),
                                                                      "versandArt");

    string += " WHERE id = '"+ obj.getId().get() +"'";
    return string;
  }

  public MsObject createObject(int id)
  {
    // Builds a plain VersandAvg holding only the id, without looking at any Leistung description;
    // the two-argument overload below picks a specific class instead.
    return new VersandAvg(new Integer(id));
  }

  // Wählt die Unterklasse anhand der Bezeichnung der Leistung
  public MsObject createObject(int id, MsObject obj)
  {
    // The argument must be a LeistungDescription, and its Bezeichnung picks the subclass to build.
    // All tests are exact matches except "Ausliefern", which matches any text that starts with it.
    // Any other text, unknown ones included, yields a Verpacken, so a new kind of Leistung needs
    // its own branch above the final else. At the start the description is created unloaded; its
    // Bezeichnung is read from its row first.
    MsSystem.getDatabase().queryLoadObject(obj);
    String     desc = ((LeistungDescription)obj).getBezeichnung().get();
    // Only the Ausliefern test uses a prefix, and none of the exact strings start with Ausliefern,
    // so the order of the branches does not change the result. Matching is case-sensitive, so
    // "kuvertieren" or "Kuvertieren " with a trailing space falls through to Verpacken, while
    // "Ausliefern Express" reaches the Ausliefern branch.
    if(desc.equals("Konfektionieren"))
      return new Konfektionieren(new Integer(id));
    else if(desc.equals("Kuvertieren"))
      return new Kuvertieren(new Integer(id));
    else if(desc.equals("Adressieren"))
      return new Adressieren(new Integer(id));
    else if(desc.equals("PLZ Bezirke sortieren"))
      return new PlzSortieren(new Integer(id));
    else if(desc.equals("Versand bearbeiten"))
      return new Versenden(new Integer(id));
    else if(desc.startsWith("Ausliefern"))
      return new Ausliefern(new Integer(id));
    else
      return new Verpacken(new Integer(id));
  }

  /**
   * Returns true to the base class for the parent index; parent is also registered as a key in
   * initFields.
   */
  public boolean queryParentIndex()
  {
    return true;
  }

  /**
   * Returns false to the base class's queryStammdaten check; neither SqlVersandApl nor
   * SqlVersandKategorie overrides this method.
   */
  public boolean queryStammdaten()
  {
    return false;
  }

}
