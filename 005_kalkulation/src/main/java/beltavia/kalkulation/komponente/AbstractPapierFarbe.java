/*
 * Base type for a paper colour that sits under a PapierGrammatur in the material tree. Sort,
 * grammage, category and weight are reached by loading the parent grammage from the database and
 * delegating to it. For dialogs it dispatches frame names to data builders, some of which use the
 * global Kalkulation parameters instead of this object, and it renders itself as an XML 'Farbe'
 * node for the material trees. Specifications and display names are built from the grammage
 * specification and the colour name, and null parts yield empty strings.
 */
package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.AbstractPapierFarbeGenerated;
import beltavia.system.FormatUndLaufrichtung;
import beltavia.system.ImportedData;
import beltavia.system.MsAbstractObject;
import beltavia.system.MsFormat;
import beltavia.system.MsMenge;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.NamedObjectId;
import beltavia.system.NamedObjectIds;
import beltavia.system.ParameterHashtable;
import beltavia.system.xmlmessages.XmlElement;

public abstract class AbstractPapierFarbe extends AbstractPapierFarbeGenerated
{
  public AbstractPapierFarbe()
  {
    super();
  }

  public AbstractPapierFarbe(Integer id)
  {
    super(id);
  }

  public AbstractPapierFarbe(MsObject parent)
  {
    // Unlike the other constructors, this one does not pass the parent to the generated
    // superclass; it builds the object with no arguments and sets the parent afterwards.
    this();
    setParent(parent);
  }

  /* ------------------------------------------------------------
   * Methoden zur Vererbungshaltung
   * ------------------------------------------------------------
   */

  public PapierGrammatur getPapierGrammatur()
  {
    // The parent is loaded from the database first and then cast, so it must be a PapierGrammatur,
    // and each call repeats the load.
    Kalkulation.getKalkulation().getDatabase().queryLoadObject(parent());
    return (PapierGrammatur)parent();
  }

  // Papiersorte und Farbbezeichnung als String
  public String getSpezifikation()
  {
    // Any missing part (the grammage, its specification or the colour name) gives an empty string
    // instead of a partial text.
    if (getPapierGrammatur() == null) return "";
    if (getPapierGrammatur().getSpezifikation() == null) return "";
    if (getBezeichnung() == null) return "";
    return getPapierGrammatur().getSpezifikation() +" "+ getBezeichnung();
  }

  public String infoString()
  {
    // Unlike getSpezifikation, this needs a non-null Bezeichnung.
    return getBezeichnung().get();
  }

  public String masseneingabeXmlFileName() // PapierFarbe.xml
  {
    return "PapierFarbe";
  }

  public ParameterHashtable getTheDataFor(String frameName)
  {
    // Logs every requested frame name before dispatching; names match case-insensitively, and
    // unknown frames go to the superclass.
    MsSystem.println("AbstractPapierFarbe - getTheDataFor: "+frameName);
    if (frameName.equalsIgnoreCase("NeuesBogenPapierFormatFrame")) return getTheDataForNeuesBogenPapierFormat();
    else if (frameName.equalsIgnoreCase("LieferformatHinzufuegenFrame")) return Kalkulation.getInstance().getParameter().getTheDataForLieferformatHinzufuegen();
    else if (frameName.equalsIgnoreCase("BogenPapierFarbeBearbeitenFrame")) return getTheDataForBogenPapierFarbeBearbeiten();
    else if (frameName.equalsIgnoreCase("PapierfarbeHinzufuegenFrame")) return Kalkulation.getInstance().getParameter().getTheDataForPapierfarbeHinzufuegen();
    else if (frameName.equalsIgnoreCase("MaterialbaumBogenpapiereFrame")) return getTheDataForMaterialbaum();
    else if (frameName.equalsIgnoreCase("MaterialbaumRollenpapiereFrame")) return getTheDataForMaterialbaum();
    else return super.getTheDataFor(frameName);
  }

  // Bogenpapierfarbe (auf Papierformat) bearbeiten
  public ParameterHashtable getTheDataForBogenPapierFarbeBearbeiten_dep()
  {
    ParameterHashtable ret = new ParameterHashtable(new String[] { "NamedObjectIds", "papierfarben",
                                                                   "NamedObjectId", "Papierfarbe"});
    ret.putNamedObjectIds("papierfarben",getPapierGrammatur().getVorbelegungFarbenNotUsed().asNamedObjectIds());
    ret.putNamedObjectId("papierfarbe", asNamedObjectId());
    return ret;
  }

  // Bogenpapierformat anlegen
  public ParameterHashtable getTheDataForNeuesBogenPapierFormat()
  {
    ParameterHashtable ret = new ParameterHashtable(new String[] { "NamedObjectIds", "papierformate",
                                                                   "NamedObjectId", "papierformat"});
    // One call fills both the list of offered formats and the key of the selected entry.
    ret.putNamedObjectIdsAndId("papierformate", "papierformat", 
                               getVorbelegungLieferformateNotUsed().asNamedObjectIds());

    return ret;
  }

  public VorbelegungLieferformate getVorbelegungLieferformateNotUsed()
  {
    // Returns the global list of Bogen paper delivery formats from the parameters, without
    // filtering it by this colour.
    return Kalkulation.getInstance().getParameter().getLieferformateBogenPapier();
  }

  public String tableName()
  {
    // The colour name is followed by five separators, so the remaining fields stay empty, e.g.
    // 'weiss|||||'.
    return getBezeichnungString()+"|||||";
  }

  /* ------------------------------------------------------------
   * Methoden zur Verwaltung
   * ------------------------------------------------------------
   */

  public AbstractPapierFarbe getPapierFarbe()
  {
    return this;
  }

  public abstract AbstractPapier searchFormat(MsFormat format);

  /* ------------------------------------------------------------
   * Methoden zum ERP-System
   * ------------------------------------------------------------
   */

  public String getNodeSpezifikation()
  {
    return getBezeichnungString();
  }

  public String getBezeichnungString()
  {
    // Null gives an empty string and the name 'unwesentlich' is shown as 'nicht farbig'; any other
    // name is returned as is.
    if (getBezeichnung() == null) return "";
    if (getBezeichnung().equals("unwesentlich")) return "nicht farbig";
    else return getBezeichnung().get();
  }

  public Papiere getFormateGroesserAls(MsFormat format)
  {
    // Always returns an empty Papiere at this level.
    return new Papiere();
  }

  public abstract AbstractMaterialien getMaterialLeaves();

  public void importData(ImportedData importedData, XmlElement papierFarbeElem, String name, MaterialStatus status)
  {
    // Only prints an empty line; none of the arguments are used.
    MsSystem.println("");
  }

  public boolean isEndlos()
  {
    return getPapierGrammatur().getSorte().getKategorie().isEndlos();
  }


  public abstract void setBenutzt();

  /* ------------------------------------------------------------
   * Methoden zur Anzeige
   * ------------------------------------------------------------
   */

  public String asStringForPapierAuswahl()
  {
    String ret="";
    // Any exception raised while building the specification is logged, and an empty string is
    // returned.
    try
    {
      ret = getSpezifikation();
    }
    catch (java.lang.Exception e)
    {
      MsSystem.printStackTrace(e, getClassname()+": asStringForPapierAuswahl");
    }
    return ret;
  }

  public abstract AbstractPapier getPapier(FormatUndLaufrichtung ful);

  public XmlElement appendTreeTo(XmlElement parent)
  {
    // The node carries the display name as text, with children for the object id, the table name
    // from tableName and the usage flag; the new node is returned so that callers can attach
    // children to it.
    XmlElement xmlElement = new XmlElement("Farbe", getBezeichnungString());
    parent.addXmlElement(xmlElement);
    xmlElement.addXmlElement(new XmlElement("objectId",asObjectIdString()));
    xmlElement.addXmlElement(new XmlElement("parameter",tableName()));
    xmlElement.addXmlElement(new XmlElement("benutzt", ""+queryInUse()));
    return xmlElement;
  }

  public abstract boolean queryOneChildUsed();

  public ParameterHashtable getTheDataForBogenPapierFarbeBearbeiten() 
  {
    ParameterHashtable ret = new ParameterHashtable(new String[] { "NamedObjectIds", "papierfarben",
                                                                   "NamedObjectId", "Papierfarbe"});
    NamedObjectIds palNamedObjectIds = getPapierGrammatur().getVorbelegungFarbenNotUsed().asNamedObjectIds();
    ret.putNamedObjectIds("papierfarben",palNamedObjectIds);
    // Preselects the first offered colour, then switches to the entry whose text matches this
    // colour's Bezeichnung if one is found.
    NamedObjectId selectedNamedObjectId = palNamedObjectIds.first();
    int selectedIndex = palNamedObjectIds.searchIndexOf(getBezeichnung().toString());
    if (selectedIndex >= 0)
    {
      selectedNamedObjectId = palNamedObjectIds.get(selectedIndex);
    }
    ret.putNamedObjectId("papierfarbe", selectedNamedObjectId);
    return ret;
  }

  public int compareTo(AbstractPapierFarbe pf2Comparison)
  {
    // Ordering compares the specification strings lexicographically.
    return getSpezifikation().compareTo(pf2Comparison.getSpezifikation());
  }

  public int compareTo(MsAbstractObject o2Comparison)
  {
    // Any other object type compares as -1, so this colour sorts before it.
    if (o2Comparison instanceof AbstractPapierFarbe)
      return compareTo((AbstractPapierFarbe)o2Comparison);
    else
      return -1;
  }

  public MsMenge calcGewicht(int createdPagesCount, MsFormat format)
  {
    // Weight depends only on the grammage, so it is delegated to the parent PapierGrammatur.
    return getPapierGrammatur().calcGewicht(createdPagesCount, format);
  }


  public abstract MsFormat getMaxFormat();

  public abstract AbstractPapier getNewLieferformatFor(AbstractPapier papier);

  public abstract AbstractPapier search(AbstractPapier papier, int status);

  public XmlElement appendTreeAllTo(XmlElement parentElem)
  {
    // Builds the sort node, then the grammage node under it, then appends this colour's two-level
    // XML below the grammage node; the outer parentElem is returned, not the innermost node.
    XmlElement elem0 = getPapierGrammatur().getSorte().appendTreeTo(parentElem);
    elem0 = getPapierGrammatur().appendTreeTo(elem0);
    append2LevelsAsXmlTo(-1, elem0);
    return parentElem;
  }

  public PapierKategorie getKategorie()
  {
    return getPapierGrammatur().getSorte().getKategorie();
  }


  public ParameterHashtable getTheDataForMaterialbaum()
  {
    ParameterHashtable ret = new ParameterHashtable(new String[] { "XmlElement", "tree",
                                                                   "ObjectId", "selected",
                                                                   "ObjectId", "lagerTeil",
                                                                   "ObjectId", "lieferinformation"});
    // Same four entries as in AbstractPapier's Materialbaum data, but the tree comes from this
    // colour's getTreeAsXml.
    ret.putXmlElement("tree", getTreeAsXml());
    ret.putObjectId("selected", createObjectId());
    ret.putObjectId("lagerTeil", getLagerTeil());
    ret.putObjectId("lieferinformation", getEinkaufsMaterial());
    
    return ret;
  }
  
  public XmlElement getTreeAsXml()
  {
    // Uses papiereAsXml rather than the two-level variant used for a single paper.
    return ((AbstractPapierKategorien)Kalkulation.getKalkulation().getAlleMaterialien().getBogenPapierKategorien()).papiereAsXml(this);
  }
  
  public abstract AbstractMaterialien getChildMaterialien();
}
