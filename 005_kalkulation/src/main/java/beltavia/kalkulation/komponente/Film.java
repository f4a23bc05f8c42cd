/*
 * Represents a film material inside the Kalkulation's material tree. It owns a FilmFormate list
 * that is created on first use and exports those formats as XML. It also serves the dialog layer
 * by filling and reading ParameterHashtables keyed by dialog or page name. Reads go through
 * getTheDataFor and getThePageDataFor, writes through storeTheDataFor and storeThePageDataFor.
 * Each of these dispatches on a case-insensitive name and falls back to the superclass or to an
 * empty or standard answer. The parent is cast to AlleMaterialien, and getKalkulation walks
 * through that parent.
 */
package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.FilmGenerated;
import beltavia.system.ImportedData;
import beltavia.system.MsFormat;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.ParameterHashtable;
import beltavia.system.xmlmessages.XmlElement;

public class Film extends FilmGenerated {
  public Film() {
    super();
    // Prints the id that the base constructor has already set up.
    MsSystem.println("Film(): " + getObjectId().getIdAsInt());
  }
  public Film(Integer aObjectId) {
    super(aObjectId);
  }
  public Film(MsObject aParent) {
    // Chains to the default constructor rather than super(aParent). It then sets the parent and
    // registers the object with the Kalkulation's database before defaulting both names to empty
    // strings and setting the default status and priority.
    this();
    setParent(aParent);
    ((MsKomponentenObject) Kalkulation.getKalkulation()).getDatabase().addObject(this);
    setKurzName("");
    setName("");
    setStatus(MaterialStatus.getTheDefaultStatus());
    setPriorität(Prioritaet.getUnbestimmtPrioritaet());
  }
  /**
   * Hängt alle Filmformate als XML an.
   */
  public void appendMaterialAsXmlTo(XmlElement aParentXmlElement) {
    // A Film without a format list contributes no XML. Otherwise each FilmFormat appends its own
    // material element, in list order.
    if (getFilmFormate() == null) return;
    for (int i = 0; i < getFilmFormate().size(); i++) {
      getFilmFormate().get(i).appendMaterialAsXmlTo(aParentXmlElement);
    }
  }
  public void appendMaterialienAsXmlTo(MaterialKategorie aMaterialKategorie, XmlElement aParentXmlElement) {
    getFilmFormate().appendMaterialienAsXmlTo(aMaterialKategorie, aParentXmlElement);
  }
  public FilmFormat createFilmFormat(MsFormat aSeitenFormat, MsFormat aFilmFormat) {
    // Creates the list on first use so the add below has a target. The new FilmFormat gets this
    // Film as its parent and is returned through last().
    if (_filmFormate == null) _filmFormate = new FilmFormate();
    getFilmFormate().add(new FilmFormat(this, aSeitenFormat, aFilmFormat));
    return getFilmFormate().last();
  }
  public AlleMaterialien getAlleMaterialien() {
    // Casts the parent, so calling this method or getKalkulation on a Film whose parent is not an
    // AlleMaterialien throws ClassCastException.
    return (AlleMaterialien) parent();
  }
  public Kalkulation getKalkulation() {
    return getAlleMaterialien().getKalkulation();
  }
  public String getKurzNameString() {
    // A missing KurzName yields an empty string instead of null; this value is what the dialog
    // page shows.
    if (getKurzName() == null) return "";
    return getKurzName().get();
  }
  public AbstractMaterialien getMaterialChilds() {
    return getFilmFormate();
  }
  public Class getMaterialMasseneingabeClass() {
    return FilmeMasseneingabe.class;
  }
  public String getNameString() {
    if (getName() == null) return "";
    return getName().get();
  }
  public MsObject getSqlParent() {
    return parent();
  }
  /**
   * Wird mit dem Namen des Dialoges aufgerufen.
   */
  public ParameterHashtable getTheDataFor(String aDialogName) {
    MsSystem.println("Film - getTheDataFor: " + aDialogName);
    // Only NeuesFilmFormatFrame is known here, and its data comes from the Kalkulation singleton.
    // Any other name is logged as an error and answered with an empty table.
    if (aDialogName.equalsIgnoreCase("NeuesFilmFormatFrame"))
      return Kalkulation.getInstance().getTheDataForNeuesFilmFormat();
    MsSystem.printError("Film - Dialog not found: " + aDialogName);
    return new ParameterHashtable();
  }
  /**
   * Wird mit dem Namen der Dialogseite aufgerufen.
   */
  public ParameterHashtable getThePageDataFor(String aDialogPageName) {
    MsSystem.println("Film - getThePageDataFor: " + aDialogPageName);
    // SpezifikationFilmeFrame is handled locally; every other page name is passed up to the
    // superclass.
    if (aDialogPageName.equalsIgnoreCase("SpezifikationFilmeFrame"))
      return getThePageDataForSpezifikationFilme();
    else
      return super.getThePageDataFor(aDialogPageName);
  }
  /**
   * Liefert Daten, die für den SpezifikationFilmeFrame notwendig sind.
   */
  public ParameterHashtable getThePageDataForSpezifikationFilme() {
    MsSystem.println("Film - getThePageDataForSpezifikationFilme");
    // The array alternates a type name and a key, for example String then kurznameFilm. It
    // declares every entry that the puts below fill, including both keys written by
    // putNamedObjectIdsAndId.
    ParameterHashtable ph = new ParameterHashtable(new String[] {"String", "kurznameFilm", "String", "nameFilm",
        "NamedObjectIds", "statiLogischesMaterial", "NamedObjectId", "statusLogischesMaterial", "NamedObjectIds",
        "prioritaeten", "NamedObjectId", "prioritaetVorbelegungKalkulation", "Boolean", "queryProoffilm", "Boolean",
        "queryProoffilm1", "Boolean", "queryFilm", "Boolean", "queryFilm1", "Boolean",
        "queryDirektpositiv", "Boolean", "queryFilm2", "NamedObjectIds", "alleFilmformate", "NamedObjectId",
        "filmformate", "ObjectId", "einkaufsMaterialId"});
    ph.putString("kurznameFilm", getKurzNameString());
    ph.putString("nameFilm", getNameString());
    ph.putNamedObjectIds("statiLogischesMaterial", Kalkulation.getInstance().getAlleMaterialstati()
        .asNamedObjectIds());
    ph.putNamedObjectId("statusLogischesMaterial", getStatus().asNamedObjectId());
    ph.putNamedObjectIds("prioritaeten", Kalkulation.getInstance().getAllePrioritaeten().asNamedObjectIds());
    ph.putNamedObjectId("prioritaetVorbelegungKalkulation", getPriorität().asNamedObjectId());
    // Each flag is sent together with its negation. For example, a proof film gives queryProoffilm
    // true and queryProoffilm1 false. For QueryPapier the roles are swapped: queryFilm1 carries
    // the value and queryFilm carries its negation.
    ph.putBoolean("queryProoffilm", getQueryProof());
    ph.putBoolean("queryProoffilm1", !getQueryProof().get());
    ph.putBoolean("queryFilm", !getQueryPapier().get());
    ph.putBoolean("queryFilm1", getQueryPapier().get());
    ph.putBoolean("queryDirektpositiv", getQueryDirektPositiv());
    ph.putBoolean("queryFilm2", !getQueryDirektPositiv().get());
    // Creates the list if it is missing so that asNamedObjectIds can be called. A Film without
    // formats therefore still delivers the alleFilmformate entry.
    if (getFilmFormate() == null) _filmFormate = new FilmFormate();
    ph.putNamedObjectIdsAndId("alleFilmformate", "filmformate", getFilmFormate().asNamedObjectIds());
    ph.putObjectId("einkaufsMaterialId", getEinkaufsMaterial());
    return ph;
  }
  public String infoString() {
    return super.infoString();
  }
  /**
   * Testklasse.
   */
  public static void main(String argumente[]) {
    Film obj = new Film();
    System.out.println("Dummy: " + obj.toString());
  }
  /**
   * Wird mit dem Namen des Dialoges aufgerufen.
   */
  public void storeTheDataFor(String aDialogName, ParameterHashtable aParameterHashtable) {
    MsSystem.println("Film - storeTheDataFor: " + aDialogName);
    // A NeuesFilmFormatFrame submission is handed to a new FilmeMasseneingabe created for this
    // Film, which stores the entered data. Other dialog names go to the superclass.
    if (aDialogName.equalsIgnoreCase("NeuesFilmFormatFrame"))
      Kalkulation.getInstance().createNeueMaterialMasseneingabe(FilmeMasseneingabe.class,
          this).storeTheDataForMasseneingabe(aParameterHashtable);
    else super.storeTheDataFor(aDialogName, aParameterHashtable);
  }
  /**
   * Wird mit dem Namen des Dialoges aufgerufen.
   */
  public ParameterHashtable storeThePageDataFor(String aDialogPageName, ParameterHashtable aParameterHashtable) {
    MsSystem.println("Film - storeThePageDataFor: " + aDialogPageName);
    // Unlike getThePageDataFor, unknown page names are not passed up to the superclass. They are
    // logged and answered with the standard store reply.
    if (aDialogPageName.equalsIgnoreCase("SpezifikationFilmeFrame"))
      return storeThePageDataForSpezifikationFilme(aParameterHashtable);
    MsSystem.printError("Dialog not found: " + aDialogPageName);
    return createAnswerForStoreThePageDataFor();
  }
  /**
   * Übernimmt die Daten der Seite SpezifikationFilmeFrame.
   */
  public ParameterHashtable storeThePageDataForSpezifikationFilme(ParameterHashtable aParameterHashtable) {
    MsSystem.println("Film - storeThePageDataForSpezifikationFilme: ");
    // Only the non-negated flag keys are read back: queryProoffilm, queryFilm1 and
    // queryDirektpositiv. The negated companions sent by getThePageDataForSpezifikationFilme are
    // ignored, and neither the format selection nor einkaufsMaterialId is read here.
    setKurzName(aParameterHashtable.getString("kurznameFilm"));
    setName(aParameterHashtable.getString("nameFilm"));
    MaterialStatus status = (MaterialStatus) aParameterHashtable.getTheObjectFromNamedObjectId("statusLogischesMaterial");
    setStatus((MaterialStatus) aParameterHashtable.getTheObjectFromNamedObjectId("statusLogischesMaterial"));
    setPriorität((Prioritaet) aParameterHashtable.getTheObjectFromNamedObjectId("prioritaetVorbelegungKalkulation"));
    setQueryProof(aParameterHashtable.getBoolean("queryProoffilm"));
    setQueryPapier(aParameterHashtable.getBoolean("queryFilm1"));
    setQueryDirektPositiv(aParameterHashtable.getBoolean("queryDirektpositiv"));
    // Runs after all setters, so the update sees every field taken from the page.
    updateDatabase();
    return createAnswerForStoreThePageDataFor();
  }
  public void createMaterialFormatForImport(MsFormat aMaterialformat) {
    // An imported material carries a single format, which is used as both the page format and the
    // film format.
    createFilmFormat(aMaterialformat, aMaterialformat);
  }
  public void importData(ImportedData aImportedData, XmlElement aAvgXmlElement) {
    super.importData(aImportedData, aAvgXmlElement);
    // Only an exact, case-sensitive Filmtyp of Proof marks the film as proof; every other value
    // sets the flag to false.
    setQueryProof(aAvgXmlElement.getValue("Filmtyp").equals("Proof"));
  }
  public boolean isProof() {
    return getQueryProof().get();
  }
}
