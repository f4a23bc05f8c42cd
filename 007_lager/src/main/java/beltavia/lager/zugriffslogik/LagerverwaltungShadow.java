/*
 * Dialog shadow with a single cancel action and its own open-dialog answer. answerOpenDialogNBew
 * prints the Data parameter of the message, the given object id and the chain id. It then answers
 * with the id taken from the "reservierungen" parameter of the message.
 */
package beltavia.lager.zugriffslogik;

import beltavia.system.DialogShadow;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.NamedObjectId;
import beltavia.system.xmlmessages.XmlMessage;

public class LagerverwaltungShadow extends DialogShadow
{

  
  public LagerverwaltungShadow()
  {
    super();

  }
  

  
  public LagerverwaltungShadow( MsObject guiCallObject)
  {
    super( guiCallObject);
    
    
  }

  
  public LagerverwaltungShadow( MsObject guiCallObject, String className)
  {
    super( guiCallObject, className);
    
    
  }
  
  
  
  
  public void initButtonNames()
  {
    super.actionNames.add( "cancel");
    
  }
  
  
  
  
  public void answerOpenDialogNBew( XmlMessage questionMessage, NamedObjectId dialogData)
  {
    MsSystem.println( "LagerverwaltungShadow  answerOpenDialog " + getClass() + ","  +
                      questionMessage.getParameter().getString( "Data").get() + " objectId: " + dialogData + " Nr: " +
                      questionMessage.getChainID());


    // dialogData is used only in the log line above; the id passed on comes from the question
    // message itself.
    super.answerOpenDialog( questionMessage, questionMessage.getParameter().getNamedObjectId( "reservierungen"));
    
  }

  
  
}
