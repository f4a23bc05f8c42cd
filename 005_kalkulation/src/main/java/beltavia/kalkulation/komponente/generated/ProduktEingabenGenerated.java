/*
 * Holds a product's input settings as a persistable object made of three parts: five referenced
 * objects, two owned collections, and nine boolean plus three integer value holders. The no-arg
 * constructor creates the holders and collections, while the five references stay null until their
 * setters run. Each reference getter passes its field to the Kalkulation database's
 * queryLoadObject before returning it. childs() and ivars() report the same nineteen fields in the
 * same order, appended to what AbstractBereich already lists, once by display name and once by
 * type and property name.
 */
package beltavia.kalkulation.komponente.generated;

import beltavia.kalkulation.komponente.AbstractBereich;
import beltavia.kalkulation.komponente.ArchivierenTypenUsed;
import beltavia.kalkulation.komponente.BuBiWeiterverarbeitung;
import beltavia.kalkulation.komponente.Kalkulation;
import beltavia.kalkulation.komponente.LaufrichtungTyp;
import beltavia.kalkulation.komponente.ModellPlattenmontage;
import beltavia.kalkulation.komponente.Qualitue4tsStufe;
import beltavia.kalkulation.komponente.Vorprodukt;
import beltavia.kalkulation.komponente.WeiterverarbeitungenProdukt;
import beltavia.system.MsBoolean;
import beltavia.system.MsChilds;
import beltavia.system.MsCollection;
import beltavia.system.MsInteger;
import beltavia.system.MsIvars;
import beltavia.system.MsObject;

@SuppressWarnings("all")
public abstract class ProduktEingabenGenerated extends AbstractBereich {
  /**
   * The references _buBi through _vorprodukt are never set by a constructor, so they stay null
   * until their setters run, and childs() adds them even while they are null.
   */
  protected BuBiWeiterverarbeitung _buBi;
  
  protected LaufrichtungTyp _laufrichtung;
  
  protected ModellPlattenmontage _plattenmontage;
  
  protected Qualitue4tsStufe _qualität;
  
  protected Vorprodukt _vorprodukt;
  
  /**
   * _faktor, _greiffalz and _Paginierung are integer holders created once in the constructor: the
   * Integer and int setters write into the existing holder, while the MsInteger setter replaces
   * it.
   */
  protected MsInteger _faktor;
  
  /**
   * _archivieren and _weiterverarbeitung are built with this as their constructor argument and are
   * never reassigned here, because their setters copy into them with fillFrom.
   */
  protected WeiterverarbeitungenProdukt _weiterverarbeitung;
  
  protected ArchivierenTypenUsed _archivieren;
  
  /**
   * Each of the nine MsBoolean flags gets a fresh holder in the constructor and follows the same
   * three-setter pattern as the integer fields.
   */
  protected MsBoolean _queryAusliefernVorbelegen;
  
  protected MsBoolean _queryProofing;
  
  protected MsBoolean _queryVorfalz;
  
  protected MsBoolean _queryFlattermarken;
  
  protected MsInteger _greiffalz;
  
  protected MsBoolean _queryMindestabnahme;
  
  protected MsBoolean _queryDruck;
  
  protected MsBoolean _queryWeiterverarbeitung;
  
  protected MsBoolean _queryBuBi;
  
  protected MsBoolean _queryVersand;
  
  protected MsInteger _Paginierung;
  
  /**
   * All holders and owned collections must exist after this constructor, because the Integer, int,
   * Boolean, boolean and MsCollection setters dereference them without a null check.
   */
  public ProduktEingabenGenerated() {
    super();
    _archivieren = new ArchivierenTypenUsed(this);
    _faktor = new MsInteger();
    _weiterverarbeitung = new WeiterverarbeitungenProdukt(this);
    _queryAusliefernVorbelegen = new MsBoolean();
    _queryProofing = new MsBoolean();
    _queryVorfalz = new MsBoolean();
    _queryFlattermarken = new MsBoolean();
    _greiffalz = new MsInteger();
    _queryMindestabnahme = new MsBoolean();
    _queryDruck = new MsBoolean();
    _queryWeiterverarbeitung = new MsBoolean();
    _queryBuBi = new MsBoolean();
    _queryVersand = new MsBoolean();
    _Paginierung = new MsInteger();
  }
  
  /**
   * Runs the no-arg constructor first so every holder exists before the id is stored.
   */
  public ProduktEingabenGenerated(final Integer id) {
    this();
    this.setId(id);
  }
  
  /**
   * Same order as the id constructor, but records the parent object instead.
   */
  public ProduktEingabenGenerated(final MsObject parent) {
    this();
    this.setParent(parent);
  }
  
  /**
   * Fills the existing archive collection from c instead of replacing it, so a reference obtained
   * earlier from getArchivieren still points at the stored collection.
   */
  public void setArchivieren(final MsCollection c) {
    this._archivieren.fillFrom(c);
  }
  
  public ArchivierenTypenUsed getArchivieren() {
    return _archivieren;
  }
  
  /**
   * Hands _buBi to queryLoadObject and then returns that same field; the load request is issued on
   * every call, not only the first.
   */
  public BuBiWeiterverarbeitung getBuBi() {
    Kalkulation.getKalkulation().getDatabase().queryLoadObject(_buBi);
    return _buBi;
  }
  
  public void setBuBi(final BuBiWeiterverarbeitung buBi) {
    _buBi = buBi;
  }
  
  public MsInteger getFaktor() {
    return _faktor;
  }
  
  /**
   * Replaces the holder object itself, so an MsInteger fetched earlier through getFaktor is no
   * longer the stored one and won't see later changes. A bare null literal passed to setFaktor
   * does not compile, because both the MsInteger and Integer overloads match it.
   */
  public void setFaktor(final MsInteger faktor) {
    _faktor = faktor;
  }
  
  /**
   * Writes into the current holder and keeps its identity; this throws NullPointerException if the
   * MsInteger overload stored null.
   */
  public void setFaktor(final Integer zahl) {
    _faktor.set(zahl);
  }
  
  public void setFaktor(final int zahl) {
    _faktor.set(zahl);
  }
  
  /**
   * Same load-then-return pattern as getBuBi.
   */
  public LaufrichtungTyp getLaufrichtung() {
    Kalkulation.getKalkulation().getDatabase().queryLoadObject(_laufrichtung);
    return _laufrichtung;
  }
  
  public void setLaufrichtung(final LaufrichtungTyp laufrichtung) {
    _laufrichtung = laufrichtung;
  }
  
  public ModellPlattenmontage getPlattenmontage() {
    Kalkulation.getKalkulation().getDatabase().queryLoadObject(_plattenmontage);
    return _plattenmontage;
  }
  
  public void setPlattenmontage(final ModellPlattenmontage plattenmontage) {
    _plattenmontage = plattenmontage;
  }
  
  public Qualitue4tsStufe getQualität() {
    Kalkulation.getKalkulation().getDatabase().queryLoadObject(_qualität);
    return _qualität;
  }
  
  public void setQualität(final Qualitue4tsStufe qualität) {
    _qualität = qualität;
  }
  
  public Vorprodukt getVorprodukt() {
    Kalkulation.getKalkulation().getDatabase().queryLoadObject(_vorprodukt);
    return _vorprodukt;
  }
  
  public void setVorprodukt(final Vorprodukt vorprodukt) {
    _vorprodukt = vorprodukt;
  }
  
  /**
   * Like setArchivieren, this copies c into the existing collection instead of swapping it.
   */
  public void setWeiterverarbeitung(final MsCollection c) {
    this._weiterverarbeitung.fillFrom(c);
  }
  
  public WeiterverarbeitungenProdukt getWeiterverarbeitung() {
    return _weiterverarbeitung;
  }
  
  public MsBoolean getQueryAusliefernVorbelegen() {
    return _queryAusliefernVorbelegen;
  }
  
  /**
   * For each query flag, the MsBoolean overload swaps the holder, while the Boolean and boolean
   * overloads set the value on the current holder.
   */
  public void setQueryAusliefernVorbelegen(final MsBoolean queryAusliefernVorbelegen) {
    _queryAusliefernVorbelegen = queryAusliefernVorbelegen;
  }
  
  /**
   * Example: after setQueryAusliefernVorbelegen(true), an MsBoolean returned earlier by the getter
   * shows true, because the same holder was updated.
   */
  public void setQueryAusliefernVorbelegen(final Boolean zahl) {
    _queryAusliefernVorbelegen.set(zahl);
  }
  
  public void setQueryAusliefernVorbelegen(final boolean zahl) {
    _queryAusliefernVorbelegen.set(zahl);
  }
  
  public MsBoolean getQueryProofing() {
    return _queryProofing;
  }
  
  public void setQueryProofing(final MsBoolean queryProofing) {
    _queryProofing = queryProofing;
  }
  
  public void setQueryProofing(final Boolean zahl) {
    _queryProofing.set(zahl);
  }
  
  public void setQueryProofing(final boolean zahl) {
    _queryProofing.set(zahl);
  }
  
  public MsBoolean getQueryVorfalz() {
    return _queryVorfalz;
  }
  
  public void setQueryVorfalz(final MsBoolean queryVorfalz) {
    _queryVorfalz = queryVorfalz;
  }
  
  public void setQueryVorfalz(final Boolean zahl) {
    _queryVorfalz.set(zahl);
  }
  
  public void setQueryVorfalz(final boolean zahl) {
    _queryVorfalz.set(zahl);
  }
  
  public MsBoolean getQueryFlattermarken() {
    return _queryFlattermarken;
  }
  
  public void setQueryFlattermarken(final MsBoolean queryFlattermarken) {
    _queryFlattermarken = queryFlattermarken;
  }
  
  public void setQueryFlattermarken(final Boolean zahl) {
    _queryFlattermarken.set(zahl);
  }
  
  public void setQueryFlattermarken(final boolean zahl) {
    _queryFlattermarken.set(zahl);
  }
  
  public MsInteger getGreiffalz() {
    return _greiffalz;
  }
  
  /**
   * Swapping the holder here also changes which object childs() reports under Greiffalz.
   */
  public void setGreiffalz(final MsInteger greiffalz) {
    _greiffalz = greiffalz;
  }
  
  public void setGreiffalz(final Integer zahl) {
    _greiffalz.set(zahl);
  }
  
  public void setGreiffalz(final int zahl) {
    _greiffalz.set(zahl);
  }
  
  public MsBoolean getQueryMindestabnahme() {
    return _queryMindestabnahme;
  }
  
  public void setQueryMindestabnahme(final MsBoolean queryMindestabnahme) {
    _queryMindestabnahme = queryMindestabnahme;
  }
  
  public void setQueryMindestabnahme(final Boolean zahl) {
    _queryMindestabnahme.set(zahl);
  }
  
  public void setQueryMindestabnahme(final boolean zahl) {
    _queryMindestabnahme.set(zahl);
  }
  
  public MsBoolean getQueryDruck() {
    return _queryDruck;
  }
  
  public void setQueryDruck(final MsBoolean queryDruck) {
    _queryDruck = queryDruck;
  }
  
  public void setQueryDruck(final Boolean zahl) {
    _queryDruck.set(zahl);
  }
  
  public void setQueryDruck(final boolean zahl) {
    _queryDruck.set(zahl);
  }
  
  public MsBoolean getQueryWeiterverarbeitung() {
    return _queryWeiterverarbeitung;
  }
  
  public void setQueryWeiterverarbeitung(final MsBoolean queryWeiterverarbeitung) {
    _queryWeiterverarbeitung = queryWeiterverarbeitung;
  }
  
  public void setQueryWeiterverarbeitung(final Boolean zahl) {
    _queryWeiterverarbeitung.set(zahl);
  }
  
  public void setQueryWeiterverarbeitung(final boolean zahl) {
    _queryWeiterverarbeitung.set(zahl);
  }
  
  public MsBoolean getQueryBuBi() {
    return _queryBuBi;
  }
  
  public void setQueryBuBi(final MsBoolean queryBuBi) {
    _queryBuBi = queryBuBi;
  }
  
  public void setQueryBuBi(final Boolean zahl) {
    _queryBuBi.set(zahl);
  }
  
  public void setQueryBuBi(final boolean zahl) {
    _queryBuBi.set(zahl);
  }
  
  public MsBoolean getQueryVersand() {
    return _queryVersand;
  }
  
  public void setQueryVersand(final MsBoolean queryVersand) {
    _queryVersand = queryVersand;
  }
  
  public void setQueryVersand(final Boolean zahl) {
    _queryVersand.set(zahl);
  }
  
  public void setQueryVersand(final boolean zahl) {
    _queryVersand.set(zahl);
  }
  
  public MsInteger getPaginierung() {
    return _Paginierung;
  }
  
  /**
   * After this call, childs() reports the new holder under Paginierung, and a null argument makes
   * the int and Integer overloads throw.
   */
  public void setPaginierung(final MsInteger paginierung) {
    _Paginierung = paginierung;
  }
  
  public void setPaginierung(final Integer zahl) {
    _Paginierung.set(zahl);
  }
  
  public void setPaginierung(final int zahl) {
    _Paginierung.set(zahl);
  }
  
  /**
   * Starts from the parent's child list and appends each field under its capitalised display name.
   * Reference fields are added as stored, without the queryLoadObject call their getters make.
   */
  public MsChilds childs() {
    MsChilds childs = super.childs();
    childs.add("Archivieren",_archivieren);
    childs.add("BuBi",_buBi);
    childs.add("Faktor",_faktor);
    childs.add("Laufrichtung",_laufrichtung);
    childs.add("Plattenmontage",_plattenmontage);
    childs.add("Qualit\u00e4t",_qualität);
    childs.add("Vorprodukt",_vorprodukt);
    childs.add("Weiterverarbeitung",_weiterverarbeitung);
    childs.add("QueryAusliefernVorbelegen",_queryAusliefernVorbelegen);
    childs.add("QueryProofing",_queryProofing);
    childs.add("QueryVorfalz",_queryVorfalz);
    childs.add("QueryFlattermarken",_queryFlattermarken);
    childs.add("Greiffalz",_greiffalz);
    childs.add("QueryMindestabnahme",_queryMindestabnahme);
    childs.add("QueryDruck",_queryDruck);
    childs.add("QueryWeiterverarbeitung",_queryWeiterverarbeitung);
    childs.add("QueryBuBi",_queryBuBi);
    childs.add("QueryVersand",_queryVersand);
    childs.add("Paginierung",_Paginierung);
    return childs;
  }
  
  /**
   * Appends each field's fully qualified type and property name in the same order as childs(); for
   * example, getLaufrichtung pairs with LaufrichtungTyp and laufrichtung.
   */
  public MsIvars ivars() {
    MsIvars ivars = super.ivars();
    ivars.add("beltavia.kalkulation.komponente.ArchivierenTypenUsed","archivieren");
    ivars.add("beltavia.kalkulation.komponente.BuBiWeiterverarbeitung","buBi");
    ivars.add("beltavia.system.MsInteger","faktor");
    ivars.add("beltavia.kalkulation.komponente.LaufrichtungTyp","laufrichtung");
    ivars.add("beltavia.kalkulation.komponente.ModellPlattenmontage","plattenmontage");
    ivars.add("beltavia.kalkulation.komponente.Qualitue4tsStufe","qualit\u00e4t");
    ivars.add("beltavia.kalkulation.komponente.Vorprodukt","vorprodukt");
    ivars.add("beltavia.kalkulation.komponente.WeiterverarbeitungenProdukt","weiterverarbeitung");
    ivars.add("beltavia.system.MsBoolean","queryAusliefernVorbelegen");
    ivars.add("beltavia.system.MsBoolean","queryProofing");
    ivars.add("beltavia.system.MsBoolean","queryVorfalz");
    ivars.add("beltavia.system.MsBoolean","queryFlattermarken");
    ivars.add("beltavia.system.MsInteger","greiffalz");
    ivars.add("beltavia.system.MsBoolean","queryMindestabnahme");
    ivars.add("beltavia.system.MsBoolean","queryDruck");
    ivars.add("beltavia.system.MsBoolean","queryWeiterverarbeitung");
    ivars.add("beltavia.system.MsBoolean","queryBuBi");
    ivars.add("beltavia.system.MsBoolean","queryVersand");
    // Keeps the capital P of the field _Paginierung, unlike the lowercase first letter of the
    // other entries.
    ivars.add("beltavia.system.MsInteger","Paginierung");
    return ivars;
  }
  
  /**
   * Adds nothing to the inherited text.
   */
  public String infoString() {
    return super.infoString();
  }
}
