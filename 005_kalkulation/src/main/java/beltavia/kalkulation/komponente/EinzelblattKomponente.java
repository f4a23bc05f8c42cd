package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.EinzelblattKomponenteGenerated;
import beltavia.system.MsObject;

/**
 * Einzelblattartige Komponente - also ohne Vorbereitung
 */
public class EinzelblattKomponente extends EinzelblattKomponenteGenerated
{
  /** Erzeugt ein EinzelblattKomponente */
  public EinzelblattKomponente()
  {
  }

  /** Load Constructor */
  public EinzelblattKomponente(Integer id)
  {
    super(id);
  }

  /** Erzeugt ein EinzelblattKomponente mit Parent */
  public EinzelblattKomponente(MsObject parent)
  {
    // The no-argument constructor runs first so any field defaults are in place before the parent
    // is set and the object is registered.
    this();
    setParent(parent);
    // Registration comes last, after the parent is set, so the database sees a fully attached
    // object.
    Kalkulation.getKalkulation().getDatabase().addObject(this);
  }

  /**
   *   main
   */
  public static void main(String[] args)
  {
    MsObject dummy = new EinzelblattKomponente();
    System.out.println("Dummy: " + dummy.toString());
  }
  
  
  /**
   * Liefert das SqlParent Objekt der Komponente.
   * Override für EinzelblattKomponente
   */
  public MsObject getSqlParent()
  {
    return parent();
  }

  /**
   * infoString
   */
  public String infoString()
  {
    return "Einzelblatt";
  }

  /** liefert den Name des Komponententypes (z.B. Einblatt, Fakturkomponente) */
  public String getTypName()
  {
    return "Einzelblatt";
  }

  /***
   * Erzeugt ein Komponenten Dummy. 
   * Ist eine Komponente "unvollstndig" (also unentschiedene Druckfaben z.B. beim
   * Einzelblatt) ungltig?
   */
  public void initTest()
  {
    // A fresh ProduktEingaben replaces any existing one; initialize() must run before the
    // Einzelblatt test values are applied.
    setProduktEingaben(new ProduktEingaben(this));
    getProduktEingaben().initialize();
    getProduktEingaben().initTestEinzelblatt();
    getFarbEingaben().initTest();
  }

  /**
   * Erzeugt ein Einzelblatt
   */
  public EinzelblattKomponente(MsObject parent, Druckverfahren drv)
  {
    // this(parent) already registers the object; the Druckverfahren must be set before
    // initialize(), which may depend on it.
    this(parent);
    setDruckverfahren(drv);
    initialize();
  }

  /**
   * Hat EinzelblattKomponente Versände?
   */
  public boolean hasVersand()
  {
    return true;
  }

  /**
   * ist Einklebekomponente?
   */
  public boolean isEinklebeKomponente()
  {
    return true;
  }

  /**
   * isEinzelblatt?
   */
  public boolean isEinzelblatt()
  {
    return true;
  }

  /**
   * isMehrseitig?
   */
  public boolean isMehrseitig()
  {
    return false;
  }

  /***
   * liefert der KomponentenNamen
   *  wenn die Kalkulation mehrseitig ist, dann ende der Name mit einem Index
   */
  public String getKomponentenName()
  {
    String n = "";
    
    // For a single-sided calculation the name stays the empty string; only multi-page calculations
    // get a name with the position index.
    if (getKalkulation().isMehrseitig())
    { 
      // The index comes from the component list, so the name changes if components are reordered
      // or removed.
      n = "Einzelblatt " + getKalkulation().getKomponenten().indexOfKomponente(this);
    }
    return n;    
  }

  /**
   * getKalkDialogDigital
   */
  public String getKalkDialogDigital()
  {
    return "DigitalDruckKalkulationEinzelblatt";
  }

}
