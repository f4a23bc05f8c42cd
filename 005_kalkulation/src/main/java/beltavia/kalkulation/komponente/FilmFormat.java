/*
 * Represents one format variant of a Film, holding a page format and a film format. It renders
 * itself into several XML shapes: for Einkauf, for production, for material lists and for
 * Nachkalkulation. Its name comes from the parent Film via getMaterial, which asks the database to
 * load the parent first. Its format text comes from the page format. The FilmFormatBearbeitenFrame
 * dialog reads and writes both formats through a ParameterHashtable, and the write ends with
 * updateDatabase.
 */
package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.FilmFormatGenerated;
import beltavia.system.MsFormat;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.ParameterHashtable;
import beltavia.system.xmlmessages.XmlElement;

public class FilmFormat extends FilmFormatGenerated {

  public FilmFormat() {
    super();
  }
  public FilmFormat(Integer aObjectId) {
    super(aObjectId);
  }
  public FilmFormat(MsObject aParent) {
    // Registers the new object with the Kalkulation's database right after setting the parent. No
    // formats or status are set on this path.
    this();
    setParent(aParent);
    ((MsKomponentenObject) Kalkulation.getKalkulation()).getDatabase().addObject(this);
  }

  /**
   * Film.createFilmFormat uses this constructor. Besides the parent and both formats, it sets the
   * status to MaterialStatus.getStatusBenutzt.
   */
  public FilmFormat(MsObject aParent, MsFormat aSeitenFormat, MsFormat aFilmFormat) {
    this();
    setParent(aParent);
    ((MsKomponentenObject) Kalkulation.getKalkulation()).getDatabase().addObject(this);
    setSeitenFormat(aSeitenFormat);
    setFilmFormat(aFilmFormat);
    setStatus(MaterialStatus.getStatusBenutzt());
  }
  public void appendAsXmlForEinkaufTo(XmlElement aParentXmlElement) {
    // Builds a material element containing the objectId, the parent Einkauf node id, a parameter
    // block and the LagerTeil string. The parameter block holds the name, the page-format text,
    // and rollenbreite and grammgewicht, which are always empty here.
    XmlElement xmlElement = new XmlElement("material");
    aParentXmlElement.addXmlElement(xmlElement);
    xmlElement.addXmlElement(new XmlElement("objectId", asObjectIdString()));
    xmlElement.addXmlElement(new XmlElement("nodeId", getParentEinkaufMaterialString()));
    XmlElement parameterElement = new XmlElement("parameter");
    xmlElement.addXmlElement(parameterElement);
    parameterElement.addXmlElement(new XmlElement("name", getSpezifikation()));
    parameterElement.addXmlElement(new XmlElement("format", getFormatSpezifikation()));
    parameterElement.addXmlElement(new XmlElement("rollenbreite", ""));
    parameterElement.addXmlElement(new XmlElement("grammgewicht", ""));
    xmlElement.addXmlElement(new XmlElement("lagerTeilId", getLagerTeilString()));
  }
  /**
   * Generiert das Material-Element mit dem kurzen Klassennamen (XML).
   */
  public void appendMaterialAsXmlTo(XmlElement aParentXmlElement) {
    // The element is named after the short class name, unlike the fixed material or
    // AbstractMaterial names used by the other exports. lagerTeilId comes from
    // getLagerTeil().infoString(), so getLagerTeil must return an object here.
    XmlElement materialElement = new XmlElement(getShortClassName());
    aParentXmlElement.addXmlElement(materialElement);
    materialElement.addXmlElement(new XmlElement("objectId", asObjectIdString()));
    XmlElement parameterElement = new XmlElement("parameter");
    materialElement.addXmlElement(parameterElement);
    parameterElement.addXmlElement(new XmlElement("name", getSpezifikation()));
    parameterElement.addXmlElement(new XmlElement("format", getFormatSpezifikation()));
    parameterElement.addXmlElement(new XmlElement("rollenbreite", ""));
    parameterElement.addXmlElement(new XmlElement("grammgewicht", ""));
    materialElement.addXmlElement(new XmlElement("lagerTeilId", getLagerTeil().infoString()));
  }
  public void appendMaterialAsXmlToForProduktion(XmlElement aParentXmlElement) {
    // Compact form for production: the parameter element holds only the name text, without the
    // nested format fields.
    XmlElement materialElement = new XmlElement("AbstractMaterial");
    aParentXmlElement.addXmlElement(materialElement);
    materialElement.addXmlElement(new XmlElement("objectId", asObjectIdString()));
    materialElement.addXmlElement(new XmlElement("parameter", getSpezifikation()));
    materialElement.addXmlElement(new XmlElement("lagerTeilId", getLagerTeilString()));
  }
  public void appendMaterialienAsXmlTo(XmlElement aParentXmlElement) {
    // Same layout as appendMaterialAsXmlTo, but with the fixed element name AbstractMaterial and
    // the LagerTeil's toString as its id.
    XmlElement materialElement = new XmlElement("AbstractMaterial");
    aParentXmlElement.addXmlElement(materialElement);
    materialElement.addXmlElement(new XmlElement("objectId", asObjectIdString()));
    XmlElement parameterElement = new XmlElement("parameter");
    materialElement.addXmlElement(parameterElement);
    parameterElement.addXmlElement(new XmlElement("name", getSpezifikation()));
    parameterElement.addXmlElement(new XmlElement("format", getFormatSpezifikation()));
    parameterElement.addXmlElement(new XmlElement("rollenbreite", ""));
    parameterElement.addXmlElement(new XmlElement("grammgewicht", ""));
    materialElement.addXmlElement(new XmlElement("lagerTeilId", getLagerTeil().toString()));
  }
  public String getFormatSpezifikation() {
    // A missing page format yields an empty string, so the XML exports get an empty format element
    // instead of failing.
    if (getSeitenFormat() == null) return "";
    return getSeitenFormat().infoString();
  }
  public String getSpezifikation() {
    // Resolves the name through the parent Film; either a missing material or a missing name
    // yields an empty string.
    if (getMaterial() == null) return "";
    if (getMaterial().getName() == null) return "";
    return getMaterial().getName().get();
  }
  public MsObject getSqlParent() {
    return parent();
  }
  public String infoString() {
    // Requires a page format to be set. Both this method and tableName use the page format's
    // infoString as the label.
    return getSeitenFormat().infoString();
  }
  public static void main(String argumente[]) {
    FilmFormat obj = new FilmFormat();
    System.out.println("Dummy: " + obj.toString());
  }
  public String tableName() {
    return getSeitenFormat().infoString();
  }
  public AbstractMaterialWithFormat getMaterial() {
    ((MsKomponentenObject) Kalkulation.getKalkulation()).getDatabase().queryLoadObject(parent());
    return (Film) parent();
  }
  /**
   * Wird mit dem Namen des Dialoges aufgerufen.
   */
  public ParameterHashtable getTheDataFor(String aDialogName) {
    MsSystem.println("FilmFormat - getTheDataFor: " + aDialogName);
    // Only FilmFormatBearbeitenFrame is answered. Any other name returns an empty table, without
    // logging an error and without consulting the superclass.
    if (aDialogName.equalsIgnoreCase("FilmFormatBearbeitenFrame")) return getTheDataForFilmFormatBearbeiten();
    return new ParameterHashtable();
  }
  /**
   * Liefert Daten, die für den FilmFormatBearbeitenFrame notwendig sind.
   */
  public ParameterHashtable getTheDataForFilmFormatBearbeiten() {
    // Type and key pairs declaring the two Format entries filled below.
    ParameterHashtable ph = new ParameterHashtable(new String[] {"Format", "filmformat", "Format", "seitenformat"});
    ph.putFormat("filmformat", getFilmFormat());
    ph.putFormat("seitenformat", getSeitenFormat());
    return ph;
  }
  /**
   * Wird mit dem Namen des Dialoges aufgerufen.
   */
  public void storeTheDataFor(String aDialogName, ParameterHashtable aParameterHashtable) {
    MsSystem.println("FilmFormat - storeTheDataFor: " + aDialogName);
    // Other dialog names go to the superclass.
    if (aDialogName.equalsIgnoreCase("FilmFormatBearbeitenFrame"))
      storeTheDataForFilmFormatBearbeiten(aParameterHashtable);
    else super.storeTheDataFor(aDialogName, aParameterHashtable);
  }
  /**
   * Übernimmt die Daten des FilmFormatBearbeitenFrame.
   */
  public void storeTheDataForFilmFormatBearbeiten(ParameterHashtable aParameterHashtable) {
    // Both formats are overwritten from the table before a single updateDatabase call.
    setFilmFormat(aParameterHashtable.getFormat("filmformat"));
    setSeitenFormat(aParameterHashtable.getFormat("seitenformat"));
    updateDatabase();
  }
  public void appendAsXmlForNachkalkulationTo(XmlElement aParentXmlElement) {
    // Same structure as appendAsXmlForEinkaufTo, except that nodeId comes from
    // getParentNachkalkMaterialString.
    XmlElement xmlElement = new XmlElement("material");
    aParentXmlElement.addXmlElement(xmlElement);
    xmlElement.addXmlElement(new XmlElement("objectId", asObjectIdString()));
    xmlElement.addXmlElement(new XmlElement("nodeId", getParentNachkalkMaterialString()));
    XmlElement parameterElement = new XmlElement("parameter");
    xmlElement.addXmlElement(parameterElement);
    parameterElement.addXmlElement(new XmlElement("name", getSpezifikation()));
    parameterElement.addXmlElement(new XmlElement("format", getFormatSpezifikation()));
    parameterElement.addXmlElement(new XmlElement("rollenbreite", ""));
    parameterElement.addXmlElement(new XmlElement("grammgewicht",""));
    xmlElement.addXmlElement(new XmlElement("lagerTeilId", getLagerTeilString()));
  }
  public boolean isFormatOk(MsFormat aFormat) {
    // Checks the requested format against the film format, not the page format, using
    // greaterOrEqualWithoutOrientation.
    return getFilmFormat().greaterOrEqualWithoutOrientation(aFormat);
  }
}
