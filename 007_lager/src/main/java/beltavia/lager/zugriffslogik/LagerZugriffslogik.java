/*
 * Access-logic component for stock management that maps dialog names to shadow class names,
 * supplies a package prefix and a component name, and is started from main. getShadowClassName
 * turns a frame name into a shadow class in this package. The starting message and both
 * message-info hooks add nothing.
 */
package beltavia.lager.zugriffslogik;

import beltavia.system.MsKomponente;
import beltavia.system.MsSystem;
import beltavia.system.MsZugriffslogik;
import beltavia.system.xmlmessages.XmlMessage;

public class LagerZugriffslogik extends MsZugriffslogik
{

  
  public LagerZugriffslogik()
  {
    super();

  }
  

  
  public LagerZugriffslogik( String host)
  {
    super( host);
    
    
  }

  
  public LagerZugriffslogik( String host, MsKomponente komponente)
  {
    super( host, komponente);
    
    
  }

  
  public LagerZugriffslogik( String host, int port, String komponentenName)
  {
    super( host, port, komponentenName);
    
    
  }
  
  
  
  
  public XmlMessage createStartingMessage()
  {
    return null;          // keine Spezifizierung
        
    
  }
  
  
  
  
  /**
   * Drops the last five characters, e.g. "LagerteilFrame" gives
   * beltavia.lager.zugriffslogik.LagerteilShadow. Names shorter than five characters throw
   * StringIndexOutOfBoundsException.
   */
  public String getShadowClassName( String dialogName)
  {
    // For example LagerverwaltungFrame, which LagerPortalShadow pairs with a right, yields
    // LagerverwaltungShadow; a null name throws NullPointerException.
    return "beltavia.lager.zugriffslogik." + dialogName.substring( 0, dialogName.length() - 5) + "Shadow";
    
  }
  
  
  
  
  public void initAnswerMessageInfos()
  {
 
    
  }
  
  
  
  
  public void initQuestionMessageInfos()
  {
    
    
  }
  
  
  
  
  public static void main( String[] args) throws Exception
  {
    MsSystem.println( "Start: LagerZugriffslogik");
    
    // Creates the component under the name "lagerzugriffslogik" on localhost and starts it right
    // after construction.
    MsKomponente lagerzugriffslogik = new LagerZugriffslogik( "localhost", 9, "lagerzugriffslogik");
    
    lagerzugriffslogik.start();
  }
 
  
  public String packageName()
  {
    // The trailing dot lets a simple class name be appended directly to form a qualified name.
    return "beltavia.lager.dialoge.";
    
    
  }
  
  
  
  public String getKomponentenName()
  {
    return "lagerverwaltung";
  }
}
