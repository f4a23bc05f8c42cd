/*
 * Collects order proposals and writes them as a single Bestellvorschlaege XML element, with each
 * proposal appending its own child element in index order.
 */
package beltavia.lager.komponente;

import beltavia.system.MsAbstractCollection;
import beltavia.system.MsObject;

public class Bestellvorschlaege extends MsAbstractCollection {

  public Bestellvorschlaege(){
		super();
		}

	public Bestellvorschlaege(Integer id) {
		super(id);
		};

	public Bestellvorschlaege(MsObject parent) {
		super(parent);
		};

	public Bestellvorschlaege(boolean persistent) {
		super(persistent);
		};

	/**
	 * Casts the stored element, so an entry of another type throws a ClassCastException.
	 */
	public Bestellvorschlag get(int index) {
		return (Bestellvorschlag)elements.get(index);
		};

  /**
   * On an empty collection this passes index -1 to get.
   */
  public Bestellvorschlag last(){
      return get(size()-1);
      };
  public beltavia.system.xmlmessages.XmlElement asXmlElement(){
      beltavia.system.xmlmessages.XmlElement bestellvorschlaege = new beltavia.system.xmlmessages.XmlElement("Bestellvorschlaege");
      for (int i=0;i<size();i++){
        Bestellvorschlag bestellvorschlag = get(i);
        bestellvorschlag.appendAsXmlTo(bestellvorschlaege);
        }
      return bestellvorschlaege;
      };
};
