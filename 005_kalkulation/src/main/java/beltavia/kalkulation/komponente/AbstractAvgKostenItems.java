/*
 * A list of cost items that forwards XML output and dummy price calculation only to items that
 * have not yet received data, and that can check whether a quantity is already present.
 */
package beltavia.kalkulation.komponente;

import beltavia.system.MsMenge;
import beltavia.system.MsObject;
import beltavia.system.ObjectId;
import beltavia.system.xmlmessages.XmlElement;

public class AbstractAvgKostenItems extends AbstractKalkulationObjects {
	
  public AbstractAvgKostenItems() {
		super();
	}

	public AbstractAvgKostenItems(MsObject parent) {
		super(parent);
	}

	public AbstractAvgKostenItems(Integer obid) {
		super(obid);
	}
	
	public AbstractAvgKostenItems(boolean withDatabaseCall) {
		super(withDatabaseCall);
	}

  public void appendAsXmlTo(XmlElement msg, ObjectId answerObject) {
  	for (int i=0; i<super.size(); i++ ) {
  	  // Items whose received flag is set are left out of the message.
  	  if (!getItem(i).queryReceivedData()) {
    		getItem(i).appendAsXmlTo(msg, answerObject);
  	  }
  	}  	
  }
  
  
  public void calcDummyPreise() {
  	for (int i=0; i<super.size(); i++) {
  		if (!getItem(i).queryReceivedData()) {
  		  getItem(i).calcDummyPreise();
  		}
  	}  		
  }


  public boolean containsMenge(MsMenge menge) {
  	for (int i=0; i<super.size(); i++) {
  	  // Compared with equals on each item's quantity, so every item needs a non-null menge here.
  	  if (getItem(i).getMenge().equals(menge)) {
  	  	return true;
  	  }
  	}
  	return false;
  }
  
  public AbstractAvgKostenItem getItem(int i) {
  	return (AbstractAvgKostenItem) elements.get(i);
}

}
