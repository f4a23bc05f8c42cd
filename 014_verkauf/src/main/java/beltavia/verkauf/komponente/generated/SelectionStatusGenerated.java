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
 * Status entry made of a number and its text. Both fields start as empty value objects.
 */
public abstract class SelectionStatusGenerated extends AbstractVerkaufsObject
{
  protected MsInteger  _status = new MsInteger();
  protected MsString   _string = new MsString();

  /* Allgemeine Konstruktoren, Getter und Setter */

  public SelectionStatusGenerated()
  {
    super();
  }

  public SelectionStatusGenerated(Integer i_Id)
  {
    this();
    setId(i_Id);
  }

  public SelectionStatusGenerated(MsObject i_Parent)
  {
    this();
    setParent(i_Parent);
  }

  /* Generierte Methoden */

  public MsInteger getStatus()
  {
    /*** get_Status: */
    return  _status;
  }

  /**
   * Replaces the reference and shares the caller's MsInteger. Earlier getStatus results become
   * detached.
   */
  public void setStatus(MsInteger i_Value)
  {
    /*** set_Status: */
    _status = i_Value;
  }

  /**
   * Sets the value inside the existing MsInteger, so handed-out references see it.
   */
  public void setStatus(Integer i_Value)
  {
    /*** set_Status: */
    _status.set(i_Value);
  }

  public void setStatus(int i_Value)
  {
    /*** set_Status: */
    _status.set(i_Value);
  }

  public MsString getString()
  {
    /*** get_String: */
    return  _string;
  }

  /**
   * Replaces the reference, unlike setString(String), which writes into the existing MsString.
   */
  public void setString(MsString i_Value)
  {
    /*** set_String: */
    _string = i_Value;
  }

  /**
   * Writes in place. A null argument is passed straight on to MsString.set.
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
    // The child names match the getter names. ivars lists the same fields with lowercase names.
    lr_Childs.add("Status", _status);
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
    lr_Ivars.add("beltavia.system.MsInteger", "status");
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
