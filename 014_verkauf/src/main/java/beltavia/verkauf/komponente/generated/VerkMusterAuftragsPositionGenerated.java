/*
 * Position type that adds a VerkPreislisten collection and an MsBoolean flag to
 * VerkAbstractPosition. The collection is created with this position as its owner. setPreislisten
 * does not replace the collection but fills it from the argument through fillFrom. The flag can be
 * swapped as a whole object or set from a Boolean or a boolean. childs() and ivars() append both
 * fields after the parent's entries in the same order.
 */
package beltavia.verkauf.komponente.generated;

import beltavia.system.ImportedData;
import beltavia.system.MsBoolean;
import beltavia.system.MsChilds;
import beltavia.system.MsCollection;
import beltavia.system.MsIvars;
import beltavia.system.MsObject;
import beltavia.system.NamedObjectIds;
import beltavia.system.schickimicki.ListenElement;
import beltavia.system.xmlmessages.XmlElement;
import beltavia.verkauf.komponente.VerkAbstractPosition;
import beltavia.verkauf.komponente.VerkPreislisten;

public abstract class VerkMusterAuftragsPositionGenerated extends VerkAbstractPosition
{
  /**
   * Field initialisers run before any constructor body, so the owner's id or parent is not yet set
   * when this collection is built.
   */
  protected VerkPreislisten _preislisten = new VerkPreislisten(this);
  protected MsBoolean _queryPreisliste = new MsBoolean ();

  public VerkMusterAuftragsPositionGenerated () {}
  

  public VerkMusterAuftragsPositionGenerated (final Integer pId)
  {
    this();
    
    setId(pId);
  }


  public VerkMusterAuftragsPositionGenerated (final MsObject pParent)
  {
    this();

    setParent(pParent);
  }

  
  public void setPreislisten (final MsCollection pPreislisten)
  {
    // Keeps the same VerkPreislisten object, so references obtained earlier from getPreislisten
    // stay valid.
    _preislisten.fillFrom(pPreislisten);
  }
  
  
  public VerkPreislisten getPreislisten () 
  {
    return _preislisten;
  }


  public MsBoolean getQueryPreisliste ()
  {
    return _queryPreisliste;
  }
  
  
  public void setQueryPreisliste (final MsBoolean pQueryPreisliste)
  {
    _queryPreisliste = pQueryPreisliste;
  }
  
  
  /**
   * Unlike the MsBoolean setter, this and the boolean overload write into the current flag object
   * instead of replacing it. After setQueryPreisliste(MsBoolean), they write into the object that
   * was passed in.
   */
  public void setQueryPreisliste (final Boolean pQueryPreisliste)
  {
    _queryPreisliste.set(pQueryPreisliste);
  }
  
  
  public void setQueryPreisliste (final boolean pQueryPreisliste)
  {
    _queryPreisliste.set(pQueryPreisliste);
  }
  
  
  @Override
  public MsChilds childs ()
  {
    final MsChilds erg = super.childs();
    
    erg.add("Preislisten", _preislisten);
    erg.add("QueryPreisliste", _queryPreisliste);
    
    return erg;
  }
  
  
  @Override
  public MsIvars ivars ()
  {
    final MsIvars erg = super.ivars();

    // The type name here is a string literal, which does not follow a rename of VerkPreislisten
    // the way getCanonicalName() does.
    erg.add("beltavia.verkauf.komponente.VerkPreislisten", "preislisten");
    erg.add(MsBoolean.class.getCanonicalName(), "queryPreisliste");
    
    return erg;
  }
  
  
  @Override
  public void importData (final ImportedData pImportedData, final XmlElement pDataMessage)
  {
    super.importData(pImportedData, pDataMessage);
  }
  
  
  @Override
  public NamedObjectIds getAlleFelder ()
  {
    return super.getAlleFelder();
  }
  
  
  @Override
  public String getAsListenElement (final ListenElement pListenElement)
  {
    return super.getAsListenElement(pListenElement);
  }
  
  
  @Override
  public String infoString ()
  {
    return super.infoString();
  }
}
