package beltavia.verkauf.komponente.generated;

import beltavia.system.ImportedData;
import beltavia.system.MsAmount;
import beltavia.system.MsChilds;
import beltavia.system.MsIvars;
import beltavia.system.MsMenge;
import beltavia.system.MsObject;
import beltavia.system.MsPreis;
import beltavia.system.NamedObjectIds;
import beltavia.system.schickimicki.ListenElement;
import beltavia.system.xmlmessages.XmlElement;
import beltavia.verkauf.komponente.AbstractVerkaufsObject;

/**
 * Holds quantity, price and price per unit. All three fields start as empty value objects, so the
 * getters never return null unless a setter is passed null.
 */
public abstract class PreismengeDerPreislisteGenerated extends AbstractVerkaufsObject
{
  protected MsMenge  _menge       = new MsMenge();
  protected MsAmount _preis       = new MsAmount();
  protected MsPreis  _preisProEinheit = new MsPreis();

  /* Allgemeine Konstruktoren, Getter und Setter */

  public PreismengeDerPreislisteGenerated()
  {
    super();
  }

  public PreismengeDerPreislisteGenerated(Integer i_Id)
  {
    this();
    setId(i_Id);
  }

  public PreismengeDerPreislisteGenerated(MsObject i_Parent)
  {
    this();
    setParent(i_Parent);
  }

  /* Generierte Methoden */

  public MsMenge getMenge()
  {
    /*** get_Menge: */
    return  _menge;
  }

  /**
   * Replaces the reference and does not copy. The caller's MsMenge becomes shared with this
   * object.
   */
  public void setMenge(MsMenge i_Value)
  {
    /*** set_Menge: */
    _menge = i_Value;
  }

  /**
   * Returns the live field, so changes by the caller change this object directly.
   */
  public MsAmount getPreis()
  {
    /*** get_Preis: */
    return  _preis;
  }

  /**
   * Replaces the reference, so an MsAmount obtained earlier from getPreis no longer belongs to
   * this object.
   */
  public void setPreis(MsAmount i_Value)
  {
    /*** set_Preis: */
    _preis = i_Value;
  }

  public MsPreis getPreisProEinheit()
  {
    /*** get_PreisProEinheit: */
    return  _preisProEinheit;
  }

  /**
   * Replaces the reference and shares the caller's MsPreis with this object.
   */
  public void setPreisProEinheit(MsPreis i_Value)
  {
    /*** set_PreisProEinheit: */
    _preisProEinheit = i_Value;
  }

  /** Liefert die dem Objekt untergeordneten Objekte. */
  @Override
  public MsChilds childs()
  { MsChilds lr_Childs;

    /*** childs: */

    lr_Childs = super.childs();
    // The child names here match the getter names. Keep them in step when a field is renamed.
    lr_Childs.add("Menge", _menge);
    lr_Childs.add("Preis", _preis);
    lr_Childs.add("PreisProEinheit", _preisProEinheit);

    return  lr_Childs;
  }

  /** Liefert Informationen über aktuelle Instanzvariablen
      bzw. Klassen-Variablen des Objekts.        */
  @Override
  public MsIvars ivars()
  { MsIvars  lr_Ivars;

    /*** ivars: */

    lr_Ivars = super.ivars();
    // The names here begin with a lowercase letter, unlike the childs names. Both lists must name
    // the same fields in the same order.
    lr_Ivars.add("beltavia.system.MsMenge", "menge");
    lr_Ivars.add("beltavia.system.MsAmount", "preis");
    lr_Ivars.add("beltavia.system.MsPreis", "preisProEinheit");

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
