/*
 * Base type for papers that reach their data through a paper colour: the chain getPapierFarbe,
 * getPapierGrammatur, Sorte and Kategorie supplies grammage, sort and category, so subclasses
 * mainly provide the colour, the format and the specification. Weights come from format area times
 * page count times grammage, and reduced formats from dividing the normalized format by an
 * arrangement. For the two Materialbaum frames it hands out a tree plus selection, stock and
 * purchase ids and ignores stored data, while other frames fall back to the superclass. The status
 * setters each write to the database at once.
 */
package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.AbstractPapierGenerated;
import beltavia.system.MsAnordnung;
import beltavia.system.MsCollection;
import beltavia.system.MsFixedDecimal;
import beltavia.system.MsFormat;
import beltavia.system.MsMenge;
import beltavia.system.MsObject;
import beltavia.system.ParameterHashtable;
import beltavia.system.xmlmessages.XmlElement;

public abstract class AbstractPapier extends AbstractPapierGenerated
{
  public AbstractPapier()
  {
    super();
  }

  public AbstractPapier(Integer id)
  {
    super(id);
  }

  public AbstractPapier(MsObject parent)
  {
    super(parent);
  }

  /* ----------------------------------------------------------------------------------------------------
   * Methoden zur Vererbungshaltung
   * ----------------------------------------------------------------------------------------------------
   */

  public abstract void addNodesTo(MsCollection list);

  public abstract void appendTreeTo(XmlElement parent);

  /* ----------------------------------------------------------------------------------------------------
   * Methoden zur Verwaltung
   * ----------------------------------------------------------------------------------------------------
   */

  public abstract MsAnordnung calcAnordnung(MsFormat kundenbogenFormat);

  public MsFormat calcFormat(MsAnordnung anordnung)
  {
    // The normalized format is divided by the arrangement counts X and Y, so an arrangement of 2
    // by 4 gives a format of one eighth the area.
    MsFormat reduziertesFormat = (MsFormat)getFormat().copy().getNormalized();
    reduziertesFormat.div(anordnung.getX().get(), anordnung.getY().get());
    return reduziertesFormat;
  }

  public MsMenge calcGewicht(int createdPagesCount)
  {
    debugNochmalÜberprüfen();
    // Trace: a 700 by 1000 mm format has 700000 mm², and dividing twice by 1000 gives 0.7 m². For
    // 500 pages at 80 g/m² it is multiplied by 40000, giving 28000 g, and the last division yields
    // 28 kg, rounded to three decimals.
    MsFixedDecimal pagesCountDecimal = new MsFixedDecimal(getFormat().calcFläche());
    pagesCountDecimal.div1000();
    pagesCountDecimal.div1000(); // von mm² nach m² umrechnen
    pagesCountDecimal.mul(createdPagesCount * getPapierGrammatur().getGrammatur().get());
    pagesCountDecimal.div1000(); // von g nach kg umrechnen
    pagesCountDecimal.round(3);
    return new MsMenge(pagesCountDecimal, "kg");
  }

  public MsMenge calcGewicht(int createdPagesCount, MsFormat format)
  {
    // Same computation as the one-argument version, but it uses the given format instead of
    // getFormat and skips the debug check.
    MsFixedDecimal pagesCountDecimal = new MsFixedDecimal(format.calcFläche());
    pagesCountDecimal.div1000();
    pagesCountDecimal.div1000(); // von mm² nach m² umrechnen
    pagesCountDecimal.mul(createdPagesCount * getPapierGrammatur().getGrammatur().get());
    pagesCountDecimal.div1000(); // von g nach kg umrechnen
    pagesCountDecimal.round(3);
    return new MsMenge(pagesCountDecimal, "kg");
  }

  public MsFormat getFormat()
  {
    // Returns a fresh default MsFormat here; calcFormat and the one-argument calcGewicht use this
    // value, so they rely on a subclass returning the real format.
    return new MsFormat();
  }

  public String getImportTableName()
  {
    return "Papierformat";
  }


  public PapierKategorie getKategorie()
  {
    return getPapierGrammatur().getSorte().getKategorie();
  }

  public Laufrichtung getLaufrichtung()
  {
    // Always the Schmalbahn direction from the global parameters, independent of this paper.
    return Kalkulation.getInstance().getBereicheParameter().getLaufrichtungen().getEchteLaufrichtungen().getSchmalbahn();
  }

  public String getNachkalkImportTableName()
  {
    return "PapierGrammatur";
  }

  public abstract AbstractPapierFarbe getPapierFarbe();

  public PapierGrammatur getPapierGrammatur()
  {
    return getPapierFarbe().getPapierGrammatur();
  }

  public PapierSorte getSorte()
  {
    return getPapierGrammatur().getSorte();
  }

  public abstract String getSpezifikationOhneFormat();

  public ParameterHashtable getTheDataFor(String frameName)
  {
    // Both Materialbaum frames, matched case-insensitively, get the same data.
    if (frameName.equalsIgnoreCase("MaterialbaumBogenpapiereFrame")) return getTheDataForMaterialbaum();
    else if (frameName.equalsIgnoreCase("MaterialbaumRollenpapiereFrame")) return getTheDataForMaterialbaum();
    else return super.getTheDataFor(frameName);
  }

  public ParameterHashtable getTheDataForMaterialbaum()
  {
    ParameterHashtable ret = new ParameterHashtable(new String[] { "XmlElement", "tree",
                                                                   "ObjectId", "selected",
                                                                   "ObjectId", "lagerTeil",
                                                                   "ObjectId", "lieferinformation"});
    // tree holds the category tree around this paper, selected holds its own id, and lagerTeil and
    // lieferinformation hold the ids of its stock part and purchase material.
    ret.putXmlElement("tree", getTreeAsXml());
    ret.putObjectId("selected", createObjectId());
    ret.putObjectId("lagerTeil", getLagerTeil());
    ret.putObjectId("lieferinformation", getEinkaufsMaterial());
    return ret;
  }

  public XmlElement getTreeAsXml()
  {
    // The Bogen paper categories are used for both Materialbaum frames, and the cast requires them
    // to be AbstractPapierKategorien.
    return ((AbstractPapierKategorien)Kalkulation.getKalkulation().getAlleMaterialien().getBogenPapierKategorien()).papiere2LevelsAsXml(this);
  }


  public String infoString()
  {
    return super.infoString();

  }

  public boolean isLeave()
  {
    return true;
  }

  public void setBenutzt()
  {
    // Each status setter saves immediately via updateDatabase, so no separate save call is needed.
    setStatus(MaterialStatus.getStatusBenutzt());
    updateDatabase();
  }

  public void setNichtBenutzt()
  {
    setStatus(MaterialStatus.getStatusNichtBenutzt());
    updateDatabase();
  }

  public void setNichtMehrBenutzt()
  {
    // Sets the same status as setNichtBenutzt.
    setStatus(MaterialStatus.getStatusNichtBenutzt());
    updateDatabase();
  }

  public void setZurZeitNichtBenutzt()
  {
    setStatus(MaterialStatus.getStatusZurZeitNichtBenutzt());
    updateDatabase();
  }

  public void storeTheDataFor(String frameName, ParameterHashtable ph)
  {
    // Data coming back from the Materialbaum frames is discarded rather than stored.
    if (frameName.equalsIgnoreCase("MaterialbaumBogenpapiereFrame")) return;
    else if (frameName.equalsIgnoreCase("MaterialbaumRollenpapiereFrame")) return;
    else super.storeTheDataFor(frameName,ph);
  }

  public String tableName(String frameName)
  {
    // For PapiereAktivieren the name is built by tableNamePapiereBenutzen as 'aktiv|' followed by
    // the specification.
    if (frameName.equalsIgnoreCase("PapiereAktivieren")) return tableNamePapiereBenutzen();
    else return super.tableName(frameName);
  }

  public String tableNamePapiereBenutzen()
  {
    return "aktiv|"+getSpezifikation();
  }

  /* ----------------------------------------------------------------------------------------------------
   * Methoden zum ERP-System
   * ----------------------------------------------------------------------------------------------------
   */

  public MsMenge calcKg(MsFixedDecimal davon)
  {
    // Ignores davon and returns a kg quantity with a default value.
    return new MsMenge("kg");
  }

  public String getNameString()
  {
    return getSpezifikation();
  }


  public MsFixedDecimal getRollenbreite()
  {
    // Returns a default value; no roll width is derived at this level.
    return new MsFixedDecimal();
  }

  /* ----------------------------------------------------------------------------------------------------
   * Methoden zur Anzeige
   * ----------------------------------------------------------------------------------------------------
   */

  public abstract AbstractPapier getAlternativeLaufrichtung();

  /**
   * isLeaf, like isLeave, always reports a leaf, so papers never show children in the tree.
   */
  public boolean isLeaf()
  {
    return true;
  }

  public String toPapierString()
  {
    return getSpezifikationOhneFormat();
  }

  public void appendAsXmlToSpalten(XmlElement elem)
  {
    // Twelve columns in display order, with widths adding up to 110; Grammatur, Format, Menge and
    // Preis are right-aligned and the rest left-aligned.
    appendAsXmlToSpalte(elem, "Kategorie",  14, "left");
    appendAsXmlToSpalte(elem, "Sorte",      16, "left");
    appendAsXmlToSpalte(elem, "Grammatur",   4, "right");
    appendAsXmlToSpalte(elem, "Farbe",       6, "left");
    appendAsXmlToSpalte(elem, "Format",     12, "right");
    appendAsXmlToSpalte(elem, "LR",          4, "left");
    appendAsXmlToSpalte(elem, "Status",     12, "left");
    appendAsXmlToSpalte(elem, "Lieferant",  15, "left");
    appendAsXmlToSpalte(elem, "Typ",         4, "left");
    appendAsXmlToSpalte(elem, "Menge",       8, "right");
    appendAsXmlToSpalte(elem, "Preis",       8, "right");
    appendAsXmlToSpalte(elem, "pro",         7, "left");
  }

  public String getTitelStringForPrintliste()
  {
    return("Papierübersicht");
  }
}
