/*
 * Holds the generated persistent fields of a reservation subtype that adds a boolean flag and an
 * object id to AbstractReservierung. Both fields start as fresh holder objects and are exposed
 * through getters and setters. They are appended under fixed names to the child list and
 * instance-variable list built by the superclass, so they follow the inherited entries. The
 * remaining overrides only delegate to the superclass.
 */
package beltavia.lager.komponente.generated;

import beltavia.lager.komponente.AbstractReservierung;
import beltavia.system.ImportedData;
import beltavia.system.MsBoolean;
import beltavia.system.MsChilds;
import beltavia.system.MsIvars;
import beltavia.system.MsObject;
import beltavia.system.NamedObjectIds;
import beltavia.system.ObjectId;
import beltavia.system.schickimicki.ListenElement;
import beltavia.system.xmlmessages.XmlElement;

public abstract class ReservierungWgProduktionGenerated extends AbstractReservierung
{

  protected MsBoolean _isAuftragsbezogen = new MsBoolean();
  protected ObjectId _einkaufBestellung = new ObjectId();
  
  
  public ReservierungWgProduktionGenerated()
  {
    super();

  }
  

  
  public ReservierungWgProduktionGenerated( Integer id)
  {
    this();
    setId( id);
    
  }

  
  public ReservierungWgProduktionGenerated( MsObject parent)
  {
    this();
    setParent( parent);
    
  }
  
  
  
  
  public MsBoolean getIsAuftragsbezogen()
  {
    
    
    return _isAuftragsbezogen;
  }
  
  
  /**
   * Replaces the held object, while the Boolean and boolean overloads below call set on whatever
   * object is currently held; passing null here makes those overloads throw NullPointerException.
   */
  public void setIsAuftragsbezogen( MsBoolean value)
  {
    _isAuftragsbezogen = value;
    
    
  }
  
  
  
  
  public void setIsAuftragsbezogen( Boolean value)
  {
    _isAuftragsbezogen.set( value);
    
    
  }
  
  
  
  
  public void setIsAuftragsbezogen( boolean value)
  {
    _isAuftragsbezogen.set( value);
    
    
  }
  
  
  
  
  public ObjectId getEinkaufBestellung()
  {
    
    
    return _einkaufBestellung;
  }
  
  
  public void setEinkaufBestellung( ObjectId id)
  {
    _einkaufBestellung = id;
    
    
  }
  
  
  
  
  public MsChilds childs()
  {
    // Starts from the inherited list and appends the two fields, so they come after every
    // inherited entry.
    MsChilds childs = super.childs();
    
    childs.add( "IsAuftragsbezogen", _isAuftragsbezogen);
    childs.add( "EinkaufBestellung", _einkaufBestellung);
    

    return childs;
  }
  
  
  
  
  public MsIvars ivars()
  {
    MsIvars ivars = super.ivars();
    
    // Records each field's class name together with its field name, written without the leading
    // underscore.
    ivars.add( "beltavia.system.MsBoolean", "isAuftragsbezogen");
    ivars.add( "beltavia.system.ObjectId", "einkaufBestellung");
    

    return ivars;
  }
  
  
  
  
  public void importData( ImportedData importedData, XmlElement xmlElement)
  {
    super.importData( importedData, xmlElement);
    
    
  }
  
  public NamedObjectIds getAlleFelder()
  {
    return super.getAlleFelder();
  }
  
  
  
  
  public String getAsListenElement( ListenElement listenElement)
  {
    return super.getAsListenElement( listenElement);
    
    
  }
  
  
  
  
  public String infoString()
  {
    return super.infoString();
    
    
  }
}
