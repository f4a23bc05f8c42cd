/*
 * Models the main part of a brochure as a calculation component. Its parent constructors register
 * each new instance with the database of the current calculation and then initialise it. Its
 * overrides answer fixed yes/no questions about binding, folding and shipping, and supply names
 * for dialogs and display. Test setup and the paper grain default come from the shared calculation
 * parameters.
 */
package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.BroschurHauptteilGenerated;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;

/**
Hauptteil einer Broschur
 */
public class BroschurHauptteil extends BroschurHauptteilGenerated {
  public BroschurHauptteil() {}

  public BroschurHauptteil(Integer aDbId) {
    super(aDbId);
  }

  /**
   * Registration with the calculation's database comes before initialize, so initialisation runs
   * on an object the database already holds.
   */
  public BroschurHauptteil(MsObject aParent) {
    super(aParent);
    ((MsKomponentenObject)Kalkulation.getKalkulation()).getDatabase().addObject(this);
    initialize();
  }

  public static void main(String args[]) {
    final MsObject x = new BroschurHauptteil();
    System.out.println("Dummy: " + x.toString());
  }

  public MsObject getSqlParent() {
    return parent();
  }

  public String infoString() {
    return "Broschur Hauptteil";
  }

  public boolean hasBuBi() {
    return true;
  }

  public String teilAsString() {
    return "Hauptteil";
  }

  /**
   * The printing process is set before initialize, so initialisation already sees the chosen
   * process.
   */
  public BroschurHauptteil(MsObject aParent, Druckverfahren aVerfahren) {
    super(aParent);
    ((MsKomponentenObject)Kalkulation.getKalkulation()).getDatabase().addObject(this);
    setDruckverfahren(aVerfahren);
    initialize();
  }

  public String getNeuerBuBiDialog() {
    return "NeueBuBiBroschur";
  }

  public boolean hasFalzen() {
    return true;
  }

  public boolean hasVersand() {
    return true;
  }

  /**
   * Replaces any existing product inputs with fresh ones. These must be initialised before the
   * simple brochure test values are filled in, and the colour test values follow after them.
   */
  public void initTest() {
    setProduktEingaben(new ProduktEingaben(this));
    getProduktEingaben().initialize();
    getProduktEingaben().initTestBroschurSimple();
    getFarbEingaben().initTest();
  }

  public boolean isBroschurHauptteil() {
    return true;
  }

  public boolean isHauptteil() {
    return true;
  }

  public boolean isKonstitutiveKomponente() {
    return true;
  }

  public LaufrichtungTyp getLaufrichtungForInitialisierung() {
    return getKalkParameter().getEinzelneKomponenten().getVbPapierlaufrichtungBroschurBuch();
  }

  public String getKomponentenName() {
    return "Hauptteil";
  }

  public String getVariantenName() {
    return getKalkulation().getTypName();
  }

  public String getKalkDialogDigital() {
    return "DigitalDruckKalkulationBroschur";
  }
}
