/*
 * Order position that adds one reference, a Dispositionsparameter, on top of
 * VerkAbstractEinzelAuftragsPosition. The reference has no initializer, so it is null until
 * setDispositionsparameter stores one. The getter passes it through the current Verkauf's database
 * queryLoadObject on every call before returning it, while the setter only stores it. childs and
 * ivars append this field to the parent's lists, and the other overrides delegate unchanged.
 */
package beltavia.verkauf.komponente.generated;

import beltavia.system.ImportedData;
import beltavia.system.MsChilds;
import beltavia.system.MsIvars;
import beltavia.system.MsObject;
import beltavia.system.NamedObjectIds;
import beltavia.system.schickimicki.ListenElement;
import beltavia.system.xmlmessages.XmlElement;
import beltavia.verkauf.komponente.Dispositionsparameter;
import beltavia.verkauf.komponente.VerkAbstractEinzelAuftragsPosition;
import beltavia.verkauf.komponente.Verkauf;

/**
 * VerkAuftragsPosition
 *
 * 	Artikel im Warenkorb.
 *
 */
public abstract class VerkAuftragsPositionGenerated extends VerkAbstractEinzelAuftragsPosition
{
  
  /** Instance Variables */ 
  protected Dispositionsparameter _dispositionsparameter;

  public VerkAuftragsPositionGenerated()
  {
  }

  public VerkAuftragsPositionGenerated(Integer anID)
  {
    this();
    setId(anID);
  }

  public VerkAuftragsPositionGenerated(final MsObject aParent)
  {
    this();
    setParent(aParent);
  }
  
  /** Getter Setter */ 

  public Dispositionsparameter getDispositionsparameter()
  {
    Verkauf bestellung = Verkauf.getVerkauf();
  
    // Runs on each call, not just the first, and receives null if no parameter was ever set.
    bestellung.getDatabase().queryLoadObject(_dispositionsparameter);
  
    return _dispositionsparameter;
  }
  
  public void setDispositionsparameter(Dispositionsparameter anElement)
  {
    _dispositionsparameter = anElement;
  }
  
  /** Overwritable Methods */ 
  
  public MsChilds childs(){
    MsChilds result;
    result = super.childs();
    // Added even when the field is still null; the key is the capitalised name, whereas ivars uses
    // the lowercase field name with the full type name.
    result.add("Dispositionsparameter",_dispositionsparameter);
    return result;
  }
  
  public MsIvars ivars(){
    MsIvars result;
    result = super.ivars();
       result.add("beltavia.verkauf.komponente.Dispositionsparameter","dispositionsparameter");
    return result;
  }

  public void importData(ImportedData someData, XmlElement anElement)
  {
    super.importData(someData,anElement);
  }
  
  public NamedObjectIds getAlleFelder()
  {
    NamedObjectIds result;
    result = super.getAlleFelder();    return result;
  }
  
  public String getAsListenElement(ListenElement aPrototyp)
  {
    return super.getAsListenElement(aPrototyp);
  }
  
  /** Description Methods */ 

  /**
   * Ausgabe aller Daten
   * - in erster Zeile Klassenname
   * - dann in jeder Zeile ivarName und Inhalt
   */
  public String infoString()
  {
    String result;
    result = super.infoString();

    return result;
  }

}
