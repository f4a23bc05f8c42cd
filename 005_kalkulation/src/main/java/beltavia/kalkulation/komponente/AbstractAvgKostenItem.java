/*
 * One cost item of an Avg. It holds a quantity and a flag that records whether data for it has
 * already been received. It writes itself as an XML item with the request object, the answer
 * object and the quantity.
 */
package beltavia.kalkulation.komponente;

import beltavia.system.MsMenge;
import beltavia.system.MsObject;
import beltavia.system.ObjectId;
import beltavia.system.xmlmessages.XmlElement;

public class AbstractAvgKostenItem extends AbstractKalkulationsObject {
  /**
   * Starts false; the owning list skips items whose flag is true when it writes XML or computes
   * dummy prices.
   */
  protected boolean queryReceivedData = false;
  protected MsMenge menge;
  
	
  public AbstractAvgKostenItem() {	  
	}
	
	
	public AbstractAvgKostenItem(MsObject parent) {
	  super(parent);
	}


  public String answerObjectAsString(ObjectId answerObject) {
    if (answerObject == null) {
      // Placeholder text written when no answer object is known.
      return "??? ";
    }
    else {
      return answerObject.toString();
    }
  }
  
  
  public void appendAsXmlTo(XmlElement parent, ObjectId answerObject) {
    XmlElement msg = new XmlElement("item");
    parent.addXmlElement(msg);
    msg.addXmlElement("requestObject", createObjectId().toString());
    msg.addXmlElement("answerObject", answerObjectAsString(answerObject));
  
    // menge must be set before this call, since its toString is used directly.
    msg.addXmlElement("Menge", menge.toString());    
  }
  

  public void calcDummyPreise() {
  }
  
  
  public void fillFrom(XmlElement msg) {
  }


  public MsMenge getMenge() {
    return this.menge;
  }
  
  
  public boolean isQueryReceivedData() {
    return this.queryReceivedData;
  }

  
  public boolean queryReceivedData() {
    return this.queryReceivedData;
  }

  
  public void setMenge(MsMenge aMenge) {
    this.menge = aMenge;
  }
  
  
  public void setQueryReceivedData(boolean query) {
    this.queryReceivedData = query;
  }


}
