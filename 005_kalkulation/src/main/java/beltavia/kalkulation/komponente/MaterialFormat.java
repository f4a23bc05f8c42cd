package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.MaterialFormatGenerated;
import beltavia.kalkulation.komponente.generated.MaterialItemGenerated;
import beltavia.system.MsAbstractObject;
import beltavia.system.MsFormat;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.ParameterHashtable;
import beltavia.system.xmlmessages.XmlElement;

//==
/**
 *
 * Realisierung der Klasse "MaterialFormat" <br>
 * <br>
 *
 * @see Kalkulation
 * @see KalkulationGenerated
 * @see MaterialFormatGenerated
 */
public class MaterialFormat
   extends beltavia.kalkulation.komponente.generated.MaterialFormatGenerated
{
  /**
   * Erzeugt ein neues MaterialFormat-Objekt.
   */
  public MaterialFormat()
  {
    super();
  }

  /**
   * Erzeugen eines MaterialFormat-Objektes mit der uebergebenen Id.
   *
   * @param id Objekt-Id der zu erzeugenden MaterialFormat
   */
  public MaterialFormat(Integer id)
  {
    super(id);
  }

  /**
   * Erzeugt ein neues MaterialFormat-Objekt.
   *
   * @param parent Das Parent-Objekt
   */
  public MaterialFormat(MsObject parent)
  {
    this();
    setParent(parent);
    // Objekt in allen Referenzen registrieren
    Kalkulation.getKalkulation().getDatabase().addObject(this);
  }

  /**
   * Liefert das Parent des <br>
   * Objektes f√ºr die internen SQL-Routinen
   */
  public MsObject getSqlParent()
  {
    return parent();
  }

  /**
   * Liefert eine Menge von relevanten Dataen als String f√ºr die <br>
   * internen SQL-Routinen.
   */
  public String infoString()
  {
    return "" + getFormat();
  }

  /**
   * Testroutine.
   *
   * @param args String[]
   */
  public static void main(String[] args)
  {
    MsObject materialformat =
       new beltavia.kalkulation.komponente.MaterialFormat();
    System.out.println("Dummy: " + materialformat.toString());
  }

  /**
   * Speichert alle Daten fÃ¼r den Frame "NeueFilmformate"
   */
  public void storeTheDataForNeueFilmformate(ParameterHashtable theData)
  {
    // Das Seitenformat direkt abspeichern:
    setFormat(theData.getFormat("seitenformat"));

    // Das Filmformat direkt abspeichern:
    setFormat(theData.getFormat("filmformat"));

    updateDatabase();
  }

  /**
   * Erzeugt ein neues MaterialFormat-Objekt.
   *
   * @param parent Das Parent-Objekt
   */
  public MaterialFormat(final MsObject parent, final MsFormat format)
  {
    this();
    setParent(parent);
    // Objekt in allen Referenzen registrieren
    Kalkulation.getKalkulation().getDatabase().addObject(this);
    // The format is set after registration, as in the width and diameter classes.
    setFormat(format);
  }

  /**
   * Liefert eine kurze Spezifikation des Formates
   */
  public String getFormatSpezifikation()
  {
    // Never true through this class, because getFormat below replaces an empty format with 999 x
    // 999.
    if (getFormat() == null)
      return "";
    else
    {
      return ((MsAbstractObject) getFormat()).infoString();
    }
  }

  /**
   * Case-insensitive frame match; other frames are handled by the generated base.
   */
  public ParameterHashtable getTheDataFor(String contentName)
  {
    MsSystem.println("MaterialFormat - getTheDataFor: " + contentName);
    if (contentName.equalsIgnoreCase("FormatBearbeitenFrame"))
      return getTheDataForFormatBearbeiten();
    else
      return super.getTheDataFor(contentName);
  }

  /**
   * Liefert alle Daten fÃ¼r den Frame "FormatBearbeiten"
   */
  public ParameterHashtable getTheDataForFormatBearbeiten()
  {
    ParameterHashtable ph = new ParameterHashtable(
       new String[]
       {
          "Format", "format",
       });
    ph.putFormat("format", getFormat());
    return ph;
  }

  public void storeTheDataFor(String contentName,
			      ParameterHashtable theData)
  {
    MsSystem.println("MaterialFormat - storeTheDataFor: " + contentName);
    if (contentName.equalsIgnoreCase("FormatBearbeitenFrame"))
      storeTheDataForFormatBearbeiten(theData);
    else
      super.storeTheDataFor(contentName, theData);
  }

  /**
   * Speichert alle Daten fÃ¼r den Frame "FormatBearbeiten"
   */
  public void storeTheDataForFormatBearbeiten(ParameterHashtable theData)
  {
    // Stores the format and writes the object to the database at once.
    setFormat(theData.getFormat("format"));
    updateDatabase();
  }

  /**
   * Einkauf and Nachkalkulation output differ only in the nodeId source; keep both in step when
   * changing the layout.
   */
  public void appendAsXmlForEinkaufTo(XmlElement element)
  {
    // Die Daten beziehen sich auf das Format und nicht auf das Material
    XmlElement xmlMaterial = new XmlElement("material");
    element.addXmlElement(xmlMaterial);

    xmlMaterial.addXmlElement(new
       XmlElement("objectId", asObjectIdString()));
    xmlMaterial.addXmlElement(new
       XmlElement("nodeId", getParentEinkaufMaterialString()));

    XmlElement xmlParameter = new XmlElement("parameter");
    xmlMaterial.addXmlElement(xmlParameter);
    xmlParameter.addXmlElement(new
       XmlElement("name", getSpezifikation()));
    xmlParameter.addXmlElement(new
       XmlElement("format", getFormatSpezifikation()));
    // rollenbreite and grammgewicht are always empty because they do not apply to a sheet format.
    xmlParameter.addXmlElement(new
       XmlElement("rollenbreite", ""));
    xmlParameter.addXmlElement(new
       XmlElement("grammgewicht", ""));
    xmlMaterial.addXmlElement(new
       XmlElement("lagerTeilId", getLagerTeilString()));
  }

  public void appendAsXmlForNachkalkulationTo(XmlElement element)
  {
    // Die Daten beziehen sich auf das Format und nicht auf das Material
    XmlElement xmlMaterial = new XmlElement("material");
    element.addXmlElement(xmlMaterial);

    xmlMaterial.addXmlElement(new
       XmlElement("objectId", asObjectIdString()));
    xmlMaterial.addXmlElement(new
       XmlElement("nodeId", getParentNachkalkMaterialString()));

    XmlElement xmlParameter = new XmlElement("parameter");
    xmlMaterial.addXmlElement(xmlParameter);
    xmlParameter.addXmlElement(new
       XmlElement("name", getSpezifikation()));
    xmlParameter.addXmlElement(new
       XmlElement("format", getFormatSpezifikation()));
    xmlParameter.addXmlElement(new
       XmlElement("rollenbreite", ""));
    xmlParameter.addXmlElement(new
       XmlElement("grammgewicht", ""));
    xmlMaterial.addXmlElement(new
       XmlElement("lagerTeilId", getLagerTeilString()));
  }

  public void appendMaterialienAsXmlTo(XmlElement element)
  {
    // Die Daten beziehen sich auf das Format und nicht auf das Material
    XmlElement xmlMaterial = new XmlElement("AbstractMaterial");
    element.addXmlElement(xmlMaterial);

    xmlMaterial.addXmlElement(new
       XmlElement("objectId", asObjectIdString()));

    XmlElement xmlParameter = new XmlElement("parameter");
    xmlMaterial.addXmlElement(xmlParameter);
    xmlParameter.addXmlElement(new
       XmlElement("name", getSpezifikation()));
    xmlParameter.addXmlElement(new
       XmlElement("format", getFormatSpezifikation()));
    xmlParameter.addXmlElement(new
       XmlElement("rollenbreite", ""));
    xmlParameter.addXmlElement(new
       XmlElement("grammgewicht", ""));
    // Calls toString on the stock part directly, so a missing stock part throws here, unlike the
    // string helper used above.
    xmlMaterial.addXmlElement(new
       XmlElement("lagerTeilId", getLagerTeil().toString()));
  }

  public void appendAsXmlTo(XmlElement element)
  {
    XmlElement xmlMaterial = new XmlElement(
       "MaterialFormat", getFormat().toString());
    element.addXmlElement(xmlMaterial);

    xmlMaterial.addXmlElement(new
       XmlElement("objectId", asObjectIdString()));
    xmlMaterial.addXmlElement(new
       XmlElement("lagerTeilId", getLagerTeil().toString()));
  }

  public String getSpezifikation()
  {
    // Example: short name "ABC" and format 70 x 100 give "ABC" followed by a space and the format
    // text.
    return "" +
       ((MaterialItemGenerated) getMaterial()).getKurzName()+
       " " +
       getFormat();
  }

  public String objectName()
  {
    return ""+
       ((MaterialItemGenerated) getMaterial()).getKurzName()+
       " " +
       getFormat();
  }

  public AbstractMaterialWithFormat getMaterial()
  {
    // Loads the parent first so its fields are filled before the cast; the parent must be an
    // AbstractMaterialWithFormat.
    Kalkulation.getKalkulation().getDatabase().
       queryLoadObject(parent());

    return (AbstractMaterialWithFormat) parent();
  }

  public AbstractMaterialObject getMaterialObjekt()
  {
    // Same loading as getMaterial, but the parent must be an AbstractMaterialObject.
    Kalkulation.getKalkulation().getDatabase().
       queryLoadObject(parent());

    return (AbstractMaterialObject) parent();
  }

  public MsFormat getFormat()
  {
    // An empty stored format is reported as 999 x 999, so callers never see an empty format; the
    // stored value stays empty.
    if (super.getFormat().isEmpty())
    {
      return new MsFormat(999,999);
    }
    else
    {
      return super.getFormat();
    }
  }
}
