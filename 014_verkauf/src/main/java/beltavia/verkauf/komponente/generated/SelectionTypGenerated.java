package beltavia.verkauf.komponente.generated;

import beltavia.system.ImportedData;
import beltavia.system.MsChilds;
import beltavia.system.MsInteger;
import beltavia.system.MsIvars;
import beltavia.system.MsObject;
import beltavia.system.MsString;
import beltavia.system.NamedObjectIds;
import beltavia.system.schickimicki.ListenElement;
import beltavia.system.xmlmessages.XmlElement;
import beltavia.verkauf.komponente.AbstractVerkaufsObject;

/**
 * Selection type made of a number and its text. It has the same structure and setter rules as
 * SelectionStatusGenerated.
 */
public abstract class SelectionTypGenerated extends AbstractVerkaufsObject
{
  protected MsInteger  _typ = new MsInteger();
  protected MsString   _string = new MsString();

  /* Allgemeine Konstruktoren, Getter und Setter */

  public SelectionTypGenerated()
  {
    super();
  }

  public SelectionTypGenerated(Integer i_Id)
  {
    this();
    setId(i_Id);
  }

  public SelectionTypGenerated(MsObject i_Parent)
  {
    this();
    setParent(i_Parent);
  }

  /* Generierte Methoden */

  public MsInteger getTyp()
  {
    /*** get_Typ: */
    return  _typ;
  }

  /**
   * Swaps the reference. Earlier getTyp results no longer refer to this object's field.
   */
  public void setTyp(MsInteger i_Value)
  {
    /*** set_Typ: */
    _typ = i_Value;
  }

  /**
   * Changes the existing MsInteger in place, so all holders of the reference see the new value.
   */
  public void setTyp(Integer i_Value)
  {
    /*** set_Typ: */
    _typ.set(i_Value);
  }

  public void setTyp(int i_Value)
  {
    /*** set_Typ: */
    _typ.set(i_Value);
  }

  public MsString getString()
  {
    /*** get_String: */
    return  _string;
  }

  /**
   * Replaces the MsString reference and does not copy it.
   */
  public void setString(MsString i_Value)
  {
    /*** set_String: */
    _string = i_Value;
  }

  /**
   * Writes the text into the existing MsString.
   */
  public void setString(String i_Value)
  {
    /*** set_String: */
    _string.set(i_Value);
  }

  /** Liefert die dem Objekt untergeordneten Objekte. */
  @Override
  public MsChilds childs()
  { MsChilds lr_Childs;

    /*** childs: */

    lr_Childs = super.childs();
    // Must name the same fields in the same order as ivars.
    lr_Childs.add("Typ", _typ);
    lr_Childs.add("String", _string);

    return  lr_Childs;
  }

  /** Liefert Informationen über aktuelle Instanzvariablen
      bzw. Klassen-Variablen des Objekts.        */
  @Override
  public MsIvars ivars()
  { MsIvars  lr_Ivars;

    /*** ivars: */

    lr_Ivars = super.ivars();
    lr_Ivars.add("beltavia.system.MsInteger", "typ");
    lr_Ivars.add("beltavia.system.MsString", "string");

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
