/*
 * The main part of a book. Both parent constructors add it to the calculation's database and call
 * initialize(). It answers true to the BuBi, folding, Versand, Hauptteil and konstitutive checks.
 * It takes its initial Laufrichtung from the calculation parameters.
 */
package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.BuchblockGenerated;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;

public class Buchblock extends BuchblockGenerated {

  public Buchblock() {
    super();
  }

  public Buchblock(Integer id) {
    super(id);
  }

  /**
   * initialize() runs only after the object is in the database.
   */
  public Buchblock(MsObject parent) {
    super(parent);
    ((MsKomponentenObject) Kalkulation.getKalkulation()).getDatabase().addObject(this);
    initialize();
  }

  public static void main(String[] args) {
    MsObject out = new Buchblock();
    System.out.println("Dummy: " + out.toString());
  }

  public MsObject getSqlParent() {
    return parent();
  }

  public String infoString() {
    return super.infoString();
  }


  public boolean hasBuBi() {
    return true;
  }
  
  /**
   * The Druckverfahren is set before initialize(), so initialization already sees it.
   */
  public Buchblock(MsObject parent, Druckverfahren verfahren) {
    super(parent);
    ((MsKomponentenObject) Kalkulation.getKalkulation()).getDatabase().addObject(this);
    setDruckverfahren(verfahren);
    initialize();
  }


  public String getNeuerBuBiDialog() {
    return "NeueBuBiBuch";
  }


  /**
   * Wieviele Seiten werden maximal auf ein Druckblatt gedruckt.<br/>
   *
   * @return das Maximum für die Anzahl Seiten, die auf ein Druckblatt kommen.
   */
  public int getSeitenProBlatt() {
    // The value is fixed at 4, whatever the format or the Druckverfahren.
    return 4;
  }

  /**
   * Ein Buchblock wird immer gefalzt.<br/>
   */
  public boolean hasFalzen() {
    return true;
  }
  
  
  
  /**
   * Ein Buchblock hat immer Versand.<br/>
   * 
   * @return <code>true</code>
   */
  public boolean hasVersand() {
    return true;
  }


  public boolean isBuchHauptteil() {
    return true;
  }

  public boolean isHauptteil() {
    return true;
  }

  /**
   * The ProduktEingaben are replaced by a fresh object and initialized before the simple Heft test
   * data is applied. The FarbEingaben then get their own test data.
   */
  public void initTest() {
    setProduktEingaben(new ProduktEingaben(this));
    getProduktEingaben().initialize();
    getProduktEingaben().initTestHeftSimple();
    getFarbEingaben().initTest();
  }
 
  public boolean isKonstitutiveKomponente() {
  	return true;
  }

  /** (non-Javadoc)
   * @see beltavia.kalkulation.komponente.AbstractKomponente#getLaufrichtungForInitialisierung()
   */
  public LaufrichtungTyp getLaufrichtungForInitialisierung() {
    // This uses the default paper Laufrichtung named for Broschur and Buch in the single-component
    // parameters.
    return getKalkParameter().getEinzelneKomponenten().getVbPapierlaufrichtungBroschurBuch();
  }

  public String getKomponentenName() {
    return "Buchblock";
  }


  public String getVariantenName() {
    // Unlike the fixed component name, the variant name follows the type name of the current
    // calculation.
    return getKalkulation().getTypName();  
  }
}
