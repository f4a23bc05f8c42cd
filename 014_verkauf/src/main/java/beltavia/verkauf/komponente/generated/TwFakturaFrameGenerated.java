package beltavia.verkauf.komponente.generated;

import beltavia.system.ImportedData;
import beltavia.system.MsChilds;
import beltavia.system.MsCollection;
import beltavia.system.MsIvars;
import beltavia.system.MsObject;
import beltavia.system.NamedObjectIds;
import beltavia.system.schickimicki.ListenElement;
import beltavia.system.xmlmessages.XmlElement;
import beltavia.verkauf.komponente.TwPositionenFrame;
import beltavia.verkauf.komponente.VerkUmsatzsteuerSue4tzeUsed;

/**
 * Adds a list of VAT rates to the position frame. The list is created during field initialization
 * with this object as its owner.
 */
public abstract class TwFakturaFrameGenerated extends TwPositionenFrame
{
  /**
   * Created with this before the constructor body runs. setId and setParent in the constructors
   * therefore run only after it exists.
   */
  protected VerkUmsatzsteuerSue4tzeUsed  _umsatzsteuerSätze = new VerkUmsatzsteuerSue4tzeUsed(this);

  /* Allgemeine Konstruktoren, Getter und Setter */

  public TwFakturaFrameGenerated()
  {
    super();
  }

  public TwFakturaFrameGenerated(Integer i_Id)
  {
    this();
    setId(i_Id);
  }

  public TwFakturaFrameGenerated(MsObject i_Parent)
  {
    this();
    setParent(i_Parent);
  }

  /* Generierte Methoden */

  /** Füllt das Objekt mit übergebenem Inhalt. */
  public void setUmsatzsteuerSätze(MsCollection i_Collection)
  {
    /*** set_UmsatzsteuerSätze: */
    _umsatzsteuerSätze.fillFrom(i_Collection);
  }

  /**
   * Always returns the same list object, because setUmsatzsteuerSätze only refills it.
   */
  public VerkUmsatzsteuerSue4tzeUsed getUmsatzsteuerSätze()
  {
    /*** get_UmsatzsteuerSätze: */
    return  _umsatzsteuerSätze;
  }

  /** Liefert die dem Objekt untergeordneten Objekte. */
  @Override
  public MsChilds childs()
  { MsChilds lr_Childs;

    /*** childs: */

    lr_Childs = super.childs();
    // The list is added as a single child under its own name.
    lr_Childs.add("UmsatzsteuerSätze", _umsatzsteuerSätze);

    return  lr_Childs;
  }

  /** Liefert Informationen über aktuelle Instanzvariablen
      bzw. Klassen-Variablen des Objekts.        */
  @Override
  public MsIvars ivars()
  { MsIvars  lr_Ivars;

    /*** ivars: */

    lr_Ivars = super.ivars();
    lr_Ivars.add("beltavia.verkauf.komponente.VerkUmsatzsteuerSue4tzeUsed", "umsatzsteuerSätze");

    return  lr_Ivars;
  }

  /** Importiert (exportierte) Daten und ihre zugehörigen Regeln. */
  @Override
  public void importData(ImportedData in_ImportedData, XmlElement in_Element)
  {
    /*** importData: */
    super.importData(in_ImportedData, in_Element);
  }

  /** Liefert alle Komponenten (Felder) des Objekts. */
  @Override
  public NamedObjectIds getAlleFelder()
  {
    /*** getAlleFelder: */
    return  super.getAlleFelder();
  }

  /** Liefert eine Repräsentation im Format eines Elements für gemischte Listen. */
  @Override
  public String getAsListenElement(ListenElement in_ListenElement)
  {
    /*** getAsListenElement: */
    return  super.getAsListenElement(in_ListenElement);
  }

  /** Liefert Objektwerte und Objektstruktur als lesbaren String. */
  @Override
  public String infoString()
  {
    /*** infoString: */
    return  super.infoString();
  }
}
