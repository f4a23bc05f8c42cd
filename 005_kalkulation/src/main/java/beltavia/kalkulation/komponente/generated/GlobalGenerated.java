/*
 * Keeps five global lookup collections, MengenEinheiten, PreisEinheiten, Lieferfristen,
 * Wue4hrungen and Bestelltypen, each created with this object as its parent when the object is
 * built. The setters never replace a collection; they call fillFrom on the existing one with the
 * given MsCollection, and the getters hand out that same instance. childs() and ivars() extend the
 * inherited lists with all five, so each collection appears both as a named child and as a typed
 * attribute.
 */
package beltavia.kalkulation.komponente.generated;

import beltavia.kalkulation.komponente.AbstractKalkulationsObject;
import beltavia.kalkulation.komponente.Bestelltypen;
import beltavia.kalkulation.komponente.Lieferfristen;
import beltavia.kalkulation.komponente.MengenEinheiten;
import beltavia.kalkulation.komponente.PreisEinheiten;
import beltavia.kalkulation.komponente.Wue4hrungen;
import beltavia.system.MsChilds;
import beltavia.system.MsCollection;
import beltavia.system.MsIvars;
import beltavia.system.MsObject;

//----------------------------------------------------------------------------
//Achtung: generiert!
//Änderungen in subklasse!
//
//Diese Klasse dient lediglich als Aufbewahrungsort für alle globalen Objekte
//der Kalkulationssoftware.
//----------------------------------------------------------------------------

public abstract class GlobalGenerated extends AbstractKalkulationsObject
{
  /**
   * Initialised before any constructor body runs, so the collection exists and has its parent even
   * for an object built with no arguments; none of the methods here reassign it.
   */
  protected MengenEinheiten _mengenEinheiten = new MengenEinheiten(this);
 
  protected PreisEinheiten _preisEinheiten = new PreisEinheiten(this);

  protected Lieferfristen _lieferfristen = new Lieferfristen(this);

  protected Wue4hrungen _währungen = new Wue4hrungen(this);

  protected Bestelltypen _bestelltypen = new Bestelltypen(this);

  public GlobalGenerated() {
    super();
  }
  
  public GlobalGenerated(Integer anId) {
    this();
    setId(anId);
  }
  
  public GlobalGenerated(MsObject aParent) {
    this();
    setParent(aParent);
  }
  
  /**
   * Passes col to fillFrom on the existing instance instead of assigning it, so a reference taken
   * earlier from getMengenEinheiten still refers to the object this one holds.
   */
  public void setMengenEinheiten(MsCollection col) {
    _mengenEinheiten.fillFrom(col);
  }
  
  public MengenEinheiten getMengenEinheiten() {
    return _mengenEinheiten;
  }
  
  public void setPreisEinheiten(MsCollection col) {
    _preisEinheiten.fillFrom(col);
  }
  
  public PreisEinheiten getPreisEinheiten() {
    return _preisEinheiten;
  }
  
  public void setLieferfristen(MsCollection col) {
    _lieferfristen.fillFrom(col);
  }
  
  public Lieferfristen getLieferfristen() {
    return _lieferfristen;
  }
  
  public void setWährungen(MsCollection col) {
    _währungen.fillFrom(col);
  }
  
  public Wue4hrungen getWährungen() {
    return _währungen;
  }
  
  public void setBestelltypen(MsCollection col) {
    _bestelltypen.fillFrom(col);
  }
  
  public Bestelltypen getBestelltypen() {
    return _bestelltypen;
  }
  
  public MsChilds childs() {
    MsChilds results = super.childs();
    results.add("MengenEinheiten",_mengenEinheiten);
    results.add("PreisEinheiten",_preisEinheiten);
    results.add("Lieferfristen",_lieferfristen);
    results.add("Währungen",_währungen);
    results.add("Bestelltypen",_bestelltypen);
    return results;
  }
  
  /**
   * Pairs a fully qualified class name with an attribute name whose capitalised form matches a
   * get/set pair above, e.g. lieferfristen with getLieferfristen and setLieferfristen.
   */
  public MsIvars ivars() {
    MsIvars results = super.ivars();
    results.add("beltavia.kalkulation.komponente.MengenEinheiten","mengenEinheiten");
    results.add("beltavia.kalkulation.komponente.PreisEinheiten","preisEinheiten");
    results.add("beltavia.kalkulation.komponente.Lieferfristen","lieferfristen");
    results.add("beltavia.kalkulation.komponente.Wue4hrungen","währungen");
    results.add("beltavia.kalkulation.komponente.Bestelltypen","bestelltypen");
    return results;
  }

  public String infoString() {
      return super.infoString();
  }
}
