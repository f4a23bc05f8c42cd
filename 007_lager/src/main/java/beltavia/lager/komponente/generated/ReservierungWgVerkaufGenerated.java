/*
 * Generated base for a reservation subtype that adds no fields of its own to AbstractReservierung.
 * The id and parent constructors first run the no-argument constructor and then call setId or
 * setParent, and the two overrides only delegate to the superclass.
 */
package beltavia.lager.komponente.generated;

import beltavia.lager.komponente.AbstractReservierung;
import beltavia.system.ImportedData;
import beltavia.system.MsObject;
import beltavia.system.xmlmessages.XmlElement;

public abstract class ReservierungWgVerkaufGenerated extends AbstractReservierung
{

  
  public ReservierungWgVerkaufGenerated()
  {
    super();

  }
  

  
  public ReservierungWgVerkaufGenerated( Integer id)
  {
    this();
    setId( id);
    
  }

  
  public ReservierungWgVerkaufGenerated( MsObject parent)
  {
    this();
    setParent( parent);
    
  }
  
  
  
  
  public void importData( ImportedData importedData, XmlElement xmlElement)
  {
    super.importData( importedData, xmlElement);
    
    
  }
  
  public String infoString()
  {
    return super.infoString();
    
    
  }
}
