/*
 * Record of an order position in use, pairing a VerkAbstractAuftragsPosition reference with an
 * MsBoolean flag. The position is null until setPosition stores one or a subclass fills it through
 * its initPosition implementation. getPosition passes it to the current Verkauf's database
 * queryLoadObject on each call. The flag is created empty and can be replaced as an object or
 * changed in place through the Boolean and boolean overloads. childs and ivars list both fields
 * after the parent's.
 */
package beltavia.verkauf.komponente.generated;

import beltavia.system.ImportedData;
import beltavia.system.MsBoolean;
import beltavia.system.MsChilds;
import beltavia.system.MsIvars;
import beltavia.system.MsObject;
import beltavia.system.NamedObjectIds;
import beltavia.system.schickimicki.ListenElement;
import beltavia.system.xmlmessages.XmlElement;
import beltavia.verkauf.komponente.AbstractVerkaufsObject;
import beltavia.verkauf.komponente.VerkAbstractAuftragsPosition;
import beltavia.verkauf.komponente.Verkauf;

public abstract class VerkAuftragsPositionUsedGenerated extends AbstractVerkaufsObject
{
  /** Instance Variables */
  protected VerkAbstractAuftragsPosition _position;
  protected MsBoolean _isGelöscht = new MsBoolean();

  public VerkAuftragsPositionUsedGenerated()
  {
  }

  public VerkAuftragsPositionUsedGenerated(Integer anID)
  {
    this();
    setId(anID);
  }

  public VerkAuftragsPositionUsedGenerated(final MsObject aParent)
  {
    this();
    setParent(aParent);
  }

  /** Getter Setter */
  public abstract void initPosition();

  public VerkAbstractAuftragsPosition getPosition()
  {
    Verkauf bestellung = Verkauf.getVerkauf();

    bestellung.getDatabase().queryLoadObject(_position);

    return _position;
  }

  public void setPosition(VerkAbstractAuftragsPosition anElement)
  {
    // Stores the reference only; no database call happens until getPosition.
    _position = anElement;
  }

  public MsBoolean getIsGelöscht()
  {
    return _isGelöscht;
  }

  public void setIsGelöscht(MsBoolean anElement)
  {
    _isGelöscht = anElement;
  }

  public void setIsGelöscht(Boolean aValue)
  {
    // Changes the existing MsBoolean in place, so anyone who kept the object from getIsGelöscht
    // sees the new value; setIsGelöscht(MsBoolean) swaps the object out instead.
    _isGelöscht.set(aValue);
  }

  public void setIsGelöscht(boolean aValue)
  {
    // Same in-place change, taking a primitive value.
    _isGelöscht.set(aValue);
  }

  /** Overwritable Methods */
  public MsChilds childs()
  {
    MsChilds result;
    result = super.childs();
    // Added even while _position is still null.
    result.add("Position", _position);
    result.add("IsGelöscht", _isGelöscht);
    return result;
  }

  public MsIvars ivars()
  {
    MsIvars result;
    result = super.ivars();
    result.add("beltavia.verkauf.komponente.VerkAbstractAuftragsPosition", "position");
    result.add("beltavia.system.MsBoolean", "isGelöscht");
    return result;
  }

  public void importData(ImportedData someData, XmlElement anElement)
  {
    super.importData(someData, anElement);
  }

  public NamedObjectIds getAlleFelder()
  {
    return super.getAlleFelder();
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
    return super.infoString();
  }

}
