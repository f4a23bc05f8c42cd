package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.EndbeschnittGenerated;
import beltavia.system.MsFormat;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;

/**
 * Der Endbeschnitt
 */
public class Endbeschnitt extends EndbeschnittGenerated
{

  protected final static int AVG = 124;
  
  /**
   * Erzeugt ein Endbeschnitt
   */
  public Endbeschnitt()
  {
    // Every new Endbeschnitt is tied to AVG type 124, the same value _avgIndex() reports for APL
    // lookup.
    setAvg(AVG);
  }

  /** Load Constructor */
  public Endbeschnitt(Integer id)
  {
    super(id);
  }

  /** Erzeugt ein Endbeschnitt mit Parent */
  public Endbeschnitt(MsObject parent)
  {
    this();
    setParent(parent);
    Kalkulation.getKalkulation().getDatabase().addObject(this);
  }
  
  /** Erzeugt ein Endbeschnitt mit Parent für ein Produktteil */
  public Endbeschnitt(MsObject parent, AbstractProduktteil produktteil)
  {
    this(parent);
    setProduktteileOderAggregat(produktteil);
    initialize();
  }

  /**
   * Gibt die Art des AVGs zurck, ber die die richtige APL
   * bestimmt wird
   */
  public int _avgIndex()
  {
    return AVG;
  }

  /**
   * berechnet die Erzeugte Anzahl
   * @param anzahl die Anzahl von Produkten
   */
  public int calcAnzahl(int anzahl)
  {
    // Without a product part nothing is cut, so the input count passes through unchanged.
    if (getProduktteileOderAggregat() == null)
      return anzahl;
    int result = 0;
    try
    {
      // Count times the stacks the APL needs for the stack height; only the integer part of the
      // height is used, e.g. height 12.7 is passed as 12.
      result = getAnzahl().get() * getBuBiApl().calcStapel(
          (int) getProduktteileOderAggregat().calcStapelhöhe(anzahl).getVorKomma());
    }
    catch (Exception ex)
    {
      // Any failure is logged and the method returns 0 rather than propagating the exception.
      MsSystem.printStackTrace(ex, "Endbeschnitt calcAnzahl");
    }
    return result;
  }

  /**
   * Liefert das SqlParent Objekt des Endbeschnitts.
   */
  public MsObject getSqlParent()
  {
    return parent();
  }

  /**
   * 
   * infoString
   */
  public String infoString()
  {
    return super.infoString();
  }

/**
   * 
   * APL zurckgeben
   */
  public BuBiApl getBuBiApl()
  {
    // A missing or non-BuBiApl APL is replaced by a lookup for this AVG and format and persisted
    // at once, so later calls reuse it.
    if (!(getApl() instanceof BuBiApl))
    {
      setApl(getAplsForAvg().searchAplFor(getAvg(), getFormat()));
      updateDatabase();
    }
    return (BuBiApl) getApl();
  }


  /**
   * 
   * getZielFormat
   */
  public MsFormat getZielFormat()
  {
    // Without a product part an empty format is returned instead of null.
    if (getProduktteileOderAggregat() == null)
    {
      return new MsFormat();
    }
    return ((AbstractBereichObject) getProduktteileOderAggregat()).getFormat();
  }

  /**
   * Ist der Avg Nachfolger für das angegebene Objekt, wenn beide dieselbe
   * Gruppe ansprechen.
   */
  public boolean isNextAvgForAvg(AbstractBereichObject gruppe)
  {
    // With no group of its own this AVG is never a successor.
    if (getGruppe() == null)
      return false;
    return getGruppe().equals(gruppe.getGruppe());
  }


  /***
   * main
   */
  public static void main(String[] args)
  {
    MsObject dummy = new Endbeschnitt();
    System.out.println("Dummy: " + dummy.toString());
  }
}
