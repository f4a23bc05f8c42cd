/*
 * Models one paper colour of sheet paper as a node that owns a collection of paper formats, and
 * each format holds its papers. Lookups such as queryCreateFormat, searchFormat, search and
 * getPapier first find a format in that collection and then pick a paper from it.
 * queryCreateFormat appends a new format when none matches, and createPapier and the new-format
 * frame handler depend on that. Several XML writers render the colour for different trees and put
 * the format children below the colour element, while storeTheDataFor routes form submissions by
 * frame name to handlers that rename the colour or add formats and then notify the trees.
 */
package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.AbstractPapierFarbeGenerated;
import beltavia.kalkulation.komponente.generated.BogenPapierFarbeGenerated;
import beltavia.kalkulation.komponente.generated.BogenPapiereGenerated;
import beltavia.kalkulation.komponente.generated.KalkulationGenerated;
import beltavia.kalkulation.komponente.generated.PapierFormatGenerated;
import beltavia.kalkulation.komponente.generated.PapierFormateGenerated;
import beltavia.system.FormatUndLaufrichtung;
import beltavia.system.ImportedData;
import beltavia.system.MsAbstractCollection;
import beltavia.system.MsFormat;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.ParameterHashtable;
import beltavia.system.xmlmessages.XmlElement;

/**
 * Papierfarbe eines Bogenpapiers; enthält die Papierformate dieser Farbe.
 */
public class BogenPapierFarbe extends BogenPapierFarbeGenerated {

  public BogenPapierFarbe() {
  }

  public BogenPapierFarbe(Integer objectId) {
    this();
    setId(objectId);
  }

  /**
   * The object is registered with the calculation's database only after its parent is set, so it
   * is registered together with that parent; the objectId constructor does not register at all.
   */
  public BogenPapierFarbe(MsObject parent) {
    this();
    setParent(parent);
    ((MsKomponentenObject) Kalkulation.getKalkulation()).getDatabase().addObject(this);
  }

  public BogenPapierFarbe(MsObject parent, String name) {
    this(parent);
    // Gives the new colour its own empty format collection. The parent-only constructor leaves
    // _papierFormate unset, which is why importData creates it when it is null.
    _papierFormate = new PapierFormate(this);
    setBezeichnung(name);
  }

  /**
   * Gibt die Farbe mit ihren sortierten Papierformaten als XML aus.
   */
  public void appendAsXmlTo(XmlElement aElement) {
    XmlElement papierFarbeElement1 =
      new XmlElement("Farbe", getBezeichnung().get());

    aElement.addXmlElement(papierFarbeElement1);
    XmlElement idElement = new XmlElement("objectId", asObjectIdString());
    papierFarbeElement1.addXmlElement(idElement);
    XmlElement tableElement = new XmlElement("parameter", tableName());
    papierFarbeElement1.addXmlElement(tableElement);
    // The formats are written in the order returned by sort(); the purchasing and post-calculation
    // writers hand the collection over without sorting.
    getPapierFormate().sort().appendAsXmlTo(papierFarbeElement1);
  }

  public String asParameterString() {
    // An empty name is written as "nicht farbig"; any other name is returned as stored.
    if (getBezeichnung().equals(""))
      return "nicht farbig";
    else
      return getBezeichnung().get();
  }

  public AbstractPapier createPapier(MsFormat aFormat, Laufrichtung aLaufrichtung) {
    // The format is reused or created first, and then it resolves the paper for the grain
    // direction, so repeated calls with the same format never add a second format entry.
    return queryCreateFormat(aFormat).queryCreatePapier(aLaufrichtung);
  }

  public MsObject getSqlParent() {
    return parent();
  }

  public String infoString() {
    // The status text is built from the name and from whether at least one child format is in use.
    return MaterialStatus.queryModify(queryOneChildUsed(), getBezeichnungString());
  }

  public static void main(String aArgs[]) {
    MsObject x = new BogenPapierFarbe();
    System.out.println("Dummy: " + x.toString());
  }

  /**
   * Liefert das angeforderte Format - ggf. wird es dazu neu angelegt.
   */
  public PapierFormat queryCreateFormat(MsFormat aFormat) {
    // Linear search with equals on MsFormat, returning the first match. For example, if A4 and A3
    // exist, a request for A3 returns the existing entry, while a request for A5 appends a new
    // format at the end and returns it.
    for (int i = 0; i < getPapierFormate().size(); i++) {
      if (getPapierFormate().get(i).getFormat().equals(aFormat)) {
        return getPapierFormate().get(i);
      }
    }
    PapierFormat formatNeu = new PapierFormat(this, aFormat);
    getPapierFormate().add(formatNeu);
    return formatNeu;
  }

  public void addAllePapiere(MsAbstractCollection aPapiere) {

    this.getPapierFormate().addAllePapiere(aPapiere);
  }

  public void appendAsXmlForEinkaufTo(XmlElement aElement) {
    String bezeichnung = getBezeichnung().get();
    // The name "unwesentlich" is written as "weiss" in the purchasing tree only. The parameter
    // element below still uses asParameterString, which reads the stored name.
    if (bezeichnung.equals("unwesentlich")) {
      bezeichnung = "weiss";
    }
    XmlElement paoierfarbeElement = new XmlElement("Farbe", bezeichnung);
    aElement.addXmlElement(paoierfarbeElement);
    XmlElement idElement = new XmlElement("objectId", asObjectIdString());
    paoierfarbeElement.addXmlElement(idElement);
    XmlElement pathElement = new XmlElement("nodeId", getParentEinkaufMaterialString());
    paoierfarbeElement.addXmlElement(pathElement);
    XmlElement tableElement = new XmlElement("parameter", asParameterString());
    paoierfarbeElement.addXmlElement(tableElement);
    getPapierFormate().appendAsXmlForEinkaufTo(paoierfarbeElement);
  }

  public String masseneingabeXmlFileName() {
    return "BogenPapierFarbe";
  }

  public void storeTheDataFor(String aFrame, ParameterHashtable aTheData) {
    MsSystem.println("BogenPapierFarbe storeTheDataFor: " + aFrame);
    // Frame names are compared case-insensitively, and unmatched frames fall through to the
    // superclass. Two of the four handlers are on the calculation's parameter object rather than
    // on this colour, and each matched branch returns early so the superclass is not called as
    // well.
    if (aFrame.equalsIgnoreCase("NeuesBogenPapierFormatFrame")) {
      storeTheDataForNeuesBogenPapierFormat(aTheData);
      return;
    } else if (aFrame.equalsIgnoreCase("LieferformatHinzufuegenFrame")) {
      ((KalkulationGenerated) Kalkulation.getInstance()).getParameter().
        storeTheDataForLieferformateHinzufügen(aTheData);
      return;
    } else if (aFrame.equalsIgnoreCase("BogenPapierFarbeBearbeitenFrame")) {
      storeTheDataForBogenPapierFarbeBearbeiten(aTheData);
      return;
    } else if (aFrame.equalsIgnoreCase("PapierfarbeHinzufuegenFrame")) {
      ((KalkulationGenerated) Kalkulation.getInstance()).getParameter().
        storeTheDataForBogenPapierFarbeHinzufuegen(aTheData);
      return;
    }
    super.storeTheDataFor(aFrame, aTheData);
  }

  public void storeTheDataForBogenPapierFarbeBearbeiten(ParameterHashtable aTheData) {
    // The new name is the colour of the prefill object stored under the key "papierfarbe". It is
    // saved to the database before the update message is sent, so receivers see the stored value.
    setBezeichnung(
      ((VorbelegungBogenPapierFarbe) aTheData.getTheObjectFromNamedObjectId(
        "papierfarbe")).
      getFarbe().get());

    updateDatabase();

    Kalkulation.getKalkulation().out_sendMessagesWgUpdateNode(this);

  }

  public void storeTheDataForNeuesBogenPapierFormat(ParameterHashtable aTheData) {
    // queryCreateFormat returns an existing format unchanged, so the new-node message is sent even
    // when no format was added.
    PapierFormat format = queryCreateFormat(
      ((VorbelegungLieferformat) aTheData.getTheObjectFromNamedObjectId(
        "papierformat")).getFormat());
    // Neuen Formatknoten in die Baeume von Einkauf und Nachkalk anlegen
    Kalkulation.getKalkulation().out_sendMessagesWgNeuerNode(format);
  }

  public void appendAsXmlToBaum(XmlElement aElement) {
    // Writes only the colour node itself, with no format children.
    XmlElement parentElement1 = new XmlElement("Farbe", getBezeichnung().get());
    aElement.addXmlElement(parentElement1);
    XmlElement idElement = new XmlElement("objectId", asObjectIdString());
    parentElement1.addXmlElement(idElement);
    XmlElement tableElement = new XmlElement("parameter", tableName());
    parentElement1.addXmlElement(tableElement);
  }

  public void append2LevelsAsXmlTo(int level, XmlElement aElement) {
    debugNochmalÜberprüfen();
    // Only levels 0 and 1 produce output. At level 1 the colour is written and the formats receive
    // level 2, which makes them write nothing further below if they apply the same cutoff.
    if (level > 1) {
      return;
    }
    // The node text is infoString, which is the name adjusted by usage status, and the "benutzt"
    // element carries the queryInUse result as text.
    XmlElement papierFarbeElement1 = new XmlElement("Farbe", infoString());
    aElement.addXmlElement(papierFarbeElement1);
    XmlElement idElement = new XmlElement("objectId", asObjectIdString());
    papierFarbeElement1.addXmlElement(idElement);
    XmlElement tableElement = new XmlElement("parameter", tableName());
    papierFarbeElement1.addXmlElement(tableElement);
    XmlElement benutztElement = new XmlElement("benutzt", "" + queryInUse());
    papierFarbeElement1.addXmlElement(benutztElement);
    getPapierFormate().append2LevelsAsXmlTo(level + 1, papierFarbeElement1);
  }

  /**
   * Lädt das Elternobjekt und liefert es als Grammatur.
   */
  public PapierGrammatur getGrammatur() {
    ((MsKomponentenObject) Kalkulation.getKalkulation()).getDatabase().queryLoadObject(parent());
    // The parent is loaded before the cast so that the returned object is populated; if the parent
    // is not a PapierGrammatur, the cast throws ClassCastException.
    return (PapierGrammatur) parent();
  }

  /**
   * Liefert das erste Papier des exakt passenden Formats oder null.
   */
  public AbstractPapier searchFormat(MsFormat aFormat) {
    PapierFormatGenerated format = getPapierFormate().searchFormat(aFormat);
    // Returns null when no format matches exactly, and also when the matched format has no papers.
    if (format == null)
      return null;

    BogenPapiere papiere = format.getPapiere();
    if (papiere == null || papiere.isEmpty())
      return null;
    return papiere.first();
  }

  public void appendAsXmlForNachkalkulationTo(XmlElement aElement) {
    String bezeichnung = getBezeichnung().get();
    if (bezeichnung.equals("unwesentlich")) {
      bezeichnung = "weiss";
    }
    XmlElement paoierfarbeElement = new XmlElement("Farbe", bezeichnung);
    aElement.addXmlElement(paoierfarbeElement);
    XmlElement idElement = new XmlElement("objectId", asObjectIdString());
    paoierfarbeElement.addXmlElement(idElement);
    XmlElement pathElement = new XmlElement("nodeId", getParentEinkaufMaterialString());
    paoierfarbeElement.addXmlElement(pathElement);
    XmlElement tableElement = new XmlElement("parameter", asParameterString());
    paoierfarbeElement.addXmlElement(tableElement);
    getPapierFormate().appendAsXmlForNachkalkulationTo(paoierfarbeElement);
  }

  /**
   * Wie append2LevelsAsXmlTo, reicht zusätzlich das Flag an die Formate weiter.
   */
  public void append2LevelsAsXmlTo(int level, XmlElement aElement, boolean einkauf) {
    debugNochmalÜberprüfen();
    if (level > 1) {
      return;
    }
    XmlElement papierFarbeElement1 = new XmlElement("Farbe", infoString());
    aElement.addXmlElement(papierFarbeElement1);
    XmlElement idElement = new XmlElement("objectId", asObjectIdString());
    papierFarbeElement1.addXmlElement(idElement);
    XmlElement tableElement = new XmlElement("parameter", tableName());
    papierFarbeElement1.addXmlElement(tableElement);
    XmlElement benutztElement = new XmlElement("benutzt", "" + queryInUse());
    papierFarbeElement1.addXmlElement(benutztElement);
    getPapierFormate().append2LevelsAsXmlTo(level + 1, papierFarbeElement1, einkauf);
  }

  /**
   * Sammelt die Papiere aller Formate, die (ohne Berücksichtigung der Ausrichtung)
   * mindestens so groß wie das angegebene Format sind.
   */
  public Papiere getFormateGroesserAls(MsFormat aFormat) {
    // Adds every paper of each format that passes greaterOrEqualWithoutOrientation, so several
    // formats can contribute. If none passes, an empty Papiere is returned.
    MsAbstractCollection res = new Papiere();
    for (int i = 0; i < getPapierFormate().size(); i++) {

      if (getPapierFormate().get(i).getFormat().greaterOrEqualWithoutOrientation(aFormat)) {
        res.addAll(getPapierFormate().get(i).getPapiere());
      }
    }
    return (Papiere) res;
  }

  public AbstractMaterialien getMaterialLeaves() {
    return this.getPapierFormate().getMaterialLeaves();

  }

  /**
   * Setzt die Bezeichnung und importiert ein neues Papierformat.
   */
  public void importData(
    ImportedData imp,
    XmlElement aParameter,
    String aLfdNr,
    MaterialStatus aStatus) {

    // The running number given by the import becomes the colour's name.
    setBezeichnung(aLfdNr);
    // The collection is created here when the object came from the parent-only constructor.
    if (getPapierFormate() == null) {
      _papierFormate = new PapierFormate(this);

    }
    // Each call appends a new format and does not look for an existing one, so two imports into
    // the same colour yield two format entries.
    PapierFormat format = new PapierFormat(this);
    getPapierFormate().add(format);
    format.importData(imp, aParameter, aStatus);
  }

  public void setBenutzt() {
    getPapierFormate().setBenutzt();
  }

  public void show() {
    MsSystem.println("Papierfarbe: " + getName());
    getPapierFormate().show();
  }

  /**
   * Liefert das Papier zu Format und Laufrichtung oder null.
   */
  public AbstractPapier getPapier(FormatUndLaufrichtung art) {
    // Uses the import-specific format search, then selects the paper by the narrow-web flag of the
    // requested format-and-direction pair.
    PapierFormatGenerated papierFormat = getPapierFormate().searchFormatForImport(art.
      getFormat());
    if (papierFormat == null) {
      return null;
    }
    BogenPapiere papiereFarbe = papierFormat.getPapiere();
    return papiereFarbe.searchLaufrichtung(art.isQuerySchmalbahn());

  }

  public boolean queryOneChildUsed() {
    return getPapierFormate().queryOneChildUsed();
  }

  public MsFormat getMaxFormat() {
    return getPapierFormate().getMaxFormat();
  }

  public AbstractPapier getNewLieferformatFor(AbstractPapier aPapier) {
    return getPapierFormate().getNewLieferformatFor(aPapier);
  }

  /**
   * Sucht das ähnlichste Papierformat und liefert dessen erstes Papier, wenn die
   * Laufrichtung passt, sonst das letzte.
   */
  public AbstractPapier search(AbstractPapier aPapier, int anzahlSeiten) {
    // The format is matched by similarity, not by equality, unlike searchFormat.
    PapierFormatGenerated format = getPapierFormate().searchSimilarFormat(aPapier.
      getFormat());
    if (format == null)
      return null;

    BogenPapiere papiereFarbe = format.getPapiere();
    // Null comes back when no similar format exists or when it has no papers.
    if (papiereFarbe == null || papiereFarbe.isEmpty())
      return null;
    BogenPapier papier = papiereFarbe.first();
    // If the first paper's grain direction matches the request, that paper is returned, otherwise
    // the last one. For example, with papers [narrow, wide] and a request for wide, the last paper
    // is returned; with a single paper both branches give the same object.
    if (papier.getLaufrichtung().equals(aPapier.getLaufrichtung())) {
      return papiereFarbe.first();
    } else {
      return papiereFarbe.last();
    }
  }

  public void addObject(MsObject aToBeAdded) {
    // Adding and removing children is forwarded to the format collection, which owns the colour's
    // children.
    getPapierFormate().addObject(aToBeAdded);
  }

  public MsObject removeObject(MsObject aToBeRemoved) {
    return (MsObject)getPapierFormate().removeObject(aToBeRemoved);
  }

  public AbstractMaterialObject createChild() {
    // The new format is appended and then fetched back through last().
    getPapierFormate().add(new PapierFormat(this));
    return getPapierFormate().last();
  }

  public AbstractMaterialien getChildMaterialien() {
    return getPapierFormate();
  }



}
