/*
 * Adds two ObjectId fields, _lagerTeil and _nachkalkulation, to VerkAbstractAuftragsPosition and
 * appends them to the inherited child and ivar lists. The other overrides delegate unchanged.
 */
package beltavia.verkauf.komponente.generated;

import beltavia.system.ImportedData;
import beltavia.system.MsChilds;
import beltavia.system.MsIvars;
import beltavia.system.MsObject;
import beltavia.system.NamedObjectIds;
import beltavia.system.ObjectId;
import beltavia.system.schickimicki.ListenElement;
import beltavia.system.xmlmessages.XmlElement;
import beltavia.verkauf.komponente.VerkAbstractAuftragsPosition;

public abstract class VerkAbstractEinzelAuftragsPositionGenerated
  extends VerkAbstractAuftragsPosition
{
  /**
   * These fields hold ids only and are created empty in the constructor, so their getters make no
   * database call, unlike getSerie in VerkAbstractAuftragsPositionGenerated.
   */
  protected ObjectId _lagerTeil;
  protected ObjectId _nachkalkulation;

  public VerkAbstractEinzelAuftragsPositionGenerated()
  {
    // super() builds all inherited fields first, before these two ids are created.
    super();
    _lagerTeil = new ObjectId();
    _nachkalkulation = new ObjectId();
  }

  public VerkAbstractEinzelAuftragsPositionGenerated(Integer id)
  {
    this();
    setId(id);
  }

  public VerkAbstractEinzelAuftragsPositionGenerated(MsObject parent)
  {
    this();
    setParent(parent);
  }

  public ObjectId getLagerTeil()
  {
    return _lagerTeil;
  }

  /**
   * Replaces the id object rather than changing it, so an id obtained earlier from getLagerTeil is
   * unaffected.
   */
  public void setLagerTeil(ObjectId id)
  {
    _lagerTeil = id;
  }

  public ObjectId getNachkalkulation()
  {
    return _nachkalkulation;
  }

  public void setNachkalkulation(ObjectId id)
  {
    _nachkalkulation = id;
  }

  /**
   * The resulting order is the inherited children, then LagerTeil, then Nachkalkulation.
   */
  @Override public MsChilds childs()
  {
    MsChilds childs = super.childs() ;
    childs.add("LagerTeil", _lagerTeil) ;
    childs.add("Nachkalkulation", _nachkalkulation) ;
    return childs ;
  }

  @Override public MsIvars ivars()
  {
    MsIvars ivars = super.ivars() ;
    ivars.add("beltavia.system.ObjectId", "lagerTeil") ;
    ivars.add("beltavia.system.ObjectId", "nachkalkulation") ;
    return ivars ;
  }

  @Override public void importData(ImportedData data, XmlElement element)
  {
    super.importData(data, element);
  }

  @Override public NamedObjectIds getAlleFelder()
  {
    return super.getAlleFelder();
  }

  @Override public String getAsListenElement(ListenElement element)
  {
    return super.getAsListenElement(element);
  }

  @Override public String infoString()
  {
    return super.infoString();
  }

}
