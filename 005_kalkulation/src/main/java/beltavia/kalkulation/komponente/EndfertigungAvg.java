/*
 * An AVG tied to a BuBi parent and to one product part or aggregate, stored under the SQL class
 * name "BuBiAvg". Data for the Neue-BuBi frames is loaded and stored through the parent BuBi,
 * which `getBuBi` loads from the database before casting. The format is filled in lazily from the
 * component's end format. `initialize` sets the Zuschuss for the print method of the component, so
 * the component and its Druckverfahren must be set before it is called.
 */
package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.EndfertigungAvgGenerated;
import beltavia.kalkulation.komponente.generated.KalkulationGenerated;
import beltavia.system.MsFormat;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.ParameterHashtable;

/**
 *  EndfertigungAvg -
 */
public class EndfertigungAvg extends EndfertigungAvgGenerated
{

  /**
   * Erzeugt ein EndfertigungAvg
   */
  public EndfertigungAvg()
  {
  }

  /**
   * Load Constructor
   */
  public EndfertigungAvg(Integer id)
  {
    super(id);
  }

  /**
   * Erzeugt ein EndfertigungAvg mit Parent
   */
  public EndfertigungAvg(MsObject parent)
  {
    super(parent);
    // After the superclass has set up the parent, the new object is registered with the
    // calculation's database.
    Kalkulation.getKalkulation().getDatabase().addObject(this);
  }

  /**
   * main
   */
  public static void main(String[] args)
  {
    MsObject dummy = new EndfertigungAvg();
    System.out.println("Dummy: " + dummy.toString());
  }

  /**
   * Liefert das SqlParent Objekt des EndfertigungAvgs.
   */
  public MsObject getSqlParent()
  {
    return parent();
  }

  /**
   * 
   * InfoString
   */
  public String infoString()
  {
    return super.infoString();
  }

  /**
   * 
   * liefert die Gruppe, die das AVG anspricht 
   */
  public AbstractBereichObject getGruppe()
  {
    // The group this AVG addresses is the product part or aggregate itself, so group comparisons
    // in successor checks are made against it.
    return getProduktteileOderAggregat();
  }

  /**
   * 
   * getSqlClassName
   */
  public String getSqlClassName()
  {
    // The object is persisted under "BuBiAvg" rather than under its own class name.
    return "BuBiAvg";
  }

  /**
   * 
   * Liefert die Komponente als String zurck
   */
  public String getKomponentenAsString()
  {
    // This needs a product part or aggregate; if none is set, the call throws a
    // NullPointerException.
    return getProduktteileOderAggregat().infoString();
  }

  /**
   * 
   * Kopiert die Daten von source, inkl. Produktteil und Nummer.
   */
  public void copyFrom(MsObject source)
  {
    // The base data is copied first. The product part is then replaced by `getCopyOf` of the
    // source's part, and the result is cast to `AbstractProduktteil`.
    super.copyFrom(source);
    EndfertigungAvg from = (EndfertigungAvg) source;
    setProduktteileOderAggregat(
      (AbstractProduktteil)
      getCopyOf(from.getProduktteileOderAggregat()));
    setNummer(from.getNummer());
  }

  /**
   * 
   * liefert das BuBi (Parent) zurck
   */
  public BuBi getBuBi()
  {
    // The parent is loaded before the cast, so the returned BuBi carries its database data.
    Kalkulation.getKalkulation().getDatabase().queryLoadObject(parent());
    return (BuBi) parent();
  }

  /**
   * Liefert die Ausgangsformat zurck
   */
  public MsFormat getFormat()
  {
    // The format is refilled from the component's end format when it is null, or when it is empty
    // and the object already has a positive id. The value is then written back with
    // `updateDatabase`. For example, with id 0 and an empty format, nothing is looked up and the
    // empty format is returned.
    if (super.getFormat() == null || (super.getFormat().isEmpty() && getIdAsInt() > 0))
    {
      MsFormat form = getKomponente().getEndformat();
      setFormat(form);
      updateDatabase();
    }
    return super.getFormat();
  }


  /**
   * 
   * getTheDataForNeuerAvgMitProduktteilen
   */
  public ParameterHashtable getTheDataForNeuerAvgMitProduktteilen()
  {
    return getBuBi().getTheDataForNeuerAvgMitProduktteilen(this);
    
  }
  
  /**
   * 
   * initFormat
   */
  public void initFormat()
  {
    // The sheet format of the product part is used, not its end format.
    setFormat(getProduktteileOderAggregat().getBlattFormat());    
  }

  /**
   * 
   * initProduktteileOderAggregat
   */
  public void initProduktteileOderAggregat()
  {
    // The last aggregate of the calculation becomes the reference object.
    setProduktteileOderAggregat(getKalkulation().getAggregate().last());
  }
  /**
   * 
   * getProduktbeschreibung (Override)
   */
  public String getProduktbeschreibungAusführen()
  { 
    debugDummyImplementation();
    return infoString();
  }
  
  
  /**
   * 
   * getTheDataFor
   */
  public ParameterHashtable getTheDataFor(String frameName)
  {
    // Frame names are compared ignoring case. Any name not listed here falls through to the
    // superclass.
    if (frameName.equalsIgnoreCase("NeueBuBiBroschurFrame"))
    {
      return getBuBi().getTheDataForNeueBuBiBroschur();  
    }
    if (frameName.equalsIgnoreCase("NeueBuBiHeftenFrame"))
      {
        return getBuBi().getTheDataForNeueBuBiHeften(); 
      } 
    if (frameName.equalsIgnoreCase("NeueBuBiLagenfalzenFrame"))
      {
        return getBuBi().getTheDataForNeueBuBiHeften(); 
      }
    if (frameName.equalsIgnoreCase("NeueBuBiBuchFrame"))
      {
        return getBuBi().getTheDataForNeueBuBiBuch(); 
      }
    return super.getTheDataFor(frameName);
  }
  

  /***
   * 
   * Initialisiert das Avg und den Zuschuss für das Druckverfahren der Komponente
   */
  public void initialize()
  {
    // The superclass is initialized first. The Zuschuss is then read from the calculation
    // parameters, keyed by the component's Druckverfahren.
    super.initialize();
    initZuschuss(((KalkulationGenerated) Kalkulation.getInstance()).getParameter()
        .getZuschussBuBi(getKomponente().getDruckverfahren()));
  }

  /**
   * 
   * storeTheDataFor
   */
  public void storeTheDataFor(String frameName, ParameterHashtable data)
  {
    // Each matched frame stores through the BuBi and returns, so the superclass only handles the
    // remaining frame names.
    if (frameName.equalsIgnoreCase("NeueBuBiBroschurFrame"))
    {
      getBuBi().storeTheDataForNeueBuBiBroschur(data);
      return;
    }
    if (frameName.equalsIgnoreCase("NeueBuBiHeftenFrame"))
      {
        getBuBi().storeTheDataForNeueBuBiHeften(data);        
        return;
      }
    if (frameName.equalsIgnoreCase("NeueBuBiLagenfalzenFrame"))
      {
        getBuBi().storeTheDataForNeueBuBiLagenfalzen(data);        
        return;
      }
    if (frameName.equalsIgnoreCase("NeueBuBiBuchFrame"))
      {
        getBuBi().storeTheDataForNeueBuBiBuch(data);
        return;
      }
    super.storeTheDataFor(frameName, data);
  }
  
  
  /**
   * The bereich object is cast to `AbstractProduktteil`; any other subtype throws a
   * ClassCastException.
   */
  public void setBezugsObjekt(AbstractBereichObject e)
  {
    setProduktteileOderAggregat((AbstractProduktteil) e);
  }
  
  public void setBezugsObjekt(AbstractProduktteil e)
  {
    setProduktteileOderAggregat(e);
  }

  /**
   * 
   * getNutzenBogenGruppe()
   */
  public NutzenBogenGruppe getNutzenBogenGruppe()
  {
    return getProduktteileOderAggregat().getNutzenBogenGruppe();
  }
  
  
  /**
   * 
   * getThePageDataFor('VorkalkLeisteBuBiFrame') (Override)
   */
  public ParameterHashtable getThePageDataFor(String frameName)
  {
    // Every request is logged with its frame name before dispatch.
    MsSystem.println("EndfertigungAvg - getThePageDataFor: " + frameName);
    if (frameName.equalsIgnoreCase("VorkalkLeisteBuBiFrame"))
    {
      return getThePageDataForVorkalkLeisteBuBi();
    }
    return super.getThePageDataFor(frameName);    
  }

  /**
   * Gibt true zurck, wenn der nschte Avg für den 
   * angegebenen AVG notwendig ist.
   * Bei einer NutzenBogenGruppe entscheidet, ob das Produktteil
   * bzw. Aggregat sie enthält.
   */
  public boolean isNextAvgFor(AbstractBereichObject gruppe)
  {
    // For a NutzenBogenGruppe, the decision depends only on whether the product part or aggregate
    // contains it. Other groups use the superclass rule.
    if (gruppe instanceof NutzenBogenGruppe)
    {
      return getProduktteileOderAggregat().contains(gruppe);
    }
    return super.isNextAvgFor(gruppe);
  }
 
  /**
   * 
   * 
   * liefert die AvsForAvg  (Override) 
   */
  public AbstractApls getAlleAplsForAvg()
  {
    // The APL candidates are all BuBi APLs of the current calculation instance.
    return ((KalkulationGenerated) Kalkulation.getInstance()).getAlleApls().getBuBiApls();
  }
  
}
