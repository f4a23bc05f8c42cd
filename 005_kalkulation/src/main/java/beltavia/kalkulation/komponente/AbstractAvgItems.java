/*
 * A Kalkulation object list that carries the Bereich it belongs to and writes itself to XML as an
 * AvgItems element with its object id and that Bereich's name; its parent is expected to be an
 * AvgListe.
 */
package beltavia.kalkulation.komponente;

import beltavia.system.MsObject;
import beltavia.system.xmlmessages.XmlElement;

public class AbstractAvgItems extends AbstractKalkulationObjects {
  /**
   * Set only through setBereich; appendAsXmlTo reads its name, so a null here fails there.
   */
  protected AbstractBereich bereich;

	
  public AbstractAvgItems() {
		super();
	}
	
	public AbstractAvgItems(MsObject parent) {
	  super(parent);
	}

	public AbstractAvgItems(Integer obid) {
		super(obid);
	}
	
	
	public AbstractAvgItems(boolean withDatabaseCall) {
		super(withDatabaseCall);
	}

	
	
  /**
   * bereich must be set before calling.
   */
  public void appendAsXmlTo(XmlElement parent) {
    XmlElement msg = new XmlElement("AvgItems", getObjectId().toString());
    parent.addXmlElement(msg);
    msg.addXmlElement("Bereich", bereich.getName());
  }


  public AvgListe getAvgListe() {
    return (AvgListe) parent();
  }
  
  
  public AbstractBereich getBereich() {
    return this.bereich;
  }
  
  
  public void setBereich(AbstractBereich aBereich) {
    this.bereich = aBereich;
  }
  

}
